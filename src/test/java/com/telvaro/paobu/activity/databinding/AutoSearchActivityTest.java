package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.mvvm.ui.activity.BodyDataActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.Band;
import host.Treadmill;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Finding and connecting a treadmill by hand: the search lists the treadmill in range, a tap
 * connects it, the app takes its model from the name and reports the connected device.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSearchActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        BleManager.getInstance().disConnected();
        BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentBand());
        BleManager.getInstance().removeConnectListener(null);
        server.shutdown();
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void treadmillIsFoundConnectedAndReported() throws Exception {
        // the search's ripple repeats for good: animations run frame by frame, as on a device
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        Application app = RuntimeEnvironment.getApplication();
        // frames come as the clock moves (the search's ripple animation repeats without end)
        ShadowChoreographer.setPaused(true);
        PreferenceUtils.putString(app, "user_token", "tok-1");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // the app's own service, bound as the host binds it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);

        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("the treadmill in range is listed", 1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HostBackend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull(BleManager.getInstance().getCurrentDevice());
        assertTrue(BleManager.getInstance().isConnected(BleManager.getInstance().getCurrentDevice()));
        assertEquals("SH-T31000001", SHUAApplication.treadmillModel);
        assertEquals("V1.0.1", BleManager.getInstance().getCurrentDevice().hardwareModel);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/serviceApp/firstDevice/add")
                && r.contains("type=62") && r.contains("model=SH-T31000001")));
        assertTrue("the search closes", search.isFinishing());
    }

    @Test
    public void bandConnectedFromBodyDataOpensTheHeartRateTest() throws Exception {
        // the search's ripple repeats for good: frames come as the clock moves
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        ShadowChoreographer.setPaused(true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        Application app = RuntimeEnvironment.getApplication();
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\"}",
                UserInfoBean.UserInfo.class));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        // the main screen listens to connections while the app runs
        BleManager.getInstance().addConnectListener(null);
        Band.attach(app);
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();

        // 去连接 opens the search in band mode; the band listed there is tapped
        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class,
                new android.content.Intent(app, AutoSearchActivity.class).putExtra("connectType", 1000)).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull("the band is connected", BleManager.getInstance().getCurrentBand());

        body.findViewById(R.id.miv_rhr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(body).getNextStartedActivity();
        assertNotNull("the heart-rate test opens, not the connect prompt", next);
        assertEquals(RHRTestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingReleasesTheLocationReceiver() {
        // the search's ripple repeats for good: frames come as the clock moves
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        Robolectric.buildActivity(AutoSearchActivity.class).setup().pause().stop().destroy();

        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getIntentFilter().hasAction(LocationManager.PROVIDERS_CHANGED_ACTION)));
    }
}
