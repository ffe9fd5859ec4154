/*
 * Static one-call wrappers around Glide that load a URL, resource id, Bitmap, Drawable or other
 * model into an ImageView or Target. Each wrapper fixes one mix of caching, sizing, cropping,
 * rounding, placeholder/error, transition and listener options. Most start from
 * GlideProvider.requestManager(context), and some use Glide.with(context) directly. Each load call
 * only starts an asynchronous request, so it returns before the image appears. Two methods clear
 * caches instead of loading, and loadGifWithLoopCallback reads GIF frame delays through reflection
 * to report when one play-through ends.
 */
package com.share.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.share.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideHelper2 {
    /**
     * Both the memory cache and the disk cache are bypassed, so each call fetches and decodes the
     * URL again before cropping it to fill the view.
     */
    public static void loadCenterCropNoCache(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);

    }

    /**
     * DiskCacheStrategy.ALL stores both the fetched source data and the decoded, transformed
     * result on disk, so a later load of the same URL at another size can decode from disk without
     * fetching again.
     */
    public static void loadAllCache(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * asGif() makes the request decode to a GifDrawable rather than a static image. RESOURCE
     * caches only the decoded result on disk.
     */
    public static void loadGifFromResource(Context context, Integer ResourceId, ImageView imageView) {
        GlideProvider.requestManager(context)
                .asGif()
                .load(ResourceId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

    }

    /**
     * Same as loadGifFromResource but with a URL model. RESOURCE caching keeps the decoded result
     * rather than the downloaded bytes, so a load at a new size fetches the URL again.
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .asGif()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

    }

    //填充目标视图，同时进行尺寸变换注意：这个一定要写在Target或者ImageView之前，否则override无效
    public static void loadFitOverride(Context context, String url, int width, int height, ImageView imgView) {
        // fitCenter scales the image to fit inside the override box while keeping its aspect
        // ratio; for example, an 800×400 image with override(200, 200) comes out 200×100.
        GlideProvider.requestManager(context)
                .load(url)
                .fitCenter()
                .override(width, height)
                .into(imgView);
    }

    /**
     * The listener receives both failure and ready events, and returning true from it stops Glide
     * from setting the result or the error drawable on the view.
     */
    public static void loadWithListener(Context context, String url, ImageView imgView, RequestListener<Drawable> listener) {
        Glide.with(context)
                .load(url)
                .listener(listener)
                .into(imgView);
    }

    // 切圆角 占位图 错误图
    public static void loadRoundedPlaceholder(Context context, String url, ImageView imgView, int resourceId, int radius) {
        // The one resource id serves both as the placeholder while loading and as the error
        // drawable on failure, and the rounding transform applies only to the loaded image.
        GlideProvider.requestManager(context)
                .load(url)
                .transform(new GlideRoundTransform(radius))
                .placeholder(resourceId).error(resourceId)
                .into(imgView);
    }

    public static void loadPlaceholderError(Context context, String url, ImageView imgView, int placeholderId, int errorId) {
        GlideProvider.requestManager(context)
                .load(url)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imgView);
    }

    /**
     * override(width, height) decodes at that pixel size instead of the view's measured size, and
     * the annotations allow either a raw or a drawable id.
     */
    public static void loadResourceWithPlaceholder(Context context, @RawRes @DrawableRes int resourceId, int width, int height, ImageView imgView, int placeholderId, int errorId) {
        GlideProvider.requestManager(context)
                .load(resourceId)
                .override(width, height)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imgView);
    }

    /**
     * The model is passed to Glide untyped, so any type Glide has a loader for works here, such as
     * a String, Uri, File or resource id.
     */
    public static void loadObjectWithPlaceholder(Context context, Object object, int width, int height, ImageView imgView, int placeholderId, int errorId) {
        GlideProvider.requestManager(context)
                .load(object)
                .override(width, height)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imgView);
    }

    public static void loadOverrideWithPlaceholder(Context context, String url, int width, int height, ImageView imgView, int placeholderId, int errorId) {
        GlideProvider.requestManager(context)
                .load(url)
                .override(width, height)
                .placeholder(placeholderId)
                .error(errorId)
                .into(imgView);
    }

    /**
     * NORMAL is Glide's default priority, so this behaves like a plain load.
     */
    public static void loadNormalPriority(Context context, String url, ImageView imgView) {
        GlideProvider.requestManager(context)
                .load(url)
                .priority(Priority.NORMAL)
                .into(imgView);
    }

    public static void loadResourceId(Context context, int resId, ImageView iv) {
        Glide.with(context)
                .load(resId)
                .into(iv);
    }

    public static void loadOverride(Context context, String url, int width, int height, ImageView imgView) {
        GlideProvider.requestManager(context)
                .load(url)
                .override(width, height)
                .into(imgView);
    }

    /**
     * asBitmap() decodes a static Bitmap, so an animated GIF shows only its first frame.
     */
    public static void loadBitmap(Context context, String url, ImageView imgView) {
        GlideProvider.requestManager(context)
                .asBitmap()
                .load(url)
                .into(imgView);
    }

    /**
     * thumbnail(0.1f) first shows a copy decoded at a tenth of the target size; for example, a
     * 400×300 view gets a 40×30 preview until the full image is ready.
     */
    public static void loadThumbnail(Context context, String url, ImageView imgView) {
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .into(imgView);

    }

    //Glide获取GIF动画播放次数和一轮播放时长
    public static void loadGifWithLoopCallback(Context context, Object object, final ImageView imgView, PlayEndCallback callback) {
        //GIFCallback
        RequestListener<GifDrawable> requestListener = new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false keeps Glide's normal failure handling, and no end callback is
                // ever posted for a failed load.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The total play time is not exposed publicly, so the code walks from the
                // drawable's state to its frame loader to the GifDecoder, which knows each frame's
                // delay.
                try {
                    Field fieldState = GifDrawable.class.getDeclaredField("state");
                    fieldState.setAccessible(true);

                    // GifState and GifFrameLoader are not public, so their classes are looked up
                    // by name.
                    Field fieldFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                    fieldFrameLoader.setAccessible(true);

                    Field fieldDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                    fieldDecoder.setAccessible(true);

                    Object gifDecoder = fieldDecoder.get(fieldFrameLoader.get(fieldState.get(resource)));

                    // getDelay is looked up on the GifDecoder interface and invoked on the
                    // concrete decoder instance.
                    Method gifDecoderMethod = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                    gifDecoderMethod.setAccessible(true);

                    // Limiting playback to one loop makes the summed frame delays equal the time
                    // until the animation stops.
                    resource.setLoopCount(1);
                    final int count = resource.getFrameCount();
                    int duration = 0;
                    // Sums each frame's delay in milliseconds; for example, three frames of 100,
                    // 100 and 50 ms give a 250 ms wait.
                    for (int i = 0; i < count; i++) {
                        duration += (Integer) gifDecoderMethod.invoke(gifDecoder, i);
                    }

                    // Posting through the view runs the callback on the main thread, timed from
                    // when the resource became ready.
                    imgView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFinish();
                            }
                        }
                    }, duration);

                } catch (NoSuchFieldException e) {
                    // Any reflection failure skips the callback entirely, while the GIF still
                    // shows because false is returned below.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();

                }

                // Returning false lets Glide set the GifDrawable on the view and start it.
                return false;
            }
        };

        Glide.with(context)
                .asGif()
                .load(object)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);

    }

    /**
     * 预下载
     *
     * @param context
     * @param url
     * @param listener
     */
    public static void preloadGif(Context context, String url, RequestListener<GifDrawable> listener) {
        // 预下载GIF动图
        GlideProvider.requestManager(context)
                .asGif()
                .load(url)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * 手动清除Glide图片缓存
     * 磁盘（大文件）
     *
     * @param context
     */
    public static void clearDiskCache2(Context context) {
        // Glide requires this call off the main thread and throws if it is made on it.
        GlideProvider.glide(context)
                .clearDiskCache();
    }

    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires this call on the main thread.
        Glide.get(context)
             .clearMemory();
    }

    /**
     * 加载高斯模糊的图片
     *
     * @param context
     * @param ivImage
     */
    public static void loadBlurred(Context context, ImageView ivImage) {
        // Always loads the bundled bg_black_blur drawable, never a URL, blurred with
        // BlurTransformation's default settings.
        GlideProvider.requestManager(context)
                .load(R.drawable.bg_black_blur)
                .transform(new BlurTransformation())
                .into(ivImage);
    }

    /**
     * 释放 image 的view
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void clearView(Context context, String url, ImageView imageView) {
        // Cancels any pending request for the view and releases the resources it held.
        Glide.with(context)
             .clear(imageView);
    }

    /**
     * 加载 drawable
     *
     * @param context
     * @param drawable
     * @param imageView
     */
    public static void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
        // Glide loads a Drawable model without disk caching and shows it as given.
        Glide.with(context)
             .load(drawable)
             .into(imageView);
    }

    public static void loadResourceWithListener(Context context, Integer resourceId, ImageView imageView, RequestListener<Drawable> listener) {
        GlideProvider.requestManager(context)
                .load(resourceId)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

    }

    /**
     * The Target variant hands the Drawable to the caller's target instead of an ImageView. The
     * listener is called before the target gets the result.
     */
    public static void loadResourceIntoTarget(Context context, Integer resourceId, Target<Drawable> target, RequestListener<Drawable> listener) {
        GlideProvider.requestManager(context)
                .load(resourceId)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(target);

    }

    public static void loadGifWithListener(Context context, String url, ImageView imageView, RequestListener<GifDrawable> listener) {
        GlideProvider.requestManager(context)
                .asGif()
                .load(url)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * placeholderResourceId is used only as the error drawable, so nothing shows while loading.
     * The cross-fade blends the old view content into the rounded result.
     */
    public static void loadTransformedCrossFade(Context context, String url, @DrawableRes int placeholderResourceId, int width, int height, int radius, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .override(width, height)
                .error(placeholderResourceId) // 错误图
                .transform(new GlideRoundTransform(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * transform(new CenterCrop(), transformation) crops first and then applies the caller's
     * transformation to the cropped bitmap at the override size.
     */
    public static void loadCroppedTransform(Context context, String url, int width, int height, Transformation transformation, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .centerCrop()
                .override(width, height)
                .transform(new CenterCrop(), transformation)
                .into(imageView);
    }

    public static void loadCroppedOverride(Context context, @Nullable @RawRes @DrawableRes Integer resourceId, int width, int height, ImageView imageView) {
        // A null id makes Glide end the request as failed rather than throw.
        GlideProvider.requestManager(context)
                .load(resourceId)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    public static void loadCroppedImage(Context context, String imageUrl, int width, int height, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(imageUrl)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    public static void loadEncodedUrl(Context context, String url, ImageView imageView) {
        try {
            // toASCIIString percent-encodes non-ASCII characters, so "é" becomes "%C3%A9". A
            // string the URI parser rejects, such as one with a space, is passed to Glide
            // unchanged.
            url = new URI(url).toASCIIString();
        } catch (Exception ignored) {
            // not a url, just let Glide try to load it.
        }
        Glide.with(context)
             .load(url)
             .into(imageView);
    }

    public static void loadTransformed(Context context, String imageUrl, ImageView imageView, int radius) {
        Glide.with(context)
             .load(imageUrl)
             .transform(new GlideRoundTransform(radius))
             .into(imageView);
    }

    public static void loadCrossFadeError(Context context, String url, int placeholderResourceId, int errorId, ImageView imageView) {
        // The cross-fade runs from the placeholder to the loaded image, and errorId replaces it on
        // failure.
        GlideProvider.requestManager(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholderResourceId)
                .error(errorId) // 错误图
                .into(imageView);
    }

    public static void loadCrossFadeErrorDefault(Context context, String url, int errorId, ImageView imageView) {
        // A placeholder id of 0 means Glide shows no placeholder resource while loading.
        loadCrossFadeError(context, url, 0, errorId, imageView);
    }

    public static void loadBitmapWithListener(Context context, String url, ImageView imageView, RequestListener<Bitmap> listener) {
        // The listener is typed for Bitmap because asBitmap() changes the decoded resource class.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .listener(listener)
                .into(imageView);

    }

    public static void loadNoMemoryCache(Context context, String imageUrl, ImageView imageView) {
        // Only the memory cache is skipped and disk caching keeps its default, so a repeat load
        // decodes from disk rather than fetching again.
        GlideProvider.requestManager(context)
                .load(imageUrl)
                .skipMemoryCache(true)
                .into(imageView);
    }

    public static void loadFitCenter(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .fitCenter()
                .into(imageView);
    }

    public static void loadCroppedImageSized(Context context, String imageUrl, int width, int height, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(imageUrl)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    public static void loadCenterCropTransform(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
             .load(imageUrl)
             .transform(new CenterCrop())
             .into(imageView);
    }

    public static void loadCenterCropRounded(Context context, String imageUrl, ImageView imageView, int radius) {
        // Cropping before rounding puts the corners, whose radius is in pixels, on the view-shaped
        // bitmap. Rounding first would let the crop cut the corners off.
        Glide.with(context)
             .load(imageUrl)
             .transform(new CenterCrop(), new RoundedCorners(radius))
             .into(imageView);
    }

    public static void loadCenterCropRoundedOverride(Context context, String imageUrl, ImageView imageView, int radius, int size) {
        Glide.with(context)
             .load(imageUrl)
             .transform(new CenterCrop(), new RoundedCorners(radius))
             .override(size)
             .into(imageView);
    }

    public static void loadCenterCropIntoTarget(Context context, String url, SimpleTarget simpleTarget) {
        // The raw SimpleTarget receives the centre-cropped result through its own callback instead
        // of a view.
        GlideProvider.requestManager(context)
                .load(url)
                .centerCrop()

                .into(simpleTarget);

    }

    public static void loadBitmapCenterCrop(Context context, Bitmap bitmap, int width, int height, ImageView imageView) {
        // Glide does not disk-cache a Bitmap model, so only the cropped, resized copy at
        // width×height is shown.
        GlideProvider.requestManager(context)
                .load(bitmap)
                .centerCrop()
                .override(width, height)
                .into(imageView);

    }

    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .centerCrop()
                .into(imageView);

    }

    // 结束回调
    public interface PlayEndCallback {
        /**
         * Called once on the main thread after the summed frame delays of one GIF play-through
         * have elapsed.
         */
        void onFinish();
    }

    // 头像：CircleImageView不支持过渡动画，所以不做淡入
    public static void loadPortrait(Context context, String url, ImageView imageView) {
        GlideProvider.requestManager(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }
}
