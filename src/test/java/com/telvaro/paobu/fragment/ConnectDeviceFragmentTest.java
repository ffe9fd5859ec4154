package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;
import host.Bike;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The device page (ContainerActivity's FRAGMENT_SMART_DEVICE): the backend's device categories are
 * listed, and the skip-rope category (code 61) opens the skip-rope screen; a bound machine
 * in range connects from its 连接 once the user allows the Bluetooth permissions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class ConnectDeviceFragmentTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The page's other requests stay unanswered while the test runs.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
            }
        });
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        BleManager.getInstance().disConnected();
        server.shutdown();
    }

    @Test
    public void ropeCategoryOpensTheRopeScreen() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            HostBackend.settle();
            RecyclerView list = activity.findViewById(R.id.rv_other);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();

            ArrayList<View> rope = new ArrayList<>();
            list.findViewsWithText(rope, "跳绳", View.FIND_VIEWS_WITH_TEXT);
            View row = rope.get(0);
            while (row.getParent() != list) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SkipRopeDetailActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void boundBikeConnectsFromItsConnectButton() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("user-device-link/list")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[{\"id\":1,\"deviceUnionId\":\""
                            + Bike.NAME + "\",\"status\":0}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        // a phone that has had no machine yet (another test's machine stays known in this sandbox)
        com.telnotor.ble.BleClient.getInstance().device = null;
        Bike.attach(RuntimeEnvironment.getApplication());
        ShadowEnvironment.addExternalDir("emulated-0"); // the phone's shared storage, which the page's base checks
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        HostBackend.settle();
        RecyclerView bound = activity.findViewById(R.id.rv_bind);
        bound.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bound.layout(0, 0, 1080, 1920);

        bound.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operation).performClick();
        // the user allows what the page asks for, and the answer comes back to the screen
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(Bike.NAME, BleManager.getInstance().getCurrentDevice().rawName);
        assertTrue(BleManager.getInstance().isConnected(BleManager.getInstance().getCurrentDevice()));
    }
}
