/*
 * Binds the mark photo item layout through view binding, not data binding: it has no bindable
 * variables and no observers. bind looks up three children by id under the given root and builds
 * the binding only if all three are found. Both inflate overloads pass through bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class MarkPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout mRootView;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView contextText;

  private MarkPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView markImage,
      @NonNull ImageView photoImage, @NonNull TextView contextText) {
    this.mRootView = rootView;
    this.markImage = markImage;
    this.photoImage = photoImage;
    this.contextText = contextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static MarkPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent shape the layout parameters, and
    // the explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.markphotoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found.
    missingId: {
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

      id = R.id.tv_context;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type would fail here with
      // a ClassCastException.
      return new MarkPhotoItemBinding((LinearLayout) rootView, markImage, photoImage, contextText);
    }
    // Reached only through a break, and the message names the missing id through its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
