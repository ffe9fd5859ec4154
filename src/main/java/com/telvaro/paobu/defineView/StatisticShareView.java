/*
 * Builds a long share image off screen: a top layout, then a column of images, then a bottom
 * layout, stacked in one bitmap and saved as a compressed JPEG. Setup measures both layouts once,
 * and setData supplies the image list and resets the path map. startDraw then runs the whole
 * drawing on a worker thread. That thread reads the image sizes twice, once to size the canvas and
 * once to place each image, and both passes must scale the same way so the images line up. The
 * result path or a failure goes to the Listener, called on that worker thread.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nanchen.compresshelper.CompressHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.utils.DensityUtils;
import com.telvaro.paobu.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * use: 统计分享图
 */
public class StatisticShareView extends LinearLayout {

    private final String TAG = "StatisticShareView";
    private View rootView;
    /**
     * Receives the result of draw; it is cleared by removeListener, and each callback checks it
     * for null.
     */
    private Listener listener;
    private Context context;

    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    /**
     * Image sources in draw order; setData never leaves this null, but it is null until setData
     * runs.
     */
    private List<String> imageUrlList;//需要展示的加载在线图片链接
    /**
     * Maps each entry of imageUrlList to the path that is read for size and loaded. Insertion
     * order follows the list.
     */
    private LinkedHashMap<String, String> localImagePathMap;
    private int longPictureWidth, picMargin;//分享长图的宽度，左右间隔
    /**
     * Caps how tall one image may be relative to the shared width: 3 means a height of at most
     * three widths.
     */
    private int finalCompressLongPictureWidth, maxSingleImageRatio = 3;//最终压缩图宽度，倍率（宽*倍率 = 高）
    private Info shareInfo;

    private SharedPreferences sp;
    /**
     * Measured sizes of the top and bottom layouts, filled once by initView and used by draw to
     * size and place those layouts.
     */
    private int widthTop = 0, heightTop = 0, widthBottom = 0, heightBottom = 0;

    private String sportType; // 运动类型
    private String strShareTitle; // 分享语

    /**
     * Callbacks from draw, which runs on a background thread, so implementations must switch
     * threads before touching UI.
     */
    public interface Listener {
        void onFail();

        void onSuccess(String shareImagePath);
    }

    public StatisticShareView(Context context, String sportType, String strShareTitle) {
        super(context);
        this.sportType = sportType;
        this.strShareTitle = strShareTitle;
        Log.e("动感单车", sportType+"===="+strShareTitle);
        init(context);
    }

    public StatisticShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatisticShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 开始绘制图片
     */
    public void startDraw() {
        // 记录图片路径后绘制
        downloadAllImage();
    }

