/*
 * Holds direct references to the image and name text views of R.layout.layout_badge_sub_item, so
 * callers do not have to look them up again. Both inflate methods create the view tree and pass
 * its root to bindBadgeSubItem, which finds each required child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class BadgeSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  private BadgeSubItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeSubItemBinding inflateBadgeSubItem(@NonNull LayoutInflater inflater) {
    return inflateBadgeSubItemWithParent(inflater, null, false);
  }

  @NonNull
  public static BadgeSubItemBinding inflateBadgeSubItemWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the parent only supplies layout params, and
    // it is added by hand afterwards when requested; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_badge_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindBadgeSubItem(root);
  }

  @NonNull
  public static BadgeSubItemBinding bindBadgeSubItem(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched; lookups run image first, then tv_name, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BadgeSubItemBinding((LinearLayout) rootView, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
