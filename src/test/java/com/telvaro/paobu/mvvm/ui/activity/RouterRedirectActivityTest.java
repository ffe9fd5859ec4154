package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sport links: a skipping-rope link opens the rope scan with the link's mode and target; a link
 * the page does not know closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterRedirectActivityTest {

    private static Intent link(String url) {
        return new Intent(ApplicationProvider.getApplicationContext(), RouterRedirectActivity.class).putExtra("routerUrl", url);
    }

    @Test
    public void skipRopeLinkOpensRopeScanAndUnknownLinkCloses() {
        RouterRedirectActivity rope = Robolectric.buildActivity(RouterRedirectActivity.class,
                link("sh://telvaro/sport/skipRope?targetType=2&target=300")).setup().get();
        Intent started = shadowOf(rope).getNextStartedActivity();
        assertEquals(SkipRopeBindActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("skipType", 0));
        assertEquals(300, started.getIntExtra("settingValue", 0));

        RouterRedirectActivity unknown = Robolectric.buildActivity(RouterRedirectActivity.class,
                link("sh://telvaro/sport/unknown")).setup().get();
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void skipRopeLinkWithoutTargetCloses() {
        RouterRedirectActivity rope = Robolectric.buildActivity(RouterRedirectActivity.class,
                link("sh://telvaro/sport/skipRope?targetType=2")).setup().get();
        assertTrue(rope.isFinishing());
    }
}
