/*
 * Abstract data-binding holder for a contact form made of three EditTexts, their three label
 * TextViews, a submit TextView and a TitleView. A concrete subclass provides the views through the
 * constructor, and the class declares no bindable variables. Every inflate and bind path uses
 * R.layout.activity_feedback, so a view passed to bind must come from that layout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ContactFormLayoutBase extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are taken by position: etContact, etContent, etPhone, title, then the three labels and
   * tvSubmit. Swapping two arguments of the same type would compile but wire the wrong views.
   */
  protected ContactFormLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, EditText etPhone, TitleView title,
      TextView tvContactLabel, TextView tvContentLabel, TextView tvPhoneLabel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.title = title;
    this.tvContactLabel = tvContactLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ContactFormLayoutBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the two-argument overload does the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFormLayoutBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFormLayoutBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ContactFormLayoutBase>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactFormLayoutBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactFormLayoutBase>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ContactFormLayoutBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFormLayoutBase bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is activity_feedback.
    return (ContactFormLayoutBase)bind(component, view, R.layout.activity_feedback);
  }
}
