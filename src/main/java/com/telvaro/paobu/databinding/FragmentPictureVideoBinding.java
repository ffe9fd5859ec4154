/*
 * Binds the fragmnet_picture_video layout, rooted in a FrameLayout, to a RecyclerView and to a
 * nested binding for the included layout_abnormal view. inflate always goes through bind, which
 * resolves the include first and then the list. The binding is built only once both are found;
 * otherwise bind throws with the missing id's resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * A view binding for the layout resource {@code fragmnet_picture_video.xml}
 * with the root view provided as a {@code FrameLayout}.
 */
public final class FragmentPictureVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding object for the included layout, not a View, so reach the included children through
   * it rather than through rootView.
   */
  @NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPictureVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAbnormalDataBinding layoutAbnormal, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so bind always receives the layout's own root.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragmnet_picture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the RecyclerView lookup.
      // If that lookup then fails, this nested binding is discarded and the exception names
      // recyclerView.
      LayoutAbnormalDataBinding binding_layoutAbnormal = LayoutAbnormalDataBinding.bind(layoutAbnormal);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPictureVideoBinding((FrameLayout) rootView, binding_layoutAbnormal,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
