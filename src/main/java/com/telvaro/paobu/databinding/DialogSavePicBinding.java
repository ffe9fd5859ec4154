/*
 * Gives typed access to the two text views of the dialog_save_pic layout, cancelText and saveText,
 * through the data binding library's ViewDataBinding. Each bind or inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking sibling. That sibling makes the single library call tied to
 * R.layout.dialog_save_pic.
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

import com.telvaro.paobu.R;

/**
 * Abstract, so instances come only from the library's bind or inflateInternal calls below; the
 * casts there assume the object built for this layout is a DialogSavePicBinding.
 */
public abstract class DialogSavePicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  protected DialogSavePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.saveText = saveText;
  }

  public static DialogSavePicBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavePicBinding bindComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the object the library returns for this view is not a
    // DialogSavePicBinding.
    return (DialogSavePicBinding)bind(bindingComponent, view, R.layout.dialog_save_pic);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSavePicBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSavePicBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogSavePicBinding)inflateInternal(inflater, R.layout.dialog_save_pic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSavePicBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false inflates a detached root that gets no layout params from any
    // parent.
    return (DialogSavePicBinding)inflateInternal(inflater, R.layout.dialog_save_pic, null, false, bindingComponent);
  }
}
