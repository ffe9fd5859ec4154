package com.telvaro.paobu.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.service.StepService;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.stepModule.DateFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.step.db.StepDatabase;
import backend.Backend;
import host.StepSensor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Step upload of the home screen: the steps kept on the phone for a day go to the server, and a
 * day without steps sends nothing; the main screen counts the day's steps with its step service
 * and the home page sends them when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class StepUploadViewModelTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void uploadsTheStepsOfTheDayAndNothingForADayWithoutSteps() throws Exception {
        StepDatabase db = StepDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insertStep(new StepEntity(DateFormatUtils.formatYesterday("yyyy-MM-dd"), "4321", "0"));
        db.insertStep(new StepEntity(DateFormatUtils.formatToday("yyyy-MM-dd"), "0", "0"));
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{}}"));

        StepUploadViewModel model = new StepUploadViewModel();
        model.uploadSteps(true);
        model.uploadSteps(false);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("yesterday's steps were not uploaded", request);
        assertEquals("4321", request.getRequestUrl().queryParameter("pedstep"));
        assertEquals("tok-1", request.getHeader("token"));
        long end = Long.parseLong(request.getRequestUrl().queryParameter("endDate"));
        long create = Long.parseLong(request.getRequestUrl().queryParameter("createDate"));
        assertEquals(86400000L, create - end);
        assertNull("today's 0 steps were uploaded", server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void theMainScreenCountsTheDaysStepsAndTheHomePageSendsThemOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"sex\":1,\"age\":30,\"height\":175,\"weight\":70,\"isFillData\":1}", UserInfoBean.UserInfo.class));
            // The host: the app's Bluetooth service for the managers that bind it, and the phone's step counter.
            Intent bind = new Intent(app, BluetoothConnectService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, BluetoothConnectService.class),
                    Robolectric.setupService(BluetoothConnectService.class).onBind(bind));
            StepSensor.attach(app);

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null
                    && !StepService.class.getName().equals(started.getComponent().getClassName())) {
            }
            assertNotNull("the main screen starts the step service", started);
            Robolectric.buildService(StepService.class, started).create().startCommand(0, 1);
            // a minute's walk at two steps a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            main.pause().stop().restart().start().resume();
            HostBackend.settle();

            assertEquals("the day's steps were uploaded", 1, Backend.list("sportSteps").size());
            int steps = Backend.list("sportSteps").get(0).getAsJsonObject().get("pedstep").getAsInt();
            assertTrue("steps " + steps, steps >= 110 && steps <= 120);
        } finally {
            SHUAApplication.setUserInfo(null);
            backend.stop();
        }
    }
}
