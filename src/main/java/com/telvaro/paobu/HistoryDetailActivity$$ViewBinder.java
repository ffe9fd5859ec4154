/*
 * Wires the views of the history detail screen into the fields of HistoryDetailActivity and sends
 * its button clicks back to that activity. bind looks up each required view under the given
 * source, casts it to the field's declared type and stores it on the target. Eight of these views
 * also get a debounced listener that forwards to target.onClick, which tells the buttons apart by
 * view id. unbind sets every one of the same fields back to null. bind has to run after the layout
 * is in place, because each lookup fails when its id is not found.
 */
package com.telvaro.paobu;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.view.CircleImageView;
import com.telvaro.paobu.view.LineGraphicView2;

/**
 * Binder for any HistoryDetailActivity subtype T. It keeps no state of its own, so the same
 * instance can bind and unbind many times, with the target passed in on each call.
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class HistoryDetailActivity$$ViewBinder<T extends com.telvaro.paobu.HistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  // Fills the target's fields in one pass from top to bottom. A missing id or a view of the wrong
  // type stops the pass with an exception whose message quotes the description string. Fields
  // after the failing one then stay unset.
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for each clickable view, because that view must be cast into a
    // field and also given a listener.
    View view;
    // The description names both the field and the onClick method because this view serves both.
    // findRequiredView throws instead of returning null when the id is absent.
    view = finder.findRequiredView(source, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor' and method 'onClick'");
    target.ibtnBackHistoryDetailIndoor = finder.castView(view, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor'");
    // DebouncingOnClickListener drops further clicks that arrive while an earlier one is still
    // being handled. A fast double tap on back, share or photo therefore starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All buttons share the target's single onClick method. The clicked view is passed on, and
        // its id selects the case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor' and method 'onClick'");
    target.ibtnShareHistoryDetailIndoor = finder.castView(view, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo button's click leads to the image picker, whose result comes back in the
    // activity's onActivityResult.
    view = finder.findRequiredView(source, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor' and method 'onClick'");
    target.ibtnPhotoHistoryDetailIndoor = finder.castView(view, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are looked up and cast in one expression. The cast is checked
    // against the field's type, here RelativeLayout, and a mismatch fails with the quoted field
    // name.
    target.rlNavigationBarHistoryIndoor = finder.castView(finder.findRequiredView(source, R.id.rl_navigation_bar_history_indoor, "field 'rlNavigationBarHistoryIndoor'"), R.id.rl_navigation_bar_history_indoor, "field 'rlNavigationBarHistoryIndoor'");
    target.tvTimeHistoryDetailIndoor = finder.castView(finder.findRequiredView(source, R.id.tv_time_history_detail_indoor, "field 'tvTimeHistoryDetailIndoor'"), R.id.tv_time_history_detail_indoor, "field 'tvTimeHistoryDetailIndoor'");
    target.civHistoryUserImg = finder.castView(finder.findRequiredView(source, R.id.civ_history_user_img, "field 'civHistoryUserImg'"), R.id.civ_history_user_img, "field 'civHistoryUserImg'");
    target.tvNicknameHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.tv_nickname_history_detail, "field 'tvNicknameHistoryDetail'"), R.id.tv_nickname_history_detail, "field 'tvNicknameHistoryDetail'");
    target.tvUsridHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.tv_usrid_history_detail, "field 'tvUsridHistoryDetail'"), R.id.tv_usrid_history_detail, "field 'tvUsridHistoryDetail'");
    target.tvDistanceHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.tv_distance_history_detail, "field 'tvDistanceHistoryDetail'"), R.id.tv_distance_history_detail, "field 'tvDistanceHistoryDetail'");
    target.tvDistanceDescHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.tv_distance_desc_history_detail, "field 'tvDistanceDescHistoryDetail'"), R.id.tv_distance_desc_history_detail, "field 'tvDistanceDescHistoryDetail'");
    target.tvDeviceNameHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.tv_device_name_history_detail, "field 'tvDeviceNameHistoryDetail'"), R.id.tv_device_name_history_detail, "field 'tvDeviceNameHistoryDetail'");
    target.llHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.ll_history_detail, "field 'llHistoryDetail'"), R.id.ll_history_detail, "field 'llHistoryDetail'");
    target.tvHistoryGraphTimeIndoor = finder.castView(finder.findRequiredView(source, R.id.tv_history_graph_time_indoor, "field 'tvHistoryGraphTimeIndoor'"), R.id.tv_history_graph_time_indoor, "field 'tvHistoryGraphTimeIndoor'");
    target.tvHistoryGraphDistanceIndoor = finder.castView(finder.findRequiredView(source, R.id.tv_history_graph_distance_indoor, "field 'tvHistoryGraphDistanceIndoor'"), R.id.tv_history_graph_distance_indoor, "field 'tvHistoryGraphDistanceIndoor'");
    target.tvDetailGraphStep = finder.castView(finder.findRequiredView(source, R.id.tv_detail_graph_step, "field 'tvDetailGraphStep'"), R.id.tv_detail_graph_step, "field 'tvDetailGraphStep'");
    // The graph view is cast to the LineGraphicView2 type declared on the target field. The
    // activity later fills it through clearData and setData.
    target.lgvHistoryGraphIndoor = finder.castView(finder.findRequiredView(source, R.id.lgv_history_graph_indoor, "field 'lgvHistoryGraphIndoor'"), R.id.lgv_history_graph_indoor, "field 'lgvHistoryGraphIndoor'");
    target.tvDetailGraphUsedTime = finder.castView(finder.findRequiredView(source, R.id.tv_detail_graph_used_time, "field 'tvDetailGraphUsedTime'"), R.id.tv_detail_graph_used_time, "field 'tvDetailGraphUsedTime'");
    target.llHistoryGraphIndoor = finder.castView(finder.findRequiredView(source, R.id.ll_history_graph_indoor, "field 'llHistoryGraphIndoor'"), R.id.ll_history_graph_indoor, "field 'llHistoryGraphIndoor'");
    // No castView here, because the field is declared as a plain View and any view found under
    // this id fits it.
    target.viewOutdoorBottom = finder.findRequiredView(source, R.id.view_outdoor_bottom, "field 'viewOutdoorBottom'");
    target.tvHistoryTrailOutdoorTime = finder.castView(finder.findRequiredView(source, R.id.tv_history_trail_outdoor_time, "field 'tvHistoryTrailOutdoorTime'"), R.id.tv_history_trail_outdoor_time, "field 'tvHistoryTrailOutdoorTime'");
    target.tvHistoryTrailOutdoorDistance = finder.castView(finder.findRequiredView(source, R.id.tv_history_trail_outdoor_distance, "field 'tvHistoryTrailOutdoorDistance'"), R.id.tv_history_trail_outdoor_distance, "field 'tvHistoryTrailOutdoorDistance'");
    target.tvHistoryTrailOutdoorCal = finder.castView(finder.findRequiredView(source, R.id.tv_history_trail_outdoor_cal, "field 'tvHistoryTrailOutdoorCal'"), R.id.tv_history_trail_outdoor_cal, "field 'tvHistoryTrailOutdoorCal'");
    target.llHistoryOutdoorTrail = finder.castView(finder.findRequiredView(source, R.id.ll_history_outdoor_trail, "field 'llHistoryOutdoorTrail'"), R.id.ll_history_outdoor_trail, "field 'llHistoryOutdoorTrail'");
    // The two indoor bottom-bar buttons switch between the detail grid and the graph panel through
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor' and method 'onClick'");
    target.btnSportDetailHistoryIndoor = finder.castView(view, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor' and method 'onClick'");
    target.btnSportGraphHistoryIndoor = finder.castView(view, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistoryDetailIndoorBottom = finder.castView(finder.findRequiredView(source, R.id.ll_history_detail_indoor_bottom, "field 'llHistoryDetailIndoorBottom'"), R.id.ll_history_detail_indoor_bottom, "field 'llHistoryDetailIndoorBottom'");
    // The three outdoor bottom-bar buttons switch between the trail, detail and graph panels, all
    // through the same onClick.
    view = finder.findRequiredView(source, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor' and method 'onClick'");
    target.btnSportTrailHistoryOutdoor = finder.castView(view, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor' and method 'onClick'");
    target.btnSportDetailHistoryOutdoor = finder.castView(view, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor' and method 'onClick'");
    target.btnSportGraphHistoryOutdoor = finder.castView(view, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistoryDetailOutdoorBottom = finder.castView(finder.findRequiredView(source, R.id.ll_history_detail_outdoor_bottom, "field 'llHistoryDetailOutdoorBottom'"), R.id.ll_history_detail_outdoor_bottom, "field 'llHistoryDetailOutdoorBottom'");
    target.rlHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.rl_history_detail, "field 'rlHistoryDetail'"), R.id.rl_history_detail, "field 'rlHistoryDetail'");
    target.rlHistoryDetailTransparentBg = finder.castView(finder.findRequiredView(source, R.id.rl_history_detail_transparent_bg, "field 'rlHistoryDetailTransparentBg'"), R.id.rl_history_detail_transparent_bg, "field 'rlHistoryDetailTransparentBg'");
    // The grid that shows the detail rows. The activity attaches its adapter only after bind has
    // returned.
    target.gvHistoryDetail = finder.castView(finder.findRequiredView(source, R.id.gv_history_detail, "field 'gvHistoryDetail'"), R.id.gv_history_detail, "field 'gvHistoryDetail'");
    target.ivHistoryDetailTrail = finder.castView(finder.findRequiredView(source, R.id.iv_history_detail_trail, "field 'ivHistoryDetailTrail'"), R.id.iv_history_detail_trail, "field 'ivHistoryDetailTrail'");
  }

  // Releases the target's view references so they are not held after the target is done with them.
  // The click listeners set in bind are not removed here, only the fields.
  @Override
  public void unbind(T target) {
    // Each of the 34 fields assigned in bind is nulled here in the same order. A field added to
    // bind needs a matching line here.
    target.ibtnBackHistoryDetailIndoor = null;
    target.ibtnShareHistoryDetailIndoor = null;
    target.ibtnPhotoHistoryDetailIndoor = null;
    target.rlNavigationBarHistoryIndoor = null;
    target.tvTimeHistoryDetailIndoor = null;
    target.civHistoryUserImg = null;
    target.tvNicknameHistoryDetail = null;
    target.tvUsridHistoryDetail = null;
    target.tvDistanceHistoryDetail = null;
    target.tvDistanceDescHistoryDetail = null;
    target.tvDeviceNameHistoryDetail = null;
    target.llHistoryDetail = null;
    target.tvHistoryGraphTimeIndoor = null;
    target.tvHistoryGraphDistanceIndoor = null;
    target.tvDetailGraphStep = null;
    target.lgvHistoryGraphIndoor = null;
    target.tvDetailGraphUsedTime = null;
    target.llHistoryGraphIndoor = null;
    target.viewOutdoorBottom = null;
    target.tvHistoryTrailOutdoorTime = null;
    target.tvHistoryTrailOutdoorDistance = null;
    target.tvHistoryTrailOutdoorCal = null;
    target.llHistoryOutdoorTrail = null;
    target.btnSportDetailHistoryIndoor = null;
    target.btnSportGraphHistoryIndoor = null;
    target.llHistoryDetailIndoorBottom = null;
    target.btnSportTrailHistoryOutdoor = null;
    target.btnSportDetailHistoryOutdoor = null;
    target.btnSportGraphHistoryOutdoor = null;
    target.llHistoryDetailOutdoorBottom = null;
    target.rlHistoryDetail = null;
    target.rlHistoryDetailTransparentBg = null;
    target.gvHistoryDetail = null;
    target.ivHistoryDetailTrail = null;
  }
}
