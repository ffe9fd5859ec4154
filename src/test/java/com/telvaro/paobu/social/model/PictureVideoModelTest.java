package com.telvaro.paobu.social.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.social.entity.FolderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import host.Gallery;

/**
 * The picker's MediaStore queries on the device's media store (host.Gallery): the folders with an
 * "all" folder first, and the media of a folder by type, leaving out gifs and videos over the
 * limit when the picker asks so.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureVideoModelTest {
    private Application app;
    private PictureVideoModel model;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Gallery.attach(app);
        model = new PictureVideoModel(app);
    }

    /** A file another app saved in the camera folder. */
    private void save(String name, String mime, int type, long duration) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        v.put(MediaStore.MediaColumns.SIZE, 100);
        v.put(MediaStore.MediaColumns.DURATION, duration);
        v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        app.getContentResolver().insert(PictureVideoModel.FILES, v);
    }

    @Test
    public void theCameraPhotoIsInAllAndInItsFolder() {
        List<FolderInfo> folders = model.queryFolders(PictureConfig.TYPE_ALL);
        assertEquals(2, folders.size());
        assertEquals(PictureVideoModel.ALL_BUCKET, folders.get(0).getBucketId());
        assertEquals(1, folders.get(0).getImageNum());
        assertEquals("Camera", folders.get(1).getFolderName());
        assertEquals(1, folders.get(1).getImageNum());

        List<Media> camera = model.queryMedia(folders.get(1).getBucketId(), new PictureConfig());
        assertEquals(1, camera.size());
        assertEquals("image/jpeg", camera.get(0).getMimeType());
        assertTrue("the photo's file", new File(camera.get(0).getRealPath()).isFile());
        assertEquals(folders.get(0).getFirstImagePath(), camera.get(0).getPath());
    }

    @Test
    public void gifsAndVideosOverTheLimitAreLeftOutWhenThePickerSaysSo() {
        int image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        int video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        save("a.gif", "image/gif", image, 0);
        save("short.mp4", "video/mp4", video, 20_000);
        save("long.mp4", "video/mp4", video, 90_000);

        PictureConfig config = new PictureConfig();
        config.chooseMode = PictureConfig.TYPE_IMAGE;
        config.isGif = false;
        List<Media> pictures = model.queryMedia(PictureVideoModel.ALL_BUCKET, config);
        assertEquals(1, pictures.size());
        assertEquals("image/jpeg", pictures.get(0).getMimeType());

        config.chooseMode = PictureConfig.TYPE_VIDEO;
        config.videoMaxSecond = 60;
        List<Media> videos = model.queryMedia(PictureVideoModel.ALL_BUCKET, config);
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).getRealPath().endsWith("short.mp4"));

        config.chooseMode = PictureConfig.TYPE_ALL;
        config.isGif = true;
        config.videoMaxSecond = 0;
        assertEquals(4, model.queryMedia(PictureVideoModel.ALL_BUCKET, config).size());
    }
}
