/*
 * Binds CourseFragment's six view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. The constructor fills each field through
 * findRequiredViewAsType, which fails when a view is missing or of another type and uses the
 * quoted field name in its error. unbind drops the target before nulling every field.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalListView;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.hlvCourseType = Utils.findRequiredViewAsType(source, R.id.hlv_course_type, "field 'hlvCourseType'", HorizontalListView.class);
    target.hlvCourseDuration = Utils.findRequiredViewAsType(source, R.id.hlv_course_duration, "field 'hlvCourseDuration'", HorizontalListView.class);
    target.lvCoursePage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvCoursePage'", ListView.class);
    target.refreshCourseList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshCourseList'", SmartRefreshLayout.class);
    target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlCourseListNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // Because the first call sets target to null, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.hlvCourseType = null;
    target.hlvCourseDuration = null;
    target.lvCoursePage = null;
    target.refreshCourseList = null;
    target.rlCourseListNull = null;
  }
}
