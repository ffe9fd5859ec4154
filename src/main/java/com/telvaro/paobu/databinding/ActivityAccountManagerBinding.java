/*
 * Gives typed access to the views and variables of the activity_account_manager layout. It holds
 * final references to five MineItemView rows and a TitleView, plus two bindable slots: a view
 * model and a click listener. A concrete subclass fills those slots through the abstract setters.
 * Instances come either from the static inflate overloads or from bind on an already inflated
 * root, and both routes go through the data-binding library, which builds the subclass and hands
 * the views to the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.AccountManagerViewModel;

/**
 * 账户管理
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    /**
     * Only subclasses can assign these protected fields; getViewModel and getClickHandler just
     * read them back, so each is null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected AccountManagerViewModel viewModel;

    @androidx.databinding.Bindable
    protected View.OnClickListener clickHandler;

    @androidx.annotation.NonNull
    public final MineItemView cancelAccountItem;
    @androidx.annotation.NonNull
    public final MineItemView modifyPasswordItem;
    @androidx.annotation.NonNull
    public final MineItemView phoneItem;
    @androidx.annotation.NonNull
    public final MineItemView qqItem;
    @androidx.annotation.NonNull
    public final MineItemView wechatItem;
    @androidx.annotation.NonNull
    public final TitleView titleView;

    /**
     * Parameter names differ from field names, for example mivCancelAccount becomes
     * cancelAccountItem and title becomes titleView. All five rows share one type, so swapping two
     * arguments here would silently swap the rows.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MineItemView mivCancelAccount, MineItemView mivModifyPassword, MineItemView mivPhone, MineItemView mivQq, MineItemView mivWechat, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAccountItem = mivCancelAccount;
        this.modifyPasswordItem = mivModifyPassword;
        this.phoneItem = mivPhone;
        this.qqItem = mivQq;
        this.wechatItem = mivWechat;
        this.titleView = title;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AccountManagerViewModel viewModel);

    public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);


    @androidx.annotation.Nullable
    public AccountManagerViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @androidx.annotation.NonNull
    public static ActivityAccountManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityAccountManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal builds the concrete subclass registered for this layout id, and the cast
        // holds only while R.layout.activity_account_manager belongs to this binding class.
        return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityAccountManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a hierarchy itself.
        return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
    }

    public static ActivityAccountManagerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Nothing is inflated here: the view must already be the root of an inflated
        // activity_account_manager layout for the library to match it to this class.
        return (ActivityAccountManagerBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_manager);
    }
}
