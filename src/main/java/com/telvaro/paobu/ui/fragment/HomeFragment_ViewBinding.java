package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds HomeFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout; the quoted text
    // names the field in that error.
    target.tvHomeStep = Utils.findRequiredViewAsType(source, R.id.tv_home_step, "field 'tvHomeStep'", TextView.class);
    target.rlHomeSteps = Utils.findRequiredViewAsType(source, R.id.rl_home_steps, "field 'rlHomeSteps'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_home_go, "field 'btnHomeGo' and method 'OnClick'");
    target.btnHomeGo = Utils.castView(view, R.id.btn_home_go, "field 'btnHomeGo'", Button.class);
    // The debounce flag is shared by every DebouncingOnClickListener, so a click briefly blocks
    // clicks on all these views. Every listener calls the same OnClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "field 'llSport' and method 'OnClick'");
    target.llSport = Utils.castView(view, R.id.ll_sport, "field 'llSport'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "field 'llRepair' and method 'OnClick'");
    target.llRepair = Utils.castView(view, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_net, "field 'llAliNet' and method 'OnClick'");
    target.llAliNet = Utils.castView(view, R.id.ll_ali_net, "field 'llAliNet'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_telvaro_mall, "field 'llTelvaroMall' and method 'OnClick'");
    target.llTelvaroMall = Utils.castView(view, R.id.ll_telvaro_mall, "field 'llTelvaroMall'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The language panels only have their visibility toggled, so they get no listener.
    target.llHomeZn = Utils.findRequiredViewAsType(source, R.id.ll_home_zn, "field 'llHomeZn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home_scan, "field 'llHomeScan' and method 'OnClick'");
    target.llHomeScan = Utils.castView(view, R.id.ll_home_scan, "field 'llHomeScan'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'OnClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.llHomeEn = Utils.findRequiredViewAsType(source, R.id.ll_home_en, "field 'llHomeEn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field is nulled, which is what makes setStepValue return early after the view is gone.
    target.tvHomeStep = null;
    target.rlHomeSteps = null;
    target.btnHomeGo = null;
    target.llSport = null;
    target.llRepair = null;
    target.llAliNet = null;
    target.llTelvaroMall = null;
    target.llHomeZn = null;
    target.llHomeScan = null;
    target.llVideo = null;
    target.llHomeEn = null;
  
  }
}
