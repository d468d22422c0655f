/*
 * Shows one community post, identified by the "id" intent extra, with its author header, text,
 * media pager, like, upvote and follow controls, and beneath it a paged list of comments that
 * expand into replies. onCreate runs init and then starts three independent requests: the post
 * (getCom), the first comment page (getCommit) and the upload credentials (getDoSts). Their
 * callbacks can arrive in any order, so actions that need the post return early until
 * communityBean is set. Content marked hidden stays locked until isShowHide is true. That happens
 * either through the post's hide flag or after a rewarded video ad completes, which also triggers
 * hiderecord and a reload of the post. New comments and replies go through DialogComment; an
 * attached image is uploaded first and its URL, held in localOssResultUrl, is sent with the text.
 * The commentId field chooses between a reply and a top-level comment, and beginIndex is the
 * shared page cursor for the comment list.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.world.R;
import com.landavo.world.adapter.CommentListAdapter;
import com.landavo.world.adapter.ViewPageComAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.custom.CustomLoadMoreView;
import com.landavo.world.data.AdRecieveGoldBean;
import com.landavo.world.data.ApkAdBean;
import com.landavo.world.data.CommentDetailBean;
import com.landavo.world.data.CommentReplylBean;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.FooterNode;
import com.landavo.world.data.ImageViewInfo;
import com.landavo.world.data.LikeBean;
import com.landavo.world.data.OssBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_comreply;
import com.landavo.world.data.RequestParams_a_reply;
import com.landavo.world.data.RequestParams_a_sendcom;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityCommunityDetailBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.DialogListener;
import com.landavo.world.inter.FunCallBack;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AdUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GaoDeUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;
import com.landavo.world.utils.MediaTypeDetector;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.landavo.world.widget.OssManager;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding, mActivity, mContext, mMiniLoadingDialog, TAG and onEvent come from BaseActivity. The
 * layout binding is produced by getViewBinding.
 */
public class CommunityDetailActivity extends BaseActivity<ActivityCommunityDetailBinding> {
    /**
     * Post id read from the intent extras in init; getCom, getCommit and delete all send it as
     * community.id.
     */
    private String id;
    /**
     * The loaded post, taken from the first entry of the getCom response. It stays null until that
     * request succeeds with a non-empty list, and most click handlers check it first.
     */
    CommunityBean.CommunityListBean communityBean;
    /**
     * Pager adapter built over mImgFragmentList itself. Fragments added to that list show up after
     * notifyDataSetChanged.
     */
    ViewPageComAdapter mImgAdapter;
    /**
     * Node adapter whose flat data mixes top-level comment beans, reply beans and footer rows. The
     * reply code below treats the last child of each comment as its FooterNode.
     */
    CommentListAdapter homeListAdapter;
    /**
     * The composer opened most recently. Permission and picker results are forwarded to it only
     * while it is showing.
     */
    DialogComment mDialogComment;
    /**
     * One FragmentComImg per entry of imgList, kept index-aligned with it and with the pager tabs.
     */
    List<Fragment> mImgFragmentList = new ArrayList<>();
    /**
     * Zero-based page index sent to the comment list request. Load-more increments it; a
     * successful send or delete resets it to 0; a failed load-more rolls it back.
     */
    private int beginIndex;
    /**
     * Id of the comment being replied to, or empty for a top-level comment. It is set by
     * showCommentDislog and by the reply action, and cleared after a successful send.
     */
    private String commentId;
    /**
     * Name shown in the composer when replying; it is set together with commentId.
     */
    private String userName;
    /**
     * URL the uploaded image will have, which is baseUrl plus the object name. oss sets it before
     * uploading and the send methods put it in imgList. It is cleared after a successful send or a
     * failed upload.
     */
    private String localOssResultUrl;
    /**
     * Coordinates used as the first point of the distance calculation in getCom.
     */
    private double latitude;
    private double longitude;
    /**
     * The post's media entries, copied from communityBean in getCom. Index i here matches fragment
     * i and pager tab i.
     */
    private List<CommunityBean.CommunityListBean.ImgListBean> imgList = new ArrayList<>();
    /**
     * One entry per comma-separated piece of the post's plate string, appended in getCom.
     */
    private List<String> dataTagList = new ArrayList<>();
    /**
     * Ad slot id returned by getAdapk; getShowRewardApk passes it on to the reward dialog.
     */
    String mAdUpId = "";


    /**
     * Called by BaseActivity to create the binding for this screen.
     */
    @Override
    protected ActivityCommunityDetailBinding getViewBinding() {
        return ActivityCommunityDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Calling init first matters: it reads id, which both requests need, and builds
     * homeListAdapter, which getCommit's callback fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity may leave binding unset or finish the activity during super.onCreate;
        // nothing else runs in that case.
        if (isFinishing() || binding == null)
            return;
        init();
        getCom();
        getCommit();
        getDoSts();
    }


