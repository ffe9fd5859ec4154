/*
 * Runs the app's main screen: a bottom bar of five tabs whose fragments share one container and
 * are hidden or shown rather than replaced. When the home tab resumes, seven server calls run in
 * parallel and are zipped into one positional list (entityList). A chain of dialogs then reads
 * that list: profile prompt, member gift, app update, ad, plan notice, teenager tip, training
 * notices, and finally a device check, where closing one dialog mostly opens the next. The same
 * screen uploads locally stored sport results one at a time, cached match entries and recent log
 * files, and tracks the connected fitness device in application-wide fields from BLE broadcasts
 * and callbacks. Push extras, deep links and EventBus events are turned into tab switches through
 * switchToTab, and server replies come back through onSuccess and onFail keyed by the request
 * codes below.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ScreenOrientationUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.file.FileUtil;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.GiveExperience;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.train.TrainPlanNoticeBean;
import com.telvaro.paobu.cache.DynamicCache;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.AppUpdateDialog;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.FindDeviceDialog;
import com.telvaro.paobu.dialog.SignUpDialog;
import com.telvaro.paobu.dialog.TeenagerTipsDialog;
import com.telvaro.paobu.dialog.TrainReportDialog;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.event.BatteryResultEvent;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.event.GoMainEvent;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.fragment.AllCourseFragment;
import com.telvaro.paobu.fragment.FindCircleFragment;
import com.telvaro.paobu.fragment.HomeFragment2;
import com.telvaro.paobu.fragment.SportFragment;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.manager.JPushManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.ImproveInfoActivity;
import com.telvaro.paobu.mvvm.ui.activity.TeenagerVerifyCodeActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainReportActivity;
import com.telvaro.paobu.mvvm.ui.fragment.MineFragment;
import com.telvaro.paobu.mvvm.ui.fragment.QuitPlanDialogFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestApi;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.social.entity.DynamicCacheData;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.share.common.utils.FileUtils;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.manager.BleConnectCallback;
import com.telvaro.paobu.manager.BleConnectCallback2;
import app.step.db.RunningDataDao;
import app.step.db.SportResultDao;
import app.step.db.StepDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements ResultListener, BleConnectCallback, BleConnectCallback2 {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and binding have run; initView depends on that order.
     */
    @BindView(R.id.iv_home_page)
    ImageView ivHomePage;
    /**
     * The home tab has two images. A plain icon with a label shows while another tab is active,
     * and this separate selected image shows alone while home is active (see switchTab).
     */
    @BindView(R.id.iv_home_selected)
    ImageView ivHomeSelected;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;

    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.ll_home_course)
    LinearLayout llHomeCourse;

    @BindView(R.id.iv_sport)
    ImageView ivSport;
    @BindView(R.id.ll_sport)
    LinearLayout llSport;

    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.ll_find)
    LinearLayout llFind;

    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_course)
    TextView tvCourse;

    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Read from preferences in onCreate and passed to the sport upload, training-plan notice and
     * ad calls; requestHomeData reads the token from SHUAApplication instead.
     */
    private String userToken;

    /**
     * Each tab fragment stays null until its tab is first opened. After that it is only hidden and
     * shown, so it keeps its views and state across tab changes.
     */
    private Fragment homeFragment;
    private Fragment courseFragment;
    private Fragment sportFragment;
    private Fragment findFragment;
    private Fragment mineFragment;
    private Fragment placeholderFragment;
    /**
     * True while the one-by-one sport upload is running; uploadSavedRecords returns early while it
     * is set, and uploadNextRecord clears it after the last record.
     */
    private boolean isSyncing;

    private String[] storagePermissions2 = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private int storageRequestCode = 1010;


    /**
     * Used by requestLocationPermissions; onRequestPermissionsResult forwards a result with this
     * code to the sport fragment.
     */
    public static int PERMISSION_REQUEST_CODE = 10010;

    /**
     * Request identifiers passed as "what" to ApiCalls and matched in onSuccess and onFail, so
     * each must stay distinct. FORM matches no branch there, so its replies end in those methods.
     */
    private int UPLOAD_SPORT = 4098;
    private int FORM = 4;
    private int TRAIN_PLAN_NOTICE = 5;
    private int AD_REQUEST = 6;
    private int PLAN_SIGN_UP = 7;

    /**
     * 启动主页面
     */
    public static void launch(Context from) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing instance of
        // this screen in the task instead of piling a second copy on top.
        Intent to = new Intent(from, MainActivity.class);
        to.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(to);
    }

    /**
     * Set to the running activity in onCreate.
     */
    public static MainActivity instance;

    /**
     * Index 0 to 4 of the visible tab; isHomeTab reads it so that onResume fetches startup data
     * only while home is shown.
     */
    int currentTabIndex = 0;
    /** The tab (type, index) asked for while the screen was stopped, or null. */
    private int[] pendingTab;

    /**
     * Puts all five tabs into their unselected look (default icon, gray label); onClick calls it
     * before switchTab, which then highlights only the chosen tab.
     */
    private void resetTabIcons() {
        ivHomePage.setImageResource(R.mipmap.icon_home_default);
        ivCourse.setImageResource(R.drawable.icon_classes_normal);
        ivSport.setImageResource(R.mipmap.tabbar_run_default);
        ivFind.setImageResource(R.mipmap.icon_community_default);
        ivMine.setImageResource(R.mipmap.icon_mine_default);

        int tabColor = getResources().getColor(R.color.color_gray_a3);

        tvHomePage.setTextColor(tabColor);
        tvSport.setTextColor(tabColor);
        tvMine.setTextColor(tabColor);
        tvCourse.setTextColor(tabColor);
        tvFind.setTextColor(tabColor);
    }

    /**
     * Builds a single transaction that hides every created tab fragment, then adds the chosen one
     * on first use or shows it otherwise, and commits. The commit is asynchronous, so a fragment
     * added here has no views until the transaction runs.
     */
    private void switchTab(int currentIndex) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        //隐藏所有Fragment
        hideAllFragments(transaction);

        // Stored before the branch so the home icon swap below and isHomeTab in onResume see the
        // new tab.
        currentTabIndex = currentIndex;

        // These three plan keys are cleared on every tab change, including a tap on the tab that
        // is already active.
        PreferenceUtils.putString(this, "trainPlanDate", null);
        PreferenceUtils.putString(this, "prescriptionDate", null);
        PreferenceUtils.putString(this, "planDetailId", null);

        // Home is the only tab whose selected state swaps views: for index 0 the plain icon and
        // label are hidden and the selected image is shown; for any other index it is the reverse.
        ivHomePage.setVisibility(currentTabIndex == 0 ? View.GONE : View.VISIBLE);
        tvHomePage.setVisibility(currentTabIndex == 0 ? View.GONE : View.VISIBLE);
        ivHomeSelected.setVisibility(currentTabIndex == 0 ? View.VISIBLE : View.GONE);

        switch (currentIndex) {
            case 0:
                SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.lightStatusFullscreenFlags, null);
                //首页
                Log.d(TAG, "1111111====" + homeFragment);
                ivHomePage.setImageResource(R.mipmap.icon_home_default);
                tvHomePage.setTextColor(getResources().getColor(R.color.color_black_22));
                // First visit creates and adds the fragment into fl_home_page; later visits only
                // show the instance that hideAllFragments hid above.
                if (null == homeFragment) {
                    homeFragment = new HomeFragment2();
                    transaction.add(R.id.fl_home_page, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                //课程日历
                ivCourse.setImageResource(R.drawable.icon_classes_selected);
                tvCourse.setTextColor(getResources().getColor(R.color.color_black_22));
                if (null == courseFragment) {
                    courseFragment = new AllCourseFragment();
                    transaction.add(R.id.fl_home_page, courseFragment);
                } else {
                    transaction.show(courseFragment);
                }
                break;
            case 2:
                SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.lightStatusFullscreenFlags, null);

                //运动
                ivSport.setImageResource(R.mipmap.tabbar_run_select);
                tvSport.setTextColor(getResources().getColor(R.color.color_black_22));

                LogUtils.error(TAG, "fl_home_page高度：" + findViewById(R.id.fl_home_page).getHeight());

                if (null == sportFragment) {
                    sportFragment = new SportFragment();
                    transaction.add(R.id.fl_home_page, sportFragment);
                } else {
                    transaction.show(sportFragment);
                }
                break;
            case 3:

                LogUtils.error(TAG, "fl_home_page高度：" + findViewById(R.id.fl_home_page).getHeight());

                SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.lightStatusFullscreenFlags, null);

                //发现
                ivFind.setImageResource(R.mipmap.icon_community_select);
                tvFind.setTextColor(getResources().getColor(R.color.color_black_22));
                if (null == findFragment) {
                    findFragment = new FindCircleFragment();
                    transaction.add(R.id.fl_home_page, findFragment);
                } else {
                    transaction.show(findFragment);
                }
                break;
            case 4:
                // The mine tab uses the fullscreen layout flags, while the home, sport and find
                // tabs use the light-status fullscreen flags; the course tab leaves the status bar
                // flags as they are.
                SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.fullscreenLayoutFlags, null);
                //我的
                ivMine.setImageResource(R.mipmap.icon_mine_select);
                tvMine.setTextColor(getResources().getColor(R.color.color_black_22));
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fl_home_page, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:
        }

        // commit only queues the transaction; switchToTab calls executePendingTransactions when it
        // needs the sport fragment's views right away.
        transaction.commit();
    }

    /**
     * Appends a click event to the application-wide eventList, stamped with the current time; user
     * id and mobile are added only when a user is logged in.
     */
    private void recordClickEvent(String clickName, String name) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey(clickName);
        eventInfo.setEventKeyName(name);
        UserInfoBean.UserInfo currentUser = UserSessionHelper.getCurrentUser();
        if (currentUser != null) {
            eventInfo.setUserId(currentUser.getId() + "");
            eventInfo.setUserMobile(currentUser.getMobile());
        }
        SHUAApplication.getInstance().eventList.add(eventInfo);
    }

    /**
     * Appends a view event for an activity popup. Each optional field is set only when its
     * argument is non-empty, so empty strings leave the field unset.
     */
    private void recordPageViewEvent(String originId,
                                     String originName,
                                     String originUrl,
                                     String destId,
                                     String destName,
                                     String errorMsg,
                                     String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_activity");
        eventInfo.setEventKeyName("活动推荐");
        eventInfo.setSourceType("popup");
        if (!CommonUtils2.isNullOrEmpty(originId)) {
            eventInfo.setSourceId(originId);
        }
        if (!CommonUtils2.isNullOrEmpty(originName)) {
            eventInfo.setSourceName(originName);
        }
        if (!CommonUtils2.isNullOrEmpty(originUrl)) {
            eventInfo.setPageUrl(originUrl);
        }
        eventInfo.setTargetType("activity");
        if (!CommonUtils2.isNullOrEmpty(destId)) {
            eventInfo.setTargetId(destId);
        }
        if (!CommonUtils2.isNullOrEmpty(destName)) {
            eventInfo.setTargetName(destName);
        }
        // The error type is stored only together with a non-empty error message, so an error type
        // alone is dropped.
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }
        UserInfoBean.UserInfo currentUser = SHUAApplication.getUserInfo();
        if (currentUser != null) {
            eventInfo.setUserId(currentUser.getId() + "");
            eventInfo.setUserMobile(currentUser.getMobile());
        }
        SHUAApplication.getInstance().eventList.add(eventInfo);
    }

    /**
     * Hides only fragments that already exist; fragments not created yet are skipped, because
     * their fields are still null.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }
        if (null != courseFragment) {
            transaction.hide(courseFragment);
        }
        if (null != sportFragment) {
            transaction.hide(sportFragment);
        }
        if (null != findFragment) {
            transaction.hide(findFragment);
        }
        if (null != mineFragment) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Called from onStart: a match entry cached locally is submitted again. On success the cache
     * is cleared, and on failure it stays, so the next onStart retries it. Nothing happens when
     * the cache is empty.
     */
    private void uploadCachedMatch() {
        MatchCache matchCache = MatchCache.create();
        MatchJoin matchJoin = matchCache.load(this);
        if(matchJoin == null){
            return;
        }
        MatchApi.submitGsonMap(SHUAApplication.loadUserToken(), RequestParams.buildMatchJoinParams(matchJoin), 3, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                matchCache.clear(MainActivity.this);
                Log.d(TAG, result.toString());
            }

            @Override
            public void onResultFailed(int what, String errorString, Object entity) {
                ListenerDispatch.dispatchError(this,what, errorString, entity);
            }

            @Override
            public void onFail(int what, String errorCode) {

            }

            @Override
            public void onSuccessList(int what, List data_list) {

            }

            @Override
            public void onResultError(int what, String errorString, Object entity) {
                ListenerDispatch.dispatchFail(this, what, errorString, entity);
            }

        });
    }

    /**
     * Starts the sequential upload of stored sport results. It returns early unless a sport state
     * check passes, the network is up, no upload is running and userInfo is set. onResume
     * refreshes userInfo just before calling it.
     */
    private void uploadSavedRecords() {
        if (!isSportRunning()) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            return;
        }
        if (isSyncing) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (sportRecordStore == null) {
            sportRecordStore = SportResultDao.getInstance(this);
        }
        if (sportRecordStore != null) {
            sportRecords = sportRecordStore.getAllSport();
        }
        if (sportRecords == null || sportRecords.size() == 0) {
            return;
        } else {
            recordCount = sportRecords.size();
            index = 0;
            LogUtils.debug(TAG, "Sport_Record_Size==" + recordCount);
            if (recordCount > 0 && index < recordCount) {
                // The flag is raised before the first request so a second onResume during the
                // upload does not start another pass over the same rows.
                isSyncing = true;
                uploadRecordAt(index);
            }
        }
    }

    /**
     * Prepares the record at the given position and sends it with UPLOAD_SPORT. The reply reaches
     * onSuccess or onFail, which advance to the next record. The parameter shadows the index field
     * of the same name.
     */
    private void uploadRecordAt(int index) {
        if (recordCount <= 0 || index >= recordCount) {
            return;
        }
        HashMap<String, String> map = sportRecords.get(index);
        if (map == null) {
            return;
        }
        currentRecord = map;
        // The unique sign names both the database row and the track file; onSuccess uses
        // currentSportSign to delete both after the upload.
        currentSportSign = map.get("sportUniqueSign");
        if (sportRecordStore.getGraphByUniqueSign(currentSportSign) != null) {
            currentMovementMap = sportRecordStore.getGraphByUniqueSign(currentSportSign);
        }
        coordinates = new ArrayList<>();
        // The track points are read from a JSON file in the record directory named by the sign.
        // With no file, coordinates stays an empty list.
        String jsonRecord = DownloadHelper.readRecord(ShareHelper.getRecordDir(this), "" + currentSportSign);
        if (!CommonUtils2.isNullOrEmpty(jsonRecord)) {
            //没有回传的运动，反序列化
            coordinates = new Gson().fromJson(jsonRecord, new TypeToken<List<List<double[]>>>() {
            }.getType());
        }
        // Local-only keys are removed before the map is sent, so the server never receives the
        // sign or the row id.
        currentRecord.remove("sportUniqueSign");
        currentRecord.remove("_id");
        currentRecord = CommonUtils2.removeEmptyValues(currentRecord);
        // The coordinate entry is added after removeEmptyValues, so the stripping step can never
        // drop it.
        currentRecord.put("coordinate", CommonUtils2.toJsonWithNaming(coordinates, 1));

        // The string map is turned into JSON text and parsed into a JSON object, because the
        // upload call takes a JSON object rather than a map.
        JSONObject jsonObject = JSON.parseObject(CommonUtils2.mapToJson(currentRecord));
        ApiCalls.uploadSportResult(userToken, jsonObject, UPLOAD_SPORT, this);
    }

    /**
     * Moves the cursor and uploads the next record, or ends the pass. With 3 records the uploads
     * run at 0, 1 and 2; the next call makes index 3, which is not below 3, so isSyncing is
     * cleared.
     */
    private void uploadNextRecord() {
        index++;
        if (index < recordCount) {
            uploadRecordAt(index);
        } else {
            isSyncing = false;
        }
    }

    private RunningDataDao recordHelper;

    /**
     * Fetched lazily in uploadSavedRecords and in onSuccess, whichever needs it first.
     */
    private SportResultDao sportRecordStore;

    /**
     * Uploads up to seven days of log files at most once per day, and only when the config flag
     * AppConfigApi.uploadLog is on. The flush is asked for first so recent log lines reach the
     * files.
     */
    private void uploadLocalRecords() {
        if(!AppConfigApi.uploadLog){
            return;
        }
        com.apkfuns.logutils.LogUtils.getLog2FileConfig().flushAsync();
        String localDay = DateUtils.getTodayDate();
        String lastUpDay = PreferenceUtils.getString4(this, "lastUpLoadDay");
        // lastUpLoadDay is written only from a successful upload, so if every upload fails the
        // next call on the same day tries again.
        if (!localDay.equals(lastUpDay)) {//本地日志没有上传过
            ArrayList<String> path = new ArrayList<>();
            //按最近日期上传
            List<String> dates = DateUtils.getPrevSevenDays();
            // Only dates whose log file exists are collected; the path is the log directory joined
            // with the file name for that date.
            for (String date : dates) {
                if (FileUtil.isFileExists(FileUtils.getLogDir(this) + FileUtils.getLogFileName(date))) {
                    path.add(FileUtils.getLogDir(this) + FileUtils.getLogFileName(date));
                }
            }
            for (String path1 : path) {
                // Each file is uploaded as its own request, so results arrive independently. The
                // first success marks the day as done and deletes that file unless it is today's.
                ApiCalls.uploadLogFile(path1, 1, new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object data_object) {
                        PreferenceUtils.putString(MainActivity.this, "lastUpLoadDay", DateUtils.getTodayDate());
                        //删除过期文件
                        //不能删除当天的，有可能数据上传失败
                        if (!(FileUtils.getLogDir(MainActivity.this) + FileUtils.getLogFileName(DateUtils.getTodayDate())).equals(path1)) {
                            FileUtil.deleteFile(path1);
                        }

                    }

                    @Override
                    public void onResultFailed(int what, String errorString, Object entity) {
                        ListenerDispatch.dispatchError(this,what, errorString, entity);
                    }

                    @Override
                    public void onFail(int what, String errorCode) {

                    }

                    @Override
                    public void onSuccessList(int what, List data_list) {

                    }

                    @Override
                    public void onResultError(int what, String errorString, Object entity) {
                        ListenerDispatch.dispatchFail(this, what, errorString, entity);
                    }

                });
            }
        }
    }

    /**
     * Set once the unfinished-movement check has run. It is only set when location permission is
     * held, so a call made before permission is granted does not use up the check.
     */
    boolean movementsChecked = false;

    /**
     * Runs at the end of the plan-notice step of the startup chain. For the given user it looks up
     * locally stored movements and offers to resume the last one. It also submits the phone model,
     * brand and OS version with the FORM code.
     */
    private void loadUnfinishedMovements(UserInfoBean.UserInfo userInfo, ArrayList<MobBaseEntity> result) {
        if (!movementsChecked && hasLocationPermission) {
            movementsChecked = true;
        } else {
            return;
        }
        if (userInfo != null) {
            List<UserMovement> userMovements = MovementRepository.getInstance().findMovementsByUser(String.valueOf(userInfo.getId()));
            Log.d(TAG, "userMovements====" + userMovements.toString());
            if (!userMovements.isEmpty()) {
                // The last entry in the list is the one offered for resuming; any earlier entries
                // are not offered here.
                UserMovement lastSport = userMovements.get(userMovements.size() - 1);
                showUnfinishedMovementDialog(null, lastSport);
                Map<String, String> map = new HashMap<>();
                map.put("phoneModel", Build.MODEL);
                map.put("phoneBrand", Build.BRAND);
                map.put("phoneSysVersion", "android" + Build.VERSION.RELEASE);
                ApiCalls.submitForm(SHUAApplication.loadUserToken(), map, FORM, this);
            }
        }
    }

    /**
     * State of the record being uploaded; onSuccess reads currentSportSign after the reply
     * arrives, so these fields must not change until then.
     */
    private HashMap<String, String> currentRecord;
    private String currentSportSign;
    private HashMap<String, String> currentMovementMap;
    /**
     * recordCount is fixed when a pass starts; index is the cursor that uploadNextRecord moves
     * from 0 up to recordCount.
     */
    private int recordCount;
    private int index;
    private List<List<Double>> coordinates = new ArrayList<>();

    private List<HashMap<String, String>> sportRecords = new ArrayList<>();

    private void stopStepService() {
        Intent intent = new Intent(this, StepService.class);
        stopService(intent);
    }

    /**
     * The service is started with the foreground extra set to false. Any exception from
     * startService is caught and logged, so a failed start does not stop onCreate.
     */
    private void startStepService() {
        try {
            Intent intent = new Intent(this, StepService.class);
            intent.putExtra("intent_foreground", false);
            startService(intent);
        } catch (Exception e) {
            Log.d(TAG, "Service===" + e.toString());
        }
    }

    /**
     * Sends a launch event to the analytics agent; it is skipped when no user is logged in.
     */
    private void reportAppLaunch() {
        if (SHUAApplication.getUserInfo() == null) {
            return;
        }
        Map<String, String> mapEvent = new HashMap<>();
        mapEvent.put("channel", CommonUtils2.getChannelName(this));
        mapEvent.put("userId", SHUAApplication.getUserInfo().getId() + "");
        mapEvent.put("phone", SHUAApplication.getUserInfo().getMobile() + "");
        mapEvent.put("phoneType", "android");
        mapEvent.put("updateTime", System.currentTimeMillis() + "");
        // The "json" entry is serialized before it is added, so it holds only the five earlier
        // entries (channel, userId, phone, phoneType, updateTime).
        mapEvent.put("json", new Gson().toJson(mapEvent));
        MobclickAgent.onEvent(this, "AppUserLaunch", mapEvent);
    }

    /**
     * One handler shared by the delayed disconnect checks. The READ_DATA branch of bleReceiver
     * clears everything queued on it at once.
     */
    private Handler handler = new Handler();
    /**
     * The zipped startup results in the positional order set by zipEntities; onUserInfoLoaded
     * reads it.
     */
    private ArrayList<MobBaseEntity> entityList;
    /**
     * On Android 12 and later Bluetooth needs the scan and connect permissions; before that,
     * scanning needs location permission. requestStartupNotices stops unless these are all
     * granted.
     */
    String[] bluetoothPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Handles Bluetooth broadcasts that update the application-wide device fields. The fields are
     * read and written on the main thread, because the receiver and the handlers here run there.
     */
    BroadcastReceiver bleReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action) || "CONNECT".equals(action)) {
            } else if ("READ_DATA".equals(action)) {
                byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                // A matching frame removes every callback queued on handler, including the
                // three-minute disconnect checks from CONNECT_DEVICE and onDeviceConnected. The
                // frame must have at least three bytes, because bytes 1 and 2 are read.
                if (data != null) {
                    if (data[1] == 0x51 && data[2] == 0x02) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                // After one second the device from the broadcast becomes the current device. If it
                // is connected, a check 180000 ms (three minutes) later disconnects it when it is
                // still connected at that time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SHUAApplication.deviceAddress = intent.getStringExtra("deviceAddress");
                        SHUAApplication.deviceName = intent.getStringExtra("deviceName");
                        if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.deviceName)) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.deviceName)) {
                                        DeviceConnectManager.getInstance().disConnectDevice(SHUAApplication.deviceAddress);
                                    }
                                }
                            }, 180000);
                        }
                    }
                }, 1000);
            } else if ("UNCONNECT".equals(action)) {
                String connectAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                LogUtils.error(TAG, "接收到设备断开连接通知：" + connectAddress);
                // A broadcast without an address is ignored entirely, and no status event is
                // posted for it.
                if (CommonUtils2.isNullOrEmpty(connectAddress)) {
                    return;
                }
                // The band address is checked first. The device fields are cleared only outside
                // debug mode, so in debug mode the device stays recorded after a disconnect.
                if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bandAddress) && connectAddress.equals(SHUAApplication.bandAddress)) {
                    SHUAApplication.bandAddress = null;
                    SHUAApplication.bandName = null;
                } else if (!CommonUtils2.isNullOrEmpty(SHUAApplication.deviceAddress) && connectAddress.equals(SHUAApplication.deviceAddress)) {
                    if (!SHUAApplication.debugMode) {
                        SHUAApplication.deviceName = null;
                        SHUAApplication.deviceAddress = null;
                        LogUtils.error(TAG, "设备device置空了");
                        SHUAApplication.connectedDevice = null;
                    }
                }
                // The disconnected event is posted for any non-empty address, even one that
                // matches neither the band nor the device.
                DeviceStatusEvent deviceStatusEvent = new DeviceStatusEvent();
                deviceStatusEvent.deviceAddress = connectAddress;
                deviceStatusEvent.isConnected = false;
                EventBus.getDefault().post(deviceStatusEvent);
            }
        }
    };

    private void registerBleReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("READ_DATA");
        filter.addAction("CONNECT");
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.setPriority(100);
        // Not exported, so other apps cannot send the custom actions listed above to this
        // receiver. The priority affects only ordered broadcasts. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, bleReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Must run after ButterKnife.bind, because switchTab(0) uses the bound views. The two BLE
     * listeners added here are removed in onDestroy.
     */
    private void initView() {
        registerBleReceiver();
        switchTab(0);
        applyStatusBarStyleByVendor(this, true, 0);
        BleManager.getInstance().addConnectListener(this);
        BleManager.getInstance().addBleStatusCallback(this);
    }

    /**
     * Order matters: binding comes after setContentView and before initView. The event bus is
     * registered before any push or deep link is handled, and the token is stored globally before
     * the managers and config are loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置方向
        ScreenOrientationUtils.setOrientation(this);

        // Creates the picture and movie folders in the app's external files area before any
        // feature writes to them.
        FileUtil.createDir(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        FileUtil.createDir(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
        checkStoragePermissionScope();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        SHUAApplication.setNotificationSkipType(0);

        initView();
        instance = this;
        EventBus.getDefault().register(this);
        startStepService();

        userToken = PreferenceUtils.getString4(this, "user_token");
        SHUAApplication.setUserToken(userToken);
        UserSessionHelper.syncPushAliasDelayed();
        DeviceRouteManager.getInstance().init(this);
        DeviceConnectManager.getInstance().init(this);

        //加载接口缓存
        AppConfigApi.loadConfig();

        // A push extra that was handled is cleared from the intent, so onUserInfoLoaded does not
        // handle the same message again when it checks the intent later.
        if (getIntent() != null) {
            String jpushMessageJson = getIntent().getStringExtra("key_jpush_extra_msg");
            if (!TextUtils.isEmpty(jpushMessageJson)) {
                Log.e(TAG, "新的极光推送数据1：" + jpushMessageJson);
                if (JPushManager.handleJpushMsg(MainActivity.this, jpushMessageJson)) {
                    getIntent().putExtra("key_jpush_extra_msg", (String) null);
                }
            } else {
                Log.e(TAG, "新的极光推送数据：" + jpushMessageJson);
            }
            handleDeepLink();
        } else {
            Log.e(TAG, "没有新的极光推送数据：");
        }

        memberViewModel = SHUAApplication.getInstance().getViewModel(MemberCenterViewModel.class);
        // Observed with this activity as lifecycle owner, so updates stop after destroy. onResume
        // triggers loadMemberInfo, which feeds this observer.
        memberViewModel.memberRepository.getMemberCenterLiveData().observe(this, apiResult -> updateMemberInfo(apiResult));

        reportAppLaunch();
        new OutdoorSportSetup(this,"outdoorSport","outdoorSport").setup();
        initBroadcastConfig();
        // Speaks a single space once at startup, when a speech controller exists.
        if(ttsController != null){
            ttsController.speak(" ");
        }
    }

    private MemberCenterViewModel memberViewModel;

    /**
     * Unwraps the ApiResult payload as a MobBaseEntity whose data is the member center info, and
     * publishes it to the view model.
     */
    private void updateMemberInfo(ApiResult apiResult) {
        memberViewModel.memberCenterInfo.setValue((MemberCenterInfo) ((MobBaseEntity) apiResult.getData()).getData());
    }
    /**
     * Position in the training-notice list; showTrainPlanNotices resets it to 0 and
     * onNoticeDismissed moves it forward.
     */
    int noticeIndex = 0;

    /**
     * Moves to the next training notice and shows it; once past the end, showTrainNotice moves on
     * to requestStartupNotices.
     */
    public void onNoticeDismissed(List<TrainPlanNoticeBean.TrainPlanNoticeDetailBean> popups) {
        noticeIndex++;
        showTrainNotice(popups);
    }

    /**
     * Closing the teenager tip continues the chain with the training notices.
     */
    private void onTeenagerDialogDismiss(ArrayList result, DialogInterface dialog) {
        showTrainPlanNotices(result);
    }

    private void openTeenagerVerify(View v) {
        TeenagerVerifyCodeActivity.start(this, SHUAApplication.getUserInfo().getMobile());
    }


    /**
     * Undoes what onCreate and initView registered (event bus, BLE receiver, BLE listeners, device
     * managers) and disconnects all BLE devices before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        MobclickAgent.onKillProcess(getApplicationContext());
        EventBus.getDefault().unregister(this);
        unregisterReceiver(bleReceiver);
        LelinkSourceSDK.getInstance().unBindSdk();
        DeviceRouteManager.getInstance().onDestroy();
        DeviceConnectManager.getInstance().onDestroy();
        BleManager.getInstance().removeBleStatusCallback(this);
        BleManager.getInstance().removeConnectListener(this);
        BleManager.getInstance().disConnectedAllDevice();
        super.onDestroy();
    }

    /**
     * A null result from getDeniedLocationPermissions means nothing is missing. Otherwise the
     * rationale dialog is shown when the system says so; if not, the request goes out with
     * PERMISSION_REQUEST_CODE.
     */
    public void requestLocationPermissions() {
        String[] permission = PermissionHelper2.getDeniedLocationPermissions(MainActivity.this);
        if(permission == null){
            return;
        }
        if (PermissionHelper2.shouldShowRationaleForActivity(MainActivity.this, permission)) {
            PermissionDialogManager.showPermissionRationale(this, "Location",
                    permission);
        } else {
            requestPermissions(permission, PERMISSION_REQUEST_CODE);
        }

    }


    /**
     * Set once the update download starts after storage permission; from then on showUpdateDialog
     * skips straight to the ad step.
     */
    private boolean updateSkipped = false;
    /**
     * Lets the member gift dialog appear at most once per activity instance; the flag turns false
     * the first time gift data is present.
     */
    private boolean memberTipPending = true;

    /**
     * Member gift step of the startup chain; it needs at least three results and reads position 2.
     * With no gift data, a gift tip already shown, or an empty message, it goes straight to the
     * update step.
     */
    private void showMemberGiftDialog(ArrayList<MobBaseEntity> result) {
        if(result == null || result.size() < 3){
            return;
        }
        MobBaseEntity<GiveExperience> teenagerEntity = result.get(2);
        if(teenagerEntity.getData() == null || !memberTipPending){
            showUpdateDialog(result);
            return;
        }
        memberTipPending = false;
        // The experience list and its cursor are taken from the gift response, and the cursor
        // restarts at 0 each time.
        experienceList = teenagerEntity.getData().getList();
        experienceIndex = 0;
        String memberTip = teenagerEntity.getMessage();
        if (TextUtils.isEmpty(memberTip)) {
            showUpdateDialog(result);
        } else {
            View memberView = LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_dialog_member, null);
            TextView tvMemberType = memberView.findViewById(R.id.tv_member_type);
            TextView tvMemberTip = memberView.findViewById(R.id.tv_tip);
            ImageView iv_close = memberView.findViewById(R.id.iv_close);
            ImageView ivClose2 = memberView.findViewById(R.id.iv_close2);
            TextView tvReceive = memberView.findViewById(R.id.tv_receive);
            tvMemberTip.setText(memberTip);
            tvMemberType.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
            ivClose2.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.VISIBLE);
            setGradientText(tvMemberType, Color.parseColor("#F89451"), Color.parseColor("#F96F24"));
            setGradientText(tvMemberTip, Color.parseColor("#F8BF51"), Color.parseColor("#F99724"));
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.TransparentDialog);
            builder.setView(memberView);
            AlertDialog memberDialog = builder.create();
            // The dialog cannot be cancelled by back or an outside tap, so one of its two buttons
            // is the only way forward in the chain.
            memberDialog.setCanceledOnTouchOutside(false);
            memberDialog.setCancelable(false);
            if (!MainActivity.this.isFinishing()) {
                memberDialog.show();
            }
            // Both buttons dismiss the dialog and continue to the update step; they differ only in
            // which view is tapped.
            ivClose2.setOnClickListener(v -> onMemberCloseClicked(memberDialog, result, v));
            tvReceive.setOnClickListener(v -> onMemberReceiveClicked(memberDialog, result, v));
        }
    }

    private void onMemberCloseClicked(AlertDialog memberDialog, ArrayList<MobBaseEntity> result, View v) {
        if (memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        showUpdateDialog(result);
    }

    private void onMemberReceiveClicked(AlertDialog memberDialog, ArrayList<MobBaseEntity> result, View v) {
        if (memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        showUpdateDialog(result);
    }


    /**
     * Next step after the absence notice check: request the popup ad.
     */
    private void onAbsenceNoticeChecked(AbsenceClassNum absenceClassNum){
        requestPopupAd();
    }

    private String updateUrl = "";
    private AppUpdateDialog updateDialog;

    /**
     * Update step of the chain, reading position 0. With no version data, type 0, or a download
     * already started, it moves to the ad step. Otherwise it shows the update dialog, and the
     * chain does not continue from here.
     */
    private void showUpdateDialog(ArrayList<MobBaseEntity> result) {
        if (result == null || result.size() < 1) {
            return;
        }
        MobBaseEntity<ApkVersionEntity> versionEntity = result.get(0);
        ApkVersionEntity versionData = versionEntity.getData();

        if (versionData == null) {
            showAdvertisingDialog(result);
            return;
        }
        if (versionData.getUpdateInfo().getType() == 0 || updateSkipped) {
            showAdvertisingDialog(result);
        } else {
            versionData.getUpdateInfo().getType();

            updateUrl = versionData.getUpdateInfo().getUrl();

            updateDialog = AppUpdateDialog.newInstance();
            updateDialog.showUpdateDialog(getSupportFragmentManager(), versionData.getUpdateInfo(), this::downloadApk);
        }
    }

    /**
     * Installs the package saved as shuaSport.apk in the app's files directory.
     */
    private void downloadApk() {
        ApkInstaller installer = new ApkInstaller(this);
        File apkFile = new File(getFilesDir(), "shuaSport.apk");
        installer.installApk(apkFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of request 2021: if an outdoor start was waiting, the outdoor screen opens with
        // the saved sport type; otherwise a battery result event is posted.
        if (requestCode == 2021) {
            if (SportLaunchState.pendingOutdoorStart) {
                OutdoorTempActivity.start(this, PreferenceUtils.getInt2(this, "sport_type"));
            } else {
                EventBus.getDefault().post(new BatteryResultEvent());
            }
        } else if (requestCode == 10012) {
            Log.d("resultCode", "" + resultCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    new ApkInstaller(this).installApk(new File(getFilesDir(), "shuaSport.apk"));
                } else {
                    ToastHelper.showToast(this, getText(R.string.str_unknown_permission_tips).toString());
                }
            }
        }
    }

    /**
     * Routes permission results by request code: install permission, storage for the update
     * download, and location and other codes forwarded to the sport or mine fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("RequestCode raw", "requestCode =" + requestCode);
        Log.d("Request Permission", Arrays.toString(permissions));
        // Both values keep the low 16 bits of the code, so a code that carries higher bits still
        // matches the branches below. For example, 75546 (65536 + 10010) gives 10010.
        int leftRequest = requestCode % 65536;
        Log.d("you", String.valueOf(leftRequest));
        int rightRequest = requestCode & 0xffff;
        Log.d("RequestCodeChange =", String.valueOf(rightRequest));
        if (requestCode == 123) {
            if (grantResults.length > 0) {
                int cameraResult = grantResults[0];

            }
        } else if (requestCode == 1) {

            if (grantResults.length > 0) {
                int phoneResult = grantResults[0];

            }
        } else if (requestCode == 2) {
            //安装权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Install permission granted, so the downloaded package is installed. Otherwise
                // the unknown-sources settings open, and onActivityResult picks up code 10012.
                ApkInstaller installer = new ApkInstaller(this);
                File apkFile = new File(getFilesDir(), "shuaSport.apk");
                installer.installApk(apkFile);
            } else {
                Intent unknownIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(unknownIntent, 10012);
            }
        } else if(requestCode == 1000001){
            // A null list of denied permissions means storage access is granted. The download
            // starts and updateSkipped is set so the update dialog is not offered again in this
            // session.
            if(PermissionUtils.getDeniedPermissions(this,storagePermissions) == null){
                if(updateDialog != null){
                    updateDialog.startDownload();
                    updateSkipped = true;
                }
            }else{
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                ToastHelper.showToast(MainActivity.this,"权限被禁止，无法下载最新安装包");
            }
        }
        else if ( leftRequest == 1005|| rightRequest == 10010 || rightRequest == 10011) {
            //Location
            if(sportFragment != null){
                // Forwarded with the original code and arrays so the sport fragment can match its
                // own request.
                sportFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else if (leftRequest == 2818) {
            if (mineFragment != null) {
                mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Asks for the absence or plan notice; onSuccess or onFail then leads to the popup ad and then
     * to the draft check.
     */
    private void requestTrainPlanNotice() {
        ApiCalls.getAbsenceClassNum2(userToken, TRAIN_PLAN_NOTICE, this);
    }

    /**
     * Ad step of the chain, which needs at least five results and reads position 4. With no popup
     * it moves to the plan-notice step. Otherwise the chain continues when the ad is closed or
     * tapped.
     */
    private void showAdvertisingDialog(ArrayList<MobBaseEntity> result) {
        if (result == null || result.size() < 5) {
            return;
        }
        AdvertisingInfo advertisingInfo = (AdvertisingInfo) result.get(4).getData();
        if (advertisingInfo == null || advertisingInfo.getPopup() == null) {
            showPlanNotice(result);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        View adView = inflater.inflate(R.layout.layout_dialog_advertising, null);
        ImageView iv_advertising = adView.findViewById(R.id.iv_advertising);
        ImageView iv_close = adView.findViewById(R.id.iv_close);
        Glide.with(MainActivity.this).load(advertisingInfo.getPopup().getPic()).into(iv_advertising);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.TransparentDialog);
        builder.setView(adView);
        AlertDialog advertisingDialog = builder.create();
        advertisingDialog.setCanceledOnTouchOutside(false);
        // The back key may cancel this dialog, but a tap outside it does not.
        advertisingDialog.setCancelable(true);
        if (!MainActivity.this.isFinishing()) {
            advertisingDialog.show();
        }
        iv_close.setOnClickListener(v -> onAdCloseClicked(advertisingDialog, result, v));
        iv_advertising.setOnClickListener(v -> onAdImageClicked(advertisingDialog, advertisingInfo, result, v));

    }

    private void onAdCloseClicked(AlertDialog dialog, ArrayList<MobBaseEntity> result, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        showPlanNotice(result);
    }

    /**
     * Opens the ad's web page and records the view only while the dialog is still showing. The
     * plan-notice step runs in either case.
     */
    private void onAdImageClicked(AlertDialog dialog, AdvertisingInfo advertisingInfo, ArrayList<MobBaseEntity> result, View v) {
        if (dialog.isShowing()) {
            Intent intentDetail = new Intent(MainActivity.this, CommonWebViewActivity.class);
            intentDetail.putExtra("LOAD_URL", advertisingInfo.getPopup().getLinkUrl());
            intentDetail.putExtra("PAGE_TITLE", advertisingInfo.getPopup().getName());
            intentDetail.putExtra("ACTIVITY_ID", advertisingInfo.getPopup().getRefId());
            startActivity(intentDetail);
            recordPageViewEvent("" + advertisingInfo.getPopup().getId(), advertisingInfo.getPopup().getName(), advertisingInfo.getPopup().getLinkUrl(), "" + advertisingInfo.getPopup().getRefId(), "", "", "");
            dialog.dismiss();
        }
        showPlanNotice(result);
    }

    private void jumpToFind() {
        // Find tab (type 3) with its inner tab 1.
        switchToTab(3,1);
    }

    private void openImproveInfo() {
        ImproveInfoActivity.start(this, 1);
    }

    /**
     * Reports the connected device with its raw name as union id, the one-letter type code and
     * dateText as model.
     */
    private void reportDeviceInfo(ShDevice device, String deviceType) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("deviceUnionId", device.rawName);
        jsonData.put("deviceType", deviceType);
        jsonData.put("deviceModel", device.dateText);
        ApiCalls.reportDevice(jsonData, this);
    }

    /**
     * Fetches the smart device list only while the application has not marked it as loaded;
     * saveDeviceList stores the reply.
     */
    public void loadSmartDevices() {
        if (!SHUAApplication.getInstance().devicesLoaded) {
            ServiceRequest.getInstance().getSmartDevices(SHUAApplication.loadUserToken(), apiResult -> saveDeviceList(apiResult));
        }
    }

    /**
     * When a device reports connected while a band is current, the band callback is replaced with
     * null, so band events stop arriving here.
     */
    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent deviceEvent) {
        LogUtils.error(TAG, SHUAApplication.bandName + "接收到设备连接事件：" + deviceEvent);
        if (deviceEvent == null) {
            return;
        }
        if (deviceEvent.isConnected) {
            if (BleManager.getInstance().getCurrentBand() != null) {
                //移除手环监听
                BleManager.getInstance().addBandCallback(null);
            }
        }
    }

    /**
     * Run three minutes after a connect: the device is disconnected only if the current device is
     * still connected and this device is in STANDBY.
     */
    private static void disconnectIfStandby(ShDevice device) {
        if (!SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.deviceName)) {
            return;
        }
        if (device == null) {
            return;
        }
        if (device.status == ShDeviceStatus.STANDBY) {
            BleManager.getInstance().disConnected(device);
        }
    }

    /**
     * Records the device in the application-wide fields and, if it is connected, schedules the
     * standby check three minutes (180000 ms) later on handler.
     */
    private void onDeviceConnected(ShDevice connectedDevice) {
        SHUAApplication.deviceAddress = connectedDevice.getName();
        SHUAApplication.deviceName = connectedDevice.rawName;

        if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.deviceName)) {
            handler.postDelayed(() -> disconnectIfStandby(connectedDevice), 180000);
        }
    }

    private static void dismissDialogOnClick(AlertDialog advertisingDialog, View v) {
        if (advertisingDialog.isShowing()) {
            advertisingDialog.dismiss();
        }
    }

    FindDeviceDialog findDeviceDialog;

    /**
     * Only devices flagged isOther are acted on. They are recorded after one second and reported
     * after two seconds, so the device fields are already set when the report is sent.
     */
    @Override
    public void onConnectSuccess(ShDevice shDevice, BluetoothGatt bluetoothGatt, int status) {
        if(shDevice == null){
            return;
        }
        if(shDevice.isOther){
            new Handler().postDelayed(() -> onDeviceConnected(shDevice),1000);
            String deviceType;
            // Maps the machine type to a one-letter code: bike B, elliptical E, rowing W, and any
            // other type T.
            switch (shDevice.type) {
                case bike:
                    deviceType = "B";
                    break;
                case elliptical:
                    deviceType = "E";
                    break;
                case rowing:
                    deviceType = "W";
                    break;
                default:
                    deviceType = "T";
            }
            new Handler().postDelayed(() -> reportDeviceInfo(shDevice, deviceType),2000);
        }
    }

    /**
     * The remaining callbacks of the two BLE interfaces have empty bodies, so only a successful
     * connection changes state here.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onBleOn() {

    }

    @Override
    public void onBleOff() {

    }

    @Override
    public void onConnectFail(ShDevice shDevice, BleException e) {
    }

    @Override
    public void onDisConnected(boolean b, ShDevice shDevice, BluetoothGatt bluetoothGatt, int i) {
    }

    /*
     *
     跳转切换Tab
     */
    public void switchToTab(int currentTabType,int currentIndex) {
        // FragmentTransaction.commit throws IllegalStateException once state has been saved, so
        // the request is kept in pendingTab. A later call overwrites it, so only the latest one is
        // replayed.
        if (getSupportFragmentManager().isStateSaved()) { // stopped: the tab is switched to on coming back (onResume)
            pendingTab = new int[]{currentTabType, currentIndex};
            return;
        }
        // Types 0 to 3 reuse the bottom-bar click path, so the body-info check and click analytics
        // apply. Any other type, including 4, does nothing.
        if(currentTabType == 0){
            onClick(llHomePage);
        }else if(currentTabType == 1){
            onClick(llHomeCourse);
            // The inner tab is chosen right after the switch; the cast holds because this field is
            // only ever given an AllCourseFragment.
            Fragment courseFragment = this.courseFragment;
            if(courseFragment != null){
                ((AllCourseFragment) courseFragment).selectTab(currentIndex);
            }
        }else if(currentTabType == 2){
            onClick(llSport);
            getSupportFragmentManager().executePendingTransactions(); // a new sport page gets its views, so the tab below is selected
            Fragment sportFragment = this.sportFragment;
            if(sportFragment != null){
                ((SportFragment) sportFragment).selectTab(currentIndex);
            }
        }else if(currentTabType == 3){
            onClick(llFind);
            Fragment findFragment = this.findFragment;
            if(findFragment != null){
                ((FindCircleFragment) findFragment).selectTab(currentIndex);
            }
        }


    }

    /**
     * Reads the "url" query parameter of a deep-link intent and selects the matching outdoor
     * sport. A missing or unknown url does nothing.
     */
    private void handleDeepLink() {
        if (this.getIntent() == null) {
            return;
        }
        String scheme = getIntent().getScheme();
        Uri data = getIntent().getData();
        if (data != null) {
            String host = data.getHost();
            //拿到传递过来的url参数
            String url = data.getQueryParameter("url");

            if (TextUtils.isEmpty(url)) {
                return;
            }

            // sportType records walking, running or riding, and the sport tab opens after 500 ms.
            switch (url) {
                case "/sport/outdoor/running":
                    sportType = 0;
                    new Handler().postDelayed(() -> openRunningSportTab(),500);
                    break;
                case "/sport/outdoor/walk":
                    sportType = 1;
                    new Handler().postDelayed(() -> openRunningSportTabLater(),500);
                    break;
                case "/sport/outdoor/riding":
                    // 骑行页面跳转
                    sportType = 2;
                    new Handler().postDelayed(() -> openRunningSportTabDelayed(),500);
                    break;
            }
        }
    }

    /**
     * All three helpers open the same outdoor-run tab index; the sport itself is told apart by
     * sportType, which was set before the delay.
     */
    private void openRunningSportTab() {
        switchToTab(2,GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN.getIndex());
    }

    private void openRunningSportTabDelayed() {
        switchToTab(2,GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN.getIndex());
    }

    private void openRunningSportTabLater() {
        switchToTab(2,GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN.getIndex());
    }

    private void showGiftDialogFromList(ArrayList list) {
        showMemberGiftDialog(list);
    }

    /**
     * Shared by the bottom bar and switchToTab. The sport tab is refused while body info still
     * needs to be filled, and then neither the icons nor the tab change.
     */
    @OnClick({R.id.ll_find, R.id.ll_mine, R.id.ll_sport, R.id.ll_home_course, R.id.ll_home_page})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_sport) {
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(MainActivity.this)) {
                return;
            }
        }

        resetTabIcons();

        String clickName = null;
        String name = null;
        switch (view.getId()) {
            case R.id.ll_home_page:
                switchTab(0);
                clickName = "menu_home";
                name = "首页按钮";
                break;
            case R.id.ll_home_course:
                switchTab(1);
                clickName = "menu_course";
                name = "课程按钮";
                break;
            case R.id.ll_sport:
                switchTab(2);
                clickName = "menu_sport";
                name = "运动按钮";
                break;
            case R.id.ll_find:
                switchTab(3);
                clickName = "menu_search";
                name = "发现按钮";
                break;
            case R.id.ll_mine:
                switchTab(4);
                clickName = "menu_my";
                name = "我的按钮";
                break;

        }
        // Logged after the switch with the key and label of the tapped tab.
        recordClickEvent(clickName, name);
    }

    private long lastBackPressTime = 0;

    /**
     * Back first pops the framework fragment back stack, which is separate from the support
     * manager that holds the tabs. After that, two presses within three seconds leave the app.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
                return true;
            }
            // The first press at time t shows the toast and stores t. A press at t+2000 is not
            // more than 3000 ms later, so it exits; a press at t+4000 shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                Toast.makeText(this, R.string.str_click_again_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // Sends the user to the home screen and finishes this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    /**
     * Experience ids from the member gift response; showMemberGiftDialog replaces the list and
     * sets experienceIndex back to 0.
     */
    private List<Integer> experienceList;

    @Override
    public void onSuccessList(int what, List data_list) {

    }

    private int experienceIndex = 0;

    /**
     * For an activity that is already running, setIntent makes getIntent return the new intent, so
     * the push extra and deep link below come from it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String jpushMessageJson = getIntent().getStringExtra("key_jpush_extra_msg");
        if (!TextUtils.isEmpty(jpushMessageJson)) {
            Log.e(TAG, "再次打开MainActivity,新的极光推送数据：" + jpushMessageJson);
            if (JPushManager.handleJpushMsg(MainActivity.this, jpushMessageJson)) {
                getIntent().putExtra("key_jpush_extra_msg", (String) null);
            }
        } else {
            Log.e(TAG, "再次打开MainActivity,新的极光推送数据：" + jpushMessageJson);
        }
        handleDeepLink();
    }

    /**
     * Turns true after the first zipped result keeps the plan-notice entity. From then on
     * requestHomeData sends an empty token for that call, and results hold six entries.
     */
    private boolean hasAppendedEntity = false;

    /**
     * A null result leaves the stored device list unchanged; otherwise the list inside the reply
     * replaces it.
     */
    private static void saveDeviceList(ApiResult apiResult) {
        if (apiResult != null) {
            MobBaseEntity<SmartDeviceListInfo> listInfo = (MobBaseEntity) apiResult.getData();
            SHUAApplication.getInstance().setSmartDevices(listInfo.getData().getList());
        }
    }

    /**
     * Each startup call has a fallback like this one that turns an error into an entity with null
     * data, so Observable.zip still emits and each dialog step treats null data as nothing to
     * show.
     */
    private static MobBaseEntity emptyEntityOnVersionError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnUserInfoError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnExperienceError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnAbsenceError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnAdvertisingError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnNoticeNumError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    private static MobBaseEntity emptyEntityOnPlanNoticeError(Throwable err) throws Throwable {
        MobBaseEntity mobBaseEntity = new MobBaseEntity();
        mobBaseEntity.setData(null);
        return mobBaseEntity;
    }

    /**
     * Sets the positions every dialog step relies on: 0 version, 1 user, 2 member gift, 3 absence,
     * 4 ad, 5 notice count, 6 plan notice. The first result has 7 entries and later ones 6.
     */
    private ArrayList<MobBaseEntity> zipEntities(MobBaseEntity versionEntity, MobBaseEntity userEntity, MobBaseEntity memberEntity, MobBaseEntity absenceEntity, MobBaseEntity nearAddressEntity, MobBaseEntity musicEntity, MobBaseEntity planNoticeEntity) throws Throwable {
        ArrayList<MobBaseEntity> result = new ArrayList<>();
        result.add(versionEntity);
        result.add(userEntity);
        result.add(memberEntity);
        result.add(absenceEntity);
        result.add(nearAddressEntity);
        result.add(musicEntity);
        if (!hasAppendedEntity) {
            result.add(planNoticeEntity);
            hasAppendedEntity = true;
        }
        return result;
    }

    /**
     * Offers to go on with a saved social post draft from the same user, unless the update dialog
     * is showing. Continue opens the publisher with the draft; cancel deletes it.
     */
    public void offerDraftRecovery() {
        if (updateDialog != null) {
            if (updateDialog.isShowingDialog()) {
                return;
            }
        }
        if (SHUAApplication.getUserInfo() == null) {
            return;
        }
        DynamicCache cache = DynamicCache.create();
        DynamicCacheData cacheData = cache.load(this);
        if (cacheData != null) {
            LogUtils.debug(TAG, "CacheData==" + cacheData.toString());
            // A draft saved by another user is left in place without asking.
            if (cacheData.isSameUser(SHUAApplication.getUserInfo().getId())) {
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance().setCancelOutSide(false).setContent(getString(R.string.string_continue_publish_tips)).setNegativeText(getString(R.string.string_publish_no)).setPositiveText(getString(R.string.string_publish_continue));
                confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        DynamicPublishActivity.startFromCache(MainActivity.this, cacheData);
                    }

                    @Override
                    public void onCancel() {
                        cache.clear(MainActivity.this);
                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "dynamic");
            }
        }
    }

    /**
     * The current screen density is saved so onResume can tell whether it changed while the app
     * was away. Today's steps are saved too.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SHUAApplication.setPauseDensity(shareParams = getResources().getConfiguration().densityDpi);
        saveTodaySteps();
    }

    /**
     * Shows the training notice at noticeIndex. With two notices, cancelling both moves
     * noticeIndex to 1 and then 2; since 2 is not below the list size, requestStartupNotices runs.
     */
    public void showTrainNotice(List<TrainPlanNoticeBean.TrainPlanNoticeDetailBean> popups) {
        if(popups == null || popups.size() <= noticeIndex){
            requestStartupNotices();
            return;
        }
        TrainPlanNoticeBean.TrainPlanNoticeDetailBean popup = popups.get(noticeIndex);
        switch (popup.type) {
            // Training not started: confirm switches to the plan tab through the event and ends
            // the notices; cancel shows the next notice.
            case 1://训练未开始提醒
                String title = "提示";
                String content = "今天的训练还没有开始哦~\n让我们开始运动吧";
                String leftBtn = "取消";
                String rightBtn = "去运动";

                NewSportTipDialog.show(this, true, title,content,rightBtn,leftBtn, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.PLAN));
                        requestStartupNotices();

                    }

                    @Override
                    public void onCancel() {
                        onNoticeDismissed(popups);
                    }
                });
                break;
            // Quit notice: when the confirm label is "确定", the second label is empty, and confirm
            // removes the plan's calendar reminders (when exitId is non-zero) and ends the
            // notices. Any other label opens the report and moves on after 500 ms.
            case 2://退出提示，执行/取消
                String msg = popup.message;
                String leftBtn2 = popup.confirmTitle;
                String rightBtn2 = "确定".equals(leftBtn2) ? "" : "返回";
                NewSportTipDialog.show(this, true, "提示", msg, leftBtn2, rightBtn2, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        if ("确定".equals(popup.confirmTitle)) {
                            if(popup.exitId != 0){
                                QuitPlanDialogFragment.removeCalendarReminders(MainActivity.this,popup.exitId);
                            }
                            requestStartupNotices();
                        } else {
                            TrainReportActivity.start(MainActivity.this, popup.id);
                            new Handler().postDelayed(()-> onNoticeDismissed(popups), 500);
                        }
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.defaultCancel(this);
                    }
                });
                break;
            // Training report: close moves to the next notice; confirm opens the report page and
            // moves on after 500 ms.
            case 3://训练报告,详情/关闭
                TrainReportDialog.showTrainReport(MainActivity.this, new TrainReportDialog.TrainReportCallback() {
                    @Override
                    public void onClose() {
                        onNoticeDismissed(popups);
                    }

                    @Override
                    public void onConfirm() {
                        TrainReportActivity.start(MainActivity.this,popup.id);
                        new Handler().postDelayed(()-> onNoticeDismissed(popups), 500);
                    }
                });
                break;
            // Single-button message; confirming it ends the notice list.
            case 4:
                NewSportTipDialog.show(this, true, "提示", popup.message, "确定", "", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        requestStartupNotices();
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.defaultCancel(this);
                    }
                });
                break;
            // Make-up lesson: confirm opens the plan tab and ends the notices; ignore moves to the
            // next notice.
            case 5://开始运动补课
                NewSportTipDialog.show(this, true, "提示", popup.message, "去补课", "忽略", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.PLAN));
                        requestStartupNotices();
                    }

                    @Override
                    public void onCancel() {
                        onNoticeDismissed(popups);
                    }
                });
                break;
            // Any other type uses the server's title (falling back to "提示"), message and button
            // labels. Confirm routes the url when there is one.
            default: {
                String defaultContent;
                defaultContent = popup.message;
                String defaultTitle;
                defaultTitle = (TextUtils.isEmpty(popup.title)) ? "提示" : popup.title;
                NewSportTipDialog.show(this, true, defaultTitle, defaultContent, popup.confirmTitle, popup.cancelTitle, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (!TextUtils.isEmpty(popup.url)) {
                            DeepLinkRouter.routeUrl(MainActivity.this, popup.url);
                        }
                        // Confirm both ends the notices and, 500 ms later, shows the next one;
                        // requestStartupNotices runs its device check only once, so calling it
                        // again is harmless.
                        requestStartupNotices();
                        new Handler().postDelayed(()->onNoticeDismissed(popups),500);
                    }

                    @Override
                    public void onCancel() {
                        onNoticeDismissed(popups);
                    }
                });

            }
            break;
        }
    }

    /**
     * Writes today's step count under today's yyyy-MM-dd key. An existing row is updated;
     * otherwise a new row is inserted with a third field of "0".
     */
    private void saveTodaySteps() {
        String date = DateFormatUtils.format("yyyy-MM-dd");
        String step = "" + StepCounter.getTodaySteps(this);
        if (pageController == null) {
            pageController = StepDatabase.getInstance(getApplicationContext());
        }
        StepEntity entity = pageController.getStep(date);
        // For example, with a row for today already present and the counter at 5200, only that
        // row's steps become "5200".
        if (entity != null) {
            entity.setSteps(step);
            pageController.updateStep(entity, false);

        } else {
            entity = new StepEntity(date, step, "0");
            pageController.insertStep(entity);
        }
    }

    private boolean isHomeTab() {
        return currentTabIndex == 0;
    }

    /**
     * Runs the seven startup calls in parallel on the io scheduler and delivers one combined list
     * on the main thread, then starts the dialog chain for users who are not new.
     */
    private void requestHomeData() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "Android");
        params.put("source", "index");
        try {
            // If the version name cannot be read, the request goes out without appVersion instead
            // of failing.
            params.put("appVersion", getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestApi service = ApiClientFactory.getLegacyApi();
        // Each call falls back to an empty entity on error, so one failed request does not cancel
        // the others or the zip.
        Observable<? extends MobBaseEntity> observableCheckVerNet = service.getApkVersion(params).onErrorReturn(error -> emptyEntityOnVersionError(error));
        Observable<? extends MobBaseEntity> observableUserInfo = service.getMyMessage(SHUAApplication.loadUserToken()).onErrorReturn(error -> emptyEntityOnUserInfoError(error));
        Observable<? extends MobBaseEntity> groupTrain = service.giveExperience(SHUAApplication.loadUserToken()).onErrorReturn(error -> emptyEntityOnExperienceError(error));
        Observable<? extends MobBaseEntity> userAttendTrain = service.getUserAbsenceClassNum(SHUAApplication.loadUserToken()).onErrorReturn(error -> emptyEntityOnAbsenceError(error));
        Observable<? extends MobBaseEntity> advertising = service.getTopPopup(SHUAApplication.loadUserToken()).onErrorReturn(error -> emptyEntityOnAdvertisingError(error));
        Observable<? extends MobBaseEntity> getItemNoticeNum = service.getNoticeNum(SHUAApplication.loadUserToken()).onErrorReturn(error -> emptyEntityOnNoticeNumError(error));
        // The plan-notice popup is only wanted once: after the first result its token is empty,
        // and zipEntities drops that entity.
        String userToken = hasAppendedEntity ? "" : SHUAApplication.loadUserToken();
        Observable<? extends MobBaseEntity> takeUpResult = service.getPlanNoticePopup(userToken).onErrorReturn(error -> emptyEntityOnPlanNoticeError(error));

        // zip waits for all seven replies and emits one list, in the positional order set by
        // zipEntities.
        Observable<ArrayList<MobBaseEntity>> resultArr = Observable.zip(observableCheckVerNet, observableUserInfo, groupTrain, userAttendTrain, advertising, getItemNoticeNum, takeUpResult, (versionEntity, userEntity, memberEntity, absenceEntity, nearAddressEntity, musicEntity, planNoticeEntity) -> zipEntities(versionEntity, userEntity, memberEntity, absenceEntity, nearAddressEntity, musicEntity, planNoticeEntity));

        resultArr.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<MobBaseEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ArrayList<MobBaseEntity> entityArrayList) {
                // The list is stored first; new users get no startup dialog chain.
                entityList = entityArrayList;
                if(!SHUAApplication.getInstance().isNewUser()){
                    onUserInfoLoaded();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        observableCheckVerNet.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Runs on every return to the screen, in this order: replay a held tab, refresh the device
     * state and status bar, fetch startup data on the home tab, restart if density changed, then
     * refresh the user and run the sync tasks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the replay, so switchToTab starts from a clean state and
        // does not see the held tab again.
        if (pendingTab != null) {
            int[] tab = pendingTab;
            pendingTab = null;
            switchToTab(tab[0], tab[1]);
        }
        if(!TextUtils.isEmpty(SHUAApplication.deviceAddress)){
            DeviceConnectManager.getInstance().checkDeviceIsConnected(SHUAApplication.deviceAddress);
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        if (isHomeTab()) {
            requestHomeData();
        }

        Configuration config = getResources().getConfiguration();
        // A density that differs from the one saved in onPause (for example 420 then 480) sends
        // the user to the splash screen and finishes this one. A saved value of 0 means nothing
        // was recorded.
        if (SHUAApplication.getPauseDensity() != 0) {
            if(config.densityDpi != SHUAApplication.getPauseDensity()){
                goToSplash();
                finish();
            }
        }
        // Refreshed before uploadSavedRecords, which returns early when userInfo is null.
        userInfo = SHUAApplication.getUserInfo();

        if (!TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            memberViewModel.memberRepository.loadMemberInfo();
        }

        uploadSavedRecords();

        com.valtelor.alive.test.LocationNotifications.start();
        SHUAApplication.setNotificationSkipType(0);
        saveTodaySteps();
        uploadLocalRecords();
        loadSmartDevices();
    }

    /**
     * The cached match entry is retried every time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        uploadCachedMatch();
    }

    /**
     * Ad dialog used after the popup-ad request (AD_REQUEST). Unlike showAdvertisingDialog,
     * closing or tapping it does not lead to another step.
     */
    public void showAdvertising(AdvertisingInfo advertisingInfo) {
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        View adView = inflater.inflate(R.layout.layout_dialog_advertising, null);
        ImageView iv_advertising = adView.findViewById(R.id.iv_advertising);
        ImageView iv_close = adView.findViewById(R.id.iv_close);
        Glide.with(MainActivity.this).load(advertisingInfo.getPopup().getPic()).into(iv_advertising);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.TransparentDialog);
        builder.setView(adView);
        AlertDialog advertisingDialog = builder.create();
        advertisingDialog.setCanceledOnTouchOutside(false);
        advertisingDialog.setCancelable(true);
        if (!MainActivity.this.isFinishing()) {
            advertisingDialog.show();
        }
        iv_close.setOnClickListener(v -> dismissDialogOnClick(advertisingDialog, v));
        iv_advertising.setOnClickListener(v -> openAdvertisement(advertisingDialog, advertisingInfo, v));
    }

    /**
     * Opens the ad's page and records the view only while the dialog is still showing, then
     * dismisses it.
     */
    private void openAdvertisement(AlertDialog advertisingDialog, AdvertisingInfo advertisingInfo, View v) {
        if (advertisingDialog.isShowing()) {
            Intent intentDetail = new Intent(MainActivity.this, CommonWebViewActivity.class);
            intentDetail.putExtra("LOAD_URL", advertisingInfo.getPopup().getLinkUrl());
            intentDetail.putExtra("PAGE_TITLE", advertisingInfo.getPopup().getName());
            intentDetail.putExtra("ACTIVITY_ID", advertisingInfo.getPopup().getRefId());
            startActivity(intentDetail);
            recordPageViewEvent("" + advertisingInfo.getPopup().getId(), advertisingInfo.getPopup().getName(), advertisingInfo.getPopup().getLinkUrl(), "" + advertisingInfo.getPopup().getRefId(), "", "", "");
            advertisingDialog.dismiss();
        }
    }

    @Override
    public void onResultError(int what, String errorString, Object entity) {
        ListenerDispatch.dispatchFail(this,what, errorString, entity);
    }

    /**
     * Failures keep their chains moving: a failed upload goes on to the next record and leaves its
     * row for a later pass, a failed notice goes on to the ad, and a failed ad goes on to the
     * draft check.
     */
    @Override
    public void onFail(int what, String errorCode) {
        if (what == UPLOAD_SPORT) {
            uploadNextRecord();
        } else if (what == TRAIN_PLAN_NOTICE) {
            requestPopupAd();
        } else if (what == AD_REQUEST) {
            offerDraftRecovery();
        } else if(what == PLAN_SIGN_UP){
            ToastUtils.showShortText("报名失败");
        }
    }

    @Override
    public void onResultFailed(int what, String errorString, Object entity) {
        ActivityUtils.isActivityInvalid(this);
    }

    /**
     * Replies that arrive after the activity is no longer valid are dropped before any branch
     * runs.
     */
    @Override
    public void onSuccess(int what, Object data_object) {
        if (ActivityUtils.isActivityInvalid(MainActivity.this)) {
            return;
        }
        if (what == UPLOAD_SPORT) {
            if (sportRecordStore == null) {
                sportRecordStore = SportResultDao.getInstance(this);
                // The database row is deleted first, then the track file with the same sign, and
                // only then does the next upload start.
                sportRecordStore.deleteSportByUniqueSign(currentSportSign);
            } else {
                sportRecordStore.deleteSportByUniqueSign(currentSportSign);
            }

            DownloadHelper.deleteRecord(ShareHelper.getRecordDir(MainActivity.this), currentSportSign);

            uploadNextRecord();
        } else if (what == TRAIN_PLAN_NOTICE) {
            // A missing notice or one marked not to notify goes straight to the ad request; with
            // no logged-in user, none of the branches below run.
            AbsenceClassNum trainPlanNoticeBean = (AbsenceClassNum) data_object;
            if (trainPlanNoticeBean == null || !trainPlanNoticeBean.isNotice()) {
                requestPopupAd();
                return;
            }

            if (SHUAApplication.getUserInfo() != null) {
                String preId = PreferenceUtils.getStringWithDefault(this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), "");
                boolean planTipCheckbox = PreferenceUtils.getFlag(this, "planTipCheckbox" + SHUAApplication.getUserInfo().getId());
                String planTipShowDay = PreferenceUtils.getString4(this, "planTipShowDate" + SHUAApplication.getUserInfo().getId());
                // A notice id that differs from the stored one is saved and handled. For the same
                // id it is handled again only when the checkbox flag is off and the saved show
                // date is not today; otherwise the chain goes to the ad.
                if (!TextUtils.equals(preId, trainPlanNoticeBean.getId())) {
                    PreferenceUtils.putString(this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), trainPlanNoticeBean.getId());
                    onAbsenceNoticeChecked(trainPlanNoticeBean);
                } else {
                    if (!planTipCheckbox) {
                        if (!DateUtils.getTodayDate().equals(planTipShowDay)) {
                            onAbsenceNoticeChecked(trainPlanNoticeBean);
                        } else {
                            requestPopupAd();
                        }
                    } else {
                        requestPopupAd();
                    }
                }
            }
        } else if (what == AD_REQUEST) {
            // With a popup the ad dialog is shown; without one the chain goes on to the draft
            // check.
            AdvertisingInfo info = (AdvertisingInfo) data_object;
            if (info == null || info.getPopup() == null) {
                offerDraftRecovery();
                return;
            }
            showAdvertising(info);
        }else if(what == PLAN_SIGN_UP){
            // On a successful sign-up the sign-up dialog, if any, is closed before the toast.
            if(signUpDialog != null){
                signUpDialog.dismiss();
            }
            ToastUtils.showShortText("报名成功");
        }
    }

    private SignUpDialog signUpDialog;

    /**
     * Asks for the popup ad with AD_REQUEST; the reply goes to onSuccess or onFail.
     */
    private void requestPopupAd() {
        ApiCalls.getAdvertisingInfo(userToken, AD_REQUEST, this);
    }

    /**
     * Asks whether to resume the given movement; SportEndTipListener handles both answers.
     */
    private void showUnfinishedMovementDialog(HashMap<String, String> movementMap, UserMovement sportData) {
        NewSportTipDialog.show(this, "提示", "您还有未完成的运动，继续运动吗？", "继续运动", "不继续", new SportEndTipListener(this, sportData));
    }

    /**
     * Plan-notice step, which needs at least four results and reads position 3. With no user while
     * a notice exists, the chain stops. Every other path ends in the teenager or notices step and
     * the unfinished-movement check.
     */
    private void showPlanNotice(ArrayList<MobBaseEntity> result) {
        if (result == null || result.size() < 4) {
            return;
        }
        MobBaseEntity<AbsenceClassNum> musicEntity = result.get(3);
        AbsenceClassNum trainPlanNoticeBean = musicEntity.getData();
        if (trainPlanNoticeBean == null || !trainPlanNoticeBean.isNotice()) {
            showNextDialogs(result);
            loadUnfinishedMovements(SHUAApplication.getUserInfo(), result);
        } else {
            if (SHUAApplication.getUserInfo() == null) {
                return;
            }
            String preId = PreferenceUtils.getStringWithDefault(this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), "");
            boolean planTipCheckbox = PreferenceUtils.getFlag(this, "planTipCheckbox" + SHUAApplication.getUserInfo().getId());
            String planTipShowDay = PreferenceUtils.getString4(this, "planTipShowDate" + SHUAApplication.getUserInfo().getId());
            // A new notice id is stored for this user before continuing, so the next fetch finds
            // it as already seen.
            if (!TextUtils.equals(preId, trainPlanNoticeBean.getId())) {
                PreferenceUtils.putString(this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), trainPlanNoticeBean.getId());
                markPlanNoticeShown(trainPlanNoticeBean,result);
            } else {
                if (!planTipCheckbox) {
                    if (!DateUtils.getTodayDate().equals(planTipShowDay)) {
                        markPlanNoticeShown(trainPlanNoticeBean,result);
                    } else {
                        showNextDialogs(result);
                        loadUnfinishedMovements(SHUAApplication.getUserInfo(), result);
                    }
                } else {
                    showNextDialogs(result);
                    loadUnfinishedMovements(SHUAApplication.getUserInfo(), result);
                }
            }
        }
    }

    /**
     * Continues the chain; both arguments only pass the state along.
     */
    private void markPlanNoticeShown(AbsenceClassNum trainPlanNoticeBean, ArrayList<MobBaseEntity> result) {
        showNextDialogs(result);
        loadUnfinishedMovements(SHUAApplication.getUserInfo(), result);
    }

    /**
     * The teenager tip shows while its preference (default true) is set; closing it, or skipping
     * it, leads on to the training notices.
     */
    public void showTeenagerDialogOrNotices(ArrayList<MobBaseEntity> result) {
        boolean teenagerTipShow = PreferenceUtils.getBoolean(this, "show_teenager_dialog", true);
        if (teenagerTipShow) {
            TeenagerTipsDialog.showTeenagerTips(this,
                    this::openTeenagerVerify,
                    dialog -> onTeenagerDialogDismiss(result, dialog));
        } else {
            showTrainPlanNotices(result);
        }
    }

    /**
     * Starts the startup dialog chain from the zipped result. A 401 code on the user entity logs
     * the user out; with user data, it logs in, handles any waiting push message, and then decides
     * which profile prompt comes first.
     */
    public void onUserInfoLoaded() {
        ArrayList<MobBaseEntity> entities = entityList;
        if (entities == null || entities.size() < 2) {
            return;
        }
        MobBaseEntity userEntity = entities.get(1);
        UserInfoBean userData = (UserInfoBean) userEntity.getData();
        if (userEntity.getCode() == 401) {
            UserSessionHelper.logout(this);
        } else {
            if (userData != null) {
                onLoginSuccess(userData.getUser(), "");
                // A push message that arrived before login is handled now that the user is known,
                // and cleared once it has been handled.
                Intent intent = getIntent();
                if (null != intent) {
                    String jpushMessageJson = intent.getStringExtra("key_jpush_extra_msg");
                    if (!TextUtils.isEmpty(jpushMessageJson)) {
                        Log.e(TAG, "获取用户信息之后极光推送数据：" + jpushMessageJson);
                        if (JPushManager.handleJpushMsg(MainActivity.this, jpushMessageJson)) {
                            getIntent().putExtra("key_jpush_extra_msg", (String) null);
                        }
                    }
                }
                SHUAApplication.setUserInfoBean(userData);
                // The profile tip flag is set back to "0" on the stored bean, so a later fetch in
                // the same run does not show the prompt again. Either answer leads to the gift
                // step.
                if ("1".equals(userData.getTipUpdateInfo())
                        || (SHUAApplication.getUserInfoBean() != null && "1".equals(SHUAApplication.getUserInfoBean().getTipUpdateInfo()))) {
                    if(SHUAApplication.getUserInfoBean() != null){
                        SHUAApplication.getUserInfoBean().setTipUpdateInfo("0");
                    }
                    NewSportTipDialog.show(this,"提示","嗨,"+ DateUtils.getDayPeriodLabel()+"好!\n是否需要完善资料？","去完善","关闭", true, new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(MainActivity.this, ImproveInfoActivity.class));
                            // The gift step is delayed one second so it runs after the profile
                            // screen has opened.
                            new Handler().postDelayed(()-> showMemberGiftLater(entities),1000);
                        }

                        @Override
                        public void onCancel() {
                            showMemberGiftLater(entities);
                        }

                        private void showMemberGiftLater(ArrayList<MobBaseEntity> result) {
                            showMemberGiftDialog(result);
                        }
                    });
                } else {
                    if ("1".equals(userData.getUpdateInfo())
                            || (SHUAApplication.getUserInfoBean() != null && "1".equals(SHUAApplication.getUserInfoBean().getUpdateInfo()))) {
                        if(SHUAApplication.getUserInfoBean() != null){
                            SHUAApplication.getUserInfoBean().setUpdateInfo("0");
                        }
                        // The profile screen opens after one second and the gift step follows
                        // after two seconds.
                        new Handler().postDelayed(() -> {
                            openImproveInfo();
                        }, 1000);
                        new Handler().postDelayed(() -> showGiftDialogFromList(entities), 2000);

                    } else {
                        showMemberGiftDialog(entities);
                    }
                }
                SHUAApplication.setUserInfoBean(userData);
            }
        }
    }

    /**
     * Needs all seven results; later fetches have only six, so they go straight to the device
     * check. With null plan data the chain stops here.
     */
    private void showTrainPlanNotices(ArrayList<MobBaseEntity> result) {
        if (result == null || result.size() < 7) {
            requestStartupNotices();
            return;
        }
        MobBaseEntity<TrainPlanNoticeBean> musicEntity = result.get(6);
        TrainPlanNoticeBean trainPlanNoticeBean = musicEntity.getData();
        if (trainPlanNoticeBean == null) {
            return;
        }
        noticeIndex = 0;
        showTrainNotice(trainPlanNoticeBean.popups);
    }

    /**
     * Next step after the plan notice; it leads to the teenager tip or the training notices.
     */
    private void showNextDialogs(ArrayList<MobBaseEntity> result) {
        showTeenagerDialogOrNotices(result);
    }

    @Subscribe
    public void onGoSportEvent(GoSportEvent goSportEvent) {
        if (goSportEvent != null) {
            Log.d(TAG, "go event" + goSportEvent.toString());
        }
        // EventBus calls subscribers on the posting thread by default, so the tab switch is moved
        // onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switchToTab(2,GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN.getIndex());
            }
        });
    }

    @Subscribe
    public void onGoMainEvent(GoMainEvent goSportEvent) {
        switchToTab(0,0);
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent joinPlanEvent) {
        switchToTab(2,GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
    }
    /**
     * Which outdoor sport was chosen: 0 running, 1 walking, 2 riding, set by deep links and
     * GoSportIndexEvent.
     */
    public int sportType = 0;

    @Subscribe
    public void onGoSportIndexEvent(GoSportIndexEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tab names from the event set sportType. The rowing name instead saves index 4 on
                // the event's tab index before it is read below.
                switch (event.tabIndex.getTabName()) {
                    case "健走":
                        sportType = 1;
                        break;
                    case "骑行":
                        sportType = 2;
                        break;
                    case "划船器":
                        event.tabIndex.saveIndex(4);
                        break;
                    default:
                        sportType = 0;
                        break;
                }
                MainActivity.this.switchToTab(2, event.tabIndex.getIndex());
            }
        });
    }

    /**
     * Final step of the startup chain, run at most once per activity. It needs the Bluetooth
     * permissions; when the open-check preference is off it only marks itself done. Otherwise
     * ScanListCallback handles the user's device list.
     */
    public void requestStartupNotices() {
        if (!EasyPermissions.hasPermissions(this, bluetoothPermissions)) {
            return;
        }

        if (!PreferenceUtils.getBoolean(this, "KEY_OPEN_CHECK", true)) {
            permissionCheckDone = true;
            return;
        }
        if (permissionCheckDone) {
            return;
        }
        permissionCheckDone = true;
        ArrayList<MobBaseEntity> result = new ArrayList<>();
        ScanListCallback scanListCallback = new ScanListCallback(this, result);
        ApiCalls.getUserDevices(scanListCallback);
    }

    /**
     * Guards requestStartupNotices, which many notice buttons call, so the device list is fetched
     * only once.
     */
    private boolean permissionCheckDone = false;

    @Subscribe
    public void onDynamicStateEvent(DynamicStateEvent event) {
        if (event == null) {
            return;
        }
        if (event.getDynamicState() == DynamicStateEvent.DynamicState.JUMP_FIND) {
            // A JUMP_FIND event switches to the find tab on the UI thread, because it may be
            // posted from another thread.
            runOnUiThread(()-> jumpToFind());
        }
    }

    /**
     * Holds the views of the new-version dialog layout; the constructor binds them with
     * ButterKnife from the given root view.
     */
    static class ViewHolder {
        @BindView(R.id.ll_new_version_dialog)
        LinearLayout llNewVersionDialog;
        @BindView(R.id.pb_new_version_dialog)
        ProgressBar pbNewVersionDialog;
        @BindView(R.id.tv_new_version_dialog_cancel)
        Button tvNewVersionDialogCancel;
        @BindView(R.id.tv_new_version_dialog_confirm)
        Button tvNewVersionDialogConfirm;
        @BindView(R.id.tv_new_version_dialog_download)
        TextView tvNewVersionDialogDownload;
        @BindView(R.id.tv_new_version_dialog_tips)
        TextView tvNewVersionDialogTips;
        @BindView(R.id.tv_new_version_dialog_title)
        TextView tvNewVersionDialogTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Speaks the summary of a finished sport; the sport-end callback (SportProcessCallback) calls it
     * from outside the class.
     */
    void broadcastSportData(boolean isStopSport, int time, double distance, double calories, String heartRate,
                            String rotationRate, String speedPerHour, String steps, String completedTimes) {
        broadcastSportStatus(isStopSport, time, distance, calories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
    }
}
