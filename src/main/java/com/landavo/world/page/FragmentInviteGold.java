/*
 * Shows an invite page with three parts: the current user's profile header, a paged list of
 * invited users loaded from the server, and a looping banner that sums friends and contributions
 * over five levels. onViewCreated first wires the listeners and the list adapter in init. It then
 * paints the header, asks for page zero, and builds the banner from whatever level data is held;
 * myFiveUp later fills that data and rebuilds the banner. getData shares mBeginIndex, mList and
 * mData with the adapter and refreshUI. A failed or unparsable load-more rolls the page index
 * back, so the next pull asks for the same page again.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.adapter.InfiniteRecyclerViewAdapter;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.custom.LooperLayoutManager;
import com.landavo.world.data.InviteBean;
import com.landavo.world.data.Res_ficeup;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentInviteGoldBinding;
import com.landavo.world.databinding.ItemInviteGoldBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentInviteGold extends BaseFragment<FragmentInviteGoldBinding> {
    /**
     * Reads rows through the getListData callback, which returns mList itself, so every change to
     * mList must be followed by a notify call.
     */
    RecycleOneItemAdapter mAdapter;

    /**
     * Rows shown in the invited-user list: cleared and refilled on a successful refresh, appended
     * to on a successful load-more.
     */
    List<InviteBean.InviteTaskClaimInfoListBean> mList = new ArrayList<>();
    /**
     * Zero-based page index sent as beginIndex. getData raises it before a load-more request and
     * lowers it again when that request fails or returns a non-200 code.
     */
    int mBeginIndex = 0;
    /**
     * Last parsed page response, stored even when its code is not 200. refreshUI reads the header
     * counters from it and skips them while it is null.
     */
    InviteBean mData;
    /**
     * Optional; while null, a tap on the title image does nothing.
     */
    BackDataListener mBackDataListener = null;
    /**
     * Level statistics filled by myFiveUp. While null, initLevelFriends hides the banner.
     */
    Res_ficeup.UserUpFivethBean mUserUpFiveth;

    public void setBackDataListener(BackDataListener backDataListener) {
        this.mBackDataListener = backDataListener;
    }

    @Override
    protected FragmentInviteGoldBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentInviteGoldBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // mData is still null here, so only the user's avatar, name and ID are shown until the
        // first page arrives.
        refreshUI();
        getData(false);
        // On first creation mUserUpFiveth is null, so this hides the banner and installs an
        // adapter over the empty list until myFiveUp answers.
        initLevelFriends();
        myFiveUp();
    }

    void refreshUI() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.imgHead);
        binding.tvNick.setText(UserInfo.ins().userName);
        binding.tvId.setText("ID:" + UserInfo.ins().invitationCode);

        if (mData != null) {
            binding.tvTodayGold.setText(mData.getlTNum() + "");
            binding.tvTodayNum.setText("(今日:" + mData.getAgentNum() + ")");
            binding.tvFriendNum.setText(mData.getAllAgentNum() + "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown again, the first page is reloaded and the page index
            // goes back to 0.
            getData(false);
        }

    }

    void init() {
        binding.vTitleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener != null) {
                    // Hands the value 1 to the owner's listener; what it does with it is decided
                    // there.
                    mBackDataListener.back(1);
                }
            }
        });

        //搜索
        binding.llSearch.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), InviteSearchGTActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        //邀请
        binding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ShareActivity.class));
            }
        });

        //初始化刷新控件
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        //设置列表
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleview.setItemAnimator(new DefaultItemAnimator());

        //刷新控件监听
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<InviteBean.InviteTaskClaimInfoListBean, ItemInviteGoldBinding>() {
            @Override
            public List<InviteBean.InviteTaskClaimInfoListBean> getListData() {
                return mList;
            }

            @Override
            public ItemInviteGoldBinding getViewBinding(ViewGroup viewGroup) {
                return ItemInviteGoldBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemInviteGoldBinding mBinding = (ItemInviteGoldBinding) holder.mBinding;

                // position indexes straight into mList, so the list must not shrink between a
                // change and the following notifyDataSetChanged.
                InviteBean.InviteTaskClaimInfoListBean itemData = getListData().get(position);
                //刷新
                GlideUtil.GlideCircularImg(itemData.getHeadImg(), mBinding.ivHead);
                mBinding.tvName.setText(itemData.getUserName());
                mBinding.tvId.setText("ID:" + itemData.getInvitationCode());
                mBinding.tvXuli.setText(AppUtils.transNumK(itemData.getXuliTimes()));
                mBinding.tvGongxian.setText(AppUtils.transNumK(itemData.getLotteryTicket()));
                // When the formatted condition has both a dot and a K, the fraction is cut off.
                // For example, "1.5K" has its dot at index 1, keeps "1" and shows "/1K". Any other
                // text is shown whole after a slash.
                String s = AppUtils.transNumK(itemData.iCondition);
                if (s.contains(".") && s.contains("K")) {
                    mBinding.tvXuliCon.setText("/" + s.substring(0, s.indexOf(".")) + "K");
                } else {
                    mBinding.tvXuliCon.setText("/" + s);
                }

                // Dashes in the formatted registration date are turned into slashes.
                mBinding.tvDate.setText(AppUtils.parseStrDateYMDEx(itemData.getRegisterTime()).replaceAll("-", "/"));
                //监听
                mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", itemData.getOnlyId());
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                    }
                });

            }
        });
        binding.recycleview.setAdapter(mAdapter);

    }


    /**
     * With add true, the next page is requested and appended; with add false, the index resets to
     * 0 and a successful reply replaces the whole list.
     */
    private void getData(boolean add) {
        if (add) {
            mBeginIndex++;
        } else {
            mBeginIndex = 0;
        }
        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();

            //搜索
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", mBeginIndex);
            // Page size is 20 rows.
            searchCriteria.put("pageNum", 20);
            body.put("searchCriteria", searchCriteria);


            //搜索信息
            JSONObject inviteTaskClaimInfo = new JSONObject();
            inviteTaskClaimInfo.put("iType", 0);
            body.put("inviteTaskClaimInfo", inviteTaskClaimInfo);

            json.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils ins = HttpUtils.ins();
        ins.inviteTaskPage(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                // Both spinners are stopped whichever gesture started the request; stopping the
                // one that is not running has no visible effect.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                InviteBean detailsBean = GsonUtil.toObject(data, InviteBean.class);
                // An unparsable reply rolls back a load-more and leaves the list, mData and the
                // header untouched.
                if (detailsBean == null) {
                    if (add) {
                        mBeginIndex--;
                    }
                    return;
                }
                // Kept before the code check, so the header can show counters from a non-200
                // reply.
                mData = detailsBean;

                if (detailsBean.getCode() == 200) {
                    // The list is cleared only on success, so a failed refresh keeps the old rows
                    // on screen.
                    if (!add) {
                        mList.clear();
                    }
                    if (detailsBean.getInviteTaskClaimInfoList() != null) {
                        mList.addAll(detailsBean.getInviteTaskClaimInfoList());

                    }
                } else if (add) {
                    mBeginIndex--;
                }

                refreshUI();
                // The empty-state view shows whenever no rows are held, including after a first
                // load that failed with a non-200 code.
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String string) {
                if (add) {
                    // Undo the increment made before the request, so the next load-more asks for
                    // the same page again.
                    mBeginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Fetches the five-level friend statistics. On code 200 it stores them and rebuilds the
     * banner; a null parse, any other code, or a failure changes nothing.
     */
    void myFiveUp() {
        HttpUtils.ins().myFiveUp(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                Res_ficeup resInviteRank = GsonUtil.toObject(data, Res_ficeup.class);
                if (resInviteRank == null) {
                    return;
                }
                if (resInviteRank.code == 200) {
                    mUserUpFiveth = resInviteRank.userUpFiveth;
                    initLevelFriends();

                }

            }

            @Override
            public void onFail(int code, String string) {

            }
        });
    }

    /**
     * Banner rows: index 0 holds the totals, then one row for each of levels 1 to 5.
     */
    List<OneItemData> mLvFriendList = new ArrayList<>();

    /**
     * Builds the banner from mUserUpFiveth. For example, firstAgent 3, secondAgent 2 and the other
     * levels 0 give a totals row with 5 friends, then five level rows. If all five friend counts
     * sum to 0, the banner is hidden and the method returns early, leaving the existing list and
     * adapter in place.
     */
    void initLevelFriends() {
        if (mUserUpFiveth != null) {
            int allFriends = 0;
            allFriends += mUserUpFiveth.firstAgent;
            allFriends += mUserUpFiveth.secondAgent;
            allFriends += mUserUpFiveth.thirdAgent;
            allFriends += mUserUpFiveth.fourthAgent;
            allFriends += mUserUpFiveth.fivethAgent;

            if (allFriends == 0) {
                binding.banner.setVisibility(View.GONE);
                return;
            }

            binding.banner.setVisibility(View.VISIBLE);
            // Cleared only after the zero check, so that an early return keeps any earlier rows.
            mLvFriendList.clear();

            int allGold = 0;
            allGold += mUserUpFiveth.firstAgentAll;
            allGold += mUserUpFiveth.secondAgentAll;
            allGold += mUserUpFiveth.thirdAgentAll;
            allGold += mUserUpFiveth.fourthAgentAll;
            allGold += mUserUpFiveth.fivethAgentAll;


            // Sums today's contribution over the five levels, in the same way as the two totals
            // above.
            int todayGold = 0;
            todayGold += mUserUpFiveth.firstAgentToday;
            todayGold += mUserUpFiveth.secondAgentToday;
            todayGold += mUserUpFiveth.thirdAgentToday;
            todayGold += mUserUpFiveth.fourthAgentToday;
            todayGold += mUserUpFiveth.fivethAgentToday;

            // lv 0 marks the totals row that goes ahead of the five level rows.
            OneItemData item = new OneItemData();
            item.lv = 0;
            item.friends = allFriends;
            item.allGold = allGold;
            item.toDayGold = todayGold;

            mLvFriendList.add(item);


            OneItemData item1 = new OneItemData();
            item1.lv = 1;
            item1.friends = mUserUpFiveth.firstAgent;
            item1.allGold = mUserUpFiveth.firstAgentAll;
            item1.toDayGold = mUserUpFiveth.firstAgentToday;

            mLvFriendList.add(item1);


            OneItemData item2 = new OneItemData();
            item2.lv = 2;
            item2.friends = mUserUpFiveth.secondAgent;
            item2.allGold = mUserUpFiveth.secondAgentAll;
            item2.toDayGold = mUserUpFiveth.secondAgentToday;

            mLvFriendList.add(item2);

            OneItemData item3 = new OneItemData();
            item3.lv = 3;
            item3.friends = mUserUpFiveth.thirdAgent;
            item3.allGold = mUserUpFiveth.thirdAgentAll;
            item3.toDayGold = mUserUpFiveth.thirdAgentToday;

            mLvFriendList.add(item3);

            OneItemData item4 = new OneItemData();
            item4.lv = 4;
            item4.friends = mUserUpFiveth.fourthAgent;
            item4.allGold = mUserUpFiveth.fourthAgentAll;
            item4.toDayGold = mUserUpFiveth.fourthAgentToday;

            mLvFriendList.add(item4);


            OneItemData item5 = new OneItemData();
            item5.lv = 5;
            item5.friends = mUserUpFiveth.fivethAgent;
            item5.allGold = mUserUpFiveth.fivethAgentAll;
            item5.toDayGold = mUserUpFiveth.fivethAgentToday;

            mLvFriendList.add(item5);
        } else {
            // With no statistics, the banner is hidden, but the code below still gives it a new
            // adapter over the current list.
            binding.banner.setVisibility(View.GONE);
        }

        //轮播布局设置
        LooperLayoutManager master = new LooperLayoutManager();
        InfiniteRecyclerViewAdapter adapter = new InfiniteRecyclerViewAdapter(mLvFriendList);
        binding.banner.setLayoutManager(master);
        binding.banner.setAdapter(adapter);


    }

    /**
     * Plain holder for one banner row, filled field by field in initLevelFriends.
     */
    public class OneItemData {
        //等级
        public int lv;
        //好友
        public int friends;
        //累计贡献
        public int allGold;
        //今日贡献
        public int toDayGold;

    }
}
