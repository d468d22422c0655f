/*
 * Lists blocked users from a caller-supplied list, one ItemBlacknameBinding row per entry showing
 * name, circular avatar and an ID line built from the invitation code. Each row's button hands its
 * entry and its position at bind time to the adapter's OnItemClickListener. The holder reads that
 * listener only when the click happens.
 */
package com.landavo.world.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.data.BlackBean;
import com.landavo.world.databinding.ItemBlacknameBinding;
import com.landavo.world.utils.GlideUtil;

import java.util.List;

public class PageBlackNameAdapter extends RecyclerView.Adapter<PageBlackNameAdapter.MyViewHolder> {
    private final String TAG = "PageBlackNameAdapter";
    Context mActivity;
    /**
     * The very list object the constructor received, not a copy; getItemCount and onBindViewHolder
     * read it live, so a caller that changes it must call a notify method.
     */
    private List<BlackBean.UserBlackListBean> mListData;

    public PageBlackNameAdapter(Context activity, List listData) {
        mListData = listData;
        mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int VIEW_TYPE) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemBlacknameBinding itemListBinding = ItemBlacknameBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemListBinding.getRoot(), VIEW_TYPE);
        // The binding has to be stored before bind runs, since bind dereferences mBinding, which
        // starts as null.
        myViewHolder.setBinding(itemListBinding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.bind(mListData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // single layout only
        int identify = 0;

        return identify;
    }

    /**
     * Inner class, so it reads the adapter's mListener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "MyViewHolder";
        private ItemBlacknameBinding mBinding = null;

        /**
         * The view type argument is accepted but not kept.
         */
        public MyViewHolder(View itemView, int ENTRANCE_SOURCE) {
            super(itemView);
        }

        public void setBinding(ItemBlacknameBinding binding) {
            mBinding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(final BlackBean.UserBlackListBean data, final int idx) {
            mBinding.tvName.setText(data.getUserName());
            GlideUtil.GlideCircularImg(data.getHeadImg(), mBinding.ivHead);
            mBinding.tvId.setText("ID：" + data.getInvitationCode());
            // A new listener replaces the old one on each bind, so a recycled row reports its
            // current item; idx is the position at the time of this bind.
            mBinding.btnNoteone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set the click is ignored; a listener set after rows were
                    // bound still receives their clicks.
                    if (null != mListener) {
                        mListener.onClick(data, idx);
                    }
                }
            });
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onClick(BlackBean.UserBlackListBean data, int idx);
    }

    /**
     * Each adapter has its own listener, and a set replaces it for this list only.
     */
    OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
