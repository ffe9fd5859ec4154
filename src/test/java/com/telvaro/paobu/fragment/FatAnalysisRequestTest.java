package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.bean.bodyFat.FatAnalysisType;
import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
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
        BodyFatAnalysis analysis = helper.getAnalysisResult().getValue().getData().getData();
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

    @Test
    public void visceralFatAboveItsSecondThresholdIsMarkedOnTheLastBar() {
        // Visceral fat 16 with the thresholds 9 and 14: the "过高" bar (14-19) carries the mark.
        FatAnalysisType visceral = FatAnalysisType.VISCERAL_FAT;
        visceral.dataType = "内脏脂肪";
        visceral.itemData = "16";
        visceral.unit = "";
        visceral.bottomStrList = Arrays.asList("标准", "偏高", "过高");
        visceral.topValueList = Arrays.asList("9", "14");
        visceral.level = "过高";
        visceral.levelBg = R.drawable.fat_analysis_red_12;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FatAnalysisItemFragment fragment = FatAnalysisItemFragment.newInstance(visceral, 0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View view = fragment.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.fat_pb_red).findViewById(R.id.iv_thumb).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.fat_pb_yellow).findViewById(R.id.iv_thumb).getVisibility());
    }

    private static void waitFor(BodyFatViewModel helper) throws InterruptedException {
        for (int i = 0; i < 400 && helper.getAnalysisResult().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no answer", helper.getAnalysisResult().getValue() != null);
    }
}
