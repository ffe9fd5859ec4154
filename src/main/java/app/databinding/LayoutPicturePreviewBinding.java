/*
 * Binds a preview layout whose FrameLayout root holds a play icon, a subsampling view for long
 * images and a zoomable PhotoView. inflate uses the layout_picute_preview resource and hands the
 * root to bind. bind resolves the three children in order and throws on the first missing one,
 * naming it. All three views are required, so callers get either non-null fields or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privelio.pictureselector.R;
import com.privelio.pictureselector.photoview.PhotoView;
import com.privelio.pictureselector.widget.longimage.SubsamplingScaleImageView;

public final class LayoutPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final SubsamplingScaleImageView longImage;

  @NonNull
  public final PhotoView previewImage;

  /**
   * Only bind calls this, after each child has been found.
   */
  private LayoutPicturePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SubsamplingScaleImageView longImg, @NonNull PhotoView previewImage) {
    this.root = rootView;
    this.playView = ivPlay;
    this.longImage = longImg;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. Attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_picute_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicturePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id is the last id tried. For example, if longImg is absent, the exception names
    // it and preview_image is never looked up.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new LayoutPicturePreviewBinding((FrameLayout) rootView, ivPlay, longImg, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
