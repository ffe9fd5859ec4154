/*
 * Turns the connect-device fragment layout into a typed holder. inflate builds the view tree from
 * R.layout.fragment_connect_device, attaches it to a parent if asked, and passes the root to bind.
 * bind finds the RecyclerView by ID and stores it with the root. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerConnectDevice;

  private FragmentConnectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerConnectDevice) {
    this.rootView = rootView;
    this.recyclerConnectDevice = recyclerConnectDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets layout params come from the parent while still returning
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_connect_device, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and jumps to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.recycler_connect_device;
      RecyclerView recyclerConnectDevice = rootView.findViewById(id);
      if (recyclerConnectDevice == null) {
        break missingId;
      }

      return new FragmentConnectDeviceBinding((RelativeLayout) rootView, recyclerConnectDevice);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
