package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding class for the {@code item_range.xml} file.
 */
public final class ItemRangeBinding implements ViewBinding {
    /**
     * The root type is LinearLayoutCompat, and the single child field rvRange is a TextView that
     * is non-null after bind().
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView rvRange;

    private ItemRangeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView rvRange) {
        this.rootView = rootView;
        this.rvRange = rvRange;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate {@link #rootView}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @return A new instance of {@link ItemRangeBinding}.
     */
    @NonNull
    public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRangeBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemRangeBinding}.
     */
    @NonNull
    public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. The inflater never attaches the view itself.
        @NonNull View root = inflater.inflate(R.layout.item_range, parent, false);
        // Requires a non-null parent whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRangeBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemRangeBinding}.
     */
    @NonNull
    public static ItemRangeBinding bind(@NonNull View rootView) {
        // After a break this holds the ID whose lookup returned null.
        @IdRes int id;
        missingId: {
            id = R.id.rv_range;
            @Nullable TextView rvRange = ViewBindings.findChildViewById(rootView, id);
            if (rvRange == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayoutCompat.
            return new ItemRangeBinding((LinearLayoutCompat) rootView, rvRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing rv_range surfaces as a NullPointerException naming the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
