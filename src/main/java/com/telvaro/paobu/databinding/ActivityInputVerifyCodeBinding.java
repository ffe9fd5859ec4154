/*
 * Binds the activity_input_verify_code layout: a TitleView, five TextViews and a
 * VerifyCodeEditText, plus one bindable InputVerifyCodeViewModel. The factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_input_verify_code, using the default component when none is supplied.
 * setViewModel is abstract, so the concrete class decides how the model reaches the views, while
 * getViewModel returns the stored field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.verify.VerifyCodeEditText;
import com.telvaro.paobu.mvvm.viewmodel.InputVerifyCodeViewModel;

public abstract class ActivityInputVerifyCodeBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected InputVerifyCodeViewModel viewModel;

    @androidx.annotation.NonNull
    public final TitleView titleView;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvNoCode;

    @androidx.annotation.NonNull
    public final TextView tvPhone;

    @androidx.annotation.NonNull
    public final TextView tvResend;

    @androidx.annotation.NonNull
    public final TextView tvTips;

    @androidx.annotation.NonNull
    public final VerifyCodeEditText verifyCodeEditText;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the seven
     * views exactly as given.
     */
    protected ActivityInputVerifyCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleView titleView, TextView tvConfirm, TextView tvNoCode,
            TextView tvPhone, TextView tvResend, TextView tvTips,
            VerifyCodeEditText verifyCodeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tvConfirm = tvConfirm;
        this.tvNoCode = tvNoCode;
        this.tvPhone = tvPhone;
        this.tvResend = tvResend;
        this.tvTips = tvTips;
        this.verifyCodeEditText = verifyCodeEditText;
    }

    /**
     * The parameter is nullable, so callers may clear the model by passing null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable InputVerifyCodeViewModel viewModel);

    @androidx.annotation.Nullable
    public InputVerifyCodeViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityInputVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot as the caller gave them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityInputVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityInputVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.activity_input_verify_code; the cast requires the returned binding to
        // be this type or a subclass.
        return (ActivityInputVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_verify_code, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityInputVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (ActivityInputVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_verify_code, null, false, component);
    }

    public static ActivityInputVerifyCodeBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputVerifyCodeBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view should be the root of an inflated activity_input_verify_code, because the
        // layout ID selects the binding that is built.
        return (ActivityInputVerifyCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_input_verify_code);
    }
}
