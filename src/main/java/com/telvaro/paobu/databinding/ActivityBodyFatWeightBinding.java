/*
 * Holds typed references to the views of the body-fat weight screen layout, plus two bindable
 * variables that layout expressions read: a click handler and a profile view model. Every static
 * factory ends in ViewDataBinding with R.layout.activity_body_fat_weight, and the default
 * component is taken from DataBindingUtil unless one is passed in. ViewDataBinding picks the
 * concrete subclass for that layout; that subclass fills the view fields through the constructor
 * and implements the two setters. Callers first inflate or bind, then set presenter and viewModel
 * so the layout's expressions have something to read.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatWeightActivity;
import com.telvaro.paobu.databinding.viewmodel.ProfileViewModel;

public abstract class ActivityBodyFatWeightBinding extends ViewDataBinding
{
    @NonNull
    public final TextView actionText;
    /**
     * Stays null until setPresenter is called; subclasses write it directly because it is
     * protected.
     */
    @Bindable
    protected BodyFatWeightActivity.ClickHandler presenter;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView wave3;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final ImageView wave2;
    @NonNull
    public final ImageView wave1;
    @NonNull
    public final TextView centerTitle;
    @NonNull
    public final LinearLayout noDeviceLayout;
    @NonNull
    public final ImageView wave;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView measureIngText;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout measureLayout;
    @NonNull
    public final LinearLayout toolbar;
    /**
     * Like presenter, this is null until setViewModel is called, and getViewModel returns whatever
     * was last stored here.
     */
    @Bindable
    protected ProfileViewModel viewModel;
    
    protected ActivityBodyFatWeightBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView centerTitle, final ImageView arrow, final ImageView back, final ImageView wave, final ImageView wave1, final ImageView wave2, final ImageView wave3, final LinearLayout measureLayout, final LinearLayout noDeviceLayout, final LinearLayout toolbar, final TextView actionText, final TextView measureIngText, final TextView tipText, final TextView weightText) {
        // localFieldCount sizes the base class's table of observed fields. The view arguments
        // arrive in a different order from the field declarations, so each one is assigned by
        // name.
        super(bindingComponent, view, localFieldCount);
        this.centerTitle = centerTitle;
        this.arrow = arrow;
        this.back = back;
        this.wave = wave;
        this.wave1 = wave1;
        this.wave2 = wave2;
        this.wave3 = wave3;
        this.measureLayout = measureLayout;
        this.noDeviceLayout = noDeviceLayout;
        this.toolbar = toolbar;
        this.actionText = actionText;
        this.measureIngText = measureIngText;
        this.tipText = tipText;
        this.weightText = weightText;
    }
    
    public static ActivityBodyFatWeightBinding bind(@NonNull final View view) {
        // Resolves the default component at call time, so a component set later through
        // DataBindingUtil applies to later binds.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityBodyFatWeightBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // The view must come from activity_body_fat_weight, because the layout id passed here
        // selects which binding class ViewDataBinding builds before the cast.
        return (ActivityBodyFatWeightBinding)ViewDataBinding.bind(component, view, R.layout.activity_body_fat_weight);
    }
    
    @NonNull
    public static ActivityBodyFatWeightBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Goes through inflateComponent, so the root is inflated with no parent and is not
        // attached anywhere.
        return inflateComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBodyFatWeightBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged; only the component is
        // filled in.
        return inflateAttachComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityBodyFatWeightBinding inflateAttachComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (ActivityBodyFatWeightBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_body_fat_weight, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityBodyFatWeightBinding inflateComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with false means the root gets no layout params from any parent.
        return (ActivityBodyFatWeightBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_body_fat_weight, null, false, component);
    }
    
    @Nullable
    public BodyFatWeightActivity.ClickHandler getPresenter() {
        // Null until a presenter has been set.
        return this.presenter;
    }
    
    @Nullable
    public ProfileViewModel getViewModel() {
        return this.viewModel;
    }
    
    /**
     * Implemented by the subclass, which stores the handler in the presenter field.
     */
    public abstract void setPresenter(@Nullable final BodyFatWeightActivity.ClickHandler presenter);
    
    /**
     * Implemented by the subclass, which stores the model in the viewModel field that getViewModel
     * reads.
     */
    public abstract void setViewModel(@Nullable final ProfileViewModel viewModel);
}
