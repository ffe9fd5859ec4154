/*
 * Runs the home screen: it binds fragment_main_new, starts the banner, course and menu loads once
 * the view exists, and reloads statistics on every resume. Each result comes back through a
 * LiveData observer registered in initListeners, which casts the ApiResult response to the
 * matching MobBaseEntity type and fills the banner, one of the two course pagers, the menu pager
 * or the four daily figures. Layout clicks reach HomeClickHandler through binding variable 2. For
 * a new user, a five-step overlay guide is chained through HomeGuideStep and SkipClickListener,
 * which use guideController and showGuide through static package accessors. Card heights are
 * computed into fields before a course adapter is filled, because the adapter reads those fields
 * when it binds.
 */
package com.telvaro.paobu.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.bumptech.glide.Glide;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.SportRecordListActivity;
import com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity;
import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.activity.databinding.RecentCourseListActivity;
import com.telvaro.paobu.activity.databinding.ShuaNewsActivity;
import com.telvaro.paobu.adapter.MenuAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HomeCourseDataList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.NewMainFragmentViewModel;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.main.model.StepUploadViewModel;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.databinding.BaseFragment;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentMainNewBinding;
import com.telvaro.paobu.databinding.HomeCourseTypeItemBinding;
import com.telvaro.paobu.databinding.ItemSportHotListBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.banner.Banner;
import com.telvaro.paobu.defineView.banner.BannerMainAdapter;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.AddWechatQrcodeDetailActivity;
import com.telvaro.paobu.mvvm.ui.activity.AiBaseInfoActivity;
import com.telvaro.paobu.mvvm.ui.activity.AiMakePlanActivity;
import com.telvaro.paobu.mvvm.ui.activity.InstallVideoListActivity;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.social.match.CompetitionActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.EventBus;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import app.common.EventTracker;

/**
 * 首页页面
 */
public class MainHomeFragment extends BaseFragment {

    private static final Log LOG = LogFactory.getLog(MainHomeFragment.class);
    /**
     * Obtained in initData2; getBindingConfig binds it as variable 18, and every data load goes
     * through its request object.
     */
    private NewMainFragmentViewModel viewModel;
    /**
     * Stays null until initViews runs in onViewCreated, which is why onResume checks it before
     * styling the status bar.
     */
    private FragmentMainNewBinding binding;
    /**
     * Data behind the current slides; onBannerClick indexes it by slide position, so it must keep
     * the order used for bindSlideData.
     */
    private ArrayList<BannerListInfoBean.BannerInfo> bannerList;
    private BannerMainAdapter bannerAdapter;
    private MenuAdapter menuAdapter;
    private HomeCourseTypeAdapter homeCourseAdapter;
    private HomeCourseTypeAdapter dorroriaCourseAdapter;
    /**
     * The guide now on screen, or null; guide steps dismiss and clear it before the next step or
     * the end of the guide.
     */
    private Guide guideController;
    private List<GoSportIndexEvent.SportTypeIndex> sportTypes;

    /**
     * Pixel heights written by computeCardHeights before each replaceItems call and read by
     * HomeCourseTypeAdapter.bindItem; both are 0 until their first load.
     */
    private int normalCardHeight;
    private int dorroriaCardHeight;

    /**
     * Created in initViews and scoped to the fragment; onResume asks it to upload steps.
     */
    StepUploadViewModel stepUploadViewModel;

    /**
     * Click callbacks the layout reaches through the handler variable; most log an analytics event
     * and then open a screen.
     */
    public class HomeClickHandler {

        public MutableLiveData<Integer> clickEvent = new SingleMutableLiveData<>();

        public void onHotCourseClick(View view) {
            EventTracker.trackContentClick("", "course", "0", "hotCourse", "热门课程", "", "");
            HotCourseListActivity.start(requireActivity(), (byte) -1);
        }

        public void onBluetoothClick(View view) {
            AnalyticsUtils.logEvent(getContext(), TrackEvents.homeDeviceClick);
            BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // A device with no Bluetooth adapter returns null here; that case and a disabled
            // adapter both show a toast and stop before the device page opens.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                ToastUtils.showShortText("蓝牙未打开");
                return;
            }
            Intent intent = new Intent(requireActivity(), ContainerActivity.class);
            // The extra names the fragment that ContainerActivity is asked to load.
            intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
            startActivity(intent);
        }

