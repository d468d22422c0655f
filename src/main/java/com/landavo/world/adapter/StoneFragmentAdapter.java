/*
 * Binds a list of coin reward log entries to rows of a view-binding layout, all of a single view
 * type. onCreateViewHolder inflates the binding and hands it to the new holder. onBindViewHolder
 * passes the entry at that position to the holder's bind, which fills in the name, time, amount,
 * and a status label, color and icon.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.data.GoldListBean;
import com.landavo.world.databinding.ItemGoldListBinding;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.LogUtil;

import java.util.List;

/**
 * coin record adapter
 */
public class StoneFragmentAdapter extends RecyclerView.Adapter<StoneFragmentAdapter.MyViewHolder> {
    private final String TAG = "GoldFragmentAdapter";
    /**
     * Static, so it holds the application context from the most recently constructed adapter
     * rather than the context passed in.
     */
    static Context mActivity;
    private List<GoldListBean.NleeBonusLogListBean> mListData;

    //constructor
    public StoneFragmentAdapter(Context ctxt, List data) {
        LogUtil.i(TAG, "ctor");
        mListData = data;
        mActivity = ctxt.getApplicationContext();
    }

    //update List data
    public void updateData(List data) {
        mListData = data;
    }

    //load ViewHolder
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoldListBinding binding = ItemGoldListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot(), viewType);
        holder.setBinding(binding);
        return holder;
    }

    //bind object to ViewHolder
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position stays below getItemCount, which is the size of the current list.
        holder.bind(mListData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mListData.size();
    }

    /**
     * Always 0, so every row uses the one inflated layout.
     */
    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    //holder per cell
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "MyViewHolder";
        private ItemGoldListBinding mBinding = null;

        public MyViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
        }

        /**
         * Must be called before bind, because bind reads mBinding, which starts as null;
         * onCreateViewHolder calls it right after constructing the holder.
         */
        public void setBinding(ItemGoldListBinding binding) {
            this.mBinding = binding;
        }

        //绑定数据
        public void bind(GoldListBean.NleeBonusLogListBean data, int position) {
            mBinding.tvName.setText(data.rewardName);
            mBinding.tvTime.setText(DateUtils.EtoTime(data.getCreateTime()));
            mBinding.tvNum.setText(AppUtils.transNumK(data.getBonusNum()) + "");
            // Status 0 shows the success label with a visible icon, 1 shows the under-review label
            // with the icon hidden, and any other value shows the violation label with the icon
            // hidden. Every branch sets the icon's visibility because the holder is reused across
            // entries.
            if (data.getBonusStatus() == 0) {
                mBinding.imgStatus.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("成功");
                mBinding.tvStatus.setTextColor(Color.parseColor("#1e1e1e"));
                mBinding.imgStatus.setImageResource(R.mipmap.icon_success);
            } else if (data.getBonusStatus() == 1) {
                mBinding.imgStatus.setVisibility(View.GONE);
                mBinding.tvStatus.setText("审核中");
                mBinding.tvStatus.setTextColor(Color.parseColor("#FF7D00"));
            } else {
                mBinding.tvStatus.setText("违规");
                mBinding.imgStatus.setVisibility(View.GONE);
                mBinding.tvStatus.setTextColor(Color.parseColor("#F53F3F"));
            }
        }
    }
}
