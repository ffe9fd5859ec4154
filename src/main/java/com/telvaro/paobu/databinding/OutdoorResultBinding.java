/*
 * Builds a typed holder for the views of the activity_outdoor_result_change layout, so callers
 * reach each view through a final field instead of searching by id. Both inflate overloads end in
 * bind, which looks up every required id under the root in a fixed order, wraps each included
 * layout in its own binding class, and passes the results to the private constructor. A missing
 * view stops the lookups at once and raises a NullPointerException naming that id, so a returned
 * instance never holds a null field. The object keeps no state beyond those references, which are
 * set once at construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

/**
 * Final, with a private constructor, so instances come only from the inflate overloads or bind.
 */
public final class OutdoorResultBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot(); bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two NestedScrollViews are bound: this one from inner_scrollview and scrollView from the
   * scrollView id, each looked up separately.
   */
  @NonNull
  public final NestedScrollView innerScrollview;

  @NonNull
  public final CircleImageView ivOutdoorResultPhoto;

  @NonNull
  public final ImageView ivVipBtn;

  /**
   * Holds a binding for an included layout rather than a raw view, so the views inside the include
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutMiddleSportBinding layoutPaceTitle;

  /**
   * Created by SportPerformanceBinding.bind, so its performCopyText and performScoreText fields
   * come from tv_performance and tv_score inside this include.
   */
  @NonNull
  public final SportPerformanceBinding layoutPerformanceTitle;

  @NonNull
  public final LayoutRightBarBinding layoutRightBar;

  /**
   * Same binding type as layoutPaceTitle: one layout is included twice, and the include ids
   * layout_pace_title and layout_speed_title keep the two copies apart.
   */
  @NonNull
  public final LayoutMiddleSportBinding layoutSpeedTitle;

  @NonNull
  public final LayoutSportCalorieBinding layoutSportCalorie;

  @NonNull
  public final LayoutSportHeartBinding layoutSportHeart;

  @NonNull
  public final LayoutSportHeartStageBinding layoutSportHeartStage;

  @NonNull
  public final SportMaxOxygenBinding layoutSportMaxOxygen;

  @NonNull
  public final LayoutSportPaceBinding layoutSportPace;

  @NonNull
  public final RunningForceBinding layoutSportRunForce;

  @NonNull
  public final SportStageBinding layoutSportStage;

  @NonNull
  public final RelativeLayout layoutUser;

  /**
   * The fields ending in 2 (this graph's twin, llOutdoorResultGraph2, tvGraphTitleX2,
   * tvGraphTitleY2) are separate views with their own ids, not aliases of the unsuffixed ones.
   */
  @NonNull
  public final LineGraphicView2 lgvOutdoorResult;

  @NonNull
  public final LineGraphicView2 lgvOutdoorResult2;

  @NonNull
  public final LinearLayout llOpenMember;

  @NonNull
  public final LinearLayout llOutdoorResultData;

  @NonNull
  public final LinearLayout llOutdoorResultGraph;

  @NonNull
  public final LinearLayout llOutdoorResultGraph2;

  @NonNull
  public final LinearLayout llOutdoorSportDistance;

  /**
   * Only the reference is stored; this class calls no method on the map view.
   */
  @NonNull
  public final TextureMapView mapOutdoorResult;

  @NonNull
  public final TextView middleTitleTop;

  @NonNull
  public final ProgressBar pbOutdoorResult;

  /**
   * Stored as found; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOutdoorMapLoading;

  @NonNull
  public final RelativeLayout rlOutdoorProgressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sportTraceView;

  /**
   * Wrapped in ToolbarBinding, like the other included layouts, rather than stored as a plain
   * View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActionDetailStartPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGraphTitleX;

  @NonNull
  public final TextView tvGraphTitleX2;

  @NonNull
  public final TextView tvGraphTitleY;

  @NonNull
  public final TextView tvGraphTitleY2;

  @NonNull
  public final TextView tvOutdoorResultKilometer;

  @NonNull
  public final TextView tvOutdoorResultNickname;

  @NonNull
  public final TextView tvOutdoorResultTime;

  @NonNull
  public final TextView tvOutdoorResultType;

  /**
   * Callable only from bind, which has already checked every argument for null. Many parameters
   * share a type, for example the many TextViews, so a swap in the call at the end of bind would
   * still compile; the argument order there must match this list exactly.
   */
  private OutdoorResultBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView innerScrollview, @NonNull CircleImageView ivOutdoorResultPhoto,
      @NonNull ImageView ivVipBtn, @NonNull LayoutMiddleSportBinding layoutPaceTitle,
      @NonNull SportPerformanceBinding layoutPerformanceTitle,
      @NonNull LayoutRightBarBinding layoutRightBar,
      @NonNull LayoutMiddleSportBinding layoutSpeedTitle,
      @NonNull LayoutSportCalorieBinding layoutSportCalorie,
      @NonNull LayoutSportHeartBinding layoutSportHeart,
      @NonNull LayoutSportHeartStageBinding layoutSportHeartStage,
      @NonNull SportMaxOxygenBinding layoutSportMaxOxygen,
      @NonNull LayoutSportPaceBinding layoutSportPace,
      @NonNull RunningForceBinding layoutSportRunForce,
      @NonNull SportStageBinding layoutSportStage, @NonNull RelativeLayout layoutUser,
      @NonNull LineGraphicView2 lgvOutdoorResult, @NonNull LineGraphicView2 lgvOutdoorResult2,
      @NonNull LinearLayout llOpenMember, @NonNull LinearLayout llOutdoorResultData,
      @NonNull LinearLayout llOutdoorResultGraph, @NonNull LinearLayout llOutdoorResultGraph2,
      @NonNull LinearLayout llOutdoorSportDistance, @NonNull TextureMapView mapOutdoorResult,
      @NonNull TextView middleTitleTop, @NonNull ProgressBar pbOutdoorResult,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOutdoorMapLoading,
      @NonNull RelativeLayout rlOutdoorProgressbar, @NonNull NestedScrollView scrollView,
      @NonNull ImageView sportTraceView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvActionDetailStartPlay, @NonNull TextView tvDesc,
      @NonNull TextView tvGraphTitleX, @NonNull TextView tvGraphTitleX2,
      @NonNull TextView tvGraphTitleY, @NonNull TextView tvGraphTitleY2,
      @NonNull TextView tvOutdoorResultKilometer, @NonNull TextView tvOutdoorResultNickname,
      @NonNull TextView tvOutdoorResultTime, @NonNull TextView tvOutdoorResultType) {
    this.rootView = rootView;
    this.innerScrollview = innerScrollview;
    this.ivOutdoorResultPhoto = ivOutdoorResultPhoto;
    this.ivVipBtn = ivVipBtn;
    this.layoutPaceTitle = layoutPaceTitle;
    this.layoutPerformanceTitle = layoutPerformanceTitle;
    this.layoutRightBar = layoutRightBar;
    this.layoutSpeedTitle = layoutSpeedTitle;
    this.layoutSportCalorie = layoutSportCalorie;
    this.layoutSportHeart = layoutSportHeart;
    this.layoutSportHeartStage = layoutSportHeartStage;
    this.layoutSportMaxOxygen = layoutSportMaxOxygen;
    this.layoutSportPace = layoutSportPace;
    this.layoutSportRunForce = layoutSportRunForce;
    this.layoutSportStage = layoutSportStage;
    this.layoutUser = layoutUser;
    this.lgvOutdoorResult = lgvOutdoorResult;
    this.lgvOutdoorResult2 = lgvOutdoorResult2;
    this.llOpenMember = llOpenMember;
    this.llOutdoorResultData = llOutdoorResultData;
    this.llOutdoorResultGraph = llOutdoorResultGraph;
    this.llOutdoorResultGraph2 = llOutdoorResultGraph2;
    this.llOutdoorSportDistance = llOutdoorSportDistance;
    this.mapOutdoorResult = mapOutdoorResult;
    this.middleTitleTop = middleTitleTop;
    this.pbOutdoorResult = pbOutdoorResult;
    this.recyclerView = recyclerView;
    this.rlOutdoorMapLoading = rlOutdoorMapLoading;
    this.rlOutdoorProgressbar = rlOutdoorProgressbar;
    this.scrollView = scrollView;
    this.sportTraceView = sportTraceView;
    this.toolbar = toolbar;
    this.tvActionDetailStartPlay = tvActionDetailStartPlay;
    this.tvDesc = tvDesc;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleX2 = tvGraphTitleX2;
    this.tvGraphTitleY = tvGraphTitleY;
    this.tvGraphTitleY2 = tvGraphTitleY2;
    this.tvOutdoorResultKilometer = tvOutdoorResultKilometer;
    this.tvOutdoorResultNickname = tvOutdoorResultNickname;
    this.tvOutdoorResultTime = tvOutdoorResultTime;
    this.tvOutdoorResultType = tvOutdoorResultType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same object bind was
   * given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's own
   * layout size attributes are not applied until the caller attaches the view.
   */
  @NonNull
  public static OutdoorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * parent, while parent is still used to create the root's layout params. Passing true needs a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static OutdoorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outdoor_result_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. Only the first failing id
   * is reported: if iv_vip_btn and tv_desc were both missing, the message would name iv_vip_btn,
   * because its check runs earlier.
   */
  @NonNull
  public static OutdoorResultBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // A break out of this labeled block skips the return inside it, so reaching the code after the
    // block always means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so at any break it names the view that was just
      // searched for.
      id = R.id.inner_scrollview;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // at this assignment with ClassCastException, not with the missing-view error.
      NestedScrollView innerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollview == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_result_photo;
      CircleImageView ivOutdoorResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoorResultPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.layout_pace_title;
      // Included layouts are found as plain View and then passed to their binding class's bind,
      // which checks the views inside them.
      View layoutPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceTitle == null) {
        break missingId;
      }
      // LayoutMiddleSportBinding.bind can throw its own NullPointerException for a view missing
      // inside the include; that exception leaves this method unchanged, naming the inner id
      // rather than layout_pace_title.
      LayoutMiddleSportBinding binding_layoutPaceTitle = LayoutMiddleSportBinding.bind(layoutPaceTitle);

      id = R.id.layout_performance_title;
      View layoutPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceTitle == null) {
        break missingId;
      }
      // SportPerformanceBinding.bind casts this view to LinearLayout and then needs tv_performance
      // and tv_score under it; if tv_score is absent, this call throws naming tv_score, and
      // layout_right_bar is never checked.
      SportPerformanceBinding binding_layoutPerformanceTitle = SportPerformanceBinding.bind(layoutPerformanceTitle);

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
      // A second, independent LayoutMiddleSportBinding over another copy of the same included
      // layout, so lookups inside it cannot return views from the pace copy.
      LayoutMiddleSportBinding binding_layoutSpeedTitle = LayoutMiddleSportBinding.bind(layoutSpeedTitle);

      id = R.id.layout_sport_calorie;
      View layoutSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportCalorie == null) {
        break missingId;
      }
      LayoutSportCalorieBinding binding_layoutSportCalorie = LayoutSportCalorieBinding.bind(layoutSportCalorie);

      id = R.id.layout_sport_heart;
      View layoutSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeart == null) {
        break missingId;
      }
      LayoutSportHeartBinding binding_layoutSportHeart = LayoutSportHeartBinding.bind(layoutSportHeart);

      id = R.id.layout_sport_heart_stage;
      View layoutSportHeartStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeartStage == null) {
        break missingId;
      }
      LayoutSportHeartStageBinding binding_layoutSportHeartStage = LayoutSportHeartStageBinding.bind(layoutSportHeartStage);

      id = R.id.layout_sport_max_oxygen;
      View layoutSportMaxOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportMaxOxygen == null) {
        break missingId;
      }
      SportMaxOxygenBinding binding_layoutSportMaxOxygen = SportMaxOxygenBinding.bind(layoutSportMaxOxygen);

      id = R.id.layout_sport_pace;
      View layoutSportPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportPace == null) {
        break missingId;
      }
      LayoutSportPaceBinding binding_layoutSportPace = LayoutSportPaceBinding.bind(layoutSportPace);

      id = R.id.layout_sport_run_force;
      View layoutSportRunForce = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportRunForce == null) {
        break missingId;
      }
      RunningForceBinding binding_layoutSportRunForce = RunningForceBinding.bind(layoutSportRunForce);

      id = R.id.layout_sport_stage;
      View layoutSportStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportStage == null) {
        break missingId;
      }
      SportStageBinding binding_layoutSportStage = SportStageBinding.bind(layoutSportStage);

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

      id = R.id.lgv_outdoor_result2;
      LineGraphicView2 lgvOutdoorResult2 = ViewBindings.findChildViewById(rootView, id);
      if (lgvOutdoorResult2 == null) {
        break missingId;
      }

      id = R.id.ll_open_member;
      LinearLayout llOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMember == null) {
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

      id = R.id.ll_outdoor_result_graph2;
      LinearLayout llOutdoorResultGraph2 = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultGraph2 == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_sport_distance;
      LinearLayout llOutdoorSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorSportDistance == null) {
        break missingId;
      }

      id = R.id.map_outdoor_result;
      // The lookup stores the map view as found; no lifecycle or map method is called here.
      TextureMapView mapOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (mapOutdoorResult == null) {
        break missingId;
      }

      id = R.id.middle_title_top;
      TextView middleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleTop == null) {
        break missingId;
      }

      id = R.id.pb_outdoor_result;
      ProgressBar pbOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (pbOutdoorResult == null) {
        break missingId;
      }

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
      // Handled like the other includes: found as a View, then wrapped by ToolbarBinding.bind,
      // which may throw for its own inner ids.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_action_detail_start_play;
      TextView tvActionDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDetailStartPlay == null) {
        break missingId;
      }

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

      id = R.id.tv_graph_title_x2;
      TextView tvGraphTitleX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleX2 == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_y;
      TextView tvGraphTitleY = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleY == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_y2;
      TextView tvGraphTitleY2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleY2 == null) {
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

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout; any other root class fails here with ClassCastException after all ids were
      // found.
      return new OutdoorResultBinding((RelativeLayout) rootView, innerScrollview,
          ivOutdoorResultPhoto, ivVipBtn, binding_layoutPaceTitle, binding_layoutPerformanceTitle,
          binding_layoutRightBar, binding_layoutSpeedTitle, binding_layoutSportCalorie,
          binding_layoutSportHeart, binding_layoutSportHeartStage, binding_layoutSportMaxOxygen,
          binding_layoutSportPace, binding_layoutSportRunForce, binding_layoutSportStage,
          layoutUser, lgvOutdoorResult, lgvOutdoorResult2, llOpenMember, llOutdoorResultData,
          llOutdoorResultGraph, llOutdoorResultGraph2, llOutdoorSportDistance, mapOutdoorResult,
          middleTitleTop, pbOutdoorResult, recyclerView, rlOutdoorMapLoading, rlOutdoorProgressbar,
          scrollView, sportTraceView, binding_toolbar, tvActionDetailStartPlay, tvDesc,
          tvGraphTitleX, tvGraphTitleX2, tvGraphTitleY, tvGraphTitleY2, tvOutdoorResultKilometer,
          tvOutdoorResultNickname, tvOutdoorResultTime, tvOutdoorResultType);
    }
    // Runs only after a break; getResourceName turns the integer id into its full resource name so
    // the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every field is declared non-null, a missing view ends here instead of producing a
    // binding with a gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
