package com.privelio.pictureselector.camera;

import static org.junit.Assert.assertEquals;

import androidx.camera.core.ImageCapture;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CameraHelper2Test {
    /** The flash button steps auto → off → on; the photo's use case is handed the mode shown. */
    @Test
    public void theFlashModeShownIsTheOneThePhotoUses() throws Exception {
        CameraHelper2 helper = new CameraHelper2(ApplicationProvider.getApplicationContext(), CameraHelper2.MODE_IMAGE);
        ImageCapture capture = new ImageCapture.Builder().build();
        Field field = CameraHelper2.class.getDeclaredField("imageCapture"); // set by the binding on a device
        field.setAccessible(true);
        field.set(helper, capture);
        helper.switchFlashMode();
        assertEquals(CameraHelper2.FLASH_MODE_OFF, helper.getFlashMode());
        assertEquals(ImageCapture.FLASH_MODE_OFF, capture.getFlashMode());
        helper.switchFlashMode();
        helper.switchFlashMode();
        assertEquals(CameraHelper2.FLASH_MODE_AUTO, helper.getFlashMode());
        assertEquals(ImageCapture.FLASH_MODE_AUTO, capture.getFlashMode());
    }
}
