package com.telvaro.paobu.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.application.SHUAApplication;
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

/**
 * The training plan list's paging against a server on localhost: a load-more that fails leaves
 * the page where it was, so the next load-more asks for that page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class TrainPlanListViewModelTest {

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

    private String requestedPage() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("pageNo");
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        StringBuilder page = new StringBuilder("{\"code\":20000,\"data\":{\"list\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append("}");
        }
        server.enqueue(new MockResponse().setBody(page + "]}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[]}}"));
        TrainPlanListViewModel viewModel = new TrainPlanListViewModel();
        SmartRefreshLayout layout = new SmartRefreshLayout(ApplicationProvider.getApplicationContext());

        viewModel.refreshPlanList(layout);
        HostBackend.settle();
        assertEquals("1", requestedPage());

        viewModel.isRefreshing = false;
        viewModel.isLoadingMore = true;
        viewModel.refreshPlanList(layout);
        HostBackend.settle();
        assertEquals("2", requestedPage());

        // The second page failed: the next load-more asks for it again.
        viewModel.refreshPlanList(layout);
        HostBackend.settle();
        assertEquals("2", requestedPage());
    }
}
