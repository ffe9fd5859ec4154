/*
 * Finds the six child views of the take-photo layout and holds them, together with its
 * LinearLayout root, in final fields. The binding is built either by inflating that layout or by
 * binding a view that is already inflated. If any required child is missing, construction stops
 * with an exception that names the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class TakePhotoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final FrameLayout photoFrame;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final Gallery gallery;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final ImageView markImage;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final ImageView photoImage;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView cancelText;

  /**
   * A view used for this binding.
   */
  @androidx.annotation.NonNull
  public final TextView okText;

  private TakePhotoBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameLayout photoFrame, @androidx.annotation.NonNull Gallery gallery,
      @androidx.annotation.NonNull ImageView markImage, @androidx.annotation.NonNull ImageView photoImage,
      @androidx.annotation.NonNull TextView cancelText, @androidx.annotation.NonNull TextView okText) {
    this.rootView = rootView;
    this.photoFrame = photoFrame;
    this.gallery = gallery;
    this.markImage = markImage;
    this.photoImage = photoImage;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TakePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TakePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added with addView. Layout parameters
    // still come from parent, but attachment stays under this method's control. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TakePhotoBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first view that was not found. For example, if
    // iv_mark is absent, the lookups for fl_photo and g_v succeed and the exception names iv_mark.
    missingId: {
      id = R.id.fl_photo;
      FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.g_v;
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. rootView must itself be a
      // LinearLayout, or the cast throws ClassCastException.
      return new TakePhotoBinding((LinearLayout) rootView, photoFrame, gallery, markImage,
          photoImage, cancelText, okText);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
