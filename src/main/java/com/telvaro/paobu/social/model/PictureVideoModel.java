package com.telvaro.paobu.social.model;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.R;
import com.telvaro.paobu.social.entity.FolderInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's pictures and videos from MediaStore for the picker: the folders (with an
 * "all" folder first, bucket id {@link #ALL_BUCKET}) and the media of one folder, newest first.
 * Queries run off the main thread; results arrive through getMediaFold / getMedias.
 */
public class PictureVideoModel extends AndroidViewModel {

    /** Bucket id of the folder that holds every picture and video. */
    public static final long ALL_BUCKET = -1;

    static final Uri FILES = MediaStore.Files.getContentUri("external");
    private static final String ORDER = MediaStore.MediaColumns.DATE_ADDED + " DESC";
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE};

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final MutableLiveData<List<FolderInfo>> mediaFold = new MutableLiveData<>();
    private final MutableLiveData<List<Media>> medias = new MutableLiveData<>();

    public PictureVideoModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<FolderInfo>> getMediaFold() {
        return mediaFold;
    }

    public MutableLiveData<List<Media>> getMedias() {
        return medias;
    }

    public void loadMediaFold() {
        executor.execute(() -> mediaFold.postValue(queryFolders(PictureConfig.TYPE_ALL)));
    }

    public void loadMedia(Long bucketId, PictureConfig config) {
        executor.execute(() -> medias.postValue(queryMedia(bucketId, config)));
    }

    /** The selection for the chosen media type; arguments go in args. */
    static String typeSelection(int chooseMode, List<String> args) {
        String column = MediaStore.Files.FileColumns.MEDIA_TYPE;
        if (chooseMode == PictureConfig.TYPE_IMAGE) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            return column + "=?";
        }
        if (chooseMode == PictureConfig.TYPE_VIDEO) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            return column + "=?";
        }
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        return "(" + column + "=? OR " + column + "=?)";
    }

    List<FolderInfo> queryFolders(int chooseMode) {
        List<String> args = new ArrayList<>();
        String selection = typeSelection(chooseMode, args) + " AND " + MediaStore.MediaColumns.SIZE + ">0";
        Map<Long, FolderInfo> byBucket = new LinkedHashMap<>();
        Map<Long, Integer> counts = new LinkedHashMap<>();
        String allCover = null;
        int total = 0;
        try (Cursor c = getApplication().getContentResolver().query(FILES, PROJECTION, selection,
                args.toArray(new String[0]), ORDER)) {
            while (c != null && c.moveToNext()) {
                long bucket = c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID));
                String cover = contentUri(c).toString();
                if (allCover == null) {
                    allCover = cover;
                }
                total++;
                counts.put(bucket, counts.containsKey(bucket) ? counts.get(bucket) + 1 : 1);
                if (!byBucket.containsKey(bucket)) {
                    String name = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    byBucket.put(bucket, new FolderInfo(bucket, name, cover, 0, -1));
                }
            }
        }
        List<FolderInfo> folders = new ArrayList<>();
        if (total == 0) {
            return folders;
        }
        folders.add(new FolderInfo(ALL_BUCKET, getApplication().getString(R.string.string_all_picture_video),
                allCover, total, chooseMode));
        for (Map.Entry<Long, FolderInfo> e : byBucket.entrySet()) {
            FolderInfo f = e.getValue();
            folders.add(new FolderInfo(f.getBucketId(), f.getFolderName(), f.getFirstImagePath(),
                    counts.get(e.getKey()), -1));
        }
        return folders;
    }

    List<Media> queryMedia(long bucketId, PictureConfig config) {
        int chooseMode = config == null ? PictureConfig.TYPE_ALL : config.chooseMode;
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder(typeSelection(chooseMode, args))
                .append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        if (bucketId != ALL_BUCKET) {
            selection.append(" AND ").append(MediaStore.MediaColumns.BUCKET_ID).append("=?");
            args.add(String.valueOf(bucketId));
        }
        if (config != null && !config.isGif) {
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append("!=?");
            args.add("image/gif");
        }
        List<Media> result = new ArrayList<>();
        try (Cursor c = getApplication().getContentResolver().query(FILES, PROJECTION, selection.toString(),
                args.toArray(new String[0]), ORDER)) {
            while (c != null && c.moveToNext()) {
                String mimeType = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                long duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION));
                if (config != null && MediaTypeUtils.isVideo(mimeType)
                        && MediaTypeUtils.getDurationMessage(getApplication(), config.videoMinSecond,
                        config.videoMaxSecond, duration) != null) {
                    continue;
                }
                result.add(Media.parseLocalMedia(
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)),
                        contentUri(c).toString(),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                        c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                        duration, chooseMode, mimeType,
                        c.getInt(c.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)),
                        c.getInt(c.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)),
                        c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))));
            }
        }
        return result;
    }

    private static Uri contentUri(Cursor c) {
        long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        int type = c.getInt(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
        Uri base = type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
        super.onCleared();
    }
}
