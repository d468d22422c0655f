/*
 * Shows a list of activity images, with one layout for every view type and a single image loaded
 * per row through the default loader.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.world.R;
import com.landavo.world.data.HelperBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class HelperAdapter extends BaseQuickAdapter<HelperBean.XmActivityBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_helper_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HelperBean.XmActivityBean item) {

        // The loader is given the item's img field directly, with no check for null or empty.
        ImageView ivImg = holder.getView(R.id.img);
        GlideUtil.GlideImageDefault(item.img, ivImg);
    }
}
