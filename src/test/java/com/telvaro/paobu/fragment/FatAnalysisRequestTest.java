package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The body-fat index analysis (FatAnalysisItemFragment): the screen's request helper sends the
 * index's id, name and level with the user's token, and the analysis the server answers reaches
 * the LiveData the screen observes; an answer with an error code leaves it unset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class FatAnalysisRequestTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        // Retrofit answers on its own thread in a JVM; LiveData may be set from it here.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        ArchTaskExecutor.getInstance().setDelegate(null);
        server.shutdown();
    }

    @Test
    public void analysisOfAnIndexReachesTheScreenOnlyOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":20000,\"data\":{\"definition\":\"偏高\",\"interpretation\":\"多做有氧运动\"}}"));
        BodyFatViewModel helper = new BodyFatViewModel();
        helper.updateRecord(7, "bmi", "2");

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request", request);
        assertEquals("tok-1", request.getHeader("token"));
        assertEquals("7", request.getRequestUrl().queryParameter("id"));
        assertEquals("bmi", request.getRequestUrl().queryParameter("name"));
        assertEquals("2", request.getRequestUrl().queryParameter("level"));
        waitFor(helper);
        BodyFatAnalysis analysis = ((MobBaseEntity<BodyFatAnalysis>) helper.getAnalysisResult().getValue().getData()).getData();
        assertEquals("偏高", analysis.definition);
        assertEquals("多做有氧运动", analysis.interpretation);

        server.enqueue(new MockResponse().setBody("{\"code\":50000,\"message\":\"err\"}"));
        BodyFatViewModel failing = new BodyFatViewModel();
        failing.updateRecord(8, "fat", "1");
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(failing.getAnalysisResult().getValue());
    }

    private static void waitFor(BodyFatViewModel helper) throws InterruptedException {
        for (int i = 0; i < 400 && helper.getAnalysisResult().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no answer", helper.getAnalysisResult().getValue() != null);
    }
}
