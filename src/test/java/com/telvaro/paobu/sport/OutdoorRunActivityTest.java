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

/** The outdoor run's clock: the sport time the screen shows and the record keeps. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorRunActivityTest {

    @After
    public void tearDown() {
        OutdoorRunActivity.runState = -1;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = OutdoorRunActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A tick held up 7.3 s (the phone stalled mid-run) counts the 7 s that passed, once. */
    @Test
    public void lateTickCountsTheStalledSecondsOnce() throws Exception {
        OutdoorRunActivity activity = Robolectric.buildActivity(OutdoorMotionActivity.class).get();
        field("sportTime").setInt(activity, 100);
        field("lastTickTime").setLong(activity, SystemClock.elapsedRealtime());
        OutdoorRunActivity.runState = OutdoorRunActivity.stateRunning;

        ShadowSystemClock.advanceBy(Duration.ofMillis(7300));
        activity.tickRunnable.run();

        assertEquals(107, field("sportTime").getInt(activity));
    }
}
