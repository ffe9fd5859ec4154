/*
 * Wires WeightLossResultActivity's view fields to its layout. Twenty-six views are found by
 * resource id under a root view and cast to each field's type. The back and share image buttons
 * also get click listeners, and both pass the tapped view to the activity's single onClick. The
 * one-argument constructor takes the window's decor view as the root, so it must run after the
 * content view is set. unbind nulls every field, detaches both listeners and throws if the binding
 * has already been cleared.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class WeightLossResultActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which becomes null after unbind; that null is how a repeated unbind is
   * detected.
   */
  private WeightLossResultActivity activity;

  /**
   * The back button view, retained so that unbind can clear its click listener.
   */
  private View backButtonView;

  /**
   * The share button view, retained for the same reason as the back button view.
   */
  private View shareButtonView;

  @UiThread
  public WeightLossResultActivity_ViewBinding(WeightLossResultActivity target) {
    // Uses the decor view as the lookup root, so views anywhere in the window can be found, not
    // only those in the content area.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightLossResultActivity activity = this.activity;
    // A second unbind finds the activity already null and throws rather than clearing the fields
    // twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.ibtnWeightRecordBack = null;
    activity.ibtnWeightRecordShare = null;
    activity.civWeightResultHead = null;
    activity.tvWeightRecordUsername = null;
    activity.tvWeightLossRecordTime = null;
    activity.tvWeightLossRecordDistance = null;
    activity.tvWeightLossRecordCal = null;
    activity.tvWeightLossRecordHeartRATE = null;
    activity.tvWeightLossRecordSpeed = null;
    activity.tvWeightLossRecordSteps = null;
    activity.tvWeightLossRecordPd = null;
    activity.tvWeightLossRecordStepFrequency = null;
    activity.tvWeightLossRecordStride = null;
    activity.tvWeightLossRecordPace = null;
    activity.lcWeightLossRecordSpeed = null;
    activity.scWeightLossDetail = null;
    activity.tvWeightRecordTime = null;
    activity.llWeightResultData = null;
    activity.pbWeightResult = null;
    activity.rlWeightResultProgressbar = null;
    activity.layoutSportCalorie = null;
    activity.tvDeviceName = null;
    activity.tvWelfareKm = null;
    activity.tvWelfareRun = null;
    activity.tvWelfareTips = null;
    activity.llWelfarreRun = null;

    // Both button listeners are removed explicitly because nulling the fields alone would leave
    // the anonymous listeners, which hold the activity, attached to the views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }

  @UiThread
  public WeightLossResultActivity_ViewBinding(final WeightLossResultActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fetches the view without a cast, so the same view can be kept for the
    // listener. castView then checks that it is an ImageButton and throws if the layout uses
    // another type. The description string names the field and the method, and it is used for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack' and method 'onClick'");
    activity.ibtnWeightRecordBack = Utils.castView(view, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops a tap that arrives while a previous tap is still pending, so a
    // quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The share button goes through the same steps as back and reuses the local view variable.
    view = Utils.findRequiredView(source, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare' and method 'onClick'");
    activity.ibtnWeightRecordShare = Utils.castView(view, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare'", ImageButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The remaining views need no listener, so each is found and cast in one call. Each call
    // throws if its id is missing or the view has another type.
    activity.civWeightResultHead = Utils.findRequiredViewAsType(source, R.id.civ_weight_result_head, "field 'civWeightResultHead'", CircleImageView.class);
    activity.tvWeightRecordUsername = Utils.findRequiredViewAsType(source, R.id.tv_weight_record_username, "field 'tvWeightRecordUsername'", TextView.class);
    activity.tvWeightLossRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_time, "field 'tvWeightLossRecordTime'", TextView.class);
    activity.tvWeightLossRecordDistance = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_distance, "field 'tvWeightLossRecordDistance'", TextView.class);
    activity.tvWeightLossRecordCal = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_cal, "field 'tvWeightLossRecordCal'", TextView.class);
    activity.tvWeightLossRecordHeartRATE = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_heartRATE, "field 'tvWeightLossRecordHeartRATE'", TextView.class);
    activity.tvWeightLossRecordSpeed = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_speed, "field 'tvWeightLossRecordSpeed'", TextView.class);
    activity.tvWeightLossRecordSteps = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_steps, "field 'tvWeightLossRecordSteps'", TextView.class);
    activity.tvWeightLossRecordPd = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_pd, "field 'tvWeightLossRecordPd'", TextView.class);
    activity.tvWeightLossRecordStepFrequency = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_step_frequency, "field 'tvWeightLossRecordStepFrequency'", TextView.class);
    activity.tvWeightLossRecordStride = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_stride, "field 'tvWeightLossRecordStride'", TextView.class);
    activity.tvWeightLossRecordPace = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_pace, "field 'tvWeightLossRecordPace'", TextView.class);
    // The speed chart is bound as an MPAndroidChart LineChart, so the view under this id in the
    // layout must be of that type.
    activity.lcWeightLossRecordSpeed = Utils.findRequiredViewAsType(source, R.id.lc_weight_loss_record_speed, "field 'lcWeightLossRecordSpeed'", LineChart.class);
    activity.scWeightLossDetail = Utils.findRequiredViewAsType(source, R.id.sc_weight_loss_detail, "field 'scWeightLossDetail'", ScrollView.class);
    activity.tvWeightRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_record_time, "field 'tvWeightRecordTime'", TextView.class);
    activity.llWeightResultData = Utils.findRequiredViewAsType(source, R.id.ll_weight_result_data, "field 'llWeightResultData'", LinearLayout.class);
    activity.pbWeightResult = Utils.findRequiredViewAsType(source, R.id.pb_weight_result, "field 'pbWeightResult'", ProgressBar.class);
    activity.rlWeightResultProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_weight_result_progressbar, "field 'rlWeightResultProgressbar'", RelativeLayout.class);
    // layoutSportCalorie is bound as a plain View with no cast, so any view type under this id is
    // accepted.
    activity.layoutSportCalorie = Utils.findRequiredView(source, R.id.layout_sport_calorie, "field 'layoutSportCalorie'");
    activity.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    activity.tvWelfareKm = Utils.findRequiredViewAsType(source, R.id.tv_welfare_km, "field 'tvWelfareKm'", TextView.class);
    activity.tvWelfareRun = Utils.findRequiredViewAsType(source, R.id.tv_welfare_run, "field 'tvWelfareRun'", TextView.class);
    activity.tvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'tvWelfareTips'", TextView.class);
    activity.llWelfarreRun = Utils.findRequiredViewAsType(source, R.id.ll_welfarerun, "field 'llWelfarreRun'", LinearLayout.class);
  }
}
