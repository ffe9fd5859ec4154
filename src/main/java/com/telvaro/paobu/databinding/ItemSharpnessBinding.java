/*
 * Binds the item_sharpness layout, a LinearLayout root with a TextView and a plain View, into a
 * holder with one field per child. inflate creates the layout detached, adds it to the parent if
 * asked, and passes its root to bind. bind finds both children by id or throws naming the first
 * one missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemSharpnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSharpness;

  /**
   * Typed as plain View, so the view_line child may be any view class.
   */
  @NonNull
  public final View viewLine;

  private ItemSharpnessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSharpness,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvSharpness = tvSharpness;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharpnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharpnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_sharpness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharpnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sharpness;
      TextView tvSharpness = ViewBindings.findChildViewById(rootView, id);
      if (tvSharpness == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when both lookups found a view; a non-LinearLayout root fails this cast.
      return new ItemSharpnessBinding((LinearLayout) rootView, tvSharpness, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
