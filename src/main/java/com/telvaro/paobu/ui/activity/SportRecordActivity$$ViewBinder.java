/*
 * Connects SportRecordActivity's view fields to the views in its layout and clears them again.
 * bind finds each required view by id through the finder, casts it into the matching field, and
 * gives the back button a listener that forwards to target.onClick; unbind sets the same four
 * fields to null, so the activity must not use them after unbinding.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.RefreshableListView;

public class SportRecordActivity$$ViewBinder<T extends SportRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports if the layout has no view with this id, so
    // a missing view fails during bind instead of later.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.rl_sport_record_null, "field 'rlSportRecordNull'");
    target.rlSportRecordNull = finder.castView(view, R.id.rl_sport_record_null, "field 'rlSportRecordNull'");
    view = finder.findRequiredView(source, R.id.lv_sport_record, "field 'lvSportRecord'");
    target.lvSportRecord = finder.castView(view, R.id.lv_sport_record, "field 'lvSportRecord'");
  }

  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.rlSportRecordNull = null;
    target.lvSportRecord = null;
  }
}
