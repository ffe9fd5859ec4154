/*
 * Bottom-sheet dialog for buying the membership card passed to show(). It displays the price and
 * title, lets the user pick Alipay (the default) or WeChat, and asks the view model for payment
 * info when Pay is pressed. The pay-info observer hands that info to PayHelper. Alipay reports
 * back through a callback, while WeChat reports back through a "wxpay_result" broadcast to
 * payResultReceiver, which is registered in initViews and unregistered in onDestroy. Both success
 * paths dismiss the dialog and post MemberOpenSucceedEvent.
 */
package com.telvaro.paobu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.share.common.utils.PackageUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.databinding.BaseBindingFragment;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentDialogOpenVipBinding;
import com.telvaro.paobu.databinding.viewmodel.MemberCardViewModel;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.pay.PayHelper;
import com.telvaro.paobu.pay.PayParamBean;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *@description: 开通会员对话框
 *
 */
public class OpenVipDialog extends BaseBindingFragment {
    /**
     * Argument key under which show() stores the card and initViews reads it back.
     */
    private static final String CARD_INFO_KEY = "card_info";
    MemberCardList.MemberCardBean card;
    private FragmentDialogOpenVipBinding binding;
    private MemberCardViewModel viewModel;
    /**
     * payType goes straight into requestPay: 2 means Alipay and 1 means WeChat.
     */
    private int payType = 2;// 默认支付宝支付

    private void setupViews() {
        // Auto-renew cards show the first-period price, other cards show prePrice; a trailing
        // ".00" is removed, so "30.00" becomes "30" while "30.50" is left unchanged.
        String cardPrice = card.getIsAutoRenew() == 1 ? card.getFirstPrePrice() : card.getPrePrice();
        binding.tvCardPrice.setText(cardPrice.replace(".00", ""));
        binding.tvTip.setText(card.getTitle());
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payType unchanged.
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

        viewModel.request.getPayInfoLiveData().observe(getBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<PayInfoBean>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<PayInfoBean>> result) {
                PayInfoBean payInfoBean = result.getData().getData();
                // The branch is chosen by payType at the moment the response arrives, not when the
                // request was sent.
                if (payType == 1) {//微信支付
                    boolean isInstall = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (!isInstall) {
                        ToastUtils.showShortText("您未安装微信");
                        return;
                    }
                    Gson gson = new Gson();
                    // The generic result is round-tripped through JSON to turn it into the
                    // PayParamBean that PayHelper expects.
                    PayParamBean wxParam = gson.fromJson(gson.toJson(payInfoBean.getResult()), PayParamBean.class);
                    PayHelper.payByWeChat(getActivity(), wxParam);
                } else { //支付宝支付
                    boolean isInstall = PackageUtils.isPackageAvailable(getActivity(), "com.eg.android.AlipayGphone");
                    if (!isInstall) {
                        ToastUtils.showShortText(getString(R.string.string_install_alipay));
                        return;
                    }
                    // For Alipay the result is cast to a String and passed on as the payment
                    // argument.
                    PayHelper.payByAlipay(getActivity(), (String) payInfoBean.getResult(), new PayHelper.PayCallback() {
                        @Override
                        public void onSuccess() {
                            // Success closes the dialog and notifies listeners; onFail does
                            // nothing, so the dialog stays open for another try.
                            dismiss();
                            EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Pay));
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            }
        });
    }

    /**
     * The card goes into the fragment arguments as a Serializable, so it is still there when the
     * fragment is recreated.
     */
    public static void show(FragmentManager fragmentManager, MemberCardList.MemberCardBean cardBean) {
        OpenVipDialog openVipDialog = new OpenVipDialog();
        Bundle args = new Bundle();
        args.putSerializable(CARD_INFO_KEY, cardBean);
        openVipDialog.setArguments(args);
        openVipDialog.show(fragmentManager, "open_vip_dialog");
    }

    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Also binds the click handler as a layout variable, so the layout's buttons can call
        // onCancel and onPay.
        return new DataBindingConfig(R.layout.fragment_dialog_open_vip, 18, viewModel)
                .addBindingValue(2, new OpenVipClickHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom-sheet style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyVipBottomSheetDialog1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        getActivity().unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews() {
        // The card is read from the arguments and pushed into viewModel.cardInfo for the layout to
        // show.
        card = (MemberCardList.MemberCardBean) getArguments().getSerializable(CARD_INFO_KEY);
        binding = (FragmentDialogOpenVipBinding) getBinding();
        viewModel.cardInfo.setValue(card);
        //初始化支付结果接收
        getActivity().registerReceiver(payResultReceiver, new IntentFilter("wxpay_result"),
                android.content.Context.RECEIVER_NOT_EXPORTED);
        // Runs last because it needs both card and binding.
        setupViews();
    }

    @Override
    protected void initData3() {
        // Creates the view model that getBindingConfig and initViews rely on, so this hook has to
        // run before them.
        viewModel = getFragmentViewModel(MemberCardViewModel.class);
    }

    public class OpenVipClickHandler {
        public void onCancel(View view) {
            dismiss();
        }

        /**
         * With no card the dialog shows a retry message and closes; otherwise the request's
         * response is handled by the observer in setupViews.
         */
        public void onPay(View view) {
            if (card == null) {
                ToastUtils.showShortText(getString(R.string.string_retry_pay));
                dismiss();
                return;
            }
            viewModel.request.requestPay(String.valueOf(card.getId()), payType);
        }
    }

    //支付结果
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("wxpay_result".equals(intent.getAction())) {
                // pay_result 0 means success; any other value, including the default -1 when the
                // extra is absent, is treated as failure.
                int isSucceed = intent.getIntExtra("pay_result", -1);
                if (isSucceed == 0) {
                    com.telvaro.paobu.utils.ToastUtils.show(getActivity(), "微信支付成功");
                    Log.e(className, "微信支付成功");
                    dismiss();
                    EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Pay));
                } else {
                    com.telvaro.paobu.utils.ToastUtils.show(getActivity(), "微信支付失败");
                    Log.e(className, "微信支付失败");
                }
            }
        }
    };
}
