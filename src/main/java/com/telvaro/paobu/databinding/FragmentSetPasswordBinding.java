/*
 * Holds typed references to the views of the fragment_set_password layout: a LinearLayout root,
 * two password EditTexts each paired with an ImageButton and a RelativeLayout, a title and an info
 * TextView, and a next-step Button. Both inflate overloads end in bind, which looks up every view
 * by id and hands them to the private constructor. All fields are final, so the references are
 * fixed once built.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStepSetPassword;

  @NonNull
  public final EditText etSetPasswordInput;

  @NonNull
  public final EditText etSetPasswordInputAgain;

  @NonNull
  public final ImageButton ivbtnSetPasswordInput;

  @NonNull
  public final ImageButton ivbtnSetPasswordInputAgain;

  @NonNull
  public final RelativeLayout rlSetPasswordInput;

  @NonNull
  public final RelativeLayout rlSetPasswordInputAgain;

  @NonNull
  public final TextView tvSetPasswordInfo;

  @NonNull
  public final TextView tvSetPasswordTitle;

  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStepSetPassword, @NonNull EditText etSetPasswordInput,
      @NonNull EditText etSetPasswordInputAgain, @NonNull ImageButton ivbtnSetPasswordInput,
      @NonNull ImageButton ivbtnSetPasswordInputAgain, @NonNull RelativeLayout rlSetPasswordInput,
      @NonNull RelativeLayout rlSetPasswordInputAgain, @NonNull TextView tvSetPasswordInfo,
      @NonNull TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btnNextStepSetPassword = btnNextStepSetPassword;
    this.etSetPasswordInput = etSetPasswordInput;
    this.etSetPasswordInputAgain = etSetPasswordInputAgain;
    this.ivbtnSetPasswordInput = ivbtnSetPasswordInput;
    this.ivbtnSetPasswordInputAgain = ivbtnSetPasswordInputAgain;
    this.rlSetPasswordInput = rlSetPasswordInput;
    this.rlSetPasswordInputAgain = rlSetPasswordInputAgain;
    this.tvSetPasswordInfo = tvSetPasswordInfo;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent LayoutParams and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the layout root,
    // while the parent still supplies LayoutParams; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // After a break this still holds the id just looked up, so the error names the first absent
    // view in the order below.
    int id;
    missingId: {
      id = R.id.btn_next_step_set_password;
      Button btnNextStepSetPassword = (Button) rootView.findViewById(id);
      if (btnNextStepSetPassword == null) {
        break missingId;
      }

      id = R.id.et_set_password_input;
      EditText etSetPasswordInput = (EditText) rootView.findViewById(id);
      if (etSetPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_set_password_input_again;
      EditText etSetPasswordInputAgain = (EditText) rootView.findViewById(id);
      if (etSetPasswordInputAgain == null) {
        break missingId;
      }

      id = R.id.ivbtn_set_password_input;
      ImageButton ivbtnSetPasswordInput = (ImageButton) rootView.findViewById(id);
      if (ivbtnSetPasswordInput == null) {
        break missingId;
      }

      id = R.id.ivbtn_set_password_input_again;
      ImageButton ivbtnSetPasswordInputAgain = (ImageButton) rootView.findViewById(id);
      if (ivbtnSetPasswordInputAgain == null) {
        break missingId;
      }

      id = R.id.rl_set_password_input;
      RelativeLayout rlSetPasswordInput = (RelativeLayout) rootView.findViewById(id);
      if (rlSetPasswordInput == null) {
        break missingId;
      }

      id = R.id.rl_set_password_input_again;
      RelativeLayout rlSetPasswordInputAgain = (RelativeLayout) rootView.findViewById(id);
      if (rlSetPasswordInputAgain == null) {
        break missingId;
      }

      id = R.id.tv_set_password_info;
      TextView tvSetPasswordInfo = (TextView) rootView.findViewById(id);
      if (tvSetPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_set_password_title;
      TextView tvSetPasswordTitle = (TextView) rootView.findViewById(id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, btnNextStepSetPassword,
          etSetPasswordInput, etSetPasswordInputAgain, ivbtnSetPasswordInput,
          ivbtnSetPasswordInputAgain, rlSetPasswordInput, rlSetPasswordInputAgain,
          tvSetPasswordInfo, tvSetPasswordTitle);
    }
    // Example: if only et_set_password_input_again is absent, the first two lookups succeed, id
    // holds that view's id, and the message ends with the package name followed by
    // :id/et_set_password_input_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
