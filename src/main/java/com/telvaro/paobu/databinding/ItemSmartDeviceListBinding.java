/*
 * Wraps the smart-device list item, a RelativeLayout holding an image and a name text view. bind
 * finds both children by id in turn. It either builds the binding or, at the first child that is
 * absent, throws an exception naming that id. The inflate overloads inflate the view detached,
 * attach it only when asked, and then call bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemSmartDeviceListBinding implements ViewBinding {

   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final RoundImageView ivSmartDeviceListItem;

   @NonNull
   public final TextView tvNameSmartDeviceList;

   private ItemSmartDeviceListBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RoundImageView ivSmartDeviceListItem,
                                      @NonNull TextView tvNameSmartDeviceList) {
      root = rootView;
      this.ivSmartDeviceListItem = ivSmartDeviceListItem;
      this.tvNameSmartDeviceList = tvNameSmartDeviceList;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return root;
   }

   @NonNull
   public static ItemSmartDeviceListBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block skips the return and lands on the error path with id set to the
      // view not found, for example tv_name_smart_device_list when only the image exists.
      missingId: {
         id = R.id.iv_smart_device_list_item;
         RoundImageView ivSmartDeviceListItem = ViewBindings.findChildViewById(rootView, id);
         if (ivSmartDeviceListItem == null) {
            break missingId;
         }

         id = R.id.tv_name_smart_device_list;
         TextView tvNameSmartDeviceList = ViewBindings.findChildViewById(rootView, id);
         if (tvNameSmartDeviceList == null) {
            break missingId;
         }

         // The root must be a RelativeLayout, or the cast throws ClassCastException.
         return new ItemSmartDeviceListBinding((RelativeLayout) rootView, ivSmartDeviceListItem, tvNameSmartDeviceList);
      }
      // The numeric id is turned into its resource name so the message shows which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemSmartDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSmartDeviceListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent fails at addView, while false leaves attaching to
      // the caller.
      View root = inflater.inflate(R.layout.item_smart_device_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
