package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.service.BluetoothConnectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Treadmill;

/**
 * The custom program editor as the connected-device page opens it: 重置 loads the preset program
 * (20 segments of 90 s), and submitting it with no machine connected asks to connect one, which
 * opens the device search; a connected treadmill that takes it has it submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class TreadmillConfigActivityTest {

    @Test
    @Config(qualifiers = "land") // the editor is a landscape screen
    public void presetProgramWithNoMachineAsksToConnectOne() {
        // a phone that has had no machine yet (another test's machine stays known in this sandbox)
        com.telnotor.ble.BleClient.getInstance().device = null;
        Activity devicePage = Robolectric.buildActivity(Activity.class).setup().get();
        TreadmillConfigActivity.start(devicePage);
        Intent intent = shadowOf(devicePage).getNextStartedActivity();
        TreadmillConfigActivity editor = Robolectric.buildActivity(TreadmillConfigActivity.class, intent).setup().get();

        editor.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("共 30 min / 最大速度 5 km/h  / 最大坡度 3",
                ((TextView) editor.findViewById(R.id.tv_config)).getText().toString());

        editor.findViewById(R.id.tv_submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        String content = ((TextView) ask.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("器械已断开连接"));
        ask.findViewById(R.id.tv_confirm).performClick();
        Intent search = shadowOf(editor).getNextStartedActivity();
        assertEquals(AutoSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void presetProgramTakenByTheTreadmillIsSubmitted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TreadmillConfigActivity editor = Robolectric.buildActivity(TreadmillConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        editor.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        String content = ((TextView) done.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("已提交成功，请前往跑步机选择自定义模式开始运动"));
        BleManager.getInstance().disConnected();
    }

    @Test
    @Config(qualifiers = "land")
    public void aValueEditedAfterTheLastSegmentIsClearedGoesToTheSegmentBefore() {
        com.telnotor.ble.BleClient.getInstance().device = null;
        TreadmillConfigActivity editor = Robolectric.buildActivity(TreadmillConfigActivity.class).setup().get();
        editor.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView program = editor.findViewById(R.id.recycler_view);
        program.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        program.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.iv_clear).performClick();
        TextView total = editor.findViewById(R.id.tv_config);
        assertEquals("共 28.5 min / 最大速度 5 km/h  / 最大坡度 3", total.getText().toString());

        // segment 19 (1.5 min) is now the chosen one; the picker's confirm gives it whole minutes: 1
        editor.findViewById(R.id.tv_time_value).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("segment 19 took the edit, 20 stays empty",
                "共 28 min / 最大速度 5 km/h  / 最大坡度 3", total.getText().toString());
    }
}
