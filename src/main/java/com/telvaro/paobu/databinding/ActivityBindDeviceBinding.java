/*
 * Holds a reference to each view in the bind-device screen layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated sibling. That
 * sibling hands the layout resource to ViewDataBinding. Because this type is abstract and its
 * constructor is protected, the object returned is a subclass instance. The constructor fills
 * every final view field once, so callers can read the fields as soon as inflate or bind returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityBindDeviceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupMaintenance;

  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View redDot;

  @NonNull
  public final View roundBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperationStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters arrive in the same order as the fields are declared, but three are stored under
   * other names. clUpgrade goes to upgradeLayout, groupMaintence goes to groupMaintenance and
   * title goes to titleView, so a caller matching by position must follow this list rather than
   * the field names.
   */
  protected ActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpgrade, Group groupLoading, Group groupMaintence, Group groupOperation,
      ImageView ivBluetooth, ImageView ivIcon, ImageView ivLoading, ImageView ivNext,
      ImageView ivRight, View redDot, View roundBg, TitleView title, TextView tvBaike,
      TextView tvConnecting, TextView tvContent, TextView tvMaintenance, TextView tvName,
      TextView tvOperation, TextView tvOperationStatus, TextView tvPhone, TextView tvStatus,
      TextView tvTips, TextView tvTitle, TextView tvUnbind, TextView tvUpgrade, View viewBottom,
      View viewDivider) {
    // The superclass must receive the component, root view and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeLayout = clUpgrade;
    this.groupLoading = groupLoading;
    this.groupMaintenance = groupMaintence;
    this.groupOperation = groupOperation;
    this.ivBluetooth = ivBluetooth;
    this.ivIcon = ivIcon;
    this.ivLoading = ivLoading;
    this.ivNext = ivNext;
    this.ivRight = ivRight;
    this.redDot = redDot;
    this.roundBg = roundBg;
    this.titleView = title;
    this.tvBaike = tvBaike;
    this.tvConnecting = tvConnecting;
    this.tvContent = tvContent;
    this.tvMaintenance = tvMaintenance;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvOperationStatus = tvOperationStatus;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
    this.tvUpgrade = tvUpgrade;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument overload to let a parent
    // supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_device, null, false, component);
  }

  public static ActivityBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, so the view must be the root
    // of an activity_bind_device inflation for the cast to this type to hold.
    return (ActivityBindDeviceBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_device);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent lets its layout parameters apply to the root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_device, root, attachToRoot, component);
  }
}
