/*
 * Binds the list screen's views into SmartDeviceListFragment and routes taps on the back button to
 * its onClick. The constructor resolves each required view from the fragment's layout and stores
 * the back button so its listener can be removed later. unbind reverses this once: it nulls the
 * fragment fields, detaches the listener and throws if called again.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class SmartDeviceListFragment_ViewBinding implements Unbinder {
    
    private SmartDeviceListFragment fragment;
    /**
     * Kept separately because the listener is set on this view and must be cleared from it in
     * unbind.
     */
    private View ibtnView;
    
    @UiThread
    public SmartDeviceListFragment_ViewBinding(final SmartDeviceListFragment fragment, View source) {
        this.fragment = fragment;
        // The button is looked up as a plain View first, then cast, because the same view serves
        // both the field and the click binding.
        View view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        fragment.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        this.ibtnView = view;
        // ButterKnife's debouncing listener filters rapid repeated taps, so a burst of taps leads
        // to a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        fragment.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        fragment.recyclerSmartDeviceList = Utils.findRequiredViewAsType(source, R.id.recycler_smart_device_list, "field 'recyclerSmartDeviceList'", RecyclerView.class);
        fragment.refreshSmartDeviceList = Utils.findRequiredViewAsType(source, R.id.refresh_smart_device_list, "field 'refreshSmartDeviceList'", SmartRefreshLayout.class);
        fragment.tvSmartDeviceListNull = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_list_null, "field 'tvSmartDeviceListNull'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        SmartDeviceListFragment fragment = this.fragment;
        // Clearing twice is treated as an error; the null fragment reference marks a finished
        // unbind.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.ibtnNavigationBarLeft = null;
        fragment.tvNavigationTitle = null;
        fragment.recyclerSmartDeviceList = null;
        fragment.refreshSmartDeviceList = null;
        fragment.tvSmartDeviceListNull = null;
        // Removing the listener stops the view from keeping the fragment reachable through the
        // anonymous click handler.
        this.ibtnView.setOnClickListener(null);
        this.ibtnView = null;
    }
}
