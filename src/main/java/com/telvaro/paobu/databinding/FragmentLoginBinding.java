/*
 * Binds the login screen layout to typed view references. The inflate overloads inflate
 * R.layout.fragment_login without attaching it, add it to the parent only when asked, and pass the
 * new root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws naming the first id it could not
 * find. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginPageButton;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView sinaIcon;

  @NonNull
  public final ImageView taobaoIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageButton accountHideButton;

  @NonNull
  public final ImageButton quickLoginCleanButton;

  @NonNull
  public final LinearLayout loginBottomLayout;

  @NonNull
  public final LinearLayout thirdLoginBottomLayout;

  @NonNull
  public final RelativeLayout loginInputPasswordLayout;

  @NonNull
  public final SurfaceView loginSurfaceView;

  @NonNull
  public final TextView loginBottomText;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipsText;

  @NonNull
  public final TextView typeChangeText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView quickLoginZoneText;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginPageButton, @NonNull CheckBox privacyPolicyCheckBox,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText, @NonNull ImageView qqIcon,
      @NonNull ImageView sinaIcon, @NonNull ImageView taobaoIcon, @NonNull ImageView wechatIcon,
      @NonNull ImageButton accountHideButton, @NonNull ImageButton quickLoginCleanButton,
      @NonNull LinearLayout loginBottomLayout, @NonNull LinearLayout thirdLoginBottomLayout,
      @NonNull RelativeLayout loginInputPasswordLayout, @NonNull SurfaceView loginSurfaceView,
      @NonNull TextView loginBottomText, @NonNull TextView findPasswordText, @NonNull TextView titleText,
      @NonNull TextView titleTipsText, @NonNull TextView typeChangeText, @NonNull TextView privacyPolicyText,
      @NonNull TextView quickLoginZoneText) {
    this.rootView = rootView;
    this.loginPageButton = loginPageButton;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.qqIcon = qqIcon;
    this.sinaIcon = sinaIcon;
    this.taobaoIcon = taobaoIcon;
    this.wechatIcon = wechatIcon;
    this.accountHideButton = accountHideButton;
    this.quickLoginCleanButton = quickLoginCleanButton;
    this.loginBottomLayout = loginBottomLayout;
    this.thirdLoginBottomLayout = thirdLoginBottomLayout;
    this.loginInputPasswordLayout = loginInputPasswordLayout;
    this.loginSurfaceView = loginSurfaceView;
    this.loginBottomText = loginBottomText;
    this.findPasswordText = findPasswordText;
    this.titleText = titleText;
    this.titleTipsText = titleTipsText;
    this.typeChangeText = typeChangeText;
    this.privacyPolicyText = privacyPolicyText;
    this.quickLoginZoneText = quickLoginZoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout's root layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root rather
    // than the parent. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching with a null parent fails here with NullPointerException, so callers passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is reported even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so that at the break id still holds the id that was
    // just looked up. findChildViewById searches the descendants of rootView.
    missingId: {
      // The lookup order decides which id is reported. For example, if both iv_qq and
      // tv_privacy_policy are absent, the loop breaks at iv_qq and the message names only that id.
      id = R.id.btn_login_page;
      Button loginPageButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPageButton == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy_policy;
      CheckBox privacyPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.et_quick_login_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.iv_taobao;
      ImageView taobaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (taobaoIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.ivbtn_account_hide;
      ImageButton accountHideButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHideButton == null) {
        break missingId;
      }

      id = R.id.ivbtn_quick_login_clean;
      ImageButton quickLoginCleanButton = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginCleanButton == null) {
        break missingId;
      }

      id = R.id.ll_login_bottom;
      LinearLayout loginBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_third_login_bottom;
      LinearLayout thirdLoginBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_login_input_password;
      RelativeLayout loginInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.surface_login_page;
      SurfaceView loginSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (loginSurfaceView == null) {
        break missingId;
      }

      id = R.id.tv_login_bottom;
      TextView loginBottomText = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomText == null) {
        break missingId;
      }

      id = R.id.tv_login_find_password;
      TextView findPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login_page_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_login_page_title_tips;
      TextView titleTipsText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipsText == null) {
        break missingId;
      }

      id = R.id.tv_login_type_change;
      TextView typeChangeText = ViewBindings.findChildViewById(rootView, id);
      if (typeChangeText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_quick_login_zone;
      TextView quickLoginZoneText = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginZoneText == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so no argument here is null.
      return new FragmentLoginBinding((RelativeLayout) rootView, loginPageButton,
          privacyPolicyCheckBox, passwordEditText, phoneEditText, qqIcon, sinaIcon, taobaoIcon,
          wechatIcon, accountHideButton, quickLoginCleanButton, loginBottomLayout,
          thirdLoginBottomLayout, loginInputPasswordLayout, loginSurfaceView, loginBottomText,
          findPasswordText, titleText, titleTipsText, typeChangeText, privacyPolicyText,
          quickLoginZoneText);
    }
    // getResourceName turns the numeric id into its full resource name, giving a message such as
    // "Missing required view with ID: <package>:id/btn_login_page".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
