/*
 * Holds typed references to the views of the activity_connect_device layout so callers can reach
 * its buttons, text views and RelativeLayout without repeated lookups. inflate and
 * inflateAndAttach both end in bind, and callers with an already inflated root can call bind
 * directly. bind resolves ten child views by id in a fixed order. It then passes them, with the
 * root cast to LinearLayout, to the private constructor, so every public field is non-null once an
 * instance exists. If any id is absent, no instance is created and a NullPointerException names
 * the missing resource.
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

import com.telvaro.paobu.R;

/**
 * 连接设备界面:
 * 1.连接心率仪
 * 跑步机
 * 开始训练
 */
public final class ConnectDeviceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, so callers place
   * or show the whole hierarchy through that accessor.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked each view for null;
   * the constructor itself just stores the references.
   */
  private ConnectDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnectHeartRing,
      @NonNull Button btnConnectTreadmill, @NonNull Button btnStartTraining,
      @NonNull RelativeLayout rlConnectHeartRate,
      @NonNull TextView tvConnectDeviceSportExamExplain,
      @NonNull TextView tvConnectDeviceStepsInfo,
      @NonNull TextView tvConnectHeartRateRing,
      @NonNull TextView tvConnectTreadmill, @NonNull TextView tvConnectedRing,
      @NonNull TextView tvConnectedTreadmill) {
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
  public static ConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout parameters and comes back detached for the caller to place.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ConnectDeviceBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout parameters, and attaching is done in the next step, so bind always receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConnectDeviceBinding.bind(root);
  }

  @NonNull
  public static ConnectDeviceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the message below names exactly that view. Lookups run in the order
    // written, so if btn_connect_heart_ring and btn_connect_treadmill are both missing,
    // btn_connect_heart_ring is the one reported.
    int id;
    missingId: {
      id = R.id.btn_connect_heart_ring;
      Button btnConnectHeartRing = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConnectHeartRing == null) {
        break missingId;
      }

      id = R.id.btn_connect_treadmill;
      Button btnConnectTreadmill = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTreadmill == null) {
        break missingId;
      }

      id = R.id.btn_start_training;
      Button btnStartTraining = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnStartTraining == null) {
        break missingId;
      }

      id = R.id.rl_connect_heart_rate;
      RelativeLayout rlConnectHeartRate = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlConnectHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_sport_exam_explain;
      TextView tvConnectDeviceSportExamExplain = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceSportExamExplain == null) {
        break missingId;
      }

      id = R.id.tv_connect_device_steps_info;
      TextView tvConnectDeviceStepsInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeviceStepsInfo == null) {
        break missingId;
      }

      id = R.id.tv_connect_heart_rate_ring;
      TextView tvConnectHeartRateRing = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHeartRateRing == null) {
        break missingId;
      }

      id = R.id.tv_connect_treadmill;
      TextView tvConnectTreadmill = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTreadmill == null) {
        break missingId;
      }

      id = R.id.tv_connected_ring;
      TextView tvConnectedRing = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedRing == null) {
        break missingId;
      }

      id = R.id.tv_connected_treadmill;
      TextView tvConnectedTreadmill = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTreadmill == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must itself be a LinearLayout;
      // otherwise this cast throws ClassCastException instead of the missing-view error.
      return new ConnectDeviceBinding((LinearLayout) rootView, btnConnectHeartRing,
          btnConnectTreadmill, btnStartTraining, rlConnectHeartRate, tvConnectDeviceSportExamExplain,
          tvConnectDeviceStepsInfo, tvConnectHeartRateRing, tvConnectTreadmill, tvConnectedRing,
          tvConnectedTreadmill);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception is readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
