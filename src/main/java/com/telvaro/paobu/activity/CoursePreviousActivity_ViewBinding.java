/*
 * Connects a CoursePreviousActivity to its layout: it finds the title, list, refresh layout and
 * empty placeholder by id, casts each into the activity's fields, and sends back-button clicks to
 * onClick. unbind may run only once; it clears those fields and detaches the click listener.
 */
package com.telvaro.paobu.activity;

import android.view.View;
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

public class CoursePreviousActivity_ViewBinding implements Unbinder {
  private CoursePreviousActivity target;

  /**
   * The back button has no field in the activity, so this reference is the only way for unbind to
   * remove its listener.
   */
  private View viewNavigationBack;

  @UiThread
  public CoursePreviousActivity_ViewBinding(CoursePreviousActivity target) {
    // Searches the decor view, so the content view must be set before binding, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePreviousActivity_ViewBinding(final CoursePreviousActivity target, View source) {
    this.target = target;

    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.lvCoursePage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvCoursePage'", ListView.class);
    target.refreshCourseList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshCourseList'", SmartRefreshLayout.class);
    target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlCourseListNull'", LinearLayout.class);
    View view;
    // Looked up only as a click target, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btn_navigation_back, "method 'onClick'");
    viewNavigationBack = view;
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
    CoursePreviousActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.lvCoursePage = null;
    target.refreshCourseList = null;
    target.rlCourseListNull = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
