/*
 * Holds typed references to the run-force graph layout's views, obtained either by inflating that
 * layout or by binding an already inflated root. Both inflate overloads end in bind, which looks
 * up each required child by ID and throws as soon as one is absent. As a result, all five view
 * fields are non-null once an instance exists.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RunForceGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout mRootView;

  /**
   * The run force chart.
   */
  @NonNull
  public final LineChart lcRunForce;

  @NonNull
  public final LinearLayout llGraph;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvGraphTitleX;

  @NonNull
  public final TextView tvGraphTitleY;

  private RunForceGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lcRunForce, @NonNull LinearLayout llGraph, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvGraphTitleX, @NonNull TextView tvGraphTitleY) {
    this.mRootView = rootView;
    this.lcRunForce = lcRunForce;
    this.llGraph = llGraph;
    this.rlNoData = rlNoData;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleY = tvGraphTitleY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static RunForceGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunForceGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_run_force_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunForceGraphBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still names the view that was missing,
    // for the message built below.
    int id;
    missingId: {
      id = R.id.lc_run_force;
      LineChart lcRunForce = ViewBindings.findChildViewById(rootView, id);
      if (lcRunForce == null) {
        break missingId;
      }

      id = R.id.ll_graph;
      LinearLayout llGraph = ViewBindings.findChildViewById(rootView, id);
      if (llGraph == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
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

      // The root itself is cast to LinearLayout, so binding a root of any other view type throws a
      // ClassCastException here.
      return new RunForceGraphBinding((LinearLayout) rootView, lcRunForce, llGraph, rlNoData,
          tvGraphTitleX, tvGraphTitleY);
    }
    // Example: if ll_graph is missing, id still holds R.id.ll_graph, so the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
