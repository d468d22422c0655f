/*
 * Shows a monthly ranking room with five ranked slots, the total pool and the draw time, and a
 * popup with details for whichever slot is tapped. onCreate sets up the popup and slot click
 * listeners first, then the navigation buttons, then starts two independent requests: one stores
 * the current user's own total and the other loads the ranking. The ranking response fills the
 * shared fields bean and listDatas. The popup handler reads both fields, so it has nothing to show
 * until the ranking request has succeeded.
 */
package com.landavo.world.page.kingrank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.MyMonthRank;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.WinnerRoomBean;
import com.landavo.world.databinding.ActivityWinnerRoom1Binding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WinnerRoom1Activity extends BaseActivity<ActivityWinnerRoom1Binding> {
    /**
     * Last ranking response; initDialogDatas reads the per-slot condition and reward lists from
     * it.
     */
    private WinnerRoomBean bean;
    private XUIPopup mNormalPopup;
    /**
     * Always five entries once filled, index = rank - 1; stays null until the first successful
     * ranking response.
     */
    private List<WinnerRoomBean.NleeUserListBean> listDatas;
    private TextView tvXl;
    private TextView tvCurXl;
    private TextView tvReward;
    private TextView tvTag;
    /**
     * Current user's own total from getMyData; stays 0 until that request succeeds, and the popup
     * formats whatever value it holds at click time.
     */
    private int myTotalCount;
    @Override
    protected ActivityWinnerRoom1Binding getViewBinding() {
        return ActivityWinnerRoom1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init runs before any data arrives, so a slot tapped early reaches initDialogDatas while
        // listDatas is still null and returns without setting any text.
        init();
        initView();
        getMyData();
        getData();
    }

    private void initView(){
        binding.back.setOnClickListener(v -> {
            finish();
        });
        binding.ivRydtRecord.setOnClickListener(v->{
            startActivity(new Intent(this, WinnerRoomRecord1Activity.class));
        });
        binding.ivRydtRank.setOnClickListener(v->{
            startActivity(new Intent(this, WinnerRoomRankRecord1Activity.class));
        });
    }
    /**
     * Posts an empty JSON body; on a 200 response it only updates myTotalCount and triggers no
     * redraw, so an open popup is not refreshed.
     */
    private void getMyData(){
        JSONObject object = new JSONObject();
        HttpUtils.ins().mymonthrank2(object.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                MyMonthRank bean = GsonUtil.toObject(result, MyMonthRank.class);
                if (bean != null && bean.getCode() == 200) {
                    myTotalCount=bean.getTotal();
                }
            }

            @Override
            public void onFail(int requestCode, String errInfo) {
                ToastUtil.s(errInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
    /**
     * Loads the monthly ranking, shows the pool total and draw time, then rebuilds the five slots
     * and redraws them.
     */
    private void getData(){
        JSONObject object = new JSONObject();
        HttpUtils.ins().monthrank2(object.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                 bean = GsonUtil.toObject(result, WinnerRoomBean.class);
                if (bean != null && bean.getCode() == 200) {
                    // The two branches mark a different index for spannableKGold. From 1000 up,
                    // only the part of transNumK's output before the first dot is kept, "K金币" is
                    // appended, and the index of the K is passed. Below 1000, the index is the
                    // last digit before "金".
                    if(bean.getAllTotal()>=1000){
                        String text=AppUtils.transNumK(bean.getAllTotal()).split("\\.")[0]+"K金币";
                        int index=text.indexOf("K");
                        AppUtils.spannableKGold(text,index,binding.tvCount);
                    }else{
                        String text=AppUtils.transNumK(bean.getAllTotal())+"金币";
                        // Cutting at the first "金" and re-adding "金币" leaves text unchanged unless
                        // transNumK's output itself contains 金. If it yields "500", text2 is
                        // "500金币" and index is 3 - 1 = 2.
                        String text2=text.split("金")[0]+"金币";
                        int index=text2.indexOf("金")-1;
                        AppUtils.spannableKGold(text2,index,binding.tvCount);
                    }
                    binding.tvTime.setText("开奖时间 "+ DateUtils.EtoTime2(bean.getEndTime()));
                    List<WinnerRoomBean.NleeUserListBean> list = bean.getNleeUserList();
                    // 填充空位
                    setEmptyData();
                    for (int i = 0; i < list.size(); i++) {
                        // Entries ranked above 5 are skipped. Rank r goes to slot r - 1, so if two
                        // entries share a rank, the later one in the list wins.
                        if(list.get(i).getRank()<=5){
                            listDatas.set(list.get(i).getRank()-1,list.get(i));
                        }
                    }
                    // 填充数据
                    showDialogs();

                }
            }

            @Override
            public void onFail(int requestCode, String errInfo) {
                ToastUtil.s(errInfo);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
    /**
     * Builds a fresh five-element list of placeholders ranked 1 to 5. An empty onlyId is the
     * marker that showDialogs and initDialogDatas test to treat a slot as vacant.
     */
    private void setEmptyData(){
        listDatas=new ArrayList<>();
        WinnerRoomBean.NleeUserListBean bean=new WinnerRoomBean.NleeUserListBean();
        bean.setOnlyId("");
        bean.setUserName("");
        bean.setHeadImg("");
        bean.setInvitationCode("");
        bean.setUserDailyActivity(0);
        bean.setTotal(0);
        bean.setReward(0);
        bean.setRank(1);
        listDatas.add(bean);
        bean=new WinnerRoomBean.NleeUserListBean();
        bean.setOnlyId("");
        bean.setUserName("");
        bean.setHeadImg("");
        bean.setInvitationCode("");
        bean.setUserDailyActivity(0);
        bean.setTotal(0);
        bean.setReward(0);
        bean.setRank(2);
        listDatas.add(bean);
        bean=new WinnerRoomBean.NleeUserListBean();
        bean.setOnlyId("");
        bean.setUserName("");
        bean.setHeadImg("");
        bean.setInvitationCode("");
        bean.setUserDailyActivity(0);
        bean.setTotal(0);
        bean.setReward(0);
        bean.setRank(3);
        listDatas.add(bean);
        bean=new WinnerRoomBean.NleeUserListBean();
        bean.setOnlyId("");
        bean.setUserName("");
        bean.setHeadImg("");
        bean.setInvitationCode("");
        bean.setUserDailyActivity(0);
        bean.setTotal(0);
        bean.setReward(0);
        bean.setRank(4);
        listDatas.add(bean);
        bean=new WinnerRoomBean.NleeUserListBean();
        bean.setOnlyId("");
        bean.setUserName("");
        bean.setHeadImg("");
        bean.setInvitationCode("");
        bean.setUserDailyActivity(0);
        bean.setTotal(0);
        bean.setReward(0);
        bean.setRank(5);
        listDatas.add(bean);

    }
    /**
     * Draws each slot's head image and name; a slot whose onlyId is empty gets the vacant-seat
     * label instead of a name.
     */
    private void showDialogs() {
        GlideUtil.GlideCircularImg(listDatas.get(0).getHeadImg(),binding.imgHead1);
        GlideUtil.GlideCircularImg(listDatas.get(1).getHeadImg(),binding.imgHead2);
        GlideUtil.GlideCircularImg(listDatas.get(2).getHeadImg(),binding.imgHead3);
        GlideUtil.GlideCircularImg(listDatas.get(3).getHeadImg(),binding.imgHead4);
        GlideUtil.GlideCircularImg(listDatas.get(4).getHeadImg(),binding.imgHead5);
        if(listDatas.get(0).getOnlyId().isEmpty()){
            binding.tvNick1.setText("虚位以待");
        }else{
            binding.tvNick1.setText(listDatas.get(0).getUserName());
        }
        if(listDatas.get(1).getOnlyId().isEmpty()){
            binding.tvNick2.setText("虚位以待");
        }else{
            binding.tvNick2.setText(listDatas.get(1).getUserName());
        }
        if(listDatas.get(2).getOnlyId().isEmpty()){
            binding.tvNick3.setText("虚位以待");
        }else{
            binding.tvNick3.setText(listDatas.get(2).getUserName());
        }
        if(listDatas.get(3).getOnlyId().isEmpty()){
            binding.tvNick4.setText("虚位以待");
        }else{
            binding.tvNick4.setText(listDatas.get(3).getUserName());
        }
        if(listDatas.get(4).getOnlyId().isEmpty()){
            binding.tvNick5.setText("虚位以待");
        }else{
            binding.tvNick5.setText(listDatas.get(4).getUserName());
        }
    }

    /**
     * Creates the popup only once, then caches its four text views so initDialogDatas can refill
     * them on every tap without looking them up again.
     */
    void init() {
        if (mNormalPopup == null) {
            mNormalPopup = new XUIPopup(this);
            mNormalPopup.setContentView(R.layout.dialog_winner_room_1);
        }
        mNormalPopup.setAnimStyle(3);
        mNormalPopup.setPreferredDirection(0);
        tvXl = mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvXl);
        tvTag = mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvTag);
        tvCurXl = mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvCurXl);
        tvReward = mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvReward);
        // Each slot opens the shared popup anchored at its head image and fills it with that
        // slot's index, 0 to 4.
        binding.rl1.setOnClickListener(v->{
            mNormalPopup.show(binding.imgHead1);
            initDialogDatas(0);
        });
        binding.rl2.setOnClickListener(v->{
            mNormalPopup.show(binding.imgHead2);
            initDialogDatas(1);
        });
        binding.rl3.setOnClickListener(v->{
            mNormalPopup.show(binding.imgHead3);
            initDialogDatas(2);
        });
        binding.rl4.setOnClickListener(v->{
            mNormalPopup.show(binding.imgHead4);
            initDialogDatas(3);
        });
        binding.rl5.setOnClickListener(v->{
            mNormalPopup.show(binding.imgHead5);
            initDialogDatas(4);
        });
    }
    /**
     * Fills the popup for slot index by comparing it with the current user's own slot. The user's
     * total is formatted before the null check; condition and conditions come from the bean lists
     * at the same index and must parse as integers.
     */
    private void initDialogDatas(int index) {
        String str=AppUtils.transNumK(myTotalCount);
        if(listDatas==null) return;

        int reward=listDatas.get(index).getReward();
        // Expects getMonthUserCondition and getReward to hold at least index + 1 numeric strings.
        // Otherwise, indexing or parsing throws.
        int condition=Integer.parseInt(bean.getMonthUserCondition().get(index));
        int conditions=Integer.parseInt(bean.getReward().get(index));
        int total=listDatas.get(index).getTotal();
        // The own-slot and later-slot branches hide tvTag and tvCurXl on the shared popup, so all
        // three views are made visible again first.
        tvXl.setVisibility(View.VISIBLE);
        tvTag.setVisibility(View.VISIBLE);
        tvCurXl.setVisibility(View.VISIBLE);

        String mycurrentId= UserInfo.ins().onlyId;
        // Stays -1 when the current user holds none of the five slots.
        int mypositionIndex=-1;
        for(int i=0;i<listDatas.size();i++){
            if(listDatas.get(i).getOnlyId().equals(mycurrentId)){
                mypositionIndex=i;
                break;
            }
        }
        // When the user is outside the top five, the popup shows the user's total against the
        // slot's figure. For a vacant slot that figure is the configured condition and reward; for
        // a filled slot it is the occupant's total and reward.
        if(mypositionIndex==-1){// 排位外
            tvXl.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.VISIBLE);
            tvCurXl.setVisibility(View.VISIBLE);
            if(listDatas.get(index).getOnlyId().isEmpty()){// 虚位
                tvXl.setText(str);
                tvCurXl.setText(AppUtils.transNumK(condition));
                // The reward drops the part after the first dot of transNumK's output and appends
                // K from 1000 up. The same expression recurs in every branch below.
                tvReward.setText(conditions>=1000?AppUtils.transNumK(conditions).split("\\.")[0]+"K":AppUtils.transNumK(conditions).split("\\.")[0]+"");
            }else{
                tvXl.setText(str);
                tvCurXl.setText(AppUtils.transNumK(total));
                tvReward.setText(reward>=1000?AppUtils.transNumK(reward).split("\\.")[0]+"K":AppUtils.transNumK(reward).split("\\.")[0]+"");
            }

        }else{
          // 排位内
            if(index<mypositionIndex){// 在我之前
                if(listDatas.get(index).getOnlyId().isEmpty()){// 虚位
                    tvXl.setText(str);
                    tvCurXl.setText(AppUtils.transNumK(condition));
                    tvReward.setText(conditions>=1000?AppUtils.transNumK(conditions).split("\\.")[0]+"K":AppUtils.transNumK(conditions).split("\\.")[0]+"");
                }else{
                    tvXl.setVisibility(View.VISIBLE);
                    tvTag.setVisibility(View.VISIBLE);
                    tvCurXl.setVisibility(View.VISIBLE);

                    tvXl.setText(str);
                    tvCurXl.setText(AppUtils.transNumK(total));
                    tvReward.setText(reward>=1000?AppUtils.transNumK(reward).split("\\.")[0]+"K":AppUtils.transNumK(reward).split("\\.")[0]+"");
                }

            }else if(index==mypositionIndex){// 我的坑位
                tvXl.setVisibility(View.VISIBLE);
                tvTag.setVisibility(View.GONE);
                tvCurXl.setVisibility(View.GONE);
                tvXl.setText(str);
                tvReward.setText(reward>=1000?AppUtils.transNumK(reward).split("\\.")[0]+"K":AppUtils.transNumK(reward).split("\\.")[0]+"");
            }else{// 我的后面坑位
                tvXl.setVisibility(View.VISIBLE);
                tvTag.setVisibility(View.GONE);
                tvCurXl.setVisibility(View.GONE);
                if(listDatas.get(index).getOnlyId().isEmpty()){// 虚位
                    tvXl.setText(AppUtils.transNumK3(condition));
                    tvReward.setText(conditions>=1000?AppUtils.transNumK(conditions).split("\\.")[0]+"K":AppUtils.transNumK(conditions).split("\\.")[0]+"");
                }else{
                    tvXl.setText(AppUtils.transNumK3(total));
                    tvReward.setText(reward>=1000?AppUtils.transNumK(reward).split("\\.")[0]+"K":AppUtils.transNumK(reward).split("\\.")[0]+"");
                }

            }
        }


    }
}
