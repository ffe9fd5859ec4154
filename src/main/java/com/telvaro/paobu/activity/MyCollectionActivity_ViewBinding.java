/*
 * Connects MyCollectionActivity's annotated fields and its onClick method to views in its layout.
 * The constructor looks up each view by id, stores it in the activity and attaches a click
 * listener that forwards to onClick. The four clickable views are also kept here, so that unbind
 * can detach their listeners and drop every reference. Binding has to happen after setContentView,
 * because a lookup fails when a view is missing.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View viewBack;

  private View viewCoursePage;

  private View viewActionPage;

  private View viewDiscoverPage;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_collection_course_page, "field 'tvCollectionCoursePage' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.tvCollectionCoursePage = Utils.castView(view, R.id.tv_collection_course_page, "field 'tvCollectionCoursePage'", TextView.class);
    viewCoursePage = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one. It then passes the view to onClick, which decides what to do by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_course_page, "field 'tvCollectionActionPage' and method 'onClick'");
    target.tvCollectionActionPage = Utils.castView(view, R.id.tv_action_course_page, "field 'tvCollectionActionPage'", TextView.class);
    viewActionPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_discover_page, "field 'tvCollectionDiscoverPage' and method 'onClick'");
    target.tvCollectionDiscoverPage = Utils.castView(view, R.id.tv_collection_discover_page, "field 'tvCollectionDiscoverPage'", TextView.class);
    viewDiscoverPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSportTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
    target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
    target.vpCollectionPage = Utils.findRequiredViewAsType(source, R.id.vp_collection_page, "field 'vpCollectionPage'", ViewPager.class);
    // The back button has no field in the activity. Only its listener is set, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    MyCollectionActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectionCoursePage = null;
    target.tvCollectionActionPage = null;
    target.tvCollectionDiscoverPage = null;
    target.ivSportTopSelectLine = null;
    target.llSportTopLine = null;
    target.vpCollectionPage = null;

    // Each click listener is removed so the views no longer reach the activity through the
    // anonymous listeners.
    viewCoursePage.setOnClickListener(null);
    viewCoursePage = null;
    viewActionPage.setOnClickListener(null);
    viewActionPage = null;
    viewDiscoverPage.setOnClickListener(null);
    viewDiscoverPage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
