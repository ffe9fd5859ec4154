/*
 * Connects HomeFragment's view fields to the views of its inflated layout and routes taps back to
 * the fragment. bind looks up each of the eleven views by id in source and casts it into the
 * matching field. For seven of them it also installs a listener that passes the tapped view to the
 * fragment's OnClick, which then dispatches on the view id. unbind clears every field that bind
 * set, which is why setStepValue checks tvHomeStep for null.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

/**
 * Works on HomeFragment and its subtypes, so the view fields and OnClick it touches must stay
 * visible to this class in the same package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup. Each listener uses the clickedView it is handed,
    // not this variable, so reusing it is harmless.
    View view;
    view = finder.findRequiredView(source, R.id.tv_home_step, "field 'tvHomeStep'");
    target.tvHomeStep = finder.castView(view, R.id.tv_home_step, "field 'tvHomeStep'");
    view = finder.findRequiredView(source, R.id.rl_home_steps, "field 'rlHomeSteps'");
    target.rlHomeSteps = finder.castView(view, R.id.rl_home_steps, "field 'rlHomeSteps'");
    view = finder.findRequiredView(source, R.id.btn_home_go, "field 'btnHomeGo' and method 'OnClick'");
    target.btnHomeGo = finder.castView(view, R.id.btn_home_go, "field 'btnHomeGo'");
    // Each listener forwards the tapped view unchanged. OnClick tells the sources apart by getId,
    // so one method serves all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sport, "field 'llSport' and method 'OnClick'");
    target.llSport = finder.castView(view, R.id.ll_sport, "field 'llSport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair, "field 'llRepair' and method 'OnClick'");
    target.llRepair = finder.castView(view, R.id.ll_repair, "field 'llRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ali_net, "field 'llAliNet' and method 'OnClick'");
    target.llAliNet = finder.castView(view, R.id.ll_ali_net, "field 'llAliNet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_telvaro_mall, "field 'llTelvaroMall' and method 'OnClick'");
    target.llTelvaroMall = finder.castView(view, R.id.ll_telvaro_mall, "field 'llTelvaroMall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // llHomeZn and llHomeEn get no listeners. onResume shows one of them and hides the other
    // according to the language.
    view = finder.findRequiredView(source, R.id.ll_home_zn, "field 'llHomeZn'");
    target.llHomeZn = finder.castView(view, R.id.ll_home_zn, "field 'llHomeZn'");
    view = finder.findRequiredView(source, R.id.ll_home_scan, "field 'llHomeScan' and method 'OnClick'");
    target.llHomeScan = finder.castView(view, R.id.ll_home_scan, "field 'llHomeScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'OnClick'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_en, "field 'llHomeEn'");
    target.llHomeEn = finder.castView(view, R.id.ll_home_en, "field 'llHomeEn'");
  }

  /**
   * Called through the Unbinder from onDestroyView. After this, a refresh that reaches
   * setStepValue finds tvHomeStep null and returns without drawing.
   */
  @Override
  public void unbind(T target) {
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
