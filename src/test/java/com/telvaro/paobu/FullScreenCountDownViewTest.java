package com.telvaro.paobu;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FullScreenCountDownViewTest {

    @Test
    public void countsThreeTwoOneGoOncePerSecondThenFinishes() {
        FullScreenCountDownView view = new FullScreenCountDownView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.startCountDownWithTick(true, new FullScreenCountDownView.TickListener() {
            @Override
            public void onTick(int second) {
                events.add(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        assertEquals("[3]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("[3, 2, 1]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("[3, 2, 1, 0, finish]", events.toString());

        List<String> plain = new ArrayList<>();
        view.startCountDown(() -> plain.add("done"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("[]", plain.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("[done]", plain.toString());
    }
}
