/*
 * Binds the activity_smart_device layout to typed fields, so callers can reach its buttons, text
 * views and two linear layouts without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each child by id and builds the instance through the private constructor. Every field
 * except distanceLayout must be present, and the first absent one stops binding with a
 * NullPointerException naming its id. All fields are final, so an instance never changes after
 * bind returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SmartDeviceBinding implements ViewBinding {
  /**
   * Kept as a plain View, so getRoot returns it without any cast and bind accepts a root of any
   * view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton finishButton;

  @NonNull
  public final ImageButton heartRateButton;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final ImageButton toggleButton;

  @NonNull
  public final ImageButton unlockButton;

  /**
   * May be null: bind looks it up without a null check, so a layout lacking
   * ll_smart_device_distance still binds, and callers must test this field before using it.
   */
  @Nullable
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView heartRateTipText;

  @NonNull
  public final TextView calText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView dragText;

  @NonNull
  public final TextView dragContentText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateContentText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView targetText;

  /**
   * Only bind calls this, and only after every required lookup succeeded, so the non-null
   * annotations hold for every field but distanceLayout.
   */
  private SmartDeviceBinding(@NonNull View rootView, @NonNull ImageButton finishButton,
      @NonNull ImageButton heartRateButton, @NonNull ImageButton lockButton,
      @NonNull ImageButton settingButton, @NonNull ImageButton toggleButton,
      @NonNull ImageButton unlockButton, @Nullable LinearLayout distanceLayout,
      @NonNull LinearLayout stepsLayout, @NonNull TextView heartRateText,
      @NonNull TextView heartRateTipText, @NonNull TextView calText, @NonNull TextView distanceText,
      @NonNull TextView dragText, @NonNull TextView dragContentText, @NonNull TextView durationText,
      @NonNull TextView powerText, @NonNull TextView rateText, @NonNull TextView rateContentText,
      @NonNull TextView speedText, @NonNull TextView stepsText, @NonNull TextView targetText) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.heartRateButton = heartRateButton;
    this.lockButton = lockButton;
    this.settingButton = settingButton;
    this.toggleButton = toggleButton;
    this.unlockButton = unlockButton;
    this.distanceLayout = distanceLayout;
    this.stepsLayout = stepsLayout;
    this.heartRateText = heartRateText;
    this.heartRateTipText = heartRateTipText;
    this.calText = calText;
    this.distanceText = distanceText;
    this.dragText = dragText;
    this.dragContentText = dragContentText;
    this.durationText = durationText;
    this.powerText = powerText;
    this.rateText = rateText;
    this.rateContentText = rateContentText;
    this.speedText = speedText;
    this.stepsText = stepsText;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams from a container and the root
   * stays detached.
   */
  @NonNull
  public static SmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type while leaving the adding to the next step; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_smart_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and returns a binding only when all are found;
   * findChildViewById searches below rootView, so rootView itself never matches one of these ids.
   */
  @NonNull
  public static SmartDeviceBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    // Each failed check jumps past the return straight to the exception code, with id still
    // holding the id just searched; for example, if ibtn_smart_device_lock is absent, finishButton
    // and heartRateButton are found, the lock check breaks out, and no later view is searched.
    missingId: {
      id = R.id.ibtn_smart_device_finish;
      ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_heart_rate;
      ImageButton heartRateButton = ViewBindings.findChildViewById(rootView, id);
      if (heartRateButton == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_lock;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_setting;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_toggle;
      ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_unlock;
      ImageButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The only optional lookup: id is not updated and there is no break, so a null result passes
      // straight into the distanceLayout field.
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, R.id.ll_smart_device_distance);

      id = R.id.ll_smart_device_steps;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      TextView heartRateTipText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTipText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_cal;
      TextView calText = ViewBindings.findChildViewById(rootView, id);
      if (calText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_drag;
      TextView dragText = ViewBindings.findChildViewById(rootView, id);
      if (dragText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_drag_content;
      TextView dragContentText = ViewBindings.findChildViewById(rootView, id);
      if (dragContentText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_rate_content;
      TextView rateContentText = ViewBindings.findChildViewById(rootView, id);
      if (rateContentText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_steps;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new SmartDeviceBinding(rootView, finishButton, heartRateButton, lockButton,
          settingButton, toggleButton, unlockButton, distanceLayout, stepsLayout, heartRateText,
          heartRateTipText, calText, distanceText, dragText, dragContentText, durationText,
          powerText, rateText, rateContentText, speedText, stepsText, targetText);
    }
    // getResourceName returns the full package:type/entry form, so a missing stepsText gives a
    // message ending in id/tv_smart_device_steps after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so both inflate overloads pass it on to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
