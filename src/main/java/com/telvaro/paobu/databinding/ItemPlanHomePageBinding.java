/*
 * Wraps the plan item layout, whose root is a RelativeLayout, in an object holding that root and
 * seven typed view references, one of which is the root itself. Inflation and binding run in one
 * direction: inflate builds the view tree and then calls bind. bind looks up each required child
 * by resource id and stops at the first absent one with an exception naming it. The constructor is
 * private, so bind is the only source of instances and every field is non-null once a binding
 * exists.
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

/**
 * ViewBinding for R.layout.item_plan_home_page.
 */
public final class ItemPlanHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemPlanHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemPlan, @NonNull ImageView ivVip,
      @NonNull LinearLayout llPlanInfo, @NonNull RelativeLayout rlItemPlan,
      @NonNull TextView tvItemPlanSubtitle, @NonNull TextView tvItemPlanTitle,
      @NonNull TextView tvItemPlanWeek) {
    this.rootView = rootView;
    this.ivItemPlan = ivItemPlan;
    this.ivVip = ivVip;
    this.llPlanInfo = llPlanInfo;
    this.rlItemPlan = rlItemPlan;
    this.tvItemPlanSubtitle = tvItemPlanSubtitle;
    this.tvItemPlanTitle = tvItemPlanTitle;
    this.tvItemPlanWeek = tvItemPlanWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done by hand
    // below; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_plan_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves the id of the
    // first missing view for the error below.
    missingId: {
      id = R.id.iv_item_plan;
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

      // The root needs no lookup and is cast directly; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rlItemPlan = (RelativeLayout) rootView;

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

      return new ItemPlanHomePageBinding((RelativeLayout) rootView, ivItemPlan, ivVip, llPlanInfo,
          rlItemPlan, tvItemPlanSubtitle, tvItemPlanTitle, tvItemPlanWeek);
    }
    // getResourceName yields the full package:type/entry form, so a missing title view is reported
    // by its tv_item_plan_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
