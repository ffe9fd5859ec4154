package com.privelio.pictureselector.widget.longimage;

import android.net.Uri;

/** Where SubsamplingScaleImageView reads its picture from. */
public final class ImageSources {

    final Uri uri;

    private ImageSources(Uri uri) {
        this.uri = uri;
    }

    public static ImageSources uri(Uri uri) {
        return new ImageSources(uri);
    }
}
