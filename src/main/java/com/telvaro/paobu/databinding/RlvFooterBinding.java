/*
 * Holds a list footer's root LinearLayout along with its content layout, progress bar and tip
 * text. The binding is built either by inflating the footer layout or by finding those three
 * children inside an existing view. bind checks the children in order and throws on the first one
 * that is not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class RlvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout rlvFooterLyContent;

  @SuppressWarnings("unused")
  @NonNull
  public final ProgressBar rlvFooterProgressProgressbar;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView rlvFooterTvTip;

  private RlvFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlvFooterLyContent, @NonNull ProgressBar rlvFooterProgressProgressbar,
      @NonNull TextView rlvFooterTvTip) {
    this.rootView = rootView;
    this.rlvFooterLyContent = rlvFooterLyContent;
    this.rlvFooterProgressProgressbar = rlvFooterProgressProgressbar;
    this.rlvFooterTvTip = rlvFooterTvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params apply, then adds the view by hand
    // when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sideworks_rlv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvFooterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still holding the lookup that failed, so
    // the exception names the first absent view.
    missingId: {
      id = R.id.rlv_footer_ly_content;
      LinearLayout rlvFooterLyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvFooterLyContent == null) {
        break missingId;
      }

      id = R.id.rlv_footer_progress_progressbar;
      ProgressBar rlvFooterProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlvFooterProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.rlv_footer_tv_tip;
      TextView rlvFooterTvTip = ViewBindings.findChildViewById(rootView, id);
      if (rlvFooterTvTip == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new RlvFooterBinding((LinearLayout) rootView, rlvFooterLyContent,
          rlvFooterProgressProgressbar, rlvFooterTvTip);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
