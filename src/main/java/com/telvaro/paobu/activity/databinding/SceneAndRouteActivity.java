/*
 * Shows a swipeable pager of scene or route workouts for a connected fitness device, with a text
 * header and a horizontal photo strip for the selected entry, and starts a workout for that entry.
 * start() puts the mode and device type into the intent, and init() reads them back. initView()
 * then builds the pager, registers the data observer and creates the photo list before initData()
 * sends the request. The observer hands the list to BannerAdapter2, whose onPageSelected updates
 * currentPosition and the header that ClickHandler.onPlayClick later reads. Each banner page blurs
 * a snapshot of its own cover into a rounded background, and helpers save an image URL to the
 * album or share it.
 */
package com.telvaro.paobu.activity.databinding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.drawable.RoundedBitmapDrawable;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.custom.ScalePageTransformer;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemScenePhotosBinding;
import com.telvaro.paobu.databinding.SceneAndRouteActivityBinding;
import com.telvaro.paobu.databinding.viewmodel.ToggleViewModel;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastHelper;
import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen listing scene or route workouts for one device type; sceneMode decides the titles, the
 * request argument and how a workout is started.
 */
public class SceneAndRouteActivity extends BaseViewModelActivity {

    /**
     * Intent extra keys shared by start(), which writes them, and init(), which reads them.
     */
    private static final String IS_SCENE_KEY = "is_scene";
    private static final String DEVICE_TYPE_KEY = "device_type";

    private ToggleViewModel viewModel;
    private boolean sceneMode;
    private byte deviceType;
    /**
     * Entries from the last successful response; null until data arrives, and onPlayClick does
     * nothing while it is null.
     */
    private List<SceneAndRouteData.DetailData> dataList;
    private SceneAndRouteActivityBinding binding36;
    /**
     * Index of the selected banner page, written by onPageSelected and used by onPlayClick to pick
     * the entry to start.
     */
    private int currentPosition = 0;
    private BannerAdapter2 pagerAdapter;
    private PhotoAdapter photoAdapter;
    private Map<String, Integer> positionMap = new HashMap<>();
    private String shareImageUrl;



    /**
     * The strip scrolls horizontally; onPageSelected calls replaceItems or clearItems on
     * photoAdapter, so the adapter has to exist before the first page is selected.
     */
    private void initPhotoList() {
        photoAdapter = new PhotoAdapter(this);
        binding36.photoList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding36.photoList.setAdapter(photoAdapter);
    }

    /**
     * Pages are spaced 2dp apart and scaled to 0.95 by the transformer; the adapter is created
     * here and registers itself as the page listener, but it is only attached to the pager once
     * data arrives.
     */
    private void initBannerPager() {
        binding36.viewPager.setPageMargin(DisplayUtils.dpToPx(this, 2.0F));
        ScalePageTransformer scalPageTransformer = new ScalePageTransformer(0.95f);
        binding36.viewPager.setPageTransformer(true, scalPageTransformer);
        pagerAdapter = new BannerAdapter2(this, binding36.viewPager);
    }

