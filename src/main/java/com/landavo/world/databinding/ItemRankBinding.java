package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;

/**
 * A view binding class for the {@code item_rank.xml} file.
 */
public final class ItemRankBinding implements ViewBinding {
    /**
     * The six view fields are final and filled only through bind(), which returns an instance only
     * after all six lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final RadiuImageView homeImage;

    public final TextView tvBonus;

    public final TextView tvCode;

    public final TextView tvName;

    public final TextView tvRank;

    public final TextView tvUsernum;

    private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull RadiuImageView homeImage,
            @NonNull TextView tvBonus, @NonNull TextView tvCode, @NonNull TextView tvName,
            @NonNull TextView tvRank, @NonNull TextView tvUsernum) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.tvBonus = tvBonus;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvUsernum = tvUsernum;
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
     * @return A new instance of {@link ItemRankBinding}.
     */
    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRankBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemRankBinding}.
     */
    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred. The parent is given only so the root picks up layout params
        // matching it.
        @NonNull View root = inflater.inflate(R.layout.item_rank, parent, false);
        // When true, a null parent causes a NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRankBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemRankBinding}.
     */
    @NonNull
    public static ItemRankBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so it always equals the ID of the most recent search.
        @IdRes int id;
        // Six lookups in fixed order. The first null result breaks out, so later views are never
        // searched and only the first missing one is reported.
        missingId: {
            id = R.id.home_image;
            @Nullable RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.tv_bonus;
            @Nullable TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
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

            id = R.id.tv_rank;
            @Nullable TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_usernum;
            @Nullable TextView tvUsernum = ViewBindings.findChildViewById(rootView, id);
            if (tvUsernum == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemRankBinding((RelativeLayout) rootView, homeImage, tvBonus, tvCode, tvName,
                    tvRank, tvUsernum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
