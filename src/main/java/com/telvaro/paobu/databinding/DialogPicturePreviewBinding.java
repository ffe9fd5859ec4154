/*
 * Gives type-checked access to the picture preview dialog's views without data binding
 * expressions. The root LinearLayout holds a ratio-sized photo container, two text views for index
 * and total, and a PreviewViewPager. Views come from inflating dialog_picture_preview or from an
 * existing root. bind() checks each required child in turn and raises an error naming the first id
 * it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privelio.pictureselector.view.PreviewViewPager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public final class DialogPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRelativeLayout rlPhotos;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PreviewViewPager viewpager;

  /**
   * Reached only through bind(), which guarantees every argument is non-null.
   */
  private DialogPicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRelativeLayout rlPhotos, @NonNull TextView tvIndex, @NonNull TextView tvTotal,
      @NonNull PreviewViewPager viewpager) {
    this.rootView = rootView;
    this.rlPhotos = rlPhotos;
    this.tvIndex = tvIndex;
    this.tvTotal = tvTotal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, but the parent is passed so it can supply layout
    // parameters. Attaching is done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.dialog_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The current id is updated before each lookup, so the exception after this block names the
    // first view that is missing.
    missingId: {
      id = R.id.rl_photos;
      RatioRelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PreviewViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because it is cast directly.
      return new DialogPicturePreviewBinding((LinearLayout) rootView, rlPhotos, tvIndex, tvTotal,
          viewpager);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
