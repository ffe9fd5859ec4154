package com.telvaro.paobu.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.stepModule.DateFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.step.db.StepDatabase;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Step upload of the home screen: the steps kept on the phone for a day go to the server, and a
 * day without steps sends nothing.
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
}
