/*
 * Binds rows of followed accounts: a round avatar, the name with its invitation code in brackets,
 * the introduction, and a follow button whose look depends on the attention status. Taps on the
 * avatar and the button are passed to the caller.
 */
package com.landavo.world.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.world.R;
import com.landavo.world.data.FollowedBean;
import com.landavo.world.utils.GlideUtil;

import java.util.List;

public class FollowedAdapter extends BaseQuickAdapter<FollowedBean.AttentionListBean, BaseViewHolder> {

    public FollowedAdapter(List<FollowedBean.AttentionListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowedBean.AttentionListBean item) {

        TextView tvAttent = helper.getView(R.id.tv_atten);

        ImageView ivHead = helper.getView(R.id.head_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), ivHead);

        // The name is built as name(code), so a name of Ann with code 123 shows as Ann(123).
        helper.setText(R.id.tv_name, item.getUserName() + "(" + item.getInvitationCode() + ")");
        helper.setText(R.id.tv_desc, item.getIntroduce());

        // A status of 0 shows the plain follow label unselected, and any other value selects the
        // button with the followed label.
        if (item.getAttentionStatus() == 0) {
            tvAttent.setSelected(false);
            tvAttent.setText("关注");
        } else {
            tvAttent.setSelected(true);
            tvAttent.setText("已关注");
        }

        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.tv_atten);
    }
}
