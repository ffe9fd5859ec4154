/*
 * Wires the bind-mobile fragment's views to its fields and its click handling. The constructor
 * finds each required view in the inflated layout by id, casts it to the field's widget type and
 * stores it on the fragment. Seven of these views also get a debounced click listener that
 * forwards to the fragment's single onClick, and this object keeps its own reference to each of
 * those seven. unbind reverses the work: it clears the fragment's view fields and detaches the
 * seven listeners, and it can run only once per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Holds the fragment and the clickable views only between construction and unbind; after unbind
 * every field here is null.
 */
public class BindMobileFragment_ViewBinding implements Unbinder {
    private BindMobileFragment target;
    private View navigationLeftView;
    private View bindMobileView;
    private View cleanMobileView;
    private View graphCaptchaView;
    private View cleanCaptchaView;
    private View getCaptchaView;
    private View confirmView;

    @UiThread
    public BindMobileFragment_ViewBinding(final BindMobileFragment target, View source) {
        this.target = target;
        // findRequiredView fails with an exception when the id is not in the layout, and the
        // quoted text names the field and method so that message points at what was being bound.
        View view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        // castView checks the found view against ImageButton and raises an error naming the field
        // if the layout uses another widget type.
        target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        // unbind nulls the fragment's field before it detaches listeners, so it needs this
        // separate reference to the view.
        this.navigationLeftView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap reaches onClick once; the anonymous class also holds the fragment until the
        // listener is cleared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups: these views take no click handler, so only the fragment field is set and
        // nothing is stored in this object.
        target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
        target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
        // Each clickable view below follows the same steps: required lookup, typed cast, store in
        // a field of this class, then a debouncing listener that passes the clicked view to
        // target.onClick.
        View view2 = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'tvBindMobile' and method 'onClick'");
        target.tvBindMobile = Utils.castView(view2, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
        this.bindMobileView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etBindMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile_number, "field 'etBindMobileNumber'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_bind_mobile_clean_mobile, "field 'btnBindMobileCleanMobile' and method 'onClick'");
        target.btnBindMobileCleanMobile = Utils.castView(view3, R.id.btn_bind_mobile_clean_mobile, "field 'btnBindMobileCleanMobile'", ImageButton.class);
        this.cleanMobileView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etGraphCaptcha = Utils.findRequiredViewAsType(source, R.id.et_graph_captcha, "field 'etGraphCaptcha'", EditText.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_graph_captcha, "field 'ivGraphCaptcha' and method 'onClick'");
        target.ivGraphCaptcha = Utils.castView(view4, R.id.iv_graph_captcha, "field 'ivGraphCaptcha'", ImageView.class);
        this.graphCaptchaView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_bind_mobile_clean_captcha, "field 'btnBindMobileCleanCaptcha' and method 'onClick'");
        target.btnBindMobileCleanCaptcha = Utils.castView(view5, R.id.btn_bind_mobile_clean_captcha, "field 'btnBindMobileCleanCaptcha'", ImageButton.class);
        this.cleanCaptchaView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etBindMobileCaptcha = Utils.findRequiredViewAsType(source, R.id.et_bind_mobile_captcha, "field 'etBindMobileCaptcha'", EditText.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_bind_mobile_get_captcha, "field 'tvBindMobileGetCaptcha' and method 'onClick'");
        target.tvBindMobileGetCaptcha = Utils.castView(view6, R.id.tv_bind_mobile_get_captcha, "field 'tvBindMobileGetCaptcha'", TextView.class);
        this.getCaptchaView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.btn_bind_mobile_confirm, "field 'btnBindMobileConfirm' and method 'onClick'");
        // The confirm control is cast to Button, unlike the other clickable controls, which are
        // ImageButton, TextView or ImageView.
        target.btnBindMobileConfirm = Utils.castView(view7, R.id.btn_bind_mobile_confirm, "field 'btnBindMobileConfirm'", Button.class);
        this.confirmView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the fragment's fields can still be cleared after this.target is
        // set to null.
        BindMobileFragment target = this.target;
        // A second unbind on the same binding finds target already null and throws, so callers
        // must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the view fields stops the fragment from keeping the destroyed views reachable
        // after its view hierarchy is gone.
        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.ibtnNavigationBarRight = null;
        target.tvNavigationRight = null;
        target.tvBindMobile = null;
        target.etBindMobileNumber = null;
        target.btnBindMobileCleanMobile = null;
        target.etGraphCaptcha = null;
        target.ivGraphCaptcha = null;
        target.btnBindMobileCleanCaptcha = null;
        target.etBindMobileCaptcha = null;
        target.tvBindMobileGetCaptcha = null;
        target.btnBindMobileConfirm = null;
        // Detaching each listener breaks the chain from view to listener to fragment, and then the
        // stored view is dropped.
        this.navigationLeftView.setOnClickListener(null);
        this.navigationLeftView = null;
        this.bindMobileView.setOnClickListener(null);
        this.bindMobileView = null;
        this.cleanMobileView.setOnClickListener(null);
        this.cleanMobileView = null;
        this.graphCaptchaView.setOnClickListener(null);
        this.graphCaptchaView = null;
        this.cleanCaptchaView.setOnClickListener(null);
        this.cleanCaptchaView = null;
        this.getCaptchaView.setOnClickListener(null);
        this.getCaptchaView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
