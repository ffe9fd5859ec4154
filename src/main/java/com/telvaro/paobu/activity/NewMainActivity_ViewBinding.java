/*
 * Binds NewMainActivity's bottom-bar views with ButterKnife: the constructor looks up each view by
 * id under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * to five containers. Every listener forwards to the single target.onClick(View), so that method
 * must tell the tabs apart by the clicked view. The container views are also kept in this object's
 * own fields so that unbind() can later remove their listeners and clear every field it set. A
 * binding is used once: construct it after the layout is inflated, call unbind() once, and a
 * second call throws.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind() and null afterwards, which
   * is how unbind() detects a repeated call.
   */
  private NewMainActivity target;

  /**
   * Click sources kept only so unbind() can detach their listeners; ll_mine has no matching
   * activity field and is reachable only here.
   */
  private View llSportView;

  private View llHomeCourseView;

  private View llFindView;

  private View llHomePageView;

  private View llMineView;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the search root, so every id is searched in the whole
    // window; setContentView must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent, and a cast to the wrong widget type also fails, so a layout change surfaces at bind
    // time, not as a later null.
    target.ivHomeSelected = Utils.findRequiredViewAsType(source, R.id.iv_home_selected, "field 'ivHomeSelected'", ImageView.class);
    target.ivHomePage = Utils.findRequiredViewAsType(source, R.id.iv_home_page, "field 'ivHomePage'", ImageView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    // Clickable containers are fetched untyped first so the same View can be stored in the
    // activity as a LinearLayout and also kept locally for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_sport, "field 'llSport' and method 'onClick'");
    target.llSport = Utils.castView(view, R.id.ll_sport, "field 'llSport'", LinearLayout.class);
    llSportView = view;
    // The debouncing listener drops further clicks from any debounced listener until the main
    // thread runs the re-enable task posted by the first, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_course, "field 'llHomeCourse' and method 'onClick'");
    target.llHomeCourse = Utils.castView(view, R.id.ll_home_course, "field 'llHomeCourse'", LinearLayout.class);
    llHomeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onClick'");
    target.llFind = Utils.castView(view, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    llFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onClick'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    llHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click handler is bound here; the description string omits a field because the
    // activity receives no reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    llMineView = view;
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
    NewMainActivity target = this.target;
    // Fails fast on a second unbind() instead of calling setOnClickListener on the already-nulled
    // view fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before anything else so the check above catches any repeat, while the
    // local copy is still used to reach the activity's fields.
    this.target = null;

    target.ivHomeSelected = null;
    target.ivHomePage = null;
    target.tvHomePage = null;
    target.ivSport = null;
    target.tvSport = null;
    target.llSport = null;
    target.ivMine = null;
    target.tvMine = null;
    target.ivCourse = null;
    target.tvCourse = null;
    target.llHomeCourse = null;
    target.ivFind = null;
    target.tvFind = null;
    target.llFind = null;
    target.llHomePage = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the activity alive after unbinding.
    llSportView.setOnClickListener(null);
    llSportView = null;
    llHomeCourseView.setOnClickListener(null);
    llHomeCourseView = null;
    llFindView.setOnClickListener(null);
    llFindView = null;
    llHomePageView.setOnClickListener(null);
    llHomePageView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
