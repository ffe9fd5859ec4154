/*
 * Gives typed access to the views of the video play screen, whose root is a RelativeLayout,
 * without any binding expressions. inflate builds the layout and hands it to bind, which looks up
 * eight required child views by id and fails at once with the name of the first one that is
 * absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.video.VideoController;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get it with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnVideoPlayBack;

  @NonNull
  public final CustomItemView civVideoDetail;

  /**
   * Filled from the view with id id_video_controller; the field name drops the id prefix.
   */
  @NonNull
  public final VideoController videoController;

  @NonNull
  public final LinearLayout llVideoDetail;

  @NonNull
  public final RelativeLayout rlVideoDetail;

  @NonNull
  public final RelativeLayout rlVideoPlayTitle;

  @NonNull
  public final VideoView svVideoDetail;

  @NonNull
  public final TextView tvVideoPlay;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnVideoPlayBack,
      @NonNull CustomItemView civVideoDetail,
      @NonNull VideoController idVideoController,
      @NonNull LinearLayout llVideoDetail,
      @NonNull RelativeLayout rlVideoDetail,
      @NonNull RelativeLayout rlVideoPlayTitle,
      @NonNull VideoView svVideoDetail, @NonNull TextView tvVideoPlay) {
    this.rootView = rootView;
    this.btnVideoPlayBack = btnVideoPlayBack;
    this.civVideoDetail = civVideoDetail;
    this.videoController = idVideoController;
    this.llVideoDetail = llVideoDetail;
    this.rlVideoDetail = rlVideoDetail;
    this.rlVideoPlayTitle = rlVideoPlayTitle;
    this.svVideoDetail = svVideoDetail;
    this.tvVideoPlay = tvVideoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root while a non-null parent still
    // supplies its layout params; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.btn_video_play_back;
      // findChildViewById searches the descendants of rootView; null means the layout lacks this
      // view, not that the view is hidden.
      ImageButton btnVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.civ_video_detail;
      CustomItemView civVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (civVideoDetail == null) {
        break missingId;
      }

      id = R.id.id_video_controller;
      VideoController idVideoController = ViewBindings.findChildViewById(rootView, id);
      if (idVideoController == null) {
        break missingId;
      }

      id = R.id.ll_video_detail;
      LinearLayout llVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetail == null) {
        break missingId;
      }

      id = R.id.rl_video_detail;
      RelativeLayout rlVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDetail == null) {
        break missingId;
      }

      id = R.id.rl_video_play_title;
      RelativeLayout rlVideoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.sv_video_detail;
      VideoView svVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (svVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_video_play;
      TextView tvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, btnVideoPlayBack,
          civVideoDetail, idVideoController, llVideoDetail, rlVideoDetail, rlVideoPlayTitle,
          svVideoDetail, tvVideoPlay);
    }
    // getResourceName gives the full package:type/name form of the id, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
