package com.telvaro.paobu.activity.sportPrescription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SportPrescriptionReportActivity_ViewBinding implements Unbinder {
  private SportPrescriptionReportActivity target;
  private View tvShareView;
  private View tvGoSportView;
  private View tvHistoryReportView;
  private View llBreakfastDetailView;
  private View llLunchDetailView;
  private View llDinnerDetailView;
  private View tvAssessAgainView;

  @UiThread
  public SportPrescriptionReportActivity_ViewBinding(SportPrescriptionReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportPrescriptionReportActivity_ViewBinding(final SportPrescriptionReportActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_progressbar, "field 'rlProgressbar'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_sport, "field 'tvGoSport' and method 'onClick'");
    target.tvGoSport = Utils.castView(view, R.id.tv_go_sport, "field 'tvGoSport'", TextView.class);
    tvGoSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_report, "field 'tvHistoryReport' and method 'onClick'");
    target.tvHistoryReport = Utils.castView(view, R.id.tv_history_report, "field 'tvHistoryReport'", TextView.class);
    tvHistoryReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.nsvReport = Utils.findRequiredViewAsType(source, R.id.nsv_report, "field 'nsvReport'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_fileNumber, "field 'tvFileNumber'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBmiStr = Utils.findRequiredViewAsType(source, R.id.tv_bmi_str, "field 'tvBmiStr'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSportStrength = Utils.findRequiredViewAsType(source, R.id.tv_sport_strength, "field 'tvSportStrength'", TextView.class);
    target.tvUnarmed = Utils.findRequiredViewAsType(source, R.id.tv_unarmed, "field 'tvUnarmed'", TextView.class);
    target.tvAerobicExercise = Utils.findRequiredViewAsType(source, R.id.tv_aerobic_exercise, "field 'tvAerobicExercise'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breakfast_detail, "method 'onClick'");
    llBreakfastDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lunch_detail, "method 'onClick'");
    llLunchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dinner_detail, "method 'onClick'");
    llDinnerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assess_again, "method 'onClick'");
    tvAssessAgainView = view;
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
    SportPrescriptionReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rlProgressbar = null;
    target.rlBar = null;
    target.centerTitle = null;
    target.tvCreateTime = null;
    target.tvGoSport = null;
    target.tvHistoryReport = null;
    target.llBottom = null;
    target.nsvReport = null;
    target.toolbar = null;
    target.tvFileNumber = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvAge = null;
    target.tvBmi = null;
    target.tvBmiStr = null;
    target.tvSpeed = null;
    target.tvSportStrength = null;
    target.tvUnarmed = null;
    target.tvAerobicExercise = null;
    target.tvLevel = null;
    target.tvComments = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvGoSportView.setOnClickListener(null);
    tvGoSportView = null;
    tvHistoryReportView.setOnClickListener(null);
    tvHistoryReportView = null;
    llBreakfastDetailView.setOnClickListener(null);
    llBreakfastDetailView = null;
    llLunchDetailView.setOnClickListener(null);
    llLunchDetailView = null;
    llDinnerDetailView.setOnClickListener(null);
    llDinnerDetailView = null;
    tvAssessAgainView.setOnClickListener(null);
    tvAssessAgainView = null;
  }
}
