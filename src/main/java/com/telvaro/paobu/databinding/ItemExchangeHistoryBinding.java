/*
 * Declares the view fields of the item_exchange_history data binding layout and the static
 * factories that create it. Every factory delegates to ViewDataBinding, which inflates or binds by
 * the layout id. Because this class is abstract, the object returned is an instance of a concrete
 * subclass, and the cast here narrows it. Overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(); the overloads that take one explicitly are deprecated.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ItemExchangeHistoryBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivStatus;

  @androidx.annotation.NonNull
  public final TextView tvCode;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the root and the local field count on to ViewDataBinding, and supply the five
   * views found in the layout.
   */
  protected ItemExchangeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivStatus, TextView tvCode, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.tvCode = tvCode;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static ItemExchangeHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemExchangeHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Attachment is decided inside inflateInternal through attachToRoot, not by an addView call
    // here.
    return (ItemExchangeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_history, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemExchangeHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than creating one. The view must come from
   * item_exchange_history, since that layout id is passed along.
   */
  public static ItemExchangeHistoryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeHistoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemExchangeHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_exchange_history);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemExchangeHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ItemExchangeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_history, null, false, component);
  }
}
