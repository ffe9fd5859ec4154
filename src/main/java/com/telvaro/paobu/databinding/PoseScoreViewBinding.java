/*
 * Abstract data binding base for the pose score view layout. It stores final references to a
 * constraint Group, five rating icons, four score texts, two dashed split lines, five numbered
 * text views and five numbered plain views, all supplied by a subclass constructor. The static
 * helpers either inflate layout_pose_score_view or bind an existing view of it, and use the
 * default binding component when none is given. It declares no bindable variables, so callers only
 * read these view fields after inflation.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.DashLineView;

public abstract class PoseScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final ImageView commonIcon;

  @NonNull
  public final ImageView excellentIcon;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final ImageView poorIcon;

  @NonNull
  public final TextView scoreFourText;

  @NonNull
  public final TextView scoreOneText;

  @NonNull
  public final TextView scoreThreeText;

  @NonNull
  public final TextView scoreTwoText;

  @NonNull
  public final DashLineView splitFourLine;

  @NonNull
  public final DashLineView splitOneLine;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final View fiveView;

  @NonNull
  public final View fourView;

  @NonNull
  public final View oneView;

  @NonNull
  public final View threeView;

  @NonNull
  public final View twoView;

  /**
   * Parameter names differ from field names and the mapping is by position: for example,
   * groupStyle2 becomes scoreGroup and splitFour becomes splitFourLine. Because many parameters
   * share a type, reordering them would swap views without any compile error.
   */
  protected PoseScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupStyle2, ImageView ivCommon, ImageView ivExcellent, ImageView ivGood,
      ImageView ivNormal, ImageView ivPoor, TextView scoreFour, TextView scoreOne,
      TextView scoreThree, TextView scoreTwo, DashLineView splitFour, DashLineView splitOne,
      TextView tvFive, TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo,
      View viewFive, View viewFour, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreGroup = groupStyle2;
    this.commonIcon = ivCommon;
    this.excellentIcon = ivExcellent;
    this.goodIcon = ivGood;
    this.normalIcon = ivNormal;
    this.poorIcon = ivPoor;
    this.scoreFourText = scoreFour;
    this.scoreOneText = scoreOne;
    this.scoreThreeText = scoreThree;
    this.scoreTwoText = scoreTwo;
    this.splitFourLine = splitFour;
    this.splitOneLine = splitOne;
    this.fiveText = tvFive;
    this.fourText = tvFour;
    this.oneText = tvOne;
    this.threeText = tvThree;
    this.twoText = tvTwo;
    this.fiveView = viewFive;
    this.fourView = viewFour;
    this.oneView = viewOne;
    this.threeView = viewThree;
    this.twoView = viewTwo;
  }

  @NonNull
  public static PoseScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through inflateWithComponent with no parent, so the root is not attached anywhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoseScoreViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoseScoreViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through; with attachToRoot true, the inflated
    // layout is added to root.
    return inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_pose_score_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoseScoreViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_pose_score_view, null, false, component);
  }

  /**
   * bindView binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static PoseScoreViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoseScoreViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast expects bind to return this binding type for the layout_pose_score_view id.
    return (PoseScoreViewBinding)bind(component, view, com.telvaro.paobu.R.layout.layout_pose_score_view);
  }
}
