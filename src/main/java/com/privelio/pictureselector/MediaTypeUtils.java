package com.privelio.pictureselector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.telvaro.paobu.R;

/**
 * MIME type rules of the picker (image / video / audio, content uris) and the messages shown when
 * a pick breaks the selection rules.
 */
public final class MediaTypeUtils {

    private MediaTypeUtils() {
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    /** A path given as a content:// uri. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith(ContentResolver.SCHEME_CONTENT + "://");
    }

    public static boolean isContentUri(String path) {
        return isContent(path);
    }

    /** Both of the same kind (image, video or audio); an empty type matches anything. */
    public static boolean isSameMimeType(String oldMimeType, String newMimeType) {
        if (TextUtils.isEmpty(oldMimeType) || TextUtils.isEmpty(newMimeType)) {
            return true;
        }
        return kind(oldMimeType).equals(kind(newMimeType));
    }

    public static boolean isMimeTypeSame(String oldMimeType, String newMimeType) {
        return isSameMimeType(oldMimeType, newMimeType);
    }

    private static String kind(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

    /** The type the resolver gives a content uri, else the one of the file extension; "image/jpeg" when unknown. */
    public static String getMimeType(Context context, Uri uri) {
        String type = null;
        if (uri != null) {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                type = context.getContentResolver().getType(uri);
            } else {
                String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                if (!TextUtils.isEmpty(ext)) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                }
            }
        }
        return TextUtils.isEmpty(type) ? "image/jpeg" : type;
    }

    public static String getMaxSelectMessage(Context context, String mimeType, int maxNum) {
        return context.getString(R.string.media_select_max_num, String.valueOf(maxNum));
    }

    public static String getMaxCountTip(Activity activity, String mimeType, int maxNum) {
        return getMaxSelectMessage(activity, mimeType, maxNum);
    }

    /**
     * Null when the video's length (ms) lies within the bounds (seconds; 0 means no bound), else
     * the message to show.
     */
    public static String getDurationMessage(Context context, int minSecond, int maxSecond, long duration) {
        if (minSecond > 0 && duration < minSecond * 1000L) {
            return "视频时长不能少于" + minSecond + "秒";
        }
        if (maxSecond > 0 && duration > maxSecond * 1000L) {
            return "视频时长不能超过" + maxSecond + "秒";
        }
        return null;
    }

    public static String getDurationTip(Activity activity, int minSecond, int maxSecond, long duration) {
        return getDurationMessage(activity, minSecond, maxSecond, duration);
    }

    public static String getFileNotExistMessage(Context context, String mimeType) {
        if (isVideo(mimeType)) {
            return "视频文件不存在";
        }
        if (isAudio(mimeType)) {
            return "音频文件不存在";
        }
        return "图片文件不存在";
    }

    public static String getFileNotExistTip(Activity activity, String mimeType) {
        return getFileNotExistMessage(activity, mimeType);
    }

    /** False for a finishing or destroyed activity (also one behind a ContextWrapper). */
    public static boolean isActivityAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
