/*
 * Declares the abstract data binding type for R.layout.fragment_select_execise_region. It exposes
 * the layout's views and two bindable variables, a view model and a click listener, whose setters
 * are left to a concrete subclass. The getters return whatever that subclass stored, and null
 * until a setter runs. The inflate and bind overloads fill in the default binding component and
 * delegate to ViewDataBinding, then cast the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

/**
 * 选择锻炼的身体部位
 */
public abstract class FragmentSelectExerciseRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView armText;

  @NonNull
  public final TextView hipText;

  @NonNull
  public final TextView legText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView shoulderText;

  @NonNull
  public final TextView waistText;

  /**
   * Protected so that the subclass's setViewModel can store it. getViewModel only reads this
   * field.
   */
  @Bindable
  protected ImproveInfoViewModel viewModel;

  /**
   * Stored by the subclass's setClickListener the same way. It is null until set, and
   * getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view references are handed in by the subclass constructor. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentSelectExerciseRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bodyImage, SectionView sectionView, TitleView titleView,
      TextView allText, TextView armText, TextView hipText, TextView legText, TextView nextText,
      TextView shoulderText, TextView waistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyImage = bodyImage;
    this.sectionView = sectionView;
    this.titleView = titleView;
    this.allText = allText;
    this.armText = armText;
    this.hipText = hipText;
    this.legText = legText;
    this.nextText = nextText;
    this.shoulderText = shoulderText;
    this.waistText = waistText;
  }

  public abstract void setViewModel(@Nullable ImproveInfoViewModel viewModel);

  @Nullable
  public ImproveInfoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentSelectExerciseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with DataBindingUtil's default component,
    // so every non-deprecated overload ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectExerciseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectExerciseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, and the cast to this type is what makes the
    // result usable through these fields.
    return ((FragmentSelectExerciseRegionBinding)inflateInternal(inflater, R.layout.fragment_select_execise_region, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentSelectExerciseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ((FragmentSelectExerciseRegionBinding)inflateInternal(inflater, R.layout.fragment_select_execise_region, null, false, component));
  }

  public static FragmentSelectExerciseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectExerciseRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can produce the binding for that layout from the
    // given view.
    return (FragmentSelectExerciseRegionBinding)bind(component, view, R.layout.fragment_select_execise_region);
  }
}
