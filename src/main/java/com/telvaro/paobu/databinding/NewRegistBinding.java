/*
 * Binds the new_regist layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up twelve required child views by ID and only then constructs the binding. A
 * lookup that finds nothing stops bind and raises a NullPointerException naming the missing
 * resource, so a binding never exists with a null view field. The root must be a LinearLayout,
 * since bind casts it without checking.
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

/**
 * A view binding class for the layout "new_regist", providing type-safe access to views by ID.
 */
public final class NewRegistBinding implements ViewBinding {
  /**
   * The root view this binding is bound to. Generally the highest level
   * {@link android.view.ViewGroup} in a layout. To obtain this from code, use
   * {@link ViewBinding#getRoot()}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetpsdSave;

  @NonNull
  public final ImageButton ck1;

  @NonNull
  public final EditText etGraphCaptcha;

  @NonNull
  public final EditText etPn;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final ImageButton ibtnRegisterBack;

  @NonNull
  public final ImageView ivGraphCaptcha;

  @NonNull
  public final TextView tvAreanum;

  @NonNull
  public final TextView tvRegisterTips;

  @NonNull
  public final EditText verifycode;

  @NonNull
  public final Button verifycodebtn;

  @NonNull
  public final TextView windowTileText;

  /**
   * Private so that bind is the only way to build a binding; it stores the views as given and
   * checks nothing itself.
   */
  private NewRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetpsdSave,
      @NonNull ImageButton ck1, @NonNull EditText etGraphCaptcha, @NonNull EditText etPn,
      @NonNull EditText etPw, @NonNull ImageButton ibtnRegisterBack,
      @NonNull ImageView ivGraphCaptcha, @NonNull TextView tvAreanum,
      @NonNull TextView tvRegisterTips, @NonNull EditText verifycode,
      @NonNull Button verifycodebtn, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.btnForgetpsdSave = btnForgetpsdSave;
    this.ck1 = ck1;
    this.etGraphCaptcha = etGraphCaptcha;
    this.etPn = etPn;
    this.etPw = etPw;
    this.ibtnRegisterBack = ibtnRegisterBack;
    this.ivGraphCaptcha = ivGraphCaptcha;
    this.tvAreanum = tvAreanum;
    this.tvRegisterTips = tvRegisterTips;
    this.verifycode = verifycode;
    this.verifycodebtn = verifycodebtn;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and must be
   * added to one by the caller.
   */
  @NonNull
  public static NewRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return NewRegistBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout parameters, and attaching is done by hand below, so passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NewRegistBinding.bind(root);
  }

  @NonNull
  public static NewRegistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first
    // missing view in this order. For example, if et_pn is absent, the first three lookups
    // succeed, id is R.id.et_pn when the block exits, and the message names that resource.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      Button btnForgetpsdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpsdSave == null) {
        break missingId;
      }

      id = R.id.ck_1;
      ImageButton ck1 = ViewBindings.findChildViewById(rootView, id);
      if (ck1 == null) {
        break missingId;
      }

      id = R.id.et_graph_captcha;
      EditText etGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.et_pn;
      EditText etPn = ViewBindings.findChildViewById(rootView, id);
      if (etPn == null) {
        break missingId;
      }

      id = R.id.et_pw;
      EditText etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.ibtn_register_back;
      ImageButton ibtnRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRegisterBack == null) {
        break missingId;
      }

      id = R.id.iv_graph_captcha;
      ImageView ivGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_areanum;
      TextView tvAreanum = ViewBindings.findChildViewById(rootView, id);
      if (tvAreanum == null) {
        break missingId;
      }

      id = R.id.tv_register_tips;
      TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTips == null) {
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

      return new NewRegistBinding((LinearLayout) rootView, btnForgetpsdSave, ck1,
          etGraphCaptcha, etPn, etPw, ibtnRegisterBack, ivGraphCaptcha, tvAreanum,
          tvRegisterTips, verifycode, verifycodebtn, windowTileText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
