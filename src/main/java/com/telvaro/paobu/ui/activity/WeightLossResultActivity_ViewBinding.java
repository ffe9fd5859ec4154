package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds WeightLossResultActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class WeightLossResultActivity_ViewBinding implements Unbinder {
  private WeightLossResultActivity target;

  @UiThread
  public WeightLossResultActivity_ViewBinding(WeightLossResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightLossResultActivity_ViewBinding(final WeightLossResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every id bound here must exist in
    // activity_weight_loss_result.
    view = Utils.findRequiredView(source, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack' and method 'onClick'");
    target.ibtnWeightRecordBack = Utils.castView(view, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack'", ImageButton.class);
    // The debouncing listener drops a second tap that arrives before the first is handled, so back
    // or share does not fire twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare' and method 'onClick'");
    target.ibtnWeightRecordShare = Utils.castView(view, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare'", ImageButton.class);
    // Both buttons share the single onClick. The activity tells them apart by view id, so the ids
    // here must match its switch cases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling only need to be found and cast to their field type.
    target.civWeightResultHead = Utils.findRequiredViewAsType(source, R.id.civ_weight_result_head, "field 'civWeightResultHead'", CircleImageView.class);
    target.tvWeightRecordUsername = Utils.findRequiredViewAsType(source, R.id.tv_weight_record_username, "field 'tvWeightRecordUsername'", TextView.class);
    target.tvWeightLossRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_time, "field 'tvWeightLossRecordTime'", TextView.class);
    target.tvWeightLossRecordDistance = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_distance, "field 'tvWeightLossRecordDistance'", TextView.class);
    target.tvWeightLossRecordCal = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_cal, "field 'tvWeightLossRecordCal'", TextView.class);
    target.tvWeightLossRecordHeartRATE = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_heartRATE, "field 'tvWeightLossRecordHeartRATE'", TextView.class);
    target.tvWeightLossRecordSpeed = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_speed, "field 'tvWeightLossRecordSpeed'", TextView.class);
    target.tvWeightLossRecordSteps = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_steps, "field 'tvWeightLossRecordSteps'", TextView.class);
    target.tvWeightLossRecordPd = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_pd, "field 'tvWeightLossRecordPd'", TextView.class);
    target.tvWeightLossRecordStepFrequency = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_step_frequency, "field 'tvWeightLossRecordStepFrequency'", TextView.class);
    target.tvWeightLossRecordStride = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_stride, "field 'tvWeightLossRecordStride'", TextView.class);
    target.tvWeightLossRecordPace = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_record_pace, "field 'tvWeightLossRecordPace'", TextView.class);
    target.lcWeightLossRecordSpeed = Utils.findRequiredViewAsType(source, R.id.lc_weight_loss_record_speed, "field 'lcWeightLossRecordSpeed'", LineChart.class);
    target.scWeightLossDetail = Utils.findRequiredViewAsType(source, R.id.sc_weight_loss_detail, "field 'scWeightLossDetail'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WeightLossResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After unbind every view field is null, so any code that touches these views after this point
    // meets null.
    target.ibtnWeightRecordBack = null;
    target.ibtnWeightRecordShare = null;
    target.civWeightResultHead = null;
    target.tvWeightRecordUsername = null;
    target.tvWeightLossRecordTime = null;
    target.tvWeightLossRecordDistance = null;
    target.tvWeightLossRecordCal = null;
    target.tvWeightLossRecordHeartRATE = null;
    target.tvWeightLossRecordSpeed = null;
    target.tvWeightLossRecordSteps = null;
    target.tvWeightLossRecordPd = null;
    target.tvWeightLossRecordStepFrequency = null;
    target.tvWeightLossRecordStride = null;
    target.tvWeightLossRecordPace = null;
    target.lcWeightLossRecordSpeed = null;
    target.scWeightLossDetail = null;
  
  }
}
