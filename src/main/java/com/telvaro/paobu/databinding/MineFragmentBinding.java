/*
 * Data-binding base for the fragment_mine layout, keeping final references to the views it exposes
 * and declaring two bindable variables: a View.OnClickListener and a MineFragmentViewModel. The
 * views reach the fields only through the protected constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_mine; overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). Both variables have concrete
 * getters over protected fields and abstract setters, so a subclass decides how setting a variable
 * updates the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.DotTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.MineFragmentViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgVip;

  @NonNull
  public final DotTextView dotView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group groupBindDevice;

  @NonNull
  public final ImageView ivBindArrow;

  @NonNull
  public final ImageView ivBindDevice;

  @NonNull
  public final ImageView ivBindNextarrow2;

  @NonNull
  public final ImageView ivBodyData;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSmallArrow;

  @NonNull
  public final ImageView ivSmallVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBindDetail;

  @NonNull
  public final TextView tvBmiUnit;

  @NonNull
  public final TextView tvBodyData;

  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final NumberTypeFaceTextView tvDistance;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvSportCalorieUnit;

  @NonNull
  public final TextView tvSportData;

  @NonNull
  public final TextView tvSportDistanceUnit;

  @NonNull
  public final TextView tvSportTimeUnit;

  @NonNull
  public final NumberTypeFaceTextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View viewBindDevider;

  @NonNull
  public final View viewDevice;

  @NonNull
  public final View viewImmer;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Also null until assigned; getViewModel returns whatever this field holds at the time of the
   * call.
   */
  @Bindable
  protected MineFragmentViewModel viewModel;

  /**
   * Each parameter is stored in the field of matching position, with dotview stored as dotView.
   * Many neighbouring parameters share a type, so swapping two of them still compiles but binds
   * the views to the wrong fields.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgVip, DotTextView dotview, Group groupBindDevice, ImageView ivBindArrow,
      ImageView ivBindDevice, ImageView ivBindNextarrow2, ImageView ivBodyData, ImageView ivDevice,
      ImageView ivEyes, CircleImageView ivHead, ImageView ivSetting, ImageView ivSmallArrow,
      ImageView ivSmallVip, RecyclerView recyclerView, TextView tvAddDevice, TextView tvBadge,
      TextView tvBindDetail, TextView tvBmiUnit, TextView tvBodyData,
      NumberTypeFaceTextView tvCalorie, TextView tvDevice, TextView tvDeviceName,
      NumberTypeFaceTextView tvDistance, TextView tvFunction, TextView tvHeightUnit,
      TextView tvHomePage, TextView tvMyDevice, TextView tvName, TextView tvOpenVip,
      TextView tvSportCalorieUnit, TextView tvSportData, TextView tvSportDistanceUnit,
      TextView tvSportTimeUnit, NumberTypeFaceTextView tvTime, TextView tvVip, TextView tvVipTips,
      TextView tvWeightUnit, View viewBindDevider, View viewDevice, View viewImmer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVip = bgVip;
    this.dotView = dotview;
    this.groupBindDevice = groupBindDevice;
    this.ivBindArrow = ivBindArrow;
    this.ivBindDevice = ivBindDevice;
    this.ivBindNextarrow2 = ivBindNextarrow2;
    this.ivBodyData = ivBodyData;
    this.ivDevice = ivDevice;
    this.ivEyes = ivEyes;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivSmallArrow = ivSmallArrow;
    this.ivSmallVip = ivSmallVip;
    this.recyclerView = recyclerView;
    this.tvAddDevice = tvAddDevice;
    this.tvBadge = tvBadge;
    this.tvBindDetail = tvBindDetail;
    this.tvBmiUnit = tvBmiUnit;
    this.tvBodyData = tvBodyData;
    this.tvCalorie = tvCalorie;
    this.tvDevice = tvDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDistance = tvDistance;
    this.tvFunction = tvFunction;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHomePage = tvHomePage;
    this.tvMyDevice = tvMyDevice;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvSportCalorieUnit = tvSportCalorieUnit;
    this.tvSportData = tvSportData;
    this.tvSportDistanceUnit = tvSportDistanceUnit;
    this.tvSportTimeUnit = tvSportTimeUnit;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.tvVipTips = tvVipTips;
    this.tvWeightUnit = tvWeightUnit;
    this.viewBindDevider = viewBindDevider;
    this.viewDevice = viewDevice;
    this.viewImmer = viewImmer;
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates, so the view must be the root
    // inflated from fragment_mine.
    return ((MineFragmentBinding)bind(component, view, R.layout.fragment_mine));
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine under root when attachToRoot is true and returns the
    // binding created for it; when false, root only supplies layout params.
    return ((MineFragmentBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MineFragmentBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component));
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null when none has been set.
    return onClickListener;
  }

  /**
   * Abstract, so each subclass defines how a new listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public MineFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The getter above only reads the field, so it reflects a new model only if the implementing
   * setter stores it there.
   */
  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);
}
