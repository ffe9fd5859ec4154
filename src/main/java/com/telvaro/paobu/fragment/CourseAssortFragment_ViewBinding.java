/*
 * Butter Knife binding for CourseAssortFragment: the constructor looks up the ListView and the
 * empty-state layout in the inflated root and assigns them to the fragment's package-visible
 * fields, throwing if either id is missing or has the wrong type. unbind nulls those fields and
 * throws if the bindings were already cleared.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CourseAssortFragment_ViewBinding implements Unbinder {
  private CourseAssortFragment target;

  @UiThread
  public CourseAssortFragment_ViewBinding(CourseAssortFragment target, View source) {
    this.target = target;

    target.lvCourseAssortPage = Utils.findRequiredViewAsType(source, R.id.lv_course_assort_page, "field 'lvCourseAssortPage'", ListView.class);
    target.llCourseListNull = Utils.findRequiredViewAsType(source, R.id.ll_course_list_null, "field 'llCourseListNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the fragment's fields can
    // still be nulled afterwards.
    CourseAssortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourseAssortPage = null;
    target.llCourseListNull = null;
  }
}
