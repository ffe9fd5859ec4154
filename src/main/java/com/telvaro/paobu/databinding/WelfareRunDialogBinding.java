/*
 * Gives typed access to the views of the welfare run dialog layout: two constraint Groups, a
 * guideline, badge, background and close images, a WelfareRunProgressView, share and tips texts,
 * and three numbered texts. It declares no binding variables, so callers set content directly on
 * these fields after inflating or binding dialog_welfarerun. A ConstraintLayout Group applies its
 * visibility to every view it references, so toggling badgeGroup or progressGroup shows or hides a
 * whole section at once. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.WelfareRunProgressView;

public abstract class WelfareRunDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Group badgeGroup;

  @androidx.annotation.NonNull
  public final Group progressGroup;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @androidx.annotation.NonNull
  public final View guideline;

  @androidx.annotation.NonNull
  public final ImageView badgeImage;

  @androidx.annotation.NonNull
  public final ImageView badgeBgImage;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final WelfareRunProgressView progressView;

  @androidx.annotation.NonNull
  public final TextView shareText;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TextView text1;

  @androidx.annotation.NonNull
  public final TextView text2;

  @androidx.annotation.NonNull
  public final TextView text3;

  /**
   * Comes from the viewBg argument rather than an iv-prefixed one, although it is an ImageView.
   */
  @androidx.annotation.NonNull
  public final ImageView bgImage;

  /**
   * Thirteen views follow the three base-class arguments and are stored by position: for example,
   * groupBadge goes to badgeGroup, progress to progressView, tvTxt1 through tvTxt3 to text1
   * through text3, and viewBg to bgImage.
   */
  protected WelfareRunDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBadge, Group groupProgress, View guideline, ImageView ivBadge,
      ImageView ivBadgeBg, ImageView ivClose, WelfareRunProgressView progress, TextView tvShare,
      TextView tvTips, TextView tvTxt1, TextView tvTxt2, TextView tvTxt3, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeGroup = groupBadge;
    this.progressGroup = groupProgress;
    this.guideline = guideline;
    this.badgeImage = ivBadge;
    this.badgeBgImage = ivBadgeBg;
    this.closeImage = ivClose;
    this.progressView = progress;
    this.shareText = tvShare;
    this.tipsText = tvTips;
    this.text1 = tvTxt1;
    this.text2 = tvTxt2;
    this.text3 = tvTxt3;
    this.bgImage = viewBg;
  }

  @androidx.annotation.NonNull
  public static WelfareRunDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WelfareRunDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (WelfareRunDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_welfarerun, null, false, component);
  }

  @androidx.annotation.NonNull
  public static WelfareRunDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WelfareRunDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the layout is added to root. The cast assumes this class is the
    // binding type for dialog_welfarerun.
    return (WelfareRunDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_welfarerun, root, attachToRoot, component);
  }

  public static WelfareRunDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareRunDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of dialog_welfarerun.
    return (WelfareRunDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_welfarerun);
  }
}
