/*
 * Looks up the four text views of one body-fat record row (time, weight, BMI and fat) inside the
 * row view and stores them on that row's holder. unbind sets the same fields back to null. The
 * holder fields can be used only between construction and unbind.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BodyFatRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BodyFatRecordAdapter.ViewHolder target;

  @UiThread
  public BodyFatRecordAdapter$ViewHolder_ViewBinding(BodyFatRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout or
    // the view there is not a TextView, so layout and holder must stay in step.
    target.tvTimeItemBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.tv_time_item_body_fat_record, "field 'tvTimeItemBodyFatRecord'", TextView.class);
    target.tvWeightItemBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.tv_weight_item_body_fat_record, "field 'tvWeightItemBodyFatRecord'", TextView.class);
    target.tvBmiItemBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.tv_bmi_item_body_fat_record, "field 'tvBmiItemBodyFatRecord'", TextView.class);
    target.tvFatItemBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.tv_fat_item_body_fat_record, "field 'tvFatItemBodyFatRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFatRecordAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds null and throws instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeItemBodyFatRecord = null;
    target.tvWeightItemBodyFatRecord = null;
    target.tvBmiItemBodyFatRecord = null;
    target.tvFatItemBodyFatRecord = null;
  }
}
