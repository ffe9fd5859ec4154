package com.privelio.pictureselector.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreviewPagerAdapterTest {
    /** Auto-scaled preview: screen-wide, as high as the photo's ratio makes that, and a short one screen-high. */
    @Test
    public void previewIsScaledToTheScreenWidth() {
        Context context = ApplicationProvider.getApplicationContext();
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        int screenHeight = ScreenUtils2.getScreenHeight(context);
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(context, new PictureConfig(), null);
        adapter.bindData(Arrays.asList(photo(400, 200), photo(100, 250)));
        FrameLayout container = new FrameLayout(context);

        View shortOne = (View) adapter.instantiateItem(container, 0);
        View tallOne = (View) adapter.instantiateItem(container, 1);

        assertEquals(screenWidth, shortOne.findViewById(R.id.preview_image).getLayoutParams().width);
        assertEquals(screenHeight, shortOne.findViewById(R.id.preview_image).getLayoutParams().height);
        assertEquals(Math.max(screenHeight, (int) Math.ceil(screenWidth * 2.5f)),
                tallOne.findViewById(R.id.preview_image).getLayoutParams().height);
    }

    private static Media photo(int width, int height) {
        Media media = new Media("/sdcard/DCIM/Camera/p.jpg", "/sdcard/DCIM/Camera/p.jpg");
        media.setMimeType("image/jpeg");
        media.setWidth(width);
        media.setHeight(height);
        return media;
    }
}
