/*
 * Gives typed access to the account-safety layout: a logout Button, nine CustomItemView rows and a
 * nested navigation-bar binding, all under a LinearLayout root. Callers start from inflate or
 * bind. inflate only loads the layout and hands the root to bind. bind resolves every child by id
 * in declaration order and constructs the holder only once all of them are present; otherwise it
 * throws for the first id it could not find.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccountLogout;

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

  @NonNull
  public final CustomItemView civAccountsSina;

  /**
   * Unlike the other fields, this holds a binding rather than a view: bind finds the
   * include_account view and wraps it with LayoutNavigationBarBinding.bind, so the navigation
   * bar's children are reached through this object.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeAccount;

  /**
   * Private, so bind is the only way an instance is created, and every field it sets has already
   * passed a null check there.
   */
  private FragmentAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccountLogout, @NonNull CustomItemView civAccountFacebook,
      @NonNull CustomItemView civAccountModifyPsd, @NonNull CustomItemView civAccountOther,
      @NonNull CustomItemView civAccountPhone, @NonNull CustomItemView civAccountQq,
      @NonNull CustomItemView civAccountShuaId, @NonNull CustomItemView civAccountTaobao,
      @NonNull CustomItemView civAccountWechat, @NonNull CustomItemView civAccountsSina,
      @NonNull LayoutNavigationBarBinding includeAccount) {
    this.rootView = rootView;
    this.btnAccountLogout = btnAccountLogout;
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

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSafeBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss. If both civ_account_qq and
      // civ_account_taobao are missing, the qq check breaks first, the message names
      // civ_account_qq, and taobao is never looked up.
      id = R.id.btn_account_logout;
      Button btnAccountLogout = rootView.findViewById(id);
      if (btnAccountLogout == null) {
        break missingId;
      }

      id = R.id.civ_account_facebook;
      CustomItemView civAccountFacebook = rootView.findViewById(id);
      if (civAccountFacebook == null) {
        break missingId;
      }

      id = R.id.civ_account_modify_psd;
      CustomItemView civAccountModifyPsd = rootView.findViewById(id);
      if (civAccountModifyPsd == null) {
        break missingId;
      }

      id = R.id.civ_account_other;
      CustomItemView civAccountOther = rootView.findViewById(id);
      if (civAccountOther == null) {
        break missingId;
      }

      id = R.id.civ_account_phone;
      CustomItemView civAccountPhone = rootView.findViewById(id);
      if (civAccountPhone == null) {
        break missingId;
      }

      id = R.id.civ_account_qq;
      CustomItemView civAccountQq = rootView.findViewById(id);
      if (civAccountQq == null) {
        break missingId;
      }

      id = R.id.civ_account_shua_id;
      CustomItemView civAccountShuaId = rootView.findViewById(id);
      if (civAccountShuaId == null) {
        break missingId;
      }

      id = R.id.civ_account_taobao;
      CustomItemView civAccountTaobao = rootView.findViewById(id);
      if (civAccountTaobao == null) {
        break missingId;
      }

      id = R.id.civ_account_wechat;
      CustomItemView civAccountWechat = rootView.findViewById(id);
      if (civAccountWechat == null) {
        break missingId;
      }

      id = R.id.civ_accounts_sina;
      CustomItemView civAccountsSina = rootView.findViewById(id);
      if (civAccountsSina == null) {
        break missingId;
      }

      id = R.id.include_account;
      // The included view is fetched as a plain View and is handed to
      // LayoutNavigationBarBinding.bind only after all ten earlier lookups and this one have
      // succeeded.
      View includeAccount = rootView.findViewById(id);
      if (includeAccount == null) {
        break missingId;
      }
      LayoutNavigationBarBinding binding_includeAccount = LayoutNavigationBarBinding.bind(includeAccount);

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FragmentAccountSafeBinding((LinearLayout) rootView, btnAccountLogout,
          civAccountFacebook, civAccountModifyPsd, civAccountOther, civAccountPhone, civAccountQq,
          civAccountShuaId, civAccountTaobao, civAccountWechat, civAccountsSina,
          binding_includeAccount);
    }
    // id still holds the id of the lookup that failed, so the resource name in the message points
    // to exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
