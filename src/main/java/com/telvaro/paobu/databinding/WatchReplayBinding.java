/*
 * Binds the activity_watch_replay layout, whose root must be a RelativeLayout, to its video
 * controller and video view. The inflate overloads build the tree and pass it to bind. bind
 * requires both children and throws a NullPointerException naming the first missing id. The root
 * itself is also exposed as videoLayout, so rootView and videoLayout refer to the same object.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public final class WatchReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliVideoController aliController;

  @NonNull
  public final AliyunVideoView videoView;

  /**
   * Same object as the root; bind assigns it from rootView instead of a lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  private WatchReplayBinding(@NonNull RelativeLayout rootView, @NonNull AliVideoController aliController,
      @NonNull AliyunVideoView videoView, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.aliController = aliController;
    this.videoView = videoView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for that parent without
    // adding it; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_watch_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchReplayBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    // Only live_ali_controller and live_view_aliyun are searched, in that order; a failed check
    // breaks out with id holding the one just tried.
    missingId: {
      id = R.id.live_ali_controller;
      AliVideoController aliController = ViewBindings.findChildViewById(rootView, id);
      if (aliController == null) {
        break missingId;
      }

      id = R.id.live_view_aliyun;
      AliyunVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast runs only after both children were found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout videoLayout = (RelativeLayout) rootView;

      return new WatchReplayBinding((RelativeLayout) rootView, aliController, videoView,
          videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
