package com.telvaro.paobu.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.telvaro.paobu.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The result screen of a session on a bike, elliptical or rower: the upload, and sharing it as a long picture. */
@RunWith(RobolectricTestRunner.class)
public class SmartDeviceResultActivityTest {
    private MockWebServer backend;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private ActivityController<SmartDeviceResultActivity> screen;

    @Before
    public void setUp() throws Exception {
        backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().endsWith("/eduoss/fileoss")) {
                    return new MockResponse().setBody(ShareFlow.UPLOADED);
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        backend.start();
        ShareFlow.forgetProviderRoots();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        backend.shutdown();
        SHUAApplication.saveTempSportRecord(null);
        ShareActivity.sharePath = null;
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
        screen = Robolectric.buildActivity(SmartDeviceResultActivity.class, intent).setup();
        HostBackend.settle();
        assertTrue(paths.toString(), paths.contains("/serviceApp/sport/saveSportRecord"));
    }

    @Test
    public void longPictureIsSharedFromItsSavedFileAfterTheUpload() throws Exception {
        SHUAApplication.setUserToken("tok-1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(SmartDeviceResultActivity.class, new Intent(app, SmartDeviceResultActivity.class)).setup();
        SmartDeviceResultActivity activity = screen.get();

        activity.findViewById(R.id.ibtn_smart_device_result_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_dialog_long_picture).performClick();

        Intent share = ShareFlow.awaitShareScreen(app);
        assertNotNull("the share screen opens", share);
        assertTrue("shared " + ShareActivity.sharePath, new File(ShareActivity.sharePath).isFile());
    }
}
