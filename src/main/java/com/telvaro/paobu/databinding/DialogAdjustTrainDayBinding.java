/*
 * Abstract data-binding class for the dialog_fragment_adjust_train_day layout. It keeps final
 * references to four views and a bindable click listener. Factories bind an existing view or
 * inflate the layout through ViewDataBinding, and those without a component argument pass
 * DataBindingUtil's default component to the component-taking variants. setClickHandler is
 * abstract, so the concrete subclass decides how the listener is stored and applied to views,
 * while getClickHandler reads the protected field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class DialogAdjustTrainDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView adjustText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveText;

    /**
     * Null until the subclass's setClickHandler assigns it; getClickHandler returns whatever is
     * stored here.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * The parameter order differs from the field order. adjustText and saveText are both
     * TextViews, so passing them swapped still compiles but binds the wrong views.
     */
    protected DialogAdjustTrainDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, RecyclerView recyclerView, TextView adjustText, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.adjustText = adjustText;
        this.saveText = saveText;
    }

    public static DialogAdjustTrainDayBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdjustTrainDayBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_fragment_adjust_train_day; the cast relies on that
        // layout's binding being this type.
        return (DialogAdjustTrainDayBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_adjust_train_day);
    }

    @NonNull
    public static DialogAdjustTrainDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdjustTrainDayBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, with the default component added.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAdjustTrainDayBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAdjustTrainDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_adjust_train_day, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAdjustTrainDayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attaching: the caller places the inflated view itself.
        return (DialogAdjustTrainDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_adjust_train_day, null, false, component);
    }

    /**
     * Implemented by the concrete binding, which also stores the value in clickHandler for the
     * getter.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
