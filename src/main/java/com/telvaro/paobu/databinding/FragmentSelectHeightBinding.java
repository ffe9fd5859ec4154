/*
 * Holds typed references to the five views of the fragment_select_height layout: a vertical ruler,
 * a section view, a title view, a gradient height label and a next text view. It does this as a
 * data-binding class rather than a plain view binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. The variants without a component argument pass DataBindingUtil's
 * default component. Because the class is abstract, instances come only from these static
 * factories.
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
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.ruler.VerticalRulerView;
import com.william.gradient.GradientTextView;

public abstract class FragmentSelectHeightBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRulerView ruler;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final GradientTextView tvHeight;

  @NonNull
  public final TextView tvNext;

  /**
   * The view arguments are stored exactly as given; note that the parameter named title fills the
   * titleView field.
   */
  protected FragmentSelectHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRulerView ruler, SectionView sectionView, TitleView title, GradientTextView tvHeight,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruler = ruler;
    this.sectionView = sectionView;
    this.titleView = title;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and its root must be added to a hierarchy by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the root/attach form and the component-only form below reach inflateInternal with the
    // same layout id, so they differ only in parent handling.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_height, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_height, null, false, component);
  }

  public static FragmentSelectHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding matching fragment_select_height is chosen; the cast
    // succeeds only for views inflated from that layout.
    return (FragmentSelectHeightBinding)bind(component, view, R.layout.fragment_select_height);
  }
}
