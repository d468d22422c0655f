/*
 * Shows a monthly leaderboard: a gold pool total, a draw time and five ranked slots, plus a popup
 * describing whichever slot the user taps. onCreate sets up the shared popup and navigation first,
 * then starts two independent requests. One stores the current user's monthly total in
 * myTotalCount. The other stores the response in bean, rebuilds the five-slot listDatas and draws
 * avatars and names. Tapping a slot reads bean, listDatas and myTotalCount together, so the popup
 * gets new content only after the ranking response has set listDatas.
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
import com.landavo.world.databinding.ActivityWinnerRoomBinding;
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

public class WinnerRoomActivity extends BaseActivity<ActivityWinnerRoomBinding>{
    /**
     * Last ranking response; initDialogDatas reads its per-rank condition and reward lists, and
     * getData assigns it before listDatas is built, so it is set whenever a slot can be filled.
     */
    private WinnerRoomBean bean;
    /**
     * A single popup is reused for all five slots; init creates it only while it is still null and
     * caches its four text views.
     */
    private XUIPopup mNormalPopup;
    private TextView tvXl,tvTag,tvCurXl,tvReward;
    /**
     * Current user's monthly total from getMyData; stays 0 until that request succeeds with code
     * 200, so an earlier tap shows 0.
     */
    private int myTotalCount;

    //五位用户数据
    private List<WinnerRoomBean.NleeUserListBean> listDatas;
    @Override
    protected ActivityWinnerRoomBinding getViewBinding() {
        return ActivityWinnerRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before the data arrive because it binds the slot click listeners; the two
        // requests may finish in either order.
        super.onCreate(savedInstanceState);
        fitStatusBar();//决定沉浸式状态栏
        init();
        initView();
        getMyData();
        getData();
    }

    /**
     * Wires the back button and the two buttons that open the record and rank-record screens.
     */
    private void initView() {
        binding.back.setOnClickListener(view->finish());
        binding.ivRydtRecord.setOnClickListener(view->{
            startActivity(new Intent(this,WinnerRoomRecordActivity.class));
        });
        binding.ivRydtRank.setOnClickListener(view->{
            startActivity(new Intent(this, WinnerRoomRankRecordActivity.class));
        });
    }


    //获取我的月总下单量
    private void getMyData() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.ins().mymonthrank(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String rspStr) {
                // A null parse result or any code other than 200 leaves myTotalCount unchanged and
                // shows no message.
                MyMonthRank myMonthRank = GsonUtil.toObject(rspStr, MyMonthRank.class);
                if (myMonthRank != null) {
                    if (myMonthRank.getCode() == 200) {
                        myTotalCount = myMonthRank.getTotal();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    //获取数据
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.ins().monthrank(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String rspStr) {
                bean = GsonUtil.toObject(rspStr, WinnerRoomBean.class);
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Totals of 1000 or more keep only the text before the first '.' of
                        // transNumK's result, append 'K金币', and pass the index of 'K' to
                        // spannableKGold.
                        if(bean.getAllTotal()>=1000){
                            String s=AppUtils.transNumK(bean.getAllTotal()).split("\\.")[0]+"K金币";
                            int kIndex = s.indexOf("K");
                            AppUtils.spannableKGold(s,kIndex,binding.tvCount);
                        }else {
                            // Smaller totals keep the text before '金' and use the index just
                            // before '金', the last character of the number, as the split point for
                            // spannableKGold.
                            String s=(AppUtils.transNumK(bean.getAllTotal())+"金币").split("金")[0]+"金币";
                            int kIndex = s.indexOf("金")-1;
                            AppUtils.spannableKGold(s,kIndex,binding.tvCount);
                        }
                        binding.tvTime.setText("开奖时间 "+DateUtils.EtoTime2(bean.getEndTime()));
                        List<WinnerRoomBean.NleeUserListBean> items=bean.getNleeUserList();
                        // Slots are rebuilt from placeholders on every response, then each entry
                        // with rank 1 to 5 overwrites slot rank-1; entries ranked above 5 are
                        // dropped and missing ranks stay vacant. Example: a list holding only rank
                        // 3 fills index 2 and leaves indices 0, 1, 3 and 4 as placeholders.
                        setEmptyData();
                        for (int i = 0; i < items.size(); i++) {
                            int rank = items.get(i).getRank();
                            if (rank<=5){
                                listDatas.set(rank-1,items.get(i));
                            }
                        }
                        // Runs only on a code-200 response, so a failed load leaves the previous
                        // avatars and names in place.
                        showDialogs();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Builds five placeholder slots with ranks 1 to 5, zero totals and rewards, and an empty
     * onlyId, which showDialogs and initDialogDatas read as an unoccupied seat; each call replaces
     * listDatas with a new list.
     */
    private void setEmptyData() {
        listDatas = new ArrayList<>();
        WinnerRoomBean.NleeUserListBean item1 = new WinnerRoomBean.NleeUserListBean();
        item1.setOnlyId("");
        item1.setUserName("");
        item1.setHeadImg("");
        item1.setInvitationCode("");
        item1.setUserDailyActivity(0);
        item1.setTotal(0);
        item1.setReward(0);
        item1.setRank(1);
        listDatas.add(item1);

        WinnerRoomBean.NleeUserListBean item2 = new WinnerRoomBean.NleeUserListBean();
        item2.setOnlyId("");
        item2.setUserName("");
        item2.setHeadImg("");
        item2.setInvitationCode("");
        item2.setUserDailyActivity(0);
        item2.setTotal(0);
        item2.setReward(0);
        item2.setRank(2);
        listDatas.add(item2);

        WinnerRoomBean.NleeUserListBean item3 = new WinnerRoomBean.NleeUserListBean();
        item3.setOnlyId("");
        item3.setUserName("");
        item3.setHeadImg("");
        item3.setInvitationCode("");
        item3.setUserDailyActivity(0);
        item3.setTotal(0);
        item3.setReward(0);
        item3.setRank(3);
        listDatas.add(item3);

        WinnerRoomBean.NleeUserListBean item4 = new WinnerRoomBean.NleeUserListBean();
        item4.setOnlyId("");
        item4.setUserName("");
        item4.setHeadImg("");
        item4.setInvitationCode("");
        item4.setUserDailyActivity(0);
        item4.setTotal(0);
        item4.setReward(0);
        item4.setRank(4);
        listDatas.add(item4);

        WinnerRoomBean.NleeUserListBean item5 = new WinnerRoomBean.NleeUserListBean();
        item5.setOnlyId("");
        item5.setUserName("");
        item5.setHeadImg("");
        item5.setInvitationCode("");
        item5.setUserDailyActivity(0);
        item5.setTotal(0);
        item5.setReward(0);
        item5.setRank(5);
        listDatas.add(item5);
    }

    /**
     * Placeholder slots pass an empty head image string to GlideUtil. A slot with an empty onlyId
     * shows '虚位以待' instead of a user name.
     */
    private void showDialogs() {
        //加载头像
        GlideUtil.GlideCircularImg(listDatas.get(0).getHeadImg(),binding.imgHead1);
        GlideUtil.GlideCircularImg(listDatas.get(1).getHeadImg(),binding.imgHead2);
        GlideUtil.GlideCircularImg(listDatas.get(2).getHeadImg(),binding.imgHead3);
        GlideUtil.GlideCircularImg(listDatas.get(3).getHeadImg(),binding.imgHead4);
        GlideUtil.GlideCircularImg(listDatas.get(4).getHeadImg(),binding.imgHead5);

        if(listDatas.get(0).getOnlyId().isEmpty()){
            binding.tvNick1.setText("虚位以待");
        }else {
            binding.tvNick1.setText(listDatas.get(0).getUserName());
        }
        if(listDatas.get(1).getOnlyId().isEmpty()){
            binding.tvNick2.setText("虚位以待");
        }else {
            binding.tvNick2.setText(listDatas.get(1).getUserName());
        }
        if(listDatas.get(2).getOnlyId().isEmpty()){
            binding.tvNick3.setText("虚位以待");
        }else {
            binding.tvNick3.setText(listDatas.get(2).getUserName());
        }
        if(listDatas.get(3).getOnlyId().isEmpty()){
            binding.tvNick4.setText("虚位以待");
        }else {
            binding.tvNick4.setText(listDatas.get(3).getUserName());
        }
        if(listDatas.get(4).getOnlyId().isEmpty()){
            binding.tvNick5.setText("虚位以待");
        }else {
            binding.tvNick5.setText(listDatas.get(4).getUserName());
        }
    }

    void init(){
        // The popup and its views are created once per activity; later calls only reapply the
        // animation style and direction.
        if(mNormalPopup == null) {
            mNormalPopup = new XUIPopup(this);
            mNormalPopup.setContentView(R.layout.dialog_winner_room);
        }
        mNormalPopup.setAnimStyle(3);
        mNormalPopup.setPreferredDirection(0);
        // These four text views are looked up once here and rewritten by initDialogDatas on every
        // tap.
        tvXl=mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvXl);
        tvTag=mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvTag);
        tvCurXl=mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvCurXl);
        tvReward=mNormalPopup.getPopupWindow().getContentView().findViewById(R.id.tvReward);
        // Each row shows the popup anchored at its avatar, then fills it with the zero-based slot
        // index: rl1 maps to index 0 and rl5 to index 4.
        binding.rl1.setOnClickListener(view->{
            mNormalPopup.show(binding.imgHead1);
            initDialogDatas(0);
        });
        binding.rl2.setOnClickListener(view->{
            mNormalPopup.show(binding.imgHead2);
            initDialogDatas(1);
        });
        binding.rl3.setOnClickListener(view->{
            mNormalPopup.show(binding.imgHead3);
            initDialogDatas(2);
        });
        binding.rl4.setOnClickListener(view->{
            mNormalPopup.show(binding.imgHead4);
            initDialogDatas(3);
        });
        binding.rl5.setOnClickListener(view->{
            mNormalPopup.show(binding.imgHead5);
            initDialogDatas(4);
        });
    }

    /**
     * i=名次下标,从0开始
     * **/
    private void initDialogDatas(int i) {
        // s1 is computed before the null check, from myTotalCount as it stands at tap time.
        String s1=AppUtils.transNumK3(myTotalCount);
        // Before the ranking response arrives, the popup opens without being refilled.
        if(listDatas==null) return;
        int rewardCount=listDatas.get(i).getReward();//当前位的奖励金额
        // Both config lists must hold at least i+1 numeric strings, or get or parseInt throws.
        // sxMoneyCount is the slot's entry condition and level its configured reward; both are
        // used when the slot is empty.
        int sxMoneyCount=Integer.parseInt(bean.getMonthUserCondition().get(i));//上榜条件配置
        int level=Integer.parseInt(bean.getReward().get(i));//该位配置的奖励
        // myCount is the total of the user occupying slot i, not the current user's total.
        int myCount=listDatas.get(i).getTotal();
        // These are reset to visible because an earlier tap on the user's own slot or a lower one
        // hides tvTag and tvCurXl in the shared popup.
        tvXl.setVisibility(View.VISIBLE);
        tvTag.setVisibility(View.VISIBLE);
        tvCurXl.setVisibility(View.VISIBLE);
        //先判断当前用户是否在榜单中
        String userId = UserInfo.ins().onlyId;
        int pos=-1;//我的当前位置,-1:未上榜
        // Finds the current user's slot index by onlyId; the first match wins.
        for (int j = 0; j < listDatas.size(); j++) {
            if (listDatas.get(j).getOnlyId().equals(userId)){
                pos=j;
                break;
            }
        }
        // Not ranked: tvXl shows the user's own total. For a taken slot, tvCurXl and tvReward show
        // the occupant's total and actual reward; for an empty slot, they show the entry condition
        // and the configured level.
        if(pos==-1){//用户未上榜
            tvXl.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.VISIBLE);
            tvCurXl.setVisibility(View.VISIBLE);
            if (!(listDatas.get(i).getOnlyId().isEmpty())){//这个位置上有人
                //我的总下单量
                if(s1.contains("K")){
                    // Formatted values containing 'K' go through spannableNumK23 with the index of
                    // their first '.'; others are set as plain text.
                    int index = s1.indexOf(".");
                    AppUtils.spannableNumK23(s1,index,tvXl);
                }else {
                    tvXl.setText(s1);
                }

                //当前位置的限量
                String s2=AppUtils.transNumK3(myCount);
                if (s2.contains("K")){
                    int index2 = s2.indexOf(".");
                    AppUtils.spannableNumK23(s2,index2,tvCurXl);
                }else {
                    tvCurXl.setText(""+myCount);
                }
                // Rewards of 1000 or more show transNumK's text before the first '.' plus 'K';
                // smaller ones show the text before the first '.' with no suffix.
                tvReward.setText((rewardCount>=1000?AppUtils.transNumK(rewardCount).split("\\.")[0]+"K":AppUtils.transNumK(rewardCount).split("\\.")[0]+""));
            }else {
                //我的总下单量
                if(s1.contains("K")){
                    int index = s1.indexOf(".");
                    AppUtils.spannableNumK23(s1,index,tvXl);
                }else {
                    tvXl.setText(s1);
                }
                //当前位置的限量
                int index2=AppUtils.transNumK3(sxMoneyCount).indexOf(".");
                AppUtils.spannableNumK23(AppUtils.transNumK3(sxMoneyCount),index2,tvCurXl);
                tvReward.setText((level>=1000?AppUtils.transNumK(level).split("\\.")[0]+"K":AppUtils.transNumK(level).split("\\.")[0]+""));

            }
        }else {//用户已上榜
            // The tapped slot ranks above the user's. The layout matches the unranked case,
            // comparing the user's total with the occupant's total or, for an empty seat, with the
            // entry condition.
            if(i<pos){//点击位次<用户当前位次
                if(listDatas.get(i).getOnlyId().isEmpty()){//这个位置没人
                    if(s1.contains("K")){
                        int index = s1.indexOf(".");
                        AppUtils.spannableNumK23(s1,index,tvXl);
                    }else {
                        tvXl.setText(s1);
                    }
                    // The condition is styled only from 1000 upward; below that it is shown as
                    // plain transNumK3 text.
                    if (sxMoneyCount>=1000){
                        int index2=AppUtils.transNumK3(sxMoneyCount).indexOf(".");
                        AppUtils.spannableNumK23(AppUtils.transNumK3(sxMoneyCount),index2,tvCurXl);
                    }else{
                        tvCurXl.setText(AppUtils.transNumK3(sxMoneyCount));
                    }
                    tvReward.setText((level>=1000?AppUtils.transNumK(level).split("\\.")[0]+"K":AppUtils.transNumK(level).split("\\.")[0]+""));
                }else {//这个位置上有人
                    tvXl.setVisibility(View.VISIBLE);
                    tvTag.setVisibility(View.VISIBLE);
                    tvCurXl.setVisibility(View.VISIBLE);

                    //我的总下单量
                    if(s1.contains("K")){
                        int index = s1.indexOf(".");
                        AppUtils.spannableNumK23(s1,index,tvXl);
                    }else {
                        tvXl.setText(s1);
                    }

                    //当前位置的限量
                    int index2=AppUtils.transNumK3(myCount).indexOf(".");
                    AppUtils.spannableNumK23(AppUtils.transNumK3(myCount),index2,tvCurXl);
                    tvReward.setText((rewardCount>=1000?AppUtils.transNumK(rewardCount).split("\\.")[0]+"K":AppUtils.transNumK(rewardCount).split("\\.")[0]+""));
                }
            }else if (i==pos){//点击当前位
                //只有当前总下单量
                tvXl.setVisibility(View.VISIBLE);
                // Tapped own slot: only the user's total and the user's actual reward remain
                // visible.
                tvTag.setVisibility(View.GONE);
                tvCurXl.setVisibility(View.GONE);
                if(s1.contains("K")){
                    int index = s1.indexOf(".");
                    AppUtils.spannableNumK23(s1,index,tvXl);
                }else {
                    tvXl.setText(s1);
                }
                tvReward.setText((rewardCount>=1000?AppUtils.transNumK(rewardCount).split("\\.")[0]+"K":AppUtils.transNumK(rewardCount).split("\\.")[0]+""));
            }else {//点击位次>用户当前位次
                // The tapped slot ranks below the user's. tvTag and tvCurXl are hidden, and tvXl
                // shows the slot's own figure instead of the user's total: the entry condition for
                // an empty seat, otherwise the occupant's total. Example: a user at index 1 taps
                // an empty index 3 with condition 500, so tvXl shows transNumK3(500) and tvReward
                // shows level.
                tvXl.setVisibility(View.VISIBLE);
                tvTag.setVisibility(View.GONE);
                tvCurXl.setVisibility(View.GONE);
                if(listDatas.get(i).getOnlyId().isEmpty()){//这个位置没人
                    //当前位置的限量
                    if(sxMoneyCount>=1000){
                        int index2=AppUtils.transNumK3(sxMoneyCount).indexOf(".");
                        AppUtils.spannableNumK23(AppUtils.transNumK3(sxMoneyCount),index2,tvXl);
                    }else{
                        tvXl.setText(AppUtils.transNumK3(sxMoneyCount));
                    }
                    tvReward.setText((level>=1000?AppUtils.transNumK(level).split("\\.")[0]+"K":AppUtils.transNumK(level).split("\\.")[0]+""));
                }else {//这个位置上有人
                    //当前位置的限量
                    if(AppUtils.transNumK3(myCount).contains("K")){
                        int index2=AppUtils.transNumK3(myCount).indexOf(".");
                        AppUtils.spannableNumK23(AppUtils.transNumK3(myCount),index2,tvXl);
                    }else{
                        tvXl.setText(myCount+"");
                    }
                    tvReward.setText((rewardCount>=1000?AppUtils.transNumK(rewardCount).split("\\.")[0]+"K":AppUtils.transNumK(rewardCount).split("\\.")[0]+""));
                }
            }
        }
    }
}
