package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.mediapipe.components.CameraHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.PoseRunner;
import host.Treadmill;

/**
 * A pose check on a connected treadmill: the tips and confirm screens lead to the running screen,
 * whose camera sees a runner; the app's own pose code scores the landmarks it is handed, and the
 * finished run's record opens its analysis.
 */
@RunWith(RobolectricTestRunner.class)
public class PoseCheckTest {

    @After
    public void tearDown() {
        CameraHelper.setScene(null);
        BleManager.getInstance().disConnected();
        SHUAApplication.setUserInfo(null);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        while (started != null && !type.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " started", started);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void hold(View view, int seconds) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(seconds);
    }

    @Test
    public void runnerIsScoredAndTheRecordOpensItsAnalysis() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, "user_token", "tok-1");
        UserInfoBean.UserInfo user = new UserInfoBean.UserInfo();
        user.setWeight(65f);
        user.setHeight(172);
        SHUAApplication.setUserInfo(user);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Treadmill.attach(app);
        PoseRunner.attach(app);
        BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
        idle(2);

        PoseCheckTipsActivity tips = Robolectric.buildActivity(PoseCheckTipsActivity.class).setup().get();
        tips.findViewById(R.id.tv_next).performClick();
        PoseCheckStartConfirmActivity confirm = next(tips, PoseCheckStartConfirmActivity.class);
        // its start, on a phone SportScoreUtils.isDeviceCapable() accepts
        DeviceRouteManager.getInstance().startSport(confirm, new Object(), (byte) -15, DeviceRouteManager.GoToRunningType.POSE_CHECK);
        idle(1);
        PoseCheckRunningActivity run = next(confirm, PoseCheckRunningActivity.class);
        idle(4);     // the treadmill counts down, then runs
        idle(120);
        String steps = ((android.widget.TextView) run.findViewById(R.id.tv_step)).getText().toString();
        assertTrue("steps " + steps, Integer.parseInt(steps) > 0);

        View pauseView = run.findViewById(R.id.pause_view);
        pauseView.findViewById(R.id.iv_pause).performClick();
        idle(3);
        hold(pauseView.findViewById(R.id.iv_stop), 3);
        idle(5);

        SportDetailInfoModel record = SHUAApplication.getSportSession().getSportRecord();
        // the runner's trunk leans 0.03 forward over 0.28 (about 6 degrees); the forearm turns 80 degrees
        // from the upper arm, an elbow angle of 100
        assertEquals(6, record.getUpperBodyAngle(), 2);
        assertEquals(100, record.getElbowAngle(), 10);
        assertTrue("knee " + record.getDowKneeAngle(), record.getDowKneeAngle() > 0);

        Activity detail = next(run, SportRecordDetailActivity.class);
        idle(1);
        detail.findViewById(R.id.tv_result).performClick();
        PoseCheckAnalysisActivity analysis = next(detail, PoseCheckAnalysisActivity.class);
        idle(1);
        assertEquals(String.valueOf(com.telvaro.paobu.utils.SportScoreUtils.calculateScore(record)),
                ((android.widget.TextView) analysis.findViewById(R.id.tv_score)).getText().toString());
    }
}
