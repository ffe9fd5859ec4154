package com.telvaro.paobu.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts shown with the caller's context. */
public class ToastHelper {

    public static void show(Context context, String text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }
}
