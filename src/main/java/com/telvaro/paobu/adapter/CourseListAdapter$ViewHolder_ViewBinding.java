/*
 * Holds a CourseListAdapter.ViewHolder and, on construction, fills its seven view fields by
 * looking up required views by id in the row view: the cover image, title, duration line, divider,
 * container, VIP badge and device text. unbind() nulls every one of those fields and then the
 * stored target, so each binding can be cleared only once.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here means the bindings are gone.
   */
  private CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemCourseListview = Utils.findRequiredViewAsType(source, R.id.iv_item_course_listview, "field 'ivItemCourseListview'", ImageView.class);
    target.tvItemCourseTitleListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_title_listview, "field 'tvItemCourseTitleListview'", TextView.class);
    target.tvItemCourseDurationListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_duration_listview, "field 'tvItemCourseDurationListview'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The row container is looked up as a RelativeLayout, which the adapter relies on when it
    // replaces the container's layout params.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvItemCourseDevice = Utils.findRequiredViewAsType(source, R.id.tv_item_course_device, "field 'tvItemCourseDevice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    // Calling unbind() again after the target was cleared throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCourseListview = null;
    target.tvItemCourseTitleListview = null;
    target.tvItemCourseDurationListview = null;
    target.viewLine = null;
    target.rlItem = null;
    target.ivVip = null;
    target.tvItemCourseDevice = null;
  }
}
