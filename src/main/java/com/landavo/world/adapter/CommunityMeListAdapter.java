/*
 * Binds the current user's community posts into a list whose row layout depends on how many images
 * a post carries. The delegate set up in the constructor maps a post to type 0, 1, 2 or 3 and each
 * type to its own layout. convert then fills the shared parts (upvote and like state, month and
 * day, counters), then the text and up to three thumbnails for that type, and sets the delete
 * button from the mShowDele flag. Text and images are masked only when their own hide value is 1
 * and the post's hide flag is also set.
 */
package com.landavo.world.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.library.adapter.base.util.MultiTypeDelegate;
import com.landavo.world.R;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.utils.GlideUtil;

import java.util.List;

public class CommunityMeListAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {
    private Context context;
    /**
     * Starts true, so delete buttons show unless setShowDelete(false) is called. A change only
     * reaches rows as convert binds them again.
     */
    boolean mShowDele = true;

    public void setShowDelete(boolean showDelete) {
        this.mShowDele = showDelete;
    }

    /**
     * The Activity is kept as a Context. The delegate is installed before the layouts are
     * registered on it.
     */
    public CommunityMeListAdapter(Activity context, List<CommunityBean.CommunityListBean> data) {
        super(data);
        this.context = context;
        // Item type follows the number of images (0, 1, 2, 3 or more)
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityBean.CommunityListBean>() {
            @Override
            protected int getItemType(CommunityBean.CommunityListBean entity) {
                // A null or empty list gives 0, one image gives 1 and two give 2. Any larger count
                // falls to 3, so a post with five images uses the three-image layout.
                if (entity.getImgList() == null || entity.getImgList().size() == 0){
                    return 0;
                }else {
                    if (entity.getImgList().size() == 1){
                        return 1;
                    }else if(entity.getImgList().size() == 2){
                        return 2;
                    }else {
                        return 3;
                    }
                }
            }
        });

        // These ids must match the values getItemType returns and the cases in convert's switch.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_community_me_list)
                .registerItemType(1, R.layout.item_community_me_one_list)
                .registerItemType(2, R.layout.item_community_me_two_list)
                .registerItemType(3, R.layout.item_community_me_three_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.CommunityListBean item) {
        // These views are fetched and used without null checks for every type, so each of the four
        // layouts needs them.
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivUpvote = helper.getView(R.id.iv_upvote);
        ImageView ivLike = helper.getView(R.id.iv_like);

        // 0 clears the selected state, and any other value, such as 1, selects the icon.
        if (item.getUpvoteType() == 0){
            ivUpvote.setSelected(false);
        }else{
            ivUpvote.setSelected(true);
        }
        if (item.getLikeType() == 0){
            ivLike.setSelected(false);
        }else{
            ivLike.setSelected(true);
        }

        // createTime must start with a dash-separated date before a space, with the month as its
        // second part. A month field of 11 passes the check and shows as "11月". A field of 03 is
        // under 10, so substring(1) drops the leading zero and shows "3月". Any other shape throws
        // here.
        if (Integer.parseInt(item.getCreateTime().split(" ")[0].split("-")[1]) >= 10){
            helper.setText(R.id.tv_month, item.getCreateTime().split(" ")[0].split("-")[1] + "月");
        }else{
            helper.setText(R.id.tv_month, item.getCreateTime().split(" ")[0].split("-")[1].substring(1) + "月");
        }
        // The day part is used as it stands, so a leading zero is kept and 05 shows as "05".
        helper.setText(R.id.tv_day, "" + item.getCreateTime().split(" ")[0].split("-")[2]);

        // Each count is joined to an empty string so that text, not a number, is passed to
        // setText.
        helper.setText(R.id.tv_upvote, "" + item.getCollectionTimes());
        helper.setText(R.id.tv_like, "" + item.getUserLike());
        helper.setText(R.id.tv_comment, "" + item.getCommentTimes());
        helper.setText(R.id.tv_trample, "" + item.getCaiTimes());
        helper.setText(R.id.tv_top, "" + item.getDingTimes());

        // All three thumbnail views are looked up for every type, but only the branches for types
        // 1 to 3 load images into them.
        ImageView ivHead1 = helper.getView(R.id.head_image1);
        ImageView ivHead2 = helper.getView(R.id.head_image2);
        ImageView ivHead3 = helper.getView(R.id.head_image3);

        CommunityBean.CommunityListBean.TextContent textContent;
        // The type is the one the delegate chose for this post, so it also fixes how many entries
        // imgList holds.
        switch (helper.getItemViewType()) {
            case 0:
                tvContent.setVisibility(View.VISIBLE);
                textContent = item.getTextContent();
                // A missing text object or empty content hides the view, so no text is left over
                // from a recycled row.
                if (textContent == null) {
                    tvContent.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(textContent.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // The notice replaces the text only when the text's own hide value is 1 and
                    // the post's hide flag is also set. If either one is off, the real content
                    // shows.
                    if (textContent.getHide() == 1 && item.isHideFlag()) {
                        tvContent.setText("文字类容已隐藏");
                    }else{
                        tvContent.setText(textContent.getContent());
                    }
                }
                break;
            case 1:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tvContent.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(textContent.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    if (textContent.getHide() == 1 && item.isHideFlag()) {
                        tvContent.setText("文字类容已隐藏");
                    }else{
                        tvContent.setText(textContent.getContent());
                    }
                }
                // Type 1 means imgList holds exactly one entry, so index 0 is present. A hidden
                // image goes through the blur loader, and the rest through the plain one.
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), ivHead1);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), ivHead1);
                }
                break;
            case 2:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tvContent.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(textContent.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    if (textContent.getHide() == 1 && item.isHideFlag()) {
                        tvContent.setText("文字类容已隐藏");
                    }else{
                        tvContent.setText(textContent.getContent());
                    }
                }
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), ivHead1);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), ivHead1);
                }
                // Type 2 guarantees a second entry, so index 1 is present here.
                if (item.getImgList().get(1).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(1).getImageUrl(), ivHead2);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(1).getImageUrl(), ivHead2);
                }
                break;
            case 3:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tvContent.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(textContent.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    if (textContent.getHide() == 1 && item.isHideFlag()) {
                        tvContent.setText("文字类容已隐藏");
                    }else{
                        tvContent.setText(textContent.getContent());
                    }
                }
                // This shows the full image count, so a post with five images shows "5" while only
                // three thumbnails load.
                helper.setText(R.id.tv_num, "" + item.getImgList().size());

                // Type 3 guarantees at least three entries, so indexes 0 to 2 are present. Any
                // images after the third are not shown.
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), ivHead1);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), ivHead1);
                }
                if (item.getImgList().get(1).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(1).getImageUrl(), ivHead2);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(1).getImageUrl(), ivHead2);
                }
                if (item.getImgList().get(2).getHide() == 1 && item.isHideFlag()){
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(2).getImageUrl(), ivHead3);
                }else{
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(2).getImageUrl(), ivHead3);
                }
                break;

        }

        // This runs for every row, so the button follows the current value of mShowDele whenever a
        // row is bound.
        TextView tvDelete = helper.getView(R.id.tv_delete);
        if (mShowDele) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility( View.GONE);
        }

        // These child clicks are only registered here and reported through the adapter's
        // child-click handling. The caller decides what delete, upvote, like and share do.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_upvote);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.iv_share);
    }
}
