/*
 * Binds the dialog_hint layout: a LinearLayout root with one required ImageView and two required
 * TextViews. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * passes it to bind. bind fetches the three children by id in a fixed order and builds the holder.
 * If a child is absent, it throws a NullPointerException carrying the first id it could not find.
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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHint;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull TextView tvExplain, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvExplain = tvExplain;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run iv_hint, tv_explain, then tv_hint. If both text views were absent, only
      // tv_explain would be reported, because the first failure ends the block.
      ImageView ivHint = ViewBindings.findChildViewById(rootView, R.id.iv_hint);
      if (ivHint == null) {
        id = R.id.iv_hint;
        break missingId;
      }

      TextView tvExplain = ViewBindings.findChildViewById(rootView, R.id.tv_explain);
      if (tvExplain == null) {
        id = R.id.tv_explain;
        break missingId;
      }

      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new DialogHintBinding((LinearLayout) rootView, ivHint, tvExplain, tvHint);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
