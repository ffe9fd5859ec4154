/*
 * Gives typed, final access to the views of the item_body_group layout, so callers do not have to
 * repeat view lookups. Each inflate overload builds the layout and passes its root to bind. bind
 * finds each child by ID and creates the binding through the private constructor. bind can also be
 * called on a root that was inflated elsewhere. The root must be a RelativeLayout and must contain
 * all eight child IDs, or bind throws before any binding exists.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.BodyFatProgressView;

public final class ItemBodyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBodyGroup;

  @NonNull
  public final LinearLayout llItemBodyFat;

  @NonNull
  public final BodyFatProgressView pbItemBodyFat;

  @NonNull
  public final RelativeLayout rlItemBodyGroup;

  @NonNull
  public final TextView tvBodyGroupName;

  @NonNull
  public final TextView tvBodyGroupStatus;

  @NonNull
  public final TextView tvBodyGroupValue;

  @NonNull
  public final TextView tvItemBodyGroupExplain;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned a non-null view.
   */
  private ItemBodyGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBodyGroup,
      @NonNull LinearLayout llItemBodyFat, @NonNull BodyFatProgressView pbItemBodyFat,
      @NonNull RelativeLayout rlItemBodyGroup, @NonNull TextView tvBodyGroupName,
      @NonNull TextView tvBodyGroupStatus, @NonNull TextView tvBodyGroupValue,
      @NonNull TextView tvItemBodyGroupExplain) {
    this.rootView = rootView;
    this.ivBodyGroup = ivBodyGroup;
    this.llItemBodyFat = llItemBodyFat;
    this.pbItemBodyFat = pbItemBodyFat;
    this.rlItemBodyGroup = rlItemBodyGroup;
    this.tvBodyGroupName = tvBodyGroupName;
    this.tvBodyGroupStatus = tvBodyGroupStatus;
    this.tvBodyGroupValue = tvBodyGroupValue;
    this.tvItemBodyGroupExplain = tvItemBodyGroupExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root returned is the inflated layout and
    // not the parent. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.item_body_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, while id still holds the ID whose lookup failed.
    // For example, if tv_body_group_status is absent, the five lookups before it succeed and the
    // message names that ID.
    missingId: {
      id = R.id.iv_body_group;
      ImageView ivBodyGroup = rootView.findViewById(id);
      if (ivBodyGroup == null) {
        break missingId;
      }

      id = R.id.ll_item_body_fat;
      LinearLayout llItemBodyFat = rootView.findViewById(id);
      if (llItemBodyFat == null) {
        break missingId;
      }

      id = R.id.pb_item_body_fat;
      BodyFatProgressView pbItemBodyFat = rootView.findViewById(id);
      if (pbItemBodyFat == null) {
        break missingId;
      }

      id = R.id.rl_item_body_group;
      RelativeLayout rlItemBodyGroup = rootView.findViewById(id);
      if (rlItemBodyGroup == null) {
        break missingId;
      }

      id = R.id.tv_body_group_name;
      TextView tvBodyGroupName = rootView.findViewById(id);
      if (tvBodyGroupName == null) {
        break missingId;
      }

      id = R.id.tv_body_group_status;
      TextView tvBodyGroupStatus = rootView.findViewById(id);
      if (tvBodyGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_body_group_value;
      TextView tvBodyGroupValue = rootView.findViewById(id);
      if (tvBodyGroupValue == null) {
        break missingId;
      }

      id = R.id.tv_item_body_group_explain;
      TextView tvItemBodyGroupExplain = rootView.findViewById(id);
      if (tvItemBodyGroupExplain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemBodyGroupBinding((RelativeLayout) rootView, ivBodyGroup, llItemBodyFat,
          pbItemBodyFat, rlItemBodyGroup, tvBodyGroupName, tvBodyGroupStatus, tvBodyGroupValue,
          tvItemBodyGroupExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here turns a missing view into an error at bind time, not a null field that fails
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
