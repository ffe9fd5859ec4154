/*
 * Connects BodyFatRecordActivity's annotated fields to views in its layout and sends three
 * clickable views to its onClick method. Seven views are looked up by id and cast to their field
 * types, with no listeners. The back button and the two month arrows each get a debouncing
 * listener, and their views are kept in private fields. unbind clears the seven fields, detaches
 * the three listeners, and can run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;

public class BodyFatRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private BodyFatRecordActivity target;

  /**
   * The three clickable views have no activity field, so these private references are the only way
   * unbind can reach them.
   */
  private View viewNavigationBarLeft;

  private View viewBodyRecordLeft;

  private View viewBodyRecordRight;

  @UiThread
  public BodyFatRecordActivity_ViewBinding(BodyFatRecordActivity target) {
    // Binds against the window's decor view, so the ids are searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyFatRecordActivity_ViewBinding(final BodyFatRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // description string names the field in that error.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvBodyFatRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_record_date, "field 'tvBodyFatRecordDate'", TextView.class);
    target.lvBodyFatRecord = Utils.findRequiredViewAsType(source, R.id.lv_body_fat_record, "field 'lvBodyFatRecord'", MyListView.class);
    target.llBodyFatNull = Utils.findRequiredViewAsType(source, R.id.ll_body_fat_null, "field 'llBodyFatNull'", LinearLayout.class);
    target.smartRefreshBody = Utils.findRequiredViewAsType(source, R.id.smartRefreshBody, "field 'smartRefreshBody'", SmartRefreshLayout.class);
    // The three clickable views share target.onClick, which branches on the view's id.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_record_left, "method 'onClick'");
    viewBodyRecordLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_record_right, "method 'onClick'");
    viewBodyRecordRight = view;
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
    BodyFatRecordActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationTitle = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.tvBodyFatRecordDate = null;
    target.lvBodyFatRecord = null;
    target.llBodyFatNull = null;
    target.smartRefreshBody = null;

    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewBodyRecordLeft.setOnClickListener(null);
    viewBodyRecordLeft = null;
    viewBodyRecordRight.setOnClickListener(null);
    viewBodyRecordRight = null;
  }
}
