/*
 * Declares the data binding type for the bordered pager title layout, which exposes one TextView.
 * Every static factory ends in either ViewDataBinding.bind or inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * result is whatever binding the framework creates for the layout, cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class LayoutBorderPagerTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    protected LayoutBorderPagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle) {
        // The local field count tells the base class how many observable fields the concrete
        // binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public static LayoutBorderPagerTitleBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static LayoutBorderPagerTitleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast throws ClassCastException if the binding
        // produced for the view is not of this type.
        return (LayoutBorderPagerTitleBinding) ViewDataBinding.bind(component, view,
                R.layout.layout_border_pager_title);

    }

    @NonNull
    public static LayoutBorderPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBorderPagerTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static LayoutBorderPagerTitleBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBorderPagerTitleBinding) inflateInternal(inflater, R.layout.layout_border_pager_title,
                root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static LayoutBorderPagerTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutBorderPagerTitleBinding) inflateInternal(inflater, R.layout.layout_border_pager_title, null, false, component);
    }
}
