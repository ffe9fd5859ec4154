/*
 * Connects AccountSafeFragment to its inflated layout. The constructor finds each required view by
 * ID, casts it to the field's type, stores it on the fragment and routes clicks on the tappable
 * ones to the fragment's onClick. The clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind nulls the fragment's view fields and every
 * listener, and it can succeed only once per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public class AccountSafeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private AccountSafeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for each View field
   * below.
   */
  private View ibtnNavigationBarLeftView;

  private View civAccountPhoneView;

  private View civAccountsSinaView;

  private View civAccountWechatView;

  private View civAccountQqView;

  private View civAccountTaobaoView;

  private View civAccountFacebookView;

  private View civAccountOtherView;

  private View civAccountModifyPsdView;

  private View btnAccountLogoutView;

  /**
   * Has no matching fragment field; the cancellation row is looked up only for its click.
   */
  private View cancellationView;

  /**
   * Must run on the UI thread; findRequiredView throws if an ID is missing from source, and the
   * description string names the field and method in that error.
   */
  @UiThread
  public AccountSafeFragment_ViewBinding(final AccountSafeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnNavigationBarLeftView = view;
    // DebouncingOnClickListener suppresses a rapid second tap, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound to fields only, with no click handling.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.civAccountShuaId = Utils.findRequiredViewAsType(source, R.id.civ_account_shua_id, "field 'civAccountShuaId'", CustomItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_account_phone, "field 'civAccountPhone' and method 'onClick'");
    target.civAccountPhone = Utils.castView(view, R.id.civ_account_phone, "field 'civAccountPhone'", CustomItemView.class);
    civAccountPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_accounts_sina, "field 'civAccountsSina' and method 'onClick'");
    target.civAccountsSina = Utils.castView(view, R.id.civ_accounts_sina, "field 'civAccountsSina'", CustomItemView.class);
    civAccountsSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_wechat, "field 'civAccountWechat' and method 'onClick'");
    target.civAccountWechat = Utils.castView(view, R.id.civ_account_wechat, "field 'civAccountWechat'", CustomItemView.class);
    civAccountWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_qq, "field 'civAccountQq' and method 'onClick'");
    target.civAccountQq = Utils.castView(view, R.id.civ_account_qq, "field 'civAccountQq'", CustomItemView.class);
    civAccountQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_taobao, "field 'civAccountTaobao' and method 'onClick'");
    target.civAccountTaobao = Utils.castView(view, R.id.civ_account_taobao, "field 'civAccountTaobao'", CustomItemView.class);
    civAccountTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_facebook, "field 'civAccountFacebook' and method 'onClick'");
    target.civAccountFacebook = Utils.castView(view, R.id.civ_account_facebook, "field 'civAccountFacebook'", CustomItemView.class);
    civAccountFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_other, "field 'civAccountOther' and method 'onClick'");
    target.civAccountOther = Utils.castView(view, R.id.civ_account_other, "field 'civAccountOther'", CustomItemView.class);
    civAccountOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_account_modify_psd, "field 'civAccountModifyPsd' and method 'onClick'");
    target.civAccountModifyPsd = Utils.castView(view, R.id.civ_account_modify_psd, "field 'civAccountModifyPsd'", CustomItemView.class);
    civAccountModifyPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_logout, "field 'btnAccountLogout' and method 'onClick'");
    target.btnAccountLogout = Utils.castView(view, R.id.btn_account_logout, "field 'btnAccountLogout'", Button.class);
    btnAccountLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with only a method description, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.civ_account_cancellation, "method 'onClick'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountSafeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are released, so any later call fails the check above.
    this.target = null;

    // Drops the fragment's references to the views so they are not held after the view hierarchy
    // is destroyed.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.civAccountShuaId = null;
    target.civAccountPhone = null;
    target.civAccountsSina = null;
    target.civAccountWechat = null;
    target.civAccountQq = null;
    target.civAccountTaobao = null;
    target.civAccountFacebook = null;
    target.civAccountOther = null;
    target.civAccountModifyPsd = null;
    target.btnAccountLogout = null;

    // Removing the listeners cuts the link from each view back to the fragment through the
    // anonymous click handlers.
    ibtnNavigationBarLeftView.setOnClickListener(null);
    ibtnNavigationBarLeftView = null;
    civAccountPhoneView.setOnClickListener(null);
    civAccountPhoneView = null;
    civAccountsSinaView.setOnClickListener(null);
    civAccountsSinaView = null;
    civAccountWechatView.setOnClickListener(null);
    civAccountWechatView = null;
    civAccountQqView.setOnClickListener(null);
    civAccountQqView = null;
    civAccountTaobaoView.setOnClickListener(null);
    civAccountTaobaoView = null;
    civAccountFacebookView.setOnClickListener(null);
    civAccountFacebookView = null;
    civAccountOtherView.setOnClickListener(null);
    civAccountOtherView = null;
    civAccountModifyPsdView.setOnClickListener(null);
    civAccountModifyPsdView = null;
    btnAccountLogoutView.setOnClickListener(null);
    btnAccountLogoutView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
