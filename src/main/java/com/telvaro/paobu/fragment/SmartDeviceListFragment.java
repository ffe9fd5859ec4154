/*
 * Shows a paged list of smart devices for one device code, routes a tapped item to the matching
 * screen, and runs an in-app update flow. Arguments read in initBackgroundView drive a list
 * request. Its response arrives in onSuccess under request id 4097 and is merged with or replaces
 * deviceList, depending on the loadingMore and refreshing flags set by onRefresh and onLoadMore.
 * Items with an unknown page code trigger a version request (id 2). An update response opens a
 * dialog whose confirm button starts ApkDownloadTask. The task reports progress, completion or
 * failure through downloadHandler, which installs the file from the app's files directory.
 * Permission and settings results come back through onRequestPermissionsResult and
 * onActivityResult.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.ui.activity.HwAuthNewActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity;
import com.telvaro.paobu.adapter.SmartDeviceListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.download.ApkDownloadTask;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.HwAuthStateEvent;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.defineView.LineItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SmartDeviceListFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {

    /**
     * Device group code sent as the "code" parameter of every list request; taken from the
     * fragment arguments.
     */
    private String deviceCode;

    private String deviceName;

    private SmartDeviceListAdapter adapter;

    private BluetoothAdapter bluetoothAdapter;

    private AuthHuaweiId huaweiAuthId;

    private String userCode;

    /**
     * Read from the "KEY_FIRST_BODY_FAT" preference in onCreateView; while true, a page "6" item
     * opens the body-info form instead of a body-fat screen.
     */
    private Boolean firstBodyFat = true;

    /**
     * One-based page index of the last requested page; pages hold 20 rows.
     */
    private int pageNo = 1;

    /**
     * Rows shown by the adapter. A refresh replaces this reference with the page's list, and later
     * load-more pages are appended to that same list.
     */
    private List<SmartDeviceInfo> deviceList = new ArrayList<>();

    private boolean loadingMore;
    /**
     * Exactly one of these two flags is true after a pull. refreshing starts true, so the first
     * response from initBackgroundView replaces the list rather than appending to it.
     */
    private boolean refreshing = true;

    /**
     * Request code for the camera permission asked for before opening the QR-based connection
     * screens.
     */
    private final int cameraRequestCode = 1005;

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.recycler_smart_device_list)
    RecyclerView recyclerSmartDeviceList;
    @BindView(R.id.refresh_smart_device_list)
    SmartRefreshLayout refreshSmartDeviceList;
    @BindView(R.id.tv_smart_device_list_null)
    TextView tvSmartDeviceListNull;

    private static final int LOCATION_REQUEST_CODE = 10011;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_device_list, container, false);
        // Binding must come before initBackgroundView, which writes to the title and list views.
        ButterKnife.bind(this, view);
        BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        initBackgroundView();
        firstBodyFat = PreferenceUtils.getBoolean(getActivity(), "KEY_FIRST_BODY_FAT", true);
        return view;
    }

    /**
     * Download URL of the pending update, stored by showUpdateDialog and read when the user
     * confirms.
     */
    private String updateUrl = "";
    @OnClick(R.id.ibtn_navigation_bar_left)
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_navigation_bar_left) navigateBack();
    }
    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        Bundle args = getArguments();
        // Without arguments nothing is set up: no adapter, no title and no list request.
        if (args == null) return;
        deviceCode = args.getString("deviceCode");
        deviceName = args.getString("deviceName");
        tvNavigationTitle.setText(deviceName);
        // The adapter is created before the first request so onSuccess has something to hand rows
        // to.
        initRecyclerView();
        loadDeviceList(pageNo);
        userCode = SHUAApplication.loadUserToken();
    }
    private void requestAppVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "Android");
        try {
            // getVersionName may throw; the request is then sent without "appVersion".
            params.put("appVersion", getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request id 2 routes the reply to the update branch of onSuccess.
        ApiCalls.getApkVersion(params, 2, this);
    }
    private void loadDeviceList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("code", deviceCode);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        // Request id 4097 is what onSuccess and onFail match to recognise list replies.
        ApiCalls.getSmartDeviceList(SHUAApplication.loadUserToken(), params, 4097, this);
    }
    private void initRecyclerView() {
        adapter = new SmartDeviceListAdapter(getActivity());
        recyclerSmartDeviceList.setAdapter(adapter);
        recyclerSmartDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshSmartDeviceList.setEnableLoadMore(true);
        refreshSmartDeviceList.setEnableRefresh(true);
        refreshSmartDeviceList.setOnRefreshLoadMoreListener(this);
        recyclerSmartDeviceList.addItemDecoration(new LineItemDecoration(getActivity(), RecyclerView.VERTICAL, DisplayUtils.dp2px(getActivity(), 10f), ContextCompat.getColor(getActivity(), R.color.bg_main)));
        // Item clicks are resolved against deviceList, so the adapter's positions must match this
        // list.
        adapter.setOnItemClickListener(this::onDeviceItemClick);
    }
    private void onDeviceItemClick(View view, int position) {
        // The item's page code selects the target; an empty code does nothing, and any code not
        // listed below triggers a version check.
        final String page = deviceList.get(position).getPage();
        if (CommonUtils2.isNullOrEmpty(page)) return;
        if (page.equals("6")) {
            // Opens the body-info form with skip type 1; otherwise the user must have complete
            // body info, and the guide screen is shown until the application reports it as seen.
            if (firstBodyFat) {
                PerfectBodyInfoFragment perfectBodyInfoFragment = new PerfectBodyInfoFragment();
                perfectBodyInfoFragment.setSkipType(1);
                switchFragment(perfectBodyInfoFragment, getId(), false);
            } else {
                if (UserInfoManager.getInstance().checkNeedFillBodyInfo(getActivity())) {
                    return;
                }
                if (!SHUAApplication.getInstance().hasBodyFatGuideShown()) {
                    startActivity(new Intent(getActivity(), BodyFatWeightGuideActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), BodyFatWeightActivity.class));
                }
            }
        } else if (page.equals("8")) {
            startActivity(new Intent(getActivity(), HwAuthNewActivity.class));
        } else if (page.equals("5")){
            // Code "5" needs a birthday first, so a missing one opens the body-info form with skip
            // type 2.
            userInfo = SHUAApplication.getUserInfo();
            if (CommonUtils2.isNullOrEmpty(userInfo.getBirthday())) {
                PerfectBodyInfoFragment perfectBodyInfoFragment = new PerfectBodyInfoFragment();
                perfectBodyInfoFragment.setSkipType(2);
                switchFragment(perfectBodyInfoFragment, getId(), false);
            } else {
                SkipRopeDetailActivity.start(requireActivity());
            }
        } else if (page.equals("1") || page.equals("2") || page.equals("3") || page.equals("4") || page.equals("7")) {
            // These codes share one path: body info must be complete, then the camera must be both
            // granted and usable before a connection screen opens.
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(getActivity())) {
                return;
            }
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The tip dialog shown here is dismissed in onRequestPermissionsResult, and a
                // grant continues there rather than back in this method.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                showTipDialog("扫描二维码连接器械，需要开启相机权限");
                return;
            }
            if (!isCameraUsable()) {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty treadmillModel means no device is currently known, so the scan screen
            // opens; otherwise the connected-device screen opens.
            if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
                startActivity(new Intent(getActivity(), ScanConnectActivity.class));
            } else {
                startActivity(new Intent(getActivity(), ConnectedDeviceActivity.class));
            }
            // Posted after the new screen starts so that listeners of FinishActionEvent can close
            // their screens.
            EventBus.getDefault().post(new FinishActionEvent());
        } else {
            requestAppVersion();
        }
    }
    /**
     * An EventBus callback; a status of 1 shows hint dialog type 4 and any other status is
     * ignored.
     */
    @Subscribe
    public void onHwAuthStateEvent(HwAuthStateEvent event) {
        if (event.getStatus() == 1) {
            HintDialog.show(getActivity(), 4);
        }
    }

    /**
     * type 2 removes the cancel button; with the dialog also non-cancelable, confirming is the
     * only way out. strMsg is the download URL, not a message.
     */
    protected void showUpdateDialog(int type, final String strMsg, String updateInfo) {
        updateUrl = strMsg;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_new_version_dialog, null);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setTag(holder);
        if (type == 2) {
            holder.tvNewVersionDialogCancel.setVisibility(View.GONE);
        }
        holder.tvNewVersionDialogTitle.setText("更新提示");
        holder.tvNewVersionDialogTips.setText(updateInfo);
        // The view is set on the created dialog before show, and window attributes are changed
        // only after show, once the window is set up.
        updateDialog = builder.create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.setView(itemView);
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is 200 px narrower than the screen; for example, a 1080 px wide screen gives
        // an 880 px dialog.
        layoutParams.width = DisplayUtils.getScreenWidth(getActivity()) - 200;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
        // Kept in a field so the confirm handler and downloadHandler can update the same dialog
        // views.
        dialogHolder = holder;
        holder.tvNewVersionDialogConfirm.setOnClickListener(this::onUpdateConfirm);
        holder.tvNewVersionDialogCancel.setOnClickListener(this::onUpdateCancel);
    }
    ViewHolder dialogHolder;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        refreshing = true;
        loadDeviceList(1);
        // Resetting to 1 makes the next load-more ask for page 2.
        pageNo = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        refreshing = false;
        // The page is advanced before the request; onFail steps it back if that page cannot be
        // loaded.
        ++pageNo;
        loadDeviceList(pageNo);
    }

    /**
     * Holds the views of the update dialog, filled by the generated binding class when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_new_version_dialog_title)
        TextView tvNewVersionDialogTitle;
        @BindView(R.id.tv_new_version_dialog_tips)
        TextView tvNewVersionDialogTips;
        @BindView(R.id.tv_new_version_dialog_cancel)
        Button tvNewVersionDialogCancel;
        @BindView(R.id.tv_new_version_dialog_confirm)
        Button tvNewVersionDialogConfirm;
        @BindView(R.id.ll_new_version_dialog)
        LinearLayout llNewVersionDialog;
        @BindView(R.id.pb_new_version_dialog)
        ProgressBar pbNewVersionDialog;
        @BindView(R.id.tv_new_version_dialog_download)
        TextView tvNewVersionDialogDownload;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AlertDialog updateDialog;


    /**
     * Turns the dialog into a progress view (buttons hidden, bar and percentage shown) before the
     * download starts.
     */
    private void onUpdateConfirm(View view) {
        dialogHolder.tvNewVersionDialogCancel.setVisibility(View.GONE);
        dialogHolder.tvNewVersionDialogConfirm.setVisibility(View.GONE);
        dialogHolder.pbNewVersionDialog.setVisibility(View.VISIBLE);
        dialogHolder.tvNewVersionDialogDownload.setVisibility(View.VISIBLE);
        dialogHolder.tvNewVersionDialogTips.setText("正在下载，请耐心等待");
        dialogHolder.tvNewVersionDialogTitle.setText("更新中...");
        startApkDownload(updateUrl);
    }

    private void onUpdateCancel(View view) {
        updateDialog.dismiss();
    }

    private void startApkDownload(String strUrl) {
        // The dialog is shown again so it stays on screen while the download reports progress.
        updateDialog.show();
        ApkDownloadTask downloadTask = new ApkDownloadTask(getActivity(), downloadHandler);
        downloadTask.download(strUrl);
    }

    // Posts the sport index event matching the type of the connected device
    private void postSportIndexEvent() {
        // The type code comes from parsing the stored device model and selects which sport index
        // event is posted; any other code only shows a toast.
        byte deviceType = DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType);
        if (deviceType == -15) {
            EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
        } else if (deviceType == -10) {
            EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
        } else if (deviceType == -13) {
            EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
        } else if (deviceType == -12) {
            EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
        } else {
            ToastUtils.show(getActivity(), "连接了其他类型设备");
        }
    }

    /**
     * Message codes from the download task: 1 carries the percentage in arg1, 0 means the file is
     * complete, and 2 means the download failed.
     */
    Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("testprogress", "progress" + msg.arg1);
                    dialogHolder.pbNewVersionDialog.setProgress(msg.arg1);
                    // For example, arg1 = 42 sets the bar to 42 and shows "42%".
                    dialogHolder.tvNewVersionDialogDownload.setText(msg.arg1 + "%");
                    break;
                case 0:
                    //隐藏对话框
                    updateDialog.dismiss();
                    //下载完成，进行安装
                    ApkInstaller installer = new ApkInstaller(getActivity());
                    // The install reads shuaSport.apk from the app's files directory, which is
                    // where these install paths expect the download task to have written it.
                    installer.installApk(new File(getActivity().getFilesDir(), "shuaSport.apk"));
                    break;
                case 2:
                    //下载失败，关闭对话框
                    updateDialog.dismiss();
                    Toast.makeText(getActivity(), getText(R.string.update_dialog_download_soft_failed), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10012 is the return from the unknown-app-sources settings screen opened below; on
        // Android O and later the install runs only if the app may now install packages.
        if (requestCode == 10012) {
            Log.d("resultCode", "" + resultCode);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
                if (b) {
                    ApkInstaller installer = new ApkInstaller(getActivity());
                    installer.installApk(new File(getActivity().getFilesDir(), "shuaSport.apk"));
                } else {
                    ToastUtils.showToast(getActivity(), getText(R.string.str_unknown_permission_tips).toString());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dismissMessageDialog();
        // Only the low 16 bits are compared, so a code of 1005 plus any multiple of 65536 still
        // matches the camera request.
        if ((requestCode % 65536) == cameraRequestCode) {
            // A grant first tries to reopen the device named in bleName and falls back to the scan
            // screen.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (!SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName)) {
                    startActivity(new Intent(getActivity(), ScanConnectActivity.class));
                }
            } else {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                ApkInstaller installer = new ApkInstaller(getActivity());
                installer.installApk(new File(getActivity().getFilesDir(), "shuaSport.apk"));
            } else {
                // Without the install permission the user is sent to settings; the result comes
                // back as request 10012 in onActivityResult.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
        } else if (PermissionHelper2.matchesRequestCode(requestCode, LOCATION_REQUEST_CODE)) {
            // If location is still denied after the request, an explanation dialog for that
            // permission is shown.
            if(!PermissionHelper2.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)){
                PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    @Override
    public void onResultFailed(int actionId, String messageInfo, Object returnParams) {
        // Network failures are passed to ListenerDispatch with this fragment as the listener.
        ListenerDispatch.dispatchError(this, actionId, messageInfo, returnParams);
    }

    @Override
    public void onResultError(int actionId, String messageInfo, Object returnParams) {
        ListenerDispatch.dispatchFail(this, actionId, messageInfo, returnParams);
    }



    @Override
    public void onSuccess(int requestId, Object result) {
        // A null result returns at once, before any refresh or load-more indicator is finished.
        if (result == null) {
            return;
        } else if (requestId == 4097) {
            SmartDeviceListInfo listInfo = (SmartDeviceListInfo) result;
            List<SmartDeviceInfo> pageDeviceList = listInfo.getRows();
            // A page shorter than 20 rows is taken as the last one: 20 rows keep load-more on,
            // while 7 rows turn it off.
            if (pageDeviceList.size() < 20) refreshSmartDeviceList.setEnableLoadMore(false);
            else refreshSmartDeviceList.setEnableLoadMore(true);
            if (loadingMore) {
                deviceList.addAll(pageDeviceList);
                refreshSmartDeviceList.finishLoadMore();
            }
            if (refreshing) {
                // A refresh adopts the page's own list, and the empty-state text is shown only
                // when that page has no rows.
                deviceList = pageDeviceList;
                tvSmartDeviceListNull.setVisibility(deviceList.size() == 0 ? View.VISIBLE : View.GONE);
                refreshSmartDeviceList.finishRefresh();
            }
            adapter.setDeviceList(deviceList);
            adapter.notifyDataSetChanged();
        } else if (requestId == 2) {
            ApkVersionEntity versionEntity = (ApkVersionEntity) result;
            ApkVersionEntity.UpdateInfo updateInfo = versionEntity.getUpdateInfo();
            int updateKind = updateInfo.getType();
            // Update type 0 means no update is offered, so no dialog appears.
            if (updateKind == 0) return;
            String downloadUrl = updateInfo.getUrl();
            String updateContent = updateInfo.getInfo();
            showUpdateDialog(updateKind, downloadUrl, updateContent);
        }
    }

    @Override
    public void onFail(int requestId, String errorInfo) {
        if (requestId == 4097 && loadingMore) {
            // The failed page is requested again on the next pull.
            --pageNo;
            // Passing false tells the refresh layout that this load-more did not succeed.
            refreshSmartDeviceList.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccessList(int requestId, List drArrayList) {

    }
}
