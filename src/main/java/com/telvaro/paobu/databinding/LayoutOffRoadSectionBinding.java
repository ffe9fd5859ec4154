package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_off_road_section. The generated LayoutOffRoadSectionBindingImpl fills the views.
 */
public abstract class LayoutOffRoadSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSection;

  protected LayoutOffRoadSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSection = ivSection;
  }

  @NonNull
  public static LayoutOffRoadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOffRoadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOffRoadSectionBinding>inflateInternal(inflater, R.layout.layout_off_road_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOffRoadSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOffRoadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOffRoadSectionBinding>inflateInternal(inflater, R.layout.layout_off_road_section, null, false, component);
  }

  public static LayoutOffRoadSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOffRoadSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOffRoadSectionBinding) bind(component, view, R.layout.layout_off_road_section);
  }
}
