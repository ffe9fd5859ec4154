/*
 * Shows the chosen membership card's title and price, lets the user pick WeChat Pay or Alipay,
 * fetches payment parameters from the server and hands them to the matching payment app. onCreate
 * binds the views, installs the radio listener, reads the card from the launching intent and
 * registers a receiver for WeChat results. The pay button calls ApiCalls.fetchPayInfo with this
 * activity as listener, and onSuccess branches on payType. On either route, success finishes the
 * screen and posts a MemberOpenSucceedEvent; Alipay reports through a callback, WeChat through the
 * "wxpay_result" broadcast.
 */
package com.telvaro.paobu.activity.member;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.share.common.utils.PackageUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.pay.PayHelper;
import com.telvaro.paobu.pay.PayParamBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderPayActivity extends BaseActivity implements ResultListener {

    /**
     * Intent extra key under which start stores its boolean flag.
     */
    public static String AUTO_RENEW_EXTRA = "is_auto_renew";
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rd_wechat_pay)
    RadioButton rdWechat;
    @BindView(R.id.rd_alipay)
    RadioButton rdAlipay;
    @BindView(R.id.divider)
    View divider;

    private boolean unusedFlag;
    /**
     * Tag sent with the pay-info request and checked in onSuccess, so results for any other tag
     * are ignored.
     */
    private final int PAY_REQUEST_WHAT=2817;

    /**
     * 和参数类型结合：1-微信支付；2-支付宝；
     */
    private int payType = 1;

    /**
     * Card read from the "member_card_info" extra; if it stays null, the pay button shows a retry
     * message and closes the screen.
     */
    private MemberCardList.MemberCardBean memberCardBean;
    public static void start(Context context, boolean isAutoRenew) {
        Intent intent = new Intent();
        intent.setClass(context, OrderPayActivity.class);
        intent.putExtra(AUTO_RENEW_EXTRA, isAutoRenew);
        context.startActivity(intent);
    }

    private void initData() {
        if (getIntent() != null) {
            memberCardBean=(MemberCardList.MemberCardBean) getIntent().getSerializableExtra("member_card_info");
            if (null == memberCardBean) {
                return;
            }
            tvMemberType.setText(memberCardBean.getTitle());
            // Auto-renew cards show the first-period price, others the regular one; for example,
            // an auto-renew card with firstPrePrice 9.9 displays "¥9.9".
            tvPrice.setText("¥" + (memberCardBean.getIsAutoRenew() == 1 ? memberCardBean.getFirstPrePrice() : memberCardBean.getPrePrice()));
            // Auto-renew cards can be paid only with Alipay. Because initView has already
            // installed the group listener, setChecked here fires it and payType becomes 2.
            if (memberCardBean.getIsAutoRenew() == 1) {
                rdWechat.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                rdAlipay.setChecked(true);
            }
        }
    }

    private void initView() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves payType at its previous value, which is 1 by default.
                switch (checkedId) {
                    case R.id.rd_alipay:
                        payType = 2;
                        break;
                    case R.id.rd_wechat_pay:
                        payType = 1;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_pay:
                // Without a card there is nothing to pay for, so the screen closes instead of
                // sending a request.
                if(memberCardBean==null){
                    ToastUtils.showShortText(getString(R.string.string_retry_pay));
                    finish();
                    return ;
                }
                // Sends the user token, the card id as a decimal string (for example 15 becomes
                // "15") and payType 1 or 2; the reply arrives in onSuccess or one of the error
                // callbacks.
                ApiCalls.fetchPayInfo(SHUAApplication.loadUserToken(),""+memberCardBean.getId(),payType,PAY_REQUEST_WHAT,this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // initView must run before initData, or the Alipay pre-selection for auto-renew cards
        // would not update payType.
        initView();
        initData();
        //注册微信结果接收
        registerReceiver(payResultReceiver, new IntentFilter("wxpay_result"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Receives WeChat results. A pay_result of 0 means success; any other value, including -1 when
     * the extra is missing, counts as failure and leaves the screen open for another try. It is
     * registered as not exported, so only broadcasts from this app reach it.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("wxpay_result".equals(intent.getAction())) {
                int result = intent.getIntExtra("pay_result", -1);
                if (0 == result) {
                    com.telvaro.paobu.utils.ToastUtils.showToast(OrderPayActivity.this, "微信支付成功");
                    Log.e(logTag,"微信支付成功");
                    // The screen is finished before the success event is posted, so subscribers
                    // see the purchase after this screen has begun closing.
                    finish();
                    EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Pay));
                } else {
                    com.telvaro.paobu.utils.ToastUtils.showToast(OrderPayActivity.this, "微信支付失败");
                    Log.e(logTag,"微信支付失败");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onCreate; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onSuccess(int what, Object data) {
        if(what==PAY_REQUEST_WHAT){
            // For this tag, data is expected to be a PayInfoBean; any other type throws
            // ClassCastException here.
            final PayInfoBean payInfo=(PayInfoBean) data;
            // The WeChat route first checks through UMShareAPI that WeChat is installed, and
            // returns with a toast if it is not.
            if (payType == 1) {//微信支付
                //未安装微信
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(this, "您未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Round-trips the result through Gson, JSON out and back in, so whatever object
                // the server response produced is mapped by field name onto PayParamBean.
                Gson gson=new Gson();
                String resultStr=gson.toJson(payInfo.getResult());
                PayParamBean payParamBean=gson.fromJson(resultStr,PayParamBean.class);
                PayHelper.payByWeChat(this, payParamBean);
            } else {//支付宝支付
                // Checks that the Alipay app package is installed before any payment starts.
                if(!PackageUtils.isPackageAvailable(OrderPayActivity.this,"com.eg.android.AlipayGphone")){
                    ToastUtils.showShortText(getString(R.string.string_install_alipay));
                    return;
                }
                // For Alipay the result must be the order string itself; the callback finishes the
                // screen and posts the success event only on success.
                PayHelper.payByAlipay(this,(String) payInfo.getResult(), new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        finish();
                        EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Pay));
                    }

                    @Override
                    public void onFail() { }
                });
            }
        }
    }

    @Override
    public void onSuccessList(int what, List data) { }

    @Override
    public void onFail(int what, String errorMsg) { }

    @Override
    public void onResultError(int code, String msg, Object data) {
        // Server-side error results are delegated to ListenerDispatch, with this activity as
        // context.
        ListenerDispatch.dispatchFail(OrderPayActivity.this,code,msg,data);
    }

    @Override
    public void onResultFailed(int code, String msg, Object data) {
        ListenerDispatch.dispatchError(OrderPayActivity.this,code,msg,data);
    }
}
