/*
 * Shows a list of invite-gold rows, one per friend level, in a RecyclerView. The adapter keeps the
 * caller's list and inflates item_lv_invite_gold for each holder. The nested ViewHolder turns one
 * data object into three text lines. The bound index is taken modulo the list size, and the item
 * count equals that size.
 */
package com.landavo.world.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.page.FragmentInviteGold;
import com.landavo.world.utils.AppUtils;

import java.util.List;

public class InfiniteRecyclerViewAdapter extends RecyclerView.Adapter<InfiniteRecyclerViewAdapter.ViewHolder> {

    /**
     * Stored as passed in, not copied; the count and every bind read this same list.
     */
    private List<FragmentInviteGold.OneItemData> items;

    public InfiniteRecyclerViewAdapter(List<FragmentInviteGold.OneItemData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_invite_gold, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Maps the adapter position onto the list; with six items, position 4 gives 4 % 6 = 4.
        // Since getItemCount returns the list size, an empty list produces no binds, so this line
        // never divides by zero.
        int realPosition = position % items.size();
        holder.bindData(items.get(realPosition));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_num;
        TextView tv_gold;
        TextView tv_today;

        public ViewHolder(View view) {
            super(view);
            tv_num = view.findViewById(R.id.tv_num);
            tv_gold = view.findViewById(R.id.tv_gold);
            tv_today = view.findViewById(R.id.tv_today);
        }

        public void bindData(FragmentInviteGold.OneItemData data) {
            // Index 0 labels the friend total and 1 to 5 label friend levels one to five; data.lv
            // must lie in 0..5 or the lookup throws.
            String[] lvs = {"好友总数","一级好友", "二级好友", "三级好友", "四级好友", "五级好友"};
            // The level label is joined into the format string, so data.friends fills the single
            // %s; for lv 2 and 7 friends the text is the level-two label, the colon, then 7.
            tv_num.setText(String.format(lvs[data.lv]+"：%s", data.friends));
            tv_gold.setText(String.format("总计贡献：%s金币", AppUtils.transNumK(data.allGold)));
            tv_today.setText(String.format("今日贡献：%s金币", AppUtils.transNumK(data.toDayGold)));
        }
    }

}
