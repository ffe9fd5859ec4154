/*
 * Binds the item_plan_listview layout, whose LinearLayout root holds a RoundImageView, an
 * ImageView, a LinearLayout, a RelativeLayout, three TextViews and a plain View. Both inflate
 * overloads end in bind, which resolves all eight children by id in turn. The returned instance
 * exposes them as final public fields, while the root stays private behind getRoot. A layout
 * lacking any of the eight ids cannot produce an instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemPlan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llPlanInfo;

  @NonNull
  public final RelativeLayout rlItemPlan;

  @NonNull
  public final TextView tvItemPlanSubtitle;

  @NonNull
  public final TextView tvItemPlanTitle;

  @NonNull
  public final TextView tvItemPlanWeek;

  @NonNull
  public final View viewLine;

  /**
   * bind has already checked each argument for null, so the constructor only stores them.
   */
  private PlanItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivItemPlan,
      @NonNull ImageView ivVip, @NonNull LinearLayout llPlanInfo, @NonNull RelativeLayout rlItemPlan,
      @NonNull TextView tvItemPlanSubtitle, @NonNull TextView tvItemPlanTitle,
      @NonNull TextView tvItemPlanWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemPlan = ivItemPlan;
    this.ivVip = ivVip;
    this.llPlanInfo = llPlanInfo;
    this.rlItemPlan = rlItemPlan;
    this.tvItemPlanSubtitle = tvItemPlanSubtitle;
    this.tvItemPlanTitle = tvItemPlanTitle;
    this.tvItemPlanWeek = tvItemPlanWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, which stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item root; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_plan_listview, parent, false);
    if (attachToParent) {
      // Adding to the parent needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_item_plan;
      // findChildViewById returns a generically typed view, so a view with the right id but the
      // wrong class fails here with ClassCastException rather than yielding null.
      RoundImageView ivItemPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlan == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_plan_info;
      LinearLayout llPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPlanInfo == null) {
        break missingId;
      }

      id = R.id.rl_item_plan;
      RelativeLayout rlItemPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPlan == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_subtitle;
      TextView tvItemPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_title;
      TextView tvItemPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_week;
      TextView tvItemPlanWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match getRoot's return type, and any other root type
      // throws.
      return new PlanItemBinding((LinearLayout) rootView, ivItemPlan, ivVip, llPlanInfo, rlItemPlan,
          tvItemPlanSubtitle, tvItemPlanTitle, tvItemPlanWeek, viewLine);
    }
    // Reached only through a break, with id naming the view that was not found. For example, if
    // tv_item_plan_week is absent, the first six lookups pass and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
