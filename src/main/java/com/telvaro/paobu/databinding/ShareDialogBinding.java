/*
 * Binds the layout_share_dialog layout, whose root is a LinearLayout, to three option containers
 * and a cancel text view. The inflate methods inflate the layout unattached, add it to a parent on
 * request and then call bind. bind finds the four views by id in a fixed order and throws as soon
 * as one is missing, naming its resource id. Because the constructor is private, every instance
 * has passed all four lookups.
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

public final class ShareDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout cardOption;

  @androidx.annotation.NonNull
  public final LinearLayout dynamicOption;

  @androidx.annotation.NonNull
  public final LinearLayout longPictureOption;

  @androidx.annotation.NonNull
  public final TextView cancelView;

  /**
   * Receives only views that bind has already found; none of them is null.
   */
  private ShareDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout cardOption,
      @androidx.annotation.NonNull LinearLayout dynamicOption,
      @androidx.annotation.NonNull LinearLayout longPictureOption,
      @androidx.annotation.NonNull TextView cancelView) {
    this.rootView = rootView;
    this.cardOption = cardOption;
    this.dynamicOption = dynamicOption;
    this.longPictureOption = longPictureOption;
    this.cancelView = cancelView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShareDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block exits early on the first missing view, with id still set to the id that
    // was being looked up.
    missingId: {
      id = R.id.ll_share_dialog_card;
      LinearLayout cardOption = ViewBindings.findChildViewById(rootView, id);
      if (cardOption == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_dynamic;
      LinearLayout dynamicOption = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOption == null) {
        break missingId;
      }

      // For example, if ll_share_dialog_long_picture is absent, the card and dynamic options found
      // before it are dropped, the cancel view is never looked up, and the message names
      // ll_share_dialog_long_picture.
      id = R.id.ll_share_dialog_long_picture;
      LinearLayout longPictureOption = ViewBindings.findChildViewById(rootView, id);
      if (longPictureOption == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; a different root type
      // causes a ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, cardOption, dynamicOption,
          longPictureOption, cancelView);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ShareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ShareDialogBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the view is added below
    // when attachToParent is true, and parent must then be non-null.
    View view = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
