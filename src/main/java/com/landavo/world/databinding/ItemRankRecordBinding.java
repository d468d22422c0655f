package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding class for the {@code item_rank_record.xml} file.
 */
public final class ItemRankRecordBinding implements ViewBinding {
    /**
     * Six child views, each guaranteed non-null after bind(). home_image is looked up as a plain
     * ImageView here.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView homeImage;

    public final TextView tvCode;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvPrice;

    public final TextView tvRank;

    private ItemRankRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeImage,
            @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link #rootView}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @return A new instance of {@link ItemRankRecordBinding}.
     */
    @NonNull
    public static ItemRankRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRankRecordBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemRankRecordBinding}.
     */
    @NonNull
    public static ItemRankRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, with attachment off. Adding happens
        // below when requested.
        @NonNull View root = inflater.inflate(R.layout.item_rank_record, parent, false);
        // If the flag is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRankRecordBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemRankRecordBinding}.
     */
    @NonNull
    public static ItemRankRecordBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup, so a break leaves it pointing at the missing view.
        @IdRes int id;
        // Lookups are sequential. If several views are absent, only the first in this order
        // appears in the error.
        missingId: {
            id = R.id.home_image;
            @Nullable ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.tv_code;
            @Nullable TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            @Nullable TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            @Nullable TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            @Nullable TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            @Nullable TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ItemRankRecordBinding((RelativeLayout) rootView, homeImage, tvCode, tvName,
                    tvNum, tvPrice, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is always reported as a NullPointerException with the ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
