/*
 * Binds CalendarRemindActivity's four view fields and routes clicks on four views to its onClick,
 * then undoes both in unbind. The four clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CalendarRemindActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private CalendarRemindActivity target;

    /**
     * Kept only so that unbind can remove this view's listener.
     */
    private View navigationRightView;
    private View navigationLeftView;
    private View timeView;
    private View confirmView;

    @UiThread
    public CalendarRemindActivity_ViewBinding(CalendarRemindActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarRemindActivity_ViewBinding(final CalendarRemindActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView. The quoted text names the
        // field in that error.
        target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);

        // Looked up once and used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight' and method 'onClick'");
        target.tvNavigationRight = Utils.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
        navigationRightView = view;
        // All four listeners call the same target.onClick, which switches on the view id.
        // DebouncingOnClickListener drops repeat clicks until it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'tvNavigationLeft' and method 'onClick'");
        target.tvNavigationLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'tvNavigationLeft'", ImageButton.class);
        navigationLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        // rl_time and tv_confirm get listeners but no fields.
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView = view;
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
        CalendarRemindActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call sees the bindings as gone.
        this.target = null;

        target.tvNavigationTitle = null;
        target.tvNavigationRight = null;
        target.tvNavigationLeft = null;
        target.tvTime = null;

        // Removing the listeners drops the anonymous classes that reference target, so the views
        // no longer keep the activity reachable.
        navigationRightView.setOnClickListener(null);
        navigationRightView = null;
        navigationLeftView.setOnClickListener(null);
        navigationLeftView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
