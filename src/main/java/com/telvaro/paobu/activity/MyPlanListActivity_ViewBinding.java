/*
 * Connects MyPlanListActivity's six annotated view fields and its back-button handler to views
 * found by id under the given root. Only the back button gets a listener, which forwards to
 * onClick. That view is kept in viewNavigationBack so unbind can remove the listener. unbind can
 * run only once; it nulls the activity's fields and detaches the listener.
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

public class MyPlanListActivity_ViewBinding implements Unbinder {
  private MyPlanListActivity target;

  private View viewNavigationBack;

  @UiThread
  public MyPlanListActivity_ViewBinding(MyPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlanListActivity_ViewBinding(final MyPlanListActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    // The field names differ from the layout ids, and the lookup goes by id, so the layout must
    // contain lv_course_page and every other id listed here.
    target.lvPlanPage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvPlanPage'", ListView.class);
    target.refreshPlanList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshPlanList'", SmartRefreshLayout.class);
    target.rlPlanListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlPlanListNull'", LinearLayout.class);
    target.ivNoList = Utils.findRequiredViewAsType(source, R.id.iv_no_list, "field 'ivNoList'", ImageView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation_back, "method 'onClick'");
    viewNavigationBack = view;
    // Clicks are debounced and then passed to onClick, which finishes the activity for this id.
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
    MyPlanListActivity target = this.target;
    // target is cleared first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.lvPlanPage = null;
    target.refreshPlanList = null;
    target.rlPlanListNull = null;
    target.ivNoList = null;
    target.tvNoList = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
