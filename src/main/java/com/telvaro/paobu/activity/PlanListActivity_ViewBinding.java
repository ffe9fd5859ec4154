/*
 * Connects PlanListActivity to its layout. The constructor finds the title, list, refresh layout
 * and empty view by id, assigns them to the activity's fields, and forwards clicks on the back
 * button to onClick through a debouncing listener. unbind clears those fields and removes the
 * listener, and a second call throws.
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

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View view;

  @UiThread
  public PlanListActivity_ViewBinding(PlanListActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanListActivity_ViewBinding(final PlanListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.lvPlanPage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvPlanPage'", ListView.class);
    target.refreshPlanList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshPlanList'", SmartRefreshLayout.class);
    target.rlPlanListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlPlanListNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps finishes the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanListActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.lvPlanPage = null;
    target.refreshPlanList = null;
    target.rlPlanListNull = null;

    view.setOnClickListener(null);
    view = null;
  }
}
