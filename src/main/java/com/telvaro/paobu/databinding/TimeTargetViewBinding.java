/*
 * Holds typed references to the views of layout_time_target_view, which is rooted at a
 * FrameLayout: an editable MyCursorEndEditText, three text views, two dot text views and their
 * LinearLayout container. inflate creates the root without attaching it during inflation and
 * passes it to bind. bind fetches every child by id and builds the instance only after all are
 * found, throwing if any is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.MyCursorEndEditText;

public final class TimeTargetViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyCursorEndEditText etContent;

  @NonNull
  public final TextView etContent1;

  @NonNull
  public final TextView etContent2;

  @NonNull
  public final TextView etContent3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  private TimeTargetViewBinding(@NonNull FrameLayout rootView, @NonNull MyCursorEndEditText etContent,
      @NonNull TextView etContent1, @NonNull TextView etContent2, @NonNull TextView etContent3,
      @NonNull LinearLayout llContent, @NonNull TextView tvDot1, @NonNull TextView tvDot2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContent1 = etContent1;
    this.etContent2 = etContent2;
    this.etContent3 = etContent3;
    this.llContent = llContent;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static TimeTargetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTargetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, which bind needs;
    // parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_time_target_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTargetViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves it naming the first missing view;
    // lookups run from et_content to tv_dot2, so a layout lacking both tv_dot1 and tv_dot2 reports
    // tv_dot1.
    int id;
    missingId: {
      id = R.id.et_content;
      MyCursorEndEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.et_content1;
      TextView etContent1 = ViewBindings.findChildViewById(rootView, id);
      if (etContent1 == null) {
        break missingId;
      }
      id = R.id.et_content2;
      TextView etContent2 = ViewBindings.findChildViewById(rootView, id);
      if (etContent2 == null) {
        break missingId;
      }
      id = R.id.et_content3;
      TextView etContent3 = ViewBindings.findChildViewById(rootView, id);
      if (etContent3 == null) {
        break missingId;
      }
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.tv_dot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }
      id = R.id.tv_dot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TimeTargetViewBinding((FrameLayout) rootView, etContent, etContent1, etContent2,
          etContent3, llContent, tvDot1, tvDot2);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
