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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for activity_marathon_select_course. The generated MarathonSelectCourseBindingImpl fills the views.
 */
public abstract class MarathonSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View confirmView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final MagicIndicator durationIndicator;

  @NonNull
  public final View filterView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeadTitleView titleBar;

  protected MarathonSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView confirmButton, View confirmView, RecyclerView courseRecyclerView, MagicIndicator durationIndicator, View filterView, LinearLayout headerLayout, MagicIndicator magicIndicator, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, HeadTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.confirmView = confirmView;
    this.courseRecyclerView = courseRecyclerView;
    this.durationIndicator = durationIndicator;
    this.filterView = filterView;
    this.headerLayout = headerLayout;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MarathonSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectCourseBinding>inflateInternal(inflater, R.layout.activity_marathon_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectCourseBinding>inflateInternal(inflater, R.layout.activity_marathon_select_course, null, false, component);
  }

  public static MarathonSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarathonSelectCourseBinding) bind(component, view, R.layout.activity_marathon_select_course);
  }
}
