/*
 * Binds the views of one CourseLiveListAdapter row to its ViewHolder fields and clears them again.
 * The constructor looks up each view by id in the inflated row and stores it in the holder. unbind
 * undoes that once, and a second call throws.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CourseLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as
   * released.
   */
  private CourseLiveListAdapter.ViewHolder target;

  @UiThread
  public CourseLiveListAdapter$ViewHolder_ViewBinding(CourseLiveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one, so a row layout that lacks one of these ids, or holds a
    // different view type under it, fails when the row is bound rather than on first use.
    target.ivItemCourseListview = Utils.findRequiredViewAsType(source, R.id.iv_item_course_listview, "field 'ivItemCourseListview'", ImageView.class);
    target.tvItemCourseTitleListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_title_listview, "field 'tvItemCourseTitleListview'", TextView.class);
    target.tvItemCourseDurationListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_duration_listview, "field 'tvItemCourseDurationListview'", TextView.class);
    target.tvItemCourseTimeListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_time_listview, "field 'tvItemCourseTimeListview'", TextView.class);
    target.tvItemCourseBtnListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_btn_listview, "field 'tvItemCourseBtnListview'", TextView.class);
    target.tvItemReservationNumListview = Utils.findRequiredViewAsType(source, R.id.tv_item_reservation_num_listview, "field 'tvItemReservationNumListview'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.ivItemCourseListview = null;
    target.tvItemCourseTitleListview = null;
    target.tvItemCourseDurationListview = null;
    target.tvItemCourseTimeListview = null;
    target.tvItemCourseBtnListview = null;
    target.tvItemReservationNumListview = null;
    target.viewLine = null;
    target.ivVip = null;
  }
}
