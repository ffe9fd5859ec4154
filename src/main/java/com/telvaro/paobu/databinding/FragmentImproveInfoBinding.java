/*
 * Holds typed references to the views of the fragment_improve_info layout and offers two ways to
 * get them: inflating that layout fresh, or binding a view tree already built from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper that receives the layout id and a
 * binding component, and that library decides which concrete subclass is returned. The views reach
 * the protected constructor once and are kept in final fields, so callers read them straight off
 * the binding after inflate or bind returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class FragmentImproveInfoBinding extends ViewDataBinding {

  @NonNull
  public final View bgBirthday;

  @NonNull
  public final View centerLeft;

  @NonNull
  public final View centerRight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores each view reference exactly as given and does no lookups of its own; the first three
   * arguments are passed on to ViewDataBinding unchanged.
   */
  protected FragmentImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBirthday, View centerLeft, View centerRight, EditText etName,
      ShapeableImageView ivAvatar, ImageView ivCamera, ImageView ivFemale, ImageView ivMale,
      ImageView ivRandom, LinearLayout llScroll, SectionView sectionView, TitleView title,
      TextView tvBirthday, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBirthday = bgBirthday;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivRandom = ivRandom;
    this.llScroll = llScroll;
    this.sectionView = sectionView;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this goes through the component-only overload below, which inflates with a
    // null root and attachToRoot false, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only be obtained for fragment_improve_info;
    // the generic helper's result type is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_improve_info, root, attachToRoot, component)
        ;
  }

  @NonNull
  @Deprecated
  public static FragmentImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_improve_info, null, false, component)
        ;
  }

  public static FragmentImproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class; the layout
    // id passed alongside names the layout the view must come from.
    return (FragmentImproveInfoBinding)ViewDataBinding.bind(component, view, com.telvaro.paobu.R.layout.fragment_improve_info);
  }
}
