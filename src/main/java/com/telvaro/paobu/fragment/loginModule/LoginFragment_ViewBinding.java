/*
 * Binds the login screen's views into a LoginFragment and sends each clickable view's clicks to
 * the fragment's single onClick handler. The constructor looks up every view by id in the inflated
 * source view, checks its type, writes it into the fragment's field and, for clickable views, also
 * keeps the view here and attaches a listener. unbind must be called once, after the constructor.
 * It clears the fragment's fields, detaches those listeners and drops the kept views.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Implements Unbinder so the owner can release every binding through one unbind call once the
 * views are gone.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses null
   * to detect a second call.
   */
  private LoginFragment target;

  /**
   * Each of these View fields holds a clickable view that got a listener, so unbind can detach it
   * even after the fragment's own field has been nulled.
   */
  private View tvQuickLoginZoneView;

  private View ivbtnQuickLoginCleanView;

  private View ivbtnAccountHideView;

  private View btnLoginPageView;

  private View tvLoginTypeChangeView;

  private View tvLoginFindPasswordView;

  private View ivWechatView;

  private View ivQqView;

  private View ivSinaView;

  private View ivTaobaoView;

  /**
   * Must run on the UI thread with a fully inflated source. Each required lookup throws if its id
   * is absent or the view has the wrong class, so a layout mismatch fails here rather than later
   * as a null field.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Views that are only read and never clicked are found and cast in one step, with no listener.
    target.surfaceViewLogin = Utils.findRequiredViewAsType(source, R.id.surface_login_page, "field 'surfaceViewLogin'", SurfaceView.class);
    target.tvLoginPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_page_title, "field 'tvLoginPageTitle'", TextView.class);
    target.tvLoginPageTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_login_page_title_tips, "field 'tvLoginPageTitleTips'", TextView.class);
    // Shared scratch variable that holds each clickable view between lookup, cast, storage and
    // listener setup.
    View view;
    // The description string names both the field and the onClick method, so a failed lookup
    // reports every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_quick_login_zone, "field 'tvQuickLoginZone' and method 'onClick'");
    // castView only checks and narrows the view already found. It keeps the raw reference in view
    // for the listener below.
    target.tvQuickLoginZone = Utils.castView(view, R.id.tv_quick_login_zone, "field 'tvQuickLoginZone'", TextView.class);
    // Keeps the raw view here because unbind nulls the fragment's field before it detaches
    // listeners.
    tvQuickLoginZoneView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick only once.
    // Every clickable view passes itself to the same onClick, so the fragment has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone input is only read, so it gets no listener.
    target.etQuickLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_quick_login_phone, "field 'etQuickLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_quick_login_clean, "field 'ivbtnQuickLoginClean' and method 'onClick'");
    target.ivbtnQuickLoginClean = Utils.castView(view, R.id.ivbtn_quick_login_clean, "field 'ivbtnQuickLoginClean'", ImageButton.class);
    ivbtnQuickLoginCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_account_hide, "field 'ivbtnAccountHide' and method 'onClick'");
    target.ivbtnAccountHide = Utils.castView(view, R.id.ivbtn_account_hide, "field 'ivbtnAccountHide'", ImageButton.class);
    ivbtnAccountHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoginInputPassword = Utils.findRequiredViewAsType(source, R.id.rl_login_input_password, "field 'rlLoginInputPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_page, "field 'btnLoginPage' and method 'onClick'");
    target.btnLoginPage = Utils.castView(view, R.id.btn_login_page, "field 'btnLoginPage'", Button.class);
    btnLoginPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type_change, "field 'tvLoginTypeChange' and method 'onClick'");
    target.tvLoginTypeChange = Utils.castView(view, R.id.tv_login_type_change, "field 'tvLoginTypeChange'", TextView.class);
    tvLoginTypeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_find_password, "field 'tvLoginFindPassword' and method 'onClick'");
    target.tvLoginFindPassword = Utils.castView(view, R.id.tv_login_find_password, "field 'tvLoginFindPassword'", TextView.class);
    tvLoginFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'onClick'");
    target.ivSina = Utils.castView(view, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    ivSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taobao, "field 'ivTaobao' and method 'onClick'");
    target.ivTaobao = Utils.castView(view, R.id.iv_taobao, "field 'ivTaobao'", ImageView.class);
    ivTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy-policy text and checkbox are bound as plain fields. Reacting to the checkbox is
    // left to the fragment.
    target.tvLoginBottom = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom, "field 'tvLoginBottom'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.ckPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy_policy, "field 'ckPrivacyPolicy'", CheckBox.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the base fields
   * and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local first so the fragment's fields can still be cleared after the member is
    // nulled.
    LoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the member before the other work makes any later unbind call throw, instead of
    // running a second time on views already released.
    this.target = null;

    // Nulling the fragment's fields stops it from holding destroyed views. Any code that reads
    // these fields after unbind sees null.
    target.surfaceViewLogin = null;
    target.tvLoginPageTitle = null;
    target.tvLoginPageTitleTips = null;
    target.tvQuickLoginZone = null;
    target.etQuickLoginPhone = null;
    target.ivbtnQuickLoginClean = null;
    target.etLoginPassword = null;
    target.ivbtnAccountHide = null;
    target.rlLoginInputPassword = null;
    target.btnLoginPage = null;
    target.tvLoginTypeChange = null;
    target.tvLoginFindPassword = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.ivSina = null;
    target.ivTaobao = null;
    target.tvLoginBottom = null;
    target.tvPrivacyPolicy = null;
    target.ckPrivacyPolicy = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment, so the view no longer keeps the fragment alive.
    tvQuickLoginZoneView.setOnClickListener(null);
    tvQuickLoginZoneView = null;
    ivbtnQuickLoginCleanView.setOnClickListener(null);
    ivbtnQuickLoginCleanView = null;
    ivbtnAccountHideView.setOnClickListener(null);
    ivbtnAccountHideView = null;
    btnLoginPageView.setOnClickListener(null);
    btnLoginPageView = null;
    tvLoginTypeChangeView.setOnClickListener(null);
    tvLoginTypeChangeView = null;
    tvLoginFindPasswordView.setOnClickListener(null);
    tvLoginFindPasswordView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivSinaView.setOnClickListener(null);
    ivSinaView = null;
    ivTaobaoView.setOnClickListener(null);
    ivTaobaoView = null;
  }
}
