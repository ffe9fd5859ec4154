package com.telvaro.paobu.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts, shown with the caller's context. The many names are the forms the screens call;
 * each shows its text (or string resource) as a short toast, except the Long ones.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    private static void showText(Context context, CharSequence text, int duration) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context, text, duration).show();
    }

    private static void showRes(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, duration).show();
    }

    public static void show(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastText(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        showText(context, text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String text) {
        showText(context, text, Toast.LENGTH_LONG);
    }

    public static void showResource(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showShortResource(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastResource(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResText(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResId(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showMessageRes(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    /** The no-context form, shown through the shared toast of com.share.common. */
    public static void showShortText(CharSequence text) {
        com.share.common.utils.ToastUtils.showShortText(text);
    }

    public static void showToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }
}
