/*
 * Shows a user's sport statistics as five period tabs (day, week, month, year, total) for one
 * sport type chosen from a grid in a pull-down title panel, and shares a picture of the page.
 * onCreate reads the sport type and starting tab from the Intent and builds the type list, title
 * bar, grid and pager, in that order. Picking a type updates sportType and posts it on EventBus
 * through initCollapsedTitleBar. Sharing starts in ShareUtil.shareScrollContent; saveBitmap4
 * writes a JPEG and has StatisticShareView draw a share picture. loadShareImageFromFile then
 * decodes it into shareBitmap, which onShareChannelEvent sends to the chosen platform or saves.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SportRecordHeadAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.defineView.StatisticShareView;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.fragment.StatisticFragment;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 数据统计界面
 */
public class StatisticsActivity extends BaseActivity {

    public static Bitmap statisticBitmap;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_statistic_share)
    ImageButton ibtnStatisticShare;
    @BindView(R.id.statistic_tab)
    PagerSlidingTabStrip statisticTab;
    @BindView(R.id.rl_weight_result_progressbar)
    RelativeLayout rlWeightResultProgressbar;
    @BindView(R.id.pb_weight_result)
    ProgressBar pbWeightResult;
    @BindView(R.id.viewpager_statistics_page)
    ViewPager viewpagerStatisticsPage;
    @BindView(R.id.rl_statistic_list_screen)
    RelativeLayout rlStatisticListScreen;
    @BindView(R.id.gv_statistic_list_head)
    GridView gvStatisticListHead;
    @BindView(R.id.rl_statistic_title)
    RelativeLayout rlStatisticTitle;
    @BindView(R.id.rl_statistic)
    RelativeLayout rlStatistic;
    /**
     * 当前选择的运动类型名称
     */
    private String sportTypeStr = "户外跑";
    /**
     * Sport type id sent to the fragments and on EventBus; "2" pairs with the default name 户外跑 at
     * index 0 of the arrays below.
     */
    private String sportType = "2";
    /**
     * Parallel to sportTypeNames: the same index gives a type's id and name, and the grid position
     * is that index too.
     */
    private String[] sportTypeIds = {"2", "3", "1", "4", "12", "13", "14", "11", "lyc"};

    private String[] sportTypeNames = {"户外跑", "骑行", "健走", "跑步机", "动感单车", "椭圆机", "划船器", "智能跳绳", "来一场"};

    private SportRecordHeadAdapter headAdapter;
    private List<SportTypeInfo> sportTypeInfos = new ArrayList<>();
    /**
     * Grid position of the current type; stays 0 when onCreate gets no usable type.
     */
    private int selectedIndex;


    /**
     * A tab's index here is also the period index given to its StatisticFragment.
     */
    private String[] tabTitles = {"日", "周", "月", "年", "总"};

    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Tab shown first; start() passes 1 (周), and other Intents without the extra give 0 (日).
     */
    private int selection = 1;


    StatisticsPagerAdapter pagerAdapter;

    /**
     * 当前的状态
     */
    private boolean titleExpanded = false;
    /**
     * Image paths gathered for StatisticShareView; resetShareImages clears the list before each
     * share.
     */
    private List<String> imagePaths = new ArrayList<>();

    private StatisticShareView shareView;

    /**
     * Path of the drawn share picture, set by StatisticShareView's onSuccess callback.
     */
    private String imagePath;

    private String shareText;

    /**
     * 跳转数据统计界面
     *
     * @param context
     */
    public static void start(Context context) {
        // Only "selection" is put here, so onCreate reads null for "sportType" and "sportTypeStr"
        // and uses the 户外跑 default.
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra("selection", 1);
        context.startActivity(intent);
    }

    /**
     * Linear search of sportTypeNames for sportTypeStr, e.g. "骑行" gives 1; an unknown or null name
     * gives 0, so the grid highlights the first type.
     */
    private int findSportTypeIndex() {
        for (int i = 0; i < sportTypeNames.length; i++) {
            if (sportTypeNames[i].equals(sportTypeStr))
                return i;
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlStatisticTitle)
                .statusBarDarkFont(false).init();
        // Missing extras overwrite the field defaults: getStringExtra gives null and getIntExtra
        // gives 0.
        if (getIntent() != null) {
            sportType = getIntent().getStringExtra("sportType");
            selection = getIntent().getIntExtra("selection", 0);
            sportTypeStr = getIntent().getStringExtra("sportTypeStr");
        }
        // With no usable type id, only the name falls back to 户外跑; selectedIndex keeps 0, matching
        // that name.
        if (CommonUtils2.isNullOrEmpty(sportType)) {
            sportTypeStr = "户外跑";
        } else {
            selectedIndex = findSportTypeIndex();
        }
        // Order matters: initListHead and initViewPager read sportTypeInfos and sportType, so
        // types are built first.
        initSportTypes();
        initCollapsedTitleBar();
        initListHead();
        initViewPager();
    }

    /**
     * 根据当前运动类型设置条目样式
     */
    private void updateSportTypeItem(TextView textView) {
        // A substring match, so an item is highlighted whenever its text contains the current type
        // name; the title text is refreshed too.
        if (textView.getText().toString().contains(sportTypeStr)) {
            textView.setBackgroundResource(R.drawable.bg_statement_page_confirm);
            textView.setTextColor(Color.rgb(255, 255, 255));
        } else {
            textView.setBackgroundResource(R.drawable.bg_statement_page_cancel);
            textView.setTextColor(Color.rgb(159, 159, 159));
        }
        tvNavigationTitle.setText(sportTypeStr);
    }

    /**
     * 列表头部初始化
     */
    private void initListHead() {
        headAdapter = new SportRecordHeadAdapter(this);
        gvStatisticListHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on sportTypeInfos being in the same order as sportTypeIds, so position
                // maps straight to the id on the line below.
                SportTypeInfo selectSportType = sportTypeInfos.get(position);
                // Tapping the type already selected leaves the panel open and posts nothing.
                if (sportTypeStr.equals(selectSportType.getSportTypeStr()))
                    return;
                selectedIndex = position;
                sportTypeStr = selectSportType.getSportTypeStr();
                // Sent with an empty id, so recordClickEvent only sets the target fields when
                // isNullOrEmpty does not treat the id as empty.
                recordClickEvent("", sportTypeStr);
                sportType = sportTypeIds[position];
                headAdapter.setSelectedPosition(selectedIndex);
                headAdapter.notifyDataSetChanged();
                // Closes the panel; initCollapsedTitleBar then restores the white title and posts
                // the new sportType.
                updateTitleBar(true);
                initCollapsedTitleBar();
            }
        });
        gvStatisticListHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        headAdapter.setSportTypes(sportTypeInfos);
        headAdapter.setSelectedPosition(selectedIndex);
        gvStatisticListHead.setAdapter(headAdapter);
    }

    /**
     * 初始化运动类型
     */
    private void initSportTypes() {
        // One SportTypeInfo per name, in array order; calling this again would append duplicates.
        for (int i = 0; i < sportTypeNames.length; i++) {
            SportTypeInfo sportType = new SportTypeInfo(sportTypeIds[i], sportTypeNames[i]);
            sportTypeInfos.add(sportType);
        }

    }

    /**
     * VIewpager初始化
     */
    private void initViewPager() {
        statisticTab.setShouldExpand(true);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each page gets its tab index and the sportType read at creation; later type changes
            // reach them only through the EventBus post.
            StatisticFragment statisticFragment = new StatisticFragment(i, sportType);
            fragments.add(statisticFragment);
        }
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        pagerAdapter = new StatisticsPagerAdapter(getSupportFragmentManager(), 1, fragments);
        viewpagerStatisticsPage.setAdapter(pagerAdapter);
        statisticTab.setViewPager(viewpagerStatisticsPage);
        statisticTab.setTextSize(14);
        statisticTab.setTabSelectTextSize(14);
        statisticTab.setTextBold(true);
        statisticTab.setTextColor(getColor(R.color.bike_f6f9fd));
        statisticTab.setTabSeleteTextColor(getColor(R.color.white));
        viewpagerStatisticsPage.setCurrentItem(selection);
        // A limit of 5 keeps all five tab pages alive, so they need not be recreated when
        // switching tabs.
        viewpagerStatisticsPage.setOffscreenPageLimit(5);
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.rl_statistic_list_screen, R.id.ibtn_statistic_share, R.id.tv_navigation_title, R.id.rl_navigation_title})
    public void onClick(View view) {
        switch (view.getId()) {
            //左上角返回
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
            case R.id.rl_statistic_list_screen:
            case R.id.tv_navigation_title:
                // updateTitleBar sets the field to the opposite of its argument, so passing the
                // field opens a closed panel and closes an open one.
                updateTitleBar(titleExpanded);
                break;
            case R.id.ibtn_statistic_share:
                // With the panel open the button shows the close icon and closes it; with it
                // closed the button starts the share capture.
                if (titleExpanded) {
                    updateTitleBar(true);
                } else {
                    resetShareImages();
                }
                break;
            case R.id.rl_navigation_title:
                // The title area only closes an open panel, it never opens one.
                if (!titleExpanded)
                    break;
                updateTitleBar(titleExpanded);
                break;
        }
    }


    /**
     * Passing true draws the closed look (white text, down arrow, visible back button, grid
     * hidden, translucent bar) and sets titleExpanded false; passing false draws the open look and
     * sets it true.
     */
    private void updateTitleBar(boolean titleExpanded) {
        tvNavigationTitle.setTextColor(titleExpanded ? 0xffffffff : Color.rgb(0, 0, 0));
        Drawable drawable = titleExpanded ? getResources()
                .getDrawable(R.drawable.icon_arrow_white_down)
                : getResources()
                .getDrawable(R.drawable.icon_arrow_black_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
        ibtnNavigationBarLeft.setImageResource(titleExpanded ? R.drawable.icon_back_white : R.drawable.icon_back);
        ibtnNavigationBarLeft.setVisibility(titleExpanded ? View.VISIBLE : View.GONE);
        ibtnStatisticShare.setImageResource(titleExpanded ? R.drawable.icon_share_white : R.drawable.icon_close_black);
        rlStatisticListScreen.setVisibility(titleExpanded ? View.GONE : View.VISIBLE);
        // Dark status bar icons only while the panel shows its white background.
        ImmersionBar.with(this)
                .statusBarDarkFont(!titleExpanded)
                .init();
        rlStatisticTitle.setBackgroundResource(titleExpanded ? R.color.translucent : R.color.white);
        this.titleExpanded = !titleExpanded;
    }

    /**
     * 记录数据统计页面的点击事件
     */
    private void recordClickEvent(String targetId, String targetName) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_dataStatistics");
        eventInfo.setEventKeyName("数据统计页面");
        eventInfo.setTargetType("btn");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
            eventInfo.setTargetName(targetName);
        }
        // userInfo comes from BaseActivity; without a logged-in user the event is still recorded,
        // just without mobile and id.
        UserInfoBean.UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            eventInfo.setUserMobile(userInfo.getMobile());
            eventInfo.setUserId("" + this.userInfo.getId());
        }
        SHUAApplication.getInstance();
        // Events are queued on the application's static eventInfos list, not sent from here.
        SHUAApplication.eventInfos.add(eventInfo);
    }

    /***
     * 重置分享的图片
     */
    private void resetShareImages() {
        // Needs the permissions checked by BaseActivity; without them nothing is captured.
        if (!checkPermissionsGranted())
            return;
        imagePaths.clear();
        ShareUtil.shareScrollContent(this, scrollView);

    }


    /***
     * 统计页面数据适配器
     */
    public class StatisticsPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        /**
         * Replaced in the constructor by the activity's own fragments list, so both refer to one
         * list.
         */
        List<Fragment> fragments = new ArrayList<>();

        @Override
        public String getPageTitleStr(int position) {
            // Tab strip titles come from tabTitles by position, so it must have at least as many
            // entries as fragments.
            return tabTitles[position];
        }

        public StatisticsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return super.isViewFromObject(view, o);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Each social channel maps to its Umeng platform; SAVE_PHOTO stores the current share
        // picture instead.
        switch (event.getShareChannel()) {
            //微信朋友圈
            case WECHAT_FRIEND:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            //微信
            case WECHAT:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            //QQ
            case QQ:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            //QQ空间
            case QZONE:
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
            //新浪微博
            case SINA:
                shareToPlatform(SHARE_MEDIA.SINA);
                break;
            case SAVE_PHOTO:
                // shareBitmap holds the last picture decoded by loadShareImageFromFile.
                saveBitmap(shareBitmap, false);
                break;
        }
    }

    /**
     * 平台分享
     *
     * @param share_media
     */
    private void shareToPlatform(SHARE_MEDIA share_media) {
        UMShareAPI mUmShareAPI = UMShareAPI.get(this);
        // Qzone shares go through the QQ client, so QQ is the app checked for being installed.
        if(share_media.getName().equals("qzone")){
            if (!mUmShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            //如果未安装对应的应用，则提示
            if (!mUmShareAPI.isInstall(this, share_media)) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }

        // The same bitmap serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(StatisticsActivity.this, shareBitmap);
        image.setThumb(new UMImage(StatisticsActivity.this, shareBitmap));
        new ShareAction(StatisticsActivity.this)
                .withText("示例健身")
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new ShareResultListener(this))
                .share();
    }

    /**
     * Picture for platform shares and saving; set only in loadShareImageFromFile, null before the
     * first share.
     */
    Bitmap shareBitmap=null;

    /**
     * Puts the header in its closed state and resets titleExpanded to false, whatever the state
     * before.
     */
    private void initCollapsedTitleBar() {
        rlStatisticListScreen.setVisibility(View.GONE);
        tvNavigationTitle.setText(sportTypeStr);
        tvNavigationTitle.setTextColor(0xffffffff);
        ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
        titleExpanded = false;
        // The top padding of 54dp plus the status bar height keeps the grid below the title bar
        // that ImmersionBar lays under the status bar.
        gvStatisticListHead.setPadding(DisplayUtils.dpToPx(this, 16.0F),
                DisplayUtils.dpToPx(this, 54.0F) + ImmersionBar.getStatusBarHeight(this),
                DisplayUtils.dpToPx(this, 16.0F),
                DisplayUtils.dpToPx(this, 30.0F));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_white);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
        // Broadcasts the selected type id on the default EventBus; it runs at startup and after
        // each type change.
        EventBus.getDefault().post(new MessageEvent(sportType));
    }

    private void loadShareImageFromFile(){
        // Does nothing until StatisticShareView has reported a picture path.
        if(TextUtils.isEmpty(imagePath))
            return;
        Uri contentUri=null;
        // From Android N a content Uri from FileProvider, under this authority, is used instead of
        // a raw file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(this, "com.telvaro.paobu.fileProvider", new File(imagePath));
        } else {
            contentUri = Uri.fromFile(new File(imagePath));
        }
        if(contentUri!=null){
            Bitmap bitmap=null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentUri);
                // Stored before the share screen opens, so the channel chosen there can share this
                // bitmap.
                shareBitmap=bitmap;
                ShareUtil.startShareActivity(StatisticsActivity.this, bitmap,null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG in external storage and returns the path: paobu_ plus a 14-digit
     * timestamp, or the fixed paobu_tmp.jpg (overwritten each time) when istmp is true.
     */
    public String saveBitmap4(Bitmap bitmap, boolean istmp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");// 设置日期格式
        String path = Environment.getExternalStorageDirectory() + "/"+"paobu"+"_" + (dateFormat.format(new Date())) + ".jpg";
        if (istmp)
            path = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        // A null bitmap gives "" and no file is written.
        if (bitmap == null) {
            return "";
        }
        try {
            FileOutputStream fos = new FileOutputStream(path);
            // JPEG at quality 50 to keep the file small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!istmp){
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + path)));
                // Only non-temporary saves go on imagePaths, which feeds the share picture below.
                imagePaths.add(path);
                // Subtitle is built from the visible tab, e.g. tab 1 (周) gives "我的运动周报".
                shareView = new StatisticShareView(this,sportTypeStr, "我的运动" + tabTitles[statisticTab.getCurrentPosition()] + "报");
                shareView.setListener(new StatisticShareView.Listener() {
                    @Override
                    public void onSuccess(String imagePath) {
                        // The UI changes are posted with runOnUiThread so they run on the main
                        // thread whichever thread calls the listener.
                        StatisticsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlWeightResultProgressbar.setVisibility(View.GONE);
                                StatisticsActivity.this.imagePath=imagePath;
                                loadShareImageFromFile();
                            }
                        });

                    }

                    @Override
                    public void onFail() {
                        StatisticsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlWeightResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                // imagePaths is passed as the same list that resetShareImages clears.
                Info info = new Info();
                info.setContent("hello");
                info.setImageList(imagePaths);
                shareView.setData(info);
                shareView.startDraw();

            }
        } catch (FileNotFoundException e) {
            // If the file cannot be opened the error is only logged, and the path is still
            // returned though no file was written.
            e.printStackTrace();
        }

        return path;
    }
}
