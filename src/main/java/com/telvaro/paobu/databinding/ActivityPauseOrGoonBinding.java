/*
 * Wraps a LinearLayout inflated from activity_pause_or_goon and exposes its two buttons and its
 * title text view. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id, and either returns a binding holding all of them or throws naming the first id it
 * could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityPauseOrGoonBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button localButton;

  @androidx.annotation.NonNull
  public final Button netButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private ActivityPauseOrGoonBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button localButton, @androidx.annotation.NonNull Button netButton,
      @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.localButton = localButton;
    this.netButton = netButton;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPauseOrGoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPauseOrGoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added afterwards. The parent must not be null when attachToParent
    // is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pause_or_goon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPauseOrGoonBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup straight to the exception below while id still
    // holds the identifier that failed. For example, if local is found but net is not, id is
    // R.id.net at the break, and the message ends with net's resource name.
    missingId: {
      id = R.id.local;
      Button localButton = ViewBindings.findChildViewById(rootView, id);
      if (localButton == null) {
        break missingId;
      }

      id = R.id.net;
      Button netButton = ViewBindings.findChildViewById(rootView, id);
      if (netButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other view type throws ClassCastException
      // here.
      return new ActivityPauseOrGoonBinding((LinearLayout) rootView, localButton, netButton,
          titleText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
