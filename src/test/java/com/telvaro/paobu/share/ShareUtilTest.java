package com.telvaro.paobu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.Gson;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sharing a picture: ShareUtil hands the picture to the share screen through its static fields
 * (the picture to show and share, the same picture as the thumbnail, the file path to share
 * instead, none here) and starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @After
    public void signOut() {
        SHUAApplication.setUserInfo(null);
    }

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

    /**
     * Sharing a badge whose picture cannot be loaded: the progress shown from onStart is ended
     * (onFinish) and the share screen still opens, with the card drawn without the picture.
     */
    @Test
    public void badgeWhosePictureFailsToLoadStillEndsTheProgress() throws InterruptedException {
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_token", "tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BadgeContent badge = new BadgeContent();
        badge.setBadgeName("10KM");
        badge.setPicUrl("file:///no/such/badge.png");
        final boolean[] finished = {false};

        ShareUtil.shareBadge(activity, badge, new ProgressCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        // Glide loads off the main thread and reports back on it.
        for (int i = 0; i < 250 && !finished[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("the progress indicator would stay forever", finished[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
    }
}
