/*
 * Data-binding base for the fragment_pose_land_way layout, with final references to five views,
 * two of them custom pose views, and no bindable variables. Every bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. With no variables, it
 * declares no abstract setters, so a subclass only has to supply the views through the protected
 * constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.poseCheck.PoseThreeSectionProgressView;
import com.telvaro.paobu.defineView.poseCheck.PoseTipsView;

public abstract class PoseLandWayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgAnalysis;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PoseThreeSectionProgressView sectionProgressView;

  @NonNull
  public final PoseTipsView tipsView;

  @NonNull
  public final View viewSplit;

  /**
   * Arguments are stored in the order given; three parameters share the plain View type, so
   * swapping bgAnalysis, emptyView and viewSplit still compiles but binds them to the wrong
   * fields.
   */
  protected PoseLandWayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAnalysis, View emptyView, PoseThreeSectionProgressView sectionProgressView,
      PoseTipsView tipsView, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAnalysis = bgAnalysis;
    this.emptyView = emptyView;
    this.sectionProgressView = sectionProgressView;
    this.tipsView = tipsView;
    this.viewSplit = viewSplit;
  }

  public static PoseLandWayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoseLandWayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates, so the view must be the root
    // inflated from fragment_pose_land_way.
    return ((PoseLandWayFragmentBinding)bind(component, view, R.layout.fragment_pose_land_way));
  }

  @NonNull
  public static PoseLandWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoseLandWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoseLandWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PoseLandWayFragmentBinding)inflateInternal(inflater, R.layout.fragment_pose_land_way, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static PoseLandWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params until the
    // caller adds it.
    return ((PoseLandWayFragmentBinding)inflateInternal(inflater, R.layout.fragment_pose_land_way, null, false, component));
  }
}
