/*
 * Holds typed references to the views of the activity_instruction layout and two binding
 * variables, a view model and a click listener. Callers get an instance from a static inflate
 * overload, which builds the layout, or from bind, which wraps a view that is already inflated.
 * Each shorter overload forwards to a longer one with DataBindingUtil's default component. The
 * view fields are final and set once in the constructor. viewModel and clickListener start null
 * and change only through the abstract setters that a concrete subclass implements.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel;

public abstract class InstructionActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final LinearLayout controllerProgressLayout;

  @androidx.annotation.NonNull
  public final ImageView controlIcon;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView fullScreenIcon;

  /**
   * Unlike most fields here this one is nullable, as are nextText, phoneTipsText, picScrollView,
   * videoContainer and shadowView, so code that touches any of them must check for null first.
   */
  @androidx.annotation.Nullable
  public final ImageView longPicImage;

  @androidx.annotation.NonNull
  public final TextView minuteText;

  @androidx.annotation.Nullable
  public final TextView nextText;

  @androidx.annotation.NonNull
  public final TextView noticeText;

  @androidx.annotation.NonNull
  public final ImageView playIcon;

  @androidx.annotation.NonNull
  public final SeekBar playProgressBar;

  @androidx.annotation.NonNull
  public final TextView phoneText;

  @androidx.annotation.Nullable
  public final TextView phoneTipsText;

  @androidx.annotation.Nullable
  public final NestedScrollView picScrollView;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.Nullable
  public final ConstraintLayout videoContainer;

  @androidx.annotation.NonNull
  public final TextView videoCurrentTimeText;

  @androidx.annotation.NonNull
  public final TextView videoTotalTimeText;

  @androidx.annotation.NonNull
  public final SurfaceView videoSurface;

  @androidx.annotation.NonNull
  public final TextView viewCountText;

  @androidx.annotation.NonNull
  public final View areaView;

  @androidx.annotation.Nullable
  public final View shadowView;

  @Bindable
  protected InstructionViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive in the order of the parameter names rather than the field order. Many share the
   * type TextView or ImageView, so swapping two arguments of the same type would still compile but
   * wire the wrong view to a field.
   */
  protected InstructionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, LinearLayout idLlControllerProgress, TextView idVideoTime,
      TextView idVideoTotaltime, ImageView ivBack, ImageView ivControl, ImageView ivCover,
      ImageView ivFull, ImageView ivLongPic, ImageView ivPlay, SeekBar progressBar,
      SurfaceView surfaceContainer, NestedScrollView svPic, TitleView title, TextView tvMinute,
      TextView tvNext, TextView tvNotice, TextView tvPhone, TextView tvPhoneTips, TextView tvTime,
      TextView tvTips, TextView tvTitle, TextView tvViewCount, View viewArea, View viewShadow) {
    // The base class takes the binding component, the root view and the count of observed local
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = clVideo;
    this.controllerProgressLayout = idLlControllerProgress;
    this.videoCurrentTimeText = idVideoTime;
    this.videoTotalTimeText = idVideoTotaltime;
    this.backIcon = ivBack;
    this.controlIcon = ivControl;
    this.coverImage = ivCover;
    this.fullScreenIcon = ivFull;
    this.longPicImage = ivLongPic;
    this.playIcon = ivPlay;
    this.playProgressBar = progressBar;
    this.videoSurface = surfaceContainer;
    this.picScrollView = svPic;
    this.titleView = title;
    this.minuteText = tvMinute;
    this.nextText = tvNext;
    this.noticeText = tvNotice;
    this.phoneText = tvPhone;
    this.phoneTipsText = tvPhoneTips;
    this.timeText = tvTime;
    this.tipsText = tvTips;
    this.titleText = tvTitle;
    this.viewCountText = tvViewCount;
    this.areaView = viewArea;
    this.shadowView = viewShadow;
  }

  /**
   * Abstract, so what a new model, including null, does to the views depends on the subclass that
   * overrides it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable InstructionViewModel viewModel);

  @androidx.annotation.Nullable
  public InstructionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates without a parent and without attaching, using the default component; the caller must
   * add getRoot() to a view hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static InstructionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InstructionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_instruction with a null root, so the layout's root gets no
    // layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_instruction, null, false, component);
  }

  @androidx.annotation.NonNull
  public static InstructionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InstructionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_instruction, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_instruction instead of inflating a new one.
   */
  public static InstructionActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so the returned binding matches this layout, and
    // the cast narrows it to this type.
    return (InstructionActivityBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_instruction);
  }
}
