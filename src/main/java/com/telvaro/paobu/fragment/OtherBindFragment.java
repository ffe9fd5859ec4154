package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.FragmentOtherBindBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.List;

/**
 * 绑定其他账号(账号安全里的"其他"一行，码16)：输入卡号，用bindAccount把卡号绑到当前用户。
 * 成功后保存服务器返回的用户并返回上一页；卡号为空时不发请求。
 */
public class OtherBindFragment extends BaseFragment {

    private FragmentOtherBindBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtherBindBinding.inflate(inflater, container, false);
        binding.otherBindInclude.backButton.setOnClickListener(v -> navigateBack());
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        String cardId = binding.otherBindInput.getText().toString().trim();
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (TextUtils.isEmpty(cardId) || userInfo == null) {
            return;
        }
        ApiCalls.bindAccount("", "", userInfo.getMobile(), cardId, String.valueOf(userInfo.getId()), 4102, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                if (result == null || !isAdded()) {
                    return;
                }
                handleLoginResult(result, getString(R.string.str_bind_success));
                navigateBack();
            }

            @Override
            public void onFail(int requestCode, String msg) {
                if (!TextUtils.isEmpty(msg) && isAdded()) {
                    ToastUtils.showToast(getActivity(), msg);
                }
            }

            @Override
            public void onSuccessList(int requestCode, List list) {
            }
        });
    }
}
