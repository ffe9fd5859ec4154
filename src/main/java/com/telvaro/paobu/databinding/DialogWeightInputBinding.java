/*
 * Binds a weight-entry dialog: a title, an EditText for the weight, and cancel and confirm text
 * views held in two LinearLayouts. inflate builds the tree from dialog_heartrunning_weight_input
 * and hands it to bind. bind looks up every required child by id and stops with an exception at
 * the first one that is absent. The result exposes each view as a final field, with the root
 * LinearLayout returned by getRoot.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.william.gradient.GradientTextView;

public final class DialogWeightInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdittext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final GradientTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogWeightInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etWeight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdittext, @NonNull TextView tvCancel,
      @NonNull GradientTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.llBottom = llBottom;
    this.llEdittext = llEdittext;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards. Passing attachToParent true
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_heartrunning_weight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block leaves id holding the
    // first missing view, checked in order from et_weight to tv_title.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edittext;
      LinearLayout llEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llEdittext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      GradientTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException.
      return new DialogWeightInputBinding((LinearLayout) rootView, etWeight, llBottom, llEdittext,
          tvCancel, tvConfirm, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
