/*
 * Holds the video-play layout as a view binding with no data binding variables. It finds twelve
 * views below a RelativeLayout root and keeps them as final fields. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind
 * looks up each required id in a fixed order and, at the first one that is absent, throws an
 * exception that names that id's resource. The included navigation bar is exposed as its own
 * LayoutNavigationBarBinding, built from the include's root view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnStopVideoDetail;

  @NonNull
  public final CustomItemView civVideoDetail;

  /**
   * This is the binding of the included navigation bar rather than a view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeVideoDetail;

  @NonNull
  public final ImageView ivVideoDetail;

  @NonNull
  public final LinearLayout llVideoDetail;

  @NonNull
  public final ProgressBar pbVideoDetail;

  @NonNull
  public final RelativeLayout rlSeekbarVideoDetail;

  @NonNull
  public final RelativeLayout rlVideoDetail;

  @NonNull
  public final SeekBar sbVideoDetail;

  @NonNull
  public final VideoView svVideoDetail;

  @NonNull
  public final TextView tvProgressbar;

  private FragmentVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlay,
      @NonNull Button btnStopVideoDetail, @NonNull CustomItemView civVideoDetail,
      @NonNull LayoutNavigationBarBinding includeVideoDetail, @NonNull ImageView ivVideoDetail,
      @NonNull LinearLayout llVideoDetail, @NonNull ProgressBar pbVideoDetail,
      @NonNull RelativeLayout rlSeekbarVideoDetail, @NonNull RelativeLayout rlVideoDetail,
      @NonNull SeekBar sbVideoDetail, @NonNull VideoView svVideoDetail,
      @NonNull TextView tvProgressbar) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnStopVideoDetail = btnStopVideoDetail;
    this.civVideoDetail = civVideoDetail;
    this.includeVideoDetail = includeVideoDetail;
    this.ivVideoDetail = ivVideoDetail;
    this.llVideoDetail = llVideoDetail;
    this.pbVideoDetail = pbVideoDetail;
    this.rlSeekbarVideoDetail = rlSeekbarVideoDetail;
    this.rlVideoDetail = rlVideoDetail;
    this.sbVideoDetail = sbVideoDetail;
    this.svVideoDetail = svVideoDetail;
    this.tvProgressbar = tvProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, typed as RelativeLayout because bind casts the root to
    // that type.
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the XML root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which bind needs.
    // The root is then added manually, so a non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each failed lookup breaks out with id still holding the missing
    // view's id, which skips the constructor call.
    missingId: {
      id = R.id.btn_play;
      // findChildViewById searches below rootView. A view of a different type fails at the cast on
      // this assignment instead of producing null.
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_stop_video_detail;
      Button btnStopVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnStopVideoDetail == null) {
        break missingId;
      }

      id = R.id.civ_video_detail;
      CustomItemView civVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (civVideoDetail == null) {
        break missingId;
      }

      id = R.id.include_video_detail;
      View includeVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoDetail == null) {
        break missingId;
      }
      // The include's root is wrapped by the included layout's own bind, and that class resolves
      // the bar's child views.
      LayoutNavigationBarBinding binding_includeVideoDetail = LayoutNavigationBarBinding.bind(includeVideoDetail);

      id = R.id.iv_video_detail;
      ImageView ivVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetail == null) {
        break missingId;
      }

      id = R.id.ll_video_detail;
      LinearLayout llVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetail == null) {
        break missingId;
      }

      id = R.id.pb_video_detail;
      ProgressBar pbVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoDetail == null) {
        break missingId;
      }

      id = R.id.rl_seekbar_video_detail;
      RelativeLayout rlSeekbarVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbarVideoDetail == null) {
        break missingId;
      }

      id = R.id.rl_video_detail;
      RelativeLayout rlVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDetail == null) {
        break missingId;
      }

      id = R.id.sb_video_detail;
      SeekBar sbVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoDetail == null) {
        break missingId;
      }

      id = R.id.sv_video_detail;
      VideoView svVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (svVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new FragmentVideoPlayBinding((RelativeLayout) rootView, btnPlay, btnStopVideoDetail,
          civVideoDetail, binding_includeVideoDetail, ivVideoDetail, llVideoDetail, pbVideoDetail,
          rlSeekbarVideoDetail, rlVideoDetail, sbVideoDetail, svVideoDetail, tvProgressbar);
    }
    // Converts the numeric id into its full resource name, ending for example in
    // id/tv_progressbar, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
