/*
 * Binds the elliptical workout screen's views into the fields of an EllipticalActivity, and routes
 * clicks on four of them to its onClick. bind takes a ButterKnife Finder, looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it in the
 * target. unbind sets the same sixteen fields back to null, so it must mirror bind whenever a
 * field is added or removed. The quoted strings only name the field or method in the error
 * ButterKnife raises when a required view is missing.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class EllipticalActivity$$ViewBinder<T extends EllipticalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * View lookups go through the Finder, so the same code can bind from an Activity or from a View
   * root. The single local view is reused for every id, and each lookup is paired with a castView
   * on the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    // This view is both stored in a field and given a click handler, which is why its description
    // names the method as well as the field.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener forwards the clicked View to the same target.onClick, which tells the
        // source apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.tvNavigationRight = finder.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_heart_rate, "field 'tvEllipticalHeartRate'");
    target.tvEllipticalHeartRate = finder.castView(view, R.id.tv_elliptical_heart_rate, "field 'tvEllipticalHeartRate'");
    view = finder.findRequiredView(source, R.id.iv_elliptical_heart, "field 'ivEllipticalHeart'");
    target.ivEllipticalHeart = finder.castView(view, R.id.iv_elliptical_heart, "field 'ivEllipticalHeart'");
    view = finder.findRequiredView(source, R.id.btn_elliptical_connect_heart, "field 'btnEllipticalConnectHeart' and method 'onClick'");
    target.btnEllipticalConnectHeart = finder.castView(view, R.id.btn_elliptical_connect_heart, "field 'btnEllipticalConnectHeart'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // A TextView, not only buttons, is made clickable here; tapping the connected heart-rate
    // device name reaches the same onClick case list.
    view = finder.findRequiredView(source, R.id.tv_elliptical_heart_rate_name, "field 'tvEllipticalHeartRateName' and method 'onClick'");
    target.tvEllipticalHeartRateName = finder.castView(view, R.id.tv_elliptical_heart_rate_name, "field 'tvEllipticalHeartRateName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elliptical_drag, "field 'tvEllipticalDrag'");
    target.tvEllipticalDrag = finder.castView(view, R.id.tv_elliptical_drag, "field 'tvEllipticalDrag'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_distance, "field 'tvEllipticalDistance'");
    target.tvEllipticalDistance = finder.castView(view, R.id.tv_elliptical_distance, "field 'tvEllipticalDistance'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_speed, "field 'tvEllipticalSpeed'");
    target.tvEllipticalSpeed = finder.castView(view, R.id.tv_elliptical_speed, "field 'tvEllipticalSpeed'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_watt, "field 'tvEllipticalWatt'");
    target.tvEllipticalWatt = finder.castView(view, R.id.tv_elliptical_watt, "field 'tvEllipticalWatt'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_time, "field 'tvEllipticalTime'");
    target.tvEllipticalTime = finder.castView(view, R.id.tv_elliptical_time, "field 'tvEllipticalTime'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_cal, "field 'tvEllipticalCal'");
    target.tvEllipticalCal = finder.castView(view, R.id.tv_elliptical_cal, "field 'tvEllipticalCal'");
    // The stop button also forwards to onClick, where it opens the pause-or-continue screen.
    view = finder.findRequiredView(source, R.id.btn_elliptical_stop, "field 'btnEllipticalStop' and method 'onClick'");
    target.btnEllipticalStop = finder.castView(view, R.id.btn_elliptical_stop, "field 'btnEllipticalStop'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elliptical_rpm, "field 'tvEllipticalRpm'");
    target.tvEllipticalRpm = finder.castView(view, R.id.tv_elliptical_rpm, "field 'tvEllipticalRpm'");
  }

  /**
   * Dropping the view references lets the activity release its views after destruction; no
   * listeners are removed here, only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.tvEllipticalHeartRate = null;
    target.ivEllipticalHeart = null;
    target.btnEllipticalConnectHeart = null;
    target.tvEllipticalHeartRateName = null;
    target.tvEllipticalDrag = null;
    target.tvEllipticalDistance = null;
    target.tvEllipticalSpeed = null;
    target.tvEllipticalWatt = null;
    target.tvEllipticalTime = null;
    target.tvEllipticalCal = null;
    target.btnEllipticalStop = null;
    target.tvEllipticalRpm = null;
  }
}
