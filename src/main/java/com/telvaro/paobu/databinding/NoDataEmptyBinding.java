/*
 * Wraps the layout_no_data_empty layout, a LinearLayout holding an info image and a description
 * text, without any data variables. inflate builds the view tree and then calls bind, which looks
 * up both children by id and fails fast, naming the first one missing.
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

public final class NoDataEmptyBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;
  @androidx.annotation.NonNull
  public final ImageView imgInfo;
  @androidx.annotation.NonNull
  public final TextView tvInfoDesc;
  private NoDataEmptyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView imgInfo, @androidx.annotation.NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NoDataEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NoDataEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so bind always
    // receives the inflated root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NoDataEmptyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view not found; the
    // labeled block lets both misses share one throw carrying the resource name.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws.
      return new NoDataEmptyBinding((LinearLayout) rootView, imgInfo, tvInfoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
