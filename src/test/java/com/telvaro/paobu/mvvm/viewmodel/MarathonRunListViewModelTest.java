package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The marathon list's paging against a server on localhost: a refresh asks for page 1 and
 * publishes that page's rows, a load-more asks for the next page, and a failed request raises
 * failEvent (which hides the screen's loading dialog) without touching the rows; a failed
 * load-more steps the page back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class MarathonRunListViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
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

    /** Answers come on the main thread: runs its queue until the latch is down (10 s at most). */
    private static boolean answered(CountDownLatch done) throws InterruptedException {
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getCount() == 0;
    }

    @Test
    public void refreshLoadMoreAndFailure() throws Exception {
        MarathonRunListViewModel viewModel = new MarathonRunListViewModel();
        List<String> events = new ArrayList<>();
        final CountDownLatch[] latch = {new CountDownLatch(1)};
        viewModel.listLiveData.observeForever(list -> {
            events.add("list:" + (list == null ? "null" : list.size()));
            latch[0].countDown();
        });
        viewModel.failEvent.observeForever(v -> {
            events.add("fail");
            latch[0].countDown();
        });

        server.enqueue(new MockResponse().setBody(
                "{\"code\":20000,\"data\":{\"list\":[{\"id\":1},{\"id\":2}]}}"));
        viewModel.loadRunList(true);
        assertTrue(answered(latch[0]));
        assertEquals(1, viewModel.pageIndex);
        RecordedRequest first = server.takeRequest();
        assertTrue(first.getPath(), first.getPath().startsWith("/serviceApp/marathon-run-model/list?page=1&pageSize=20"));
        ArrayList<MarathonRunDetailBean> rows = viewModel.listLiveData.getValue();
        assertEquals(2, rows.size());

        // Load-more asks for page 2; the server refuses it.
        latch[0] = new CountDownLatch(1);
        server.enqueue(new MockResponse().setBody("{\"code\":30000,\"message\":\"busy\",\"messageEn\":\"busy\"}"));
        viewModel.loadRunList(false);
        assertTrue(answered(latch[0]));
        // The failed page is asked for again by the next load-more.
        assertEquals(1, viewModel.pageIndex);
        assertTrue(server.takeRequest().getPath().startsWith("/serviceApp/marathon-run-model/list?page=2"));
        assertEquals(List.of("list:2", "fail"), events);
        assertEquals(rows, viewModel.listLiveData.getValue());
    }
}
