/*
 * Binds the measurement-detail screen's views to MeasureDetailActivity fields. These are the top
 * time, weight and status texts, a circle image, the detail RecyclerView, the comparison and
 * weight, BMI and fat texts, and the scroll view. Three navigation controls, right, share and
 * left, are bound only for clicks, and each forwards through a debouncing listener to
 * target.onClick. unbind clears the fields and then detaches those three listeners, and may run
 * only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class MeasureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings were already
   * released.
   */
  private MeasureDetailActivity target;

  /**
   * These three navigation views have no fields on the activity. They are stored here only so
   * unbind can remove their click listeners.
   */
  private View viewNavigationRight;

  private View viewNavigationShare;

  private View viewNavigationBarLeft;

  @UiThread
  public MeasureDetailActivity_ViewBinding(MeasureDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already
    // contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureDetailActivity_ViewBinding(final MeasureDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is absent or the view is not of the
    // given type.
    target.tvMeasureTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_measure_time_top, "field 'tvMeasureTimeTop'", TextView.class);
    target.tvMeasureWeightTop = Utils.findRequiredViewAsType(source, R.id.tv_measure_weight_top, "field 'tvMeasureWeightTop'", TextView.class);
    target.tvMeasureStatusTop = Utils.findRequiredViewAsType(source, R.id.tv_measure_status_top, "field 'tvMeasureStatusTop'", TextView.class);
    target.ivCircleMeasureDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_circle_measure_detail_top, "field 'ivCircleMeasureDetailTop'", ImageView.class);
    target.recyclerMeasureDetail = Utils.findRequiredViewAsType(source, R.id.recycler_measure_detail, "field 'recyclerMeasureDetail'", RecyclerView.class);
    target.tvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'tvCompareLastTime'", TextView.class);
    target.tvMeasureDetailWeight = Utils.findRequiredViewAsType(source, R.id.tv_measure_detail_weight, "field 'tvMeasureDetailWeight'", TextView.class);
    target.tvMeasureDetailBmi = Utils.findRequiredViewAsType(source, R.id.tv_measure_detail_bmi, "field 'tvMeasureDetailBmi'", TextView.class);
    target.tvMeasureDetailFat = Utils.findRequiredViewAsType(source, R.id.tv_measure_detail_fat, "field 'tvMeasureDetailFat'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The quoted text names only the method, since the view is bound purely for its click.
    view = Utils.findRequiredView(source, R.id.tv_navigation_right, "method 'onClick'");
    viewNavigationRight = view;
    // All three listeners call the same target.onClick, so the activity must tell the controls
    // apart by view id. Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_share, "method 'onClick'");
    viewNavigationShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureDetailActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeasureTimeTop = null;
    target.tvMeasureWeightTop = null;
    target.tvMeasureStatusTop = null;
    target.ivCircleMeasureDetailTop = null;
    target.recyclerMeasureDetail = null;
    target.tvCompareLastTime = null;
    target.tvMeasureDetailWeight = null;
    target.tvMeasureDetailBmi = null;
    target.tvMeasureDetailFat = null;
    target.scrollView = null;

    // The listeners are detached because each one captures the activity; leaving them on the views
    // would keep it reachable.
    viewNavigationRight.setOnClickListener(null);
    viewNavigationRight = null;
    viewNavigationShare.setOnClickListener(null);
    viewNavigationShare = null;
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
  }
}
