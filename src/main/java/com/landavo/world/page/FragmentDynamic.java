/*
 * Shows a paged feed of community posts in a pull-to-refresh list and lets the user act on each
 * post: open it, bump or downvote it, like it, collect it, follow its author, chat, report it or
 * delete their own post. getCom is the single loader. View creation, pull-to-refresh, events,
 * location updates, becoming visible, a new position and a filter change all call it with isMore
 * false, which restarts at page 0, and load-more calls it with true. After a loaded page gets a
 * parsed response, getFreeAd may add one banner row to the same list. init must run before any
 * load, because every response callback uses homeListAdapter and binding. The click handlers store
 * the clicked row in index, and bump or downvote type in adType, before sending requests; their
 * callbacks read these fields later.
 */
package com.landavo.world.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.R;
import com.landavo.world.adapter.CommunityListAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.ApkAdBanner;
import com.landavo.world.data.AuthorLabelBean;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.LikeBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.FragmentDynamicBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MapUtil;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding type parameter ties BaseFragment to the layout inflated in getViewBinding; binding
 * is read from init onward.
 */
public class FragmentDynamic extends BaseFragment<FragmentDynamicBinding> {
    /**
     * Only refreshFilter sets this, and getCom sends it only for category 4; it stays null until a
     * filter is applied.
     */
    private String radius;
    /**
     * Holds the loaded posts plus at most one banner placeholder whose total type is 6. It is the
     * list handed to the adapter, cleared on every fresh load and appended to on load-more.
     */
    private List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    private List<AuthorLabelBean.AuthorLabelRankBean> AuthorLabels = new ArrayList<>();
    /**
     * CommunityLabels and CommentLabels are refilled by getShowAuthorLabel, which runs on
     * pull-to-refresh only.
     */
    private List<AuthorLabelBean.CommunityLabelRankBean> CommunityLabels = new ArrayList<>();
    private List<AuthorLabelBean.CommentLabelRankBean> CommentLabels = new ArrayList<>();
    /**
     * Replaced by each successful getFreeAd response; a non-empty list is what allows the banner
     * row to be inserted.
     */
    private List<ApkAdBanner.DataBean> mApkAdBanner = new ArrayList<>();
    /**
     * Zero-based page number sent with each request. It is reset to 0 for a fresh load,
     * incremented for load-more and stepped back when that load-more fails.
     */
    private int beginIndex;
    /**
     * Latitude and longitude come from setRecentPotion, refreshFilter or the location listener,
     * and stay 0.0 until one of them runs.
     */
    private double latitude;
    private double longitude;
    /**
     * getCom sends this only for category 8, and only when it is not empty.
     */
    String cityStr = "";
    CommunityListAdapter homeListAdapter;
    /**
     * Adapter position of the last clicked row. gradeCircle's callback, onActivityResult and the
     * like event all update the row at this position, not the one passed at request time.
     */
    private int index;
    /**
     * 6 means bump and 7 means downvote. It is written just before gradeCircle so that its
     * callback and onActivityResult know which counters to raise.
     */
    private int adType;

    /**
     * true shows everything. getCom sends its inverse as hideFlag, and onViewCreated overrides it
     * from stored settings.
     */
    private boolean isSelectAll = true;

    /**
     * Fragments must have a public no-argument constructor so the framework can recreate them. In
     * that case category comes back from the arguments in onViewCreated.
     */
    public FragmentDynamic() {
    }

    public FragmentDynamic(int category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putInt("category", category);
        setArguments(args);
    }

