/*
 * View binding for the smart device list screen: a LinearLayout root with a pull-to-refresh
 * layout, a RecyclerView and a text view. inflate builds the layout from
 * R.layout.fragment_smart_device_list without attaching it, adds it to the parent only on request,
 * and passes the root to bind. bind looks up the three children in order (recycler, refresh
 * layout, text view) and throws with the resource name of the first one not found; otherwise it
 * wraps them with the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class SmartDeviceListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerSmartDeviceList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshSmartDeviceList;

  @androidx.annotation.NonNull
  public final TextView tvSmartDeviceListNull;

  private SmartDeviceListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerSmartDeviceList,
      @androidx.annotation.NonNull SmartRefreshLayout refreshSmartDeviceList,
      @androidx.annotation.NonNull TextView tvSmartDeviceListNull) {
    this.root = rootView;
    this.recyclerSmartDeviceList = recyclerSmartDeviceList;
    this.refreshSmartDeviceList = refreshSmartDeviceList;
    this.tvSmartDeviceListNull = tvSmartDeviceListNull;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SmartDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent requires attach false here, since attach true calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SmartDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_smart_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SmartDeviceListBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recycler_smart_device_list;
      // Each lookup searches the views below the root, not only its direct children.
      RecyclerView recyclerSmartDeviceList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmartDeviceList == null) {
        break missingId;
      }

      id = R.id.refresh_smart_device_list;
      SmartRefreshLayout refreshSmartDeviceList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshSmartDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_list_null;
      TextView tvSmartDeviceListNull = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceListNull == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new SmartDeviceListBinding((LinearLayout) rootView, recyclerSmartDeviceList,
          refreshSmartDeviceList, tvSmartDeviceListNull);
    }
    // id holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
