package com.telvaro.paobu.social.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Signing up for a competition: the match is fetched by its id; while its sign-up window is open
 * the button offers to sign up, and the confirmed sign-up goes to match/signMatch with the match's
 * id, after which the match is fetched again and the button no longer offers it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionActivityTest {
    private MockWebServer server;
    private volatile boolean signedUp;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("signMatch")) {
                    signedUp = true;
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
                }
                if (request.getPath().contains("match/show/m-5")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"data\":{\"id\":\"m-5\",\"matchName\":\"Spring 10k\","
                            + "\"matchShowDistance\":10,\"matchPics\":\"[]\",\"matchStatus\":" + (signedUp ? 1 : 0) + ","
                            + "\"signStartTime\":\"2024-05-01 00:00:00\",\"signEndTime\":\"2024-05-10 00:00:00\","
                            + "\"matchStartTime\":\"2024-05-15 00:00:00\",\"matchEndTime\":\"2024-05-20 00:00:00\","
                            + "\"currentTime\":\"2024-05-05 12:00:00\",\"remainTime\":820800000}}}");
                }
                return new MockResponse().setResponseCode(404);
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

    private static void await(MockWebServer server, int requests) throws InterruptedException {
        for (int i = 0; i < 150 && server.getRequestCount() < requests; i++) {
            Thread.sleep(20);
        }
        HostBackend.settle();
    }

    @Test
    public void signsUpWhileTheSignUpWindowIsOpen() throws Exception {
        // As the match list opens a match (CompetitionActivity.start).
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionActivity.start(list, "m-5");
        Intent intent = shadowOf(list).getNextStartedActivity();
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        await(server, 1);
        TextView button = activity.findViewById(R.id.tv_start);
        assertEquals(activity.getString(R.string.string_match_sign_now), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        confirm.getView().findViewById(R.id.tv_tips_positive).performClick();
        server.takeRequest(5, TimeUnit.SECONDS); // the match itself
        RecordedRequest sign = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/serviceApp//match/signMatch", sign.getRequestUrl().encodedPath());
        assertEquals("m-5", sign.getRequestUrl().queryParameter("matchId"));
        assertEquals("tok-1", sign.getHeader("token"));

        String signNow = activity.getString(R.string.string_match_sign_now);
        for (int i = 0; i < 150 && signNow.equals(button.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the match is fetched again", 3, server.getRequestCount());
        assertNotEquals(signNow, button.getText().toString());
    }
}
