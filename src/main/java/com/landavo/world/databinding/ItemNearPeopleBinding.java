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
 * A view binding class for the {@code item_near_people.xml} file.
 */
public final class ItemNearPeopleBinding implements ViewBinding {
    /**
     * Fields are final and set only from bind(), after every lookup returned a view, so none of
     * them is ever null.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final RadiuImageView ivHead;

    public final TextView tvChat;

    public final TextView tvLoc;

    public final TextView tvName;

    private ItemNearPeopleBinding(@NonNull RelativeLayout rootView, @NonNull RadiuImageView ivHead,
            @NonNull TextView tvChat, @NonNull TextView tvLoc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvChat = tvChat;
        this.tvLoc = tvLoc;
        this.tvName = tvName;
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
     * @return A new instance of {@link ItemNearPeopleBinding}.
     */
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemNearPeopleBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemNearPeopleBinding}.
     */
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. The parent only supplies layout params, and
        // the view is added below when requested.
        @NonNull View root = inflater.inflate(R.layout.item_near_people, parent, false);
        // A null parent combined with attachToParent true ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemNearPeopleBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemNearPeopleBinding}.
     */
    @NonNull
    public static ItemNearPeopleBinding bind(@NonNull View rootView) {
        // Records which ID is being searched, so the exception below can name the one that failed.
        @IdRes int id;
        // Views are checked in the order written. The first missing one ends the block, and later
        // ones are not searched.
        missingId: {
            id = R.id.iv_head;
            @Nullable RadiuImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            @Nullable TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_loc;
            @Nullable TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvLoc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            @Nullable TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a RelativeLayout.
            return new ItemNearPeopleBinding((RelativeLayout) rootView, ivHead, tvChat, tvLoc, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is always reported as a NullPointerException with its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
