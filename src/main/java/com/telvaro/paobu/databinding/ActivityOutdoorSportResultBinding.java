/*
 * Wraps the inflated outdoor sport result screen and exposes each of its identified children as a
 * typed final field, so callers reach the map, graph, progress, text and button views without
 * repeated findViewById calls. Instances come only from bind, since the constructor is private.
 * inflate and inflateWithParent first inflate R.layout.activity_outdoor_sport_result and then pass
 * the new root to bind. bind looks up every required id in a fixed order and wraps three included
 * layouts in their own binding types. It then either builds the object from the collected views or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

/**
 * Binding for R.layout.activity_outdoor_sport_result.
 * Provides typed view references without DataBinding.
 */
public final class ActivityOutdoorSportResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot. bind casts it to
   * RelativeLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnOutdoorResultBack;

  @NonNull
  public final ImageButton ibtnOutdoorResultShare;

  @NonNull
  public final CircleImageView ivOutdoorResultPhoto;

  /**
   * Included layout held as its own binding object rather than a View. Its child views are reached
   * through LayoutMiddleRecordBinding, which bind builds from the view with id
   * layout_middle_record.
   */
  @NonNull
  public final LayoutMiddleRecordBinding layoutMiddleRecord;

  @NonNull
  public final LinearLayout layoutSportDetail;

  @NonNull
  public final LinearLayout layoutSportHeart;

  /**
   * Also a nested binding, built by LayoutSportPaceBinding.bind from the view with id
   * layout_sport_pace.
   */
  @NonNull
  public final LayoutSportPaceBinding layoutSportPace;

  /**
   * Nested binding for the view with id left, whereas right is a plain LinearLayout. The two names
   * look paired but are reached differently.
   */
  @NonNull
  public final LeftBinding left;

  @NonNull
  public final LineGraphicView2 lgvOutdoorResult;

  @NonNull
  public final LinearLayout llOutdoorResultData;

  @NonNull
  public final LinearLayout llOutdoorResultGraph;

  @NonNull
  public final LinearLayout llOutdoorResultSecondLine;

  @NonNull
  public final LinearLayout llOutdoorSportDistance;

  /**
   * The binding only stores this map view reference and calls nothing on it; whatever the map
   * needs is up to the code that owns this binding.
   */
  @NonNull
  public final TextureMapView mapOutdoorResult;

  @NonNull
  public final ProgressBar pbOutdoorResult;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RelativeLayout rlOutdoorMapLoading;

  @NonNull
  public final RelativeLayout rlOutdoorProgressbar;

  /**
   * scvOutdoorResult and svOutdoorResult are two distinct ScrollViews, resolved from the ids
   * scv_outdoor_result and sv_outdoor_result respectively.
   */
  @NonNull
  public final ScrollView scvOutdoorResult;

  @NonNull
  public final ImageView sportTraceView;

  @NonNull
  public final ScrollView svOutdoorResult;

  @NonNull
  public final TextView tvGraphTitleX;

  @NonNull
  public final TextView tvGraphTitleY;

  @NonNull
  public final TextView tvOutdoorResultCal;

  @NonNull
  public final TextView tvOutdoorResultDuration;

  @NonNull
  public final TextView tvOutdoorResultKilometer;

  @NonNull
  public final TextView tvOutdoorResultNickname;

  @NonNull
  public final TextView tvOutdoorResultPace;

  @NonNull
  public final TextView tvOutdoorResultPaceContent;

  @NonNull
  public final TextView tvOutdoorResultStep;

  @NonNull
  public final TextView tvOutdoorResultStepPace;

  @NonNull
  public final TextView tvOutdoorResultStride;

  @NonNull
  public final TextView tvOutdoorResultTime;

  @NonNull
  public final TextView tvOutdoorResultType;

  @NonNull
  public final View viewHorlinFirst;

  @NonNull
  public final View viewHorlinSecond;

  /**
   * Private, so every instance comes from bind, which calls it only after each lookup returned a
   * non-null view. The argument order has to match the call at the end of bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityOutdoorSportResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnOutdoorResultBack, @NonNull ImageButton ibtnOutdoorResultShare,
      @NonNull CircleImageView ivOutdoorResultPhoto,
      @NonNull LayoutMiddleRecordBinding layoutMiddleRecord,
      @NonNull LinearLayout layoutSportDetail, @NonNull LinearLayout layoutSportHeart,
      @NonNull LayoutSportPaceBinding layoutSportPace, @NonNull LeftBinding left,
      @NonNull LineGraphicView2 lgvOutdoorResult, @NonNull LinearLayout llOutdoorResultData,
      @NonNull LinearLayout llOutdoorResultGraph,
      @NonNull LinearLayout llOutdoorResultSecondLine,
      @NonNull LinearLayout llOutdoorSportDistance, @NonNull TextureMapView mapOutdoorResult,
      @NonNull ProgressBar pbOutdoorResult, @NonNull LinearLayout right,
      @NonNull RelativeLayout rlOutdoorMapLoading, @NonNull RelativeLayout rlOutdoorProgressbar,
      @NonNull ScrollView scvOutdoorResult, @NonNull ImageView sportTraceView,
      @NonNull ScrollView svOutdoorResult, @NonNull TextView tvGraphTitleX,
      @NonNull TextView tvGraphTitleY, @NonNull TextView tvOutdoorResultCal,
      @NonNull TextView tvOutdoorResultDuration, @NonNull TextView tvOutdoorResultKilometer,
      @NonNull TextView tvOutdoorResultNickname, @NonNull TextView tvOutdoorResultPace,
      @NonNull TextView tvOutdoorResultPaceContent, @NonNull TextView tvOutdoorResultStep,
      @NonNull TextView tvOutdoorResultStepPace, @NonNull TextView tvOutdoorResultStride,
      @NonNull TextView tvOutdoorResultTime, @NonNull TextView tvOutdoorResultType,
      @NonNull View viewHorlinFirst, @NonNull View viewHorlinSecond) {
    this.rootView = rootView;
    this.ibtnOutdoorResultBack = ibtnOutdoorResultBack;
    this.ibtnOutdoorResultShare = ibtnOutdoorResultShare;
    this.ivOutdoorResultPhoto = ivOutdoorResultPhoto;
    this.layoutMiddleRecord = layoutMiddleRecord;
    this.layoutSportDetail = layoutSportDetail;
    this.layoutSportHeart = layoutSportHeart;
    this.layoutSportPace = layoutSportPace;
    this.left = left;
    this.lgvOutdoorResult = lgvOutdoorResult;
    this.llOutdoorResultData = llOutdoorResultData;
    this.llOutdoorResultGraph = llOutdoorResultGraph;
    this.llOutdoorResultSecondLine = llOutdoorResultSecondLine;
    this.llOutdoorSportDistance = llOutdoorSportDistance;
    this.mapOutdoorResult = mapOutdoorResult;
    this.pbOutdoorResult = pbOutdoorResult;
    this.right = right;
    this.rlOutdoorMapLoading = rlOutdoorMapLoading;
    this.rlOutdoorProgressbar = rlOutdoorProgressbar;
    this.scvOutdoorResult = scvOutdoorResult;
    this.sportTraceView = sportTraceView;
    this.svOutdoorResult = svOutdoorResult;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleY = tvGraphTitleY;
    this.tvOutdoorResultCal = tvOutdoorResultCal;
    this.tvOutdoorResultDuration = tvOutdoorResultDuration;
    this.tvOutdoorResultKilometer = tvOutdoorResultKilometer;
    this.tvOutdoorResultNickname = tvOutdoorResultNickname;
    this.tvOutdoorResultPace = tvOutdoorResultPace;
    this.tvOutdoorResultPaceContent = tvOutdoorResultPaceContent;
    this.tvOutdoorResultStep = tvOutdoorResultStep;
    this.tvOutdoorResultStepPace = tvOutdoorResultStepPace;
    this.tvOutdoorResultStride = tvOutdoorResultStride;
    this.tvOutdoorResultTime = tvOutdoorResultTime;
    this.tvOutdoorResultType = tvOutdoorResultType;
    this.viewHorlinFirst = viewHorlinFirst;
    this.viewHorlinSecond = viewHorlinSecond;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the tree that all the view
   * fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityOutdoorSportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityOutdoorSportResultBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // parameters for the root, but the attach is done explicitly below. This way bind receives the
    // layout root itself rather than the parent that inflate returns when it attaches.
    View rootView = inflater.inflate(R.layout.activity_outdoor_sport_result, parent, false);
    // A true attachToParent needs a non-null parent; with null the addView call throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivityOutdoorSportResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id in place and skips
      // all later lookups. For example, if both tv_graph_title_x and view_horlin_second are
      // absent, only tv_graph_title_x is reported, because it is looked up first.
      id = R.id.ibtn_outdoor_result_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id. Its generic result is cast on assignment, so a view of
      // another class with this id fails with ClassCastException rather than taking the missing-id
      // path.
      ImageButton ibtnOutdoorResultBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorResultBack == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_result_share;
      ImageButton ibtnOutdoorResultShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorResultShare == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_result_photo;
      CircleImageView ivOutdoorResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoorResultPhoto == null) {
        break missingId;
      }

      id = R.id.layout_middle_record;
      // The include is first found as a plain View, so a missing include is reported by its own id
      // before any nested binding is built.
      View layoutMiddleRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleRecord == null) {
        break missingId;
      }
      // Turns the included layout's root into its nested binding; anything that fails inside that
      // call comes from LayoutMiddleRecordBinding, not from this method's missing-id path.
      LayoutMiddleRecordBinding binding_layoutMiddleRecord = LayoutMiddleRecordBinding.bind(layoutMiddleRecord);

      id = R.id.layout_sport_detail;
      LinearLayout layoutSportDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportDetail == null) {
        break missingId;
      }

      id = R.id.layout_sport_heart;
      LinearLayout layoutSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeart == null) {
        break missingId;
      }

      id = R.id.layout_sport_pace;
      View layoutSportPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportPace == null) {
        break missingId;
      }
      // Same pattern as layout_middle_record: look up the include as a View, then wrap it in its
      // binding type.
      LayoutSportPaceBinding binding_layoutSportPace = LayoutSportPaceBinding.bind(layoutSportPace);

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // left gets a nested binding here, while right below is taken directly as a LinearLayout.
      LeftBinding binding_left = LeftBinding.bind(left);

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

      id = R.id.ll_outdoor_result_second_line;
      LinearLayout llOutdoorResultSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultSecondLine == null) {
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

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      id = R.id.scv_outdoor_result;
      ScrollView scvOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (scvOutdoorResult == null) {
        break missingId;
      }

      id = R.id.sport_trace_view;
      ImageView sportTraceView = ViewBindings.findChildViewById(rootView, id);
      if (sportTraceView == null) {
        break missingId;
      }

      id = R.id.sv_outdoor_result;
      ScrollView svOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (svOutdoorResult == null) {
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

      id = R.id.tv_outdoor_result_cal;
      TextView tvOutdoorResultCal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultCal == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_duration;
      TextView tvOutdoorResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultDuration == null) {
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

      id = R.id.tv_outdoor_result_pace;
      TextView tvOutdoorResultPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_pace_content;
      TextView tvOutdoorResultPaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultPaceContent == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_step;
      TextView tvOutdoorResultStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStep == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_step_pace;
      TextView tvOutdoorResultStepPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStepPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_stride;
      TextView tvOutdoorResultStride = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStride == null) {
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

      id = R.id.view_horlin_first;
      View viewHorlinFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewHorlinFirst == null) {
        break missingId;
      }

      id = R.id.view_horlin_second;
      View viewHorlinSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewHorlinSecond == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root element to be
      // a RelativeLayout; otherwise ClassCastException is thrown here, after all lookups have
      // already run.
      return new ActivityOutdoorSportResultBinding((RelativeLayout) rootView, ibtnOutdoorResultBack,
          ibtnOutdoorResultShare, ivOutdoorResultPhoto, binding_layoutMiddleRecord,
          layoutSportDetail, layoutSportHeart, binding_layoutSportPace, binding_left,
          lgvOutdoorResult, llOutdoorResultData, llOutdoorResultGraph, llOutdoorResultSecondLine,
          llOutdoorSportDistance, mapOutdoorResult, pbOutdoorResult, right, rlOutdoorMapLoading,
          rlOutdoorProgressbar, scvOutdoorResult, sportTraceView, svOutdoorResult, tvGraphTitleX,
          tvGraphTitleY, tvOutdoorResultCal, tvOutdoorResultDuration, tvOutdoorResultKilometer,
          tvOutdoorResultNickname, tvOutdoorResultPace, tvOutdoorResultPaceContent,
          tvOutdoorResultStep, tvOutdoorResultStepPace, tvOutdoorResultStride, tvOutdoorResultTime,
          tvOutdoorResultType, viewHorlinFirst, viewHorlinSecond);
    }
    // Runs only after a break. getResourceName returns the "package:type/entry" form, for example
    // "com.telvaro.paobu:id/tv_outdoor_result_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports failure as a NullPointerException carrying the resource name. A layout edit that
    // removes or renames one of these ids therefore fails when bind runs rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
