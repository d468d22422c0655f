package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding class for the {@code item_page_com.xml} file.
 */
public final class ItemPageComBinding implements ViewBinding {
    /**
     * rootView and root refer to the same RelativeLayout object. The fields img and playerView are
     * non-null after bind().
     */
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView img;

    public final PlayerView playerView;

    public final RelativeLayout root;

    private ItemPageComBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull PlayerView playerView, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.img = img;
        this.playerView = playerView;
        this.root = root;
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
     * @return A new instance of {@link ItemPageComBinding}.
     */
    @NonNull
    public static ItemPageComBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPageComBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemPageComBinding}.
     */
    @NonNull
    public static ItemPageComBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. It is not attached here, whatever the flag says.
        @NonNull View root = inflater.inflate(R.layout.item_page_com, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPageComBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemPageComBinding}.
     */
    @NonNull
    public static ItemPageComBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup, so after a break it identifies the missing view.
        @IdRes int id;
        missingId: {
            id = R.id.img;
            @Nullable ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.player_view;
            @Nullable PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The same object as rootView, taken by cast rather than by search, so it can never be
            // the missing view.
            RelativeLayout root = (RelativeLayout) rootView;

            // Both casts throw ClassCastException if the root is not a RelativeLayout.
            return new ItemPageComBinding((RelativeLayout) rootView, img, playerView, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException naming the ID's resource is the only failure raised for a missing
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
