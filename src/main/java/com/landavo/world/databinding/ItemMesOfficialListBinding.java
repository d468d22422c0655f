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
 * A view binding class for the {@code item_mes_official_list.xml} file.
 */
public final class ItemMesOfficialListBinding implements ViewBinding {
    /**
     * Each view field is non-null once an instance exists. The constructor is private, and bind()
     * calls it only after every lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView ivToPost;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvTime;

    private ItemMesOfficialListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToPost,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivToPost = ivToPost;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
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
     * @return A new instance of {@link ItemMesOfficialListBinding}.
     */
    @NonNull
    public static ItemMesOfficialListBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMesOfficialListBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemMesOfficialListBinding}.
     */
    @NonNull
    public static ItemMesOfficialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attachment is always
        // false here and is done by hand below.
        @NonNull View root = inflater.inflate(R.layout.item_mes_official_list, parent, false);
        // If attachToParent is true and parent is null, the addView call below throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemMesOfficialListBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemMesOfficialListBinding}.
     */
    @NonNull
    public static ItemMesOfficialListBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup. After a break it names the first view that was not
        // found.
        @IdRes int id;
        // Lookups run in this order. The first null result skips the rest and falls through to the
        // throw below.
        missingId: {
            id = R.id.iv_to_post;
            @Nullable ImageView ivToPost = ViewBindings.findChildViewById(rootView, id);
            if (ivToPost == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            @Nullable TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            @Nullable TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            @Nullable TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ItemMesOfficialListBinding((RelativeLayout) rootView, ivToPost, tvDesc, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the full resource name of
        // the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
