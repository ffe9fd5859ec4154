/*
 * Connects EllipticalResultActivity to its layout: bind looks up each view by resource ID, casts
 * it to the field's type and stores it in the activity, and unbind clears those fields again.
 * ButterKnife.bind in the activity's onCreate reaches this class, so bind runs only after
 * setContentView has inflated the layout. The back and share buttons both forward taps to the
 * activity's single onClick, which tells them apart by comparing the clicked view with the stored
 * fields.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CircleImageView;

/**
 * The type parameter lets one binder serve the activity or any subclass, so the generated
 * assignments can write the package-private fields directly.
 */
public class EllipticalResultActivity$$ViewBinder<T extends com.telvaro.paobu.ui.activity.EllipticalResultActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws if the ID is missing from the inflated
   * layout. The description string only labels that error message, so a layout that drops any of
   * these twelve IDs fails at bind time rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is fetched once and used both for the field and for the listener, so both refer to
    // the same instance.
    view = finder.findRequiredView(source, R.id.ibtn_elliptical_record_back, "field 'ibtnEllipticalRecordBack' and method 'onClick'");
    target.ibtnEllipticalRecordBack = finder.castView(view, R.id.ibtn_elliptical_record_back, "field 'ibtnEllipticalRecordBack'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The share button also calls onClick; the activity runs sharePhoto for it only because the
    // clicked view is the same instance as ibtnEllipticalRecordShare.
    view = finder.findRequiredView(source, R.id.ibtn_elliptical_record_share, "field 'ibtnEllipticalRecordShare' and method 'onClick'");
    target.ibtnEllipticalRecordShare = finder.castView(view, R.id.ibtn_elliptical_record_share, "field 'ibtnEllipticalRecordShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views get no listeners and are only read or filled in by the activity.
    view = finder.findRequiredView(source, R.id.civ_elliptical_result_head, "field 'civEllipticalResultHead'");
    target.civEllipticalResultHead = finder.castView(view, R.id.civ_elliptical_result_head, "field 'civEllipticalResultHead'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_username, "field 'tvEllipticalRecordUsername'");
    target.tvEllipticalRecordUsername = finder.castView(view, R.id.tv_elliptical_record_username, "field 'tvEllipticalRecordUsername'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_time, "field 'tvEllipticalRecordTime'");
    target.tvEllipticalRecordTime = finder.castView(view, R.id.tv_elliptical_record_time, "field 'tvEllipticalRecordTime'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_distance, "field 'tvEllipticalRecordDistance'");
    target.tvEllipticalRecordDistance = finder.castView(view, R.id.tv_elliptical_record_distance, "field 'tvEllipticalRecordDistance'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_cal, "field 'tvEllipticalRecordCal'");
    target.tvEllipticalRecordCal = finder.castView(view, R.id.tv_elliptical_record_cal, "field 'tvEllipticalRecordCal'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_heartRATE, "field 'tvEllipticalRecordHeartRATE'");
    target.tvEllipticalRecordHeartRATE = finder.castView(view, R.id.tv_elliptical_record_heartRATE, "field 'tvEllipticalRecordHeartRATE'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_speed, "field 'tvEllipticalRecordSpeed'");
    target.tvEllipticalRecordSpeed = finder.castView(view, R.id.tv_elliptical_record_speed, "field 'tvEllipticalRecordSpeed'");
    // The scroll view is bound because sharePhoto captures its content as a bitmap.
    view = finder.findRequiredView(source, R.id.sc_elliptical_detail, "field 'scEllipticalDetail'");
    target.scEllipticalDetail = finder.castView(view, R.id.sc_elliptical_detail, "field 'scEllipticalDetail'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_drag, "field 'tvEllipticalRecordDrag'");
    target.tvEllipticalRecordDrag = finder.castView(view, R.id.tv_elliptical_record_drag, "field 'tvEllipticalRecordDrag'");
    view = finder.findRequiredView(source, R.id.tv_elliptical_record_watt, "field 'tvEllipticalRecordWatt'");
    target.tvEllipticalRecordWatt = finder.castView(view, R.id.tv_elliptical_record_watt, "field 'tvEllipticalRecordWatt'");
  }

  /**
   * Only the fields are cleared, in the same set that bind assigned; click listeners stay on the
   * views, and any activity code that touches these fields afterwards will hit null.
   */
  @Override public void unbind(T target) {
    target.ibtnEllipticalRecordBack = null;
    target.ibtnEllipticalRecordShare = null;
    target.civEllipticalResultHead = null;
    target.tvEllipticalRecordUsername = null;
    target.tvEllipticalRecordTime = null;
    target.tvEllipticalRecordDistance = null;
    target.tvEllipticalRecordCal = null;
    target.tvEllipticalRecordHeartRATE = null;
    target.tvEllipticalRecordSpeed = null;
    target.scEllipticalDetail = null;
    target.tvEllipticalRecordDrag = null;
    target.tvEllipticalRecordWatt = null;
  }
}
