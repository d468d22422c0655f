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
 * A view binding class for the {@code item_poi_list.xml} file.
 */
public final class ItemPoiListBinding implements ViewBinding {
    /**
     * Three text fields, all non-null once constructed. Only bind() creates instances, and only
     * after every lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    public final TextView tvDesc;

    public final TextView tvFollow;

    public final TextView tvName;

    private ItemPoiListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvFollow, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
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
     * @return A new instance of {@link ItemPoiListBinding}.
     */
    @NonNull
    public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPoiListBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemPoiListBinding}.
     */
    @NonNull
    public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root that parent's layout params without adding it.
        // The flag is applied below.
        @NonNull View root = inflater.inflate(R.layout.item_poi_list, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPoiListBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemPoiListBinding}.
     */
    @NonNull
    public static ItemPoiListBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so a failed one can be named afterwards.
        @IdRes int id;
        // The order of lookups decides which ID is reported when several views are missing. Only
        // the first is named.
        missingId: {
            id = R.id.tv_desc;
            @Nullable TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            @Nullable TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            @Nullable TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemPoiListBinding((LinearLayout) rootView, tvDesc, tvFollow, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name in the message identifies the missing view more readably than the
        // numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
