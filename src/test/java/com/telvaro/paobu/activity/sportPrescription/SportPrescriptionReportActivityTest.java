package com.telvaro.paobu.activity.sportPrescription;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.activity.ShareFlow;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Sharing a sport prescription's report: its picture is saved, uploaded, then shared. */
@RunWith(RobolectricTestRunner.class)
public class SportPrescriptionReportActivityTest {
    private MockWebServer server;
    private ActivityController<SportPrescriptionReportActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/eduoss/fileoss")) {
                    return new MockResponse().setBody(ShareFlow.UPLOADED);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ShareFlow.forgetProviderRoots();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.shutdown();
        ShareActivity.sharePath = null;
    }

    @Test
    public void reportPictureIsSharedFromItsSavedFileAfterTheUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PreReport report = new Gson().fromJson("{\"userSportPre\":{\"id\":3,\"age\":30,\"height\":170,\"weight\":\"60\",\"bmi\":20.8,\"bmiStr\":\"正常\"}}", PreReport.class);
        screen = Robolectric.buildActivity(SportPrescriptionReportActivity.class, new Intent(app, SportPrescriptionReportActivity.class)
                .putExtra("prescription_report", report)).setup();

        screen.get().findViewById(R.id.tv_share).performClick();

        Intent share = ShareFlow.awaitShareScreen(app);
        assertNotNull("the share screen opens", share);
        assertTrue("shared " + ShareActivity.sharePath, new File(ShareActivity.sharePath).isFile());
    }
}
