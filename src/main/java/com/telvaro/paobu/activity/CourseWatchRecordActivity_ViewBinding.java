/*
 * Finds the watch record screen's views in a root view, stores them in the activity's fields, and
 * later clears them. Each lookup is required, so a missing id or a wrong view class fails during
 * binding. The back button is only given a debouncing listener that forwards to the activity's
 * onClick. unbind, which may run once, nulls the fields and removes that listener.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class CourseWatchRecordActivity_ViewBinding implements Unbinder {
  private CourseWatchRecordActivity target;

  /**
   * Kept only so unbind can detach the listener, which holds the activity through target.
   */
  private View btnNavigationBackView;

  @UiThread
  public CourseWatchRecordActivity_ViewBinding(CourseWatchRecordActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseWatchRecordActivity_ViewBinding(final CourseWatchRecordActivity target, View source) {
    this.target = target;

    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.lvCoursePage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvCoursePage'", ListView.class);
    target.refreshCourseList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshCourseList'", SmartRefreshLayout.class);
    target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlCourseListNull'", LinearLayout.class);
    target.ivNoList = Utils.findRequiredViewAsType(source, R.id.iv_no_list, "field 'ivNoList'", ImageView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_navigation_back, "method 'onClick'");
    btnNavigationBackView = view;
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
    CourseWatchRecordActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.lvCoursePage = null;
    target.refreshCourseList = null;
    target.rlCourseListNull = null;
    target.ivNoList = null;
    target.tvNoList = null;

    btnNavigationBackView.setOnClickListener(null);
    btnNavigationBackView = null;
  }
}
