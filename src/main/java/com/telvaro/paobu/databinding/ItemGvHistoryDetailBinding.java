/*
 * Holds the three text views of an inflated layout whose root is a LinearLayout. Callers get an
 * instance only from inflate, which inflates and then binds, or from bind on an existing view. The
 * private constructor runs only after every lookup has succeeded, so the public fields are fixed
 * and non-null for the binding's lifetime.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ItemGvHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGvHistoryDetailContent;

  @NonNull
  public final TextView tvItemGvHistoryDetailDesc;

  @NonNull
  public final TextView tvItemGvHistoryDetailIcon;

  private ItemGvHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemGvHistoryDetailContent,
      @NonNull TextView tvItemGvHistoryDetailDesc, @NonNull TextView tvItemGvHistoryDetailIcon) {
    this.rootView = rootView;
    this.tvItemGvHistoryDetailContent = tvItemGvHistoryDetailContent;
    this.tvItemGvHistoryDetailDesc = tvItemGvHistoryDetailDesc;
    this.tvItemGvHistoryDetailIcon = tvItemGvHistoryDetailIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using the parent's layout
    // parameters. The single addView call below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_gv_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first one that returns null, so later views
    // are not checked. If desc is absent, id still holds tv_item_gv_history_detail_desc, and
    // getResourceName turns it into the full package:id/name string for the message.
    missingId: {
      id = R.id.tv_item_gv_history_detail_content;
      TextView tvItemGvHistoryDetailContent = rootView.findViewById(id);
      if (tvItemGvHistoryDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_gv_history_detail_desc;
      TextView tvItemGvHistoryDetailDesc = rootView.findViewById(id);
      if (tvItemGvHistoryDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_gv_history_detail_icon;
      TextView tvItemGvHistoryDetailIcon = rootView.findViewById(id);
      if (tvItemGvHistoryDetailIcon == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new ItemGvHistoryDetailBinding((LinearLayout) rootView, tvItemGvHistoryDetailContent,
          tvItemGvHistoryDetailDesc, tvItemGvHistoryDetailIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
