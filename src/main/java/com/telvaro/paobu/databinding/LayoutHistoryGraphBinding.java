/*
 * Binds the history-graph layout to final fields for direct access. Its RelativeLayout root holds
 * a LineGraphicView2, a LinearLayout and four text views. inflate builds the view tree and hands
 * the root to bind. bind looks up each child by id and either constructs the binding or fails on
 * the first id it cannot find.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LineGraphicView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHistoryGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineGraphicView2 historyGraph;

  @NonNull
  public final LinearLayout historyGraphLayout;

  @NonNull
  public final TextView detailGraphStep;

  @NonNull
  public final TextView detailGraphUsedTime;

  @NonNull
  public final TextView historyGraphDistanceIndoor;

  @NonNull
  public final TextView historyGraphTimeIndoor;

  /**
   * Parameter names follow the layout ids while the fields use shorter names; each parameter is
   * stored in the field assigned beside it.
   */
  private LayoutHistoryGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull LineGraphicView2 lgvHistoryGraphIndoor, @NonNull LinearLayout llHistoryGraphIndoor,
      @NonNull TextView tvDetailGraphStep, @NonNull TextView tvDetailGraphUsedTime,
      @NonNull TextView tvHistoryGraphDistanceIndoor, @NonNull TextView tvHistoryGraphTimeIndoor) {
    this.rootView = rootView;
    this.historyGraph = lgvHistoryGraphIndoor;
    this.historyGraphLayout = llHistoryGraphIndoor;
    this.detailGraphStep = tvDetailGraphStep;
    this.detailGraphUsedTime = tvDetailGraphUsedTime;
    this.historyGraphDistanceIndoor = tvHistoryGraphDistanceIndoor;
    this.historyGraphTimeIndoor = tvHistoryGraphTimeIndoor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below does the attaching, while the parent still supplies
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryGraphBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: when every lookup succeeds, control reaches the return, and the first null
    // lookup breaks out to the throw below.
    missingId: {
      id = R.id.lgv_history_graph_indoor;
      // findChildViewById searches the children of rootView and returns null, not an exception,
      // when no view has this id.
      LineGraphicView2 historyGraph = ViewBindings.findChildViewById(rootView, id);
      if (historyGraph == null) {
        break missingId;
      }

      id = R.id.ll_history_graph_indoor;
      LinearLayout historyGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyGraphLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_graph_step;
      TextView detailGraphStep = ViewBindings.findChildViewById(rootView, id);
      if (detailGraphStep == null) {
        break missingId;
      }

      id = R.id.tv_detail_graph_used_time;
      TextView detailGraphUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (detailGraphUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_history_graph_distance_indoor;
      TextView historyGraphDistanceIndoor = ViewBindings.findChildViewById(rootView, id);
      if (historyGraphDistanceIndoor == null) {
        break missingId;
      }

      id = R.id.tv_history_graph_time_indoor;
      TextView historyGraphTimeIndoor = ViewBindings.findChildViewById(rootView, id);
      if (historyGraphTimeIndoor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutHistoryGraphBinding((RelativeLayout) rootView, historyGraph,
          historyGraphLayout, detailGraphStep, detailGraphUsedTime, historyGraphDistanceIndoor,
          historyGraphTimeIndoor);
    }
    // Example: if tv_detail_graph_step is absent, the first two lookups pass and id equals
    // R.id.tv_detail_graph_step at the break. The message then ends with that id's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
