/*
 * View binding for the pre-training list item: a LinearLayout root with four text views and a
 * divider view. inflate builds the layout, optionally adds it to the parent and hands the root to
 * bind. bind resolves each required child in a fixed order and returns the binding only if all
 * five are found. Otherwise it throws with the name of the first missing id.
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

public final class NewMyPreTrainItemBinding implements ViewBinding {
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

  @NonNull
  public final View viewLine;

  private NewMyPreTrainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImg, @NonNull TextView tvStartTrain,
      @NonNull TextView tvTrainName, @NonNull TextView tvTrainTimes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvImg = tvImg;
    this.tvStartTrain = tvStartTrain;
    this.tvTrainName = tvTrainName;
    this.tvTrainTimes = tvTrainTimes;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMyPreTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMyPreTrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the inflater returns the
    // item root. The view is then added manually when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_my_pre_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMyPreTrainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id the error names. For example, if tv_start_train and view_line
      // are both missing, the second check stops the block and tv_start_train is reported.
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
      // viewLine is typed only as View, so a view of any class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new NewMyPreTrainItemBinding((LinearLayout) rootView, tvImg, tvStartTrain,
          tvTrainName, tvTrainTimes, viewLine);
    }
    // Resolves the id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
