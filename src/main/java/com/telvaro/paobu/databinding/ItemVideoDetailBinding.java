/*
 * Gives typed access to the single child tv_item_video_detail_title of the item_video_detail
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes the root to bind,
 * which finds that one child by id and either constructs the binding or throws, naming the missing
 * id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemVideoDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvItemVideoDetailTitle;

  private ItemVideoDetailBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView tvItemVideoDetailTitle) {
    this.rootView = rootView;
    this.tvItemVideoDetailTitle = tvItemVideoDetailTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemVideoDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemVideoDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_item_video_detail_title;
      TextView tvItemVideoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoDetailTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemVideoDetailBinding((RelativeLayout) rootView, tvItemVideoDetailTitle);
    }
    // With only one lookup, id always names tv_item_video_detail_title when this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
