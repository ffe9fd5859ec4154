package com.telvaro.paobu.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** DownloadApkFileHelper: the update package the app installs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkFileHelperTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void keepsThePackageInTheAppsOwnFolder() throws Exception {
        byte[] apk = new byte[3000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 7);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        server.start();
        Context context = ApplicationProvider.getApplicationContext();
        boolean[] done = new boolean[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                done[0] |= msg.what == 0;
            }
        };

        new DownloadApkFileHelper(context, handler).downFile(server.url("/paobu-5.6.9.apk").toString());
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(done[0]);
        // where no other app can replace it before it is installed
        assertArrayEquals(apk, Files.readAllBytes(new File(context.getFilesDir(), "shuaSport.apk").toPath()));
    }

    @Test
    public void tellsTheHandlerWhenTheDownloadTimesOut() throws Exception {
        // the first kilobyte, then nothing for longer than the 5 s read timeout
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[30000]))
                .throttleBody(1024, 8, TimeUnit.SECONDS));
        server.start();
        boolean[] failed = new boolean[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                failed[0] |= msg.what == 2;
            }
        };

        new DownloadApkFileHelper(ApplicationProvider.getApplicationContext(), handler)
                .downFile(server.url("/paobu-5.6.9.apk").toString());
        for (int i = 0; i < 800 && !failed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // message 2, so the update dialog can close in place of waiting on
        assertTrue(failed[0]);
    }
}
