package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds EllipticalActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class EllipticalActivity_ViewBinding implements Unbinder {
  private EllipticalActivity target;

  @UiThread
  public EllipticalActivity_ViewBinding(EllipticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EllipticalActivity_ViewBinding(final EllipticalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id. The quoted text names the field in that
    // failure message.
    target.ibtnNavigationBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.tvEllipticalHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_heart_rate, "field 'tvEllipticalHeartRate'", TextView.class);
    target.ivEllipticalHeart = Utils.findRequiredViewAsType(source, R.id.iv_elliptical_heart, "field 'ivEllipticalHeart'", ImageView.class);
    // The connect-heart button and the heart-rate name label (545) both lead to the same
    // heart-rate dialog in onClick.
    view = Utils.findRequiredView(source, R.id.btn_elliptical_connect_heart, "field 'btnEllipticalConnectHeart' and method 'onClick'");
    target.btnEllipticalConnectHeart = Utils.castView(view, R.id.btn_elliptical_connect_heart, "field 'btnEllipticalConnectHeart'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elliptical_heart_rate_name, "field 'tvEllipticalHeartRateName' and method 'onClick'");
    target.tvEllipticalHeartRateName = Utils.castView(view, R.id.tv_elliptical_heart_rate_name, "field 'tvEllipticalHeartRateName'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvEllipticalDrag = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_drag, "field 'tvEllipticalDrag'", TextView.class);
    target.tvEllipticalDistance = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_distance, "field 'tvEllipticalDistance'", TextView.class);
    target.tvEllipticalSpeed = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_speed, "field 'tvEllipticalSpeed'", TextView.class);
    target.tvEllipticalWatt = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_watt, "field 'tvEllipticalWatt'", TextView.class);
    target.tvEllipticalTime = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_time, "field 'tvEllipticalTime'", TextView.class);
    target.tvEllipticalCal = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_cal, "field 'tvEllipticalCal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_elliptical_stop, "field 'btnEllipticalStop' and method 'onClick'");
    target.btnEllipticalStop = Utils.castView(view, R.id.btn_elliptical_stop, "field 'btnEllipticalStop'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvEllipticalRpm = Utils.findRequiredViewAsType(source, R.id.tv_elliptical_rpm, "field 'tvEllipticalRpm'", TextView.class);
  }

  @Override
  public void unbind() {
    EllipticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
