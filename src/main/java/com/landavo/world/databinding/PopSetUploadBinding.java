/*
 * Binds the pop_set_upload layout, whose root is a RelativeLayout, to eight typed child views plus
 * the root itself. inflate creates the tree and hands it to bind. bind searches the children in
 * declaration order and constructs the binding only if all eight are present. Otherwise it throws
 * with the name of the first missing ID. The root is exposed twice, through getRoot and through
 * the public field root, and both refer to the same object.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

/**
 * @noinspection ALL
 */
public final class PopSetUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View cbPic;

  @NonNull
  public final View cbWord;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llWord;

  /**
   * Holds the same object as rootView. bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvPic1;

  @NonNull
  public final TextView tvPic2;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  private PopSetUploadBinding(@NonNull RelativeLayout rootView, @NonNull View cbPic,
      @NonNull View cbWord, @NonNull LinearLayout llPic, @NonNull LinearLayout llWord,
      @NonNull RelativeLayout root, @NonNull TextView tvPic1, @NonNull TextView tvPic2,
      @NonNull TextView tvWord1, @NonNull TextView tvWord2) {
    this.rootView = rootView;
    this.cbPic = cbPic;
    this.cbWord = cbWord;
    this.llPic = llPic;
    this.llWord = llWord;
    this.root = root;
    this.tvPic1 = tvPic1;
    this.tvPic2 = tvPic2;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. If attachToParent is true, the view is added
    // explicitly on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_set_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are eight child lookups, from cb_pic through tv_word2. Each writes its ID to id first,
    // so a missing child, for example ll_word, exits the block with id equal to R.id.ll_word and
    // skips the constructor.
    missingId: {
      id = R.id.cb_pic;
      View cbPic = ViewBindings.findChildViewById(rootView, id);
      if (cbPic == null) {
        break missingId;
      }

      id = R.id.cb_word;
      View cbWord = ViewBindings.findChildViewById(rootView, id);
      if (cbWord == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      // No search is done for root because it is the view passed in; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_pic1;
      TextView tvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic1 == null) {
        break missingId;
      }

      id = R.id.tv_pic2;
      TextView tvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPic2 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // rootView is cast again for the getRoot field, so this argument and root are the same
      // reference.
      return new PopSetUploadBinding((RelativeLayout) rootView, cbPic, cbWord, llPic, llWord, root,
          tvPic1, tvPic2, tvWord1, tvWord2);
    }
    // The name from getResourceName goes into the NullPointerException message, so a layout edit
    // that removes or renames one of these IDs fails here with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
