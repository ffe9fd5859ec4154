/*
 * Wraps the activity_trainer_detail layout in a ViewBinding with one final field per view. The
 * layout is a LinearLayout root holding a back button, a preload image, five text views and a
 * ViewPagerForScrollView. inflate and inflateWithParent inflate the layout and hand the root to
 * bind. bind looks each view up by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;

public final class TrainerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnTrainerDetailBack;

  @NonNull
  public final ImageView ivTrainerPreload;

  @NonNull
  public final TextView tvTrainerCourse;

  @NonNull
  public final TextView tvTrainerDescription;

  @NonNull
  public final TextView tvTrainerLive;

  @NonNull
  public final TextView tvTrainerNickname;

  @NonNull
  public final TextView tvTrainerSummary;

  @NonNull
  public final ViewPagerForScrollView vpList;

  private TrainerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnTrainerDetailBack, @NonNull ImageView ivTrainerPreload,
      @NonNull TextView tvTrainerCourse, @NonNull TextView tvTrainerDescription,
      @NonNull TextView tvTrainerLive, @NonNull TextView tvTrainerNickname,
      @NonNull TextView tvTrainerSummary, @NonNull ViewPagerForScrollView vpList) {
    this.rootView = rootView;
    this.btnTrainerDetailBack = btnTrainerDetailBack;
    this.ivTrainerPreload = ivTrainerPreload;
    this.tvTrainerCourse = tvTrainerCourse;
    this.tvTrainerDescription = tvTrainerDescription;
    this.tvTrainerLive = tvTrainerLive;
    this.tvTrainerNickname = tvTrainerNickname;
    this.tvTrainerSummary = tvTrainerSummary;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TrainerDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand below, so bind
    // receives the layout's own root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_trainer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; when every lookup
    // succeeds the method returns from inside the block, so the throw runs only for a missing
    // view.
    missingId: {
      id = R.id.btn_trainer_detail_back;
      ImageButton btnTrainerDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainerDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_trainer_preload;
      ImageView ivTrainerPreload = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainerPreload == null) {
        break missingId;
      }

      id = R.id.tv_trainer_course;
      TextView tvTrainerCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerCourse == null) {
        break missingId;
      }

      id = R.id.tv_trainer_description;
      TextView tvTrainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerDescription == null) {
        break missingId;
      }

      id = R.id.tv_trainer_live;
      TextView tvTrainerLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerLive == null) {
        break missingId;
      }

      id = R.id.tv_trainer_nickname;
      TextView tvTrainerNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerNickname == null) {
        break missingId;
      }

      id = R.id.tv_trainer_summary;
      TextView tvTrainerSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSummary == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPagerForScrollView vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new TrainerDetailBinding((LinearLayout) rootView, btnTrainerDetailBack,
          ivTrainerPreload, tvTrainerCourse, tvTrainerDescription, tvTrainerLive, tvTrainerNickname,
          tvTrainerSummary, vpList);
    }
    // Turns the id into its resource name, for example the name of vp_list, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
