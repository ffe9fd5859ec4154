package com.dorroria.sdk.aidevice.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorroria.sdk.aidevice.DeviceService;
import com.dorroria.sdk.aidevice.R;
import com.google.gson.JsonObject;
import com.valsarex.telvaro.ConstansDevice;
import com.valsarex.telvaro.net.NetworkApi;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.Bike;

/**
 * The AI device home's links with the smart bike attached and connected: the totals card lists
 * the user's rides, the "more" links list the courses and a course opens its detail, and the FTP
 * test runs on the bike's figures to a stored and posted FTP and its result page. The bike's
 * manager spaces its writes by System.currentTimeMillis, instrumented so that it reads the
 * device's clock, which the test lets pass, as the app's start (AppStart) does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorroria.sdk.aidevice.manager")
public class DeviceHomeLinksTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        user = new JsonObject();
        user.addProperty("id", 8);
        Backend.list("users").add(user);
        // the phone's network: the JVM's proxy setting sends the device server's host to the stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void tearDown() {
        com.dorroria.sdk.aidevice.manager.AiDeviceManager.disAllConnect();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        backend.stop();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits for the stand-in's answers, handed to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (!Backend.busy(200)) {
                return;
            }
        }
    }

    /** The device home of user 8 with the bike in range, opened as 智能课程 opens it, and connected. */
    private static AC_DeviceHome openHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Bike.attach(app);
        Activity sport = Robolectric.buildActivity(Activity.class).setup().get();
        com.dorroria.sdk.aidevice.manager.ADAiDeviceManager.INSTANCE.toDeviceHome(sport, "8", Bike.NAME, "", 1);
        Intent intent = shadowOf(sport).getNextStartedActivity();
        AC_DeviceHome home = Robolectric.buildActivity(AC_DeviceHome.class, intent).setup().get();
        TextView status = home.findViewById(R.id.tv_device_connect_status);
        for (int i = 0; i < 40 && (i < 5 || !"已连接".contentEquals(status.getText())); i++) {
            settle();
            idle(1);
        }
        settle();
        assertEquals("已连接", status.getText().toString());
        return home;
    }

    /** The screen the last tap opened, created. */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " opens", next);
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    private static String text(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A course done on the bike, as the training screen reports it (PUT device/courses). */
    private static void courseDone(int id, int metres, float kcal, int seconds) throws Exception {
        NetworkApi.getInstance().get(DeviceService.class).putDeviceRecommendCourses("动感单车", id, metres, kcal, seconds, "[]").execute();
    }

    @Test
    public void totalsCardListsTheUsersRides() throws Exception {
        AC_DeviceHome home = openHome();
        courseDone(1, 5200, 120.5f, 1230);
        courseDone(3, 9000, 310f, 2700);
        home.findViewById(R.id.view_bg_device_data).performClick();
        AC_DeviceRecordList records = opened(AC_DeviceRecordList.class);
        RecyclerView list = records.findViewById(R.id.rcv_record);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("爬坡耐力骑 45分钟", text(list, 0, R.id.tv_record_title));
        assertEquals("动感单车", text(list, 0, R.id.tv_record_machine));
        assertEquals("45:00  |  310.0千卡  |  9.00公里", text(list, 0, R.id.tv_record_info));
        assertEquals("入门骑行 20分钟", text(list, 1, R.id.tv_record_title));
    }

    @Test
    public void moreLinksListCoursesAndACourseOpensItsDetail() throws Exception {
        AC_DeviceHome home = openHome();
        home.findViewById(R.id.tv_detail_course_more).performClick();
        AC_DeviceRecommendCourse recommended = opened(AC_DeviceRecommendCourse.class);
        RecyclerView list = recommended.findViewById(R.id.rcv);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("燃脂间歇骑 30分钟", text(list, 1, R.id.tv_recent_title));
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(recommended).getNextStartedActivity();
        assertEquals(AC_DeviceCourseDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("courseId", 0));
        assertEquals("动感单车", detail.getStringExtra("deviceType"));

        courseDone(2, 7000, 200f, 1800);
        home.findViewById(R.id.tv_detail_recent_more).performClick();
        AC_DeviceRecentCourse recent = opened(AC_DeviceRecentCourse.class);
        RecyclerView history = recent.findViewById(R.id.rcv);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("燃脂间歇骑 30分钟", text(history, 0, R.id.tv_recent_title));
        assertEquals(10, text(history, 0, R.id.tv_recent_date).length()); // the day it was trained
        history.getChildAt(0).performClick();
        Intent trained = shadowOf(recent).getNextStartedActivity();
        assertEquals("the trained course's detail, by the history's type", "动感单车", trained.getStringExtra("type"));
    }

    @Test
    public void ftpTestRunsOnTheBikeToAStoredAndPostedFtp() throws Exception {
        AC_DeviceHome home = openHome();
        // no FTP yet: the FTP icon asks, then the choice's normal test opens on the connected bike
        home.findViewById(R.id.iv_to_ftp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_test).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_choose_ftp_normal).performClick();
        AC_Ftp ftp = opened(AC_Ftp.class);
        ftp.findViewById(R.id.tv_start_test).performClick();
        idle(3 + AC_Ftp.WARM_UP_SECONDS + 30);
        assertEquals("70", ((TextView) ftp.findViewById(R.id.tv_test_current_rpm_data)).getText().toString());
        assertEquals("105w / 100w", ((TextView) ftp.findViewById(R.id.tv_target_power)).getText().toString());
        for (int i = 0; i < AC_Ftp.STEPS * AC_Ftp.STEP_SECONDS && !ftp.isFinishing(); i++) {
            idle(1);
        }
        settle();
        // the bike gives 25 + 10 x level watts at 70 rpm, 265 w at its top level 24, which the
        // ramp's 300 w step passes: the FTP is 75 % of 265 w
        int stored = RuntimeEnvironment.getApplication().getSharedPreferences("adsh", Context.MODE_PRIVATE).getInt("sp_ad_ftp", 0);
        assertTrue("ftp " + stored, stored >= 195 && stored <= 199);
        assertEquals(stored, user.get("ftp").getAsInt());
        AC_FitnessTestSuccess result = opened(AC_FitnessTestSuccess.class);
        assertEquals(stored + "w", ((TextView) result.findViewById(R.id.tv_value_my_clcling)).getText().toString());
        result.findViewById(R.id.tv_go_train).performClick();
        assertTrue("back to the device home", result.isFinishing());
    }
}
