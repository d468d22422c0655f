/*
 * Binds a mixed community feed in a RecyclerView: ordinary posts plus author, community and
 * comment label strips, an ad slot and an app promotion banner. The row type comes from each
 * item's total type. The constructor installs a delegate that maps total type to a view type and
 * registers one layout per view type, then convert fills each row. Post rows read the current
 * login state, the start coordinates set through setDistance and the category passed in. Strip
 * rows build nested horizontal adapters over label lists shared with the caller, and child views
 * are registered so the hosting screen handles follows, votes and menus.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.library.adapter.base.util.MultiTypeDelegate;
import com.landavo.world.R;
import com.landavo.world.data.ApkAdBanner;
import com.landavo.world.data.AuthorLabelBean;
import com.landavo.world.data.AuthorLabelBean.AuthorLabelRankBean;
import com.landavo.world.data.AuthorLabelBean.CommentLabelRankBean;
import com.landavo.world.data.AuthorLabelBean.CommunityLabelRankBean;
import com.landavo.world.data.CommunityBean.CommunityListBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.UserInfo;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.page.FragmentDynamic;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GaoDeUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.IntentUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the base adapter's mData. The label lists and banner data are kept as the
 * caller's own list references, so changes the caller makes to them show up in the strips the next
 * time those rows bind.
 */
public class CommunityListAdapter extends BaseQuickAdapter<CommunityListBean, BaseViewHolder> {
    private final Context context;
    /**
     * These start empty, but the constructor replaces them with the caller's lists; the strip
     * adapters and their click handlers index into these same lists.
     */
    List<AuthorLabelRankBean> AuthorLabels = new ArrayList<>();
    List<CommunityLabelRankBean> CommunityLabels = new ArrayList<>();
    List<CommentLabelRankBean> CommentLabels = new ArrayList<>();
    /**
     * Each nested adapter is rebuilt on every bind of its row type, so each field holds only the
     * one built most recently.
     */
    CommonAdapter<AuthorLabelBean.AuthorLabelRankBean> authorCommonAdapter;
    CommonAdapter<CommunityLabelRankBean> communityAdapter;
    CommonAdapter<CommunityListBean.ImgListBean> commonAdapter;
    CommonAdapter<CommentLabelRankBean> commontAdapter;
    FragmentDynamic dynamicFragment;
    /**
     * Reference point for the distance label; both stay 0.0 until setDistance is called.
     */
    private double latitudeStart;
    private double longitudeStart;
    /**
     * Only the value 4 switches the location label from the address to a computed distance.
     */
    private int category;
    /**
     * View type ids returned by the delegate; of these, only 0, 1, 2, 3, 5 and 6 get a layout
     * registered in the constructor.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 7;
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;
    List<ApkAdBanner.DataBean> apkBanner;
    private static final int ITEM_VIEW_TYPE_VIDEO_VERTICAL = 6;
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;

    /**
     * Stores the shared lists and settings, then installs the type delegate. The delegate has to
     * be set before the registerItemType chain, because that chain is called on
     * getMultiTypeDelegate().
     */
    public CommunityListAdapter(Context context, List<CommunityListBean> datas, int layoutResId,
                                List<AuthorLabelRankBean> AuthorLabels,
                                List<CommunityLabelRankBean> CommunityLabels,
                                List<CommentLabelRankBean> CommentLabels,
                                int category,
                                List<ApkAdBanner.DataBean> apkBanner,
                                FragmentDynamic dynamicFragment) {
        super(layoutResId, datas);
        this.context = context;
        this.dynamicFragment = dynamicFragment;
        this.AuthorLabels = AuthorLabels;
        this.CommunityLabels = CommunityLabels;
        this.CommentLabels = CommentLabels;
        this.category = category;
        this.apkBanner = apkBanner;

        setMultiTypeDelegate(new MultiTypeDelegate<CommunityListBean>() {

            @Override
            protected int getItemType(CommunityListBean entity) {
                // Maps total type to view type as 1 → 1, 2 → 2, 3 → 3, 4 → 5 and 6 → 6. Any other
                // value, for example 0 or 5, falls through to a normal post row (0).
                if (entity.getTotalType() == 1) {
                    /* 作者标签 */
                    return ITEM_VIEW_TYPE_GROUP_PIC_AD;
                } else if (entity.getTotalType() == 2) {
                    /* 社区标签 */
                    return ITEM_VIEW_TYPE_SMALL_PIC_AD;

                } else if (entity.getTotalType() == 3) {
                    /* 评论标签 */
                    return ITEM_VIEW_TYPE_LARGE_PIC_AD;
                } else if (entity.getTotalType() == 4) {
                    /* 广告 */
                    return ITEM_VIEW_TYPE_VERTICAL_IMG;
                } else if (entity.getTotalType() == 6) {
                    /* 推广banner */
                    return ITEM_VIEW_TYPE_VIDEO_VERTICAL;
                }

                return ITEM_VIEW_TYPE_NORMAL;
            }
        });

        // Pairs each view type with its row layout, so every value getItemType can return (0, 1,
        // 2, 3, 5, 6) has a layout.
        getMultiTypeDelegate().registerItemType(ITEM_VIEW_TYPE_NORMAL, R.layout.item_community_list)
                .registerItemType(ITEM_VIEW_TYPE_GROUP_PIC_AD, R.layout.item_comment_scroll_list)
                .registerItemType(ITEM_VIEW_TYPE_SMALL_PIC_AD, R.layout.item_community_tag2_list)
                .registerItemType(ITEM_VIEW_TYPE_LARGE_PIC_AD, R.layout.item_community_tag3_list)
                .registerItemType(ITEM_VIEW_TYPE_VERTICAL_IMG, R.layout.item_comment_ad_list)
                .registerItemType(ITEM_VIEW_TYPE_VIDEO_VERTICAL, R.layout.apk_ad_banner)

        ;

    }

