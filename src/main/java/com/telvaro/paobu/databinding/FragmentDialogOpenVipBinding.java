/*
 * Declares the data-binding contract for the fragment_dialog_open_vip layout. It has two bindable
 * variables, an OpenVipClickHandler and a MemberCardViewModel, plus the divider, a payment radio
 * group with two buttons, three texts and the close area. The setters are abstract, so a subclass
 * must store each value in its protected field and schedule a rebind. The getters only return
 * those fields. Every inflate and bind overload targets this one layout, using DataBindingUtil's
 * default component when none is passed.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.MemberCardViewModel;
import com.telvaro.paobu.fragment.OpenVipDialog.OpenVipClickHandler;

public abstract class FragmentDialogOpenVipBinding extends ViewDataBinding {
  /**
   * This is what getVipProduct returns. The constructor here does not set it, so it stays null
   * until a setter assigns it.
   */
  @Bindable
  protected OpenVipClickHandler vipProduct;

  /**
   * This is what getViewModel returns, and it is null until setViewModel stores a value.
   */
  @Bindable
  protected MemberCardViewModel viewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rdAlipay;

  @NonNull
  public final RadioButton rdWechatPay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout closeLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. The eight views
   * are then stored in the same order as their parameters.
   */
  protected FragmentDialogOpenVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RadioButton rdAlipay, RadioButton rdWechatPay,
      RadioGroup radioGroup, TextView tvCardPrice, TextView tvDollar, TextView tvTip,
      LinearLayout closeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rdAlipay = rdAlipay;
    this.rdWechatPay = rdWechatPay;
    this.radioGroup = radioGroup;
    this.tvCardPrice = tvCardPrice;
    this.tvDollar = tvDollar;
    this.tvTip = tvTip;
    this.closeLayout = closeLayout;
  }

  /**
   * An implementation must assign vipProduct, or getVipProduct keeps returning the previous value.
   */
  public abstract void setVipProduct(@Nullable OpenVipClickHandler vipProduct);

  @Nullable
  public OpenVipClickHandler getVipProduct() {
    return vipProduct;
  }

  /**
   * An implementation must also assign viewModel so that getViewModel stays in step with what the
   * layout shows.
   */
  public abstract void setViewModel(@Nullable MemberCardViewModel viewModel);

  @Nullable
  public MemberCardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which is the route the single-argument inflate takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_open_vip, null, false, component);
  }

  public static FragmentDialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, so the cast holds only for views from
    // fragment_dialog_open_vip.
    return (FragmentDialogOpenVipBinding)bind(component, view, R.layout.fragment_dialog_open_vip);
  }
}
