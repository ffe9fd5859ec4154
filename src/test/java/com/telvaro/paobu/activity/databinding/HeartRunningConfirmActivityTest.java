package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel;
import com.telvaro.paobu.defineView.SimplePickerDialog;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.SelectTargetHeartRateActivity;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import host.Band;
import host.Treadmill;
import host.TreadmillT699;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Setting up a heart-rate run: the form starts from the profile (weight, resting heart rate, 30
 * minutes), and the target picker sets the heart-rate band of the chosen zone and its duration;
 * a resting heart rate typed in is saved with the user (the user-info edit). On a T699 running a
 * marathon program the zone is picked on its own screen, a listed zone or the user's own percents.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRunningConfirmActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The user-info edit answers the user it saved; the rest fail.
                return request.getPath().contains("user/editInfo")
                        ? new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":" + request.getBody().clone().readUtf8() + "}}")
                        : new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        // As the app does once the user is in: the device layer is set up, with no device connected.
        BleManager2.getInstance().init(ApplicationProvider.getApplicationContext());
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\",\"sex\":2,\"restHeartRate\":60}",
                UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        BleManager.getInstance().disConnected();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Whether the screen shows a text view with this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the target screen from the form and hands its answer back, as the device does. */
    private static void pickTarget(HeartRunningConfirmActivity form, java.util.function.Consumer<SelectTargetHeartRateActivity> pick) {
        form.new ClickHandler().onTargetClicked(null);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectTargetHeartRateActivity.class.getName(), asked.intent.getComponent().getClassName());
        SelectTargetHeartRateActivity screen = Robolectric.buildActivity(SelectTargetHeartRateActivity.class, asked.intent).setup().get();
        pick.accept(screen);
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals(true, screen.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(1);
    }

    @Test
    public void marathonProgramOnAT699TakesAListedOrACustomZoneFromTheTargetScreen() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            phone.connect(TreadmillT699::attach, TreadmillT699.ADDRESS);

            HeartRunningConfirmActivity form = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
            HostBackend.settle();
            idle(1);
            // the programs, with the T699's marathons first; the user picks 全程马拉松
            form.new ClickHandler().onProgramClicked(null);
            HostBackend.settle();
            idle(1);
            form.new ClickHandler().onProgramClicked(null);
            Dialog programs = ShadowDialog.getLatestDialog();
            ((WheelView) programs.findViewById(R.id.wv_first_column)).setCurrentItem(2);
            programs.findViewById(R.id.tv_weel_view_confirm).performClick();
            idle(1);

            // a listed zone: the screen opens on the current one and shows the band of the one turned to
            pickTarget(form, screen -> {
                assertEquals(0, ((WheelView) screen.findViewById(R.id.wheelview)).getCurrentItem());
                ((WheelView) screen.findViewById(R.id.wheelview)).setCurrentItem(2);
                assertEquals("70%-80%", ((TextView) screen.findViewById(R.id.tv_value)).getText().toString());
            });
            HeatZoneViewModel viewModel = new ViewModelProvider(form).get(HeatZoneViewModel.class);
            assertEquals(0.7f, viewModel.lowerRatio.getValue(), 0.0001f);
            assertEquals(0.8f, viewModel.upperRatio.getValue(), 0.0001f);
            assertEquals(true, shows(form.getWindow().getDecorView(), "有氧耐力区 70%-80%"));

            // the user's own percents: 65% to 85%
            pickTarget(form, screen -> {
                assertEquals(2, ((WheelView) screen.findViewById(R.id.wheelview)).getCurrentItem());
                screen.findViewById(R.id.tv_custom).performClick();
                Dialog range = ShadowDialog.getLatestDialog();
                ((WheelView) range.findViewById(R.id.wv_column)).setCurrentItem(3);   // 65%
                ((WheelView) range.findViewById(R.id.wv_column2)).setCurrentItem(3);  // 70% 75% 80% 85%
                range.findViewById(R.id.tv_sure).performClick();
                assertEquals("65%-85%", ((TextView) screen.findViewById(R.id.tv_value)).getText().toString());
            });
            assertEquals(0.65f, viewModel.lowerRatio.getValue(), 0.0001f);
            assertEquals(0.85f, viewModel.upperRatio.getValue(), 0.0001f);
            assertEquals(true, shows(form.getWindow().getDecorView(), "自定义 65%-85%"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void formStartsFromProfileAndTargetPickerSetsTheZone() {
        HeartRunningConfirmActivity activity = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HeatZoneViewModel viewModel = new ViewModelProvider(activity).get(HeatZoneViewModel.class);
        assertEquals("70.0", viewModel.minValue.getValue());
        assertEquals("60", viewModel.endValue.getValue());
        assertEquals("30", viewModel.subtitle.getValue());

        // Confirming the third zone (70%-80%) in the picker sets its band and its 20 minutes.
        activity.new ClickHandler().onTargetClicked(null);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(SimplePickerDialog.class, picker.getClass());
        // The sheet opens on the zone the form shows (热身放松区).
        assertEquals(0, ((SimplePickerDialog) picker).getSelectPos());
        ((WheelView) picker.findViewById(R.id.wv_first_column)).setCurrentItem(2);
        picker.findViewById(R.id.tv_weel_view_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getResources().getStringArray(R.array.heart_rate_target)[2], viewModel.zoneLabel.getValue());
        assertEquals(Integer.valueOf(2), viewModel.zoneIndex.getValue());
        assertEquals(0.7f, viewModel.lowerRatio.getValue(), 0.0001f);
        assertEquals(0.8f, viewModel.upperRatio.getValue(), 0.0001f);
        assertEquals("20", viewModel.subtitle.getValue());
    }

    @Test
    @Config(instrumentedPackages = "io.reactivex.rxjava3.core.Scheduler")
    public void theRestingRateTestedWithTheBandIsTheMeanOfItsMinute() throws Exception {
        // the test's second timer (interval) runs on the device's clock, on its main thread
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(
                scheduler -> io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            phone.connect(app -> {
                Treadmill.attach(app);
                Band.attach(app);
            }, Treadmill.ADDRESS);
            HeartRunningConfirmActivity form = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
            HostBackend.settle();
            BleManager.getInstance().connect(new ShDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Band.ADDRESS)));
            idle(2);

            // 测试 in the rest-rate dialog opens the test; its minute runs with the wearer at rest
            form.new ClickHandler().onRestHeartRateClicked(null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_test).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
            assertEquals(RHRTestActivity.class.getName(), asked.intent.getComponent().getClassName());
            RHRTestActivity test = Robolectric.buildActivity(RHRTestActivity.class, asked.intent).setup().get();
            idle(2);
            test.findViewById(R.id.tv_start).performClick();
            Thread.sleep(300); // the timer is subscribed on an io thread
            idle(61);
            HostBackend.settle();
            test.findViewById(R.id.tv_start).performClick();
            assertEquals(String.valueOf(Band.REST), shadowOf(test).getResultIntent().getStringExtra("string"));
            shadowOf(form).receiveResult(asked.intent, shadowOf(test).getResultCode(), shadowOf(test).getResultIntent());
            idle(1);
            assertEquals(String.valueOf(Band.REST), new ViewModelProvider(form).get(HeatZoneViewModel.class).endValue.getValue());
        } finally {
            backend.stop();
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void deletingTheWeightsLeadingDigitLeavesNoZeroWeight() {
        HeartRunningConfirmActivity activity = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.new ClickHandler().onWeightClicked(null);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText weight = input.findViewById(R.id.et_weight);
        assertEquals("70.0", weight.getText().toString());
        // the 7 deleted would leave 0.0, a weight of zero: the field keeps its text
        weight.getText().delete(0, 1);
        assertEquals("70.0", weight.getText().toString());
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("70", new ViewModelProvider(activity).get(HeatZoneViewModel.class).minValue.getValue());
    }

    @Test
    public void restHeartRateIsSavedWithTheUser() throws Exception {
        HeartRunningConfirmActivity activity = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
        activity.new ClickHandler().onRestHeartRateClicked(null);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_heart_rate)).setText("55");
        input.findViewById(R.id.tv_confirm).performClick();
        HostBackend.settle();
        RecordedRequest save = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            save = r.getPath().contains("user/editInfo") ? r : save;
        }
        assertNotNull("the user-info edit is sent", save);
        assertEquals(55, JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject().get("restHeartRate").getAsInt());
        assertEquals(Integer.valueOf(55), SHUAApplication.getUserInfo().getRestHeartRate());
    }
}
