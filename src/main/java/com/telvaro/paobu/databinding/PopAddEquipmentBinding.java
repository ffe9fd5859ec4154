/*
 * Binds the pop_add_equipment layout, exposing its scan button and equipment RecyclerView under a
 * LinearLayout root. inflate builds the layout and calls bind, which finds both views in a fixed
 * order and throws with the resource name of the first one missing. No adapter or layout manager
 * is set on the list here.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PopAddEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final RecyclerView equipmentList;

  private PopAddEquipmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton scanButton,
      @NonNull RecyclerView equipmentList) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.equipmentList = equipmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_add_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // If ibtn_scan is missing, the RecyclerView lookup is skipped and the message names ibtn_scan.
    missingId: {
      id = R.id.ibtn_scan;
      ImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.rcv_equipment;
      RecyclerView equipmentList = ViewBindings.findChildViewById(rootView, id);
      if (equipmentList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopAddEquipmentBinding((LinearLayout) rootView, scanButton, equipmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
