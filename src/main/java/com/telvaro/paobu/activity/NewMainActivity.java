/*
 * Hosts the app's five-tab main screen, swapping fragments that are created on first use inside
 * one container, and drives a chain of start-up prompts through the ResultListener callbacks. Each
 * request passes a "what" code, and onSuccess, onFail and onResultFailed branch on that code to
 * start the next step: app version, update dialog, user info, experience reward, unfinished-sport
 * check, missed-plan notice, advertising popup and finally the saved-post prompt. onResume also
 * uploads cached sport results one at a time and saves today's step count, while a broadcast
 * receiver tracks device connect and disconnect actions. Pushed message extras are handled on
 * create, on a new intent and after user info loads.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.share.common.utils.ScreenOrientationUtils;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.LogUtils;
import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.GiveExperience;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.cache.DynamicCache;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.download.ApkDownloadTask;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.event.GoMainEvent;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.fragment.AllCourseFragment;
import com.telvaro.paobu.fragment.FindCircleFragment;
import com.telvaro.paobu.fragment.HomeFragment2;
import com.telvaro.paobu.fragment.MyFragment;
import com.telvaro.paobu.fragment.SportFragment;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.manager.JPushManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.social.entity.DynamicCacheData;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import com.telvaro.paobu.utils.AppConfig;
import com.telvaro.paobu.utils.ActivityUtils;
import app.step.db.RunningDataDao;
import app.step.db.SportResultDao;
import app.step.db.StepDatabase;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;

public class NewMainActivity extends BaseActivity implements ResultListener {

    /**
     * Assigned in onCreate to the most recently created instance.
     */
    public static NewMainActivity instance;
    /**
     * The record being uploaded; its sportUniqueSign and _id keys are removed before sending, so
     * the sign is kept separately in currentSportSign.
     */
    private HashMap<String, String> sportRecordMap;
    private SportResultDao recordCache;
    private HashMap<String, String> currentRecordSport;
    /**
     * Unique sign of the record in flight, used by the upload success branch to delete that row
     * and its coordinate cache file.
     */
    private String currentSportSign;
    /**
     * Number of cached records read at the start of an upload pass; nextSportRecord stops when the
     * index reaches it.
     */
    private int sportRecordCount;
    /**
     * Filled from the data of an experience-reward failure reply in onResultFailed.
     */
    private List<Integer> givenExperienceIds;
    private RunningDataDao recordStore;
    /**
     * True while an upload pass is walking the records, so a later onResume does not start a
     * second pass; nextSportRecord resets it after the last record.
     */
    private boolean recordSyncing;
    /**
     * Request code for location permission requests; onRequestPermissionsResult forwards 10010 and
     * 10011, compared on the low 16 bits, to the sport fragment.
     */
    public static int permissionRequestCode = 10010;

    /**
     * Created in showUpdateDialog; the handler, the permission callbacks and the download start
     * call it without a null check, so they run only after that dialog has been built.
     */
    private AlertDialog updateDialog;
    ViewHolder updateViewHolder;
    private String userToken;

    /**
     * Tab fragments are created on their first visit in switchTab and afterwards only hidden and
     * shown, so each keeps its state while the activity lives.
     */
    private Fragment homeFragment;

    /**
     * The home tab shows this separate selected image instead of changing ivHomePage's icon;
     * switchTab toggles the visibility of both.
     */
    @BindView(R.id.iv_home_selected)
    ImageView ivHomeSelected;
    @BindView(R.id.iv_home_page)
    ImageView ivHomePage;

    @BindView(R.id.iv_course)
    ImageView ivCourse;
    private Fragment courseFragment;


    @BindView(R.id.iv_sport)
    ImageView ivSport;
    private Fragment backupFragment;
    private Fragment sportFragment;


    @BindView(R.id.iv_find)
    ImageView ivFind;
    private Fragment findFragment;


    @BindView(R.id.iv_mine)
    ImageView ivMine;
    private Fragment myFragment;


    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_mine)
    TextView tvMine;


    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;


    @BindView(R.id.ll_home_course)
    LinearLayout llHomeCourse;

    @BindView(R.id.ll_sport)
    LinearLayout llSport;

    @BindView(R.id.ll_find)
    LinearLayout llFind;
    /**
     * Set by checkUnfinishedSport, so the unfinished-sport check and the prompts chained after it
     * run at most once per activity instance.
     */
    private boolean hasCheckedSport = false;
    private MemberCenterViewModel memberViewModel;
    /**
     * Set once the update dialog has been shown; after that, a version reply that still reports an
     * update skips the dialog and goes straight to the user-info request.
     */
    private boolean updateChecked = false;
    /**
     * Cleared by the first experience-reward failure reply, so later user-info loads skip the
     * reward request and move on to the sport check.
     */
    private boolean showExperienceReward = true;
    /**
     * Holds the delayed device-disconnect task; a matching data packet clears everything pending
     * on it.
     */
    private Handler delayHandler = new Handler();
    /**
     * Reacts to the actions registered in registerStateReceiver; the Bluetooth state change and
     * CONNECT actions are matched but trigger nothing.
     */
    BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    || "CONNECT".equals(action)) {


            } else if ("READ_DATA".equals(action)) {
                byte[] temp = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                // Any packet whose second and third bytes equal 0x51 and 0x02 removes every
                // pending callback on delayHandler, including the three-minute disconnect
                // scheduled below.
                if (temp != null && temp[1] == ((byte) 0x51) && temp[2] == ((byte) 0x02)) {
                    delayHandler.removeCallbacksAndMessages(null);
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                // The device address and name go into application-wide static fields, which the
                // delayed task below reads again when it runs.
                SHUAApplication.connectedAddress = intent.getStringExtra("deviceAddress");
                SHUAApplication.bleName = intent.getStringExtra("deviceName");
                if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.bleName)) {
                    // If the device is connected, a disconnect is scheduled 3 * 60 * 1000 = 180000
                    // ms later; it does nothing if the device is no longer connected by then, and
                    // the packet check above cancels it.
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.bleName)) {
                                DeviceConnectManager.getInstance().disConnectDevice(SHUAApplication.connectedAddress);
                            }
                        }
                    }, 3 * 60 * 1000);
                }
            } else if ("UNCONNECT".equals(action)) {
                String unconnectedAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                // A disconnect broadcast without an address is ignored entirely, so no event is
                // posted for it.
                if (CommonUtils2.isNullOrEmpty(unconnectedAddress)) {
                    return;
                }
                // The address is compared first with the treadmill name, then with the connected
                // BLE address; only the first match is cleared, and in debugMode the BLE fields
                // are kept.
                if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName) && unconnectedAddress.equals(SHUAApplication.treadmillName)) {
                    SHUAApplication.treadmillName = null;
                    SHUAApplication.deviceName = null;
                } else if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress) && unconnectedAddress.equals(SHUAApplication.connectedAddress)
                        && !SHUAApplication.debugMode) {
                    SHUAApplication.bleName = null;
                    SHUAApplication.connectedAddress = null;
                    SHUAApplication.treadmillModel = null;
                }

                // The status event is posted for every non-empty address, even one that matches
                // neither stored device.
                DeviceStatusEvent event = new DeviceStatusEvent();
                event.deviceAddress = unconnectedAddress;
                event.isConnected = false;
                EventBus.getDefault().post(event);
            }
        }
    };
    /**
     * Download URL from the last update reply, used again when the download starts after a
     * permission grant.
     */
    private String updateUrl = "";
    /**
     * Passed to ApkDownloadTask: message what 0 means the file is ready, 1 carries progress in
     * arg1, and 2 means the download failed. For arg1 = 42 the bar is set to 42 and the label
     * reads 42%.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // Dismissing also fires the dialog's dismiss listener, which requests user
                    // info, before the downloaded package in the app's files directory goes to the
                    // installer.
                    updateDialog.dismiss();
                    ApkInstaller apkInstaller = new ApkInstaller(NewMainActivity.this);
                    File file = new File(getFilesDir(), "shuaSport.apk");
                    apkInstaller.installApk(file);


                    break;

                case 1:
                    Log.e("testprogress", "progress" + msg.arg1);
                    updateViewHolder.pbNewVersionDialog.setProgress(msg.arg1);
                    updateViewHolder.tvNewVersionDialogDownload.setText(msg.arg1 + "%");

                    break;

                case 2:
                    updateDialog.dismiss();
                    ToastUtils.show(NewMainActivity.this, getText(R.string.update_dialog_download_soft_failed).toString());
                    break;

            }

        }
    };
    /**
     * Request codes for ApiCalls, branched on in every callback; the first two are 4 * 1024 + 1 =
     * 4097 and 4098, well apart from the small codes 3 to 7 below.
     */
    private int checkVersionWhat = 4 * 1024 + 1;
    private int uploadSportWhat = 4 * 1024 + 2;
    private int appVersionWhat = 3;//获取最新app版本号
    private int planAbsenceWhat = 4;
    private int absenceWhat = 5;// 查询训练计划缺课人数(首页弹窗使用)

    private int advertisingWhat = 6;// 获取即将开始的活动（首页弹窗使用）
    private int experienceWhat = 7; // 领取经验值

    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it.
     */
    long lastBackPressTime = 0;
    /**
     * All cached sport results for the current upload pass; sportRecordIndex walks through it.
     */
    private List<HashMap<String, String>> sportRecords = new ArrayList<>();
    private int sportRecordIndex = 0;
    private int experienceIndex = 0;
    /**
     * Track points parsed from the cache file of the current record, replaced for each record.
     */
    private List<List<Double>> coordinateLists = new ArrayList<>();

    /**
     * Starts the main screen with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
     * instance in the task are closed.
     */
    public static void start2(Context packageContext) {
        Intent intent = new Intent(packageContext, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        packageContext.startActivity(intent);
    }


    /**
     * First step of the start-up chain, run on every onResume; the reply arrives in onSuccess or
     * onFail under appVersionWhat. If getVersionName throws, the request is still sent, just
     * without appVersion.
     */
    private void checkAppVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "Android");
        try {
            params.put("appVersion", getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiCalls.getApkVersion(params, appVersionWhat, this);
    }

    /**
     * Hides, in the caller's transaction, every tab fragment created so far; fragments not yet
     * created are skipped.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }

        if (sportFragment != null) {
            fragmentTransaction.hide(sportFragment);
        }


        if (findFragment != null) {
            fragmentTransaction.hide(findFragment);
        }

        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);


        }


    }

    /**
     * Switches to tab index 0 to 3 through onClick, so the body-info gate and the click analytics
     * apply, then passes index2 to that tab's own selectTab. The fragment call runs whenever the
     * fragment exists, even if onClick returned early for the sport tab; index 4 or any other
     * value does nothing.
     */
    public void selectTab(int index, int index2) {
        if (index == 0) {
            onClick(llHomePage);
        } else if (index == 1) {
            onClick(llHomeCourse);
            if (courseFragment != null) {
                ((AllCourseFragment) courseFragment).selectTab(index2);
            }

        } else if (index == 2) {
            onClick(llSport);
            if (sportFragment != null)
                ((SportFragment) sportFragment).selectTab(index2);
        } else if (index == 3) {
            onClick(llFind);
            if (findFragment != null) {
                ((FindCircleFragment) findFragment).selectTab(index2);
            }
        }
    }

    /**
     * Called from onCreate after ButterKnife.bind, because switchTab uses the bound views; opens
     * the home tab.
     */
    private void initView() {
        registerStateReceiver();
        switchTab(0);
        applyStatusBarStyleByVendor(this, true, Color.TRANSPARENT);
    }

    /**
     * Starts StepService with intent_foreground set to false; any exception from startService is
     * only logged.
     */
    private void startStepService() {
        try {
            Intent serviceIntent = new Intent(this, StepService.class);
            serviceIntent.putExtra("intent_foreground", false);
            startService(serviceIntent);
        } catch (Exception e) {
            Log.d(logTag, "Service===" + e.toString());
        }
    }

    private void stopStepService() {
        // 创建一个明确的Intent来指定要停止的Service类
        Intent serviceIntent = new Intent(this, StepService.class);

        // 调用stopService()来停止Service
        stopService(serviceIntent);
    }

    /**
     * Bottom-bar handler for the five tab containers. For the sport tab, checkNeedFillBodyInfo
     * returning true stops everything and leaves the current tab and icons as they are; otherwise
     * all icons are reset before switchTab highlights the chosen one.
     */
    @OnClick({R.id.ll_home_page, R.id.ll_home_course, R.id.ll_sport, R.id.ll_find, R.id.ll_mine})
    public void onClick(View view) {
        String key = null;
        String keyName = null;

        if (view.getId() == R.id.ll_sport) {
            //检查用户身体信息是否完善
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(NewMainActivity.this))
                return;

        }
        resetTabIcons();
        switch (view.getId()) {
            case R.id.ll_home_page:
                switchTab(0);
                key = "menu_home";
                keyName = "首页按钮";
                break;
            case R.id.ll_home_course:
                switchTab(1);
                key = "menu_course";
                keyName = "课程按钮";
                break;

            case R.id.ll_sport:
                switchTab(2);
                key = "menu_sport";
                keyName = "运动按钮";
                break;
            case R.id.ll_find:
                switchTab(3);
                key = "menu_search";
                keyName = "发现按钮";
                break;
            case R.id.ll_mine:
                switchTab(4);
                key = "menu_my";
                keyName = "我的按钮";
                break;
        }

        // Every completed switch, including one made through selectTab, is queued as a click
        // event.
        recordClickEvent(key, keyName);
    }

    /**
     * Restores every tab to its default icon and gray text; switchTab then recolors only the
     * chosen tab.
     */
    private void resetTabIcons() {
        ivHomePage.setImageResource(R.mipmap.icon_home_default);
        ivCourse.setImageResource(R.drawable.icon_classes_normal);
        ivSport.setImageResource(R.mipmap.tabbar_run_default);
        ivFind.setImageResource(R.mipmap.icon_community_default);
        ivMine.setImageResource(R.mipmap.icon_mine_default);
        int grayColor = getResources().getColor(R.color.color_gray_a3);
        tvHomePage.setTextColor(grayColor);
        tvSport.setTextColor(grayColor);
        tvMine.setTextColor(grayColor);
        tvCourse.setTextColor(grayColor);
        tvFind.setTextColor(grayColor);
    }

    /**
     * Builds one transaction that hides all tabs and then adds or shows the chosen fragment in
     * fl_home_page. Keys are 0 home, 1 course, 2 sport, 3 find and 4 mine; any other key hides
     * everything and shows nothing.
     */
    private void switchTab(int key) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);
        //在切换tab的时候 清空改变训练计划日期的key
        PreferenceUtils.putString(NewMainActivity.this, "trainPlanDate", null);
        PreferenceUtils.putString(NewMainActivity.this, "prescriptionDate", null);
        PreferenceUtils.putString(NewMainActivity.this, "planDetailId", null);

        // For key 0 the normal home icon and label are hidden and ivHomeSelected shows; for any
        // other key the normal pair is shown again.
        ivHomePage.setVisibility(key == 0 ? View.GONE : View.VISIBLE);
        tvHomePage.setVisibility(key == 0 ? View.GONE : View.VISIBLE);
        ivHomeSelected.setVisibility(key == 0 ? View.VISIBLE : View.GONE);


        switch (key) {

            case 0:
                Log.d(logTag, "1111111====" + homeFragment);

                ivHomePage.setImageResource(R.mipmap.icon_home_default);
                tvHomePage.setTextColor(getResources().getColor(R.color.color_black_22));
                if (homeFragment == null) {
                    homeFragment =new HomeFragment2();
                    fragmentTransaction.add(R.id.fl_home_page, homeFragment);
                } else {

                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                ivCourse.setImageResource(R.drawable.icon_classes_selected);
                tvCourse.setTextColor(getResources().getColor(R.color.color_black_22));
                if (courseFragment == null) {
                    courseFragment = new AllCourseFragment();
                    fragmentTransaction.add(R.id.fl_home_page, courseFragment);
                } else {

                    fragmentTransaction.show(courseFragment);
                }
                break;
            case 3:
                ivFind.setImageResource(R.mipmap.icon_community_select);
                tvFind.setTextColor(getResources().getColor(R.color.color_black_22));
                if (findFragment == null) {
                    findFragment = new FindCircleFragment();
                    fragmentTransaction.add(R.id.fl_home_page, findFragment);
                } else {

                    fragmentTransaction.show(findFragment);
                }
                break;

            case 2:

                ivSport.setImageResource(R.mipmap.tabbar_run_select);
                tvSport.setTextColor(getResources().getColor(R.color.color_black_22));
                if (sportFragment == null) {
                    sportFragment = new SportFragment();
                    fragmentTransaction.add(R.id.fl_home_page, sportFragment);
                } else {

                    fragmentTransaction.show(sportFragment);
                }
                break;


            case 4:
                // Only the mine tab changes the status bar flags here; switching to another tab
                // does not reset them in this method.
                SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.fullscreenLayoutFlags, null);
                ivMine.setImageResource(R.mipmap.icon_mine_select);
                tvMine.setTextColor(getResources().getColor(R.color.color_black_22));
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fl_home_page, myFragment);
                } else {

                    fragmentTransaction.show(myFragment);
                }

                break;
        }
        // commit() schedules the hide and show steps, which run after this method returns.
        fragmentTransaction.commit();
    }

    /**
     * Queues a click event with a formatted timestamp in the application's eventInfoList; user id
     * and mobile are added only when UserSessionHelper returns a current user.
     */
    private void recordClickEvent(String eventKey, String eventName) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey(eventKey);
        eventInfo.setEventKeyName(eventName);
        UserInfoBean.UserInfo currentUser = UserSessionHelper.getCurrentUser();
        if (currentUser != null) {
            eventInfo.setUserId("" + currentUser.getId());
            eventInfo.setUserMobile(currentUser.getMobile());
        }
        SHUAApplication.getInstance().eventInfoList.add(eventInfo);
    }

    /**
     * Queues a view event for a popup activity recommendation. Each optional argument is stored
     * only when it is non-empty, and errorType is stored only together with a non-empty errorMsg;
     * the user comes from SHUAApplication.getUserInfo(), not UserSessionHelper.
     */
    private void recordPopupViewEvent(String sourceId, String sourceName, String pageUrl, String targetId,
                                      String targetName, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_activity");
        eventInfo.setEventKeyName("活动推荐");
        eventInfo.setSourceType("popup");
        if (!CommonUtils2.isNullOrEmpty(sourceId)) {
            eventInfo.setSourceId(sourceId);
        }
        if (!CommonUtils2.isNullOrEmpty(sourceName)) {
            eventInfo.setSourceName(sourceName);
        }
        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            eventInfo.setPageUrl(pageUrl);
        }
        eventInfo.setTargetType("activity");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(targetName)) {
            eventInfo.setTargetName(targetName);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }
        UserInfoBean.UserInfo currentUser = SHUAApplication.getUserInfo();
        if (currentUser != null) {
            eventInfo.setUserId("" + currentUser.getId());
            eventInfo.setUserMobile(currentUser.getMobile());
        }
        SHUAApplication.getInstance().eventInfoList.add(eventInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2021) {
            if (AppConfig.useOutdoorTemp) {
                OutdoorTempActivity.startSport(this, PreferenceUtils.getInt2(this, "sport_type"));
            } else {
                OutdoorMotionActivity.startSport(this, PreferenceUtils.getInt2(this, "sport_type"));
            }
        } else if (requestCode == 10012) {
            Log.d("resultCode", "" + resultCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    ApkInstaller apkInstaller = new ApkInstaller(this);
                    File file = new File(getFilesDir(), "shuaSport.apk");
                    apkInstaller.installApk(file);
                } else {
                    ToastUtils.show(this, getText(R.string.str_unknown_permission_tips).toString());
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenOrientationUtils.setOrientation(this);
        FileUtils.makeDirs(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        FileUtils.makeDirs(this.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
        setupWindow();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        SHUAApplication.setNotificationSkipType(0);
        initView();
        NewMainActivity.instance = this;


        userToken = PreferenceUtils.getString4(NewMainActivity.this, "user_token");
        SHUAApplication.setUserToken(userToken);
        UserSessionHelper.syncPushAliasDelayed();
        DeviceRouteManager.getInstance().init(this);
        DeviceConnectManager.getInstance().init(this);
        AppConfigApi.loadConfig();

        // A pushed message passed as key_jpush_extra_msg is handled here; when handleJpushMsg
        // returns true the extra is cleared, so the user-info step does not handle it a second
        // time.
        if (getIntent() != null) {
            String jPushExtraMsg = getIntent().getStringExtra("key_jpush_extra_msg");
            if (!TextUtils.isEmpty(jPushExtraMsg)) {
                Log.e(logTag, "新的极光推送数据1：" + jPushExtraMsg);
                if (JPushManager.handleJpushMsg(this, jPushExtraMsg)) {
                    getIntent().putExtra("key_jpush_extra_msg", (String) null);
                }
            } else {
                Log.e(logTag, "新的极光推送数据：" + jPushExtraMsg);
            }
        } else {
            Log.e(logTag, "没有新的极光推送数据：");
        }

        // Each member-center result is unwrapped into memberCenterInfo; onResume triggers the
        // loads whenever a token is present.
        memberViewModel = SHUAApplication.getInstance().getViewModel(MemberCenterViewModel.class);
        memberViewModel.memberRepository.getMemberCenterLiveData()
                .observe(this, result -> {
                    onMemberInfoLoaded(result);
                });
        reportAppLaunch();
    }


    @Override
    protected void onDestroy() {
        MobclickAgent.onKillProcess(getApplicationContext());
        unregisterReceiver(stateReceiver);
        LelinkSourceSDK.getInstance().unBindSdk();
        DeviceRouteManager.getInstance().onDestroy();
        DeviceConnectManager.getInstance().onDestroy();
        super.onDestroy();

    }

    @Override
    public void onFail(int requestCode, String result) {
        if (requestCode == checkVersionWhat) {
            if (!CommonUtils2.isNullOrEmpty(result) && result.contains("401")) {
                PreferenceUtils.putString(NewMainActivity.this, "user_token", "");
                SHUAApplication.setUserToken("");
                SHUAApplication.setUserInfo(null);
                Intent intent = new Intent(NewMainActivity.this, LoginModuleActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (requestCode == uploadSportWhat) {
            nextSportRecord();
        } else if (requestCode == absenceWhat) {
            requestAdvertising();
        } else if (requestCode == advertisingWhat) {
            showDynamicPublishDialog();
        } else if (requestCode == appVersionWhat) {
            ApiCalls.getUserInfo(SHUAApplication.getUserToken(), checkVersionWhat, this);
        } else if (requestCode == experienceWhat) {
            showUnfinishedSportCheck();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
                return true;
            }
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                Toast.makeText(this, R.string.str_click_again_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String jPushExtraMsg = getIntent().getStringExtra("key_jpush_extra_msg");
        if (!TextUtils.isEmpty(jPushExtraMsg)) {
            Log.e(logTag, "再次打开MainActivity,新的极光推送数据：" + jPushExtraMsg);
            if (JPushManager.handleJpushMsg(this, jPushExtraMsg)) {
                getIntent().putExtra("key_jpush_extra_msg", (String) null);
            }
        } else {
            Log.e(logTag, "再次打开MainActivity,新的极光推送数据：" + jPushExtraMsg);
        }
    }


    @Override
    protected void onPause() {
        // Keeps the density at pause time, also stored in shareParams, for the comparison in
        // onResume, then saves today's steps.
        super.onPause();
        SHUAApplication.setPauseDensity(shareParams = getResources().getConfiguration().densityDpi);
        saveTodaySteps();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("RequestCode raw", "requestCode =" + requestCode);
        Log.d("Request Permission", Arrays.toString(permissions));
        int leftRequest = requestCode % 65536;
        Log.d("you", String.valueOf(leftRequest));

        int changePermission = requestCode & 0xFFFF;
        Log.d("RequestCodeChange =", String.valueOf(changePermission));


        if (requestCode == 123) {

            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                return;
            }
            boolean locationAccepted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);


        } else if (requestCode == 1) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //有读写权限
                updateDialog.show();
                new ApkDownloadTask(NewMainActivity.this, updateHandler).start(updateUrl);

            }
        } else if (requestCode == 2) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                ApkInstaller apkInstaller = new ApkInstaller(this);
                File file = new File(getFilesDir(), "shuaSport.apk");
                apkInstaller.installApk(file);


            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
        } else if (requestCode == 1001) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //有读写权限
                updateDialog.show();
                new ApkDownloadTask(NewMainActivity.this, updateHandler).start(updateUrl);

            } else {
                //把dialog关闭掉
                updateDialog.dismiss();
                // The dismiss above also fires the update dialog's dismiss listener, so the
                // user-info step still runs after a denial.
                ToastUtils.show(this, "权限被禁止，无法下载最新安装包");
            }
        } else if (leftRequest == 1005 || changePermission == 10010 || changePermission == 10011) {

                if (sportFragment != null)
                    sportFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);


        } else if (leftRequest == 2818) {
            if (myFragment != null) {
                myFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        checkAppVersion();

        Configuration currentConfig = getResources().getConfiguration();

        if (SHUAApplication.getPauseDensity() != 0 && currentConfig.densityDpi != SHUAApplication.getPauseDensity()) {
            goToSplash();
            finish();
        }
        userInfo = SHUAApplication.getUserInfo();
        if (!TextUtils.isEmpty(SHUAApplication.getUserToken()))
            memberViewModel.memberRepository.loadMemberInfo();

        uploadSportRecords();
        SHUAApplication.setNotificationSkipType(0);
        saveTodaySteps();
    }

    @Override
    protected void onStart() {
        super.onStart();
        submitPendingMatchJoin();
    }

    @Override
    public void onResultFailed(int requestCode, String errorMsg, Object data) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return;
        if (requestCode == experienceWhat) {
            showExperienceReward = false;
            givenExperienceIds = ((GiveExperience) data).getList();
            experienceIndex = 0;
            showMemberDialog(errorMsg);
        }
    }

    @Override
    public void onResultError(int requestCode, String errorMsg, Object data) {
        ListenerDispatch.dispatchFail(this, requestCode, errorMsg, data);
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return;
        if (requestCode == appVersionWhat) {
            ApkVersionEntity apkVersionEntity = (ApkVersionEntity) data;
            ApkVersionEntity.UpdateInfo updateInfo = apkVersionEntity.getUpdateInfo();
            // Update type 0 means no update, and type 2 hides the cancel button in
            // showUpdateDialog. Once the dialog has been shown, a later reply with an update skips
            // it and goes to the user-info step.
            int type = updateInfo.getType();
            if (type != 0) {
                if (!updateChecked) {
                    showUpdateDialog(type, updateInfo.getUrl(), updateInfo.getInfo());
                } else {
                    ApiCalls.getUserInfo(SHUAApplication.getUserToken(), checkVersionWhat, this);
                }
            } else {
                ApiCalls.getUserInfo(SHUAApplication.getUserToken(), checkVersionWhat, this);
            }
        } else if (requestCode == checkVersionWhat) {
            // With user info loaded, it goes to onLoginSuccess, any push extra still pending is
            // handled, and then the experience reward is requested the first time, or the chain
            // goes on to the unfinished-sport check.
            onLoginSuccess(((UserInfoBean) data).getUser(), "");
            Intent intent = getIntent();
            if (null != intent) {
                String jPushExtraMsg = intent.getStringExtra("key_jpush_extra_msg");
                if (!TextUtils.isEmpty(jPushExtraMsg)) {
                    Log.e(logTag, "获取用户信息之后极光推送数据：" + jPushExtraMsg);
                    if (JPushManager.handleJpushMsg(this, jPushExtraMsg)) {
                        getIntent().putExtra("key_jpush_extra_msg", (String) null);
                    }
                }
            }
            if (showExperienceReward) {
                requestExperienceReward();
            } else {
                showUnfinishedSportCheck();
            }
        } else if (requestCode == uploadSportWhat) {
            // Upload accepted: the record's row and its coordinate cache file are deleted by
            // currentSportSign, then the next record loads.
            if (recordCache != null) {
                recordCache.deleteSportByUniqueSign(currentSportSign);
            }
            DownloadHelper.deleteRecord(ShareHelper.getCachePath(NewMainActivity.this), currentSportSign);
            nextSportRecord();

        } else if (requestCode == absenceWhat) {
            AbsenceClassNum absenceClassNum = (AbsenceClassNum) data;
            // The three preference keys carry the user id, so each account keeps its own state. A
            // new notice id is stored and shown at once; the same id is shown again only if the
            // checkbox flag is off and it was not already shown today; otherwise the chain skips
            // to the advertising request.
            if (absenceClassNum != null && absenceClassNum.isNotice()) {
                String planTipShowId = PreferenceUtils.getStringWithDefault(NewMainActivity.this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), "");
                boolean planTipCheckbox = PreferenceUtils.getFlag(NewMainActivity.this, "planTipCheckbox" + SHUAApplication.getUserInfo().getId());
                String planTipShowDate = PreferenceUtils.getString4(NewMainActivity.this, "planTipShowDate" + SHUAApplication.getUserInfo().getId());
                if (!TextUtils.equals(planTipShowId, absenceClassNum.getId())) {
                    PreferenceUtils.putString(NewMainActivity.this, "planTipShowId" + SHUAApplication.getUserInfo().getId(), absenceClassNum.getId());
                    showPlanTipDialog(absenceClassNum);
                } else {
                    if (!planTipCheckbox && !DateUtils.getTodayDate().equals(planTipShowDate)) {
                        showPlanTipDialog(absenceClassNum);
                    } else {
                        requestAdvertising();
                    }
                }
            } else {
                requestAdvertising();
            }

        } else if (requestCode == advertisingWhat) {
            // A popup in the advertising reply is shown; otherwise the chain ends with the
            // saved-post prompt.
            AdvertisingInfo advertisingInfo = (AdvertisingInfo) data;
            if (advertisingInfo != null && advertisingInfo.getPopup() != null) {
                showAdvertisingDialog(advertisingInfo);
            } else {
                showDynamicPublishDialog();
            }
        }
    }

    @Override
    public void onSuccessList(int requestCode, List results) {

    }

    /**
     * Loads the popup image with Glide into a transparent dialog that back can cancel but an
     * outside touch cannot. Closing goes on to the saved-post prompt; tapping the image opens the
     * link and queues a view event. The listeners are set after show, so they are attached even
     * when a finishing activity skipped the show.
     */
    public void showAdvertisingDialog(AdvertisingInfo advertisingInfo) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_dialog_advertising, null);
        ImageView ivAdvertising = view.findViewById(R.id.iv_advertising);
        View ivClose = view.findViewById(R.id.iv_close);
        Glide.with(this).load(advertisingInfo.getPopup().getPic()).into(ivAdvertising);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.TransparentDialog);
        dialog.setView(view);
        AlertDialog alert = dialog.create();
        alert.setCanceledOnTouchOutside(false);//触摸屏幕不取消dialog
        alert.setCancelable(true);
        if (!isFinishing()) {
            alert.show();
        }

        ivClose.setOnClickListener(view1 -> onPopupCloseClick(alert, view1));
        ivAdvertising.setOnClickListener(view1 -> onPopupAdClick(alert, advertisingInfo, view1));
    }


    /**
     * Shows the experience-reward message; an empty message skips the dialog and goes straight to
     * the unfinished-sport check. Neither back nor an outside touch closes the dialog, so only its
     * close and receive buttons move the chain on, and both lead to the same check.
     */
    public void showMemberDialog(String tip) {
        if (TextUtils.isEmpty(tip)) {
            showUnfinishedSportCheck();
            return;
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_dialog_member, null);
        TextView tvMemberTypeIcon = view.findViewById(R.id.tv_member_type);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ImageView ivClose2 = view.findViewById(R.id.iv_close2);
        TextView tvReceive = view.findViewById(R.id.tv_receive);

        tvTip.setText(tip);
        tvMemberTypeIcon.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        ivClose2.setVisibility(View.VISIBLE);
        tvReceive.setVisibility(View.VISIBLE);

        setGradientText(tvMemberTypeIcon, Color.parseColor("#F89451"), Color.parseColor("#F96F24"));
        setGradientText(tvTip, Color.parseColor("#F8BF51"), Color.parseColor("#F99724"));

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.TransparentDialog);
        dialog.setView(view);
        AlertDialog alert = dialog.create();
        alert.setCanceledOnTouchOutside(false);//触摸屏幕不取消dialog
        alert.setCancelable(false);//按返回键不取消dialog
        if (!isFinishing()) {
            alert.show();
        }
        ivClose2.setOnClickListener(view1 -> onMemberDialogClose(alert, view1));

        tvReceive.setOnClickListener(view1 -> onMemberDialogReceive(alert, view1));
    }

    /**
     * Uses the token read in onCreate, as requestAbsenceClass does, while the reward and user-info
     * requests read SHUAApplication.getUserToken().
     */
    private void requestAdvertising() {
        ApiCalls.getAdvertisingInfo(userToken, advertisingWhat, this);
    }

    private void requestExperienceReward() {
        ApiCalls.claimExperience(SHUAApplication.getUserToken(), experienceWhat, this);
    }

    private void requestAbsenceClass() {
        ApiCalls.getAbsenceClassNum2(userToken, absenceWhat, this);
    }

    /**
     * Runs at most once per instance because the flag is set first. Returns true and stops the
     * chain when no user is logged in, or when an unfinished movement exists: it then switches to
     * the sport tab, offers to resume the last movement in the list and submits the phone model,
     * brand and system version. With no movement it moves on to the missed-plan query and returns
     * false.
     */
    private boolean checkUnfinishedSport() {
        hasCheckedSport = true;
        userInfo = SHUAApplication.getUserInfo();
        if (userInfo == null) {
            return true;
        }

        List<UserMovement> userMovements = MovementRepository.getInstance().findMovementsByUser(String.valueOf(userInfo.getId()));
        Log.d(logTag, "userMovements====" + userMovements.toString());
        if (!userMovements.isEmpty()) {
            resetTabIcons();
            switchTab(2);
            UserMovement userMovement = userMovements.get(userMovements.size() - 1);
            showSportTipDialog(null, userMovement);
            HashMap<String, String> params = new HashMap<>();
            params.put("phoneModel", android.os.Build.MODEL);
            params.put("phoneBrand", android.os.Build.BRAND);
            params.put("phoneSysVersion", "android" + android.os.Build.VERSION.RELEASE);
            ApiCalls.submitForm(SHUAApplication.getUserToken(), params, planAbsenceWhat, this);
            return true;
        }

        requestAbsenceClass();
        return false;
    }

    /**
     * Writes today's date under the user's planTipShowDate key before showing, which the
     * once-a-day check in onSuccess reads. Cancel and confirm both continue to the advertising
     * request, and confirm first opens the plan section of the sport tab.
     */
    private void showPlanTipDialog(AbsenceClassNum absenceClassBean) {
        PreferenceUtils.putString(NewMainActivity.this, "planTipShowDate" + SHUAApplication.getUserInfo().getId(), DateUtils.getTodayDate());
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_dialog_plan_tip, null);
        Button btnCancel = view.findViewById(R.id.btn_dialog_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_dialog_confirm);
        CheckBox ckPlanTip = view.findViewById(R.id.ck_plan_dialog);
        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);

        tvSubtitle.setText(absenceClassBean.getMessage());

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        AlertDialog alert = dialog.create();
        alert.setCancelable(true);

        if (!isFinishing()) {
            alert.show();
        }

        btnCancel.setOnClickListener(view1 -> onPlanTipCancel(alert, view1));
        btnConfirm.setOnClickListener(view1 -> onPlanTipConfirm(alert, view1));

        ckPlanTip.setOnCheckedChangeListener((compoundButton, b) -> onPlanTipCheckedChanged(compoundButton, b));

    }

    /**
     * Shows a prompt that cannot be cancelled and offers to resume an unfinished movement; its
     * width is the screen width minus 40 dp. A 3000 ms CountDownTimer with 1000 ms ticks keeps the
     * confirm button unclickable and shows the whole seconds left, then restores its background
     * and text. The other button opens the sport permission info page and leaves the dialog open.
     */
    private void showSportTipDialog(HashMap<String, String> params, UserMovement item) {

        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_dialog_sport_tip, null);
        Button btnConfirm = view.findViewById(R.id.btn_dialog_connect_confirm);
        Button btnCancel = view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_gps_dialog_title);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        AlertDialog alert = dialog.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            alert.show();
        }


        Window dialogWindow = alert.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 40.0f);
        p.gravity = Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(p);

        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the time left in ms, and integer division drops the fraction: 2999 shows
                // 2s.
                btnConfirm.setText((l / 1000) + "s");
                btnConfirm.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnConfirm.setBackground(getResources().getDrawable(R.drawable.bg_statement_page_confirm));
                btnConfirm.setText("继续运动");
                btnConfirm.setClickable(true);
            }
        };

        countDownTimer.start();

        btnConfirm.setOnClickListener(view1 -> onSportTipContinue(item, alert, view1));
        btnCancel.setOnClickListener(this::openSportPermissionInfo);
    }

    /**
     * Opens ContainerActivity and names the fragment it should load through LOAD_FRAGMENT_TYPE.
     */
    private void openSportPermissionInfo(View view) {
        Intent intent = new Intent(NewMainActivity.this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SPORT_PERMISSION_INFO");
        startActivity(intent);
    }

    /**
     * Gate for checkUnfinishedSport: it runs only before the first check and while the
     * hasLocationPermission flag is set; otherwise the chain ends here, with no missed-plan or
     * advertising request.
     */
    private void showUnfinishedSportCheck() {
        if (!hasCheckedSport && hasLocationPermission)
            checkUnfinishedSport();
    }

    private void onPopupCloseClick(AlertDialog alert, View v) {
        if (alert.isShowing()) {
            alert.dismiss();
        }
        showDynamicPublishDialog();
    }

    /**
     * Opens the link only while the dialog is still showing, then queues the view event with popup
     * id, name, link and referenced id and dismisses the dialog; the saved-post prompt follows in
     * either case.
     */
    private void onPopupAdClick(AlertDialog alert, AdvertisingInfo advertisingInfo, View v) {
        if (alert.isShowing()) {
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", advertisingInfo.getPopup().getLinkUrl());
            intent.putExtra("PAGE_TITLE", advertisingInfo.getPopup().getName());
            intent.putExtra("ACTIVITY_ID", advertisingInfo.getPopup().getRefId());
            startActivity(intent);
            recordPopupViewEvent("" + advertisingInfo.getPopup().getId(),
                    advertisingInfo.getPopup().getName(),
                    advertisingInfo.getPopup().getLinkUrl(),
                    "" + advertisingInfo.getPopup().getRefId(),
                    "", "", "");
            alert.dismiss();
        }
        showDynamicPublishDialog();
    }

    /**
     * With GPS off, the permission rationale appears and the dialog stays open. Otherwise the
     * movement resumes by its sport type and id, the dialog closes, and the chain goes on to the
     * missed-plan query.
     */
    private void onSportTipContinue(UserMovement item, AlertDialog alert, View v) {
        if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            String gpsPermission = PermissionHelper2.GPS;
            PermissionDialogManager.showPermissionRationale(this, gpsPermission, gpsPermission);
            return;
        }
        if (AppConfig.useOutdoorTemp) {
            OutdoorTempActivity.resumeSport(NewMainActivity.this, item.sportType, item.id);
        } else {
            OutdoorMotionActivity.resumeSport(NewMainActivity.this, item.sportType, item.id);
        }

        alert.dismiss();
        requestAbsenceClass();
    }

    /**
     * Saves the checkbox state under the user's planTipCheckbox key on every change; onSuccess
     * reads it when the same notice id comes back.
     */
    private void onPlanTipCheckedChanged(CompoundButton b, boolean checked) {
        PreferenceUtils.putBoolean(NewMainActivity.this, "planTipCheckbox" + SHUAApplication.getUserInfo().getId(), checked);
    }

    private void onPlanTipConfirm(AlertDialog alert, View v) {
        selectTab(2, GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
        alert.dismiss();
        requestAdvertising();
    }

    /**
     * Continues to the advertising request only while the dialog is still showing, so a repeated
     * tap does nothing.
     */
    private void onPlanTipCancel(AlertDialog alert, View v) {
        if (alert.isShowing()) {
            alert.dismiss();
            requestAdvertising();
        }
    }

    private void onMemberDialogReceive(AlertDialog alert, View v) {
        if (alert.isShowing()) {
            alert.dismiss();
        }
        showUnfinishedSportCheck();
    }

    private void onMemberDialogClose(AlertDialog alert, View v) {
        if (alert.isShowing()) {
            alert.dismiss();
        }
        showUnfinishedSportCheck();
    }

    private void onUpdateCancelClick(View v) {
        updateDialog.dismiss();
    }

    /**
     * Unwraps the result in two steps, ApiResult data to MobBaseEntity and its data to
     * MemberCenterInfo, and publishes it through the view model's memberCenterInfo.
     */
    private void onMemberInfoLoaded(ApiResult result) {
        MobBaseEntity entity = (MobBaseEntity) result.getData();
        MemberCenterInfo info = (MemberCenterInfo) entity.getData();
        memberViewModel.memberCenterInfo.setValue(info);
    }

    /**
     * Builds an update dialog from layout_new_version_dialog that back and outside touches cannot
     * close; type 2 hides cancel, leaving only confirm. updateChecked is set before the type
     * check, so even a type 0 call counts as checked. Every dismissal, whether by cancel, a
     * finished download or a failure, requests user info through the dismiss listener, and the
     * holder is kept in updateViewHolder for the download handler.
     */
    protected void showUpdateDialog(int type, final String strMsg, String update) {

        if (ActivityUtils.isFinishingOrDestroyed(this)) return;
        updateChecked = true;
        if (type == 0) {

            return;
        }
        updateUrl = strMsg;
        updateDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_new_version_dialog, null);

        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        if (type == 2) {
            holder.tvNewVersionDialogCancel.setVisibility(View.GONE);
        }

        holder.tvNewVersionDialogTitle.setText("更新提示");
        holder.tvNewVersionDialogTips.setText(update);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.setView(view);
        updateDialog.show();

        Window dialogWindow = updateDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The 200 here is raw pixels, unlike the 40 dp margin converted in showSportTipDialog.
        p.width = DisplayUtils.getScreenWidth(this) - 200;
        p.gravity = Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(p);

        updateViewHolder = holder;

        holder.tvNewVersionDialogConfirm.setOnClickListener(this::onUpdateConfirmClick);
        holder.tvNewVersionDialogCancel.setOnClickListener(this::onUpdateCancelClick);
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ApiCalls.getUserInfo(SHUAApplication.getUserToken(), checkVersionWhat, NewMainActivity.this);
            }
        });


    }

    private void onUpdateConfirmClick(View v) {

        boolean accepted = checkPermissionsGranted();
        if (accepted) {
            return;
        }
        // Replaces the button row with the progress bar and percentage label before the download
        // starts.
        updateViewHolder.llNewVersionDialog.setVisibility(View.GONE);
        updateViewHolder.pbNewVersionDialog.setVisibility(View.VISIBLE);
        updateViewHolder.tvNewVersionDialogDownload.setVisibility(View.VISIBLE);
        updateViewHolder.tvNewVersionDialogTips.setText("正在下载，请耐心等待");

        updateViewHolder.tvNewVersionDialogTitle.setText("更新中...");
        startApkDownload(updateUrl);
    }

    /**
     * Shows the dialog again and starts ApkDownloadTask, which reports back through updateHandler.
     */
    private void startApkDownload(String url) {
        updateDialog.show();
        new ApkDownloadTask(this, updateHandler).start(url);
    }

    /**
     * Registers the receiver as not exported to other apps, while system broadcasts such as
     * Bluetooth state changes still arrive; onDestroy unregisters it.
     */
    private void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("READ_DATA");
        filter.addAction("CONNECT");
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.setPriority(100);
        ContextCompat.registerReceiver(this, stateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Writes today's StepCounter total under a yyyy-MM-dd key, updating the existing row or
     * inserting a new one with "0" as its third value. StepDatabase opens on first use, and the
     * method runs on both pause and resume.
     */
    private void saveTodaySteps() {
        String todayDateStr = DateFormatUtils.getDate("yyyy-MM-dd");
        String todaysSteps = StepCounter.getTodaySteps(NewMainActivity.this) + "";

        if (pageController == null)
            pageController = StepDatabase.getInstance(getApplicationContext());

        StepEntity stepEntity = pageController.getStep(todayDateStr);
        if (stepEntity != null) {
            stepEntity.setSteps(todaysSteps);
            pageController.updateStep(stepEntity, false);
        } else {
            StepEntity step1 = new StepEntity(todayDateStr, todaysSteps, "0");

            pageController.insertStep(step1);
        }
    }

    /**
     * Starts one pass over all cached sport results and returns early unless isSportRunning() is
     * true, the network is available, no pass is running and a user is set. Records go one at a
     * time: each reply calls nextSportRecord, which loads the next record or clears recordSyncing.
     */
    private void uploadSportRecords() {
        if (!isSportRunning()) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(NewMainActivity.this)) {
            return;
        }
        if (recordSyncing) {
            return;
        }
        sportRecordIndex = 0;
        if (userInfo == null) {
            return;
        }
        if (recordCache == null)
            recordCache = SportResultDao.getInstance(this);

        if (recordCache != null) {
            sportRecords = recordCache.getAllSport();
        }
        if (!(sportRecords == null || sportRecords.size() == 0)) {
            sportRecordCount = sportRecords.size();
            LogUtils.debug(logTag, "Sport_Record_Size==" + sportRecordCount);
            // The index was just reset to 0, so this holds whenever the list is not empty.
            if (sportRecordCount > 0 && sportRecordIndex < sportRecordCount) {
                recordSyncing = true;
                loadSportRecord(sportRecordIndex);
            }
        }
    }

    /**
     * Requests only the location permissions that are still denied, where null means none are. If
     * the system says a rationale should be shown, the rationale dialog appears instead of the
     * request; results come back with code 10010 and go to the sport fragment.
     */
    public void requestLocationPermission() {
        String[] deniedLocationPermission = PermissionHelper2.getDeniedLocationPermissions(this);
        if (deniedLocationPermission == null) {
            return;
        }
        if (PermissionHelper2.shouldShowRationaleForActivity(this, deniedLocationPermission)) {
            // Provide the rationale to the user
            PermissionDialogManager.showPermissionRationale(this, "Location", deniedLocationPermission);
        } else {
            // Request the permission

            requestPermissions(deniedLocationPermission, permissionRequestCode);
        }
    }


    /**
     * Prepares and sends one cached record: the sign goes to currentSportSign, the track points
     * are read from the cache file named after it and serialised into coordinate, and empty values
     * are dropped before the map is converted to JSON and uploaded. A missing or empty file sends
     * an empty coordinate list.
     */
    private void loadSportRecord(int index) {
        if (sportRecordCount > 0 && index < sportRecordCount) {
            sportRecordMap = sportRecords.get(index);
            currentSportSign = sportRecordMap.get("sportUniqueSign");
            if (recordCache.getGraphByUniqueSign(currentSportSign) != null) {
                currentRecordSport = recordCache.getGraphByUniqueSign(currentSportSign);
            }
            this.coordinateLists = new ArrayList<>();
            String s = DownloadHelper.readFile(ShareHelper.getCachePath(NewMainActivity.this), currentSportSign + "");
            if (!CommonUtils2.isNullOrEmpty(s)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<List<double[]>>>() {
                }.getType();
                this.coordinateLists = gson.fromJson(s, type);
            }

            // Both keys are removed after reading, so neither is sent; currentSportSign keeps the
            // sign for the delete on success.
            sportRecordMap.remove("sportUniqueSign");
            sportRecordMap.remove("_id");

            sportRecordMap = CommonUtils2.removeEmptyValues(sportRecordMap);

            String coordinate = CommonUtils2.toJsonWithNaming(coordinateLists, 1);

            sportRecordMap.put("coordinate", coordinate);
            ApiCalls.uploadSportResult(userToken, JSON.parseObject(CommonUtils2.mapToJson(sportRecordMap)), uploadSportWhat, this);
        }
    }

    /**
     * Advances the index: with 3 records, the calls after records 0 and 1 load records 1 and 2,
     * and the call after record 2 ends the pass by clearing recordSyncing.
     */
    private void nextSportRecord() {
        if (++sportRecordIndex < sportRecordCount) {
            loadSportRecord(sportRecordIndex);
        } else {
            recordSyncing = false;
        }
    }

    @Subscribe
    public void onGoSportEvent(GoSportEvent event) {
        if (event != null) {
            Log.d(logTag, "go event" + event.toString());
        }
        // The tab change goes through runOnUiThread, so it runs on the main thread whatever thread
        // posted the event.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectTab(2, GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN.getIndex());
            }
        });

    }

    @Subscribe
    public void onGoSportIndexEvent(GoSportIndexEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectTab(2, event.tabIndex.getIndex());
            }
        });
    }

    /**
     * Runs selectTab directly on the posting thread, without runOnUiThread.
     */
    @Subscribe
    public void onGoMainEvent(GoMainEvent event) {
        selectTab(0, 0);
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        selectTab(2, GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
    }

    /**
     * Only the JUMP_FIND state acts, opening the find tab with sub-index 1 on the main thread.
     */
    @Subscribe
    public void onDynamicStateEvent(DynamicStateEvent event) {
        if (event == null) return;
        if (event.getDynamicState() == DynamicStateEvent.DynamicState.JUMP_FIND) {
            runOnUiThread(this::showFindTabPage);
        }
    }

    private void showFindTabPage() {
        selectTab(3, 1);
    }

    /**
     * For logged-in users only, sends an AppUserLaunch event to MobclickAgent with channel, user
     * id, platform and current time; the json entry is a Gson copy of those four fields, made
     * before json itself is added.
     */
    private void reportAppLaunch() {
        if (SHUAApplication.getUserInfo() == null) {//如果未登录用户
            return;
        }
        Map map = new HashMap();
        map.put("channel", CommonUtils2.getChannelName(this));
        map.put("userId", SHUAApplication.getUserInfo().getId() + "");
        map.put("phoneType", "android");
        map.put("updateTime", System.currentTimeMillis() + "");
        Gson gson = new Gson();
        map.put("json", gson.toJson(map));
        MobclickAgent.onEvent(this, "AppUserLaunch", map);
    }

    @Override
    public void onSaveInstanceState(Bundle outState,
                                    PersistableBundle outPersistentState) {
    }

    /**
     * Last prompt of the chain, skipped while the update dialog is showing or no user is logged
     * in. A saved draft of the current user brings up an offer to continue: declining clears it,
     * continuing opens the publish screen from it, and a draft from another user is left
     * untouched.
     */
    public void showDynamicPublishDialog() {
        if (updateDialog != null && updateDialog.isShowing()) return;
        if (SHUAApplication.getUserInfo() == null) {
            return;
        }
        DynamicCache dynamicCache = DynamicCache.create();
        DynamicCacheData cacheData = dynamicCache.load(this);
        if (cacheData != null) {
            LogUtils.debug(logTag, "CacheData==" + cacheData.toString());
            if (cacheData.isSameUser(SHUAApplication.getUserInfo().getId())) {
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance().setCancelOutSide(false)
                        .setContent(getString(R.string.string_continue_publish_tips))
                        .setNegativeText(getString(R.string.string_publish_no))
                        .setPositiveText(getString(R.string.string_publish_continue));

                confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        DynamicPublishActivity.startFromCache(NewMainActivity.this, cacheData);
                    }

                    @Override
                    public void onCancel() {
                        dynamicCache.clear(NewMainActivity.this);
                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "dynamic");
            }


        }
    }

    /**
     * Sends a cached match join with its own listener and request code 3. The cache is cleared
     * only on success, so a failure leaves it for the next onStart; the error callbacks forward
     * the anonymous listener itself, not the activity.
     */
    private void submitPendingMatchJoin() {
        MatchCache cache = MatchCache.create();
        MatchJoin matchJoin = cache.load(ContextUtils2.getContext());
        if (matchJoin == null) {
            return;
        }

        MatchApi.submitGsonMap(SHUAApplication.getUserToken(), RequestParams.buildMatchJoinParams(matchJoin), 3, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object data) {
                cache.clear(ContextUtils2.getContext());
                Log.d(logTag, data.toString());
            }

            @Override
            public void onSuccessList(int requestCode, List results) {
                // no-op
            }

            @Override
            public void onFail(int requestCode, String failInfo) {
                // no-op
            }

            @Override
            public void onResultFailed(int requestCode, String errorMsg, Object data) {
                ListenerDispatch.dispatchError(this, requestCode, errorMsg, data);
            }

            @Override
            public void onResultError(int requestCode, String errorMsg, Object data) {
                ListenerDispatch.dispatchFail(this, requestCode, errorMsg, data);
            }
        });
    }

    /**
     * Holds the update dialog's views, bound by ButterKnife from the inflated layout;
     * showUpdateDialog tags the view with the instance and keeps it in updateViewHolder.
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
        @BindView(R.id.pb_new_version_dialog)
        ProgressBar pbNewVersionDialog;
        @BindView(R.id.tv_new_version_dialog_download)
        TextView tvNewVersionDialogDownload;
        @BindView(R.id.ll_new_version_dialog)
        LinearLayout llNewVersionDialog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
