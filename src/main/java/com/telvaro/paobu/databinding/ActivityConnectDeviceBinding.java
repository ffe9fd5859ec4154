/*
 * Gives typed access to the ten views of R.layout.activity_connect_device: three buttons, one
 * RelativeLayout and six TextViews. The inflate methods build the tree and pass its root to bind.
 * bind finds each view by id in a fixed order and builds the binding only when all are present. If
 * one is absent, bind throws with that id's resource name, so callers get either a complete
 * binding or an exception.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * Instances come only from bind, directly or through inflate, so every field holds a view that was
 * present when the binding was made.
 */
public final class ActivityConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectHeartRing;

  @NonNull
  public final Button btnConnectTreadmill;

  @NonNull
  public final Button btnStartTraining;

  @NonNull
  public final RelativeLayout rlConnectHeartRate;

  @NonNull
  public final TextView tvConnectDeviceSportExamExplain;

  @NonNull
  public final TextView tvConnectDeviceStepsInfo;

  @NonNull
  public final TextView tvConnectHeartRateRing;

  @NonNull
  public final TextView tvConnectTreadmill;

  @NonNull
  public final TextView tvConnectedRing;

  @NonNull
  public final TextView tvConnectedTreadmill;

  private ActivityConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectHeartRing, @NonNull Button btnConnectTreadmill,
      @NonNull Button btnStartTraining, @NonNull RelativeLayout rlConnectHeartRate,
      @NonNull TextView tvConnectDeviceSportExamExplain, @NonNull TextView tvConnectDeviceStepsInfo,
      @NonNull TextView tvConnectHeartRateRing, @NonNull TextView tvConnectTreadmill,
      @NonNull TextView tvConnectedRing, @NonNull TextView tvConnectedTreadmill) {
    this.rootView = rootView;
    this.btnConnectHeartRing = btnConnectHeartRing;
    this.btnConnectTreadmill = btnConnectTreadmill;
    this.btnStartTraining = btnStartTraining;
    this.rlConnectHeartRate = rlConnectHeartRate;
    this.tvConnectDeviceSportExamExplain = tvConnectDeviceSportExamExplain;
    this.tvConnectDeviceStepsInfo = tvConnectDeviceStepsInfo;
    this.tvConnectHeartRateRing = tvConnectHeartRateRing;
    this.tvConnectTreadmill = tvConnectTreadmill;
    this.tvConnectedRing = tvConnectedRing;
    this.tvConnectedTreadmill = tvConnectedTreadmill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root and not the parent. The
    // parent still lets the inflater give root layout params that fit it.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id, in the order checked below, is reported. For example, if
   * tv_connected_ring and tv_connected_treadmill are both missing, the message names
   * tv_connected_ring because its check comes first.
   */
  @NonNull
  public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_connect_heart_ring;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of being reported as missing.
      Button btnConnectHeartRing = rootView.findViewById(id);
      if (btnConnectHeartRing == null) {
        break missingId;
      }

      id = R.id.btn_connect_treadmill;
      Button btnConnectTreadmill = rootView.findViewById(id);
      if (btnConnectTreadmill == null) {
        break missingId;
      }

      id = R.id.btn_start_training;
      Button btnStartTraining = rootView.findViewById(id);
      if (btnStartTraining == null) {
        break missingId;
      }

      id = R.id.rl_connect_heart_rate;
      RelativeLayout rlConnectHeartRate = rootView.findViewById(id);
      if (rlConnectHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_sport_exam_explain;
      TextView tvConnectDeviceSportExamExplain = rootView.findViewById(id);
      if (tvConnectDeviceSportExamExplain == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_steps_info;
      TextView tvConnectDeviceStepsInfo = rootView.findViewById(id);
      if (tvConnectDeviceStepsInfo == null) {
        break missingId;
      }

      id = R.id.tv_connect_heart_rate_ring;
      TextView tvConnectHeartRateRing = rootView.findViewById(id);
      if (tvConnectHeartRateRing == null) {
        break missingId;
      }

      id = R.id.tv_connect_treadmill;
      TextView tvConnectTreadmill = rootView.findViewById(id);
      if (tvConnectTreadmill == null) {
        break missingId;
      }

      id = R.id.tv_connected_ring;
      TextView tvConnectedRing = rootView.findViewById(id);
      if (tvConnectedRing == null) {
        break missingId;
      }

      id = R.id.tv_connected_treadmill;
      TextView tvConnectedTreadmill = rootView.findViewById(id);
      if (tvConnectedTreadmill == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must be a LinearLayout or
      // this cast throws.
      return new ActivityConnectDeviceBinding((LinearLayout) rootView, btnConnectHeartRing,
          btnConnectTreadmill, btnStartTraining, rlConnectHeartRate, tvConnectDeviceSportExamExplain,
          tvConnectDeviceStepsInfo, tvConnectHeartRateRing, tvConnectTreadmill, tvConnectedRing,
          tvConnectedTreadmill);
    }
    // The numeric id left in id by the failed step is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
