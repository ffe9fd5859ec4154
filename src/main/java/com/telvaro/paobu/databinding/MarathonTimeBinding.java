/*
 * Gives typed access to the two TextViews of the item_marathon_time layout, a time and a unit, and
 * creates bindings for that layout through the data binding library. Each overload without a
 * component argument supplies the default component and delegates to its deprecated counterpart.
 * That counterpart inflates or binds with the layout id and casts the library's concrete binding
 * to this type.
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

public abstract class MarathonTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnit;

    protected MarathonTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = textView;
        this.tvUnit = textView2;
    }

    @NonNull
    public static MarathonTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarathonTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. The binding returned is still the
        // one for the inflated layout.
        return (MarathonTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_time, root, attachToRoot, component);
    }

    @NonNull
    public static MarathonTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarathonTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with no attachment, so the root view is left detached for the
        // caller to place.
        return (MarathonTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_time, null, false, component);
    }

    public static MarathonTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarathonTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (MarathonTimeBinding) ViewDataBinding.bind(component, view, R.layout.item_marathon_time);
    }
}