    //延时后把图片链接记为本地路径，再绘制（开线程）
    private void downloadAllImage() {
        // Work runs on a new thread because draw blocks on Glide loads and file writes. setData
        // must already have run, or imageUrlList is null here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
                // Each link is recorded as its own path; the size and load helpers below read
                // paths only through this map.
                for (int i = 0; i < imageUrlList.size(); i++) {
                    localImagePathMap.put(imageUrlList.get(i), imageUrlList.get(i));
                }
                draw();
            }
        }).start();
    }

    //进行分享长图绘制
    private void draw() {
        // Canvas height is top plus bottom plus, when there are images, every scaled image height
        // and its 15dp gap, as totalled by getAllImageHeight.
        int finalLongPictureHeight = heightTop + heightBottom;
        if (imageUrlList != null & imageUrlList.size() > 0) {
            finalLongPictureHeight += (getAllImageHeight() + DensityUtils.dp2pxWithOffset(context, 0F));
            Log.e("bitmap", imageUrlList.size() + "====" + finalLongPictureHeight);
        }
        Log.e("bitmap", finalLongPictureHeight + "");

        Bitmap bitmap;
        try {
            // If ARGB_8888 creation throws an Exception or OutOfMemoryError, retry with RGB_565, which
            // has 2 bytes per pixel instead of 4 and no alpha.
            bitmap = Bitmap.createBitmap(longPictureWidth, finalLongPictureHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(longPictureWidth, finalLongPictureHeight, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);// 画布
        canvas.drawColor(Color.rgb(255, 255, 255));// 背景色
        Paint paint = new Paint();// 画笔
        paint.setAntiAlias(true);// 抗锯齿
        paint.setDither(true);// 防抖动
        paint.setFilterBitmap(true);// 高精度低性能

        //绘制顶部view
        canvas.drawBitmap(getLinearLayoutBitmap(llTopView, widthTop, heightTop), 0, 0, paint);

        //LinearLayout垂直布局
        canvas.save();
        // The save, translate and restore pair leaves the canvas matrix as it was, so the images
        // below use absolute coordinates.
        canvas.translate(DensityUtils.dp2pxWithOffset(context, 20F), heightTop);
        canvas.restore();

        //绘制动态界面
        if (imageUrlList != null & imageUrlList.size() > 0) {
            int cornerRadius = DensityUtils.dp2px(context, 0F);
            for (int i = 0; i < imageUrlList.size(); i++) {
                // Returns null if the Glide load fails; a null image is skipped below, and its
                // slot stays blank because the heights were already counted.
                Bitmap fitImage = getSingleBitmap(localImagePathMap.get(imageUrlList.get(i)));
                Bitmap cornerImage = getRoundedCornerBitmap(fitImage, cornerRadius);

                int topSpace = 0;
                // The first image starts just under the top layout. Image i starts under the top
                // layout, images 0 to i-1 and their gaps. Example with ww 1080, a 15dp gap of 45px
                // and a first image of 800×1200 scaled to 1620: image 1 has topSpace = heightTop +
                // 1620 + 45.
                if (i == 0) {
                    topSpace = heightTop + DensityUtils.dp2pxWithOffset(context, 0F);
                } else {
                    topSpace = getAllTopHeightWithIndex((i - 1), (heightTop + DensityUtils.dp2pxWithOffset(context, 0F)));
                }

                if (cornerImage != null) {
                    canvas.drawBitmap(cornerImage, picMargin, topSpace, paint);
                }
            }
        }

        //绘制底部view
        if (imageUrlList != null & imageUrlList.size() > 0) {
            // The bottom layout goes below the top layout plus every image height and gap,
            // matching the height added to the canvas above.
            canvas.drawBitmap(getLinearLayoutBitmap(llBottomView, widthBottom, heightBottom), 0, heightTop + getAllImageHeight() + DensityUtils.dp2pxWithOffset(context, 0F), paint);
        } else {
            canvas.drawBitmap(getLinearLayoutBitmap(llBottomView, widthBottom, heightBottom), 0, heightTop + getAllImageHeight(), paint);
        }

        try {
            //原图路径
            String originalImagePath = ImageUtils.saveBitmapToFile(bitmap);

            //根据原图大小决定压缩宽度
            float imageScore = ImageUtils.getImageScore(originalImagePath);
            // Picks the compressed width from the saved file's score. At 10 or more it is 750,
            // from 5 up to under 10 it is 900 (a score of 7 gives 900), and below 5 it stays the
            // full canvas width.
            if (imageScore >= 10) {
                finalCompressLongPictureWidth = 750;
            } else {
                if (imageScore >= 5 && imageScore < 10) {
                    finalCompressLongPictureWidth = 900;
                } else {
                    finalCompressLongPictureWidth = longPictureWidth;
                }
            }

            String compressShareImagePath = "";
            try {
                // The JPEG is written at quality 80, named with the current time, into a folder
                // under the shared Pictures directory. Max height is effectively unbounded, so
                // only the width limits scaling.
                compressShareImagePath = new CompressHelper.Builder(context)
                        .setMaxWidth(finalCompressLongPictureWidth)//压缩width
                        .setMaxHeight((float) Integer.MAX_VALUE)
                        .setQuality(80)//压缩质量
                        .setFileName("长图_" + System.currentTimeMillis())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/长图分享/")//路径
                        .build()
                        .compressToFile(new File(originalImagePath))
                        .getAbsolutePath();
            } catch (OutOfMemoryError e) {
                // 以防oom
                e.printStackTrace();
                // On out of memory the compression is retried once at half width and quality 50,
                // for example 900 to 450. A second failure here is not caught.
                finalCompressLongPictureWidth = finalCompressLongPictureWidth / 2;
                compressShareImagePath = new CompressHelper.Builder(context)
                        .setMaxWidth(finalCompressLongPictureWidth)//压缩width
                        .setMaxHeight((float) Integer.MAX_VALUE)
                        .setQuality(50)//压缩质量
                        .setFileName("长图_" + System.currentTimeMillis())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/长图分享/")//路径
                        .build()
                        .compressToFile(new File(originalImagePath))
                        .getAbsolutePath();
            }

            Log.d(TAG, "最终生成的长图路径为：" + compressShareImagePath);

            if (listener != null) {
                listener.onSuccess(compressShareImagePath);
            }

        } catch (IOException e) {
            e.printStackTrace();

            if (listener != null) {
                listener.onFail();
            }
        }
    }

    //获取所有图片高的总和
    private int getAllImageHeight() {
        // Returns 0 with no images, so draw then stacks the bottom layout directly under the top
        // one.
        if (imageUrlList == null || imageUrlList.size() == 0) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < imageUrlList.size(); i++) {
            int[] size = ImageUtils.getImageSize(localImagePathMap.get(imageUrlList.get(i)));
            int w = size[0];
            int originalHeight = size[1];
            // Every image is scaled to the full width minus both margins, and its height keeps the
            // aspect ratio.
            int ww = longPictureWidth - picMargin * 2;
            size[0] = ww;
            size[1] = ww * originalHeight / w;
            // The ratio test uses integer division. A 1000×3000 image gives 3, which is not over
            // the cap, so it keeps 3 widths of height. A 500×2500 image gives 5, so its height is
            // capped to ww × 3.
            if ((originalHeight / w) > maxSingleImageRatio) {
                size[1] = ww * maxSingleImageRatio;
                Log.d(TAG, "getAllImageHeight w h > maxSingleImageRatio = " + Arrays.toString(size));
            }

            h += size[1];
        }

        //每个图片高 + 每个view间隔（15dp）
        h += DensityUtils.dp2pxWithOffset(context, 15F) * imageUrlList.size();
        Log.d(TAG, "---getAllImageHeight = " + h);
        return h;
    }

    //获取所有图片非当前计算图片高度（像素）
    private int getAllTopHeightWithIndex(int index, int allImageHeight) {
        int topAllHeight = 0;
        if (index < 0) {
            Log.d(TAG, "---getAllTopHeightWithIndex = " + (allImageHeight + topAllHeight));
            return allImageHeight + topAllHeight;
        }
        for (int i = 0; i <= index; i++) {
            int[] size = ImageUtils.getImageSize(localImagePathMap.get(imageUrlList.get(i)));
            int w = size[0];
            int originalHeight = size[1];
            int ww = longPictureWidth - picMargin * 2;
            size[0] = ww;
            size[1] = ww * originalHeight / w;
            if ((originalHeight / w) > maxSingleImageRatio) {
                size[1] = ww * maxSingleImageRatio;
                Log.d(TAG, "getAllImageHeight w h > maxSingleImageRatio = " + Arrays.toString(size));
            }

            topAllHeight += size[1];
        }
        //每个图片高 + 每个view间隔（15dp）
        topAllHeight += DensityUtils.dp2pxWithOffset(context, 15F) * (index + 1);
        Log.d(TAG, "---getAllTopHeightWithIndex = " + (allImageHeight + topAllHeight));
        return allImageHeight + topAllHeight;
    }

    /**
     * 从linearLayout来获取bitmap
     *
     * @param linearLayout 指定的layout
     * @param cw           指定宽度
     * @param ch           指定高度
     * @return Bitmap
     */
    private Bitmap getLinearLayoutBitmap(LinearLayout linearLayout, int cw, int ch) {
        // Renders the already measured layout into a cw×ch bitmap, then scales it to the canvas
        // width while keeping height ch.
        Bitmap tempBitmap = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        linearLayout.draw(canvas);
        return ImageUtils.scaleBitmap(tempBitmap, longPictureWidth, ch);
    }

    //给Bitmap添加圆角
    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        // Null from a failed load passes through as null, which draw then skips.
        if (bitmap == null) {
            return null;
        }
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap
                    .getHeight()));
            paint.setAntiAlias(true);
            paint.setDither(true);// 防抖动

            canvas.drawARGB(0, 0, 0, 0);

            // A white rounded rectangle acts as a mask. SRC_IN then keeps source pixels only where
            // that mask is drawn, so the corners outside it end up transparent. draw passes a
            // radius of 0, so the result is square.
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas
                    .drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap
                            .getHeight()), rect, paint);

            Log.d(TAG, "getRoundedCornerBitmap w h = " + output.getWidth() + " × " + output.getHeight());

            return output;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the unrounded input is returned, so the image is still drawn.
            return bitmap;
        }
    }

    /*
     * 获取处理后Bitmap
     */
    private Bitmap getSingleBitmap(String path) {
        Bitmap resultBitmap = null;
        int[] array = ImageUtils.getImageSize(path);
        int w = array[0];
        int originalHeight = array[1];
        // Target size is computed the same way as in getAllImageHeight, so the loaded bitmap fills
        // exactly the slot reserved for it.
        int ww = longPictureWidth - picMargin * 2;
        array[0] = ww;
        array[1] = ww * originalHeight / w;
        try {
            if ((originalHeight / w) > maxSingleImageRatio) {
                array[1] = ww * maxSingleImageRatio;
                Log.d(TAG, "getSingleBitmap w h > maxSingleImageRatio = " + Arrays.toString(array));
            }

            // Glide's get blocks until the bitmap is decoded; it runs here on the worker thread
            // started by downloadAllImage. centerCrop fills the target box, cropping the overflow
            // of images that were capped in height.
            resultBitmap = Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(path)
                    .into(array[0], array[1])//关键
                    .get();
            Log.d(TAG, "getSingleBitmap glide bitmap w h = " + resultBitmap.getWidth() + " , " + resultBitmap.getHeight());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when any load step fails or throws; every error is logged and swallowed.
        return resultBitmap;
    }

    private void init(Context context) {
        this.context = context;
        sp = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        longPictureWidth = DensityUtils.getScreenWidth(context);//分享长图的宽度，左右间隔
        picMargin = DensityUtils.dp2px(context, 0F);//分享长图的宽度，左右间隔

        // The layout is inflated without a parent and never added to this view. It exists only to
        // be measured and drawn into bitmaps.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_statistic_share_view, null, false);
        ButterKnife.bind(this, rootView);
        initView();
    }

    private void initView() {
        //绘制上半部分
        layoutView(llTopView);
        //绘制底部view
        layoutView(llBottomView);
        // These sizes are read only after layoutView has measured each layout; without that step
        // they would stay 0.
        widthTop = llTopView.getMeasuredWidth();
        heightTop = llTopView.getMeasuredHeight();
        widthBottom = llBottomView.getMeasuredWidth();
        heightBottom = llBottomView.getMeasuredHeight();

        SHUAApplication.refreshAppState();
    }

    /**
     * 测量并布局WRAP_CONTENT的View
     */
    private void layoutView(View view) {

        // Width is measured EXACTLY at screen width. Height gets a very large AT_MOST bound, so
        // each layout takes its wrap-content height and the final layout call applies it.
        int width = DensityUtils.getScreenWidth(context);
        int height = DensityUtils.getScreenHeight(context);

        view.layout(0, 0, width, height);

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }

    public void removeListener() {
        listener = null;
    }

    /**
     * 设置数据
     */
    public void setData(Info info) {
        // Each call replaces the list and empties the map, so a view can be reused for new data
        // before the next startDraw.
        shareInfo = info;
        imageUrlList = info.getImageList();
        if (imageUrlList == null) {
            imageUrlList = new ArrayList<>();
        }

        if (localImagePathMap != null) {
            localImagePathMap.clear();
        } else {
            localImagePathMap = new LinkedHashMap<>();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
