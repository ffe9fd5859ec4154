/*
 * View binding for the sport-data list item layout. The inflate overloads inflate the item and
 * hand its root to bind. bind resolves two text views and a view by ID in a fixed order and
 * returns them with the LinearLayout root. If a lookup finds nothing, it stops and throws, naming
 * the missing ID.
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

public final class SportDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout mRootView;

  @NonNull
  public final TextView tvSportContent;

  @NonNull
  public final TextView tvSportDesc;

  @NonNull
  public final View vBottom;

  private SportDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSportContent,
      @NonNull TextView tvSportDesc, @NonNull View vBottom) {
    this.mRootView = rootView;
    this.tvSportContent = tvSportContent;
    this.tvSportDesc = tvSportDesc;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static SportDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflate call; adding the view to the parent is a
    // separate, explicit step, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sport_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as content, description, then bottom view; breaking out keeps the ID of the
    // failed lookup in id for the message below.
    missingId: {
      id = R.id.tv_sport_content;
      TextView tvSportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSportContent == null) {
        break missingId;
      }

      id = R.id.tv_sport_desc;
      TextView tvSportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new SportDataItemBinding((LinearLayout) rootView, tvSportContent, tvSportDesc,
          vBottom);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
