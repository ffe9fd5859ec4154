/*
 * Wraps the plan-date dialog layout, a RelativeLayout holding a close image and a date
 * RecyclerView, in a typed view binding. inflate creates dialog_plan_date unattached, optionally
 * adds it to the parent and passes it to bind. bind finds both views by ID and throws a
 * NullPointerException if either one is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PlanDateDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final RecyclerView dateRecycler;

  private PlanDateDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull RecyclerView rcvDate) {
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.dateRecycler = rcvDate;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PlanDateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PlanDateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below keeps bind working on the inflated root
    // itself. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_plan_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PlanDateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is checked before rcv_date, so when both are missing the error names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_date;
      RecyclerView rcvDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDate == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, and any other type throws ClassCastException.
      return new PlanDateDialogBinding((RelativeLayout) rootView, ivClose, rcvDate);
    }
    // id still holds the ID of the lookup that failed, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
