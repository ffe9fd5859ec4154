package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import backend.Backend;
import host.Treadmill;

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


/**
 * Following a course video of a training day, against the backend stand-in: paused from its
 * control, the play button resumes and shows the controls again, and the set button opens the
 * share panel; a course left half-way asks to go on, one played to its end is recorded. A machine
 * course on a connected treadmill, paused from the phone or the machine's panel, goes on with
 * the belt.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRunningActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(7);
        user.addProperty("mobile", "13800000007");
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** As TrainCourseAdapter opens a course of the day: its detail page, then 立即训练. */
    private static CourseRunningActivity startDayCourse() throws Exception {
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
        return activity;
    }

    @Test
    public void playButtonResumesAndSetButtonOpensSharing() throws Exception {
        CourseRunningActivity activity = startDayCourse();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RunningViewModel viewModel = new ViewModelProvider(activity).get(RunningViewModel.class);
        assertFalse("the controls hid after 5 s", viewModel.isLocked.getValue());
        assertEquals(View.GONE, activity.findViewById(R.id.id_ll_controller_progress).getVisibility());

        activity.findViewById(R.id.iv_control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_play).getVisibility());
        activity.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("playing again", View.GONE, activity.findViewById(R.id.iv_play).getVisibility());
        assertTrue("resuming shows the controls", viewModel.isLocked.getValue());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_ll_controller_progress).getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.iv_set).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull("the share panel opens", share);
        assertNotSame(before, share);
        assertTrue(share.isShowing());
    }

    /**
     * The player knows the clip's length (10 minutes), so leaving half-way is short of the day's
     * task and the screen asks to go on; played on to its end, the watch record reaches the backend.
     */
    @Test
    public void aTrainingCoursePlayedToItsEndIsRecorded() throws Exception {
        int seeded = Backend.list("courseRecords").size(); // the seed's other users' records
        CourseRunningActivity activity = startDayCourse();
        RunningViewModel viewModel = new ViewModelProvider(activity).get(RunningViewModel.class);
        assertEquals("10:00", viewModel.totalTime.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("the time shown is the played time", viewModel.elapsedTime.getValue(),
                ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        // The back image of the title bar.
        ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.findViewById(R.id.tv_content)).getText().toString().contains("训练时间未达标"));
        tip.findViewById(R.id.tv_confirm).performClick();
        assertEquals(seeded, Backend.list("courseRecords").size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        HostBackend.settle();
        assertTrue(activity.isFinishing());
        JsonArray records = Backend.list("courseRecords");
        assertEquals(seeded + 1, records.size());
        JsonObject record = records.get(seeded).getAsJsonObject();
        assertEquals(104, record.get("courseId").getAsInt());
        assertEquals(600, record.get("playTime").getAsInt());
        assertEquals("9", record.get("userSelfPlanDetailId").getAsString());
        assertEquals("2026-12-16", record.get("date").getAsString());
    }

    /**
     * 跑步机入门燃脂 on the connected treadmill, paused from its control: 继续 (the same control)
     * sets the clip going again with the belt, and it stays going once the belt reports running.
     */
    @Test
    public void aPausedMachineCourseGoesOnWithTheBelt() throws Exception {
        CourseDeviceRunningActivity run = startMachineCourse();
        RunningViewModel viewModel = new ViewModelProvider(run).get(RunningViewModel.class);
        assertEquals("playing", 3, viewModel.mode.getValue().intValue());

        run.findViewById(R.id.iv_control).performClick(); // 暂停
        SportTab.idle(5);
        assertEquals("paused", 4, viewModel.mode.getValue().intValue());
        String pausedAt = viewModel.elapsedTime.getValue();
        run.findViewById(R.id.iv_control).performClick(); // 继续
        SportTab.idle(10);
        assertEquals("the clip goes on with the belt", 3, viewModel.mode.getValue().intValue());
        assertNotEquals(pausedAt, viewModel.elapsedTime.getValue());
    }

    /**
     * The machine's own pause key (its status PAUSE) holds the clip as 暂停 does, 播放 shown;
     * its start key sets clip and belt going together.
     */
    @Test
    public void thePanelsPauseHoldsAMachineCoursesClip() throws Exception {
        CourseDeviceRunningActivity run = startMachineCourse();
        RunningViewModel viewModel = new ViewModelProvider(run).get(RunningViewModel.class);

        Treadmill.machine.panelPause();
        SportTab.idle(5);
        assertEquals("paused", 4, viewModel.mode.getValue().intValue());
        assertEquals(View.VISIBLE, run.findViewById(R.id.iv_play).getVisibility());
        String pausedAt = viewModel.elapsedTime.getValue();
        SportTab.idle(10);
        assertEquals("the clip held with the belt", pausedAt, viewModel.elapsedTime.getValue());
        Treadmill.machine.panelStart();
        SportTab.idle(10);
        assertEquals("the clip goes on with the belt", 3, viewModel.mode.getValue().intValue());
        assertNotEquals(pausedAt, viewModel.elapsedTime.getValue());
    }

    /** 跑步机入门燃脂 on the connected treadmill, from its detail page's 立即训练 to the belt running. */
    private CourseDeviceRunningActivity startMachineCourse() throws Exception {
        phone.connect(Treadmill::attach, Treadmill.ADDRESS);
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NewCourseDetailActivity.startWithDate(home, 101, 0, null, 0, false);
        NewCourseDetailActivity detail = Robolectric.buildActivity(NewCourseDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        HostBackend.settle();
        detail.findViewById(R.id.tv_course_detail_start_play).performClick();
        SportTab.idle(1); // the machine is woken first
        Intent runIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CourseDeviceRunningActivity.class.getName(), runIntent.getComponent().getClassName());
        CourseDeviceRunningActivity run = Robolectric.buildActivity(CourseDeviceRunningActivity.class, runIntent).setup().get();
        HostBackend.settle();
        SportTab.idle(20); // the countdown, then the belt runs
        return run;
    }
}
