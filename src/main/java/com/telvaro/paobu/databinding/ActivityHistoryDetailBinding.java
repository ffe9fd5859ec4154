/*
 * Wraps the activity_history_detail layout so that callers reach its buttons, text views,
 * containers and three included sub-layouts through typed final fields instead of repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind finds each required view by id in a fixed order and
 * wraps each included layout in that layout's own binding class. It throws on the first id it
 * cannot find, so every looked-up field of a returned instance is non-null. The root must be a
 * RelativeLayout, because it is both the value of getRoot and the rlHistoryDetail field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * Every field is final and is set once by the private constructor, so a binding's references never
 * change after bind returns it.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it points to the same object as rlHistoryDetail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSportDetailHistoryIndoor;

  @NonNull
  public final Button btnSportDetailHistoryOutdoor;

  @NonNull
  public final Button btnSportGraphHistoryIndoor;

  @NonNull
  public final Button btnSportGraphHistoryOutdoor;

  @NonNull
  public final Button btnSportTrailHistoryOutdoor;

  /**
   * These three fields hold bindings of included layouts rather than plain views. Each one is
   * built by calling that layout's bind on the view found under the include's id.
   */
  @NonNull
  public final LayoutHistoryDetailBinding includeHistoryDetailIndoor;

  @NonNull
  public final LayoutHistoryGraphBinding includeHistoryGraphIndoor;

  @NonNull
  public final LayoutHistoryDetailNavigationBarBinding includeNavigationHistoryDetailIndoor;

  @NonNull
  public final ImageView ivHistoryDetailTrail;

  @NonNull
  public final LinearLayout llHistoryDetailIndoorBottom;

  @NonNull
  public final LinearLayout llHistoryDetailOutdoorBottom;

  @NonNull
  public final LinearLayout llHistoryOutdoorTrail;

  /**
   * This field is the root itself and is not found by a lookup, so it can never differ from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlHistoryDetail;

  @NonNull
  public final RelativeLayout rlHistoryDetailTransparentBg;

  @NonNull
  public final TextView tvHistoryTrailOutdoorCal;

  @NonNull
  public final TextView tvHistoryTrailOutdoorDistance;

  @NonNull
  public final TextView tvHistoryTrailOutdoorTime;

  @NonNull
  public final TextView tvTimeHistoryDetailIndoor;

  @NonNull
  public final View viewOutdoorBottom;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private ActivityHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSportDetailHistoryIndoor, @NonNull Button btnSportDetailHistoryOutdoor,
      @NonNull Button btnSportGraphHistoryIndoor, @NonNull Button btnSportGraphHistoryOutdoor,
      @NonNull Button btnSportTrailHistoryOutdoor,
      @NonNull LayoutHistoryDetailBinding includeHistoryDetailIndoor,
      @NonNull LayoutHistoryGraphBinding includeHistoryGraphIndoor,
      @NonNull LayoutHistoryDetailNavigationBarBinding includeNavigationHistoryDetailIndoor,
      @NonNull ImageView ivHistoryDetailTrail, @NonNull LinearLayout llHistoryDetailIndoorBottom,
      @NonNull LinearLayout llHistoryDetailOutdoorBottom,
      @NonNull LinearLayout llHistoryOutdoorTrail, @NonNull RelativeLayout rlHistoryDetail,
      @NonNull RelativeLayout rlHistoryDetailTransparentBg,
      @NonNull TextView tvHistoryTrailOutdoorCal, @NonNull TextView tvHistoryTrailOutdoorDistance,
      @NonNull TextView tvHistoryTrailOutdoorTime, @NonNull TextView tvTimeHistoryDetailIndoor,
      @NonNull View viewOutdoorBottom) {
    this.rootView = rootView;
    this.btnSportDetailHistoryIndoor = btnSportDetailHistoryIndoor;
    this.btnSportDetailHistoryOutdoor = btnSportDetailHistoryOutdoor;
    this.btnSportGraphHistoryIndoor = btnSportGraphHistoryIndoor;
    this.btnSportGraphHistoryOutdoor = btnSportGraphHistoryOutdoor;
    this.btnSportTrailHistoryOutdoor = btnSportTrailHistoryOutdoor;
    this.includeHistoryDetailIndoor = includeHistoryDetailIndoor;
    this.includeHistoryGraphIndoor = includeHistoryGraphIndoor;
    this.includeNavigationHistoryDetailIndoor = includeNavigationHistoryDetailIndoor;
    this.ivHistoryDetailTrail = ivHistoryDetailTrail;
    this.llHistoryDetailIndoorBottom = llHistoryDetailIndoorBottom;
    this.llHistoryDetailOutdoorBottom = llHistoryDetailOutdoorBottom;
    this.llHistoryOutdoorTrail = llHistoryOutdoorTrail;
    this.rlHistoryDetail = rlHistoryDetail;
    this.rlHistoryDetailTransparentBg = rlHistoryDetailTransparentBg;
    this.tvHistoryTrailOutdoorCal = tvHistoryTrailOutdoorCal;
    this.tvHistoryTrailOutdoorDistance = tvHistoryTrailOutdoorDistance;
    this.tvHistoryTrailOutdoorTime = tvHistoryTrailOutdoorTime;
    this.tvTimeHistoryDetailIndoor = tvTimeHistoryDetailIndoor;
    this.viewOutdoorBottom = viewOutdoorBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the inflated tree, which is the view a caller attaches or shows.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller must place getRoot() itself. Without
    // a parent, LayoutInflater also drops the root's own layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params. If the inflater
    // attached the view itself, it would return parent rather than the layout's root, and bind
    // would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // The lookups run in this fixed order, so when several views are missing the exception names
    // the earliest one in the sequence.
    missingId: {
      id = R.id.btn_sport_detail_history_indoor;
      Button btnSportDetailHistoryIndoor = rootView.findViewById(id);
      if (btnSportDetailHistoryIndoor == null) {
        break missingId;
      }

      id = R.id.btn_sport_detail_history_outdoor;
      Button btnSportDetailHistoryOutdoor = rootView.findViewById(id);
      if (btnSportDetailHistoryOutdoor == null) {
        break missingId;
      }

      id = R.id.btn_sport_graph_history_indoor;
      Button btnSportGraphHistoryIndoor = rootView.findViewById(id);
      if (btnSportGraphHistoryIndoor == null) {
        break missingId;
      }

      id = R.id.btn_sport_graph_history_outdoor;
      Button btnSportGraphHistoryOutdoor = rootView.findViewById(id);
      if (btnSportGraphHistoryOutdoor == null) {
        break missingId;
      }

      id = R.id.btn_sport_trail_history_outdoor;
      Button btnSportTrailHistoryOutdoor = rootView.findViewById(id);
      if (btnSportTrailHistoryOutdoor == null) {
        break missingId;
      }

      id = R.id.include_history_detail_indoor;
      View includeHistoryDetailIndoor = rootView.findViewById(id);
      if (includeHistoryDetailIndoor == null) {
        break missingId;
      }
      // The include's root view is wrapped only after its null check passes, so that binding's
      // bind never receives null.
      LayoutHistoryDetailBinding binding_includeHistoryDetailIndoor = LayoutHistoryDetailBinding.bind(includeHistoryDetailIndoor);

      id = R.id.include_history_graph_indoor;
      View includeHistoryGraphIndoor = rootView.findViewById(id);
      if (includeHistoryGraphIndoor == null) {
        break missingId;
      }
      LayoutHistoryGraphBinding binding_includeHistoryGraphIndoor = LayoutHistoryGraphBinding.bind(includeHistoryGraphIndoor);

      id = R.id.include_navigation_history_detail_indoor;
      View includeNavigationHistoryDetailIndoor = rootView.findViewById(id);
      if (includeNavigationHistoryDetailIndoor == null) {
        break missingId;
      }
      LayoutHistoryDetailNavigationBarBinding binding_includeNavigationHistoryDetailIndoor = LayoutHistoryDetailNavigationBarBinding.bind(includeNavigationHistoryDetailIndoor);

      id = R.id.iv_history_detail_trail;
      ImageView ivHistoryDetailTrail = rootView.findViewById(id);
      if (ivHistoryDetailTrail == null) {
        break missingId;
      }

      id = R.id.ll_history_detail_indoor_bottom;
      LinearLayout llHistoryDetailIndoorBottom = rootView.findViewById(id);
      if (llHistoryDetailIndoorBottom == null) {
        break missingId;
      }

      id = R.id.ll_history_detail_outdoor_bottom;
      LinearLayout llHistoryDetailOutdoorBottom = rootView.findViewById(id);
      if (llHistoryDetailOutdoorBottom == null) {
        break missingId;
      }

      id = R.id.ll_history_outdoor_trail;
      LinearLayout llHistoryOutdoorTrail = rootView.findViewById(id);
      if (llHistoryOutdoorTrail == null) {
        break missingId;
      }

      // rl_history_detail is the root, so the root is cast instead of being looked up. A root of
      // any other type throws ClassCastException here, and the views after this point are never
      // checked.
      RelativeLayout rlHistoryDetail = (RelativeLayout) rootView;

      id = R.id.rl_history_detail_transparent_bg;
      RelativeLayout rlHistoryDetailTransparentBg = rootView.findViewById(id);
      if (rlHistoryDetailTransparentBg == null) {
        break missingId;
      }

      id = R.id.tv_history_trail_outdoor_cal;
      TextView tvHistoryTrailOutdoorCal = rootView.findViewById(id);
      if (tvHistoryTrailOutdoorCal == null) {
        break missingId;
      }

      id = R.id.tv_history_trail_outdoor_distance;
      TextView tvHistoryTrailOutdoorDistance = rootView.findViewById(id);
      if (tvHistoryTrailOutdoorDistance == null) {
        break missingId;
      }

      id = R.id.tv_history_trail_outdoor_time;
      TextView tvHistoryTrailOutdoorTime = rootView.findViewById(id);
      if (tvHistoryTrailOutdoorTime == null) {
        break missingId;
      }

      id = R.id.tv_time_history_detail_indoor;
      TextView tvTimeHistoryDetailIndoor = rootView.findViewById(id);
      if (tvTimeHistoryDetailIndoor == null) {
        break missingId;
      }

      id = R.id.view_outdoor_bottom;
      View viewOutdoorBottom = rootView.findViewById(id);
      if (viewOutdoorBottom == null) {
        break missingId;
      }

      // Reached only when all lookups above found their views. The root is cast again to fill the
      // private rootView field.
      return new ActivityHistoryDetailBinding((RelativeLayout) rootView, btnSportDetailHistoryIndoor,
          btnSportDetailHistoryOutdoor, btnSportGraphHistoryIndoor, btnSportGraphHistoryOutdoor,
          btnSportTrailHistoryOutdoor, binding_includeHistoryDetailIndoor,
          binding_includeHistoryGraphIndoor, binding_includeNavigationHistoryDetailIndoor,
          ivHistoryDetailTrail, llHistoryDetailIndoorBottom, llHistoryDetailOutdoorBottom,
          llHistoryOutdoorTrail, rlHistoryDetail, rlHistoryDetailTransparentBg,
          tvHistoryTrailOutdoorCal, tvHistoryTrailOutdoorDistance, tvHistoryTrailOutdoorTime,
          tvTimeHistoryDetailIndoor, viewOutdoorBottom);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.telvaro.paobu:id/view_outdoor_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_history_trail_outdoor_time is the first view absent, id still holds
    // R.id.tv_history_trail_outdoor_time after the break. The message therefore ends with
    // ":id/tv_history_trail_outdoor_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
