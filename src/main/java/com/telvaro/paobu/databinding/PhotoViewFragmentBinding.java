/*
 * Wraps the fragment_photo_view layout: a FrameLayout root holding one required PhotoView. inflate
 * attaches by hand when asked and then calls bind. bind looks the PhotoView up by id and either
 * builds the binding or throws with that id's resource name when it is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

import uk.co.senab.photoview.PhotoView;

public final class PhotoViewFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final PhotoView photoView;

  private PhotoViewFragmentBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PhotoViewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is false, so parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PhotoViewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PhotoViewFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photoview;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PhotoViewFragmentBinding((FrameLayout) rootView, photoView);
    }
    // Reached only through the break above, so id still holds R.id.photoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
