/*
 * Binds the share page's bottom strip, a LinearLayout root holding two images, an icon and a share
 * logo. inflate() builds the tree and passes it to bind(), which looks up both images and either
 * returns a binding holding all three views or throws, naming the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class FatShareBottomBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShareLogo;

  private FatShareBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShareLogo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShareLogo = ivShareLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fat_share_bottom_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatShareBottomBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Checked first, so when both images are missing the error names iv_icon.
      ImageView ivIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than a LinearLayout throws
      // ClassCastException.
      return new FatShareBottomBinding((LinearLayout) rootView, ivIcon, ivShareLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
