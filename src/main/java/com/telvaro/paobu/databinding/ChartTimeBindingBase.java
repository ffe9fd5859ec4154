/*
 * Declares the typed view fields of a data-binding layout and the static factories that inflate or
 * bind R.layout.item_treadmill_config through the data binding library. The class is abstract:
 * inflateInternal and ViewDataBinding.bind return whatever generated binding is registered for
 * that layout, and the result is cast back to this type. The non-deprecated overloads forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in one of
 * those two library calls.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ChartTimeBindingBase extends ViewDataBinding {

    @NonNull
    public final View bar;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ImageView lineTop;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    /**
     * For subclass constructors. _localFieldCount goes to ViewDataBinding, which uses it to size
     * its tracking of observed fields.
     */
    protected ChartTimeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   View bar, ImageView ivClear, ImageView line, ImageView lineTop, TextView tvIndex,
                                   TextView tvTime, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivClear = ivClear;
        this.line = line;
        this.lineTop = lineTop;
        this.tvIndex = tvIndex;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    public static @NonNull ChartTimeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ChartTimeBindingBase inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ChartTimeBindingBase inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding registered for this layout is not a subclass of this type, the cast
        // throws ClassCastException.
        return (ChartTimeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_treadmill_config, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull ChartTimeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChartTimeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_treadmill_config, null, false, component);
    }

    public static ChartTimeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChartTimeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from item_treadmill_config, since the library resolves
        // the binding by that layout id.
        return (ChartTimeBindingBase) ViewDataBinding.bind(component, view, R.layout.item_treadmill_config);
    }
}
