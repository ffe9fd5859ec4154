package com.telvaro.paobu.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.telvaro.paobu.bean.SmartDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class SHUAApplicationTest {


    @Test
    public void smartDeviceIsMatchedByModelPrefix() {
        SHUAApplication app = (SHUAApplication) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        SmartDeviceInfo countdown = gson.fromJson("{\"modelPrefixs\":\"SH-T39, bc-t2\",\"isCountdown\":1}", SmartDeviceInfo.class);
        SmartDeviceInfo plain = gson.fromJson("{\"modelPrefixs\":\"SH-B3\"}", SmartDeviceInfo.class);
        app.setSmartDevices(Arrays.asList(plain, countdown));

        assertSame(countdown, app.matchSmartDevice("SH-T399P-1A2B"));
        assertSame("prefixes ignore case and spaces", countdown, app.matchSmartDevice("BC-T2100"));
        assertSame(plain, app.matchSmartDevice("sh-b359"));
        assertNull(app.matchSmartDevice("XY-T399"));
        assertNull(app.matchSmartDevice(null));
        assertTrue(app.isCountDownDevice("SH-T399P"));
        assertFalse(app.isCountDownDevice("SH-B359"));
        assertFalse("no name, no connected device", app.isSmartDevice(""));
        assertTrue(app.devicesLoaded);
    }
}
