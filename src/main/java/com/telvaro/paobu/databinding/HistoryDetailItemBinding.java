/*
 * Wraps the item_gv_history_detail layout, a LinearLayout root with three text views, without any
 * data binding. inflate creates the view and always hands it to bind. bind looks up each child by
 * id and either builds the binding or throws, naming the first id not found. The fields are fixed
 * at construction, and getRoot returns the layout root.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class HistoryDetailItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIcon;

  /**
   * The parameters keep the long layout id names. They are stored under the shorter names
   * tvContent, tvDesc and tvIcon.
   */
  private HistoryDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemGvHistoryDetailContent, @NonNull TextView tvItemGvHistoryDetailDesc,
      @NonNull TextView tvItemGvHistoryDetailIcon) {
    this.rootView = rootView;
    this.tvContent = tvItemGvHistoryDetailContent;
    this.tvDesc = tvItemGvHistoryDetailDesc;
    this.tvIcon = tvItemGvHistoryDetailIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, because an attaching inflate would return
    // the parent instead of the new view. The parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_gv_history_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_item_gv_history_detail_content;
      TextView tvItemGvHistoryDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGvHistoryDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_gv_history_detail_desc;
      TextView tvItemGvHistoryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGvHistoryDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_gv_history_detail_icon;
      TextView tvItemGvHistoryDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGvHistoryDetailIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new HistoryDetailItemBinding((LinearLayout) rootView, tvItemGvHistoryDetailContent,
          tvItemGvHistoryDetailDesc, tvItemGvHistoryDetailIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
