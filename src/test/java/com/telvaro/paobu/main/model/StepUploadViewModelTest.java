package com.telvaro.paobu.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.gson.Gson;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.stepModule.DateFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.step.db.StepDatabase;
import okhttp3.mockwebserver.Dispatcher;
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
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("sport/saveStep")
                        ? new MockResponse().setBody("{\"code\":20000,\"data\":{}}")
                        : new MockResponse().setResponseCode(503);
            }
        });
        // The host: the app's Bluetooth service for the managers that bind it, and a step counter.
        Intent bind = new Intent(app, BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(bind));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        PreferenceUtils.putString(app, "user_token", "tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"sex\":1,\"age\":30,\"height\":175,\"weight\":70,\"isFillData\":1}", UserInfoBean.UserInfo.class));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !StepService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertNotNull("the main screen starts the step service", started);
        Robolectric.buildService(StepService.class, started).create().startCommand(0, 1);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{5123}).build());
        main.pause().stop().restart().start().resume();
        HostBackend.settle();

        RecordedRequest steps = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("sport/saveStep")) {
                steps = r;
            }
        }
        assertNotNull("the day's steps were not uploaded", steps);
        assertEquals("123", steps.getRequestUrl().queryParameter("pedstep"));
        assertEquals(steps.getRequestUrl().queryParameter("createDate"), steps.getRequestUrl().queryParameter("endDate"));
        SHUAApplication.setUserInfo(null);
    }
}
