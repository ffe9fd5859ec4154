/*
 * Binds layout_device_rate: a LinearLayout root holding a LineGraphicView2 and seven TextViews.
 * inflate creates the tree detached, optionally adds it to a parent, then calls bind. bind looks
 * up eight views in a fixed order and stops at the first one absent. The constructor only records
 * the views bind found, so an instance exists only when all eight were present.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LineGraphicView2;

/**
 * The constructor is private and every view field is public and final, so callers read the views
 * directly but cannot replace them.
 */
public final class LayoutDeviceRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The lookup result is assigned to the LineGraphicView2 type. A view of another class at
   * lgv_outdoor_result makes bind throw a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LineGraphicView2 lgvOutdoorResult;

  @NonNull
  public final TextView tvGraphTitleX;

  @NonNull
  public final TextView tvGraphTitleY;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvLeftValueText;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvRightValueText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order follows bind's lookup order, which is alphabetical by id name.
   */
  private LayoutDeviceRateBinding(@NonNull LinearLayout rootView,
      @NonNull LineGraphicView2 lgvOutdoorResult, @NonNull TextView tvGraphTitleX,
      @NonNull TextView tvGraphTitleY, @NonNull TextView tvLeftValue,
      @NonNull TextView tvLeftValueText, @NonNull TextView tvRightValue,
      @NonNull TextView tvRightValueText, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.lgvOutdoorResult = lgvOutdoorResult;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleY = tvGraphTitleY;
    this.tvLeftValue = tvLeftValue;
    this.tvLeftValueText = tvLeftValueText;
    this.tvRightValue = tvRightValue;
    this.tvRightValueText = tvRightValueText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from rootView, the same object inflate passed to
    // bind.
    return root;
  }

  @NonNull
  public static LayoutDeviceRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_device_rate, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups matters when several views are missing. For example, if both
      // tv_left_value and tv_title are absent, tv_left_value is the one reported.
      id = R.id.lgv_outdoor_result;
      LineGraphicView2 lgvOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (lgvOutdoorResult == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_x;
      TextView tvGraphTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleX == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_y;
      TextView tvGraphTitleY = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleY == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_left_value_text;
      TextView tvLeftValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValueText == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.tv_right_value_text;
      TextView tvRightValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValueText == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all eight required views exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutDeviceRateBinding((LinearLayout) rootView, lgvOutdoorResult, tvGraphTitleX,
          tvGraphTitleY, tvLeftValue, tvLeftValueText, tvRightValue, tvRightValueText, tvTitle);
    }
    // id holds the value from the lookup that broke out, so getResourceName names that view and no
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported by its resource name, for example
    // "com.telvaro.paobu:id/tv_title", as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
