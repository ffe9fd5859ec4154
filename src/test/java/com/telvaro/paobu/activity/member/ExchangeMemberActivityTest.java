package com.telvaro.paobu.activity.member;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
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

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Redeeming a membership code (the member centre's "exchange"): a code under 6 characters is
 * refused on the phone; a code the server refuses leaves the screen open; an accepted one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMemberActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":30000,\"message\":\"used\",\"messageEn\":\"used\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Types the code, taps exchange and lets the main thread run on (as between two taps). */
    private static void redeem(ExchangeMemberActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_content)).setText(code);
        activity.findViewById(R.id.tv_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the answer a second to come back and reach the screen. */
    private static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void redeemsACodeTheServerAccepts() throws Exception {
        // As MemberCenterActivity's exchange button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeMemberActivity.class);
        ExchangeMemberActivity activity = Robolectric.buildActivity(ExchangeMemberActivity.class, intent).setup().get();
        redeem(activity, "AB12");
        assertEquals("a short code is not sent", 0, server.getRequestCount());

        redeem(activity, "AB12CD34");
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("AB12CD34", first.getRequestUrl().queryParameter("redeemCode"));
        assertTrue("a redeem code goes to redeem/exchange", first.getPath().contains("/redeem/exchange"));
        assertEquals("tok-1", first.getHeader("token"));
        awaitAnswer();
        assertFalse("a refused code leaves the screen open", activity.isFinishing());

        redeem(activity, "EF56GH78");
        assertEquals("EF56GH78", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("redeemCode"));
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTabsSwitchBetweenCodeAndOrderNumber() {
        ExchangeMemberActivity activity = Robolectric.buildActivity(ExchangeMemberActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.layout_tab);
        EditText input = activity.findViewById(R.id.et_content);
        TextView explain = activity.findViewById(R.id.tv_desc);
        Spanned atStart = (Spanned) explain.getText();
        assertEquals("the service number is a link from the start", 1,
                atStart.getSpans(0, atStart.length(), ClickableSpan.class).length);

        tabs.getTabAt(1).view.performClick();
        assertEquals("请输入订单号", input.getHint().toString());
        assertTrue(explain.getText().toString().contains("订单号"));
        assertTrue("the service number is the link", explain.getText().toString().contains("4000000000"));

        tabs.getTabAt(0).view.performClick();
        assertEquals("请输入兑换码", input.getHint().toString());
        assertTrue(explain.getText().toString().contains("兑换码"));
    }
}
