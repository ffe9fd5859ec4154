/*
 * Holds a CourseAssortListAdapter.ViewHolder and, on construction, fills its image, text and
 * divider fields by looking up required views by id in the row view. unbind() nulls those fields
 * and the stored target, so it can run only once per binding.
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

public class CourseAssortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; that null is what marks the bindings as cleared.
   */
  private CourseAssortListAdapter.ViewHolder target;

  @UiThread
  public CourseAssortListAdapter$ViewHolder_ViewBinding(CourseAssortListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup must find a view with this id, and the image and text lookups must also
    // match the stated type, or the binding fails.
    target.ivItemCourseAssortListview = Utils.findRequiredViewAsType(source, R.id.iv_item_course_assort_listview, "field 'ivItemCourseAssortListview'", ImageView.class);
    target.tvItemCourseAssortDevice = Utils.findRequiredViewAsType(source, R.id.tv_item_course_assort_device, "field 'tvItemCourseAssortDevice'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAssortListAdapter.ViewHolder target = this.target;
    // A second unbind() call reaches here with a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCourseAssortListview = null;
    target.tvItemCourseAssortDevice = null;
    target.viewLine = null;
  }
}
