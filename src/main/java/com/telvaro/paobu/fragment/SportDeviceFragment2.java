/*
 * Shows the sport screen for one device-type code: a paged menu of sport modes, a strip of recent
 * courses, a list of featured courses and a game banner, with each tap routed to the matching
 * screen. The type code comes from the arguments written by newInstance. initFragment then builds
 * the lists, registers the observers, requests the sport-tab data through deviceViewModel and
 * binds BluetoothConnectService. onResume and each DeviceStatusEvent rebuild the menu from the
 * static connection fields on SHUAApplication and from BleManager's current device. The menu is
 * cut into pages of five, shown one page at a time with a slider indicator.
 */
package com.telvaro.paobu.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Component;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.DorroRiaActivity;
import com.telvaro.paobu.activity.databinding.ChooseProgramActivity;
import com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity;
import com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity;
import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.activity.databinding.RecentCourseListActivity;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.CourseCollectionAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.NewSportDeviceFragmentViewModel;
import com.telvaro.paobu.bean.PrescriptionStatusBean;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.SportTypeMenuBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.BaseViewModelActivity2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemSportHotListBinding;
import com.telvaro.paobu.databinding.ItemSportLaterListBinding;
import com.telvaro.paobu.databinding.ImageTextRowBindingBase;
import com.telvaro.paobu.databinding.NewSportDeviceBinding;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.SVipDialogHelper;
import com.telvaro.paobu.defineView.SVipOpenTipDialog;
import com.telvaro.paobu.dialog.DeviceGuideDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.MarathonRunListActivity;
import com.telvaro.paobu.mvvm.ui.activity.MoreFunctionWaitingActivity;
import com.telvaro.paobu.mvvm.ui.activity.PoseCheckTipsActivity;
import com.telvaro.paobu.mvvm.ui.activity.PrescriptionConfirmActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportExamConfirmActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportExamConnectActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportPrescriptionStartActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备运动
 */
public class SportDeviceFragment2 extends BaseViewModelActivity2 {

    /**
     * Argument key under which newInstance stores the device-type code and initFragment reads it
     * back.
     */
    private static final String DEVICE_TYPE_KEY = "device_type";
    /**
     * Device-type code this screen serves. It stays -15 when no arguments were set. It drives menu
     * building, the BLE type comparison and the code sent with the sport-tab request.
     */
    private byte deviceType = -15;

    private NewSportDeviceBinding binding42;
    private NewSportDeviceFragmentViewModel deviceViewModel;
    private MemberCenterViewModel sportViewModel;
    /**
     * Set by bindSportTabData from whether the loaded banner has an image URL. buildMenuData also
     * reads it to decide llGame visibility, so it reflects the latest sport-tab load.
     */
    private boolean hasBanner;
    /**
     * Holds the flat, unpaged menu list after each buildMenuData call. showHeartGuide searches it
     * for the HEART position.
     */
    private SportTypeAdapter sportTypeAdapter;

    /**
     * Adapter attached to menuRecyclerview; each of its items is one SportTypeMenuBean page
     * holding up to five menu entries.
     */
    com.telvaro.paobu.adapter.SportTypeAdapter menuAdapter;
    private LaterCourseAdapter laterCourseAdapter;
    private CourseCollectionAdapter planAdapter;
    private HotCourseAdapter hotCourseAdapter;
    /**
     * Loading dialog of the current prescription request. The reply handlers reset it to null,
     * which is how the delayed timeout check tells that a request has finished.
     */
    LoadingDialog loadingDialog;
    private boolean isPaused = false;
    /**
     * Guide overlay created by showHeartGuide; its next button dismisses it and resets this field
     * to null.
     */
    com.binioter.guideview.Guide guideView;


