/*
 * Generated data-binding base class for the layout_ai_select_view layout. It holds typed, non-null
 * references to seven views of that layout. Its static factories inflate or bind the layout
 * through ViewDataBinding, which creates the concrete subclass that is then cast to this type.
 * Each overload ends in one of two calls: inflateInternal for new views or ViewDataBinding.bind
 * for existing ones. The default binding component is filled in when the caller gives none.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class AiSelectViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final Group groupTitle;

  @androidx.annotation.NonNull
  public final ImageView ivCheck;

  @androidx.annotation.NonNull
  public final ImageView ivLeft;

  @androidx.annotation.NonNull
  public final TextView tvCenter;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass once it has found each view in the inflated tree. The first
   * three arguments go unchanged to ViewDataBinding, and the rest are stored as the public view
   * fields.
   */
  protected AiSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Group groupTitle, ImageView ivCheck, ImageView ivLeft,
      TextView tvCenter, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupTitle = groupTitle;
    this.ivCheck = ivCheck;
    this.ivLeft = ivLeft;
    this.tvCenter = tvCenter;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static AiSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AiSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AiSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id decides which generated subclass is created, so the cast holds when
    // R.layout.layout_ai_select_view is the layout being inflated.
    return (AiSelectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_select_view, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AiSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AiSelectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_select_view, null, false, component);
  }

  public static AiSelectViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSelectViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds to a view tree that was already inflated from this layout instead of inflating a new
    // one. It uses the given component, which may be null.
    return (AiSelectViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_ai_select_view);
  }
}
