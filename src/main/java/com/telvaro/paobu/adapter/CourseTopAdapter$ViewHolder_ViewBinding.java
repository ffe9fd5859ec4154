/*
 * Binds the single button of a CourseTopAdapter row to its holder field and clears it in unbind,
 * which throws if called a second time.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CourseTopAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CourseTopAdapter.ViewHolder target;

  @UiThread
  public CourseTopAdapter$ViewHolder_ViewBinding(CourseTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout without this id, or with a non-Button view under it, fails here.
    target.btnItemCourseTop = Utils.findRequiredViewAsType(source, R.id.btn_item_course_top, "field 'btnItemCourseTop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemCourseTop = null;
  }
}
