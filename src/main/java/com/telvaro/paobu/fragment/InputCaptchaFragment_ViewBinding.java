/*
 * Binds the views of InputCaptchaFragment's layout to its fields and routes their clicks to its
 * onClick. The constructor looks up each required view by id, casts it to the field's type,
 * assigns it to the target, and attaches a debouncing click listener to the four clickable views.
 * Those views are kept in fields so that unbind can detach their listeners and clear every
 * assigned field. unbind can run only once; a second call throws.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.VerifyEdittext;

public class InputCaptchaFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null value is how a repeated unbind call is detected.
     */
    private InputCaptchaFragment target;

    /**
     * Held only so that unbind can remove the click listeners attached in the constructor.
     */
    private View btnInputCaptchaView;
    private View ibtnNavigationBarLeftView;
    private View tvGetCaptchaAgainView;
    private View tvNotReceiveCaptchaView;

    @UiThread
    public InputCaptchaFragment_ViewBinding(final InputCaptchaFragment target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has the wrong type; the description string
        // names the field in the error message.
        target.tvInputCaptchaPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_captcha_phone_number, "field 'tvInputCaptchaPhoneNumber'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_input_captcha, "field 'btnInputCaptcha' and method 'onClick'");
        target.btnInputCaptcha = Utils.castView(view, R.id.btn_input_captcha, "field 'btnInputCaptcha'", Button.class);
        btnInputCaptchaView = view;
        // The debouncing listener filters rapid repeat taps before forwarding the view to the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvVerify0 = Utils.findRequiredViewAsType(source, R.id.tv_verify_0, "field 'tvVerify0'", TextView.class);
        target.tvVerify1 = Utils.findRequiredViewAsType(source, R.id.tv_verify_1, "field 'tvVerify1'", TextView.class);
        target.tvVerify2 = Utils.findRequiredViewAsType(source, R.id.tv_verify_2, "field 'tvVerify2'", TextView.class);
        target.tvVerify3 = Utils.findRequiredViewAsType(source, R.id.tv_verify_3, "field 'tvVerify3'", TextView.class);
        target.tvVerify4 = Utils.findRequiredViewAsType(source, R.id.tv_verify_4, "field 'tvVerify4'", TextView.class);
        target.tvVerify5 = Utils.findRequiredViewAsType(source, R.id.tv_verify_5, "field 'tvVerify5'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyEdittext.class);
        View view1 = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = Utils.castView(view1, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        ibtnNavigationBarLeftView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_get_captcha_again, "field 'tvGetCaptchaAgain' and method 'onClick'");
        target.tvGetCaptchaAgain = Utils.castView(view2, R.id.tv_get_captcha_again, "field 'tvGetCaptchaAgain'", TextView.class);
        tvGetCaptchaAgainView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view has a click handler but no field, so only the local reference is kept for
        // unbinding.
        View view3 = Utils.findRequiredView(source, R.id.tv_not_receive_captcha, "method 'onClick'");
        tvNotReceiveCaptchaView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCaptchaFragment target = this.target;
        // A repeated unbind fails loudly instead of silently touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the destroyed view tree.
        target.tvInputCaptchaPhoneNumber = null;
        target.btnInputCaptcha = null;
        target.tvVerify0 = null;
        target.tvVerify1 = null;
        target.tvVerify2 = null;
        target.tvVerify3 = null;
        target.tvVerify4 = null;
        target.tvVerify5 = null;
        target.etVerifyCode = null;
        target.ibtnNavigationBarLeft = null;
        target.tvGetCaptchaAgain = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // anonymous listener.
        btnInputCaptchaView.setOnClickListener(null);
        btnInputCaptchaView = null;
        ibtnNavigationBarLeftView.setOnClickListener(null);
        ibtnNavigationBarLeftView = null;
        tvGetCaptchaAgainView.setOnClickListener(null);
        tvGetCaptchaAgainView = null;
        tvNotReceiveCaptchaView.setOnClickListener(null);
        tvNotReceiveCaptchaView = null;
    }
}