    /**
     * A platform named "qzone" is checked by whether the QQ client is installed, and any other
     * platform by its own client; if the client is missing a toast is shown and nothing is shared.
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        // 判断自已客户端是否安装
        UMShareAPI shareAPI = UMShareAPI.get(this);
        if (platform.getName().equals("qzone")) {
            if(!shareAPI.isInstall(this, SHARE_MEDIA.QQ)){
                ToastHelper.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }else {
            if (!shareAPI.isInstall(this, platform)) {
                ToastHelper.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        // The same image URL serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(this, shareImageUrl); // 网络图片
        UMImage thumb = new UMImage(this, shareImageUrl);
        image.setThumb(thumb);
        new ShareAction(this)
                .withText("悦享健身")
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(new ShareResultListener(this)).share();
    }

    /**
     * Logs a click event for device types -15, -13 and -12 only; every type, logged or not, then
     * opens this screen with the mode and type as extras.
     */
    public static void start(Context context, byte deviceType, boolean isSceneMode) {
        switch (deviceType) {
            case -15:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseTRouteClick);
                break;
            case -13:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseBRouteClick);
                break;
            case -12:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseERouteClick);
                break;
            default:
        }
        Intent intent = new Intent(context, SceneAndRouteActivity.class);
        intent.putExtra(IS_SCENE_KEY, isSceneMode);
        intent.putExtra(DEVICE_TYPE_KEY, deviceType);
        context.startActivity(intent);
    }

    /**
     * The loading dialog shown here is dismissed by the observer set up in initView; when offline
     * it is dismissed at once and the screen closes. The second argument is 0 in scene mode and 6
     * in route mode, so deviceType -13 in route mode requests loadSceneAndRoutes(13, 6).
     */
    private void initData() {
        showLoadingDialog("加载中...");
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortResource(R.string.networrk_error);
            dismissLoadingDialog();
            finish();
            return;
        }
        viewModel.commonRepository.loadSceneAndRoutes(toSportType(deviceType), sceneMode ? 0 : 6);
    }

    /**
     * Type -15 gets the running titles and the start-sport label; any other type gets riding
     * titles and the start-ride label, and in route mode an elliptical device is titled 路线练
     * instead of 路线骑.
     */
    private void initView() {
        binding36 = (SceneAndRouteActivityBinding) getDataBinding();
        binding36.centerTitle.setText(sceneMode ? "场景跑" : "路线跑");
        if (deviceType == -15) {
            binding36.centerTitle.setText(sceneMode ? "场景跑" : "路线跑");
            viewModel.inputText.setValue(getString(R.string.str_start_sport));
        } else {
            boolean elliptical = DeviceTypeUtil.isEllipticalDevice(SHUAApplication.treadmillModel);
            binding36.centerTitle.setText(sceneMode ? "场景骑" : elliptical ? "路线练" : "路线骑");
            viewModel.inputText.setValue(getString(R.string.str_start_ride));
        }
        ImmersionBar.with(this)
                .titleBar(binding36.toolbarLayout)
                .statusBarDarkFont(true)
                .init();
        initBannerPager();
        // Darkens the image and toolbar with a shared overlay colour that follows how far the app
        // bar has collapsed.
        binding36.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            private ValueAnimator colorAnimator;
            private boolean expanded = true;
            private int scrollRange;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is measured on the first callback because the view heights are only
                // known after layout; it is the sticky bar height minus the app bar height.
                if (colorAnimator == null) {
                    scrollRange = binding36.topStickyBar.getHeight() - binding36.appBar.getHeight();
                    colorAnimator = ValueAnimator.ofArgb(Color.parseColor("#A8222222"), Color.parseColor("#00222222"));
                }
                // With scrollRange -300, offset 0 gives |300 / -300| = 1, which is the transparent
                // end colour, and offset -300 gives 0, which is the #A8 translucent start colour.
                float scrollPosition = Math.abs((verticalOffset - scrollRange) * 1.0f / scrollRange);
                colorAnimator.setCurrentFraction(scrollPosition);
                int color = (int) colorAnimator.getAnimatedValue();
                binding36.imageLayout.setForeground(new ColorDrawable(color));
                binding36.toolbarLayout.setForeground(new ColorDrawable(color));
            }
        });

        // 数据请求返回
        viewModel.commonRepository.getSceneAndRoutes().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<SceneAndRouteData>>>() {
            // A null result, a null entity or an empty list shows a toast and closes the screen;
            // otherwise the pager is filled and the loading dialog is gone either way.
            @Override
            public void onChanged(ApiResult<MobBaseEntity<SceneAndRouteData>> mobBaseEntityApiResult) {
                SceneAndRouteActivity.this.dismissLoadingDialog();
                MobBaseEntity<SceneAndRouteData> entity = mobBaseEntityApiResult == null ? null : mobBaseEntityApiResult.getData();
                dataList = entity != null && entity.getData() != null ? entity.getData().list : null;
                if (dataList == null || dataList.size() == 0) {
                    ToastUtils.showShortText("没有请求到数据");
                    SceneAndRouteActivity.this.finish();
                    return;
                }
                // Keeping every page alive means each page is instantiated, and blurred, only once
                // while swiping.
                binding36.viewPager.setOffscreenPageLimit(dataList.size());
                pagerAdapter.setDetails(dataList);
                // setDetails must come first so that getCount sees the list when the adapter is
                // attached.
                binding36.viewPager.setAdapter(pagerAdapter);

            }
        });

        initPhotoList();
    }

    /**
     * Saves a Bitmap to the system album.
     *
     * @param bitmap The Bitmap to be saved.
     */
    public void saveBitmapToAlbum(Bitmap bitmap) {
        // Saves to the external storage root; returns quietly on a null bitmap, on a missing file
        // or when any write step fails.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        if (bitmap == null) {
            return; // 如果图片为空，直接返回
        }
        try {
            // The name is /paobu_ plus a 14-digit yyyyMMddHHmmss timestamp plus .png, and the same
            // name is reused for the scan URI so both point to one file.
            String fileName = "/paobu_" + dateFormat.format(new Date()) + ".png";
            FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() +
                    fileName);
            // PNG is lossless, so the quality value 100 has no effect; a false result, or a later
            // flush or close failure, suppresses the toast and the scan.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
            if (!saved) {
                return;
            }
            Toast.makeText(this, R.string.str_picture_is_save_album, Toast.LENGTH_LONG).show();
            // Asks the media scanner to index the new file so that gallery apps list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + fileName));
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片地址,加载图片并保存至系统相册
     *
     * @param photoUrl 图片地址
     */
    public void loadAndSaveImage(String photoUrl) {
        // Decodes the URL straight to a Bitmap and saves it when ready; a failed load calls
        // nothing, so nothing is saved or shown.
        Glide.with(this).asBitmap().load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapToAlbum(resource);
                    }

                    // Left empty because the bitmap is handed off at once and never kept in a
                    // view.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    protected void init() {
        // With no extras the screen opens in scene mode for device type -15.
        sceneMode = getIntent().getBooleanExtra(IS_SCENE_KEY, true);
        deviceType = getIntent().getByteExtra(DEVICE_TYPE_KEY, (byte) -15);
        initView();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // viewModel is read here, so it has to have been created by initViews before this runs;
        // the ClickHandler added here is the object that provides onPlayClick and onBackClick.
        return new DataBindingConfig(R.layout.activity_scene_and_route, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    @Override
    protected void initViews() {
        // Creates the view model whose repository and inputText initView and initData use.
        viewModel = new ToggleViewModel();
    }

    // Maps the device type to the sport type code used by the list request
    private int toSportType(byte deviceType) {
        // For example, -10 maps to 14, while -15 or any type not listed maps to 4.
        if (deviceType == -13) return 13;
        if (deviceType == -12) return 12;
        if (deviceType == -10) return 14;
        return 4;
    }

    /**
     * Click targets for the layout; both methods work on the enclosing activity's state.
     */
    public class ClickHandler {
        /**
         * The checks run in order: network, a connected device name (if missing the screen
         * closes), loaded data, and a non-null entry at currentPosition. Scene mode also needs a
         * treadmill and a video source id.
         */
        public void onPlayClick(View v) {
            if (!NetworkUtils.isNetworkAvailable(SceneAndRouteActivity.this)) {
                ToastUtils.showShortResource(R.string.networrk_error);
                return;
            }
            if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                ToastUtils.showShortResource(R.string.device_unconnect_to_sport_tip);
                finish();
                return;
            }
            if (null == dataList)
                return;
            SceneAndRouteData.DetailData detailData = dataList.get(currentPosition);
            if (detailData == null) {
                ToastUtils.showShortText("没有视频数据无法进入运动");
                return;
            }
            if (sceneMode) {
                if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel)) {
                    if (TextUtils.isEmpty(detailData.videoSourceId)) {
                        ToastUtils.showShortText("没有视频id无法进入运动");
                    } else {
                        // Within this branch sceneMode is true, so the entry's id is passed as a
                        // string along with SCENE.
                        DeviceRouteManager.getInstance().startSport(SceneAndRouteActivity.this, sceneMode ? detailData.id + "" : detailData, deviceType, sceneMode ?
                                DeviceRouteManager.GoToRunningType.SCENE : DeviceRouteManager.GoToRunningType.ROUTE);
                    }
                } else {
                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                }
            } else {
                // Within this branch sceneMode is false, so the whole DetailData object is passed
                // along with ROUTE.
                DeviceRouteManager.getInstance().startSport(SceneAndRouteActivity.this, sceneMode ? detailData.id + "" : detailData, deviceType, sceneMode ?
                        DeviceRouteManager.GoToRunningType.SCENE : DeviceRouteManager.GoToRunningType.ROUTE);
            }
        }

        public void onBackClick(View v) {
            finish();
        }
    }

    /**
     * Acts as both the pager adapter and its page listener, so page selection fills in the header
     * outside the pager.
     */
    public class BannerAdapter2 extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {
        private Context ctx;
        private Handler handler = new Handler();
        private List<SceneAndRouteData.DetailData> details;

        public BannerAdapter2(Context ctx, ViewPager pager) {
            this.ctx = ctx;
            // Removes other page listeners already on the pager so that this adapter is the only
            // one reacting to selection.
            pager.clearOnPageChangeListeners();
            pager.addOnPageChangeListener(this);
        }

        // Fills odd positions with five copies of the big cover as live photos
        private void fillLivePhotos(SceneAndRouteData.DetailData detail, int postion) {
            List<String> livePhotos = new ArrayList<>();
            // Even positions get an empty list, which onPageSelected treats as no photos and hides
            // the strip.
            if (postion % 2 != 0) {
                livePhotos.add(detail.trajectorySceneBigCover);
                livePhotos.add(detail.trajectorySceneBigCover);
                livePhotos.add(detail.trajectorySceneBigCover);
                livePhotos.add(detail.trajectorySceneBigCover);
                livePhotos.add(detail.trajectorySceneBigCover);
            }
            detail.livePhotos = livePhotos;
        }

        /**
         * Waits for the next layout pass so that the image view has a size and its new drawable
         * before the snapshot is taken; the listener removes itself, so the blur runs once per
         * load.
         */
        private void blurWhenLaidOut(View container, ImageView logo) {
            logo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Bitmap bitmap = captureDrawingCache(logo);
                    blurView(bitmap, container);
                    logo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            });
        }

        /**
         * 模糊
         *
         * @param capture 截取的图片
         * @param target  需要模糊的背景
         */
        public void blurView(Bitmap capture, View target) {
            // A null snapshot, for example when the drawing cache was empty, leaves the background
            // unchanged.
            if (capture == null)
                return;
            // 将截取的图片模糊处理
            Bitmap b = Bitmap.createBitmap(target.getMeasuredWidth(), target.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);

            // Shifting by the target's left and top draws only the part of the snapshot that sits
            // under the target inside their shared parent.
            canvas.translate(-target.getLeft(), -target.getTop());
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(capture, 0, 0, paint);

            // RenderScript runs the blur on the bitmap copy; the context is destroyed at the end
            // of this method once the result has been copied out.
            RenderScript rs = RenderScript.create(target.getContext());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, b);
            Allocation input = Allocation.createTyped(rs, overlayAlloc.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // Radius 18 lies inside the 0 to 25 range that ScriptIntrinsicBlur accepts.
            blur.setRadius(18);
            blur.setInput(overlayAlloc);
            // The blur reads overlayAlloc and writes into input, which is then copied back into
            // the same bitmap.
            blur.forEach(input);
            input.copyTo(b);
            // The blurred bitmap becomes the target's background with corners rounded by the
            // default_blur_radius dimension.
            RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(target.getContext().getResources(), b);
            drawable.setRadius(target.getContext().getResources().getDimension(R.dimen.default_blur_radius));
            target.setBackground(drawable);
            rs.destroy();
        }

        public List<SceneAndRouteData.DetailData> getDetails() {
            return details;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are added by instantiateItem as the page objects themselves, so removing the
            // object removes the page.
            container.removeView((View) object);
        }

        /**
         * 获取ImageView里的图片
         *
         * @param logo 指定的图片控件
         * @return bitmap
         */
        public Bitmap captureDrawingCache(ImageView logo) {
            // Turns the cache on only long enough to read it.
            logo.setDrawingCacheEnabled(true);
            Bitmap localBitmap = logo.getDrawingCache();
            // Copies the cached bitmap because the view owns the cache, which is released when
            // caching is turned off; without a cache the result is null.
            localBitmap = localBitmap != null ? localBitmap.copy(localBitmap.getConfig(), true) : null;
            logo.setDrawingCacheEnabled(false);
            return localBitmap;
        }

        @Override
        public int getCount() {
            // Zero pages until setDetails is called.
            if (details != null) {
                return details.size();
            }
            return 0;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page whenever the data set
            // changes.
            return POSITION_NONE;
        }

        /**
         * Does not notify the pager; the observer attaches the adapter afterwards so that the new
         * list is picked up.
         */
        public void setDetails(List<SceneAndRouteData.DetailData> details) {
            this.details = details;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With no details the page is added empty and returned. The distance is rounded to two
            // decimals of a thousandth of the raw value, so 12345 gives round(1234.5) = 1235,
            // which is 12.35 before formatting.
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_scene_route_banner, null);
            ImageView logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            View container1 = itemView.findViewById(R.id.blurred_view);
            itemView.setOnClickListener(this);
            if (getDetails() == null) {
                container.addView(itemView);
                return itemView;
            }
            SceneAndRouteData.DetailData detail = getDetails().get(position);
            TextView tvBannerTitle = (TextView) itemView.findViewById(R.id.tv_banner_title);
            TextView tvBannerDistance = (TextView) itemView.findViewById(R.id.tv_banner_distance);
            tvBannerTitle.setText(detail.trajectorySceneTitle);
            double exchangeUnit = Math.round(detail.distance * 100 / 1000.0) / 100.0;
            tvBannerDistance.setText(FormatUtils.formatDistanceOneDecimal(exchangeUnit));
            container.addView(itemView);
            LogUtils.info("ChooseProgramActivity", "当前数据变化" + position);
            // Calls onPageSelected by hand for the first page because the pager does not report
            // its initial page to the listener.
            if (position == 0) {
                onPageSelected(position);
            }
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_logo);
            // The cover is loaded twice: once straight into the view, and once through a target
            // that also schedules the blur. With no cover URL the page keeps its layout image and
            // is not blurred.
            if (!TextUtils.isEmpty(detail.trajectorySceneBigCover)) {
                Glide.with(imageView.getContext())
                        .load(detail.trajectorySceneBigCover)
                        .placeholder(R.drawable.pic_proload)
                        .error(R.drawable.pic_proload)
                        .into(imageView);
                Glide.with(imageView.getContext())
                        .load(detail.trajectorySceneBigCover)
                        .placeholder(R.drawable.pic_proload)
                        .error(R.drawable.pic_proload)
                        .into(new ImageViewTarget<Drawable>(imageView) {
                            @Override
                            protected void setResource(@Nullable Drawable resource) {
                                imageView.setImageDrawable(resource);
                                // The blur waits for layout so the snapshot includes the drawable
                                // that was just set.
                                blurWhenLaidOut(container1, logo);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                            }
                        });
            }
            return itemView;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The position is recorded before the null check, so onPlayClick uses it even before
            // data arrives.
            currentPosition = position;
            if (null == details) return;

            SceneAndRouteData.DetailData detailData = details.get(position);
            binding36.titleText.setText(detailData.trajectorySceneTitle);
            binding36.noteText.setText(detailData.trajectorySceneNote);
            double exchangeUnit = Math.round(detailData.distance * 100 / 1000.0) / 100.0;
            // Shows the same two-decimal distance as the banner, followed by the duration in
            // minutes.
            binding36.descText.setText("路径：" + FormatUtils.formatDistanceOneDecimal(exchangeUnit) + "公里 时间：" + detailData.duration + "分钟");
            // An empty or null photo list hides the strip and clears the adapter, so photos from a
            // previous page are not left behind.
            if (detailData.livePhotos == null || detailData.livePhotos.size() == 0) {
                binding36.photosLayout.setVisibility(View.GONE);
                photoAdapter.clearItems();
            } else {
                binding36.photosLayout.setVisibility(View.VISIBLE);
                photoAdapter.replaceItems(detailData.livePhotos);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Horizontal list of photo URLs; tapping one opens a preview of the whole list starting at
     * that photo.
     */
    public class PhotoAdapter extends BaseListAdapter<String, PhotoAdapter.PhotoViewHolder> {
        public PhotoAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull PhotoAdapter.PhotoViewHolder viewHolder, String s, int position) {
            // An empty URL skips loading, so the holder keeps whatever image it had before.
            if (!TextUtils.isEmpty(s)) {
                Glide.with(viewHolder.binding.ivPhoto.getContext())
                        .load(s)
                        .placeholder(R.drawable.pic_proload)
                        .error(R.drawable.pic_proload)
                        .into(viewHolder.binding.ivPhoto);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the items into a new ArrayList for the preview screen, starting at
                    // the tapped index.
                    ArrayList<String> livePhotos = new ArrayList<>();
                    livePhotos.addAll(getItems());
                    PicturePreviewTranslucentActivity.start(SceneAndRouteActivity.this, livePhotos, position);
                    // Passing 0 for both animations opens the preview with no window transition.
                    overridePendingTransition(0, 0);
                }
            });
        }

        @Override
        public PhotoAdapter.PhotoViewHolder createViewHolder(View itemView) {
            // Holders wrap each inflated item_scene_photos view.
            return new PhotoAdapter.PhotoViewHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_scene_photos;
        }

        public class PhotoViewHolder extends BaseViewHolder2<ItemScenePhotosBinding> {

            public PhotoViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemScenePhotosBinding createBinding(View itemView) {
                return ItemScenePhotosBinding.bind(itemView);
            }
        }
    }
}
