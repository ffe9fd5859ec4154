/*
 * Connects OutdoorFragment's annotated fields and onClick method to the inflated layout. The
 * constructor looks up each required view by id, casts it into the fragment's field, and gives the
 * four clickable views a debouncing listener that forwards to target.onClick. It keeps its own
 * references to those four views so unbind can remove the listeners. unbind clears the fragment's
 * fields and works once; a second call throws IllegalStateException.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class OutdoorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that marks the bindings as
   * cleared.
   */
  private OutdoorFragment target;

  /**
   * Held only so unbind can detach the listener. The tips-setting view has no fragment field, so
   * viewTipsSetting is its only reference here.
   */
  private View viewSportStart;

  private View viewSetting;

  private View viewTips;

  private View viewTipsSetting;

  @UiThread
  public OutdoorFragment_ViewBinding(final OutdoorFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type, and
    // the quoted description is used in that error.
    target.ivOutdoorBg = Utils.findRequiredViewAsType(source, R.id.iv_outdoor_bg, "field 'ivOutdoorBg'", ImageView.class);
    target.tvOutdoorGps = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_gps, "field 'tvOutdoorGps'", TextView.class);
    target.ivSingleOne = Utils.findRequiredViewAsType(source, R.id.iv_single_one, "field 'ivSingleOne'", ImageView.class);
    target.ivSingleTwo = Utils.findRequiredViewAsType(source, R.id.iv_single_two, "field 'ivSingleTwo'", ImageView.class);
    target.ivSingleThree = Utils.findRequiredViewAsType(source, R.id.iv_single_three, "field 'ivSingleThree'", ImageView.class);
    // One lookup serves both the field cast and the click listener, which is why the view is kept
    // in a local first.
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_sport_start, "field 'ibtnOutdoorSportStart' and method 'onClick'");
    target.ibtnOutdoorSportStart = Utils.castView(view, R.id.ibtn_outdoor_sport_start, "field 'ibtnOutdoorSportStart'", ImageButton.class);
    viewSportStart = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibn_outdoor_setting, "field 'ibnOutdoorSetting' and method 'onClick'");
    target.ibnOutdoorSetting = Utils.castView(view, R.id.ibn_outdoor_setting, "field 'ibnOutdoorSetting'", ImageButton.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outdoor_tips, "field 'rlOutdoorTips' and method 'onClick'");
    target.rlOutdoorTips = Utils.castView(view, R.id.rl_outdoor_tips, "field 'rlOutdoorTips'", RelativeLayout.class);
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id has only the onClick binding and no fragment field, so it is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.tv_outdoor_tips_setting, "method 'onClick'");
    viewTipsSetting = view;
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
    // Copies target to a local before clearing the member, so the fragment's fields can still be
    // nulled.
    OutdoorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOutdoorBg = null;
    target.tvOutdoorGps = null;
    target.ivSingleOne = null;
    target.ivSingleTwo = null;
    target.ivSingleThree = null;
    target.ibtnOutdoorSportStart = null;
    target.ibnOutdoorSetting = null;
    target.rlOutdoorTips = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // fragment, reachable.
    viewSportStart.setOnClickListener(null);
    viewSportStart = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewTipsSetting.setOnClickListener(null);
    viewTipsSetting = null;
  }
}
