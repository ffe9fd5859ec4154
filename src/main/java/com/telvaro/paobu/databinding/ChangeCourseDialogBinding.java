/*
 * Exposes the views of the change-course dialog layout as typed fields and lets callers attach one
 * click listener as a data binding variable. The static inflate overloads create
 * dialog_fragment_change_course through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads without a component argument fall back to DataBindingUtil's
 * default component. A caller inflates or binds first, then calls setClickListener so layout
 * expressions that reference the listener can use it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class ChangeCourseDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView backText;

  @androidx.annotation.NonNull
  public final TextView infoText;

  @androidx.annotation.NonNull
  public final TextView subContentText;

  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores the view references by position, and the parameter names differ from the field names:
   * ivClose becomes closeImage, tvBack becomes backText, tvInfo becomes infoText and tvSubContent
   * becomes subContentText.
   */
  protected ChangeCourseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvBack, TextView tvInfo,
      TextView tvSubContent) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = ivClose;
    this.recyclerView = recyclerView;
    this.backText = tvBack;
    this.infoText = tvInfo;
    this.subContentText = tvSubContent;
  }

  /**
   * Abstract, so a concrete subclass decides how the new listener is stored and pushed into the
   * views.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @androidx.annotation.NonNull
  public static ChangeCourseDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChangeCourseDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes that this layout's data binding type is this class; any other binding type
    // throws ClassCastException.
    return (ChangeCourseDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_fragment_change_course, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ChangeCourseDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChangeCourseDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ChangeCourseDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_fragment_change_course, root, attachToRoot, component);
  }

  public static ChangeCourseDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeCourseDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating, so the view must be the root of
    // dialog_fragment_change_course.
    return (ChangeCourseDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_fragment_change_course);
  }
}
