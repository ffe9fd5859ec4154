package com.valtelor.client;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AMap client hands every fix to the location service's callback. */
@RunWith(RobolectricTestRunner.class)
public class AmapLocationProviderTest {

    @Test
    public void forwardsFixesToTheServiceCallback() {
        AmapLocationProvider provider = new AmapLocationProvider(ApplicationProvider.getApplicationContext());
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);

        // a fix before any callback is set is a programming error
        assertThrows(NullPointerException.class, () -> provider.onLocationChanged(fix));

        Object[] received = new Object[1];
        provider.setCallback(result -> received[0] = result);
        provider.onLocationChanged(fix);
        assertSame(fix, received[0]);
    }
}
