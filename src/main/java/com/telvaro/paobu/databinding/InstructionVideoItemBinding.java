/*
 * Binds the item_instruction_video layout, whose root is a LinearLayout, to its typed child views.
 * Either inflate method inflates the layout and hands its root to bind. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first absent id. One field,
 * rootLayout, is not a child at all but the root itself, so it and getRoot refer to the same
 * object.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class InstructionVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInstructionVideo;

  @NonNull
  public final ProgressBar pbItemInstructionVideo;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvItemInstructionDeviceModel;

  @NonNull
  public final TextView tvItemInstructionDownloadState;

  @NonNull
  public final TextView tvItemInstructionPercentage;

  @NonNull
  public final TextView tvItemInstructionVideoSize;

  @NonNull
  public final TextView tvItemInstructionVideoTitle;

  @NonNull
  public final TextView tvVideoItemDelete;

  /**
   * Private; bind calls it only once every lookup has returned a view, so none of the fields is
   * null.
   */
  private InstructionVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInstructionVideo, @NonNull ProgressBar pbItemInstructionVideo,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvItemInstructionDeviceModel,
      @NonNull TextView tvItemInstructionDownloadState,
      @NonNull TextView tvItemInstructionPercentage,
      @NonNull TextView tvItemInstructionVideoSize,
      @NonNull TextView tvItemInstructionVideoTitle, @NonNull TextView tvVideoItemDelete) {
    this.rootView = rootView;
    this.ivItemInstructionVideo = ivItemInstructionVideo;
    this.pbItemInstructionVideo = pbItemInstructionVideo;
    this.rootLayout = rootLayout;
    this.tvItemInstructionDeviceModel = tvItemInstructionDeviceModel;
    this.tvItemInstructionDownloadState = tvItemInstructionDownloadState;
    this.tvItemInstructionPercentage = tvItemInstructionPercentage;
    this.tvItemInstructionVideoSize = tvItemInstructionVideoSize;
    this.tvItemInstructionVideoTitle = tvItemInstructionVideoTitle;
    this.tvVideoItemDelete = tvVideoItemDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root for bind; if attachToParent is true, the
    // root is added to parent next, and parent must not be null.
    View root = inflater.inflate(R.layout.item_instruction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionVideoItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The first id in the order below that has no matching view is the one reported; missing both
    // the video size and title views reports tv_item_instruction_video_size.
    missingId: {
      id = R.id.iv_item_instruction_video;
      // findChildViewById skips the root itself, which is why the root is taken by a cast further
      // down rather than looked up by id.
      ImageView ivItemInstructionVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInstructionVideo == null) {
        break missingId;
      }

      id = R.id.pb_item_instruction_video;
      ProgressBar pbItemInstructionVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbItemInstructionVideo == null) {
        break missingId;
      }

      // This cast runs after only the first two lookups, so a root that is not a LinearLayout
      // throws ClassCastException here before any of the text views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_item_instruction_device_model;
      TextView tvItemInstructionDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInstructionDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_download_state;
      TextView tvItemInstructionDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInstructionDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_percentage;
      TextView tvItemInstructionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInstructionPercentage == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_video_size;
      TextView tvItemInstructionVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInstructionVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_video_title;
      TextView tvItemInstructionVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInstructionVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_item_delete;
      TextView tvVideoItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoItemDelete == null) {
        break missingId;
      }

      // The root is cast again here for rootView, giving the same object as rootLayout.
      return new InstructionVideoItemBinding((LinearLayout) rootView, ivItemInstructionVideo,
          pbItemInstructionVideo, rootLayout, tvItemInstructionDeviceModel,
          tvItemInstructionDownloadState, tvItemInstructionPercentage, tvItemInstructionVideoSize,
          tvItemInstructionVideoTitle, tvVideoItemDelete);
    }
    // Produces a name in the form com.telvaro.paobu:id/tv_video_item_delete for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
