/*
 * Resolves a LinearLayout-rooted layout into a binding exposing a Button, a VerifyEdittext and
 * nine TextViews, six of them numbered 0 to 5. inflate and inflateWithParent inflate
 * fragment_input_captcha and pass the inflated root to bind. bind looks up all eleven children by
 * id in a fixed order, stops at the first missing one and reports it through a
 * NullPointerException. On success the views are stored in final fields, and getRoot returns the
 * root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.VerifyEdittext;

public final class FragmentInputCaptchaBinding implements ViewBinding {

    /**
     * The root is private and reached only through getRoot, which returns it typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnInputCaptcha;
    @NonNull
    public final VerifyEdittext etVerifyCode;
    @NonNull
    public final TextView tvGetCaptchaAgain;
    @NonNull
    public final TextView tvInputCaptchaPhoneNumber;
    @NonNull
    public final TextView tvNotReceiveCaptcha;
    @NonNull
    public final TextView tvVerify0;
    @NonNull
    public final TextView tvVerify1;
    @NonNull
    public final TextView tvVerify2;
    @NonNull
    public final TextView tvVerify3;
    @NonNull
    public final TextView tvVerify4;
    @NonNull
    public final TextView tvVerify5;

    /**
     * Private: instances come only from bind after every lookup has succeeded, so no field holds
     * null.
     */
    private FragmentInputCaptchaBinding(@NonNull LinearLayout rootView
        , Button btnInputCaptcha
        , VerifyEdittext etVerifyCode
        , TextView tvGetCaptchaAgain
        , TextView tvInputCaptchaPhoneNumber
        , TextView tvNotReceiveCaptcha
        , TextView tvVerify0
        , TextView tvVerify1
        , TextView tvVerify2
        , TextView tvVerify3
        , TextView tvVerify4
        , TextView tvVerify5
        ) {
        this.rootView = rootView;
        this.btnInputCaptcha = btnInputCaptcha;
        this.etVerifyCode = etVerifyCode;
        this.tvGetCaptchaAgain = tvGetCaptchaAgain;
        this.tvInputCaptchaPhoneNumber = tvInputCaptchaPhoneNumber;
        this.tvNotReceiveCaptcha = tvNotReceiveCaptcha;
        this.tvVerify0 = tvVerify0;
        this.tvVerify1 = tvVerify1;
        this.tvVerify2 = tvVerify2;
        this.tvVerify3 = tvVerify3;
        this.tvVerify4 = tvVerify4;
        this.tvVerify5 = tvVerify5;
    }

    @NonNull
    public static FragmentInputCaptchaBinding bind(@NonNull View view) {
        // id 记录当前查找的视图，用于缺失时的报错信息
        int id;
        // Each step stores the resource id it is about to search, then breaks out on null,
        // skipping the later lookups. Example: if btn_input_captcha is found and et_verify_code is
        // not, the block exits with id = R.id.et_verify_code and the remaining nine lookups never
        // run.
        missingId: {
        id = R.id.btn_input_captcha;
            Button btnInputCaptcha = ViewBindings.findChildViewById(view, R.id.btn_input_captcha);
        if (btnInputCaptcha == null) {
            break missingId;
        }

        id = R.id.et_verify_code;
            VerifyEdittext etVerifyCode = ViewBindings.findChildViewById(view, R.id.et_verify_code);
        if (etVerifyCode == null) {
            break missingId;
        }

        id = R.id.tv_get_captcha_again;
            TextView tvGetCaptchaAgain = ViewBindings.findChildViewById(view, R.id.tv_get_captcha_again);
        if (tvGetCaptchaAgain == null) {
            break missingId;
        }

        id = R.id.tv_input_captcha_phone_number;
            TextView tvInputCaptchaPhoneNumber = ViewBindings.findChildViewById(view, R.id.tv_input_captcha_phone_number);
        if (tvInputCaptchaPhoneNumber == null) {
            break missingId;
        }

        id = R.id.tv_not_receive_captcha;
            TextView tvNotReceiveCaptcha = ViewBindings.findChildViewById(view, R.id.tv_not_receive_captcha);
        if (tvNotReceiveCaptcha == null) {
            break missingId;
        }

        // Each of the six numbered views is required on its own, so a layout lacking any of them
        // fails naming the first absent id.
        id = R.id.tv_verify_0;
            TextView tvVerify0 = ViewBindings.findChildViewById(view, R.id.tv_verify_0);
        if (tvVerify0 == null) {
            break missingId;
        }

        id = R.id.tv_verify_1;
            TextView tvVerify1 = ViewBindings.findChildViewById(view, R.id.tv_verify_1);
        if (tvVerify1 == null) {
            break missingId;
        }

        id = R.id.tv_verify_2;
            TextView tvVerify2 = ViewBindings.findChildViewById(view, R.id.tv_verify_2);
        if (tvVerify2 == null) {
            break missingId;
        }

        id = R.id.tv_verify_3;
            TextView tvVerify3 = ViewBindings.findChildViewById(view, R.id.tv_verify_3);
        if (tvVerify3 == null) {
            break missingId;
        }

        id = R.id.tv_verify_4;
            TextView tvVerify4 = ViewBindings.findChildViewById(view, R.id.tv_verify_4);
        if (tvVerify4 == null) {
            break missingId;
        }

        id = R.id.tv_verify_5;
            TextView tvVerify5 = ViewBindings.findChildViewById(view, R.id.tv_verify_5);
        if (tvVerify5 == null) {
            break missingId;
        }

        // The view is cast to LinearLayout; a different root type throws ClassCastException after
        // all lookups have passed.
        return new FragmentInputCaptchaBinding((LinearLayout) view
            , btnInputCaptcha
            , etVerifyCode
            , tvGetCaptchaAgain
            , tvInputCaptchaPhoneNumber
            , tvNotReceiveCaptcha
            , tvVerify0
            , tvVerify1
            , tvVerify2
            , tvVerify3
            , tvVerify4
            , tvVerify5
            );
        }
        // Reached only through a break. It turns the numeric id into its full resource name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentInputCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithParent with no parent and no attaching.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentInputCaptchaBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is fixed to false so the inflater returns the new view rather than root.
        // root, when given, still supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_input_captcha, root, false);
        // Adding by hand needs a non-null root when attachToRoot is true; a null root here throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // Binding runs after attaching, so a missing child throws only once the view is already
        // inside root.
        return FragmentInputCaptchaBinding.bind(view);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
