/*
 * Data binding for the fragment_pose_common_analysis layout. It exposes plain views along with the
 * score view, tips view, a number-font score text, and the level, title and unit texts. The static
 * factories resolve through ViewDataBinding with this layout id, using the default component when
 * none is given. No bindable variables are declared, so the class only supplies view references.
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
import com.telvaro.paobu.defineView.poseCheck.PoseScoreView;
import com.telvaro.paobu.defineView.poseCheck.PoseTipsView;

public abstract class FragmentPoseCommonAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final View analysisBackground;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PoseScoreView scoreView;

  @NonNull
  public final PoseTipsView tipsView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final NumberTypeFaceTextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View splitView;

  /**
   * Parameters arrive in layout order and are stored under new names: viewBg becomes
   * analysisBackground, tvLevelStr becomes levelText, and viewSplit becomes splitView.
   */
  protected FragmentPoseCommonAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewBg, View viewEmpty, PoseScoreView viewScore,
      PoseTipsView viewTips, TextView tvLevelStr, NumberTypeFaceTextView tvScore, TextView tvTitle,
      TextView tvUnit, View viewSplit) {
    // The superclass must be set up before the fields are assigned, and the local field count is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisBackground = viewBg;
    this.emptyView = viewEmpty;
    this.scoreView = viewScore;
    this.tipsView = viewTips;
    this.levelText = tvLevelStr;
    this.scoreText = tvScore;
    this.titleText = tvTitle;
    this.unitText = tvUnit;
    this.splitView = viewSplit;
  }

  @NonNull
  public static FragmentPoseCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoseCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoseCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentPoseCommonAnalysisBinding>inflateInternal(inflater, R.layout.fragment_pose_common_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPoseCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created without layout parameters from a parent and
    // is left detached.
    return ViewDataBinding.<FragmentPoseCommonAnalysisBinding>inflateInternal(inflater, R.layout.fragment_pose_common_analysis, null, false, component);
  }

  public static FragmentPoseCommonAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoseCommonAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding for the given layout id, so the cast narrows it to this
    // binding.
    return (FragmentPoseCommonAnalysisBinding)bind(component, view, R.layout.fragment_pose_common_analysis);
  }
}
