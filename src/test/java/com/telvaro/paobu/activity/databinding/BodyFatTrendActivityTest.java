package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The body-fat trend: each range (week, month, ...) shows the trend the server gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyFatTrendActivityTest {
    private MockWebServer server;
    /** Holds the week's answer until the test lets it go. */
    private final CountDownLatch weekAnswer = new CountDownLatch(1);

    /** A trend whose four series top out at max. */
    private static String trend(float max) {
        String series = "{\"list\":[{\"date\":\"2024/05/01\",\"value\":" + max + "}],\"maxValue\":" + max + "}";
        return "{\"code\":20000,\"data\":{\"weight\":" + series + ",\"bmi\":" + series
                + ",\"bodyFatPercent\":" + series + ",\"musclePercent\":" + series + "}}";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!request.getPath().contains("user-body-info/tendency")) {
                    return new MockResponse().setResponseCode(404);
                }
                long days = ChronoUnit.DAYS.between(LocalDate.parse(request.getRequestUrl().queryParameter("startTime")),
                        LocalDate.parse(request.getRequestUrl().queryParameter("endTime")));
                if (days == 7) {
                    weekAnswer.await(10, TimeUnit.SECONDS);
                    return new MockResponse().setBody(trend(70f));
                }
                // The month's answer comes after the week's.
                return new MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS).setBody(trend(60f));
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        weekAnswer.countDown();
        server.shutdown();
    }

    @Test
    public void monthTappedWhileTheWeekLoadsShowsTheMonthsTrend() throws Exception {
        BodyFatTrendActivity activity = Robolectric.buildActivity(BodyFatTrendActivity.class).setup().get();
        activity.findViewById(R.id.tv_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        weekAnswer.countDown();
        HostBackend.settle();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        android.view.View weightPage = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("30", ((TextView) weightPage.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("the month's highest weight", "60.0", ((TextView) weightPage.findViewById(R.id.tv_data2)).getText().toString());
    }
}
