/*
 * Declares the data binding for the activity_impove_info layout, whose only named view is a
 * FragmentContainerView exposed as contentContainer. The inflate and bind helpers all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given. Those library calls build the concrete
 * subclass, which calls the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvaro.paobu.R;

public abstract class ActivityImproveInfoBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView contentContainer;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the subclass supplies the
     * container it found in the inflated tree.
     */
    protected ActivityImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_impove_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the root comes back
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_impove_info, null, false, component);
    }

    public static ActivityImproveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view; the result is
        // then cast to this abstract type.
        return (ActivityImproveInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_impove_info);
    }
}
