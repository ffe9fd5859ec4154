package com.telvaro.paobu.social.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.social.entity.FolderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The picker's MediaStore queries: folders with an "all" folder first, and media by folder/type. */
@RunWith(RobolectricTestRunner.class)
public class PictureVideoModelTest {

    /** MediaStore's files table in memory: the query's own selection runs on it. */
    public static class FakeMediaProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, mime_type TEXT, width INTEGER,"
                    + " height INTEGER, _size INTEGER, duration INTEGER, date_added INTEGER, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("files", null, values);
            return uri;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private FakeMediaProvider provider;
    private PictureVideoModel model;

    private void add(long id, long bucket, String bucketName, String mime, int type, long duration, long added) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", "/sdcard/" + bucketName + "/" + id);
        v.put("_display_name", String.valueOf(id));
        v.put("bucket_id", bucket);
        v.put("bucket_display_name", bucketName);
        v.put("mime_type", mime);
        v.put("_size", 100);
        v.put("duration", duration);
        v.put("date_added", added);
        v.put("media_type", type);
        provider.insert(PictureVideoModel.FILES, v);
    }

    @Before
    public void setUp() {
        provider = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        int image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        int video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        add(1, 10, "Camera", "image/jpeg", image, 0, 100);
        add(2, 10, "Camera", "image/gif", image, 0, 300);
        add(3, 20, "Movies", "video/mp4", video, 20_000, 200);
        add(4, 20, "Movies", "video/mp4", video, 90_000, 50);
        add(5, 30, "Music", "audio/mpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, 1000, 400);
        model = new PictureVideoModel((Application) ApplicationProvider.getApplicationContext());
    }

    @Test
    public void foldersStartWithAllAndCountPicturesAndVideos() {
        List<FolderInfo> folders = model.queryFolders(PictureConfig.TYPE_ALL);
        assertEquals(3, folders.size());
        assertEquals(PictureVideoModel.ALL_BUCKET, folders.get(0).getBucketId());
        assertEquals(4, folders.get(0).getImageNum());
        // newest first: the gif is the cover of "all" and of Camera
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2", folders.get(0).getFirstImagePath());
        assertEquals(10, folders.get(1).getBucketId());
        assertEquals(2, folders.get(1).getImageNum());
        assertEquals("Movies", folders.get(2).getFolderName());
        assertEquals(2, folders.get(2).getImageNum());
    }

    @Test
    public void mediaFollowFolderTypeGifAndDurationRules() {
        PictureConfig config = new PictureConfig();
        config.isGif = false;
        List<Media> camera = model.queryMedia(10, config);
        assertEquals(1, camera.size());
        assertEquals("image/jpeg", camera.get(0).getMimeType());
        assertEquals("/sdcard/Camera/1", camera.get(0).getRealPath());

        config.chooseMode = PictureConfig.TYPE_VIDEO;
        config.videoMaxSecond = 60;
        List<Media> videos = model.queryMedia(PictureVideoModel.ALL_BUCKET, config);
        // the 90 s video is over the limit
        assertEquals(1, videos.size());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/3", videos.get(0).getPath());

        config.chooseMode = PictureConfig.TYPE_ALL;
        config.isGif = true;
        config.videoMaxSecond = 0;
        assertEquals(4, model.queryMedia(PictureVideoModel.ALL_BUCKET, config).size());
    }
}
