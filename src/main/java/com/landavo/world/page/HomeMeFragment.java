/*
 * Builds the signed-in user's profile tab: cached fields from the shared UserInfo singleton are
 * drawn at once, then four server requests (stats, VIP, personal profile, friend invitation code)
 * redraw parts of the screen as each reply arrives. Replies are parsed with GsonUtil and only
 * change state when their code is 200. getMyPersonal copies the profile into UserInfo before
 * refreshUI reads it back, so UserInfo is the shared state between the requests and the drawing
 * code. Events, returning to visibility and the edit screen's result each trigger part of this
 * reload. A rewarded video ad flow lets the user open or renew VIP, and its completion triggers a
 * VIP reload.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.adapter.HomeFragmentAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.ApkAdBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_d_ssd;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.data.ResponseResult_topid;
import com.landavo.world.data.ShowDataBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.VipShowBean;
import com.landavo.world.databinding.FragmentHomeMeBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.kingrank.KingRankActivity;
import com.landavo.world.page.message.ContactActivity;
import com.landavo.world.utils.AdUtils;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;
import com.landavo.world.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//我
public class HomeMeFragment extends BaseFragment<FragmentHomeMeBinding> {
    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * fragment is started; launching it from the profile row opens the edit screen.
     */
    ActivityResultLauncher launcher;
    /**
     * Pages for the view pager, kept index-aligned with listTitle so tab i shows page i under
     * title i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    /**
     * Last VIP reply whose code was 200; stays null until the first one, and refreshUI_vip does
     * nothing while it is null.
     */
    private VipShowBean vipShowBean;
    /**
     * Invitation code from topFirstAgentCode; it stays empty until that request succeeds.
     */
    String mParentId = "";
    /**
     * Chooses which ID line refreshUI draws: true shows the friend ID from mParentId, false the
     * user's own invitation code.
     */
    boolean mShowParentId = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only result code 7710 reloads; any other result, including a plain back press,
                // leaves the screen as it is.
                if (result.getResultCode() == 7710) {//编辑信息的结果返回
                    // The reload comes back later and redraws on success, while the refreshUI call
                    // right after redraws at once from the cached UserInfo.
                    getMyPersonal();
                    refreshUI();
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreateView: ");
        // Returns the root of the binding built through getViewBinding, so the layout is inflated
        // once and reused by every later view access.
        return binding.getRoot();
    }

    @Override
    protected FragmentHomeMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentHomeMeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //顶部留出状态栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTop.getLayoutParams();
        // Pushes the top bar down by the status bar height so its content is not drawn under the
        // system bar.
        layoutParams.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
        // init runs first so listeners, tabs and pager exist before any reply callback touches the
        // views.
        init();
        getShowSomeData();
        getVip();
        getMyPersonal();
        topFirstAgentCode();
        // Draws the cached profile right away; each request above calls its own redraw when its
        // reply arrives.
        refreshUI();
    }

    void topFirstAgentCode() {
        // Temporary (tourist) sessions skip the request, so mParentId stays empty and the friend
        // ID is never filled in.
        if (UserInfo.ins().isTemporarily) return;
        HttpUtils.ins().topFirstAgentCode(new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                ResponseResult_topid bean = GsonUtil.toObject(object, ResponseResult_topid.class);
                if (bean == null) return;
                if (bean.code == 200) {
                    mParentId = bean.invitationCode;
                    // The toggle arrow only shows when a friend code exists, so users without one
                    // cannot switch to an empty friend ID.
                    binding.imgIdChange.setVisibility(TextUtils.isEmpty(bean.invitationCode) ? View.GONE : View.VISIBLE);
                }
                // Runs even when the code is not 200, redrawing with whatever mParentId already
                // holds.
                refreshUI();
            }

            @Override
            public void onFail(int code, String exception) {

            }

            @Override
            public boolean isBackUIThread() {
                // Returns true, as every listener in this class does; the callbacks here update
                // views directly.
                return true;
            }
        });
    }

    private void getShowSomeData() {
        RequestParams_d_ssd params_d_ssd = new RequestParams_d_ssd();
        // The request is keyed by the cached onlyId, so it needs UserInfo filled in before it is
        // sent.
        params_d_ssd.body.nleeUser.onlyId = UserInfo.ins().onlyId;
        HttpUtils.ins().getShowSomeData(params_d_ssd, new HttpRequestListener() {

            @Override
            public void onSucess(String object) {
                ShowDataBean bean = GsonUtil.toObject(object, ShowDataBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    // Concatenating with an empty string passes text to setText, so a number is
                    // never taken as a resource ID.
                    binding.tvNum1.setText("" + bean.getAttentionUser());//关注数量
                    binding.tvNum2.setText("" + bean.getAttentionFans());//粉丝数量
                    binding.tvNum3.setText("" + bean.getUpvote());//点赞数量
                    // The fourth counter always shows the fixed placeholder text, whatever the
                    // server sends.
                    binding.tvNum4.setText("待定");
                }
            }

            @Override
            public void onFail(int code, String result) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only stats and VIP are refreshed when the tab comes back into view; profile fields and
        // the friend code are not reloaded here.
        if (!hidden) {
            getShowSomeData();
            getVip();
        }
    }

    private void refreshUI() {

        // A missing or empty introduction falls back to a fixed placeholder line.
        if (TextUtils.isEmpty(UserInfo.ins().introduce)) {
            binding.tvSign.setText("作者很懒什么都没有留下~");
        } else {
            binding.tvSign.setText(UserInfo.ins().introduce);
        }
        binding.tvName.setText(UserInfo.ins().userName);

        // Rotating the arrow 180 degrees marks that the friend ID is showing; the click listener
        // in init flips the flag and calls back here.
        if (mShowParentId) {
            binding.tvId.setText("好友ID:" + mParentId);
            binding.imgIdChange.setRotation(180);
        } else {
            binding.imgIdChange.setRotation(0);
            binding.tvId.setText("我的ID:" + UserInfo.ins().invitationCode);
        }
        //头像
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.ivHead);
        //背景
        GlideUtil.GlideImageDefault(UserInfo.ins().backgroundImg, binding.ivBg);
        //性别  0-男 1-女
        if ("0".equals(UserInfo.ins().userSex)) {
            binding.imgSex.setVisibility(View.VISIBLE);
            binding.imgSex.setImageResource(R.mipmap.male);
        } else if ("1".equals(UserInfo.ins().userSex)) {
            binding.imgSex.setVisibility(View.VISIBLE);
            binding.imgSex.setImageResource(R.mipmap.female);
        } else {
            binding.imgSex.setVisibility(View.GONE);
        }
        //年龄
        if (!TextUtils.isEmpty(UserInfo.ins().birthDay)) {
            // birthDay is read as year-month-day split on dashes; the first piece is the year.
            String year = UserInfo.ins().birthDay.split("-")[0];
            if (TextUtils.isEmpty(year)) {
                binding.tvAge.setText("年龄未知");
            } else {
                // Age is the current calendar year minus the birth year, ignoring month and day,
                // so it can read one year high before the birthday.
                int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(year);
                binding.tvAge.setText("" + age + "岁");
            }
        } else {
            binding.tvAge.setText("年龄未知");
        }
        //星座
        if (!TextUtils.isEmpty(UserInfo.ins().birthDay)) {
            // Pieces 1 and 2 of the dash-split birthDay are passed as month and day to
            // DateUtils.getZodiac.
            String zodiac = DateUtils.getZodiac(Integer.parseInt(UserInfo.ins().birthDay.split("-")[1]), Integer.parseInt(UserInfo.ins().birthDay.split("-")[2]));
            if (TextUtils.isEmpty(zodiac)) {
                binding.tvStar.setText("星座未知");
            } else {
                binding.tvStar.setText("" + zodiac);
            }
        } else {
            binding.tvStar.setText("星座未知");
        }
        //地址
        String address = "位置未知";
        if (!TextUtils.isEmpty(UserInfo.ins().city)) {
            address = UserInfo.ins().city;
        }
        // Long city names are cut: a 10-character name shows its first 8 characters followed by
        // "...".
        if (address.length() > 8) {
            address = address.substring(0, 8) + "...";
        }
        binding.tvLocation.setText(address);
        //xx天
        String creat_Time = UserInfo.ins().createTime;
        if (!TextUtils.isEmpty(creat_Time)) {
            Date createTime = AppUtils.parseStrDate(creat_Time);
            if (createTime != null) {
                // Counts days from the account creation time to now using DateUtils.
                long daysBetweenTimestamps = DateUtils.getDaysBetweenTimestamps(createTime.getTime(), Calendar.getInstance().getTimeInMillis());
                // Adds one so that a count of 0 on the day the account was made still reads as 1
                // day.
                binding.tvDays.setText("葱龄" + (daysBetweenTimestamps + 1) + "天");
            }
        } else {
            // When createTime is set but does not parse, neither branch writes, so tvDays keeps
            // its earlier text.
            binding.tvDays.setText("葱龄未知");
        }
        //个人简介(个性签名)
        if (!TextUtils.isEmpty(UserInfo.ins().introduce)) {
            // Writes the introduction again at the end of the redraw, when one is set.
            binding.tvSign.setText(UserInfo.ins().introduce);
        }
    }

    private void init() {


        binding.imgIdChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowParentId = !mShowParentId;
                refreshUI();
            }
        });
        binding.rlUserInfo.setOnClickListener(v -> {//编辑信息
            // Tourist sessions are sent to the login prompt and stop here; the same check guards
            // invite, VIP, rank, wallet, share and settings.
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), MeInfoActivity.class);
            // Started through the launcher rather than startActivity so that the 7710 result
            // reaches the callback in onCreate.
            launcher.launch(intent);
        });

        //关注
        binding.llAttention.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ContactActivity.class);
            // The "type" extra tells ContactActivity which list to open: 1 following, 2 fans, 3
            // likes, 0 friends; these four entries have no tourist check.
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        //粉丝
        binding.llFans.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ContactActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        //点赞
        binding.llPraise.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ContactActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        });
        //好友
        binding.llFriend.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ContactActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        });
        binding.ivInvite.setOnClickListener(view -> {
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), InviteActivity.class);
            startActivity(intent);
        });
        //看广告，VIP apk广告接口
        binding.llvipopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
                // Asks the server for an ad slot first; the video only plays if that request
                // succeeds.
                getAdapk();
            }
        });
        //排行榜
        binding.ivRank.setOnClickListener(view -> {
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), KingRankActivity.class);
            startActivity(intent);
        });
        //钱包
        binding.ivWallet.setOnClickListener(view -> {
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            startActivity(intent);
        });
        //分享
        binding.ivShare.setOnClickListener(view -> {
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), ShareActivity.class);
            startActivity(intent);
        });
        //设置
        binding.ivSetting.setOnClickListener(view -> {
            if (MainActivity.checkIsTouristShowLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);

        });
        // Titles are appended once per call, so init has to run once per view to keep the two
        // lists matching the adapter.
        listTitle.add("动态");
        listTitle.add("收藏");

        fragmentList.add(new MeDynamicFragment());
        fragmentList.add(new MeCollectDyFragment());

        // Uses the child fragment manager so the page fragments belong to this fragment and follow
        // its lifecycle.
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getChildFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(adapter);
        // Tabs are created from the adapter here, which setIndicatorStyle relies on when it calls
        // getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Must come after setupWithViewPager, since before it the tab layout has no tabs to
        // restyle.
        setIndicatorStyle(adapter);


    }

    private void setIndicatorStyle(HomeFragmentAdapter adapter) {
        // Each tab gets the tab_layout_item custom view; tab 0 starts bold, the rest normal, and
        // all text stays black.
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView textViews = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            if (i == 0) {
                textViews.setTextColor(Color.parseColor("#000000"));
                textViews.setText(listTitle.get(i));
                textViews.setTypeface(null, Typeface.BOLD);
            } else {
                textViews.setText(listTitle.get(i));
                textViews.setTextColor(Color.parseColor("#000000"));
                textViews.setTypeface(null, Typeface.NORMAL);

            }
        }
        //tab添加点击监听
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sets the selected state on the custom text view so any state-based drawable in
                // the item layout follows the tab.
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textViews = tab.getCustomView().findViewById(R.id.tab_select);
                textViews.setTextColor(Color.parseColor("#000000"));
                textViews.setTypeface(null, Typeface.BOLD);
                // Moves the pager to match the tapped tab.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView textViews = tab.getCustomView().findViewById(R.id.tab_select);
                textViews.setTextColor(Color.parseColor("#000000"));
                textViews.setTypeface(null, Typeface.NORMAL);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }


    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        LogUtil.i(TAG, "onEvent >>" + event.getMsg());
        // After login every source is reloaded except the personal profile; the first refreshUI
        // draws from whatever UserInfo already holds.
        if ("action_login_succes".equals(event.getMsg())) {
            refreshUI();
            getShowSomeData();
            getVip();
            topFirstAgentCode();
        } else if ("refreshUI".equals(event.getMsg())) {
            // A "refreshUI" event reloads the profile from the server, and its success handler
            // redraws; it does not redraw on its own.
            getMyPersonal();
        }
    }

    //更新个人信息，外面修改，然后这里会接到通知需要更新
    private void getMyPersonal() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {

            @Override
            public void onSucess(String object) {
                PersonInfoBean bean = GsonUtil.toObject(object, PersonInfoBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    // The nine fields are copied into the shared UserInfo so later redraws and
                    // other screens read the new values; a null user skips the copy but still
                    // redraws.
                    if (bean.getNleeUser() != null) {
                        UserInfo.ins().headImg = bean.getNleeUser().getHeadImg();
                        UserInfo.ins().userName = bean.getNleeUser().getUserName();
                        UserInfo.ins().userSex = bean.getNleeUser().getUserSex();
                        UserInfo.ins().birthDay = bean.getNleeUser().getBirthDay();
                        UserInfo.ins().province = bean.getNleeUser().getProvince();
                        UserInfo.ins().city = bean.getNleeUser().getCity();
                        UserInfo.ins().distinguish = bean.getNleeUser().getDistinguish();
                        UserInfo.ins().backgroundImg = bean.getNleeUser().getBackgroundImg();
                        UserInfo.ins().introduce = bean.getNleeUser().getIntroduce();
                    }
                    // Redraws only when the code is 200; failures and other codes leave the screen
                    // unchanged.
                    refreshUI();
                }
            }


            @Override
            public void onFail(int code, String result) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });


    }

    //获取VIP显示
    private void getVip() {
        HttpUtils.ins().getVip(new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                VipShowBean vipShowBean = GsonUtil.toObject(object, VipShowBean.class);
                // An unparseable reply is dropped; a parsed one with a non-200 code keeps the
                // previous bean but still triggers a redraw.
                if (vipShowBean == null) return;
                if (vipShowBean.getCode() == 200) {
                    // Qualified with the outer class because the local variable of the same name
                    // hides the field.
                    HomeMeFragment.this.vipShowBean = vipShowBean;
                }
                refreshUI_vip();//更新vip信息
            }

            @Override
            public void onFail(int code, String result) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    //数据回来后-更新vip UI
    void refreshUI_vip() {
        if (vipShowBean == null) return;
        // VIP status 1 counts as a member; any other status, or no VIP info, takes the non-member
        // branch.
        if (vipShowBean.getVipInfo() != null && vipShowBean.getVipInfo().getVipStatus() == 1) {
            //是VIP 详情
            binding.imgNoVip.setVisibility(View.GONE);
            binding.llVipDetail.setVisibility(View.VISIBLE);
            binding.tvVipnum.setVisibility(View.VISIBLE);
            binding.llvipopen.setVisibility(View.GONE);
            binding.tvOpend.setVisibility(View.VISIBLE);
            //vip时间
            binding.tvTime.setText(DateUtils.EtoTime(vipShowBean.getVipInfo().getVipEndTime()) + "");
            String date = DateUtils.EtoTime(vipShowBean.getVipInfo().getVipEndTime());
            // A renewal value of 0 allows renewing, but the renew button only appears when the
            // membership ends today.
            if (vipShowBean.getXufei() == 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(new Date());
                String date1 = date.split(" ")[0];
                // The match only succeeds when EtoTime's text starts with a day in the same
                // yyyy-MM-dd form as the local formatter.
                if (format.equals(date1)) {
                    binding.llvipopen.setVisibility(View.VISIBLE);
                    binding.tvOpend.setVisibility(View.GONE);
                    // Before any ad is watched the play icon shows; after that the label shows
                    // progress, for example 2 watched of 5 gives "续费会员2/5".
                    if (vipShowBean.getUserAdTimes() == 0) {
                        binding.ivPlay.setVisibility(View.VISIBLE);
                        binding.tvVip.setText("续费会员");
                    } else {
                        //广告已观看次数显示
                        binding.ivPlay.setVisibility(View.GONE);
                        binding.tvVip.setText("续费会员" + vipShowBean.getUserAdTimes() + "/" + vipShowBean.getVip_ad_times());
                    }
                } else {
                    //不是今天
                    binding.llvipopen.setVisibility(View.GONE);
                    binding.tvOpend.setVisibility(View.VISIBLE);
                }
            } else {
                //不需要续费
                binding.llvipopen.setVisibility(View.GONE);
                binding.tvOpend.setVisibility(View.VISIBLE);
            }

        } else {
            //不是VIP
            binding.imgNoVip.setVisibility(View.VISIBLE);
            binding.llVipDetail.setVisibility(View.GONE);
            binding.tvVipnum.setVisibility(View.INVISIBLE);
            //未开通
            binding.llvipopen.setVisibility(View.VISIBLE);
            binding.tvOpend.setVisibility(View.GONE);

            binding.tvTime.setText("暂时还不是会员");
            if (vipShowBean.getUserAdTimes() == 0) {
                binding.tvVip.setText("开通会员");
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                //广告已观看次数
                binding.tvVip.setText("开通会员" + vipShowBean.getUserAdTimes() + "/" + vipShowBean.getVip_ad_times());
                binding.ivPlay.setVisibility(View.GONE);
            }
        }
        //VIP 经验值
        if (vipShowBean.getVipInfo() != null) {
            //当前经验
            int vipValue = 0;
            int nextVipValue = 0;
            // Empty values stay 0, so a missing next-level value falls through to the empty
            // display below.
            if (!TextUtils.isEmpty(vipShowBean.getVipInfo().getVipValue())) {
                vipValue = Integer.parseInt(vipShowBean.getVipInfo().getVipValue());
            }
            if (!TextUtils.isEmpty(vipShowBean.getVipInfo().getNextVipValue())) {
                nextVipValue = Integer.parseInt(vipShowBean.getVipInfo().getNextVipValue());
            }
            if (nextVipValue > 0) {
                // Integer percent: 30 of 120 gives 30*100/120 = 25; a next value of 0 would divide
                // by zero, which the check above avoids.
                binding.pbVipLv.setProgress(vipValue * 100 / nextVipValue);
                binding.tvVipnum.setText(vipValue + "/" + nextVipValue);
            } else {
                binding.pbVipLv.setProgress(0);
                binding.tvVipnum.setText("");
            }
        } else {
            binding.pbVipLv.setProgress(0);
        }
        int levelImg = 1;//会员等级 type
        // Non-members always get level 1 art; members use their reported level.
        if (vipShowBean.getVipInfo() != null && vipShowBean.getVipInfo().getVipStatus() == 1) {
            levelImg = vipShowBean.getVipInfo().getLevel();//会员等级 type
        }
        // Levels 1-2 share the first background, 3-4 the second, 5 the third; any other level
        // leaves both images as they were.
        switch (levelImg) {
            case 1:
                binding.llVip.setBackgroundResource(R.mipmap.vip_bg_1);
                binding.imgVip.setBackgroundResource(R.mipmap.vip1);
                break;
            case 2:
                binding.llVip.setBackgroundResource(R.mipmap.vip_bg_1);
                binding.imgVip.setBackgroundResource(R.mipmap.vip2);
                break;
            case 3:
                binding.llVip.setBackgroundResource(R.mipmap.vip_bg_2);
                binding.imgVip.setBackgroundResource(R.mipmap.vip3);
                break;
            case 4:
                binding.llVip.setBackgroundResource(R.mipmap.vip_bg_2);
                binding.imgVip.setBackgroundResource(R.mipmap.vip4);
                break;
            case 5:
                binding.llVip.setBackgroundResource(R.mipmap.vip_bg_3);
                binding.imgVip.setBackgroundResource(R.mipmap.vip5);
                break;
        }

    }

    //apk获取广告
    private void getAdapk() {
        Request_ApkAdBean bean = new Request_ApkAdBean();
        bean.body.advertisement.gameId = 9009;//游戏id  -点击看广告 9009
        bean.body.advertisement.adType = 1;//广告类型 1- 激励广告
        //签到任务 -看广告
        bean.body.advertisement.taskSignInInfo.signInTaskFlag = false;//签到任务标志 true-是 false-否
        // Existing comments give the request fields; the reply decides between playing a video,
        // the no-ad dialog and a toast.
        HttpUtils.ins().getAdapk(bean, new HttpRequestListener() {


            @Override
            public void onSucess(String object) {
                ApkAdBean bean = GsonUtil.toObject(object, ApkAdBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    //成功
                    if (bean.getAdvertisement() == null) return;
                    String adUpId = bean.getAdvertisement().getAdUpId();
                    // Registers the slot's result with AdUtils under adUpId before the video is
                    // requested for that slot.
                    AdUtils.getInstance().addAdFilter(adUpId, bean.result);
                    String userId = AdUtils.getInstance().getUserId(1, "guanfang", "");
                    //展示广告
                    mMiniLoadingDialog.show();
                    AdUtils.getInstance().showVideoAd(getActivity(), adUpId, userId, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer backdata) {
                            // Ad callbacks may come from another thread, so the handling is posted
                            // to the main thread before it touches views.
                            MainHandler.postIfNotMain(() -> {
                                switch (backdata) {

                                    case 1: {//成功
                                        //广告结束后刷新VIP信息
                                        getVip();
                                    }
                                    break;
                                    case 3:
                                    case 4:
                                        mMiniLoadingDialog.dismiss();
                                        break;
                                    // Other callback codes are ignored.
                                    default:
                                }

                            });
                        }
                    });
                } else if (bean.getCode() == Consant.RESULT_CODE_NOAD) {
                    //无广告可看，弹窗提示
                    DialogNoAd.showNoAdTips(getActivity());
                } else {
                    ToastUtil.s(bean.getResMsg());
                }

            }

            @Override
            public void onFail(int code, String result) {
                // Network failure only shows a retry prompt; no state changes.
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
