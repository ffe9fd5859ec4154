/*
 * Abstract data-binding class for item_vip_card, exposing a circular head image, a VIP ImageView,
 * a background LinearLayout and three TextViews. It also declares three @Bindable variables:
 * enabled, subtitle and userName. The setters are abstract and left to the concrete subclass the
 * data binding runtime provides for the layout. The getters read the protected fields. All static
 * factories resolve to ViewDataBinding.bind or inflateInternal with R.layout.item_vip_card.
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
import com.telvaro.paobu.defineView.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class VipCardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvManageAuto;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * A boxed Boolean, so it can be null, and it is null until something assigns it; callers
     * unboxing getEnabled must allow for that.
     */
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String userName;

    /**
     * Parameter names differ from the fields: ciHead is stored in headImage and tvManageAotu in
     * tvManageAuto.
     */
    protected VipCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ciHead
            , ImageView ivVip
            , LinearLayout llBg
            , TextView tvManageAotu
            , TextView tvSubtitle
            , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = ciHead;
        this.ivVip = ivVip;
        this.llBg = llBg;
        this.tvManageAuto = tvManageAotu;
        this.tvSubtitle = tvSubtitle;
        this.tvUserName = tvUserName;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return userName;
    }
    public static VipCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipCardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (VipCardBinding)ViewDataBinding.bind(component, view, R.layout.item_vip_card);
    }
    @NonNull
    public static VipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent gives no layout params; when attachToParent is true, inflateInternal adds the
     * root to that parent.
     */
    @NonNull
    public static VipCardBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VipCardBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable Object component) {
        return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_card, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static VipCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root gets no layout params until the caller
        // adds it to a container.
        return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_card, null, false, component);
    }
}
