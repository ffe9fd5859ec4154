/*
 * Gives typed access to the inflated personal info layout: eight profile rows, the title bar and
 * three tag texts as final fields, plus two bindable variables, a click listener and the view
 * model. Instances come only from the static inflate and bind methods. Each of these reaches
 * ViewDataBinding with the activity_personal_info layout id and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component. Values enter through the
 * abstract setters, and the getters return whatever was last stored.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.PersonalInfoViewModel;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    /**
     * The constructor fills every view field once and nothing reassigns it, so callers can use
     * these without null checks.
     */
    @NonNull
    public final MineItemView birthItem;
    @NonNull
    public final MineItemView cityItem;
    @NonNull
    public final MineItemView genderItem;
    @NonNull
    public final MineItemView heightItem;
    @NonNull
    public final MineItemView interestItem;
    @NonNull
    public final MineItemView nicknameItem;
    @NonNull
    public final MineItemView portraitItem;
    @NonNull
    public final MineItemView weightItem;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tag1Text;
    @NonNull
    public final TextView tag2Text;
    @NonNull
    public final TextView tag3Text;
    /**
     * Both variables stay null until their setter runs, and the getters below return that null
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected PersonalInfoViewModel mViewModel;
/**
 * _localFieldCount and the root go to ViewDataBinding first; after that the passed views are only
 * stored, so the argument order must match the field each one lands in.
 */
protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineItemView birthItem, MineItemView cityItem, MineItemView genderItem, MineItemView heightItem, MineItemView interestItem
        , MineItemView nicknameItem, MineItemView portraitItem, MineItemView weightItem, TitleView titleView
        , TextView tag1Text, TextView tag2Text, TextView tag3Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthItem = birthItem;
        this.cityItem = cityItem;
        this.genderItem = genderItem;
        this.heightItem = heightItem;
        this.interestItem = interestItem;
        this.nicknameItem = nicknameItem;
        this.portraitItem = portraitItem;
        this.weightItem = weightItem;
        this.titleView = titleView;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
    }

    /**
     * The setters have no body here, so the concrete binding class decides how a new value reaches
     * the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setViewModel(@Nullable PersonalInfoViewModel ViewModel);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while activity_personal_info is the layout this binding class is
     * generated for.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_personal_info, not to a fresh copy.
     */
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }
}
