/*
 * Abstract data-binding class for the train-target activity layout. It holds four final view
 * references: a recycler list, a title bar, a "next" text and a background view. It also declares
 * two bindable variables, a view model and a click listener, whose setters subclasses implement.
 * Every static inflate and bind overload ends up using R.layout.activity_train_target. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainTargetViewModel;

public abstract class ActivityTrainTargetBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected TrainTargetViewModel mViewModel;

    @androidx.databinding.Bindable
    protected View.OnClickListener mClickListener;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TitleView titleView;

    @androidx.annotation.NonNull
    public final TextView nextTextView;

    @androidx.annotation.NonNull
    public final View viewBg;

    /**
     * The child views arrive already located, and the parameter names title and tvNext map to
     * titleView and nextTextView. _localFieldCount goes to the base class as the number of
     * observable fields this binding tracks.
     */
    protected ActivityTrainTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TitleView title, TextView tvNext, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.nextTextView = tvNext;
        this.viewBg = viewBg;
    }

    /**
     * Subclasses store the listener into mClickListener. getClickListener only returns that stored
     * value, so it is null until this is called.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    /**
     * Subclasses store the value into mViewModel. getViewModel returns whatever was last stored,
     * which may be null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable TrainTargetViewModel viewModel);

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @androidx.annotation.Nullable
    public TrainTargetViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityTrainTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTrainTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root with no attaching, so the inflated layout has no parent and is not
        // added anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_target, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityTrainTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTrainTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_target, root, attachToRoot, component);
    }

    public static ActivityTrainTargetBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default binding component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrainTargetBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (ActivityTrainTargetBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_target);
    }
}
