package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

/**
 * Binds item_smart_device, which needs one RoundImageView under a RelativeLayout root.
 */
public final class ItemSmartDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivItemSmartDevice;

  private ItemSmartDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemSmartDevice) {
    this.rootView = rootView;
    this.ivItemSmartDevice = ivItemSmartDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater. attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_smart_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDeviceBinding bind(@NonNull View rootView) {
    // With a single view, the check is a plain if and needs no labeled block. A missing view
    // throws before the root is cast.
    int id = R.id.iv_item_smart_device;
    RoundImageView ivItemSmartDevice = rootView.findViewById(id);
    if (ivItemSmartDevice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemSmartDeviceBinding((RelativeLayout) rootView, ivItemSmartDevice);
  }
}
