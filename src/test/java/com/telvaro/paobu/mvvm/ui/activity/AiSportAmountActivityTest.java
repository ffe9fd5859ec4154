package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.dialog.TimePickerDialog;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The marathon plan's amount step: the best recent run picked in the picker gives the predicted
 * marathon result, and next opens the device step only once the best run and the monthly
 * distance are both chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSportAmountActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("categoryName=bestRunDistance")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                            + "{\"code\":\"00\",\"name\":\"none\"},{\"code\":\"02\",\"name\":\"10km\"}]}}");
                }
                if (path.contains("categoryName=marathonMonthSportDistance")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                            + "{\"code\":\"1\",\"name\":\"<50km\"},{\"code\":\"2\",\"name\":\"50-100km\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        AiPlanInfoManager.getInstance().reset();
        // chosen on the step before (AiMarathonActivity): the full marathon
        AiPlanInfoManager.getInstance().ai3LastInfo.setEventType("3");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AiPlanInfoManager.getInstance().reset();
    }

    @Test
    public void bestRunGivesThePredictionAndNextNeedsBothDistances() throws Exception {
        AiSportAmountActivity activity = Robolectric.buildActivity(AiSportAmountActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.rv_distance);
        waitFor(() -> months.getChildCount() == 2);
        View next = activity.findViewById(R.id.btn_next);
        assertFalse(next.isEnabled());

        activity.findViewById(R.id.tv_best_run).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        View dialogView = picker.requireView();
        RecyclerView runs = dialogView.findViewById(R.id.rv_distance);
        waitFor(() -> runs.getChildCount() == 2);
        runs.getChildAt(1).performClick();
        ((WheelView) dialogView.findViewById(R.id.wv_minute)).setCurrentItem(45);
        dialogView.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 10 km in 45:00 -> 2700 s * (42.195 / 10)^1.06 = 12421 s
        assertEquals("10km 00:45:00", ((TextView) activity.findViewById(R.id.tv_best_run)).getText().toString());
        assertEquals("当前预测成绩03:27:01", ((TextView) activity.findViewById(R.id.tv_predicted)).getText().toString());
        assertEquals("03:27:01", ((TextView) activity.findViewById(R.id.tv_ideal_result)).getText().toString());
        assertEquals("03:27:01", AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult());
        assertFalse("the monthly distance is still missing", next.isEnabled());

        months.getChildAt(0).performClick();
        assertEquals("1", AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonMonthSportDistance());
        assertTrue(next.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.view_incomplete).getVisibility());
        next.performClick();
        assertEquals(AiDeviceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reopeningKeepsTheChosenIdealResult() throws Exception {
        // an earlier visit: 10 km in 45:00 (prediction 03:27:01), the slider moved to 03:10:00
        AiPlanInfoManager.getInstance().ai3LastInfo.setBestRunDistance("02");
        AiPlanInfoManager.getInstance().ai3LastInfo.setBestRunDuration("00:45:00");
        AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult("03:10:00");
        AiSportAmountActivity activity = Robolectric.buildActivity(AiSportAmountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("当前预测成绩03:27:01", ((TextView) activity.findViewById(R.id.tv_predicted)).getText().toString());
        assertEquals("03:10:00", ((TextView) activity.findViewById(R.id.tv_ideal_result)).getText().toString());
        assertEquals("03:10:00", AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
