/*
 * Shows an entry screen for a six-character verification code sent to a phone number, then submits
 * it through one of four view model calls picked by the operation type in the launching intent.
 * start() packs the phone, code token and operation type into extras that initViews reads back,
 * handing the token to the view model. From then on the view model drives the screen through
 * LiveData: resend button state, send failure, countdown end, phone change success, login success
 * and new-user routing. A successful change or login posts a FinishActionEvent, which this class
 * also handles by finishing. For new users it fetches the OAID and uploads device identifiers.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.openaccount.util.Md5Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.databinding.ActivityInputVerifyCodeBinding;
import com.telvaro.paobu.defineView.verify.VerifyCodeEditText;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.InputVerifyCodeViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.AndroidIdUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DeviceUtils;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.window.KeyboardUtils;

/**
 * 输入验证码
 * <p>
 * string 登录手机号码
 * string2 验证码token
 */
public class InputVerifyCodeActivity extends BaseMvvmActivity<ActivityInputVerifyCodeBinding, InputVerifyCodeViewModel> implements ResultListener {
    /**
     * Read from the "string" extra; it is masked for display and sent with submissions, resend
     * requests and the login event.
     */
    private String phoneNumber;// 将要登录的手机号码
    /**
     * The default is overwritten in initViews by the "string3" extra; the value picks the branch
     * in submitVerifyCode and goes along with each resend request.
     */
    private String optType = "SETMOBILE";// 接口请求类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_verify_code;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        mBinding.tvConfirm.setOnClickListener(this::onSubmitClick);
        mBinding.tvResend.setOnClickListener(this::onResendClick);
        // Despite its name, setSubmitEnabled toggles the resend button, not the confirm button.
        mViewModel.isResendEnabled.observe(this, this::setSubmitEnabled);//监听重发按钮变化
        mViewModel.sendFailed.observe(this,this::onFinishObserved);//发送验证码失败
        // When the countdown ends, the tips text is hidden.
        mViewModel.countdownFinished.observe(this,this::hideCountdownView);
        // Confirm is enabled only at exactly six characters, e.g. "12345" leaves it disabled and
        // "123456" enables it; onComplete enables it without checking the length.
        mBinding.verifyCodeEditText.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onChange(String text) {
                if (TextUtils.isEmpty(text)){
                    setNextEnabled(false);
                } else {
                    if (text.length()==6){
                        setNextEnabled(true);
                    } else {
                        setNextEnabled(false);
                    }
                }
            }

            @Override
            public void onClear() {
                setNextEnabled(false);
            }

