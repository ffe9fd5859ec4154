package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.FatAnalysisType;
import com.telvaro.paobu.databinding.ActivityBodyFatReportBinding;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

import backend.Backend;
import cn.galvilio.icdevicemanager.ICDeviceManager;
import host.BodyFatScale;

/**
 * Weighing on a body-fat scale: the measuring screen finds the scale, the scale weighs the user
 * of the profile the app wrote, the measurement is saved, and the report and its analysis open
 * on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyFatWeighTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("token", "tok-7");
        Backend.list("users").add(user);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        SHUAApplication.setUserToken("tok-7");
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"weight\":70.5,\"height\":175,\"age\":30,\"sex\":2}", UserInfoBean.UserInfo.class));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BodyFatScale.attach(app);
        // The measuring screen's ripple repeats forever: it runs as views draw, as on a device,
        // not frame after frame on the host's clock.
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        ICDeviceManager.shared().setBleHost(null);
        backend.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void measurementIsSavedAndReported() throws Exception {
        BodyFatWeightActivity weigh = Robolectric.buildActivity(BodyFatWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HostBackend.settle();

        assertEquals(1, Backend.list("bodyRecords").size());
        JsonObject saved = Backend.list("bodyRecords").get(0).getAsJsonObject();
        assertEquals(70.5, saved.get("weight").getAsDouble(), 1e-9);
        assertEquals(23.0, saved.get("bmi").getAsDouble(), 1e-9);

        BodyFatReportActivity report = next(weigh, BodyFatReportActivity.class);
        BodyFatDetailInfo shown = (BodyFatDetailInfo) report.getIntent().getSerializableExtra("current_data");
        assertNotNull(shown);
        BodyFatAnalysisActivity analysis = next(reportAnalysis(report), BodyFatAnalysisActivity.class);
        HostBackend.settle();
        TextView definition = analysis.findViewById(com.telvaro.paobu.R.id.tv_definition);
        assertEquals("体重是身体各部分重量的总和，包括脂肪、肌肉、骨骼和水分。", definition.getText().toString());
    }

    @Test
    public void bodyTypeWeighsTheMuscleMassInKilograms() throws Exception {
        // 75 % of 70.5 kg is 52.9 kg of muscle, within 49.4 to 59.4 kg for a man of 175 cm, at
        // 18 % body fat: a standard body type on the report and on its analysis.
        BodyFatDetailInfo data = new Gson().fromJson("{\"id\":1,\"weight\":70.5,\"bmi\":23.0,"
                + "\"bodyFatPercent\":18.0,\"musclePercent\":75.0,\"createTime\":\"2026-12-21 08:00:00\"}",
                BodyFatDetailInfo.class);
        FatAnalysisType.getDataList(data, 175, 2, 30);
        assertEquals("标准", FatAnalysisType.MUSCLE.level);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BodyFatReportActivity.class)
                .putExtra("current_data", data);
        BodyFatReportActivity report = Robolectric.buildActivity(BodyFatReportActivity.class, open).setup().get();
        java.lang.reflect.Field f = report.getClass().getDeclaredField("binding8");
        f.setAccessible(true);
        String reportType = ((ActivityBodyFatReportBinding) f.get(report)).bodyTypeText.getText().toString();
        assertEquals("report / analysis", "标准型 / 标准型", reportType + " / " + FatAnalysisType.BODY_SHAPE.itemData);
    }

    /** Taps the report's analysis link (its text view bound to onAnalysisClick). */
    private static Activity reportAnalysis(BodyFatReportActivity report) throws Exception {
        java.lang.reflect.Field f = report.getClass().getDeclaredField("binding8");
        f.setAccessible(true);
        Object binding = f.get(report);
        java.lang.reflect.Field link = binding.getClass().getDeclaredField("clickableTextView");
        link.setAccessible(true);
        ((View) link.get(binding)).performClick();
        return report;
    }
}
