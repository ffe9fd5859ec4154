package com.telvaro.paobu.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short tip (a toast) such as "heart-rate band connected". */
public class TipUtils {

    public static void showTip(Context context, String tip) {
        if (context != null && tip != null) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
    }
}
