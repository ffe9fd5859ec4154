/*
 * Holds the content and title text views of the layout_repair_order_porcess_item layout and offers
 * static factories that inflate or bind it. Each factory without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the result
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

public abstract class RepairOrderProcessItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvContent comes before tvTitle; both are TextView, so swapped arguments compile and silently
     * exchange the two fields.
     */
    protected RepairOrderProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RepairOrderProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Suits list items: pass the parent with attachToRoot false so the row gets the parent's
        // layout parameters without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairOrderProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RepairOrderProcessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_repair_order_porcess_item, root, attachToRoot, component);
    }

    public static RepairOrderProcessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairOrderProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RepairOrderProcessItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_repair_order_porcess_item);
    }

    @NonNull
    public static RepairOrderProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairOrderProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root is not attached and gets
        // no layout parameters from a container.
        return (RepairOrderProcessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_repair_order_porcess_item, null, false, component);
    }
}
