/*
 * Binds the view_comment_load_more layout to typed fields. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind finds six descendant views by ID and stores
 * them, with the root, in a new instance. It throws on the first absent view, so a returned
 * instance never holds a null view field.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ViewCommentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadComplete;

  @NonNull
  public final FrameLayout loadMoreLoadEnd;

  @NonNull
  public final FrameLayout loadMoreLoadFail;

  @NonNull
  public final LinearLayout loadMoreLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  private ViewCommentLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadComplete, @NonNull FrameLayout loadMoreLoadEnd,
      @NonNull FrameLayout loadMoreLoadFail, @NonNull LinearLayout loadMoreLoading,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadComplete = loadMoreLoadComplete;
    this.loadMoreLoadEnd = loadMoreLoadEnd;
    this.loadMoreLoadFail = loadMoreLoadFail;
    this.loadMoreLoading = loadMoreLoading;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than parent, while
    // a non-null parent still supplies its layout params. A true attachToParent needs parent
    // non-null.
    View root = inflater.inflate(R.layout.view_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID, and the later lookups are skipped.
    missingId: {
      id = R.id.load_more_load_complete;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      FrameLayout loadMoreLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadComplete == null) {
        break missingId;
      }

      id = R.id.load_more_load_end;
      FrameLayout loadMoreLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEnd == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail;
      FrameLayout loadMoreLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFail == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LinearLayout loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, the layout's root, or a ClassCastException
      // follows.
      return new ViewCommentLoadMoreBinding((FrameLayout) rootView, loadMoreLoadComplete,
          loadMoreLoadEnd, loadMoreLoadFail, loadMoreLoading, loadingText, tvPrompt);
    }
    // Resolves the int ID to its resource name for the message, so a missing tv_prompt is reported
    // by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