    /**
     * Opens the game screen only when the cached member info reports svip equal to 1. Missing
     * member info or any other value shows the upgrade dialog instead, whose confirm button leads
     * to the member center.
     */
    public void openDorroRia() {
        if (sportViewModel.memberCenterInfo.getValue() != null && sportViewModel.memberCenterInfo.getValue().getSvip() == 1) {
            DorroRiaActivity.start(getContext(), String.valueOf(SHUAApplication.getUserInfo().getId()), SHUAApplication.connectedDeviceName);
        } else {
            SVipOpenTipDialog.show(requireContext(), new SVipOpenTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    MemberCenterActivity.start(requireContext());
                }

                @Override
                public void onCancel() {
                    SVipDialogHelper.dismissDialog(this);
                }
            });
        }
    }

    /**
     * Maps a level number to its label; anything outside 0 to 4, such as 7 or -1, falls back to
     * the level 0 label.
     */
    private String getLevelName(int level) {
        switch (level) {
            case 0:
                return "L0零基础";
            case 1:
                return "L1初阶";
            case 2:
                return "L2中阶";
            case 3:
                return "L3高阶";
            case 4:
                return "L4精英";
            default:
                return "L0零基础";
        }
    }

    /**
     * Converts the byte type code into the number sent with the sport-tab request: -13 gives 13,
     * -12 gives 12, -10 gives 14, while -15 and any other code give 4.
     */
    private int getDeviceCode(byte deviceType) {
        switch (deviceType) {
            case -13:
                return 13;
            case -12:
                return 12;
            case -15:
                return 4;
            case -10:
                return 14;
            default:
                return 4;
        }
    }

    /**
     * Same table as getDeviceCode; its result is what SetTargetActivity receives, so -10 becomes
     * 14 and unknown codes become 4.
     */
    private int toDeviceCode(byte deviceType) {
        switch (deviceType) {
            case -13:
                return 13;
            case -12:
                return 12;
            case -15:
                return 4;
            case -10:
                return 14;
            default:
                return 4;
        }
    }


    /**
     * Horizontal strip of recently used courses. Each item is sized to a fixed share of the screen
     * width, shows one of three local images and opens the course detail by its id.
     */
    public class LaterCourseAdapter extends BaseListAdapter<SportTabData.CourseData, LaterCourseAdapter.LaterCourseViewHolder> {
        int itemWidth;
        /**
         * Indexed by adapter position, so the list may hold at most three items; bindSportTabData
         * caps it at three before handing it over.
         */
        int[] bannerImages = new int[]{R.mipmap.rc1, R.mipmap.rc2, R.mipmap.rc3};


        public LaterCourseAdapter(Context context) {
            super(context);
            // Item width is 195/360 of the screen width; on a 1080-pixel-wide screen that is 1080
            // × 195 / 360 = 585 pixels.
            itemWidth = (int) (DisplayUtils.getScreenWidth(context) * 195f / 360f);

        }

        @Override
        public void bindItem(@NonNull LaterCourseViewHolder holder, SportTabData.CourseData itemData, int position) {
            // Layout params are rebuilt on every bind so recycled holders always get the fixed
            // width computed in the constructor.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.binding.rlImg.setLayoutParams(layoutParams);
            holder.binding.ivImg.setImageResource(bannerImages[position]);
            // Only the third slot shows the "slide for more" hint and drops its divider, matching
            // the three-item cap.
            if (position == 2) {
                holder.binding.llSlideMore.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.GONE);
            } else {
                holder.binding.llSlideMore.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.VISIBLE);
            }
            holder.binding.ivImg.setOnClickListener((v) -> handleCourseClick(itemData, v));
        }

        private void handleCourseClick(SportTabData.CourseData itemData, View v) {
            // Uses the item's id field, while the featured list uses courseId; both start the
            // detail screen at position 0.
            NewCourseDetailActivity.startWithPosition(getActivity(), itemData.id, 0);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sport_later_list;
        }

        @Override
        public LaterCourseViewHolder createViewHolder(View view) {
            return new LaterCourseViewHolder(view);
        }

        public class LaterCourseViewHolder extends BaseViewHolder2<ItemSportLaterListBinding> {

            public LaterCourseViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemSportLaterListBinding createBinding(View view) {
                return ItemSportLaterListBinding.bind(view);
            }
        }
    }

    /**
     * Vertical list of featured courses. Each row shows a badge, a cover loaded with Glide, a
     * title and a level line, and tapping a row opens the course detail.
     */
    public class HotCourseAdapter extends BaseListAdapter<SportTabData.CourseData, HotCourseAdapter.HotCourseViewHolder> {

        public HotCourseAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull HotCourseViewHolder holder, SportTabData.CourseData itemData, int position) {

            // A limited-time-free course always shows the free icon, whatever needVip says.
            // Otherwise the vip icon is shown only when needVip is 1 and hidden in every other
            // case.
            if (itemData.limitedTimeFree == 1) {
                holder.binding.ivVip.setVisibility(View.VISIBLE);
                holder.binding.ivVip.setImageResource(R.mipmap.icon_free);
            } else {
                holder.binding.ivVip.setImageResource(R.mipmap.icon_vip);
                holder.binding.ivVip.setVisibility(itemData.needVip == 1 ? View.VISIBLE : View.GONE);
            }
            // The cover is requested only for a non-empty URL; the placeholder and error drawable
            // are the same image.
            if (!TextUtils.isEmpty(itemData.coverST)) {
                Glide.with(getContext()).load(itemData.coverST)
                        .placeholder(R.drawable.pic_proload)
                        .error(R.drawable.pic_proload)
                        .into(holder.binding.ivCourse);
            }
            // Duration and title are joined by an apostrophe, for example duration 20 and title
            // "Run" give "20'Run".
            holder.binding.tvTitle.setText(itemData.duration + "'" + itemData.courseTitle);
            // Calories are appended only when non-zero: level "L1" with 150 calories gives
            // "L1·150千卡", while 0 calories gives just "L1·".
            holder.binding.tvLevel.setText(itemData.level + (itemData.calorie != 0 ? ("·" + itemData.calorie + "千卡") : "·"));
            holder.itemView.setOnClickListener((v) -> handleCourseClick(itemData, v));
        }

        private void handleCourseClick(SportTabData.CourseData itemData, View v) {
            NewCourseDetailActivity.startWithPosition(getActivity(), itemData.courseId, 0);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sport_hot_list;
        }

        @Override
        public HotCourseViewHolder createViewHolder(View view) {
            return new HotCourseViewHolder(view);
        }

        public class HotCourseViewHolder extends BaseViewHolder2<ItemSportHotListBinding> {

            public HotCourseViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemSportHotListBinding createBinding(View view) {
                return ItemSportHotListBinding.bind(view);
            }
        }
    }


    /**
     * Reports whether the program mode may be offered. With no connected device name it returns
     * true. A connected treadmill type defers to the velocity-control flag parsed from the name,
     * and any other type defers to the drag-controller flag.
     */
    private boolean isProgramSupported() {
        if (TextUtils.isEmpty(SHUAApplication.connectedDeviceName)) {
            return true;
        }

        if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceType)) {
            return DeviceNameParser.isVelocityControlEnabled(SHUAApplication.connectedDeviceName);
        } else {
            return DeviceNameParser.isDragController(SHUAApplication.connectedDeviceName);
        }
    }

    /**
     * Builds the flat list of sport-mode entries with a fixed width and sends each tap through
     * handleSportClick. The same handler checks the connection and device type before opening any
     * mode screen.
     */
    public class SportTypeAdapter extends BaseListAdapter<SportType, SportTypeAdapter.SportTypeViewHolder> {

        private View placeholderView;
        int itemWidth;


        public SportTypeAdapter(Context context) {
            super(context);
            // Width is 4/18.5 of the screen width; on a 1080-pixel screen 1080 × 4 / 18.5 = 233.5,
            // truncated to 233 pixels.
            itemWidth = (int) (DisplayUtils.getScreenWidth(context) * 4.0f / 18.5);

        }

        @Override
        public void bindItem(@NonNull SportTypeViewHolder holder, SportType itemData, int position) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = -1;
            holder.itemView.setLayoutParams(layoutParams);
            // The entry is stored as the view tag so showHeartGuide can find the HEART item among
            // the RecyclerView children by comparing tags.
            holder.itemView.setTag(itemData);
            holder.binding.itemOne.setOnClickListener(v -> handleSportClick(itemData, v));

        }

        /**
         * Checks are ordered: first the double-tap guard, then the connection check, then the
         * device-type match, then the null guard. Only after all four does the switch pick the
         * target screen, so no mode screen opens without a connected device of this screen's type.
         */
        private void handleSportClick(SportType sportType, View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // 未连接设备时先去扫描连接
            if (TextUtils.isEmpty(SHUAApplication.connectedDeviceName) || BleManager.getInstance().getCurrentDevice() == null) {
                // Both an empty connected name and a missing BleManager device count as not
                // connected and send the user to scanning.
                Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
                startActivity(intent);
                return;
            }

            // A connected device whose BLE type differs from the type derived from deviceType gets
            // the unsupported toast, even though a connection exists.
            if (BleManager.getInstance().getCurrentDevice() != null && BleManager.getInstance().getCurrentDevice().type != com.telnotor.ble.util.DeviceTypeUtil.typeFromCode(deviceType)) {
                ToastUtils.showShortResource(R.string.connect_device_un_support);
                return;
            }

            if (sportType == null) {
                return;
            }
            switch (sportType) {
                case ROUTE:
                    //路线
                    SceneAndRouteActivity.start(getActivity(), deviceType, false);
                    break;
                case SCENE:
                    //场景
                    AnalyticsUtils.logEvent(getActivity(), TrackEvents.exerciseTSceneClick);
                    SceneAndRouteActivity.start(getActivity(), deviceType, true);
                    break;
                case HEART:
                    //心率运动
                    AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseTHeartRateClick);
                    // When the body-info check returns true the switch stops here, and the
                    // heart-rate confirmation screen is not opened.
                    if (UserInfoManager.getInstance().checkNeedFillBodyInfo(getActivity())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), HeartRunningConfirmActivity.class);
                    startActivity(intent);
                    break;
                case TEENAGERS:
                    //青少年体测
                    if (DeviceNameParser.isSportExamDevice()) {
                        // Only sport-exam-capable devices get the choice dialog; its cancel button
                        // opens the device exam connection screen and its confirm button opens the
                        // app exam screen, and other devices go straight to the app exam screen.
                        NewSportTipDialog.show(getContext(), "说明", "1、跑步机自带体测功能仅支持初三/高三体测报告；\n" +
                                        "\n" +
                                        "2、飞跃健身App含初一至高三各年级阶段体测报告",
                                "App体测", "跑步机体测",
                                new NewSportTipDialog.OnClickListener() {

                                    @Override
                                    public void onCancel() {
                                        SportExamConnectActivity.start(requireContext());
                                    }

                                    @Override
                                    public void onConfirm() {
                                        SportExamConfirmActivity.start(requireContext());
                                    }
                                });
                    } else {
                        SportExamConfirmActivity.start(requireContext());
                    }
                    break;
                case FREEDOM:
                    //自由模式
                    if (!PreferenceUtils.getFlag(requireContext(), "sport_first_enter")) {
                        // The first tap only records the preference flag and shows the
                        // background-launch permission rationale, then returns; free mode actually
                        // starts from the second tap onward.
                        PreferenceUtils.putBoolean(requireContext(), "sport_first_enter", true);
                        PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
                        return;
                    }
                    // DeviceRouteManager starts the free session for this type code with no extra
                    // options.
                    DeviceRouteManager.getInstance().startSport(getActivity(), deviceType, null);
                    break;
                case TARGET:
                    //目标
                    SetTargetActivity.start(getActivity(), toDeviceCode(deviceType));
                    break;
                case COURSE:
                    //课程
                    HotCourseListActivity.start(getActivity(), deviceType);
                    break;
                case AI_COURSE:
                    //AI 课程
                    if (!DeviceNameParser.isSmartCourse(SHUAApplication.connectedDeviceName)) {
                        ToastUtils.showShortResource(R.string.connect_device_un_support);
                        return;
                    }

                    // The AI entry type is 1 for a bike, 2 for an elliptical and 3 for a
                    // treadmill; a connected type matching none of these stays 0.
                    int aiDeviceType = 0;
                    if (DeviceTypeUtil.isBikeDevice(SHUAApplication.connectedDeviceType)) {
                        aiDeviceType = 1;
                    } else if (DeviceTypeUtil.isEllipticalDevice(SHUAApplication.connectedDeviceType)) {
                        aiDeviceType = 2;
                    } else if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceType)) {
                        aiDeviceType = 3;
                    }
                    // A null or empty connected device id is passed as an empty string; the user
                    // id is turned into a string by concatenation.
                    ADAiDeviceManager.INSTANCE.toDeviceHome(requireContext(), "" + SHUAApplication.getUserInfo().getId(), SHUAApplication.connectedDeviceName, TextUtils.isEmpty(SHUAApplication.connectedDeviceId) ? "" : SHUAApplication.connectedDeviceId, aiDeviceType);
                    AnalyticsUtils.logEvent(getActivity(), TrackEvents.exerciseBAICoursesClick);
                    break;
                case POSE_CHECK:
                    // Pose check is accepted only for a treadmill-type connection; every other
                    // type gets the unsupported toast.
                    if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceType)) {
                        startActivity(new Intent(requireActivity(), PoseCheckTipsActivity.class));
                    } else {
                        ToastUtils.showShortResource(R.string.connect_device_un_support);
                    }
                    break;
                case PROGRAM:
                    //程序
                    if (isProgramSupported()) {
                        // isProgramSupported is checked again on tap, because the menu may have
                        // been built before the connection changed.
                        ChooseProgramActivity.start(getActivity(), deviceType);
                    } else {
                        ToastUtils.showShortResource(R.string.connect_device_un_support);
                    }
                    break;
                case MORE:
                    MoreFunctionWaitingActivity.start(getActivity(), deviceType);
                    break;
                case PRESCRIPTION:
                    //跑步处方
                    checkPrescriptionStatus();
                    break;
                case MARATHON:
                    //规划马拉松
                    MarathonRunListActivity.start(requireContext());
                    break;
                case GAME:
                    // The game entry needs both a bike-type connection and the game-rider flag
                    // from the device name; it then goes through the membership check in
                    // openDorroRia.
                    if (DeviceTypeUtil.isBikeDevice(SHUAApplication.connectedDeviceType) && DeviceNameParser.isGameRider(SHUAApplication.connectedDeviceName)) {
                        //运动游戏
                        AnalyticsUtils.logEvent(getActivity(), TrackEvents.exerciseBGameClick);
                        openDorroRia();
                    } else {
                        ToastUtils.showShortResource(R.string.connect_device_un_support);
                    }
                    break;

            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sport_type_list;
        }

        @Override
        public SportTypeViewHolder createViewHolder(View view) {
            return new SportTypeViewHolder(view);
        }


        public class SportTypeViewHolder extends BaseViewHolder2<ImageTextRowBindingBase> {
            public SportTypeViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ImageTextRowBindingBase createBinding(View view) {
                return ImageTextRowBindingBase.bind(view);
            }
        }
    }

    private BluetoothConnectService bluetoothService;
    /**
     * Keeps a reference to the bound BluetoothConnectService while the binding is alive and clears
     * it on disconnect. It is bound in initFragment and unbound in onDestroy.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    /**
     * Sets up the paged menu: a horizontal list whose items are whole pages, snapped one page at a
     * time. A scroll listener keeps the slider indicator on the page that comes to rest.
     */
    private void initMenuList() {
        menuAdapter = new com.telvaro.paobu.adapter.SportTypeAdapter(requireActivity(), sportViewModel, deviceType);
        binding42.menuRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper makes each fling stop on exactly one page, so the first visible position
        // equals the page number.
        new PagerSnapHelper().attachToRecyclerView(binding42.menuRecyclerview);
        // This adapter is not set on the RecyclerView here; it only receives the flat menu list in
        // buildMenuData.
        sportTypeAdapter = new SportTypeAdapter(requireContext());
        binding42.menuRecyclerview.setAdapter(menuAdapter);
        binding42.menuRecyclerview.setNestedScrollingEnabled(false);
        binding42.menuRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 0 is the idle state. Since each adapter item is a page, the first visible
                // position after snapping is the page index handed to the slider; for example,
                // landing on the second page gives index 1.
                if (newState == 0) {
                    // 这里得到的position不是view的显示位置，而是adapter中的位置
                    int index = ((LinearLayoutManager) binding42.menuRecyclerview.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    LogUtils.info(tag, "当前的滑动位置为：" + index);
                    binding42.slider.setSelectedPosition(index);
                }

            }
        });
    }

    /**
     * Shows the network error toast and closes the dialog only while a loading dialog exists;
     * otherwise it does nothing.
     */
    private void onLoadFailed() {
        if (loadingDialog != null) {
            ToastUtils.showLongText("加载失败，请检查网络");
            loadingDialog.close();
        }
    }

    /**
     * Unpacks the sport-tab reply through two casts, from the ApiResult data to a MobBaseEntity
     * and then to SportTabData. It then fills the recent strip and the featured list and loads the
     * banner. Last, it decides llGame visibility from the banner and the connected device.
     */
    private void bindSportTabData(ApiResult data) {
        SportTabData sportTabData = (SportTabData) ((MobBaseEntity) (data.getData())).getData();
        if (sportTabData.oftenCourse == null || sportTabData.oftenCourse.size() == 0) {
            deviceViewModel.recentlyVisibility.setValue(false);
        } else {
            deviceViewModel.recentlyVisibility.setValue(true);
            List<SportTabData.CourseData> laterCourseList = new ArrayList<>();
            // Keeps only the first three recent courses, because LaterCourseAdapter indexes a
            // three-image array by position; five courses become items 0, 1 and 2.
            if (sportTabData.oftenCourse.size() > 3) {
                laterCourseList.add(sportTabData.oftenCourse.get(0));
                laterCourseList.add(sportTabData.oftenCourse.get(1));
                laterCourseList.add(sportTabData.oftenCourse.get(2));
            } else {
                laterCourseList.addAll(sportTabData.oftenCourse);
            }
            laterCourseAdapter.replaceItems(laterCourseList);
        }
        if (sportTabData.selectedCourse != null) {
            // Featured courses replace the current list only when the reply contains them; a null
            // list leaves the previous rows in place.
            if (hotCourseAdapter != null) {
                hotCourseAdapter.replaceItems(sportTabData.selectedCourse);
            }
        }

        // A missing banner or empty image URL clears hasBanner. Otherwise the image is loaded with
        // 8 dp rounded corners and hasBanner is set.
        if (sportTabData.banner == null || TextUtils.isEmpty(sportTabData.banner.configValue)) {
            hasBanner = false;
        } else {
            Glide.with(getContext())
                    .load(sportTabData.banner.configValue)
                    .placeholder(R.drawable.pic_proload)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dpToPx(getContext(), 8f))))
                    .error(R.drawable.pic_proload)
                    .into(binding42.ivGame);
            hasBanner = true;
        }


        // For a bike-type connection the game section appears only on game-rider devices with a
        // banner. For every other connection type it follows hasBanner alone.
        if (DeviceTypeUtil.isBikeDevice(SHUAApplication.connectedDeviceType)) {
            if (DeviceNameParser.isGameRider(SHUAApplication.connectedDeviceName)) {
                binding42.llGame.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
            } else {
                binding42.llGame.setVisibility(View.GONE);
            }
        } else {
            binding42.llGame.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hands a non-empty plan list to planAdapter when one exists; a null or empty list leaves the
     * adapter untouched.
     */
    private void bindPlanList(PlanListBean planListBean) {
        List<PlanListBean.PlanInfo> plans = planListBean.getList();
        if (plans != null && plans.size() != 0) {

            if (planAdapter != null) {
                planAdapter.setPlanList(plans);
            }

        }

    }


    /**
     * menu 重新赋值
     */
    private void refreshSportMenu() {
        // The fresh list is filled and consumed by buildMenuData, which pushes the pages and the
        // flat list to the adapters.
        List<SportType> menuList = new ArrayList<>();
        buildMenuData(menuList);
    }

    /**
     * Stores the type code in the arguments under DEVICE_TYPE_KEY so initFragment can restore it
     * on creation.
     */
    public static SportDeviceFragment2 newInstance(byte deviceType) {

        Bundle args = new Bundle();
        SportDeviceFragment2 fragment = new SportDeviceFragment2();
        args.putByte(DEVICE_TYPE_KEY, deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills menuList with the entries offered for this type code and connection, then splits it
     * into pages of five. The pages go to menuAdapter and the flat list to sportTypeAdapter, and
     * the slider is updated. Any code other than -15, -12, -13 or -10 leaves the list empty.
     */
    private void buildMenuData(List<SportType> menuList) {
        // Under -15, a treadmill-type connection gets entries filtered by the device-name flags.
        // Any other connection, including none, gets the full fixed set.
        if (deviceType == -15) {
            if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceType)) {
                menuList.add(SportType.MORE);
                if (DeviceNameParser.isSupportMarathon()) {
                    menuList.add(SportType.MARATHON);
                }
                if (DeviceNameParser.isSupportPrescription()) {
                    menuList.add(SportType.PRESCRIPTION);
                }
                if (DeviceNameParser.isSupportRun()) {
                    menuList.add(SportType.POSE_CHECK);
                }
                // A controllable treadmill gets heart-rate, program, scene and route entries on
                // top of the basics. A non-controllable one gets only the AI course, target, free
                // mode, course, route and exam entries.
                if (DeviceNameParser.isControllable(SHUAApplication.connectedDeviceName)) {
                    if (DeviceNameParser.isSmartCourse(SHUAApplication.connectedDeviceName)) {
                        menuList.add(SportType.AI_COURSE);
                    }
                    if (DeviceNameParser.isVelocityController(SHUAApplication.connectedDeviceName)) {
                        menuList.add(SportType.HEART);
                    }
                    menuList.add(SportType.TARGET);
                    menuList.add(SportType.FREEDOM);
                    // Program and scene are added together, both gated by the same
                    // isProgramSupported check.
                    if (isProgramSupported()) {
                        menuList.add(SportType.PROGRAM);
                        menuList.add(SportType.SCENE);
                    }
                    menuList.add(SportType.ROUTE);
                    menuList.add(SportType.COURSE);

                    if (DeviceNameParser.isSportExam(SHUAApplication.connectedDeviceName)) {
                        LogUtils.error("dbg", "resetMenuData------>: 111");
                        menuList.add(SportType.TEENAGERS);
                    }

                } else {
                    if (DeviceNameParser.isSmartCourse(SHUAApplication.connectedDeviceName)) {
                        menuList.add(SportType.AI_COURSE);
                    }
                    menuList.add(SportType.TARGET);
                    menuList.add(SportType.FREEDOM);
                    menuList.add(SportType.COURSE);
                    menuList.add(SportType.ROUTE);
                    if (DeviceNameParser.isSportExam(SHUAApplication.connectedDeviceName)) {
                        LogUtils.error("dbg", "resetMenuData------>: 2222");
                        menuList.add(SportType.TEENAGERS);
                    }
                }


            } else {
                // Without a treadmill-type connection all ten entries are listed in a fixed order;
                // handleSportClick rejects the ones the later connection cannot use.
                menuList.add(SportType.MORE);
                menuList.add(SportType.AI_COURSE);
                menuList.add(SportType.HEART);
                menuList.add(SportType.TARGET);
                menuList.add(SportType.FREEDOM);
                menuList.add(SportType.SCENE);
                menuList.add(SportType.COURSE);
                menuList.add(SportType.ROUTE);
                menuList.add(SportType.PROGRAM);
                menuList.add(SportType.TEENAGERS);
            }
        } else if (deviceType == -12) {
            // Under -12, game and AI entries depend on a bike-type connection and its name flags.
            // The llGame section is shown or hidden here too, using the hasBanner value from the
            // latest sport-tab load.
            menuList.add(SportType.MORE);
            if (DeviceTypeUtil.isBikeDevice(SHUAApplication.connectedDeviceType)) {
                if (DeviceNameParser.isGameRider(SHUAApplication.connectedDeviceName)) {
                    menuList.add(SportType.GAME);
                    binding42.llGame.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
                } else {
                    binding42.llGame.setVisibility(View.GONE);
                }
                if (DeviceNameParser.isSmartCourse(SHUAApplication.connectedDeviceName)) {
                    menuList.add(SportType.AI_COURSE);
                }
            } else {
                // When the connection is not a bike type, game and AI are both listed and the game
                // section follows hasBanner alone.
                menuList.add(SportType.GAME);
                menuList.add(SportType.AI_COURSE);
                binding42.llGame.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
            }
            menuList.add(SportType.TARGET);
            menuList.add(SportType.FREEDOM);
            menuList.add(SportType.ROUTE);
            if (isProgramSupported()) {
                menuList.add(SportType.PROGRAM);
            }
            menuList.add(SportType.COURSE);

        } else if (deviceType == -13) {
            // Under -13, an elliptical-type connection shows the AI entry only if its name flag
            // allows it; any other connection always lists it.
            menuList.add(SportType.MORE);
            if (DeviceTypeUtil.isEllipticalDevice(SHUAApplication.connectedDeviceType)) {
                if (DeviceNameParser.isSmartCourse(SHUAApplication.connectedDeviceName)) {
                    menuList.add(SportType.AI_COURSE);
                }
            } else {
                menuList.add(SportType.AI_COURSE);
            }
            menuList.add(SportType.TARGET);
            menuList.add(SportType.FREEDOM);
            menuList.add(SportType.ROUTE);
            if (isProgramSupported()) {
                menuList.add(SportType.PROGRAM);
            }
            menuList.add(SportType.COURSE);
        } else if (deviceType == -10) {
            // Under -10 only the four basic entries are offered.
            menuList.add(SportType.MORE);
            menuList.add(SportType.TARGET);
            menuList.add(SportType.FREEDOM);
            menuList.add(SportType.COURSE);
        }
        //每页显示 5个item
        List<SportTypeMenuBean> sportTypeMenuBeans = new ArrayList<>();
        //页数
        int indicatorSize = menuList.size() / 5;
        // Page count is the list size divided by five, rounded up; 12 entries give 12 / 5 = 2 with
        // remainder 2, so 3 pages.
        int reminder = menuList.size() % 5;
        if (reminder > 0) {
            indicatorSize = indicatorSize + 1;
        }
        // Each page takes the slice starting at i × 5; slots past the end become null. With 12
        // entries the third page holds entries 10 and 11 and three nulls.
        if (indicatorSize > 0) {
            for (int i = 0; i < indicatorSize; i++) {
                SportType stOne = menuList.size() <= i * 5 ? null : menuList.get(i * 5);
                SportType stTwo = menuList.size() <= (i * 5 + 1) ? null : menuList.get(i * 5 + 1);
                SportType stThree = menuList.size() <= (i * 5 + 2) ? null : menuList.get(i * 5 + 2);
                SportType stFour = menuList.size() <= (i * 5 + 3) ? null : menuList.get(i * 5 + 3);
                SportType stFive = menuList.size() <= (i * 5 + 4) ? null : menuList.get(i * 5 + 4);
                SportTypeMenuBean sportTypeMenuBean = new SportTypeMenuBean(stOne, stTwo, stThree, stFour, stFive);
                sportTypeMenuBeans.add(sportTypeMenuBean);
            }
        } else {
            // An empty list yields zero pages; one all-null page is still added so the menu has an
            // item.
            SportType stOne = menuList.size() == 0 ? null : menuList.get(0);
            SportType stTwo = menuList.size() <= 1 ? null : menuList.get(1);
            SportType stThree = menuList.size() <= 2 ? null : menuList.get(2);
            SportType stFour = menuList.size() <= 3 ? null : menuList.get(3);
            SportType stFive = menuList.size() <= 4 ? null : menuList.get(4);
            SportTypeMenuBean sportTypeMenuBean = new SportTypeMenuBean(stOne, stTwo, stThree, stFour, stFive);
            sportTypeMenuBeans.add(sportTypeMenuBean);
        }
        // The paged list goes to the visible menu adapter, and the flat list goes to
        // sportTypeAdapter for lookups such as the HEART guide.
        menuAdapter.submitList(sportTypeMenuBeans);
        sportTypeAdapter.replaceItems(menuList);

        // The slider gets the page count. It is hidden for exactly one page and shown for two or
        // more. With zero pages its visibility is left as it was.
        binding42.slider.setItemCount(indicatorSize);
        if (indicatorSize == 1) {
            binding42.slider.setVisibility(View.GONE);
        } else if (indicatorSize > 1) {
            binding42.slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts below 10000 are shown as is, for example 9999 gives "9999人完成". Larger counts are
     * shown in units of ten thousand with at most one decimal, for example 12345 gives 1.2345,
     * formatted as "1.2万人完成".
     */
    private String formatCompleteNum(int completeNum) {
        if (completeNum < 10000) {
            return completeNum + "人完成";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            // HALF_DOWN rounding applies to the one-decimal result, for example 12678 gives 1.2678
            // and then "1.3".
            decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
            return decimalFormat.format(completeNum * 1.0 / 10000) + "万人完成";
        }

    }


    /**
     * Shows a one-time guide overlay on the heart-rate menu entry, only for type code -15. It
     * scrolls the menu near the entry, waits for layout and then attaches the guide to the child
     * view tagged HEART.
     */
    private void showHeartGuide() {
        if (deviceType != -15) {
            return;
        }
        if (SHUAApplication.getInstance().isGuideShown()) {
            return;
        }
        // The guide is marked as shown before the HEART lookup, so if HEART is absent from the
        // menu the guide is still never offered again.
        SHUAApplication.getInstance().markGuideShown();
        int indexOf = sportTypeAdapter.getItems().indexOf(SportType.HEART);
        if (indexOf == -1) {
            return;
        }

        // Scrolls three positions before the entry so it lands away from the edge; an index of 2
        // or less scrolls to the start.
        binding42.menuRecyclerview.scrollToPosition(indexOf >= 3 ? indexOf - 3 : 0);

        // The 200 ms delay lets the RecyclerView lay out children after scrolling, so the target
        // view can be found among them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                View targetView = null;
                // Only currently attached children are searched; if none carries the HEART tag, an
                // error is logged and no guide appears.
                for (int i = 0; i < binding42.menuRecyclerview.getChildCount(); i++) {
                    View itemView = binding42.menuRecyclerview.getChildAt(i);
                    if (itemView.getTag() == SportType.HEART) {
                        targetView = itemView;
                        break;
                    }
                }
                if (targetView == null) {
                    LogUtils.error(tag, "没找到对应的View，无法显示引导");
                    return;
                }

                int padding = DisplayUtils.dpToPx(requireContext(), 0f);

                builder.setTargetView(targetView)
                        .setAlpha(150)
                        .addComponent(new Component() {
                            @Override
                            public View getView(LayoutInflater inflater) {

                                View contentView;
                                contentView = inflater.inflate(R.layout.version_guide_view, null);
                                contentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The overlay is built without auto-dismiss, so this
                                        // button is the way to close it and release the reference.
                                        guideView.dismiss();
                                        guideView = null;
                                    }
                                });
                                return contentView;
                            }

                            @Override
                            public int getFitPosition() {
                                return 48;
                            }

                            @Override
                            public int getXOffset() {
                                return -33;
                            }

                            @Override
                            public int getYOffset() {
                                return 8;
                            }

                            @Override
                            public int getAnchor() {
                                return 4;
                            }
                        })
                        .setAutoDismiss(false)
                        .setEnterAnimationId(R.animator.guid_in)
                        .setExitAnimationId(R.animator.guid_out)
                        .setHighTargetGraphStyle(1)
                        .setHighTargetPadding(padding);

                guideView = builder.createGuide();
                guideView.show(requireActivity());

            }
        }, 200);
    }

    /**
     * Shows a loading dialog, then asks the server for the prescription status. An empty oxygen
     * value leads to the confirmation screen; a filled one leads to starting the prescription with
     * its id.
     */
    private void checkPrescriptionStatus() {
        loadingDialog = new LoadingDialog(requireActivity())
                .setLoadingText("正在加载");
        loadingDialog.show();

        // Five-second timeout; onSuccess and onFail set loadingDialog to null, and a newer request
        // replaces it, so a timeout that fires after a reply or a newer request does nothing.
        final LoadingDialog requestDialog = loadingDialog;
        new Handler().postDelayed(() -> {
            if (loadingDialog == requestDialog) {
                onLoadFailed();
            }
        }, 5 * 1000);

        ApiCalls.getPrescriptionStatus(new ResultListener() {
            @Override
            public void onFail(int what, String msg) {
                if (loadingDialog != null) {
                    ToastUtils.showLongText("加载失败，请检查网络");
                    loadingDialog.close();
                    loadingDialog = null;
                }
            }

            @Override
            public void onSuccess(int what, Object obj) {
                // The dialog is closed and the field reset to null before navigating, which also
                // disarms the pending timeout.
                loadingDialog.close();
                loadingDialog = null;
                PrescriptionStatusBean statusBean = (PrescriptionStatusBean) obj;
                if (statusBean != null) {
                    // An empty maximum oxygen value sends the user to the confirmation screen.
                    // Otherwise the prescription starts with the returned preId. A null bean only
                    // closes the dialog.
                    if (TextUtils.isEmpty(statusBean.maxiumOxygenValue)) {
                        PrescriptionConfirmActivity.start(requireContext());
                    } else {
                        SportPrescriptionStartActivity.start(requireContext(), statusBean.preId);
                    }

                }
            }
        });
    }


    /**
     * Order matters. The binding must exist before any list is set up. deviceType must be read
     * from the arguments before initMenuList, because menuAdapter receives it in its constructor.
     * Observers are registered before the first sport-tab request.
     */
    private void initFragment() {

        binding42 = (NewSportDeviceBinding) getBinding();
        if (getArguments() != null) {
            // Without arguments the field keeps its initial -15.
            deviceType = getArguments().getByte(DEVICE_TYPE_KEY);
        }

        initMenuList();

        initLaterCourseList();
        initHotCourseList();
        // Observers go in before the request so the sport-tab result reaches bindSportTabData.
        observeData();
        deviceViewModel.request.loadSportTabs(getDeviceCode(deviceType));


        Intent intent = new Intent(requireContext(), BluetoothConnectService.class);
        // BIND_AUTO_CREATE starts the service if needed; onDestroy pairs this call with
        // unbindService.
        requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Puts CourseCollectionAdapter on rvHotCourse, the same RecyclerView the featured list uses,
     * so whichever setup runs last owns it.
     */
    private void initPlanList() {
        binding42.rvHotCourse.setLayoutManager(new LinearLayoutManager(requireActivity()));
        planAdapter = new CourseCollectionAdapter(requireActivity());
        binding42.rvHotCourse.setAdapter(planAdapter);
    }


    /**
     * Creates the featured-course adapter and attaches it to rvHotCourse with a vertical layout.
     */
    private void initHotCourseList() {
        hotCourseAdapter = new HotCourseAdapter(requireActivity());
        binding42.rvHotCourse.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding42.rvHotCourse.setAdapter(hotCourseAdapter);

    }

    /**
     * Sets up the horizontal recent-course strip. Its scroll listener opens the full recent list
     * when a drag starts and ends at the right edge.
     */
    private void initLaterCourseList() {
        laterCourseAdapter = new LaterCourseAdapter(requireActivity());
        binding42.horizonRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding42.horizonRecyclerView.setAdapter(laterCourseAdapter);
        binding42.horizonRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds one entry per scroll-state change, true when the strip could not scroll
            // further right. It is cleared only when a false entry is found at idle.
            private List<Boolean> bottomFlags = new ArrayList<>();

            private String scrollStateName(int state) {
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        return "静止";
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        return "拖拽";
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        return "SETTLING";
                    default:
                        return "其他状态";

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.info(tag, "当前的滑动状态：" + scrollStateName(newState) + ",是否滑动到底部:" + binding42.horizonRecyclerView.canScrollHorizontally(1));
                // canScrollHorizontally(1) is false at the right edge, so a true flag means the
                // strip was already at its end for that state change.
                if (!binding42.horizonRecyclerView.canScrollHorizontally(1)) {
                    bottomFlags.add(true);
                } else {
                    bottomFlags.add(false);
                }
                // On idle the launch needs every recorded flag to be true. Dragging from the
                // middle records false, then true, then true; the false entry clears the list and
                // nothing opens. A new drag begun at the edge records only true values and opens
                // the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean hasMoreTip = true;
                    for (Boolean bottomTipFlag : bottomFlags) {
                        if (!bottomTipFlag) {
                            hasMoreTip = false;
                            bottomFlags.clear();
                            break;
                        }
                    }
                    if (hasMoreTip) {
                        // The full recent list opens only when the strip holds at least three
                        // items. The log line is written either way.
                        if (laterCourseAdapter.getItems().size() >= 3) {
                            RecentCourseListActivity.start(getActivity(), deviceType);
                        }
                        LogUtils.error(tag, "可以打开更多了");

                    }
                }
            }
        });
    }

    /**
     * Connects the view-model data to the binders: sport-tab results go to bindSportTabData and
     * plan data to bindPlanList, both tied to the binding's lifecycle owner.
     */
    private void observeData() {
        deviceViewModel.request.getSportTabs().observe(getBinding().getLifecycleOwner(), apiResult -> {
            bindSportTabData(apiResult);

        });

        deviceViewModel.courseData.observe(getBinding().getLifecycleOwner(), planListBean -> {
            bindPlanList(planListBean);
        });
    }


    /**
     * Handles EventBus device status events. It updates the connected-device tip from BleManager's
     * current device and rebuilds the menu from the new connection state. A null event is ignored.
     */
    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent deviceStatusEvent) {
        LogUtils.error(tag, SHUAApplication.connectedDeviceId + "接收到设备连接事件：" + deviceStatusEvent);
        if (deviceStatusEvent == null) {
            return;
        }
        if (!deviceStatusEvent.isConnected) {
            binding42.tvDeviceTip.setVisibility(View.GONE);
        }
        // The final tip visibility comes from this check: shown only when the current BLE device
        // type matches the type derived from deviceType.
        if (BleManager.getInstance().getCurrentDevice() != null && BleManager.getInstance().getCurrentDevice().type == com.telnotor.ble.util.DeviceTypeUtil.typeFromCode(deviceType)) {
            binding42.tvDeviceTip.setVisibility(View.VISIBLE);
        } else {
            binding42.tvDeviceTip.setVisibility(View.GONE);
        }
        // Rebuilds the menu so entries and the game section match the device that is now
        // connected.
        List<SportType> menuList = new ArrayList<>();
        buildMenuData(menuList);
    }


    /**
     * Shows the instruction sheet for the given device as a dialog fragment; the device info is
     * passed as a Serializable argument.
     */
    public void showDeviceInstruction(SmartDeviceInfo networkDeviceInfo) {
        DeviceInstructionFragment instructionFragment = new DeviceInstructionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device_info", networkDeviceInfo);
        instructionFragment.setArguments(bundle);
        instructionFragment.show(getActivity().getSupportFragmentManager(), "device_instruction");
    }


    /**
     * Undoes the bindService call made in initFragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        requireContext().unbindService(serviceConnection);
    }


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * Refreshes device state on every return to the screen. It hides the tip and re-checks the
     * last device address. The first time for each model, it shows the instruction sheet and the
     * guide dialog. It then decides the tip, rebuilds the menu now and again a second later, and
     * reloads member info and the sport tabs.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<SportType> menuList = new ArrayList<>();
        // The tip starts hidden and is turned on below only when a matching device is found.
        binding42.tvDeviceTip.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(SHUAApplication.lastDeviceAddress)) {
            // Only a non-empty last address is checked; the check runs in DeviceConnectManager.
            DeviceConnectManager.getInstance().checkDeviceIsConnected(SHUAApplication.lastDeviceAddress);
        }
        if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceName)) {
            SmartDeviceInfo smartDeviceInfo = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.connectedDeviceName);

            DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.connectedDeviceName);
            // The one-time dialogs need a matched model with a non-empty prefix, and the
            // name-parsed type code must equal this screen's code.
            if (smartDeviceInfo != null && !TextUtils.isEmpty(smartDeviceInfo.getModelPrefixs()) && deviceType == DeviceNameParser.getTypeCode(deviceNameParser.deviceType)) {
                // Each dialog has its own preference flag, the plain model prefix or "guide_" plus
                // the prefix. The flag is set before showing, so each dialog appears once per
                // model.
                if (!TextUtils.isEmpty(smartDeviceInfo.getUseH5()) && !PreferenceUtils.getBoolean(getActivity(), smartDeviceInfo.getModelPrefixs(), false)) {
                    PreferenceUtils.putBoolean(getActivity(), smartDeviceInfo.getModelPrefixs(), true);
                    showDeviceInstruction(smartDeviceInfo);
                }
                if (!TextUtils.isEmpty(smartDeviceInfo.useInstructionsPic) && !PreferenceUtils.getBoolean(getActivity(), "guide_" + smartDeviceInfo.getModelPrefixs(), false)) {
                    PreferenceUtils.putBoolean(getActivity(), "guide_" + smartDeviceInfo.getModelPrefixs(), true);

                    new DeviceGuideDialog(requireActivity())
                            .showBanners(DeviceNameParser.getUseInstructionPics(SHUAApplication.connectedDeviceName));
                }
            }
            // The tip appears when either the name-parsed type code or the current BLE device type
            // matches this screen.
            if (deviceType == DeviceNameParser.getTypeCode(deviceNameParser.deviceType)) {
                binding42.tvDeviceTip.setVisibility(View.VISIBLE);
            }
            if (BleManager.getInstance().getCurrentDevice() != null && BleManager.getInstance().getCurrentDevice().type == com.telnotor.ble.util.DeviceTypeUtil.typeFromCode(deviceType)) {
                binding42.tvDeviceTip.setVisibility(View.VISIBLE);
            }
        }
        buildMenuData(menuList);
        // Rebuilds the menu again one second later from the static connection fields as they are
        // at that moment.
        new Handler().postDelayed(() -> refreshSportMenu(), 1 * 1000);

        // Member info is refreshed only for a logged-in user, since openDorroRia reads it.
        if (!TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            sportViewModel.memberRepository.refresh();
        }
        // The sport tabs are reloaded on every resume, using the same code mapping as the first
        // load.
        deviceViewModel.request.loadSportTabs(getDeviceCode(deviceType));
        isPaused = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }

    /**
     * Binds deviceViewModel and a new SportClickHandler under the layout's variable ids. It relies
     * on initData2 having set deviceViewModel; otherwise a null view model is bound.
     */
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_new_sport_device, 18, deviceViewModel)
                .addBindingValue(2, new SportClickHandler());
    }

    /**
     * Member info comes from the app-wide scope and the device view model from the activity scope.
     */
    @Override
    protected void initData2() {
        sportViewModel = getAppViewModel(MemberCenterViewModel.class);
        deviceViewModel = getActivityViewModel(NewSportDeviceFragmentViewModel.class);
    }

    /**
     * Click targets for the data-bound layout.
     */
    public class SportClickHandler {
        public void onDorroRiaClick(View view) {
            AnalyticsUtils.logEvent(getActivity(), TrackEvents.exerciseBBannerClick);
            // With no device connected the banner opens the scan screen; only a bike that is a
            // game rider reaches openDorroRia.
            if (TextUtils.isEmpty(SHUAApplication.connectedDeviceName)) {
                Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
                startActivity(intent);
            } else {
                if (DeviceTypeUtil.isBikeDevice(SHUAApplication.connectedDeviceType) && DeviceNameParser.isGameRider(SHUAApplication.connectedDeviceName)) {
                    openDorroRia();
                } else {
                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                }
            }

        }

        /**
         * Opens the connected-device screen without checking whether a device is connected.
         */
        public void onConnectedDeviceClick(View view) {
            Intent intent = new Intent(getActivity(), ConnectedDeviceActivity.class);
            startActivity(intent);
        }

        /**
         * Opens the full course list for this screen's type code.
         */
        public void onCourseClick(View view) {

            HotCourseListActivity.start(getActivity(), deviceType);
        }
    }

}
