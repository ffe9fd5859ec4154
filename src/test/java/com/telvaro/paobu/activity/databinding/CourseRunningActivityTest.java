package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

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

    /**
     * A course of a self-made training day, from its detail page: the player knows the clip's
     * length (10 minutes), so leaving half-way is short of the day's task and the screen asks to go
     * on; played on to its end, the watch record reaches the backend.
     */
    @Test
    public void aTrainingCoursePlayedToItsEndIsRecorded() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            JsonObject user = HostBackend.signIn(7);
            user.addProperty("mobile", "13800000007");
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");

            // As TrainCourseAdapter opens a course of the day.
            android.app.Activity day = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            NewCourseDetailActivity.startWithDate(day, 104, 0, "2026-12-16", 9, true);
            Intent detailIntent = shadowOf(day).getNextStartedActivity();
            NewCourseDetailActivity detail = Robolectric.buildActivity(NewCourseDetailActivity.class, detailIntent).setup().get();
            HostBackend.settle();
            assertEquals("立即训练", ((TextView) detail.findViewById(R.id.tv_course_detail_start_play)).getText().toString());
            detail.findViewById(R.id.tv_course_detail_start_play).performClick();
            Intent runIntent = shadowOf(detail).getNextStartedActivity();
            assertEquals(CourseRunningActivity.class.getName(), runIntent.getComponent().getClassName());

            CourseRunningActivity activity = Robolectric.buildActivity(CourseRunningActivity.class, runIntent).setup().get();
            HostBackend.settle();
            RunningViewModel viewModel = new ViewModelProvider(activity).get(RunningViewModel.class);
            assertEquals("10:00", viewModel.totalTime.getValue());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

            // The back image of the title bar.
            ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getChildAt(1).performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertTrue(((TextView) tip.findViewById(R.id.tv_content)).getText().toString().contains("训练时间未达标"));
            tip.findViewById(R.id.tv_confirm).performClick();
            assertEquals(0, Backend.list("courseRecords").size());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            HostBackend.settle();
            assertTrue(activity.isFinishing());
            JsonArray records = Backend.list("courseRecords");
            assertEquals(1, records.size());
            JsonObject record = records.get(0).getAsJsonObject();
            assertEquals(104, record.get("courseId").getAsInt());
            assertEquals(600, record.get("playTime").getAsInt());
            assertEquals("9", record.get("userSelfPlanDetailId").getAsString());
            assertEquals("2026-12-16", record.get("date").getAsString());
        } finally {
            backend.stop();
        }
    }
}
