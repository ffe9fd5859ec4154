package com.telvaro.paobu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Placeholder that URLImageGetter returns at once and later fills in: it draws the drawable put
 * in its field (nothing while that is null). It takes the same box the getter fits images into,
 * the screen width by a third of the screen height, so the text is laid out with room for it.
 */
public class URLDrawable extends BitmapDrawable {
    public Drawable drawable;

    public URLDrawable(Context context) {
        super(context.getResources(), (android.graphics.Bitmap) null);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        setBounds(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels / 3));
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
