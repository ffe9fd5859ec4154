/*
 * Holds typed references to the fragment_skip_manager layout: an add-device ImageButton, a
 * RecyclerView list and a TextView, under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds the three views by id and builds the instance; a missing view stops it with a
 * NullPointerException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentSkipManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnSkipManagerAddDevice;

  @NonNull
  public final RecyclerView recyclerSkipManagerList;

  @NonNull
  public final TextView tvSkipManagerNull;

  private FragmentSkipManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnSkipManagerAddDevice,
      @NonNull RecyclerView recyclerSkipManagerList, @NonNull TextView tvSkipManagerNull) {
    this.rootView = rootView;
    this.ibtnSkipManagerAddDevice = ibtnSkipManagerAddDevice;
    this.recyclerSkipManagerList = recyclerSkipManagerList;
    this.tvSkipManagerNull = tvSkipManagerNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_skip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipManagerBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so a break reports the first absent view in the order add button,
    // list, text.
    int id;
    missingId: {
      id = R.id.ibtn_skip_manager_add_device;
      ImageButton ibtnSkipManagerAddDevice = (ImageButton) rootView.findViewById(id);
      if (ibtnSkipManagerAddDevice == null) {
        break missingId;
      }

      id = R.id.recycler_skip_manager_list;
      RecyclerView recyclerSkipManagerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_skip_manager_null;
      TextView tvSkipManagerNull = (TextView) rootView.findViewById(id);
      if (tvSkipManagerNull == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // instead.
      return new FragmentSkipManagerBinding((RelativeLayout) rootView, ibtnSkipManagerAddDevice,
          recyclerSkipManagerList, tvSkipManagerNull);
    }
    // Example: with the RecyclerView absent, the add button is found, then the lookup breaks on
    // recycler_skip_manager_list, and the message names that id without ever checking the text
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
