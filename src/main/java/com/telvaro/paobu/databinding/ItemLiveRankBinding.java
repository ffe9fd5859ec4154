/*
 * Holds the views of one live-ranking row: a round photo, name, rank, value and unit texts, and a
 * line view. inflate builds item_live_rank and passes its root to bind, which looks up six
 * children by id and stops at the first missing one with an exception naming it. The rankLayout
 * field is not looked up; it is the root itself, so it and getRoot return the same LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ItemLiveRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Typed only as View, so a view of any type with the id view_line satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * Matches id-based parameter names such as civPhoto and llRank to the shorter public fields.
   */
  private ItemLiveRankBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civPhoto,
      @NonNull LinearLayout llRank, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvUnit, @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.photo = civPhoto;
    this.rankLayout = llRank;
    this.name = tvName;
    this.rank = tvRank;
    this.unit = tvUnit;
    this.value = tvValue;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_live_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.civ_photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // ll_rank is the layout root, so no lookup is needed. The cast happens after civ_photo is
      // checked and throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout rankLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all six lookups succeeded.
      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemLiveRankBinding((LinearLayout) rootView, photo, rankLayout, name, rank, unit,
          value, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
