package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds EllipticalResultActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class EllipticalResultActivity_ViewBinding implements Unbinder {
  private EllipticalResultActivity target;

  @UiThread
  public EllipticalResultActivity_ViewBinding(EllipticalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EllipticalResultActivity_ViewBinding(final EllipticalResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    // Every id below must therefore exist in activity_elliptical_result.
    view = Utils.findRequiredView(source, R.id.ibtn_elliptical_record_back, "field 'ibtnEllipticalRecordBack' and method 'onClick'");
    target.ibtnEllipticalRecordBack = Utils.castView(view, R.id.ibtn_elliptical_record_back, "field 'ibtnEllipticalRecordBack'", ImageButton.class);
    // The debounced listener keeps a rapid double tap from calling onClick twice, which would, for
    // example, open two share screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This listener uses the same onClick target, and the activity compares the clicked view
    // against each button field.
    view = Utils.findRequiredView(source, R.id.ibtn_elliptical_record_share, "field 'ibtnEllipticalRecordShare' and method 'onClick'");
    target.ibtnEllipticalRecordShare = Utils.castView(view, R.id.ibtn_elliptical_record_share, "field 'ibtnEllipticalRecordShare'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are bound without listeners. scEllipticalDetail is later captured for
    // sharing.
    target.civEllipticalResultHead = Utils.findRequiredViewAsType(source, R.id.civ_elliptical_result_head, "field 'civEllipticalResultHead'", CircleImageView.class);
    target.tvEllipticalRecordUsername = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_username, "field 'tvEllipticalRecordUsername'", TextView.class);
    target.tvEllipticalRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_time, "field 'tvEllipticalRecordTime'", TextView.class);
    target.tvEllipticalRecordDistance = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_distance, "field 'tvEllipticalRecordDistance'", TextView.class);
    target.tvEllipticalRecordCal = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_cal, "field 'tvEllipticalRecordCal'", TextView.class);
    target.tvEllipticalRecordHeartRATE = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_heartRATE, "field 'tvEllipticalRecordHeartRATE'", TextView.class);
    target.tvEllipticalRecordSpeed = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_speed, "field 'tvEllipticalRecordSpeed'", TextView.class);
    target.scEllipticalDetail = Utils.findRequiredViewAsType(source, R.id.sc_elliptical_detail, "field 'scEllipticalDetail'", ScrollView.class);
    target.tvEllipticalRecordDrag = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_drag, "field 'tvEllipticalRecordDrag'", TextView.class);
    target.tvEllipticalRecordWatt = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_record_watt, "field 'tvEllipticalRecordWatt'", TextView.class);
  }

  @Override
  public void unbind() {
    EllipticalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
