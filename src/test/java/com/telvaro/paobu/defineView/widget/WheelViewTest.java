package com.telvaro.paobu.defineView.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telvaro.paobu.adapter.ArrayWheelAdapter;
import com.telvaro.paobu.utils.ListUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private Context context;
    private WheelView wheel;
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wheel = new WheelView(context);
        // five options, as the program editor's pickers list them
        wheel.setViewAdapter(new ArrayWheelAdapter(context, ListUtils.rangeList(5), 0));
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
    }

    @Test
    public void selectionWrapsWhenCyclicAndOutOfRangeIsRefusedOtherwise() {
        wheel.setCurrentItem(3);
        wheel.setCurrentItem(7);
        wheel.setCurrentItem(-1);
        wheel.setCyclic(false);
        wheel.setCurrentItem(9);
        wheel.setCurrentItem(4);
        assertEquals(4, wheel.getCurrentItem());
        assertEquals("[0>3, 3>2, 2>4]", changes.toString());

        assertEquals(2, WheelView.itemAfterScroll(4, 3, 5, true));
        assertEquals(4, WheelView.itemAfterScroll(0, -1, 5, true));
        assertEquals(4, WheelView.itemAfterScroll(4, 3, 5, false));
        assertEquals(0, WheelView.itemAfterScroll(1, -3, 5, false));
    }

    @Test
    public void draggingUpByTwoItemsSelectsTwoItemsFurther() {
        wheel.setVisibleItems(5);
        wheel.setCyclic(false);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        wheel.draw(new Canvas(Bitmap.createBitmap(300, Math.max(1, wheel.getMeasuredHeight()), Bitmap.Config.ARGB_8888)));
        int itemHeight = wheel.getMeasuredHeight() / 5;

        long t = SystemClock.uptimeMillis();
        float y = wheel.getMeasuredHeight() / 2f;
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t + 40L * i, MotionEvent.ACTION_MOVE, 150, y - itemHeight * 2.2f * i / 10, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 150, y - itemHeight * 2.2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(2, wheel.getCurrentItem());
        assertEquals("[0>1, 1>2]", changes.toString());
    }
}
