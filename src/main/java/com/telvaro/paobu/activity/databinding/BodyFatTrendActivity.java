/*
 * Shows the user's body trend data for a chosen date range in four pager tabs, and builds a
 * shareable image of the current chart. Choosing a range goes through selectDay. It derives the
 * date strings, then either binds cached data straight to the current tab's fragment or asks the
 * view model's repository for it. The loaded result comes back to onTrendDataLoaded, which labels
 * it, caches it and binds it. Those two paths share the range fields, the cache and loadingKey.
 * Sharing waits briefly, renders header, chart and footer to bitmaps, stacks them into one image
 * and hands it to ShareActivity through static fields.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatTrendData;
import com.telvaro.paobu.databinding.BodyFatTrendBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.HistoryViewModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.fragment.BodyFatTrendFragment;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.ActivityUtils;

/**
 * Tab position is the shared index throughout: positions 0 to 3 pick the weight, bmi,
 * bodyFatPercent and musclePercent series and the fragment at the same index in fragments.
 */
public class BodyFatTrendActivity extends EventBusActivity {

    private HistoryViewModel viewModel;
    private BodyFatTrendBinding binding9;
    protected UserInfoBean.UserInfo userInfo;
    /**
     * Offset passed to selectDay: -7, -30 or -365 for week, month and year, and 0 for the whole
     * range. Its absolute value becomes the day label on loaded data.
     */
    private int dayOffset;
    /**
     * Start date as yyyy-MM-dd, or empty for the whole range. Joined with endDateStr it forms both
     * the cache key and the load key.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * startDate and endDate are the instants the strings were formatted from, and both go to every
     * fragment bind. For the whole range the offset is 0, so startDate equals endDate.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Loaded results by key startDateStr + endDateStr. Going back to a range that is already here
     * binds without a new request.
     */
    private Map<String, BodyFatTrendData> dataCache = new HashMap<>();
    /**
     * Key of the range whose load is in flight, null when none. One load runs at a time, so a
     * result is always this range's.
     */
    private String loadingKey;
    /**
     * Four fragments built in initView, one per tab. The adapter hands out these instances instead
     * of creating new ones.
     */
    private List<BodyFatTrendFragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Draws the layout into a new ARGB_8888 bitmap of the given size. The view must already be
     * measured and laid out, which layoutViewFully does before each call.
     */
    private Bitmap captureLayout(LinearLayout layout, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks top, content and bottom into one RGB_565 bitmap as wide as the content. For example,
     * heights 300, 1200 and 200 give a 1700-pixel-high image, with the content drawn at y 300 and
     * the bottom at y 1500. Parts wider than the content are cut off at its right edge.
     */
    private Bitmap mergeReportBitmaps(Bitmap top, Bitmap bottom, @NonNull Bitmap contentBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        int desiredHeight = top.getHeight() + bottom.getHeight() + contentBitmap.getHeight();

        Bitmap target = Bitmap.createBitmap(contentBitmap.getWidth(), desiredHeight,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(target);
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_body_fat_weight_report_bg);
        paint.setColor(Color.WHITE);
        // RGB_565 has no alpha channel, so this white fill is what shows behind any transparent
        // pixels of the three parts.
        canvas.drawRect(0, 0, contentBitmap.getWidth(), desiredHeight, paint);
        canvas.drawBitmap(top, 0, 0, paint);
        canvas.drawBitmap(contentBitmap, 0, top.getHeight(), paint);
        canvas.drawBitmap(bottom, 0, top.getHeight() + contentBitmap.getHeight(), paint);
        canvas.save();
        return target;
    }

    /**
     * Observed with the binding's lifecycle owner, so results are delivered on the main thread
     * while that owner is active. Each emission goes to onTrendDataLoaded.
     */
    private void observeViewModel() {
        viewModel.repository.getTrendData().observe(getDataBinding().getLifecycleOwner(), this::onTrendDataLoaded);
    }

    private void onTrendDataLoaded(ApiResult data) {
        // The dialog is dismissed before the stale check. If selectDay then starts the pending
        // range's load, it shows the dialog again.
        dismissLoadingDialog();
        String loadedKey = loadingKey;
        loadingKey = null;
        // A range chosen while another range's load was out is loaded now, and the other
        // range's result is dropped.
        if (!(startDateStr + endDateStr).equals(loadedKey)) {
            selectDay(dayOffset);
            return;
        }
        // The payload is cast to MobBaseEntity of BodyFatTrendData, so a payload of any other type
        // throws ClassCastException here.
        BodyFatTrendData trendData = ((MobBaseEntity<BodyFatTrendData>) data.getData()).getData();
        // Day label for each series: offset 0 gives the whole-range label, any other offset its
        // absolute value, e.g. -30 gives "30".
        trendData.weight.day = dayOffset == 0 ? "全部" : "" + (Math.abs(dayOffset));
        trendData.weight.type = "体重";
        trendData.weight.unit = "kg";
        trendData.bmi.day = dayOffset == 0 ? "全部" : "" + (Math.abs(dayOffset));
        trendData.bmi.type = "BMI";
        trendData.bmi.unit = "";
        trendData.bodyFatPercent.day = dayOffset == 0 ? "全部" : "" + (Math.abs(dayOffset));
        trendData.bodyFatPercent.type = "体脂率";
        trendData.bodyFatPercent.unit = "%";
        trendData.musclePercent.day = dayOffset == 0 ? "全部" : "" + (Math.abs(dayOffset));
        trendData.musclePercent.type = "肌肉";
        trendData.musclePercent.unit = "kg";
        // The key joins the two date strings of the range selected last, which this result is
        // for (checked above). A 7-day range gives a 20-character key of two
        // "yyyy-MM-dd" dates. The whole range gives only the 10-character end date, because
        // startDateStr is empty then.
        String key = startDateStr + endDateStr;
        // If the key is already present, the earlier entry stays and the lookup below binds that
        // one instead of this result.
        if (!dataCache.containsKey(key)) {
            dataCache.put(key, trendData);
        }
        // The pager's current item decides which series is bound, so a tab switched during the
        // load still gets its own series. Other tabs bind later, when onPageSelected fires for
        // them.
        int pos = binding9.viewPager.getCurrentItem();
        BodyFatTrendData fatTrendData = dataCache.get(startDateStr + endDateStr);
        // Starts at bodyFatPercent; the switch replaces it for positions 0 to 3.
        BodyFatTrendData.TrendData bindData = fatTrendData.bodyFatPercent;
        switch (pos) {
            case 0:
                bindData = fatTrendData.weight;
                break;
            case 1:
                bindData = fatTrendData.bmi;
                break;
            case 2:
                bindData = fatTrendData.bodyFatPercent;
                break;
            case 3:
                bindData = fatTrendData.musclePercent;
                break;
            default:
                break;
        }
        fragments.get(pos).bindData(bindData, startDateStr, startDate, endDate);
    }

    /**
     * Lays the view out at screen width and at the height it measures to, by passing 0 as the real
     * height.
     */
    private void layoutViewFully(View view) {
        measureAndLayout(view, 0);
    }

    /**
     * realHeight 0 means the measured height is used; any other value forces that height. The
     * first layout call gives the view bounds before measuring, and the last call sets the final
     * bounds.
     */
    private void measureAndLayout(View view, int realHeight) {
        final int screenWidth = DisplayUtils.getScreenWidth(this);
        final int screenHeight = DisplayUtils.getScreenHeight(this);

        // Initial width and height measurements
        view.layout(0, 0, screenWidth, realHeight == 0 ? screenHeight : realHeight);

        // 自适应
        int Width2 = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY);
        // The width is fixed at the screen width and the height is limited only by a very large
        // AT_MOST bound, so the view measures to its full content height. A header that needs 420
        // pixels measures 420 rather than being held to the screen height.
        int Height2 = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
        Log.d(tag, "Width1===" + Width2 + "==" + Height2);
        view.measure(Width2, Height2);
        Log.d(tag, "Width===" + view.getMeasuredWidth() + "==" + view.getMeasuredHeight());
        view.layout(0, 0, view.getMeasuredWidth(), realHeight == 0 ? view.getMeasuredHeight() : realHeight);
    }