    /**
     * Expects the launching intent to carry a Bundle with "id"; getExtras() returns null when no
     * extras were set. Wires the header buttons, the load-more-only refresh layout and the image
     * pager, then hands the comment list setup to initView.
     */
    void init() {
        id = getIntent().getExtras().getString("id");
        // Hidden until getCom finds hidden text or media and the content is still locked.
        binding.imgshowall.setVisibility(View.GONE);
        // The unlock button starts the rewarded-ad flow; a completed ad unlocks the content.
        binding.imgshowall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapk();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMore();
            }
        });

        // Empty commentId and userName open the composer for a top-level comment on the post.
        binding.llJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDislog("", "");
            }
        });
        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommunituLike();
            }
        });
        // Follow toggle; getAttention also returns early while the post is not loaded.
        binding.tvAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (communityBean != null)
                    getAttention(communityBean.getAuthorId());
            }
        });
        binding.llUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommunituUpvote();
            }
        });

        // No header view is passed and pull-to-refresh is switched off, so the layout only drives
        // load-more paging of comments.
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, null, binding.footer);
        binding.rechargeDetailsSmart.setEnableRefresh(false);

        // The support fragment manager hosts the image fragments; the tab layout is set up from
        // the same pager, so its tabs follow the adapter's page count.
        mImgAdapter = new ViewPageComAdapter(getSupportFragmentManager(), mImgFragmentList);
        binding.viewPager.setAdapter(mImgAdapter);
        binding.pageIndictor.setupWithViewPager(binding.viewPager);

        initView();
    }

    /**
     * Installs the custom tab views after each pager refresh and marks the tab at mImgTabIdx as
     * selected. The listener keeps the "n/N" counter and mImgTabIdx in step with the selected tab.
     * Example: with 3 images, selecting the second tab shows "2/3" and sets mImgTabIdx to 1.
     */
    private void setIndicatorStyle() {
        binding.tvIndicator.setText("1/" + imgList.size());
        for (int i = 0; i < mImgFragmentList.size(); i++) {
            // getTabAt(i) relies on the tab count equaling the fragment count; setupWithViewPager
            // makes the tab layout repopulate from the adapter when the data set changes.
            binding.pageIndictor.getTabAt(i).setCustomView(R.layout.item_page_indictor);
            binding.pageIndictor.getTabAt(i).getCustomView().findViewById(R.id.v_bg).setSelected(i == mImgTabIdx);
        }

        // setOnTabSelectedListener replaces the previously set listener, so calling this method
        // again does not stack handlers.
        binding.pageIndictor.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.v_bg).setSelected(true);
                    binding.tvIndicator.setText((tab.getPosition() + 1) + "/" + imgList.size());
                    mImgTabIdx = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.v_bg).setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Zero-based index of the selected pager page; setIndicatorStyle reads it to mark the selected
     * tab.
     */
    int mImgTabIdx = 0;

    /**
     * Brings the pager in line with imgList. Fragments already built are reused by index and only
     * missing ones are created, so repeated calls add no duplicate pages. isSee is true after an
     * ad unlock and makes the existing fragments redraw with the new isShowHide; getCom passes
     * false.
     */
    void refreshImagList(boolean isSee) {
        // The whole media area collapses when the post has no media.
        binding.rlPics.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < imgList.size(); i++) {
            CommunityBean.CommunityListBean.ImgListBean itemData = imgList.get(i);
            FragmentComImg lit;
            // Reuse keeps fragment i tied to the position it was created with; only its hide flag
            // and click listener are refreshed here.
            if (mImgFragmentList.size() > i) {
                lit = (FragmentComImg) mImgFragmentList.get(i);
            } else {
                lit = new FragmentComImg(i, itemData);
                mImgFragmentList.add(lit);
            }
            // Every fragment gets the current unlock state before any redraw.
            lit.setIsShowHide(isShowHide);
            if (isSee) {
                lit.refreshUI();
            }
            // The listener is reinstalled on every call and captures this entry's itemData.
            lit.setOnItemClickListen((new FragmentComImg.OnItemClickListen() {
                @Override
                public void onItemClick(int pos) {
                    // isShowHide is read at click time, so after an unlock the same listener opens
                    // the viewer instead of the ad.
                    if (itemData.getHide() == 1 && !isShowHide) {
                        getAdapk();
                    } else {
                        seeMaxImg_9(pos);
                    }
                }
            }));
        }
        // The notify runs before setIndicatorStyle so the tab layout has rebuilt its tabs before
        // getTabAt is called.
        mImgAdapter.notifyDataSetChanged();
        setIndicatorStyle();
        //如果只有一张并且是视频，隐藏indicator
        if (imgList.size() == 1 && MediaTypeDetector.getMediaType(imgList.get(0).getImageUrl()) == 2) {
            binding.pageIndictor.setVisibility(View.GONE);
        } else {
            binding.pageIndictor.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends a reply to the comment held in the commentId field. Text or an uploaded image URL is
     * required; with neither, nothing is sent. On success commentId and the image URL are cleared
     * and comments reload from page 0.
     */
    private void getCommentReply(String content) {
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(localOssResultUrl))
            return;
        // Author name and avatar come from the UserInfo singleton and are sent with every reply.
        RequestParams_a_comreply a_comreply = new RequestParams_a_comreply();
        a_comreply.body.commentReply.userName = UserInfo.ins().userName;
        a_comreply.body.commentReply.image = UserInfo.ins().headImg;
        a_comreply.body.commentReply.commentId = commentId;
        a_comreply.body.commentReply.content = content;
        a_comreply.body.commentReply.imgList = localOssResultUrl;
        HttpUtils.ins().saveCommentReply(a_comreply, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                // A non-200 code or a failed request changes nothing, so commentId and
                // localOssResultUrl keep their values for the next attempt.
                if (result.code == 200) {
                    commentId = "";
                    // Clearing the URL keeps a later text-only send from carrying this image
                    // again.
                    localOssResultUrl = null;
                    beginIndex = 0;
                    getCommit();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Posts a top-level comment on the loaded post. It follows the same rules as getCommentReply:
     * text or an uploaded image is required, and success clears the reply state and reloads
     * comments from page 0 so the new comment appears.
     */
    private void getSendComment(String content) {
        if (communityBean == null) {
            return;
        }
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(localOssResultUrl))
            return;
        RequestParams_a_sendcom a_sendcom = new RequestParams_a_sendcom();
        a_sendcom.body.comment.userName = UserInfo.ins().userName;
        a_sendcom.body.comment.image = UserInfo.ins().headImg;
        a_sendcom.body.comment.communityId = communityBean.getId();
        a_sendcom.body.comment.content = content;
        // Holds the single uploaded image URL, or null for a text-only comment.
        a_sendcom.body.comment.imgList = localOssResultUrl;
        HttpUtils.ins().getSendComment(a_sendcom, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                // On a 200 code the same reset runs as for a reply, so a reply target left in
                // commentId is also cleared.
                if (result.code == 200) {
                    commentId = "";
                    localOssResultUrl = null;
                    beginIndex = 0;
                    getCommit();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Toggles the viewer's like on the post. The server decides the resulting state and returns it
     * as likeType. The count label is set to "1" or "0" from that state, not to a running total.
     */
    private void getCommunituLike() {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_comm a_comm = new RequestParams_a_comm();
        a_comm.body.community.id = communityBean.getId();
        a_comm.body.community.authorId = communityBean.getAuthorId();
        HttpUtils.ins().getCommunituLike(a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                LikeBean bean = GsonUtil.toObject(json, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // Subscribers receive the new like state first, then a generic list-refresh
                    // event.
                    EventUtil util = new EventUtil("refresh_com_like");
                    util.setLikeType(bean.getLikeType());
                    EventBus.getDefault().post(util);
                    EventBus.getDefault().post(new EventUtil("refresh_com_list"));//通知圈子列表刷新
                    // likeType 1 means liked, shown with a selected icon and a green label; any
                    // other value resets the icon and label to gray.
                    if (bean.getLikeType() == 1) {
                        binding.ivLike.setSelected(true);
                        binding.tvLike.setText("1");
                        binding.tvLike.setTextColor(getColor(R.color.common_green));
                    } else {
                        binding.tvLike.setText("0");
                        binding.ivLike.setSelected(false);
                        binding.tvLike.setTextColor(getColor(R.color.gray_B6B6B6));
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Follows or unfollows authId; the server returns the resulting attentionType. Only tvAtten's
     * text and background change here; the tvAtten/tvChat visibility set in getCom stays as it is.
     */
    private void getAttention(String authId) {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_comm a_comm = new RequestParams_a_comm();
        a_comm.body.community.authorId = authId;
        HttpUtils.ins().getAttention(a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                UserAttentionBean bean = GsonUtil.toObject(json, UserAttentionBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    EventBus.getDefault().post(new EventUtil("refresh_com_list"));
                    // attentionType 1 is followed, shown with the cancel-style background;
                    // otherwise the plain follow style is shown.
                    if (bean.getAttention().getAttentionType() == 1) {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_common_cannel_25));
                    } else {
                        binding.tvAtten.setText("+关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_common_25));
                    }
                } else {
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * True when hidden text and media may be shown. getCom sets it from the post's hide flag for
     * non-temporary users, and a completed rewarded ad sets it to true.
     */
    boolean isShowHide = false;


    /**
     * Sets up the comment list: a vertical RecyclerView, a node adapter whose delete callbacks ask
     * for confirmation first, child click and long-click handlers, and load-more paging. Handler
     * positions index the flat adapter data, so the row type is checked or cast before use.
     */
    void initView() {
        //设置LinearLayoutManager
        binding.commitRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置动画
        binding.commitRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //数据绑定
        homeListAdapter = new CommentListAdapter(new CommentListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteOne(String id) {
                showDeleteTip(new FunCallBack() {
                    @Override
                    public void back() {
                        removeComment(id);
                    }
                });
            }

            @Override
            public void onDeleteTwo(String id) {
                showDeleteTip(new FunCallBack() {
                    @Override
                    public void back() {
                        removeCommentReply(id);
                    }
                });
            }
        });

        binding.commitRecyclerview.setAdapter(homeListAdapter);
        // Adapter-level load-more with a custom footer view; the refresh layout's load-more
        // listener below is what requests the next page.
        homeListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        homeListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        homeListAdapter.setEmptyView(R.layout.view_comment_empty);
        // Only these child view ids reach the click handler below; they cover expanding and
        // collapsing replies, liking, opening a profile and viewing a comment image.
        homeListAdapter.addChildClickViewIds(R.id.more_layoutOpen, R.id.more_layoutClose, R.id.ll_upvote, R.id.comment_image, R.id.home_image);
        homeListAdapter.addChildLongClickViewIds(R.id.ll_reply, R.id.ll_content);
        // Returning false leaves the long click unconsumed.
        homeListAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_reply) {
                    showDeleteAndReport(position, 1);
                } else if (view.getId() == R.id.ll_content) {
                    showDeleteAndReport(position, 2);
                }
                return false;
            }
        });
        homeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // findParentNode maps a child row, such as the footer that holds the expand and
                // collapse controls, to its comment's flat position.
                BaseNodeAdapter adapter1 = (BaseNodeAdapter) adapter;
                int parentPosition = adapter1.findParentNode(position);
                // Expand: loads more replies for the parent comment and inserts them before its
                // footer.
                if (view.getId() == R.id.more_layoutOpen) {
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(parentPosition);
                    //分页获取下一页
                    listBean.getChildNextPage();
                    getShowCommentRelpy(listBean.getId(), parentPosition);
                } else if (view.getId() == R.id.more_layoutClose) {//关闭
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(parentPosition);
                    if (listBean.getAddCount() > 0) {
                        listBean.setCommentTimes(listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce());
                        listBean.setAddCount(0);
                        listBean.setReduce(0);
                    }
                    listBean.setChildNextPage(1);

                    //关闭全部显示
                    List<BaseNode> nodeList = new ArrayList<>();
                    nodeList.add(new FooterNode(listBean.getCommentTimes()));
                    homeListAdapter.nodeReplaceChildData(listBean, nodeList);
                } else if (view.getId() == R.id.ll_upvote) {
                    // Upvote can be on either level of the list; the row type picks the request,
                    // and the flat position is passed along so the callback updates that row.
                    Object orUseime = homeListAdapter.getData().get(position);
                    if (orUseime instanceof CommentDetailBean.CommentListBean) {
                        CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) orUseime;
                        //点赞
                        getCommentLike(listBean.getId(), position);
                    } else if (orUseime instanceof CommentReplylBean.CommentReplyListBean) {
                        CommentReplylBean.CommentReplyListBean listBean = (CommentReplylBean.CommentReplyListBean) orUseime;
                        //点赞
                        getCommentLike_second(listBean.getId(), position);
                    }
                } else if (view.getId() == R.id.home_image) {
                    // Opens the commenter's or replier's profile by userId.
                    Object orUseime = homeListAdapter.getData().get(position);
                    if (orUseime instanceof CommentDetailBean.CommentListBean) {
                        CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) orUseime;
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", listBean.getUserId());
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    } else if (orUseime instanceof CommentReplylBean.CommentReplyListBean) {
                        CommentReplylBean.CommentReplyListBean listBean = (CommentReplylBean.CommentReplyListBean) orUseime;
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", listBean.getUserId());
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                    }
                } else if (view.getId() == R.id.comment_image) {
                    // The cast assumes a comment_image click comes from a top-level comment row;
                    // its single image URL is previewed.
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    seeMaxImg(listBean.getImgList());
                }
            }
        });

        //加载更多
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                beginIndex++;//向后端传值必须下标0开始
                getCommit();
            }
        });
    }

    //1评论长按 2评论回复长按
    void showDeleteAndReport(int position, int clickType) {
        // A long press on a comment (clickType 1, its ll_reply) always opens the sheet with a reply
        // action. A long press on a reply (clickType 2, its ll_content) opens it only for the
        // replier or the post author.
        // Delete is visible only to those two users. communityBean must already be loaded.
        Object orUseime = homeListAdapter.getData().get(position);
        // These locals shadow the commentId and userName fields. The fields change only when the
        // reply action is tapped.
        String userId = "";
        String commentId = "";
        String userName = "";
        if (orUseime instanceof CommentReplylBean.CommentReplyListBean) {
            CommentReplylBean.CommentReplyListBean listBean = (CommentReplylBean.CommentReplyListBean) orUseime;
            userId = listBean.getUserId();
            commentId = listBean.getId();
            userName = listBean.getUserName();
        } else if (orUseime instanceof CommentDetailBean.CommentListBean) {
            CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) orUseime;
            userId = listBean.getUserId();
            commentId = listBean.getId();
            userName = listBean.getUserName();
        }
        if (clickType == 2) {
            // communityBean is dereferenced here and in the check below, so the post must be
            // loaded before any long press is handled.
            if (!TextUtils.equals(userId, UserInfo.ins().onlyId) && !TextUtils.equals(communityBean.getAuthorId(), UserInfo.ins().onlyId))
                return;
        }
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.pop_set_comment, null);
        // The bottom sheet is built from pop_set_comment and already shown when the buttons are
        // wired.
        Dialog dialog = DialogUtils.showBottomDialog(mActivity, view);
        TextView tv_reply = view.findViewById(R.id.tv_reply);
        TextView tv_cannel = view.findViewById(R.id.tv_cannel);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (TextUtils.equals(userId, UserInfo.ins().onlyId) || TextUtils.equals(communityBean.getAuthorId(), UserInfo.ins().onlyId)) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        tv_reply.setVisibility(clickType == 1 ? View.VISIBLE : View.GONE);
        // The locals were reassigned in the branches above and are not effectively final, so
        // copies are needed for the listeners.
        String finalCommentId = commentId;
        String finalUserName = userName;
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The fields are set before the composer opens; the upload path in oss later reads
                // commentId to decide between a reply and a comment.
                CommunityDetailActivity.this.commentId = finalCommentId;
                CommunityDetailActivity.this.userName = finalUserName;
                showCommentDislog(CommunityDetailActivity.this.commentId, CommunityDetailActivity.this.userName);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDeleteTip(new FunCallBack() {
                    @Override
                    public void back() {
                        // The same delete button calls the reply or comment endpoint depending on
                        // which kind of row was long-pressed.
                        if (clickType == 2) {//删除评论回复
                            removeCommentReply(finalCommentId);
                        } else {
                            removeComment(finalCommentId);
                        }
                    }
                });
            }
        });
    }


    /**
     * Toggles the like on a reply row through the same endpoint that top-level comments use. The
     * server returns the resulting likeType and the row's count moves by one to match. Example:
     * userLike 3 and likeType 1 gives 4. The cast requires the row at itemPos to still be a reply
     * when the response arrives.
     */
    void getCommentLike_second(String id, int itemPos) {
        RequestParams_a_reply a_reply = new RequestParams_a_reply();
        a_reply.body.comment.id = id;
        HttpUtils.ins().getCommentLike(a_reply, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                LikeBean bean = GsonUtil.toObject(json, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    CommentReplylBean.CommentReplyListBean listBean = (CommentReplylBean.CommentReplyListBean) homeListAdapter.getData().get(itemPos);
                    if (bean.getLikeType() == 0) {//0：未点赞1：已点赞
                        listBean.setLikeType(bean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() - 1);
                    } else {
                        listBean.setLikeType(bean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() + 1);
                    }

                    // setData replaces the row and rebinds it, so the new count and state show.
                    homeListAdapter.setData(itemPos, listBean);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * The same toggle as getCommentLike_second, but for a top-level comment row; position must
     * still point at that comment when the response arrives.
     */
    private void getCommentLike(String id, int position) {
        RequestParams_a_reply a_reply = new RequestParams_a_reply();
        a_reply.body.comment.id = id;
        HttpUtils.ins().getCommentLike(a_reply, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                LikeBean bean = GsonUtil.toObject(json, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    if (bean.getLikeType() == 0) {//0：未点赞1：已点赞
                        listBean.setLikeType(bean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() - 1);
                    } else {
                        listBean.setLikeType(bean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() + 1);
                    }

                    homeListAdapter.setData(position, listBean);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Fetches up to 100 replies for comment id, starting at index 0. Replies already shown are
     * dropped, and the rest are inserted before the footer. The footer's show state then comes
     * from comparing the shown replies with the effective total, commentTimes + addCount - reduce.
     * Example: total 5 with 3 shown sets show 1; 5 shown sets show 2. With none shown and a
     * positive total, neither branch runs and the footer is left as it was.
     */
    private void getShowCommentRelpy(String id, int parentPosition) {
        RequestParams_a_reply a_reply = new RequestParams_a_reply();
        a_reply.body.comment.id = id;
        a_reply.body.searchCriteria.beginIndex = 0;
        a_reply.body.searchCriteria.pageNum = 100;

        HttpUtils.ins().getShowCommentRelpy(a_reply, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                CommentReplylBean bean = GsonUtil.toObject(json, CommentReplylBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    // The loop stops before the last child because that child is the footer, not a
                    // reply.
                    for (int i = 0; i < homeListAdapter.getData().get(parentPosition).getChildNode().size() - 1; i++) {
                        CommentReplylBean.CommentReplyListBean listBean1 = (CommentReplylBean.CommentReplyListBean) homeListAdapter.getData().get(parentPosition).getChildNode().get(i);
                        for (int j = 0; j < bean.getCommentReplyList().size(); j++) {
                            if (listBean1.getId().equals(bean.getCommentReplyList().get(j).getId())) {
                                bean.getCommentReplyList().remove(j);
                            }
                        }
                    }
                    //插入到尾部节点之前
                    homeListAdapter.nodeAddData(homeListAdapter.getData().get(parentPosition), homeListAdapter.getData().get(parentPosition).getChildNode().size() - 1, bean.getCommentReplyList());

                    // The page counter is increased after a successful load; the collapse handler
                    // resets it to 1.
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(parentPosition);
                    listBean.setChildNextPage(listBean.getChildNextPage() + 1);
                    homeListAdapter.setData(parentPosition, listBean);

                    // The cast relies on the footer being the last child after the insertion
                    // above.
                    FooterNode footerNode = (FooterNode) homeListAdapter.getData().get(parentPosition).getChildNode().get(homeListAdapter.getData().get(parentPosition).getChildNode().size() - 1);
                    // "Shown" is the child count minus the footer. Show 1 is set while replies
                    // remain; show 2 once all are shown.
                    if (listBean.getChildNode().size() - 1 > 0 && (listBean.getChildNode().size() - 1) < (listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce())) {
                        footerNode.setShow(1);
                        homeListAdapter.nodeSetData(homeListAdapter.getData().get(parentPosition), homeListAdapter.getData().get(parentPosition).getChildNode().size() - 1, footerNode);
                    } else if ((listBean.getChildNode().size() - 1) >= (listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce())) {
                        footerNode.setShow(2);
                        homeListAdapter.nodeSetData(homeListAdapter.getData().get(parentPosition), homeListAdapter.getData().get(parentPosition).getChildNode().size() - 1, footerNode);
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Loads one page of 10 top-level comments for the post at beginIndex. Page 0 replaces the
     * list; later pages append. An empty page marks the refresh layout as having no more data, and
     * a non-empty page clears that mark.
     */
    private void getCommit() {
        RequestParams_a_comm a_comm = new RequestParams_a_comm();
        a_comm.body.searchCriteria.beginIndex = beginIndex;
        // page keeps the index this request was sent with. The rollbacks below undo only that
        // request's increment, and only if nothing has changed beginIndex since. Example:
        // load-more moves 0 to 1 and the request fails, so beginIndex returns to 0 and the next
        // load-more asks for page 1 again.
        final int page = beginIndex;
        a_comm.body.searchCriteria.pageNum = 10;
        a_comm.body.community.id = id;
        HttpUtils.ins().getShowComment(a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                CommentDetailBean listBean = GsonUtil.toObject(json, CommentDetailBean.class);
                if (listBean == null)
                    return;
                if (listBean.getCode() == 200) {
                    if (listBean.getCommentList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // The branch reads the current beginIndex, not page; a reset to 0 after a send
                    // or delete therefore replaces the list.
                    if (beginIndex == 0) {
                        homeListAdapter.setList(listBean.getCommentList());
                    } else {
                        homeListAdapter.addData(listBean.getCommentList());
                    }
                    homeListAdapter.notifyDataSetChanged();
                } else if (page > 0 && beginIndex == page) {
                    beginIndex--;
                }
                // Ends the load-more indicator after any parsed response.
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String message) {
                if (page > 0 && beginIndex == page) beginIndex--;
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    /**
     * position indexes imgList, which is the pager page. A video entry opens the player unless it
     * is locked. Otherwise the preview gets every unlocked entry, with query strings stripped, and
     * imgidxs maps each preview entry back to its imgList index.
     */
    private void seeMaxImg_9(int position) {
        if (MediaTypeDetector.getMediaType(imgList.get(position).getImageUrl()) == 2) {
            // A locked video neither plays nor opens the ad from this path.
            if ((imgList.get(position).getHide() == 1 && !isShowHide) == true)
                return;
            Bundle bundle = new Bundle();
            bundle.putString("url", imgList.get(position).getImageUrl());
            IntentUtil.overlay(mContext, VideoPlayerActivity.class, bundle);

        } else {
            List<ImageViewInfo> datas = new ArrayList<>();
            ArrayList<Integer> imgidxs = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                ImageViewInfo imageInfo = new ImageViewInfo();
                String url = imgList.get(i).getImageUrl();
                //去掉地址中的参数部分
                int queryIdx = url.indexOf("?");
                // Example: "a.jpg?w=100" becomes "a.jpg"; a URL without "?" is kept as is.
                String resultUrl = queryIdx >= 0 ? url.substring(0, queryIdx) : url;
                imageInfo.setUrl(resultUrl);

                // Locked entries are left out of the preview and out of imgidxs.
                boolean isplay = imgList.get(i).getHide() == 1 && !isShowHide;
                if (!isplay) {
                    datas.add(imageInfo);
                    imgidxs.add(i);
                }
            }
            // When every entry is locked, no viewer opens.
            if (datas.size() == 0)
                return;
            Bundle bundle = new Bundle();
            // ImageInfoActivity receives the post, the index map and isShowSy true. If position is
            // not in imgidxs, indexOf gives -1 and Math.max starts the preview at 0.
            bundle.putSerializable("CommunityListBean", communityBean);
            bundle.putIntegerArrayList("imgidxs", imgidxs);
            bundle.putBoolean("isShowSy", true);
            // The start index is the preview entry mapped from position through imgidxs. Example:
            // with 4 images, image 1 locked, and position 3, the preview has 3 entries and starts at 2.
            GPreviewBuilder.from(CommunityDetailActivity.this)
                    .to(ImageInfoActivity.class, bundle)
                    .setData(datas)
                    .setSingleFling(true)//是否在黑屏区域点击返回
                    .setSingleShowType(false)//单条显示时，是否显示序号或指示器
                    .setCurrentIndex(Math.max(imgidxs.indexOf(position), 0))//设置起始位置
                    //indicator样式
                    .setType(GPreviewBuilder.IndicatorType.Number)//数字
                    //启动
                    .start();
        }
    }

    /**
     * Previews the single image attached to a comment. The URL is used as given, isShowSy is false
     * and the preview starts at 0.
     */
    private void seeMaxImg(String imgUrl) {
        List<ImageViewInfo> datas = new ArrayList<>();
        ImageViewInfo imageInfo = new ImageViewInfo();
        imageInfo.setUrl(imgUrl);
        datas.add(imageInfo);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSy", false);
        GPreviewBuilder.from(CommunityDetailActivity.this)
                .to(ImageInfoActivity.class, bundle)
                .setData(datas)
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setSingleShowType(false)//单条显示时，是否显示序号或指示器
                .setCurrentIndex(0)//设置起始位置
                .setType(GPreviewBuilder.IndicatorType.Number)//数字
                //启动
                .start();
    }


    /**
     * Loads the post by id and renders the header, text, follow/chat buttons, like and upvote
     * state, relative time, location and distance, tags and media. hiderecord calls it again after
     * an unlock, so every step has to tolerate running a second time.
     */
    private void getCom() {
        RequestParams_a_comm a_comm = new RequestParams_a_comm();
        a_comm.body.searchCriteria.beginIndex = 0;
        a_comm.body.searchCriteria.pageNum = 10;
        a_comm.body.community.id = id;
        HttpUtils.ins().communityshowCommunity(a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                CommunityBean bean = GsonUtil.toObject(json, CommunityBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty list leaves communityBean null, and the actions that check it stay
                    // no-ops.
                    if (bean.getCommunityList().size() == 0) {
                        return;
                    }
                    communityBean = bean.getCommunityList().get(0);
                    // The more menu is offered only to users who are logged in and not temporary.
                    if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC && !UserInfo.ins().isTemporarily) {
                        binding.ivMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivMore.setVisibility(View.GONE);
                    }
                    // Temporary users keep the current isShowHide, which is false at start or true
                    // after a completed ad.
                    if (!UserInfo.ins().isTemporarily) {
                        isShowHide = !communityBean.isHideFlag();
                    }
                    GlideUtil.GlideCircularImg(communityBean.getHeadImg(), binding.headImage);
                    binding.tvName.setText(communityBean.getAuthorName());
                    binding.tvUserId.setText("ID:" + communityBean.getInvitationCode());

                    CommunityBean.CommunityListBean.TextContent textContentBean = communityBean.getTextContent();
                    if (textContentBean == null) {
                        binding.tvContent.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(textContentBean.getContent())) {
                            binding.tvContent.setVisibility(View.GONE);
                        } else {
                            binding.tvContent.setVisibility(View.VISIBLE);
                            // Hidden text is replaced by a placeholder while locked, and the
                            // unlock button is shown.
                            if (textContentBean.getHide() == 1 && !isShowHide) {
                                binding.tvContent.setText("文字类容已隐藏");
                                binding.imgshowall.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvContent.setText(textContentBean.getContent());
                            }

                        }
                    }
                    //0:未关注1：已关注
                    if (communityBean.getAttentionType() == 0) {
                        binding.tvAtten.setVisibility(View.VISIBLE);
                        binding.tvChat.setVisibility(View.GONE);
                    } else {
                        binding.tvAtten.setVisibility(View.GONE);
                        binding.tvChat.setVisibility(View.VISIBLE);
                    }
                    // The upvote icon follows likeType, and its count comes from collectionTimes.
                    if (communityBean.getLikeType() == 1) {
                        binding.ivUpvote.setSelected(true);
                    } else {
                        binding.ivUpvote.setSelected(false);
                    }
                    binding.tvUpvote.setText("" + communityBean.getCollectionTimes());
                    // The platform builds a relative span such as minutes or hours ago from the
                    // parsed timestamp. A result starting with "0", as for a zero-minute span, is
                    // shown with the just-now label instead.
                    String currentTime = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(communityBean.getCreateTime())).toString();
                    if (currentTime.startsWith("0")) {
                        binding.tvTime.setText("发布于 刚刚");
                    } else {
                        binding.tvTime.setText("发布于 " + currentTime);
                    }
                    binding.tvCity.setText(communityBean.getAddress());
                    if (communityBean.getLikeType() == 1) {
                        binding.ivLike.setSelected(true);
                        binding.tvLike.setText("1");
                        binding.tvLike.setTextColor(getColor(R.color.common_green));
                    } else {
                        binding.tvLike.setText("0");
                        binding.ivLike.setSelected(false);
                        binding.tvLike.setTextColor(getColor(R.color.gray_B6B6B6));
                    }
                    // Without a location only the address is shown. Otherwise the distance decides
                    // the unit.
                    if (communityBean.getLocation() != null) {
                        float distance = GaoDeUtil.getDistance(latitude, longitude, communityBean.getLocation().getY(), communityBean.getLocation().getX());
                        // Under 1000 the value is rounded half-up to a whole number but printed as
                        // a double. Example: 356.7 gives 357.0 in meters.
                        if (distance < 1000) {
                            BigDecimal amount = new BigDecimal(distance);
                            amount = amount.setScale(0, RoundingMode.HALF_UP);
                            double tdis = amount.doubleValue();
                            binding.tvLoc.setText(communityBean.getAddress() + " 距离你" + tdis + "米");
                        } else {
                            // 1000 or more is divided by 1000 and kept to 2 decimals, half-up.
                            // Example: 2345.6 gives 2.35 in kilometers.
                            BigDecimal amount = new BigDecimal(distance).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
                            binding.tvLoc.setText(communityBean.getAddress() + " 距离你" + amount + "千米");
                        }
                    } else {
                        binding.tvLoc.setText(communityBean.getAddress());
                    }

                    //标签
                    if (communityBean.getPlate() != null) {
                        // Example: plate "a,b" adds two entries, "a" and "b".
                        for (int i = 0; i < communityBean.getPlate().split(",").length; i++) {
                            dataTagList.add(communityBean.getPlate().split(",")[i]);//处理成需要的数组
                        }
                    }

                    if (communityBean.getImgList() != null) {
                        // imgList is replaced as a whole; refreshImagList then reuses the existing
                        // fragments by index.
                        imgList.clear();
                        imgList.addAll(communityBean.getImgList());

                        List<CommunityBean.CommunityListBean.ImgListBean> tmpLists = communityBean.getImgList();
                        if (tmpLists.size() > 0) {
                            // The unlock button is shown if any one media entry is hidden.
                            boolean isp = false;
                            for (int i = 0; i < tmpLists.size(); i++) {
                                if (tmpLists.get(i).getHide() == 1) {
                                    isp = true;
                                    break;
                                }
                            }
                            if (isp) {
                                binding.imgshowall.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // After the pager is rebuilt, an unlocked state hides the unlock button,
                    // overriding what the text and media checks set above.
                    refreshImagList(false);
                    if (isShowHide) {
                        binding.imgshowall.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    //删除
    private void delete() {
        // Deletes the whole post behind a loading dialog. On a 200 code it posts delete_comm_suc
        // and closes the screen. Another code only dismisses the dialog, and a failed request
        // shows the server message.
        mMiniLoadingDialog.updateMessage("删除中...");
        mMiniLoadingDialog.show();
        RequestParams_a_comm a_comm = new RequestParams_a_comm();
        a_comm.body.community.id = id;
        HttpUtils.ins().getRemoveCom(a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                mMiniLoadingDialog.dismiss();
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    ToastUtil.s("删除成功");
                    EventUtil util = new EventUtil("delete_comm_suc");
                    EventBus.getDefault().post(util);
                    finish();
                }
            }

            @Override
            public void onFail(int err, String msg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    /**
     * No events are handled here beyond what BaseActivity does.
     */
    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);

    }

    /**
     * Reports the unlock for post id with a body of {"body":{"community":{"id":id}}}. On success
     * it calls getCom so the post reloads with its updated hide state.
     */
    void hiderecord(String id) {
        JSONObject data = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject community = new JSONObject();
            community.put("id", id);
            body.put("community", community);
            data.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().hiderecord(data.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    getCom();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * Requests an ad slot with fixed parameters and plays a rewarded video. Result 1 means the ad
     * finished: the content unlocks, the unlock is recorded, the reward is checked and the
     * fragments redraw. Results 3 and 4 only dismiss the loading dialog. communityBean is
     * dereferenced before playback, so the post must be loaded.
     */
    private void getAdapk() {//获取广告位ID
        Request_ApkAdBean bean = new Request_ApkAdBean();
        bean.body.advertisement.gameId = 9009;
        bean.body.advertisement.adType = 3;
        bean.body.advertisement.taskSignInInfo.signInTaskFlag = false;
        HttpUtils.ins().getAdapk(bean, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ApkAdBean bean1 = GsonUtil.toObject(json, ApkAdBean.class);
                if (bean1 == null) {
                    return;
                }
                if (bean1.getCode() == 200) {
                    if (bean1.getAdvertisement() == null)
                        return;
                    //返回广告ID
                    mAdUpId = bean1.getAdvertisement().getAdUpId();
                    // The slot is registered along with the raw result before the user id for the
                    // ad is built from the author and post ids.
                    AdUtils.getInstance().addAdFilter(mAdUpId, bean1.result);
                    String userId = AdUtils.getInstance().getUserId(3,
                            communityBean.getAuthorId(), communityBean.getId());
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mMiniLoadingDialog.show();
                    }
                    AdUtils.getInstance().showVideoAd(mActivity, mAdUpId, userId, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer ret) {
                            // MainHandler.postIfNotMain wraps the UI work done for the ad result.
                            MainHandler.postIfNotMain(() -> {
                                switch (ret) {
                                    case 1://播放完全后的回调
                                        isShowHide = true;
                                        LogUtil.i(TAG, "onEvent/" + (communityBean != null));
                                        if (communityBean != null) {
                                            hiderecord(communityBean.getId());
                                        }
                                        getShowRewardApk();
                                        // true makes the existing fragments redraw immediately;
                                        // the getCom that follows hiderecord's success rebuilds
                                        // the page again.
                                        refreshImagList(true);
                                        break;
                                    case 4:
                                    case 3:
                                        mMiniLoadingDialog.dismiss();
                                        break;
                                }
                            });
                        }
                    });

                } else if (bean1.getCode() == Consant.RESULT_CODE_NOAD) {
                    DialogNoAd.showNoAdTips(mActivity);
                } else {
                    ToastUtil.s(bean1.getResMsg());
                }
            }

            @Override
            public void onFail(int err, String msg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Asks whether the completed ad earned a reward. A 200 code with bonusFlag 1 shows the reward
     * dialog for mAdUpId; anything else is ignored.
     */
    void getShowRewardApk() {
        HttpUtils.ins().getShowRewardApk("", new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                AdRecieveGoldBean bean = GsonUtil.toObject(json, AdRecieveGoldBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200 && bean.getBonusFlag() == 1) {
                    DialogAdReward.showAdReward(mActivity, mAdUpId, bean);
                }

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * The photo permission result is forwarded to the composer only while it is showing. A denial
     * shows a toast saying album access is needed to send images.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Consant.PERMISSION_REQUEST_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mDialogComment != null && mDialogComment.isShowing()) {
                    mDialogComment.getPhotoPermission();
                }
            } else {
                ToastUtil.s("发送图片需要开启您的相册权限");
            }
        }
    }


    /**
     * Collects the real paths of the media picked for the composer and hands them to it. If the
     * composer is no longer showing, the selection is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //处理回调
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getRealPath();
                //处理回调
                pathList.add(path);
            }
            if (mDialogComment != null && mDialogComment.isShowing()) {
                mDialogComment.addImagePathList(pathList);
            }
        }

    }


    /**
     * Opens a new composer each time, limited to one image. commentId is stored first because the
     * upload path in oss reads the field. Sends without an image go straight out, and
     * bean.mCommentId picks reply or comment; with an image, the upload runs first.
     */
    void showCommentDislog(String commentId, String userName) {
        this.commentId = commentId;
        mDialogComment = new DialogComment(mActivity, R.style.BottomDialogStyle);
        mDialogComment.setOwnerActivity(mActivity);
        mDialogComment.setBackDataListener(new BackDataListener<DialogComment.CommentBean>() {
            @Override
            public void back(DialogComment.CommentBean bean) {
                if (bean != null) {
                    String imgPath = "";
                    if (bean.mImagePthList != null && bean.mImagePthList.size() > 0) {
                        // Only the first selected path is used, which matches setMaxImgs(1).
                        imgPath = bean.mImagePthList.get(0);
                    }
                    if (TextUtils.isEmpty(imgPath)) {
                        if (TextUtils.isEmpty(bean.mCommentId)) {
                            getSendComment(bean.mContent);
                        } else {
                            getCommentReply(bean.mContent);
                        }
                    } else {
                        oss(imgPath, bean.mContent);
                    }
                }
            }
        });
        mDialogComment.setCommentId(commentId);
        mDialogComment.setUserName(userName);
        mDialogComment.setMaxImgs(1);
        mDialogComment.show();
    }

    /**
     * Uploads one image with the credentials loaded by getDoSts, then sends the comment or reply.
     * Nothing happens if accessKeySecret is empty. The object name is the current time in
     * milliseconds plus the file's extension. Example: "/x/p.jpg" becomes timestamp + ".jpg".
     */
    private void oss(String path, String content) {
        // 获取图片名
        if (TextUtils.isEmpty(accessKeySecret))
            return;
        String uploadFilePath = path;
        String suffix = path.substring(path.lastIndexOf("."));
        String uploadObjectName = System.currentTimeMillis() + suffix;
        // The URL is set before the upload starts, so the send methods called on success read it.
        localOssResultUrl = baseUrl + uploadObjectName;

        Log.e("wnnanan", localOssResultUrl.toString());

        // The listener is registered before constructionRequest so the upload's results reach this
        // call's content.
        OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
            @Override
            public void onSuccess(PutObjectResult result) {
                // The commentId field, set when showCommentDislog opens the dialog, decides
                // between a reply and a top-level comment.
                if (TextUtils.isEmpty(commentId)) {
                    getSendComment(content);
                } else {
                    getCommentReply(content);
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                mMiniLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                // Failure clears the pending URL so a later text-only send does not carry it. A
                // client-side error shows a network toast; a service error only logs its details.
                localOssResultUrl = null;
                mMiniLoadingDialog.dismiss();
                if (clientException != null) {
                    clientException.printStackTrace();
                    ToastUtil.s("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }


        });
        // The endpoint, bucket and temporary credentials all come from the last successful
        // getDoSts.
        OssManager.getOssManager().constructionRequest(this,
                uploadFilePath,
                endpoint,
                bucketName,
                accessKeyId,
                accessKeySecret,
                securityToken,
                uploadObjectName);
    }


    /**
     * Upload settings filled by getDoSts on a 200 response. They stay null if that request never
     * succeeds, and oss then returns without uploading.
     */
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Loads the upload settings once, when the activity is created; no code in this class
     * refreshes them.
     */
    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                OssBean bean = GsonUtil.toObject(json, OssBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    baseUrl = bean.getBaseUrl();
                    endpoint = bean.getEndpoint();
                    bucketName = bean.getBucketName();
                    accessKeyId = bean.getAccessKeyId();
                    accessKeySecret = bean.getAccessKeySecret();
                    securityToken = bean.getSecurityToken();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * Deletes a top-level comment by id and reloads from page 0 on success; a failure is silent.
     */
    void removeComment(String commentId) {
        HttpUtils.ins().removeComment(commentId, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    ToastUtil.s("删除成功");
                    beginIndex = 0;
                    getCommit();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Deletes a reply by id. Success also reloads top-level comments from page 0, which replaces
     * the list and any expanded replies.
     */
    void removeCommentReply(String commentId) {
        HttpUtils.ins().removeCommentReply(commentId, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult result = GsonUtil.toObject(json, ResponseResult.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    ToastUtil.s("删除成功");
                    beginIndex = 0;
                    getCommit();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Asks for confirmation; the callback runs only when the user confirms, and cancel does
     * nothing.
     */
    void showDeleteTip(FunCallBack back) {
        DialogCommonMsg dialogCommonMsg = new DialogCommonMsg(mContext, R.style.mydialog);
        dialogCommonMsg.setContent("是否确定删除评论");
        dialogCommonMsg.setOnDialogListener(new DialogListener() {
            @Override
            public void onSure() {
                back.back();
            }

            @Override
            public void onCncel() {

            }
        });
        dialogCommonMsg.show();
    }

    /**
     * Toggles the viewer's upvote on the post, sending the viewer's name, avatar and invitation
     * code. The server returns the resulting likeType, which is stored in communityBean, and
     * collectionTimes moves by one to match. Example: 12 with likeType 1 shows 13.
     */
    private void getCommunituUpvote() {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_up a_up = new RequestParams_a_up();
        a_up.body.community.id = communityBean.getId();
        a_up.body.community.authorId = communityBean.getAuthorId();
        a_up.body.nleeUser.userName = UserInfo.ins().userName;
        a_up.body.nleeUser.headImg = UserInfo.ins().headImg;
        a_up.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getCommunituUpvote(a_up, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                LikeBean bean = GsonUtil.toObject(json, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    communityBean.setLikeType(bean.getLikeType());
                    if (bean.getLikeType() == 1) {
                        communityBean.setCollectionTimes(communityBean.getCollectionTimes() + 1);
                        binding.ivUpvote.setSelected(true);
                        binding.tvUpvote.setTextColor(getColor(R.color.common_green));
                    } else {
                        communityBean.setCollectionTimes(communityBean.getCollectionTimes() - 1);
                        binding.ivUpvote.setSelected(false);
                        binding.tvUpvote.setTextColor(getColor(R.color.gray_B6B6B6));
                    }

                    binding.tvUpvote.setText("" + communityBean.getCollectionTimes());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s("请重试");
            }
        });
    }


    /**
     * Bottom sheet of post actions. Chat is hidden on one's own post. The follow entry shows only
     * when the author is already followed, so getAttention toggles the follow off. Delete is for
     * the author only, and report opens ComReportActivity with the post id.
     */
    private void showMore() {
        if (communityBean == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.pop_com_ivmore, null);
        Dialog dialog = DialogUtils.showBottomDialog(mActivity, view);
        LinearLayout ll_del = view.findViewById(R.id.ll_del);
        LinearLayout ll_chat = view.findViewById(R.id.ll_chat);
        LinearLayout ll_atten = view.findViewById(R.id.ll_atten);
        LinearLayout ll_report = view.findViewById(R.id.ll_report);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_chat.setVisibility(TextUtils.equals(communityBean.getAuthorId(), UserInfo.ins().onlyId) ? View.GONE : View.VISIBLE);
        ll_atten.setVisibility(communityBean.getAttentionType() == 1 ? View.VISIBLE : View.GONE);
        ll_del.setVisibility(TextUtils.equals(communityBean.getAuthorId(), UserInfo.ins().onlyId) ? View.VISIBLE : View.GONE);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete();
            }
        });
        ll_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (communityBean != null)
                    IMUtils.doChat(communityBean.getInvitationCode() + "_9009");
            }
        });

        ll_atten.setOnClickListener(v -> {
            dialog.dismiss();
            String authId = communityBean.getAuthorId();
            getAttention(authId);
        });

        // The report screen receives the post id under "communityId".
        ll_report.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(mActivity, ComReportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("communityId", communityBean.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
