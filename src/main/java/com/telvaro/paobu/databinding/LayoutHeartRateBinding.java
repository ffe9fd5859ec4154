/*
 * Binds the heart-rate layout: a line chart, average and maximum heart-rate texts and a title, all
 * inside a LinearLayout root. inflate creates the root unattached and adds it to the parent only
 * on request; bind then looks up the required children in a fixed order. Any missing child stops
 * bind with a NullPointerException naming that id. Otherwise the binding holds every view, and the
 * root is also exposed as heartGraphLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;

public final class LayoutHeartRateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHeartRate;

  @NonNull
  public final LineChart heartRateChart;

  @NonNull
  public final LinearLayout heartGraphLayout;

  @NonNull
  public final TextView maxHeartRate;

  @NonNull
  public final TextView smartDeviceHeartRateTitle;

  /**
   * The parameters use the layout's id-based names while the fields use other names, so
   * lgvHeartRate becomes heartRateChart and llSmartDeviceResultHeartGraph becomes
   * heartGraphLayout.
   */
  private LayoutHeartRateBinding(@NonNull LinearLayout rootView, @NonNull LineChart lgvHeartRate,
      @NonNull LinearLayout llSmartDeviceResultHeartGraph, @NonNull TextView tvAvgHeartRate,
      @NonNull TextView tvMaxHeartRate, @NonNull TextView tvSmartDeviceHeartRateTitle) {
    this.rootView = rootView;
    this.heartRateChart = lgvHeartRate;
    this.heartGraphLayout = llSmartDeviceResultHeartGraph;
    this.avgHeartRate = tvAvgHeartRate;
    this.maxHeartRate = tvMaxHeartRate;
    this.smartDeviceHeartRateTitle = tvSmartDeviceHeartRateTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run chart, average, maximum, then title. If only tv_max_heart_rate were absent, the
    // chart and average would be found, the block would exit with id set to tv_max_heart_rate, and
    // the message would name that resource.
    missingId: {
      id = R.id.lgv_heart_rate;
      LineChart heartRateChart = (LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heartRateChart == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as the graph layout, so this field and rootView are
      // the same object.
      LinearLayout heartGraphLayout = (LinearLayout) rootView;

      id = R.id.tv_avg_heart_rate;
      TextView avgHeartRate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avgHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_rate;
      TextView maxHeartRate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_heart_rate_title;
      TextView smartDeviceHeartRateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smartDeviceHeartRateTitle == null) {
        break missingId;
      }

      return new LayoutHeartRateBinding((LinearLayout) rootView, heartRateChart, heartGraphLayout,
          avgHeartRate, maxHeartRate, smartDeviceHeartRateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
