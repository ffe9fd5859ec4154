/*
 * Connects OutdoorSportFragment to its inflated layout. The constructor finds each required view
 * and casts it into the fragment's field, and it gives the four tab labels and the right
 * navigation icon click listeners that call onViewClicked. Those five views are also kept here so
 * unbind can remove their listeners, after which it nulls every bound field in the fragment. A
 * view that is missing or of the wrong type makes construction fail with the quoted description in
 * the exception message.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class OutdoorSportFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private OutdoorSportFragment target;

    private View viewOutdoorRunning;
    private View viewWalking;
    private View viewRiding;
    private View viewTreadmill;
    private View viewNavigationBarRight;

    @UiThread
    public OutdoorSportFragment_ViewBinding(final OutdoorSportFragment target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning' and method 'onViewClicked'");
        target.tvSportTopOutdoorRunning = Utils.castView(view, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning'", TextView.class);
        viewOutdoorRunning = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sport_top_walking, "field 'tvSportTopWalking' and method 'onViewClicked'");
        target.tvSportTopWalking = Utils.castView(view, R.id.tv_sport_top_walking, "field 'tvSportTopWalking'", TextView.class);
        viewWalking = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sport_top_riding, "field 'tvSportTopRiding' and method 'onViewClicked'");
        target.tvSportTopRiding = Utils.castView(view, R.id.tv_sport_top_riding, "field 'tvSportTopRiding'", TextView.class);
        viewRiding = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // These views get only a field assignment and no listener, so they are not kept for
        // unbind.
        target.ivSportTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
        target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
        target.viewScrollbarContainer = Utils.findRequiredView(source, R.id.view_scrollbar_container, "field 'viewScrollbarContainer'");
        target.vpOutdoorSport = Utils.findRequiredViewAsType(source, R.id.vp_outdoor_sport, "field 'vpOutdoorSport'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.tv_sport_top_treadmill, "field 'tvSportTopTreadmill' and method 'onViewClicked'");
        target.tvSportTopTreadmill = Utils.castView(view, R.id.tv_sport_top_treadmill, "field 'tvSportTopTreadmill'", TextView.class);
        viewTreadmill = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight' and method 'onViewClicked'");
        target.ivNaviagtionBarRight = Utils.castView(view, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight'", ImageView.class);
        viewNavigationBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Must be called at most once: target is cleared on the first call, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        OutdoorSportFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once the view hierarchy is
        // gone.
        target.tvSportTopOutdoorRunning = null;
        target.tvSportTopWalking = null;
        target.tvSportTopRiding = null;
        target.ivSportTopSelectLine = null;
        target.llSportTopLine = null;
        target.viewScrollbarContainer = null;
        target.vpOutdoorSport = null;

        target.tvSportTopTreadmill = null;
        target.tvNavigationBar = null;
        target.ivNaviagtionBarRight = null;

        // Each listener holds the fragment through target, so the listeners are removed before the
        // view references are dropped.
        viewOutdoorRunning.setOnClickListener(null);
        viewOutdoorRunning = null;
        viewWalking.setOnClickListener(null);
        viewWalking = null;
        viewRiding.setOnClickListener(null);
        viewRiding = null;
        viewTreadmill.setOnClickListener(null);
        viewTreadmill = null;
        viewNavigationBarRight.setOnClickListener(null);
        viewNavigationBarRight = null;

    }
}
