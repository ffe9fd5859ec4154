/*
 * Connects PlanSportDetailActivity to its layout: the eight view fields are looked up by id, and
 * taps on the back button and the start row are routed to the activity's onClick through
 * debouncing listeners. unbind reverses this, nulling the fields and removing both listeners, and
 * may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PlanSportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PlanSportDetailActivity target;

  /**
   * Kept because the activity has no field for this view, and unbind needs it to remove the
   * listener.
   */
  private View viewSportDetailBack;

  private View viewStartSport;

  @UiThread
  public PlanSportDetailActivity_ViewBinding(PlanSportDetailActivity target) {
    // Uses the window's decor view, so it must run after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSportDetailActivity_ViewBinding(final PlanSportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivSportPreload = Utils.findRequiredViewAsType(source, R.id.iv_sport_preload, "field 'ivSportPreload'", ImageView.class);
    target.tvWarmUp = Utils.findRequiredViewAsType(source, R.id.tv_warmup, "field 'tvWarmUp'", TextView.class);
    target.tvFormalTrain = Utils.findRequiredViewAsType(source, R.id.tv_formalTrain, "field 'tvFormalTrain'", TextView.class);
    target.tvStretch = Utils.findRequiredViewAsType(source, R.id.tv_stretch, "field 'tvStretch'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseSubName = Utils.findRequiredViewAsType(source, R.id.tv_course_subname, "field 'tvCourseSubName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sport_detail_back, "method 'onClick'");
    viewSportDetailBack = view;
    // The debouncing listener ignores taps arriving while an earlier one is still being handled,
    // then hands the view to onClick, which tells the two controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_sport, "method 'onClick'");
    viewStartSport = view;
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
    PlanSportDetailActivity target = this.target;
    // A second unbind throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSportPreload = null;
    target.tvWarmUp = null;
    target.tvFormalTrain = null;
    target.tvStretch = null;
    target.tvAttention = null;
    target.tvCourseName = null;
    target.tvCourseSubName = null;
    target.tvCourseTime = null;

    // Listeners are removed through the kept views, since neither control is reachable from the
    // activity's fields.
    viewSportDetailBack.setOnClickListener(null);
    viewSportDetailBack = null;
    viewStartSport.setOnClickListener(null);
    viewStartSport = null;
  }
}
