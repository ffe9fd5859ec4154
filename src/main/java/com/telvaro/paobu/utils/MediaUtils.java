/*
 * Handles two media tasks: compressing a file with SiliCompressor's video compression into an
 * output directory, and reading a video's displayed width and height with MediaMetadataRetriever.
 * Failures while compressing or reading metadata are caught and logged under TAG. The method then
 * returns a fallback, null for compression or the Point as filled so far for size. isContentUri
 * decides whether getVideoSize opens its argument as a content URI or as a plain file path.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.io.IOException;

public class MediaUtils {

    private static final String TAG = "t1";

    /**
     * A null output path falls back to the app cache directory, which is created if missing. The
     * input goes to compressVideo with 0, 0 and 1000 * 1000 as its last three arguments. The
     * result path is returned only if a file exists there; otherwise, or on any exception
     * including a null result path, the method returns null.
     */
    public static String compressImage(Context context, String pathOfInput, String pathOfOutput, int imgWidth, int imgHeight) {

        try {
            String outputDir = pathOfOutput;
            if (pathOfOutput == null) {
                outputDir = context.getCacheDir().getPath();
            }
            File file = new File(outputDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            Log.d(TAG, "compressPath====" + outputDir);
            long startTime = System.currentTimeMillis();
            Log.d(TAG, "START COMPRESS");
            String filePath = SiliCompressor.with(context).compressVideo(pathOfInput, outputDir, 0, 0, 1000 * 1000);
            long endTime = System.currentTimeMillis();
            Log.d(TAG, "compress time" + (endTime - startTime));
            Log.d(TAG, "compress path" + filePath);

            File newFile = new File(filePath);
            if (newFile.exists()) {
                return filePath;
            } else {
                return null;
            }

        } catch (Exception e) {
            Log.d(TAG, " compress error" + e.toString());
            return null;
        }
    }

    public static Point getVideoSize(Context context, String videoPath) {
        Point videoSize = new Point(); // 用于存储宽高的对象

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isContentUri(videoPath)) {
                retriever.setDataSource(context, Uri.parse(videoPath)); // 设置文件路径
            } else {
                retriever.setDataSource(videoPath); // 设置文件路径
            }

            // 获取视频的宽高
            String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            Log.d(TAG, "width -" + width + "-height -" + height + "-orientation-" + orientation);
            // Rotations other than 0 and 180 swap the pair so the point holds the displayed shape;
            // for example, a 1920 x 1080 stream tagged 90 gives x 1080 and y 1920. A missing
            // rotation or size value throws and lands in the catch, leaving the point at 0, 0 or
            // partly filled.
            if (orientation.equals("180") || orientation.equals("0")){
                videoSize.x = Integer.parseInt(width);
                videoSize.y = Integer.parseInt(height);
            }else{
                videoSize.x = Integer.parseInt(height);
                videoSize.y = Integer.parseInt(width);
            }
        } catch (Exception e) {
            Log.d(TAG, "video util " + e.toString());
        } finally {
            try {
                // An IOException from release is rethrown as an unchecked exception rather than
                // logged like the other failures.
                retriever.release(); // 释放资源
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return videoSize;
    }


    // 检查路径是否为Content URI格式
    public static boolean isContentUri(String path) {
        // Null or empty strings are never treated as content URIs; the check is a case-sensitive
        // prefix match.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Content URI以content://开头
        return path.startsWith("content://");
    }

}
