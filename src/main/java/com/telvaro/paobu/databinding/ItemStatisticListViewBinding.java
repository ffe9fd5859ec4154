/*
 * Binds the item_statistic_list_view layout, whose RelativeLayout root contains an ImageView, a
 * nested RelativeLayout, a TextView and a DashLineView. inflate inflates the layout detached,
 * optionally adds the root to the parent, and calls bind. bind looks the four views up in sequence
 * and throws on the first one not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;

public final class ItemStatisticListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivItemStatistic;

  /**
   * ViewBindings.findChildViewById searches only below the root, so this is a descendant and never
   * the root itself, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlItemStatistic;

  @NonNull
  public final TextView tvItemStatisticTitle;

  /**
   * The lookup result is assigned to the DashLineView type. A view of another class under
   * view_statistic_line therefore makes bind throw a ClassCastException at that lookup.
   */
  @NonNull
  public final DashLineView viewStatisticLine;

  private ItemStatisticListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemStatistic, @NonNull RelativeLayout rlItemStatistic,
      @NonNull TextView tvItemStatisticTitle, @NonNull DashLineView viewStatisticLine) {
    this.root = rootView;
    this.ivItemStatistic = ivItemStatistic;
    this.rlItemStatistic = rlItemStatistic;
    this.tvItemStatisticTitle = tvItemStatisticTitle;
    this.viewStatisticLine = viewStatisticLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStatisticListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statistic_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, with both tv_item_statistic_title
      // and view_statistic_line absent, the title's id is named.
      id = R.id.iv_item_statistic;
      ImageView ivItemStatistic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatistic == null) {
        break missingId;
      }

      id = R.id.rl_item_statistic;
      RelativeLayout rlItemStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rlItemStatistic == null) {
        break missingId;
      }

      id = R.id.tv_item_statistic_title;
      TextView tvItemStatisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatisticTitle == null) {
        break missingId;
      }

      id = R.id.view_statistic_line;
      DashLineView viewStatisticLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatisticLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ItemStatisticListViewBinding((RelativeLayout) rootView, ivItemStatistic,
          rlItemStatistic, tvItemStatisticTitle, viewStatisticLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that handle missing views must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
