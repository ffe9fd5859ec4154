/*
 * Bitmap transformation for Glide that limits how tall a portrait image may be relative to its
 * width. Square or landscape sources, and portrait sources no taller than ratio times their width,
 * are fit-centered into the requested size. Taller portrait sources are center-cropped to outWidth
 * by outWidth × ratio. equals, hashCode and the disk cache key all use ratio alone, so instances
 * with the same ratio share cached results.
 */
package com.share.common.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideSizeTransform extends BitmapTransformation {

    private static final String TAG = "i";
    private static final String ID = "com.share.common.glide.GlideSizeTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private int radius = 0;
    private float scale = 1.0f;
    private float ratio = 1.0f;
    private int width;
    private int height;
    private int screenWidth;
    private int screenHeight;

    public GlideSizeTransform() {
        // this(4) selects the float constructor, since no other constructor takes a single int, so
        // the default ratio is 4.0.
        this(4);
    }

    @Override
    public boolean equals(Object obj) {
        // Float.compare, like floatToIntBits in hashCode, treats NaN as equal to itself and 0.0 as
        // different from -0.0, so equals and hashCode agree.
        return obj instanceof GlideSizeTransform
                && Float.compare(((GlideSizeTransform) obj).ratio, ratio) == 0;
    }

    @Override
    public int hashCode() {
        // Fixed identity hash combined with ratio; instances with the same ratio are equal
        return 1874040758 * 31 + Float.floatToIntBits(ratio);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        Log.d(TAG,"width===="+outWidth+"=height="+outHeight);
        Log.d(TAG,"WIDTH==="+toTransform.getWidth()+"==="+toTransform.getHeight());
        Bitmap bitmap;
        // A square or landscape source is fitted inside the target and never cropped.
        if(toTransform.getWidth()>=toTransform.getHeight()){
            bitmap=TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        }else{
            // With ratio 1.5, a 400×800 source gives 600 < 800 and is cropped; a 400×500 source
            // gives 600 ≥ 500 and is fit-centered.
            if(toTransform.getWidth()*ratio<toTransform.getHeight()){
                // outHeight is not used here. The height is truncated by the cast: outWidth 301
                // with ratio 1.5 gives 451.5, cropped to 301×451.
                bitmap=TransformationUtils.centerCrop(pool, toTransform, outWidth, (int) (outWidth*ratio));
            }else{
                bitmap=TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
            }
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the ID and ratio, in line with equals and hashCode.
        messageDigest.update(ID_BYTES);
        // Writes ratio as the 4 bytes of its IEEE 754 float bits, in big-endian order.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(ratio).array());

    }

    public GlideSizeTransform(float ratio) {
        super();
        // The screen width and height in pixels come from the system display metrics, not from an
        // app Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth=metrics.widthPixels;
        screenHeight=metrics.heightPixels;
        this.ratio = ratio;
    }

    public GlideSizeTransform(Context context, int dpw,int width,int height) {
        super();
        // ratio keeps its initial 1.0 here, so this instance equals any other with ratio 1.0
        // whatever dpw, width and height are; context is never read.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dpw);
        this.height=height;
        this.width=width;
    }

}
