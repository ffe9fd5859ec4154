/*
 * Starts Alipay and WeChat payments. For Alipay, the SDK's payV2 runs on a new worker thread, and
 * its resultStatus is reduced to a single success or failure on PayCallback. For WeChat, the
 * server's PayParamBean fields are copied into a PayReq, which is sent through an IWXAPI
 * registered with wxAppId. The WeChat request is sent only after UMShareAPI reports that WeChat is
 * installed. Alipay callbacks run on the worker thread, not the UI thread, so callers must switch
 * threads before touching views.
 */
package com.telvaro.paobu.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class PayHelper {
    /**
     * The app ID passed to registerApp before each WeChat request; the appId inside the PayReq
     * itself comes separately from the caller's data.
     */
    static final String wxAppId = "YOUR_WECHAT_APP_ID";//应用ID

    /**
     * Used only by payByAlipay, and exactly one of the two methods is called per payment.
     */
    public interface PayCallback {
        void onSuccess();

        void onFail();
    }


    /**
     * callback must be non-null, because it is called unconditionally on the worker thread once
     * payV2 returns.
     */
    public static void payByAlipay(final Activity activity, final String payInfo, PayCallback callback) {
        // payV2 blocks until the Alipay flow ends, so it is kept off the calling thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                PayResult payResult = new PayResult(result);
                //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                boolean paySuccess = true;
                // Only "9000" counts as success; "8000" (result still being confirmed) and "6001"
                // (user cancelled) fall through to onFail like any other code, so a pending
                // payment is reported as a failure here and the final outcome must come from the
                // server.
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                } else {//支付失败
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        //"支付结果确认中"
                    } else {
                        //用户取消
                        if (TextUtils.equals(resultStatus, "6001")) {
                            //"用户取消"
                        } else {
                            //"支付失败"
                        }
                    }
                    paySuccess = false;
                }
                if (paySuccess) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }
        };

        // Each call starts its own thread, so two quick calls run two payment flows at once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public static void payByWeChat(Context activity, PayParamBean payParamBean) {
        // The bean's long timestamp is passed on and turned into a string only when the PayReq is
        // filled.
        sendWeChatPayRequest(activity, payParamBean.appid, payParamBean.partnerid, payParamBean.prepayid,
                payParamBean.noncestr, payParamBean.timestamp, payParamBean.sign, payParamBean.packages);

    }


    /***
     *微信支付
     */
    public static void sendWeChatPayRequest(Context activity, String appId, String partnerId, String prepayId,
                                            String nonceStr, long timeStamp, String sign, String packages) {
        boolean isWXAppInstalled = check(activity);
        // If WeChat is missing, the method returns silently and the caller gets no failure signal.
        if (!isWXAppInstalled) {
            return;
        }

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packages;
        request.nonceStr = nonceStr;
        // PayReq carries the timestamp as a string, so the long is converted with string
        // concatenation.
        request.timeStamp = timeStamp + "";
        request.sign = sign;
        // The API is created with no app ID and then registered with wxAppId just before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(wxAppId);
        api.sendReq(request);
    }

    private static boolean check(Context activity) {
        UMShareAPI api = UMShareAPI.get(activity);
        // The Context is cast to Activity, so callers of payByWeChat must pass an Activity or this
        // throws ClassCastException.
        boolean isWXAppInstalled = api.isInstall((Activity) activity, SHARE_MEDIA.WEIXIN);
        return isWXAppInstalled;
    }
}
