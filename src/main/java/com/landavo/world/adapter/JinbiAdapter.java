/*
 * Binds gold bonus log entries into item_gold_list rows: a status label with its colour and
 * optional icon, the reward name, the amount and the time. The Context passed to
 * onCreateViewHolder is cached in a field. onBindViewHolder later uses it to resolve colours, so
 * binding relies on a holder having been created first, which RecyclerView always does.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.data.GoldListBean;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class JinbiAdapter extends BaseQuickAdapter<GoldListBean.NleeBonusLogListBean, QuickViewHolder> {


    /**
     * Overwritten on each holder creation; read only when choosing the amount colour.
     */
    private Context mActivity;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        mActivity = context;
        return new QuickViewHolder(R.layout.item_gold_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GoldListBean.NleeBonusLogListBean item) {
        ImageView statusIV = holder.getView(R.id.img_status);
        TextView tv_status = holder.getView(R.id.tv_status);
        // Status 0 is success, 1 is under review, and any other value is treated as a violation.
        // Every branch sets the text, the colour and the icon visibility because holders are
        // recycled and would otherwise keep the previous row's state.
        if (item.getBonusStatus() == 0) {
            statusIV.setVisibility(View.VISIBLE);
            tv_status.setText("成功");
            tv_status.setTextColor(Color.parseColor("#1e1e1e"));
            // Only the success branch sets the icon image, since the other branches hide the view.
            statusIV.setImageResource(R.mipmap.icon_success);
        } else if (item.getBonusStatus() == 1) {
            statusIV.setVisibility(View.GONE);
            tv_status.setText("审核中");
            tv_status.setTextColor(Color.parseColor("#FF7D00"));
        } else {
            tv_status.setText("违规");
            statusIV.setVisibility(View.GONE);
            tv_status.setTextColor(Color.parseColor("#F53F3F"));
        }

        ((TextView) holder.getView(R.id.tv_name)).setText(item.rewardName);

        TextView tv_num = holder.getView(R.id.tv_num);
        // Positive amounts use the black colour resource; zero and negative amounts use _1e1e1e.
        if (item.getBonusNum() > 0) {
            tv_num.setTextColor(mActivity.getResources().getColor(R.color.black));
        } else {
            tv_num.setTextColor(mActivity.getResources().getColor(R.color._1e1e1e));
        }
        ((TextView) holder.getView(R.id.tv_time)).setText(DateUtils.EtoTime(item.getCreateTime()));
        // The empty-string prefix makes the argument a String whatever type transNumK returns, so
        // setText never takes it as a resource id.
        tv_num.setText("" + AppUtils.transNumK(item.getBonusNum()));
    }
}
