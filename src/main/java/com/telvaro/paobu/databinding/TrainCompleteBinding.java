/*
 * Binding base for the activity_train_complete layout, holding its list, title view and continue
 * text. Static factories either inflate the layout or bind an existing view through
 * ViewDataBinding. The short forms pass DataBindingUtil's default component, and the attachToRoot
 * flag takes effect only when a root is given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class TrainCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView continueText;

  /**
   * The subclass supplies the looked-up views; tvContinue is stored as continueText and title as
   * titleView.
   */
  protected TrainCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView title, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = title;
    this.continueText = tvContinue;
  }

  @NonNull
  public static TrainCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass a binding component of their own.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TrainCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainCompleteBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrainCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_complete, null, false, component);
  }

  @Deprecated
  public static TrainCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by this layout id yields an instance of this binding type, which makes the cast
    // valid.
    return (TrainCompleteBinding)bind(component, view, R.layout.activity_train_complete);
  }
}