    /**
     * Call this before binding when category is 4. The values are only read inside convert, so
     * rows already on screen show a new distance only after they are rebound.
     */
    public void setDistance(double latitudeStart, double longitudeStart) {
        this.latitudeStart = latitudeStart;
        this.longitudeStart = longitudeStart;
    }

    @Override
    public CommunityListBean getItem(int position) {
        // Reads straight from mData without a bounds check, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow positions and shift when rows are inserted or
        // removed.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListBean item) {
        // Types 5 and 6 skip post binding. Every other type, including the label strips 1 to 3,
        // runs the post branch before the switch below.
        if (helper.getItemViewType() == ITEM_VIEW_TYPE_VERTICAL_IMG) {
            FrameLayout flContent = helper.getView(R.id.fl_content);

        } else if (helper.getItemViewType() == ITEM_VIEW_TYPE_VIDEO_VERTICAL) {

        } else {
            ImageView homeImage = helper.getView(R.id.home_image);
            GlideUtil.GlideCircularImg(item.getHeadImg(), homeImage);

            TextView tvAtten = helper.getView(R.id.tv_atten);
            ImageView ivUpvote = helper.getView(R.id.iv_upvote);
            ImageView ivMore = helper.getView(R.id.iv_more);

            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvHot = helper.getView(R.id.tv_hot);
            TextView tvId = helper.getView(R.id.tv_id);
            TextView tvChat = helper.getView(R.id.tv_chat);

            ImageView ivTrample = helper.getView(R.id.iv_trample);
            ImageView ivTop = helper.getView(R.id.iv_top);
            final RecyclerView imageRecyclerView = helper.getView(R.id.image_recyclerview);

            // A 3-column grid; since at most three images are shown below, they fit in one row.
            imageRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            imageRecyclerView.setItemAnimator(new DefaultItemAnimator());

            helper.setText(R.id.tv_name, item.getAuthorName());
            // The ID label may be absent from the layout, so it is only written when the view
            // exists.
            if (tvId != null) {
                helper.setText(R.id.tv_id, "ID:" + item.getInvitationCode());
            }

            // Turns the parsed create time into a relative phrase. A span shorter than the minute
            // resolution comes out with a count of 0, so its text starts with the digit 0 and is
            // replaced by the fixed just-now label.
            String timestr = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(item.getCreateTime())).toString();
            if (timestr.startsWith("0")) {
                helper.setText(R.id.tv_time, "刚刚");
            } else {
                helper.setText(R.id.tv_time, timestr);
            }
            // In the nearby category, the post's coordinates are used when present; otherwise the
            // plain address is shown.
            if (category == 4) {
                if (item.getLocation() != null) {
                    double x = item.getLocation().getX();
                    double y = item.getLocation().getY();
                    // Location y goes in the latitude slot and x in the longitude slot, matching
                    // the order of the start point; the result is treated as metres.
                    float distance = GaoDeUtil.getDistance(latitudeStart, longitudeStart, y, x);
                    // Below 1000 m the distance is rounded half-up to whole metres but printed
                    // through doubleValue, so 850.6 becomes 851 and shows as "851.0". From 1000 m
                    // up it is divided by 1000 to two places half-up, so 1234.5 gives 1.2345 and
                    // then 1.23 km.
                    if (distance < 1000) {
                        helper.setText(R.id.tv_loc, "距离你" + new BigDecimal(distance).setScale(0, RoundingMode.HALF_UP).doubleValue() + "米");
                    } else {
                        helper.setText(R.id.tv_loc, "距离你" + new BigDecimal(distance).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "千米");//保留两位
                    }

                } else {
                    helper.setText(R.id.tv_loc, item.getAddress());
                }
            } else {
                helper.setText(R.id.tv_loc, item.getAddress());
            }
            CommunityListBean.TextContent textContent = item.getTextContent();
            // Null or empty text hides the view so the row collapses. When the content's hide
            // value is 1 and the item's hide flag is set, a placeholder replaces the text.
            if (textContent == null) {
                tvContent.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(textContent.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                if (textContent.getHide() == 1 && item.isHideFlag()) {
                    tvContent.setText("文字类容已隐藏");
                } else {
                    tvContent.setText(textContent.getContent());
                    AppUtils.getLastCharIndexForLimitTextView(tvContent);
                }
            }

            // Counts are appended to an empty string so setText binds them as text and not as
            // string resource ids.
            helper.setText(R.id.tv_trample, item.getCaiTimes() + "");
            helper.setText(R.id.tv_top, item.getDingTimes() + "");
            helper.setText(R.id.tv_upvote, item.getCollectionTimes() + "");
            helper.setText(R.id.tv_comment, item.getCommentTimes() + "");
            // The more menu shows only for a full, non-temporary login. Within that case, the
            // follow button is hidden on the user's own posts.
            if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC && !UserInfo.ins().isTemporarily) {
                ivMore.setVisibility(View.VISIBLE);
                if (item.getAuthorId().equals(UserInfo.ins().onlyId)) {
                    tvAtten.setVisibility(View.GONE);
                } else {
                    tvAtten.setVisibility(View.VISIBLE);
                }
            } else {
                ivMore.setVisibility(View.GONE);
            }
            // Only the first hot comment is shown, and only when the list is non-empty.
            if (item.getHotCommentList() == null || item.getHotCommentList().size() == 0) {
                tvHot.setVisibility(View.GONE);
            } else {
                tvHot.setVisibility(View.VISIBLE);
                // The leading space is a placeholder character that the ImageSpan below covers
                // with the hot-comment icon.
                SpannableString spannableString = new SpannableString(" " + item.getHotCommentList().get(0).getContent());
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hot_comment);
                // ImageSpan draws within the drawable's bounds, so the bounds are set to its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(drawable, 10);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvHot.setText(spannableString);
            }

