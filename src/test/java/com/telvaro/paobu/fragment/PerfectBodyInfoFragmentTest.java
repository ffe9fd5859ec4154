package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The body profile page (ContainerActivity's FRAGMENT_PERFECT_BODY_INFO) for a user without body
 * data: its rows take height, weight and birthday from their pickers, the next button waits for all
 * three, and they are saved with the user (the user-info edit).
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectBodyInfoFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("user/editInfo")
                        ? new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":" + request.getBody().clone().readUtf8() + "}}")
                        : new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-9");
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":9,\"nickname\":\"用户0000\",\"sex\":0,\"isFillData\":0}", UserInfoBean.UserInfo.class));
        // The page saves with location and Bluetooth on.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rowsTakeTheirValuesAndTheSaveReachesTheUser() throws Exception {
        ContainerActivity activity = openPage();
        View next = activity.findViewById(R.id.btn_body_fat_prefect_info);
        assertFalse("empty rows are not filled", next.isClickable());

        // Each row's picker is confirmed as it opens (a row takes one tap at a time).
        for (int row : new int[] {R.id.rl_prefect_info_height, R.id.rl_prefect_info_weight, R.id.rl_prefect_info_birthday}) {
            assertFalse("a row is still empty", next.isClickable());
            activity.findViewById(row).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            picker.findViewById(row == R.id.rl_prefect_info_birthday ? R.id.tv_weel_view_confirm : R.id.tv_address_confirm).performClick();
            assertFalse(picker.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(next.isClickable());

        // With Bluetooth off the save asks to open it; the dialog's buttons have their words.
        android.bluetooth.BluetoothAdapter bt = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bt).setEnabled(false);
        next.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("去设置", ((android.widget.TextView) ask.findViewById(R.id.btn_dialog_connect_confirm)).getText().toString());
        android.widget.TextView cancel = ask.findViewById(R.id.btn_dialog_connect_cancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        shadowOf(bt).setEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        next.performClick();
        HostBackend.settle();
        JsonObject sent = sentEdit();
        assertEquals("160", sent.get("height").getAsString());
        assertEquals(10, sent.get("birthday").getAsString().length());
    }

    @Test
    public void aStoredLocationIsShownAndKeptWhenOnlyTheWeightChanges() throws Exception {
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":9,\"nickname\":\"用户0000\",\"sex\":0,\"isFillData\":0,"
                + "\"height\":175,\"weight\":70.0,\"birthday\":\"1990-05-01\",\"age\":35,\"location\":\"北京市-北京城区-朝阳区\","
                + "\"locationProvinceCode\":\"11\",\"locationCityCode\":\"1101\",\"locationCountyCode\":\"110105\"}", UserInfoBean.UserInfo.class));
        ContainerActivity activity = openPage();
        assertEquals("北京市-北京城区-朝阳区", ((android.widget.TextView) activity.findViewById(R.id.tv_prefect_info_city)).getText().toString());

        activity.findViewById(R.id.rl_prefect_info_weight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_body_fat_prefect_info).performClick();
        HostBackend.settle();
        JsonObject sent = sentEdit();
        assertEquals("110105", sent.get("locationCountyCode").getAsString());
        assertEquals("北京市-北京城区-朝阳区", sent.get("location").getAsString());
    }

    /** The body profile page, as the app opens it without a next step. */
    private static ContainerActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_PERFECT_BODY_INFO").putExtra("needNextStep", false);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The last user-info edit the app sent. */
    private JsonObject sentEdit() throws InterruptedException {
        RecordedRequest save = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            save = r.getPath().contains("user/editInfo") ? r : save;
        }
        assertNotNull("the user-info edit is sent", save);
        return JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject();
    }
}
