/*
 * Gives typed access to the views of the activity_marathon_run_path screen: a countdown,
 * heart-rate, slope and speed readouts, rank, info and pause views, a list, an animation and a
 * path drawing view. It declares no @Bindable fields, so it only exposes views and the ways to
 * create itself. Static inflate overloads build the layout and bind wraps an existing view. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. Every field is final and is set once in the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.custom.SvgPathDrawingView;
import com.telvaro.paobu.defineView.MarathonInfoView;
import com.telvaro.paobu.defineView.MarathonRankView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.RectanglePauseView;

public abstract class MarathonRunPathBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FullScreenCountDownView countDownView;

  @androidx.annotation.NonNull
  public final ImageView bluetoothIcon;

  @androidx.annotation.NonNull
  public final ImageView heartRateIcon;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ImageView openIcon;

  @androidx.annotation.NonNull
  public final LottieAnimationView lottieAnimation;

  @androidx.annotation.NonNull
  public final View heartRateBackground;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView heartRateText;

  @androidx.annotation.NonNull
  public final ImageView settingIcon;

  @androidx.annotation.NonNull
  public final MarathonRankView rankView;

  @androidx.annotation.NonNull
  public final MarathonInfoView infoView;

  @androidx.annotation.NonNull
  public final RectanglePauseView pauseView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility shows or hides all the slope
   * views it references together; speedGroup does the same for the speed views.
   */
  @androidx.annotation.NonNull
  public final Group slopeGroup;

  @androidx.annotation.NonNull
  public final TextView slope3Text;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView slopeText;

  @androidx.annotation.NonNull
  public final TextView slopeTxtview;

  @androidx.annotation.NonNull
  public final View slopeView;

  @androidx.annotation.NonNull
  public final TextView slopeUnnitText;

  @androidx.annotation.NonNull
  public final Group speedGroup;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView speedText;

  @androidx.annotation.NonNull
  public final TextView speedTxtview;

  @androidx.annotation.NonNull
  public final View speedView;

  @androidx.annotation.NonNull
  public final TextView speedUnitText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final SvgPathDrawingView svgPathView;

  /**
   * Parameter order follows the names of the layout's views, not the field order. Several
   * parameters share a type, for example three NumberTypeFaceTextView and three View arguments, so
   * a swapped pair would compile yet bind the wrong view.
   */
  protected MarathonRunPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FullScreenCountDownView countDownView, Group groupSlope,
      Group groupSpeed, ImageView ivBluetooth, ImageView ivHeartRate, ImageView ivOpen,
      ImageView ivSetting, LottieAnimationView lottie, MarathonInfoView marathonInfoView,
      RectanglePauseView pauseView, MarathonRankView rankView, RecyclerView recyclerView,
      SvgPathDrawingView svgPath, NumberTypeFaceTextView tvHeartRate, NumberTypeFaceTextView tvSlope,
      TextView tvSlope3, TextView tvSlopeTxt, TextView tvSlopeUnnit, NumberTypeFaceTextView tvSpeed,
      TextView tvSpeedTxt, TextView tvSpeedUnit, View viewHeartRateBg, View viewSlope,
      View viewSpeed) {
    // The base class stores the component and root and sets up tracking for _localFieldCount
    // observed fields before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.bluetoothIcon = ivBluetooth;
    this.heartRateIcon = ivHeartRate;
    this.recyclerView = recyclerView;
    this.openIcon = ivOpen;
    this.lottieAnimation = lottie;
    this.heartRateBackground = viewHeartRateBg;
    this.heartRateText = tvHeartRate;
    this.settingIcon = ivSetting;
    this.rankView = rankView;
    this.infoView = marathonInfoView;
    this.pauseView = pauseView;
    this.slopeGroup = groupSlope;
    this.slope3Text = tvSlope3;
    this.slopeText = tvSlope;
    this.slopeTxtview = tvSlopeTxt;
    this.slopeView = viewSlope;
    this.slopeUnnitText = tvSlopeUnnit;
    this.speedGroup = groupSpeed;
    this.speedText = tvSpeed;
    this.speedTxtview = tvSpeedTxt;
    this.speedView = viewSpeed;
    this.speedUnitText = tvSpeedUnit;
    // The ConstraintLayout passed as clRoot is held as its own field alongside the root that the
    // base class keeps.
    this.rootLayout = clRoot;
    this.svgPathView = svgPath;
  }

  /**
   * Inflates detached from any parent with the default component; the caller must attach getRoot()
   * itself.
   */
  @androidx.annotation.NonNull
  public static MarathonRunPathBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MarathonRunPathBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own root parameters are not resolved
    // against a parent.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_marathon_run_path, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MarathonRunPathBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MarathonRunPathBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_marathon_run_path, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from activity_marathon_run_path; it creates no new views.
   */
  public static MarathonRunPathBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonRunPathBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and narrows the result, so the cast holds only
    // if the view comes from this layout.
    return (MarathonRunPathBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_marathon_run_path);
  }
}
