/*
 * Binds the layout_weighloss_pause_dialog layout, a RelativeLayout root holding two buttons, a
 * text and a plain view, with plain view binding. inflate builds the layout without attaching it,
 * adds it to the parent only if asked, and passes the root to bind. bind finds the four children
 * by id in a fixed order and either wraps them in a new instance or throws a NullPointerException
 * naming the first id not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class WeightLossPauseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView pauseDialogText;

  @NonNull
  public final View pauseDialogLine;

  /**
   * Private, so bind is the only way to build one; all references are final and set only here.
   */
  private WeightLossPauseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull Button stopButton, @NonNull TextView pauseDialogText,
      @NonNull View pauseDialogLine) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.stopButton = stopButton;
    this.pauseDialogText = pauseDialogText;
    this.pauseDialogLine = pauseDialogLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightLossPauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightLossPauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent, keeping
    // bind's input correct when attaching.
    View root = inflater.inflate(R.layout.layout_weighloss_pause_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightLossPauseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Lookups run continue, stop, text, then line; for example, if both buttons exist but the text
    // is missing, id is R.id.tv_weight_loss_pause_dialog when the block is left.
    missingId: {
      id = R.id.btn_weight_loss_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btn_weight_loss_stop;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_pause_dialog;
      TextView pauseDialogText = ViewBindings.findChildViewById(rootView, id);
      if (pauseDialogText == null) {
        break missingId;
      }

      id = R.id.view_line_pause_dialog;
      View pauseDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (pauseDialogLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new WeightLossPauseDialogBinding((RelativeLayout) rootView, continueButton, stopButton,
          pauseDialogText, pauseDialogLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
