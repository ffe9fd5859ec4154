/*
 * Wraps the fragment_account_safe view tree in a holder of typed references to a logout button,
 * ten CustomItemView rows and an included navigation bar. Both inflate overloads end in bind,
 * which looks each child up by id once, so callers read fields instead of searching the tree
 * again. The include is itself bound into a LayoutNavigationBarBinding, which gives a nested
 * holder for its children. If any required id is absent, bind throws instead of returning a holder
 * with null fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class AccountSafeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot hands it out so that callers can attach or show the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccountLogout;

  @NonNull
  public final CustomItemView civAccountCancellation;

  @NonNull
  public final CustomItemView civAccountFacebook;

  @NonNull
  public final CustomItemView civAccountModifyPsd;

  @NonNull
  public final CustomItemView civAccountOther;

  @NonNull
  public final CustomItemView civAccountPhone;

  @NonNull
  public final CustomItemView civAccountQq;

  @NonNull
  public final CustomItemView civAccountShuaId;

  @NonNull
  public final CustomItemView civAccountTaobao;

  @NonNull
  public final CustomItemView civAccountWechat;

  /**
   * A nested holder for the include rather than a plain View, so the include's own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeAccount;

  @NonNull
  public final CustomItemView civAccountsSina;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null. The
   * last two parameters come in a different order from the field declarations.
   */
  private AccountSafeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccountLogout,
      @NonNull CustomItemView civAccountCancellation, @NonNull CustomItemView civAccountFacebook,
      @NonNull CustomItemView civAccountModifyPsd, @NonNull CustomItemView civAccountOther,
      @NonNull CustomItemView civAccountPhone, @NonNull CustomItemView civAccountQq,
      @NonNull CustomItemView civAccountShuaId, @NonNull CustomItemView civAccountTaobao,
      @NonNull CustomItemView civAccountWechat, @NonNull CustomItemView civAccountsSina,
      @NonNull LayoutNavigationBarBinding includeAccount) {
    this.rootView = rootView;
    this.btnAccountLogout = btnAccountLogout;
    this.civAccountCancellation = civAccountCancellation;
    this.civAccountFacebook = civAccountFacebook;
    this.civAccountModifyPsd = civAccountModifyPsd;
    this.civAccountOther = civAccountOther;
    this.civAccountPhone = civAccountPhone;
    this.civAccountQq = civAccountQq;
    this.civAccountShuaId = civAccountShuaId;
    this.civAccountTaobao = civAccountTaobao;
    this.civAccountWechat = civAccountWechat;
    this.civAccountsSina = civAccountsSina;
    this.includeAccount = includeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here. Attaching
    // by hand afterwards keeps one path for both cases. Parent must be non-null whenever
    // attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root. Any other type fails the cast at the end with
   * a ClassCastException.
   */
  @NonNull
  public static AccountSafeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each break leaves the block with id still holding the id that failed, and the code after the
    // block reports it. Example: if btn_account_logout is found but civ_account_cancellation is
    // not, the second break fires, the remaining ids are never checked, and the message names the
    // cancellation id.
    missingId: {
      id = R.id.btn_account_logout;
      Button btnAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountLogout == null) {
        break missingId;
      }

      id = R.id.civ_account_cancellation;
      CustomItemView civAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (civAccountCancellation == null) {
        break missingId;
      }

      id = R.id.civ_account_facebook;
      CustomItemView civAccountFacebook = ViewBindings.findChildViewById(rootView, id);
      if (civAccountFacebook == null) {
        break missingId;
      }

      id = R.id.civ_account_modify_psd;
      CustomItemView civAccountModifyPsd = ViewBindings.findChildViewById(rootView, id);
      if (civAccountModifyPsd == null) {
        break missingId;
      }

      id = R.id.civ_account_other;
      CustomItemView civAccountOther = ViewBindings.findChildViewById(rootView, id);
      if (civAccountOther == null) {
        break missingId;
      }

      id = R.id.civ_account_phone;
      CustomItemView civAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (civAccountPhone == null) {
        break missingId;
      }

      id = R.id.civ_account_qq;
      CustomItemView civAccountQq = ViewBindings.findChildViewById(rootView, id);
      if (civAccountQq == null) {
        break missingId;
      }

      id = R.id.civ_account_shua_id;
      CustomItemView civAccountShuaId = ViewBindings.findChildViewById(rootView, id);
      if (civAccountShuaId == null) {
        break missingId;
      }

      id = R.id.civ_account_taobao;
      CustomItemView civAccountTaobao = ViewBindings.findChildViewById(rootView, id);
      if (civAccountTaobao == null) {
        break missingId;
      }

      id = R.id.civ_account_wechat;
      CustomItemView civAccountWechat = ViewBindings.findChildViewById(rootView, id);
      if (civAccountWechat == null) {
        break missingId;
      }

      id = R.id.civ_accounts_sina;
      CustomItemView civAccountsSina = ViewBindings.findChildViewById(rootView, id);
      if (civAccountsSina == null) {
        break missingId;
      }

      // Here the include is found by the id on its include tag. Only its root is checked in this
      // method, and its children are looked up by LayoutNavigationBarBinding.bind.
      id = R.id.include_account;
      View includeAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeAccount == null) {
        break missingId;
      }
      // The nested holder is built before the outer one so that the constructor receives a typed
      // binding.
      LayoutNavigationBarBinding binding_includeAccount = LayoutNavigationBarBinding.bind(includeAccount);

      return new AccountSafeBinding((LinearLayout) rootView, btnAccountLogout,
          civAccountCancellation, civAccountFacebook, civAccountModifyPsd, civAccountOther,
          civAccountPhone, civAccountQq, civAccountShuaId, civAccountTaobao, civAccountWechat,
          civAccountsSina, binding_includeAccount);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch NPE around bind
    // also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
