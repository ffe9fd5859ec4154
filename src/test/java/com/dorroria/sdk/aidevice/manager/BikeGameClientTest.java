package com.dorroria.sdk.aidevice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.telnotor.ble.fastble.BleClientImpl;
import com.telvaro.paobu.activity.databinding.DorroRiaActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.SportTypeAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.AppApiService;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.utils.BikeBleAppManager;
import com.unity3d.player.utils.BleGameAppActivity;
import com.valsarex.lib_bluetooth.UnityAndroidBike;

import backend.Backend;
import backend.HomeRoutes;
import ble.support.BleDeviceMatcher;
import host.Bike;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The bike game, opened behind the sport tab's SVIP check by an SVIP member: the requests the
 * game sends through UnityAndroidBike reach the client the game's start registered: the body
 * info's weight is kept for the device screens, pay opens the membership purchase, quit closes
 * the screen that hosts the game.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeGameClientTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(8);
        user.addProperty("mobile", "13800000008");
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        backend.stop();
    }

    @Test
    public void gameRequestsReachTheAppsParts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeRoutes.setMembership("13800000008", 1, 1, "2027-12-31");
        SHUAApplication.setUserInfo(new com.google.gson.Gson().fromJson("{\"id\":8}", UserInfoBean.UserInfo.class));
        // the main screen's member info, as it loads it
        MemberCenterViewModel members = new MemberCenterViewModel();
        members.memberCenterInfo.setValue(ApiClientFactory.getRetrofit().create(AppApiService.class)
                .getMemberCenter("tok-8").execute().body().getData());

        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.telvaro.paobu.service.BluetoothConnectService.class),
                Robolectric.setupService(com.telvaro.paobu.service.BluetoothConnectService.class).onBind(null));
        FragmentActivity sport = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SportTypeAdapter menu = new SportTypeAdapter(sport, members, (byte) -12);
        androidx.recyclerview.widget.RecyclerView menuList = new androidx.recyclerview.widget.RecyclerView(sport);
        menuList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(sport));
        menuList.setAdapter(menu);
        menu.showDorroRiaOrUpgrade();
        Intent host = shadowOf(app).getNextStartedActivity();
        assertEquals("an SVIP member passes the check", DorroRiaActivity.class.getName(), host.getComponent().getClassName());
        DorroRiaActivity dorroRia = Robolectric.buildActivity(DorroRiaActivity.class, host).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(BleGameAppActivity.class.getName(), game.getComponent().getClassName());

        UnityAndroidBike.Shua_SetBodyInfo(172, 68);
        assertEquals(68f, app.getSharedPreferences("adsh", Context.MODE_PRIVATE).getFloat("sp_ad_weight", 0f), 0f);

        UnityAndroidBike.Shua_Pay();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertNotNull("pay opens the purchase", pay);
        assertEquals(MemberCenterActivity.class.getName(), pay.getComponent().getClassName());

        UnityAndroidBike.Shua_Quit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("quitting the game closes its host", dorroRia.isFinishing());
    }

    @Test
    public void refusingBothBluetoothPermissionsOpensTheGameOnce() {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        // refused once (may be asked again), then refused for good
        for (boolean askAgain : new boolean[] {true, false}) {
            for (String p : asked) {
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, askAgain);
            }
            BleGameAppActivity ble = Robolectric.buildActivity(BleGameAppActivity.class).setup().get();
            ble.onRequestPermissionsResult(101, asked,
                    new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            int games = 0;
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null
                        && UnityPlayerActivity.class.getName().equals(started.getComponent().getClassName())) {
                    games++;
                }
            }
            assertEquals("ask again: " + askAgain, 1, games);
        }
    }

    @Test
    public void aLaterScanThatFindsNoBikeReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Bike.attach(app);
        // as the device home sets them for the AI bike
        BleDeviceMatcher.INSTANCE.setTypeCode(1);
        BleDeviceMatcher.INSTANCE.setDeviceName(Bike.NAME);
        try {
            Robolectric.buildActivity(BleGameAppActivity.class, new Intent(app, BleGameAppActivity.class)
                    .putExtra("uid", "8").putExtra("name_device", Bike.NAME)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            assertEquals("the bike is found", 0, noDeviceReports(app));

            BikeBleAppManager.INSTANCE.setDeviceNames("SH-B596-99999", "");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            assertEquals("no bike of that name is in range", 1, noDeviceReports(app));
        } finally {
            BikeBleAppManager.INSTANCE.disconnectAll();
            BikeBleAppManager.INSTANCE.release();
            // the manager set up the process's BLE client: the next test gets its defaults back
            BleClientImpl.getInstance().setReConnectCount(0, 5000).setConnectOverTime(10000);
            BleDeviceMatcher.INSTANCE.setTypeCode(0);
            BleDeviceMatcher.INSTANCE.setDeviceName("");
        }
    }

    private static int noDeviceReports(Application app) {
        int n = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.dorroria.bike".equals(sent.getAction())
                    && "broad_connect_fail".equals(sent.getStringExtra("bike_call_back"))
                    && sent.getIntExtra("bike_call_back_code", 0) == BikeBleAppManager.INSTANCE.getCODE_NO_DEVICE()) {
                n++;
            }
        }
        return n;
    }
}
