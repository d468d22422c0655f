/*
 * Binds a hot-search keyword list. Each row shows a keyword and a rank badge picked from its bound
 * position, so only the first ten rows carry an icon. Every row uses the one layout from
 * onCreateViewHolder.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.ShopTopBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class HotSearchAdapter extends BaseQuickAdapter<ShopTopBean.TopSearchListBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder (QuickViewHolder helper, int position, ShopTopBean.TopSearchListBean item){

        TextView tvContent = helper.getView(R.id.tv_content);



        // A null item or keyword leaves tv_content with whatever text it already had, which may
        // come from a recycled row.
        if (item != null){
            if (item.getKeyword() != null){
                tvContent.setText(item.getKeyword());
            }
        }

        // The badge follows the bound position. Only positions 0 to 9 get an icon, and later rows
        // get no background.
        switch (helper.getBindingAdapterPosition()) {
            case 0:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_1);
                break;
            case 1:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_2);
                break;
            case 2:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_3);
                break;
            case 3:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_4);
                break;
            case 4:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_5);
                break;
            case 5:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_6);
                break;
            case 6:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_7);
                break;
            case 7:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_8);
                break;
            case 8:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_9);
                break;
            case 9:
                helper.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_10);
                break;
            default:
                helper.getView(R.id.iv_rank).setBackgroundResource(0);
                break;
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_community_hot_list, parent);
    }
}
