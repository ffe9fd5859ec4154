package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The record detail screen (LycSportRecordDetailActivity) fills itself from the record handed over
 * in SHUAApplication; a record without its sport detail closes the screen with a data error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class LycSportRecordDetailViewModelTest {

    @After
    public void tearDown() {
        SHUAApplication.saveTempSportRecord(null);
        SHUAApplication.setUserInfo(null);
    }

    @Test
    public void recordWithoutDetailFinishes() {
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\"}", UserInfoBean.UserInfo.class));
        SHUAApplication.saveTempSportRecord(new SportRecordBean());
        LycSportRecordDetailViewModel viewModel = new LycSportRecordDetailViewModel();
        List<String> events = new ArrayList<>();
        viewModel.finishEvent.observeForever(v -> events.add("finish"));
        viewModel.populateDetail(RuntimeEnvironment.getApplication(), true);
        assertEquals(1, events.size());
    }
}
