package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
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
 * The plan page's banner: a tap on a prescription page of the pre-training link (SPORT_PRE), by a
 * user with no training done yet, opens the introduction of the page's prescription (its planId).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerClickListenerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("getPreWeekPlanDetail")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[],\"hasPlan\":false}}");
                }
                return new MockResponse().setBody("{\"code\":40400,\"message\":\"none\",\"messageEn\":\"none\"}");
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

    @Test
    public void preTrainingPageOpensItsPlansIntroduction() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlanFragment2 fragment = new PlanFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        HostBackend.settle();

        PlanListBean.PlanInfo page = new Gson().fromJson(
                "{\"id\":5,\"planId\":9,\"type\":\"PRESCRIPTION\",\"link\":\"SPORT_PRE\"}", PlanListBean.PlanInfo.class);
        new BannerClickListener(new PlanBannerAdapter(fragment), page).onClick(fragment.getView());
        HostBackend.settle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PrescriptionIntroduceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("prescription_id", 0));
    }
}
