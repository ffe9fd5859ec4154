/*
 * Shows two body-fat records side by side and can share the comparison as one image. The two
 * records arrive as Serializable intent extras; `initData` orders them by creation time and fills
 * the header dates and a list of `FatDifItemData` rows, with the earlier record on the left and
 * the latest on the right. Sharing waits 600 ms, captures the scroll view, then renders an
 * inflated header and footer page off-screen. It stacks the three bitmaps over a gradient into one
 * image and hands it to `ShareActivity` through static fields.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.FatDifItemData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.databinding.ActivityBodyFatRecordCompareBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.FatCompareItemBinding;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import app.common.AnalyticsUtils;
import com.telvaro.paobu.utils.ActivityUtils;
import app.constants.TrackEvents;
import com.telvaro.paobu.utils.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BodyFatCompareActivity extends EventBusActivity {
    /**
     * Intent extra keys shared by `start` and `init`; both must use the same pair or the records
     * read back as null.
     */
    private static String EXTRA_DATA1 = "data1";
    private static String EXTRA_DATA2 = "data2";
    private ActivityBodyFatRecordCompareBinding binding;
    private DefaultViewModel viewModel;
    private CompareAdapter compareAdapter;
    /**
     * Records in the order the caller passed them; `latestInfo` and `earlierInfo` hold the same
     * two objects sorted by creation time.
     */
    private BodyFatDetailInfo data1Info;
    private BodyFatDetailInfo data2Info;
    protected UserInfoBean.UserInfo userInfo;
    private BodyFatDetailInfo latestInfo;
    private BodyFatDetailInfo earlierInfo;
    private Typeface typeface;

    @Override
    protected void init() {
        binding = (ActivityBodyFatRecordCompareBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding.toolbarLayout).statusBarDarkFont(true).init();
        // Each record must carry a `createTime` in yyyy-MM-dd HH:mm:ss form, because `initData`
        // parses it into a number.
        data1Info = (BodyFatDetailInfo) getIntent().getSerializableExtra(EXTRA_DATA1);
        data2Info = (BodyFatDetailInfo) getIntent().getSerializableExtra(EXTRA_DATA2);
        initView();
        initData();
    }

    /**
     * Draws an already laid-out view into a new ARGB_8888 bitmap of w by h. The caller must run
     * `layoutView` first so the measured size is set. A zero width or height makes
     * `Bitmap.createBitmap` throw.
     */
    private Bitmap captureLayout(LinearLayout parentView, int w, int h) {

        //利用bitmap生成画布
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // 把 layout 绘制到 canvas 上
        parentView.draw(canvas);
        return bitmap;
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // 18: viewModel 变量, 2: 点击处理变量
        return new DataBindingConfig(R.layout.activity_body_fat_record_compare, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    /**
     * Must run after `initView`, since it fills `compareAdapter`, which that method creates.
     */
    private void initData() {
        userInfo = SHUAApplication.getUserInfo();
        // Removing '-', ':' and ' ' turns yyyy-MM-dd HH:mm:ss into a 14-digit yyyyMMddHHmmss
        // number. Numeric order then matches time order, and the value fits in a long.
        long time1 = Long.parseLong(data1Info.getCreateTime().replace("-", "").replace(":", "").replace(" ", ""));
        long time2 = Long.parseLong(data2Info.getCreateTime().replace("-", "").replace(":", "").replace(" ", ""));
        long timeDiff = time1 - time2;
        // Equal times give a difference of 0, so data2 is treated as latest and data1 as earlier.
        latestInfo = timeDiff > 0 ? data1Info : data2Info;
        earlierInfo = timeDiff > 0 ? data2Info : data1Info;
        // Slot 1 shows the earlier record and slot 2 the latest, matching the adapter's
        // before/after columns.
        String time1Date = DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", earlierInfo.getCreateTime());
        String time1Time = DateUtils.convert("yyyy-MM-dd HH:mm:ss", "HH:mm", earlierInfo.getCreateTime());
        String time2Date = DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", latestInfo.getCreateTime());
        String time2Time = DateUtils.convert("yyyy-MM-dd HH:mm:ss", "HH:mm", latestInfo.getCreateTime());
        binding.dateText1.setText(time1Date);
        binding.timeText1.setText(time1Time);
        binding.dateText2.setText(time2Date);
        binding.timeText2.setText(time2Time);
        // Argument order matters: the latest record comes first and the earlier one second, which
        // yields `itemData` and `beforeItemData` respectively.
        List<FatDifItemData> datas = FatDifItemData.getCompareDataList(userInfo, latestInfo, earlierInfo);
        compareAdapter.replaceItems(datas);
    }

    @Override
    protected void initViews() {
        viewModel = provideViewModel(DefaultViewModel.class);
    }

    private void initView() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        compareAdapter = new CompareAdapter(this);
        binding.recyclerView.setAdapter(compareAdapter);
    }

    /**
     * Bound into the layout by `getBindingConfig`; the layout calls these methods on clicks.
     */
    public class ClickHandler {
        public void onBackClick(View view) {
            // Broadcasts a finish event to other EventBus subscribers before closing this screen.
            EventBus.getDefault().post(new FinishActionEvent());
            finish();
        }

        public void onShareClick(View view) {
            AnalyticsUtils.logEvent(BodyFatCompareActivity.this, TrackEvents.pkResultShareClick);
            // Sharing itself is delayed and asynchronous; see `shareScreenshot`.
            shareScreenshot();
        }

    }

    /**
     * Callers pass the two records in any order; `initData` sorts them by time.
     */
    public static void start(Context context, BodyFatDetailInfo data1Info, BodyFatDetailInfo data2Info) {
        Intent intent = new Intent(context, BodyFatCompareActivity.class);
        intent.putExtra(EXTRA_DATA1, data1Info);
        intent.putExtra(EXTRA_DATA2, data2Info);
        context.startActivity(intent);
    }

    public class CompareAdapter extends BaseListAdapter<FatDifItemData, CompareAdapter.CompareViewHolder> {

        public CompareAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull CompareViewHolder holder, FatDifItemData item, int position) {
            holder.binding.itemText.setText(item.dataType);
            holder.binding.data1Text.setText(item.beforeItemData + item.unit);
            holder.binding.data2Text.setText(item.itemData + item.unit);
            if (item.difResId == R.mipmap.scale_report_equal) {
                holder.binding.difLayout.setVisibility(View.GONE);
                holder.binding.equalImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.difLayout.setVisibility(View.VISIBLE);
                holder.binding.equalImage.setVisibility(View.GONE);
                holder.binding.difImage.setImageResource(item.difResId);
                holder.binding.difText.setText(item.difData);
            }
        }

        @Override
        public CompareViewHolder createViewHolder(View itemView) {
            return new CompareViewHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fat_compare_layout;
        }

        public class CompareViewHolder extends BaseViewHolder2<FatCompareItemBinding> {

            public CompareViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public FatCompareItemBinding createBinding(View itemView) {
                return FatCompareItemBinding.bind(itemView);
            }
        }
    }

    /**
     * Stacks top, content and bottom vertically over a gradient background. Width comes from
     * `contentBitmap` only, so narrower header or footer images leave gradient showing on the
     * right. Example: heights 300, 1500 and 200 give a 2000-pixel-tall image, with content drawn
     * at y=300 and the footer at y=1800.
     */
    private Bitmap mergeBitmaps(Bitmap topBitmap, Bitmap bottomBitmap, @NonNull Bitmap contentBitmap) {
        //创建画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//防抖动
        paint.setFilterBitmap(true);

        int maxHeight = topBitmap.getHeight() + bottomBitmap.getHeight() + contentBitmap.getHeight();
        int maxWidth = contentBitmap.getWidth();
        //创建一个空的Bitmap(内存区域)
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.RGB_565);
        //根据这个Bitmap生成一个画布
        Canvas canvas = new Canvas(bitmap);
        BitmapFactory.decodeResource(getResources(), R.drawable.new_body_fat_weight_report_bg);
        // Vertical gradient over the full merged height, with colour stops at the top, middle and
        // bottom.
        paint.setShader(new LinearGradient(0, 0, 0, maxHeight,
                new int[]{
                        Color.parseColor("#D8F7F5"),
                        Color.parseColor("#FFEBF7F9"),
                        Color.parseColor("#FFF7F9FA")},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, contentBitmap.getWidth(), maxHeight, paint);
        //将底图绘制到画布
        canvas.drawBitmap(topBitmap, 0, 0, paint);
        canvas.drawBitmap(contentBitmap, 0, topBitmap.getHeight(), paint);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight() + contentBitmap.getHeight(), paint);
        canvas.save();
        return bitmap;
    }

    /**
     * A height of 0 means "use the measured content height".
     */
    private void layoutView(View view) {
        layoutViewWithHeight(view, 0);
    }

    /**
     * Lays out a detached view at the screen width so it can be drawn without being attached. It
     * is measured with an exact screen width and a very large AT_MOST height, then laid out again.
     * With `realHeight` 0 the final height is the measured content height; otherwise it is forced
     * to `realHeight`. Example: `composeAndShare` passes 1500+300+200, so that view is laid out
     * 2000 pixels tall.
     */
    private void layoutViewWithHeight(View view, int realHeight) {
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int screenHeight = DisplayUtils.getScreenHeight(this);
        view.layout(0, 0, screenWidth, realHeight == 0 ? screenHeight : realHeight);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        // 高度几乎不限，以测量出完整内容
        int heightSpec = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
        Log.d(tag, "Width1===" + widthMeasureSpec + "==" + heightSpec);
        //调用measure方法。
        view.measure(widthMeasureSpec, heightSpec);
        Log.d(tag, "Width===" + view.getMeasuredWidth() + "==" + view.getMeasuredHeight());
        view.layout(0, 0, view.getMeasuredWidth(), realHeight == 0 ? view.getMeasuredHeight() : realHeight);
    }

    /**
     * Fills the off-screen header page with today's date, the nickname and the avatar, then calls
     * `composeAndShare`. With a portrait URL the call happens from Glide's callback, so the avatar
     * is in place before the header is captured. Without a user or portrait it happens
     * immediately. Only a load that completes or fails reaches `composeAndShare`.
     */
    private void buildSharePages(String conclusion, NestedScrollView scrollView) {
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_fat_share_top_page, null);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_fat_share_bottom_page, null);
        CircleImageView ivAvatar = topView.findViewById(R.id.iv_avatar);
        TextView tvUserName = topView.findViewById(R.id.tv_user_name);
        TextView tvTime = topView.findViewById(R.id.tv_time);
        // Header shows the share date, not either record's date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        tvTime.setText(format.format(new Date()));
        UserInfoBean.UserInfo userInfo = UserSessionHelper.getCurrentUser();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                tvUserName.setText(userInfo.getNickname());
            }
            if (!TextUtils.isEmpty(userInfo.getPortrait())) {
                Glide.with(this)
                        .asBitmap()
                        .load(UserSessionHelper.getCurrentUser().getPortrait())
                        .error(R.drawable.icon_photo)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ivAvatar.setImageBitmap(resource);
                                composeAndShare(scrollView, topView, bottomView);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure Glide may hand back the configured error drawable.
                                // Sharing still proceeds with or without it.
                                if (errorDrawable != null) {
                                    ivAvatar.setImageDrawable(errorDrawable);
                                }
                                composeAndShare(scrollView, topView, bottomView);
                            }

                            // No view holds the bitmap beyond `setImageBitmap`, so clearing needs
                            // no action.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                composeAndShare(scrollView, topView, bottomView);
            }
        } else {
            composeAndShare(scrollView, topView, bottomView);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 30 into the public Pictures directory under the given
     * name, replacing any file of that name. A FileNotFoundException shows the storage tip; other
     * errors are only printed.
     */
    private void saveBitmapToPictures(Bitmap bitmap, String imageName) {
        try {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + imageName;
            FileOutputStream outputStream = new FileOutputStream(path);
            int quality = 30;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            ToastUtils.showShortResource(R.string.string_storage_tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the share image from the on-screen scroll content plus the header (`v1`) and footer
     * (`v2`) pages. Each page must be laid out before `captureLayout` reads its measured size.
     */
    private void composeAndShare(NestedScrollView scrollView, View v1, View v2) {
        Bitmap bitmap = BlurUtils.captureScrollView(scrollView);
        layoutView(v1);
        layoutView(v2);
        Bitmap bitmap1 = captureLayout((LinearLayout) v1, v1.getMeasuredWidth(), v1.getMeasuredHeight());
        Bitmap bitmap2 = captureLayout((LinearLayout) v2, v2.getMeasuredWidth(), v2.getMeasuredHeight());
        View lastView = LayoutInflater.from(this).inflate(R.layout.layout_fat_report_share, null);
        ImageView topImage = lastView.findViewById(R.id.iv_top);
        ImageView contentImage = lastView.findViewById(R.id.iv_content);
        ImageView bottomImage = lastView.findViewById(R.id.iv_bottom);
        // Laid out to the exact combined height of the three captures.
        layoutViewWithHeight(lastView, bitmap.getHeight() + bitmap1.getHeight() + bitmap2.getHeight());
        topImage.setImageBitmap(bitmap1);
        contentImage.setImageBitmap(bitmap);
        bottomImage.setImageBitmap(bitmap2);

        saveBitmapToPictures(bitmap1, "top.jpg");
        saveBitmapToPictures(bitmap, "content.jpg");
        saveBitmapToPictures(bitmap2, "bottom.jpg");
        // Argument order is top, bottom, content: header on top, captured scroll content in the
        // middle, footer last.
        Bitmap newBitmap = mergeBitmaps(bitmap1, bitmap2, bitmap);
        launchShareActivity(this, newBitmap, null);
    }


    /**
     * Shows a "sharing" toast, then builds the share pages 600 ms later on the main thread. If the
     * activity has been destroyed by then, it stops instead of touching its views.
     */
    private void shareScreenshot() {
        ToastUtils.postShortResource(R.string.string_share_ing);
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isDestroyed(BodyFatCompareActivity.this)) {
                    return;
                }
                buildSharePages(null, binding.scrollView);
            }

        }, 600);
    }


    /**
     * Passes the bitmap through static fields of `ShareActivity` rather than intent extras, using
     * the same bitmap for both the shared image and the thumbnail. These fields must be set before
     * `startActivity`, so they are ready when that screen reads them.
     */
    public static void launchShareActivity(Context context, Bitmap displayBitmap, String sharePath) {
        Intent intent = new Intent(context, ShareActivity.class);
        ShareActivity.shareBitmap = displayBitmap;
        ShareActivity.thumbBitmap = displayBitmap;
        ShareActivity.sharePath = sharePath;
        context.startActivity(intent);
    }
}
