/*
 * View binding for the media capture layout, which has a relative layout root holding a frame
 * container and a tab layout. inflateWithParent inflates the layout without attaching it,
 * optionally adds the root to the parent, and then calls bind. bind looks up both children by id.
 * It returns a binding only when both exist, and otherwise throws with the resource name of the
 * missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;

public final class MediaCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TabLayout layoutTab;

  private MediaCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull TabLayout layoutTab) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutTab = layoutTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static MediaCaptureBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which is what bind needs; attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.activity_media_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaCaptureBinding bind(@NonNull View rootView) {
    // id of the view looked up last, reported when it is missing
    int missingId = R.id.layout_container;
    FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
    // The lookups run in order, and missingId is advanced before each one. For example, if
    // layout_container is found but layout_tab is not, the exception names layout_tab.
    if (layoutContainer != null) {
      missingId = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, R.id.layout_tab);
      if (layoutTab != null) {
        // The cast assumes the root of this layout is a RelativeLayout.
        return new MediaCaptureBinding((RelativeLayout) rootView, layoutContainer, layoutTab);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
