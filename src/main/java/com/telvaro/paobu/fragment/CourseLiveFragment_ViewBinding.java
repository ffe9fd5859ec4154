/*
 * Connects a CourseLiveFragment to its inflated layout. The constructor finds four views by id in
 * the given root, checks each one's type and stores it in the fragment's fields, and unbind later
 * sets those fields back to null. unbind may run only once per instance.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class CourseLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, so a second call is detected and rejected.
   */
  private CourseLiveFragment target;

  @UiThread
  public CourseLiveFragment_ViewBinding(CourseLiveFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type.
    target.lvCoursePage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvCoursePage'", ListView.class);
    target.refreshCourseList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshCourseList'", SmartRefreshLayout.class);
    target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlCourseListNull'", LinearLayout.class);
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCoursePage = null;
    target.refreshCourseList = null;
    target.rlCourseListNull = null;
    target.rcvDate = null;
  }
}
