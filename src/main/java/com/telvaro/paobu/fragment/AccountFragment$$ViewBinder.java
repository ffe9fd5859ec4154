/*
 * Connects each view in the AccountFragment layout to the fragment field of the same role and
 * sends clicks on ten of those views to the fragment's single onClick method. For each view id,
 * finder looks the view up in source and casts it to the field's type. Clickable views also get a
 * debouncing listener that calls target.onClick. bind must run before the fragment touches any of
 * these fields, and unbind clears all fourteen of them when the view hierarchy goes away.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CustomItemView;

/**
 * T is bounded by AccountFragment so the binder can write the fragment's package-visible fields
 * directly, including for subclasses.
 */
public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the current clickable view, so the same instance that is cast into a field is also
        // the one that gets the listener.
        View view;
        // findRequiredView fails with the quoted description when the id is not in the layout, so
        // a renamed or removed id surfaces at bind time rather than as a later null field.
        view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, which keeps a double tap from opening two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through unchanged, so
                // AccountFragment.onClick can tell the sources apart by view id.
                target.onClick(p0);
            }
        });
        // The title, the right-hand navigation button and text, and the ID row get no listener, so
        // taps on them never reach onClick.
        target.tvNavigationTitle = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'"), R.id.tv_navigation_title, "field 'tvNavigationTitle'");
        target.ibtnNavigationBarRight = finder.castView(finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'"), R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
        target.tvNavigationRight = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'"), R.id.tv_navigation_right, "field 'tvNavigationRight'");
        target.civAccountShuaId = finder.castView(finder.findRequiredView(source, R.id.civ_account_shua_id, "field 'civAccountShuaId'"), R.id.civ_account_shua_id, "field 'civAccountShuaId'");
        // The phone row is clickable, unlike the ID row above it; onClick uses it to either bind
        // or change the phone number.
        view = finder.findRequiredView(source, R.id.civ_account_phone, "field 'civAccountPhone' and method 'onClick'");
        target.civAccountPhone = finder.castView(view, R.id.civ_account_phone, "field 'civAccountPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_accounts_sina, "field 'civAccountsSina' and method 'onClick'");
        target.civAccountsSina = finder.castView(view, R.id.civ_accounts_sina, "field 'civAccountsSina'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_account_wechat, "field 'civAccountWechat' and method 'onClick'");
        target.civAccountWechat = finder.castView(view, R.id.civ_account_wechat, "field 'civAccountWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_account_qq, "field 'civAccountQq' and method 'onClick'");
        target.civAccountQq = finder.castView(view, R.id.civ_account_qq, "field 'civAccountQq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_account_modify_psd, "field 'civAccountModifyPsd' and method 'onClick'");
        target.civAccountModifyPsd = finder.castView(view, R.id.civ_account_modify_psd, "field 'civAccountModifyPsd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logout control is bound as a Button, not a CustomItemView, and goes through the same
        // onClick dispatch.
        view = finder.findRequiredView(source, R.id.btn_account_logout, "field 'btnAccountLogout' and method 'onClick'");
        target.btnAccountLogout = finder.castView(view, R.id.btn_account_logout, "field 'btnAccountLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_account_taobao, "field 'civAccountTaobao' and method 'onClick'");
        target.civAccountTaobao = finder.castView(view, R.id.civ_account_taobao, "field 'civAccountTaobao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ_account_facebook, "field 'civAccountFacebook' and method 'onClick'");
        target.civAccountFacebook = finder.castView(view, R.id.civ_account_facebook, "field 'civAccountFacebook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The card-binding row is the last binding; onClick maps it to type code 16.
        view = finder.findRequiredView(source, R.id.civ_account_other, "field 'civAccountOther' and method 'onClick'");
        target.civAccountOther = finder.castView(view, R.id.civ_account_other, "field 'civAccountOther'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Called when the fragment's view is destroyed, so the fragment does not keep references to
     * views that no longer exist.
     */
    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, in the same order; a field added to bind
        // must also be nulled here.
        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.ibtnNavigationBarRight = null;
        target.tvNavigationRight = null;
        target.civAccountShuaId = null;
        target.civAccountPhone = null;
        target.civAccountsSina = null;
        target.civAccountWechat = null;
        target.civAccountQq = null;
        target.civAccountModifyPsd = null;
        target.btnAccountLogout = null;
        target.civAccountTaobao = null;
        target.civAccountFacebook = null;
        target.civAccountOther = null;
    }
}
