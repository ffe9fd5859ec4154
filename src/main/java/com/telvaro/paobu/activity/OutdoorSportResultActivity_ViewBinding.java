/*
 * Attaches the outdoor sport result screen's views to fields of OutdoorSportResultActivity, and
 * sends taps on three views to its onClick. The two-argument constructor resolves each required
 * view under a source root and writes it into the activity. For the photo, share and back views it
 * also keeps the view privately and installs a debouncing listener. unbind nulls every activity
 * field, detaches those three listeners and refuses to run a second time. The back control has no
 * activity field, so the private reference here is the only one this binding holds to it.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

public class OutdoorSportResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind nulls it to mark the binding as cleared.
   */
  private OutdoorSportResultActivity target;

  /**
   * Clickable views are retained only so unbind can remove their listeners.
   */
  private View viewResultPhoto;

  private View viewResultShare;

  private View viewResultBack;

  @UiThread
  public OutdoorSportResultActivity_ViewBinding(OutdoorSportResultActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutdoorSportResultActivity_ViewBinding(final OutdoorSportResultActivity target,
      View source) {
    // Saved before the lookups. If one of them throws, the fields assigned before it remain set on
    // the activity.
    this.target = target;

    View view;
    // The map is found as TextureMapView. A view of any other class under this id fails the type
    // check with an exception naming mapOutdoorResult.
    target.mapOutdoorResult = Utils.findRequiredViewAsType(source, R.id.map_outdoor_result, "field 'mapOutdoorResult'", TextureMapView.class);
    target.tvOutdoorResultType = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_type, "field 'tvOutdoorResultType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_outdoor_result_photo, "field 'ivOutdoorResultPhoto' and method 'onClick'");
    // The photo is cast to the custom CircleImageView. It is the only clickable view here that is
    // not an ImageButton.
    target.ivOutdoorResultPhoto = Utils.castView(view, R.id.iv_outdoor_result_photo, "field 'ivOutdoorResultPhoto'", CircleImageView.class);
    viewResultPhoto = view;
    // Passes debounced taps to the activity's single onClick, which must branch on the view it is
    // given. A tap that arrives while an earlier debounced tap is still in progress is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOutdoorResultNickname = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_nickname, "field 'tvOutdoorResultNickname'", TextView.class);
    target.tvOutdoorResultTime = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_time, "field 'tvOutdoorResultTime'", TextView.class);
    target.tvOutdoorResultKilometer = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_kilometer, "field 'tvOutdoorResultKilometer'", TextView.class);
    target.tvOutdoorResultDuration = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_duration, "field 'tvOutdoorResultDuration'", TextView.class);
    target.tvOutdoorResultCal = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_cal, "field 'tvOutdoorResultCal'", TextView.class);
    target.tvOutdoorResultPace = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_pace, "field 'tvOutdoorResultPace'", TextView.class);
    target.tvOutdoorResultStep = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_step, "field 'tvOutdoorResultStep'", TextView.class);
    target.tvOutdoorResultStepPace = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_step_pace, "field 'tvOutdoorResultStepPace'", TextView.class);
    target.tvOutdoorResultStride = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_stride, "field 'tvOutdoorResultStride'", TextView.class);
    target.lgvOutdoorResult = Utils.findRequiredViewAsType(source, R.id.lgv_outdoor_result, "field 'lgvOutdoorResult'", LineGraphicView2.class);
    target.tvGraphTitleX = Utils.findRequiredViewAsType(source, R.id.tv_graph_title_x, "field 'tvGraphTitleX'", TextView.class);
    target.tvGraphTitleY = Utils.findRequiredViewAsType(source, R.id.tv_graph_title_y, "field 'tvGraphTitleY'", TextView.class);
    target.llOutdoorResultGraph = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_result_graph, "field 'llOutdoorResultGraph'", LinearLayout.class);
    target.svOutdoorResult = Utils.findRequiredViewAsType(source, R.id.sv_outdoor_result, "field 'svOutdoorResult'", ScrollView.class);
    target.llOutdoorResultData = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_result_data, "field 'llOutdoorResultData'", LinearLayout.class);
    target.rlOutdoorProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_outdoor_progressbar, "field 'rlOutdoorProgressbar'", RelativeLayout.class);
    target.sportTraceView = Utils.findRequiredViewAsType(source, R.id.sport_trace_view, "field 'sportTraceView'", ImageView.class);
    target.llOutdoorResultSecondLine = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_result_second_line, "field 'llOutdoorResultSecondLine'", LinearLayout.class);
    // These two dividers are bound as plain View with no cast, so any view class under these ids
    // is accepted.
    target.viewHorlinFirst = Utils.findRequiredView(source, R.id.view_horlin_first, "field 'viewHorlinFirst'");
    target.viewHorlinSecond = Utils.findRequiredView(source, R.id.view_horlin_second, "field 'viewHorlinSecond'");
    // Two scroll views are bound, svOutdoorResult and scvOutdoorResult. Each one needs its own id
    // in the layout.
    target.scvOutdoorResult = Utils.findRequiredViewAsType(source, R.id.scv_outdoor_result, "field 'scvOutdoorResult'", ScrollView.class);
    target.tvOutdoorResultPaceContent = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_result_pace_content, "field 'tvOutdoorResultPaceContent'", TextView.class);
    target.llOutdoorSportDistance = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_sport_distance, "field 'llOutdoorSportDistance'", LinearLayout.class);
    target.pbOutdoorResult = Utils.findRequiredViewAsType(source, R.id.pb_outdoor_result, "field 'pbOutdoorResult'", ProgressBar.class);
    target.rlOutdoorMapLoading = Utils.findRequiredViewAsType(source, R.id.rl_outdoor_map_loading, "field 'rlOutdoorMapLoading'", RelativeLayout.class);
    target.layoutMiddleRecord = Utils.findRequiredViewAsType(source, R.id.layout_middle_record, "field 'layoutMiddleRecord'", LinearLayout.class);
    target.middleTitleTop = Utils.findRequiredViewAsType(source, R.id.middle_title_top, "field 'middleTitleTop'", TextView.class);
    target.leftAverageValue = Utils.findRequiredViewAsType(source, R.id.left_average_value, "field 'leftAverageValue'", TextView.class);
    target.leftAverageText = Utils.findRequiredViewAsType(source, R.id.left_average_text, "field 'leftAverageText'", TextView.class);
    target.rightMaxValue = Utils.findRequiredViewAsType(source, R.id.right_max_value, "field 'rightMaxValue'", TextView.class);
    target.rightMaxText = Utils.findRequiredViewAsType(source, R.id.right_max_text, "field 'rightMaxText'", TextView.class);
    // These three fields use underscore names, unlike the rest. The quoted name in each lookup
    // message matches the field as written.
    target.layout_sport_detail = Utils.findRequiredViewAsType(source, R.id.layout_sport_detail, "field 'layout_sport_detail'", LinearLayout.class);
    target.layout_sport_pace = Utils.findRequiredViewAsType(source, R.id.layout_sport_pace, "field 'layout_sport_pace'", LinearLayout.class);
    target.layout_sport_heart = Utils.findRequiredViewAsType(source, R.id.layout_sport_heart, "field 'layout_sport_heart'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_result_share, "field 'ibtnOutdoorResultShare' and method 'onClick'");
    target.ibtnOutdoorResultShare = Utils.castView(view, R.id.ibtn_outdoor_result_share, "field 'ibtnOutdoorResultShare'", ImageButton.class);
    viewResultShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click. No activity field is assigned and no type is checked, so the
    // error message mentions only the method.
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_result_back, "method 'onClick'");
    viewResultBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, so the views and their listeners stop referencing the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutdoorSportResultActivity target = this.target;
    // Throws on a repeated call, because target was nulled the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // This list mirrors the constructor's assignments. The back control has no entry here because
    // it was never stored on the activity.
    target.mapOutdoorResult = null;
    target.tvOutdoorResultType = null;
    target.ivOutdoorResultPhoto = null;
    target.tvOutdoorResultNickname = null;
    target.tvOutdoorResultTime = null;
    target.tvOutdoorResultKilometer = null;
    target.tvOutdoorResultDuration = null;
    target.tvOutdoorResultCal = null;
    target.tvOutdoorResultPace = null;
    target.tvOutdoorResultStep = null;
    target.tvOutdoorResultStepPace = null;
    target.tvOutdoorResultStride = null;
    target.lgvOutdoorResult = null;
    target.tvGraphTitleX = null;
    target.tvGraphTitleY = null;
    target.llOutdoorResultGraph = null;
    target.svOutdoorResult = null;
    target.llOutdoorResultData = null;
    target.rlOutdoorProgressbar = null;
    target.sportTraceView = null;
    target.llOutdoorResultSecondLine = null;
    target.viewHorlinFirst = null;
    target.viewHorlinSecond = null;
    target.scvOutdoorResult = null;
    target.tvOutdoorResultPaceContent = null;
    target.llOutdoorSportDistance = null;
    target.pbOutdoorResult = null;
    target.rlOutdoorMapLoading = null;
    target.layoutMiddleRecord = null;
    target.middleTitleTop = null;
    target.leftAverageValue = null;
    target.leftAverageText = null;
    target.rightMaxValue = null;
    target.rightMaxText = null;
    target.layout_sport_detail = null;
    target.layout_sport_pace = null;
    target.layout_sport_heart = null;
    target.recyclerView = null;
    target.ibtnOutdoorResultShare = null;

    // Each listener captures the activity, so it is removed before the retained view reference is
    // dropped.
    viewResultPhoto.setOnClickListener(null);
    viewResultPhoto = null;
    viewResultShare.setOnClickListener(null);
    viewResultShare = null;
    viewResultBack.setOnClickListener(null);
    viewResultBack = null;
  }
}
