/*
 * Declares typed fields for the product manual detail layout: four ConstraintLayout Groups, image
 * views, a RecyclerView, a TitleView, many TextViews and a plain view. The class is abstract, so
 * it is never built directly. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which are given activity_product_manual_detail and pass the views to the
 * protected constructor. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), so the overloads differ only in parent, attach
 * flag and component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ProductManualDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group shows or hides all of its referenced views at once, so setting the
   * visibility of one of these four groups toggles a whole section of the screen.
   */
  @NonNull
  public final Group fixListGroup;

  @NonNull
  public final Group guidanceGroup;

  @NonNull
  public final Group installGroup;

  @NonNull
  public final Group pdfGroup;

  @NonNull
  public final ImageView guidanceImage;

  @NonNull
  public final ImageView guidancePlayImage;

  @NonNull
  public final ImageView installImage;

  @NonNull
  public final ImageView installPlayImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView fixTitleText;

  @NonNull
  public final TextView guidanceMinuteText;

  @NonNull
  public final TextView guidanceVideoNameText;

  @NonNull
  public final TextView guidanceVideoViewCountText;

  @NonNull
  public final TextView installCourseText;

  @NonNull
  public final TextView installMinuteText;

  @NonNull
  public final TextView installVideoNameText;

  @NonNull
  public final TextView installVideoViewCountText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView useGuidanceText;

  @NonNull
  public final View pdfView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding can
   * track. The remaining arguments are stored unchanged in the public fields of the same names.
   */
  protected ProductManualDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group fixListGroup, Group guidanceGroup, Group installGroup, Group pdfGroup,
      ImageView guidanceImage, ImageView guidancePlayImage, ImageView installImage,
      ImageView installPlayImage, ImageView productImage, RecyclerView recyclerView,
      TitleView titleView, TextView checkText, TextView emptyText, TextView fixTitleText,
      TextView guidanceMinuteText, TextView guidanceVideoNameText,
      TextView guidanceVideoViewCountText, TextView installCourseText, TextView installMinuteText,
      TextView installVideoNameText, TextView installVideoViewCountText, TextView moreText,
      TextView nameText, TextView productText, TextView useGuidanceText, View pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixListGroup = fixListGroup;
    this.guidanceGroup = guidanceGroup;
    this.installGroup = installGroup;
    this.pdfGroup = pdfGroup;
    this.guidanceImage = guidanceImage;
    this.guidancePlayImage = guidancePlayImage;
    this.installImage = installImage;
    this.installPlayImage = installPlayImage;
    this.productImage = productImage;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.checkText = checkText;
    this.emptyText = emptyText;
    this.fixTitleText = fixTitleText;
    this.guidanceMinuteText = guidanceMinuteText;
    this.guidanceVideoNameText = guidanceVideoNameText;
    this.guidanceVideoViewCountText = guidanceVideoViewCountText;
    this.installCourseText = installCourseText;
    this.installMinuteText = installMinuteText;
    this.installVideoNameText = installVideoNameText;
    this.installVideoViewCountText = installVideoViewCountText;
    this.moreText = moreText;
    this.nameText = nameText;
    this.productText = productText;
    this.useGuidanceText = useGuidanceText;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ProductManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root comes back detached, and the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding found for it. The component,
    // which may be null, is what the binding uses to look up binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manual_detail, null, false, component);
  }

  @NonNull
  public static ProductManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same as the detached form, but layout parameters come from parent, and the view is
    // attached when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manual_detail, parent, attachToParent, component);
  }

  public static ProductManualDetailBinding bind(@NonNull View view) {
    // Use this form for a view that was already inflated from this layout, for example one created
    // elsewhere or taken from a recycled container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductManualDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given here, so the view must come
    // from activity_product_manual_detail for the cast to this type to hold.
    return (ProductManualDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_manual_detail);
  }
}
