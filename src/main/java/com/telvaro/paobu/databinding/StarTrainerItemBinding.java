/*
 * Binds item_star_trainer_listview: a LinearLayout root holding a RoundImageView, three TextViews
 * and a plain View. Most fields drop the "item" and "listview" parts of their ids, so
 * ivStarTrainer comes from iv_item_star_trainer_listview and tvDescription from
 * tv_item_description_listview. inflate creates the tree, and bind resolves the five children in
 * order. It builds the binding only when every one is found.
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
import com.telvaro.paobu.defineView.RoundImageView;

public final class StarTrainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivStarTrainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSummary;

  /**
   * Only viewLine keeps the same name as its id, view_line, and it is held as a plain View.
   */
  @NonNull
  public final View viewLine;

  private StarTrainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemStarTrainerListview,
      @NonNull TextView tvItemDescriptionListview, @NonNull TextView tvItemNicknameListview,
      @NonNull TextView tvItemSummaryListview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStarTrainer = ivItemStarTrainerListview;
    this.tvDescription = tvItemDescriptionListview;
    this.tvNickname = tvItemNicknameListview;
    this.tvSummary = tvItemSummaryListview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters. It must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_star_trainer_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarTrainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so on a break id names the first child that findChildViewById
    // could not find under the root.
    missingId: {
      id = R.id.iv_item_star_trainer_listview;
      RoundImageView ivItemStarTrainerListview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStarTrainerListview == null) {
        break missingId;
      }

      id = R.id.tv_item_description_listview;
      TextView tvItemDescriptionListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescriptionListview == null) {
        break missingId;
      }

      id = R.id.tv_item_nickname_listview;
      TextView tvItemNicknameListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNicknameListview == null) {
        break missingId;
      }

      id = R.id.tv_item_summary_listview;
      TextView tvItemSummaryListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSummaryListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new StarTrainerItemBinding((LinearLayout) rootView, ivItemStarTrainerListview,
          tvItemDescriptionListview, tvItemNicknameListview, tvItemSummaryListview, viewLine);
    }
    // The exception message ends with the full resource name, such as
    // "com.telvaro.paobu:id/view_line" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
