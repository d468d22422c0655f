/*
 * Wraps the fragment_message layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by ID and throws if any is absent; only then does it call the private
 * constructor, so every public field of a returned instance is non-null. getRoot returns the
 * LinearLayout the tree was built on, which a caller attaches or returns as the fragment's view.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddContact;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvIllegal;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvZan;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddContact,
      @NonNull ImageView ivContact, @NonNull RelativeLayout rlTitle, @NonNull TextView tvComment,
      @NonNull TextView tvIllegal, @NonNull TextView tvOfficial, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivAddContact = ivAddContact;
    this.ivContact = ivContact;
    this.rlTitle = rlTitle;
    this.tvComment = tvComment;
    this.tvIllegal = tvIllegal;
    this.tvOfficial = tvOfficial;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching, so the returned
    // root is always the layout's own root; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_add_contact;
      ImageView ivAddContact = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContact == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_illegal;
      TextView tvIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegal == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, ivAddContact, ivContact, rlTitle,
          tvComment, tvIllegal, tvOfficial, tvZan);
    }
    // Turns the int ID into its full resource name for the message; a missing iv_contact, for
    // example, gives "Missing required view with ID: <package>:id/iv_contact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
