/*
 * Binds the item_hight_imgs layout, a RelativeLayout root holding an ImageView and an ExoPlayer
 * PlayerView. inflate builds the tree and passes it to bind. bind looks up img and then
 * player_view, throwing if either is absent, so both must exist in the layout even if only one is
 * shown at a time. The constructor runs only after both lookups succeed.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.landavo.world.R;

public final class ItemHightImgsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final PlayerView playerView;

    private ItemHightImgsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.img = img;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHightImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHightImgsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_hight_imgs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHightImgsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view, e.g.
        // R.id.player_view when only the player is absent.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            return new ItemHightImgsBinding((RelativeLayout) rootView, img, playerView);
        }
        // Converts the ID into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
