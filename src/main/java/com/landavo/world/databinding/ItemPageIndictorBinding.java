package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * A view binding class for the {@code item_page_indictor.xml} file.
 */
public final class ItemPageIndictorBinding implements ViewBinding {
    /**
     * root is the same object as rootView. vBg is the only view that has to be found.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final RelativeLayout root;

    public final View vBg;

    private ItemPageIndictorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull View vBg) {
        this.rootView = rootView;
        this.root = root;
        this.vBg = vBg;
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
     * @return A new instance of {@link ItemPageIndictorBinding}.
     */
    @NonNull
    public static ItemPageIndictorBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPageIndictorBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView}. The new view is optionally attached to {@code parent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate {@link #rootView}.
     * @param parent {@link ViewGroup} to attach to inflate into.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
     * @return A new instance of {@link ItemPageIndictorBinding}.
     */
    @NonNull
    public static ItemPageIndictorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Adding the view is handled separately below.
        @NonNull View root = inflater.inflate(R.layout.item_page_indictor, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPageIndictorBinding.bind(root);
    }

    /**
     * Bind {@link #rootView}.
     *
     * @param rootView Root view that was inflated.
     * @return A new instance of {@link ItemPageIndictorBinding}.
     */
    @NonNull
    public static ItemPageIndictorBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of the wrong type therefore fails with
        // ClassCastException, even when v_bg is also absent.
        @NonNull RelativeLayout root = (RelativeLayout) rootView;

        // Holds the ID being searched, so the message can name it after a break.
        @IdRes int id;
        missingId: {
            id = R.id.v_bg;
            @Nullable View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // root and the casted rootView are the same object, passed twice.
            return new ItemPageIndictorBinding((RelativeLayout) rootView, root, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing v_bg is reported as a NullPointerException with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
