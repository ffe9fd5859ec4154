/*
 * Holds typed references to the views of the activity_marathon_certificate layout, so callers can
 * reach them without lookups by id. The inflate methods build the view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind methods wrap a tree that is already inflated
 * through ViewDataBinding.bind. Each public entry point forwards to a variant that takes a binding
 * component, passing DataBindingUtil.getDefaultComponent() when the caller gives none, and casts
 * the result to this abstract type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * The constructor is protected, so instances come only from a subclass, reached through the static
 * factories below.
 */
public abstract class ActivityMarathonCertificateBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView router;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final NumberTypeFaceTextView avgPacing;

  @NonNull
  public final NumberTypeFaceTextView avgSpeed;

  @NonNull
  public final NumberTypeFaceTextView completeTime;

  @NonNull
  public final TextView completeTimeTxt;

  @NonNull
  public final NumberTypeFaceTextView distance;

  @NonNull
  public final TextView gotoRecord;

  @NonNull
  public final TextView hr;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pacing;

  @NonNull
  public final TextView section;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View fieldView;

  /**
   * Each argument is stored in the field at the same position. A subclass must pass the views in
   * exactly this order: many neighbours share a type, such as the four NumberTypeFaceTextView
   * values and the run of TextViews, so a swapped pair would still compile and bind the wrong
   * view.
   */
  protected ActivityMarathonCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivEdit, ImageView ivRouter,
      RecyclerView recyclerView, NestedScrollView scrollView, TitleView title,
      NumberTypeFaceTextView tvAvgPacing, NumberTypeFaceTextView tvAvgSpeed,
      NumberTypeFaceTextView tvCompleteTime, TextView tvCompleteTimeTxt,
      NumberTypeFaceTextView tvDistance, TextView tvGotoRecord, TextView tvHr, TextView tvName,
      TextView tvPacing, TextView tvSection, TextView tvSpeed, TextView tvTime, TextView tvTitle,
      View viewBottom, View viewField) {
    // Java requires the superclass to receive the component, root and local field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivAvatar;
    this.edit = ivEdit;
    this.router = ivRouter;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
    this.avgPacing = tvAvgPacing;
    this.avgSpeed = tvAvgSpeed;
    this.completeTime = tvCompleteTime;
    this.completeTimeTxt = tvCompleteTimeTxt;
    this.distance = tvDistance;
    this.gotoRecord = tvGotoRecord;
    this.hr = tvHr;
    this.name = tvName;
    this.pacing = tvPacing;
    this.section = tvSection;
    this.speed = tvSpeed;
    this.time = tvTime;
    this.titleText = tvTitle;
    this.bottomView = viewBottom;
    this.fieldView = viewField;
  }

  @NonNull
  public static ActivityMarathonCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout params are not resolved against any
    // parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarathonCertificateBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the caller's parent and attach choice are passed on
    // unchanged.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonCertificateBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This method is marked deprecated, yet the undeprecated inflateWithParent still routes
    // through it. The cast relies on the layout id passed here matching this binding class.
    return (ActivityMarathonCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_certificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonCertificateBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false matches what inflate(inflater) asks for.
    return (ActivityMarathonCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_certificate, null, false, component);
  }

  /**
   * This wraps a view that is already inflated and does not inflate it again.
   */
  public static ActivityMarathonCertificateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonCertificateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflateInternal, ViewDataBinding.bind takes the component first and then the view and
    // layout id.
    return (ActivityMarathonCertificateBinding)ViewDataBinding.bind(component, view, R.layout.activity_marathon_certificate);
  }
}
