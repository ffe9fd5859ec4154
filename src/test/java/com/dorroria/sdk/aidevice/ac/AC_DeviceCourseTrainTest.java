package com.dorroria.sdk.aidevice.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.dorroria.sdk.aidevice.manager.AiDeviceManager;
import com.google.gson.JsonObject;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import host.Band;
import host.Bike;

/**
 * A course of the AI bike, opened from the device home's links: its detail comes from the device
 * server, its start trains it on the video screen with the bike's figures, and its end posts the
 * result and ends the detail with RESULT_OK; the introduction plays on its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AC_DeviceCourseTrainTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        // the phone's network: every host goes to the backend stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        HostBackend.signIn(7);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Bike.attach(app);
    }

    @After
    public void tearDown() {
        AiDeviceManager.disAllConnect();
        AiDeviceManager.setDeviceMain(null);
        // the last status of this test's machine
        com.dorroria.sdk.aidevice.manager.AiDeviceManagerBike.INSTANCE.setCurrentDeviceStatus((byte) 0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        backend.stop();
    }

    /** Up to 20 s of device time; the app's background threads get up to 20 s of real time too. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The screen that activity opened for a result, once it has. */
    private static Intent startedForResult(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(screen.getSimpleName() + " opens", () -> {
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (r.intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = r.intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen that activity opened. */
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " opens");
    }

    /** The bike's device home, connected to the bike. */
    private AC_DeviceHome home() throws InterruptedException {
        Activity sport = Robolectric.buildActivity(Activity.class).setup().get();
        ADAiDeviceManager.INSTANCE.toDeviceHome(sport, "7", Bike.NAME, "", 1);
        AC_DeviceHome home = Robolectric.buildActivity(AC_DeviceHome.class, shadowOf(sport).getNextStartedActivity()).setup().get();
        await("the bike connects", () -> "已连接".equals(((TextView) home.findViewById(R.id.tv_device_connect_status)).getText().toString()));
        return home;
    }

    @Test
    public void theBandTheHomeLinksGivesTheCourseItsHeartRate() throws Exception {
        Band.attach(RuntimeEnvironment.getApplication());
        Activity sport = Robolectric.buildActivity(Activity.class).setup().get();
        ADAiDeviceManager.INSTANCE.toDeviceHome(sport, "7", Bike.NAME, Band.NAME, 1);
        AC_DeviceHome home = Robolectric.buildActivity(AC_DeviceHome.class, shadowOf(sport).getNextStartedActivity()).setup().get();
        await("the bike and the band connect", () -> AiDeviceManager.hasConnectMainDevice() && AiDeviceManager.hasConnectArmlet());
        await("the guide's links", () -> home.findViewById(R.id.iv_sh_device_course_down).isShown());
        home.findViewById(R.id.iv_sh_device_course_down).performClick();
        home.findViewById(R.id.tv_sh_device_course_before_guide).performClick();
        AC_DeviceCourseDetail detail = Robolectric.buildActivity(AC_DeviceCourseDetail.class, started(home, AC_DeviceCourseDetail.class)).setup().get();
        await("the course's detail", () -> ((TextView) detail.findViewById(R.id.tv_course_detail_title)).getText().length() > 0);
        detail.findViewById(R.id.tv_course_detail_start).performClick();
        AC_VideoSh video = Robolectric.buildActivity(AC_VideoSh.class, startedForResult(detail, AC_VideoSh.class)).setup().get();
        TextView heart = video.getVdvHrd().findViewById(R.id.tv_video_data);
        await("the band's rate", () -> heart.getText().toString().matches("\\d+"));
    }

    @Test
    public void aCourseTrainsOnTheBikeToAPostedResult() throws Exception {
        AC_DeviceHome home = home();
        await("the guide's links", () -> home.findViewById(R.id.iv_sh_device_course_down).isShown());
        home.findViewById(R.id.iv_sh_device_course_down).performClick(); // the links after the introduction
        home.findViewById(R.id.tv_sh_device_course_before_guide).performClick();
        Intent open = started(home, AC_DeviceCourseDetail.class);
        AC_DeviceCourseDetail detail = Robolectric.buildActivity(AC_DeviceCourseDetail.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_course_detail_title);
        await("the course's detail", () -> title.getText().length() > 0);
        assertEquals("骑行前热身引导", title.getText().toString());
        assertEquals("时长 2分钟", ((TextView) detail.findViewById(R.id.tv_course_detail_duration)).getText().toString());

        detail.findViewById(R.id.tv_course_detail_start).performClick();
        Intent train = startedForResult(detail, AC_VideoSh.class);
        AC_VideoSh video = Robolectric.buildActivity(AC_VideoSh.class, train).setup().get();
        TextView rpm = video.findViewById(R.id.tv_bike_rpm_data);
        await("the bike rides", () -> rpm.getText().toString().equals("踏频 70 rpm"));
        assertEquals("准备 调整坐姿", ((TextView) video.findViewById(R.id.tv_bike_progress_level)).getText().toString());
        // the 90 s of its steps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        await("the result is posted", () -> video.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        JsonObject record = Backend.list("aiCourseRecords").get(0).getAsJsonObject();
        assertEquals("4", record.get("id").getAsString());
        assertEquals("90", record.get("during").getAsString());
        assertTrue("the bike's distance", record.get("core").getAsInt() > 400);

        shadowOf(detail).receiveResult(train, Activity.RESULT_OK, null);
        assertTrue("the detail ends with its course", detail.isFinishing());

        // the home's totals card lists the ride by its course's name
        home.findViewById(R.id.view_bg_device_data).performClick();
        AC_DeviceRecordList records = Robolectric.buildActivity(AC_DeviceRecordList.class, started(home, AC_DeviceRecordList.class)).setup().get();
        RecyclerView list = records.findViewById(R.id.rcv_record);
        await("the ride is listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals("骑行前热身引导", ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_title)).getText().toString());
    }

    @Test
    public void aCourseFromTheMainHomeAsksTheBaseInfoStartsByItselfAndClosesTheHome() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        ADAiDeviceManager.INSTANCE.toADCourse(main, "7", Bike.NAME, "", 1, 4);
        AC_DeviceHome home = Robolectric.buildActivity(AC_DeviceHome.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent open = startedForResult(home, AC_DeviceCourseDetail.class);
        AC_DeviceCourseDetail detail = Robolectric.buildActivity(AC_DeviceCourseDetail.class, open).setup().get();
        // no FTP and no base info yet: the base info comes first
        Intent baseInfo = startedForResult(detail, AC_BaseInfoSetting.class);
        AC_BaseInfoSetting info = Robolectric.buildActivity(AC_BaseInfoSetting.class, baseInfo).setup().get();
        ((TextView) info.findViewById(R.id.et_age)).setText("30");
        info.findViewById(R.id.btn_save).performClick();
        shadowOf(detail).receiveResult(baseInfo, shadowOf(info).getResultCode(), null);
        // then the course starts by itself; trained to its end, the detail and the home end with it
        Intent train = startedForResult(detail, AC_VideoSh.class);
        shadowOf(detail).receiveResult(train, Activity.RESULT_OK, null);
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), null);
        assertTrue("the home ends with the course", home.isFinishing());
    }

    @Test
    public void theIntroductionPlays() throws Exception {
        AC_DeviceHome home = home();
        await("the introduction's link", () -> home.findViewById(R.id.tv_sh_device_course_info).isShown());
        home.findViewById(R.id.tv_sh_device_course_info).performClick();
        AC_VideoSh_Normal video = Robolectric.buildActivity(AC_VideoSh_Normal.class, started(home, AC_VideoSh_Normal.class)).setup().get();
        assertEquals("http://media.example/aidevice/SH-B596-introduce.mp4",
                video.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(video.getExoPlayer().getPlayWhenReady());
        video.findViewById(R.id.iv_video_pause).performClick();
        assertTrue(!video.getExoPlayer().getPlayWhenReady() && video.findViewById(R.id.iv_video_play).isShown());
        // holding stop ends the video
        android.view.View stop = video.findViewById(R.id.iv_video_stop);
        stop.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video.isFinishing());
    }
}
