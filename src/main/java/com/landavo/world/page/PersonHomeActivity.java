/*
 * Shows another user's profile page: the header, follow and block state, counters and a two-tab
 * pager of that user's posts and favourites. onCreate runs the steps in a fixed order: click
 * listeners, then views and the user id from the intent, then two independent network requests
 * that fill the header when they return. The getData response fills the shared fields bean,
 * chatID, userBlack and attentionType. The share, chat and more-menu handlers read those fields
 * later, so until that response arrives they see null or zero values. The follow and block actions
 * each send a request and update the header or the local block flag from the result.
 */
package com.landavo.world.page;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.world.R;
import com.landavo.world.adapter.HomeFragmentAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.OtherPersonBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_qrcode;
import com.landavo.world.data.RequestParams_d_ssd;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ShowDataBean;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.OtherHeadInfoBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the generated OtherHeadInfoBinding, whose root getViewBinding inflates, as the activity
 * layout.
 */
public class PersonHomeActivity extends BaseActivity<OtherHeadInfoBinding> {

    /**
     * userId comes from the launching intent and keys every request; sex holds the gender label
     * derived in getData.
     */
    private String userId,sex;
    /**
     * Parsed response of getData. It stays null until that request succeeds, and the share click
     * does nothing while it is null.
     */
    private OtherPersonBean bean;
    Bundle bundle;
    /**
     * Chat target, built in getData from the invitation code plus a fixed suffix.
     */
    private String chatID;
    /**
     * Block flag: 0 means not blocked. showMore reads it for the menu label, and getBlackUser
     * flips it after a successful request.
     */
    private int userBlack;
    /**
     * Follow state from getData: 0 shows the green "关注" style, and any other value shows the grey
     * followed style.
     */
    private int attentionType;
    /**
     * Parallel lists handed to the adapter: the fragment and the title at the same index form one
     * tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private String zodiac="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // listeners are attached before initView reads userId. This order is harmless because each
        // click handler reads userId only when it fires.
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initListener();
        initView();
        initData();
    }


    protected void initView() {
        ARouter.getInstance().inject(this);
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle containing "userId".
        userId = getIntent().getExtras().getString("userId");
        listTitle.add("动态");
        listTitle.add("收藏");
        // The posts tab gets the viewed user's id. The favourites tab is built with no argument.
        fragmentList.add(new MeDynamicFragment(userId));
        fragmentList.add( new MeCollectDyFragment());
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter, so custom tab views can only be
        // applied after this call.
        setIndicatorStyle(adapter);
        // Only a non-temporary session shows the more menu and follow button, and it disables ll5.
        // Otherwise those views keep their layout defaults.
        if (!UserInfo.ins().isTemporarily) {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.tvAtten.setVisibility(View.VISIBLE);
            binding.ll5.setEnabled(false);
        }
    }


    protected void initData() {
        // The two requests are independent and may complete in either order. Each one writes to
        // its own set of views.
        getData();
        getShowSomeData();
    }


    public void initListener() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the profile has loaded there is nothing to share. If the user list is
                // absent, ShareActivity still starts, with only userId.
                if (bean != null) {
                    Intent intent = new Intent(mActivity, ShareActivity.class);
                    intent.putExtra("userId", userId);
                    if (bean.getUserList() != null) {
                        intent.putExtra("invitationCode", bean.getUserList().getInvitationCode());
                        intent.putExtra("userName", bean.getUserList().getUserName());
                        intent.putExtra("headImg", bean.getUserList().getHeadImg());
                        intent.putExtra("createTime", bean.getUserList().getCreateTime());
                    }
                    startActivity(intent);
                }
            }
        });
        binding.imgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUtils.doChat(chatID);
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMore();
            }
        });
        binding.tvAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAttention();
            }
        });
        binding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Bundle is created on each click, so the follow-list and fan-list screens
                // never inherit each other's extras.
                bundle = new Bundle();
                bundle.putString("userId", userId);
                IntentUtil.overlay(mActivity, MeFollowActivity.class, bundle);
            }
        });
        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("userId", userId);
                IntentUtil.overlay(mActivity, MeAttenListActivity.class, bundle);
            }
        });
        binding.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setIndicatorStyle(HomeFragmentAdapter adapter) {
        // Replaces each tab's default view with tab_layout_item. That layout's own TextView then
        // has to be given the title, because the adapter title is no longer shown.
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);//getTabAt(i)得到的是tab，也就是Iteam的父控件,下一句找到其本身。
            TextView tab_Title = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);//获得Textview
            // Both branches use black text. Only the weight differs: the first tab starts bold
            // because the pager opens on item 0.
            if (i != 0) {
                tab_Title.setText(listTitle.get(i));
                tab_Title.setTextColor(Color.parseColor("#000000"));
                tab_Title.setTypeface(null, Typeface.NORMAL);
            } else {
                tab_Title.setTextColor(Color.parseColor("#000000"));
                tab_Title.setText(listTitle.get(i));
                tab_Title.setTypeface(null, Typeface.BOLD);
            }
        }

        // Selection is shown only by bold versus normal weight and the selected state. The
        // listener also moves the pager, because setting a listener this way replaces the
        // pager-sync listener that setupWithViewPager installed.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tab_Title = tab.getCustomView().findViewById(R.id.tab_select);//获得Textview
                tab_Title.setTextColor(Color.parseColor("#000000"));
                tab_Title.setTypeface(null, Typeface.BOLD);//粗体
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView tab_Title = tab.getCustomView().findViewById(R.id.tab_select);//获得Textview
                tab_Title.setTextColor(Color.parseColor("#000000"));
                tab_Title.setTypeface(null, Typeface.NORMAL);//正常
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showMore() {
        // The menu view is inflated with no parent because DialogUtils places it inside a bottom
        // dialog.
        @SuppressLint("InflateParams") View picView = LayoutInflater.from(this).inflate(R.layout.pop_set_more, null);
        Dialog bgSetDialog = DialogUtils.showBottomDialog(this, picView);
        TextView tv_send = picView.findViewById(R.id.tv_report);
        TextView tv_pic = picView.findViewById(R.id.tv_black);
        TextView tv_cannel = picView.findViewById(R.id.tv_cannel);
        // The label is chosen from userBlack at the moment the menu opens, so it reflects any
        // toggle made since the profile loaded.
        if(userBlack==0){
            tv_pic.setText("拉黑");
        }else{
            tv_pic.setText("取消拉黑");
        }
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
                Intent intent = new Intent(mActivity, ComReportActivity.class);
                Bundle bundle = new Bundle();
                // The report screen receives the viewed user's id under the key "communityId".
                bundle.putString("communityId",PersonHomeActivity.this.userId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
                // Each item dismisses the dialog first, so the dialog is not left open behind the
                // next screen or the pending request.
                getBlackUser();
            }
        });
        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });
    }


    private void getAttention(){
        RequestParams_a_comm requestParams_d_ssd=new RequestParams_a_comm();
        // Only the author id is set. The server decides the new follow state and returns it in the
        // response.
        requestParams_d_ssd.body.community.authorId=userId;
        HttpUtils.ins().getAttention(requestParams_d_ssd, new HttpRequestListener() {
            @Override
            public void onSucess(String responseData) {
                UserAttentionBean responseResult= GsonUtil.toObject(responseData,UserAttentionBean.class);
                // A body that Gson cannot parse gives null and is ignored silently.
                if (responseResult==null)return;
                if(responseResult.getCode()==200){
                    // Posts a refresh event over EventBus so that community lists elsewhere can
                    // redraw with the new follow state.
                    EventBus.getDefault().post(new EventUtil("refresh_com_list"));
                    // The returned attentionType, not the local field, picks the style: 1 gives
                    // the grey "已关注" button, and anything else gives the green "关注" button.
                    if(responseResult.getAttention().getAttentionType()==1){
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setTextColor(getColor(R.color.gray_B6B6B6));
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.gray1_in_white_14radius_bg));
                    }else{
                        binding.tvAtten.setText("关注");
                        binding.tvAtten.setTextColor(getColor(R.color.common_green));
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.green_out_in_white_12_radius));
                    }
                }else{
                    ToastUtil.s(responseResult.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Transport failures show a generic retry toast. Non-200 codes show the server
                // message instead.
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true. The callbacks here change views directly, which Android allows
                // only on the main thread.
                return true;
            }
        });
    }

    private void getBlackUser(){
        RequestParams_d_ssd requestParams_d_ssd=new RequestParams_d_ssd();
        // The same endpoint both blocks and unblocks. The direction is inferred locally from
        // userBlack rather than read from the response.
        requestParams_d_ssd.body.nleeUser.onlyId=userId;
        HttpUtils.ins().getBlackUser(requestParams_d_ssd, new HttpRequestListener() {
            @Override
            public void onSucess(String responseData) {
                ResponseResult responseResult=GsonUtil.toObject(responseData,ResponseResult.class);
                if(responseResult==null)return;
                // userBlack flips only on code 200, so a failed or unparsed response leaves the
                // flag and the next menu label unchanged.
                if(responseResult.code==200){
                    if(userBlack==0){
                        ToastUtil.s("拉黑成功");
                        userBlack=1;
                    }else {
                        ToastUtil.s("取消拉黑");
                        userBlack=0;
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getData() {
        RequestParams_a_qrcode requestParams_a_qrcode = new RequestParams_a_qrcode();
        requestParams_a_qrcode.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowOther(requestParams_a_qrcode, new HttpRequestListener() {
            @Override
            public void onSucess(String responseData) {
                // The parsed result is stored in the field even when the code is not 200. The
                // share button therefore works with whatever the response held.
                bean=GsonUtil.toObject(responseData, OtherPersonBean.class);
                if (bean==null)return;
                if (bean.getCode()==200){
                    // The chat id is assigned here, so the chat button has a target only after
                    // this response succeeds.
                    chatID=bean.getUserList().getInvitationCode()+"_9009";
                    userBlack=bean.getUserBlack();
                    attentionType=bean.getUserList().getAttentionType();
                    GlideUtil.GlideCircularImg(bean.getUserList().getHeadImg(),binding.ivHead);
                    binding.tvName.setText(bean.getUserList().getUserName());
                    binding.tvId.setText("ID: "+bean.getUserList().getInvitationCode());
                    if(!TextUtils.isEmpty(bean.getUserList().getBackgroundImg())){
                        GlideUtil.GlideUrlChatImg(bean.getUserList().getBackgroundImg(),binding.root);
                    }
                    if(attentionType==0){
                        binding.tvAtten.setText("关注");
                        binding.tvAtten.setTextColor(getColor(R.color.common_green));
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.green_out_in_white_12_radius));
                    }else{
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setTextColor(getColor(R.color.gray_B6B6B6));
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.gray1_in_white_14radius_bg));
                    }

                    // Only the exact string "0" maps to male. Any other value, including null,
                    // falls into the female branch.
                    if("0".equals(bean.getUserList().getSex())){
                        binding.imgSex.setImageResource(R.mipmap.icon_sex_nan);
                        sex="男";
                    }else {
                        sex="女";
                        binding.imgSex.setImageResource(R.mipmap.icon_sex_nv);

                    }
                    if(!TextUtils.isEmpty(bean.getUserList().getBirthDay())){//判断是否为空
                        // Expects a year-month-day string such as "1995-08-21", which yields
                        // getZodiac(8, 21). A value with fewer than three dash parts, or
                        // non-numeric parts, throws inside this callback.
                        zodiac=DateUtils.getZodiac(Integer.parseInt(bean.getUserList().getBirthDay().split("-")[1]),Integer.parseInt(bean.getUserList().getBirthDay().split("-")[2]));
                        // An empty result from getZodiac and a missing birthday both display
                        // "星座未知".
                        if(TextUtils.isEmpty(zodiac)){
                            binding.tvStar.setText("星座未知");
                        }else{
                            binding.tvStar.setText(""+zodiac);
                        }
                    }else{
                        binding.tvStar.setText("星座未知");
                    }
                    String address="";
                    // With a province and a city, the text is "province/city". Without a province
                    // it starts as "位置未知", and any city is appended directly after that text.
                    if(!TextUtils.isEmpty(bean.getUserList().getProvince())){
                        address+=bean.getUserList().getProvince()+"/";
                    }else{
                        address="位置未知";
                    }
                    if(!TextUtils.isEmpty(bean.getUserList().getCity())){
                        address+=bean.getUserList().getCity();
                    }
                    // Text longer than 8 characters is cut to its first 8 plus "...". For example,
                    // a 10-character address shows 8 characters and then the ellipsis, while a
                    // 7-character address is shown unchanged.
                    if (address.length() > 8) {
                        address = address.substring(0, 8) + "...";
                    }
                    binding.tvLocation.setText(address);
                    binding.tvSex.setText(""+sex);
                    // An empty introduction leaves the sign text as set by the layout.
                    if(!TextUtils.isEmpty(bean.getUserList().getIntroduce())){
                        binding.tvSign.setText(bean.getUserList().getIntroduce());
                    }
                    String startTime = bean.getUserList().getCreateTime();
                    if (!TextUtils.isEmpty(startTime)) {
                        // If parsing fails and returns null, the days text is left untouched. The
                        // "上车天数" placeholder is set only when the creation time is empty.
                        Date date1 = AppUtils.parseStrDate(startTime);
                        if (date1 != null) {
                            long diffDay = DateUtils.getDaysBetweenTimestamps(date1.getTime(), (Calendar.getInstance().getTimeInMillis()));
                            // Adds one so a difference of 0 days, for an account created today,
                            // reads "上车1天", and 29 days reads "上车30天".
                            binding.tvDays.setText("上车" + (diffDay + 1) + "天");
                        }
                    }else{
                        binding.tvDays.setText("上车天数");
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getShowSomeData() {
        RequestParams_d_ssd requestParams_d_ssd = new RequestParams_d_ssd();
        // Fetches the profile counters separately from the header request, keyed by the same user
        // id.
        requestParams_d_ssd.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowSomeData(requestParams_d_ssd, new HttpRequestListener() {
            @Override
            public void onSucess(String responseData) {
                ShowDataBean responseResult = GsonUtil.toObject(responseData, ShowDataBean.class);
                if(responseResult==null)return;
                if (responseResult.getCode() == 200) {
                    // Fills four counters: following, fans, profile views and likes, in that
                    // order. Each is concatenated onto "" so a numeric value becomes text rather
                    // than being taken as a resource id.
                    binding.tvNum1.setText("" + responseResult.getAttentionUser());
                    binding.tvNum2.setText("" + responseResult.getAttentionFans());
                    binding.tvNum6.setText("" + responseResult.getLookMe());
                    binding.tvNum4.setText("" + responseResult.getUpvote());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    protected OtherHeadInfoBinding getViewBinding() {
        // Called by BaseActivity to create the binding; it inflates with the activity's own
        // inflater.
        return OtherHeadInfoBinding.inflate(getLayoutInflater());
    }
}
