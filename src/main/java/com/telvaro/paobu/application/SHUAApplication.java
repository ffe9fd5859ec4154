package com.telvaro.paobu.application;

import com.telnotor.ble.BleManager2;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.tts.control.MySyntherizer;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.manager.AiDeviceAppListener;
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Application. Holds the signed-in user and token (kept in PreferenceUtils so they
 * survive a restart), the connected device's names and addresses, and the in-memory caches that
 * screens hand on to each other (sport record, banners, tracks, ...).
 */
public class SHUAApplication extends ViewModelStoreApplication {

    public static final String KEY_RUNNING_GUIDE = "running_guide";

    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ALREADY_LOGIN = "already_login";
    private static final String KEY_ALREADY_AGREE = "alreadyAgree";
    private static final String KEY_GUIDE_SHOWN = "home_guide_shown";
    private static final String KEY_WEIGHT_GUIDE_SHOWN = "body_fat_weight_guide_shown";

    private static SHUAApplication instance;

    // ---- user and token ----
    public static String userToken = "";
    public static UserInfoBean.UserInfo userInfo;
    private static UserInfoBean userInfoBean;
    private static UserBodyInfoBean userBodyInfo;
    private static UserRankBean userRankBean;

    // ---- connected devices (set by the bluetooth code) ----
    public static String bleName;
    public static String deviceName;
    public static String rawDeviceName;
    public static String deviceModel;
    public static String deviceType;
    public static String deviceAddress;
    public static String deviceMac;
    public static String deviceUnionId;
    public static String lastDeviceAddress;
    public static String lastDeviceUnionId;
    public static String connectedAddress;
    public static String connectedDevice;
    public static String connectedDeviceAddress;
    public static String connectedDeviceId;
    public static String connectedDeviceInfo;
    public static String connectedDeviceName;
    public static String connectedDeviceType;
    public static String connectedHeartDevice;
    public static String connectionTag;
    public static String currentDevice;
    public static String treadmillAddress;
    public static String treadmillModel;
    public static String treadmillName;
    public static String sportAddress;
    public static String sportName;
    public static String bandAddress;
    public static String bandName;
    public static String heartRateAddress;
    public static String heartRateDevice;
    public static String heartRateDeviceAddress;
    public static String heartRateDeviceName;
    public static String heartDeviceAddress;
    public static boolean firmwareUpgrading;

    // ---- sport state ----
    public static boolean sportStarted;
    public static boolean sportPaused;
    public static String stepText;
    public static String titleText;
    public static String sharePath;

    // ---- flags ----
    public static boolean debugMode;
    public static boolean testMode;
    public static boolean firstLaunch;
    public static boolean firstRun = true;
    public static boolean skipLockScreenCheck;
    public static boolean skipOverlayCheck;
    public static boolean overlaysDialogCancelled;
    public static boolean lockShowDialogCancelled;

    public static String[] requiredPermissions = {Manifest.permission.CAMERA};

    public static Typeface typeface = Typeface.DEFAULT;
    public static Typeface numberTypeface = Typeface.DEFAULT_BOLD;

    // ---- event statistics: one queue, read by the uploader through eventStatistic.getData() ----
    public static EventStatisticBean eventStatistic;
    public static List<Object> eventInfos;
    public static List<Object> eventInfoList;
    public static List<Object> eventList;

    // ---- badge figures ----
    public long badgeCount;
    public long badgeDuration;
    public long badgeDistance;
    public long lastSyncTime;
    public long lastEventTime;
    public long lastCheckTime;

    public boolean devicesLoaded;

    // ---- caches handed between screens ----
    private static SportRecordBean sportRecord;
    private static SportDetailInfoModel sportDetail;
    private static SportConfig sportConfig;
    private static List<BannerListInfoBean.BannerInfo> bannerInfos;
    private static List<ProvinceInfoBean> provinceInfos;
    private static List<AssortListInfo.AssortInfo> assortInfos;
    private static List<List<LatLng>> latLngGroups;
    private static List<List<Integer>> pacePointList;
    private static LatLng lastPosition;
    private static VideoModel detailVideoModel;
    private static List<VideoModel> downloadVideoModels;
    private static HashMap<String, String> thirdMap;
    private static final Map<String, BluetoothGatt> gattCache = new HashMap<>();
    private static TtsController ttsController;
    private static int notificationSkipType = -1;
    private static int outdoorSportType = -1;
    private static int sportStatus;
    private static int pauseDensity;

