package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.manager.BleConnectCallback;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.service.BluetoothConnectService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Consumer;

import backend.Backend;

/**
 * Test helper: the phone as the main screen leaves it for the sport tab: signed in to the backend
 * stand-in, the app's Bluetooth service bound, its connect listener registered and the machines'
 * models loaded; a machine (a host stand-in) connected as the app connects one by name; and the
 * sport tab's page of the machine's type, whose tiles a test taps as a user does.
 */
public class SportTab extends ExternalResource {
    /** The main screen's connect listener, which the app has registered behind the sport pages. */
    private final BleConnectCallback home = new BleConnectCallback() {
        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectFail(ShDevice device, BleException exception) {
        }

        @Override
        public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
        }
    };

    @Override
    protected void after() {
        BleManager.getInstance().removeConnectListener(home);
        BleManager.getInstance().disConnected();
        SHUAApplication.setUserInfo(null);
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Signs user 7 in to the backend stand-in, with this profile. */
    public void signIn(Backend backend, String user) throws Exception {
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        SHUAApplication.setUserInfo(new Gson().fromJson(user, UserInfoBean.UserInfo.class));
    }

    /** Binds the app's Bluetooth service, puts the machine in range (attach) and connects it by its address. */
    public void connect(Consumer<Application> attach, String address) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        BleManager.getInstance().addConnectListener(home);
        // the machines' models, as the main screen loads them
        ServiceRequest.getInstance().getSmartDevices(SHUAApplication.loadUserToken(), result -> SHUAApplication.getInstance()
                .setSmartDevices(result.getData().getData().getList()));
        HostBackend.settle();
        idle(1);
        attach.accept(app);
        BleManager.getInstance().connectByName(address, null);
        idle(2);
    }

    /** Taps the tile with this word on the sport tab's page of this machine type; the screen it starts. */
    public static Intent tap(byte deviceType, String word) {
        AppCompatActivity sport = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        sport.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SportDeviceFragment2.newInstance(deviceType)).commitNow();
        idle(1);
        View menu = sport.findViewById(R.id.menu_recyclerview);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        com.telvaro.paobu.utils.ClickUtils.checkFastClick(0, 0); // an earlier test's tap is no double tap of this one
        tapText(menu, word);
        idle(1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap on " + word + " opens a screen", next);
        return next;
    }

    /** Taps the view showing this word in root (the innermost one that listens), as a finger does. */
    public static void tapText(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("shown: " + word, !found.isEmpty());
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
