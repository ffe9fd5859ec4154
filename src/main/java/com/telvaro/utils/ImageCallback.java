/*
 * Receives a loaded Drawable along with the URL it came from.
 */
package com.telvaro.utils;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    public void imageLoaded(Drawable imageDrawable, String imageUrl);
}
