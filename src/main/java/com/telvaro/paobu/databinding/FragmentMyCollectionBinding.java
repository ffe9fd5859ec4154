/*
 * Gives typed access to three views of the my-collection fragment layout under a LinearLayout
 * root: a ListView, a SmartRefreshLayout and a container for the empty list. inflate builds the
 * layout and hands it to bind. bind looks up each view by id and creates the binding only when all
 * three are present; otherwise it throws.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMyCollectionPage;

  @NonNull
  public final SmartRefreshLayout refreshMyCollectionList;

  @NonNull
  public final LinearLayout rlListNull;

  private FragmentMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMyCollectionPage, @NonNull SmartRefreshLayout refreshMyCollectionList,
      @NonNull LinearLayout rlListNull) {
    this.rootView = rootView;
    this.lvMyCollectionPage = lvMyCollectionPage;
    this.refreshMyCollectionList = refreshMyCollectionList;
    this.rlListNull = rlListNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. If all
    // three are found, the constructor call returns from inside the block.
    missingId: {
      id = R.id.lv_my_collection_page;
      ListView lvMyCollectionPage = ViewBindings.findChildViewById(rootView, id);
      if (lvMyCollectionPage == null) {
        break missingId;
      }

      id = R.id.refresh_my_collection_list;
      SmartRefreshLayout refreshMyCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyCollectionList == null) {
        break missingId;
      }

      id = R.id.rl_list_null;
      LinearLayout rlListNull = ViewBindings.findChildViewById(rootView, id);
      if (rlListNull == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new FragmentMyCollectionBinding((LinearLayout) rootView, lvMyCollectionPage,
          refreshMyCollectionList, rlListNull);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
