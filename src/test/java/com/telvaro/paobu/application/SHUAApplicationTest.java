package com.telvaro.paobu.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class SHUAApplicationTest {

    @Test
    public void tokenAndUserSurviveARestartAndSignOutClearsThem() {
        SHUAApplication app = (SHUAApplication) RuntimeEnvironment.getApplication();
        UserInfoBean.UserInfo user = new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\"}", UserInfoBean.UserInfo.class);
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(user);
        assertEquals("the splash screen reads the same key", "tok-1", PreferenceUtils.getString4(app, "user_token"));

        // A new process starts with nothing in memory.
        SHUAApplication.userToken = "";
        SHUAApplication.userInfo = null;
        assertEquals("tok-1", SHUAApplication.loadUserToken());
        SHUAApplication.loadUserInfo();
        assertEquals(7, SHUAApplication.getUserInfo().getId());
        assertFalse(app.isGuestMode());

        SHUAApplication.setUserInfo(null);
        SHUAApplication.setUserToken("");
        SHUAApplication.loadUserInfo();
        assertNull(SHUAApplication.getUserInfo());
        assertEquals("", SHUAApplication.loadUserToken());
        assertTrue(app.isGuestMode());
    }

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
