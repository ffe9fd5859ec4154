/*
 * Binds the six views of layout_statistic_share_view to final fields under a LinearLayout root,
 * among them the project's CircleImageView for ivPhotoStatisticShare. Callers inflate the layout
 * through either inflate overload or bind a tree that already exists. In both cases bind checks
 * each id in order and throws a NullPointerException naming the first one absent.
 * LayoutShareLongPageBinding also looks up the id llTopView, but each binding searches only below
 * its own root, so the two lookups do not interfere.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class LayoutStatisticShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view with id iv_photo_statistic_share must be that class
   * or a subclass. Otherwise the assignment from findViewById's generic result fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPhotoStatisticShare;

  @NonNull
  public final LinearLayout llStatisticShareBottom;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final TextView tvNicknameStatisticShare;

  @NonNull
  public final TextView tvSportTypeStatisticShare;

  @NonNull
  public final TextView tvStatisticShareViewTitle;

  private LayoutStatisticShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPhotoStatisticShare, @NonNull LinearLayout llStatisticShareBottom,
      @NonNull LinearLayout llTopView, @NonNull TextView tvNicknameStatisticShare,
      @NonNull TextView tvSportTypeStatisticShare, @NonNull TextView tvStatisticShareViewTitle) {
    this.rootView = rootView;
    this.ivPhotoStatisticShare = ivPhotoStatisticShare;
    this.llStatisticShareBottom = llStatisticShareBottom;
    this.llTopView = llTopView;
    this.tvNicknameStatisticShare = tvNicknameStatisticShare;
    this.tvSportTypeStatisticShare = tvSportTypeStatisticShare;
    this.tvStatisticShareViewTitle = tvStatisticShareViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent. The caller must add
    // getRoot to a container itself to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statistic_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures. Each break skips the remaining lookups,
    // so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.iv_photo_statistic_share;
      CircleImageView ivPhotoStatisticShare = rootView.findViewById(id);
      if (ivPhotoStatisticShare == null) {
        break missingId;
      }

      id = R.id.ll_statistic_share_bottom;
      LinearLayout llStatisticShareBottom = rootView.findViewById(id);
      if (llStatisticShareBottom == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.tv_nickname_statistic_share;
      TextView tvNicknameStatisticShare = rootView.findViewById(id);
      if (tvNicknameStatisticShare == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_statistic_share;
      TextView tvSportTypeStatisticShare = rootView.findViewById(id);
      if (tvSportTypeStatisticShare == null) {
        break missingId;
      }

      id = R.id.tv_statistic_share_view_title;
      TextView tvStatisticShareViewTitle = rootView.findViewById(id);
      if (tvStatisticShareViewTitle == null) {
        break missingId;
      }

      return new LayoutStatisticShareViewBinding((LinearLayout) rootView, ivPhotoStatisticShare,
          llStatisticShareBottom, llTopView, tvNicknameStatisticShare, tvSportTypeStatisticShare,
          tvStatisticShareViewTitle);
    }
    // The message carries the full resource name, for example one ending in
    // id/tv_nickname_statistic_share when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
