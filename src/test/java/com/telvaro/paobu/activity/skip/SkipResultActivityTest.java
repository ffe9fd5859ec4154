package com.telvaro.paobu.activity.skip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.activity.ShareFlow;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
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

/** The rope session's result screen: opened by the skipping screen to upload the session, and shared as a long picture. */
@RunWith(RobolectricTestRunner.class)
public class SkipResultActivityTest {
    private MockWebServer server;
    private ActivityController<SkipResultActivity> screen;

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (server != null) {
            server.shutdown();
        }
        ShareActivity.sharePath = null;
        SHUAApplication.setUserInfo(null);
        SHUAApplication.saveTempSportRecord(null);
    }

    private static Intent uploadIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SkipResultActivity.class)
                .putExtra("isUploadData", true).putExtra("skipMacAddress", "AA:BB:CC:DD:EE:FF");
    }

    @Test
    public void screenOpenedToUploadWhileNoUserIsLoggedInCloses() {
        SHUAApplication.setUserInfo(null);
        SportDetailInfoModel session = new SportDetailInfoModel();
        session.setSportType("11");
        session.setStartDate(1000L);
        SportRecordBean bean = new SportRecordBean();
        bean.setSportRecord(session);
        SHUAApplication.saveTempSportRecord(bean);

        SkipResultActivity activity = Robolectric.buildActivity(SkipResultActivity.class, uploadIntent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenRecreatedWithoutItsTemporaryRecordOpens() {
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        SHUAApplication.saveTempSportRecord(null);

        SkipResultActivity activity = Robolectric.buildActivity(SkipResultActivity.class, uploadIntent()).setup(new Bundle()).get();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void longPictureIsSharedFromItsSavedFileAfterTheUpload() throws Exception {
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(SkipResultActivity.class, new Intent(app, SkipResultActivity.class)).setup();
        SkipResultActivity activity = screen.get();

        activity.findViewById(R.id.ibtn_skip_result_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_dialog_long_picture).performClick();

        Intent share = ShareFlow.awaitShareScreen(app);
        assertNotNull("the share screen opens", share);
        assertTrue("shared " + ShareActivity.sharePath, new File(ShareActivity.sharePath).isFile());
    }
}
