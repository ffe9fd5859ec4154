package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatCompareActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

/**
 * Data binding for activity_body_fat_record_compare; BodyFatCompareBinding fills it.
 */
public abstract class ActivityBodyFatRecordCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView ivEnd2;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView dateText1;

  @NonNull
  public final TextView dateText2;

  @NonNull
  public final TextView timeText1;

  @NonNull
  public final TextView timeText2;

  @Bindable
  protected BodyFatCompareActivity.ClickHandler mCompareInfo;

  @Bindable
  protected DefaultViewModel mViewModel;

  protected ActivityBodyFatRecordCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTitle, ImageView ivArrow, ImageView backImage, ImageView endImage, ImageView ivEnd2, LinearLayout llMeasure, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout toolbarLayout, TextView dateText1, TextView dateText2, TextView timeText1, TextView timeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.backImage = backImage;
    this.endImage = endImage;
    this.ivEnd2 = ivEnd2;
    this.llMeasure = llMeasure;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.dateText1 = dateText1;
    this.dateText2 = dateText2;
    this.timeText1 = timeText1;
    this.timeText2 = timeText2;
  }

  public abstract void setCompareInfo(@Nullable BodyFatCompareActivity.ClickHandler compareInfo);

  @Nullable
  public BodyFatCompareActivity.ClickHandler getCompareInfo() {
    return mCompareInfo;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBodyFatRecordCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyFatRecordCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyFatRecordCompareBinding>inflateInternal(inflater, R.layout.activity_body_fat_record_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyFatRecordCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyFatRecordCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyFatRecordCompareBinding>inflateInternal(inflater, R.layout.activity_body_fat_record_compare, null, false, component);
  }

  public static ActivityBodyFatRecordCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatRecordCompareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyFatRecordCompareBinding) bind(component, view, R.layout.activity_body_fat_record_compare);
  }
}
