package com.telvaro.paobu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Scanning a device's code (scan type 27): the screen listens for the connection outcome while it
 * is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<ScanActivity> open() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        return Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("SCAN_TYPE", 27)).setup();
    }

    private static Result code(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void closingReleasesTheConnectReceiver() {
        ActivityController<ScanActivity> screen = open();
        ScanActivity scan = screen.get();
        scan.handleResult(code("SH01"));
        screen.pause().stop().destroy();

        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() == scan.mReceiver));
    }

    @Test
    public void aScanAfterAFailedConnectionKeepsItsOwnTimeout() {
        ScanActivity scan = open().get();
        scan.handleResult(code("SH01"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the connection fails; the user scans again at 5 s, whose search runs to 15 s
        scan.sendBroadcast(new Intent("UNCONNECT").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        scan.handleResult(code("SH01"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue("still connecting at 11 s", ShadowDialog.getLatestDialog().isShowing());
    }
}
