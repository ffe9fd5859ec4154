package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.step.db.SportResultDao;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A finished session's upload from the record detail screen (SportRecordDetailActivity, marathon relay). */
@RunWith(RobolectricTestRunner.class)
public class SportRecordDetailViewModelTest {
    private final MockWebServer backend = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        SHUAApplication.setUserInfo(null);
    }

    @Test
    public void sessionStaysStoredOnTheDeviceWhenItsUploadFails() throws Exception {
        backend.enqueue(new MockResponse().setBody("{\"code\":50000,\"success\":false,\"message\":\"服务器繁忙\"}"));
        backend.start();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-7");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\"}", UserInfoBean.UserInfo.class));
        // the session as the sport screen stored it on the device when it ended: user id + start time
        SportResultDao store = new SportResultDao(RuntimeEnvironment.getApplication());
        Map<String, String> saved = new HashMap<>();
        saved.put("sportUniqueSign", "71000");
        saved.put("userId", "7");
        store.insertSport(saved);

        SportDetailInfoModel run = new SportDetailInfoModel();
        run.setSportType("12");
        run.setStartDate(1000L);
        run.setEndDate(61000L);
        run.setLongTime(60);
        SportRecordDetailViewModel viewModel = new SportRecordDetailViewModel();
        viewModel.uploadSportModel = new UploadSportModel();
        viewModel.sportResultDao = store;
        viewModel.sportDetailInfo = run;
        viewModel.sportDetailEx = new SportDetailEx();
        viewModel.uploadSportResult(null);
        HostBackend.settle();

        assertNotNull("the session is on the device for a later upload", store.getSportByUniqueSign("71000"));
    }
}
