/*
 * Binds the activity_sms_login layout with plain view binding rather than data binding. bind looks
 * up nine child views by id under a root that must be a LinearLayout and wraps them in a new
 * instance, and inflate builds the layout and hands its root to bind. A failed lookup throws a
 * NullPointerException naming the missing view's resource, so a layout edit that drops or renames
 * one of these ids shows up at bind time rather than on first use. The object holds only final
 * references and does not change after construction.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivitySmsLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText graphCaptchaEdit;

  @NonNull
  public final ImageView graphCaptchaImage;

  @NonNull
  public final EditText mobileNoEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView areaNumText;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final Button verifyCodeButton;

  @NonNull
  public final TextView windowTitleText;

  /**
   * Private, so bind is the only way to build one. Parameter names follow the layout ids while the
   * fields use other names; for example, btnForgetpsdSave is stored in saveButton and
   * windowTileText in windowTitleText.
   */
  private ActivitySmsLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetpsdSave,
      @NonNull EditText etGraphCaptcha, @NonNull ImageView ivBack, @NonNull ImageView ivGraphCaptcha,
      @NonNull EditText mobileno, @NonNull TextView tvAreanum, @NonNull EditText verifycode,
      @NonNull Button verifycodebtn, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.saveButton = btnForgetpsdSave;
    this.graphCaptchaEdit = etGraphCaptcha;
    this.backImage = ivBack;
    this.graphCaptchaImage = ivGraphCaptcha;
    this.mobileNoEdit = mobileno;
    this.areaNumText = tvAreanum;
    this.verifyCodeEdit = verifycode;
    this.verifyCodeButton = verifycodebtn;
    this.windowTitleText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // If the inflater attached the view itself it would return the parent, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // For example, if the first four lookups succeed and mobileno is absent, id is R.id.mobileno
    // when the block is left.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_graph_captcha;
      EditText graphCaptchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (graphCaptchaEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_graph_captcha;
      ImageView graphCaptchaImage = ViewBindings.findChildViewById(rootView, id);
      if (graphCaptchaImage == null) {
        break missingId;
      }

      id = R.id.mobileno;
      EditText mobileNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdit == null) {
        break missingId;
      }

      id = R.id.tv_areanum;
      TextView areaNumText = ViewBindings.findChildViewById(rootView, id);
      if (areaNumText == null) {
        break missingId;
      }

      id = R.id.verifycode;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verifycodebtn;
      Button verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Reached only once all nine views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySmsLoginBinding((LinearLayout) rootView, saveButton, graphCaptchaEdit,
          backImage, graphCaptchaImage, mobileNoEdit, areaNumText, verifyCodeEdit, verifyCodeButton,
          windowTileText);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
