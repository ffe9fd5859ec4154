/*
 * Gives typed access to the five children of the item_my_pre_train layout: four TextViews and one
 * plain View. The inflate overloads only create the layout, add it to the parent when asked, and
 * defer to bind. bind looks the children up in a fixed order and stops at the first missing id,
 * reporting its resource name in a NullPointerException. Otherwise it builds the holder around the
 * LinearLayout root.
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

public final class ItemMyPreTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvStartTrain;

  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final TextView tvTrainTimes;

  /**
   * Looked up as a plain View, so any view type carrying the view_line id satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  private ItemMyPreTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImg,
      @NonNull TextView tvStartTrain, @NonNull TextView tvTrainName,
      @NonNull TextView tvTrainTimes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvImg = tvImg;
    this.tvStartTrain = tvStartTrain;
    this.tvTrainName = tvTrainName;
    this.tvTrainTimes = tvTrainTimes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPreTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; a requested attach is done by
    // addView below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_pre_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPreTrainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both tv_img and view_line are missing, the
    // exception names tv_img, because the first failure breaks out.
    missingId: {
      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_start_train;
      TextView tvStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrain == null) {
        break missingId;
      }

      id = R.id.tv_train_name;
      TextView tvTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainName == null) {
        break missingId;
      }

      id = R.id.tv_train_times;
      TextView tvTrainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTimes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout top element.
      return new ItemMyPreTrainBinding((LinearLayout) rootView, tvImg, tvStartTrain, tvTrainName,
          tvTrainTimes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
