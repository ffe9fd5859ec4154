package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.fragment.HomeFragment2;
import com.telvaro.paobu.mvvm.ui.fragment.MineFragment;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen a signed-in user reaches after the sign-in: it opens on the home tab, and a
 * tab tap hides the shown page and shows the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppStart.hostPlaysMedia();
        // The host runs the app's own Bluetooth service for the managers that bind it, as a device does.
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, BluetoothConnectService.class);
        BluetoothConnectService service = Robolectric.setupService(BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothConnectService.class), service.onBind(bind));
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_token", "tok-1");
        SHUAApplication.setUserToken("tok-1");
    }

    /** The tab page shown in the main screen's page frame (other fragments, e.g. dialogs, aside). */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_home_page && fragment.isAdded() && !fragment.isHidden()) {
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void opensOnTheHomeTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()), shown(activity) instanceof HomeFragment2);
        assertEquals("the home tab shows its selected mark", View.VISIBLE, activity.ivHomeSelected.getVisibility());
        assertEquals(View.GONE, activity.ivHomePage.getVisibility());

        activity.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MineFragment);
        assertEquals(View.GONE, activity.ivHomeSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.ivHomePage.getVisibility());
    }
}
