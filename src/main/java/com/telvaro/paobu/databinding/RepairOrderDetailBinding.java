/*
 * Exposes the views of the repair order detail layout and three data binding variables: a
 * RepairDetailViewModel, a RepairUploadBean and a FinishClickHandler nested in
 * RepairOrderDetailActivity. A caller inflates or binds databinding_activity_repair_order_detail,
 * then supplies the variables through the abstract setters so layout expressions can read them.
 * Each getter returns the field's current value, which is null until a value is set. Overloads
 * without a component argument use DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind followed by a cast to this class.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public abstract class RepairOrderDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView centerTitle;

  @androidx.annotation.NonNull
  public final TextView userNameText;

  @androidx.annotation.NonNull
  public final RecyclerView imageList;

  @androidx.annotation.NonNull
  public final ImageView arrowImage;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final LinearLayout imageContainer;

  @androidx.annotation.NonNull
  public final LinearLayout videoContainer;

  @androidx.annotation.NonNull
  public final RecyclerView processList;

  @androidx.annotation.NonNull
  public final LinearLayout toolbar;

  @androidx.annotation.NonNull
  public final RecyclerView videoList;

  @androidx.databinding.Bindable
  protected RepairDetailViewModel viewModel;

  @androidx.databinding.Bindable
  protected RepairUploadBean repairUpload;

  @androidx.databinding.Bindable
  protected RepairOrderDetailActivity.FinishClickHandler handler;

  /**
   * Stores the arguments by position and renames several of them: etUserName becomes userNameText,
   * imageRecyclerView becomes imageList, ivArrow becomes arrowImage, llImage becomes
   * imageContainer, llVideo becomes videoContainer, processRecyclerView becomes processList and
   * videoRecyclerView becomes videoList.
   */
  protected RepairOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, TextView etUserName, RecyclerView imageRecyclerView,
      ImageView ivArrow, ImageView ivBack, LinearLayout llImage, LinearLayout llVideo,
      RecyclerView processRecyclerView, LinearLayout toolbar, RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.userNameText = etUserName;
    this.imageList = imageRecyclerView;
    this.arrowImage = ivArrow;
    this.backImage = ivBack;
    this.imageContainer = llImage;
    this.videoContainer = llVideo;
    this.processList = processRecyclerView;
    this.toolbar = toolbar;
    this.videoList = videoRecyclerView;
  }

  /**
   * Abstract like the other two setters, so the concrete binding class decides how a new value is
   * stored and when dependent views refresh.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable RepairDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public RepairDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setRepairUpload(
      @androidx.annotation.Nullable RepairUploadBean repairUpload);

  @androidx.annotation.Nullable
  public RepairUploadBean getRepairUpload() {
    return repairUpload;
  }

  /**
   * The parameter type is nested in RepairOrderDetailActivity, which ties this binding to that
   * activity class.
   */
  public abstract void setHandler(
      @androidx.annotation.Nullable RepairOrderDetailActivity.FinishClickHandler handler);

  @androidx.annotation.Nullable
  public RepairOrderDetailActivity.FinishClickHandler getHandler() {
    return handler;
  }

  @androidx.annotation.NonNull
  public static RepairOrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the root is inflated with no parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RepairOrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RepairOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.databinding_activity_repair_order_detail, null, false, component);
  }

  @androidx.annotation.NonNull
  public static RepairOrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RepairOrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, and false uses root only for layout
    // parameters. The cast expects this layout's binding type to be this class.
    return (RepairOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.databinding_activity_repair_order_detail, root, attachToRoot, component);
  }

  public static RepairOrderDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairOrderDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view that must be the root of this layout, and the variables still have to
    // be set after binding.
    return (RepairOrderDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.databinding_activity_repair_order_detail);
  }
}
