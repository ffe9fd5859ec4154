package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * "My plans": the list is fetched 15 plans a page; a short page ends the paging, load-more
 * appends the next page, and an empty first page shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPlanListActivityTest {
    private MockWebServer server;
    /** Plans the server returns for page 1 and for page 2. */
    private int firstPage;
    private int secondPage;
    /** When set, the next request for page 2 fails with a server error. */
    private volatile boolean failSecondPageOnce;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("getRecommendedPlans")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (failSecondPageOnce && "2".equals(request.getRequestUrl().queryParameter("page"))) {
                    failSecondPageOnce = false;
                    return new MockResponse().setResponseCode(500);
                }
                int count = "2".equals(request.getRequestUrl().queryParameter("page")) ? secondPage : firstPage;
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    list.append(i == 0 ? "" : ",").append("{\"planId\":").append(i + 1).append(",\"status\":1,\"title\":\"p\"}");
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[" + list + "]}}");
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

    /** Whether the list offers to load more (SmartRefreshLayout keeps it in a protected field only). */
    private static boolean loadMoreEnabled(SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    /** Lets the answers come back until the list shows rows (or the empty view has replaced it). */
    private void awaitRows(MyPlanListActivity activity, int rows) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.lvPlanPage.getAdapter().getCount() == rows && activity.refreshPlanList.getVisibility() == (rows == 0 ? View.GONE : View.VISIBLE)) {
                return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void pagesThroughPlansAndShowsEmptyViewWhenThereAreNone() throws Exception {
        firstPage = 15;
        secondPage = 3;
        MyPlanListActivity activity = Robolectric.buildActivity(MyPlanListActivity.class).setup().get();
        awaitRows(activity, 15);
        assertEquals(15, activity.lvPlanPage.getAdapter().getCount());
        assertEquals(View.GONE, activity.rlPlanListNull.getVisibility());
        assertTrue("a full page leaves more to load", loadMoreEnabled(activity.refreshPlanList));

        activity.onLoadMore(activity.refreshPlanList);
        awaitRows(activity, 18);
        assertEquals("the next page is appended", 18, activity.lvPlanPage.getAdapter().getCount());
        assertFalse("a short page ends the paging", loadMoreEnabled(activity.refreshPlanList));

        firstPage = 0;
        MyPlanListActivity empty = Robolectric.buildActivity(MyPlanListActivity.class).setup().get();
        awaitRows(empty, 0);
        assertEquals(View.VISIBLE, empty.rlPlanListNull.getVisibility());
        assertEquals(View.GONE, empty.refreshPlanList.getVisibility());
    }

    @Test
    public void loadMoreAfterAFailedPageAsksForThatPageAgain() throws Exception {
        firstPage = 15;
        secondPage = 3;
        MyPlanListActivity activity = Robolectric.buildActivity(MyPlanListActivity.class).setup().get();
        awaitRows(activity, 15);

        failSecondPageOnce = true;
        activity.onLoadMore(activity.refreshPlanList);
        for (int i = 0; i < 500 && (failSecondPageOnce || server.getRequestCount() < 2); i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        activity.onLoadMore(activity.refreshPlanList);
        awaitRows(activity, 18);
        assertEquals("the failed page 2 is asked for again, not skipped", 18, activity.lvPlanPage.getAdapter().getCount());
    }
}
