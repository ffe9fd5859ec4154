package com.privelio.pictureselector.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the picker's pictures into views; the app hands its Glide engine in through
 * PictureConfig.Builder.setImageEngine.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}