    /**
     * Sets the range from today back by the absolute value of day, e.g. -7 makes endDate now and
     * startDate seven days earlier at the same time of day. On a cache hit the current tab binds
     * at once. Otherwise a loading dialog shows and a request goes out, unless another one is
     * already in flight.
     */
    private void selectDay(int day) {
        this.dayOffset = day;
        Calendar calendar = Calendar.getInstance();
        endDate = calendar.getTime();
        // Adding to DAY_OF_YEAR rolls across month and year ends, so -365 reaches into the
        // previous year.
        calendar.add(Calendar.DAY_OF_YEAR, day);
        startDate = calendar.getTime();
        // The empty start string is how the whole range is both requested and keyed.
        if (day == 0) {
            startDateStr = "";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            startDateStr = dateFormat.format(startDate);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        endDateStr = dateFormat.format(endDate);
        if (dataCache.containsKey(startDateStr + endDateStr)) {
            BodyFatTrendData fatTrendData = dataCache.get(startDateStr + endDateStr);
            int pos = binding9.viewPager.getCurrentItem();
            // Starts at weight here; the switch replaces it for positions 0 to 3.
            BodyFatTrendData.TrendData bindData = fatTrendData.weight;
            switch (pos) {
                case 0:
                    bindData = fatTrendData.weight;
                    break;
                case 1:
                    bindData = fatTrendData.bmi;
                    break;
                case 2:
                    bindData = fatTrendData.bodyFatPercent;
                    break;
                case 3:
                    bindData = fatTrendData.musclePercent;
                    break;
                default:
                    break;
            }
            fragments.get(pos).bindData(bindData, startDateStr, startDate, endDate);
        } else {
            showLoadingDialog("加载中...");
            // While another range's load is out, onTrendDataLoaded loads this one after it.
            if (loadingKey == null) {
                loadingKey = startDateStr + endDateStr;
                viewModel.repository.loadTrendData(startDateStr, endDateStr);
            }
        }

    }

    /**
     * Fills the share header with today's date as yyyy/MM/dd, the nickname and the avatar, then
     * calls generateShareImage. Without a current user, or without a portrait, the image is built
     * at once with the layout's defaults; with a portrait the build waits for Glide's callback.
     */
    private void buildSharePage() {
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_fat_trend_share_top_page, null);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_fat_share_bottom_page, null);

