/*
 * Base data-binding class for the quit-train dialog layout. It keeps final references to a close
 * icon and six text views, and one @Bindable click listener. The listener's setter is abstract, so
 * a concrete subclass stores the listener and binds it. The static inflate and bind overloads pass
 * the dialog_fragment_quit_train layout to ViewDataBinding, and those without a component use
 * DataBindingUtil's default component.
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

import com.telvaro.paobu.R;

public abstract class QuitTrainDialogBinding extends ViewDataBinding {

    /**
     * The only bindable variable. The subclass's setter writes it and getClickListener reads it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView reason1Text;

    @NonNull
    public final TextView reason2Text;

    @NonNull
    public final TextView reason3Text;

    @NonNull
    public final TextView reason4Text;

    @NonNull
    public final TextView subContentText;

    /**
     * The seven views are stored in the same order the subclass passes them.
     */
    protected QuitTrainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon, TextView infoText, TextView reason1Text, TextView reason2Text
        , TextView reason3Text, TextView reason4Text, TextView subContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.infoText = infoText;
        this.reason1Text = reason1Text;
        this.reason2Text = reason2Text;
        this.reason3Text = reason3Text;
        this.reason4Text = reason4Text;
        this.subContentText = subContentText;
    }

    /**
     * Storing and applying the listener is left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static QuitTrainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, no attachment and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuitTrainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuitTrainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding the library pairs with it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_quit_train, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuitTrainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_quit_train, null, false, component);
    }

    public static QuitTrainDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuitTrainDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from dialog_fragment_quit_train.
        return (QuitTrainDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_quit_train);
    }
}
