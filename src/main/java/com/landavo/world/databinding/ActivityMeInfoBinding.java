/*
 * Binds the activity_me_info layout, a profile-style screen of labelled rows, to typed fields.
 * inflate reads the layout and hands its root to bind. bind looks up eighteen children by id in a
 * fixed order and reports the first one missing. If all are found, it builds a holder of nineteen
 * public final views plus the private root. The field main is not looked up; it is the root
 * itself. Callers set getRoot as the content and then wire listeners and text through the fields.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class ActivityMeInfoBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind; getRoot returns it and main refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Same object as rootView. It is taken from the root rather than found by id, so it can never be
   * the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitleSave;

  /**
   * A plain RelativeLayout here, not a nested binding, so the top bar's children are exposed as
   * separate fields such as pageTitle and btnBack.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  private ActivityMeInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgBg, @NonNull ImageView imgHead, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llIntro, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex, @NonNull RelativeLayout main,
      @NonNull TextView pageTitle, @NonNull TextView pageTitleSave,
      @NonNull RelativeLayout pageTopview, @NonNull LinearLayout rlBg, @NonNull TextView tvBirth,
      @NonNull TextView tvCity, @NonNull TextView tvIntro, @NonNull TextView tvNickname,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.llBirth = llBirth;
    this.llHead = llHead;
    this.llIntro = llIntro;
    this.llLocation = llLocation;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.main = main;
    this.pageTitle = pageTitle;
    this.pageTitleSave = pageTitleSave;
    this.pageTopview = pageTopview;
    this.rlBg = rlBg;
    this.tvBirth = tvBirth;
    this.tvCity = tvCity;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent-derived layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step, so bind always receives the same detached root.
    // Attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.activity_me_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed. The throw after
    // the block then names it, and later lookups are never tried. For example, if ll_sex is
    // missing, ll_sex is reported even if tv_sex is also absent.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The cast runs after the first nine lookups have succeeded. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // message, and the remaining ids go unchecked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_title_save;
      TextView pageTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleSave == null) {
        break missingId;
      }

      // Found by id as a descendant, separate from the root, so it is a different view from main.
      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Casting the root again cannot fail once
      // the cast for main has passed.
      return new ActivityMeInfoBinding((RelativeLayout) rootView, btnBack, imgBg, imgHead, llBirth,
          llHead, llIntro, llLocation, llNickname, llSex, main, pageTitle, pageTitleSave,
          pageTopview, rlBg, tvBirth, tvCity, tvIntro, tvNickname, tvSex);
    }
    // getResourceName maps the int id back to its full name, such as <package>:id/tv_sex, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
