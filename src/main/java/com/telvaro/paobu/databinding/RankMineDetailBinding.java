/*
 * Wraps layout_rank_mine_detail, a LinearLayout root holding a ShapeableImageView avatar and two
 * TextViews for a title and a value. Callers obtain it through inflate, inflateAndAttach or bind,
 * and all three routes end in bind. bind checks the avatar, title and value in that order and
 * throws a NullPointerException naming the first missing one, so the three public fields are
 * non-null on any returned instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvaro.paobu.R;

/**
 * 我的排名
 *
 */
public final class RankMineDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material Components ShapeableImageView. The lookup in bind casts to this type, so the view
   * under iv_avatar must be this class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private RankMineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static RankMineDetailBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. Attaching happens only through the
    // explicit addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_mine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RankMineDetailBinding.bind(root);
  }

  @NonNull
  public static RankMineDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if the avatar exists but tv_value does not, id
    // ends at R.id.tv_value and the exception message carries that resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RankMineDetailBinding((LinearLayout) rootView, ivAvatar, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
