/*
 * Declares the data-binding class for the fragment_pose_check_analysis_result layout. It covers
 * two background views, six PoseLevelView rows, a PoseScoreView, a PoseTipsView, three text views
 * and three plain views. The constructor only stores the sixteen views it is handed. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, defaulting the component through DataBindingUtil.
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
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.poseCheck.PoseLevelView;
import com.telvaro.paobu.defineView.poseCheck.PoseScoreView;
import com.telvaro.paobu.defineView.poseCheck.PoseTipsView;

public abstract class FragmentPoseCheckAnalysisResultBinding extends ViewDataBinding {
  @NonNull
  public final View analysisBackground;

  @NonNull
  public final View scoreBackground;

  @NonNull
  public final PoseLevelView armLevel;

  @NonNull
  public final PoseLevelView bodyLevel;

  @NonNull
  public final PoseLevelView headLevel;

  /**
   * Filled from the plvHipVertical parameter. The field name drops the Vertical part, as
   * shoulderLevel does for plvShoulderVertical.
   */
  @NonNull
  public final PoseLevelView hipLevel;

  @NonNull
  public final PoseLevelView kneeLevel;

  @NonNull
  public final PoseLevelView shoulderLevel;

  @NonNull
  public final PoseScoreView scoreView;

  @NonNull
  public final PoseTipsView tipsView;

  @NonNull
  public final TextView levelText;

  /**
   * Typed as NumberTypeFaceTextView rather than TextView, so callers reach that subclass's own
   * methods without casting.
   */
  @NonNull
  public final NumberTypeFaceTextView scoreNumberText;

  @NonNull
  public final TextView scoreTipsText;

  @NonNull
  public final View scoreBottom;

  @NonNull
  public final View split;

  /**
   * Paired with split: split comes from viewSplit and secondSplit from viewSplit2.
   */
  @NonNull
  public final View secondSplit;

  /**
   * Parameter order is the contract with the subclass that calls this constructor, and the
   * assignments below map each parameter to a renamed field. Reordering either side silently swaps
   * views of the same type, such as two of the six PoseLevelViews, without any compile error.
   */
  protected FragmentPoseCheckAnalysisResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgAnalysis, View bgScore, PoseLevelView plvArm,
      PoseLevelView plvBody, PoseLevelView plvHead, PoseLevelView plvHipVertical,
      PoseLevelView plvKnee, PoseLevelView plvShoulderVertical, PoseScoreView psvScore,
      PoseTipsView tipsView, TextView tvLevelStr, NumberTypeFaceTextView tvScore,
      TextView tvScoreTips, View viewScoreBottom, View viewSplit, View viewSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisBackground = bgAnalysis;
    this.scoreBackground = bgScore;
    this.armLevel = plvArm;
    this.bodyLevel = plvBody;
    this.headLevel = plvHead;
    this.hipLevel = plvHipVertical;
    this.kneeLevel = plvKnee;
    this.shoulderLevel = plvShoulderVertical;
    this.scoreView = psvScore;
    this.tipsView = tipsView;
    this.levelText = tvLevelStr;
    this.scoreNumberText = tvScore;
    this.scoreTipsText = tvScoreTips;
    this.scoreBottom = viewScoreBottom;
    this.split = viewSplit;
    this.secondSplit = viewSplit2;
  }

  @NonNull
  public static FragmentPoseCheckAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload: no parent, not attached, default component, reached through the
    // Object-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoseCheckAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoseCheckAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates all inflation to the library with this layout id. root and attachToRoot go through
    // unchanged, so a true attachToRoot adds the view to root.
    return ViewDataBinding.<FragmentPoseCheckAnalysisResultBinding>inflateInternal(inflater, R.layout.fragment_pose_check_analysis_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoseCheckAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoseCheckAnalysisResultBinding>inflateInternal(inflater, R.layout.fragment_pose_check_analysis_result, null, false, component);
  }

  public static FragmentPoseCheckAnalysisResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoseCheckAnalysisResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's result for this layout id to this abstract type.
    return (FragmentPoseCheckAnalysisResultBinding)bind(component, view, R.layout.fragment_pose_check_analysis_result);
  }
}
