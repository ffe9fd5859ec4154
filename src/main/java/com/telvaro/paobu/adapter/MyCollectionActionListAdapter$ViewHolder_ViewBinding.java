/*
 * Connects the five view fields of a MyCollectionActionListAdapter.ViewHolder to the views of an
 * action row and clears them on unbind. Four fields are looked up with a class check, while
 * viewLine is found as a plain View with no cast. unbind first drops its own holder reference,
 * then nulls each field, and calling it again throws an IllegalStateException.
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

public class MyCollectionActionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectionActionListAdapter.ViewHolder target;

  @UiThread
  public MyCollectionActionListAdapter$ViewHolder_ViewBinding(
      MyCollectionActionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup fails with the field name in its message if the id is missing or holds a
    // view of another class.
    target.ivItemCourseListview = Utils.findRequiredViewAsType(source, R.id.iv_item_course_listview, "field 'ivItemCourseListview'", ImageView.class);
    target.tvItemCourseTitleListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_title_listview, "field 'tvItemCourseTitleListview'", TextView.class);
    target.tvItemCourseDurationListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_duration_listview, "field 'tvItemCourseDurationListview'", TextView.class);
    // This lookup still fails on a missing id but accepts any view class, matching the field's
    // declared type of View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCourseListview = null;
    target.tvItemCourseTitleListview = null;
    target.tvItemCourseDurationListview = null;
    target.viewLine = null;
    target.ivVip = null;
  }
}
