/*
 * Data Binding holder for the activity_sport_exam_connect layout, exposing eight child views and
 * one bindable variable, clickListener. setClickListener is abstract, and getClickListener returns
 * the protected field as it is. The static inflate overloads go to
 * ViewDataBinding.inflateInternal, and the bind overloads go to ViewDataBinding.bind. Each passes
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivitySportExamConnectBinding extends ViewDataBinding {
  @NonNull
  public final View bgTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivitySportExamConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTips, ImageView ivTips, TitleView title, TextView tvConnect,
      TextView tvConnectTips, TextView tvContent, TextView tvDeviceName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTips = bgTips;
    this.ivTips = ivTips;
    this.title = title;
    this.tvConnect = tvConnect;
    this.tvConnectTips = tvConnectTips;
    this.tvContent = tvContent;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivitySportExamConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportExamConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which also supplies its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_exam_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportExamConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportExamConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated layout detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_exam_connect, null, false, component);
  }

  public static ActivitySportExamConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportExamConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_sport_exam_connect.
    return (ActivitySportExamConnectBinding) ViewDataBinding.bind(component, view, R.layout.activity_sport_exam_connect);
  }
}
