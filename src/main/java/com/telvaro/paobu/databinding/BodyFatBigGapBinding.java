/*
 * Inflates layout_body_fat_big_gap, or takes an already inflated root, and holds typed references
 * to its two buttons, its EditText, the LinearLayout around that EditText and two TextViews. Both
 * inflate paths end in bind. bind looks up each required id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. All fields are final, so the
 * references stay fixed once bind returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class BodyFatBigGapBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBodyFatIsMe;

  @NonNull
  public final Button btnBodyFatNotMe;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final LinearLayout llDialogInput;

  @NonNull
  public final TextView tvDialogCharCount;

  @NonNull
  public final TextView tvDialogContent;

  private BodyFatBigGapBinding(@NonNull LinearLayout rootView, @NonNull Button btnBodyFatIsMe,
      @NonNull Button btnBodyFatNotMe, @NonNull EditText etDialog, @NonNull LinearLayout llDialogInput,
      @NonNull TextView tvDialogCharCount, @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.btnBodyFatIsMe = btnBodyFatIsMe;
    this.btnBodyFatNotMe = btnBodyFatNotMe;
    this.etDialog = etDialog;
    this.llDialogInput = llDialogInput;
    this.tvDialogCharCount = tvDialogCharCount;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyFatBigGapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyFatBigGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // adding the view; attaching happens only in the next step, and it needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_body_fat_big_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyFatBigGapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming that view: if both
    // buttons are found but et_dialog is absent, id holds R.id.et_dialog when control reaches the
    // throw.
    missingId: {
      id = R.id.btn_body_fat_is_me;
      Button btnBodyFatIsMe = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyFatIsMe == null) {
        break missingId;
      }

      id = R.id.btn_body_fat_not_me;
      Button btnBodyFatNotMe = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyFatNotMe == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.ll_dialog_input;
      LinearLayout llDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (llDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_char_count;
      TextView tvDialogCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCharCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new BodyFatBigGapBinding((LinearLayout) rootView, btnBodyFatIsMe, btnBodyFatNotMe,
          etDialog, llDialogInput, tvDialogCharCount, tvDialogContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
