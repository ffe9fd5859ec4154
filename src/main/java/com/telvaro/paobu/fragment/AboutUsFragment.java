package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.databinding.AboutUsFragmentBinding;
import com.telvaro.paobu.pay.netRequest.ApiConfig;

/**
 * 关于我们: the app version, and the user agreement and privacy policy pages.
 */
public class AboutUsFragment extends BaseFragment {

    private AboutUsFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AboutUsFragmentBinding.inflate(inflater, container, false);
        try {
            binding.aboutUsVersion.setCustomeRightTextView(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.aboutUsAgreement.setOnClickListener(v -> openPage(getString(R.string.ui_user_agreement), ApiConfig.getUserAgreementUrl()));
        binding.aboutUsPrivacy.setOnClickListener(v -> openPage(getString(R.string.ui_user_privacy), ApiConfig.getPrivacyAgreementUrl()));
        return binding.getRoot();
    }

    private void openPage(String title, String url) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        intent.putExtra("PAGE_TITLE", title);
        intent.putExtra("LOAD_URL", url);
        startActivity(intent);
    }
}
