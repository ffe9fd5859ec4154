/*
 * Collects typed references to the 13 child views of a form layout under a LinearLayout root.
 * These are phone, code, captcha and two password inputs, two hide toggles, back and captcha
 * images, save and code buttons, and two text views. inflate parses the layout and hands the root
 * to bind. bind resolves each child by ID in a fixed order and constructs the binding only when
 * all are present. A missing view stops the lookups at that point and raises a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ForgetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText graphCaptchaInput;

  @NonNull
  public final ImageButton hideConfirmPsdButton;

  @NonNull
  public final ImageButton hideNewPsdButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView graphCaptchaIcon;

  @NonNull
  public final EditText mobileNo;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final TextView areaNumText;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final Button verifyCodeButton;

  @NonNull
  public final TextView windowTitleText;

  /**
   * Fields are paired with parameters by position, not by name. For example, windowTileText is
   * stored in windowTitleText and tvAreanum in areaNumText. Because five parameters are EditTexts,
   * reordering them would still compile but would silently swap views.
   */
  private ForgetActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetpsdSave,
      @NonNull EditText confirmpwd, @NonNull EditText etGraphCaptcha,
      @NonNull ImageButton ibtnHideInputConfirmPsd, @NonNull ImageButton ibtnHideInputNewPsd,
      @NonNull ImageView ivBack, @NonNull ImageView ivGraphCaptcha, @NonNull EditText mobileno,
      @NonNull EditText newpwd, @NonNull TextView tvAreanum, @NonNull EditText verifycode,
      @NonNull Button verifycodebtn, @NonNull TextView windowTileText) {
    this.root = rootView;
    this.btnSave = btnForgetpsdSave;
    this.confirmPwd = confirmpwd;
    this.graphCaptchaInput = etGraphCaptcha;
    this.hideConfirmPsdButton = ibtnHideInputConfirmPsd;
    this.hideNewPsdButton = ibtnHideInputNewPsd;
    this.backIcon = ivBack;
    this.graphCaptchaIcon = ivGraphCaptcha;
    this.mobileNo = mobileno;
    this.newPwd = newpwd;
    this.areaNumText = tvAreanum;
    this.verifyCode = verifycode;
    this.verifyCodeButton = verifycodebtn;
    this.windowTitleText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID of the first view
    // not found. The code after the block turns that ID into a resource name for the exception.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      Button btnForgetpsdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpsdSave == null) {
        break missingId;
      }

      // The generic lookup takes its type from the local variable, so each ID must match its
      // local. A view of another type under that ID throws ClassCastException at this assignment.
      id = R.id.confirmpwd;
      EditText confirmpwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmpwd == null) {
        break missingId;
      }

      id = R.id.et_graph_captcha;
      EditText etGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.ibtn_hide_input_confirm_psd;
      ImageButton ibtnHideInputConfirmPsd = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHideInputConfirmPsd == null) {
        break missingId;
      }

      id = R.id.ibtn_hide_input_new_psd;
      ImageButton ibtnHideInputNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHideInputNewPsd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_graph_captcha;
      ImageView ivGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.mobileno;
      EditText mobileno = ViewBindings.findChildViewById(rootView, id);
      if (mobileno == null) {
        break missingId;
      }

      id = R.id.newpwd;
      EditText newpwd = ViewBindings.findChildViewById(rootView, id);
      if (newpwd == null) {
        break missingId;
      }

      id = R.id.tv_areanum;
      TextView tvAreanum = ViewBindings.findChildViewById(rootView, id);
      if (tvAreanum == null) {
        break missingId;
      }

      id = R.id.verifycode;
      EditText verifycode = ViewBindings.findChildViewById(rootView, id);
      if (verifycode == null) {
        break missingId;
      }

      id = R.id.verifycodebtn;
      Button verifycodebtn = ViewBindings.findChildViewById(rootView, id);
      if (verifycodebtn == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. The root cast throws
      // if the layout's top view is not a LinearLayout.
      return new ForgetActivityBinding((LinearLayout) rootView, btnForgetpsdSave, confirmpwd,
          etGraphCaptcha, ibtnHideInputConfirmPsd, ibtnHideInputNewPsd, ivBack, ivGraphCaptcha,
          mobileno, newpwd, tvAreanum, verifycode, verifycodebtn, windowTileText);
    }
    // Reached only through a break, so id names a view absent from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
