package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The period step of the AI plan: the days to the next period count to the next period's date
 * that the screen shows (the recent period's date plus the cycle).
 */
@RunWith(RobolectricTestRunner.class)
public class AiMenstrualPeriodActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[]}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        AiPlanInfoManager.getInstance().reset();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AiPlanInfoManager.getInstance().reset();
    }

    @Test
    public void daysLeftCountToTheShownNextDate() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 28);
        // filled in on this step before: a period begun today, 5 days long, every 28 days
        AiPlanInfoManager.getInstance().menstrualLastInfo.setRecentDate(today);
        AiPlanInfoManager.getInstance().menstrualLastInfo.setMenstrualLength(5);
        AiPlanInfoManager.getInstance().menstrualLastInfo.setMenstrualCycle(28);
        AiMenstrualPeriodActivity activity = Robolectric.buildActivity(AiMenstrualPeriodActivity.class).setup().get();
        HostBackend.settle();

        assertEquals(format.format(day.getTime()), ((TextView) activity.findViewById(R.id.tv_next_date)).getText().toString());
        assertEquals("28", ((TextView) activity.findViewById(R.id.tv_days)).getText().toString());
        assertEquals(Integer.valueOf(28), AiPlanInfoManager.getInstance().menstrualLastInfo.getDays());
    }
}
