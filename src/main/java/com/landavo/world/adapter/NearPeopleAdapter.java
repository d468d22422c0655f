/*
 * Shows nearby people in R.layout.item_near_people rows, each with name, avatar and a distance
 * label. The screen stores its own coordinates through setDistance. Each bind then measures from
 * that point to the person's location with GaoDeUtil.getDistance. The result is formatted as whole
 * metres below 1000 and as kilometres to two decimals from 1000 up.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;
import com.landavo.world.data.NearPeopleBean;
import com.landavo.world.utils.GaoDeUtil;
import com.landavo.world.utils.GlideUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NearPeopleAdapter extends BaseQuickAdapter<NearPeopleBean.PeopleNearByListBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_near_people, viewGroup);
    }

    /**
     * Origin for every distance in this list; both stay 0.0 until setDistance is called, so
     * earlier binds measure from latitude 0, longitude 0.
     */
    private double latitudeStart;
    private double longitudeStart;

    /**
     * Only stores the origin and does not notify the adapter, so rows already on screen keep their
     * old label until they are bound again.
     */
    public void setDistance(double latitudeStart, double longitudeStart) {
        this.latitudeStart = latitudeStart;
        this.longitudeStart = longitudeStart;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable NearPeopleBean.PeopleNearByListBean nearByListBean) {
        quickViewHolder.setText(R.id.tv_name, nearByListBean.userName);
        RadiuImageView radiuImageView = quickViewHolder.getView(R.id.iv_head);
        TextView tv_loc = quickViewHolder.getView(R.id.tv_loc);
        GlideUtil.GlideUrlChatImg(nearByListBean.headImg, radiuImageView);
        if (nearByListBean.location != null) {
            // The location's y goes in as latitude and x as longitude; the result is treated as
            // metres below.
            float distance = GaoDeUtil.getDistance(latitudeStart, longitudeStart, nearByListBean.location.y, nearByListBean.location.x);

            // Example: 734.6 rounds HALF_UP to 735 and, through doubleValue, prints as 735.0
            // before the "within metres" suffix; 2345.6 divided by 1000 at scale 2 gives 2.35 with
            // the kilometre suffix.
            if (distance < 1000) {
                tv_loc.setText(new BigDecimal(distance).setScale(0, RoundingMode.HALF_UP).doubleValue() + "米以内");
            } else {
                tv_loc.setText(new BigDecimal(distance).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "千米以内");
            }
        } else {
            // Clearing the text keeps a recycled row from showing the previous person's distance.
            tv_loc.setText("");
        }

    }
}
