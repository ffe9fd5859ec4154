package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The product manual's category page (我的 → 产品手册). */
@RunWith(RobolectricTestRunner.class)
public class ProductManualActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void noCategoriesLeaveNoLoadingShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[]}}"));
        Robolectric.buildActivity(ProductManualActivity.class).setup();
        HostBackend.settle();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("nothing is being loaded", loading == null || !loading.isShowing());
    }
}
