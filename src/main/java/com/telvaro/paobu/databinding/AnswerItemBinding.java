/*
 * Gives typed access to the check box, image and inner RelativeLayout of the item_answer layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child in a fixed order and either returns a binding or throws, naming the first id it
 * could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox answerCheckBox;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final RelativeLayout answerLayout;

  private AnswerItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox answerCheckBox,
      @NonNull ImageView answerImage, @NonNull RelativeLayout answerLayout) {
    this.rootView = rootView;
    this.answerCheckBox = answerCheckBox;
    this.answerImage = answerImage;
    this.answerLayout = answerLayout;
  }

  @Override
  @NonNull

  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false takes parent's layout parameters but still returns the
    // inflated root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.cb_answer;
      CheckBox answerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (answerCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.rl_answer;
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      return new AnswerItemBinding((RelativeLayout) rootView, answerCheckBox, answerImage,
          answerLayout);
    }
    // Example: if cb_answer is found but iv_answer is not, id equals R.id.iv_answer here and the
    // exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
