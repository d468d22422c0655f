/*
 * Shows a paged, searchable list of invite tasks and three reward pools: the task rewards, the
 * pool filled by originalclaimpage, and a five-level agent bonus. Each pool and the list come from
 * their own HttpUtils request, and the results are written into the view binding. onCreate and
 * pull-to-refresh start the fetches. After each claim call returns code 200, the fetch behind the
 * pool it drained runs again. Fields carry state between the callbacks: beginIndex is the current
 * page, onlyId is the search filter, mLowList caches the level rows, and lowAllNum and ycRewardNum
 * gate the batch-claim buttons. Every listener returns true from isBackUIThread, and the callbacks
 * touch views directly.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.R;
import com.landavo.world.adapter.TaskListAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.custom.RewardToast;
import com.landavo.world.data.InviteTaskBean;
import com.landavo.world.data.RequestParams_a_invite1;
import com.landavo.world.data.RequestParams_a_invitetaskget;
import com.landavo.world.data.ResponseResult_inre;
import com.landavo.world.data.ResponseResult_low5;
import com.landavo.world.data.ResponseResult_yc;
import com.landavo.world.data.TaskErrorBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.UserRewardBean;
import com.landavo.world.databinding.ActivityInviteTaskBinding;
import com.landavo.world.databinding.ItemInviteLowListBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.CopyUtil;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteTaskActivity extends BaseActivity<ActivityInviteTaskBinding> {
    Handler handler = null;
    TaskListAdapter homeListAdapter;
    long tickTime = 0;
    /**
     * Backing list for homeListAdapter, which is built with this same list. getData clears it or
     * appends to it in place and then calls notifyDataSetChanged.
     */
    private List<InviteTaskBean.ThreeNStoneTaskInfoListBean> dataDTOList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server. It is reset to 0 for a fresh load, raised by one
     * for load-more, and rolled back when that load-more fails.
     */
    private int beginIndex;
    /**
     * Search filter taken from edtInput. It stays null until the user first edits the box; after
     * that, an emptied box sends an empty string.
     */
    private String onlyId;
    private String content;
    /**
     * Rows for the level panel. getAgentContent rebuilds it with five entries; before the first
     * response it is empty.
     */
    List<ItemLowBean> mLowList = new ArrayList<ItemLowBean>();
    /**
     * Taken from the "from" intent extra, defaulting to -1. The value 99 makes onDestroy post an
     * event.
     */
    int mFrom = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        handler = new Handler();
        // init must run first. It creates homeListAdapter and the refresh listeners, and the
        // getData callback notifies that adapter.
        init();
        refreshUI();
        // The first load passes false, so beginIndex starts at 0 and the list is replaced rather
        // than appended.
        getData(false);
        getUserReward();
        originalclaimpage();
        getAgentContent();
    }

    @Override
    protected ActivityInviteTaskBinding getViewBinding() {
        return ActivityInviteTaskBinding.inflate(getLayoutInflater());
    }

    void init() {
        mFrom = getIntent().getIntExtra("from", -1);
        binding.tvBotGetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClick(binding.tvBotGetall, 3000);
                // Claims the task-list pool with no local check. Unlike the other two batch
                // buttons, nothing here is gated on a cached amount.
                claimawardbatch();
            }
        });

        binding.tvGetallYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClick(binding.tvGetallYc, 3000);
                claimoriginalawardbatch();
            }
        });

        binding.tvgetalllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClick(binding.tvgetalllow, 3000);
                getAllBonusReward();
            }
        });

        binding.llShow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the panel first, then reads the new state. Opening it renders whatever
                // mLowList holds from the last getAgentContent, because that callback only redraws
                // while the panel is visible.
                binding.lllow5.setVisibility(binding.lllow5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (binding.lllow5.getVisibility() == View.VISIBLE) {
                    binding.ll5Content.setBackgroundResource(R.mipmap.icon_yq_ditu3);
                    binding.tvLowtext.setImageResource(R.mipmap.icon_yq_txt2);
                    showLow5Content();
                } else {
                    binding.tvLowtext.setImageResource(R.mipmap.icon_yc_txtlow5);
                    binding.ll5Content.setBackgroundResource(R.mipmap.icon_yc_ditu1);
                }
            }
        });

        binding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShareActivity.class));
            }
        });


        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new TaskListAdapter(dataDTOList, R.layout.item_task_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        // Load-more asks for the next page. Refresh reloads page 0 and the two pool fetches, but
        // getUserReward runs only once, from onCreate.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
                originalclaimpage();
                getAgentContent();
            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_get://领取
                        // getClaim reads the adapter data by index, so a position past its end is
                        // ignored instead of indexed.
                        if (homeListAdapter.getData().size() > position)
                            getClaim(position);
                        break;
                    case R.id.iv_head://头像
                        Bundle bundle = new Bundle();
                        // Opens the profile of the tapped row, passing that task's onlyId as
                        // "userId".
                        bundle.putString("userId", dataDTOList.get(position).onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                        break;
                    case R.id.ll_error://限制详情
                        getErrorContent();
                        break;
                }
            }
        });
        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copy(mActivity, UserInfo.ins().invitationCode);
                ToastUtil.s("已复制");
            }
        });

        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from page 0 with the new filter, so each keystroke sends a
                // request.
                onlyId = binding.edtInput.getText().toString();
                getData(false);
            }
        });
    }

    /**
     * Renders up to five level rows into lowcontent. It reuses the child at each index and
     * inflates only the missing ones. Each new row keeps its binding in the view tag, so later
     * passes can reach it without another inflate.
     */
    void showLow5Content() {
        String[] lv = {"一段", "二段", "三段", "四段", "五段"};
        for (int i = 0; i < mLowList.size(); i++) {
            // lv has five labels, so rows past index 4 are skipped rather than indexing beyond the
            // array.
            if (i >= 5) continue;
            View v = binding.lowcontent.getChildAt(i);
            ItemInviteLowListBinding tempBinding;
            if (v == null) {
                tempBinding = ItemInviteLowListBinding.inflate(LayoutInflater.from(mActivity));
                View root = tempBinding.getRoot();
                root.setTag(tempBinding);
                binding.lowcontent.addView(root);
            } else {
                tempBinding = (ItemInviteLowListBinding) v.getTag();
            }
            final int i2 = i;
            // i2 is a final copy for the listener. The level sent is one-based, so row 0 claims
            // level 1.
            tempBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBonusReward(i2 + 1);
                }
            });
            ItemLowBean board = mLowList.get(i);
            tempBinding.tvLv.setText(lv[i]);
            tempBinding.tvPer.setText(board.topSecondAgent + "");
            tempBinding.tvReward.setText(AppUtils.transNumK(board.bonusNum));
            tempBinding.tvBtn.setSelected(true);
            tempBinding.tvBtn2.setSelected(false);
            // A positive bonus shows the claim button tvBtn; zero or less shows tvBtn2 instead.
            // For example, bonusNum 0 leaves only tvBtn2 visible.
            if (board.bonusNum > 0) {
                tempBinding.tvBtn.setVisibility(View.VISIBLE);
                tempBinding.tvBtn2.setVisibility(View.GONE);
            } else {
                tempBinding.tvBtn.setVisibility(View.GONE);
                tempBinding.tvBtn2.setVisibility(View.VISIBLE);
            }
        }
        // Hides children at indexes from min(size, 5) up to the child count. With mLowList of size
        // 3 and five children present, children 3 and 4 are hidden; with an empty list, every
        // child is hidden.
        for (int i = ((mLowList.size() <= 5) ? mLowList.size() : 5); i < binding.lowcontent.getChildCount(); i++) {
            binding.lowcontent.getChildAt(i).setVisibility(View.GONE);
        }
    }

    void refreshUI() {
        binding.tvCode.setText(UserInfo.ins().invitationCode + "");
        binding.tvBotGetall.setText("领取拉新任务奖励");
    }

    /**
     * 获取任务中心列表
     *
     * @param isAdd 是否添加
     */
    private void getData(boolean isAdd) {
        if (isAdd) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_invite1 requestParams_a_invite = new RequestParams_a_invite1();
        requestParams_a_invite.body.searchCriteria.beginIndex = beginIndex;
        // Records which page this request asked for. A failure lowers beginIndex only if it still
        // equals reqIdx. For example, load-more moves 0 to 1, and a refresh then resets it to 0.
        // If the load-more fails afterwards, 0 differs from 1, so the refresh's index is left
        // alone.
        final int reqIdx = beginIndex;
        // Page size is 10 rows.
        requestParams_a_invite.body.searchCriteria.pageNum = 10;
        requestParams_a_invite.body.searchCriteria.onlyId = onlyId;
        requestParams_a_invite.body.nleeTask.id = (4);
        HttpUtils.ins().getTaskInfo(requestParams_a_invite, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                InviteTaskBean inviteTaskBean = GsonUtil.toObject(result, InviteTaskBean.class);
                if (inviteTaskBean == null) {
                    if (isAdd && beginIndex == reqIdx) beginIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (inviteTaskBean.getCode() == 200) {
                    // An empty or missing page marks the end of data, which stops further
                    // load-more. A fresh load that empties the list also shows llNo below.
                    if (inviteTaskBean.getThreeNStoneTaskInfoList() == null
                            || inviteTaskBean.getThreeNStoneTaskInfoList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // A fresh load (isAdd false) clears the old rows before the new page is added;
                    // load-more keeps them.
                    if (!isAdd) {//重新赋值
                        dataDTOList.clear();
                    }
                    if (inviteTaskBean.getThreeNStoneTaskInfoList() != null)
                        dataDTOList.addAll(inviteTaskBean.getThreeNStoneTaskInfoList());
                    if (dataDTOList.size() == 0) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }
                    homeListAdapter.notifyDataSetChanged();
                    // A non-empty page turns load-more back on. This undoes an earlier
                    // no-more-data state, for example after the search text changes.
                    if (inviteTaskBean.getThreeNStoneTaskInfoList() != null
                            && inviteTaskBean.getThreeNStoneTaskInfoList().size() > 0)
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                }
                // Both indicators stop whatever the code was. A non-200 reply leaves the list and
                // beginIndex as they were.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Same rollback as the null-parse path: only a load-more whose page is still
                // current is undone.
                if (isAdd && beginIndex == reqIdx) beginIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 领取任务
     */
    private void getClaim(int position) {
        // The task id comes from the adapter's data at the tapped position, so the position must
        // be read before any reload changes that list.
        int threeStoneTaskInfoId = ((InviteTaskBean.ThreeNStoneTaskInfoListBean) homeListAdapter.getData().get(position)).getId();
        RequestParams_a_invitetaskget requestParams_a_invitetaskget = new RequestParams_a_invitetaskget();
        requestParams_a_invitetaskget.body.threeNStoneTaskInfo.id =(threeStoneTaskInfoId);
        HttpUtils.ins().getClaim(requestParams_a_invitetaskget, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_inre response = GsonUtil.toObject(result, ResponseResult_inre.class);
                if (response == null) return;
                if (response.code == (200)) {
                    // A successful claim reloads from page 0. Any later pages loaded before are
                    // dropped until the user scrolls again.
                    getData(false);
                    ToastUtil.s("领取成功");
                    RewardToast.showToast(mActivity, response.bonus + "");
                } else {
                    ToastUtil.s(response.resMsg);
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
     * 获取限制详情
     */
    private void getErrorContent() {
        HttpUtils.ins().getErrorContent(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                TaskErrorBean TaskErrorBean = GsonUtil.toObject(result, TaskErrorBean.class);
                if (TaskErrorBean == null) return;
                // The restriction text is fetched on each tap. The dialog opens only on code 200;
                // other codes show nothing.
                if (TaskErrorBean.getCode() == 200) {
                    showError(TaskErrorBean.getErrorContent());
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
     * 限制弹窗
     */
    private void showError(String content) {
        // Inflated without a parent and handed to DialogUtils.showCenterDialog. The returned
        // dialog is kept so the tv_agree button can dismiss it.
        View centerPop = LayoutInflater.from(this).inflate(R.layout.pop_error, null);//弹窗view
        Dialog bgSetDialog = DialogUtils.showCenterDialog(this, centerPop);
        TextView tv_error = centerPop.findViewById(R.id.tv_error);
        TextView tv_agree = centerPop.findViewById(R.id.tv_agree);
        tv_error.setText(content);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });
    }

    /**
     * 获取用户奖励数据
     */
    private void getUserReward() {
        HttpUtils.ins().getUserReward(UserInfo.ins().onlyId, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                UserRewardBean UserRewardBean = GsonUtil.toObject(result, UserRewardBean.class);
                if (UserRewardBean == null) return;
                if (UserRewardBean.getCode() == 200) {
                    // Amounts of 1000 or more are shown in thousands with two decimals, rounded
                    // HALF_UP. For example, 12345 becomes 12.345, then 12.35k. Going through
                    // Double.toString builds the BigDecimal from the printed decimal, not from the
                    // exact binary value.
                    if (UserRewardBean.getData().getTodayReward() >= 1000) {
                        //除以1000 保留2位
                        BigDecimal res = new BigDecimal(Double.toString(UserRewardBean.getData().getTodayReward()))
                                .divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
                        binding.tvToday.setText(res + "k");
                    } else {
                        binding.tvToday.setText(UserRewardBean.getData().getTodayReward() + "");
                    }
                    if (UserRewardBean.getData().getAllReward() >= 1000) {
                        new BigDecimal(Double.toString(UserRewardBean.getData().getAllReward()))
                                .divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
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
     * Last allSum from getAgentContent. getAllBonusReward uses it as a local gate, and it stays 0
     * until the first response, so the batch claim refuses before then.
     */
    int lowAllNum = 0;

    void getAgentContent() {
        HttpUtils.ins().getAgentContent(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_low5 response = GsonUtil.toObject(result, ResponseResult_low5.class);
                if (response == null) return;
                //总共邀请人
                List<ResponseResult_low5.AllUpBean> allUp = response.allUp;
                // Sums topSecondAgent over every allUp entry, not only the first five, skipping
                // empty strings. For example, entries "3", "" and "2" give 5.
                int num = 0;
                if (allUp != null && allUp.size() > 0) {
                    for (ResponseResult_low5.AllUpBean item : allUp) {
                        if (!TextUtils.isEmpty(item.topSecondAgent)) {
                            num += Integer.parseInt(item.topSecondAgent);
                        }
                    }
                }
                binding.tvInviteNum.setText("" + num);
                binding.tvInviteGold.setText(AppUtils.transNumK(response.allSum));
                lowAllNum = response.allSum;
                // Selected state and text color show whether anything in the agent pool can be
                // claimed.
                binding.tvgetalllow.setSelected(lowAllNum > 0);
                binding.tvgetalllow.setTextColor(getColor(lowAllNum > 0 ? R.color.common_black : R.color.common_gray_999999));

                List<ResponseResult_low5.AllAgentBonusBean> allAgentBonus = response.allAgentBonus;
                // Rebuilds five rows, pairing allUp[i] with allAgentBonus[i]. Missing entries
                // leave 0. For example, with allUp of size 2 and allAgentBonus of size 4, rows 2
                // to 4 get topSecondAgent 0, and row 4 also gets bonusNum 0.
                mLowList.clear();
                for (int i = 0; i < 5; i++) {
                    ItemLowBean lowinfo = new ItemLowBean();
                    if (allUp != null && (allUp.size() > 0) && (allUp.size() > i)) {
                        ResponseResult_low5.AllUpBean item = allUp.get(i);
                        if (!TextUtils.isEmpty(item.topSecondAgent)) {
                            lowinfo.topSecondAgent = Integer.parseInt(item.topSecondAgent);
                        }
                    }
                    if ((allAgentBonus != null) && (allAgentBonus.size() > 0) && (allAgentBonus.size() > i)) {
                        lowinfo.bonusNum = allAgentBonus.get(i).bonusNum;
                    }
                    mLowList.add(lowinfo);
                }
                // Redraws only while the panel is open; a closed panel is drawn from mLowList when
                // it is next opened.
                if (binding.lllow5.getVisibility() == View.VISIBLE) {
                    showLow5Content();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Claims one level's bonus; showLow5Content passes a level of 1 to 5. A 200 reply reloads the
     * agent content, which refreshes the totals and the rows.
     */
    void getBonusReward(int level) {
        HttpUtils.ins().getBonusReward(level, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_inre response = GsonUtil.toObject(result, ResponseResult_inre.class);
                if (response == null) return;
                if (response.code == (200)) {
                    getAgentContent();
                    RewardToast.showToast(mActivity, response.bonus + "");
                } else {
                    ToastUtil.s(response.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void getAllBonusReward() {
        // Skips the request when the last known pool is zero or less. This check uses the cached
        // value, not a fresh server amount.
        if (lowAllNum <= 0) {
            ToastUtil.s("没有可领取奖励");
            return;
        }
        HttpUtils.ins().getAllBonusReward(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_inre response = GsonUtil.toObject(result, ResponseResult_inre.class);
                if (response == null) return;
                if (response.code == (200)) {
                    getAgentContent();
                    RewardToast.showToast(mActivity, response.bonus + "");
                } else {
                    ToastUtil.s(response.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Last bonusNum from originalclaimpage. It gates claimoriginalawardbatch the same way
     * lowAllNum gates the agent batch claim.
     */
    int ycRewardNum = 0;

    void originalclaimpage() {
        HttpUtils.ins().originalclaimpage(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_yc response = GsonUtil.toObject(result, ResponseResult_yc.class);
                if (response == null) return;
                // Fills the pool's amount and count, caches the amount, and sets the button's
                // selected state and color from it.
                binding.tvYcGold.setText(AppUtils.transNumK(response.bonusNum));
                binding.tvYcNum.setText("" + response.times);
                ycRewardNum = response.bonusNum;
                binding.tvGetallYc.setSelected(ycRewardNum > 0);
                binding.tvGetallYc.setTextColor(getColor(ycRewardNum > 0 ? R.color.common_black : R.color.common_gray_999999));
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void claimoriginalawardbatch() {
        // A cached amount of zero or less refuses locally, which also covers the time before
        // originalclaimpage has answered.
        if (ycRewardNum <= 0) {
            ToastUtil.s("没有可领取奖励");
            return;
        }
        HttpUtils.ins().claimoriginalawardbatch(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_inre response = GsonUtil.toObject(result, ResponseResult_inre.class);
                if (response == null) return;
                if (response.code == (200)) {
                    // After a successful claim the page data is fetched again, so the amount and
                    // ycRewardNum drop to what the server now reports.
                    originalclaimpage();
                    RewardToast.showToast(mActivity, response.bonus + "");
                } else {
                    ToastUtil.s(response.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void claimawardbatch() {
        HttpUtils.ins().claimawardbatch(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_inre response = GsonUtil.toObject(result, ResponseResult_inre.class);
                if (response == null) return;
                if (response.code == (200)) {
                    // A 200 reply reloads the task list from page 0, so the claimed rows show
                    // their new state.
                    getData(false);
                    RewardToast.showToast(mActivity, response.bonus + "");
                } else {
                    ToastUtil.s(response.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * One row of the level panel. Both counts stay 0 when the server omits the matching entry.
     */
    class ItemLowBean {
        public int topSecondAgent;
        public int bonusNum;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen was opened with "from" equal to 99, it posts action_invite_homeme on
        // EventBus as it is destroyed.
        if (mFrom == 99) {
            EventBus.getDefault().post(new EventUtil("action_invite_homeme"));
        }
    }
}
