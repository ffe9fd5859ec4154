package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mine tab (MineFragment) masks height, weight and BMI with the eye toggle; a fresh user info
 * (loadUserInfo on every resume ends in refreshUserProfile) keeps them masked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class MineFragmentViewModelTest {

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
    }

    @Test
    public void maskedBodyDataStaysMaskedWhenProfileRefreshes() {
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"nickname\":\"Li\",\"height\":175,\"weight\":70}", UserInfoBean.UserInfo.class));
        MineFragmentViewModel viewModel = new MineFragmentViewModel();
        viewModel.maskPrivateData();
        viewModel.refreshUserProfile();
        assertEquals("***", viewModel.height.getValue());
        assertEquals("***", viewModel.weight.getValue());
        assertEquals("***", viewModel.bmi.getValue());
    }
}
