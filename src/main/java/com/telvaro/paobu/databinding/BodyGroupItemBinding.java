/*
 * Binds the body group list item, a RelativeLayout root holding an icon, name, status, value and
 * explanation texts, and a body-fat row with a BodyFatProgressView, to final fields.
 * inflateBodyGroupItem delegates to the parent-aware variant, which inflates
 * R.layout.item_body_group and hands the root to bindBodyGroupItem. That method resolves eight
 * child ids in a fixed order and either builds the binding or throws for the first missing one.
 * The fields are set once in the private constructor, so each binding stays tied to one inflated
 * tree.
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
import com.telvaro.paobu.defineView.BodyFatProgressView;

public final class BodyGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bodyGroupImage;

  @NonNull
  public final LinearLayout bodyFatLayout;

  @NonNull
  public final BodyFatProgressView bodyFatProgress;

  /**
   * Found by searching the root's descendants for rl_item_body_group, so it is a different view
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout bodyGroupItemLayout;

  @NonNull
  public final TextView bodyGroupNameText;

  @NonNull
  public final TextView bodyGroupStatusText;

  @NonNull
  public final TextView bodyGroupValueText;

  @NonNull
  public final TextView bodyGroupExplainText;

  /**
   * Parameter names follow the layout ids (iv_, ll_, pb_, rl_, tv_) and the fields use descriptive
   * names; the assignments below map them one to one.
   */
  private BodyGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBodyGroup,
      @NonNull LinearLayout llItemBodyFat, @NonNull BodyFatProgressView pbItemBodyFat,
      @NonNull RelativeLayout rlItemBodyGroup, @NonNull TextView tvBodyGroupName,
      @NonNull TextView tvBodyGroupStatus, @NonNull TextView tvBodyGroupValue,
      @NonNull TextView tvItemBodyGroupExplain) {
    this.rootView = rootView;
    this.bodyGroupImage = ivBodyGroup;
    this.bodyFatLayout = llItemBodyFat;
    this.bodyFatProgress = pbItemBodyFat;
    this.bodyGroupItemLayout = rlItemBodyGroup;
    this.bodyGroupNameText = tvBodyGroupName;
    this.bodyGroupStatusText = tvBodyGroupStatus;
    this.bodyGroupValueText = tvBodyGroupValue;
    this.bodyGroupExplainText = tvItemBodyGroupExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGroupItemBinding inflateBodyGroupItem(@NonNull LayoutInflater inflater) {
    return inflateBodyGroupItemWithParent(inflater, null, false);
  }

  @NonNull
  public static BodyGroupItemBinding inflateBodyGroupItemWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params while the binding step stays the same; if parent is null and attachToParent is true,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_body_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindBodyGroupItem(root);
  }

  @NonNull
  public static BodyGroupItemBinding bindBodyGroupItem(@NonNull View rootView) {
    int id;
    // Each step overwrites id before it searches, so after a break id names exactly the missing
    // view. For example, if iv_body_group exists but ll_item_body_fat does not, the exception
    // names ll_item_body_fat and the six later ids are never checked.
    missingId: {
      id = R.id.iv_body_group;
      ImageView ivBodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyGroup == null) {
        break missingId;
      }

      id = R.id.ll_item_body_fat;
      LinearLayout llItemBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (llItemBodyFat == null) {
        break missingId;
      }

      id = R.id.pb_item_body_fat;
      // findChildViewById is generic, so a view with this id but a different type fails with a
      // ClassCastException on this assignment rather than returning null.
      BodyFatProgressView pbItemBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (pbItemBodyFat == null) {
        break missingId;
      }

      id = R.id.rl_item_body_group;
      RelativeLayout rlItemBodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBodyGroup == null) {
        break missingId;
      }

      id = R.id.tv_body_group_name;
      TextView tvBodyGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyGroupName == null) {
        break missingId;
      }

      id = R.id.tv_body_group_status;
      TextView tvBodyGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_body_group_value;
      TextView tvBodyGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyGroupValue == null) {
        break missingId;
      }

      id = R.id.tv_item_body_group_explain;
      TextView tvItemBodyGroupExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBodyGroupExplain == null) {
        break missingId;
      }

      // The root cast requires item_body_group to have a RelativeLayout root.
      return new BodyGroupItemBinding((RelativeLayout) rootView, ivBodyGroup, llItemBodyFat,
          pbItemBodyFat, rlItemBodyGroup, tvBodyGroupName, tvBodyGroupStatus, tvBodyGroupValue,
          tvItemBodyGroupExplain);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.telvaro.paobu:id/iv_body_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
