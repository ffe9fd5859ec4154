/*
 * Holds typed references to the views of the activity_add_friends layout, so callers do not have
 * to look them up one at a time. Either inflate overload inflates the layout resource and passes
 * its root to bind. bind finds each required child by id and builds the holder through the private
 * constructor. Callers then reach the root through getRoot and the children through the public
 * final fields, which stay fixed after construction.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.selectcodeView.ClearEditText;
import com.telvaro.paobu.defineView.SideBar;

public final class ActivityAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleLayoutCatalog;

  @NonNull
  public final TextView titleLayoutNoFriends;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView countryLvcountry, @NonNull TextView dialog,
      @NonNull ClearEditText filterEdit, @NonNull SideBar sidrbar,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleLayoutCatalog,
      @NonNull TextView titleLayoutNoFriends) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.sidrbar = sidrbar;
    this.titleLayout = titleLayout;
    this.titleLayoutCatalog = titleLayoutCatalog;
    this.titleLayoutNoFriends = titleLayoutNoFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout parameters. Attaching in the next step means bind receives this layout's own
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the first view not found. Lookups run in field order, so if both country_lvcountry
    // and dialog are missing, country_lvcountry is the one reported.
    missingId: {
      id = R.id.country_lvcountry;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class makes the cast throw ClassCastException before the null check is reached.
      ListView countryLvcountry = (ListView) rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = (TextView) rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = (ClearEditText) rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = (SideBar) rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_catalog;
      TextView titleLayoutCatalog = (TextView) rootView.findViewById(id);
      if (titleLayoutCatalog == null) {
        break missingId;
      }

      id = R.id.title_layout_no_friends;
      TextView titleLayoutNoFriends = (TextView) rootView.findViewById(id);
      if (titleLayoutNoFriends == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView itself must be a LinearLayout, or
      // this cast throws.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, countryLvcountry, dialog,
          filterEdit, sidrbar, titleLayout, titleLayoutCatalog, titleLayoutNoFriends);
    }
    // Gives a message such as "Missing required view with ID: com.telvaro.paobu:id/dialog".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need no throws clause, and a layout
    // lacking a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
