/*
 * Shows the detail page for one item passed in the "data" intent extra, either as a list of
 * downloadable apps (parentId 1) or as a strip of images and looping videos with a single get/open
 * button in the header. Below that it loads pages of top-level comments from the server and lets
 * the user expand a comment's replies, follow an author, open a chat, and post comments or
 * replies, with images uploaded through OssUtils first. Download state reaches the page through
 * listeners registered on the DownLoadApkUtils singleton in onCreate and initAppList and cleared
 * in onDestroy. The open comment dialog, kept in mDialogComment, receives the photo-permission and
 * picker results that arrive through onRequestPermissionsResult and onActivityResult. init must
 * run before anything that reads mData, because it is the step that reads the extra.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ImageViewInfo;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_light_comment;
import com.landavo.world.data.RequestParams_light_comreply;
import com.landavo.world.data.RequestParams_light_showcom;
import com.landavo.world.data.RequestParams_light_showcomreply;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_light;
import com.landavo.world.data.ResponseResult_light_comreply;
import com.landavo.world.data.ResponseResult_light_showcom;
import com.landavo.world.data.UserAttentionBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityLightDetailAppBinding;
import com.landavo.world.databinding.ActivityLightDetailBinding;
import com.landavo.world.databinding.ActivityLightDetailComItemBinding;
import com.landavo.world.databinding.ActivityLightDetailItemBinding;
import com.landavo.world.databinding.ItemComEmojiListBinding;
import com.landavo.world.databinding.ItemHightImgsBinding;
import com.landavo.world.databinding.PopSetBBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.DownLoadAllListener;
import com.landavo.world.inter.DownLoadListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.DownLoadApkUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;
import com.landavo.world.utils.MediaTypeDetector;
import com.landavo.world.utils.OssUtils;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PageLightDetailActivity extends BaseActivity<ActivityLightDetailBinding> {
    /**
     * Item being shown, read from the "data" extra in init. It stays null when the extra is
     * missing, and most methods then return early; initCoverImgs is the exception and is only
     * reached when this is set.
     */
    ResponseResult_light.ZbBrightSpotListBean mData = null;
    DialogComment mDialogComment;

    RecycleOneItemAdapter mAdapter;
    RecycleOneItemAdapter mAppAdapter;
    /**
     * One wrapper per loaded top-level comment, in server order. Page 0 replaces the contents and
     * later pages append to it, and mAdapter reads this list directly.
     */
    List<ComItemData> mList = new ArrayList<>();
    private List<String> mListTitle = new ArrayList<>();
    int mTabSelectIdx = 0;
    OssUtils mOssUtils = null;
    /**
     * Index of the last comment page requested, counted in pages and not items; see
     * zbCommunityshowComment.
     */
    int mBeginIdx = 0;
    /**
     * True when the page lists several apps (parentId 1), and also when mData is null. False
     * selects the media strip and the single header download button fed by listener.
     */
    boolean mIsAppList = true;
    /**
     * Apps shown in app-list mode, copied from mData.zbBrightSpotGame. Each entry also carries the
     * download state and progress that mDownLoadAllListener writes into it.
     */
    List<ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean> mAppList = new ArrayList<>();
    /**
     * Every ExoPlayer created for the media strip that has not been released yet. An entry leaves
     * when its recycled row is rebound, and onDestroy releases whatever remains.
     */
    List<SimpleExoPlayer> mPlayers = new ArrayList<>();

    class AppModel {
        public String name;
        public String downsUrl;
        public String scheme;
        public String pkgName;
        public int version;
        public Consant.DOWNLOAD_STATE downloadState = Consant.DOWNLOAD_STATE.UNKOWN;
        public float progress = 0.0f;
    }

    /**
     * Kept so that onDestroy can tell whether a listener was registered with DownLoadApkUtils.
     */
    DownLoadAllListener mDownLoadAllListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        mOssUtils = new OssUtils();
        mOssUtils.getDoSts();
        // init reads mData from the intent, so it must run before the parentId test below, before
        // refreshUI and before the first comment load.
        init();
        if (mData != null) {
            // parentId 1 selects app-list mode, and any other value shows the media strip.
            mIsAppList = mData.parentId == 1;
            if (!mIsAppList) {
                // The listener field is initialised with the object, so it already exists at this
                // point. It receives progress only for mData.link and is removed again in
                // onDestroy.
                DownLoadApkUtils.getInstance().setOneDownLoadListener(mData.link, listener);
            }
        }
        if (mIsAppList) {
            if (mData != null) {
                if (mData.zbBrightSpotGame != null)
                    mAppList.addAll(mData.zbBrightSpotGame);
            }
            binding.appRecyclerview.setVisibility(View.VISIBLE);
            binding.llNormal.setVisibility(View.GONE);
            initAppList();
        } else {
            binding.appRecyclerview.setVisibility(View.GONE);
            binding.llNormal.setVisibility(View.VISIBLE);
            initCoverImgs();
        }
        // Fills the header from mData, then loads comment page 0.
        refreshUI();
        zbCommunityshowComment(false);
    }

    private void init() {
        // Returns null when the extra is missing. The page then stays in app-list mode with an
        // empty list, an empty header and no comment loading.
        mData = (ResponseResult_light.ZbBrightSpotListBean) getIntent().getSerializableExtra("data");
        // One title gives one tab. setIndicatorStyle styles tabs by their index into mListTitle,
        // so the title must be added and the tab created before it is called.
        mListTitle.add("综合");
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        binding.tabLayout.addTab(tab1);
        setIndicatorStyle();
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopSet();
            }
        });

        // When Consant.App_v_code equals "1", this button is hidden, as are the button in every
        // app row and the app entry in the popup.
        if("1".equals(Consant.App_v_code)){
            binding.tvGet.setVisibility(View.GONE);
        }else{
            binding.tvGet.setVisibility(View.VISIBLE);
        }
        // Install state is read only once here. finalIsInstall is an effectively final copy so
        // that the click listener can capture it. The click action keeps this value for the life
        // of the page, and only refreshDownUI changes the label afterwards.
        boolean isInstall = false;
        if (mData != null) {
            isInstall = DownLoadApkUtils.getInstance().checkApkIsInstall(mData.apkPackage);
            binding.tvGet.setProgressAndText(0, isInstall ? "打开" : "获取");
        }
        boolean finalIsInstall = isInstall;
        binding.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    if (finalIsInstall) {
                        DownLoadApkUtils.getInstance().jumpToSgGame(mData.scheme, "", "");
                    } else {
                        if (!TextUtils.isEmpty(mData.link)) {
                            // Links that look like package files go to the in-app downloader
                            // together with mData.Md5; for example, a link ending in "game.apk" is
                            // downloaded. Any other link is opened by whatever app handles
                            // ACTION_VIEW for it.
                            if (mData.link.contains("pkg/upload") || mData.link.endsWith(".apk")) {
                                DownLoadApkUtils.getInstance().downloadApk(mData.link, mData.Md5);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.link));
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        // Pull-to-refresh reloads page 0 and replaces the list, while load-more asks for the next
        // page and appends it.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                zbCommunityshowComment(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                zbCommunityshowComment(true);
            }
        });
        binding.llJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog for a top-level comment. The callback does nothing because
                // zbCommunitysaveComment reloads the list itself after a successful post.
                showCommentDislog(new BackDataListener() {
                    @Override
                    public void back(Object data) {

                    }
                });
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Top-level comment list. getListData returns mList itself, so the adapter sees every
        // change as soon as it is notified.
        mAdapter = new RecycleOneItemAdapter<ComItemData, ActivityLightDetailItemBinding>(mContext,
                new RecycleOneItemAdapter.OnelInteface<ComItemData, ActivityLightDetailItemBinding>() {
                    @Override
                    public List<ComItemData> getListData() {
                        return mList;
                    }

                    @Override
                    public ActivityLightDetailItemBinding getViewBinding(ViewGroup parent) {
                        ActivityLightDetailItemBinding itemBinding = ActivityLightDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return itemBinding;
                    }

                    @Override
                    public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                        ActivityLightDetailItemBinding itemBinding = (ActivityLightDetailItemBinding) holder.mBinding;
                        ComItemData comData = getListData().get(position);
                        ResponseResult_light_showcom.CommentListBean itemData = comData.comData;
                        GlideUtil.GlideCircularImg(itemData.image, itemBinding.imgHead);
                        itemBinding.tvName.setText(itemData.userName);
                        // Relative time built from the comment's creation time. A string that
                        // begins with "0", as a span of zero minutes gives, is replaced by the
                        // "刚刚" label.
                        String timeStr = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(itemData.createdTime)).toString();
                        itemBinding.tvId.setText("ID:" + itemData.invitationCode + " ");
                        itemBinding.tvTime.setText(timeStr.startsWith("0") ? "刚刚" : timeStr);

                        // The expand row is hidden when a comment has no replies, and its label
                        // shows the reply count.
                        itemBinding.llJudge.setVisibility(itemData.commentTimes == 0 ? View.GONE : View.VISIBLE);
                        itemBinding.tvJudgeNum.setText("展开" + itemData.commentTimes + "条评论");
                        itemBinding.tvContent.setText(itemData.content);
                        // When the helper's callback fires, the line limit is lifted and the full
                        // content is set again so that the whole text shows.
                        AppUtils.getLastCharIndexForLimitTextView_click(itemBinding.tvContent, new BackDataListener<Integer>() {
                            @Override
                            public void back(Integer data) {
                                LogUtil.i(TAG, "click 全文");
                                itemBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                itemBinding.tvContent.setText(itemData.content);
                            }
                        });
                        // attentionType 0 shows the follow button, and any other value shows the
                        // chat button in its place.
                        if (itemData.attentionType == 0) {
                            itemBinding.tvAtten.setVisibility(View.VISIBLE);
                            itemBinding.tvChat.setVisibility(View.GONE);
                        } else {
                            itemBinding.tvAtten.setVisibility(View.GONE);
                            itemBinding.tvChat.setVisibility(View.VISIBLE);
                        }
                        itemBinding.tvAtten.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The new attentionType returned by the server is written to every
                                // loaded comment by the same user, so all of that user's rows
                                // switch between follow and chat together. Each row is then
                                // rebound.
                                getAttention(itemData.userId, new BackDataListener<Integer>() {
                                    @Override
                                    public void back(Integer data) {
                                        for (int i = 0; i < mList.size(); i++) {
                                            ComItemData comItemData = mList.get(i);
                                            if (TextUtils.equals(comItemData.comData.userId, itemData.userId)) {
                                                comItemData.comData.attentionType = data;
                                            }
                                            mAdapter.notifyItemChanged(i);
                                        }
                                    }
                                });
                            }
                        });
                        itemBinding.tvChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IMUtils.doChat(itemData.invitationCode + "_9009");
                            }
                        });
                        // Tapping the avatar opens the commenter's home page, keyed by userId.
                        itemBinding.imgHead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", itemData.userId);
                                IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                            }
                        });
                        // After a reply is posted, the local reply count goes up by one and this
                        // row is rebound, so its expand label shows the new count without a
                        // reload.
                        itemBinding.tvReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCommentDislog_reply(itemData, new BackDataListener() {
                                    @Override
                                    public void back(Object data) {
                                        itemData.commentTimes = itemData.commentTimes + 1;
                                        mAdapter.notifyItemChanged(position);
                                    }
                                });
                            }
                        });

                        // Rows are recycled, so the arrow angle, the visibility of the reply panel
                        // and the reply adapter are reset on every bind from this comment's own
                        // ComItemData. The adapter stays null until the replies have been opened
                        // once.
                        itemBinding.imgSanjiao.setRotation(comData.mIsOpenReply ? 180 : 0);
                        itemBinding.judgeRecyclerview.setVisibility(comData.mIsOpenReply ? View.VISIBLE : View.GONE);
                        if (itemBinding.judgeRecyclerview.getLayoutManager() == null)
                            itemBinding.judgeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        itemBinding.judgeRecyclerview.setAdapter(comData.mReplyAdapter);
                        itemBinding.llJudge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Collapsing clears the loaded replies, so the next expand reloads
                                // them from index 0.
                                if (comData.mIsOpenReply) {
                                    comData.mIsOpenReply = false;
                                    AppUtils.doAniRotation(itemBinding.imgSanjiao, 180, 0, 300);
                                    if (comData.mComReplyList != null) {
                                        comData.mComReplyList.clear();
                                    }
                                    if (comData.mReplyAdapter != null) {
                                        comData.mReplyAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Expanding loads the replies first. The value passed back is
                                    // not read here, so the panel opens whenever the callback
                                    // fires.
                                    zbCommunityshowCommentReply(comData, false, new BackDataListener<Integer>() {
                                        @Override
                                        public void back(Integer data) {
                                            // The reply adapter is built once per comment and kept
                                            // in ComItemData, so later expands reuse it with the
                                            // refilled mComReplyList.
                                            if (comData.mReplyAdapter == null) {
                                                comData.mReplyAdapter = new RecycleOneItemAdapter<ResponseResult_light_comreply.CommentReplyListBean,
                                                        ActivityLightDetailComItemBinding>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_light_comreply.CommentReplyListBean,
                                                        ActivityLightDetailComItemBinding>() {
                                                    @Override
                                                    public List<ResponseResult_light_comreply.CommentReplyListBean> getListData() {
                                                        return comData.mComReplyList;
                                                    }

                                                    @Override
                                                    public ActivityLightDetailComItemBinding getViewBinding(ViewGroup parent) {
                                                        return ActivityLightDetailComItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                                                    }

                                                    @Override
                                                    public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                                                        ActivityLightDetailComItemBinding mBinding = (ActivityLightDetailComItemBinding) holder.mBinding;
                                                        ResponseResult_light_comreply.CommentReplyListBean itemData = getListData().get(position);
                                                        GlideUtil.GlideCircularImg(itemData.image, mBinding.homeImage);
                                                        mBinding.tvName.setText(itemData.userName);
                                                        mBinding.tvContent.setText(itemData.content);
                                                        AppUtils.getLastCharIndexForLimitTextView_click(mBinding.tvContent, new BackDataListener<Integer>() {
                                                            @Override
                                                            public void back(Integer data) {
                                                                LogUtil.i(TAG, "click 全文");
                                                                mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                                                mBinding.tvContent.setText(itemData.content);
                                                            }
                                                        });
                                                        String timeStr = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(itemData.createdTime)).toString();
                                                        mBinding.tvTime.setText(timeStr.startsWith("0") ? "刚刚" : timeStr);

                                                        // A reply carries at most one image, held as a
                                                        // single string. The image view is shown only when
                                                        // that string is set.
                                                        if (!TextUtils.isEmpty(itemData.imgList)) {
                                                            mBinding.judgeImage.setVisibility(View.VISIBLE);
                                                            GlideUtil.GlideImageDefault(itemData.imgList, mBinding.judgeImage);
                                                        } else {
                                                            mBinding.judgeImage.setVisibility(View.GONE);
                                                        }
                                                        mBinding.judgeImage.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                seeMaxImg(itemData.imgList);
                                                            }
                                                        });
                                                        mBinding.homeImage.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("userId", itemData.userId);
                                                                IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                                                            }
                                                        });
                                                    }
                                                });

                                                itemBinding.judgeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                                itemBinding.judgeRecyclerview.setAdapter(comData.mReplyAdapter);
                                            }
                                            itemBinding.judgeRecyclerview.setVisibility(View.VISIBLE);
                                            comData.mIsOpenReply = true;
                                            AppUtils.doAniRotation(itemBinding.imgSanjiao, 0, 180, 300);
                                            // Reports the whole loaded reply list as inserted at
                                            // the top of the inner list.
                                            comData.mReplyAdapter.notifyItemRangeInserted(0, comData.mComReplyList.size());
                                        }
                                    });
                                }
                            }
                        });

                        // At most nine images are shown. subList gives a view of the first nine,
                        // so for example 12 URLs show as 9 images in three rows of the
                        // three-column grid.
                        List<String> itemImgs = itemData.imgList;
                        if (itemImgs != null && itemImgs.size() > 9)
                            itemImgs = itemImgs.subList(0, 9);

                        if (itemImgs == null || itemImgs.size() == 0) {
                            itemBinding.recyclerview.setVisibility(View.GONE);
                        } else {
                            itemBinding.recyclerview.setVisibility(View.VISIBLE);
                            // A new grid layout manager and a new image adapter are set on every
                            // bind, because the image list differs for each comment.
                            itemBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                            List<String> finalItemImgs = itemImgs;
                            RecycleOneItemAdapter itemAdapter = new RecycleOneItemAdapter<String, ItemComEmojiListBinding>(mContext, new RecycleOneItemAdapter.OnelInteface<String, ItemComEmojiListBinding>() {
                                @Override
                                public List<String> getListData() {
                                    return finalItemImgs;
                                }

                                @Override
                                public ItemComEmojiListBinding getViewBinding(ViewGroup parent) {
                                    ItemComEmojiListBinding itemBinding = ItemComEmojiListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                                    return itemBinding;
                                }

                                @Override
                                public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                                    ItemComEmojiListBinding mBinding = (ItemComEmojiListBinding) holder.mBinding;
                                    String url = finalItemImgs.get(position);
                                    GlideUtil.GlideImageDefault(url, mBinding.headImage);
                                    // Each thumbnail opens the large preview for its own URL only.
                                    mBinding.headImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            seeMaxImg(url);
                                        }
                                    });
                                }
                            });
                            itemBinding.recyclerview.setAdapter(itemAdapter);
                        }
                    }
                });
        binding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Opens the preview screen on a one-item list that holds only the given URL. Index 0 is
     * therefore always the shown image, and the other images of the same comment cannot be swiped
     * to.
     */
    private void seeMaxImg(String url) {
        List<ImageViewInfo> list = new ArrayList<>();

        ImageViewInfo viewInfo = new ImageViewInfo();
        viewInfo.setUrl(url);
        list.add(viewInfo);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSy", false);
        GPreviewBuilder.from(PageLightDetailActivity.this)
                .to(ImageInfoActivity.class, bundle)
                .setData(list)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Shows the number of loaded comments on the first tab, or an empty text when the number is 0
     * or less. It needs the custom view that setIndicatorStyle put on tab 0. The number is
     * mList.size(), so for example two full pages show 40.
     */
    void setJudgeNum(int num) {
        View tabitem = binding.tabLayout.getTabAt(0).getCustomView();
        TextView tv = tabitem.findViewById(R.id.tab_num);
        if (tv != null) {
            if (num > 0) {
                tv.setText("" + num);
            } else {
                tv.setText("");
            }
        }
    }

    /**
     * Gives each tab the tab_layout_light custom view and styles it. The tab at mTabSelectIdx gets
     * bold 20sp text and a visible icon, and the others get normal 16sp text and a hidden icon.
     * The listener repeats this styling when the selection changes and stores the selected index
     * under "open_sq_idx_key".
     */
    private void setIndicatorStyle() {
        for (int i = 0; i < mListTitle.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_light);
            TextView tv = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View tabicon = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            if (mTabSelectIdx == i) {
                tv.setTextColor(Color.parseColor("#1E1E1E"));
                tv.setText(mListTitle.get(i));
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextSize(20);
                tabicon.setVisibility(View.VISIBLE);
            } else {
                tv.setText(mListTitle.get(i));
                tv.setTextColor(Color.parseColor("#1E1E1E"));
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextSize(16);
                tabicon.setVisibility(View.GONE);
            }
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabSelectIdx = tab.getPosition();
                AppUtils.setLocalStorage("open_sq_idx_key", String.valueOf(mTabSelectIdx));
                View tabitem = tab.getCustomView().findViewById(R.id.tab_select);
                tabitem.setSelected(true);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_select);
                tv.setTextColor(Color.parseColor("#1E1E1E"));
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextSize(20);
                View tabicon = tab.getCustomView().findViewById(R.id.tabicon);
                tabicon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabitem = tab.getCustomView().findViewById(R.id.tab_select);
                tabitem.setSelected(false);
                TextView tv = tab.getCustomView().findViewById(R.id.tab_select);
                tv.setTextColor(Color.parseColor("#1E1E1E"));
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextSize(16);
                View tabicon = tab.getCustomView().findViewById(R.id.tabicon);
                tabicon.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ActivityLightDetailBinding getViewBinding() {
        return ActivityLightDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills the header from mData and does nothing when mData is null.
     */
    private void refreshUI() {
        if (mData != null) {
            GlideUtil.GlideUrlChatImg(mData.iconUrl, binding.iconApp);
            binding.tvAppname.setText(mData.name);
            binding.tvType.setText(mData.tags);
            binding.tvAuthor.setText("发布者:" + mData.onlyName);
            binding.tvContent.setText(mData.detailsDescription);
            AppUtils.getLastCharIndexForLimitTextView_click(binding.tvContent, new BackDataListener<Integer>() {
                @Override
                public void back(Integer data) {
                    LogUtil.i(TAG, "click 全文");
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    binding.tvContent.setText(mData.detailsDescription);
                }
            });
            binding.tvAppIntro.setText(mData.briefDescription);
            // mData.color must be in a form that Color.parseColor accepts, such as "#RRGGBB". An
            // empty value keeps the layout's own background.
            if (!TextUtils.isEmpty(mData.color)) {
                binding.root.setBackgroundColor(Color.parseColor(mData.color));
            }
        }
    }

    /**
     * Builds the horizontal strip of detail images and videos from mData.detailsShowUrls. It reads
     * mData without a null check; onCreate calls it only when mIsAppList is false, which requires
     * mData to be set. A null or empty URL list leaves the strip without an adapter.
     */
    void initCoverImgs() {

        List<String> itemImgs = mData.detailsShowUrls;
        if (itemImgs != null && itemImgs.size() > 0) {
            RecycleOneItemAdapter itemAdapter = new RecycleOneItemAdapter<String, ItemHightImgsBinding>(mContext, new RecycleOneItemAdapter.OnelInteface<String, ItemHightImgsBinding>() {
                @Override
                public List<String> getListData() {
                    return itemImgs;
                }

                @Override
                public ItemHightImgsBinding getViewBinding(ViewGroup parent) {
                    ItemHightImgsBinding itemBinding = ItemHightImgsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return itemBinding;
                }

                @Override
                public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                    ItemHightImgsBinding mBinding = (ItemHightImgsBinding) holder.mBinding;
                    // A recycled holder may still hold the player of the item it showed before.
                    // That player is detached, released and dropped from mPlayers before the new
                    // item is bound, so each bound video row owns exactly one player.
                    Object oldPlayer = mBinding.playerView.getPlayer();
                    if (oldPlayer instanceof SimpleExoPlayer) {
                        mBinding.playerView.setPlayer(null);
                        ((SimpleExoPlayer) oldPlayer).release();
                        mPlayers.remove(oldPlayer);
                    }
                    String url = getListData().get(position);
                    int type = MediaTypeDetector.getMediaType(url);
                    // media type 2 is a video
                    if (type == 2) {
                        mBinding.img.setVisibility(View.GONE);
                        mBinding.playerView.setVisibility(View.VISIBLE);
                        // Each video row gets its own player, which is kept in mPlayers so
                        // onDestroy can release it. The player repeats the single item endlessly,
                        // and the video is fitted inside the view.
                        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(mContext).build();
                        mPlayers.add(exoPlayer);
                        mBinding.playerView.setPlayer(exoPlayer);
                        exoPlayer.setMediaItem((MediaItem.fromUri(url)));
                        exoPlayer.prepare();
                        exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ALL);
                        mBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    } else {
                        mBinding.img.setVisibility(View.VISIBLE);
                        mBinding.playerView.setVisibility(View.GONE);
                        GlideUtil.GlideImageDefault(url, mBinding.img);
                    }
                }
            });
            binding.imgRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            binding.imgRecyclerview.setAdapter(itemAdapter);
        }
    }

    /**
     * Registers one listener for all downloads and builds the app list. Each app row is matched to
     * download updates by its link and redraws from the state and progress stored on its entry.
     */
    void initAppList() {
        mDownLoadAllListener = new DownLoadAllListener() {
            @Override
            public void onBack(HashMap<String, JSONObject> map) {
                for (int i = 0; i < mAppList.size(); i++) {
                    ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean appData = mAppList.get(i);
                    // Updates can arrive for any download, and only entries whose link is a key of
                    // the map are changed. Each map value holds the state under "state" and the
                    // progress fraction as text under "p", for example "0.5".
                    if (map.containsKey(appData.link)) {
                        JSONObject itemData = map.get(appData.link);
                        try {
                            Consant.DOWNLOAD_STATE state = (Consant.DOWNLOAD_STATE) itemData.get("state");
                            float progress = Float.parseFloat((String) itemData.get("p"));
                            appData.downloadState = state;
                            appData.progress = progress;
                            // Effectively final copy of the loop index so the lambda can capture
                            // it.
                            int item = i;
                            // The listener is registered before mAppAdapter is assigned, so an
                            // update can arrive while the adapter is still null. In that case the
                            // redraw is skipped.
                            MainHandler.postIfNotMain(() -> {
                                if (mAppAdapter != null) {
                                    mAppAdapter.notifyItemChanged(item);
                                }
                            });

                        } catch (JSONException e) {
                            throw new RuntimeException(e);

                        }
                    }
                }
            }
        };
        DownLoadApkUtils.getInstance().setDownLoadAllListener(mDownLoadAllListener);
        mAppAdapter = new RecycleOneItemAdapter<ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean, ActivityLightDetailAppBinding>(mContext, new RecycleOneItemAdapter.OnelInteface<ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean, ActivityLightDetailAppBinding>() {
            @Override
            public List<ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean> getListData() {
                return mAppList;
            }

            @Override
            public ActivityLightDetailAppBinding getViewBinding(ViewGroup parent) {
                ActivityLightDetailAppBinding itemBinding = ActivityLightDetailAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return itemBinding;
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ActivityLightDetailAppBinding mBinding = (ActivityLightDetailAppBinding) holder.mBinding;
                ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean itemData = getListData().get(position);
                mBinding.tvAppname.setText(itemData.name);
                GlideUtil.GlideUrlChatImg(itemData.iconUrl, mBinding.iconApp);
                mBinding.tvType.setText(itemData.tags);
                mBinding.tvAuthor.setText("发布者:" + itemData.onlyName);

                // START and DOWNING show the progress bar and a percentage; for example, progress
                // 0.5 gives 50 on the bar and "50%" on the button.
                if (itemData.downloadState == Consant.DOWNLOAD_STATE.DOWNING || itemData.downloadState == Consant.DOWNLOAD_STATE.START) {
                    mBinding.pbDown.setVisibility(View.VISIBLE);
                    int progress = (int) (itemData.progress * 100);
                    mBinding.pbDown.setProgress(progress);
                    mBinding.btnDown.setProgressAndText(itemData.progress, progress + "%");
                    LogUtil.i("progress", "progress >>" + itemData.progress);
                } else if (itemData.downloadState == Consant.DOWNLOAD_STATE.COMPLETE) {
                    mBinding.pbDown.setVisibility(View.GONE);
                    mBinding.pbDown.setProgress(100);
                    mBinding.btnDown.setProgressAndText(0, "安装");
                } else {
                    mBinding.pbDown.setProgress(0);
                    if (DownLoadApkUtils.getInstance().checkApkIsInstall(itemData.apkPackage)) {
                        mBinding.btnDown.setProgressAndText(0, "打开");
                    } else {
                        mBinding.btnDown.setProgressAndText(0, "获取");
                    }
                }
                mBinding.btnDown.setVisibility("1".equals(Consant.App_v_code) ? View.GONE : View.VISIBLE);
                mBinding.btnDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Install state is read again at click time, so a package installed since
                        // the row was bound opens through its scheme instead of being downloaded
                        // again.
                        if (DownLoadApkUtils.getInstance().checkApkIsInstall(itemData.apkPackage)) {
                            DownLoadApkUtils.getInstance().jumpToSgGame(itemData.scheme, "", "");
                        } else {
                            DownLoadApkUtils.getInstance().downloadApk(itemData.link, itemData.Md5);
                        }
                    }
                });
            }
        });
        binding.appRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.appRecyclerview.setAdapter(mAppAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while this activity is resumed, and onPause clears the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Bottom sheet with cancel and report entries and, in media mode, an entry to get or open the
     * app.
     */
    void showPopSet() {
        PopSetBBinding b = PopSetBBinding.inflate(getLayoutInflater());
        Dialog popup = DialogUtils.showBottomDialog(mActivity, b.getRoot());
        b.tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The app entry is never shown in app-list mode. In media mode it follows the same
        // App_v_code rule as the header button.
        if(mIsAppList){
            b.tvApp.setVisibility(View.GONE);
        }else {
            b.tvApp.setVisibility("1".equals(Consant.App_v_code) ? View.GONE : View.VISIBLE);
        }
        if (b.tvApp.getVisibility() == View.VISIBLE) {
            if (mData != null) {
                // Install state is read each time the sheet is built. When the app is not
                // installed, this entry opens mData.link with ACTION_VIEW and does not start the
                // in-app downloader.
                boolean isInstall = DownLoadApkUtils.getInstance().checkApkIsInstall(mData.apkPackage);
                b.tvApp.setText(isInstall ? "打开应用" : "获取应用");
                b.tvApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isInstall) {
                            DownLoadApkUtils.getInstance().jumpToSgGame(mData.scheme, "", "");
                        } else {
                            if (!TextUtils.isEmpty(mData.link)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.link));
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        }
        b.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen is opened with from "2" and communityId "1".
                Intent intent = new Intent(mActivity, ComReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "2");
                bundle.putString("communityId", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        popup.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A grant is passed on only while the comment
        // dialog is still showing, and a denial shows a toast asking for album access.
        if (requestCode == Consant.PERMISSION_REQUEST_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mDialogComment != null && mDialogComment.isShowing())
                    mDialogComment.getPhotoPermission();
            } else {
                ToastUtil.s("发送图片需要开启您的相册权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 188 carry the media picked with PictureSelector. Their real
        // paths are added to the open comment dialog, and are dropped if the dialog was closed.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Collects the real path of each picked item, in the order the picker returns
                // them.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> imgStrs = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    imgStrs.add(selectList.get(i).getRealPath());
                }
                if (mDialogComment != null && mDialogComment.isShowing())
                    mDialogComment.addImagePathList(imgStrs);
            }
        }
    }

    /**
     * Receives progress for the single download of mData.link in media mode. Each callback stores
     * the new state, and for progress also the fraction parsed from the text, then redraws the
     * header button through refreshDownUI.
     */
    DownLoadListener listener = new DownLoadListener() {
        @Override
        public void onStart(String url) {
            mState = Consant.DOWNLOAD_STATE.START;
            refreshDownUI();
        }

        @Override
        public void onComplete(String url) {
            mState = Consant.DOWNLOAD_STATE.COMPLETE;
            refreshDownUI();
        }


        @Override
        public void onProgress(String url, String process) {
            mState = Consant.DOWNLOAD_STATE.DOWNING;
            // The progress text is parsed as a fraction; for example, "0.5" later shows as "50%".
            mProgress = Float.valueOf(process);
            refreshDownUI();
        }

        @Override
        public void onFailed(String url) {
            mState = Consant.DOWNLOAD_STATE.FAILED;
            refreshDownUI();
        }
    };

    /**
     * A reply targets the tapped comment's id, shows that comment's author name and allows one
     * image. This matches zbCommunitysaveCommentReply, which sends only the first uploaded URL.
     */
    void showCommentDislog_reply(ResponseResult_light_showcom.CommentListBean item, BackDataListener listener) {
        showCommentDislogEX(item.id, item.userName, 1, listener);
    }

    void showCommentDislog(BackDataListener listener) {
        // A top-level comment has no target id and allows up to nine images.
        showCommentDislogEX("", "", 9, listener);
    }

    /**
     * Opens a new comment dialog that replaces mDialogComment, so permission and picker results
     * reach the dialog currently on screen. Nothing opens when
     * MainActivity.checkIsTouristShowLogin returns true. An empty commentId sets a 1000-character
     * limit for a top-level comment, and a non-empty one sets a 500-character limit for a reply.
     */
    void showCommentDislogEX(String commentId, String userName, int maxImgs, BackDataListener listener) {
        if (MainActivity.checkIsTouristShowLogin(mActivity)) {
            return;
        }
        mDialogComment = new DialogComment(mActivity, R.style.BottomDialogStyle);
        mDialogComment.setOwnerActivity(mActivity);
        mDialogComment.setBackDataListener(new BackDataListener<DialogComment.CommentBean>() {
            @Override
            public void back(DialogComment.CommentBean data) {
                // Posts that include images are uploaded first while the loading dialog shows, and
                // the uploaded URLs then go to the save call. Whether a comment or a reply is
                // saved depends on data.mCommentId.
                if (data != null) {
                    if (data.mImagePthList != null && data.mImagePthList.size() > 0) {
                        mMiniLoadingDialog.updateMessage("上传中...");
                        mMiniLoadingDialog.show();
                        mOssUtils.upload(mActivity, data.mImagePthList, new OssUtils.OnOssListener() {
                            @Override
                            public void onSuccess(List<String> upload) {
                                // Upload results are posted to the main handler before the dialog
                                // is touched and the save request is started.
                                MainHandler.post(() -> {
                                    mMiniLoadingDialog.dismiss();
                                    LogUtil.i(TAG, "upload >>" + upload.toString());
                                    if (TextUtils.isEmpty(data.mCommentId)) {
                                        zbCommunitysaveComment(data.mContent, upload);
                                    } else {
                                        zbCommunitysaveCommentReply(data.mCommentId, data.mContent, upload, listener);
                                    }

                                });
                            }

                            @Override
                            public void onFail() {
                                // A failed upload only closes the loading dialog, and nothing is
                                // posted.
                                MainHandler.post(() -> {
                                    mMiniLoadingDialog.dismiss();
                                });
                            }

                            @Override
                            public void onProgress(long current, long target) {

                            }
                        });
                    } else {
                        if (TextUtils.isEmpty(data.mCommentId)) {
                            zbCommunitysaveComment(data.mContent, null);
                        } else {
                            zbCommunitysaveCommentReply(data.mCommentId, data.mContent, null, listener);
                        }
                    }
                }
            }
        });
        mDialogComment.setCommentId(commentId);
        mDialogComment.setUserName(userName);
        mDialogComment.setMaxImgs(maxImgs);
        if (TextUtils.isEmpty(commentId))
            mDialogComment.setInputTextMax(1000);
        else
            mDialogComment.setInputTextMax(500);
        mDialogComment.show();
    }


    /**
     * Posts a top-level comment on mData. Empty text is accepted when at least one image URL is
     * given; with neither, only a toast is shown. The author name, avatar and invitation code come
     * from UserInfo, and hotType is sent as 0.
     */
    void zbCommunitysaveComment(String content, List<String> imgList) {
        if (mData == null)
            return;
        if (TextUtils.isEmpty(content) && (imgList == null || imgList.size() == 0)) {
            ToastUtil.s("请输入评论内容");
            return;
        }
        RequestParams_light_comment request = new RequestParams_light_comment();
        request.body.zbComment.brightSpotId = mData.id;
        request.body.zbComment.content = content;
        request.body.zbComment.hotType = 0;
        request.body.zbComment.userName = UserInfo.ins().userName;
        request.body.zbComment.image = UserInfo.ins().headImg;
        request.body.zbComment.imgList = imgList;
        request.body.zbComment.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().zbCommunitysaveComment(request, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                // An unparseable response is dropped without a message. Code 200 reloads page 0 so
                // the new comment appears, and any other code toasts the server message or a retry
                // hint.
                ResponseResult response = GsonUtil.toObject(json, ResponseResult.class);
                if (response == null)
                    return;
                if (response.code == 200) {
                    ToastUtil.s("评论成功");
                    zbCommunityshowComment(false);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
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
     * Loads one page of 20 top-level comments for mData. isAdd false reloads from page 0, and
     * isAdd true fetches the next page. Both pull indicators are finished on every outcome.
     */
    void zbCommunityshowComment(boolean isAdd) {
        if (mData == null)
            return;
        // beginIndex moves by one per load-more and is reset to 0 on refresh, while pageNum stays
        // 20. The index is advanced before the request is sent and is stepped back when a load-more
        // request fails or gets no page.
        if (isAdd)
            mBeginIdx++;
        else
            mBeginIdx = 0;
        // For example, after a refresh and two load-mores mBeginIdx is 2. A third load-more moves
        // it to 3 and, if that request fails, back to 2, so the next attempt asks for page 3
        // again.
        RequestParams_light_showcom request = new RequestParams_light_showcom();
        request.body.searchCriteria.beginIndex = mBeginIdx;
        request.body.searchCriteria.pageNum = 20;
        request.body.zbBrightSpot.id = mData.id;
        HttpUtils.ins().zbCommunityshowComment(request, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult_light_showcom result = GsonUtil.toObject(json, ResponseResult_light_showcom.class);
                if (result == null) {
                    if (isAdd)
                        mBeginIdx--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                // mList is cleared only after a successful refresh response, so a failed refresh
                // keeps the rows already shown.
                if (result.code == 200) {
                    if (!isAdd)
                        mList.clear();
                    if (result.commentList != null) {
                        for (int i = 0; i < result.commentList.size(); i++) {
                            ComItemData itemData = new ComItemData();
                            itemData.comData = result.commentList.get(i);
                            mList.add(itemData);
                        }
                        // An empty page on load-more tells the footer that no more data exists,
                        // and the index keeps its advanced value.
                        if (isAdd) {
                            if (result.commentList.size() == 0) {
                                binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                } else if (isAdd) {
                    mBeginIdx--;
                }
                // The tab count and the list are updated on every parsed response, including
                // responses with an error code.
                setJudgeNum(mList.size());
                mAdapter.notifyDataSetChanged();
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdd)
                    mBeginIdx--;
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
     * Posts a reply to commentId. Only the first image URL is sent, as a single string. On code
     * 200 the caller's listener receives 1. An unparseable response is ignored, and an error code
     * only shows a toast.
     */
    void zbCommunitysaveCommentReply(String commentId, String content, List<String> imgList, BackDataListener listener) {
        if (TextUtils.isEmpty(content) && (imgList == null || imgList.size() == 0)) {
            ToastUtil.s("请输入评论内容");
            return;
        }
        RequestParams_light_comreply request = new RequestParams_light_comreply();
        request.body.zbCommentReply.commentId = commentId;
        request.body.zbCommentReply.content = content;
        if (imgList != null && imgList.size() > 0)
            request.body.zbCommentReply.imgList = imgList.get(0);
        request.body.zbCommentReply.userName = UserInfo.ins().userName;
        request.body.zbCommentReply.image = UserInfo.ins().headImg;
        request.body.zbCommentReply.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().zbCommunitysaveCommentReply(request, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult response = GsonUtil.toObject(json, ResponseResult.class);
                if (response == null)
                    return;
                if (response.code == 200) {
                    ToastUtil.s("评论成功");
                    if (listener != null)
                        listener.back(1);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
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
     * Loads the replies of one comment into item.mComReplyList. The page size is the comment's
     * reply count, so one request asks for all of them; for example, commentTimes 7 gives
     * beginIndex 0 and pageNum 7. The listener receives 1 after success and 0 after an error code
     * or a failed request. It is not called when the response cannot be parsed.
     */
    void zbCommunityshowCommentReply(ComItemData item, boolean isAdd, BackDataListener listener) {
        if (item == null || item.comData == null)
            return;
        if (isAdd)
            item.mBegainIdx++;
        else
            item.mBegainIdx = 0;
        RequestParams_light_showcomreply request = new RequestParams_light_showcomreply();
        request.body.searchCriteria.beginIndex = item.mBegainIdx;
        request.body.searchCriteria.pageNum = item.comData.commentTimes;
        request.body.zbComment.id = item.comData.id;
        HttpUtils.ins().zbCommunityshowCommentReply(request, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ResponseResult_light_comreply result = GsonUtil.toObject(json, ResponseResult_light_comreply.class);
                if (result == null)
                    return;
                if (result.code == 200) {
                    if (item.mComReplyList == null)
                        item.mComReplyList = new ArrayList<>();
                    // A first-page load replaces the stored replies, while isAdd true appends to
                    // them.
                    if (!isAdd)
                        item.mComReplyList.clear();
                    if (result.commentReplyList != null) {
                        item.mComReplyList.addAll(result.commentReplyList);
                    }
                    if (listener != null)
                        listener.back(1);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    if (listener != null)
                        listener.back(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
                if (listener != null)
                    listener.back(0);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Per-comment state that must outlive recycled rows: the server data, the reply adapter built
     * on first expand, the reply page index, whether the replies are open, and the loaded replies.
     */
    public class ComItemData {
        ResponseResult_light_showcom.CommentListBean comData;
        public RecycleOneItemAdapter mReplyAdapter;
        public int mBegainIdx = 0;
        public boolean mIsOpenReply = false;
        public List<ResponseResult_light_comreply.CommentReplyListBean> mComReplyList = new ArrayList<>();
    }

    /**
     * Sends a follow request for authorId and passes the attentionType returned by the server to
     * listener. A failed request or a missing attention object leaves the listener uncalled, and a
     * non-200 code only shows the server message.
     */
    private void getAttention(String authorId, BackDataListener listener) {
        RequestParams_a_comm requestParams = new RequestParams_a_comm();
        requestParams.body.community.authorId = authorId;
        HttpUtils.ins().getAttention(requestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(json, UserAttentionBean.class);
                if (userAttentionBean == null) return;
                if (userAttentionBean.getCode() == 200) {
                    if (listener != null && userAttentionBean.getAttention() != null) {
                        listener.back(userAttentionBean.getAttention().getAttentionType());
                    }
                } else {
                    ToastUtil.s(userAttentionBean.getResMsg());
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The DownLoadApkUtils singleton outlives this page, so both listeners are cleared here.
        // Each is cleared under the same condition that registered it, in initAppList or in
        // onCreate.
        if (mDownLoadAllListener != null) {
            DownLoadApkUtils.getInstance().setDownLoadAllListener(null);
        }
        if (mData != null && !mIsAppList) {
            DownLoadApkUtils.getInstance().setOneDownLoadListener(mData.link, null);
        }
        // Releases every player still tracked and empties the list.
        for (SimpleExoPlayer player : mPlayers) {
            player.release();
        }
        mPlayers.clear();
    }

    /**
     * Last state and progress fraction reported to listener for the header button. The download
     * callbacks write these, and refreshDownUI reads them.
     */
    Consant.DOWNLOAD_STATE mState = Consant.DOWNLOAD_STATE.UNKOWN;
    Float mProgress = 0.0f;

    /**
     * Redraws the header button from mState and mProgress through MainHandler.postIfNotMain.
     * FAILED, START and UNKOWN all show the get label with no progress, and COMPLETE shows the
     * install label. DOWNING shows a percentage; for example, mProgress 0.25 gives 25 and the text
     * "25%".
     */
    void refreshDownUI() {
        MainHandler.postIfNotMain(() -> {
            switch (mState) {
                case FAILED:
                case START:
                case UNKOWN: {
                    binding.tvGet.setProgressAndText(0f, "获取");
                }
                break;
                case COMPLETE: {
                    binding.tvGet.setProgressAndText(0f, "安装");
                }
                break;
                case DOWNING: {
                    int progress = (int) (mProgress.floatValue() * 100);
                    binding.tvGet.setProgressAndText(mProgress, progress + "%");
                }
                break;
            }
        });
    }
}
