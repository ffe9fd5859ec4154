package com.dorroria.sdk.aidevice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dorroria.sdk.aidevice.utils.AiDeviceBikeNotifyListener;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import host.Bike;
import kotlin.Unit;

/**
 * The AI bike's manager on the bike in range (host.Bike): the device manager finds and connects it
 * by name, the bike manager starts it, and once a pause has gone through it follows the bike's
 * status frames. The manager spaces its writes by System.currentTimeMillis, which is instrumented
 * so that it reads the device's clock, which the test lets pass. A write that fails once the bike
 * is gone is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorroria.sdk.aidevice.manager")
public class AiDeviceManagerBikeTest {

    @After
    public void tearDown() {
        AiDeviceManager.disAllConnect();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theBikeIsFoundStartedAndPaused() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Bike.attach(app);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AiDeviceManager.init(home, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        AiDeviceManager.connect(Bike.NAME, "");
        idle(12);
        assertTrue("the bike is the main device", AiDeviceManager.hasConnectMainDevice());

        AiDeviceManagerBike.INSTANCE.startBike(false, null);
        idle(5);   // the bike counts down 3 s, then runs
        AiDeviceManagerBike.INSTANCE.pauseDevice(true, () -> Unit.INSTANCE);
        idle(5);   // the status loop learns the machine's type, then polls it
        assertEquals("paused", 0x0A, AiDeviceManagerBike.INSTANCE.getCurrentDeviceStatus());
        assertEquals("510A", AiDeviceManagerBike.INSTANCE.getDeviceStatus().toUpperCase());
    }

    @Test
    public void aSpeedAndInclineWriteToABikeThatIsGoneIsReportedAsFailed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Bike.attach(app);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AiDeviceManager.init(home, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        AiDeviceManager.connect(Bike.NAME, "");
        idle(12);
        assertTrue("the bike is the main device", AiDeviceManager.hasConnectMainDevice());
        AiDeviceManager.disAllConnect();
        idle(2);

        AtomicInteger failures = new AtomicInteger();
        AiDeviceManagerBike.INSTANCE.addListener((AiDeviceBikeNotifyListener) Proxy.newProxyInstance(
                AiDeviceBikeNotifyListener.class.getClassLoader(), new Class<?>[]{AiDeviceBikeNotifyListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendFailure")) {
                        failures.incrementAndGet();
                    }
                    return null;
                }));
        AiDeviceManagerBike.INSTANCE.setSpeedAndIncl(5, 2);
        idle(30);   // the manager spaces the write from its last one, which may be another test's
        assertEquals(1, failures.get());
    }
}
