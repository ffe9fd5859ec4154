package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import host.GpsRoute;

/**
 * 定位检测 (户外运动 → 设置): on a device whose GPS gives good fixes (host.GpsRoute, 5 m accuracy),
 * the page's own location client takes them before its GPS check at 6 s, and the 定位 line reads 无异常.
 * The host binds AMap's location service (AppStart.HostContext), as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.HostContext.class)
public class LocationCheckFragmentTest {

    @Test
    public void goodFixesPassTheGpsCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SHUAApplication.getInstance().onPrivacyAgreed();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GpsRoute.attach(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LocationCheckFragment()).commitNow();
        // Seven seconds, with real time for AMap's client threads to hand on the fixes.
        for (int i = 0; i < 28; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(250);
        }
        assertEquals("无异常", ((TextView) activity.findViewById(R.id.tv_location_check_tips)).getText().toString());
    }
}
