package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.telnotor.ble.BleManager2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel;
import com.telvaro.paobu.defineView.SimplePickerDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Setting up a heart-rate run: the form starts from the profile (weight, resting heart rate, 30
 * minutes), and the target picker sets the heart-rate band of the chosen zone and its duration;
 * a resting heart rate typed in is saved with the user (the user-info edit).
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRunningConfirmActivityTest {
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
    }

    @Test
    public void formStartsFromProfileAndTargetPickerSetsTheZone() {
        HeartRunningConfirmActivity activity = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HeatZoneViewModel viewModel = new ViewModelProvider(activity).get(HeatZoneViewModel.class);
        assertEquals("70.0", viewModel.minValue.getValue());
        assertEquals("60", viewModel.endValue.getValue());
        assertEquals("30", viewModel.subtitle.getValue());

        // The picker opens on the zone shown; confirming the third zone (70%-80%) sets its band
        // and its 20 minutes.
        String aerobic = activity.getResources().getStringArray(R.array.heart_rate_target)[2];
        viewModel.zoneLabel.setValue(aerobic);
        activity.new ClickHandler().onTargetClicked(null);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(SimplePickerDialog.class, picker.getClass());
        picker.findViewById(R.id.tv_weel_view_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aerobic, viewModel.zoneLabel.getValue());
        assertEquals(Integer.valueOf(2), viewModel.zoneIndex.getValue());
        assertEquals(0.7f, viewModel.lowerRatio.getValue(), 0.0001f);
        assertEquals(0.8f, viewModel.upperRatio.getValue(), 0.0001f);
        assertEquals("20", viewModel.subtitle.getValue());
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
