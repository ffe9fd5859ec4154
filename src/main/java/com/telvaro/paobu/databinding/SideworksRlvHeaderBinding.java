/*
 * Binds the sideworks_rlv_header layout, a LinearLayout root holding a progress bar and a tip
 * text, with plain view binding. inflate builds the layout without attaching it and passes its
 * root to bind. bind finds both children by id and throws a NullPointerException naming the first
 * one that is missing.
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

public final class SideworksRlvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter names follow the layout ids, and the fields use shorter names:
   * rlvHeaderProgressProgressbar goes to progressBar and rlvHeaderTvTip to tipText.
   */
  private SideworksRlvHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar rlvHeaderProgressProgressbar, @NonNull TextView rlvHeaderTvTip) {
    this.rootView = rootView;
    this.progressBar = rlvHeaderProgressProgressbar;
    this.tipText = rlvHeaderTvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideworksRlvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideworksRlvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.sideworks_rlv_header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideworksRlvHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // For example, if the progress bar is found but the tip text is not, id is
    // R.id.rlv_header_tv_tip when the block is left.
    missingId: {
      id = R.id.rlv_header_progress_progressbar;
      ProgressBar rlvHeaderProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlvHeaderProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.rlv_header_tv_tip;
      TextView rlvHeaderTvTip = ViewBindings.findChildViewById(rootView, id);
      if (rlvHeaderTvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SideworksRlvHeaderBinding((LinearLayout) rootView, rlvHeaderProgressProgressbar,
          rlvHeaderTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
