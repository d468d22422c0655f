/*
 * Shows the pictures chosen for an upload as a grid of tiles, where one entry marked by a fixed
 * placeholder path becomes the add tile. Real entries show their picture, a delete button and,
 * when the type is 1, a toggle that blurs or unblurs it. The toggle writes its result to the
 * item's isHide field, so the hidden state stays with the data.
 */
package com.landavo.world.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.world.R;
import com.landavo.world.page.PageUploadActivity;
import com.landavo.world.utils.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyImageListAdapter extends BaseQuickAdapter<PageUploadActivity.ItemPicData, BaseViewHolder> {

    private List<PageUploadActivity.ItemPicData> data;
    /**
     * Only type 1 shows the eye toggle, and any other value keeps it gone.
     */
    int mType = 1;
    private Map<Integer, Boolean> imageHides = new HashMap<>();

    public DyImageListAdapter(List<PageUploadActivity.ItemPicData> data, int layoutResId, int type) {
        super(layoutResId, data);
        this.data = data;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageUploadActivity.ItemPicData item) {
        helper.getAdapterPosition();
        RelativeLayout mRlAddImage = helper.getView(R.id.rl_add);
        ImageView mIvImage = helper.getView(R.id.head_image);
        ImageView mIvDelete = helper.getView(R.id.reduce_img);
        TextView mTvEye = helper.getView(R.id.tv_eye);
        // Placeholder entry shows the add button instead of an image
        if ("假数据".equals(item.imgPath)) {
            mRlAddImage.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.GONE);
            mTvEye.setVisibility(View.GONE);
        } else {
            mTvEye.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
            mRlAddImage.setVisibility(View.GONE);
            if (item.isHide) {
                GlideUtil.GlideLocalImgBlur(item.imgPath, mIvImage);
            } else {
                GlideUtil.GlideUrlChatImg(item.imgPath, mIvImage);
            }
            mIvDelete.setVisibility(View.VISIBLE);
            mTvEye.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        }

        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.reduce_img);

        // The label is set again from item.isHide on each bind, so a recycled tile shows the state
        // stored on its own item.
        if (item.isHide) {
            mTvEye.setText("取消隐藏");
        } else {
            mTvEye.setText("隐藏");
        }

        // A new listener replaces the old one on each bind, so it always acts on the item and
        // views bound now. Flipping isHide on the item lets the caller read the choice back from
        // its list without the adapter being refreshed.
        mTvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isHide = !item.isHide;
                if (item.isHide) {
                    mTvEye.setText("取消隐藏");
                    GlideUtil.GlideLocalImgBlur(item.imgPath, mIvImage);
                } else {
                    mTvEye.setText("隐藏");
                    GlideUtil.GlideUrlChatImg(item.imgPath, mIvImage);
                }
            }
        });
    }
}
