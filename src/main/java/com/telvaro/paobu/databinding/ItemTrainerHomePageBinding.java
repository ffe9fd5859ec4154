/*
 * Looks up the views of the item_trainer_home_page layout by id and keeps them in final fields,
 * using plain view binding with no data variables. inflate inflates without attaching and then
 * adds the root to the parent itself if asked. Both routes end in bind, which checks the required
 * child views in a fixed order and fails on the first one that is absent. The root view itself
 * also serves as rlTrainerHomePage.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ItemTrainerHomePageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivTrainerHomePage;

  @NonNull
  public final RelativeLayout rlTrainerHomePage;

  @NonNull
  public final TextView tvTrainerLiveHomePage;

  @NonNull
  public final TextView tvTrainerNicknameHomePage;

  @NonNull
  public final TextView tvTrainerSummaryHomePage;

  private ItemTrainerHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivTrainerHomePage, @NonNull RelativeLayout rlTrainerHomePage,
      @NonNull TextView tvTrainerLiveHomePage, @NonNull TextView tvTrainerNicknameHomePage,
      @NonNull TextView tvTrainerSummaryHomePage) {
    this.rootView = rootView;
    this.ivTrainerHomePage = ivTrainerHomePage;
    this.rlTrainerHomePage = rlTrainerHomePage;
    this.tvTrainerLiveHomePage = tvTrainerLiveHomePage;
    this.tvTrainerNicknameHomePage = tvTrainerNicknameHomePage;
    this.tvTrainerSummaryHomePage = tvTrainerSummaryHomePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attachToRoot false lets the parent build layout parameters, and the
    // returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_trainer_home_page, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerHomePageBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_trainer_home_page;
      CircleImageView ivTrainerHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainerHomePage == null) {
        break missingId;
      }

      // The root needs no lookup, and the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout rlTrainerHomePage = (RelativeLayout) rootView;

      id = R.id.tv_trainer_live_home_page;
      TextView tvTrainerLiveHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerLiveHomePage == null) {
        break missingId;
      }

      id = R.id.tv_trainer_nickname_home_page;
      TextView tvTrainerNicknameHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerNicknameHomePage == null) {
        break missingId;
      }

      id = R.id.tv_trainer_summary_home_page;
      TextView tvTrainerSummaryHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSummaryHomePage == null) {
        break missingId;
      }

      // Reached only when all four child lookups have succeeded.
      return new ItemTrainerHomePageBinding((RelativeLayout) rootView, ivTrainerHomePage,
          rlTrainerHomePage, tvTrainerLiveHomePage, tvTrainerNicknameHomePage,
          tvTrainerSummaryHomePage);
    }
    // For example, if tv_trainer_live_home_page is absent, the check before it passes and id still
    // holds its value. The message then ends with its full resource name in the form
    // package:id/tv_trainer_live_home_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
