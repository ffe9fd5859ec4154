/*
 * Exposes the views of the welfare-run entry dialog layout as public final fields. The set covers
 * a ConstraintLayout container, a Group over the content, three images, four text views and a
 * checkable tip. The class holds no variables of its own. Its static inflate and bind overloads
 * all resolve to inflateInternal or bind with R.layout.dialog_welfarerun_enter; the plain forms
 * fill in DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogWelfareRunEnterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final CheckedTextView tvTipCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBg;

  /**
   * Stores each view in the field of the same name; parameters follow field order, not layout
   * order.
   */
  protected DialogWelfareRunEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDialog, Group groupContent, ImageView ivBg,
      ImageView ivClose, TextView tvContent1, TextView tvContent2, TextView tvEnter,
      CheckedTextView tvTipCheck, TextView tvTitle, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.groupContent = groupContent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvEnter = tvEnter;
    this.tvTipCheck = tvTipCheck;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogWelfareRunEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWelfareRunEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareRunEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_welfarerun_enter with the given component and returns the binding made for
    // it.
    return ViewDataBinding.<DialogWelfareRunEnterBinding>inflateInternal(inflater, R.layout.dialog_welfarerun_enter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWelfareRunEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogWelfareRunEnterBinding>inflateInternal(inflater, R.layout.dialog_welfarerun_enter, null, false, component);
  }

  public static DialogWelfareRunEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareRunEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_welfarerun_enter, the layout id
    // handed to bind.
    return (DialogWelfareRunEnterBinding)bind(component, view, R.layout.dialog_welfarerun_enter);
  }
}
