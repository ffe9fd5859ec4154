/*
 * Gives typed access to the views of the activity_ota_upgrade layout through the data binding
 * library. The static inflate overloads create the view tree, and the bind overloads attach to a
 * tree that already exists. Both go through ViewDataBinding and use DataBindingUtil's default
 * component unless a component is passed in. The class is abstract, so the object returned is the
 * concrete binding the library maps to this layout id. The constructor fills the fifteen view
 * fields once, and they are never reassigned.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityOtaUpgradeBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @androidx.annotation.NonNull
  public final Group groupProgress;

  @androidx.annotation.NonNull
  public final ImageView ivRotate;

  @androidx.annotation.NonNull
  public final ImageView ivUpgrade;

  @androidx.annotation.NonNull
  public final CircleProgressBar progress;

  @androidx.annotation.NonNull
  public final TitleView title;

  @androidx.annotation.NonNull
  public final TextView tvCurrentVersion;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvPercent;

  @androidx.annotation.NonNull
  public final TextView tvPercentUnit;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  @androidx.annotation.NonNull
  public final TextView tvUpgrade;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeContent;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeNotice;

  @androidx.annotation.NonNull
  public final TextView tvUpgradePhone;

  @androidx.annotation.NonNull
  public final TextView tvUpgradePhone2;

  @androidx.annotation.NonNull
  public final TextView tvUpgradeVersion;

  /**
   * Subclasses pass in views already resolved from the inflated tree. The constructor only stores
   * them and does no null checks of its own, despite the NonNull annotations on the fields.
   */
  protected ActivityOtaUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupProgress, ImageView ivRotate, ImageView ivUpgrade, CircleProgressBar progress,
      TitleView title, TextView tvCurrentVersion, NumberTypeFaceTextView tvPercent,
      TextView tvPercentUnit, TextView tvStatus, TextView tvUpgrade, TextView tvUpgradeContent,
      TextView tvUpgradeNotice, TextView tvUpgradePhone, TextView tvUpgradePhone2,
      TextView tvUpgradeVersion) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupProgress = groupProgress;
    this.ivRotate = ivRotate;
    this.ivUpgrade = ivUpgrade;
    this.progress = progress;
    this.title = title;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvPercent = tvPercent;
    this.tvPercentUnit = tvPercentUnit;
    this.tvStatus = tvStatus;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeNotice = tvUpgradeNotice;
    this.tvUpgradePhone = tvUpgradePhone;
    this.tvUpgradePhone2 = tvUpgradePhone2;
    this.tvUpgradeVersion = tvUpgradeVersion;
  }

  @androidx.annotation.NonNull
  public static ActivityOtaUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, passing DataBindingUtil's current default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityOtaUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, but keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityOtaUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot is passed straight through to the library's inflation. The ViewBinding classes
    // in this package instead inflate detached and add the view themselves.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_ota_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityOtaUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the layout attributes of the root element are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_ota_upgrade, null, false, component);
  }

  public static ActivityOtaUpgradeBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards to the overload that takes a component, using the default component, as the inflate
    // overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaUpgradeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id. The cast relies on that
    // id mapping to this class.
    return (ActivityOtaUpgradeBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_ota_upgrade);
  }
}