            // Runs after the login check, so this decides the follow button's final visibility,
            // except that own posts keep it hidden.
            if (item.getAttentionType() == 0) {//未关注
                tvChat.setVisibility(View.GONE);
                boolean ownPost = UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC && !UserInfo.ins().isTemporarily
                        && item.getAuthorId().equals(UserInfo.ins().onlyId);
                tvAtten.setVisibility(ownPost ? View.GONE : View.VISIBLE);
            } else {
                tvChat.setVisibility(View.VISIBLE);
                tvAtten.setVisibility(View.GONE);
            }

            // The selected state drives each icon's look; any non-zero type counts as selected.
            if (item.getUpvoteType() == 0) {//未点赞
                ivUpvote.setSelected(false);
            } else {
                ivUpvote.setSelected(true);
            }

            if (item.getCaiType() == 0) {//未踩
                ivTrample.setSelected(false);
            } else {
                ivTrample.setSelected(true);
            }

            if (item.getDingType() == 0) {//未顶
                ivTop.setSelected(false);
            } else {
                ivTop.setSelected(true);
            }
            // A non-null image list shows at most its first three images. subList returns a view
            // over the item's own list, not a copy.
            if (item.getImgList() != null) {
                imageRecyclerView.setVisibility(View.VISIBLE);
                List<CommunityListBean.ImgListBean> imgList = item.getImgList();
                if (imgList != null) {
                    if (imgList.size() > 3) {
                        imgList = imgList.subList(0, 3);
                    }
                } else {
                    imgList = new ArrayList<>();
                }


                // Built fresh on each bind so the grid follows the current item. An image loads
                // blurred when its hide value is 1 and the item's hide flag is set.
                commonAdapter = new CommonAdapter<CommunityListBean.ImgListBean>(context, R.layout.item_com_emoji_list, imgList) {
                    @Override
                    protected void convert(ViewHolder holder, CommunityListBean.ImgListBean imgListBean, int position) {
                        ImageView headImage = holder.getView(R.id.head_image);
                        if (imgListBean.getHide() == 1 && item.isHideFlag()) {
                            GlideUtil.GlideLocalImgBlur(imgListBean.getImageUrl(), headImage);
                        } else {
                            GlideUtil.GlideUrlChatImg(imgListBean.getImageUrl(), headImage);
                        }

                    }
                };
                // Tapping any image opens the post's detail page by the post id. Long press
                // returns false, so the press is not consumed.
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        IntentUtil.overlay(mContext, CommunityDetailActivity.class, bundle);

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                imageRecyclerView.setAdapter(commonAdapter);
            } else {
                // With no image list, the whole grid is hidden.
                imageRecyclerView.setVisibility(View.GONE);
            }
        }


        // Fills the strip and banner rows; type 0 post rows match no case here.
        switch (helper.getItemViewType()) {
            case ITEM_VIEW_TYPE_GROUP_PIC_AD:
                // A horizontal strip of author avatars over the shared author list. Tapping an
                // avatar opens that author's home page by author id.
                final RecyclerView authorRecyclerView = helper.getView(R.id.author_recyclerview);

                authorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                authorRecyclerView.setItemAnimator(new DefaultItemAnimator());
                authorCommonAdapter = new CommonAdapter<AuthorLabelBean.AuthorLabelRankBean>(context,
                        R.layout.item_home_tag_head_list, AuthorLabels) {
                    @Override
                    protected void convert(ViewHolder holder, AuthorLabelBean.AuthorLabelRankBean t, int position) {
                        holder.setText(R.id.tv_name, t.getAuthorName());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(t.getHeadImg(), homeImage);
                    }
                };

                authorRecyclerView.setAdapter(authorCommonAdapter);
                authorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        // The tapped position indexes the shared list directly, so that list must
                        // still hold the entry when the tap arrives.
                        bundle.putString("userId", AuthorLabels.get(position).getAuthorId());
                        IntentUtil.overlay(context, PersonHomeActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

                break;
            case ITEM_VIEW_TYPE_SMALL_PIC_AD:

                // A two-row grid that scrolls horizontally, listing the community labels; each tap
                // opens a detail page by label id.
                final RecyclerView tagRecyclerView = helper.getView(R.id.tag_recyclerview);
                tagRecyclerView.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
                tagRecyclerView.setItemAnimator(new DefaultItemAnimator());
                communityAdapter = new CommonAdapter<CommunityLabelRankBean>(context, R.layout.item_home_tag_body_list, CommunityLabels) {
                    @Override
                    protected void convert(ViewHolder holder, CommunityLabelRankBean t, int position) {
                        holder.setText(R.id.tv_name, t.getAuthorName());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(t.getHeadImg(), homeImage);
                    }
                };
                tagRecyclerView.setAdapter(communityAdapter);
                communityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", CommunityLabels.get(position).getId());
                        IntentUtil.overlay(context, CommunityDetailActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                break;

            case ITEM_VIEW_TYPE_LARGE_PIC_AD:
                // The same two-row horizontal grid, here listing comment labels by their content
                // text.
                final RecyclerView tagRecyclerView3 = helper.getView(R.id.tag_recyclerview);
                tagRecyclerView3.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
                tagRecyclerView3.setItemAnimator(new DefaultItemAnimator());
                commontAdapter = new CommonAdapter<CommentLabelRankBean>(context, R.layout.item_home_tag_body_list, CommentLabels) {
                    @Override
                    protected void convert(ViewHolder holder, CommentLabelRankBean t, int position) {
                        holder.setText(R.id.tv_name, t.getContent());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(t.getHeadImg(), homeImage);
                    }
                };
                tagRecyclerView3.setAdapter(commontAdapter);
                commontAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", CommunityLabels.get(position).getId());
                        IntentUtil.overlay(context, CommunityDetailActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                break;

            case ITEM_VIEW_TYPE_VIDEO_VERTICAL:

                // A new image adapter is built from the shared banner list on each bind. Auto
                // loop, orientation and indicator are configured before start() begins playback.
                Banner banner = helper.getView(R.id.banner);

                banner.setAdapter(new ApkAdImageAdapter(context, apkBanner));
                banner.isAutoLoop(true);
                banner.setOrientation(Banner.HORIZONTAL);
                banner.setIndicator(new CircleIndicator(context));
                banner.start();
                break;

        }


        // These run for every row type and register the child views for the base adapter's
        // child-click callback, through which the host screen handles votes, follows, avatar,
        // location and chat taps and the menu.
        helper.addOnClickListener(R.id.ll_top);
        helper.addOnClickListener(R.id.ll_trample);
        helper.addOnClickListener(R.id.ll_upvote);
        helper.addOnClickListener(R.id.tv_atten);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.home_image);
        helper.addOnClickListener(R.id.tv_loc);
        helper.addOnClickListener(R.id.tv_chat);
    }
}
