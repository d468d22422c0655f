package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;
import com.landavo.world.custom.RadiuImageView;

/**
 * A view binding class for the {@code item_message_concern.xml} file.
 */
public final class ItemMessageConcernBinding implements ViewBinding {
    /**
     * All four view fields are assigned once, by bind(), and none of them can be null after
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    public final RadiuImageView ivHead;

    public final TextView tvAtten;

    public final TextView tvName;

    public final TextView tvTime;

    private ItemMessageConcernBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView ivHead,
            @NonNull TextView tvAtten, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAtten = tvAtten;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link #rootView}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @return A new instance of {@link ItemMessageConcernBinding}.
     */
    @NonNull
    public static ItemMessageConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMessageConcernBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemMessageConcernBinding}.
     */
    @NonNull
    public static ItemMessageConcernBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false gives the root the parent's layout
        // params without adding it there. Adding is decided below.
        @NonNull View root = inflater.inflate(R.layout.item_message_concern, parent, false);
        // A true flag requires a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemMessageConcernBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemMessageConcernBinding}.
     */
    @NonNull
    public static ItemMessageConcernBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it still holds the ID that
        // came back null.
        @IdRes int id;
        // A break out of this block means a required view is absent. Only a full pass reaches the
        // return.
        missingId: {
            id = R.id.iv_head;
            @Nullable RadiuImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_atten;
            @Nullable TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
            if (tvAtten == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMessageConcernBinding((LinearLayout) rootView, ivHead, tvAtten, tvName, tvTime
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resource name rather than the numeric ID, so the missing view can
        // be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
