package com.telvaro.paobu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A tapped push reaches the main screen as the extra "key_jpush_extra_msg": a weekly-report push
 * opens that report for a signed-in user, and a link push arriving while the main screen is open
 * opens the link in the web page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushManagerTest {
    private static final String KEY = "key_jpush_extra_msg";

    @Before
    public void setUp() {
        AppStart.hostPlaysMedia();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, BluetoothConnectService.class);
        BluetoothConnectService service = Robolectric.setupService(BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothConnectService.class), service.onBind(bind));
        PreferenceUtils.putString(app, "user_token", "tok-1");
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new UserInfoBean.UserInfo());
    }

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
    }

    /** The first screen of the given class the app started since the last look, or null. */
    private static Intent started(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void reportPushOpensTheReportAndLinkPushOpensThePage() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(KEY, "{\"open\":\"sportWeekReport\",\"date\":\"2026-12-07\","
                        + "\"startTime\":\"1796572800000\",\"endTime\":\"1797177599000\"}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent report = started(MonthWeekReportActivity.class);
        assertNotNull("the weekly report is opened", report);
        assertFalse(report.getBooleanExtra("IS_MONTH", true));
        assertEquals("2026-12-07", report.getStringExtra("DATE"));
        assertEquals(1796572800000L, report.getLongExtra("START_TIME", 0));
        assertEquals(1797177599000L, report.getLongExtra("END_TIME", 0));
        assertNull("a handled push is not handled twice", controller.get().getIntent().getStringExtra(KEY));

        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(KEY, "{\"url\":\"https://h5.example/notice\",\"title\":\"Notice\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = started(CommonWebViewActivity.class);
        assertNotNull("the link is opened", page);
        assertEquals("https://h5.example/notice", page.getStringExtra("LOAD_URL"));
        assertEquals("Notice", page.getStringExtra("PAGE_TITLE"));
    }
}
