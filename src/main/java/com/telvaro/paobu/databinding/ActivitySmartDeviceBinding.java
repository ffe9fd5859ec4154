/*
 * Binds the activity_smart_device layout to typed fields so callers can reach its buttons, text
 * views and step row without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind resolves every required child by resource ID in a fixed order, then
 * either returns a fully populated instance or throws, naming the first ID it could not find. Each
 * of the sixteen view fields is assigned once in the private constructor, so bind is the only way
 * to get an instance and a binding never holds a partly resolved tree.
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

import com.telvaro.paobu.R;

public final class ActivitySmartDeviceBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind never casts the root to a narrower type; getRoot returns
   * this same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibtnSmartDeviceFinish;

  @NonNull
  public final ImageButton ibtnSmartDeviceLock;

  @NonNull
  public final ImageButton ibtnSmartDeviceSetting;

  @NonNull
  public final ImageButton ibtnSmartDeviceToggle;

  @NonNull
  public final ImageButton ibtnSmartDeviceUnlock;

  @NonNull
  public final LinearLayout llSmartDeviceSteps;

  @NonNull
  public final TextView tvSmartDeviceCal;

  @NonNull
  public final TextView tvSmartDeviceDistance;

  @NonNull
  public final TextView tvSmartDeviceDrag;

  @NonNull
  public final TextView tvSmartDeviceDragContent;

  @NonNull
  public final TextView tvSmartDeviceDuration;

  @NonNull
  public final TextView tvSmartDevicePower;

  @NonNull
  public final TextView tvSmartDeviceRate;

  @NonNull
  public final TextView tvSmartDeviceRateContent;

  @NonNull
  public final TextView tvSmartDeviceSpeed;

  @NonNull
  public final TextView tvSmartDeviceSteps;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found; the constructor itself does no checking and only stores the references.
   */
  private ActivitySmartDeviceBinding(@NonNull View rootView,
      @NonNull ImageButton ibtnSmartDeviceFinish, @NonNull ImageButton ibtnSmartDeviceLock,
      @NonNull ImageButton ibtnSmartDeviceSetting, @NonNull ImageButton ibtnSmartDeviceToggle,
      @NonNull ImageButton ibtnSmartDeviceUnlock, @NonNull LinearLayout llSmartDeviceSteps,
      @NonNull TextView tvSmartDeviceCal, @NonNull TextView tvSmartDeviceDistance,
      @NonNull TextView tvSmartDeviceDrag, @NonNull TextView tvSmartDeviceDragContent,
      @NonNull TextView tvSmartDeviceDuration, @NonNull TextView tvSmartDevicePower,
      @NonNull TextView tvSmartDeviceRate, @NonNull TextView tvSmartDeviceRateContent,
      @NonNull TextView tvSmartDeviceSpeed, @NonNull TextView tvSmartDeviceSteps) {
    this.rootView = rootView;
    this.ibtnSmartDeviceFinish = ibtnSmartDeviceFinish;
    this.ibtnSmartDeviceLock = ibtnSmartDeviceLock;
    this.ibtnSmartDeviceSetting = ibtnSmartDeviceSetting;
    this.ibtnSmartDeviceToggle = ibtnSmartDeviceToggle;
    this.ibtnSmartDeviceUnlock = ibtnSmartDeviceUnlock;
    this.llSmartDeviceSteps = llSmartDeviceSteps;
    this.tvSmartDeviceCal = tvSmartDeviceCal;
    this.tvSmartDeviceDistance = tvSmartDeviceDistance;
    this.tvSmartDeviceDrag = tvSmartDeviceDrag;
    this.tvSmartDeviceDragContent = tvSmartDeviceDragContent;
    this.tvSmartDeviceDuration = tvSmartDeviceDuration;
    this.tvSmartDevicePower = tvSmartDevicePower;
    this.tvSmartDeviceRate = tvSmartDeviceRate;
    this.tvSmartDeviceRateContent = tvSmartDeviceRateContent;
    this.tvSmartDeviceSpeed = tvSmartDeviceSpeed;
    this.tvSmartDeviceSteps = tvSmartDeviceSteps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_* attributes
   * are not turned into layout params until the caller places it in a container.
   */
  @NonNull
  public static ActivitySmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; when attachToParent is true, parent must be
   * non-null because addView below is called on it.
   */
  @NonNull
  public static ActivitySmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attachment happens exactly once, in the explicit step below.
    View root = inflater.inflate(R.layout.activity_smart_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and all its descendants; the resulting
   * binding keeps rootView itself as its root.
   */
  @NonNull
  public static ActivitySmartDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted, so after a break it still identifies the view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and falling
    // through to the exception below; because lookups run in this order, only the first absent
    // view is reported when several are missing.
    missingId: {
      id = R.id.ibtn_smart_device_finish;
      // The generic findViewById casts on assignment, so a view that has this ID but a different
      // class fails with ClassCastException rather than the missing-view error.
      ImageButton ibtnSmartDeviceFinish = rootView.findViewById(id);
      if (ibtnSmartDeviceFinish == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_lock;
      ImageButton ibtnSmartDeviceLock = rootView.findViewById(id);
      if (ibtnSmartDeviceLock == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_setting;
      ImageButton ibtnSmartDeviceSetting = rootView.findViewById(id);
      if (ibtnSmartDeviceSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_toggle;
      ImageButton ibtnSmartDeviceToggle = rootView.findViewById(id);
      if (ibtnSmartDeviceToggle == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_unlock;
      ImageButton ibtnSmartDeviceUnlock = rootView.findViewById(id);
      if (ibtnSmartDeviceUnlock == null) {
        break missingId;
      }

      id = R.id.ll_smart_device_steps;
      LinearLayout llSmartDeviceSteps = rootView.findViewById(id);
      if (llSmartDeviceSteps == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_cal;
      TextView tvSmartDeviceCal = rootView.findViewById(id);
      if (tvSmartDeviceCal == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_distance;
      TextView tvSmartDeviceDistance = rootView.findViewById(id);
      if (tvSmartDeviceDistance == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_drag;
      TextView tvSmartDeviceDrag = rootView.findViewById(id);
      if (tvSmartDeviceDrag == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_drag_content;
      TextView tvSmartDeviceDragContent = rootView.findViewById(id);
      if (tvSmartDeviceDragContent == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_duration;
      TextView tvSmartDeviceDuration = rootView.findViewById(id);
      if (tvSmartDeviceDuration == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_power;
      TextView tvSmartDevicePower = rootView.findViewById(id);
      if (tvSmartDevicePower == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_rate;
      TextView tvSmartDeviceRate = rootView.findViewById(id);
      if (tvSmartDeviceRate == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_rate_content;
      TextView tvSmartDeviceRateContent = rootView.findViewById(id);
      if (tvSmartDeviceRateContent == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_speed;
      TextView tvSmartDeviceSpeed = rootView.findViewById(id);
      if (tvSmartDeviceSpeed == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_steps;
      TextView tvSmartDeviceSteps = rootView.findViewById(id);
      if (tvSmartDeviceSteps == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what justifies the @NonNull on
      // each field.
      return new ActivitySmartDeviceBinding(rootView, ibtnSmartDeviceFinish, ibtnSmartDeviceLock,
          ibtnSmartDeviceSetting, ibtnSmartDeviceToggle, ibtnSmartDeviceUnlock, llSmartDeviceSteps,
          tvSmartDeviceCal, tvSmartDeviceDistance, tvSmartDeviceDrag, tvSmartDeviceDragContent,
          tvSmartDeviceDuration, tvSmartDevicePower, tvSmartDeviceRate, tvSmartDeviceRateContent,
          tvSmartDeviceSpeed, tvSmartDeviceSteps);
    }
    // Turns the failing integer ID into its full resource name, of the form package:type/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
