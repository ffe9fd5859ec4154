/*
 * Connects SkipManagerFragment to its inflated layout. The constructor looks up by id the three
 * views the fragment reads and puts debounced click listeners on the back and add buttons, which
 * forward to the fragment's onClick. unbind undoes all of it, which is why the two button views
 * are kept.
 */
package com.telvaro.paobu.fragment.skip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SkipManagerFragment_ViewBinding implements Unbinder {
    private SkipManagerFragment target;

    private View viewNavigationBarLeft;
    private View viewSkipManagerAddDevice;

    @UiThread
    public SkipManagerFragment_ViewBinding(final SkipManagerFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // quoted text names the field or method in that error.
        target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        target.recyclerSkipManagerList = Utils.findRequiredViewAsType(source, R.id.recycler_skip_manager_list, "field 'recyclerSkipManagerList'", RecyclerView.class);
        target.tvSkipManagerNull = Utils.findRequiredViewAsType(source, R.id.tv_skip_manager_null, "field 'tvSkipManagerNull'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
        viewNavigationBarLeft = view;
        // A DebouncingOnClickListener ignores a click that follows too soon after the last one, so
        // a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_skip_manager_add_device, "method 'onClick'");
        viewSkipManagerAddDevice = view;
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
        SkipManagerFragment target = this.target;
        // A binding can be undone only once. target is cleared first, so a second call throws. The
        // fragment's view fields and both listeners are then set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavigationTitle = null;
        target.recyclerSkipManagerList = null;
        target.tvSkipManagerNull = null;

        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewSkipManagerAddDevice.setOnClickListener(null);
        viewSkipManagerAddDevice = null;
    }
}