    /**
     * Set through the constructor, which also keeps it in the arguments for a recreated page, and
     * defaults to 0. 4 sends latitude, longitude and radius; 8 sends latitude, longitude and city.
     */
    int category = 0;


    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        return FragmentDynamicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Category is restored before init, because init passes it to the adapter and getCom sends
        // it in the request.
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null)
            category = getArguments().getInt("category");
        String user_hide_key = AppUtils.getLocalStorage("user_hide_key");
        if (!TextUtils.isEmpty(user_hide_key)) {
            // A stored "0" selects all posts and any other non-empty value hides some. For
            // example, "1" makes isSelectAll false, so getCom sends hideFlag true. An empty value
            // leaves the current field unchanged.
            isSelectAll = "0".equals(user_hide_key);
        }
        // init has to come first so the adapter and refresh listeners exist when the first page
        // arrives.
        init();
        getCom(false);
    }

    /**
     * Stores a new position and city and reloads from page 0. Coordinates are sent only for
     * categories 4 and 8, and the city only for 8.
     */
    public void setRecentPotion(double latitude, double longitude, String cityStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityStr = cityStr;
        getCom(false);
    }


    /**
     * Builds the list and its adapter over the shared lists and wires up row clicks, child-view
     * clicks, load-more and pull-to-refresh.
     */
    void init() {
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new CommunityListAdapter(getContext(), dataDTOList, R.layout.item_community_list,
                AuthorLabels, CommunityLabels, CommentLabels, category, mApkAdBanner, FragmentDynamic.this);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list can shrink between layout and tap, for example after a delete, so
                // out-of-range positions are ignored.
                if (homeListAdapter.getData().size() <= position)
                    return;
                index = position;
                //进入详情
                Bundle bundle = new Bundle();
                bundle.putString("id", ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getId());
                com.landavo.world.utils.IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });

        // Each child view id selects an action on the tapped post; unknown ids do nothing.
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before any branch so that later callbacks know which row to update.
                index = position;
                switch (view.getId()) {
                    // A ding type of 1 means the user has already bumped this post, so a toast is
                    // shown and no request is sent.
                    case R.id.ll_top:
                        //顶业务
                        if (((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getDingType() == 1) {
                            ToastUtil.s("每个贴子只能顶一次噢!");
                        } else {
                            // adType must be set before gradeCircle, because that method's success
                            // callback reads the field rather than its own argument.
                            adType = 6;
                            gradeCircle(6, position);
                        }
                        break;
                    case R.id.iv_more:
                        showMore(position);
                        break;
                    case R.id.ll_like:
                        //喜欢
                        getCommunituLike(position);
                        break;
                    case R.id.ll_upvote:
                        //收藏
                        getCommunituUpvote(position);
                        break;
                    // A cai type of 1 means the user has already downvoted this post, so a toast
                    // is shown and no request is sent; otherwise adType 7 is sent.
                    case R.id.ll_trample:
                        //踩
                        if (((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getCaiType() == 1) {
                            ToastUtil.s("每个贴子只能踩一次噢!");
                        } else {
                            adType = 7;
                            gradeCircle(7, position);
                        }
                        break;
                    case R.id.tv_atten:
                        //关注
                        if (homeListAdapter.getData().size() <= position)
                            return;
                        // Follow is keyed by author, so getAttention updates every row by that
                        // author and not just the tapped one.
                        String authorId = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getAuthorId();
                        getAttention(authorId);
                        break;
                    case R.id.home_image:
                        //头像进入个人主页
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getAuthorId());
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                        break;
                }
            }
        });
        // Load-more asks for the next page and appends it to the current list.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCom(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Labels are reloaded only on a manual pull. Clearing the banner flag lets the
                // rebuilt list get its banner row again.
                getShowAuthorLabel();
                isAddApkAdBanner = false;
                getCom(false);
            }
        });
    }


    /**
     * Opens a bottom dialog of actions for the row, with options depending on ownership. Chat is
     * hidden and delete shown when the post's author id equals the current user's id. Follow is
     * shown only when the attention type is 1.
     */
    private void showMore(int position) {
        if (homeListAdapter.getData().size() <= position)
            return;
        CommunityBean.CommunityListBean itemData = (CommunityBean.CommunityListBean) homeListAdapter.getData().get(position);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_com_ivmore, null);
        final Dialog dialog = DialogUtils.showBottomDialog(getActivity(), inflate);
        LinearLayout llDel = inflate.findViewById(R.id.ll_del);
        LinearLayout llChat = inflate.findViewById(R.id.ll_chat);
        LinearLayout llAtten = inflate.findViewById(R.id.ll_atten);
        LinearLayout llReport = inflate.findViewById(R.id.ll_report);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        llChat.setVisibility(TextUtils.equals(itemData.getAuthorId(), UserInfo.ins().onlyId) ? View.GONE : View.VISIBLE);
        llAtten.setVisibility(itemData.getAttentionType() == 1 ? View.VISIBLE : View.GONE);
        llDel.setVisibility(TextUtils.equals(itemData.getAuthorId(), UserInfo.ins().onlyId) ? View.VISIBLE : View.GONE);
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Deletes using the position captured when the dialog was opened.
                delete(position);
            }
        });
        llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The chat target is the author's invitation code with a fixed suffix appended.
                IMUtils.doChat(itemData.getInvitationCode() + "_9009");
            }
        });
        llAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Re-checked here because the list may have changed while the dialog was open.
                if (homeListAdapter.getData().size() <= position)
                    return;
                String authorId = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getAuthorId();
                getAttention(authorId);
            }
        });
        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the report screen for this post, passing the post id as communityId.
                Intent intent = new Intent(getActivity(), ComReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("communityId", itemData.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7710 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("isRewardValidArrivde", false)) {
            //看完广告，说明奖励有效
            //顶业务
            if (adType == 6) {
                //顶
                ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setDingType(1);
                ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setDingTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getDingTimes() + 1);
            } else if (adType == 7) {
                //踩
                ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setCaiType(1);
                ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setCaiTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getCaiTimes() + 1);
            }
            // Only the changed row is redrawn.
            homeListAdapter.notifyItemChanged(index);
        }
    }


    /**
     * Shows a loading dialog, asks the server to remove the post, and removes the row locally only
     * on a 200 response. A null parse or any other code leaves the list unchanged.
     */
    private void delete(int position) {
        mMiniLoadingDialog.updateMessage("删除中...");
        mMiniLoadingDialog.show();
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getId();
        HttpUtils.ins().getRemoveCom(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                mMiniLoadingDialog.dismiss();
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null)
                    return;
                if (responseResult.code == 200) {
                    // Removal and the matching notification must use the same position so the
                    // adapter's item count stays consistent.
                    homeListAdapter.remove(position);
                    homeListAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(msg);
            }
        });
    }

    /**
     * Toggles the like and trusts the server's returned like type. For example, with 5 likes a
     * response type of 1 sets the count to 6, and any other type sets it to 4. Failures are
     * silent.
     */
    private void getCommunituLike(int position) {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getId();
        params_a_comm.body.community.authorId = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getAuthorId();
        HttpUtils.ins().getCommunituLike(params_a_comm, new HttpRequestListener() {

            @Override
            public void onSucess(String result) {
                LikeBean likeBean = GsonUtil.toObject(result, LikeBean.class);
                if (likeBean == null)
                    return;
                if (likeBean.getCode() == 200) {
                    ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setLikeType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setUserLike(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getUserLike() + 1);
                    } else {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setUserLike(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getUserLike() - 1);
                    }
                    homeListAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Toggles collecting the post, sending the current user's name, head image and invitation code
     * with the post and author ids. The returned like type becomes the upvote type and moves the
     * collection count by one up or down; on failure a retry toast appears.
     */
    private void getCommunituUpvote(int position) {
        RequestParams_a_up params_a_up = new RequestParams_a_up();
        params_a_up.body.community.id = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getId();
        params_a_up.body.community.authorId = ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getAuthorId();
        params_a_up.body.nleeUser.userName = UserInfo.ins().userName;
        params_a_up.body.nleeUser.headImg = UserInfo.ins().headImg;
        params_a_up.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getCommunituUpvote(params_a_up, new HttpRequestListener() {

            @Override
            public void onSucess(String result) {
                LikeBean likeBean = GsonUtil.toObject(result, LikeBean.class);
                if (likeBean == null)
                    return;
                if (likeBean.getCode() == 200) {
                    ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setUpvoteType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setCollectionTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getCollectionTimes() + 1);
                    } else {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).setCollectionTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getCollectionTimes() - 1);
                    }
                    homeListAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                ToastUtil.s("请重试");

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        LogUtil.i(TAG, "event >>" + event.getMsg());
        switch (event.getMsg()) {
            case "action_login_succes":
            case "refresh_com_list":
                //刷新 广告条广告需要数据请求成功的基础上才露出
                isAddApkAdBanner = false;
                // The banner flag is cleared so the banner can reappear only after the new list
                // has loaded.
                getCom(false);
                break;
            case "refresh_com_like":
                // Applies the event's like type to the row at index. Unlike getCommunituLike, only
                // 0 decrements here; for example, a type of 2 adds one like.
                if (homeListAdapter.getData().size() > index) {
                    ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setLikeType(event.getLikeType());
                    if (event.getLikeType() == 0) {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setUserLike(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getUserLike() - 1);
                    } else {
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setUserLike(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getUserLike() + 1);
                    }
                    homeListAdapter.notifyItemChanged(index);
                }
                break;
        }
    }

    /**
     * Replaces the radius and hide choice and takes the current coordinates from MapUtil. With
     * isRefresh false the values are only stored, for the next getCom.
     */
    public void refreshFilter(boolean isRefresh, String radius, boolean isSelectAll) {
        isAddApkAdBanner = false;
        this.radius = radius;
        this.isSelectAll = isSelectAll;
        latitude = MapUtil.ins().latitude;
        longitude = MapUtil.ins().longitude;
        LogUtil.i(TAG, "radius >>" + this.radius + "/" + this.isSelectAll);
        if (isRefresh)
            getCom(false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(TAG, "onHiddenChanged : " + hidden);
        // Every time the page becomes visible it reloads from page 0, which drops any load-more
        // pages.
        if (!hidden)
            getCom(false);
    }

    /**
     * Public so the owner of the location client can register it. An error code of 0 means success
     * and triggers a fresh load. Any other code stops both refresh animations, because no request
     * will follow, and shows a toast.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    getCom(false);
                } else {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    ToastUtil.s("获取附近动态需要打开定位权限噢!");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                }
            }
        }
    };

    /**
     * Toggles following an author. On 200 the returned attention type is copied to every row with
     * the same author id, which is why the whole list is redrawn. Other codes toast the server
     * message, and failures are silent.
     */
    private void getAttention(String authorId) {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.authorId = authorId;
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                UserAttentionBean attentionBean = GsonUtil.toObject(result, UserAttentionBean.class);
                if (attentionBean == null)
                    return;
                if (attentionBean.getCode() == 200) {
                    for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                        if (authorId.equals(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(i)).getAuthorId())) {
                            ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(i)).setAttentionType(attentionBean.getAttention().getAttentionType());
                        }
                    }
                    homeListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.s(attentionBean.getResMsg());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }


    /**
     * Loads one page of 10 posts and either replaces the list with it (isMore false) or appends
     * it.
     */
    void getCom(boolean isMore) {
        if (isMore) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.searchCriteria.beginIndex = beginIndex;//当前页
        // The requested page is captured so failure handling can tell whether a newer call has
        // already moved beginIndex.
        final int page = beginIndex;
        params_a_comm.body.searchCriteria.pageNum = 10;//一页总个数
        params_a_comm.body.community.category = category;
        if (category == 4) {//附近
            params_a_comm.body.community.latitude = latitude;
            params_a_comm.body.community.longitude = longitude;
            params_a_comm.body.community.radius = radius;
        } else if (category == 8) {
            params_a_comm.body.community.latitude = latitude;
            params_a_comm.body.community.longitude = longitude;
            if (!TextUtils.isEmpty(cityStr))
                params_a_comm.body.community.city = cityStr.replaceAll("市", "");
        }
        params_a_comm.body.community.hideFlag = !isSelectAll;
        HttpUtils.ins().communityshowCommunity(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                if (bean == null) {
                    // Rolls back only if no newer call has changed the index. For example, if
                    // beginIndex is 2, a load-more sends 3, and on failure it returns to 2. If a
                    // refresh reset it to 0 in the meantime, 0 is kept.
                    if (isMore && beginIndex == page) beginIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty page disables further load-more. The later non-empty check
                    // re-enables it, so a fresh load that returns posts always reopens paging.
                    if (bean.getCommunityList() == null || bean.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                    if (!isMore) {
                        // Clearing also removes any earlier banner placeholder, because it lives
                        // in the same list.
                        dataDTOList.clear();
                    }
                    if (bean.getCommunityList() != null)
                        dataDTOList.addAll(bean.getCommunityList());
                    // The empty-state view appears only when nothing at all is loaded, including
                    // after a load-more on an already empty list.
                    if (dataDTOList.size() == 0) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }

                    // The adapter receives the current coordinates before redrawing, presumably so
                    // it can show distances.
                    homeListAdapter.setDistance(latitude, longitude);
                    homeListAdapter.notifyDataSetChanged();
                    if (bean.getCommunityList() != null && bean.getCommunityList().size() > 0)
                        binding.rechargeDetailsSmart.setNoMoreData(false);


                } else if (isMore && beginIndex == page) {
                    // A parsed non-200 response to load-more steps the page back the same way a
                    // failed request does.
                    beginIndex--;
                }
                // The banner request follows every parsed response, whatever its code, but not a
                // null parse or a network failure.
                getFreeAd();
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (isMore && beginIndex == page) beginIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Refreshes the community and comment label rankings the adapter uses, on a 200 response only.
     * Failures and null parses leave the previous labels in place.
     */
    void getShowAuthorLabel() {
        HttpUtils.ins().shareshowauthorLabel(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                AuthorLabelBean bean = GsonUtil.toObject(result, AuthorLabelBean.class);
                if (bean == null)
                    return;
                if (bean.getCode() == 200) {
                    CommunityLabels.clear();
                    CommunityLabels.addAll(bean.getCommunityLabelRank());
                    CommentLabels.clear();
                    CommentLabels.addAll(bean.getCommentLabelRank());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }


    /**
     * Ensures at most one banner row per loaded list. Reloads that rebuild the list clear it first
     * so getFreeAd can insert again.
     */
    boolean isAddApkAdBanner = false;

    /**
     * Fetches banner data and, if any exists and no banner is present yet, inserts one placeholder
     * row with total type 6 into the feed.
     */
    void getFreeAd() {
        // When Consant.App_v_code equals "1", no banner is requested at all.
        if ("1".equals(Consant.App_v_code)) return;
        HttpUtils.ins().getFreeAd(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ApkAdBanner apkAdBanner = GsonUtil.toObject(result, ApkAdBanner.class);
                if (apkAdBanner == null)
                    return;
                // A non-200 response keeps the previous banner data, which can still be used for
                // insertion below.
                if (apkAdBanner.code == 200) {
                    mApkAdBanner.clear();
                    mApkAdBanner.addAll(apkAdBanner.data);
                }
                if (dataDTOList == null || isAddApkAdBanner) return;
                if (mApkAdBanner.size() > 0) {
                    isAddApkAdBanner = true;
                    CommunityBean.CommunityListBean bannerBean = new CommunityBean.CommunityListBean();
                    bannerBean.setTotalType(6);
                    // The banner becomes the third row when at least three items exist; otherwise
                    // it is appended. For example, with 10 items it goes to index 2. With 2 items
                    // it is added at the end, and the notification uses size minus one, which is
                    // 2.
                    if (dataDTOList.size() >= 3) {
                        dataDTOList.add(2, bannerBean);
                        homeListAdapter.notifyItemRangeInserted(2, 1);
                    } else {
                        dataDTOList.add(bannerBean);
                        homeListAdapter.notifyItemRangeInserted(dataDTOList.size() - 1, 1);
                    }
                }

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }


    /**
     * Sends a bump or downvote as hand-built JSON of the form body, then community, then id and
     * adType. On a 200 response the row at index gets its flag set and its count raised by one
     * according to the adType field. Failures are silent.
     */
    void gradeCircle(int validType, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject community = new JSONObject();
            community.put("id", ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(position)).getId());
            community.put("adType", validType);
            body.put("community", community);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().gradeCircle(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult responseResult = GsonUtil.toObject(json, ResponseResult.class);
                if (responseResult == null)
                    return;
                if (responseResult.code == 200) {
                    //顶业务
                    if (adType == 6) {
                        //顶
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setDingType(1);
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setDingTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getDingTimes() + 1);
                    } else if (adType == 7) {
                        //踩
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setCaiType(1);
                        ((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).setCaiTimes(((CommunityBean.CommunityListBean) homeListAdapter.getData().get(index)).getCaiTimes() + 1);
                    }
                    homeListAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });

    }


}
