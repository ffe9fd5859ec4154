/*
 * Connects the views of StatisticsActivity to its fields and routes their clicks to its onClick.
 * The constructor looks up each view by id in the source view, casts it, stores it on the target,
 * and attaches a debouncing click listener where a click handler is bound. The views that get
 * listeners are also kept in this class, so unbind can detach them later. unbind clears the
 * target's view fields and these listeners, and it may only be called once per binding.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and null afterwards; unbind relies on that null to
     * detect a second call.
     */
    private StatisticsActivity target;

    /**
     * Kept only so unbind can remove the click listener. The activity's field for this view is
     * nulled separately.
     */
    private View viewRlStatisticListScreen;

    private View viewIbtnNavigationBarLeft;

    private View viewTvNavigationTitle;

    private View viewIbtnStatisticShare;

    private View viewRlNavigationTitle;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        // Uses the window's decor view as the search root, so every lookup spans the whole window.
        // This means setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message that findRequiredView
        // throws when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_statistic_list_screen, "field 'rlStatisticListScreen' and method 'onClick'");
        target.rlStatisticListScreen = Utils.castView(view, R.id.rl_statistic_list_screen, "field 'rlStatisticListScreen'", RelativeLayout.class);
        viewRlStatisticListScreen = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        viewIbtnNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle' and method 'onClick'");
        target.tvNavigationTitle = Utils.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        viewTvNavigationTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in a single call, and no extra reference
        // to them is kept here.
        target.rlStatisticTitle = Utils.findRequiredViewAsType(source, R.id.rl_statistic_title, "field 'rlStatisticTitle'", RelativeLayout.class);
        target.statisticTab = Utils.findRequiredViewAsType(source, R.id.statistic_tab, "field 'statisticTab'", PagerSlidingTabStrip.class);
        target.viewpagerStatisticsPage = Utils.findRequiredViewAsType(source, R.id.viewpager_statistics_page, "field 'viewpagerStatisticsPage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ibtn_statistic_share, "field 'ibtnStatisticShare' and method 'onClick'");
        target.ibtnStatisticShare = Utils.castView(view, R.id.ibtn_statistic_share, "field 'ibtnStatisticShare'", ImageButton.class);
        viewIbtnStatisticShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlStatistic = Utils.findRequiredViewAsType(source, R.id.rl_statistic, "field 'rlStatistic'", RelativeLayout.class);
        target.rlWeightResultProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_weight_result_progressbar, "field 'rlWeightResultProgressbar'", RelativeLayout.class);
        target.gvStatisticListHead = Utils.findRequiredViewAsType(source, R.id.gv_statistic_list_head, "field 'gvStatisticListHead'", GridView.class);
        target.pbWeightResult = Utils.findRequiredViewAsType(source, R.id.pb_weight_result, "field 'pbWeightResult'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // This view is bound only for its click handler, with no activity field. That is why the
        // reference stored here is its only handle.
        view = Utils.findRequiredView(source, R.id.rl_navigation_title, "method 'onClick'");
        viewRlNavigationTitle = view;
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
        StatisticsActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes the binding read as cleared even though the later
        // steps are still running.
        this.target = null;

        target.rlStatisticListScreen = null;
        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.rlStatisticTitle = null;
        target.statisticTab = null;
        target.viewpagerStatisticsPage = null;
        target.ibtnStatisticShare = null;
        target.rlStatistic = null;
        target.rlWeightResultProgressbar = null;
        target.gvStatisticListHead = null;
        target.pbWeightResult = null;
        target.scrollView = null;

        // Removing each listener stops these views from keeping a listener that still points at
        // the activity.
        viewRlStatisticListScreen.setOnClickListener(null);
        viewRlStatisticListScreen = null;
        viewIbtnNavigationBarLeft.setOnClickListener(null);
        viewIbtnNavigationBarLeft = null;
        viewTvNavigationTitle.setOnClickListener(null);
        viewTvNavigationTitle = null;
        viewIbtnStatisticShare.setOnClickListener(null);
        viewIbtnStatisticShare = null;
        viewRlNavigationTitle.setOnClickListener(null);
        viewRlNavigationTitle = null;
    }
}
