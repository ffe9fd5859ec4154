/*
 * Gives typed access to the views of layout_welfarerun_share as final fields for a concrete
 * binding class to fill. These include two constraint Groups, a CircleImageView and a
 * WelfareRunProgressView. Instances come from the inflate overloads, which build the tree from
 * R.layout.layout_welfarerun_share, or from bind on a tree that already exists. Overloads without
 * a component argument forward to ones that use DataBindingUtil's default component. The class
 * declares no bindable variables or setters, only view references.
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
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.WelfareRunProgressView;

public abstract class WelfareRunShareBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final WelfareRunProgressView progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the constructor parameter named tvTips. The field and parameter names differ, so
   * look for this view under tvTips in the constructor's argument list.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final View viewHotBottom;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view in its field in parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected WelfareRunShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Group groupBadge, Group groupProgress, View guideline,
      ImageView ivBadge, ImageView ivBadgeBg, CircleImageView ivHead,
      WelfareRunProgressView progress, TextView tvName, ImageView tvQrcode, TextView tvTime,
      TextView tvTips, TextView tvTxt1, TextView tvTxt2, TextView tvTxt3, View viewHotBottom,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.groupBadge = groupBadge;
    this.groupProgress = groupProgress;
    this.guideline = guideline;
    this.ivBadge = ivBadge;
    this.ivBadgeBg = ivBadgeBg;
    this.ivHead = ivHead;
    this.progress = progress;
    this.tvName = tvName;
    this.tvQrcode = tvQrcode;
    this.tvTime = tvTime;
    this.tvDistance = tvTips;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.viewHotBottom = viewHotBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static WelfareRunShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareRunShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareRunShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this layout id produces a binding of this type. root supplies layout
    // params, and attachToRoot decides whether the tree is added to root.
    return (WelfareRunShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_welfarerun_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareRunShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return (WelfareRunShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_welfarerun_share, null, false, component);
  }

  public static WelfareRunShareBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareRunShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view, then the layout id.
    return (WelfareRunShareBinding) ViewDataBinding.bind(component, view, R.layout.layout_welfarerun_share);
  }
}
