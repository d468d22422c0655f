/*
 * Renders community posts in R.layout.item_community_list rows. Each bind fills in author info,
 * hides the follow and more controls, and shows, hides or masks the text. It builds a nested
 * three-column image grid whose taps open CommunityDetailActivity with the post id. It then writes
 * the relative time, a distance or the address, and the counters with their selected states. The
 * constructor's Context drives the grid and navigation, and setDistance supplies the origin for
 * distances.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.page.CommunityDetailActivity;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GaoDeUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.IntentUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SearchComAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, QuickViewHolder> {
    /**
     * Used to build each grid's layout manager and adapter and to start the detail screen;
     * onCreateViewHolder's parameter of the same name is a different value.
     */
    private final Context context;

    /**
     * Origin for distance labels; both stay 0.0 until setDistance is called.
     */
    private double latitudeStart;
    private double longitudeStart;

    public void setDistance(double latitudeStart, double longitudeStart) {
        this.latitudeStart = latitudeStart;
        this.longitudeStart = longitudeStart;
    }

    public SearchComAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_community_list, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CommunityBean.CommunityListBean bean) {
        // A null item returns before any view is touched, so the row keeps what a previous bind
        // left.
        if (bean == null) return;
        ImageView image = quickViewHolder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(bean.getHeadImg(), image);
        quickViewHolder.setText(R.id.tv_name, bean.getAuthorName());
        quickViewHolder.setText(R.id.tv_id, "ID：" + bean.getInvitationCode());

        TextView tv_atten = quickViewHolder.getView(R.id.tv_atten);
        ImageView moreImage = quickViewHolder.getView(R.id.iv_more);
        // Rows here never show the follow button or the more menu; both are set GONE on each bind
        // of a non-null item.
        tv_atten.setVisibility(View.GONE);
        moreImage.setVisibility(View.GONE);

        TextView tv_content = quickViewHolder.getView(R.id.tv_content);
        CommunityBean.CommunityListBean.TextContent mtextContent = bean.getTextContent();
        if (mtextContent == null) {
            tv_content.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mtextContent.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                // Set back to VISIBLE because a recycled row may have been hidden by an earlier
                // item.
                tv_content.setVisibility(View.VISIBLE);
                // Text is masked only when the content's hide value is 1 and the post's hideFlag
                // is set; either one alone shows the real text.
                if (mtextContent.getHide() == 1 && bean.isHideFlag()) {
                    tv_content.setText("文字类容已隐藏");
                } else {
                    tv_content.setText(mtextContent.getContent());
                    // Called after setText so it works on the final text; the placeholder skips
                    // it.
                    AppUtils.getLastCharIndexForLimitTextView(tv_content);
                }
            }
        }
        RecyclerView recyclerView = quickViewHolder.getView(R.id.image_recyclerview);
        // A new three-column GridLayoutManager and animator are attached on each bind, replacing
        // whatever the recycled grid held.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a null image list, the grid is hidden and its adapter cleared.
        if (bean.getImgList() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh CommonAdapter is built per bind over this post's image list and captures
            // bean, so its hide checks and clicks refer to this post.
            final CommonAdapter<CommunityBean.CommunityListBean.ImgListBean> emoticonViewPagerAdapter =
                    new CommonAdapter<CommunityBean.CommunityListBean.ImgListBean>(context, R.layout.item_com_emoji_list, bean.getImgList()) {

                        @Override
                        protected void convert(ViewHolder viewHolder, final CommunityBean.CommunityListBean.ImgListBean item, final int itemPosition) {
                            ImageView head_image = viewHolder.getView(R.id.head_image);
                            // Images follow the text rule: hide 1 together with the post's
                            // hideFlag loads through GlideLocalImgBlur, otherwise through
                            // GlideUrlChatImg.
                            if (item.getHide() == 1 && bean.isHideFlag()) {
                                GlideUtil.GlideLocalImgBlur(item.getImageUrl(), head_image);
                            } else {
                                GlideUtil.GlideUrlChatImg(item.getImageUrl(), head_image);
                            }
                        }
                    };

            emoticonViewPagerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", bean.getId());
                    IntentUtil.overlay(SearchComAdapter.this.context, CommunityDetailActivity.class, bundle1);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            // A non-null but empty list still shows the grid, with no cells.
            recyclerView.setAdapter(emoticonViewPagerAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }
        //time
        String str_time = android.text.format.DateUtils.getRelativeTimeSpanString((DateUtils.getTimesTamp(bean.getCreateTime()))).toString();
        // getTimesTamp turns createTime into a timestamp for Android's getRelativeTimeSpanString;
        // a result beginning with the digit 0, such as a zero-minute span, is replaced by "just
        // now".
        if (str_time.startsWith("0")) {
            quickViewHolder.setText(R.id.tv_time, "刚刚");
        } else {
            quickViewHolder.setText(R.id.tv_time, str_time);
        }


        // Without a location the post's address text takes the distance label's place.
        if (bean.getLocation() != null) {
            float distance = GaoDeUtil.getDistance(latitudeStart, longitudeStart, bean.getLocation().getY(), bean.getLocation().getX());
            // Example: 999.4 rounds to 999 and prints 999.0 with the metre suffix; 12345.0 divided
            // by 1000 at scale 2 prints 12.35 with the kilometre suffix.
            if (distance < 1000) {
                quickViewHolder.setText(R.id.tv_loc, "距离你" + new BigDecimal(distance).setScale(0, RoundingMode.HALF_UP).doubleValue() + "米");
            } else {
                quickViewHolder.setText(R.id.tv_loc, "距离你" + new BigDecimal(distance).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "千米");
            }
        } else {
            quickViewHolder.setText(R.id.tv_loc, bean.getAddress());
        }

        //赞
        ImageView iv_upvote = quickViewHolder.getView(R.id.iv_upvote);
        // The upvote count shown is getCollectionTimes; concatenating "" turns it into text, and
        // upvoteType 0 clears the icon's selection while any other value sets it.
        quickViewHolder.setText(R.id.tv_upvote, bean.getCollectionTimes() + "");
        if (bean.getUpvoteType() == 0) {
            iv_upvote.setSelected(false);
        } else {
            iv_upvote.setSelected(true);
        }
        //tv_trample
        ImageView iv_trample = quickViewHolder.getView(R.id.iv_trample);
        // Same pattern, with getCaiTimes for the count and caiType for the selection.
        quickViewHolder.setText(R.id.tv_trample, bean.getCaiTimes() + "");
        if (bean.getCaiType() == 0) {
            iv_trample.setSelected(false);
        } else {
            iv_trample.setSelected(true);
        }
        //tv_top
        ImageView iv_top = quickViewHolder.getView(R.id.iv_top);
        // Same pattern, with getDingTimes and dingType.
        quickViewHolder.setText(R.id.tv_top, bean.getDingTimes() + "");
        if (bean.getDingType() == 0) {
            iv_top.setSelected(false);
        } else {
            iv_top.setSelected(true);
        }
        //评论
        quickViewHolder.setText(R.id.tv_comment, bean.getCommentTimes() + "");
    }

}
