package com.telvaro.paobu.social.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.social.capture.MediaCaptureActivity;
import com.telvaro.paobu.social.entity.FolderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;

/** The repair form's picture picker: a tap on its title opens the album folders once they are loaded. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerFragmentTest {
    @Test
    public void titleOpensTheLoadedFolders() {
        ShadowEnvironment.addExternalDir("emulated-0"); // the phone's shared storage, which the picker checks
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MediaCaptureActivity.class)
                .putExtra(MediaCaptureActivity.MAX_SELECT_NUM_TAG, 3);
        MediaCaptureActivity activity = Robolectric.buildActivity(MediaCaptureActivity.class, intent).setup().get();
        MediaPickerFragment picker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaPickerFragment) picker = (MediaPickerFragment) f;
        }
        picker.folderPopup.setFolders(Collections.singletonList(new FolderInfo(1, "Camera", null, 2, 1)));
        picker.getView().findViewById(R.id.center_title).performClick();
        assertTrue("the folder list is shown", picker.folderPopup.isShowing());
    }
}
