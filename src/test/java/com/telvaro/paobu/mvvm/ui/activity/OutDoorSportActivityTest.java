package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.valtelor.locate.LocationLiveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * An outdoor run as the sport tab starts it: after the 3-2-1 countdown the GPS fixes grow the
 * distance, and finishing a run of more than 15 s and 10 m opens its result with the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class OutDoorSportActivityTest {

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
    }

    /** A strong GPS fix about 10 m further north for each second. */
    private static AMapLocation fix(int second) {
        AMapLocation location = new AMapLocation("gps");
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setErrorCode(0);
        location.setAccuracy(5f);
        location.setSpeed(3f);
        location.setLatitude(30.0 + second * 0.00009);
        location.setLongitude(120.0);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void aRunFollowsTheFixesAndEndsInItsResult() {
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_token", "tok-1");
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170,\"sex\":2,\"birthday\":\"1990-01-01\"}", UserInfoBean.UserInfo.class));
        Activity sportTab = Robolectric.buildActivity(Activity.class).setup().get();
        OutDoorSportActivity.startTargetSport(sportTab, null, 2);
        Intent intent = shadowOf(sportTab).getNextStartedActivity();
        OutDoorSportActivity activity = Robolectric.buildActivity(OutDoorSportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        for (int second = 0; second < 20; second++) {
            LocationLiveData.getInstance().postValue(fix(second));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        TextView distance = activity.findViewById(R.id.tv_outdoor_normal_distance);
        assertNotEquals("0.00", distance.getText().toString());

        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        activity.findViewById(R.id.ibtn_outdoor_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        confirm.getView().findViewById(R.id.tv_tips_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutdoorSportResultChangeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("sportType", 0));
        assertTrue(SHUAApplication.getSportDetailInfo().getKilometer() > 0);
        assertTrue(activity.isFinishing());
    }
}
