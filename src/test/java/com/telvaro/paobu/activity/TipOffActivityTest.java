package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reporting a post, as its detail screen opens the report screen: the reasons come from the
 * backend, and the chosen one is sent for that post, after which the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TipOffActivityTest {
    private MockWebServer server;
    private volatile HttpUrl report;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/serviceApp/dict/getDataDict") && path.contains("categoryName=dynamicReport")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                            + "{\"code\":\"1\",\"name\":\"spam\"},{\"code\":\"2\",\"name\":\"abuse\"}]}}");
                }
                if (path.startsWith("/serviceApp/dynamic/dynamicReport")) {
                    report = request.getRequestUrl();
                    return new MockResponse().setBody("{\"code\":20000,\"data\":null}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void chosenReasonIsSentForThePost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipOffActivity.class).putExtra("dynamic_id", "d7");
        TipOffActivity activity = Robolectric.buildActivity(TipOffActivity.class, intent).setup().get();
        RadioGroup reasons = activity.findViewById(R.id.radioGroup);
        waitFor(() -> reasons.getChildCount() == 2);
        assertEquals("abuse", ((RadioButton) reasons.getChildAt(1)).getText().toString());

        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        assertTrue(activity.findViewById(R.id.tv_commit).isEnabled());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_commit).performClick();

        waitFor(activity::isFinishing);
        assertEquals("d7", report.queryParameter("dynamicId"));
        assertEquals("2", report.queryParameter("reportReason"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
