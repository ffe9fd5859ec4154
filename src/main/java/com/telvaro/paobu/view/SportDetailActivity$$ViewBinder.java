/*
 * Wires SportDetailActivity's views after its layout is set. bind looks up each required view by
 * id, stores it in the activity's field, and sends clicks on the back button and the tips text to
 * the activity's onClick. unbind clears the same four fields.
 */
package com.telvaro.paobu.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class SportDetailActivity$$ViewBinder<T extends SportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the id is missing from
    // the layout, so a missing view fails loudly instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not finish the screen or refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.lv_sport_detail, "field 'lvSportDetail'");
    target.lvSportDetail = finder.castView(view, R.id.lv_sport_detail, "field 'lvSportDetail'");
    view = finder.findRequiredView(source, R.id.tv_sport_record_tips, "field 'tvSportRecordTips' and method 'onClick'");
    target.tvSportRecordTips = finder.castView(view, R.id.tv_sport_record_tips, "field 'tvSportRecordTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.lvSportDetail = null;
    target.tvSportRecordTips = null;
  }
}
