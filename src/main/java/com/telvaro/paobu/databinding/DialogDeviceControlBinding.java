/*
 * Turns the dialog_device_control layout into a typed object: inflate builds the view tree and
 * passes its root to bind, which looks up two LinearLayouts and seven TextViews by id. The
 * TextViews come in two groups, three under slope ids and four under speed ids, and each sits in
 * its own public final field. bind checks the ids one after another in a fixed order and throws at
 * the first one missing, so a binding is only built when all nine views exist and the root is a
 * LinearLayout.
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

public final class DialogDeviceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout slopeLayout;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView slope3Text;

  @NonNull
  public final TextView slope6Text;

  @NonNull
  public final TextView slope9Text;

  @NonNull
  public final TextView speed12Text;

  @NonNull
  public final TextView speed3Text;

  @NonNull
  public final TextView speed6Text;

  @NonNull
  public final TextView speed9Text;

  /**
   * Private, so every instance comes from bind, which passes views only after each lookup has
   * returned non-null.
   */
  private DialogDeviceControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSlope,
      @NonNull LinearLayout llSpeed, @NonNull TextView tvSlope3, @NonNull TextView tvSlope6,
      @NonNull TextView tvSlope9, @NonNull TextView tvSpeed12, @NonNull TextView tvSpeed3,
      @NonNull TextView tvSpeed6, @NonNull TextView tvSpeed9) {
    this.rootView = rootView;
    this.slopeLayout = llSlope;
    this.speedLayout = llSpeed;
    this.slope3Text = tvSlope3;
    this.slope6Text = tvSlope6;
    this.slope9Text = tvSlope9;
    this.speed12Text = tvSpeed12;
    this.speed3Text = tvSpeed3;
    this.speed6Text = tvSpeed6;
    this.speed9Text = tvSpeed9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root, which bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_device_control, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in the order ll_slope, ll_speed, then the slope texts and the speed texts,
    // and that order decides which id the error reports.
    missingId: {
      id = R.id.ll_slope;
      LinearLayout slopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slopeLayout == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.tv_slope3;
      TextView slope3Text = ViewBindings.findChildViewById(rootView, id);
      if (slope3Text == null) {
        break missingId;
      }

      id = R.id.tv_slope6;
      TextView slope6Text = ViewBindings.findChildViewById(rootView, id);
      if (slope6Text == null) {
        break missingId;
      }

      id = R.id.tv_slope9;
      TextView slope9Text = ViewBindings.findChildViewById(rootView, id);
      if (slope9Text == null) {
        break missingId;
      }

      id = R.id.tv_speed12;
      TextView speed12Text = ViewBindings.findChildViewById(rootView, id);
      if (speed12Text == null) {
        break missingId;
      }

      id = R.id.tv_speed3;
      TextView speed3Text = ViewBindings.findChildViewById(rootView, id);
      if (speed3Text == null) {
        break missingId;
      }

      id = R.id.tv_speed6;
      TextView speed6Text = ViewBindings.findChildViewById(rootView, id);
      if (speed6Text == null) {
        break missingId;
      }

      id = R.id.tv_speed9;
      TextView speed9Text = ViewBindings.findChildViewById(rootView, id);
      if (speed9Text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogDeviceControlBinding((LinearLayout) rootView, slopeLayout, speedLayout,
          slope3Text, slope6Text, slope9Text, speed12Text, speed3Text, speed6Text, speed9Text);
    }
    // Example: with tv_slope6 and tv_speed9 both missing, the check on tv_slope6 breaks out first,
    // so only tv_slope6 is named and the remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
