package com.telvaro.paobu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.telvaro.paobu.activity.ShareActivity;

/**
 * The older result screens' share page. They put a shot of the result in shareBgbmp and a blurred
 * copy in gBgbmp before starting it; the shot is shown and shared by ShareActivity, the blurred
 * copy is the page's background.
 */
public class shareActivity extends ShareActivity {
    public static Bitmap shareBgbmp;
    public static Bitmap gBgbmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shareBitmap = shareBgbmp;
        thumbBitmap = shareBgbmp;
        sharePath = null;
        super.onCreate(savedInstanceState);
        if (gBgbmp != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), gBgbmp));
        }
    }
}
