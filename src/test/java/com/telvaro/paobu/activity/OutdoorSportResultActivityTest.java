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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Sharing an outdoor record as a long picture: the picture is saved, uploaded, then shared. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorSportResultActivityTest {
    private MockWebServer server;
    private ActivityController<OutdoorSportResultActivity> screen;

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
        SHUAApplication.setSportDetailInfo(null);
        ShareActivity.sharePath = null;
    }

    @Test
    public void longPictureIsSharedFromItsSavedFileAfterTheUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // a stored run whose track comes as its picture, so the long picture needs no map shot
        SportDetailInfoModel record = new SportDetailInfoModel();
        record.setSportType("2");
        record.setLongTime(600);
        record.setKilometer(2f);
        record.setAverageSpeed("300");
        record.setSportImg("http://img.example/track.png");
        SHUAApplication.setSportDetailInfo(record);
        screen = Robolectric.buildActivity(OutdoorSportResultActivity.class, new Intent(app, OutdoorSportResultActivity.class)).setup();
        OutdoorSportResultActivity activity = screen.get();

        activity.findViewById(R.id.ibtn_outdoor_result_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_dialog_long_picture).performClick();

        Intent share = ShareFlow.awaitShareScreen(app);
        assertNotNull("the share screen opens", share);
        assertTrue("shared " + ShareActivity.sharePath, new File(ShareActivity.sharePath).isFile());
    }
}