            @Override
            public void onComplete(String text) {
                setNextEnabled(true);
            }
        });
        // After a phone change, the event is posted before finishing, so subscribers, this
        // activity included, get it.
        mViewModel.modifySucceeded.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }
        });
        // The login event is recorded before navigating so it is queued even though this screen
        // then closes.
        mViewModel.loginSucceeded.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Empty loginSource and errorMsg are skipped by recordLoginEvent, so only key,
                // name, phone and time are stored.
                recordLoginEvent("phoneLogin", "验证码登录", "", phoneNumber, "");
                startActivity(new Intent(activity, MainActivity.class));
                EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }
        });
        mBinding.tvNoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击未收到验证码
                Intent our = new Intent(activity, CommonWebViewActivity.class);
                // The help page opens in the in-app web view through the LOAD_URL extra.
                our.putExtra("LOAD_URL", "http://app.example/serviceApp/appImage/nocaptche.html");
                startActivity(our);
            }
        });
        // This branch does not finish the screen; new users go to ImproveInfoActivity and also
        // trigger the device report, others go straight to MainActivity.
        mViewModel.isNewUser.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNewUser) {
                if (isNewUser){
                    startActivity(new Intent(activity, ImproveInfoActivity.class));
                    requestOaid();
                } else {
                    startActivity(new Intent(activity, MainActivity.class));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Extra keys must match those written in start().
        phoneNumber = getIntent().getStringExtra("string");
        mViewModel.codeToken = getIntent().getStringExtra("string2");//验证码token
        optType = getIntent().getStringExtra("string3");
        mBinding.tvTips.setVisibility(View.VISIBLE);
        mBinding.tvPhone.setText("+86 " + CommonUtils2.maskPhone(phoneNumber));
        //弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBinding.verifyCodeEditText.requestKeyFocus();
        // The title is shown only when the base class reports account-manager mode; otherwise it
        // is left blank.
        mBinding.titleView.setCenterTitle(isAccountManager()?getString(R.string.str_account_manager) : "");
        mBinding.tvTips.setVisibility(View.VISIBLE);
        // The countdown starts as soon as the screen opens; its end arrives through
        // countdownFinished.
        mViewModel.startCountdown();
    }


    /**
     * 提交验证码
     */
    private void submitVerifyCode() {
        //关闭键盘
        KeyboardUtils.hideKeyboardFromDecor(activity);
        // The keyboard is hidden before validation, so it closes even when a toast rejects the
        // input.
        if (mBinding.verifyCodeEditText.getInputValue().length() < 6) {
            ToastUtils.showShortText("请输入完整验证码");
            return;
        }
        if (CommonUtils2.isNullOrEmpty(mBinding.verifyCodeEditText.getInputValue())) {
            ToastUtils.showShortResource(R.string.notice_vcnull);
            return;
        }
        // An optType matching no case submits nothing; the reset and third-party branches send
        // only the code, not the phone.
        switch (optType) {
            case "SETMOBILE"://修改手机号码
                mViewModel.changePhone(phoneNumber, mBinding.verifyCodeEditText.getInputValue());
                break;
            case "LOGIN"://手机号码登录
                mViewModel.verifyPhoneLogin(phoneNumber, mBinding.verifyCodeEditText.getInputValue());
                break;
            case "RESETPASSWORD"://忘记密码->重置密码
                mViewModel.verifyForReset(mBinding.verifyCodeEditText.getInputValue());
                break;
            case "THIRDLOGIN"://第三方登录
                mViewModel.loginWithVerifyCode(mBinding.verifyCodeEditText.getInputValue());

                break;
        }
    }


    private void requestOaid() {
        // The OAID arrives asynchronously in the callback, which passes it on to reportDeviceInfo.
        UMConfigure.getOaid(activity, oaid -> {
            onOaidReady(oaid);
        });
    }

    //点击提交
    private void onSubmitClick(View view) {
        submitVerifyCode();
    }

    //点击重发
    private void onResendClick(View view) {
        // Resend reuses the same phone and operation type as the original send.
        mViewModel.sendCode(phoneNumber, optType);
    }

    //重发按钮按钮可用
    private void setSubmitEnabled(Boolean enableSend) {
        mBinding.tvResend.setEnabled(enableSend);
    }

    //发送失败退出
    private void onFinishObserved(Void unused) {
        finish();
    }

    private void hideCountdownView(Void unused) {
        mBinding.tvTips.setVisibility(View.GONE);
    }

    private void onOaidReady(String oaid) {
        reportDeviceInfo(oaid);
    }


    /**
     * Launch entry point; extra order here is phone, token, operation type, matching the reads in
     * initViews.
     */
    public static void start(Context context, String phone, String token, String option) {
        Intent starter = new Intent(context, InputVerifyCodeActivity.class);
        starter.putExtra("string", phone);
        starter.putExtra("string2", token);
        starter.putExtra("string3", option);
        context.startActivity(starter);
    }


    @Override
    public void onSuccess(int what, Object result) {

    }

    @Override
    public void onFail(int what, String result) {

    }

    /**
     * 上传手机信息
     *
     * @param strOAID 设备唯一标识符
     */
    private void reportDeviceInfo(String strOAID) {
        // Each optional field is added only when non-empty; the IMEI is sent as an MD5 digest
        // rather than raw; the request uses the stored user token and request code 1.
        String channel = CommonUtils2.getChannelName(activity);
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "android");
        if (!CommonUtils2.isNullOrEmpty(DeviceUtils.getImei(activity))) {
            params.put("imei", Md5Utils.md5Digest(DeviceUtils.getImei(activity).getBytes()));
        }
        if (!CommonUtils2.isNullOrEmpty(AndroidIdUtils.getAndroidId(activity))) {
            params.put("androidId", AndroidIdUtils.getAndroidId(activity));
        }
        if (!CommonUtils2.isNullOrEmpty(strOAID)) {
            params.put("oaid", strOAID);
        }
        if (!CommonUtils2.isNullOrEmpty(channel)) {
            params.put("channel", channel);
        }
        // A failure reading the version is only logged, so the report is still sent without it; a
        // null version would be sent as the text "null".
        try {
            params.put("version", "" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiCalls.updateRecord(SHUAApplication.loadUserToken(), params, 1, this);
    }

    /**
     * Closes this screen whenever any FinishActionEvent is posted, including the ones posted here.
     */
    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        finish();
    }

    public void setNextEnabled(boolean enable) {
        // Disabled state is shown by 0.6 alpha in addition to setEnabled.
        mBinding.tvConfirm.setAlpha(enable ? 1f : 0.6f);
        mBinding.tvConfirm.setEnabled(enable);
    }

    /**
     * 埋点监测
     *
     * @param eventKey  每个页面特定的尽量唯一且有意义 例如：phoneLogin
     */
    protected void recordLoginEvent(String eventKey, String eventKeyName, String loginSource, String phoneNum, String errorMsg) {
        // Builds one event stamped with the current formatted time under module "login" and
        // appends it to the application's eventInfos list; nothing is sent here.
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("login");//模块名称 eg.login
        eventInfo.setEventKey(eventKey);//每个入口的唯一标识 eg.passwordModified
        eventInfo.setEventKeyName(eventKeyName);//每个入口的名称 eg.密码修改
        eventInfo.setUserMobile(phoneNum);
        if (!CommonUtils2.isNullOrEmpty(loginSource))
            eventInfo.setLoginSource(loginSource);//登录前的页面 eg.loginHide
        if (!CommonUtils2.isNullOrEmpty(errorMsg))
            eventInfo.setErrorMsg(errorMsg);// 仅在失败的时候
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * These three callbacks only forward to ListenerDispatch with this listener.
     */
    @Override
    public void onResultError(int what, String status, Object o) {
        ListenerDispatch.dispatchFail(this, what, status, o);
    }

    @Override
    public void onResultFailed(int what, String status, Object o) {
        ListenerDispatch.dispatchError(this, what, status, o);
    }

    @Override
    public void onSuccessList(int what, List list) {
        ListenerDispatch.dispatchList(this, what, list);
    }
}
