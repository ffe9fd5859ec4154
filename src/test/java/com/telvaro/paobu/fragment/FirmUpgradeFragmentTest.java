package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * 固件升级 (ContainerActivity FRAGMENT_FIRM_UPGRADE): downloading an upgrade file of the list. The
 * host binds the app's Bluetooth service (AppStart.HostContext), as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.HostContext.class)
public class FirmUpgradeFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    @Test
    public void keepsTheFirmwareInTheAppsOwnFolder() throws Exception {
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("getUpgradeFiles")
                        ? new MockResponse().setBody("{\"code\":1,\"body\":[{\"fileName\":\"T1-2.bin\",\"model\":\"T1\",\"version\":\"2\"}]}")
                        : new MockResponse().setBody(new Buffer().write(firmware));
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/").toString());
        // the firmware host (firmware.example) is reached through the same server
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent().putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_FIRM_UPGRADE")).setup().get();
        HostBackend.settle();
        ListView list = activity.findViewById(R.id.lv_firm_upgrade);

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_firm_upgrade_operate).performClick();
        File file = new File(activity.getFilesDir(), "shuUpgradeFiles/updateT12.bin");
        UpgradeFileBean row = (UpgradeFileBean) list.getAdapter().getItem(0);
        for (int i = 0; i < 500 && !row.isDownload(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // shown as downloaded, and kept where no other app can replace it before it is flashed
        assertTrue(row.isDownload());
        assertArrayEquals(firmware, Files.readAllBytes(file.toPath()));
        // 安装 reads it back for flashing; with no machine connected the scan screen opens to find one
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_firm_upgrade_operate).performClick();
        assertEquals(ScanConnectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
