/*
 * Shows author search results in R.layout.item_search_com rows: a circular avatar, the user name,
 * an ID line from the invitation code and a follow label. The label's text and selected state
 * follow the result's attentionType, so the layout can style followed and unfollowed authors
 * differently.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.SearchAuthorBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class SearchAuthorAdapter extends BaseQuickAdapter<SearchAuthorBean.SearchResultBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_search_com, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable SearchAuthorBean.SearchResultBean searchResultBean) {
        // A null item returns before any view is touched, leaving whatever a previous bind put
        // into the recycled row.
        if (searchResultBean == null) return;
        ImageView image = quickViewHolder.getView(R.id.iv_head);
        GlideUtil.GlideCircularImg(searchResultBean.getHeadImg(), image);
        quickViewHolder.setText(R.id.tv_name, searchResultBean.getUserName());
        // The ID prefix uses a full-width colon.
        quickViewHolder.setText(R.id.tv_idFans, "ID：" + searchResultBean.getInvitationCode());

        TextView tv_atten = quickViewHolder.getView(R.id.tv_atten);
        // Only attentionType 0 counts as not followed: it shows "+follow" with selection off, and
        // any other value shows "followed" with selection on. Both branches set text and
        // selection, so a recycled view never keeps the previous author's state.
        if (searchResultBean.getAttentionType() == 0) {
            tv_atten.setSelected(false);
            tv_atten.setText("+关注");
        } else {
            tv_atten.setSelected(true);
            tv_atten.setText("已关注");
        }
    }
}
