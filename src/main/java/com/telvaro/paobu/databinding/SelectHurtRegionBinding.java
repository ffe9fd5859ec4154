/*
 * Abstract data binding for the fragment_select_hurt_region layout. It exposes image and text
 * views for back, foot, knee, leg, wrist and a none option, plus a next text, a section view and a
 * title view. Static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete binding, and the result is cast to this type. A click listener and an
 * ImproveInfoViewModel are held as bindable variables, assigned through the abstract setters.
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
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public abstract class SelectHurtRegionBinding extends ViewDataBinding {

    /**
     * Both bindable variables start null and are returned unchanged by getClick and getViewModel.
     */
    @Bindable
    protected View.OnClickListener click;
    @Bindable
    protected ImproveInfoViewModel viewModel;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView footImage;
    @NonNull
    public final ImageView kneeImage;
    @NonNull
    public final ImageView legImage;
    @NonNull
    public final ImageView noneImage;
    @NonNull
    public final ImageView wristImage;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView footText;
    @NonNull
    public final TextView kneeText;
    @NonNull
    public final TextView legText;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView noneText;
    @NonNull
    public final TextView wristText;

    @NonNull
    public final SectionView sectionView;
    @NonNull
    public final TitleView titleView;

    /**
     * Parameters arrive grouped as images, section view, title, then texts, unlike the field
     * order, so a subclass must pass its views in this sequence.
     */
    protected SelectHurtRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivFoot
        , ImageView ivKnee
        , ImageView ivLeg
        , ImageView ivNone
        , ImageView ivWrist
        , SectionView sectionView
        , TitleView title
        , TextView tvBack
        , TextView tvFoot
        , TextView tvKnee
        , TextView tvLeg
        , TextView tvNext
        , TextView tvNone
        , TextView tvWrist
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.footImage = ivFoot;
        this.kneeImage = ivKnee;
        this.legImage = ivLeg;
        this.noneImage = ivNone;
        this.wristImage = ivWrist;
        this.sectionView = sectionView;
        this.titleView = title;
        this.backText = tvBack;
        this.footText = tvFoot;
        this.kneeText = tvKnee;
        this.legText = tvLeg;
        this.nextText = tvNext;
        this.noneText = tvNone;
        this.wristText = tvWrist;
    }
    /**
     * Implemented by the concrete binding; these are the entry points for assigning the view model
     * and the listener.
     */
    public abstract void setViewModel(@Nullable ImproveInfoViewModel ImproveInfoViewModel);
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    @Nullable
    public ImproveInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SelectHurtRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectHurtRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectHurtRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by resource id, so the returned binding matches that
        // layout; the cast throws ClassCastException if it is of another type.
        return (SelectHurtRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_hurt_region,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SelectHurtRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (SelectHurtRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_hurt_region, null, false, bindingComponent);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one, using
     * the default component.
     */
    public static SelectHurtRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectHurtRegionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id around view.
        return (SelectHurtRegionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_select_hurt_region);
    }

}
