/*
 * Connects the fragment_location_check layout to typed view references. inflate and
 * inflateWithParent inflate the layout and pass its root to bind. bind looks up eight child views
 * by id and hands them, with the root, to the private constructor. If any lookup finds nothing,
 * bind throws instead of returning a partial binding, so every public field of a returned instance
 * is non-null. The instance keeps no other state, and all its fields are final and fixed when it
 * is built.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LoadingView;

/**
 * Each public field points at the view carrying the id of the matching name inside the inflated
 * layout. The views belong to that hierarchy, and this object only holds references to them.
 */
public final class FragmentLocationCheckBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivLocationXuanzhuan;

  @androidx.annotation.NonNull
  public final LoadingView lvLocationCheck;

  @androidx.annotation.NonNull
  public final LoadingView lvLocationPermissionCheck;

  @androidx.annotation.NonNull
  public final LoadingView lvNetworkCheck;

  @androidx.annotation.NonNull
  public final TextView tvLocationCheck;

  @androidx.annotation.NonNull
  public final TextView tvLocationCheckTips;

  @androidx.annotation.NonNull
  public final TextView tvLocationPermissionCheckTips;

  @androidx.annotation.NonNull
  public final TextView tvNetworkCheckTips;

  /**
   * The constructor is private, so bind is the only place that creates an instance, and bind
   * checks every argument for null first.
   */
  private FragmentLocationCheckBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivLocationXuanzhuan,
      @androidx.annotation.NonNull LoadingView lvLocationCheck,
      @androidx.annotation.NonNull LoadingView lvLocationPermissionCheck,
      @androidx.annotation.NonNull LoadingView lvNetworkCheck,
      @androidx.annotation.NonNull TextView tvLocationCheck,
      @androidx.annotation.NonNull TextView tvLocationCheckTips,
      @androidx.annotation.NonNull TextView tvLocationPermissionCheckTips,
      @androidx.annotation.NonNull TextView tvNetworkCheckTips) {
    this.rootView = rootView;
    this.ivLocationXuanzhuan = ivLocationXuanzhuan;
    this.lvLocationCheck = lvLocationCheck;
    this.lvLocationPermissionCheck = lvLocationPermissionCheck;
    this.lvNetworkCheck = lvNetworkCheck;
    this.tvLocationCheck = tvLocationCheck;
    this.tvLocationCheckTips = tvLocationCheckTips;
    this.tvLocationPermissionCheckTips = tvLocationPermissionCheckTips;
    this.tvNetworkCheckTips = tvNetworkCheckTips;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentLocationCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller then adds the returned root
    // itself, and without a parent the root's layout attributes get no LayoutParams from one.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentLocationCheckBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's LayoutParams; attachToRoot is always
    // false here. Attaching happens in the next step, so that bind always gets the inflated root
    // itself rather than the parent that LayoutInflater returns when it attaches.
    View view = inflater.inflate(R.layout.fragment_location_check, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException before any binding is made.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static FragmentLocationCheckBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to the shared error code below, with id still
    // holding the id that was not found. Lookups run in field order, so when several views are
    // missing only the first one checked is reported. For example, if both lv_location_check and
    // tv_network_check_tips are absent, the message names lv_location_check.
    missingId: {
      id = R.id.iv_location_xuanzhuan;
      ImageView ivLocationXuanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationXuanzhuan == null) {
        break missingId;
      }

      id = R.id.lv_location_check;
      LoadingView lvLocationCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationCheck == null) {
        break missingId;
      }

      id = R.id.lv_location_permission_check;
      LoadingView lvLocationPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationPermissionCheck == null) {
        break missingId;
      }

      id = R.id.lv_network_check;
      LoadingView lvNetworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvNetworkCheck == null) {
        break missingId;
      }

      id = R.id.tv_location_check;
      TextView tvLocationCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCheck == null) {
        break missingId;
      }

      id = R.id.tv_location_check_tips;
      TextView tvLocationCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_check_tips;
      TextView tvLocationPermissionCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_network_check_tips;
      TextView tvNetworkCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkCheckTips == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, as the root of this layout is; binding a
      // view of another class fails here with ClassCastException.
      return new FragmentLocationCheckBinding((LinearLayout) rootView, ivLocationXuanzhuan,
          lvLocationCheck, lvLocationPermissionCheck, lvNetworkCheck, tvLocationCheck,
          tvLocationCheckTips, tvLocationPermissionCheckTips, tvNetworkCheckTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
