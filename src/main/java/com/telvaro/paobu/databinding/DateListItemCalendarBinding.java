/*
 * Maps the calendar date list item layout onto typed view fields. inflate builds the view tree
 * from R.layout.date_list_item_calendar, and bind then looks up each required child by id and
 * returns a binding, failing at once if any child is absent. The root view also serves as
 * containerLayout, so only four ids are searched.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class DateListItemCalendarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout bgLayout;

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView dateTV;

  @androidx.annotation.NonNull
  public final TextView monthTV;

  @androidx.annotation.NonNull
  public final TextView weekTV;

  private DateListItemCalendarBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout bgLayout,
      @androidx.annotation.NonNull LinearLayout containerLayout, @androidx.annotation.NonNull TextView dateTV,
      @androidx.annotation.NonNull TextView monthTV, @androidx.annotation.NonNull TextView weekTV) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.containerLayout = containerLayout;
    this.dateTV = dateTV;
    this.monthTV = monthTV;
    this.weekTV = weekTV;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DateListItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DateListItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the root alone. When attachToParent
    // is true, parent must be non-null, because the root is added to it here with addView.
    View root = inflater.inflate(R.layout.date_list_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DateListItemCalendarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // No lookup is made for containerLayout because the root itself is that view. The cast
      // requires the layout's root element to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.monthTV;
      TextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.weekTV;
      TextView weekTV = ViewBindings.findChildViewById(rootView, id);
      if (weekTV == null) {
        break missingId;
      }

      return new DateListItemCalendarBinding((LinearLayout) rootView, bgLayout, containerLayout,
          dateTV, monthTV, weekTV);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if bgLayout
    // is found but dateTV is absent, the message names the dateTV resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
