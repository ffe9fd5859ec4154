/*
 * Gives typed access to the views of the layout_history_detail layout, whose top level is a
 * RelativeLayout. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up the nine required children by id in a fixed order and throws on the first one absent.
 * Only after that does the private constructor store them in final fields, which callers read
 * directly while using getRoot to place the tree.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Every field is final, so a bound instance always refers to the same views of one tree.
 */
public final class LayoutHistoryDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHistoryUserImg;

  @NonNull
  public final GridView gvHistoryDetail;

  @NonNull
  public final LinearLayout llHistoryDetail;

  @NonNull
  public final TextView tvDeviceNameHistoryDetail;

  @NonNull
  public final TextView tvDistanceDescHistoryDetail;

  @NonNull
  public final TextView tvDistanceHistoryDetail;

  @NonNull
  public final TextView tvHistoryDetailTips;

  @NonNull
  public final TextView tvNicknameHistoryDetail;

  @NonNull
  public final TextView tvUsridHistoryDetail;

  /**
   * Private, so only bind creates instances, after each view has been found; it only copies the
   * arguments into same-named fields.
   */
  private LayoutHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHistoryUserImg, @NonNull GridView gvHistoryDetail,
      @NonNull LinearLayout llHistoryDetail, @NonNull TextView tvDeviceNameHistoryDetail,
      @NonNull TextView tvDistanceDescHistoryDetail, @NonNull TextView tvDistanceHistoryDetail,
      @NonNull TextView tvHistoryDetailTips, @NonNull TextView tvNicknameHistoryDetail,
      @NonNull TextView tvUsridHistoryDetail) {
    this.rootView = rootView;
    this.civHistoryUserImg = civHistoryUserImg;
    this.gvHistoryDetail = gvHistoryDetail;
    this.llHistoryDetail = llHistoryDetail;
    this.tvDeviceNameHistoryDetail = tvDeviceNameHistoryDetail;
    this.tvDistanceDescHistoryDetail = tvDistanceDescHistoryDetail;
    this.tvDistanceHistoryDetail = tvDistanceHistoryDetail;
    this.tvHistoryDetailTips = tvHistoryDetailTips;
    this.tvNicknameHistoryDetail = tvNicknameHistoryDetail;
    this.tvUsridHistoryDetail = tvUsridHistoryDetail;
  }

  /**
   * Returns the RelativeLayout that bind received, for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no container layout params until the
   * caller attaches it.
   */
  @NonNull
  public static LayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.layout_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first missing one. A layout lacking several
   * views therefore reports only the earliest in this order; for example, a tree missing both
   * gv_history_detail and tv_usrid_history_detail reports gv_history_detail.
   */
  @NonNull
  public static LayoutHistoryDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the lookup that failed.
    int id;
    // Every null check breaks out of this block to the throw below; only a complete set of lookups
    // reaches the return.
    missingId: {
      id = R.id.civ_history_user_img;
      CircleImageView civHistoryUserImg = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (civHistoryUserImg == null) {
        break missingId;
      }

      id = R.id.gv_history_detail;
      GridView gvHistoryDetail = (GridView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gvHistoryDetail == null) {
        break missingId;
      }

      id = R.id.ll_history_detail;
      LinearLayout llHistoryDetail = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_device_name_history_detail;
      TextView tvDeviceNameHistoryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance_desc_history_detail;
      TextView tvDistanceDescHistoryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDescHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance_history_detail;
      TextView tvDistanceHistoryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_history_detail_tips;
      TextView tvHistoryDetailTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailTips == null) {
        break missingId;
      }

      id = R.id.tv_nickname_history_detail;
      TextView tvNicknameHistoryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_usrid_history_detail;
      TextView tvUsridHistoryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUsridHistoryDetail == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means a tree with another top-level type fails here,
      // even if all children were found.
      return new LayoutHistoryDetailBinding((RelativeLayout) rootView, civHistoryUserImg,
          gvHistoryDetail, llHistoryDetail, tvDeviceNameHistoryDetail, tvDistanceDescHistoryDetail,
          tvDistanceHistoryDetail, tvHistoryDetailTips, tvNicknameHistoryDetail,
          tvUsridHistoryDetail);
    }
    // Turns the numeric id into its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
