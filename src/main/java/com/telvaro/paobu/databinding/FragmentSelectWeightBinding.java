/*
 * Data binding for the fragment_select_weight layout. It holds an arc ruler, a section view, a
 * title view, a next button, and title, weight and weight-tip texts. Instances come from the
 * static inflate and bind methods. These pass the fragment_select_weight layout id to
 * ViewDataBinding and use the default binding component when the caller supplies none. The class
 * declares no bindable variables.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ArcRulerView;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.william.gradient.GradientTextView;

/**
 * DataBinding file for current fragment.
 * This binding is used to select the user's current weight.
 * <p>
 * 选择当前体重页面的DataBinding对象
 * <p>
 *     这个类用于保持各个控件对象和布局的控件对象的映射关系
 * </p>
 */
public abstract class FragmentSelectWeightBinding extends ViewDataBinding {
  @NonNull
  public final ArcRulerView arcRulerView;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradientTextView weightText;

  @NonNull
  public final TextView weightTipsText;

  /**
   * Stores the views in the order given and renames them: rulerView becomes arcRulerView, tvNext
   * becomes nextButton, and tvWeight becomes weightText.
   */
  protected FragmentSelectWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcRulerView rulerView, SectionView sectionView, TitleView titleView, TextView tvNext,
      TextView tvTitle, GradientTextView tvWeight, TextView tvWeightTips) {
    // Superclass setup comes first; the final view fields are then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcRulerView = rulerView;
    this.sectionView = sectionView;
    this.titleView = titleView;
    this.nextButton = tvNext;
    this.titleText = tvTitle;
    this.weightText = tvWeight;
    this.weightTipsText = tvWeightTips;
  }

  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go to inflateInternal unchanged.
    return ViewDataBinding.<FragmentSelectWeightBinding>inflateInternal(inflater, R.layout.fragment_select_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the returned root is not inside any
    // ViewGroup.
    return ViewDataBinding.<FragmentSelectWeightBinding>inflateInternal(inflater, R.layout.fragment_select_weight, null, false, component);
  }

  public static FragmentSelectWeightBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to FragmentSelectWeightBinding.
    return (FragmentSelectWeightBinding)bind(component, view, R.layout.fragment_select_weight);
  }
}
