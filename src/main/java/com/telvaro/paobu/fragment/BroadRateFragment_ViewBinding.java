/*
 * Binds the broadcast-rate fragment's navigation bar views and its list to the fragment's fields.
 * Only the left navigation button gets a click handler, a debounced listener that forwards to the
 * fragment's onClick. That view is kept here so unbind can detach its listener. unbind also clears
 * every fragment field it set and refuses to run a second time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BroadRateFragment_ViewBinding implements Unbinder {
    private BroadRateFragment target;
    private View navigationLeftView;

    @UiThread
    public BroadRateFragment_ViewBinding(final BroadRateFragment target, View source) {
        this.target = target;
        // Required lookup: a missing id or a wrong widget type ends binding with an exception
        // naming the field.
        View view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        this.navigationLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
        target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
        // The RecyclerView must be bound here before the fragment's initData sets its layout
        // manager and adapter.
        target.rcvBroadRate = Utils.findRequiredViewAsType(source, R.id.rcv_broad_rate, "field 'rcvBroadRate'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BroadRateFragment target = this.target;
        // target is nulled on the first call, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.ibtnNavigationBarRight = null;
        target.tvNavigationRight = null;
        target.rcvBroadRate = null;
        this.navigationLeftView.setOnClickListener(null);
        this.navigationLeftView = null;
    }
}
