/*
 * Binds the activity_guide layout, whose only required child is a SurfaceView inside a
 * RelativeLayout root. inflate creates the layout and defers to bind. bind returns a binding only
 * if the SurfaceView is found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView sfvVideo;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView sfvVideo) {
    this.rootView = rootView;
    this.sfvVideo = sfvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. The parent is added to only
    // when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.sfv_video when the error path runs.
      id = R.id.sfv_video;
      SurfaceView sfvVideo = (SurfaceView) rootView.findViewById(id);
      if (sfvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, sfvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
