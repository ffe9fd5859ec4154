/*
 * Resolves the five child views of one inflated layout, two image views, a nested RelativeLayout
 * and two text views, and keeps them in final fields beside the root. inflate creates the view
 * tree and calls bind. bind walks the ids in a fixed order and either builds the binding with
 * every view present or throws with the name of the first one it could not find. The constructor
 * is private, so a binding with a null field cannot be created.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivItemInformation;

  @NonNull
  public final ImageView ivItemInformationSingle;

  @NonNull
  public final RelativeLayout rlItemInformation;

  @NonNull
  public final TextView tvItemInformationTime;

  @NonNull
  public final TextView tvItemInformationTitle;

  private ItemInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemInformation, @NonNull ImageView ivItemInformationSingle,
      @NonNull RelativeLayout rlItemInformation, @NonNull TextView tvItemInformationTime,
      @NonNull TextView tvItemInformationTitle) {
    this.rootView = rootView;
    this.ivItemInformation = ivItemInformation;
    this.ivItemInformationSingle = ivItemInformationSingle;
    this.rlItemInformation = rlItemInformation;
    this.tvItemInformationTime = tvItemInformationTime;
    this.tvItemInformationTitle = tvItemInformationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is only used to generate layout
    // parameters. A caller that passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, and a null result breaks straight to the
    // throw. For example, with both images present but rl_item_information absent, the third
    // lookup breaks, the time and title lookups never run, and the message names
    // rl_item_information.
    missingId: {
      id = R.id.iv_item_information;
      RoundImageView ivItemInformation = rootView.findViewById(id);
      if (ivItemInformation == null) {
        break missingId;
      }

      id = R.id.iv_item_information_single;
      ImageView ivItemInformationSingle = rootView.findViewById(id);
      if (ivItemInformationSingle == null) {
        break missingId;
      }

      id = R.id.rl_item_information;
      // This lookup matches the root itself or any of its descendants that carries the id.
      RelativeLayout rlItemInformation = rootView.findViewById(id);
      if (rlItemInformation == null) {
        break missingId;
      }

      id = R.id.tv_item_information_time;
      TextView tvItemInformationTime = rootView.findViewById(id);
      if (tvItemInformationTime == null) {
        break missingId;
      }

      id = R.id.tv_item_information_title;
      TextView tvItemInformationTitle = rootView.findViewById(id);
      if (tvItemInformationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemInformationBinding((RelativeLayout) rootView, ivItemInformation,
          ivItemInformationSingle, rlItemInformation, tvItemInformationTime, tvItemInformationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
