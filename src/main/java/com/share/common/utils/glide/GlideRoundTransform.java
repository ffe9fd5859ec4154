/*
 * Bitmap transformation for Glide that center-crops a source to the requested size and then rounds
 * its corners. The corner radius is given in dp and converted to pixels once, at construction,
 * using the system display density. equals, hashCode and the disk cache key all depend on radius
 * alone, so Glide treats instances with the same radius as one transformation and shares their
 * cached results.
 */
package com.share.common.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String TAG = "h";
    private static final String ID = "com.share.common.glide.GlideRoundTransform";
    /**
     * Bytes of ID in Glide's CHARSET, written first into the disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int radius = 0;
    private float scale = 1.0f;
    private int width;
    private int height;

    public GlideRoundTransform() {
        // Uses a default corner radius of 4 dp.
        this(4);
    }

    @Override
    public boolean equals(Object obj) {
        // Only radius is compared, so instances built with different width and height still
        // compare equal.
        return obj instanceof GlideRoundTransform && radius == ((GlideRoundTransform) obj).radius;
    }

    @Override
    public int hashCode() {
        // Fixed identity hash of this transformation, combined with the radius
        return Util.hashCode(1686480787, Util.hashCode(radius));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        Log.d(TAG,"width===="+outWidth+"=height="+outHeight);
        // Cropping first puts the rounded corners on the final outWidth×outHeight edges; cropping
        // after rounding would cut the corners away.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes radius as 4 bytes in big-endian order, ByteBuffer's default.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    public GlideRoundTransform(int dp) {
        super();
        // Density comes from Resources.getSystem(), not from an app Context. Density 2.75 with dp
        // 4 gives 11, and the cast truncates, so 1.5 × 3 = 4.5 becomes 4.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public GlideRoundTransform(Context context, int dpw,int width,int height) {
        super();
        // Computes the radius the same way as the one-argument constructor; context is never read.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dpw);
        this.width=width;
        this.height=height;
    }

}
