/*
 * Shows a paged list of matches of one type and lets the user join a team match with a chosen
 * sport. The match type from the arguments goes into every list request. Refresh resets pageNum to
 * 1 and replaces the adapter data, load-more bumps it and appends, and a failure rolls it back. A
 * team match's button opens a wheel picker of the match's suitable sports, and the pick stores
 * sportType and matchJoin, which the later permission and activity-result callbacks read back.
 * Device sports may first send the user to a scan screen, and pendingConnect makes onResume retry
 * the start once on return.
 */
package com.telvaro.paobu.social.match;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SportRequestPermissionActivity;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.SmartDeviceActivity;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.RecyclerLayoutBinding2;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.social.match.state.MatchState;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.fragment.WheelPickerDialog;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportClassify;
import com.telvaro.paobu.sport.permission.LocationPermissionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.telvaro.paobu.listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MatchListFragment2 extends BaseFragment<RecyclerLayoutBinding2> {

    /**
     * Argument key holding the match type; the value "1" marks a team match.
     */
    public static final String MATCH_TYPE_KEY = "match_type";
    private String matchType;
    private MatchListAdapter adapter;
    private boolean isTeamMatch; //是否团队赛

    /**
     * Page size for each list request; a response shorter than this means there is no further
     * page.
     */
    int pageSize = 10;
    /**
     * 1-based page number: refresh sets it to 1, load-more increments it before requesting, and a
     * failed load-more decrements it again.
     */
    int pageNum = 1;
    /**
     * Set by the sport picker and read later by the permission and activity-result callbacks, so
     * they start the sport the user picked.
     */
    int sportType;
    MatchJoin matchJoin;
    /**
     * Sport type of the last connectDeviceAndStart call, kept for resumeSportAfterConnect after
     * the scan screen returns.
     */
    private int lastSportType;
    /**
     * True while a scan screen started here is expected to return; onResume clears it and retries
     * the start once.
     */
    private boolean pendingConnect = false;

    /**
     * Starts the device sport st for join, or opens the scan screen when there is no device or it
     * is of the wrong kind. With no treadmill model, the connect type follows st: st 14 gives
     * 1006, and any type other than 13 or 14 gives 1004. With a model, each listed type code
     * starts its screen only for its one matching sport, and a code not listed does nothing.
     */
    private void connectDeviceAndStart(MatchJoin join, int st) {
        lastSportType = st;
        // 未连接设备时按运动类型选择连接方式
        if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            // 先连接设备
            int connectType;
            switch (st) {
                case 13:
                    connectType = 1005;
                    break;
                case 14:
                    connectType = 1006;
                    break;
                default:
                    connectType = 1004;
            }
            // 设置状态：等待连接完成后续操作
            pendingConnect = true;
            ScanConnectActivity.startWithConnectType(
                    requireActivity(), connectType);
        } else {
            // The model string is parsed into a device type code, which picks the case below.
            DeviceNameParser parser = new DeviceNameParser(SHUAApplication.treadmillModel);
            byte deviceType = DeviceNameParser.getTypeCode(parser.deviceType);
            switch (deviceType) {
                // Example: code -13 with st 12 does not match, so the scan opens with connect type
                // 1004 and pendingConnect set.
                case -13:
                    if (st == 13) {
                        SmartDeviceActivity.launch(requireActivity(), join);
                    } else {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(requireActivity(),
                                st == 13 ? 1005 : st == 14 ? 1006 : 1004);
                    }
                    break;
                case -12:
                    if (st == 12) {
                        NewNormalTreadmillActivity.startWithParams(requireActivity(), deviceType, null, 0, join);
                    } else {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(requireActivity(),
                                st == 13 ? 1005 : st == 14 ? 1006 : 1004);
                    }
                    break;
                case -10:
                    if (st == 14) {
                        SmartDeviceActivity.launch(requireActivity(), join);
                    } else {
                        pendingConnect = true;
                        ScanConnectActivity.startWithConnectType(requireActivity(),
                                st == 13 ? 1005 : st == 14 ? 1006 : 1004);
                    }
                    break;
            }
        }
    }

    /**
     * Both gestures check the network first. When offline, they end the gesture as failed without
     * touching pageNum, so the next try asks for the same page.
     */
    private void setupRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Resetting to 1 makes onSuccess take the first-page branch and replace the list
                // instead of appending.
                pageNum = 1;
                requestMatchList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                pageNum++;
                requestMatchList();
            }
        });
    }

    ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Handles the camera permission request. Only an explicit false counts as a denial, so a null
     * entry leaves allGranted true. When all pass, the device start uses the matchJoin and
     * sportType stored by the picker.
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        Log.d(tag, "权限==" + result.toString());
        // AtomicBoolean is used because the lambda below cannot reassign a local variable.
        AtomicBoolean allGranted = new AtomicBoolean(true);
        result.forEach((key, value) -> {
            if (value != null && !value) {
                allGranted.set(false);
            }
        });

        if (allGranted.get()) {
            Log.d(tag, "权限 有了==" + result.toString());
            connectDeviceAndStart(matchJoin, sportType);
        } else {
            ToastUtils.showShortResource(R.string.str_camera_is_forbidden);
        }
    }

    /**
     * Creates the fragment with the match type stored in its arguments, where initListener reads
     * it back.
     */
    public static MatchListFragment2 newInstance(String matchType) {
        MatchListFragment2 fragment = new MatchListFragment2();
        Bundle args = new Bundle();
        args.putString(MATCH_TYPE_KEY, matchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerLayoutBinding2 createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return RecyclerLayoutBinding2.inflate(inflater, parent, false);
    }

    ActivityResultLauncher sportPermissionLauncher;

    /**
     * Registers the launcher for the permission screen used by sports of type 3 or less. Only
     * RESULT_OK starts the outdoor screen with the stored sportType and matchJoin and finishes the
     * host activity; any other result leaves the list open.
     */
    public void initActivityLauncher() {
        sportPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.d(tag, "resultCode====" + result.getResultCode());
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Log.d(tag, "申请成功");
                    OutdoorMotionActivity.start(requireActivity(), sportType, matchJoin);
                    requireActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        requestMatchList();
    }

    @Override
    protected void initView() {
        // Registers every launcher that the list's callbacks use, so each exists before an item
        // button can launch it.
        initPermissionRequester(requireActivity());

        initActivityLauncher();
        setupRefreshListeners();
    }

    @Override
    public void initListener() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            matchType = arguments.getString(MATCH_TYPE_KEY);
            // isTeamMatch decides whether the item button does anything, and it is also passed to
            // the adapter.
            isTeamMatch = matchType.equals("1");
        } else {
            requireActivity().finish();
            return;
        }
        // The loading state stays until the first response decides whether the empty layout shows.
        showLoadingState(binding.layoutAbnormal, getString(R.string.string_match_no));
        int dp = ScreenUtils2.dp2px(requireContext(), 16);
        // Padding on the left, top and right, with clipToPadding off, lets rows scroll through the
        // padded area instead of being cut at it.
        binding.recyclerView.setPadding(dp, dp, dp, 0);
        binding.recyclerView.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MatchListAdapter(requireContext(), true, isTeamMatch);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // 处理点击事件
                Log.d(tag, "----" + position);
                // The guard skips clicks that arrive while the adapter has no data.
                if (!CollectionUtils.isEmpty(adapter.getData())) {
                    String id = adapter.getData().get(position).getId();
                    // 处理点击事件
                    CompetitionActivity.start(requireContext(), id);
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        // Only team matches react, and nothing happens while checkNeedFillBodyInfo returns true.
        adapter.setOnButtonClickListener(position -> {
            if (!isTeamMatch) {
                return;
            }
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(getActivity())) {
                return;
            }
            //处理按钮点击事件
            if (!CollectionUtils.isEmpty(adapter.getData())) {
                MatchEntity entity = adapter.getData().get(position);
                MatchState state = entity.getMatchState();
                // A match that has not started only shows a toast; every other state opens the
                // sport picker.
                if (state == MatchState.MATCH_UN_START) {
                    ToastUtils.showShortResource(R.string.string_match_no_start);
                } else {
                    chooseSportType(entity);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        adapter.stopCountdown();
        super.onDestroy();

    }

    ActivityResultLauncher permissionRequester;

    private void initPermissionRequester(FragmentActivity activity) {
        // The location launcher comes from LocationPermissionHelper; the multi-permission launcher
        // reports to onPermissionResult.
        permissionRequester = LocationPermissionHelper.registerLocationPermissionForFragment(MatchListFragment2.this, requireActivity());
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
    }

    /**
     * Location permissions come first: any denied ones are requested and the method stops there.
     * With them granted, a disabled GPS shows the rationale dialog. Only with GPS on does the
     * outdoor screen start and the host activity finish.
     */
    private void checkPermissionAndStart(FragmentActivity context, int st, MatchJoin join) {
        // 检查权限并请求部分权限
        String[] deniedPermissions = PermissionHelper2.getDeniedLocationPermissions(context);
        if (deniedPermissions != null) {
            permissionRequester.launch(deniedPermissions);
        } else {
            // 已获得权限或无需请求
            if (!PermissionSettingsHelper.isGpsEnabled(context)) {
                PermissionDialogManager.showPermissionRationale(context, PermissionHelper2.GPS, PermissionHelper2.GPS);
            } else {
                // 跳转户外界面
                OutdoorMotionActivity.start(context, st, join);
                requireActivity().finish();
            }
        }
    }


    /**
     * Requests page pageNum of pageSize matches of matchType. The first page, or any response
     * while a refresh runs, replaces the list or shows the empty layout; later pages are appended.
     * Both branches keep load-more on only while full pages arrive.
     */
    private void requestMatchList() {
        MatchApi.requestMatchBase(SHUAApplication.loadUserToken(), RequestParams.buildTypeParams(matchType, pageNum, pageSize), 1, new ResultListener() {
            @Override
            public void onSuccessList(int taskId, List list) {

            }

            @Override
            public void onSuccess(int taskId, Object obj) {
                // A null result, or a fragment for which isInvalid() is true, is dropped before
                // any view is touched.
                if (obj == null || isInvalid()) {
                    return;
                }
                MatchBaseEntity baseEntity = (MatchBaseEntity) obj;
                LogUtils.debug(tag, "============" + baseEntity.getData());
                List<MatchEntity> matchEntities = baseEntity.getData();
                if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // Example: with pageSize 10, a first page of 10 items keeps load-more on,
                    // while 7 items or a null list turns it off.
                    binding.refreshLayout.setEnableLoadMore(!(matchEntities == null || matchEntities.size() < pageSize));
                    if (CollectionUtils.isEmpty(matchEntities)) {
                        binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                        adapter.clear();
                    } else {
                        binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        adapter.setData(matchEntities);
                    }
                } else {
                    binding.refreshLayout.finishLoadMore(true);
                    // An empty later page means the end of the list, so load-more is switched off.
                    if (CollectionUtils.isEmpty(matchEntities)) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setEnableRefresh(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(matchEntities.size() >= pageSize);
                        binding.refreshLayout.setEnableRefresh(true);
                        adapter.addData(matchEntities);

                    }
                }
            }

            @Override
            public void onFail(int taskId, String msg) {
                if (isInvalid()) {
                    return;
                }
                // A failed later page takes pageNum back so the next load-more asks for the same
                // page; a failed first page just ends the refresh.
                if (pageNum > 1) {
                    pageNum--;
                    binding.refreshLayout.finishLoadMore(false);
                } else {
                    binding.refreshLayout.finishRefresh(false);
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.postShortText(msg);
                }
            }
        });
    }


    private void requestCameraPermission(Activity activity, MatchJoin join) {
        Log.d(tag, "request Permission");
        // 检查相机权限
        String[] reqPermission = PermissionHelper2.getDeniedPermissions(activity, Manifest.permission.CAMERA);
        // A null result means CAMERA is already granted, so the device start runs at once.
        // Otherwise the request's answer arrives in onPermissionResult.
        if (reqPermission == null) {
            // 已获得权限
            connectDeviceAndStart(join, sportType);
        } else {
            if (PermissionHelper2.shouldShowRationaleForActivity(activity, reqPermission)) {
                permissionLauncher.launch(reqPermission);
            } else {
                // 直接申请权限
                permissionLauncher.launch(reqPermission);
            }
        }
    }

    /**
     * Builds the picker from the match's comma-separated suitSport keys. It keeps only keys found
     * in SportUtils' map, in their given order. It stops with a toast when the keys are empty, the
     * distance is zero or no titles are kept. For example, suitSport "A,B,C" with B not in the map
     * yields two titles, and the second, C's, becomes the default.
     */
    private void chooseSportType(MatchEntity matchEntity) {
        String suitSport = matchEntity.getSuitSport();
        String[] sportTypeArray;
        if (TextUtils.isEmpty(suitSport)) {
            sportTypeArray = null;
        } else {
            sportTypeArray = suitSport.split(",");
        }

        double distance = matchEntity.getMatchShowDistance(); //比赛距离
        if (sportTypeArray == null || sportTypeArray.length == 0 || distance == 0) {
            ToastUtils.showShortText(getString(R.string.string_no_suit_sport));
            return;
        }
        HashMap<String, SportClassify> sportTypeMap = SportUtils.getSportTypeMap();
        List<SportClassify> sportClassifies = new ArrayList<>();
        for (String sportType : sportTypeArray) {
            if (sportTypeMap.containsKey(sportType)) {
                SportClassify sportClassify = sportTypeMap.get(sportType);
                sportClassifies.add(sportClassify);
            }
        }
        List<String> titles = new ArrayList<>();
        for (SportClassify sportClassify : sportClassifies) {
            titles.add(sportClassify.getName());
        }
        if (titles.isEmpty()) {
            ToastUtils.showShortText(getString(R.string.string_no_suit_sport));
            return;
        }


        // The default is the second title when there are at least two, otherwise the only one.
        WheelPickerDialog optionPickerDialog = WheelPickerDialog.newInstance().setCancelOutside(false)
                .setTitle(getString(R.string.string_select_match_type))
                .setDataList(titles)
                .setDefaultValue(titles.size() > 1 ? titles.get(1) : titles.get(0));
        optionPickerDialog.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {
                // A user who is not logged in goes to the login screen, and this host activity
                // closes.
                if (!UserSessionHelper.isLoggedIn()) {
                    Intent intent = new Intent(requireContext(), LoginModuleActivity.class);
                    startActivity(intent);
                    requireActivity().finish();
                    return;
                }
                // currentStrIndex indexes sportClassifies directly because titles was built from
                // it in the same order.
                SportClassify sportClassify = sportClassifies.get(currentStrIndex);
                sportType = sportClassify.getType();
                String id = matchEntity.getId();
                matchJoin = new MatchJoin(id, 0, matchEntity.getMatchShowDistance(), matchEntity.getMatchName(),
                        matchEntity.getTrajectoryId(), matchEntity.getSceneCategory(), String.valueOf(sportType));
                // Routing is checked in order: type 3 or less first, then the two running titles
                // by text, then types 12 to 14. The asynchronous paths return, so the host stays
                // open until their results arrive. Every other pick, including one that no branch
                // matches, finishes the host activity.
                if (sportType <= 3) {
                    //跳转到权限界面
                    Intent intent = new Intent(requireActivity(), SportRequestPermissionActivity.class);
                    sportPermissionLauncher.launch(intent);
                    return;
                } else if (currentStr.equals(getString(R.string.string_running_normal))) {
                    //普通跑步
                    int deviceType = 1002;
                    ConnectDeviceActivity.start(requireActivity(), deviceType, matchJoin);
                } else if (currentStr.equals(getString(R.string.string_running_heart_rate))) {
                    ContainerActivity.start(requireActivity(), "statement", matchJoin);
                } else if (sportType >= 12 && sportType <= 14) {
                    requestCameraPermission(requireActivity(), matchJoin);
                    return;
                }
                requireActivity().finish();

            }
        });
        optionPickerDialog.show(getChildFragmentManager(), null);
    }

    public static void startCompetitionMore(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the retry so a later resume does not start the sport again.
        if (pendingConnect) {
            pendingConnect = false; // 重置状态
            resumeSportAfterConnect(matchJoin, lastSportType);
        }
    }

    /**
     * Re-reads the connected model after the scan screen returns and starts the sport only when
     * the device type code matches st, using the same pairs as connectDeviceAndStart. Unlike
     * there, a missing model or a mismatch does not open the scan again, so the user stays on the
     * list.
     */
    private void resumeSportAfterConnect(MatchJoin join,  int st) {
        if (!TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            DeviceNameParser parser = new DeviceNameParser(SHUAApplication.treadmillModel);
            byte deviceType = DeviceNameParser.getTypeCode(parser.deviceType);
            switch (deviceType) {
                case -13:
                    if (st == 13) {
                        SmartDeviceActivity.launch(requireActivity(), join);
                    }
                    break;
                case -12:
                    if (st == 12) {
                        NewNormalTreadmillActivity.startWithParams(requireActivity(), deviceType, null, 0, join);
                    }
                    break;
                case -10:
                    if (st == 14) {
                        SmartDeviceActivity.launch(requireActivity(), join);
                    }
                    break;
            }
        }
    }
}
