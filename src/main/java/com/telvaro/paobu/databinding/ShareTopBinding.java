/*
 * Binds the layout_share_top layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up the logo and name views by ID and builds the binding. The root LinearLayout
 * is also used as llShareContainer, so only two children are searched for. A missing child exits
 * the labeled block early, and that exit becomes a NullPointerException naming the resource.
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

public final class ShareTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvName;

  private ShareTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareContainer,
      @NonNull ImageView logo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llShareContainer = llShareContainer;
    this.logo = logo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, which bind
    // expects; addView attaches it afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_share_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTopBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      // No lookup happens here: the root itself is the container, and a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llShareContainer = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ShareTopBinding((LinearLayout) rootView, llShareContainer, logo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
