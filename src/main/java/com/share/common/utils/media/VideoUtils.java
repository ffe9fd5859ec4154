/*
 * Reads video size, rotation, duration and frames through MediaMetadataRetriever, and makes
 * thumbnails through ThumbnailUtils. Each reading method opens its own retriever, picks the data
 * source the same way (a content URI through the Context on Android 10 and later, otherwise the
 * string as a path), and releases the retriever in a finally block. getScaledSize builds on
 * getVideoDimensions, and getFrame on getScaledFrame. The classes share no state except the log
 * tag.
 */
package com.share.common.utils.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class VideoUtils {
    private static String TAG = "com.share.common.utils.media.d";

    /**
     * Fits the rotation-corrected size from getVideoDimensions into a maxWidth by maxHeight box.
     * It changes the returned Point in place and gives it back. Only an exact 0 bound falls back
     * to 1080 or 720.
     */
    public static Point getScaledSize(Context context, String source, int maxWidth, int maxHeight) {
        Point originalSize = getVideoDimensions(context, source);

        int originalWidth = originalSize.x;
        int originalHeight = originalSize.y;

        Log.d(TAG, "before width" + originalWidth + "==height--" + originalHeight);
        if (maxWidth == 0) {
            maxWidth = 1080;
        }
        if (maxHeight == 0) {
            maxHeight = 720;
        }
        // The factor is a whole number taken from the larger of the two ratios, each rounded up, so
        // both sides shrink by the same amount and fit the box. For example, 3840x2160 in a 1080x720
        // box gives max(4, 3) = 4, which yields 960x540. A size already inside the box keeps factor
        // 1, and so does a failed read (0, 0).
        int scaleFactor = 1;
        if (originalWidth > maxWidth || originalHeight > maxHeight) {
            scaleFactor = Math.max((originalWidth + maxWidth - 1) / maxWidth, (originalHeight + maxHeight - 1) / maxHeight);
        }
        // Both sides use truncating division. For example, 2000x1125 in the default box gives
        // max(2, 2) = 2, so the result is 1000x562.
        originalSize.x = originalWidth / scaleFactor;
        originalSize.y = originalHeight / scaleFactor;
        Log.d(TAG, "after width" + originalSize.x + "==height--" + originalSize.y);
        return originalSize;
    }

    /**
     * @param videoPath 视频路径
     * @return 获得的视频帧图片
     */
    public static Bitmap getFrame(Context context, String videoPath) {
        // Passing -1 for the time and both sizes lets the retriever choose the frame and returns
        // it at full size.
        return getScaledFrame(context, videoPath, -1, -1, -1);
    }

    /**
     * 获取从视频中截取并缩放好的帧图片
     *
     * @param videoPath    视频路径
     * @param frameTimeMs  帧的时间（毫秒），小于0时由系统选取
     * @param outputWidth  输出的图片宽，如果不需要缩放就传递-1
     * @param outputHeight 输出的图片高，如果不需要缩放就传递-1
     * @return 获得的帧图片，失败时为null
     */
    public static Bitmap getScaledFrame(Context context, String videoPath, int frameTimeMs, int outputWidth, int outputHeight) {
        MediaMetadataRetriever retriever = null;
        Bitmap bitmap = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
                retriever.setDataSource(context, Uri.parse(videoPath)); // get a video's frame with content uri
            } else {
                retriever.setDataSource(videoPath);
            }
            // The retriever takes microseconds, so 1500 ms becomes 1,500,000. The 1000L literal
            // makes the product a long, so it cannot overflow an int. Any negative time maps to
            // -1.
            long frameTime = frameTimeMs < 0 ? -1L : frameTimeMs * 1000L;
            // Scaling happens only when both sizes are given. A -1 on either side returns the
            // frame unscaled.
            if (outputWidth == -1 || outputHeight == -1) {
                bitmap = retriever.getFrameAtTime(frameTime);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                bitmap = retriever.getScaledFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, outputWidth, outputHeight);
            } else {
                Bitmap srcBitmap = retriever.getFrameAtTime(frameTime);
                bitmap = Bitmap.createScaledBitmap(srcBitmap, outputWidth, outputHeight, false);
                srcBitmap.recycle();
            }
        } catch (Exception e) {
            // Any exception during opening, decoding or scaling ends in a null result.
            bitmap = null;
        } finally {
            try {
                if (retriever != null) {
                    // The retriever is released on every path. An IOException from release is
                    // rethrown unchecked.
                    retriever.release();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }

    /**
     * Fills a FrameInfo with duration, rotation, rotation-corrected width and height, and a frame
     * near the start. It returns a FrameInfo even after a failure, keeping only the fields set
     * before the exception.
     */
    public static FrameInfo getVideoInfo(Context context, String fileName) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        FrameInfo mFrameInfo = new FrameInfo();
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isContentUri(fileName)) {
                retriever.setDataSource(context, Uri.parse(fileName)); // get a video's frame with content uri
            } else {
                retriever.setDataSource(fileName);
            }

            String orientation = retriever.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_ROTATION);
            String width = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
            String height = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度

            String duration = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // 视频长度

            Log.d(TAG, "width -" + width + "-height -" + height + "-orientation-" + orientation);

            // Integer.parseInt throws on a missing (null) or non-numeric value. The catch block
            // then ends the reading, so the later fields stay as FrameInfo initialises them.
            mFrameInfo.duration = Integer.parseInt(duration);
            mFrameInfo.orientation = Integer.parseInt(orientation);
            if (orientation.equals("0") || orientation.equals("180")) {
                mFrameInfo.width = Integer.parseInt(width);
                mFrameInfo.height = Integer.parseInt(height);
            } else {
                mFrameInfo.width = Integer.parseInt(height);
                mFrameInfo.height = Integer.parseInt(width);
            }

            // The time is 1 microsecond, so this takes the sync frame closest to the very start of
            // the video.
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            mFrameInfo.bitmap = bitmap;
            return mFrameInfo;
        } catch (Exception ex) {
            Log.d(TAG, "video util " + ex.toString());
        } finally {
            // A bitmap is recycled only when it was not handed over in the result. The returned
            // bitmap belongs to the caller.
            if (bitmap != null && mFrameInfo.bitmap != bitmap) {
                bitmap.recycle();
            }
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // This line runs only after an exception was caught.
        return mFrameInfo;
    }

    /**
     * @param videoPath 视频路径
     * @param width     设定需要生成的视频缩略图的宽，单位px
     * @param height    设定需要生成的视频缩略图的高，单位px
     * @param kind      kind e.g.:MediaStore.Images.Thumbnails.MICRO_KIND
     * @return 生成的视频缩略图
     */
    public static Bitmap createThumbnail(String videoPath, int width, int height, int kind) {
        // The system first builds a thumbnail of the given kind. extractThumbnail then crops it
        // about its centre to width x height and recycles that intermediate bitmap. If the first
        // step yields null, null is returned.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 这里对视频文件的异常情况判断较为笼统，出错时返回的尺寸为 (0, 0)
     */
    public static Point getVideoDimensions(Context context, String videoPath) {
        // The Point starts at (0, 0), and a read that fails before either side is set returns it
        // unchanged.
        Point videoDimensions = new Point();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
                retriever.setDataSource(context, Uri.parse(videoPath)); // read the video through its content uri
            } else {
                retriever.setDataSource(videoPath);
            }

            String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度
            Log.d(TAG, "width -" + width + "-height -" + height + "-orientation-" + orientation);

            // Rotation "0" or "180" keeps the stored width and height. Any other value, e.g. "90"
            // or "270", swaps them. A missing rotation throws before either side is set, leaving
            // (0, 0).
            if (orientation.equals("0") || orientation.equals("180")) {
                videoDimensions.x = Integer.parseInt(width);
                videoDimensions.y = Integer.parseInt(height);
            } else {
                videoDimensions.x = Integer.parseInt(height);
                videoDimensions.y = Integer.parseInt(width);
            }

        } catch (Exception ex) {
            Log.d(TAG, "video util " + ex.toString());
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return videoDimensions;
    }

    public static boolean isContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (path.startsWith("content://")) {
            return true;
        }

        return false;
    }
}
