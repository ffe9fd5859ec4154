/*
 * Abstract binding for the skip-rope guide layout that exposes only its TitleView and declares no
 * variables. The static inflate and bind overloads build an instance through the data-binding
 * library for R.layout.activity_skip_rope_guide, the newer ones passing the default component to
 * the deprecated ones.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivitySkipRopeGuideBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged; title must be the view already
     * found in the layout.
     */
    protected ActivitySkipRopeGuideBinding(Object bindingComponent, View root, int localFieldCount,
        TitleView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public static @NonNull ActivitySkipRopeGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the view is inflated unattached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ActivitySkipRopeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySkipRopeGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySkipRopeGuideBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_skip_rope_guide, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull ActivitySkipRopeGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so layout params from the layout's root element are not
        // applied.
        return (ActivitySkipRopeGuideBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_skip_rope_guide, null, false, component);
    }

    public static @NonNull ActivitySkipRopeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySkipRopeGuideBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding class registered for this layout id and casts the result to this
        // type.
        return (ActivitySkipRopeGuideBinding) bind(component, view,
            R.layout.activity_skip_rope_guide);
    }
}
