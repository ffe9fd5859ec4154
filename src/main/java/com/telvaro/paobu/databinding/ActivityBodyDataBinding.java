/*
 * Wraps the body-data layout, a LinearLayout root with two buttons, a switch and seven text views,
 * in an object whose public final fields give typed access to those views. Both inflate overloads
 * end in bind, and callers may also call bind on a view they already have. bind looks up each
 * required child by id and either builds the binding or throws, naming the first child it could
 * not find. The fields are set once, so each binding stays tied to the single view tree it was
 * built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Entry point for accessing ActivityBodyDataBinding.
 */
public final class ActivityBodyDataBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, the same type bind casts the root to.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnBodyDataCancel;

  @androidx.annotation.NonNull
  public final Button btnBodyDataConfirm;

  @androidx.annotation.NonNull
  public final Switch switchBodyHrc;

  @androidx.annotation.NonNull
  public final TextView tvBodyBirthday;

  @androidx.annotation.NonNull
  public final TextView tvBodyGoalWeight;

  @androidx.annotation.NonNull
  public final TextView tvBodyHeight;

  @androidx.annotation.NonNull
  public final TextView tvBodyNowWeight;

  @androidx.annotation.NonNull
  public final TextView tvBodySex;

  @androidx.annotation.NonNull
  public final TextView tvBodySportTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBodyDataBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button btnBodyDataCancel,
      @androidx.annotation.NonNull Button btnBodyDataConfirm,
      @androidx.annotation.NonNull Switch switchBodyHrc, @androidx.annotation.NonNull TextView tvBodyBirthday,
      @androidx.annotation.NonNull TextView tvBodyGoalWeight,
      @androidx.annotation.NonNull TextView tvBodyHeight,
      @androidx.annotation.NonNull TextView tvBodyNowWeight, @androidx.annotation.NonNull TextView tvBodySex,
      @androidx.annotation.NonNull TextView tvBodySportTime) {
    this.rootView = rootView;
    this.btnBodyDataCancel = btnBodyDataCancel;
    this.btnBodyDataConfirm = btnBodyDataConfirm;
    this.switchBodyHrc = switchBodyHrc;
    this.tvBodyBirthday = tvBodyBirthday;
    this.tvBodyGoalWeight = tvBodyGoalWeight;
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyNowWeight = tvBodyNowWeight;
    this.tvBodySex = tvBodySex;
    this.tvBodySportTime = tvBodySportTime;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityBodyDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBodyDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBodyDataBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any missing child breaks out of this block to the throw below, and the return inside runs
    // only when all nine lookups succeed. Lookups run in field order, so if both tv_body_height
    // and tv_body_sex are absent, only tv_body_height is reported.
    missingId: {
      id = R.id.btn_body_data_cancel;
      Button btnBodyDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyDataCancel == null) {
        break missingId;
      }

      id = R.id.btn_body_data_confirm;
      Button btnBodyDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyDataConfirm == null) {
        break missingId;
      }

      id = R.id.switch_body_hrc;
      Switch switchBodyHrc = ViewBindings.findChildViewById(rootView, id);
      if (switchBodyHrc == null) {
        break missingId;
      }

      id = R.id.tv_body_birthday;
      TextView tvBodyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyBirthday == null) {
        break missingId;
      }

      id = R.id.tv_body_goal_weight;
      TextView tvBodyGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyGoalWeight == null) {
        break missingId;
      }

      id = R.id.tv_body_height;
      TextView tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tv_body_now_weight;
      TextView tvBodyNowWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyNowWeight == null) {
        break missingId;
      }

      id = R.id.tv_body_sex;
      TextView tvBodySex = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySex == null) {
        break missingId;
      }

      id = R.id.tv_body_sport_time;
      TextView tvBodySportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySportTime == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException when the given root is
      // not a LinearLayout.
      return new ActivityBodyDataBinding((LinearLayout) rootView, btnBodyDataCancel, btnBodyDataConfirm,
          switchBodyHrc, tvBodyBirthday, tvBodyGoalWeight, tvBodyHeight, tvBodyNowWeight,
          tvBodySex, tvBodySportTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
