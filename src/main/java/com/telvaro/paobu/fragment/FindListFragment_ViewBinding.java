/*
 * Binds FindListFragment's list view, refresh layout and empty-state layout to the views with
 * matching ids when ButterKnife.bind runs in onCreateView. unbind nulls them again. Each lookup is
 * required and type-checked, so a missing id or a wrong view type throws at bind time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class FindListFragment_ViewBinding implements Unbinder {
  private FindListFragment target;

  @UiThread
  public FindListFragment_ViewBinding(FindListFragment target, View source) {
    this.target = target;

    target.lvDiscoverList = Utils.findRequiredViewAsType(source, R.id.lv_discover_list, "field 'lvDiscoverList'", ListView.class);
    target.refreshLayoutDiscover = Utils.findRequiredViewAsType(source, R.id.refresh_layout_discover, "field 'refreshLayoutDiscover'", SmartRefreshLayout.class);
    target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlCourseListNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of nulling the fields
    // twice.
    this.target = null;

    target.lvDiscoverList = null;
    target.refreshLayoutDiscover = null;
    target.rlCourseListNull = null;
  }
}
