/*
 * Connects the views of the login layout to typed, non-null fields so callers can reach them
 * without looking up IDs themselves. Control runs from either inflate overload into bind, which
 * finds all eighteen views by ID and only then calls the private constructor. An instance
 * therefore exists only when every view was found. A missing view ends the lookup with an
 * exception naming that view's ID. The root of the layout is kept as a LinearLayout and returned
 * by getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ck1;

  @NonNull
  public final EditText etLoginMobileNumber;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView forget;

  @NonNull
  public final ImageButton ivbtnAccountHide;

  @NonNull
  public final LinearLayout llChs;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView reg;

  @NonNull
  public final ImageView taobao;

  @NonNull
  public final ImageButton tvLoginBack;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final TextView windowTileText;

  /**
   * Private, so bind is the only way to create an instance. bind passes values here only after
   * checking each one for null, which is what makes every field below safe to read.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ck1,
      @NonNull EditText etLoginMobileNumber, @NonNull EditText etLoginPassword,
      @NonNull ImageView facebook, @NonNull TextView forget, @NonNull ImageButton ivbtnAccountHide,
      @NonNull LinearLayout llChs, @NonNull Button login, @NonNull TextView msg,
      @NonNull ImageView qq, @NonNull TextView reg, @NonNull ImageView taobao,
      @NonNull ImageButton tvLoginBack, @NonNull TextView tvLoginTips, @NonNull ImageView weibo,
      @NonNull ImageView weixin, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ck1 = ck1;
    this.etLoginMobileNumber = etLoginMobileNumber;
    this.etLoginPassword = etLoginPassword;
    this.facebook = facebook;
    this.forget = forget;
    this.ivbtnAccountHide = ivbtnAccountHide;
    this.llChs = llChs;
    this.login = login;
    this.msg = msg;
    this.qq = qq;
    this.reg = reg;
    this.taobao = taobao;
    this.tvLoginBack = tvLoginBack;
    this.tvLoginTips = tvLoginTips;
    this.weibo = weibo;
    this.weixin = weixin;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root element, so that root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root view and not the
    // parent. bind and its LinearLayout cast need that root. The parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break leaves this block and skips the return, so the code after the block runs only when a
    // lookup failed.
    missingId: {
      id = R.id.ck_1;
      CheckBox ck1 = rootView.findViewById(id);
      if (ck1 == null) {
        break missingId;
      }

      id = R.id.et_login_mobile_number;
      EditText etLoginMobileNumber = rootView.findViewById(id);
      if (etLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.ivbtn_account_hide;
      ImageButton ivbtnAccountHide = rootView.findViewById(id);
      if (ivbtnAccountHide == null) {
        break missingId;
      }

      id = R.id.ll_chs;
      LinearLayout llChs = rootView.findViewById(id);
      if (llChs == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = rootView.findViewById(id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.taobao;
      ImageView taobao = rootView.findViewById(id);
      if (taobao == null) {
        break missingId;
      }

      id = R.id.tv_login_back;
      ImageButton tvLoginBack = rootView.findViewById(id);
      if (tvLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = rootView.findViewById(id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // eighteen views were found.
      return new ActivityLoginBinding((LinearLayout) rootView, ck1, etLoginMobileNumber,
          etLoginPassword, facebook, forget, ivbtnAccountHide, llChs, login, msg, qq, reg, taobao,
          tvLoginBack, tvLoginTips, weibo, weixin, windowTileText);
    }
    // id still holds the last ID tried, which is the one that came back null. So the message names
    // that view, in the form "com.telvaro.paobu:id/forget".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName builds the readable name from the ID. This gives a clearer message than the
    // raw integer, and the exception is still a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
