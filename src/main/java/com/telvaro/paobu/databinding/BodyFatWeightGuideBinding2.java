/*
 * Wraps the item_body_fat_weight_guide layout in a view-binding holder that keeps its
 * RelativeLayout root and one ImageView. Both inflate overloads end in bind, which looks up the
 * child with id iv and either builds the holder or throws an exception naming the missing id, so a
 * returned instance never holds a null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class BodyFatWeightGuideBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivImage;

  private BodyFatWeightGuideBinding2(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView iv) {
    this.rootView = rootView;
    this.ivImage = iv;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BodyFatWeightGuideBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BodyFatWeightGuideBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching: with true, LayoutInflater returns the parent
    // instead of the inflated layout, which bind could not use. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_body_fat_weight_guide, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BodyFatWeightGuideBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Breaking out of the labelled block skips the constructor call and leaves id set to the
    // lookup that failed, so the failure has a single throw path.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new BodyFatWeightGuideBinding2((RelativeLayout) rootView, iv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
