/*
 * Shows the device connection screen: a list of the user's bound devices, a grid of device
 * categories and a grid of recommended entries, each filled by its own ApiCalls request and its
 * own adapter. onCreateView runs initBackgroundView, which builds the three RecyclerViews before
 * any request goes out, and onResume reloads the bound list every time the fragment resumes.
 * Tapping a bound device either disconnects it or connects to it through the BleManager singleton.
 * A connect may first need a confirm dialog and a permission check, and pendingBindBean holds the
 * device while the permission result is awaited. The EasyPermissions callbacks either resume that
 * connect or offer the app settings page, and EventBus subscribers rebind the bound list or close
 * the screen.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.OnClick;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.adapter.BindDeviceAdapter;
import com.telvaro.paobu.adapter.DeviceTypeAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ConnectDeviceFragmentBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.BindDeviceActivity;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.DisplayUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import app.ui.grid.GridSpacingDecoration;

import com.telvaro.paobu.manager.BleConnectCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Acts as the ResultListener for the category request sent from initBackgroundView, and as the
 * EasyPermissions callback target for the Bluetooth or location request made before connecting.
 */
public class ConnectDeviceFragment extends BaseFragment implements ResultListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    private ConnectDeviceFragmentBinding binding;
    /**
     * Categories shown in rvOther; replaced by the list from the category response and indexed by
     * the clicked position in onDeviceTypeItemClick, so it must be the same list the adapter was
     * given.
     */
    private List<AssortListInfo.AssortInfo> assortInfos = new ArrayList<>();
    private DeviceTypeAdapter deviceTypeAdapter;
    private BindDeviceAdapter bindDeviceAdapter;

    /**
     * Progress dialog for the connect in flight; created for each attempt and nulled by the fail
     * or success callback, so the null check there keeps it from being closed twice.
     */
    private LoadingDialog loadingDialog;
    private DeviceTypeAdapter recommendAdapter;
    /**
     * Separate codes for the Android 12+ Bluetooth request and the older location request;
     * onPermissionsDenied picks which settings dialog to show from them, and onPermissionsGranted
     * only connects for one of these two.
     */
    private final int bluetoothPermissionRequestCode = 2823;
    private final int locationPermissionRequestCode = 2824;
    /**
     * Set once in the constructor from the running SDK level and reused both for the
     * hasPermissions check and for the request itself.
     */
    String[] requiredPermissions;
    /**
     * Device the user last tried to connect; kept because the permission result arrives later in a
     * callback that carries no device.
     */
    BindLinkDeviceBean pendingBindBean;

    public ConnectDeviceFragment() {
        // From Android 12 (S) Bluetooth scanning and connecting are runtime permissions of their
        // own, while earlier versions need location permission for BLE scanning, so the array
        // depends on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+
            requiredPermissions = new String[] {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            // Android 12 以下
            requiredPermissions = new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,

            };
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initBackgroundView runs, because it reaches into the
        // binding for the RecyclerViews and the title bar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_device, container, false );
        initBackgroundView();
        return binding.getRoot();
    }

    /**
     * Builds three lists: rvBind as a vertical list of bound devices, and rvOther and rvThird as
     * two-column grids with 15dp spacing converted to pixels, for categories and for
     * recommendations.
     */
    @SuppressLint("WrongConstant")
    private void initRecyclerViews() {
        bindDeviceAdapter = new BindDeviceAdapter(requireActivity());
        binding.rvBind.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvBind.setAdapter(bindDeviceAdapter);

        // 第二组 RecyclerView
        GridLayoutManager gridLayoutManagerLocal = new GridLayoutManager(getActivity(), 2);
        gridLayoutManagerLocal.setOrientation(OrientationHelper.VERTICAL);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(2, ScreenUtils2.dp2px(getActivity(), 15.0F), false);
        binding.rvOther.addItemDecoration(gridSpacingDecoration);
        binding.rvOther.setLayoutManager(gridLayoutManagerLocal);
        deviceTypeAdapter = new DeviceTypeAdapter(getActivity());
        binding.rvOther.setAdapter(deviceTypeAdapter);
        // 第三组 RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        GridSpacingDecoration gridSpacingDecoration1 = new GridSpacingDecoration(2, ScreenUtils2.dp2px(getActivity(), 15.0F), false);
        binding.rvThird.addItemDecoration(gridSpacingDecoration);
        binding.rvThird.setLayoutManager(gridLayoutManager);
        recommendAdapter = new DeviceTypeAdapter(getActivity());
        binding.rvThird.setAdapter(recommendAdapter);


        deviceTypeAdapter.setOnItemClickListener(this::onDeviceTypeItemClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);

        // A tap on a bound device disconnects it when its deviceUnionId equals the current
        // device's rawName; otherwise, if another device is connected, the user confirms first,
        // and every connect goes through the permission check.
        bindDeviceAdapter.setOnItemClickListener(new BindDeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onClick(View view, BindLinkDeviceBean bindLinkDeviceBean) {
                if(isCurrentDevice(bindLinkDeviceBean.deviceUnionId)){
                    // 断开
                    BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
                }else {
                    if(BleManager.getInstance().getCurrentDevice() != null){
                        // The type label of the device now connected goes into the confirm text,
                        // so the user sees which device will be dropped.
                        String deviceName = DeviceTypeUtil.getDeviceLabel(BleManager.getInstance().getCurrentDevice().type);
                        //提示断开当前设备连接，是否继续
                        NewSportTipDialog.show(
                                requireActivity(),
                                "提示",
                                "当前已连接"+deviceName+",是否断开连接？",
                                "确定",
                                "取消",
                                new NewSportTipDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming only starts the permission check; the old
                                        // device is disconnected later inside connectDevice.
                                        requestPermissionsThenConnect(bindLinkDeviceBean);
                                    }

                                    @Override
                                    public void onCancel() {
                                        DialogHelper.defaultOnCancel(this);
                                    }
                                }
                        );
                    }else {
                        requestPermissionsThenConnect(bindLinkDeviceBean);
                    }
                }
            }
        });

        bindDeviceAdapter.setOnItemClickListener(this::onBindDeviceItemClick);
        binding.tvAdd.setOnClickListener(this::onAddDeviceClick);

    }

    private void connectDevice(BindLinkDeviceBean bindLinkDeviceBean) {
        // Checked first so no loading dialog is left showing when Bluetooth is off.
        if (!BleManager.getInstance().isOpenBle()) {
            ToastUtils.showShortText("蓝牙未开启");
            return;
        }
        // Only one device is kept connected: the current one is disconnected before the new
        // connect starts.
        if (BleManager.getInstance().getCurrentDevice() != null) {
            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
        }
        loadingDialog = new LoadingDialog(getContext())
                .setLoadingText("设备连接中...");
        loadingDialog.show();
        // The bound record's deviceUnionId is the name to connect by; isCurrentDevice compares the
        // same value with the device's rawName.
        BleManager.getInstance().connectByName(bindLinkDeviceBean.deviceUnionId, new BleConnectCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(ShDevice bleDevice, BleException exception) {
                ToastUtils.showShortText("连接失败");
                if (loadingDialog != null) {
                    loadingDialog.close();
                    loadingDialog = null;
                }
                NewSportTipDialog.show(
                        requireActivity(),
                        "提示",
                        "如果连接失败，请尝试以下方式： \n1、请检查设备是否通电/已激活（自 \n发电设备飞梭是否亮起） \n2、检查此设备是否被他人连接 \n3、如以上方法均无法成功连接蓝牙， \n请致电客服：400-000-0000",
                        "我知道了",
                        "",
                        3,
                        DisplayUtils.dpToPx(requireActivity(), 5.0F)
                );
            }

            @Override
            public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
                ToastUtils.showShortText("连接成功");
                if (loadingDialog != null) {
                    loadingDialog.close();
                    loadingDialog = null;
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
                ToastUtils.showShortText("设备已断开连接");
            }
        });
    }

    /**
     * False whenever nothing is connected; bindNo must be non-null, since equals is called on it.
     */
    private boolean isCurrentDevice(String bindNo) {
        return BleManager.getInstance().getCurrentDevice() != null && bindNo.equals(BleManager.getInstance().getCurrentDevice().rawName);
    }


    /**
     * Bound to the left navigation button by ConnectDeviceFragment_ViewBinding; the id check makes
     * a click from any other view do nothing.
     */
    @OnClick(R.id.ibtn_navigation_bar_left)
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_navigation_bar_left) {
            navigateBack();
        }
    }

    /**
     * Wired to the included title bar's back button in initBackgroundView, with the same effect as
     * the navigation-bar button.
     */
    private void onBackClick(View view) {
        navigateBack();
    }

    /**
     * The empty check covers a category response that has not arrived or came back empty; position
     * i indexes the same list that was given to deviceTypeAdapter.
     */
    private void onDeviceTypeItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (assortInfos == null || assortInfos.size() == 0) {
            return;
        }
        String code = assortInfos.get(i).getCode();
        // Code "61" logs an event and opens SkipRopeDetailActivity, returning before the list
        // fragment; "64" only logs an event and then continues like any other code.
        switch (code){
            case "61":
                AnalyticsUtils.logEvent(getContext(), TrackEvents.homeDeviceRopeClick);
                SkipRopeDetailActivity.start(requireContext());
                return;
            case "64":
                AnalyticsUtils.logEvent(getContext(), TrackEvents.homeScaleClick);
                break;
        }
        // Every other category opens SmartDeviceListFragment with its code and name as arguments,
        // passing this fragment's id as the target to switchFragment.
        SmartDeviceListFragment smartDeviceListLayoutFragment = new SmartDeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceCode", assortInfos.get(i).getCode());
        bundle.putString("deviceName", assortInfos.get(i).getName());
        smartDeviceListLayoutFragment.setArguments(bundle);
        switchFragment(smartDeviceListLayoutFragment, this.getId(), true);
    }

    /**
     * Recommended entries navigate by the router URL carried on the item, handed to DeepLinkRouter
     * with the host activity.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int i) {
        String routerUrl = recommendAdapter
                .getItem(i)
                .getRouterUrl();
        DeepLinkRouter.routeUrl(getActivity(), routerUrl);
    }

    /**
     * Opens the bound device's screen keyed by deviceUnionId; a null item at that position is
     * skipped.
     */
    private void onBindDeviceItemClick(BaseQuickAdapter adapter, View view, int i) {
        if(bindDeviceAdapter.getItem(i) != null){
            BindDeviceActivity.start(requireContext(),  bindDeviceAdapter.getItem(i).deviceUnionId);
        }
    }

    /**
     * SHUAApplication.startConnectedDevice is tried first with the stored bleName; only when it
     * returns false does the scan-and-connect screen open, with connect type -1.
     */
    private void onAddDeviceClick(View view) {
        if(!SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName)){
            ScanConnectActivity.startWithConnectType(getActivity() ,  -1);
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // The adapters must exist before the category and recommendation requests below are sent,
        // because their callbacks submit lists into them.
        initRecyclerViews();
        binding.includeTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.color_f7f9fa));
        binding.includeTitle.titleText.setText("设备连接");
        ImmersionBar.with(getActivity())
                .statusBarColor(R.color.color_f7f9fa)
                .statusBarDarkFont(true)
                .init();
        // 获取目前分类
        ApiCalls.getAssortList("smartDevice", 0x00001001, this);

        // Recommendations use their own anonymous listener, so their results never reach this
        // fragment's onSuccess.
        loadSmartDevices();

        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);

    }

    /**
     * A failed category request is ignored, so the category grid stays empty.
     */
    @Override
    public void onFail(int i, String s) {
    }

    /**
     * Reloads the bound list every time the fragment resumes, including the first time after
     * creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCourseList();

    }

    /**
     * Requests the user's bound devices; groupBind is hidden on failure and on a null or empty
     * list, and shown with the list otherwise.
     */
    private void loadCourseList() {
        ApiCalls.getUserDevices(new ResultListener() {

            @Override
            public void onFail(int what, String msg) {
                binding.groupBind.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int what, Object obj) {
                CommonListBean commonListBean = (CommonListBean) obj;
                if(commonListBean == null || commonListBean.list == null || commonListBean.list.size() == 0){
                    binding.groupBind.setVisibility(View.GONE);
                    return;
                }
                binding.groupBind.setVisibility(View.VISIBLE);

                bindDeviceAdapter.submitList(commonListBean.list);
                bindDeviceAdapter.notifyDataSetChanged();
            }

            // The three remaining callbacks hand the result to ListenerDispatch together with this
            // listener.
            @Override
            public void onResultFailed(int what, String msg, Object obj) {
                ListenerDispatch.dispatchError(this, what, msg, obj);
            }

            @Override
            public void onSuccessList(int what, List results) {
                ListenerDispatch.dispatchList(this, what, results);
            }

            @Override
            public void onResultError(int what, String msg, Object obj) {
                ListenerDispatch.dispatchFail(this, what, msg, obj);
            }
        });
    }

    /**
     * groupThird becomes visible only with a non-empty list; an empty success leaves its
     * visibility as it was, while a failure hides it.
     */
    public void loadSmartDevices() {
        ApiCalls.getAssortListByCategory("smartDevice", new ResultListener() {

            @Override
            public void onSuccess(int what, Object obj) {
                AssortListInfo assortListInfo = (AssortListInfo) obj;
                if(assortListInfo != null && assortListInfo.getList() != null && !assortListInfo.getList().isEmpty()){
                    binding.groupThird.setVisibility(View.VISIBLE);
                    recommendAdapter.submitList(assortListInfo.getList());
                    recommendAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int what, String msg) {
                binding.groupThird.setVisibility(View.GONE);
            }

            @Override
            public void onResultFailed(int what, String msg, Object obj) {
                ListenerDispatch.dispatchError(this, what, msg, obj);
            }

            @Override
            public void onSuccessList(int what, List results) {
                ListenerDispatch.dispatchList(this, what, results);
            }

            @Override
            public void onResultError(int what, String msg, Object obj) {
                ListenerDispatch.dispatchFail(this, what, msg, obj);
            }
        });
    }

    /**
     * Handles only the category request's tag; null results and other tags are ignored.
     * assortInfos is replaced before it is submitted, so click positions index the list the grid
     * shows.
     */
    @Override
    public void onSuccess(int i, Object obj) {
        if(obj == null){
            return;
        }
        if(i == 0x00001001) {
            assortInfos = ((AssortListInfo)obj).getList();
            deviceTypeAdapter.submitList(assortInfos);
            deviceTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessList(int what, List results) {
    }


    /**
     * Any status event for a device with a rawName rebinds every bound row; events with no device
     * or no rawName are dropped.
     */
    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event){
        if(event.device == null || event.device.rawName == null){
            return;
        }
        //刷新UI
        bindDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Closes this screen whenever a FinishActionEvent arrives.
     */
    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event){
        navigateBack();
    }

    /**
     * Forwards the results to EasyPermissions, which calls onPermissionsGranted,
     * onPermissionsDenied or the rationale callbacks on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Stores the device first, then connects at once when every required permission is held;
     * otherwise it asks with the SDK-specific code and rationale, and the result comes back
     * through onPermissionsGranted.
     */
    private void requestPermissionsThenConnect(BindLinkDeviceBean bindBean) {
        // 记录当前要连接的设备，用于权限全部通过后自动触发
        pendingBindBean = bindBean;
        if (EasyPermissions.hasPermissions(requireActivity(), requiredPermissions)) {
            connectDevice(bindBean);
        } else {
            PermissionRequest permissionRequest = new PermissionRequest.Builder(requireActivity(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bluetoothPermissionRequestCode : locationPermissionRequestCode, requiredPermissions)
                    .setRationale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? getString(R.string.str_open_bluetooth_permission) : getString(R.string.str_open_location_permission))
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .build();
            hookPermissionRequest(permissionRequest);
            EasyPermissions.requestPermissions(permissionRequest);
        }
    }

    /**
     * May be called after a partial grant, so every required permission is rechecked; null from
     * getDeniedPermissions means none is denied. A settings dialog still open is dismissed and
     * cleared, and the pending device connects.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> grantPermissions) {
        // 检查是否所有必要的权限都已授予
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), requiredPermissions);

        // ContainerActivity hands every fragment every result, so only this fragment's own codes connect.
        if (deniedPermissions == null && (requestCode == bluetoothPermissionRequestCode || requestCode == locationPermissionRequestCode)) {
            // 所有权限都已授予，执行连接操作
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            connectDevice(pendingBindBean);
        }
    }

    /**
     * Nothing to do here: accepting the rationale lets EasyPermissions go on to the system prompt.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * Does nothing while permissionDialog is set, so repeated denials show one dialog; a settings
     * dialog appears only when some permission is permanently denied, and the request code picks
     * which one, while a plain denial shows nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if(permissionDialog != null) return;
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if(requestCode == bluetoothPermissionRequestCode){
                permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(requireActivity(),  new ConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirming sends the user to this app's system settings page, where the
                        // permission can be turned on by hand.
                        PermissionSettingsHelper.openAppDetailsSettings(requireActivity());
                    }

                    @Override
                    public void onCancel() {
                        // 用户拒绝开启权限
                        ToastUtils.showShortText(getString(R.string.str_refused_bluetooth_permission));
                    }
                    @Override
                    public void onSubClick() {

                    }
                });
            }else if(requestCode == locationPermissionRequestCode){
                permissionDialog = PermissionDialogManager.showLocationDialog(requireActivity(),  new ConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        PermissionSettingsHelper.openAppDetailsSettings(requireActivity());
                    }

                    @Override
                    public void onCancel() {
                        // 用户拒绝开启权限
                        ToastUtils.showShortText(getString(R.string.str_refused_bluetooth_permission));
                    }
                    @Override
                    public void onSubClick() {

                    }
                });
            }
        }
    }
    /**
     * Declining the rationale dialog ends the request with a toast; pendingBindBean stays set but
     * no connect is made.
     */
    @Override
    public void onRationaleDenied(int requestCode) {
        ToastUtils.showShortText(getString(R.string.str_refused_bluetooth_permission));
    }

}
