package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The custom program editor as the connected-device page opens it: 重置 loads the preset program
 * (20 segments of 90 s), and submitting it with no machine connected asks to connect one, which
 * opens the device search.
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
}
