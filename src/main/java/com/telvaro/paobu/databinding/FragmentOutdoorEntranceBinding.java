/*
 * Wraps the fragment_outdoor_entrance layout and gives direct, typed references to its root
 * LinearLayout and eight child views. Both inflate overloads end in bind, which looks up each
 * child by ID and only then calls the private constructor. A caller either inflates through this
 * class or passes an already inflated root to bind; either way, a missing child view fails at once
 * rather than later.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentOutdoorEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibnOutdoorSetting;

  @NonNull
  public final ImageButton ibtnOutdoorSportStart;

  @NonNull
  public final ImageView ivOutdoorBg;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final RelativeLayout rlOutdoorTips;

  @NonNull
  public final TextView tvOutdoorGps;

  @NonNull
  public final TextView tvOutdoorTips;

  @NonNull
  public final TextView tvOutdoorTipsSetting;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field holds
   * a view that was found.
   */
  private FragmentOutdoorEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibnOutdoorSetting, @NonNull ImageButton ibtnOutdoorSportStart,
      @NonNull ImageView ivOutdoorBg, @NonNull ImageView ivSignal,
      @NonNull RelativeLayout rlOutdoorTips, @NonNull TextView tvOutdoorGps,
      @NonNull TextView tvOutdoorTips, @NonNull TextView tvOutdoorTipsSetting) {
    this.rootView = rootView;
    this.ibnOutdoorSetting = ibnOutdoorSetting;
    this.ibtnOutdoorSportStart = ibtnOutdoorSportStart;
    this.ivOutdoorBg = ivOutdoorBg;
    this.ivSignal = ivSignal;
    this.rlOutdoorTips = rlOutdoorTips;
    this.tvOutdoorGps = tvOutdoorGps;
    this.tvOutdoorTips = tvOutdoorTips;
    this.tvOutdoorTipsSetting = tvOutdoorTipsSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, which is the top view of the layout.
    return rootView;
  }

  @NonNull
  public static FragmentOutdoorEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutdoorEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that the returned view is the layout's own
    // root, not the parent. Attaching is then done by hand. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_outdoor_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutdoorEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, skipping the constructor call.
    missingId: {
      id = R.id.ibn_outdoor_setting;
      ImageButton ibnOutdoorSetting = rootView.findViewById(id);
      if (ibnOutdoorSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_sport_start;
      ImageButton ibtnOutdoorSportStart = rootView.findViewById(id);
      if (ibtnOutdoorSportStart == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_bg;
      ImageView ivOutdoorBg = rootView.findViewById(id);
      if (ivOutdoorBg == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.rl_outdoor_tips;
      RelativeLayout rlOutdoorTips = rootView.findViewById(id);
      if (rlOutdoorTips == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_gps;
      TextView tvOutdoorGps = rootView.findViewById(id);
      if (tvOutdoorGps == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips;
      TextView tvOutdoorTips = rootView.findViewById(id);
      if (tvOutdoorTips == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips_setting;
      TextView tvOutdoorTipsSetting = rootView.findViewById(id);
      if (tvOutdoorTipsSetting == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOutdoorEntranceBinding((LinearLayout) rootView, ibnOutdoorSetting,
          ibtnOutdoorSportStart, ivOutdoorBg, ivSignal, rlOutdoorTips, tvOutdoorGps,
          tvOutdoorTips, tvOutdoorTipsSetting);
    }
    // Turns the failing ID into its full resource name. For example, if only tv_outdoor_gps is
    // absent, the message names that entry and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
