/*
 * Abstract data binding holder for layout_hour_minute_second_view that exposes one
 * MyCursorEndEditText and five NumberTypeFaceTextView views. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with that layout
 * id, using the default component when none is passed. The subclass constructor assigns the six
 * final fields once, so callers reach the views directly without lookups.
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
import com.telvaro.paobu.custom.MyCursorEndEditText;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class HourMinuteSecondViewBinding extends ViewDataBinding {

    /**
     * The views arrive already located by the concrete subclass, and this constructor only stores
     * them; localFieldCount goes to the superclass unchanged.
     */
    protected HourMinuteSecondViewBinding(Object bindingComponent, View root, int localFieldCount, MyCursorEndEditText etContent, NumberTypeFaceTextView etContent1, NumberTypeFaceTextView etContent2, NumberTypeFaceTextView etContent3, NumberTypeFaceTextView tvDot1, NumberTypeFaceTextView tvDot2) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.etContent1 = etContent1;
        this.etContent2 = etContent2;
        this.etContent3 = etContent3;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
    }

    @NonNull
    public static HourMinuteSecondViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent, without attachment and with the default component,
        // so the root's XML layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HourMinuteSecondViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HourMinuteSecondViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the mapper associates with
        // it. The cast assumes that binding extends this class.
        return ((HourMinuteSecondViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hour_minute_second_view, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HourMinuteSecondViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((HourMinuteSecondViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_hour_minute_second_view, null, false, component));
    }

    /**
     * Uses the default component. The view should be the root of an inflated
     * layout_hour_minute_second_view hierarchy.
     */
    public static HourMinuteSecondViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HourMinuteSecondViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HourMinuteSecondViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_hour_minute_second_view);
    }

    @NonNull
    public final MyCursorEndEditText etContent;

    @NonNull
    public final NumberTypeFaceTextView etContent1;

    @NonNull
    public final NumberTypeFaceTextView etContent2;

    @NonNull
    public final NumberTypeFaceTextView etContent3;

    @NonNull
    public final NumberTypeFaceTextView tvDot1;

    @NonNull
    public final NumberTypeFaceTextView tvDot2;
}
