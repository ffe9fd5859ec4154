/*
 * Gives typed access to the views of the activity_login layout. Both inflate methods build that
 * layout and pass its root to bind, which looks up seventeen child views by id and hands them to
 * the private constructor, so each public field is set once. bind can also be called on a view
 * that was inflated elsewhere. If any expected id cannot be found, no instance is created, and a
 * NullPointerException names the first missing id in lookup order.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete type.
 */
public final class LoginBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is reachable only through getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public field holds the view bind found for one id, and the field names differ from the
   * ids: checkBox comes from R.id.ck_1, mobileNumberInput from R.id.et_login_mobile_number,
   * windowTitleText from R.id.windowTileText.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final EditText mobileNumberInput;

  @androidx.annotation.NonNull
  public final EditText passwordInput;

  @androidx.annotation.NonNull
  public final ImageView facebookIcon;

  @androidx.annotation.NonNull
  public final TextView forgetText;

  /**
   * Filled from R.id.ivbtn_account_hide.
   */
  @androidx.annotation.NonNull
  public final ImageButton accountHideButton;

  @androidx.annotation.NonNull
  public final LinearLayout chsLayout;

  @androidx.annotation.NonNull
  public final Button loginButton;

  @androidx.annotation.NonNull
  public final TextView msgText;

  @androidx.annotation.NonNull
  public final ImageView qqIcon;

  @androidx.annotation.NonNull
  public final TextView regText;

  @androidx.annotation.NonNull
  public final ImageView taobaoIcon;

  /**
   * Filled from R.id.tv_login_back and cast to ImageButton, so the view with that id in the layout
   * must be an ImageButton, or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ImageButton loginBackButton;

  @androidx.annotation.NonNull
  public final TextView loginTipsText;

  @androidx.annotation.NonNull
  public final ImageView weiboIcon;

  @androidx.annotation.NonNull
  public final ImageView weixinIcon;

  @androidx.annotation.NonNull
  public final TextView windowTitleText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null. Many
   * parameters share a type, so a swapped argument in bind would still compile; the parameter
   * order has to match that call.
   */
  private LoginBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull CheckBox checkBox,
      @androidx.annotation.NonNull EditText mobileNumberInput,
      @androidx.annotation.NonNull EditText passwordInput,
      @androidx.annotation.NonNull ImageView facebookIcon, @androidx.annotation.NonNull TextView forgetText,
      @androidx.annotation.NonNull ImageButton accountHideButton,
      @androidx.annotation.NonNull LinearLayout chsLayout, @androidx.annotation.NonNull Button loginButton,
      @androidx.annotation.NonNull TextView msgText, @androidx.annotation.NonNull ImageView qqIcon,
      @androidx.annotation.NonNull TextView regText, @androidx.annotation.NonNull ImageView taobaoIcon,
      @androidx.annotation.NonNull ImageButton loginBackButton,
      @androidx.annotation.NonNull TextView loginTipsText, @androidx.annotation.NonNull ImageView weiboIcon,
      @androidx.annotation.NonNull ImageView weixinIcon,
      @androidx.annotation.NonNull TextView windowTitleText) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.mobileNumberInput = mobileNumberInput;
    this.passwordInput = passwordInput;
    this.facebookIcon = facebookIcon;
    this.forgetText = forgetText;
    this.accountHideButton = accountHideButton;
    this.chsLayout = chsLayout;
    this.loginButton = loginButton;
    this.msgText = msgText;
    this.qqIcon = qqIcon;
    this.regText = regText;
    this.taobaoIcon = taobaoIcon;
    this.loginBackButton = loginBackButton;
    this.loginTipsText = loginTipsText;
    this.weiboIcon = weiboIcon;
    this.weixinIcon = weixinIcon;
    this.windowTitleText = windowTitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always false. Attaching happens by hand below, so bind receives the inflated root and not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this labeled block. The block's normal end
    // returns the new binding, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order, and the first null decides the error. Example: if ck_1 and
      // both EditTexts are found but facebook is not, id becomes R.id.facebook and the later ids
      // are never checked. A view that is found but has another type fails at its cast with
      // ClassCastException instead.
      CheckBox ck1 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ck_1);
      if (ck1 == null) {
        id = R.id.ck_1;
        break missingId;
      }

      EditText etLoginMobileNumber = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_login_mobile_number);
      if (etLoginMobileNumber == null) {
        id = R.id.et_login_mobile_number;
        break missingId;
      }

      EditText etLoginPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_login_password);
      if (etLoginPassword == null) {
        id = R.id.et_login_password;
        break missingId;
      }

      ImageView facebook = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.facebook);
      if (facebook == null) {
        id = R.id.facebook;
        break missingId;
      }

      TextView forget = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.forget);
      if (forget == null) {
        id = R.id.forget;
        break missingId;
      }

      ImageButton ivbtnAccountHide = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivbtn_account_hide);
      if (ivbtnAccountHide == null) {
        id = R.id.ivbtn_account_hide;
        break missingId;
      }

      LinearLayout llChs = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_chs);
      if (llChs == null) {
        id = R.id.ll_chs;
        break missingId;
      }

      Button login = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.login);
      if (login == null) {
        id = R.id.login;
        break missingId;
      }

      TextView msg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.msg);
      if (msg == null) {
        id = R.id.msg;
        break missingId;
      }

      ImageView qq = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.qq);
      if (qq == null) {
        id = R.id.qq;
        break missingId;
      }

      TextView reg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.reg);
      if (reg == null) {
        id = R.id.reg;
        break missingId;
      }

      ImageView taobao = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.taobao);
      if (taobao == null) {
        id = R.id.taobao;
        break missingId;
      }

      ImageButton tvLoginBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_login_back);
      if (tvLoginBack == null) {
        id = R.id.tv_login_back;
        break missingId;
      }

      TextView tvLoginTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_login_tips);
      if (tvLoginTips == null) {
        id = R.id.tv_login_tips;
        break missingId;
      }

      ImageView weibo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.weibo);
      if (weibo == null) {
        id = R.id.weibo;
        break missingId;
      }

      ImageView weixin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.weixin);
      if (weixin == null) {
        id = R.id.weixin;
        break missingId;
      }

      TextView windowTileText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.windowTileText);
      if (windowTileText == null) {
        id = R.id.windowTileText;
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all seventeen lookups passed.
      return new LoginBinding((LinearLayout) rootView, ck1, etLoginMobileNumber, etLoginPassword,
          facebook, forget, ivbtnAccountHide, llChs, login, msg, qq, reg, taobao, tvLoginBack,
          tvLoginTips, weibo, weixin, windowTileText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
