package com.landavo.world.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Single-row-type adapter driven by an OnelInteface: items come from getListData() (read on
 * every count, so the caller's list is live), rows from getViewBinding(parent), binding from
 * initView(holder, position).
 */
public class RecycleOneItemAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<RecycleOneItemAdapter.OneVH<VB>> {
    private final Context mContext;
    private final OnelInteface<T, VB> mInteface;

    public RecycleOneItemAdapter(Context context, OnelInteface<T, VB> inteface) {
        this.mContext = context;
        this.mInteface = inteface;
    }

    @NonNull
    @Override
    public OneVH<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OneVH<>(mInteface.getViewBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull OneVH<VB> holder, int position) {
        mInteface.initView(holder, position);
    }

    @Override
    public int getItemCount() {
        List<T> list = mInteface.getListData();
        return list == null ? 0 : list.size();
    }

    public static class OneVH<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB mBinding;

        public OneVH(VB binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    public interface OnelInteface<T, VB extends ViewBinding> {
        List<T> getListData();

        VB getViewBinding(ViewGroup parent);

        void initView(OneVH<VB> holder, int position);
    }
}
