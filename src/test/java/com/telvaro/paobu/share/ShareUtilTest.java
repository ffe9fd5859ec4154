package com.telvaro.paobu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telvaro.paobu.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing a picture: ShareUtil hands the picture to the share screen through its static fields
 * (the picture to show and share, the same picture as the thumbnail, the file path to share
 * instead, none here) and starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void pictureIsHandedToTheShareScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShareActivity.sharePath = "/old/path.png";

        ShareUtil.startShareActivity(activity, bitmap, null);

        assertSame(bitmap, ShareActivity.shareBitmap);
        assertSame(bitmap, ShareActivity.thumbBitmap);
        assertNull("a path left by an earlier share would be shared instead", ShareActivity.sharePath);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
    }
}
