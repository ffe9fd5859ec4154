/*
 * Binds a dialog layout whose RelativeLayout root holds a title text inside a title container,
 * plus cancel and confirm buttons. inflate creates layout_dialog_sport_tip without attaching it,
 * adds it to the parent when asked, and then calls bind. bind finds the four children by id and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutDialogSportTipBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters carry the view id names while the fields use other names. btnDialogConnectCancel
   * becomes cancelButton, btnDialogConnectConfirm becomes confirmButton, rlTitle becomes
   * titleLayout and tvGpsDialogTitle becomes titleText.
   */
  private LayoutDialogSportTipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogConnectCancel, @NonNull Button btnDialogConnectConfirm,
      @NonNull LinearLayout rlTitle, @NonNull TextView tvGpsDialogTitle) {
    this.rootView = rootView;
    this.cancelButton = btnDialogConnectCancel;
    this.confirmButton = btnDialogConnectConfirm;
    this.titleLayout = rlTitle;
    this.titleText = tvGpsDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSportTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSportTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_sport_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSportTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_connect_cancel;
      Button btnDialogConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnectCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_connect_confirm;
      Button btnDialogConnectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnectConfirm == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title is assigned to a LinearLayout, so the view under that id must be a LinearLayout
      // or a subclass of it.
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_gps_dialog_title;
      TextView tvGpsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDialogTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutDialogSportTipBinding((RelativeLayout) rootView, btnDialogConnectCancel,
          btnDialogConnectConfirm, rlTitle, tvGpsDialogTitle);
    }
    // id was updated before each lookup, so it holds the failing id; for example, a missing
    // btn_dialog_connect_confirm leaves id at that value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
