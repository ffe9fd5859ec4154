/*
 * Connects SportRecordListActivity to its layout with ButterKnife: each view is looked up by id in
 * the source view, cast to its field type and stored on the activity. Five views get debounced
 * click listeners that all call the activity's onClick with the clicked view. Those five are also
 * kept in fields here so unbind can detach their listeners after clearing the activity's fields;
 * unbind may run only once per binding.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class SportRecordListActivity_ViewBinding implements Unbinder {
  private SportRecordListActivity target;

  private View viewNavigationBarLeft;

  private View viewNavigationBarRight;

  private View viewNavigationTitle;

  private View viewSportRecordListScreen;

  private View viewNavigationTitleLayout;

  @UiThread
  public SportRecordListActivity_ViewBinding(SportRecordListActivity target) {
    // Binds against the activity window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecordListActivity_ViewBinding(final SportRecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    viewNavigationBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle' and method 'onClick'");
    target.tvNavigationTitle = Utils.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    viewNavigationTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and are not kept here.
    target.ivSportRecordNull = Utils.findRequiredViewAsType(source, R.id.iv_sport_record_null, "field 'ivSportRecordNull'", ImageView.class);
    target.rlSportRecordNull = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_null, "field 'rlSportRecordNull'", RelativeLayout.class);
    target.lvSportRecord = Utils.findRequiredViewAsType(source, R.id.lv_sport_record, "field 'lvSportRecord'", ListView.class);
    target.refreshSportRecordList = Utils.findRequiredViewAsType(source, R.id.refresh_sport_record_list, "field 'refreshSportRecordList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sport_record_list_screen, "field 'rlSportRecordListScreen' and method 'onClick'");
    target.rlSportRecordListScreen = Utils.castView(view, R.id.rl_sport_record_list_screen, "field 'rlSportRecordListScreen'", RelativeLayout.class);
    viewSportRecordListScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSportRecordTitle = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_title, "field 'rlSportRecordTitle'", RelativeLayout.class);
    target.gvSportListHead = Utils.findRequiredViewAsType(source, R.id.gv_sport_list_head, "field 'gvSportListHead'", GridView.class);
    // This layout only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_navigation_title, "method 'onClick'");
    viewNavigationTitleLayout = view;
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
    SportRecordListActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the binding ends.
    target.ibtnNavigationBarLeft = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationTitle = null;
    target.ivSportRecordNull = null;
    target.rlSportRecordNull = null;
    target.lvSportRecord = null;
    target.refreshSportRecordList = null;
    target.rlSportRecordListScreen = null;
    target.rlSportRecordTitle = null;
    target.gvSportListHead = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewNavigationBarRight.setOnClickListener(null);
    viewNavigationBarRight = null;
    viewNavigationTitle.setOnClickListener(null);
    viewNavigationTitle = null;
    viewSportRecordListScreen.setOnClickListener(null);
    viewSportRecordListScreen = null;
    viewNavigationTitleLayout.setOnClickListener(null);
    viewNavigationTitleLayout = null;
  }
}
