/*
 * Wraps the discover-list item layout, whose root is a LinearLayout, and exposes its six child
 * views as final fields. bind looks each child up by id in a fixed order. At the first child that
 * is absent, it leaves the labeled block with id still holding that view's id, so the exception
 * names the exact resource. Both inflate overloads inflate without attaching, add the view to the
 * parent only when asked, and then pass the root to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemDiscoverListBinding implements ViewBinding {

   @NonNull
   private final LinearLayout root;

   @NonNull
   public final RoundImageView ivItemDiscover;

   @NonNull
   public final ImageView ivItemDiscoverList;

   @NonNull
   public final RelativeLayout rlItemInformation;

   @NonNull
   public final TextView tvItemInformationTime;

   @NonNull
   public final TextView tvItemInformationTitle;

   @NonNull
   public final View viewDiscoverHorizontalLine;

   private ItemDiscoverListBinding(@NonNull LinearLayout rootView,
                                   @NonNull RoundImageView ivItemDiscover,
                                   @NonNull ImageView ivItemDiscoverList,
                                   @NonNull RelativeLayout rlItemInformation,
                                   @NonNull TextView tvItemInformationTime,
                                   @NonNull TextView tvItemInformationTitle,
                                   @NonNull View viewDiscoverHorizontalLine) {
      root = rootView;
      this.ivItemDiscover = ivItemDiscover;
      this.ivItemDiscoverList = ivItemDiscoverList;
      this.rlItemInformation = rlItemInformation;
      this.tvItemInformationTime = tvItemInformationTime;
      this.tvItemInformationTitle = tvItemInformationTitle;
      this.viewDiscoverHorizontalLine = viewDiscoverHorizontalLine;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static ItemDiscoverListBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block is a jump target: every failed lookup breaks out to the error path
      // below, while success returns from inside.
      missingId: {
         // id is reassigned before each lookup, so it names the view being searched for whenever a
         // break happens.
         id = R.id.iv_item_discover;
         // findChildViewById searches the root's descendants. A view of the wrong type surfaces as
         // ClassCastException here, not as null.
         RoundImageView ivItemDiscover = ViewBindings.findChildViewById(rootView, id);
         if (ivItemDiscover == null) {
            break missingId;
         }

         id = R.id.iv_item_discover_list;
         ImageView ivItemDiscoverList = ViewBindings.findChildViewById(rootView, id);
         if (ivItemDiscoverList == null) {
            break missingId;
         }

         id = R.id.rl_item_information;
         RelativeLayout rlItemInformation = ViewBindings.findChildViewById(rootView, id);
         if (rlItemInformation == null) {
            break missingId;
         }

         id = R.id.tv_item_information_time;
         TextView tvItemInformationTime = ViewBindings.findChildViewById(rootView, id);
         if (tvItemInformationTime == null) {
            break missingId;
         }

         id = R.id.tv_item_information_title;
         TextView tvItemInformationTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvItemInformationTitle == null) {
            break missingId;
         }

         id = R.id.view_discover_horizontal_line;
         View viewDiscoverHorizontalLine = ViewBindings.findChildViewById(rootView, id);
         if (viewDiscoverHorizontalLine == null) {
            break missingId;
         }

         // The root cast expects item_discover_list's top view to be a LinearLayout, and any other
         // root type throws ClassCastException.
         return new ItemDiscoverListBinding((LinearLayout) rootView, ivItemDiscover, ivItemDiscoverList,
             rlItemInformation, tvItemInformationTime, tvItemInformationTitle, viewDiscoverHorizontalLine);
      }
      // getResourceName turns the numeric id into its full resource name for the message, for
      // example one ending in id/iv_item_discover.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with parent but without attaching gives the root the parent's layout params.
      // attachToParent true with a null parent throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.item_discover_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
