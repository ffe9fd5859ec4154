/*
 * Holds typed references to the views of the layout_pose_section_progress_view layout. There are
 * three parallel sets for forefoot, full foot and heel, each with a dot View, a
 * NumberTypeFaceTextView for the percent and a TextView for the unit, plus the LinearLayout
 * container and further views. No bindable variables are declared, so the binding only exposes
 * views. Every inflate and bind overload resolves to that one layout id and falls back to the
 * default DataBindingUtil component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutPoseSectionProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final View dotForefoot;

  @NonNull
  public final View dotFullfoot;

  @NonNull
  public final View dotHell;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final NumberTypeFaceTextView tvForefootPercent;

  @NonNull
  public final TextView tvForefootUnit;

  @NonNull
  public final TextView tvFullFoot;

  @NonNull
  public final NumberTypeFaceTextView tvFullfootPercent;

  @NonNull
  public final TextView tvFullfootUnit;

  @NonNull
  public final TextView tvHeel;

  @NonNull
  public final NumberTypeFaceTextView tvHeelPercent;

  @NonNull
  public final TextView tvHeelUnit;

  @NonNull
  public final View viewBehind;

  @NonNull
  public final View viewForward;

  @NonNull
  public final ImageView viewFull;

  @NonNull
  public final View viewSplit1;

  @NonNull
  public final View viewSplit2;

  /**
   * Arguments are assigned to fields in declaration order, and a subclass must pass views in this
   * order. Many share the types View and TextView, so a swapped argument would still compile.
   */
  protected LayoutPoseSectionProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dotForefoot, View dotFullfoot, View dotHell, LinearLayout llProgress,
      NumberTypeFaceTextView tvForefootPercent, TextView tvForefootUnit, TextView tvFullFoot,
      NumberTypeFaceTextView tvFullfootPercent, TextView tvFullfootUnit, TextView tvHeel,
      NumberTypeFaceTextView tvHeelPercent, TextView tvHeelUnit, View viewBehind, View viewForward,
      ImageView viewFull, View viewSplit1, View viewSplit2) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotForefoot = dotForefoot;
    this.dotFullfoot = dotFullfoot;
    this.dotHell = dotHell;
    this.llProgress = llProgress;
    this.tvForefootPercent = tvForefootPercent;
    this.tvForefootUnit = tvForefootUnit;
    this.tvFullFoot = tvFullFoot;
    this.tvFullfootPercent = tvFullfootPercent;
    this.tvFullfootUnit = tvFullfootUnit;
    this.tvHeel = tvHeel;
    this.tvHeelPercent = tvHeelPercent;
    this.tvHeelUnit = tvHeelUnit;
    this.viewBehind = viewBehind;
    this.viewForward = viewForward;
    this.viewFull = viewFull;
    this.viewSplit1 = viewSplit1;
    this.viewSplit2 = viewSplit2;
  }

  /**
   * Inflates with no parent and does not attach. LayoutInflater then ignores layout params on the
   * layout's root element, so a caller that needs them should use the overload taking a parent.
   */
  @NonNull
  public static LayoutPoseSectionProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPoseSectionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutPoseSectionProgressViewBinding)inflateInternal(inflater, R.layout.layout_pose_section_progress_view, null, false, bindingComponent);
  }

  /**
   * With a parent, the inflated root gets layout params from it. attachToRoot decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static LayoutPoseSectionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPoseSectionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutPoseSectionProgressViewBinding)inflateInternal(inflater, R.layout.layout_pose_section_progress_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of inflating. The view is expected to be the root of a
   * layout_pose_section_progress_view layout.
   */
  public static LayoutPoseSectionProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoseSectionProgressViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPoseSectionProgressViewBinding)bind(bindingComponent, view, R.layout.layout_pose_section_progress_view);
  }
}
