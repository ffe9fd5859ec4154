package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The outdoor record screen (OutDoorSportRecordActivity) shows the record handed over in
 * SHUAApplication through this view model: a run shows its distance, pace unit and figures, a ride
 * hides the distance/speed blocks, and a missing record raises loadErrorEvent (the screen closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class OutDoorSportRecordViewModelTest {

    @Before
    public void signIn() {
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() {
        SHUAApplication.saveTempSportRecord(null);
        SHUAApplication.setUserInfo(null);
        SHUAApplication.setUserToken("");
    }

    private static SportRecordBean record(String sportType) {
        SportDetailInfoModel detail = new SportDetailInfoModel();
        detail.setSportType(sportType);
        detail.setKilometer(5f);
        detail.setLongTime(1800);
        detail.setCalorie(300f);
        detail.setAverageSpeed("360");
        detail.setEndDate(1700000000000L);
        SportRecordBean bean = new SportRecordBean();
        bean.setSportRecord(detail);
        return bean;
    }

    @Test
    public void showsRunAndRideRecordsAndFailsWithoutOne() {
        OutDoorSportRecordViewModel viewModel = new OutDoorSportRecordViewModel();
        List<String> errors = new ArrayList<>();
        viewModel.loadErrorEvent.observeForever(v -> errors.add("error"));

        SHUAApplication.saveTempSportRecord(record("2"));
        viewModel.loadSportDetail(RuntimeEnvironment.getApplication(), false);
        assertEquals("悦行·户外跑", viewModel.sportTitle.getValue());
        assertEquals("5.00", viewModel.distanceText.getValue());
        assertEquals("10.0", viewModel.averageVelocityText.getValue());
        assertEquals(viewModel.averageSpeedText.getValue(), viewModel.speedValueText.getValue());
        assertEquals("Li", viewModel.nickname.getValue());
        assertTrue(viewModel.showDistanceFlag.getValue());
        assertFalse(viewModel.hasPaceChart.getValue());

        SHUAApplication.saveTempSportRecord(record("3"));
        viewModel.loadSportDetail(RuntimeEnvironment.getApplication(), false);
        assertEquals("悦行·骑行", viewModel.sportTitle.getValue());
        assertEquals("10.0", viewModel.speedValueText.getValue());
        assertFalse(viewModel.showDistanceFlag.getValue());
        assertFalse(viewModel.showSpeedFlag.getValue());
        assertTrue(errors.isEmpty());

        SHUAApplication.saveTempSportRecord(null);
        viewModel.loadSportDetail(RuntimeEnvironment.getApplication(), false);
        assertEquals(1, errors.size());
        assertNull(viewModel.sportRecord);
    }

    @Test
    public void strideFromDistanceAndSteps() {
        SportRecordBean run = record("2");
        // No stored stride: 5 km over 6500 steps is a stride of 0.77 m.
        run.getSportRecord().setStep(6500);
        SHUAApplication.saveTempSportRecord(run);
        OutDoorSportRecordViewModel viewModel = new OutDoorSportRecordViewModel();
        viewModel.loadSportDetail(RuntimeEnvironment.getApplication(), false);
        assertEquals("0.77", viewModel.strideText.getValue());
    }
}
