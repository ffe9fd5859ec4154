/*
 * Data-binding base for the dialog_update layout, holding final references to two ImageViews, two
 * ConstraintLayout Groups, a ProgressBar and eight TextViews, with no bindable variables. Every
 * bind and inflate overload passes R.layout.dialog_update to ViewDataBinding's bind or
 * inflateInternal; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  /**
   * Setting a Group's visibility applies to all the views it references, so groupInfo and
   * groupUpdating each switch a whole set of views with one call.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupUpdating;

  /**
   * A platform ProgressBar, whose range defaults to 0 to 100 unless the layout or caller sets
   * another max.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdating;

  @NonNull
  public final ImageView viewBg;

  /**
   * Arguments are stored in the order given, and eight of them are TextViews, so swapping two
   * compiles but binds the views to the wrong fields.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, Group groupInfo, Group groupUpdating, ProgressBar progressBar,
      TextView tvCancel, TextView tvContent, TextView tvProgress, TextView tvProgressUnit,
      TextView tvTips, TextView tvTitle, TextView tvUpdate, TextView tvUpdating, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.groupInfo = groupInfo;
    this.groupUpdating = groupUpdating;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvProgressUnit = tvProgressUnit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdating = tvUpdating;
    this.viewBg = viewBg;
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates, so the view must be the root inflated
    // from dialog_update.
    return ((UpdateDialogBinding)bind(component, view, R.layout.dialog_update));
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return ((UpdateDialogBinding)inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the returned root itself.
    return ((UpdateDialogBinding)inflateInternal(inflater, R.layout.dialog_update, null, false, component));
  }
}
