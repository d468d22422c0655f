/*
 * Binds each DistanceBean to an R.layout.item_range row by writing the value of getDis into the
 * rv_range text view.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.DistanceBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class RangeAdapter extends BaseQuickAdapter<DistanceBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_range, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable DistanceBean distanceBean) {
        // The getDis value goes to setText unchanged; this adapter adds no unit or formatting of
        // its own.
        quickViewHolder.setText(R.id.rv_range, distanceBean.getDis());
        TextView textView = quickViewHolder.getView(R.id.rv_range);
    }
}
