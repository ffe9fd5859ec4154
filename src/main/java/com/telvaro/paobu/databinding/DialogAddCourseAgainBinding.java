/*
 * Gives typed access to the dialog_fragment_add_course_again layout: a close image, three text
 * views and a bindable click listener. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result to this abstract type. The concrete subclass registered for the layout therefore does the
 * real work, including the body of setClickListener.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogAddCourseAgainBinding extends ViewDataBinding {


    /**
     * Only subclasses call this, passing the four views already found in the inflated tree; they
     * are stored unchanged, so they stay non-null for the life of the binding.
     */
    protected DialogAddCourseAgainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvDelete, TextView tvInfo, TextView tvSelectAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvSelectAgain = tvSelectAgain;
    }

    @androidx.annotation.NonNull
    public static DialogAddCourseAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Supplies the default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogAddCourseAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddCourseAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding registered for this layout id being a subclass of this
        // type.
        return (DialogAddCourseAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_add_course_again, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddCourseAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root's layout params from the XML are not applied until the
        // caller adds the view to a parent.
        return (DialogAddCourseAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_add_course_again, null, false, component);
    }

    public static DialogAddCourseAgainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddCourseAgainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DialogAddCourseAgainBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_add_course_again);
    }

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until setClickListener has run.
        return clickListener;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final TextView tvDelete;

    @androidx.annotation.NonNull
    public final TextView tvInfo;

    @androidx.annotation.NonNull
    public final TextView tvSelectAgain;
}