        // Set up avatar
        CircleImageView avatar = topView.findViewById(R.id.iv_avatar);
        TextView userName = topView.findViewById(R.id.tv_user_name);
        TextView timeView = topView.findViewById(R.id.tv_time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        String time = formatter.format(new Date());
        timeView.setText(time);
        UserInfoBean.UserInfo userInfo = UserSessionHelper.getCurrentUser();
        if (userInfo == null) {
            generateShareImage(topView, bottomView);
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            userName.setText(userInfo.getNickname());
        }
        if (!TextUtils.isEmpty(userInfo.getPortrait())) {
            Glide.with(BodyFatTrendActivity.this)
                    .asBitmap()
                    .load(UserSessionHelper.getCurrentUser().getPortrait())
                    .error(R.drawable.icon_photo)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            avatar.setImageBitmap(resource);
                            // In this branch the share image is built from onResourceReady or
                            // onLoadFailed.
                            generateShareImage(topView, bottomView);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The error drawable set through error(R.drawable.icon_photo) replaces
                            // the avatar. When it is null, the layout's default image stays.
                            if (errorDrawable != null) {
                                avatar.setImageDrawable(errorDrawable);
                            }
                            generateShareImage(topView, bottomView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            generateShareImage(topView, bottomView);
        }


    }

    /**
     * Shows a toast, then builds the share page after 600 ms on the main thread. If the activity
     * has been destroyed in the meantime, nothing is built.
     */
    private void shareReport() {
        ToastUtils.postShortResource(R.string.string_share_ing);
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isDestroyed(BodyFatTrendActivity.this)) {
                    return;
                }
                buildSharePage();
            }
        }, 600L);
    }


    /**
     * Writes bm as a JPEG at quality 30 under fileName in the public Pictures directory, replacing
     * any file of that name. A path that cannot be opened shows the storage toast; any other
     * failure is only printed.
     */
    private void saveBitmap(Bitmap bm, String fileName) {
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String path = file.getAbsolutePath() + File.separator + fileName;
            FileOutputStream fos = new FileOutputStream(path);
            bm.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            ToastUtils.showShortResource(R.string.string_storage_tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the pager's current view, then lays out and renders the header and footer at their
     * measured sizes. It stacks the three bitmaps and opens ShareActivity with the result. Both
     * the header and footer roots must be LinearLayouts, or the casts throw.
     */
    private void generateShareImage(View topView, View bottomView) {
        Bitmap contentBitmap = BlurUtils.captureView(binding9.viewPager);
        layoutViewFully(topView);
        layoutViewFully(bottomView);
        Bitmap topShareBitmap = captureLayout((LinearLayout) topView,
                topView.getMeasuredWidth(), topView.getMeasuredHeight());
        Bitmap bottomShareBitmap = captureLayout((LinearLayout) bottomView,
                bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight());
        View reportView = LayoutInflater.from(this).inflate(R.layout.layout_fat_report_share, null);
        ImageView top = reportView.findViewById(R.id.iv_top);
        ImageView content = reportView.findViewById(R.id.iv_content);
        ImageView bottom = reportView.findViewById(R.id.iv_bottom);

        // reportView is laid out to the summed height of the three parts and given the three
        // bitmaps. The shared image itself comes from mergeReportBitmaps.
        measureAndLayout(reportView, topShareBitmap.getHeight() + contentBitmap.getHeight()
                + bottomShareBitmap.getHeight());
        top.setImageBitmap(topShareBitmap);
        content.setImageBitmap(contentBitmap);
        bottom.setImageBitmap(bottomShareBitmap);
        Bitmap reportPic = mergeReportBitmaps(topShareBitmap, bottomShareBitmap, contentBitmap);

        startShareActivity(this, reportPic, null);
    }

    /**
     * The Intent carries no extras; the bitmap, used as both image and thumbnail, and the path
     * travel only in ShareActivity's static fields. Those fields are set before the activity
     * starts.
     */
    public static void startShareActivity(Context context, Bitmap shareBitmap, String sharePath) {
        ShareActivity.shareBitmap = shareBitmap;
        ShareActivity.thumbBitmap = shareBitmap;
        ShareActivity.sharePath = sharePath;
        Intent shareIntent = new Intent(context, ShareActivity.class);
        context.startActivity(shareIntent);
    }

    /**
     * Starts this activity with no extras; it opens on the last seven days.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BodyFatTrendActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens on the last seven days, matching the week tab that initView marks as selected.
     */
    private void initData() {
        selectDay(-7);
    }

    /**
     * Must run before the first selectDay, since binding reads fragments and the pager's current
     * item.
     */
    private void initView() {
        binding9.tvWeek.setSelected(true);
        binding9.divider1.setVisibility(View.INVISIBLE);
        binding9.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without cached data for the range nothing binds here. The load in flight binds
                // the current item when it returns.
                if (dataCache.containsKey(startDateStr + endDateStr)) {
                    BodyFatTrendData fatTrendData = dataCache.get(startDateStr + endDateStr);
                    BodyFatTrendData.TrendData bindData = fatTrendData.bodyFatPercent;
                    switch (position) {
                        case 0:
                            bindData = fatTrendData.weight;
                            break;
                        case 1:
                            bindData = fatTrendData.bmi;
                            break;
                        case 2:
                            bindData = fatTrendData.bodyFatPercent;
                            break;
                        case 3:
                            bindData = fatTrendData.musclePercent;
                            break;
                        default:
                            break;
                    }
                    fragments.get(position).bindData(bindData, startDateStr, startDate, endDate);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabTitles.add("体重");
        tabTitles.add("BMI");
        tabTitles.add("体脂率");
        tabTitles.add("肌肉");
        binding9.tabs.setShouldExpand(true);
        binding9.tabs.setTextZoomMax(1.3f);
        binding9.tabs.setTextBold(true);
        binding9.tabs.setTextSize(13);
        binding9.tabs.setTabSelectTextSize(13);
        binding9.tabs.setTabSeleteTextColor(Color.parseColor("#39364D"));
        binding9.tabs.setTextColor(Color.parseColor("#878794"));
        fragments.add(BodyFatTrendFragment.newInstance());
        fragments.add(BodyFatTrendFragment.newInstance());
        fragments.add(BodyFatTrendFragment.newInstance());
        fragments.add(BodyFatTrendFragment.newInstance());
        // With this behavior only the current fragment reaches the resumed state; the others stop
        // at started.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles);
        binding9.viewPager.setAdapter(adapter);
        // The limit equals the tab count, four, so all fragments stay alive and data bound to one
        // tab survives while another tab shows.
        binding9.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding9.tabs.setViewPager(binding9.viewPager);
    }

    /**
     * Hands out the activity's prebuilt fragments by position and gives the tab strip its titles.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter implements
            PagerSlidingTabStrip.IconTabProvider {
        private FragmentManager fragmentManager;
        private boolean[] reloadFlags;
        private List<String> tabTitles;

        public TabPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> tabDataList) {
            super(fm, behavior);
            this.fragmentManager = fm;
            this.tabTitles = tabDataList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public String getPageTitleStr(int position) {
            return tabTitles.get(position);
        }

        /**
         * POSITION_NONE makes ViewPager treat every item as removed on notifyDataSetChanged and
         * instantiate it again.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Swap the restored fragment for the current list entry when flagged for reload
            if (reloadFlags != null && reloadFlags[position]) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                String tag = fragment.getTag();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                Fragment newFramnet = fragments.get(position);
                ft.add(container.getId(), newFramnet, tag);
                ft.attach(newFramnet);
                ft.commitAllowingStateLoss();
                reloadFlags[position] = false;
                if (newFramnet != null) {
                    return newFramnet;
                }
                return super.instantiateItem(container, position);
            }

            return super.instantiateItem(container, position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return super.isViewFromObject(view, o);
        }

        /**
         * FragmentPagerAdapter builds its fragment tags from this id, so each position keeps the
         * same tag across rebuilds.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }


    /**
     * Click targets passed into the layout through getBindingConfig. Each range handler returns
     * early when its tab is already selected, so a repeat tap neither reloads nor rebinds.
     */
    public class ClickHandler {

        public void onBackClick(View view) {
            // Posts FinishActionEvent on the default EventBus before finishing, so its subscribers
            // receive it.
            EventBus.getDefault().post(new FinishActionEvent());
            finish();
        }

        /**
         * Offset 0 selects the whole range. It marks tvAll and hides divider3 only.
         */
        public void onTodayClick(View view) {
            if (view.isSelected()) {
                return;
            }
            selectDay(0);
            binding9.tvWeek.setSelected(false);
            binding9.tvMonth.setSelected(false);
            binding9.tvYear.setSelected(false);
            binding9.tvAll.setSelected(true);
            binding9.divider1.setVisibility(View.VISIBLE);
            binding9.divider2.setVisibility(View.VISIBLE);
            binding9.divider3.setVisibility(View.INVISIBLE);
        }

        /**
         * Returns without sharing when checkStoragePermission returns false.
         */
        public void onShareClick(View view) {
            if (!checkStoragePermission()) {
                return;
            }
            shareReport();
        }

        /**
         * Year hides divider2 and divider3. Month hides divider1 and divider2, and week hides
         * divider1 only.
         */
        public void onYearClick(View view) {
            if (view.isSelected()) {
                return;
            }
            selectDay(-365);
            binding9.tvWeek.setSelected(false);
            binding9.tvMonth.setSelected(false);
            binding9.tvYear.setSelected(true);
            binding9.tvAll.setSelected(false);
            binding9.divider1.setVisibility(View.VISIBLE);
            binding9.divider2.setVisibility(View.INVISIBLE);
            binding9.divider3.setVisibility(View.INVISIBLE);
        }

        public void onMonthClick(View view) {
            if (view.isSelected()) {
                return;
            }
            selectDay(-30);
            binding9.tvWeek.setSelected(false);
            binding9.tvMonth.setSelected(true);
            binding9.tvYear.setSelected(false);
            binding9.tvAll.setSelected(false);
            binding9.divider1.setVisibility(View.INVISIBLE);
            binding9.divider2.setVisibility(View.INVISIBLE);
            binding9.divider3.setVisibility(View.VISIBLE);
        }

        public void onWeekClick(View view) {
            if (view.isSelected()) {
                return;
            }
            selectDay(-7);
            binding9.tvWeek.setSelected(true);
            binding9.tvMonth.setSelected(false);
            binding9.tvYear.setSelected(false);
            binding9.tvAll.setSelected(false);
            binding9.divider1.setVisibility(View.INVISIBLE);
            binding9.divider2.setVisibility(View.VISIBLE);
            binding9.divider3.setVisibility(View.VISIBLE);
        }
    }


    @Override
    @Subscribe
    public void onRequestError(RequestError error) {
        super.onRequestError(error);
        // A failed load is no longer in flight, so the next range chosen is loaded.
        loadingKey = null;
    }

    /**
     * The order matters here. initView creates the fragments and adapter, observeViewModel needs
     * the viewModel set in initViews, and initData's first selectDay needs both.
     */
    @Override
    protected void init() {
        binding9 = (BodyFatTrendBinding) getDataBinding();
        ImmersionBar.with(this)
                .titleBar(binding9.toolbar)
                .statusBarDarkFont(true)
                .init();
        userInfo = SHUAApplication.getUserInfo();
        initView();
        observeViewModel();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes viewModel and a new ClickHandler to the data binding setup.
        return new DataBindingConfig(R.layout.activity_body_fat_trend, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    @Override
    protected void initViews() {
        // Creates the view model whose repository observeViewModel watches and selectDay asks for
        // loads.
        viewModel = provideViewModel(HistoryViewModel.class);
    }
}
