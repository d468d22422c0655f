/*
 * Binds the views of the fragment_a layout to typed fields so callers reach them without their own
 * lookups. Both inflate methods end in bind, which can also take a view that is already inflated.
 * bind finds fifteen child views in a fixed order and builds an instance only when all are
 * present. The first missing one aborts with a NullPointerException naming its id. The fields are
 * final, so an instance stays tied to one view tree.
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
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentABinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed back by getRoot. bind casts it to RelativeLayout, so a
   * layout with a different top element fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final TextView edtCode;

  @NonNull
  public final ImageView imgFilterDis;

  /**
   * A RelativeLayout, not an image view: the img_hotrank lookup is assigned to this type, so a
   * layout element of another type throws a ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout imgHotrank;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgTcickrecycle;

  @NonNull
  public final ImageView imgWelfareX;

  @NonNull
  public final ImageView imgWelfraeBtns;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlWelfare;

  /**
   * A TextView child found by the id root. It is not the layout root, which is what getRoot
   * returns.
   */
  @NonNull
  public final TextView root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHotrank;

  @NonNull
  public final TextView tvHotrankPool;

  @NonNull
  public final ViewPager viewPager;

  private FragmentABinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allView,
      @NonNull TextView edtCode, @NonNull ImageView imgFilterDis,
      @NonNull RelativeLayout imgHotrank, @NonNull ImageView imgSign,
      @NonNull ImageView imgTcickrecycle, @NonNull ImageView imgWelfareX,
      @NonNull ImageView imgWelfraeBtns, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlWelfare, @NonNull TextView root, @NonNull TabLayout tabLayout,
      @NonNull TextView tvHotrank, @NonNull TextView tvHotrankPool, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allView = allView;
    this.edtCode = edtCode;
    this.imgFilterDis = imgFilterDis;
    this.imgHotrank = imgHotrank;
    this.imgSign = imgSign;
    this.imgTcickrecycle = imgTcickrecycle;
    this.imgWelfareX = imgWelfareX;
    this.imgWelfraeBtns = imgWelfraeBtns;
    this.llSearch = llSearch;
    this.rlWelfare = rlWelfare;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvHotrank = tvHotrank;
    this.tvHotrankPool = tvHotrankPool;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters in the XML are not resolved against
   * any container and the view is left unattached.
   */
  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets a non-null parent supply layout parameters while addView
   * does the attaching instead. With attachToParent true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the id that failed.
    missingId: {
      // The lookups run in this order, so only the first missing view is reported: if both
      // img_sign and tv_hotrank are absent, the message names img_sign.
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_filter_dis;
      ImageView imgFilterDis = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterDis == null) {
        break missingId;
      }

      id = R.id.img_hotrank;
      RelativeLayout imgHotrank = ViewBindings.findChildViewById(rootView, id);
      if (imgHotrank == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.img_tcickrecycle;
      ImageView imgTcickrecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgTcickrecycle == null) {
        break missingId;
      }

      id = R.id.img_welfare_x;
      ImageView imgWelfareX = ViewBindings.findChildViewById(rootView, id);
      if (imgWelfareX == null) {
        break missingId;
      }

      id = R.id.img_welfrae_btns;
      ImageView imgWelfraeBtns = ViewBindings.findChildViewById(rootView, id);
      if (imgWelfraeBtns == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_welfare;
      RelativeLayout rlWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfare == null) {
        break missingId;
      }

      id = R.id.root;
      TextView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hotrank;
      TextView tvHotrank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotrank == null) {
        break missingId;
      }

      id = R.id.tv_hotrank_pool;
      TextView tvHotrankPool = ViewBindings.findChildViewById(rootView, id);
      if (tvHotrankPool == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view message.
      return new FragmentABinding((RelativeLayout) rootView, allView, edtCode, imgFilterDis,
          imgHotrank, imgSign, imgTcickrecycle, imgWelfareX, imgWelfraeBtns, llSearch, rlWelfare,
          root, tabLayout, tvHotrank, tvHotrankPool, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
