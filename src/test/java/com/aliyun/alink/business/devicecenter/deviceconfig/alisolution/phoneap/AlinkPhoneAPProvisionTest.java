package com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.aliyun.alink.business.devicecenter.WifiApStateReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's hotspot for provisioning: what setting it up registers, ending it releases.
 */
@RunWith(RobolectricTestRunner.class)
public class AlinkPhoneAPProvisionTest {

    @Test
    public void recoverReleasesTheHotspotStateReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        AlinkPhoneAPProvision provision = new AlinkPhoneAPProvision();
        // the hotspot is off, so setup registers the state receiver and asks to turn it on
        provision.setupWifiAP(app, null);
        provision.recoverWiFiConnect(app);

        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() instanceof WifiApStateReceiver));
    }
}
