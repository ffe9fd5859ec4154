package com.telvaro.paobu.social.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The cover picker, opened with the extras VideoPreviewActivity hands it: the video is laid out in
 * its own proportions, a 640x360 clip as wide as the screen and 9/16 of that high; a clip of no length
 * closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverFragmentTest {
    @Test
    public void aWideVideoIsLaidOutInItsOwnProportions() {
        AppCompatActivity activity = openPicker("/sdcard/DCIM/clip.mp4", "8000");

        ViewGroup.LayoutParams lp = activity.findViewById(R.id.video).getLayoutParams();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, lp.width);
        assertEquals(lp.width * 360 / 640, lp.height);
    }

    @Test
    public void aClipOfNoLengthClosesThePicker() {
        assertTrue(openPicker("/sdcard/DCIM/empty.mp4", "0").isFinishing());
    }

    /** Opens the cover picker on a 640x360 clip of the given length in milliseconds. */
    private static AppCompatActivity openPicker(String clip, String duration) {
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        Bundle extras = new Bundle();
        extras.putString("videoPath", clip);
        extras.putBoolean("isCover", true);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VideoCoverFragment.newInstance(extras)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
