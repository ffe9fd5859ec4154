package com.telvaro.paobu.sport;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/** The outdoor exercise's clock: the sport time the screen shows and the record keeps. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorExerciseActivityTest {

    @After
    public void tearDown() {
        OutdoorExerciseActivity.sportState = -1;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = OutdoorExerciseActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A tick held up 8 s (the phone stalled mid-run) counts the 8 s that passed, once. */
    @Test
    public void lateTickCountsTheStalledSecondsOnce() throws Exception {
        OutdoorExerciseActivity activity = Robolectric.buildActivity(OutdoorTempActivity.class).get();
        field("elapsedSeconds").setInt(activity, 100);
        field("lastTickTime").setLong(activity, SystemClock.elapsedRealtime());
        OutdoorExerciseActivity.sportState = OutdoorExerciseActivity.STATE_RUNNING;

        ShadowSystemClock.advanceBy(Duration.ofMillis(8000));
        activity.timerRunnable.run();

        assertEquals(108, field("elapsedSeconds").getInt(activity));
    }
}
