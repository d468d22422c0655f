/*
 * Binds search results as plain post rows with a single layout: avatar, author, relative time
 * followed by the address, text, vote counts and an image grid. Each bind reads only the item and
 * the current login state; the one piece of state the adapter keeps is the nested image adapter,
 * rebuilt on every bind. Child views are registered for clicks so the hosting screen reacts to
 * votes, follows and the menu.
 */
package com.landavo.world.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.world.R;
import com.landavo.world.data.CommunityBean.CommunityListBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommunityListSearchAdapter extends BaseQuickAdapter<CommunityListBean, BaseViewHolder> {
    private Context context;
    int mType;
    CommonAdapter<CommunityListBean.ImgListBean> commonAdapter;

    public CommunityListSearchAdapter(Activity context, List<CommunityListBean> datas, int layoutResId,int mType) {
        super(layoutResId, datas);
        this.context = context;
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListBean item) {
        ImageView homeImage = helper.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), homeImage);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivTrample = helper.getView(R.id.iv_trample);
        ImageView ivTop = helper.getView(R.id.iv_top);
        ImageView ivUpvote = helper.getView(R.id.iv_upvote);
        TextView tvChat = helper.getView(R.id.tv_chat);
        TextView tvAtten = helper.getView(R.id.tv_atten);
        ImageView ivMore = helper.getView(R.id.iv_more);
        // The follow and chat buttons are first set from the attention type; the login block below
        // can then hide follow again on the user's own posts.
        if( item.getAttentionType()==0){//未关注
            tvChat.setVisibility(View.GONE);
            tvAtten.setVisibility(View.VISIBLE);
        }else{
            tvChat.setVisibility(View.VISIBLE);
            tvAtten.setVisibility(View.GONE);
        }
        // Only a full, non-temporary login shows the more menu. When logged out, the follow
        // visibility set above from the attention type stands.
        if ( UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC &&  !UserInfo.ins().isTemporarily) {
            ivMore.setVisibility(View.VISIBLE);
            if (item.getAuthorId().equals(UserInfo.ins().onlyId)) {
                tvAtten.setVisibility(View.GONE);
            } else {
                tvAtten.setVisibility(item.getAttentionType() == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            ivMore.setVisibility(View.GONE);
        }
        // Any non-zero type marks the icon as selected.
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


        // A three-column grid for the post's images. Unlike the feed, this adapter binds the whole
        // image list without a cap.
        final RecyclerView imageRecyclerView = helper.getView(R.id.image_recyclerview);

        imageRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());

        helper.setText(R.id.tv_name, item.getAuthorName());

        // A relative span shorter than a minute starts with the digit 0 and is replaced by the
        // just-now label. In both cases the address is appended after a space.
        String timestr = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(item.getCreateTime())).toString();
        if (timestr.startsWith("0")) {
            helper.setText(R.id.tv_time, "刚刚" + " " + item.getAddress());
        } else {
            helper.setText(R.id.tv_time, timestr + " " + item.getAddress());
        }

        CommunityListBean.TextContent textContent = item.getTextContent();
        if (textContent == null) {
            tvContent.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(textContent.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // The placeholder replaces the text only when the content's hide value is 1 and the
            // item's hide flag is set.
            if(textContent.getHide() == 1 && item.isHideFlag() ){
                tvContent.setText("文字类容已隐藏");
            }else {
                tvContent.setText(textContent.getContent());
            }
        }


        // Counts are appended to an empty string so setText binds them as text and not as string
        // resource ids.
        helper.setText(R.id.tv_upvote, item.getCollectionTimes() + "");
        helper.setText(R.id.tv_like, item.getUserLike() + "");
        helper.setText(R.id.tv_comment, item.getCommentTimes() + "");
        helper.setText(R.id.tv_trample, item.getCaiTimes() + "");
        helper.setText(R.id.tv_top, item.getDingTimes() + "");

        if (item.getImgList() != null) {

            // Built fresh on each bind from the item's full list. An image loads blurred when its
            // hide value is 1 and the item's hide flag is set.
            commonAdapter = new CommonAdapter<CommunityListBean.ImgListBean>(context, R.layout.item_com_emoji_list, item.getImgList()) {
                @Override
                protected void convert(ViewHolder holder, CommunityListBean.ImgListBean imgListBean, int position) {
                    ImageView headImage = holder.getView(R.id.head_image);
                    if(imgListBean.getHide() == 1 && item.isHideFlag() ){
                        GlideUtil.GlideLocalImgBlur(imgListBean.getImageUrl(), headImage);
                    }else {
                        GlideUtil.GlideUrlChatImg(imgListBean.getImageUrl(), headImage);
                    }

                }
            };
            // Image taps do nothing here, and long press returns false so it is not consumed.
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            imageRecyclerView.setAdapter(commonAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from still showing the previous post's
            // images.
            imageRecyclerView.setAdapter(null);
        }

        // These child ids reach the base adapter's child-click callback, where the host screen
        // handles them.
        helper.addOnClickListener(R.id.home_image);
        helper.addOnClickListener(R.id.ll_top);
        helper.addOnClickListener(R.id.ll_trample);
        helper.addOnClickListener(R.id.ll_upvote);
        helper.addOnClickListener(R.id.tv_atten);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.tv_loc);
        helper.addOnClickListener(R.id.tv_chat);


    }
}
