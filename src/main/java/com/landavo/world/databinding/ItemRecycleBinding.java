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

/**
 * A view binding class for the {@code item_recycle.xml} file.
 */
public final class ItemRecycleBinding implements ViewBinding {
    /**
     * Five text fields, each final and non-null, set once by bind() after every lookup succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    public final TextView tvDate;

    public final TextView tvGet;

    public final TextView tvId;

    public final TextView tvName;

    public final TextView tvTicket;

    private ItemRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvGet, @NonNull TextView tvId, @NonNull TextView tvName,
            @NonNull TextView tvTicket) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvGet = tvGet;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvTicket = tvTicket;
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
     * @return A new instance of {@link ItemRecycleBinding}.
     */
    @NonNull
    public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRecycleBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemRecycleBinding}.
     */
    @NonNull
    public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added below, and only when
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_recycle, parent, false);
        // Needs a non-null parent when true, or a NullPointerException follows.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRecycleBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemRecycleBinding}.
     */
    @NonNull
    public static ItemRecycleBinding bind(@NonNull View rootView) {
        // Stores the ID under search, so it can be named after a failed lookup.
        @IdRes int id;
        // The block is left at the first missing view. Views after it are not searched, and only
        // that ID is reported.
        missingId: {
            id = R.id.tv_date;
            @Nullable TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_get;
            @Nullable TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_id;
            @Nullable TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            @Nullable TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ticket;
            @Nullable TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvTicket == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemRecycleBinding((LinearLayout) rootView, tvDate, tvGet, tvId, tvName,
                    tvTicket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is signalled by a NullPointerException naming its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
