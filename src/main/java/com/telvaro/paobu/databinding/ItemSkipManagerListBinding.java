/*
 * Wraps the item_skip_manager_list layout, a RelativeLayout row with one image and four texts, in
 * a holder of final view fields. inflate loads the layout and may add it to a parent, then hands
 * the root to bind. bind is also the entry point for a view that already exists. It finds each of
 * the five children by id in a fixed order and throws on the first that is absent, so a holder
 * never holds a null view.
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

import com.telvaro.paobu.R;

public final class ItemSkipManagerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkipManagerList;

  @NonNull
  public final TextView tvDeleteSkipManagerList;

  @NonNull
  public final TextView tvEditSkipManagerList;

  @NonNull
  public final TextView tvMacSkipManagerList;

  @NonNull
  public final TextView tvNameSkipManagerList;

  private ItemSkipManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSkipManagerList, @NonNull TextView tvDeleteSkipManagerList,
      @NonNull TextView tvEditSkipManagerList, @NonNull TextView tvMacSkipManagerList,
      @NonNull TextView tvNameSkipManagerList) {
    this.rootView = rootView;
    this.ivSkipManagerList = ivSkipManagerList;
    this.tvDeleteSkipManagerList = tvDeleteSkipManagerList;
    this.tvEditSkipManagerList = tvEditSkipManagerList;
    this.tvMacSkipManagerList = tvMacSkipManagerList;
    this.tvNameSkipManagerList = tvNameSkipManagerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the returned value is the row root, which bind needs. The
    // parent, if any, only shapes the LayoutParams. addView is then called by hand, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_skip_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first writes its id to id. A break then leaves id pointing at the missing
      // view, and later views are not looked up.
      id = R.id.iv_skip_manager_list;
      ImageView ivSkipManagerList = rootView.findViewById(id);
      if (ivSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_delete_skip_manager_list;
      TextView tvDeleteSkipManagerList = rootView.findViewById(id);
      if (tvDeleteSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_edit_skip_manager_list;
      TextView tvEditSkipManagerList = rootView.findViewById(id);
      if (tvEditSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_mac_skip_manager_list;
      TextView tvMacSkipManagerList = rootView.findViewById(id);
      if (tvMacSkipManagerList == null) {
        break missingId;
      }

      // This is the last of the five lookups; reaching the return means all five were found.
      id = R.id.tv_name_skip_manager_list;
      TextView tvNameSkipManagerList = rootView.findViewById(id);
      if (tvNameSkipManagerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSkipManagerListBinding((RelativeLayout) rootView, ivSkipManagerList,
          tvDeleteSkipManagerList, tvEditSkipManagerList, tvMacSkipManagerList,
          tvNameSkipManagerList);
    }
    // Only reached after a break. The failing id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
