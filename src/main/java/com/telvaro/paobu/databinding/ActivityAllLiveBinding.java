/*
 * Inflates or wraps the all-live screen, a LinearLayout root holding a RecyclerView and two
 * included sublayouts, and exposes each child as a typed field. Both inflate overloads end in
 * bind, which looks up the three required children in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find; the two included views are wrapped
 * through RecyclerLayoutBinding2.bind and ToolbarBinding2.bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityAllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizonRecyclerView;

  @NonNull
  public final RecyclerLayoutBinding2 layoutLive;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private ActivityAllLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizonRecyclerView, @NonNull RecyclerLayoutBinding2 layoutLive,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.horizonRecyclerView = horizonRecyclerView;
    this.layoutLive = layoutLive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_all_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLiveBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.horizonRecyclerView;
      RecyclerView horizonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_live;
      View layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }
      // This child is the root of an included layout, so it gets its own binding rather than being
      // kept as a raw View.
      RecyclerLayoutBinding2 binding_layoutLive = RecyclerLayoutBinding2.bind(layoutLive);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllLiveBinding((LinearLayout) rootView, horizonRecyclerView,
          binding_layoutLive, binding_toolbar);
    }
    // getResourceName yields the full name, so a missing toolbar gives
    // com.telvaro.paobu:id/toolbar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
