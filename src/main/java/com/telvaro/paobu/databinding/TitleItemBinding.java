/*
 * Wraps the layout_title_item layout, a LinearLayout with two required text views, so callers get
 * both without id lookups. inflate builds the tree and passes its root to bind, which finds desc
 * and then title and throws, naming the first absent id, if either is missing.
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

public final class TitleItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Matched by R.id.desc, and titleText by R.id.title; the field names add a Text suffix the ids
   * lack.
   */
  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private TitleItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView desc,
      @androidx.annotation.NonNull TextView title) {
    this.rootLayout = rootView;
    this.descText = desc;
    this.titleText = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static TitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the returned view is the
    // layout root rather than parent; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TitleItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // desc is checked before title, so with both absent the error names desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TitleItemBinding((LinearLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
