package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.HeadTitleView;

/**
 * Data binding for activity_marathon_select_route_n_scene. The generated MarathonSelectRouteNSceneBindingImpl fills the views.
 */
public abstract class MarathonSelectRouteNSceneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeadTitleView titleBar;

  protected MarathonSelectRouteNSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView confirmButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, HeadTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MarathonSelectRouteNSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectRouteNSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectRouteNSceneBinding>inflateInternal(inflater, R.layout.activity_marathon_select_route_n_scene, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonSelectRouteNSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectRouteNSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectRouteNSceneBinding>inflateInternal(inflater, R.layout.activity_marathon_select_route_n_scene, null, false, component);
  }

  public static MarathonSelectRouteNSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonSelectRouteNSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarathonSelectRouteNSceneBinding) bind(component, view, R.layout.activity_marathon_select_route_n_scene);
  }
}
