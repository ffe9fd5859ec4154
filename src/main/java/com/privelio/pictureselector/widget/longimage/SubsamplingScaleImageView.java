package com.privelio.pictureselector.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a long picture at the view's width, decoded with a sample size so it is not loaded at
 * full resolution. The zoom settings are kept for the view's state.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {

    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int doubleTapZoomDpi = 160;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_START);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
        setScaleType(scaleType == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_START);
    }

    public void setImage(ImageSources source, ImageViewState state) {
        this.state = state;
        setImageBitmap(decode(source));
    }

    private Bitmap decode(ImageSources source) {
        if (source == null || source.uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int target = getResources().getDisplayMetrics().widthPixels;
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= target) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
