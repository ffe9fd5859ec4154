/*
 * Binds the five view fields of a HorizontalListViewAdapter.ViewHolder to views found under a
 * source view, and clears them again later. The constructor looks up each id and assigns the cast
 * view straight into the holder's package-visible fields. unbind drops the stored holder reference
 * first and then nulls every field, so it can succeed only once per binding.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class HorizontalListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalListViewAdapter.ViewHolder target;

  @UiThread
  public HorizontalListViewAdapter$ViewHolder_ViewBinding(HorizontalListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is of another class, so the row must contain all five ids.
    target.ivHorizontalHomePage = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_home_page, "field 'ivHorizontalHomePage'", RoundImageView.class);
    target.tvItemCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_item_course_time, "field 'tvItemCourseTime'", TextView.class);
    target.tvHomePageCourseName = Utils.findRequiredViewAsType(source, R.id.tv_home_page_course_name, "field 'tvHomePageCourseName'", TextView.class);
    target.tvHomePageCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_home_page_course_desc, "field 'tvHomePageCourseDesc'", TextView.class);
    target.rlHorizontalHomePage = Utils.findRequiredViewAsType(source, R.id.rl_horizontal_home_page, "field 'rlHorizontalHomePage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalListViewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHorizontalHomePage = null;
    target.tvItemCourseTime = null;
    target.tvHomePageCourseName = null;
    target.tvHomePageCourseDesc = null;
    target.rlHorizontalHomePage = null;
  }
}
