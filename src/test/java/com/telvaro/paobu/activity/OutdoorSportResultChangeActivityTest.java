package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The outdoor result's pace curve, from a run's record as the run screen hands it over. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorSportResultChangeActivityTest {

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        SHUAApplication.saveTempSportRecord(null);
    }

    /** A 7-minute run keeps its pace each second; the curve's x labels read each minute once. */
    @Test
    public void paceCurveOfASevenMinuteRunLabelsEachMinuteOnce() {
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170,\"sex\":2}", UserInfoBean.UserInfo.class));
        List<Integer> times = new ArrayList<>();
        for (int second = 0; second <= 420; second++) times.add(second);
        SportDetailInfoModel record = new SportDetailInfoModel();
        record.setSportType("2");
        record.setLongTime(420);
        record.setKilometer(1.2f);
        record.setAverageSpeed("350");
        record.setSportSpeedList(Collections.singletonList(new SportPace(1, 350, 350)));
        SportDetailEx ex = new SportDetailEx();
        ex.setSpeedArr(new Gson().toJson(Collections.nCopies(times.size(), 350)));
        ex.setSpeedTimeArr(new Gson().toJson(times));
        SportRecordBean bean = new SportRecordBean();
        bean.setSportRecord(record);
        bean.setEx(ex);
        SHUAApplication.saveTempSportRecord(bean);

        OutdoorSportResultChangeActivity activity = Robolectric.buildActivity(OutdoorSportResultChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OutdoorSportResultChangeActivity.class)).setup().get();

        Object labels = ReflectionHelpers.getField(activity.findViewById(R.id.lgv_outdoor_result), "xRawDatas");
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7"), labels);
    }
}
