/*
 * Binds the page_phone_login layout: a LinearLayout root with two TextViews named as buttons, an
 * ImageButton and two EditTexts. Unlike the modify-password page, it has its own back button,
 * imgbtn_back, and no embedded header binding. inflate builds the tree and passes the root to
 * bind. bind resolves all five children by ID in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.landavo.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.world.R;

public final class PagePhoneLoginBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final EditText pageLoginEdphone;

  @NonNull
  public final EditText pageLoginEdpswd;

  private PagePhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull TextView btnRegister, @NonNull ImageButton imgbtnBack, @NonNull EditText pageLoginEdphone, @NonNull EditText pageLoginEdpswd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.imgbtnBack = imgbtnBack;
    this.pageLoginEdphone = pageLoginEdphone;
    this.pageLoginEdpswd = pageLoginEdpswd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.page_phone_login, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_login, btn_register, imgbtn_back, page_login_edphone, page_login_edpswd. id
    // keeps the ID of whichever lookup broke out.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      // The typed assignment casts to ImageButton, so a view with this ID of another class raises
      // ClassCastException, not the missing-view error.
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.page_login_edphone;
      EditText pageLoginEdphone = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginEdphone == null) {
        break missingId;
      }

      id = R.id.page_login_edpswd;
      EditText pageLoginEdpswd = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginEdpswd == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the cast to LinearLayout comes last.
      return new PagePhoneLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, imgbtnBack, pageLoginEdphone, pageLoginEdpswd);
    }
    // Resolves the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