        public void onNewsClick(View view) {
            AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeNewsClick);
            Intent intent = new Intent(getActivity(), ShuaNewsActivity.class);
            startActivity(intent);
        }

        public void onRecentCourseClick(View view) {
            AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeRecentlyExerciseClick);
            RecentCourseListActivity.start(requireActivity(), (byte) -1);
            SHUAApplication.getInstance().matchSmartDevice("SH-t390-");
        }

        public void onScanClick(View view) {
            ScanConnectActivity.start(requireActivity());
            AnalyticsUtils.logEvent(getContext(), TrackEvents.homeSweepClick);
        }

        public void onSearchClick(View view) {
            DeepLinkRouter.openHotWordSearch(requireActivity());
        }

        public void onRecordClick(View view) {
            Intent intent = new Intent(getActivity(), SportRecordListActivity.class);
            startActivity(intent);
        }

        //创建训练计划
        public void onCreatePlanClick(View view) {

            //清理原始缓存
            AiPlanInfoManager.getInstance().reset();
            //判断有没有已保存训练计划
            if(SHUAApplication.getUserInfo() != null && SHUAApplication.getUserInfo().hasCreatePlan){
                // The manager was reset just above, so this flag and the screen opened next agree:
                // users with a saved plan go straight to editing it.
                AiPlanInfoManager.getInstance().hasCreatePlan = true;
                AiMakePlanActivity.startEdit(requireContext());
            } else {
                // Also reached when getUserInfo() is null, so a user with no loaded info starts
                // with the base-info screen.
                AiPlanInfoManager.getInstance().hasCreatePlan = false;
                AiBaseInfoActivity.start(requireContext());
            }
        }
    }

    /**
     * Guide step that returns its constructor values from getAnchor, getFitPosition, getXOffset and
     * getYOffset. Subclasses supply onClick, which getView uses as the click listener of the view it builds.
     */
    public abstract class AnchorGuideStep implements Component, View.OnClickListener {

        private int fitPosition;
        private int anchor;
        private int xOffset;
        private int yOffset;

        public AnchorGuideStep(int fitPosition, int anchor, int xOffset, int yOffset) {
            this.fitPosition = fitPosition;
            this.anchor = anchor;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        public int getAnchor() {
            return anchor;
        }

        @Override
        public int getFitPosition() {
            return fitPosition;
        }

        @Override
        public int getXOffset() {
            return xOffset;
        }

        @Override
        public int getYOffset() {
            return yOffset;
        }

        @Override
        public View getView(LayoutInflater inflater) {
            TextView textView = new TextView(inflater.getContext());
            // Fallback view that shows the anchor number; HomeGuideStep overrides this to inflate
            // real guide layouts.
            textView.setText("测试引导" + getAnchor());
            textView.setOnClickListener(this);
            return textView;
        }
    }

    // Accessors used by the guide step classes of this package
    static Guide getGuideController(MainHomeFragment fragment) {
        // Static and package-visible because HomeGuideStep and SkipClickListener are separate
        // classes that cannot read the private field.
        return fragment.guideController;
    }

    static void setGuideController(MainHomeFragment fragment, Guide controller) {
        fragment.guideController = controller;
    }

    /**
     * Reaches the private showGuide, which builds a new Guide, stores it in guideController and
     * shows it.
     */
    static void showGuideOf(MainHomeFragment fragment, int index) {
        fragment.showGuide(index);
    }

    /**
     * Shows guide step 0 to 4 over its anchor view. Any other index keeps ivScan, a zero corner
     * radius and padding, and type 1.
     */
    private void showGuide(int index) {
        // HomeGuideStep computes getAnchor, getFitPosition, getXOffset and getYOffset from the index, so those methods do not
        // return the other constructor values.
        HomeGuideStep step2 = new HomeGuideStep(this, 48, 4, 0, 0, index);
        GuideBuilder builder2 = new GuideBuilder();
        View anchor= binding.ivScan;
        // Both start at 0 dp, so an index outside 0 to 4 gets a highlight with no padding and
        // square corners.
        int padding = DisplayUtils.dpToPx(requireContext(), 0);
        int corner = DisplayUtils.dpToPx(requireContext(), 0);
        int type = 1;
        // Steps 0 and 1 highlight small icons with style 1 and 13 dp padding; steps 2 to 4 use
        // style 0 with rounded corners, e.g. step 3 outlines llRecent with a 20 dp corner and 13
        // dp padding.
        switch (index) {
            case 0:
                anchor = binding.ivScan;
                padding = DisplayUtils.dpToPx(requireContext(), 13);
                break;
            case 1:
                padding = DisplayUtils.dpToPx(requireContext(), 13);
                anchor = binding.ivDevice;
                break;
            case 2:
                type = 0;
                anchor = binding.llTodayData;
                corner = DisplayUtils.dpToPx(requireContext(), 12);
                break;
            case 3:
                type = 0;
                anchor = binding.llRecent;
                corner = DisplayUtils.dpToPx(requireContext(), 20);
                padding = DisplayUtils.dpToPx(requireContext(), 13);
                break;
            case 4:
                padding = DisplayUtils.dpToPx(requireContext(), 5);
                anchor = binding.recyclerViewSportType;
                corner = DisplayUtils.dpToPx(requireContext(), 26);
                type = 0;
                break;
        }
        // With auto-dismiss off, only a step's next or skip button removes the overlay, so those
        // handlers must call dismiss themselves; alpha 150 sets the dimming layer.
        guideController = builder2.setTargetView(anchor).setAlpha(150).addComponent(step2)
                .setAutoDismiss(false)
                .setEnterAnimationId(R.animator.guid_in).setHighTargetGraphStyle(type).setHighTargetCorner(corner).setHighTargetPadding(padding).createGuide();
        // Needs the fragment attached, since requireActivity throws IllegalStateException
        // otherwise, including when the delayed first step runs.
        guideController.show(requireActivity());
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // createClickHandler is called here, so a subclass that overrides it supplies the handler
        // the layout's clicks reach.
        return new DataBindingConfig(R.layout.fragment_main_new, 18, viewModel)
                .addBindingValue(2, createClickHandler());
    }

    /**
     * The handler bound as variable 2 (handler) of fragment_main_new.
     */
    protected HomeClickHandler createClickHandler() {
        return new HomeClickHandler();
    }

    @Override
    protected void initData2() {
        // Fragment-scoped view model; its request object issues every load this class observes.
        viewModel = getFragmentViewModel(NewMainFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews reads the binding first, so it has to run after the base class has created it.
        initViews();
    }

    private void initViews() {
        binding = (FragmentMainNewBinding) getBinding();
        // The fragment is the owner, so this view model outlives the view and is kept across view
        // recreation.
        stepUploadViewModel = new ViewModelProvider(this).get(StepUploadViewModel.class);

        // The order matters: the adapters created in initLayouts must exist before initListeners
        // observes LiveData that may already hold data, and initData starts the loads last.
        initLayouts();
        initListeners();
        initData();

        ToastUtils.setDebug(true);

        // The guide is marked as shown just before showGuide(0) runs.
        if (SHUAApplication.getInstance().isNewUser()) {
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // first guide step is built there 50 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SHUAApplication.getInstance().markGuideShown();
                    showGuide(0);
                }
            }, 50);
        }
    }

    private void initData() {
        // The four requests start together and report back through the observers set in
        // initListeners, in whatever order they finish.
        viewModel.request.loadBanners();
        viewModel.request.loadRecommendedCourses();
        viewModel.request.loadFeaturedCourses();
        viewModel.request.loadMenu();
    }

    private void initBanner() {
        // Called from onBannerLoaded, so each banner response creates a fresh adapter and applies
        // these banner settings again.
        bannerAdapter = new BannerMainAdapter(requireActivity(), binding.banner, null);
        binding.banner.setNormalPaddingModel();
        binding.banner.setCanSlideLeft(true);
        binding.banner.setShowDot(true);
        binding.banner.setDotResId(R.drawable.bg_banner_black_30_point, R.drawable.bg_banner_gray_d4_point);
        binding.banner.setAdapter(bannerAdapter);
    }

    /**
     * Both course lists scroll horizontally. The dorroria adapter reads dorroriaCardHeight and the
     * other reads normalCardHeight.
     */
    private void initCourseLists() {
        // The false and true flags decide which height field a card reads and how its inner course
        // list handles clicks.
        homeCourseAdapter = new HomeCourseTypeAdapter(requireActivity(), false);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewCourse.setLayoutManager(manager);
        // PagerSnapHelper settles each fling on a single card.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewCourse);
        binding.recyclerViewCourse.setAdapter(homeCourseAdapter);

        dorroriaCourseAdapter = new HomeCourseTypeAdapter(requireActivity(), true);
        LinearLayoutManager manager2 = new LinearLayoutManager(requireActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewDorroria.setLayoutManager(manager2);
        // A second helper is needed because one SnapHelper attaches to only one RecyclerView at a
        // time.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerViewDorroria);
        binding.recyclerViewDorroria.setAdapter(dorroriaCourseAdapter);
    }

    private void initListeners() {
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            // Half the header height in pixels, cached on the first scroll; it stays 0 and is read
            // again while the header has not been measured.
            private int halfHeight = 0;
            // Records that the toolbar is already opaque white, so the else branch sets the colour
            // once per crossing instead of on every scroll event.
            private boolean titleWhite = false;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                if (halfHeight == 0) {
                    halfHeight = binding.rlTopBg.getHeight() / 2;
                }
                if (halfHeight != 0) {
                    if (scrollY <= halfHeight) {
                        titleWhite = false;
                        // Alpha grows linearly from 0 at the top to 255 at the halfway point, e.g.
                        // halfHeight 300 and scrollY 150 give 127.
                        int tAlpha = (int) ((scrollY * 1.0f / halfHeight) * 255);
                        binding.toolbar.setBackgroundColor(Color.argb(tAlpha, 255, 255, 255));
                    } else if (!titleWhite) {
                        titleWhite = true;
                        binding.toolbar.setBackgroundColor(Color.WHITE);
                    }
                }
            }
        });
        // Observers use the binding's lifecycle owner, so LiveData delivers results only while
        // that owner is active.
        viewModel.request.getStatisticsLiveData().observe(getBinding().getLifecycleOwner(), (result) -> onStatisticLoaded(result));
        viewModel.request.getBannersLiveData().observe(getBinding().getLifecycleOwner(), (result) -> onBannerLoaded(result));
        viewModel.request.getRecommendedCoursesLiveData().observe(getBinding().getLifecycleOwner(), (result) -> onHomeCourseLoaded(result));
        // The home-course LiveData feeds the dorroria pager; the recommended courses above feed
        // the normal pager.
        viewModel.request.getHomeCourseLiveData().observe(getBinding().getLifecycleOwner(), (result) -> onDorroriaCourseLoaded(result));
        viewModel.request.getMenuLiveData().observe(getBinding().getLifecycleOwner(), (result) -> onMenuLoaded(result));

        // The three page indicators follow the first visible menu page once scrolling stops.
        binding.recyclerViewSportType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager)binding.recyclerViewSportType.getLayoutManager();
                    // NO_POSITION (-1) when nothing is visible, and any position above 2 also
                    // hides all three indicators.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    LogUtils.info(tag, "当前的滑动位置为：" + firstVisibleItemPosition);
                    binding.viewPage1.setVisibility(firstVisibleItemPosition == 0 ? View.VISIBLE : View.INVISIBLE);
                    binding.viewPage2.setVisibility(firstVisibleItemPosition == 1 ? View.VISIBLE : View.INVISIBLE);
                    binding.viewPage3.setVisibility(firstVisibleItemPosition == 2 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    private void initSportTypeList() {
        menuAdapter = new MenuAdapter(requireActivity());
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewSportType.setLayoutManager(manager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewSportType);
        binding.recyclerViewSportType.setAdapter(menuAdapter);
        binding.recyclerViewSportType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The super call zeroes outRect first, so every menu item gets exactly 15 dp above
                // it and no other offset.
                outRect.top = DisplayUtils.dpToPx(getContext(), 15);
            }
        });
        // Stops this list from passing nested scroll to the enclosing scroll view.
        binding.recyclerViewSportType.setNestedScrollingEnabled(false);
        binding.recyclerViewSportType.setAdapter(menuAdapter);
        // position indexes getMenuList(); the extra more item opens the full menu list instead of
        // routing a single entry.
        menuAdapter.setOnItemClickListener(new com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (menuAdapter.isMoreItem(position)) {
                    startActivity(com.telvaro.paobu.main.MainMenuListActivity.newIntent(requireContext(), menuAdapter.getMenuList()));
                } else {
                    DeepLinkRouter.navigateByMenuPath(requireActivity(), menuAdapter.getMenuList().get(position));
                }
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
    }

    private void initLayouts() {
        // Loads the bold number font from assets on every call, and createFromAsset throws if the
        // asset cannot be read.
        Typeface numberTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/hm_bold.ttf");
        binding.tvDistance.setTypeface(numberTypeface);
        binding.tvTime.setTypeface(numberTypeface);
        binding.tvStep.setTypeface(numberTypeface);
        binding.tvCalorie.setTypeface(numberTypeface);

        // The menu list and both course pagers get layout managers and adapters here, before any
        // data observer can fire.
        initSportTypeList();
        initCourseLists();
    }

    private void onStatisticLoaded(ApiResult result) {
        // Unchecked cast; a payload of another type surfaces as a ClassCastException when getData
        // is assigned below.
        MobBaseEntity<StatisticDataBean> entity = (MobBaseEntity<StatisticDataBean>) result.getResponse();
        StatisticDataBean data = entity.getData();
        // The distance arrives as text, and parseDouble throws on null or non-numeric input.
        double distance = Double.parseDouble(data.getTotalKilometer());
        if (distance != 0) {
            // Rounds down to two decimals, e.g. 3.459 shows 3.45; exactly zero shows 0 instead of
            // 0.00.
            DecimalFormat formatter = new DecimalFormat("#0.00");
            formatter.setRoundingMode(RoundingMode.FLOOR);
            binding.tvDistance.setText(formatter.format(distance));
        } else {
            binding.tvDistance.setText("0");
        }

        // Divided by 60 and truncated, then capped for display, e.g. 125 gives 2 and anything
        // above 9999 after the division shows 9999.
        int totalTime = (int) (data.getTotalLongTime() / 60f);
        binding.tvTime.setText(((totalTime > 9999) ? 9999 : totalTime) + "");

        binding.tvStep.setText(data.getTotalStep());
        if (data.getCalorie() != 0) {
            // Calories round down to one decimal, e.g. 12.38 shows 12.3, and exactly zero shows 0.
            DecimalFormat formatter = new DecimalFormat("#0.0");
            formatter.setRoundingMode(RoundingMode.FLOOR);
            binding.tvCalorie.setText(formatter.format(data.getCalorie()));
        } else {
            binding.tvCalorie.setText("0");
        }
    }

    /**
     * Reports the click to the server, then handles routerUrl first and linkUrl second, so both
     * can act on one banner unless an earlier branch returns.
     */
    private void onBannerClick(int pos) {
        // pos comes from the banner adapter and matches bannerList order, because onBannerLoaded
        // builds the slides in that order.
        BannerListInfoBean.BannerInfo bannerInfo = bannerList.get(pos);
        ContentApi.requestBanner(SHUAApplication.loadUserToken(), String.valueOf(bannerInfo.getId()));

        String linkUrl = bannerInfo.getLinkUrl();
        String routerUrl = bannerInfo.getRouterUrl();

        if (!CommonUtils2.isNullOrEmpty(routerUrl)) {
            // The heart-rate route needs a connected, controllable treadmill; without a
            // connection, or with another device, a dialog offers to open the scan page.
            if("sh://telvaro/sport/heartRate/setting".equals(routerUrl)){
                // An empty connectedAddress is treated here as no device connected.
                if (TextUtils.isEmpty(SHUAApplication.connectedAddress)) {
                    NewSportTipDialog.show(requireActivity(), "提示", "连接设备才能进行心率跑运动", "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onCancel() {
                            DialogHelper.dismissDialog(this);
                        }

                        @Override
                        public void onConfirm() {
                            // 跳转到扫描连接页面
                            ScanConnectActivity.startWithJump(requireActivity(), false);
                        }
                    });
                } else {
                    // Both the current device type and the parsed Bluetooth name must pass before
                    // the heart-rate confirm page opens.
                    if (DeviceTypeUtil.isCurrentTreadmill() && DeviceNameParser.isControllable( SHUAApplication.bleName)) {
                        startActivity(new Intent(requireContext(), HeartRunningConfirmActivity.class));
                    } else {
                        NewSportTipDialog.show(requireActivity(), "提示", "当前已连接设备不支持该运动模式", "切换设备", "知道了", new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onCancel() {
                                DialogHelper.dismissDialog(this);
                            }

                            @Override
                            public void onConfirm() {
                                // 跳转到扫描连接页面
                                ScanConnectActivity.startWithJump(requireActivity(), false);
                            }
                        });
                    }
                }
                // Returning here skips the linkUrl handling below for the heart-rate route.
                return;
            }
            // The match id is everything after the first '=', e.g. a route ending in id=42 opens
            // match 42; an empty id opens nothing.
            if (routerUrl != null && routerUrl.startsWith("sh://telvaro/sport/discover/matchDetail?id=")) {
                try {
                    int index = routerUrl.indexOf("=");
                    if (index == -1) {
                        return;
                    }
                    String matchId = routerUrl.substring(index + 1);
                    if (TextUtils.isEmpty(matchId)) {
                        return;
                    }
                    CompetitionActivity.start(requireActivity(), matchId);
                } catch (Exception e) {
                }
                // The match route also returns before linkUrl handling, whether or not a page
                // opened.
                return;
            }
            // The image URL is the text after the 9-character key imageUrl=, e.g. a tail of
            // imageUrl=abc passes abc; without the key, or on any exception, an empty URL is
            // passed.
            if (routerUrl != null && routerUrl.startsWith("sh://telvaro/sport/other/enterpriseWechat")) {
                try {
                    int index = routerUrl.indexOf("imageUrl=");
                    if (index == -1) {
                        AddWechatQrcodeDetailActivity.launch(requireActivity(), "");
                        return;
                    }
                    String imageUrl = routerUrl.substring(index + 9);
                    AddWechatQrcodeDetailActivity.launch(requireActivity(), imageUrl);
                } catch (Exception e) {
                    AddWechatQrcodeDetailActivity.launch(requireActivity(), "");
                }
            } else if ("sh://telvaro/sport/outdoor/running".equals(routerUrl)) {
                handleSportTypeIndex(GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN);
            } else {
                // Any other router URL goes to DeepLinkRouter; this branch and the two before it
                // still continue to the linkUrl handling below.
                DeepLinkRouter.routeUrl(requireContext(), routerUrl);
            }
        }

        // An empty linkUrl is only tracked; the course and trainPlan prefixes open native pages,
        // and anything else opens in the web view.
        if (CommonUtils2.isNullOrEmpty(linkUrl)) {
            EventTracker.trackNoLink();
        } else if (linkUrl.startsWith("course")) {
            onBannerCourseClick(requireContext(), linkUrl, bannerInfo);
        } else if (linkUrl.startsWith("trainPlan")) {
            // Skips the prefix and one separator character, e.g. trainPlan/17 gives plan id 17.
            String planId = linkUrl.substring("trainPlan".length() + 1);
            Intent intent = new Intent(requireContext(), PlanDetailActivity.class);
            intent.putExtra("planId", planId);
            requireContext().startActivity(intent);
        } else {
            Intent intent = new Intent(requireContext(), CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", bannerInfo.getLinkUrl());
            intent.putExtra("PAGE_TITLE", bannerInfo.getTitle());
            // ACTIVITY banners pass their refId to the web page and log a view event; other
            // banners log a click with their link and id.
            if (TextUtils.equals("ACTIVITY", bannerInfo.getRefType())) {
                intent.putExtra("ACTIVITY_ID", bannerInfo.getRefId());
                EventTracker.trackBannerEvent("view", "page_activity", "活动推荐", "banner", bannerInfo, "activity");
            } else {
                EventTracker.trackClick("click", "banner", "轮播图", "", "", "", bannerInfo.getLinkUrl(), "article", "" + bannerInfo.getId(), "", "", "");
            }
            requireContext().startActivity(intent);
        }
    }

    private void onBannerCourseClick(Context context, String linkUrl, BannerListInfoBean.BannerInfo bannerInfo) {
        // Parsed the same way as trainPlan, e.g. course_205 gives 205; Integer.valueOf throws
        // NumberFormatException on non-digit text.
        String courseStr = linkUrl.substring("course".length() + 1);
        int courseId = Integer.valueOf(courseStr);
        // 校验网络状态
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            ToastHelper.showToast(context, "网络连接不可用，请检查网络后重试");
            // The offline case is tracked with its own error tags before returning, so no detail
            // page opens.
            EventTracker.trackClick("click", "banner", "轮播图", "", "", "", "",
                    "course", "" + courseId, "", "网络错误", "errorNetwork");
            return;
        }
        EventTracker.trackClick("click", "banner", "轮播图", "", "", "", "",
                "course", "" + courseId, "", "", "");
        // Only the id is set on a fresh CourseInfo; the detail page is launched from that id.
        CourseListInfoBean.CourseInfo courseInfo = new CourseListInfoBean.CourseInfo();
        courseInfo.setCourseId(courseId);
        NewCourseDetailActivity.launchCourse(context, true, courseInfo, true, false, true);
    }

    private void onBannerLoaded(ApiResult result) {
        // The listener is set on the adapter that initBanner just created, which is the one that
        // receives the slides below.
        initBanner();
        bannerAdapter.setBannerListener((position) -> onBannerClick(position));

        MobBaseEntity<BannerListInfoBean> entity = (MobBaseEntity<BannerListInfoBean>) result.getResponse();
        BannerListInfoBean data = entity.getData();
        // Stored for onBannerClick, which indexes it by slide position.
        bannerList = data.getList();

        List<Banner> banners = new ArrayList<>();
        // Each slide takes the banner's id as text, its title and its new image URL, in list
        // order.
        for (int i = 0; i < bannerList.size(); i++) {
            BannerListInfoBean.BannerInfo bannerInfo = bannerList.get(i);
            banners.add(new Banner(String.valueOf(bannerInfo.getId()), bannerInfo.getTitle(), bannerInfo.getImageUrlNew()));
        }
        bannerAdapter.bindSlideData(banners);
    }

    /**
     * All cards in one list share a height: the most courses in any group times a row of cardWidth
     * plus 12 dp, plus 44 dp. If dpToPx gives 3 px per dp on a 1080 px screen, rows are
     * (1080-345)/2.95 = 249 plus 36 = 285, so three courses give 855 + 132 = 987 px.
     */
    private void computeCardHeights(List<HomeCourseDataList.HomeCourseData> list, boolean dorroria) {
        int maxCourseCount = 0;
        for (HomeCourseDataList.HomeCourseData data : list) {
            // A group with a null course list counts as zero courses; an empty input leaves only
            // the 44 dp base.
            if (data.list != null) {
                maxCourseCount = Math.max(maxCourseCount, data.list.size());
            }
        }
        // This width sizes the rows only; the card width itself is the adapter's screen width
        // minus 95 dp.
        int cardWidth = (int)((DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(requireActivity(), 115)) / 2.95);
        if (dorroria) {
            this.dorroriaCardHeight = (cardWidth + DisplayUtils.dpToPx(requireActivity(), 12)) * maxCourseCount + DisplayUtils.dpToPx(requireActivity(), 44);
        } else {
            this.normalCardHeight = (cardWidth + DisplayUtils.dpToPx(requireActivity(), 12)) * maxCourseCount + DisplayUtils.dpToPx(requireActivity(), 44);
        }
    }

    private void onHomeCourseLoaded(ApiResult result) {
        MobBaseEntity<HomeCourseDataList> entity = (MobBaseEntity<HomeCourseDataList>) result.getResponse();
        HomeCourseDataList data = entity.getData();
        // The height is written before replaceItems so the cards bound by it read the new value.
        computeCardHeights(data.list, false);
        homeCourseAdapter.replaceItems(data.list);
    }

    private void onDorroriaCourseLoaded(ApiResult result) {
        MobBaseEntity<HomeCourseDataList> entity = (MobBaseEntity<HomeCourseDataList>) result.getResponse();
        HomeCourseDataList data = entity.getData();

        // A missing or empty dorroria list hides the section and its title instead of binding
        // anything.
        if (data == null || data.list == null || data.list.size() == 0) {
            binding.recyclerViewDorroria.setVisibility(View.GONE);
            binding.llSmartCourse.setVisibility(View.GONE);
        } else {
            // Height first, then items, in the same order as the normal pager.
            computeCardHeights(data.list, true);
            dorroriaCourseAdapter.replaceItems(data.list);
        }
    }

    private void onMenuLoaded(ApiResult result) {
        MobBaseEntity<MenuData> entity = (MobBaseEntity<MenuData>) result.getResponse();
        MenuData menuData = entity.getData();
        // A null or empty menu leaves the current items.
        if (menuData != null && CollectionUtils.isNotEmpty(menuData.getList())) {
            menuAdapter.setData(menuData.getList());
        }
    }

    /**
     * Cards for course groups; each card holds a vertical list of its courses. dorroria chooses
     * which height field is used and how the inner list handles clicks.
     */
    public class HomeCourseTypeAdapter extends BaseListAdapter<HomeCourseDataList.HomeCourseData, HomeCourseTypeAdapter.HomeCourseTypeViewHolder> {

        /**
         * Full card width in pixels, screen width minus 95 dp, fixed when the adapter is
         * constructed.
         */
        int cardWidth;
        boolean dorroria = false;

        public HomeCourseTypeAdapter(Context context, boolean dorroria) {
            super(context);
            cardWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 95);
            this.dorroria = dorroria;
        }

        @Override
        public HomeCourseTypeViewHolder createViewHolder(View itemView) {
            return new HomeCourseTypeViewHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_coure_type;
        }

        /**
         * A new inner adapter and layout manager are made on every bind, so a recycled card is
         * refilled from this group's course list.
         */
        private void bindCourseList(HomeCourseTypeViewHolder holder, HomeCourseDataList.HomeCourseData courseData) {
            SportCourseAdapter adapter = new SportCourseAdapter(requireActivity(), dorroria);
            holder.binding.rvCourse.setLayoutManager(new LinearLayoutManager(requireActivity()));
            holder.binding.rvCourse.setAdapter(adapter);
            adapter.replaceItems(courseData.list);
        }

        @Override
        public void bindItem(@NonNull HomeCourseTypeViewHolder holder, HomeCourseDataList.HomeCourseData item, int position) {
            // 考虑到手机分辨率不一样，获取宽度然后通过代码来设置宽度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.binding.llRoot.getLayoutParams();
            params.width = cardWidth;
            // 手动修改高度
            params.height = dorroria ? dorroriaCardHeight : normalCardHeight;
            holder.binding.llRoot.setLayoutParams(params);

            // S1 is the default for an empty or unmatched level. Matching ignores case and uses
            // contains, checked from S1 up, e.g. s2-easy picks S2 and S12 picks S1.
            int bgResId = R.drawable.home_course_s1_bg;
            if (!TextUtils.isEmpty(item.level)) {
                if (item.level.toUpperCase().contains("S1")) {
                    bgResId = R.drawable.home_course_s1_bg;
                } else if (item.level.toUpperCase().contains("S2")) {
                    bgResId = R.drawable.home_course_s2_bg;
                } else if (item.level.toUpperCase().contains("S3")) {
                    bgResId = R.drawable.home_course_s3_bg;
                } else if (item.level.toUpperCase().contains("S4")) {
                    bgResId = R.drawable.home_course_s4_bg;
                } else if (item.level.toUpperCase().contains("S5")) {
                    bgResId = R.drawable.home_course_s5_bg;
                }
            }
            holder.binding.llRoot.setBackgroundResource(bgResId);
            // The level and title are joined with a middle dot; string concatenation prints a null
            // level as null.
            holder.binding.tvTitle.setText(item.level + "·" + item.title);
            bindCourseList(holder, item);
        }

        public class HomeCourseTypeViewHolder extends BaseViewHolder2<HomeCourseTypeItemBinding> {

            public HomeCourseTypeViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public HomeCourseTypeItemBinding createBinding(View itemView) {
                return HomeCourseTypeItemBinding.bind(itemView);
            }
        }
    }

    /**
     * Inner vertical list of courses. dorroria courses start on the connected device; others open
     * the course detail page.
     */
    public class SportCourseAdapter extends BaseListAdapter<SportTabData.CourseData, SportCourseAdapter.SportCourseViewHolder> {

        boolean dorroria;

        public SportCourseAdapter(Context context, boolean dorroria) {
            super(context);
            this.dorroria = dorroria;
        }

        @Override
        public SportCourseViewHolder createViewHolder(View itemView) {
            return new SportCourseViewHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sport_hot_list;
        }

        /**
         * For dorroria courses the checks run in order. No bleName opens scanning. A device without
         * smart course support, or of a different type than the course, gets a toast. Only after
         * that is the course started.
         */
        private void onCourseClick(SportTabData.CourseData courseData, View view) {
            if (dorroria) {
                if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                    ScanConnectActivity.startWithJump(requireActivity(), false);
                    return;
                }
                if (!DeviceNameParser.isSmartCourse(SHUAApplication.bleName)) {
                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                    return;
                }
                // The course's type string is parsed to a device type, which must equal the type
                // of the connected device.
                if (DeviceTypeUtil.getCurrentDeviceType() != DeviceTypeUtil.parseDeviceType(courseData.type)) {
                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                    return;
                }
                // Maps the stored machine model to the index passed to the SDK, checked in order:
                // bike 1, elliptical 2, treadmill 3, anything else 0.
                int deviceTypeDataIndex = 0;
                if (DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel)) {
                    deviceTypeDataIndex = 1;
                } else if (DeviceTypeUtil.isEllipticalDevice(SHUAApplication.treadmillModel)) {
                    deviceTypeDataIndex = 2;
                } else if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel)) {
                    deviceTypeDataIndex = 3;
                }
                // Start DorroRia class
                // The armlet is the band the app linked (deviceName also names the machine).
                ADAiDeviceManager.INSTANCE.toADCourse(getActivity(),"" + SHUAApplication.getUserInfo().getId(), SHUAApplication.bleName, BleManager.getInstance().getCurrentBand() == null ? "" : BleManager.getInstance().getCurrentBand().rawName, deviceTypeDataIndex, courseData.id);
            } else {
                // Courses that are not dorroria open the detail page at position 0.
                NewCourseDetailActivity.startWithPosition(getActivity(), courseData.id, 0);
            }
        }

        @Override
        public void bindItem(@NonNull SportCourseViewHolder holder, SportTabData.CourseData item, int position) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.llRoot.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            // Badge priority is free, then VIP, then SVIP, e.g. an item with both limitedTimeFree
            // and needVip set to 1 shows the free icon; no flag hides the badge.
            if (item.limitedTimeFree == 1) {
                holder.binding.ivVip.setVisibility(View.VISIBLE);
                holder.binding.ivVip.setImageResource(R.mipmap.icon_free);
            } else if (item.needVip == 1) {
                holder.binding.ivVip.setVisibility(View.VISIBLE);
                holder.binding.ivVip.setImageResource(R.mipmap.icon_vip);
            } else if (item.needSvip == 1) {
                holder.binding.ivVip.setVisibility(View.VISIBLE);
                holder.binding.ivVip.setImageResource(R.mipmap.icon_svip);
            } else {
                holder.binding.ivVip.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.coverST)) {
                Glide.with(getContext2()).load(item.coverST).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.binding.ivCourse);
            }
            // A duration of 0 drops the prefix; otherwise it is prefixed with an apostrophe, e.g.
            // 20 and Core give 20'Core.
            holder.binding.tvTitle.setText((item.duration == 0 ? "" : (item.duration + "'")) + item.courseTitle);

            // A calorie value of 0 drops the suffix; otherwise, e.g., level L2 with 150 gives
            // L2·150 followed by the kilocalorie unit.
            holder.binding.tvLevel.setText(item.level + (item.calorie == 0 ? "" : "·" + item.calorie + "千卡"));
            // The lambda captures this item, so a rebind replaces the listener with one for the
            // new item.
            holder.itemView.setOnClickListener(view -> onCourseClick(item, view));
        }

        public class SportCourseViewHolder extends BaseViewHolder2<ItemSportHotListBinding> {

            public SportCourseViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemSportHotListBinding createBinding(View itemView) {
                return ItemSportHotListBinding.bind(itemView);
            }
        }
    }

    /**
     * Called from onBannerClick for the outdoor running route. Most types log an analytics event
     * and post a GoSportIndexEvent on the default EventBus; the two description types open a
     * screen instead.
     */
    public void handleSportTypeIndex(GoSportIndexEvent.SportTypeIndex sportTypeData) {
        switch (sportTypeData) {
            case USE_DESC:
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaUGClick);
                HotCourseListActivity.start(getActivity(), (byte) 0);
                break;
            case INSTALL_DESC:
                Intent installDescIntent = new Intent(getActivity(), InstallVideoListActivity.class);
                startActivity(installDescIntent);
                break;
            case OUT_DOOR_RUN:
                // saveIndex runs before the event is posted; OUT_DOOR_RUN, HEALTHY_WALK and
                // ROWING_MACHINE store 3, OUT_RIDING stores 4.
                sportTypeData.saveIndex(3);
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaORClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case OUT_RIDING:
                sportTypeData.saveIndex(4);
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaOBClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case HEALTHY_WALK:
                sportTypeData.saveIndex(3);
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaOWClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case TREADMILL:
                // Treadmill, spinning, elliptical and plan post their event without storing an
                // index.
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaTClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case SPINNING:
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaBClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case ELLIPTICAL:
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaEClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case ROWING_MACHINE:
                sportTypeData.saveIndex(3);
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaRClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            case PLAN:
                AnalyticsUtils.logEvent(getActivity(), TrackEvents.homeIconAreaPlanClick);
                EventBus.getDefault().post(new GoSportIndexEvent(sportTypeData));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.error(tag, "走了onHiddenChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is styled only once the view exists, since binding stays null until
        // onViewCreated.
        if (binding != null) {
            SystemBarUtils2.setTransparentStatusBarFlags(requireActivity(), true, SystemBarUtils2.lightStatusFullscreenFlags, null);
        }
        // Statistics load on every resume, not in initData, so the four figures refresh each time
        // the home screen returns.
        viewModel.request.loadStatistics();
        // Each resume also asks the step view model to upload steps, passing true.
        stepUploadViewModel.uploadSteps(true);
        LogUtils.error(tag, "走了onResume");
    }

}
