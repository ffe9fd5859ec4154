package com.telvaro.paobu.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.step.db.SportResultDao;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The main screen of a signed-in user sends the sport records kept on the device when it resumes. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private MockWebServer backend;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host runs the app's own Bluetooth service for the managers that bind it, as a device does.
        Intent bind = new Intent(app, BluetoothConnectService.class);
        BluetoothConnectService service = Robolectric.setupService(BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothConnectService.class), service.onBind(bind));
        backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().endsWith("/sport/saveSportRecord")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
                }
                return new MockResponse().setResponseCode(503);
            }
        });
        backend.start();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
        PreferenceUtils.putString(app, "user_token", "tok-7");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        SHUAApplication.setUserInfo(null);
    }

    @Test
    public void keptSportRecordIsUploadedAndDroppedOnResume() throws Exception {
        SportResultDao records = SportResultDao.getInstance(RuntimeEnvironment.getApplication());
        HashMap<String, String> run = new HashMap<>();
        run.put("userId", "7");
        run.put("sportUniqueSign", "71000");
        run.put("startDate", "1000");
        run.put("endDate", "61000");
        run.put("longTime", "60");
        run.put("sportType", "2");
        records.insertSport(run);

        Robolectric.buildActivity(NewMainActivity.class).setup();
        HostBackend.settle();
        assertTrue(paths.toString(), paths.contains("/serviceApp/sport/saveSportRecord"));
        assertNull("the sent record is no longer kept", records.getSportByUniqueSign("71000"));
    }
}
