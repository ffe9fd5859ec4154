/*
 * Binds the body-profile fragment's views by resource id and sends every tap to the fragment's
 * single onClick handler, using Butter Knife. The constructor looks up each view in the given root
 * view and stores it in the fragment's fields. It gives the six clickable views a debounced
 * listener and keeps them in its own fields. unbind must then be called once: it nulls the
 * fragment's view fields and removes those listeners, so the views no longer point back to the
 * fragment.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Exists only between construction and unbind; the target field doubles as the "still bound" flag.
 */
public class PerfectBodyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind sets it to null and uses that to reject a
   * second call.
   */
  private PerfectBodyInfoFragment target;

  /**
   * The viewSource fields keep each view that got a listener, so unbind can remove exactly those
   * listeners without looking the views up again.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  /**
   * Must run on the main thread with a root view whose layout contains every id below; binding
   * stops at the first id that is missing.
   */
  @UiThread
  public PerfectBodyInfoFragment_ViewBinding(final PerfectBodyInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not an ImageView; the quoted
    // text names the field in that error.
    target.ivPerfectInfoMale = Utils.findRequiredViewAsType(source, R.id.iv_perfect_info_male, "field 'ivPerfectInfoMale'", ImageView.class);
    target.tvPerfectInfoMale = Utils.findRequiredViewAsType(source, R.id.tv_perfect_info_male, "field 'tvPerfectInfoMale'", TextView.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.rl_prefer_info_male, "field 'rlPreferInfoMale' and method 'onClick'");
    target.rlPreferInfoMale = Utils.castView(view, R.id.rl_prefer_info_male, "field 'rlPreferInfoMale'", RelativeLayout.class);
    viewSource = view;
    // Debounced: after one click is handled, further clicks on any debounced view are ignored
    // until the main thread runs its next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so the fragment must tell the rows and
        // the button apart by the passed view, for example by its id.
        target.onClick(p0);
      }
    });
    target.ivPerfectInfoFemale = Utils.findRequiredViewAsType(source, R.id.iv_perfect_info_female, "field 'ivPerfectInfoFemale'", ImageView.class);
    target.tvPerfectInfoFemale = Utils.findRequiredViewAsType(source, R.id.tv_perfect_info_female, "field 'tvPerfectInfoFemale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefer_info_female, "field 'rlPreferInfoFemale' and method 'onClick'");
    target.rlPreferInfoFemale = Utils.castView(view, R.id.rl_prefer_info_female, "field 'rlPreferInfoFemale'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it has no viewSource field and unbind only clears the
    // fragment's reference.
    target.llPerfectInfoSex = Utils.findRequiredViewAsType(source, R.id.ll_perfect_info_sex, "field 'llPerfectInfoSex'", LinearLayout.class);
    target.ivPrefectInfoHeight = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_height, "field 'ivPrefectInfoHeight'", ImageView.class);
    target.tvPrefectInfoHeight = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_height, "field 'tvPrefectInfoHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefect_info_height, "field 'rlPrefectInfoHeight' and method 'onClick'");
    target.rlPrefectInfoHeight = Utils.castView(view, R.id.rl_prefect_info_height, "field 'rlPrefectInfoHeight'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPrefectInfoWeight = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_weight, "field 'ivPrefectInfoWeight'", ImageView.class);
    target.tvPrefectInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_weight, "field 'tvPrefectInfoWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefect_info_weight, "field 'rlPrefectInfoWeight' and method 'onClick'");
    target.rlPrefectInfoWeight = Utils.castView(view, R.id.rl_prefect_info_weight, "field 'rlPrefectInfoWeight'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPrefectInfoBirthday = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_birthday, "field 'ivPrefectInfoBirthday'", ImageView.class);
    target.tvPrefectInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_birthday, "field 'tvPrefectInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefect_info_birthday, "field 'rlPrefectInfoBirthday' and method 'onClick'");
    target.rlPrefectInfoBirthday = Utils.castView(view, R.id.rl_prefect_info_birthday, "field 'rlPrefectInfoBirthday'", RelativeLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPrefectInfoCity = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_city, "field 'ivPrefectInfoCity'", ImageView.class);
    target.tvPrefectInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_city, "field 'tvPrefectInfoCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prefect_info_city, "field 'rlPrefectInfoCity' and method 'onClick'");
    target.rlPrefectInfoCity = Utils.castView(view, R.id.rl_prefect_info_city, "field 'rlPrefectInfoCity'", RelativeLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button has no icon or label field of its own; only the button itself is bound.
    view = Utils.findRequiredView(source, R.id.btn_body_fat_prefect_info, "field 'btnBodyFatPrefectInfo' and method 'onClick'");
    target.btnBodyFatPrefectInfo = Utils.castView(view, R.id.btn_body_fat_prefect_info, "field 'btnBodyFatPrefectInfo'", Button.class);
    viewSource6 = view;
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
    PerfectBodyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated or re-entrant call fails at the guard above
    // instead of running the cleanup twice.
    this.target = null;

    // Nulling these lets the fragment drop its views, so a destroyed view hierarchy is not kept
    // alive through the fragment's fields.
    target.ivPerfectInfoMale = null;
    target.tvPerfectInfoMale = null;
    target.rlPreferInfoMale = null;
    target.ivPerfectInfoFemale = null;
    target.tvPerfectInfoFemale = null;
    target.rlPreferInfoFemale = null;
    target.llPerfectInfoSex = null;
    target.ivPrefectInfoHeight = null;
    target.tvPrefectInfoHeight = null;
    target.rlPrefectInfoHeight = null;
    target.ivPrefectInfoWeight = null;
    target.tvPrefectInfoWeight = null;
    target.rlPrefectInfoWeight = null;
    target.ivPrefectInfoBirthday = null;
    target.tvPrefectInfoBirthday = null;
    target.rlPrefectInfoBirthday = null;
    target.ivPrefectInfoCity = null;
    target.tvPrefectInfoCity = null;
    target.rlPrefectInfoCity = null;
    target.btnBodyFatPrefectInfo = null;

    // The anonymous listeners capture target, so a view that outlived unbind would otherwise still
    // hold the fragment and pass clicks to it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
