/*
 * Binds daily activity ranking entries with their rank, taken from list position, plus a circular
 * avatar, name, ID and an amount. Below 1000 the amount fills a progress bar toward 1000. From
 * 1000 up it shows a completed marker and the amount in thousands.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.custom.MyProgressBar;
import com.landavo.world.data.RankTodayBean;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TodayRecordAdapter extends BaseQuickAdapter<RankTodayBean.DailyActivityInfoListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_today_record, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, RankTodayBean.DailyActivityInfoListBean item) {
        TextView tvComplete = holder.getView(R.id.tv_complete);
        ImageView imageView = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.headImg, imageView);
        MyProgressBar myProgressBar = holder.getView(R.id.pb_level);
        // The same 1000 threshold chooses both the marker and the amount format. Below it the
        // bar's max is 1000, so an amount of 250 shows a quarter-full bar.
        if(item.getSpecies() >= 1000){
            myProgressBar.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
        }else {
            myProgressBar.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.GONE);
            myProgressBar.setMax(1000);
            myProgressBar.setProgress(item.getSpecies());
        }
        if(item.getSpecies() >= 1000){
            // Converting through Double.toString into BigDecimal divides exactly and rounds half
            // up to two places: 1234 shows "1.23K" and 1235 shows "1.24K".
            BigDecimal decimal = new BigDecimal(Double.toString(item.getSpecies()));
            BigDecimal res = decimal.divide(new BigDecimal(1000),2, RoundingMode.HALF_UP);
            holder.setText(R.id.tv_num,"数额:"+res+"K");
        } else{
            holder.setText(R.id.tv_num,"数额:"+item.getSpecies());
        }

        // The rank is position plus one, so it follows list order rather than any value in the
        // entry.
        holder.setText(R.id.tv_rank,(position+1)+"");
        holder.setText(R.id.tv_name,item.getUserName());
        holder.setText(R.id.tv_code,"ID:"+item.getInvitationCode());
    }
}
