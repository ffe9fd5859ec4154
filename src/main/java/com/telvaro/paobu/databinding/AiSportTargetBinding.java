/*
 * Binds the activity_ai_sport_target layout to typed fields for its text input, list, step view,
 * title view and next-step text. It also offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind path ends in
 * ViewDataBinding, which returns the concrete binding for the layout, and the one-argument forms
 * fill in DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.AiStepView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class AiSportTargetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AiStepView stepView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView nextText;

  /**
   * Stores the views that the concrete subclass looked up; the title and tvNext arguments are kept
   * as titleView and nextText.
   */
  protected AiSportTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView recyclerView, AiStepView stepView, TitleView title,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.stepView = stepView;
    this.titleView = title;
    this.nextText = tvNext;
  }

  @NonNull
  public static AiSportTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiSportTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AiSportTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiSportTargetBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sport_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiSportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sport_target, null, false, component);
  }

  @Deprecated
  public static AiSportTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the library build the binding class for
    // activity_ai_sport_target, which is why the cast to this type holds.
    return (AiSportTargetBinding)bind(component, view, R.layout.activity_ai_sport_target);
  }
}
