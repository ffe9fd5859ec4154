package com.telvaro.paobu.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The result screen of a session on a bike, elliptical or rower, opened by its run screen to upload it. */
@RunWith(RobolectricTestRunner.class)
public class SmartDeviceResultActivityTest {
    private MockWebServer backend;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        backend.start();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        SHUAApplication.saveTempSportRecord(null);
    }

    @Test
    public void sessionIsUploadedWhileNoUserIsLoggedIn() throws Exception {
        SHUAApplication.setUserInfo(null);
        SportDetailInfoModel run = new SportDetailInfoModel();
        run.setSportType("12");
        run.setType("B");
        run.setStartDate(1000L);
        run.setEndDate(61000L);
        run.setLongTime(60);
        SportRecordBean bean = new SportRecordBean();
        bean.setSportRecord(run);
        bean.setEx(new SportDetailEx());
        SHUAApplication.saveTempSportRecord(bean);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartDeviceResultActivity.class)
                .putExtra("isNeedUpload", true);
        Robolectric.buildActivity(SmartDeviceResultActivity.class, intent).setup();
        HostBackend.settle();
        assertTrue(paths.toString(), paths.contains("/serviceApp/sport/saveSportRecord"));
    }
}
