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
import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;

/**
 * View binding for layout_sport_heart.
 */
public final class LayoutSportHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heartRateAverageText;

  @NonNull
  public final LineChart heartRateChart;

  @NonNull
  public final LinearLayout heartRateChartContainer;

  @NonNull
  public final TextView heartRateUnitText;

  @NonNull
  public final TextView heartRateValueText;

  private LayoutSportHeartBinding(@NonNull LinearLayout rootView, @NonNull TextView heartRateAverageText, @NonNull LineChart heartRateChart, @NonNull LinearLayout heartRateChartContainer, @NonNull TextView heartRateUnitText, @NonNull TextView heartRateValueText) {
    this.rootView = rootView;
    this.heartRateAverageText = heartRateAverageText;
    this.heartRateChart = heartRateChart;
    this.heartRateChartContainer = heartRateChartContainer;
    this.heartRateUnitText = heartRateUnitText;
    this.heartRateValueText = heartRateValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHeartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heart_rate_average_text;
      TextView heartRateAverageText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateAverageText == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart;
      LineChart heartRateChart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChart == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart_container;
      LinearLayout heartRateChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartContainer == null) {
        break missingId;
      }

      id = R.id.heart_rate_unit_text;
      TextView heartRateUnitText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnitText == null) {
        break missingId;
      }

      id = R.id.heart_rate_value_text;
      TextView heartRateValueText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValueText == null) {
        break missingId;
      }

      return new LayoutSportHeartBinding((LinearLayout) rootView, heartRateAverageText, heartRateChart, heartRateChartContainer, heartRateUnitText, heartRateValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
