/*
 * Binds the activity_plan_schedule layout with plain view binding, without the data binding
 * library. inflate builds the tree and hands it to bind. bind looks up seven required views by id
 * in a fixed order. It either returns a binding that holds all of them or throws, naming the first
 * id it could not find. The root must be a LinearLayout, because bind casts it to that type and
 * getRoot returns that type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityPlanScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivModify;

  @androidx.annotation.NonNull
  public final RecyclerView rcvDate;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvTrainDaySelect;

  @androidx.annotation.NonNull
  public final TextView windowTileText;

  /**
   * Private, so bind is the only way to create an instance, and every field has been found before
   * construction.
   */
  private ActivityPlanScheduleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull ImageView ivModify,
      @androidx.annotation.NonNull RecyclerView rcvDate, @androidx.annotation.NonNull TextView tvCancel,
      @androidx.annotation.NonNull TextView tvConfirm,
      @androidx.annotation.NonNull TextView tvTrainDaySelect,
      @androidx.annotation.NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivModify = ivModify;
    this.rcvDate = rcvDate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTrainDaySelect = tvTrainDaySelect;
    this.windowTileText = windowTileText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPlanScheduleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root element's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPlanScheduleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout parameters while
    // leaving the tree detached. It also makes inflate return the layout's own root rather than
    // the parent, and bind must receive that root. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_plan_schedule, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPlanScheduleBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }
      id = R.id.rcv_date;
      RecyclerView rcvDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDate == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_train_day_select;
      TextView tvTrainDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDaySelect == null) {
        break missingId;
      }
      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast succeeds only when bind was given the LinearLayout root. Any other view type
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActivityPlanScheduleBinding((LinearLayout) rootView, ivBack, ivModify, rcvDate,
          tvCancel, tvConfirm, tvTrainDaySelect, windowTileText);
    }
    // For example, if iv_back is found but iv_modify is not, id still holds R.id.iv_modify, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
