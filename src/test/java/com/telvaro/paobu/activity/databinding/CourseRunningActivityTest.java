package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Following a course video: the screen's buttons reach the course's controls through the layout's
 * binding; while paused, the play button resumes and shows the controls again, and the set button
 * opens the share panel.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRunningActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void playButtonResumesAndSetButtonOpensSharing() {
        CourseListInfoBean.CourseInfo course = new Gson().fromJson(
                "{\"id\":3,\"courseTitle\":\"core\",\"duration\":20,\"hardwareConnect\":0,\"videoSourceId\":\"v1\"}",
                CourseListInfoBean.CourseInfo.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseRunningActivity.class)
                .putExtra("detail_data", course);
        CourseRunningActivity activity = Robolectric.buildActivity(CourseRunningActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RunningViewModel viewModel = new ViewModelProvider(activity).get(RunningViewModel.class);
        assertEquals("20'core", viewModel.hint.getValue());

        viewModel.isLocked.setValue(false);
        viewModel.mode.setValue(4);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_play).performClick();
        assertTrue("resuming shows the controls", viewModel.isLocked.getValue());

        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.iv_set).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull("the share panel opens", share);
        assertNotSame(before, share);
        assertTrue(share.isShowing());
    }
}
