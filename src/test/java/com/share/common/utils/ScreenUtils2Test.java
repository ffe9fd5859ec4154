package com.share.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenUtils2Test.StatusBarDecorView.class)
public class ScreenUtils2Test {
    /** A phone's window: its visible frame starts under a 24-pixel status bar (Robolectric's starts at 0). */
    @Implements(className = "com.android.internal.policy.DecorView")
    public static class StatusBarDecorView extends ShadowViewGroup {
        @Override
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            super.getWindowVisibleDisplayFrame(outRect);
            outRect.top = 24;
        }
    }

    /** A capture asked with the status bar keeps its rows; one asked without it leaves them out. */
    @Test
    public void theStatusBarFlagKeepsOrCutsTheBarRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        int height = ScreenUtils2.getScreenHeight(activity);
        assertEquals(height, ScreenUtils2.captureScreen(activity, true).getHeight());
        assertEquals(height - 24, ScreenUtils2.captureScreen(activity, false).getHeight());
    }
}
