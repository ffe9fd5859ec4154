/*
 * Exposes the activity_trainer_detail layout's root LinearLayout and eight of its child views as
 * fields fixed at construction. The inflate overloads produce the tree, optionally attach it to a
 * supplied parent, and pass its root to bind. bind looks up each child id in alphabetical order of
 * id name and reaches the private constructor only if every one is present. A missing id ends
 * binding with a NullPointerException carrying that id's resource name.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;

public final class ActivityTrainerDetailBinding implements ViewBinding {
  /**
   * The layout must have a LinearLayout as its root, since bind casts to that class before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are final and never reassigned. Each refers to the view found during bind for the
   * life of the binding.
   */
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

  /**
   * Private, so no instance exists without every view having been found by bind.
   */
  private ActivityTrainerDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTrainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching through the inflater would
    // return the parent instead of the root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_trainer_detail, parent, false);
    // A null parent with attachToParent set to true fails at addView, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, then breaks out of this block if the view is absent,
    // skipping construction. Because lookups run alphabetically, a tree missing both
    // tv_trainer_live and vp_list reports tv_trainer_live.
    missingId: {
      id = R.id.btn_trainer_detail_back;
      ImageButton btnTrainerDetailBack = rootView.findViewById(id);
      if (btnTrainerDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_trainer_preload;
      ImageView ivTrainerPreload = rootView.findViewById(id);
      if (ivTrainerPreload == null) {
        break missingId;
      }

      id = R.id.tv_trainer_course;
      TextView tvTrainerCourse = rootView.findViewById(id);
      if (tvTrainerCourse == null) {
        break missingId;
      }

      id = R.id.tv_trainer_description;
      TextView tvTrainerDescription = rootView.findViewById(id);
      if (tvTrainerDescription == null) {
        break missingId;
      }

      id = R.id.tv_trainer_live;
      TextView tvTrainerLive = rootView.findViewById(id);
      if (tvTrainerLive == null) {
        break missingId;
      }

      id = R.id.tv_trainer_nickname;
      TextView tvTrainerNickname = rootView.findViewById(id);
      if (tvTrainerNickname == null) {
        break missingId;
      }

      id = R.id.tv_trainer_summary;
      TextView tvTrainerSummary = rootView.findViewById(id);
      if (tvTrainerSummary == null) {
        break missingId;
      }

      id = R.id.vp_list;
      // The generic lookup casts on assignment. If the view with this id is not a
      // ViewPagerForScrollView, a ClassCastException is thrown instead of the missing-id error.
      ViewPagerForScrollView vpList = rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a wrong root class shows up as
      // ClassCastException.
      return new ActivityTrainerDetailBinding((LinearLayout) rootView, btnTrainerDetailBack,
          ivTrainerPreload, tvTrainerCourse, tvTrainerDescription, tvTrainerLive, tvTrainerNickname,
          tvTrainerSummary, vpList);
    }
    // getResourceName gives the package:type/entry form of the failing id, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
