/*
 * Declares the typed holder for the translucent picture preview layout: a RatioRelativeLayout, two
 * TextViews and a PreviewViewPager, plus one bindable DefaultViewModel variable. The variable
 * lives in a protected field that the concrete subclass writes in its setViewModel implementation,
 * so getViewModel returns the last value set, or null before any set. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which name R.layout.activity_picture_preview_translucent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privelio.pictureselector.view.PreviewViewPager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public abstract class ActivityPicturePreviewTranslucentBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout rlPhotos;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PreviewViewPager viewPager;

  @Bindable
  protected DefaultViewModel viewModel;

  protected ActivityPicturePreviewTranslucentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioRelativeLayout rlPhotos, TextView tvIndex, TextView tvTotal,
      PreviewViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPhotos = rlPhotos;
    this.tvIndex = tvIndex;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass for this layout; callers set the model here rather than
   * writing the protected field, which lets the subclass react to the change.
   */
  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPicturePreviewTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree whose root layout params are not
    // generated from a parent; the caller adds it to a container itself.
    return (ActivityPicturePreviewTranslucentBinding) inflateInternal(inflater, R.layout.activity_picture_preview_translucent, null, false, component);
  }

  @NonNull
  public static ActivityPicturePreviewTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturePreviewTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPicturePreviewTranslucentBinding) inflateInternal(inflater, R.layout.activity_picture_preview_translucent, root, attachToRoot, component);
  }

  public static ActivityPicturePreviewTranslucentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewTranslucentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the concrete binding class, so the cast holds only for
    // views from this layout.
    return (ActivityPicturePreviewTranslucentBinding)bind(component, view, R.layout.activity_picture_preview_translucent);
  }
}
