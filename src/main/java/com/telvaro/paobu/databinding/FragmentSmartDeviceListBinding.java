/*
 * Holds typed references to the fragment_smart_device_list layout: a RecyclerView inside a
 * SmartRefreshLayout from the scwang refresh library, plus a TextView, under a LinearLayout root.
 * Both inflate overloads end in bind, which finds the three views by id and builds the instance,
 * throwing a NullPointerException that names the first missing one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class FragmentSmartDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSmartDeviceList;

  @NonNull
  public final SmartRefreshLayout refreshSmartDeviceList;

  @NonNull
  public final TextView tvSmartDeviceListNull;

  private FragmentSmartDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSmartDeviceList,
      @NonNull SmartRefreshLayout refreshSmartDeviceList,
      @NonNull TextView tvSmartDeviceListNull) {
    this.rootView = rootView;
    this.recyclerSmartDeviceList = recyclerSmartDeviceList;
    this.refreshSmartDeviceList = refreshSmartDeviceList;
    this.tvSmartDeviceListNull = tvSmartDeviceListNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartDeviceListBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first absent view: list, then refresh
    // layout, then text.
    int id;
    missingId: {
      id = R.id.recycler_smart_device_list;
      RecyclerView recyclerSmartDeviceList = (RecyclerView) rootView.findViewById(id);
      if (recyclerSmartDeviceList == null) {
        break missingId;
      }

      id = R.id.refresh_smart_device_list;
      // The cast to SmartRefreshLayout throws ClassCastException if a view with this id has
      // another type, so a type mismatch fails before the null check.
      SmartRefreshLayout refreshSmartDeviceList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshSmartDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_list_null;
      TextView tvSmartDeviceListNull = (TextView) rootView.findViewById(id);
      if (tvSmartDeviceListNull == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentSmartDeviceListBinding((LinearLayout) rootView, recyclerSmartDeviceList,
          refreshSmartDeviceList, tvSmartDeviceListNull);
    }
    // Example: if tv_smart_device_list_null is absent, both earlier lookups succeed, id holds that
    // view's id, and getResourceName turns it into the full package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
