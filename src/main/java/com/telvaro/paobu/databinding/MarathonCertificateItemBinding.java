/*
 * Holds typed references to the item_marathon_certificate layout: a ConstraintLayout named clRoot
 * and five text views. The static inflate overloads funnel into ViewDataBinding.inflateInternal,
 * and the bind overloads into ViewDataBinding.bind, for that layout. Both cast the result to this
 * type, with DataBindingUtil.getDefaultComponent() filled in when no component is given. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class MarathonCertificateItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvPacing;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Stores each view once. The fields are final and public, so callers read them directly after
   * inflation.
   */
  protected MarathonCertificateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvFast, TextView tvHr,
      TextView tvPacing, TextView tvSection, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvFast = tvFast;
    this.tvHr = tvHr;
    this.tvPacing = tvPacing;
    this.tvSection = tvSection;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static MarathonCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarathonCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the view created for this layout was bound to a different class, the cast throws
    // ClassCastException.
    return (MarathonCertificateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_certificate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarathonCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarathonCertificateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_certificate, null, false, component);
  }

  @NonNull
  public static MarathonCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated four-argument overload only in supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MarathonCertificateItemBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_marathon_certificate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonCertificateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarathonCertificateItemBinding)ViewDataBinding.bind(component, view, R.layout.item_marathon_certificate);
  }
}
