/*
 * Declares the data-binding contract for the screen that confirms the start of a pose check,
 * exposing a guide image, a tips view, a title and two text views. No bindable variables are
 * declared, so the class only supplies view references and factory methods. Every inflate and bind
 * overload ends in a ViewDataBinding call with the activity_pose_check_start_confirm layout, using
 * either an explicit component or DataBindingUtil's default.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.poseCheck.PoseTipsView;

public abstract class PoseCheckStartConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView configText;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final TextView startText;

  @NonNull
  public final PoseTipsView tipsView;

  @NonNull
  public final TitleView title;

  /**
   * Parameters come in a different order from the field declarations: guide, tipsView, title, then
   * configText and startText, so a subclass must pass views in this parameter order, not field
   * order.
   */
  protected PoseCheckStartConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView guide, PoseTipsView tipsView, TitleView title,
      TextView configText, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configText = configText;
    this.guide = guide;
    this.startText = startText;
    this.tipsView = tipsView;
    this.title = title;
  }

  @NonNull
  public static PoseCheckStartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so the view is
    // inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoseCheckStartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoseCheckStartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type of the generic inflateInternal call to this
    // binding class.
    return ViewDataBinding.<PoseCheckStartConfirmBinding>inflateInternal(inflater, R.layout.activity_pose_check_start_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoseCheckStartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoseCheckStartConfirmBinding>inflateInternal(inflater, R.layout.activity_pose_check_start_confirm, null, false, component);
  }

  public static PoseCheckStartConfirmBinding bind(@NonNull View view) {
    // Uses the default component so the caller need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoseCheckStartConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base class build the binding for this particular layout before the
    // result is cast to this type.
    return (PoseCheckStartConfirmBinding)bind(component, view, R.layout.activity_pose_check_start_confirm);
  }
}
