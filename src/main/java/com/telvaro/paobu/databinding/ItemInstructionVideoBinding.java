/*
 * Wraps a list-row layout whose root is a LinearLayout, with an image, a ProgressBar and six text
 * views found by id. inflate inflates the layout and delegates to bind. bind looks each child up
 * in order, builds the binding only when all are found, and otherwise throws with the resource
 * name of the first absent id. The root is stored twice, once as rootView and once as
 * rlItemInstructionVideo, so both refer to the same object.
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

import com.telvaro.paobu.R;

public final class ItemInstructionVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInstructionVideo;

  @NonNull
  public final ProgressBar pbItemInstructionVideo;

  /**
   * This field is not looked up: bind assigns it the root view itself, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rlItemInstructionVideo;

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

  private ItemInstructionVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInstructionVideo, @NonNull ProgressBar pbItemInstructionVideo,
      @NonNull LinearLayout rlItemInstructionVideo,
      @NonNull TextView tvItemInstructionDeviceModel,
      @NonNull TextView tvItemInstructionDownloadState,
      @NonNull TextView tvItemInstructionPercentage,
      @NonNull TextView tvItemInstructionVideoSize,
      @NonNull TextView tvItemInstructionVideoTitle, @NonNull TextView tvVideoItemDelete) {
    this.rootView = rootView;
    this.ivItemInstructionVideo = ivItemInstructionVideo;
    this.pbItemInstructionVideo = pbItemInstructionVideo;
    this.rlItemInstructionVideo = rlItemInstructionVideo;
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
  public static ItemInstructionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is handled below by addView.
    // Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_instruction_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that returned
    // null. For example, if the progress bar is absent, id holds pb_item_instruction_video and the
    // text view lookups are skipped.
    missingId: {
      id = R.id.iv_item_instruction_video;
      ImageView ivItemInstructionVideo = rootView.findViewById(id);
      if (ivItemInstructionVideo == null) {
        break missingId;
      }

      id = R.id.pb_item_instruction_video;
      ProgressBar pbItemInstructionVideo = rootView.findViewById(id);
      if (pbItemInstructionVideo == null) {
        break missingId;
      }

      // No findViewById call and no id update happen here, so this step cannot break out of the
      // block. A root that is not a LinearLayout throws ClassCastException here, before any text
      // view is checked.
      LinearLayout rlItemInstructionVideo = (LinearLayout) rootView;

      // From here on, the six text views are checked in order, and the first one absent decides
      // the message.
      id = R.id.tv_item_instruction_device_model;
      TextView tvItemInstructionDeviceModel = rootView.findViewById(id);
      if (tvItemInstructionDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_download_state;
      TextView tvItemInstructionDownloadState = rootView.findViewById(id);
      if (tvItemInstructionDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_percentage;
      TextView tvItemInstructionPercentage = rootView.findViewById(id);
      if (tvItemInstructionPercentage == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_video_size;
      TextView tvItemInstructionVideoSize = rootView.findViewById(id);
      if (tvItemInstructionVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_item_instruction_video_title;
      TextView tvItemInstructionVideoTitle = rootView.findViewById(id);
      if (tvItemInstructionVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_item_delete;
      TextView tvVideoItemDelete = rootView.findViewById(id);
      if (tvVideoItemDelete == null) {
        break missingId;
      }

      // This cast repeats the one made for rlItemInstructionVideo and cannot fail once that one
      // has passed.
      return new ItemInstructionVideoBinding((LinearLayout) rootView, ivItemInstructionVideo,
          pbItemInstructionVideo, rlItemInstructionVideo, tvItemInstructionDeviceModel,
          tvItemInstructionDownloadState, tvItemInstructionPercentage, tvItemInstructionVideoSize,
          tvItemInstructionVideoTitle, tvVideoItemDelete);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception names
    // the layout child instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
