/*
 * Holds typed references to the child views of the item_fat_report_record layout, so callers reach
 * them through fields rather than repeated lookups. Both inflate overloads create the layout and
 * pass its root to bind. A view inflated elsewhere can be wrapped by calling bind directly. bind
 * looks up each required child by id and builds the holder around the LinearLayout root. If any
 * child is absent, it stops at the first one and throws a NullPointerException carrying that id's
 * resource name, so a returned holder always has every field set.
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

public final class ItemFatReportRecordBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout; any
   * other type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvItemData;

  @NonNull
  public final TextView tvItemUnit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemFatReportRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPk, @NonNull ImageView ivRight, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llData, @NonNull TextView tvItemData, @NonNull TextView tvItemUnit,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPk = ivPk;
    this.ivRight = ivRight;
    this.ivStatus = ivStatus;
    this.llData = llData;
    this.tvItemData = tvItemData;
    this.tvItemUnit = tvItemUnit;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFatReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFatReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params are
    // applied but the call returns the item's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_fat_report_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the
      // one-argument inflate passes null and false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFatReportRecordBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a failed lookup breaks out, it still holds the id
    // that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; only when all nine
    // children are found does the holder get built.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result is cast on assignment, so a view of the wrong type throws ClassCastException.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_item_data;
      TextView tvItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFatReportRecordBinding((LinearLayout) rootView, ivDelete, ivPk, ivRight,
          ivStatus, llData, tvItemData, tvItemUnit, tvNum, tvTime);
    }
    // Turns the numeric id into its resource name, such as "com.telvaro.paobu:id/iv_pk", so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
