/*
 * Connects WeightLossResultActivity to its layout: bind looks up each view by its resource id
 * through the ButterKnife Finder, casts it to the field's type and stores it on the target, and
 * unbind sets all sixteen fields back to null. The back and share buttons also get click listeners
 * that forward to the target's single onClick method, which tells them apart by view id. bind has
 * to run after the layout is set, since every lookup is required.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CircleImageView;

/**
 * Generic over T so bind and unbind can write the package-private fields of the activity or of any
 * subclass of it.
 */
public class WeightLossResultActivity$$ViewBinder<T extends com.telvaro.paobu.ui.activity.WeightLossResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, reporting the description string, when the id is absent from the
    // layout, so a renamed or removed id breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack' and method 'onClick'");
    target.ibtnWeightRecordBack = (ImageButton) finder.castView(view, R.id.ibtn_weight_record_back, "field 'ibtnWeightRecordBack'");
    // The debouncing listener drops further taps until the current one has been dispatched, so a
    // quick double tap does not run onClick twice; both buttons share target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare' and method 'onClick'");
    target.ibtnWeightRecordShare = (ImageButton) finder.castView(view, R.id.ibtn_weight_record_share, "field 'ibtnWeightRecordShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no listeners, so each is found and cast in one expression; castView
    // checks the view against the field type, so for example the chart id must point at a
    // LineChart.
    target.civWeightResultHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civ_weight_result_head, "field 'civWeightResultHead'"), R.id.civ_weight_result_head, "field 'civWeightResultHead'");
    target.tvWeightRecordUsername = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_record_username, "field 'tvWeightRecordUsername'"), R.id.tv_weight_record_username, "field 'tvWeightRecordUsername'");
    target.tvWeightLossRecordTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_time, "field 'tvWeightLossRecordTime'"), R.id.tv_weight_loss_record_time, "field 'tvWeightLossRecordTime'");
    target.tvWeightLossRecordDistance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_distance, "field 'tvWeightLossRecordDistance'"), R.id.tv_weight_loss_record_distance, "field 'tvWeightLossRecordDistance'");
    target.tvWeightLossRecordCal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_cal, "field 'tvWeightLossRecordCal'"), R.id.tv_weight_loss_record_cal, "field 'tvWeightLossRecordCal'");
    target.tvWeightLossRecordHeartRATE = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_heartRATE, "field 'tvWeightLossRecordHeartRATE'"), R.id.tv_weight_loss_record_heartRATE, "field 'tvWeightLossRecordHeartRATE'");
    target.tvWeightLossRecordSpeed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_speed, "field 'tvWeightLossRecordSpeed'"), R.id.tv_weight_loss_record_speed, "field 'tvWeightLossRecordSpeed'");
    target.tvWeightLossRecordSteps = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_steps, "field 'tvWeightLossRecordSteps'"), R.id.tv_weight_loss_record_steps, "field 'tvWeightLossRecordSteps'");
    target.tvWeightLossRecordPd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_pd, "field 'tvWeightLossRecordPd'"), R.id.tv_weight_loss_record_pd, "field 'tvWeightLossRecordPd'");
    target.tvWeightLossRecordStepFrequency = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_step_frequency, "field 'tvWeightLossRecordStepFrequency'"), R.id.tv_weight_loss_record_step_frequency, "field 'tvWeightLossRecordStepFrequency'");
    target.tvWeightLossRecordStride = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_stride, "field 'tvWeightLossRecordStride'"), R.id.tv_weight_loss_record_stride, "field 'tvWeightLossRecordStride'");
    target.tvWeightLossRecordPace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_record_pace, "field 'tvWeightLossRecordPace'"), R.id.tv_weight_loss_record_pace, "field 'tvWeightLossRecordPace'");
    target.lcWeightLossRecordSpeed = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.lc_weight_loss_record_speed, "field 'lcWeightLossRecordSpeed'"), R.id.lc_weight_loss_record_speed, "field 'lcWeightLossRecordSpeed'");
    target.scWeightLossDetail = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sc_weight_loss_detail, "field 'scWeightLossDetail'"), R.id.sc_weight_loss_detail, "field 'scWeightLossDetail'");
  }

  @Override
  public void unbind(T target) {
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
