/*
 * Gives typed access to the pause dialog layout: both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind finds each required child by ID and stores the
 * four children and the RelativeLayout root in final fields, so every instance has passed the same
 * checks. A layout missing any of these IDs fails inside bind with a NullPointerException that
 * names the ID.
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

import com.telvaro.paobu.R;

public final class LayoutWeighlossPauseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWeightLossContinue;

  @NonNull
  public final Button btnWeightLossStop;

  @NonNull
  public final TextView tvWeightLossPauseDialog;

  @NonNull
  public final View viewLinePauseDialog;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private LayoutWeighlossPauseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWeightLossContinue, @NonNull Button btnWeightLossStop,
      @NonNull TextView tvWeightLossPauseDialog, @NonNull View viewLinePauseDialog) {
    this.rootView = rootView;
    this.btnWeightLossContinue = btnWeightLossContinue;
    this.btnWeightLossStop = btnWeightLossStop;
    this.tvWeightLossPauseDialog = tvWeightLossPauseDialog;
    this.viewLinePauseDialog = viewLinePauseDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeighlossPauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeighlossPauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by the next step, so the root is added at most once, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_weighloss_pause_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeighlossPauseDialogBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so a break leaves it pointing at the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_weight_loss_continue;
      Button btnWeightLossContinue = rootView.findViewById(id);
      if (btnWeightLossContinue == null) {
        break missingId;
      }

      id = R.id.btn_weight_loss_stop;
      Button btnWeightLossStop = rootView.findViewById(id);
      if (btnWeightLossStop == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_pause_dialog;
      TextView tvWeightLossPauseDialog = rootView.findViewById(id);
      if (tvWeightLossPauseDialog == null) {
        break missingId;
      }

      id = R.id.view_line_pause_dialog;
      View viewLinePauseDialog = rootView.findViewById(id);
      if (viewLinePauseDialog == null) {
        break missingId;
      }

      return new LayoutWeighlossPauseDialogBinding((RelativeLayout) rootView, btnWeightLossContinue,
          btnWeightLossStop, tvWeightLossPauseDialog, viewLinePauseDialog);
    }
    // For example, if btn_weight_loss_stop is absent, the message ends with that ID's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
