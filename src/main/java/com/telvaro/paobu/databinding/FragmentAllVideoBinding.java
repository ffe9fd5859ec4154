/*
 * Wraps the views of fragment_all_video: a RelativeLayout root with a search EditText, a search
 * ImageView, a RecyclerView and an included header. inflate inflates the layout unattached, adds
 * it to the parent when asked, and then calls bind. bind resolves the ids in the order
 * et_all_video, include_all_video, iv_search_all_video, rcv_all_video. The include's root view is
 * passed to its own binding's bind, and the resulting object is stored instead of the raw view.
 * The first id that cannot be found ends the walk with a NullPointerException naming it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * View binding for fragment_all_video. It nests LayoutNavigationBarBinding for the included header
 * layout.
 */
public final class FragmentAllVideoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAllVideo;

  /**
   * Holds the binding object for the included layout, not its root View; the header's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeAllVideo;

  @NonNull
  public final ImageView ivSearchAllVideo;

  @NonNull
  public final RecyclerView rcvAllVideo;

  private FragmentAllVideoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAllVideo,
      @NonNull LayoutNavigationBarBinding includeAllVideo, @NonNull ImageView ivSearchAllVideo,
      @NonNull RecyclerView rcvAllVideo) {
    this.rootView = rootView;
    this.etAllVideo = etAllVideo;
    this.includeAllVideo = includeAllVideo;
    this.ivSearchAllVideo = ivSearchAllVideo;
    this.rcvAllVideo = rcvAllVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_all_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after this block names the first view that
    // was not found.
    missingId: {
      id = R.id.et_all_video;
      EditText etAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (etAllVideo == null) {
        break missingId;
      }

      id = R.id.include_all_video;
      // Looked up as a plain View because its concrete type comes from the included layout.
      View includeAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeAllVideo == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so a view missing inside the include throws from
      // LayoutNavigationBarBinding.bind even if later views here are also missing.
      LayoutNavigationBarBinding binding_includeAllVideo = LayoutNavigationBarBinding.bind(includeAllVideo);

      id = R.id.iv_search_all_video;
      ImageView ivSearchAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAllVideo == null) {
        break missingId;
      }

      id = R.id.rcv_all_video;
      RecyclerView rcvAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllVideo == null) {
        break missingId;
      }

      // The cast assumes that the top element of fragment_all_video is a RelativeLayout.
      return new FragmentAllVideoBinding((RelativeLayout) rootView, etAllVideo,
          binding_includeAllVideo, ivSearchAllVideo, rcvAllVideo);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
