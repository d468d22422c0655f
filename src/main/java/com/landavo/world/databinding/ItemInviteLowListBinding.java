/*
 * Wraps the item_invite_low_list layout, which is a LinearLayout root holding five TextViews, two
 * of them named as buttons. inflate builds the view tree and passes its root to bind; bind can
 * also take a root inflated elsewhere. bind resolves the five children by ID one after another and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ItemInviteLowListBinding implements ViewBinding {
    /**
     * The root view that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvLv;

    @NonNull
    public final TextView tvPer;

    @NonNull
    public final TextView tvReward;

    private ItemInviteLowListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
            @NonNull TextView tvBtn2, @NonNull TextView tvLv, @NonNull TextView tvPer,
            @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
        this.tvBtn2 = tvBtn2;
        this.tvLv = tvLv;
        this.tvPer = tvPer;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteLowListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteLowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the inflater returns the layout root, not
        // parent. Attaching, if requested, happens separately on the next lines.
        View root = inflater.inflate(R.layout.item_invite_low_list, parent, false);
        // A true attachToParent with a null parent fails at addView, so this pairing needs a real
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteLowListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_btn, tv_btn2, tv_lv, tv_per, tv_reward. The first null
        // breaks out with id still set to that lookup's ID, and later views are not searched.
        missingId: {
            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_btn2;
            TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_lv;
            TextView tvLv = ViewBindings.findChildViewById(rootView, id);
            if (tvLv == null) {
                break missingId;
            }

            id = R.id.tv_per;
            TextView tvPer = ViewBindings.findChildViewById(rootView, id);
            if (tvPer == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // Reached only when none of the five lookups returned null; the root is cast here,
            // after the checks.
            return new ItemInviteLowListBinding((LinearLayout) rootView, tvBtn, tvBtn2, tvLv, tvPer,
                tvReward);
        }
        // Converts the ID left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
