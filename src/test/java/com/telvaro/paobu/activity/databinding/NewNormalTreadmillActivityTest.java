package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.ActivityNewNormalTreadmillBinding;
import com.telvaro.paobu.fragment.SportDeviceFragment2;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import host.Bike;
import host.Treadmill;

/**
 * A free run on a connected treadmill: 自由跑 opens the run, which starts the belt; a speed tap
 * reaches the treadmill (on the landscape screen's tiles and on the portrait screen's speed row);
 * holding stop ends the run in its record, made of what the treadmill reported. A free ride on
 * a bike shows and keeps the bike's cadence, power, level and calories.
 */
@RunWith(RobolectricTestRunner.class)
public class NewNormalTreadmillActivityTest {

    @After
    public void tearDown() {
        BleManager.getInstance().disConnected();
        SHUAApplication.setUserInfo(null);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The run screen's binding, which finds its views by their tags. */
    private static ActivityNewNormalTreadmillBinding binding(NewNormalTreadmillActivity run) throws Exception {
        java.lang.reflect.Field f = NewNormalTreadmillActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityNewNormalTreadmillBinding) f.get(run);
    }

    /** 自由跑 (自由骑) on the sport tab's menu of the machine's type, with that machine connected: the run screen opened by the tap. */
    private static ActivityController<NewNormalTreadmillActivity> openFreeRun(boolean treadmill) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, "user_token", "tok-1");
        UserInfoBean.UserInfo user = new UserInfoBean.UserInfo();
        user.setWeight(65f);
        user.setHeight(172);
        SHUAApplication.setUserInfo(user);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        if (treadmill) {
            Treadmill.attach(app);
        } else {
            Bike.attach(app);
        }
        BleManager.getInstance().connectByName(treadmill ? Treadmill.ADDRESS : Bike.ADDRESS, null);
        idle(2);
        assertEquals(treadmill ? Treadmill.NAME : Bike.NAME, SHUAApplication.bleName);

        // the sport tab's page of the machine's type, showing its menu for the connected machine
        AppCompatActivity sport = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        sport.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SportDeviceFragment2.newInstance((byte) (treadmill ? -15 : -12))).commitNow();
        idle(1);
        RecyclerView menuList = sport.findViewById(R.id.menu_recyclerview);
        menuList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menuList.layout(0, 0, 1080, menuList.getMeasuredHeight());
        ArrayList<View> tiles = new ArrayList<>();
        menuList.findViewsWithText(tiles, treadmill ? "自由跑" : "自由骑", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("the menu offers the free run", !tiles.isEmpty());
        View freeRun = tiles.get(0);
        while (!freeRun.hasOnClickListeners() && freeRun.getParent() != menuList) {
            freeRun = (View) freeRun.getParent();
        }
        // the user has seen the background-permission explanation on an earlier first tap
        PreferenceUtils.putBoolean(app, "sport_first_enter", true);
        com.telvaro.paobu.utils.ClickUtils.checkFastClick(0, 0); // an earlier test's tap is no double tap of this one
        freeRun.performClick();
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opens the run", next);
        assertEquals(NewNormalTreadmillActivity.class.getName(), next.getComponent().getClassName());

        return Robolectric.buildActivity(NewNormalTreadmillActivity.class, next).setup();
    }

    @Test
    public void freeRunStartsChangesSpeedAndStopsInItsRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<NewNormalTreadmillActivity> controller = openFreeRun(true);
        NewNormalTreadmillActivity run = controller.get();
        idle(4);   // the treadmill counts down 3 s, then runs at 1.0 km/h
        idle(60);
        assertEquals(10, run.viewModel.totalSteps); // the speed the treadmill reports, 0.1 km/h
        // the speed tiles are on the landscape screen: the user turns the screen and the phone
        binding(run).ivChangeOritation.performClick();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(app.getResources().getConfiguration());
        idle(1);
        binding(run).tvSlope6.performClick(); // 6.0 km/h
        idle(120);
        View stop = run.findViewById(R.id.iv_stop);
        long t = SystemClock.uptimeMillis();
        stop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(3);
        idle(5);   // the belt stops

        // 61 s at 1.0 km/h and 123 s (with the hold) at 6.0 km/h: 17 m + 205 m
        SportRecordBean record = SHUAApplication.getTempSportRecord();
        assertNotNull("the run is recorded", record);
        double km = record.getSportRecord().getKilometer();
        assertTrue("distance " + km, km >= 0.21 && km <= 0.23);
        assertTrue("time " + record.getSportRecord().getLongTime(), record.getSportRecord().getLongTime() >= 180);
        assertTrue("calories " + record.getSportRecord().getCalorie(), record.getSportRecord().getCalorie() > 5);
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !SportRecordDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the record opens", next);
    }

    @Test
    public void portraitSpeedRowSetsTheSpeed() throws Exception {
        NewNormalTreadmillActivity run = openFreeRun(true).get();
        idle(4);   // the treadmill counts down 3 s, then runs at 1.0 km/h
        binding(run).tvSpeed9.performClick(); // the portrait screen's speed row: 9 km/h
        idle(2);
        assertEquals("the speed the treadmill reports, 0.1 km/h", 90, run.viewModel.totalSteps);
        assertEquals("the incline the treadmill reports stays", 0f, run.viewModel.bodyWeight, 0f);
    }

    @Test
    public void halfKilometreSplitsKeepTheirTimesThroughTheTempSaves() throws Exception {
        NewNormalTreadmillActivity run = openFreeRun(true).get();
        idle(4);   // the treadmill counts down 3 s, then runs at 1.0 km/h
        binding(run).tvSpeed9.performClick(); // 9 km/h: 500 m in 200 s
        idle(420); // past 1 km, the run saved for later every 10 s
        assertEquals("splits " + run.viewModel.heartRates, 2, run.viewModel.heartRates.size());
        assertTrue("second split " + run.viewModel.heartRates, Math.abs(run.viewModel.heartRates.get(1) - 200) <= 3);
    }

    @Test
    public void landscapeRowsSetTheValueTheyAreWordedWith() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the model's speed and incline controls, as the device list gives them
        SHUAApplication.getInstance().setSmartDevices(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"modelPrefixs\":\"SH-T310\",\"velocityController\":1,\"gradeController\":1}",
                com.telvaro.paobu.bean.SmartDeviceInfo.class)));
        ActivityController<NewNormalTreadmillActivity> controller = openFreeRun(true);
        NewNormalTreadmillActivity run = controller.get();
        idle(4);   // the treadmill counts down 3 s, then runs at 1.0 km/h
        binding(run).ivChangeOritation.performClick(); // 横屏, and the phone turns
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(app.getResources().getConfiguration());
        idle(1);
        key(run, R.string.str_speed_unit, "12").performClick();
        idle(2);
        assertEquals("the speed the treadmill reports, 0.1 km/h", 120, run.viewModel.totalSteps);
        assertEquals("the incline the treadmill reports stays", 0f, run.viewModel.bodyWeight, 0f);
        key(run, R.string.ui_slope, "6").performClick();
        idle(2);
        assertEquals("the incline the treadmill reports", 6f, run.viewModel.bodyWeight, 0f);
        assertEquals("the speed stays, 0.1 km/h", 120, run.viewModel.totalSteps);
    }

    /** The key showing {@code text} in the shown row worded with the string {@code row}. */
    private static View key(NewNormalTreadmillActivity run, int row, String text) {
        ArrayList<View> words = new ArrayList<>();
        run.getWindow().getDecorView().findViewsWithText(words, run.getString(row), View.FIND_VIEWS_WITH_TEXT);
        for (View word : words) {
            if (!run.getString(row).contentEquals(((TextView) word).getText())) {
                continue; // a figure's label that only begins with the row's word
            }
            ViewGroup keys = (ViewGroup) word.getParent();
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (keys.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) keys.getChildAt(i)).getText())) {
                    return keys.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no " + text + " in the row " + run.getString(row));
    }

    @Test
    public void freeRideShowsAndKeepsTheBikesCadencePowerAndCalories() throws Exception {
        // the model's calorie coefficients per level, as the device list gives them
        SHUAApplication.getInstance().setSmartDevices(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"modelPrefixs\":\"SH-B596\",\"calorieCoefficient\":\"0.8,0.9,1.0,1.1,1.2,1.3,1.4,1.5\"}",
                com.telvaro.paobu.bean.SmartDeviceInfo.class)));
        NewNormalTreadmillActivity run = openFreeRun(false).get();
        idle(4);   // the bike counts down 3 s; the rider pedals at 70 rpm at level 4 (65 W)
        idle(60);
        assertEquals("cadence", 70, run.viewModel.maxSpeed);
        assertEquals("power", 65, run.viewModel.totalTime);
        assertEquals("resistance level", 4, run.viewModel.totalCount);
        assertEquals("speed, 0.1 km/h", 210, run.viewModel.totalSteps);
        // 60 s at 65 W with level 4's coefficient 1.1: about 1.0 kcal, kept in tenths
        assertTrue("calories, 0.1 kcal " + run.viewModel.minHeartRate, run.viewModel.minHeartRate >= 9 && run.viewModel.minHeartRate <= 12);
        View stop = run.findViewById(R.id.iv_stop);
        long t = SystemClock.uptimeMillis();
        stop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(8);
        SportRecordBean record = SHUAApplication.getTempSportRecord();
        assertNotNull("the ride is recorded", record);
        assertTrue("calories " + record.getSportRecord().getCalorie(), record.getSportRecord().getCalorie() > 0);
    }
}
