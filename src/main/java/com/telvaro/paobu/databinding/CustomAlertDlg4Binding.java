/*
 * View binding for the custom_alert_dlg4 layout: a LinearLayout root that holds two buttons, a
 * context text view, a nested LinearLayout and a check box. Both inflate overloads inflate without
 * attaching and then call bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Only a complete set of views reaches
 * the private constructor, so every public field is non-null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CustomAlertDlg4Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCad1;

  @NonNull
  public final Button btnCad2;

  @NonNull
  public final TextView tvCadContext;

  @NonNull
  public final LinearLayout llCad;

  @NonNull
  public final CheckBox ck1;

  private CustomAlertDlg4Binding(@NonNull LinearLayout rootView, @NonNull Button cadBtn1,
      @NonNull Button cadBtn2, @NonNull TextView cadContext, @NonNull LinearLayout cadLl,
      @NonNull CheckBox ck1) {
    this.rootView = rootView;
    this.btnCad1 = cadBtn1;
    this.btnCad2 = cadBtn2;
    this.tvCadContext = cadContext;
    this.llCad = cadLl;
    this.ck1 = ck1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDlg4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDlg4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params, and
    // it is added by hand below; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.custom_alert_dlg4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDlg4Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code, and id still
    // holds the id being sought; e.g. if cad_btn1 and cad_btn2 resolve but cad_context does not,
    // the message names cad_context.
    missingId: {
      id = R.id.cad_btn1;
      Button cadBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cadBtn1 == null) {
        break missingId;
      }

      id = R.id.cad_btn2;
      Button cadBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cadBtn2 == null) {
        break missingId;
      }

      id = R.id.cad_context;
      TextView cadContext = ViewBindings.findChildViewById(rootView, id);
      if (cadContext == null) {
        break missingId;
      }

      id = R.id.cad_ll;
      LinearLayout cadLl = ViewBindings.findChildViewById(rootView, id);
      if (cadLl == null) {
        break missingId;
      }

      id = R.id.ck_1;
      CheckBox ck1 = ViewBindings.findChildViewById(rootView, id);
      if (ck1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view from another layout whose ids
      // all resolve would throw ClassCastException here.
      return new CustomAlertDlg4Binding((LinearLayout) rootView, cadBtn1, cadBtn2, cadContext,
          cadLl, ck1);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
