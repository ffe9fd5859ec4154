/*
 * Exposes typed, non-null references to views of the dialog_program_selct layout: five text views
 * (one a GradientTextView), a LinearLayout and three WheelView instances. It also offers static
 * factories that obtain a binding for that layout. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking variant. That variant calls
 * ViewDataBinding with R.layout.dialog_program_selct and casts the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.william.gradient.GradientTextView;

public abstract class DialogProgramSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llWheelView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final GradientTextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wvFirstColumn;
    @NonNull
    public final WheelView wvSecondColumn;
    @NonNull
    public final WheelView wvThirdColumn;

    /**
     * Protected, so an instance exists only as a subclass. The views arrive already resolved and
     * are stored once in final fields, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogProgramSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llWheelView
        , TextView tvCancel
        , TextView tvSpeed
        , GradientTextView tvSure
        , TextView tvTitle
        , WheelView wvFirstColumn
        , WheelView wvSecondColumn
        , WheelView wvThirdColumn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWheelView = llWheelView;
        this.tvCancel = tvCancel;
        this.tvSpeed = tvSpeed;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.wvFirstColumn = wvFirstColumn;
        this.wvSecondColumn = wvSecondColumn;
        this.wvThirdColumn = wvThirdColumn;
    }

    public static DialogProgramSelectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgramSelectBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
            // The cast holds only if the binding the library creates for this layout id extends
            // this class. The view is expected to be the root of an inflated dialog_program_selct
            // layout.
            return (DialogProgramSelectBinding)bind(bindingComponent, view, R.layout.dialog_program_selct);
    }


    @NonNull
    public static DialogProgramSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgramSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached hierarchy. Use inflateWithRoot
        // when a parent should supply layout parameters.
        return (DialogProgramSelectBinding)inflateInternal(inflater, R.layout.dialog_program_selct, null, false, bindingComponent);
    }


    @NonNull
    public static DialogProgramSelectBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgramSelectBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the inflater-only path, root and attachToRoot are forwarded, so with attachToRoot
        // true the inflated views are added to root.
        return (DialogProgramSelectBinding)inflateInternal(inflater, R.layout.dialog_program_selct, root, attachToRoot, bindingComponent);
    }
}
