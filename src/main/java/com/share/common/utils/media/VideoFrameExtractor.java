/*
 * Pulls bitmaps from a video with MediaMetadataRetriever at fixed 4000 ms steps. The two-argument
 * constructor opens the source once and reads its duration. getFrameAt and loadNextFrames then
 * reuse that retriever until release() closes it, and lastFrameTime and hasMoreFrames carry paging
 * state between loadNextFrames calls. extractFrames and benchmarkFrames each open and release
 * their own retriever and never touch the shared one. The no-argument constructor leaves the
 * retriever null, so only those two methods and release() apply to such an instance.
 */
package com.share.common.utils.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoFrameExtractor {

    private final static String TAG = "b";
    List<Bitmap> frames = new ArrayList<>();
    /**
     * Created by the two-argument constructor and shared by getFrameAt, loadNextFrames and
     * release.
     */
    MediaMetadataRetriever retriever;
    /**
     * Starts true. After each loadNextFrames call it tells whether at least one more 4000 ms step
     * remains after the last time visited.
     */
    public boolean hasMoreFrames = true;
    /**
     * Video length in milliseconds, read once in the constructor and used as the upper bound for
     * loadNextFrames.
     */
    private int duration;
    /**
     * Start time in milliseconds of the next loadNextFrames batch. It begins at 0 and takes each
     * batch's end value.
     */
    int lastFrameTime;


    public VideoFrameExtractor(Context context, String videoPath) {
        retriever = new MediaMetadataRetriever();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
            retriever.setDataSource(context, Uri.parse(videoPath));
        } else {
            retriever.setDataSource(videoPath);
        }
        // parseInt throws NumberFormatException when the source reports no duration, so
        // construction fails for such input.
        duration = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

    }

    public VideoFrameExtractor() {

    }

    public static boolean isContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String pattern = "content://";
        return path.startsWith(pattern);
    }

    public Bitmap getFrameAt(final int timeSeconds, final int width, final int height) {
        // A -1 in either dimension returns the unscaled frame at the previous sync point. The time
        // is multiplied by 1000 into the retriever's microseconds, so the argument is read as
        // milliseconds.
        if (width == -1 || height == -1) {
            return retriever.getFrameAtTime(timeSeconds * 1000L, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // From API 27 the retriever scales while decoding, snapping to the closest sync frame.
            return retriever.getScaledFrameAtTime(timeSeconds * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height);
        } else {
            Bitmap bitmap = retriever.getFrameAtTime(timeSeconds * 1000L);
            if (bitmap ==null){
                return null;
            }
            // Before API 27, the full frame at the closest sync point is stretched to exactly
            // width×height without keeping aspect ratio, then the original is recycled.
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            bitmap.recycle();
            return newBitmap;
        }

    }


    public List<Bitmap> extractFrames(Context context, String videoPath, int width, int height, int interval) {
        List<Bitmap> list = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
            retriever.setDataSource(context, Uri.parse(videoPath));
        } else {
            retriever.setDataSource(videoPath);
        }
        int duration = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        Log.d(TAG,"duration =="+duration);
        Log.d(TAG,"Build.VERSION.SDK_INT--"+ SDK_INT);
        long start = System.nanoTime();
        Log.d(TAG, "getFrameAtTime start = " + start);
        Log.d(TAG,"===="+duration/4000);
        Log.d(TAG,"余数===="+(duration % 4000));

        // Samples every 4000 ms from 0 below the duration; for example, 10000 ms gives frames at
        // 0, 4000 and 8000.
        for (int time = 0; time < duration; time += 4000) {
            long start1 = System.nanoTime();
            Log.d(TAG, "getFrameAtTime time = " + time);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                Bitmap bitmap = retriever.getScaledFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC, width, height);
                list.add(bitmap);
            } else {
                Bitmap bitmap = retriever.getFrameAtTime(time * 1000L);
                if (bitmap ==null){
                    continue;
                }
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                list.add(newBitmap);
                bitmap.recycle();
            }

            Log.d(TAG, "cost time in ms = " + ((System.nanoTime() - start1) * 1.0f / 1000000f));

        }

        long diff = System.nanoTime() - start;
        Log.d(TAG, "total cost time in ms = " + (diff * 1.0f / 1000000f));
        Log.d(TAG,"size-------"+list.size());

        } finally {
        try {
            // The finally block releases this local retriever even when opening the source or
            // parsing the duration throws.
            retriever.release();

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        }
        return list;
    }

    /**
     * startIndex counts batches from 1: a batch ends at startIndex*batchSize steps of 4000 ms, so
     * callers raise it by one per call. Needs the two-argument constructor.
     */
    public List<Bitmap> loadNextFrames(int startIndex,int batchSize,int width, int height,int mPerFrameTime) {
        List<Bitmap> list = new ArrayList<>();
        Log.d(TAG,"duration =="+duration);
        Log.d(TAG,"Build.VERSION.SDK_INT--"+ Build.VERSION.SDK_INT);
        long start = System.nanoTime();
        Log.d(TAG, "getFrameAtTime start = " + start);
        Log.d(TAG,"===="+duration/4000);
        Log.d(TAG,"余数===="+(duration % 4000));
        // Capped at the duration. With batchSize 3, startIndex 1 ends at 12000; startIndex 2 would
        // give 24000, so a 21000 ms video ends at 21000.
        final int end = startIndex*batchSize *4000>=duration? duration: startIndex*batchSize *4000;
        // time of the last frame position visited in this batch
        int lastTime = lastFrameTime;
         // Resumes where the previous batch ended, so consecutive calls do not repeat times.
         for (int time = lastFrameTime; time < end; time += 4000) {
             lastTime = time;
             long start1 = System.nanoTime();
             Log.d(TAG, "getFrameAtTime time = " + time);
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                 Bitmap bitmap = retriever.getScaledFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC, width, height);
                 list.add(bitmap);
             } else {
                 Bitmap bitmap = retriever.getFrameAtTime(time * 1000L);
                 if (bitmap ==null){
                     continue;
                 }
                 Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                 list.add(newBitmap);
                 bitmap.recycle();
             }

              Log.d(TAG, "cost time in ms = " + ((System.nanoTime() - start1) * 1.0f / 1000000f));
         }
        // The next call starts here. If this end is at or below the previous one, the loop did not
        // run and no frames were returned.
        lastFrameTime = end;
        // Based on the last time visited. With duration 21000, lastTime 16000 leaves 5000, so
        // true; lastTime 20000 leaves 1000, so false. If no step ran, lastTime stays at the previous end.
        if (duration - lastTime >= 4000) {
            hasMoreFrames = true;
        } else {
            hasMoreFrames = false;
        }
        long diff = System.nanoTime() - start;
        Log.d(TAG, "total cost time in ms = " + (diff * 1.0f / 1000000f));
        Log.d(TAG,"size-------"+list.size());

        return list;
    }



    /**
     * Times frame decoding and only logs; it returns nothing and keeps no bitmaps.
     */
    public void benchmarkFrames(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
            retriever.setDataSource(context, Uri.parse(videoPath));
        } else {
            retriever.setDataSource(videoPath);
        }
        int duration = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        Log.d(TAG,"Build.VERSION.SDK_INT--"+ SDK_INT);
        // From API 28 it decodes the first 20 frames by index in RGB_565, logs the time, releases
        // and returns, so the per-second loop below runs only on older versions.
        if (SDK_INT >= Build.VERSION_CODES.P) {
            String frameCounts = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            Log.d(TAG,"Frame Count==="+ (frameCounts));
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(Bitmap.Config.RGB_565);


            long start = System.nanoTime();

            List<Bitmap> framesAtIndex = retriever.getFramesAtIndex(0, 20,bitmapParams);
            Log.d(TAG, "total size" + framesAtIndex.size());
            long diff = System.nanoTime() - start;
            Log.d(TAG, "total cost time in ms = " + (diff * 1.0f / 1000000f));
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }

        long start = System.nanoTime();
        Log.d(TAG, "getFrameAtTime start = " + start);
        // Decodes one frame per second and recycles it at once, so only decode cost is measured.
        // On API 27 it uses 50×50 scaled frames, and below that full-size frames.
        for (int time = 0; time < duration; time += 1000) {
            long start1 = System.nanoTime();
            Log.d(TAG, "getFrameAtTime time = " + time);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                Bitmap bitmap = retriever.getScaledFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 50, 50);
                if (bitmap != null) {
                    bitmap.recycle();
                    Log.d(TAG, "cost time in ms = " + ((System.nanoTime() - start1) * 1.0f / 1000000f));
                }
            } else {
                Bitmap bitmap = retriever.getFrameAtTime(time * 1000L);//OPTION_CLOSEST_SYNC
                if (bitmap != null) {
                    bitmap.recycle();
                    Log.d(TAG, "cost time in ms = " + ((System.nanoTime() - start1) * 1.0f / 1000000f));
                }

            }
        }
        long diff = System.nanoTime() - start;
        Log.d(TAG, "total cost time in ms = " + (diff * 1.0f / 1000000f));

        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes the shared retriever opened by the two-argument constructor, and does nothing for an
     * instance built without one.
     */
    void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }


}
