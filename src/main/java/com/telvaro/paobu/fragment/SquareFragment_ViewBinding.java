/*
 * Binds the six views of SquareFragment from the inflated layout by id into its fields, and clears
 * them again on unbind.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class SquareFragment_ViewBinding implements Unbinder {
    private SquareFragment target;

    @UiThread
    public SquareFragment_ViewBinding(SquareFragment target, View source) {
        this.target = target;

        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlCourseListNull = Utils.findRequiredViewAsType(source, R.id.rl_list_null, "field 'rlCourseListNull'", LinearLayout.class);
        target.bannerFindPage = Utils.findRequiredViewAsType(source, R.id.banner_find_page, "field 'bannerFindPage'", ViewPager.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.llFindBannerDots = Utils.findRequiredViewAsType(source, R.id.ll_find_banner_dots, "field 'llFindBannerDots'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SquareFragment target = this.target;
        // target is cleared first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvList = null;
        target.refreshLayout = null;
        target.rlCourseListNull = null;
        target.bannerFindPage = null;
        target.rlBanner = null;
        target.llFindBannerDots = null;
    }
}
