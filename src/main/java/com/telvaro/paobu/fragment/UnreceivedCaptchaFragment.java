package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;

/**
 * Help page for a verification code that did not arrive; its only control is the back button.
 */
public class UnreceivedCaptchaFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unreceived_captcha, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ibtn_navigation_bar_left)
    public void onClick() {
        navigateBack();
    }
}
