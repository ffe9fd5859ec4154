package com.telvaro.paobu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The scan page releases, as it closes, what it registered as it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanConnectActivityTest {

    @Test
    public void closingReleasesWhatOpeningRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ScanConnectActivity> page = Robolectric.buildActivity(ScanConnectActivity.class).setup();
        ScanConnectActivity scan = page.get();
        page.pause().stop().destroy();

        assertTrue("location receiver released", shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() == scan.locationReceiver));
        assertFalse("EventBus subscriber released", EventBus.getDefault().isRegistered(scan));
    }
}
