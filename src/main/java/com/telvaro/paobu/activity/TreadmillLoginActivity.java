/*
 * Asks the user to confirm a device login whose URL arrives as the treadmill_login_url intent
 * extra. onCreate picks the icon and title from the client type found in that URL. The login
 * button sends the URL with the user token through ApiCalls.uploadByUrl under request code 0x1001.
 * On success the activity returns RESULT_OK and closes; on failure it shows the server message in
 * a toast and closes, and back and cancel simply close.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.List;

public class TreadmillLoginActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.iv_login_type)
    ImageView ivLoginType;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;

    /**
     * Tags the upload request; onSuccess and onFail act only on responses carrying this code.
     */
    private final int requestCode = 0x1001;
    private String loginUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treadmill_login);
        ButterKnife.bind(this);

        // With no intent, no URL, or a URL matching neither client type, the icon and title stay
        // as the layout sets them.
        if (getIntent()==null){
            return;
        }
        loginUrl = getIntent().getStringExtra("treadmill_login_url");
        if (loginUrl==null){
            return;
        }
        // The client type in the QR login URL decides the icon and title
        if (loginUrl.contains("/user/qrLogin?clientType=treadmill")){
            ivLoginType.setImageResource(R.drawable.login_treadmill);
            tvLoginType.setText("跑步机登录确认");
        }else if (loginUrl.contains("/user/qrLogin?clientType=bike")){
            ivLoginType.setImageResource(R.drawable.login_spinning);
            tvLoginType.setText("单车登录确认");
        }
    }

    @OnClick({R.id.btn_sport_detail_back, R.id.tv_cancel_login, R.id.tv_login})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_sport_detail_back:
            case R.id.tv_cancel_login:
                finish();
                break;
            case R.id.tv_login:
                // loginUrl is sent as it is, and is null here if the extra was missing.
                ApiCalls.uploadByUrl(SHUAApplication.loadUserToken(), loginUrl, requestCode, this);
                break;
        }
    }


    @Override
    public void onSuccess(int i, Object o) {
        if (i == requestCode){
            ToastUtils.showToast(this, "登录成功");
            // RESULT_OK tells a caller that started this activity for a result that the login went
            // through.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(int i, String s) {
        if (i == requestCode){
            // The server's message is appended directly after the fixed expiry text, with no
            // separator.
            ToastUtils.showToast(this, "二维码已过期" + s);
            finish();
        }
    }

    @Override
    public void onResultError(int i, String s, Object o) {
        ListenerDispatch.dispatchFail(this, i, s, o);
    }

    @Override
    public void onSuccessList(int i, List list) {

    }

    @Override
    public void onResultFailed(int i, String s, Object o) {
        ListenerDispatch.dispatchError(this, i, s, o);
    }
}
