/*
 * Abstract data binding for the repair video play screen. It holds the toolbar, title, icons and
 * player view from the layout, plus two bindable variables: a finish click handler and a repair
 * detail view model. The getters return the stored variables, while the setters are abstract, so a
 * concrete subclass decides how a new value triggers rebinding. Every inflate and bind overload
 * ends in ViewDataBinding, which builds the binding for the databinding_activity_repair_video_play
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairVideoPlayActivity;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public abstract class RepairVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected RepairVideoPlayActivity.FinishClickHandler mHandler;

  @Bindable
  protected RepairDetailViewModel mViewModel;

  protected RepairVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, PlayerView exoPlayer, ImageView ivArrow, ImageView ivBack,
      LinearLayout toolbar) {
    // _localFieldCount tells the base class how many observable fields this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.playerView = exoPlayer;
    this.arrowIcon = ivArrow;
    this.backIcon = ivBack;
    this.toolbar = toolbar;
  }

  @Nullable
  public RepairVideoPlayActivity.FinishClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable RepairVideoPlayActivity.FinishClickHandler handler);

  @Nullable
  public RepairDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RepairDetailViewModel viewModel);

  @NonNull
  public static RepairVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached, and the default component comes from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component fill it in from DataBindingUtil.getDefaultComponent and
    // lead here or into the parentless variant below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_repair_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RepairVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_repair_video_play, null, false, component);
  }

  public static RepairVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, since ViewDataBinding.bind returns the
    // binding created for that layout id.
    return (RepairVideoPlayBinding)ViewDataBinding.bind(component, view, R.layout.databinding_activity_repair_video_play);
  }
}
