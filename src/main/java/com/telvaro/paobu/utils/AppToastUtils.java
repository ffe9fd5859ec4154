package com.telvaro.paobu.utils;

import android.content.Context;
import android.widget.Toast;

/** Toasts shown with the caller's context. */
public class AppToastUtils {

    public static void show(Context context, String text) {
        showShort(context, text);
    }

    public static void showShort(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLong(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
