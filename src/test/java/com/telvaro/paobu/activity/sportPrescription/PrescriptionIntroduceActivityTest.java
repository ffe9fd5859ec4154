package com.telvaro.paobu.activity.sportPrescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The prescription introduction (opened by the splash ad, plan and coach lists when the user has
 * no prescription training yet): joining leads to the assessment only with an active membership.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionIntroduceActivityTest {
    private MockWebServer server;
    /** The member centre's answer: its "vip" state, or null for a failed request. */
    private Integer memberVip;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("member/memberCenter")) {
                    if (memberVip == null) {
                        return new MockResponse().setBody("{\"code\":50000,\"msg\":\"error\"}");
                    }
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"vip\":" + memberVip + "}}");
                }
                if (path.contains("userSportPre/preRegistrationNum")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"joinNum\":3,\"joinUsers\":[]}}");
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

    /** Opens the screen and lets both of its requests come back. */
    private PrescriptionIntroduceActivity open(boolean hasPlan) throws InterruptedException {
        int before = server.getRequestCount();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrescriptionIntroduceActivity.class)
                .putExtra("prescription_id", 7)
                .putExtra("has_plan", hasPlan);
        PrescriptionIntroduceActivity activity = Robolectric.buildActivity(PrescriptionIntroduceActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && server.getRequestCount() < before + 2; i++) {
            Thread.sleep(20);
        }
        HostBackend.settle();
        return activity;
    }

    private static String nextScreen(PrescriptionIntroduceActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void joiningNeedsAnActiveMembership() throws Exception {
        memberVip = 2; // expired
        PrescriptionIntroduceActivity activity = open(false);
        activity.findViewById(R.id.tv_join).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextScreen(activity));

        memberVip = null; // the member centre cannot be asked: still no way in
        activity = open(false);
        activity.findViewById(R.id.tv_join).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextScreen(activity));

        memberVip = 1;
        activity = open(false);
        activity.findViewById(R.id.tv_join).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FRAGMENT_PERFECT_BODY_INFO", next.getStringExtra("LOAD_FRAGMENT_TYPE"));
    }

    @Test
    public void aMemberWithAPlanConfirmsLeavingItBeforeTheAssessment() throws Exception {
        memberVip = 1;
        PrescriptionIntroduceActivity activity = open(true);
        activity.findViewById(R.id.tv_join).performClick();
        assertNull("nothing opens before the user confirms", nextScreen(activity));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.tv_confirm).performClick();
        assertEquals(ContainerActivity.class.getName(), nextScreen(activity));
    }
}
