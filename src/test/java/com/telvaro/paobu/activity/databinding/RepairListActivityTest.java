package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * "My repairs": the repair orders are fetched and listed; with none, the no-repair tip is shown in
 * the list's empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairListActivityTest {
    private MockWebServer server;
    private String items;
    private final java.util.concurrent.atomic.AtomicInteger lists = new java.util.concurrent.atomic.AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("one-key-repair/historyList")) {
                    return new MockResponse().setResponseCode(404);
                }
                lists.incrementAndGet();
                return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[" + items + "]}}");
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

    private static TextView visibleText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = visibleText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheRepairsAndShowsTheTipWhenThereAreNone() throws Exception {
        items = "{\"id\":\"1\",\"subject\":\"belt\",\"status\":\"1\"},{\"id\":\"2\",\"subject\":\"motor\",\"status\":\"2\"}";
        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        items = "";
        RepairListActivity empty = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        String tip = empty.getString(R.string.string_repair_nodata_tip);
        await(() -> visibleText(empty.getWindow().getDecorView(), tip) != null);
        assertTrue("the empty view tells there is no repair", visibleText(empty.getWindow().getDecorView(), tip) != null);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Pulls the list down and lets the reply and the spinner's animations run until done holds. */
    private static void pull(SmartRefreshLayout refresh, java.util.function.BooleanSupplier done) throws InterruptedException {
        refresh.autoRefresh();
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aPullStopsItsSpinnerAndRepairsFoundLaterReplaceTheTip() throws Exception {
        items = "";
        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        String tip = activity.getString(R.string.string_repair_nodata_tip);
        await(() -> visibleText(activity.getWindow().getDecorView(), tip) != null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);

        // still none: the spinner stops
        pull(refresh, () -> lists.get() == 2 && !refresh.isRefreshing());
        assertEquals(2, lists.get());
        assertFalse("the spinner stops", refresh.isRefreshing());

        // a later pull finds two: they are listed and the tip is gone
        items = "{\"id\":\"1\",\"subject\":\"belt\",\"status\":\"1\"},{\"id\":\"2\",\"subject\":\"motor\",\"status\":\"2\"}";
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        pull(refresh, () -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull("the no-repair tip is gone", visibleText(activity.getWindow().getDecorView(), tip));
    }
}