    private List<SmartDeviceInfo> smartDevices = new ArrayList<>();
    private List<BusinessDeviceListInfo.BusinessDevice> businessDevices = new ArrayList<>();
    private boolean loggedIn;
    private boolean newUser;
    private Activity currentActivity;

    public static SHUAApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtils2.init(this);
        initEventCache();
        loadUserToken();
        loadUserInfo();
        loggedIn = PreferenceUtils.getBoolean(this, KEY_ALREADY_LOGIN, false);
        // The Bluetooth stack every device screen and the main tabs talk through.
        BleManager2.getInstance().init(this);
        // The AI device screens reach the app through its listener.
        ADAiDeviceManager.INSTANCE.init(false, new AiDeviceAppListener());
        typeface = loadFont("fonts/ntff.otf", Typeface.DEFAULT);
        numberTypeface = loadFont("fonts/din_alternate_bold.ttf", Typeface.DEFAULT_BOLD);
        if (PreferenceUtils.getBoolean(this, KEY_ALREADY_AGREE, false)) {
            onPrivacyAgreed();
        }
    }

    /** The app's font from its assets, or fallback when the asset is not there. */
    private Typeface loadFont(String path, Typeface fallback) {
        try {
            return Typeface.createFromAsset(getAssets(), path);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- token

    /** The token in memory, read from preferences when memory has none. Never null. */
    public static String loadUserToken() {
        if (TextUtils.isEmpty(userToken) && instance != null) {
            userToken = PreferenceUtils.getStringWithDefault(instance, KEY_USER_TOKEN, "");
        }
        return userToken == null ? "" : userToken;
    }

    public static void setUserToken(String token) {
        userToken = token == null ? "" : token;
        if (instance != null) {
            PreferenceUtils.putString(instance, KEY_USER_TOKEN, userToken);
        }
    }

    public static String getToken() {
        return loadUserToken();
    }

    public static String getUserToken() {
        return loadUserToken();
    }

    // ---------------------------------------------------------------- user

    /** Reads the user saved by setUserInfo back into memory. */
    public static void loadUserInfo() {
        if (instance == null) {
            return;
        }
        String json = PreferenceUtils.getStringWithDefault(instance, KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            userInfo = null;
            return;
        }
        try {
            userInfo = new Gson().fromJson(json, UserInfoBean.UserInfo.class);
        } catch (RuntimeException e) {
            userInfo = null;
        }
    }

    public static void refreshUserInfo() {
        loadUserInfo();
    }

    public static void refreshAppState() {
        loadUserToken();
        loadUserInfo();
    }

    public static UserInfoBean.UserInfo getUserInfo() {
        return userInfo;
    }

    /** Keeps the user in memory and in preferences; null signs the user out of both. */
    public static void setUserInfo(UserInfoBean.UserInfo info) {
        userInfo = info;
        if (instance != null) {
            PreferenceUtils.putString(instance, KEY_USER_INFO, info == null ? "" : new Gson().toJson(info));
        }
    }

    public static void setUser(UserInfoBean.UserInfo info) {
        setUserInfo(info);
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        userInfoBean = bean;
    }

    public static UserBodyInfoBean getUserBodyInfo() {
        return userBodyInfo;
    }

    public static void setUserBodyInfo(UserBodyInfoBean bodyInfo) {
        userBodyInfo = bodyInfo;
    }

    public static void setUserRankBean(UserRankBean rankBean) {
        userRankBean = rankBean;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        PreferenceUtils.putBoolean(this, KEY_ALREADY_LOGIN, loggedIn);
    }

    public boolean isGuestMode() {
        return userInfo == null || TextUtils.isEmpty(loadUserToken());
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isUserInfoComplete() {
        return userInfo != null && userInfo.getIsFillData() != 0;
    }

    /** Called once the user accepts the privacy policy: the consent is kept for later launches. */
    public void onPrivacyAgreed() {
        PreferenceUtils.putBoolean(this, KEY_ALREADY_AGREE, true);
        // AMap's location client may only be made once the policy was shown and agreed to.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    // ---------------------------------------------------------------- settings and guides

    /** A switch that is on until turned off. */
    public boolean getBoolean(String key) {
        return PreferenceUtils.getBoolean(this, key, true);
    }

    public boolean isGuideShown() {
        return PreferenceUtils.getBoolean(this, KEY_GUIDE_SHOWN, false);
    }

    public void markGuideShown() {
        PreferenceUtils.putBoolean(this, KEY_GUIDE_SHOWN, true);
    }

    /** The weighing guide is marked when it opens; a user who has been through it has a scale. */
    public void markWeightGuideShown() {
        PreferenceUtils.putBoolean(this, KEY_WEIGHT_GUIDE_SHOWN, true);
    }

    public boolean hasBodyFatGuideShown() {
        return PreferenceUtils.getBoolean(this, KEY_WEIGHT_GUIDE_SHOWN, false);
    }

    public boolean hasBodyFatScale() {
        return hasBodyFatGuideShown();
    }

    public boolean hasBoundBodyFatScale() {
        return hasBodyFatGuideShown();
    }

    // ---------------------------------------------------------------- activities and view models

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /** A view model kept by the application, shared by every screen that asks for it. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this)).get(modelClass);
    }

    /**
     * The training plan being set up, shared by the confirm, generate and result screens. Named by
     * class name, so the application does not load the training screens' classes.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T getTrainConfirmViewModel() {
        try {
            return getViewModel((Class<T>) Class.forName("com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- devices

    public void setSmartDevices(List<SmartDeviceInfo> devices) {
        smartDevices = devices == null ? new ArrayList<>() : devices;
        devicesLoaded = true;
    }

    public void setBusinessDevices(List<BusinessDeviceListInfo.BusinessDevice> devices) {
        businessDevices = devices == null ? new ArrayList<>() : devices;
    }

    /**
     * The smart device whose model prefix (one of the comma-separated getModelPrefixs) the
     * bluetooth name starts with, ignoring case; null when none does.
     */
    public SmartDeviceInfo matchSmartDevice(String name) {
        if (TextUtils.isEmpty(name) || smartDevices == null) {
            return null;
        }
        String upperName = name.toUpperCase();
        for (SmartDeviceInfo device : smartDevices) {
            if (device == null || TextUtils.isEmpty(device.getModelPrefixs())) {
                continue;
            }
            for (String prefix : device.getModelPrefixs().split(",")) {
                String trimmed = prefix.trim().toUpperCase();
                if (!trimmed.isEmpty() && upperName.startsWith(trimmed)) {
                    return device;
                }
            }
        }
        return null;
    }

    /** A device counts as connected while its name is held. */
    public boolean isDeviceConnected(String name) {
        return !TextUtils.isEmpty(name);
    }

    public boolean isBleConnected(String name) {
        return isDeviceConnected(name);
    }

    public boolean isSmartDevice(String name) {
        return isDeviceConnected(name) && matchSmartDevice(name) != null;
    }

    private boolean hasCountdown(String name) {
        SmartDeviceInfo device = matchSmartDevice(name);
        return device != null && device.isCountdown == 1;
    }

    public boolean isCountDownDevice(String name) {
        return hasCountdown(name);
    }

    public boolean isCountdownEnabled(String name) {
        return hasCountdown(name);
    }

    public boolean isManualDevice(String model) {
        return hasCountdown(model);
    }

    public boolean isSupportedDevice(String name) {
        return hasCountdown(name);
    }

    /** Incline offset of the device at this address; no device reports one, so grades go as they are. */
    public int getOffsetSlope(String address) {
        return 0;
    }

    public static boolean isDeviceConnected(Context context, String name) {
        return !TextUtils.isEmpty(name);
    }

    /** With a device connected, opens its screen and returns true; otherwise returns false. */
    public static boolean startConnectedDevice(Activity activity, String name) {
        return openConnectedDevice(activity, name);
    }

    public static boolean checkConnection(Activity activity, String tag) {
        return openConnectedDevice(activity, tag);
    }

    /** A scan asked for while a device is connected goes to that device's screen instead. */
    public static boolean interceptScan(Context context, String name) {
        return openConnectedDevice(context, name);
    }

    public static boolean interceptScanForMatch(Context context, String name, MatchJoin matchJoin) {
        return openConnectedDevice(context, name);
    }

    private static boolean openConnectedDevice(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return false;
        }
        // The connected device's screen, named by class name so the application does not load it.
        Intent intent = new Intent().setClassName(context, "com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static Map<String, BluetoothGatt> getGattCache() {
        return gattCache;
    }

    // ---------------------------------------------------------------- sport record and detail

    public static SportRecordBean getTempSportRecord() {
        return sportRecord;
    }

    public static void saveTempSportRecord(SportRecordBean record) {
        sportRecord = record;
    }

    public static void saveSportRecord(SportRecordBean record) {
        sportRecord = record;
    }

    public static void setSportRecordBean(SportRecordBean record) {
        sportRecord = record;
    }

    public static void setCurrentSportRecord(SportRecordBean record) {
        sportRecord = record;
    }

    public static void setMarathonRecord(SportRecordBean record) {
        sportRecord = record;
    }

    public static SportRecordBean getSportRecordBean() {
        return sportRecord;
    }

    public static SportRecordBean getSportSession() {
        return sportRecord;
    }

    public static SportRecordBean getMarathonRecord() {
        return sportRecord;
    }

    public static SportDetailInfoModel getSportDetailInfo() {
        return sportDetail;
    }

    public static SportDetailInfoModel getSportDetail() {
        return sportDetail;
    }

    public static void setSportDetailInfo(SportDetailInfoModel detail) {
        sportDetail = detail;
    }

    public static void setSportDetail(SportDetailInfoModel detail) {
        sportDetail = detail;
    }

    public static void saveSportDetail(SportDetailInfoModel detail) {
        sportDetail = detail;
    }

    public static void setCurrentSportDetail(SportDetailInfoModel detail) {
        sportDetail = detail;
    }

    public static SportConfig getSportConfig() {
        return sportConfig;
    }

    public static void setSportConfig(SportConfig config) {
        sportConfig = config;
    }

    public static void setOutdoorSportType(int type) {
        outdoorSportType = type;
    }

    public static void setSportStatus(int status) {
        sportStatus = status;
    }

    public static int getNotificationSkipType() {
        return notificationSkipType;
    }

    public static void setNotificationSkipType(int type) {
        notificationSkipType = type;
    }

    public static int getPauseDensity() {
        return pauseDensity;
    }

    public static void setPauseDensity(int density) {
        pauseDensity = density;
    }

    // ---------------------------------------------------------------- outdoor track

    public static List<List<LatLng>> getLatLngGroups() {
        return latLngGroups;
    }

    public static List<List<LatLng>> getTrackLists() {
        return latLngGroups;
    }

    public static void setLatLngGroups(List<List<LatLng>> groups) {
        latLngGroups = groups;
    }

    public static List<List<Integer>> getPacePointList() {
        return pacePointList;
    }

    public static void setPacePointList(List<List<Integer>> paces) {
        pacePointList = paces;
    }

    public static LatLng getLastPosition() {
        return lastPosition;
    }

    public static LatLng getLastLocation() {
        return lastPosition;
    }

    public static void setLastPosition(LatLng position) {
        lastPosition = position;
    }

    // ---------------------------------------------------------------- content caches

    public static List<BannerListInfoBean.BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public static List<BannerListInfoBean.BannerInfo> getBannerList() {
        return bannerInfos;
    }

    public static void setBannerInfos(List<BannerListInfoBean.BannerInfo> banners) {
        bannerInfos = banners;
    }

    public static List<ProvinceInfoBean> getProvinceInfos() {
        return provinceInfos;
    }

    public static List<ProvinceInfoBean> getProvinceList() {
        return provinceInfos;
    }

    public static void setProvinceInfos(List<ProvinceInfoBean> provinces) {
        provinceInfos = provinces;
    }

    public static void setProvinceList(List<ProvinceInfoBean> provinces) {
        provinceInfos = provinces;
    }

    public static void setAssortInfos(List<AssortListInfo.AssortInfo> infos) {
        assortInfos = infos;
    }

    public static VideoModel getDetailVideoModel() {
        return detailVideoModel;
    }

    public static void setDetailVideoModel(VideoModel videoModel) {
        detailVideoModel = videoModel;
    }

    public static List<VideoModel> getDownloadVideoModels() {
        return downloadVideoModels;
    }

    public static void setDownloadVideoModels(List<VideoModel> videoModels) {
        downloadVideoModels = videoModels;
    }

    public static HashMap<String, String> getThirdMap() {
        return thirdMap;
    }

    public static void setThirdMap(HashMap<String, String> map) {
        thirdMap = map;
    }

    // ---------------------------------------------------------------- voice

    /** The app-wide speech controller, made on first use. */
    public static TtsController getTtsController() {
        if (ttsController == null && instance != null) {
            ttsController = new TtsController(instance);
        }
        return ttsController;
    }

    public static void setTtsController(TtsController controller) {
        ttsController = controller;
    }

    public static TtsController getSpeechSynthesizer() {
        return getTtsController();
    }

    public static MySyntherizer getmSpeechSynthesizer() {
        return getTtsController();
    }

    // ---------------------------------------------------------------- events

    /** Makes the event queue if there is none; every name of the queue is the same list. */
    public static void initEventCache() {
        if (eventStatistic == null) {
            eventStatistic = new EventStatisticBean();
        }
        if (eventInfos == null) {
            eventInfos = eventStatistic.getData() != null ? eventStatistic.getData() : new ArrayList<>();
        }
        eventInfoList = eventInfos;
        eventList = eventInfos;
    }
}
