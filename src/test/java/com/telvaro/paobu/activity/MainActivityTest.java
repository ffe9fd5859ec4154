package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvaro.paobu.AppStart;
import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.fragment.AllCourseFragment;
import com.telvaro.paobu.fragment.FindCircleFragment;
import com.telvaro.paobu.fragment.HomeFragment2;
import com.telvaro.paobu.fragment.SportFragment;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.mvvm.ui.fragment.MineFragment;
import com.telvaro.paobu.pay.netRequest.HostBackend;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A signed-in user (saved token) is taken by the launcher's splash screen to the main screen,
 * even with the backend down: it opens on the home tab, a tab tap hides the shown page and
 * shows the tapped one, and a sport link (DeepLinkRouter) switches to the sport tab; a sport
 * tab asked for while another screen is on top (a machine connected from the device search) is
 * shown when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MockWebServer backend;

    @Before
    public void setUp() throws Exception {
        AppStart.hostPlaysMedia();
        Application app = RuntimeEnvironment.getApplication();
        // The host runs the app's own Bluetooth service for the managers that bind it, as a device does.
        Intent bind = new Intent(app, BluetoothConnectService.class);
        BluetoothConnectService service = Robolectric.setupService(BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothConnectService.class), service.onBind(bind));
        backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        backend.start();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
        // The signed-in user's saved token and profile (with body data filled in, which the sport tab asks for).
        PreferenceUtils.putString(app, "user_token", "tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\",\"sex\":0,\"age\":30,\"height\":175,\"weight\":70,\"restHeartRate\":60,\"isFillData\":1}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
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

    /** Lets the screen's requests come back (real time) until it starts another activity. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void signedInUserGoesFromTheSplashToTheHomeTabAndSwitchesTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull("the splash moves on when its ad and banner requests fail", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment2);
        assertEquals("the home tab shows its selected mark", View.VISIBLE, activity.ivHomeSelected.getVisibility());
        assertEquals(View.GONE, activity.ivHomePage.getVisibility());

        int[] tabs = {R.id.ll_home_course, R.id.ll_sport, R.id.ll_find, R.id.ll_mine};
        Class<?>[] pages = {AllCourseFragment.class, SportFragment.class, FindCircleFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown(activity)));
        }
        assertEquals(View.GONE, activity.ivHomeSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.ivHomePage.getVisibility());

        activity.findViewById(R.id.ll_home_page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("the home page is shown again, not made anew", home, shown(activity));
        assertEquals(View.VISIBLE, activity.ivHomeSelected.getVisibility());

        DeepLinkRouter.routeUrl(activity, "sh://telvaro/sport/plan/index");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a sport link switches the main screen to the sport tab", shown(activity) instanceof SportFragment);
    }

    @Test
    public void sportPageAskedForWhileStoppedIsShownOnComingBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop(); // the device search is on top; it posts the connected machine's tab
        activity.onGoSportIndexEvent(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the home page stays while stopped", shown(activity) instanceof HomeFragment2);

        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the sport tab is shown on coming back", shown(activity) instanceof SportFragment);
        SportFragment sport = (SportFragment) shown(activity);
        assertEquals("on the page the event asked for", GoSportIndexEvent.SportTypeIndex.SPINNING.getIndex(),
                sport.getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager_sport_page).getCurrentItem());
    }

    @Test
    public void batteryRequestIsOpenedForTheResultThatStartsTheWaitingSport() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.telvaro.paobu.sport.BatteryOptimizationHelper.requestIgnoreBatteryOptimization(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the system's page is opened for its answer", request);
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        assertEquals("under the code onActivityResult answers", 2021, request.requestCode);
    }
}
