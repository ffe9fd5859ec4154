/*
 * Abstract data-binding class for the dialog_ai_disclaimer layout, whose content sits in a
 * NestedScrollView. It keeps final references to a checkbox, four text views and that scroll view,
 * plus a bindable click listener. Static factories bind an already-inflated view or inflate the
 * layout through ViewDataBinding. Those without a component argument fetch DataBindingUtil's
 * default component and forward to the component-taking variants, which cast the result. The
 * concrete subclass implements setClickHandler, and getClickHandler reads the protected field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogAiDisclaimerBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setClickHandler assigns it in the concrete subclass.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * The parameter order differs from the field order. cancelText, confirmText, contentText and
     * titleText are all TextViews, so any two swapped by a caller still compile but bind the wrong
     * views.
     */
    protected DialogAiDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView contentScroll, CheckBox agreeCheckBox, TextView cancelText, TextView confirmText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScroll = contentScroll;
        this.agreeCheckBox = agreeCheckBox;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public static DialogAiDisclaimerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAiDisclaimerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from dialog_ai_disclaimer, because the cast relies on that
        // layout producing this binding type.
        return (DialogAiDisclaimerBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ai_disclaimer);
    }

    @NonNull
    public static DialogAiDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAiDisclaimerBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; only the default component is added.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAiDisclaimerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAiDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_disclaimer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAiDisclaimerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (DialogAiDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_disclaimer, null, false, component);
    }

    /**
     * Abstract: the concrete binding stores the listener and wires it to the layout's views.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
