/*
 * Gives typed access to the selection image and the date and month text views of the
 * item_date_plan_recycler layout, plus its root LinearLayout. An inflate overload creates the tree
 * and hands its root to bind. bind resolves the children in order and throws on the first one that
 * is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class DatePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateSelectImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthText;

  private DatePlanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateSelectImage,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.dateSelectImage = dateSelectImage;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.monthText = monthText;
  }

  @Override
  @NonNull

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps the returned root as the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.item_date_plan_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePlanItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path after a break can report it.
    int id;
    missingId: {
      id = R.id.iv_date_selete_recycler;
      ImageView dateSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectImage == null) {
        break missingId;
      }

      // The root view itself is the date layout
      LinearLayout dateLayout = (LinearLayout) rootView;

      id = R.id.tv_date_recycle;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_month_recycler;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // rootView serves both as the root and as dateLayout, so getRoot() and dateLayout return the
      // same view; a root that is not a LinearLayout throws ClassCastException.
      return new DatePlanItemBinding((LinearLayout) rootView, dateSelectImage, dateLayout, dateText,
          monthText);
    }
    // Example: if the image and date text exist but tv_month_recycler does not, id still holds
    // that id when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
