/*
 * Binds the item_gold_list layout, a LinearLayout containing one ImageView and four TextViews.
 * Either inflate overload inflates the layout and delegates to bind. bind resolves img_status,
 * tv_name, tv_num, tv_status and tv_time in that order, and either returns a binding with all five
 * set or throws naming the first one missing. Fields are final and set only in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ItemGoldListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private ItemGoldListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvStatus,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoldListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching; the caller places the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params without the root being attached, so the return value is
        // the layout root; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_gold_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoldListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor straight to the
        // throw, with id set to that view's ID.
        missingId: {
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // tv_status is looked up after tv_num, so if both are missing the error names tv_num,
            // the earlier one in this order.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemGoldListBinding((LinearLayout) rootView, imgStatus, tvName, tvNum,
                tvStatus, tvTime);
        }
        // A missing tv_time, for example, produces "Missing required view with ID:
        // <package>:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
