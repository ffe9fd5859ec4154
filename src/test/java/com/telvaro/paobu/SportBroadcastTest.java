package com.telvaro.paobu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.tts.control.TtsController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice broadcast of the treadmill screens (BaseActivity): with the default setting of every
 * kilometre, a running sport is announced only at whole kilometres, leaving out the distance its
 * lead-in already says, not while a match target was just announced, and the finish sums up all.
 */
@RunWith(RobolectricTestRunner.class)
public class SportBroadcastTest {

    /** Keeps what the screens would have spoken. */
    static class RecordingTts extends TtsController {
        final List<String> spoken = new ArrayList<>();

        RecordingTts(Context context) {
            super(context);
        }

        @Override
        public int speak(String text) {
            spoken.add(text);
            return 0;
        }

        @Override
        public int stop() {
            return 0;
        }
    }

    @After
    public void tearDown() {
        SHUAApplication.setTtsController(null);
    }

    @Test
    public void announcesEveryKilometreAndSumsUpTheFinish() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        RecordingTts tts = new RecordingTts(activity);
        SHUAApplication.setTtsController(tts);
        // What a treadmill screen does on resume.
        activity.initBroadcastConfig();

        activity.broadcastSportStatus(false, 180, 0.5, 20.0, "120", "", "6分0秒", "", "");
        assertTrue(tts.spoken.isEmpty());

        activity.broadcastSportStatus(false, 360, 1.0, 40.0, "130", "", "6分0秒", "", "");
        assertEquals(1, tts.spoken.size());
        String kilometre = tts.spoken.get(0);
        assertTrue(kilometre, kilometre.contains("1.0公里"));
        assertTrue(kilometre, kilometre.contains("用时"));
        assertTrue(kilometre, kilometre.contains("消耗40.0卡路里"));
        assertFalse(kilometre, kilometre.contains("距离"));

        activity.setSkipDialog(true);
        activity.broadcastSportStatus(false, 720, 2.0, 80.0, "130", "", "6分0秒", "", "");
        assertEquals(1, tts.spoken.size());

        activity.broadcastSportStatus(true, 750, 2.05, 82.0, "130", "", "6分5秒", "", "");
        String finish = tts.spoken.get(1);
        assertTrue(finish, finish.startsWith("运动结束"));
        assertTrue(finish, finish.contains("距离2.05公里"));
        assertTrue(finish, finish.contains("平均配速6分5秒"));
    }
}
