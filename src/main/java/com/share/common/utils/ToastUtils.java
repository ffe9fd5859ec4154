/*
 * Shows centered toasts built from text, string resources or format strings, using the context
 * from ContextUtils2. The show methods build the toast on the calling thread. The post methods
 * queue the same work on a Handler bound to the main looper, so they can be called from any
 * thread. Only the latest toast is kept, in one static field; cancel uses it, and when
 * setDebug(true) is set the previous toast is cancelled before a new one is shown.
 */
package com.share.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils {
    private static final String TAG = "t";

    private static Toast toast;
    private static boolean cancelPrevious;
    private static Handler handler;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    static {
        // Created in the static initializer, so every post method has a main-thread handler
        // without any setup call.
        ToastUtils.handler = new Handler(Looper.getMainLooper());
    }

    public static void postFormattedShort(final String format, final Object... args) {
        ToastUtils.handler.post(new Runnable() {
            public void run() {
                // Passes 0, the value of Toast.LENGTH_SHORT, as the duration.
                ToastUtils.dispatchFormattedToast(format, 0, args);
            }
        });
    }

    private static void showResourceToast(@StringRes final int resId, final int duration) {
        showTextToast(ContextUtils2.getContext().getResources().getText(resId).toString(), duration);
    }

    private static void showFormattedResourceToast(@StringRes final int resId, final int duration, final Object... args) {
        String text = ContextUtils2.getContext().getResources().getString(resId);
        // The resource string is used as a format pattern. If it has more placeholders than args,
        // String.format throws here, before showTextToast's catch can handle it.
        showTextToast(String.format(text, args), duration);
    }

    private static void showTextToast(CharSequence text, int duration) {
        try {
            // Null or empty text shows nothing. Failures while building or showing the toast, such
            // as ContextUtils2 not being initialized yet, are only logged.
            if (TextUtils.isEmpty(text)) return;
            // Only showTextToast and the methods that go through it honour this flag; showLong,
            // showShort, showLongResId and makeToast replace the field without cancelling.
            if (cancelPrevious) cancel();

            if (toast != null) toast = null;
            toast = Toast.makeText(ContextUtils2.getContext(), text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    private static void showFormattedToast(String format, int duration, Object... args) {
        showTextToast(String.format(format, args), duration);
    }

    public static void cancel() {
        // Clearing the field makes a later cancel do nothing until another toast is stored.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showLongResId(int resid) {
        if (toast != null) toast = null;
        toast = Toast.makeText(ContextUtils2.getContext(), resid, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLong(CharSequence mes) {
        if (toast != null) toast = null;
        toast = Toast.makeText(ContextUtils2.getContext(), mes, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShort(CharSequence mes) {
        if (toast != null) toast = null;
        toast = Toast.makeText(ContextUtils2.getContext(), mes, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static Toast makeToast(CharSequence text, int duration)
    {
        if (toast != null) toast = null;
        toast = Toast.makeText(ContextUtils2.getContext(), text, duration);
        // Returned without being shown and without the centered gravity the other methods set, so
        // the caller must call show. It is still stored, so cancel targets it.
        return toast;
    }

    /**
     * Sets whether a new toast cancels the previous one first.
     *
     * @param debug true to cancel the previous toast
     */
    public static void setDebug(boolean debug) {
        // Affects only the paths that go through showTextToast.
        cancelPrevious = debug;
    }

    public static void showLongResource(@StringRes int resId) {
        showResourceToast(resId, Toast.LENGTH_LONG);
    }

    public static void showLongFormattedRes(@StringRes int resId, Object... args) {
        showFormattedResourceToast(resId, Toast.LENGTH_LONG, args);
    }

    public static void showLongText(CharSequence text) {
        showTextToast(text, Toast.LENGTH_LONG);
    }

    public static void showLongFormatted(String format, Object... args) {
        showFormattedToast(format, Toast.LENGTH_LONG, args);
    }

    public static void postLongResource(@StringRes final int resId) {
        handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchResourceToast(resId, Toast.LENGTH_LONG);
            }
        });
    }

    public static void postLongFormattedRes(@StringRes final int resId, final Object... args) {
        ToastUtils.handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchFormattedResourceToast(resId, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void postLongText(final CharSequence text) {
        handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchTextToast(text, Toast.LENGTH_LONG);
            }
        });
    }

    public static void postText(final CharSequence text, final int length) {
        ToastUtils.handler.post(new Runnable() {
            public void run() {
                // length is passed straight to Toast, so it should be LENGTH_SHORT or LENGTH_LONG.
                ToastUtils.dispatchTextToast(text, length);
            }
        });
    }

    public static void postLongFormatted(final String format, final Object... args) {
        ToastUtils.handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchFormattedToast(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void showShortResource(@StringRes final int resId) {
        showResourceToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showShortFormattedRes(@StringRes final int resId, final Object... args) {
        showFormattedResourceToast(resId, Toast.LENGTH_SHORT, args);
    }

    public static void showShortText(CharSequence text) {

        // Text containing this cache-only request failure is dropped silently; no other show or
        // post method applies this filter.
        if(!TextUtils.isEmpty(text)&& text.toString().contains("Unsatisfiable Request (only-if-cached)")){
            return;
        }
        showTextToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShortFormatted(String format, Object... args) {
        showFormattedToast(format, Toast.LENGTH_SHORT, args);
    }

    public static void postShortResource(@StringRes final int resId) {
        handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchResourceToast(resId, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void postShortFormattedRes(@StringRes final int resId, final Object... args) {
        ToastUtils.handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchFormattedResourceToast(resId, Toast.LENGTH_SHORT, args);
            }
        });
    }

    public static void postShortText(final CharSequence text) {
        handler.post(new Runnable() {
            public void run() {
                ToastUtils.dispatchTextToast(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The posted runnables call these package-level forwarders, so queued and direct toasts run
     * the same show logic.
     */
    static void dispatchResourceToast(int resId, int duration) {
        showResourceToast(resId, duration);
    }

    static void dispatchFormattedResourceToast(int resId, int duration, Object[] args) {
        showFormattedResourceToast(resId, duration, args);
    }

    static void dispatchTextToast(CharSequence text, int duration) {
        showTextToast(text, duration);
    }

    static void dispatchFormattedToast(String format, int duration, Object[] args) {
        showFormattedToast(format, duration, args);
    }

}
