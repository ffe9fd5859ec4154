package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A product series' model list with its search field. */
@RunWith(RobolectricTestRunner.class)
public class ProductManualDeviceListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[]}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theClearIconClearsTextNotYetSearched() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ProductManualDeviceListActivity.class).putExtra("string", "T1");
        ProductManualDeviceListActivity activity = Robolectric.buildActivity(ProductManualDeviceListActivity.class, intent).setup().get();
        HostBackend.settle();
        EditText search = activity.findViewById(R.id.et_search);
        View clear = activity.findViewById(R.id.iv_clear);

        search.setText("T310");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();

        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
