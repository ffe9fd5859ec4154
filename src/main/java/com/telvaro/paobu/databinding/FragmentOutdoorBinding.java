/*
 * Connects the fragment_outdoor layout to ten typed view references, held alongside its
 * LinearLayout root. Callers either inflate the layout through inflate or inflateWithParent, or
 * pass an existing root to bind; both inflate methods end in bind. bind finds each child by id in
 * a fixed order and builds the instance only after every lookup succeeds. On the first failed
 * lookup it throws and names the missing id. The resulting object is immutable and only holds
 * references into the view hierarchy it was built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Public fields expose the found views directly, one per id. None can be null once an instance
 * exists, because the private constructor is reached only after bind has checked each one.
 */
public final class FragmentOutdoorBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton ibnOutdoorSetting;

  @androidx.annotation.NonNull
  public final ImageButton ibtnOutdoorSportStart;

  @androidx.annotation.NonNull
  public final ImageView ivOutdoorBg;

  @androidx.annotation.NonNull
  public final ImageView ivSingleOne;

  @androidx.annotation.NonNull
  public final ImageView ivSingleThree;

  @androidx.annotation.NonNull
  public final ImageView ivSingleTwo;

  @androidx.annotation.NonNull
  public final RelativeLayout rlOutdoorTips;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorGps;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorTips;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorTipsSetting;

  /**
   * Stores the already-checked views. This is the only constructor, and it is private, so an
   * instance cannot exist with a missing view.
   */
  private FragmentOutdoorBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton ibnOutdoorSetting,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorSportStart,
      @androidx.annotation.NonNull ImageView ivOutdoorBg, @androidx.annotation.NonNull ImageView ivSingleOne,
      @androidx.annotation.NonNull ImageView ivSingleThree, @androidx.annotation.NonNull ImageView ivSingleTwo,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorTips,
      @androidx.annotation.NonNull TextView tvOutdoorGps, @androidx.annotation.NonNull TextView tvOutdoorTips,
      @androidx.annotation.NonNull TextView tvOutdoorTipsSetting) {
    this.rootView = rootView;
    this.ibnOutdoorSetting = ibnOutdoorSetting;
    this.ibtnOutdoorSportStart = ibtnOutdoorSportStart;
    this.ivOutdoorBg = ivOutdoorBg;
    this.ivSingleOne = ivSingleOne;
    this.ivSingleThree = ivSingleThree;
    this.ivSingleTwo = ivSingleTwo;
    this.rlOutdoorTips = rlOutdoorTips;
    this.tvOutdoorGps = tvOutdoorGps;
    this.tvOutdoorTips = tvOutdoorTips;
    this.tvOutdoorTipsSetting = tvOutdoorTipsSetting;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentOutdoorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithParent with no parent and attachToParent false, so the caller
    // attaches the returned root and supplies its LayoutParams.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentOutdoorBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate stays false even when attaching is requested. This way the
    // inflated root, not the parent, is what goes to bind, and the parent still supplies
    // LayoutParams for the root.
    View view = inflater.inflate(R.layout.fragment_outdoor, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent ends in
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static FragmentOutdoorBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that could not be found.
    // The order is the declaration order, so iv_single_three is checked before iv_single_two; if
    // both are missing, the error reports iv_single_three.
    missingId: {
      id = R.id.ibn_outdoor_setting;
      ImageButton ibnOutdoorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibnOutdoorSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_sport_start;
      ImageButton ibtnOutdoorSportStart = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorSportStart == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_bg;
      ImageView ivOutdoorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoorBg == null) {
        break missingId;
      }

      id = R.id.iv_single_one;
      ImageView ivSingleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleOne == null) {
        break missingId;
      }

      id = R.id.iv_single_three;
      ImageView ivSingleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleThree == null) {
        break missingId;
      }

      id = R.id.iv_single_two;
      ImageView ivSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTwo == null) {
        break missingId;
      }

      id = R.id.rl_outdoor_tips;
      // The looked-up view must be a RelativeLayout; the other lookups expect ImageButton,
      // ImageView or TextView as their locals declare.
      RelativeLayout rlOutdoorTips = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorTips == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_gps;
      TextView tvOutdoorGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorGps == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips;
      TextView tvOutdoorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTips == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips_setting;
      TextView tvOutdoorTipsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTipsSetting == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the bound root to be
      // a LinearLayout, or a ClassCastException is thrown here.
      return new FragmentOutdoorBinding((LinearLayout) rootView, ibnOutdoorSetting,
          ibtnOutdoorSportStart, ivOutdoorBg, ivSingleOne, ivSingleThree, ivSingleTwo, rlOutdoorTips,
          tvOutdoorGps, tvOutdoorTips, tvOutdoorTipsSetting);
    }
    // Only reachable through break. getResourceName gives the package:type/entry form of the id
    // that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown, and no instance is returned, when
    // any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
