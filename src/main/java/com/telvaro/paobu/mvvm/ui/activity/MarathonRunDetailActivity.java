/*
 * Shows the detail page for one marathon route or scene and starts a run on the connected device
 * from it. The id and type come in through the intent, the view model loads the detail bean, and
 * bindDetail fills the banner, stats, description, route fragment and default sport time. A mode
 * picker switches between the tab pager and a heart-rate panel. In heart-rate panel mode, the
 * user's age, resting heart rate, weight, zone and time are turned into a min/max heart-rate band
 * that is written onto the shared detail bean. Pressing start then goes through a network prompt,
 * a disclaimer and device checks, and hands the bean to DeviceRouteManager. A BleManager connect
 * listener is added in initListeners and removed in onDestroy, and it keeps the band panel in step
 * with the band's connection state.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.manager.BleConnectCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.RHRTestActivity;
import com.telvaro.paobu.adapter.FragmentListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.databinding.MarathonRunDetailBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.ExpandLayout;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.banner.MyBannerAdapter;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.HeartRateInputDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.dialog.WeightInputDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.event.ShowMaskEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.fragment.MarathonRankFragment;
import com.telvaro.paobu.mvvm.ui.fragment.MarathonRouteFragment;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;
import com.telvaro.paobu.sport.SportHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.PickerOptions;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarathonRunDetailActivity extends BaseMvvmActivity<MarathonRunDetailBinding, MarathonRunDetailViewModel> implements BleConnectCallback {
    /**
     * Both stay 0 until initViews reads them from the intent. type picks the duration row (2), the
     * start path (1 skips the Wi-Fi prompt) and the rank fragment's query.
     */
    private int id, type;


    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Kept so bindDetail can push the route list into the first page after the detail loads.
     */
    private MarathonRouteFragment detailFragment;
    /**
     * True while the heart-rate panel replaces the tab pager. It makes start validate body data
     * and compute a heart-rate band, and it makes updateIndicatorVisibility do nothing.
     */
    private boolean heartMode = false;

    /**
     * The extra keys "integer" and "integer2" must match the ones initViews reads back.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, MarathonRunDetailActivity.class);
        intent.putExtra("integer", id);
        intent.putExtra("integer2", type);
        context.startActivity(intent);
    }

    /**
     * Both tab bars are hidden in heart mode. Leaving it calls updateIndicatorVisibility, so the
     * right one of the two bars reappears for the current scroll position.
     */
    public void setHeartMode(boolean heartMode) {
        this.heartMode = heartMode;
        binding.viewPager.setVisibility(heartMode ? View.GONE : View.VISIBLE);
        binding.heartInfo.layoutHeartRate.setVisibility(heartMode ? View.VISIBLE : View.GONE);

        binding.indicator.setVisibility(heartMode ? View.GONE : View.VISIBLE);
        binding.indicatorSecond.setVisibility(View.GONE);
        updateIndicatorVisibility();
    }

    /**
     * Binding the banner to the activity lifecycle lets its 3000 ms auto-loop pause and resume
     * with the screen. Corners are rounded by 12 dp converted to pixels.
     */
    public void initBanner(ArrayList<BannerListInfoBean.BannerInfo> list) {
        binding.banner.addBannerLifecycleObserver(activity).setAdapter(new MyBannerAdapter(activity, list)).setBannerRound(DisplayUtils.dpToPx(activity, 12)).setLoopTime(3000).isAutoLoop(true);
    }

    @Override
    protected void initExtras() {
        // Requests the detail with the id and type fields, so it only gets real values once
        // initViews has read them from the intent. The result arrives through detailLiveData and
        // onDetailLoaded.
        viewModel.loadRunDetail(id, type);
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            // goalText holds the user's age, not a target. The start handler turns it into an
            // estimated maximum as 220 minus this value.
            viewModel.goalText.setValue("" + userInfo.getAge());
            viewModel.weightText.setValue("" + userInfo.getWeight());
            // A missing resting heart rate becomes "--", which the start check treats the same as
            // empty.
            viewModel.restHeartRateText.setValue(userInfo.getRestHeartRate() == null ? "--" : "" + userInfo.getRestHeartRate());
        }

    }

    @Override
    protected void initListeners() {
        // Each scroll re-evaluates which of the two tab bars should show, giving a sticky tab
        // header.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateIndicatorVisibility());
        binding.heartInfo.tvConnect.setOnClickListener(this::openBandSearch);

        // Paired with removeConnectListener in onDestroy so BleManager does not keep calling a
        // destroyed activity.
        BleManager.getInstance().addConnectListener(this);

        binding.setClickHandler(this::onViewClick);
        binding.heartInfo.setDataClickHandler(this::onDataItemClick);
        viewModel.detailLiveData.observe(this, this::onDetailLoaded);


    }

    /**
     * Both launchers are registered in initViews. AndroidX requires registration before the
     * activity is started, so they must not be created lazily in click handlers.
     */
    private ActivityResultLauncher<Intent> rhrLauncher;
    private ActivityResultLauncher<Intent> sportTimeLauncher;

    @Override
    protected void initViews() {

        registerResultLaunchers();

        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.detail_tabs));


        // Read before initViewPager because the rank fragment is created with id and type.
        id = getIntent().getIntExtra("integer", 0);
        type = getIntent().getIntExtra("integer2", 0);
        binding.tvDuration.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.tvDurationTxt.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Shows the view model's initial mode label until the user picks one in the mode picker.
        binding.tvMode.setText(viewModel.modeText.getValue());
        initViewPager();
        initTabIndicator(binding.indicator, tabs);
        initTabIndicator(binding.indicatorSecond, tabs);

        // If a band is already connected when the page opens, the connected panel shows right
        // away, because the listener only reports later changes.
        if (BleManager.getInstance().getCurrentBand() != null) {
            binding.heartInfo.layoutDisconnected.setVisibility(View.GONE);
            binding.heartInfo.layoutConnected.setVisibility(View.VISIBLE);
            binding.heartInfo.tvBandName.setText(BleManager.getInstance().getCurrentBand().rawName);
        }

        // The status dot sits in the connected panel, so it is set once to the connected colour
        // and label.
        binding.heartInfo.dotView.setDotColor(getColor(R.color.color_3ad977), "已连接");

    }

    private void registerResultLaunchers() {
        rhrLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRhrResult
        );

        sportTimeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSportTimeResult
        );
    }

    /**
     * Builds one tab bar. It is called twice with the same titles: once for the in-content bar and
     * once for the pinned copy. Both are bound to the same ViewPager so they follow swipes.
     */
    private void initTabIndicator(MagicIndicator indicator, List<String> tabTitles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A zero-height line hides the sliding indicator. Selection is shown only by the
                // title background swap below.
                linePagerIndicator.setLineHeight(0);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title, null);
                TextView tv = view.findViewById(R.id.tv);
                // Guards against an index beyond the titles list, which leaves the title blank
                // instead of throwing.
                if (tabTitles.size() > index) {
                    tv.setText(tabTitles.get(index));
                }
                simplePagerTitleView.setContentView(view);
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setBackgroundResource(R.drawable.shape_round_white_8cornor);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setBackgroundResource(R.drawable.common_trans);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {


                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tab tap updates both bars directly, so the hidden copy shows the same
                // selection when it becomes visible. It then switches the page, has the pager
                // recompute its height for the new page, and posts RefreshListEvent so list pages
                // can refresh.
                simplePagerTitleView.setOnClickListener(view1 -> {
                    binding.indicator.onPageSelected(index);
                    binding.indicator.onPageScrolled(index, 0, 0);
                    binding.indicatorSecond.onPageSelected(index);
                    binding.indicatorSecond.onPageScrolled(index, 0, 0);
                    binding.viewPager.setCurrentItem(index);
                    binding.viewPager.resetHeight(0);
                    EventBus.getDefault().post(new RefreshListEvent());
                });
                return simplePagerTitleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, binding.viewPager);
    }

    /**
     * Page 0 is the route page that bindDetail fills later; page 1 is the ranking for this id and
     * type.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        detailFragment = new MarathonRouteFragment();
        fragments.add(detailFragment);
        fragments.add(MarathonRankFragment.newInstance(id, type));

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so the route page's data from bindDetail is not
        // lost when the user swipes to the ranking.
        binding.viewPager.setOffscreenPageLimit(2);

        // 添加页面切换监听器
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 通知ViewPager重新计算高度
                binding.viewPager.resetHeight(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Swaps the in-content tab bar for the pinned copy once the scroll offset reaches the bar's
     * top. For example, with the bar at top 600 px, scrollY 599 shows the original and scrollY 600
     * shows the pinned one.
     */
    private void updateIndicatorVisibility() {

        if (heartMode) {
            return;
        }
        int top = binding.indicator.getTop(); // indicator 在父布局中的顶部坐标
        int scrollY = binding.scrollView.getScrollY(); // 当前滚动偏移量

        if (scrollY >= top) {
            // 当滚动距离 >= indicator 的 top 时，显示顶部 indicator（已滚到 indicator 位置）
            binding.indicatorSecond.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the original bar's space in the layout. Its top,
            // and with it the switch point, stays fixed, and the content does not jump when the
            // pinned copy appears.
            binding.indicator.setVisibility(View.INVISIBLE);
        } else {
            // 否则显示原始 indicator
            binding.indicatorSecond.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        if (event == null) {
            return;
        }
        // Only a connect event for a device flagged isOther that is not a treadmill is rejected.
        // The posted FinishActionEvent with code 1 also closes this page through
        // onFinishActionEvent, and the sport is stopped.
        if (event.isConnected) {
            if (event.device != null && event.device.isOther && event.device.type != ShDeviceType.treadmill) {
                ToastUtils.showLongText("当前设备不支持该运动");
                EventBus.getDefault().post(new FinishActionEvent(1));
                SportHelper.stop();
            }
        }
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        // Only code 1 closes this page; other codes are ignored here.
        if (event != null && event.code == 1) {
            finish();
        }
    }

    @Subscribe
    public void onShowMaskEvent(ShowMaskEvent event) {
        if (event == null) {
            return;
        }
        binding.viewMask.setVisibility(event.isShow ? View.VISIBLE : View.GONE);
        // The status bar colour follows the mask so the bar is darkened together with the content.
        ImmersionBar.with(activity).statusBarColor(event.isShow ? R.color.bike_black_1 : R.color.translucent).init();
    }

    /**
     * Saving a number stores it and persists the profile. Cancelling either prompts the user to
     * connect a band or launches the resting-heart-rate test, depending on whether
     * SHUAApplication.treadmillName is empty.
     */
    public void showRhrInputDialog() {
        HeartRateInputDialog.showSaveDialog(activity, "", new HeartRateInputDialog.HeartRateInputListener() {
            @Override
            public void onSave(String content) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    // Non-numeric input throws here and is caught below, so the stored value stays
                    // unchanged.
                    int rhr = Integer.parseInt(content);
                    viewModel.restHeartRateText.setValue(rhr + "");
                    viewModel.saveUserProfile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                if (TextUtils.isEmpty(SHUAApplication.treadmillName)) {
                    NewSportTipDialog.show(activity, "提示",
                            "心率臂带未连接，请先连接心率臂带后再检测",
                            "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // The input dialog is queued to reopen 1500 ms later while the
                                    // search screen opens, whatever the search does. The Handler
                                    // is created on the calling thread's looper.
                                    new Handler().postDelayed(this::reopenRhrDialog, 1500);
                                    AutoSearchActivity.startWithType(activity, 1000);
                                }

                                @Override
                                public void onCancel() {
                                    DialogHelper.handleCancel(this);
                                }

                                private void reopenRhrDialog() {
                                    showRhrInputDialog();
                                }
                            });
                } else {
                    // The result comes back through rhrLauncher to onRhrResult, which stores the
                    // measured value.
                    Intent intent = new Intent(activity, RHRTestActivity.class);
                    intent.putExtra("boolean", true);
                    rhrLauncher.launch(intent);
                }
            }
        });
    }

    private void openBandSearch(View view) {
        AutoSearchActivity.startWithType(this, 1000);
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The arrows step the banner one item forward or back from its current position.
                binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
                break;
            case R.id.iv_left:
                binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1);
                break;
            case R.id.tv_mode:
                new SingleColumnWheelDialog(activity).showDialog().setHeaderTitle("运动模式")
                        .setData(PickerOptions.getWorkoutModes(), viewModel.modeText.getValue())
                        .setCallback(this::onModeSelected);
                break;
            case R.id.tv_start:
                if (heartMode) {
                    // Start in heart mode needs age, resting heart rate, zone, weight and sport
                    // time (remarkText). A "--" zone or resting heart rate counts as missing.
                    if (TextUtils.isEmpty(viewModel.goalText.getValue()) || TextUtils.isEmpty(viewModel.restHeartRateText.getValue()) || TextUtils.isEmpty(viewModel.titleText.getValue()) || "--".equals(viewModel.titleText.getValue()) || TextUtils.isEmpty(viewModel.weightText.getValue())
                            || "--".equals(viewModel.restHeartRateText.getValue()) || TextUtils.isEmpty(viewModel.remarkText.getValue())) {
                        NewSportTipDialog.show(this, "提示", "为确保运动数据准确\n请填写真实的身体数据", "确定", "", 1);
                        return;
                    }
                    // The maximum heart rate is estimated as 220 minus age. The band is then ratio
                    // × (max − resting) + resting. For example, age 30 gives 190, and with resting
                    // 60 and the 0.6–0.7 zone, min = round(0.6 × 130 + 60) = 138 and max =
                    // round(0.7 × 130 + 60) = 151.
                    float goal = 220 - Integer.parseInt(viewModel.goalText.getValue());
                    int rhr = Integer.parseInt(viewModel.restHeartRateText.getValue());
                    float higher = viewModel.upperRatio.getValue();
                    float lower = viewModel.lowerRatio.getValue();

                    // The values are written straight into the bean held by detailLiveData, the
                    // same object showDisclaimerAndStart later passes to DeviceRouteManager. No
                    // LiveData update is emitted.
                    if (viewModel.detailLiveData.getValue() != null) {
                        viewModel.detailLiveData.getValue().isHeartMode = true;
                        viewModel.detailLiveData.getValue().maxHeartRate = Math.round(higher * (goal - rhr) + rhr);
                        viewModel.detailLiveData.getValue().minHeartRate = Math.round(lower * (goal - rhr) + rhr);

                        // stepCount holds the chosen sport time, set by bindDetail or by
                        // SetMarathonTimeActivity.
                        viewModel.detailLiveData.getValue().motionTime = viewModel.stepCount.getValue();
                        viewModel.detailLiveData.getValue().selectHeartRateZone = heartRateZone;
                    }
                } else {
                    if (viewModel.detailLiveData.getValue() != null) {
                        viewModel.detailLiveData.getValue().isHeartMode = false;
                    }
                }
                // Type 1 never asks about mobile data. For other types, a non-Wi-Fi connection
                // needs consent before starting, since video is streamed.
                if (type == 1) {
                    showDisclaimerAndStart(false);
                } else if (!NetworkUtils2.hasWifiTransport(activity)) {
                    NewSportTipDialog.show(activity, "提示",
                            "视频文件较大，当前非Wi-Fi网络 是否允许使用流量播放？",
                            "允许", "取消", 17,
                            new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    showDisclaimerAndStart(true);
                                }

                                @Override
                                public void onCancel() {
                                    DialogHelper.handleCancel(this);
                                }
                            });
                } else {
                    showDisclaimerAndStart(true);
                }
                break;
        }
    }

    /**
     * Index of the chosen target zone in PickerOptions.getHeartRateZones(). It is 0 until the user
     * picks one and is copied into selectHeartRateZone on start.
     */
    int heartRateZone;

    private void onModeSelected(String value, int index) {
        viewModel.modeText.setValue(value);
        binding.tvMode.setText(viewModel.modeText.getValue());
        // Heart mode is on only when the chosen label exactly matches the heart-rate mode string;
        // any other mode shows the tab pager.
        setHeartMode("心率模式".equals(value));
    }

    private void onDataItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_age:
                // The picker's initial date falls back from the view model's birthday to the
                // profile's birthday and then to today.
                String birthday = viewModel.birthdayText.getValue();
                if (CommonUtils2.isNullOrEmpty(birthday)) {
                    birthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                    if (SHUAApplication.getUserInfo() != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.getUserInfo().getBirthday())) {
                        birthday = SHUAApplication.getUserInfo().getBirthday();
                    }

                }
                // A value shorter than 5 characters is treated as a bare year. For example, "1990"
                // becomes "1990-01-01" so that month and day can be parsed.
                if (birthday.length() < 5) {
                    birthday = birthday + "-01-01";
                }
                BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(activity);
                birthdayPickerDialog.setCallback(this::onBirthdaySelected);
                birthdayPickerDialog.setDate(CommonUtils2.parseYear(birthday), CommonUtils2.parseMonth(birthday), CommonUtils2.parseDay(birthday));
                birthdayPickerDialog.show();
                break;
            case R.id.tv_rhr:
                showRhrInputDialog();
                break;
            case R.id.tv_weight:
                WeightInputDialog.showWeightInput(activity, "" + viewModel.weightText.getValue(), this::onWeightSelected);
                break;
            case R.id.tv_taget:
                showTargetHeartRatePicker();
                break;
            case R.id.tv_sport_time:

                Intent intent = new Intent(activity, SetMarathonTimeActivity.class);
                // The current sport time is passed in under "integer", and onSportTimeResult reads
                // the new one back under the same key.
                intent.putExtra("integer", viewModel.stepCount.getValue());
                sportTimeLauncher.launch(intent);

                break;
        }
    }

    private void onBirthdaySelected(String year, String month, String day) {
        String birth = year + "-" + month + "-" + day;
        // The age derived from the picked date goes into goalText, which feeds the 220-minus-age
        // estimate on start.
        int age = DateUtils.getAge(birth);
        viewModel.birthdayText.setValue(birth);
        viewModel.goalText.setValue(age + "");

        viewModel.saveUserProfile();
    }

    private void onWeightSelected(String value) {
        try {
            viewModel.weightText.setValue(value);
            viewModel.saveUserProfile();
        } catch (Exception ignored) {
        }
    }

    private void onDetailLoaded(MarathonRunDetailBean bean) {
        bindDetail(bean);
    }

    /**
     * Nothing happens when the test screen returns without data. Otherwise the "string" extra is
     * shown, cached in preferences under key_rhr_value, and saved to the profile.
     */
    private void onRhrResult(ActivityResult result) {
        if (result.getData() != null) {
            String s = result.getData().getStringExtra("string");
            viewModel.restHeartRateText.setValue(s);
            PreferenceUtils.putString(activity, "key_rhr_value", s);
            viewModel.saveUserProfile();
        }
    }

    private void onSportTimeResult(ActivityResult result) {
        if (result.getData() != null) {
            // A missing extra reads as 0. remarkText is refreshed so the shown time matches
            // stepCount.
            int s = result.getData().getIntExtra("integer", 0);
            viewModel.stepCount.setValue(s);
            viewModel.remarkText.setValue("" + FormatUtils.formatDuration(s));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_run_detail;
    }


    /**
     * Runs on each detailLiveData emission. A null bean leaves the page as it is.
     */
    private void bindDetail(MarathonRunDetailBean bean) {
        if (bean == null) {
            return;
        }
        viewModel.collectedState.setValue(bean.isCollect == 1);
        if (bean.coverListArr != null) {
            ArrayList<BannerListInfoBean.BannerInfo> list = new ArrayList<>();

            for (String url : bean.coverListArr) {
                BannerListInfoBean.BannerInfo info = new BannerListInfoBean.BannerInfo();
                info.setImageUrl(url);
                list.add(info);
            }
            initBanner(list);
        }
        // Sets the default sport time from the route type: "1" → 9000, "2" → 4500, "3" or empty →
        // 2400. Any other non-empty type keeps the previous stepCount.
        if (!TextUtils.isEmpty(bean.type)) {
            switch (bean.type) {
                case "1":
                    viewModel.stepCount.setValue(9000);
                    break;
                case "2":
                    viewModel.stepCount.setValue(4500);

                    break;
                case "3":
                    viewModel.stepCount.setValue(2400);
                    break;
            }
        } else {
            viewModel.stepCount.setValue(2400);
        }
        // A null stepCount is formatted as 0 rather than unboxed.
        viewModel.remarkText.setValue(FormatUtils.formatDuration(viewModel.stepCount.getValue() == null ? 0 : viewModel.stepCount.getValue()));

        binding.tvTitle.setText(bean.name);
        GlideHelper2.loadEncodedUrl(activity, bean.tagImage, binding.ivTag);
        // Shows distance divided by 1000. A whole result is printed as an int (21000 → "21");
        // otherwise MathUtils.floatScaleStr formats it with 4 as its first argument.
        binding.tvDistance.setText((MathUtils.isThisFloatInt(bean.distance / 1000.0F) ? ((int) (bean.distance / 1000.0F)) : MathUtils.floatScaleStr(4, bean.distance / 1000.0F)) + "");
        // The calorie range is cast to int, which drops the fraction (120.7 → 120).
        binding.tvCalorie.setText((int) bean.calorie1 + "-" + (int) bean.calorie2);
        binding.tvDes.setNeverExpand(true);
        // The description never expands; tapping it opens the suggestion page with the bean's id
        // and type2.
        binding.tvDes.setContent(TextUtils.isEmpty(bean.tipSimple) ? "--" : bean.tipSimple, new ExpandLayout.OnExpandStateChangeListener() {
            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }

            @Override
            public void onClick() {
                MarathonSuggestAndAttentionActivity.launch(activity, bean.id + "", bean.type2);
            }
        });
        if (detailFragment != null) {
            detailFragment.setRouteList(bean.addressDetails);

        }

        // Only type 2 shows a duration. A null longTime shows "--".
        if (type == 2) {
            binding.tvDuration.setText(bean.longTime == null ? "--" : FormatUtils.formatDuration(bean.longTime));
            binding.tvDuration.setVisibility(View.VISIBLE);
            binding.tvDurationTxt.setVisibility(View.VISIBLE);
        } else {
            binding.tvDuration.setVisibility(View.GONE);
            binding.tvDurationTxt.setVisibility(View.GONE);
        }
        binding.tvDes.setOnClickListener(v -> onSuggestionClick(bean, v));
    }

    private void onSuggestionClick(MarathonRunDetailBean bean, View v) {
        MarathonSuggestAndAttentionActivity.launch(activity, bean.id + "", bean.type2);
    }

    /**
     * If no zone has been chosen yet, the wheel starts on the first zone label.
     */
    private void showTargetHeartRatePicker() {
        new SingleColumnWheelDialog(activity).showDialog()
                .setHeaderTitle("选择目标心率")
                .setData(PickerOptions.getHeartRateZones(),
                        TextUtils.isEmpty(viewModel.titleText.getValue()) ? "热身放松区 50%-60%" : viewModel.titleText.getValue())
                .setCallback(this::onTargetHeartRateSelected);
    }

    private void onTargetHeartRateSelected(String value, int index) {
        viewModel.titleText.setValue(value);
        viewModel.titleText.setValue(value);
        heartRateZone = index;
        // Each zone index i from 0 to 4 maps to ratios 0.5 + 0.1·i and 0.6 + 0.1·i. For example,
        // index 2 gives 0.7–0.8. Any other index leaves the previous ratios in place.
        switch (index) {
            case 0:
                viewModel.lowerRatio.setValue(0.5f);
                viewModel.upperRatio.setValue(0.6f);
                break;
            case 1:
                viewModel.lowerRatio.setValue(0.6f);
                viewModel.upperRatio.setValue(0.7f);
                break;
            case 2:
                viewModel.lowerRatio.setValue(0.7f);
                viewModel.upperRatio.setValue(0.8f);
                break;
            case 3:
                viewModel.lowerRatio.setValue(0.8f);
                viewModel.upperRatio.setValue(0.9f);
                break;
            case 4:
                viewModel.lowerRatio.setValue(0.9f);
                viewModel.upperRatio.setValue(1.0f);
                break;
        }

    }


    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(ShDevice bleDevice, BleException exception) {

    }

    @Override
    public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
        if (bleDevice == null) return;

        // Only BLE 4 devices count as the heart-rate band here; other connections leave the panel
        // unchanged.
        if (bleDevice.isBle4) {
            binding.heartInfo.layoutConnected.setVisibility(View.VISIBLE);

            binding.heartInfo.layoutDisconnected.setVisibility(View.GONE);
            binding.heartInfo.tvBandName.setText(bleDevice.rawName);
        }

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
        if (device == null) return;
        // Mirrors onConnectSuccess: only a BLE 4 device going away shows the disconnected panel
        // again.
        if (device.isBle4) {
            binding.heartInfo.layoutConnected.setVisibility(View.GONE);

            binding.heartInfo.layoutDisconnected.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the listener added in initListeners.
        BleManager.getInstance().removeConnectListener(this);
    }


    /**
     * Heart mode refuses to start without a band. After the disclaimer is accepted, a missing
     * device opens the search screen instead of starting. The flag is true on every path where
     * type is not 1, so those start as MARATHON_SCENE and type 1 starts as MARATHON_ROUTER.
     */
    private void showDisclaimerAndStart(boolean ignoreNetwork) {
        if (heartMode && BleManager.getInstance().getCurrentBand() == null) {
            showToast("心率臂带未连接");
            return;
        }
        NewSportTipDialog.show(activity, "免责声明", "马拉松运动属于高强度运动。若有心脏相关疾病，不建议进行剧烈运动，如若因自身原因导致运动中出现问题，示例科技集团不承担任何法律责任以及由此引发的任何赔偿或者补偿。",
                "已知晓并同意", "取消", true, false, true, new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                if (BleManager.getInstance().getCurrentDevice() == null) {
                    AutoSearchActivity.start(activity);
                    showToast("请检查设备是否休眠或者已被连接");
                } else {
                    // Passes the detail bean with any heart-mode fields set by the start handler,
                    // plus the fixed byte value −15.
                    DeviceRouteManager.getInstance().startSport(MarathonRunDetailActivity.this, viewModel.detailLiveData.getValue(), (byte) -15,
                            ignoreNetwork ? DeviceRouteManager.GoToRunningType.MARATHON_SCENE : DeviceRouteManager.GoToRunningType.MARATHON_ROUTER);
                }

            }

            @Override
            public void onCancel() {
                DialogHelper.handleCancel(this);
            }
        });
    }


}
