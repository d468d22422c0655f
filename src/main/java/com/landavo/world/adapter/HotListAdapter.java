/*
 * Binds a ranking list. Each row shows the author's name with its invitation code, the text and
 * first image of the author's first community post, a small avatar, and a rank badge. The badge is
 * chosen by the row's bound position, not by any field of the item. A null item leaves the row as
 * it was bound before.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.ResponseResult_shownewrank;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class HotListAdapter extends BaseQuickAdapter<ResponseResult_shownewrank.ImageStoreDayRankBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hot_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ResponseResult_shownewrank.ImageStoreDayRankBean item) {
        // A null entry returns before anything is set, so a recycled row keeps its previous
        // content.
        if (item == null){
            return;
        }
        holder.setText(R.id.tv_name, item.authorName + "(" + item.invitationCode + ")");
        TextView tvContent = holder.getView(R.id.tv_content);

        // community must hold at least one element, or get(0) throws. Only the first post is
        // shown.
        ResponseResult_shownewrank.ImageStoreDayRankBean.CommunityBean communityBean = item.community.get(0);

        if (communityBean == null) {
            tvContent.setVisibility(View.INVISIBLE);
        } else if (TextUtils.isEmpty(communityBean.textContent.content)) {
            tvContent.setVisibility(View.INVISIBLE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // The notice replaces the text only when the text's hide value is 1 and the post's
            // hide flag is set.
            if (communityBean.textContent.hide == 1 && communityBean.hideFlag) {
                tvContent.setText("文字类容已隐藏");
            }else{
                tvContent.setText(communityBean.textContent.content);

                AppUtils.getLastCharIndexForLimitTextView(tvContent);
            }
        }

        ImageView ivHead = holder.getView(R.id.iv_head);

        // The image shows only for a non-null post with at least one image. Otherwise it becomes
        // INVISIBLE and keeps its space.
        if (communityBean != null && communityBean.imgList != null && communityBean.imgList.size() > 0){
            ivHead.setVisibility(View.VISIBLE);
            // This reads the same first post as communityBean and loads its first image.
            GlideUtil.GlideImageDefault(item.community.get(0).imgList.get(0).imageUrl, ivHead);
        }else{
            ivHead.setVisibility(View.INVISIBLE);

        }

        ImageView ivHeadSmall = holder.getView(R.id.iv_head_small);
        // The avatar is loaded for every row, whether or not the post has an image.
        GlideUtil.GlideImageDefault(item.headImg, ivHeadSmall);

        // The badge follows the bound position, so only the first ten rows get one. From position
        // 10 on, the background is cleared.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_1);
                break;
            case 1:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_2);
                break;
            case 2:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_3);
                break;
            case 3:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_4);
                break;
            case 4:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_5);
                break;
            case 5:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_6);
                break;
            case 6:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_7);
                break;
            case 7:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_8);
                break;
            case 8:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_9);
                break;
            case 9:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_10);
                break;
            default:
                holder.getView(R.id.iv_rank).setBackgroundResource(0);
                break;
        }

    }
}
