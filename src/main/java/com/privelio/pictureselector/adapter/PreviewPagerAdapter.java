/*
 * Builds the pages of a ViewPager media preview from a list of Media items. bindData copies the
 * items in. instantiateItem reuses a cached page or inflates a new one, sizes it, and shows either
 * a zoomable PhotoView or a tiled long-image view. It loads the picture through the configured
 * engine and wires the handlers: taps go to PreviewTapListener, and long presses go to
 * onLongClickListener with the page position in the view's tag.
 */
package com.privelio.pictureselector.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.privelio.pictureselector.PictureConfig;
import com.telvaro.paobu.R;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.engine.ImageEngine;
import com.privelio.pictureselector.photoview.PhotoView;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.widget.longimage.ImageViewState;
import com.privelio.pictureselector.widget.longimage.SubsamplingScaleImageView;
import com.privelio.pictureselector.widget.longimage.ImageSources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.utils.FileUriHelper;
import com.share.common.utils.ScreenUtils2;

public class PreviewPagerAdapter extends PagerAdapter {
    List<Media> medias = new ArrayList<>();
    private static final int MAX_CACHED_VIEWS = 20;
    /**
     * Inflated page roots keyed by adapter position. destroyItem drops an entry only once more
     * than MAX_CACHED_VIEWS are held, so recently seen pages are reused instead of inflated again.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();
    public View.OnLongClickListener onLongClickListener;
    private int screenWidth;
    private int screenHeight;
    private PictureConfig pictureConfig;
    PreviewTapListener tapListener;

    public PreviewPagerAdapter(Context context, PictureConfig pictureConfig, PreviewTapListener tapListener) {
        this.pictureConfig = pictureConfig;
        this.tapListener = tapListener;
        screenWidth = ScreenUtils2.getScreenWidth(context);
        screenHeight = ScreenUtils2.getScreenHeight(context);
    }

    /**
     * Enables double-tap and quick-scale zoom with a 100 ms double-tap animation. It then loads
     * the URI starting from the given ImageViewState rather than the view's own initial scale and
     * center.
     */
    private void displayImage(Uri uri, SubsamplingScaleImageView imageView) {
        imageView.setQuickScaleEnabled(true);
        imageView.setZoomEnabled(true);
        imageView.setDoubleTapZoomDuration(100);
        imageView.setMinimumScaleType(2);
        // 初始化缩放等级
        imageView.setDoubleTapZoomDpi(2);

        ImageViewState imageViewState = new ImageViewState(
                0,
                new PointF(0, 0), 0);

        imageView.setImage(ImageSources.uri(uri), imageViewState);

    }

    private static void onPreviewClick(View view) {

    }

    private void onPhotoTap(View view, float x, float y) {
        if (tapListener != null) {
            tapListener.onTap();
        }
    }

    private void onLongImageTap(View view) {
        if (tapListener != null) {
            tapListener.onTap();
        }
    }


    /**
     * A null list is ignored and the current items are kept. Otherwise the items are copied into
     * this adapter's own list, and callers still need notifyDataSetChanged for the pager to
     * update.
     */
    public void bindData(List<Media> datas) {
        if (datas != null) {
            medias.clear();
            medias.addAll(datas);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // For example, with 21 cached roots, destroying page 5 drops its view; with 20 or fewer,
        // the view stays for the next instantiateItem.
        if (viewCache.size() > MAX_CACHED_VIEWS) {
            viewCache.remove(position);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so items removed through removeMedia disappear from the pager.
        return POSITION_NONE;
    }

    // 清除缓存的view
    public void clearCache() {
        viewCache.clear();
    }

    public List<Media> getMedias() {
        return medias;
    }

    @Override
    public int getCount() {
        return medias.size();
    }

    public Media getMedia(int position) {
        return getMediaCount() > 0 && position < getMediaCount() ? medias.get(position) : null;
    }

    public int getMediaCount() {
        return medias.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached root may be reused, so every size, visibility, listener and image below is set
        // again on each call, not only right after inflating.
        View root = viewCache.get(position);

        if (root == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            root = inflater.inflate(R.layout.layout_picute_preview, container, false);

            // 缓存root视图
            viewCache.put(position, root);
        }

        PhotoView imgView = root.findViewById(R.id.preview_image);
        SubsamplingScaleImageView longImg = root.findViewById(R.id.longImg);
        ImageView ivPlay = root.findViewById(R.id.iv_play);

        Media media = getMedia(position);
        if (pictureConfig.isAutoScalePreviewImage) {
            float width = media.getWidth();
            float height = media.getHeight();
            float min = Math.min(width, height);
            float max = Math.max(height, width);
            // With both sides positive, the image view becomes screen-wide with a height that
            // follows the aspect ratio but is never shorter than the screen. On a 1080x2340
            // screen, a 1000x3000 image gets ceil(1080*3000/1000)=3240. A 1000x500 image would get
            // 540, which is raised to 2340.
            if (min > 0 && max > 0) {
                int viewHeight = (int) Math.ceil(screenWidth * height / width);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgView.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = viewHeight < screenHeight ? screenHeight : viewHeight;
                layoutParams.gravity = Gravity.CENTER;
            }
        }

        String mimetype = media.getMimeType();
        String path = media.getPath();

        boolean isAudio = MediaTypeUtils.isAudio(mimetype);

        int res = MediaTypeUtils.isVideo(mimetype) ? View.VISIBLE : View.GONE;
        ivPlay.setVisibility(res);
        ivPlay.setOnClickListener(v -> {
            onPreviewClick(v);
        });
        // Long images that are not audio go to the tiled SubsamplingScaleImageView with the
        // PhotoView hidden; every other item uses the PhotoView.
        boolean isImg = FileUriHelper.isLongImage(media);
        imgView.setVisibility(isImg && !isAudio ? View.GONE : View.VISIBLE);
        imgView.setOnViewTapListener((view, x, y) -> {
            onPhotoTap(view, x, y);
        });
        longImg.setVisibility(isImg && !isAudio ? View.VISIBLE : View.GONE);
        longImg.setOnClickListener(v -> {
            onLongImageTap(v);
        });

        // Audio items load no picture, and nothing loads while pictureConfig.imageEngine is null.
        // Content URIs are parsed as they are, and any other path is treated as a file.
        if (!isAudio) {
            ImageEngine engine = pictureConfig.imageEngine;
            if (engine != null) {
                if (isImg) {
                    boolean inputStream = MediaTypeUtils.isContent(path);
                    Uri uri = inputStream ? Uri.parse(path) : Uri.fromFile(new File(path));
                    displayImage(uri, longImg);
                } else {
                    engine.loadImage(root.getContext(), path, imgView);
                }
            }
        }

        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    // The position goes into the view's tag so one shared listener can tell which
                    // page was pressed. Returning true consumes the long press even when no
                    // listener is set.
                    v.setTag(position);
                    onLongClickListener.onLongClick(v);
                }
                return true;
            }
        };
        imgView.setOnLongClickListener(longClickListener);
        longImg.setOnLongClickListener(longClickListener);
        // The page is added at child index 0. isViewFromObject depends on the returned object
        // being this same view.
        container.addView(root, 0);
        return root;
    }

    public void removeMedia(int position) {
        if (getMediaCount() > position) {
            medias.remove(position);
        }
    }

    /**
     * 移除缓存的view
     */
    public void removeCachedView(int position) {
        if (position < viewCache.size()) {
            viewCache.removeAt(position);
        }
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface PreviewTapListener {
        void onTap();
    }
}
