/*
 * Declares the typed view holder for the fat-analysis item layout. It exposes the binding of the
 * included result layout, a progress container and six text views as final fields, plus a bindable
 * HelperViewModel slot whose setter a concrete subclass supplies. Callers get an instance from one
 * of the static inflate overloads or from bind on an existing view. Every overload funnels into
 * the data binding library with R.layout.fragment_fat_analysis_item, and uses the default binding
 * component when none is passed. The view fields are assigned once in the constructor, so they
 * refer to the same view objects for the life of the binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class FragmentFatAnalysisItemBinding extends ViewDataBinding {

    /**
     * This is the binding of the included layout rather than its root view, so the include's
     * children are reached through this object.
     */
    @NonNull
    public final FatAnalysisItemResultBinding fatAnalysisItemLayout;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUnit;

    /**
     * Holds whatever the subclass setter last stored, and getViewModel returns it. The field
     * starts as null, so getViewModel returns null until a view model has been set.
     */
    @Bindable
    protected com.telvaro.paobu.databinding.viewmodel.HelperViewModel mViewModel;

    protected FragmentFatAnalysisItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FatAnalysisItemResultBinding fatAnalysisItemLayout,
        LinearLayout llProgress, TextView tvData, TextView tvDefinition, TextView tvExplain,
        TextView tvResult, TextView tvTip, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fatAnalysisItemLayout = fatAnalysisItemLayout;
        this.llProgress = llProgress;
        this.tvData = tvData;
        this.tvDefinition = tvDefinition;
        this.tvExplain = tvExplain;
        this.tvResult = tvResult;
        this.tvTip = tvTip;
        this.tvUnit = tvUnit;
    }

    public abstract void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.HelperViewModel viewModel);

    @Nullable
    public com.telvaro.paobu.databinding.viewmodel.HelperViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload takes no parent, so it reaches inflateInternal with a null root and
     * attachToRoot false, going through the component overload below.
     */
    @NonNull
    public static FragmentFatAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFatAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFatAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps it in one step. The cast holds because the library looks
        // up the binding class registered for this layout id.
        return (FragmentFatAnalysisItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fat_analysis_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFatAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with no parent and no attachment, so the returned root is not
        // added to any view group.
        return (FragmentFatAnalysisItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fat_analysis_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout. The view must come from
     * fragment_fat_analysis_item for the cast inside the delegate to succeed.
     */
    public static FragmentFatAnalysisItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFatAnalysisItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFatAnalysisItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fat_analysis_item);
    }
}
