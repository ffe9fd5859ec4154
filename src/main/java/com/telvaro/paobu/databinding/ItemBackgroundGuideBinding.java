/*
 * Gives typed access to the image and the two text views of one background-guide item layout.
 * Either inflate overload builds the layout and hands its root to bind, which looks up the three
 * children by id and throws if any is absent. The public field names differ from the layout ids:
 * guideImage comes from iv_guide_image_process, and whiteListContent and whiteListTitle come from
 * the tv_setting_white_list ids.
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

public final class ItemBackgroundGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView whiteListContent;

  @NonNull
  public final TextView whiteListTitle;

  /**
   * The parameter names follow the layout ids while the fields use shorter names; the assignments
   * here are the one place where the two are matched.
   */
  private ItemBackgroundGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideImageProcess, @NonNull TextView tvSettingWhiteListContent,
      @NonNull TextView tvSettingWhiteListTitle) {
    this.rootView = rootView;
    this.guideImage = ivGuideImageProcess;
    this.whiteListContent = tvSettingWhiteListContent;
    this.whiteListTitle = tvSettingWhiteListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true it must be non-null,
    // because it is dereferenced below.
    View root = inflater.inflate(R.layout.item_background_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookups run image, content, title, so when several views are absent the message names
      // the first one in this order.
      id = R.id.iv_guide_image_process;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.tv_setting_white_list_content;
      TextView whiteListContent = ViewBindings.findChildViewById(rootView, id);
      if (whiteListContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_white_list_title;
      TextView whiteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteListTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new ItemBackgroundGuideBinding((LinearLayout) rootView, guideImage, whiteListContent,
          whiteListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
