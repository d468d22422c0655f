/*
 * Shows a list of community posts, picking one of four row layouts by how many images a post has
 * and then filling that row's text and image views. The multi-type delegate set up in the
 * constructor maps each post to a type. That type picks both the registered layout and the branch
 * taken in convert. Text and each image are masked only when that element's own hide value is 1
 * and the post's hide flag is also set; otherwise the real text is shown and the image loads
 * normally.
 */
package com.landavo.world.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.library.adapter.base.util.MultiTypeDelegate;
import com.landavo.world.R;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.utils.GlideUtil;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {
    private Context context;

    public ShareAdapter(Activity activity, List<CommunityBean.CommunityListBean> data) {
        super(data);
        context = activity;
        // The type follows the image count: a null or empty list gives 0, one image gives 1, two
        // give 2, and three or more give 3, so a post with 7 images uses type 3. The branches in
        // convert read the image list by index up to this count, so the list must not shrink
        // between typing and binding.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityBean.CommunityListBean>() {
            @Override
            protected int getItemType(CommunityBean.CommunityListBean entity) {
                // The null check comes before size(), so a post without an image list is typed 0
                // instead of throwing.
                if (entity.getImgList() == null || entity.getImgList().size() == 0) {
                    return 0;
                } else if (entity.getImgList().size() == 1) {
                    return 1;
                } else if (entity.getImgList().size() == 2) {
                    return 2;
                } else {
                    return 3;
                }
            }
        });
        //绑定 layout
        getMultiTypeDelegate().registerItemType(0, R.layout.item_share_me_list)
                .registerItemType(1, R.layout.item_share_me_one_list)
                .registerItemType(2, R.layout.item_share_me_two_list)
                .registerItemType(3, R.layout.item_share_me_three_list);
    }

    /**
     * Binds one post according to the row's view type. The three image views are looked up for
     * every row, but type 0 uses none of them, type 1 only the first and type 2 the first two.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommunityBean.CommunityListBean data) {
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView ivHead1 = holder.getView(R.id.head_image1);
        ImageView ivHead2 = holder.getView(R.id.head_image2);
        ImageView ivHead3 = holder.getView(R.id.head_image3);
        switch (holder.getItemViewType()) {
            case 1:
                CommunityBean.CommunityListBean.TextContent textContent1 = data.getTextContent();

                // The text view is hidden when the post has no text object or its content is
                // empty. VISIBLE is set again otherwise because a recycled row may arrive hidden
                // from an earlier post.
                if (textContent1 == null) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent1.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        // Both conditions are needed. A text marked hide 1 on a post whose hide
                        // flag is off still shows its real content; only hide 1 with the flag on
                        // shows the fixed notice.
                        if (textContent1.getHide() == 1 && data.isHideFlag()) {
                            tvContent.setText("文字类容已隐藏");
                        } else {
                            tvContent.setText(textContent1.getContent());
                        }
                    }
                }
                // The same two-part rule applies to each image. A masked image is loaded through
                // the blur loader from the same URL, and any other image through the normal
                // loader.
                if (data.getImgList().get(0).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(0).getImageUrl(), ivHead1);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(0).getImageUrl(), ivHead1);
                }

                break;
            case 2:
                CommunityBean.CommunityListBean.TextContent textContent2 = data.getTextContent();
                if (textContent2 == null) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent2.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        if (textContent2.getHide() == 1 && data.isHideFlag()) {
                            tvContent.setText("文字类容已隐藏");
                        } else {
                            tvContent.setText(textContent2.getContent());
                        }
                    }
                }

                if (data.getImgList().get(0).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(0).getImageUrl(), ivHead1);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(0).getImageUrl(), ivHead1);
                }

                // The second image is checked on its own, so one image of a pair can be blurred
                // while the other is not.
                if (data.getImgList().get(1).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(1).getImageUrl(), ivHead2);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(1).getImageUrl(), ivHead2);
                }

                break;
            case 3:
                CommunityBean.CommunityListBean.TextContent textContent3 = data.getTextContent();

                if (textContent3 == null) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent3.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        if (textContent3.getHide() == 1 && data.isHideFlag()) {
                            tvContent.setText("文字类容已隐藏");
                        } else {
                            tvContent.setText(textContent3.getContent());
                        }
                    }
                }


                // tv_num shows the full image count, not three: a post with 5 images shows the
                // first three thumbnails and "5".
                holder.setText(R.id.tv_num, data.getImgList().size() + "");

                if (data.getImgList().get(0).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(0).getImageUrl(), ivHead1);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(0).getImageUrl(), ivHead1);
                }
                if (data.getImgList().get(1).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(1).getImageUrl(), ivHead2);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(1).getImageUrl(), ivHead2);
                }
                if (data.getImgList().get(2).getHide() == 1 && data.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(data.getImgList().get(2).getImageUrl(), ivHead3);
                } else {
                    GlideUtil.GlideUrlChatImg(data.getImgList().get(2).getImageUrl(), ivHead3);
                }
                break;
            // Type 0 rows have no images, so only the text is bound.
            case 0:
                tvContent.setVisibility(View.VISIBLE);
                CommunityBean.CommunityListBean.TextContent textContent4 = data.getTextContent();

                if (textContent4 == null) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent4.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        if (textContent4.getHide() == 1 && data.isHideFlag()) {
                            tvContent.setText("文字类容已隐藏");
                        } else {
                            tvContent.setText(textContent4.getContent());
                        }
                    }
                }
        }
    }
}
