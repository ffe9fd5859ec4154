/*
 * Binds the activity_forget layout, a password-reset form, to typed fields. These cover a phone
 * number with an area code label, a graph captcha image and its input, an SMS-style verification
 * code with its request button, new and confirm password inputs with show or hide toggles, a save
 * button, a back image and a title. inflate creates the layout and passes the root to bind. bind
 * finds all thirteen children by ID before constructing the object. A layout that lacks any of
 * them produces a NullPointerException naming that ID, never a partly filled binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * The top element of activity_forget must be a LinearLayout, because bind casts the passed view
   * to that type without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetpsdSave;

  @NonNull
  public final EditText confirmpwd;

  @NonNull
  public final EditText etGraphCaptcha;

  @NonNull
  public final ImageButton ibtnHideInputConfirmPsd;

  @NonNull
  public final ImageButton ibtnHideInputNewPsd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGraphCaptcha;

  @NonNull
  public final EditText mobileno;

  @NonNull
  public final EditText newpwd;

  @NonNull
  public final TextView tvAreanum;

  @NonNull
  public final EditText verifycode;

  @NonNull
  public final Button verifycodebtn;

  @NonNull
  public final TextView windowTileText;

  /**
   * Private, so only bind builds instances, and only once each argument has been found non-null.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetpsdSave,
      @NonNull EditText confirmpwd, @NonNull EditText etGraphCaptcha,
      @NonNull ImageButton ibtnHideInputConfirmPsd, @NonNull ImageButton ibtnHideInputNewPsd,
      @NonNull ImageView ivBack, @NonNull ImageView ivGraphCaptcha, @NonNull EditText mobileno,
      @NonNull EditText newpwd, @NonNull TextView tvAreanum, @NonNull EditText verifycode,
      @NonNull Button verifycodebtn, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.btnForgetpsdSave = btnForgetpsdSave;
    this.confirmpwd = confirmpwd;
    this.etGraphCaptcha = etGraphCaptcha;
    this.ibtnHideInputConfirmPsd = ibtnHideInputConfirmPsd;
    this.ibtnHideInputNewPsd = ibtnHideInputNewPsd;
    this.ivBack = ivBack;
    this.ivGraphCaptcha = ivGraphCaptcha;
    this.mobileno = mobileno;
    this.newpwd = newpwd;
    this.tvAreanum = tvAreanum;
    this.verifycode = verifycode;
    this.verifycodebtn = verifycodebtn;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params come only from its own XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so that inflate returns the form's root and not
    // the parent. Attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, and findViewById also searches descendants.
   * Each found view is cast to its declared widget type, so a view with the right ID but a
   * different class fails with ClassCastException.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each null result breaks out at once. For example, if
    // verifycode is absent, the twelve earlier views are found, id is left at R.id.verifycode, and
    // that name is the one reported.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      Button btnForgetpsdSave = (Button) rootView.findViewById(id);
      if (btnForgetpsdSave == null) {
        break missingId;
      }

      id = R.id.confirmpwd;
      EditText confirmpwd = (EditText) rootView.findViewById(id);
      if (confirmpwd == null) {
        break missingId;
      }

      id = R.id.et_graph_captcha;
      EditText etGraphCaptcha = (EditText) rootView.findViewById(id);
      if (etGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.ibtn_hide_input_confirm_psd;
      ImageButton ibtnHideInputConfirmPsd = (ImageButton) rootView.findViewById(id);
      if (ibtnHideInputConfirmPsd == null) {
        break missingId;
      }

      id = R.id.ibtn_hide_input_new_psd;
      ImageButton ibtnHideInputNewPsd = (ImageButton) rootView.findViewById(id);
      if (ibtnHideInputNewPsd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_graph_captcha;
      ImageView ivGraphCaptcha = (ImageView) rootView.findViewById(id);
      if (ivGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.mobileno;
      EditText mobileno = (EditText) rootView.findViewById(id);
      if (mobileno == null) {
        break missingId;
      }

      id = R.id.newpwd;
      EditText newpwd = (EditText) rootView.findViewById(id);
      if (newpwd == null) {
        break missingId;
      }

      id = R.id.tv_areanum;
      TextView tvAreanum = (TextView) rootView.findViewById(id);
      if (tvAreanum == null) {
        break missingId;
      }

      id = R.id.verifycode;
      EditText verifycode = (EditText) rootView.findViewById(id);
      if (verifycode == null) {
        break missingId;
      }

      id = R.id.verifycodebtn;
      Button verifycodebtn = (Button) rootView.findViewById(id);
      if (verifycodebtn == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = (TextView) rootView.findViewById(id);
      if (windowTileText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast is checked by the runtime
      // here.
      return new ActivityForgetBinding((LinearLayout) rootView, btnForgetpsdSave, confirmpwd,
          etGraphCaptcha, ibtnHideInputConfirmPsd, ibtnHideInputNewPsd, ivBack, ivGraphCaptcha,
          mobileno, newpwd, tvAreanum, verifycode, verifycodebtn, windowTileText);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name, which would
    // replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
