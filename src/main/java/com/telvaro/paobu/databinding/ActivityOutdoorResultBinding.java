/*
 * Holds typed references to the views of the layout activity_outdoor_result_change_copy, so
 * callers can reach them without repeated ID lookups. Both inflate overloads inflate that layout
 * without attaching it, add the root to the parent only when asked, and then pass the root to
 * bind. bind looks up every required child by ID in a fixed order and wraps each included
 * sub-layout in its own binding class. It then either builds the instance from all the results or
 * throws, naming the first ID that was not found. Every field is final and set once in the private
 * constructor, so the binding reflects the view tree as it was when bind ran.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

public final class ActivityOutdoorResultBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and reached only through getRoot, which narrows the
   * declared return type to RelativeLayout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final NestedScrollView innerScrollview;

  @androidx.annotation.NonNull
  public final CircleImageView ivOutdoorResultPhoto;

  /**
   * Binding for one included sub-layout. layoutSpeedTitle uses the same binding type for a second
   * include under its own ID, so the two fields wrap different view instances.
   */
  @androidx.annotation.NonNull
  public final LayoutMiddleSportBinding layoutPaceTitle;

  @androidx.annotation.NonNull
  public final LayoutRightBarBinding layoutRightBar;

  @androidx.annotation.NonNull
  public final LayoutMiddleSportBinding layoutSpeedTitle;

  /**
   * A nested binding rather than a view: the view found under R.id.layout_sport_pace was wrapped
   * by LayoutSportPaceBinding.bind before this field was set.
   */
  @androidx.annotation.NonNull
  public final LayoutSportPaceBinding layoutSportPace;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutUser;

  @androidx.annotation.NonNull
  public final LineGraphicView2 lgvOutdoorResult;

  @androidx.annotation.NonNull
  public final LinearLayout llOutdoorResultData;

  @androidx.annotation.NonNull
  public final LinearLayout llOutdoorResultGraph;

  @androidx.annotation.NonNull
  public final LinearLayout llOutdoorSportDistance;

  @androidx.annotation.NonNull
  public final TextureMapView mapOutdoorResult;

  @androidx.annotation.NonNull
  public final ProgressBar pbOutdoorResult;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlOutdoorMapLoading;

  @androidx.annotation.NonNull
  public final RelativeLayout rlOutdoorProgressbar;

  /**
   * A second scroll container, distinct from innerScrollview. Each was found under its own ID, so
   * the two can be used independently.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final ImageView sportTraceView;

  /**
   * Wraps the view found under R.id.toolbar in a ToolbarBinding, so callers reach the toolbar's
   * inner views through this nested binding.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvGraphTitleX;

  @androidx.annotation.NonNull
  public final TextView tvGraphTitleY;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorResultKilometer;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorResultNickname;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorResultTime;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorResultType;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the tree.
   * The argument order must match the call in bind: many parameters share a type, and a swapped
   * pair would compile without error.
   */
  private ActivityOutdoorResultBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull NestedScrollView innerScrollview,
      @androidx.annotation.NonNull CircleImageView ivOutdoorResultPhoto,
      @androidx.annotation.NonNull LayoutMiddleSportBinding layoutPaceTitle,
      @androidx.annotation.NonNull LayoutRightBarBinding layoutRightBar,
      @androidx.annotation.NonNull LayoutMiddleSportBinding layoutSpeedTitle,
      @androidx.annotation.NonNull LayoutSportPaceBinding layoutSportPace,
      @androidx.annotation.NonNull RelativeLayout layoutUser,
      @androidx.annotation.NonNull LineGraphicView2 lgvOutdoorResult,
      @androidx.annotation.NonNull LinearLayout llOutdoorResultData,
      @androidx.annotation.NonNull LinearLayout llOutdoorResultGraph,
      @androidx.annotation.NonNull LinearLayout llOutdoorSportDistance,
      @androidx.annotation.NonNull TextureMapView mapOutdoorResult,
      @androidx.annotation.NonNull ProgressBar pbOutdoorResult,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorMapLoading,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorProgressbar,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull ImageView sportTraceView, @androidx.annotation.NonNull ToolbarBinding toolbar,
      @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvGraphTitleX,
      @androidx.annotation.NonNull TextView tvGraphTitleY,
      @androidx.annotation.NonNull TextView tvOutdoorResultKilometer,
      @androidx.annotation.NonNull TextView tvOutdoorResultNickname,
      @androidx.annotation.NonNull TextView tvOutdoorResultTime,
      @androidx.annotation.NonNull TextView tvOutdoorResultType) {
    this.rootView = rootView;
    this.innerScrollview = innerScrollview;
    this.ivOutdoorResultPhoto = ivOutdoorResultPhoto;
    this.layoutPaceTitle = layoutPaceTitle;
    this.layoutRightBar = layoutRightBar;
    this.layoutSpeedTitle = layoutSpeedTitle;
    this.layoutSportPace = layoutSportPace;
    this.layoutUser = layoutUser;
    this.lgvOutdoorResult = lgvOutdoorResult;
    this.llOutdoorResultData = llOutdoorResultData;
    this.llOutdoorResultGraph = llOutdoorResultGraph;
    this.llOutdoorSportDistance = llOutdoorSportDistance;
    this.mapOutdoorResult = mapOutdoorResult;
    this.pbOutdoorResult = pbOutdoorResult;
    this.recyclerView = recyclerView;
    this.rlOutdoorMapLoading = rlOutdoorMapLoading;
    this.rlOutdoorProgressbar = rlOutdoorProgressbar;
    this.scrollView = scrollView;
    this.sportTraceView = sportTraceView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleY = tvGraphTitleY;
    this.tvOutdoorResultKilometer = tvOutdoorResultKilometer;
    this.tvOutdoorResultNickname = tvOutdoorResultNickname;
    this.tvOutdoorResultTime = tvOutdoorResultTime;
    this.tvOutdoorResultType = tvOutdoorResultType;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
   * against any container, and the view is left detached.
   */
  @androidx.annotation.NonNull
  public static ActivityOutdoorResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityOutdoorResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_outdoor_result_change_copy, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true, a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: the children are searched under it, and at
   * the end it is cast to RelativeLayout, which throws ClassCastException for any other root type.
   */
  @androidx.annotation.NonNull
  public static ActivityOutdoorResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out of it. That skips the constructor call and falls
    // through to the error path below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, so it always names the view being searched for. For
      // example, if tv_desc is absent, every earlier lookup has succeeded and id equals
      // R.id.tv_desc when the break runs.
      id = R.id.inner_scrollview;
      NestedScrollView innerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollview == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_result_photo;
      CircleImageView ivOutdoorResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoorResultPhoto == null) {
        break missingId;
      }

      id = R.id.layout_pace_title;
      // Included layouts are found as plain Views and then wrapped by their own binding's bind
      // before the next lookup begins.
      View layoutPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceTitle == null) {
        break missingId;
      }
      LayoutMiddleSportBinding binding_layoutPaceTitle = LayoutMiddleSportBinding.bind(layoutPaceTitle);

      id = R.id.layout_right_bar;
      View layoutRightBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBar == null) {
        break missingId;
      }
      LayoutRightBarBinding binding_layoutRightBar = LayoutRightBarBinding.bind(layoutRightBar);

      id = R.id.layout_speed_title;
      View layoutSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedTitle == null) {
        break missingId;
      }
      LayoutMiddleSportBinding binding_layoutSpeedTitle = LayoutMiddleSportBinding.bind(layoutSpeedTitle);

      id = R.id.layout_sport_pace;
      View layoutSportPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportPace == null) {
        break missingId;
      }
      LayoutSportPaceBinding binding_layoutSportPace = LayoutSportPaceBinding.bind(layoutSportPace);

      id = R.id.layout_user;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.lgv_outdoor_result;
      LineGraphicView2 lgvOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (lgvOutdoorResult == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_result_data;
      LinearLayout llOutdoorResultData = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultData == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_result_graph;
      LinearLayout llOutdoorResultGraph = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultGraph == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_sport_distance;
      LinearLayout llOutdoorSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorSportDistance == null) {
        break missingId;
      }

      id = R.id.map_outdoor_result;
      TextureMapView mapOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (mapOutdoorResult == null) {
        break missingId;
      }

      id = R.id.pb_outdoor_result;
      ProgressBar pbOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (pbOutdoorResult == null) {
        break missingId;
      }

      // The ID constants here keep their resource spelling, so R.id.recyclerView and
      // R.id.scrollView are camel case while the others use underscores.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_outdoor_map_loading;
      RelativeLayout rlOutdoorMapLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorMapLoading == null) {
        break missingId;
      }

      id = R.id.rl_outdoor_progressbar;
      RelativeLayout rlOutdoorProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorProgressbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sport_trace_view;
      ImageView sportTraceView = ViewBindings.findChildViewById(rootView, id);
      if (sportTraceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_outdoor_result_kilometer;
      TextView tvOutdoorResultKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultKilometer == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_nickname;
      TextView tvOutdoorResultNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultNickname == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_time;
      TextView tvOutdoorResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultTime == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_type;
      TextView tvOutdoorResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root view to
      // be a RelativeLayout.
      return new ActivityOutdoorResultBinding((RelativeLayout) rootView, innerScrollview,
          ivOutdoorResultPhoto, binding_layoutPaceTitle, binding_layoutRightBar,
          binding_layoutSpeedTitle, binding_layoutSportPace, layoutUser, lgvOutdoorResult,
          llOutdoorResultData, llOutdoorResultGraph, llOutdoorSportDistance, mapOutdoorResult,
          pbOutdoorResult, recyclerView, rlOutdoorMapLoading, rlOutdoorProgressbar, scrollView,
          sportTraceView, binding_toolbar, tvDesc, tvGraphTitleX, tvGraphTitleY,
          tvOutdoorResultKilometer, tvOutdoorResultNickname, tvOutdoorResultTime,
          tvOutdoorResultType);
    }
    // Turns the numeric ID into its full resource name for the message, in the package:id/entry
    // form that Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
