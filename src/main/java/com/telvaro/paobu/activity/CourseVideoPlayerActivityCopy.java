/*
 * Shows a course's details, plays its video through the Aliyun player and, when a Bluetooth LE
 * machine or heart-rate sensor is connected, drives the machine and records its readings during
 * playback. onCreate requests the course (4097); that reply binds the views and requests a play
 * credential (4100), whose reply prepares the video. bluetoothReceiver takes events and packets
 * from the bound BluetoothConnectService and hands packets to handleDeviceData, unless an awaiting
 * flag claims the next one as a status reply. Worker threads poll the machine and sync live data
 * with the server until stopped or finished is set. finishSport uploads a session summary, then
 * resets the counters.
 */
package com.telvaro.paobu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.EventTracker;
import com.telvaro.paobu.utils.ActivityUtils;
import app.step.db.SportResultDao;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.event.VideoRecordEvent;
import com.telvaro.paobu.lebo.LeboCastManager;
import com.telvaro.paobu.main.CourseExplainActivity;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.mqtt.MqttConfig;
import com.telvaro.paobu.mqtt.MqttManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.CacheDirUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.KeyboardHeightObserver;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程视频播放
 */
@SuppressLint("MissingPermission")
public class CourseVideoPlayerActivityCopy extends BaseSportActivity implements ResultListener {

    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    /**
     * scanBleDevices(true) posts stopBleScan with this delay, so a scan runs for at most 10 s
     * unless it is stopped sooner by a connect, a CONNECT broadcast or onDestroy.
     */
    private static final long SCAN_TIMEOUT_MS = 10_000L;
    /**
     * scheduleVideoLoadTimeout, called once from onCreate, posts onVideoLoadTimeout after 8 s.
     * That closes the loading dialog even if the player never reports that it is ready.
     */
    private static final long VIDEO_LOAD_TIMEOUT_MS = 8_000L;

    /**
     * The views below are injected by ButterKnife.bind in onCreate. They stay null until that
     * call, so nothing may touch them from field initialisers or before setContentView.
     */
    @BindView(R.id.rl_video_view_course_detail)
    RelativeLayout rlVideoViewCourseDetail;
    @BindView(R.id.iv_video_preload)
    ImageView ivVideoPreload;
    @BindView(R.id.iv_vip_btn)
    ImageView ivVipBtn;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.iv_course_detail_goods_links)
    ImageView ivAdvert;

    @BindView(R.id.ll_course_detail_content)
    LinearLayout llCourseDetailContent;
    @BindView(R.id.rl_course_detail_tile)
    RelativeLayout rlCourseDetailTile;

    @BindView(R.id.tv_time_limit_free)
    TextView tvTimeLimitFree;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @BindView(R.id.btn_course_detail_back)
    ImageButton btnCourseDetailBack;
    @BindView(R.id.btn_course_detail_collection)
    ImageButton btnCourseDetailCollection;
    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.tv_course_detail_desc)
    TextView tvCourseDetailDesc;
    @BindView(R.id.tv_course_detail_start_play)
    TextView tvCourseDetailStartPlay;
    @BindView(R.id.tv_course_detail_duration)
    TextView tvCourseDetailDuration;
    @BindView(R.id.tv_course_detail_play_count)
    TextView tvCoursePlayCount;

    @BindView(R.id.chip_goal)
    ChipGroup goalChipGroup;


    @BindView(R.id.layout_device)
    LinearLayout layoutDevice;
    @BindView(R.id.chip_device)
    ChipGroup deviceChipGroup;


    @BindView(R.id.course_plan)
    LinearLayout llcoursePlan;

    @BindView(R.id.course_effect)
    LinearLayout llcourseEffect;

    @BindView(R.id.course_place)
    LinearLayout llcoursePlace;

    @BindView(R.id.layout_course_explain)
    RelativeLayout layoutCourseExplain;
    @BindView(R.id.iv_course_detail_right_arrow)
    ImageView ivCourseDetailRightArrow;
    @BindView(R.id.tv_course_detail_device)
    TextView tvCourseDetailDevice;
    @BindView(R.id.tv_course_detail_fit_people)
    TextView tvCourseDetailFitPeople;
    @BindView(R.id.tv_course_detail_explain)
    TextView tvCourseDetailExplain;

    @BindView(R.id.rl_trainer_course_detail)
    LinearLayout rlTrainerCourseDetail;
    @BindView(R.id.round_trainer_photo)
    CircleImageView roundTrainerPhoto;
    @BindView(R.id.tv_trainer_nickname)
    TextView tvTrainerNickname;
    @BindView(R.id.tv_trainer_summary)
    TextView tvTrainerSummary;
    @BindView(R.id.tv_trainer_desc_title)
    TextView tvTrainerDescTitle;
    @BindView(R.id.tv_trainer_desc)
    TextView tvTrainerDesc;

    /**
     * The controller overlay runs play, full screen, danmaku, the sport data panel and the BLE
     * device list over the video view. setVideoBusiness in onCreate links the two, and most of
     * this screen's user actions come back through the listener set in setupVideoController.
     */
    @BindView(R.id.video_ali_controller)
    AliVideoController videoAliController;
    @BindView(R.id.video_view_course_detail)
    AliyunVideoView videoViewCourseDetail;


    /**
     * Obtained from ViewModelProvider in onCreate, so it outlives rotation. It fills the goal,
     * equipment, plan, place and effect sections. Its handleExitReason decides whether
     * saveExerciseRecord also sends the course watch record.
     */
    CourseDetailHelper courseViewModel;
    private int courseId;
    /** The device's readings as decoded from its packets (time in s, distance in m, calorie in tenths, speeds in tenths of km/h). */
    private int elapsedTime, distance, calorie, speed, speedTenths, step, mode, drag, incline, bs, rs;
    /**
     * Loaded into the preload image only when the course has no video source id; otherwise the
     * course's big cover is shown.
     */
    private String previewImageUrl = "http://203.0.113.10/mv/app/teachingVideo/XeTangJianShenChe.png";
    private String videoUrl = "http://203.0.113.10/mv/app/teachingVideo/SH-O9001Z.mp4";
    private String playAuth = "";//视频播放凭证
    private CourseListInfoBean.CourseInfo courseInfo;
    /**
     * Set by adjustLayoutForOrientation to true for any orientation other than portrait. It
     * decides whether Back opens the exit dialog, whether SportSyncTask uploads live totals,
     * whether the play timer refreshes the sport panel, and the isOnline flag that is sent.
     */
    private boolean isFullScreen = false;
    private String date;//用于更新播放的日期，不传为当前
    /**
     * refreshSportDisplay resets this to the current time when the device's elapsed seconds first
     * read 1. It therefore marks when the machine started counting rather than when the screen
     * opened.
     */
    long startTimeMillis = System.currentTimeMillis(); //开始训练时间
    private int watchDuration = 0; //本次播放时长
    /**
     * Incremented once per VideoLoadingEvent with status 1003. recordWatchEvent adds this many
     * whole video lengths to the current position when it works out the watch time.
     */
    private int bufferCount = 0;


    int screenWidth;
    int screenHeight;

    private boolean firstPlay = true;//记录视频是否第一次播放，用于恢复播放
    private boolean needGoToEvaluate;//判断当前退出页面是否跳转到课程评价页，默认为需要
    /**
     * Read from the need_disconnect_device extra, which defaults to true. exitPlayback ends the
     * device session through stopDeviceSession only when this is set.
     */
    private boolean needDisconnectDevice;

    private int alreadyPlayPosition = 0; //上次播放位置


    /**
     * Of these codes, requestPermission uses only E (Android 12 and later) and F (earlier).
     * onRequestPermissionsResult retries initBluetooth for either code once no Bluetooth
     * permission is still denied.
     */
    private final int requestCodeA = 2817;
    private final int requestCodeB = 2819;
    private final int requestCodeC = 2821;
    private final int requestCodeD = 2822;
    private final int requestCodeE = 2823;
    private final int requestCodeF = 2824;


    /**
     * Assigned only in initBluetooth, after the permission and BLE feature checks pass. The scan
     * methods, onScanBle, onConnectBle and the receiver all dereference it, so they depend on
     * initBluetooth having got that far.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * True between startLeScan and stopLeScan. onDestroy and connectDevice read it to stop a scan
     * that is still running.
     */
    private boolean scanning;

    /**
     * Main-thread handler for the scan timeout, the load timeout and the once-a-second play timer.
     * onDestroy removes all of its callbacks and then sets it to null.
     */
    private Handler handler = new Handler();
    private ConfirmDialogFragment permissionDialog;


    /**
     * Taken from the video view in onCreate. onDestroy releases the view first and then this
     * player, and nulls the field.
     */
    AliPlayer aliPlayer;
    /**
     * These request codes, together with the literals 4097 to 4100 used elsewhere, tag each
     * ApiCalls request so that onSuccess and onFail can tell the replies apart. All of them report
     * back to this activity as the ResultListener.
     */
    private int uploadSportRequest = 4101;

    /**
     * Created once, on the first play-state callback with value 3, to run SportSyncTask until
     * finished is set.
     */
    private Thread periodicThread;
    private int barrageRequest = 4102;
    private int barrageListRequest = 4103;
    private int liveStatusRequest = 4104;
    private int liveRankRequest = 4105;

    private ProgressDialog progressDialog;
    private int collectRequest = 4106;
    private int uncollectRequest = 4107;
    private int recordRequest = 4108;
    /**
     * loadTimedOut and videoReady together keep the slow-load toast from showing twice. The
     * timeout shows it only if the video is not ready yet, and the 1001 loading event shows it
     * only if the timeout has not already fired.
     */
    private boolean loadTimedOut = false;
    private boolean videoReady = false;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. Every command goes out
     * through it, and the polling threads return as soon as they see it null. Right after
     * bindService it can still be null, because the binding completes asynchronously.
     */
    private BluetoothConnectService bluetoothService;
    private int activeState;
    /**
     * The last value from onPlayState. The play timer counts a second only while this value is not
     * 4.
     */
    private int playStateCode;
    /**
     * Remembered by sendStartCommand so the play-reply branch of the receiver knows whether to
     * start the video once the machine reports status 0.
     */
    private boolean needPlay;
    private ImageView fullScreenButton;
    /**
     * Created once, on the first play-state callback. It reposts itself every second on handler
     * until onDestroy removes the handler's callbacks.
     */
    private Runnable playTimerTask;
    /**
     * Highest heart rate seen by updateHeartRate after the device's elapsed time is above zero.
     */
    private int maxHeartRate;
    /**
     * Seconds counted by the play timer while the state is not 4. recordCourseProgress sends this
     * value and does nothing while it is 0.
     */
    private int playPosition = 0;
    /**
     * Thread running ConnectHeartbeatTask. null means that the next CONNECT broadcast for the
     * sport service may start a new one, and connectBluetoothDevice sets it back to null for that
     * reason.
     */
    private Thread connectThread;
    private String bluetoothDeviceName;
    /**
     * Taken from the CONNECT broadcast for the sport service. The heartbeat targets this address,
     * and CONNECT_DEVICE copies it into the application-wide connected address.
     */
    private String sportDeviceAddress;
    /**
     * Address of the heart-rate sensor from CONNECT. A disconnect for this address clears only the
     * heart-rate state and leaves the sport session running.
     */
    private String deviceId;
    /**
     * Thread running QueryCommandTask. While it is non-null the device-start packet starts no
     * second poller. resetSportData nulls it, and the run-status branch also replaces it once it
     * has died.
     */
    private Thread startCommandThread;
    /**
     * Device last picked from the controller's list. onConnectBle ignores a pick of the same
     * object, and startScanIfReady puts it back into the list.
     */
    private BluetoothDevice scannedDevice;
    private DeviceNameParser bluetoothInfo;
    /**
     * Android 12 and later need the scan and connect runtime permissions for BLE, while earlier
     * versions need location permission. initBluetooth and onRequestPermissionsResult check this
     * array.
     */
    @SuppressLint("NewApi")
    String[] bluetoothPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set by connectBluetoothDevice, which ends the heartbeat loop, and cleared by resetSportData.
     * The UNCONNECT handler shows the failure hint only while it is false.
     */
    private boolean deviceConnected = false;
    /**
     * The last uploaded session as a flat string map. onFail keeps it so that a failed upload can
     * be stored through sportResultDao.
     */
    private Map<String, String> requestParams;
    /**
     * Running value that each realtime packet updates from speedTenths. The first non-zero packet
     * copies the value in, and after that each packet averages the old value with the new one, for
     * example 80 then 100 gives (80+100)/2 = 90.
     */
    int heartRateAverage = 0;
    private int sessionActive = 1;
    /**
     * -1 means nothing has been saved yet. The first landscape pass stores the view's system UI
     * flags before the immersive flags replace them, and later passes keep that first value.
     */
    private int savedUiVisibility = -1;

    /**
     * Integer mean of heartRates, or 0 for a null or empty list. The sum is an int and the
     * division truncates, for example readings 70, 75 and 81 give 226/3 = 75.
     */
    private int getAverageHeartRate() {
        int average = 0;
        if (heartRates == null || heartRates.size()==0){
            return  average;
        }
        for (Integer rate:heartRates){
            average+=rate;
        }
        return average/heartRates.size();
    }


    /**
     * Runs from onResume and onConfigurationChanged. Portrait shows the detail content, title bar
     * and bottom buttons and gives the video box a 16:9 height derived from the screen width.
     * Landscape hides those views, lets the video fill the window and applies immersive flags.
     */
    private void adjustLayoutForOrientation() {
        if (videoViewCourseDetail == null) return;

        int orientation = getResources().getConfiguration().orientation;
        if (llCourseDetailContent != null) {
            llCourseDetailContent.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
        if (rlCourseDetailTile != null) {
            rlCourseDetailTile.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
        if (llBottomBtn != null) {
            llBottomBtn.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }

        isFullScreen = orientation != Configuration.ORIENTATION_PORTRAIT;
        videoAliController.setFullScreen(isFullScreen);
        // Like onPause, onResume and onStop, this touches the controller only while the view
        // reports status 3.
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoAliController.onResume();
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下恢复隐藏的虚拟按键
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoViewCourseDetail.setSystemUiVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideoViewCourseDetail.getLayoutParams();
            // The height is width × 9/16 cast down to an int, for example a 1080 px wide screen
            // gives 607 px.
            layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16.0f);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 恢复底部虚拟键盘背景色
            getWindow().setNavigationBarColor(Color.WHITE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //设置全屏的相关属性，获取当前的屏幕状态
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Saved only once, so turning the screen repeatedly never stores the immersive flags
            // as the original ones.
            if (savedUiVisibility == -1) {
                savedUiVisibility = videoViewCourseDetail.getSystemUiVisibility();
            }

            // 使用组合标志确保完全全屏
            int fullyImmersiveFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            // With IMMERSIVE_STICKY a swipe shows the system bars only briefly, and they hide
            // again without the app resetting the flags.
            videoViewCourseDetail.setSystemUiVisibility(fullyImmersiveFlags);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideoViewCourseDetail.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * Integer mean of the grades collected from realtime packets, or 0 for an empty list. Each
     * grade is a raw byte minus the device's offset slope, so grades and their mean can be
     * negative, for example −1, 2 and 3 give 4/3 = 1.
     */
    private int getAverageGrade() {
        int average = 0;
        if (gradeList == null || gradeList.size() == 0) {
            return 0;
        }
        for (Integer grad : gradeList) {
            average += grad;
        }
        average = average / gradeList.size();
        return average;
    }
    /**
     * 上传课程信息
     */
    private void uploadLiveSportData() {
        // Sends the running totals for this course as a live record. Calorie is kept in tenths and
        // shown to one decimal, for example 57 gives 5.7. Distance is divided by 1000 and rounded
        // to two decimals, for example 1234 gives round(123.4) = 123, which is 1.23. isOnline is 1
        // in landscape.
        if (courseInfo == null){
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("liveCategory", "2");
        requestParams.put("liveId", courseInfo.getId() + "");
        requestParams.put("calorie", FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
        requestParams.put("kilometer", FormatUtils.formatDistance(Math.round(totalDistance * 100 / 1000.0) / 100.0));
        requestParams.put("isOnline", isFullScreen ? "1" : "0");
        ApiCalls.submitForm2(SHUAApplication.loadUserToken(), requestParams, liveStatusRequest, this);
    }
    private void saveExerciseRecord() {
        // Course length is passed in ms as duration minutes × 60 000, for example 30 gives 1 800
        // 000. The last flag is true when the course's courseData is "1". courseInfo must already
        // be loaded, because its getters are called directly.
        CourseExerciseData totalParam = new CourseExerciseData(0, courseInfo,
                null, startTimeMillis, elapsedSeconds,
                courseInfo.getDuration() * 60 * 1000, totalDistance, totalCalorie,
                courseInfo.getCourseData().equals("1"));
        // The watch record is sent only when handleExitReason returns true for this exit.
        if (courseViewModel.handleExitReason(this, totalParam, true, needGoToEvaluate)) {
            recordCourseProgress();
        }
    }

    /**
     * Builds the upload for a non-treadmill session. appendLiveConfig writes its fields first, and
     * the summary fields, type, model and optional sportNum, machineCode, deviceUnionId and serial
     * are written after them, so those later keys win if the two share a name.
     */
    private void uploadSportRecord(SportDetailInfoModel sportDetailInfo, SportLiveConfig sportLiveConfig) {
        if (sportDetailInfo == null) {
            return;
        }

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The current user is read again here, so the userId and sportUniqueSign below always use
        // the latest session user.
        userInfo = SHUAApplication.getInstance().getUserInfo();
        appendLiveConfig(sportDetailInfo, sportLiveConfig, jsonObject);
        jsonObject.put("startDate", sportDetailInfo.getStartDate() + "");
        jsonObject.put("endDate", sportDetailInfo.getEndDate() + "");
        jsonObject.put("kilometer", sportDetailInfo.getKilometer() + "");
        jsonObject.put("longTime", sportDetailInfo.getLongTime() + "");
        jsonObject.put("calorie", sportDetailInfo.getCalorie() + "");
        jsonObject.put("averageVelocity", sportDetailInfo.getAverageVelocity() + "");
        jsonObject.put("revolution", sportDetailInfo.getRevolution() + "");
        jsonObject.put("drag", sportDetailInfo.getDrag() + "");
        jsonObject.put("watt", sportDetailInfo.getWatt() + "");
        jsonObject.put("sportType", sportDetailInfo.getSportType());

        jsonObject.put("type", "" + sportType);
        jsonObject.put("model", "" + deviceModel);
        // sportType is dereferenced here without a check. finishSport, the only caller, has
        // already done the same.
        if (sportType.equals("W")) {
            jsonObject.put("sportNum", "" + sportDetailInfo.getSportNum());
        }
        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            // The machine code joins a fixed prefix, the type and the model, for example type T
            // and model 100 give SHT100. It is written only when both parts are non-empty.
            jsonObject.put("machineCode", "SH" + sportType + deviceModel);// 设备code
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {//有蓝牙设备时，将设备名传给服务器
            jsonObject.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }
        // Stored under the key "serial " with its trailing space. An empty string is sent when the
        // preference is missing.
        String serial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            jsonObject.put("serial ", serial);
        } else {
            jsonObject.put("serial ", "");
        }
        // requestParams and map are the same object, so both puts below change the map that onFail
        // may store. The map is taken before the heart-rate and velocity arrays are added, so only
        // the uploaded JSON object carries those arrays.
        String toJson = CommonUtils2.toJsonWithNaming(jsonObject, 1);
        Map<String, String> map = CommonUtils2.jsonToMap(toJson);
        requestParams = map;
        if (userInfo != null) {
            map.put("userId", userInfo.getId() + "");
            // The unique sign is the user id followed directly by the end time as text, for
            // example user 42 and end time 1000 give "421000". Without a user the sign is only the
            // end time.
            requestParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetailInfo.getEndDate());
        } else {
            map.put("sportUniqueSign", sportDetailInfo.getEndDate() + "");
        }
        // Created lazily so that onFail always has a DAO to store a failed upload in.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }
        // Each list goes up as a single string made by listToString. The velocity timestamps reuse
        // heartRateTimes.
        jsonObject.put("heartRateArr", CommonUtils2.listToString(heartRates));
        jsonObject.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("heartRate", sportDetailInfo.getHeartRate());
        jsonObject.put("maxHeartRate", sportDetailInfo.getMaxHeartRate());
        jsonObject.put("velocityArr", CommonUtils2.listToString(velocities));
        jsonObject.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("maxAverageVelocity", sportDetailInfo.getMaxAverageVelocity());
        ApiCalls.uploadDeviceSportData(SHUAApplication.loadUserToken(), jsonObject, uploadSportRequest, this);
    }
    /**
     * 收藏取消
     */
    private void cancelOrCollectCourse() {
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, "网络连接不可用，请检查网络后重试");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("collectType", "COURSE");
        map.put("collectId", courseInfo.getId() + "");
        if (courseInfo.isCollection()) {
            ApiCalls.cancelCollect(SHUAApplication.loadUserToken(), map, uncollectRequest, this);
        } else {
            ApiCalls.submitWithParams(SHUAApplication.loadUserToken(), map, collectRequest, this);
        }
    }

    private List<Integer> gradeList = new ArrayList<>();

    /**
     * 上传室内运动记录
     */
    private void uploadIndoorSportRecord(SportDetailInfoModel sportDetailInfo, SportLiveConfig sportLiveConfig) {
        // Builds the upload for a treadmill (type T) session. mark is bike for type b in any case
        // and indoor otherwise, and type becomes HW for the two listed models. sportType is always
        // "4". The pace and time arrays carry a sampled cadence curve.
        if (sportDetailInfo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        userInfo = SHUAApplication.getInstance().getUserInfo();
        appendIndoorLiveConfig(sportDetailInfo, sportLiveConfig, jsonObject);
        jsonObject.put("startDate", sportDetailInfo.getStartDate() + "");
        jsonObject.put("endDate", sportDetailInfo.getEndDate() + "");
        jsonObject.put("longTime", sportDetailInfo.getLongTime() + "");
        jsonObject.put("startDate", sportDetailInfo.getStartDate() + "");
        jsonObject.put("endDate", sportDetailInfo.getEndDate() + "");
        jsonObject.put("longTime", sportDetailInfo.getLongTime() + "");
        jsonObject.put("averageSpeed", sportDetailInfo.getAverageSpeed() + "");
        // 字段 mark(bike代表动感单车,indoor代表普通室内)
        if (sportType.toLowerCase().equals("b")) {
            jsonObject.put("mark", "bike");
        } else {
            jsonObject.put("mark", "indoor");
        }
        jsonObject.put("averageStride", sportDetailInfo.getAverageStride() + "");
        jsonObject.put("calorie", sportDetailInfo.getCalorie() + "");
        jsonObject.put("kilometer", sportDetailInfo.getKilometer() + "");
        jsonObject.put("step", sportDetailInfo.getStep() + "");
        jsonObject.put("pace", sportDetailInfo.getPace() + "");
        jsonObject.put("averageVelocity", sportDetailInfo.getAverageVelocity() + "");
        jsonObject.put("heartRate", sportDetailInfo.getHeartRate() + "");
        jsonObject.put("averageGrade", sportDetailInfo.getAverageGrade() + "");
        jsonObject.put("isSportExam", sportDetailInfo.getIsSportExam() + "");
        // For the two listed models type is sent as HW instead of the device type. For every other
        // model the raw device type is sent.
        if(!CommonUtils2.isNullOrEmpty(deviceModel)&&(deviceModel.equals("3100")||deviceModel.equals("3900"))){
            if (!CommonUtils2.isNullOrEmpty(sportType)) {
                jsonObject.put("type", "HW");
            }
        }else{
            if (!CommonUtils2.isNullOrEmpty(sportType)) {
                jsonObject.put("type", sportType);
            }

        }
        if (!CommonUtils2.isNullOrEmpty(deviceModel)) {
            jsonObject.put("model", deviceModel);
        }

        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            jsonObject.put("machineCode", "SH" + sportType + deviceModel);// 设备code
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {//有蓝牙设备时，将设备名传给服务器
            jsonObject.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }

        jsonObject.put("sportType", "4");
        // The serial goes under the same "serial " key as in uploadSportRecord, with an empty
        // string when it is missing.
        String serial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            jsonObject.put("serial ", serial);
        } else {
            jsonObject.put("serial ", "");
        }
        // Both arrays start with a (0, 0) point. Up to six samples follow, taken from the coarsest
        // sample tier that has data.
        List<Double> paceArr = new ArrayList<>();
        List<Long> timeArr = new ArrayList<>();
        paceArr.add(0.0);
        timeArr.add(0l);
        List<RunningData> runningDatas = new ArrayList<>();
        // Types u and e (case ignored) skip the sampling, so only the starting point is sent for
        // them.
        if (!sportType.toLowerCase().equals("u") && !sportType.toLowerCase().equals("e")) {
            // Five points are taken at indices temp−1, 2·temp−1, …, 5·temp−1, where temp is
            // size/5, and the newest raw sample is appended after them. For example a five-minute
            // tier of 7 gives temp 1 and indices 0 to 4.
            if (fiveMinuteSamples.size() > 0) {
                int temp = fiveMinuteSamples.size() / 5;
                for (int i = 0; i < 5; i++) {
                    runningDatas.add(fiveMinuteSamples.get((i + 1) * temp - 1));
                }
                if (rawSamples.size() > 0) {
                    runningDatas.add(rawSamples.get(rawSamples.size() - 1));
                }
            } else if (minuteSamples.size() > 0) {
                int temp = minuteSamples.size() / 5;
                for (int i = 0; i < 5; i++) {
                    runningDatas.add(minuteSamples.get((i + 1) * temp - 1));
                }
                if (rawSamples.size() > 0) {
                    runningDatas.add(rawSamples.get(rawSamples.size() - 1));
                }

            } else if (rawSamples.size() > 0) {
                // With fewer than 5 raw samples temp is 0, and every sample is copied. Otherwise,
                // for example with 12 samples, temp is 2, indices 1, 3, 5, 7 and 9 are taken, and
                // index 11 is added because it differs from 9. With 10 samples the last index is
                // 9, so nothing is added.
                int temp = rawSamples.size() / 5;
                if (temp == 0) {
                    for (int i = 0; i < rawSamples.size(); i++) {
                        runningDatas.add(rawSamples.get(i));
                    }
                } else {
                    for (int i = 0; i < 5; i++) {
                        runningDatas.add(rawSamples.get((i + 1) * temp - 1));
                    }
                    if (rawSamples.size() - 1 != temp * 5 - 1) {
                        runningDatas.add(rawSamples.get(rawSamples.size() - 1));
                    }
                }
            }
        }
        // Each value is the cadence from handleDeviceData (steps × 60 / seconds) and each xrow is
        // the elapsed second it was taken at.
        for (int i = 0; i < runningDatas.size(); i++) {
            paceArr.add(runningDatas.get(i).value);
            timeArr.add(runningDatas.get(i).xrow);
        }
        jsonObject.put("paceArr", CommonUtils2.listToString(paceArr));
        jsonObject.put("timeArr", CommonUtils2.listToString(timeArr));
        String toJson = CommonUtils2.toJsonWithNaming(jsonObject, 1);
        Map<String, String> map = CommonUtils2.jsonToMap(toJson);
        requestParams = map;
        if (userInfo != null) {
            map.put("userId", userInfo.getId() + "");
            requestParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetailInfo.getEndDate());
        } else {
            map.put("sportUniqueSign", sportDetailInfo.getEndDate() + "");
        }
        jsonObject.put("heartRateArr", CommonUtils2.listToString(heartRates));
        jsonObject.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("heartRate", sportDetailInfo.getHeartRate());
        jsonObject.put("maxHeartRate", sportDetailInfo.getMaxHeartRate());
        jsonObject.put("velocityArr", CommonUtils2.listToString(velocities));
        jsonObject.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("maxAverageVelocity", sportDetailInfo.getMaxAverageVelocity());
        ApiCalls.uploadDeviceSportData(SHUAApplication.loadUserToken(), jsonObject, uploadSportRequest, this);
    }

    /**
     * 绑定课程信息
     */
    private void bindCourseDetails(CourseDetailHelper detailHelper, CourseListInfoBean.CourseInfo courseInfo) {
        // getCoursePlan and getExercisePhoto are compared with equals, so both must be non-null.
        // The plan and photo sections are shown only when they equal "1".
        detailHelper.bindGoals(this, goalChipGroup, courseInfo.getFitnessGoals());

        List<Equip> equipList = new ArrayList<>();
        // The course's main equipment, when it has a name, goes first, and any further equipment
        // entries follow in server order.
        if (!TextUtils.isEmpty(courseInfo.getCourseEquitment())) {
            equipList.add(new Equip(courseInfo.getCourseEquitment(), courseInfo.getCourseEquitmentUrl()));
        }

        if (!CollectionUtils.isEmpty(courseInfo.getEquip())) {
            equipList.addAll(courseInfo.getEquip());
        }

        detailHelper.bindEquipment(this, layoutDevice, deviceChipGroup, equipList);

        detailHelper.bindPlan(this, llcoursePlan, courseInfo.getCourseAdvice(), courseInfo.getPlanList(), courseInfo.getCoursePlan().equals("1"));

        detailHelper.bindPlaces(this, llcoursePlace, courseInfo.getExercisePlace(), courseInfo.getExercisePhotoCaption(), courseInfo.getExercisePhoto().equals("1"));

        detailHelper.bindEffects(this, llcourseEffect, CourseEffect.getEffects(courseInfo));

        String duration = String.valueOf(courseInfo.getDuration());
        String calorie = String.valueOf(courseInfo.getCalorie());

        // The summary line is built from the level, the duration in minutes and the calorie value,
        // each turned into a string.
        tvCourseDetailDuration.setText(detailHelper.buildSummary(this, courseInfo.getLevel(), duration, calorie));


    }


    /**
     * Ends the current device session by calling finishSport and drops the model it returns. The
     * receiver calls it on disconnect, when Bluetooth turns off and for several stop statuses;
     * exitPlayback and onConnectBle call it too.
     */
    private void stopDeviceSession() {
        if (bluetoothService != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
        }
        finishSport();
    }

    /**
     * 竖屏状态退出播放，保存训练结果并退出页面
     */
    private void exitPlayback() {
        // Order matters. The exercise record is saved before the session ends and resets the totals,
        // and the stop command is sent only if a dialog chose to run the device with the course.
        saveExerciseRecord();
        // Without the need_disconnect_device extra this is true, so the device session ends
        // together with playback.
        if (needDisconnectDevice){
            stopDeviceSession();
        }
        if (sendStopOnExit) {
            LogUtils.debug(logTag, "1发送停止指令：5303");
            sendStopToDevice();
        }
        videoAliController.backSmallScreen();


        totalCalorie = 0.0;
        elapsedSeconds = 0;
        totalDistance = 0;
        // The totals were cleared just above, so this last live upload reports zero calorie and
        // distance for the course.
        uploadLiveSportData();
    }

    /**
     * 获取课程详情
     */

    private void loadCourseDetail() {
        // The reply to 4097 binds the page and starts the video chain. A failure is treated as a
        // deleted course and closes the screen. onMemberOpened calls this again to refresh
        // playback after a membership opens.
        ContentApi.requestCourseListByType(SHUAApplication.loadUserToken(), courseId, 4097, this);
    }

    /**
     * 查询设备状态，收到回复后决定是否播放
     *
     * @param playVideo
     */
    private void sendStartCommand(boolean playVideo) {
        // Both flags are set before the service check, so the next broadcast goes to the
        // play-reply branch of the receiver even when nothing was sent. The byte 81 is the same
        // 0x51 that sendQueryToDevice sends.
        needPlay = playVideo;
        awaitingPlayReply = true;
        if (bluetoothService == null) {
            return;
        }
        byte[] command = {81};
        sendBluetoothAsyncA(bluetoothService, command, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * Same query as sendStartCommand, but the reply goes to the run-check branch of the receiver.
     * That branch starts polling for non-treadmills and sends the run control frame when the
     * treadmill reports status 0.
     */
    private void requestRunStatus() {
        awaitingRunCheck = true;
        if (bluetoothService == null) {
            return;
        }
        byte[] command = {81};
        sendBluetoothAsyncA(bluetoothService, command, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * Despite the upload in its name, this fetches the live rank for the course (liveRankRequest).
     * The reply goes to the controller unless stopped is set.
     */
    private void uploadLiveStatus() {
        if (courseInfo == null){
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("liveCategory", "2");
        requestParams.put("liveId", courseInfo.getId() + "");
        requestParams.put("hardwareConnect", courseInfo.getHardwareConnect() + "");
        ApiCalls.getLiveSportRank(SHUAApplication.loadUserToken(), requestParams, liveRankRequest, this);
    }

    /**
     * Returns "0" for zero and otherwise calorie tenths shown to one decimal, the same formatting
     * that refreshSportDisplay uses.
     */
    private String formatCalorie() {
        if (totalCalorie == 0) {
            return "0";
        } else {
            return FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0);
        }
    }

    /**
     * Returns "0" for zero and otherwise the distance divided by 1000 to two decimals, for example
     * 2500 gives 2.5.
     */
    private String formatDistance() {
        if (totalDistance == 0) {
            return "0";
        } else {
            return FormatUtils.formatDistance(Math.round(totalDistance * 100 / 1000.0) / 100.0);
        }
    }

    /**
     * Called from the play-reply branch once the machine is in a runnable state. When the video is
     * not already at status 3, the first call resumes from alreadyPlayPosition and later calls
     * start from 0. Full-screen play is requested in every case.
     */
    private void updatePlaybackState(boolean useVideo) {
        if (useVideo) {
            ivVideoPreload.setVisibility(View.GONE);
            //第一次进来判断视频是否为播放状态，然后继续播放
            if (videoViewCourseDetail.mPlayerStatus != 3) {
                if (firstPlay) {
                    videoAliController.playVideo(alreadyPlayPosition);
                    firstPlay = false;
                } else {
                    videoAliController.playVideo(0);
                }
            }
            videoAliController.resetTimer();
        }
        videoAliController.fullScreenPlay(fullScreenButton, false);
        if (useVideo) {
            videoAliController.setFullScreen(true);
        }
    }

    /**
     * Order matters here: permissions, then BLE support, then the adapter, then the service
     * binding, then the receiver. When a permission is missing the method only asks for it and
     * returns, and onRequestPermissionsResult calls it again after a grant.
     */
    private void initBluetooth() {
        handler = new Handler();
        final WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // getDeniedPermissions returns null when every permission is granted, so a non-null result
        // means at least one permission is still missing.
        if (PermissionUtils.getDeniedPermissions(this, bluetoothPermissions) != null) {
            requestPermission();
            return;
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }
        // 通过BluetoothManager获取一个蓝牙适配器
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter is stored before the null check, so on hardware without one the field stays
        // null.
        bluetoothAdapter = bluetoothManager.getAdapter();
        // 检查设备上是否支持蓝牙
        if (bluetoothAdapter == null) {
            return;
        }
        //绑定蓝牙服务
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. bluetoothService is
        // filled only later, in onServiceConnected.
        bindService(gattServiceIntent, bluetoothServiceConnection, Context.BIND_AUTO_CREATE);
        //注册广播接收者,用于接收蓝牙服务传过来的数据
        registerBluetoothReceiver();


    }

    private void configureCache() {
        // 缓存配置
        CacheConfig cacheConfig = new CacheConfig();
        // The shared cache directory is rebuilt from this context's disk cache path plus a fixed
        // sub-directory. It is then copied into the player's cache config together with the enable
        // flag, the per-file duration and the total size limits.
        GlobalPlayerConfig.CacheSettings.dir = CacheDirUtils.getDiskCacheDir(this) + GlobalPlayerConfig.CACHE_SUB_DIR;
        cacheConfig.mEnable = GlobalPlayerConfig.CacheSettings.enable; // 开启缓存功能
        cacheConfig.mDir = GlobalPlayerConfig.CacheSettings.dir; // 缓存目录
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.CacheSettings.maxDurationS; // 单个文件最大时长
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.CacheSettings.maxSizeMB; // 缓存的最大总文件大小
        videoViewCourseDetail.setCacheConfig(cacheConfig);
    }

    private void configurePlayer() {
        if (videoViewCourseDetail != null) {
            // 网络设置
            PlayerConfig playerConfig = videoViewCourseDetail.getPlayerConfig();
            // Every network setting is copied from GlobalPlayerConfig onto the view's current
            // config, and that config is written back. Cache settings are applied after it.
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.startBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.highBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.maxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayerNetworkConfig.maxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayerNetworkConfig.networkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayerNetworkConfig.maxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayerNetworkConfig.referrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayerNetworkConfig.httpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayerNetworkConfig.networkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayerNetworkConfig.enableSEI;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayerNetworkConfig.clearFrameWhenStop;
            videoViewCourseDetail.setPlayerConfig(playerConfig);
            //缓存设置
            configureCache();
        }
    }

    /**
     * The trainer block is hidden when there is no course or no trainer id. Otherwise the avatar
     * falls back to a gray color on a load error, and the summary line is hidden when it is empty.
     */
    private void bindTrainer() {
        if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
            rlTrainerCourseDetail.setVisibility(View.GONE);
        } else {
            rlTrainerCourseDetail.setVisibility(View.VISIBLE);

            Glide.with(this).load(courseInfo.getAvatar()).error(R.color.color_gray).into(roundTrainerPhoto);
            tvTrainerNickname.setText(courseInfo.getNickname());
            if (CommonUtils2.isNullOrEmpty(courseInfo.getSummary())) {
                tvTrainerSummary.setVisibility(View.GONE);
            } else {
                tvTrainerSummary.setVisibility(View.VISIBLE);
                tvTrainerSummary.setText(courseInfo.getSummary());
            }
        }
    }

    /**
     * 停止扫描蓝牙
     */
    private void stopBleScan() {
        // Reached from the 10 s scan timeout. It also tells the controller that scanning has
        // stopped, so the list UI can update.
        scanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
        videoAliController.stopScan();
        invalidateOptionsMenu();
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it closes the loading
     * dialog and marks the timeout, which stops the 1001 loading event from repeating the toast.
     */
    private void onVideoLoadTimeout() {
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        dismissProgressDialog();
        loadTimedOut = true;
        if (!videoReady) {
            com.share.common.utils.ToastUtils.showShortText("视频加载缓慢，请退出重进试试");
        }
    }

    /**
     * 开始视频退出dialog
     */
    private void showExitDialog() {
        // Confirm keeps training and does nothing. Cancel ends playback through exitPlayback, and
        // waits 3 s first while the machine is in sleep mode.
        LiveHintDialog.show(this, "运动将终止，是否继续？", new LiveHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                if (inSleepMode) { //休眠模式下延迟退出
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPlayback();
                        }
                    }, 3000);
                } else {
                    exitPlayback();
                }
            }
        });
    }

    /**
     * 连接ble设备
     */
    private void connectBluetoothDevice() {
        // Marks the machine as connected, which ends the heartbeat loop. It clears connectThread
        // so a later CONNECT can start a new heartbeat, and reads the type and code from the
        // connected device info. courseInfo must be loaded, because its category is compared here.
        deviceConnected = true;
        connectThread = null;//断连接后可以重连
        bluetoothInfo = new DeviceNameParser(SHUAApplication.connectedDeviceInfo);
        sportType = bluetoothInfo.deviceType;
        deviceModel = bluetoothInfo.deviceCode;
        videoAliController.setConnectState(sportDeviceAddress);

        // The controller is told that the device fits only when the course category equals the
        // type name parsed from the device.
        if (TextUtils.equals(courseInfo.getCategory(), bluetoothInfo.getTypeName())) {
            videoAliController.notifyDeviceConnected();
        }
        // The base class is told about the new device type.
        super.onSportTypeChanged(sportType);
    }

    /**
     * Set by a 0x51/0x02 packet and cleared by every other packet. While it is set, the exit paths
     * wait 3 s before exitPlayback runs.
     */
    private boolean inSleepMode = false;

    /**
     * Decodes one packet from the machine. Byte 1 selects the family (0x51 or 0x53) and byte 2 the
     * kind. The realtime and 0x08 packets need at least 14 bytes, and the others need at least 3.
     * Two-byte counters are little-endian: low byte + high byte × 256.
     */
    private void handleDeviceData(byte[] deviceData) {
        inSleepMode = false;
        if (deviceData[1] == (byte) 0x51) {
            if (deviceData[2] == (byte) 0x07) {//待机操作
                ToastUtils.showShort(this, getString(R.string.notice_devicesleep));

            } else if (deviceData[2] == (byte) 0x03) {// 实时数据
                if (deviceData.length < 14) {
                    return;
                }
                mode = (deviceData[4]) & 0xFF;
                // For example bytes 0x2C and 0x01 give 44 + 256 = 300 elapsed seconds.
                elapsedTime = ((deviceData[5]) & 0xFF) + ((deviceData[6]) & 0xFF) * 256;
                int actualDistance = ((deviceData[7]) & 0xFF) + ((deviceData[8]) & 0xFF) * 256;

                int actualCalorie = ((deviceData[9]) & 0xFF) + ((deviceData[10]) & 0xFF) * 256;
                step = (deviceData[11] & 0xFF) + ((deviceData[12]) & 0xFF) * 256;
                // Bytes 3 and 4 are read more than once in this packet: as sportNum here, and
                // below as speedTenths and grade.
                sportNum = ((deviceData[3] & 0xFF)) + ((deviceData[4] & 0xFF)) * 256;

                level = deviceData[13] & 0xFF;


                // A packet needs more than 15 bytes to update drag and more than 17 bytes to
                // update speed. Shorter packets keep the previous values.
                if (deviceData.length > 15) {
                    drag = deviceData[14] & 0xFF;
                }
                if (deviceData.length > 17) {
                    speed = ((deviceData[15] & 0xFF)) + ((deviceData[16] & 0xFF)) * 256;
                }



                speedTenths = deviceData[3] & 0xFF;
                // The offset slope stored for this device address is subtracted from the raw byte,
                // so grade can go below zero.
                grade = (deviceData[4] & 0xFF) - SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedDeviceAddress);
                incline = deviceData[13] & 0xFF;

                if (heartRateAverage==0){
                    heartRateAverage=speedTenths;
                }else {
                    heartRateAverage+=speedTenths;
                    heartRateAverage=heartRateAverage/2;
                }
                gradeList.add(grade);
                RunningData runningData = new RunningData();
                // Cadence is steps × 60 / seconds in integer maths, for example 150 steps at 60 s
                // give 150. It is 0 before the timer starts, which avoids dividing by zero.
                if (elapsedTime == 0) {
                    runningData.value = 0;
                } else {
                    runningData.value = (step * 60) / (elapsedTime);//实时步频
                }
                runningData.xrow = elapsedTime;
                // A sample is added only when the elapsed second differs from the newest raw
                // sample's, so several packets in the same second add one point.
                if (rawSamples.size() > 0 && rawSamples.get(rawSamples.size() - 1).xrow != elapsedTime) {
                    rawSamples.add(runningData);
                } else if (rawSamples.size() == 0) {
                    rawSamples.add(runningData);
                }
                // Every 300 raw samples the entries at indices 30, 90, 150, 210 and 270 move to
                // the minute tier and the raw list is emptied. The minute tier is thinned into the
                // five-minute tier the same way once it reaches 300.
                if (rawSamples.size() == 300) {
                    for (int j = 0; j < 5; j++) {
                        minuteSamples.add(rawSamples.get(j * 60 + 30));
                    }
                    rawSamples.clear();
                }
                if (minuteSamples.size() == 300) {
                    for (int j = 0; j < 5; j++) {
                        fiveMinuteSamples.add(minuteSamples.get(j * 60 + 30));
                    }
                    minuteSamples.clear();
                }
                // The raw counters and the session totals both take the device's cumulative
                // values, so each packet replaces the totals and does not add to them.
                distance = actualDistance;
                calorie = actualCalorie;
                totalDistance = actualDistance;
                totalCalorie = actualCalorie;
                elapsedSeconds = elapsedTime;
                // Each realtime packet is also logged as an analytics event with the time,
                // distance, speed and heart rate.
                MobclickAgent.onEvent(this, "deviceLiveData", "设备实时数据,时间：" + elapsedTime + ",距离" + actualDistance + ",速度：" + speed + ",heart:" + heartRate);

                refreshSportDisplay();
                // 仅在T机型下更新距离,传两个参数：时间（秒）和距离（千米，保留两位小数）
                if (TextUtils.equals("T", sportType)) {
                    // Distance is passed in km rounded to two decimals, for example 1234 gives
                    // 1.23.
                    onSpeedUpdate(elapsedTime, Math.round(actualDistance * 100 / 1000.0) / 100.0);
                }

            } else if (deviceData[2] == (byte) 0x08) {
                if (deviceData.length < 14) {
                    return;
                }
                // bs, watt and rs change only when the new value is non-zero, so a zero reading
                // keeps the last good one. finishSport later sends bs / 10 as the average
                // velocity.
                if ((((deviceData[6]) & 0xFF) * 256 + ((deviceData[5]) & 0xFF)) != 0)
                    bs = (((deviceData[6]) & 0xFF) * 256 + ((deviceData[5]) & 0xFF));
                if ((((deviceData[12]) & 0xFF) * 256 + ((deviceData[11]) & 0xFF)) != 0)
                    watt = (((deviceData[12]) & 0xFF) * 256 + ((deviceData[11]) & 0xFF));
                if ((((deviceData[9]) & 0xFF)) != 0)
                    rs = (((deviceData[9]) & 0xFF));

            } else if (deviceData[2] == (byte) 0x09) {//清零
                // Only speedTenths is cleared. The display is redrawn with the other counters
                // unchanged.
                speedTenths = 0;
                refreshSportDisplay();
            } else if (deviceData[2] == (byte) 0x02) {//进入休眠状态
                inSleepMode = true;
            } else if (deviceData[2] == (byte) 0x01) {
                stopDeviceSession();
            } else if (deviceData[2] == (byte) 0x04) { //减速停止中,特殊处理
                // For a device whose connected name contains the special-cased model string, this
                // status is only logged and the session keeps running. Every other device ends the
                // session.
                if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                    LogUtils.debug(logTag, "T399P-------5104减速停止中指令3");
                } else {
                    stopDeviceSession();
                }
            } else if (deviceData[2] == (byte) 0x0) {
                stopDeviceSession();
            }
        } else if (deviceData[1] == (byte) 0x53) {
            // A start packet starts one QueryCommandTask poller, and while startCommandThread is
            // non-null no second poller is started.
            if (deviceData[2] == (byte) 0x01) {//设备启动
                if (startCommandThread == null) {
                    stopped = false;
                    startCommandThread = new Thread(new QueryCommandTask());
                    startCommandThread.start();
                }
            } else if (deviceData[2] == (byte) 0x03) {//设备停止指令
                // stopped is set only after 3 s, so polling continues long enough to catch the
                // machine's final readings.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopped = true;
                    }
                }, 3000);

            } else if (deviceData[2] == (byte) 0x0) {//回复CONTROL_START后
                // This status arrives in reply to the CONTROL_START frame from sendRunControl, so
                // the start command goes out next.
                sendStartToDevice();
            }
        }
    }

    /**
     * Sends a time-sync command to the sport device every 500 ms until connectBluetoothDevice sets
     * deviceConnected or onDestroy sets finished. It runs off the main thread.
     */
    private class ConnectHeartbeatTask implements Runnable {

        @Override
        public void run() {
            try {
                while (!deviceConnected && !finished) {
                    Thread.sleep(500);
                    sendBluetoothAsyncA(bluetoothService, CommandUtil.getTimeSyncCommand(), sportDeviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the 0x51 query every 200 ms until stopped is set. It returns at once if the service
     * goes away. Each reply comes back as READ_DATA and is decoded by handleDeviceData, unless an
     * awaiting flag claims it.
     */
    private class QueryCommandTask implements Runnable {

        @Override
        public void run() {
            try {
                while (!stopped) {
                    Thread.sleep(200);
                    if (bluetoothService == null) {
                        return;
                    }
                    sendQueryToDevice();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 周期上传运动数据和获取排行
     */
    private class SportSyncTask implements Runnable {

        /**
         * One round runs every 5 s until onDestroy sets finished. Live totals are uploaded only in
         * full screen, while the rank is fetched on every round.
         */
        @Override
        public void run() {
            try {
                while (!finished) {
                    if (isFullScreen) {
                        uploadLiveSportData();
                    }
                    uploadLiveStatus();
                    Thread.sleep(5000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送启动指令
     */
    private void sendStartToDevice() {
        // The device-specific start frame is built by sendTreadmillCommand and sent to the
        // connected device address.
        sendTreadmillCommand("start", bluetoothService, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * 发送51查询指令
     */
    private void sendQueryToDevice() {
        // Nothing is sent while no device address is stored, so the poller keeps running but stays
        // silent.
        if (!CommonUtils2.isNullOrEmpty((SHUAApplication.connectedDeviceAddress))) {
            byte[] readCommand = {(byte) 0x51};
            sendBluetoothAsyncA(bluetoothService, readCommand, SHUAApplication.connectedDeviceAddress);
        }
    }

    /**
     * 发送停止指令
     */
    private void sendStopToDevice() {
        sendTreadmillCommand("stop", bluetoothService, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * Builds an 8-byte CONTROL_START frame. Bytes 2 to 5 hold val little-endian and bytes 6 and 7
     * hold val again. With val 0 every byte after the first is zero. The device's 0x53/0x00 reply
     * makes handleDeviceData send the start command.
     */
    private void sendRunControl() {
        byte[] runControlCommand = new byte[8];
        Integer val = 0;
        runControlCommand[0] = (byte) 0x53;//CONTROL_START
        runControlCommand[1] = (byte) 0x00;
        runControlCommand[2] = (byte) (255 & val);
        runControlCommand[3] = (byte) ((65280 & val) >> 8);
        runControlCommand[4] = (byte) ((16711680 & val) >> 16);
        runControlCommand[5] = (byte) ((-16777216 & val) >> 24);
        runControlCommand[6] = Byte.valueOf(val + "");
        runControlCommand[7] = Byte.valueOf(val + "");
        sendBluetoothAsyncA(bluetoothService, runControlCommand, SHUAApplication.connectedDeviceAddress);
    }

    private void startVideoPlayback() {
        // courseInfo and playAuth must both be set. The 4100 reply that calls this arrives only
        // after bindCourseInfo has stored the course and requested the credential.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(courseInfo.getVideoSourceId());
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setQuality("OD", false);
        vidAuth.setCoverPath(courseInfo.getCourseBigCoverNew());
        vidAuth.setRegion(GlobalPlayerConfig.region);
        // VIP courses get a player config with a 5-second preview. Other courses get no play
        // config.
        if (courseInfo != null && courseInfo.needOpenVip()) { // 需要VIP
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(5);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
            videoAliController.setNeedVip(false);
        } else {
            vidAuth.setPlayConfig(null);
            videoAliController.setNeedVip(false);
        }
        videoViewCourseDetail.setDataSource(vidAuth);
        // The surface type is set again before prepare, so each new data source renders on a
        // SurfaceView.
        videoViewCourseDetail.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW); //重设Surface
        videoViewCourseDetail.prepare();
    }

    /**
     * Fills the page from the loaded course and then starts the video chain: the player is set up
     * and the play credential is requested as 4100. A second call, after a membership opens,
     * repeats all of this.
     */
    private void bindCourseInfo(CourseListInfoBean.CourseInfo courseInfo) {
        if (courseInfo.getCourseData() != null) {
            videoAliController.setShowSportData(courseInfo.getCourseData().equals("1"));
        }
        tvCourseDetailTitle.setText(courseInfo.getCourseTitle());
        tvCourseDetailDesc.setText(courseInfo.getCourseSubTitle());

        bindCourseDetails(this.courseViewModel, courseInfo);

        tvCoursePlayCount.setText(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人练过");

        tvCourseDetailDevice.setText(courseInfo.getCourseEquitment());

        tvCourseDetailExplain.setText(courseInfo.getCourseDescription());
        tvCourseDetailFitPeople.setText(courseInfo.getFitPeople());
        // Glide refuses to load into a destroyed activity, so the method stops here once the
        // screen is gone.
        if (isDestroyed()) {
            return;
        }
        if (CommonUtils2.isNullOrEmpty(courseInfo.getVideoSourceId())) {
            Glide.with(this).load(previewImageUrl)
                    .placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(ivVideoPreload);
        } else {
            Glide.with(this).load(courseInfo.getCourseBigCoverNew())
                    .placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(ivVideoPreload);
        }
        // The id from the intent replaces the id the server returned, so the live uploads and the
        // barrage use courseId.
        courseInfo.setId(courseId);
        videoAliController.setCourseInfo(courseInfo, this);
        videoViewCourseDetail.initPlayer(this, videoAliController, courseInfo.getCourseBigCoverNew());
        ApiCalls.getVideoAuth(courseInfo.getVideoSourceId(), 4100, this);

        // The ratio is 10 / burnCalorieTime, for example 20 gives 0.5. When the time is 0 the step
        // is skipped and the ratio stays 0.
        if (courseInfo.getBurnCalorieTime() != 0) {
            calorieRatio = 1.0f / courseInfo.getBurnCalorieTime() * 10.0;
        }


        if (courseInfo.isCollection()) {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
        } else {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
        }
        if (courseInfo.getLimitedTimeFree() == 1) {
            tvTimeLimitFree.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitFree.setVisibility(View.GONE);
        }


        if (courseInfo.needOpenVip()) {
            tvCourseDetailStartPlay.setText("开通会员立即训练");
            ivVipBtn.setVisibility(View.VISIBLE);
        } else {
            tvCourseDetailStartPlay.setText("立即训练");
            ivVipBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Back saves the watch progress and the course record before closing. Collect first shows an
     * offline hint. Start opens the member centre for VIP courses and otherwise plays, with a
     * status check first when a treadmill is connected.
     */
    @OnClick({R.id.btn_course_detail_back, R.id.btn_course_detail_share, R.id.iv_course_detail_goods_links,
            R.id.layout_course_explain, R.id.ll_course_detail_start_play, R.id.rl_trainer_course_detail,
            R.id.btn_course_detail_collection})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_course_detail_back:
                saveWatchProgress();
                recordCourseProgress();
                finish();
                break;
            case R.id.btn_course_detail_share:
                showShareDialog(this, 0);
                break;
            case R.id.btn_course_detail_collection:
                if (!NetworkUtils2.isNetworkAvailable(this)) {
                    HintDialog.show(this, 3);
                    return;
                }
                cancelOrCollectCourse();
                break;
            case R.id.iv_course_detail_goods_links:
                if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getAdvertUrl())) {
                    return;
                }
                Intent webView = new Intent(this, CommonWebViewActivity.class);
                webView.putExtra("LOAD_URL", courseInfo.getAdvertUrl());
                startActivity(webView);
                break;
            case R.id.layout_course_explain:
                if (courseInfo != null) {
                    CourseExplainActivity.startWithCourse(this, courseInfo);
                }
                break;
            case R.id.ll_course_detail_start_play:
                if (courseInfo == null) {
                    return;
                }
                if (courseInfo.needOpenVip()) {//需要开通vip
                    startActivity(new Intent(this, MemberCenterActivity.class));
                    return;
                }
                //非会员课程，点击开始可以直接播放，并连接蓝牙设备
                startPlayback(true);
                break;
            case R.id.rl_trainer_course_detail:
                if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
                    return;
                }
                Intent trainerIntent = new Intent(this, TrainerDetailActivity.class);
                trainerIntent.putExtra("trainerId", courseInfo.getTrainerId());
                startActivity(trainerIntent);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The same layout pass that onResume runs is applied for the new orientation.
        adjustLayoutForOrientation();
    }


    /**
     * 启动课程播放
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views exist only after ButterKnife.bind, so everything below that touches them must
        // run after it. Bluetooth setup comes last and may stop early to ask for permissions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apsara_video_player);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initBackgroundView();
        screenWidth = DisplayUtils.getScreenWidth(this);
        screenHeight = DisplayUtils.getScreenHeight(this);

        if (getIntent() != null) {
            courseId = getIntent().getIntExtra("courseId", 0);
            needGoToEvaluate = getIntent().getBooleanExtra("needGoToEvaluate", true);
            needDisconnectDevice=getIntent().getBooleanExtra("need_disconnect_device", true);
            alreadyPlayPosition = getIntent().getIntExtra("alreadyPlayPosition", 0);
            date = getIntent().getStringExtra("date");
            // The start position from the intent is given to both the controller and the view
            // before the course loads.
            videoAliController.setPlayPositon(alreadyPlayPosition);
            videoViewCourseDetail.seekToPlay(alreadyPlayPosition);
        }
        courseViewModel = new ViewModelProvider(this).get(CourseDetailHelper.class);


        videoAliController.setVideoBusiness(videoViewCourseDetail);
        aliPlayer = videoViewCourseDetail.getAliPlayer();
        fullScreenButton = (ImageView) videoAliController.findViewById(R.id.id_iv_video_expand);
        // The course request is sent before the player is configured. Its reply may arrive only
        // after onCreate returns.
        loadCourseDetail();

        configurePlayer();
        scheduleVideoLoadTimeout();
        showProgressDialog("视频加载中，请稍后。。。");

        setupVideoController();

        // 通过api接口获取弹幕列表信息
        ApiCalls.getBarrageList(SHUAApplication.loadUserToken(), barrageListRequest, this);
        initBluetooth();
    }

    @Override
    protected void onDestroy() {
        // The watch event is recorded first, while the controller and the view can still report
        // their positions.
        recordWatchEvent();
        dismissProgressDialog();
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            scanning = false;
        }
        // Removing every callback stops the play timer, the scan timeout and the load timeout that
        // are still pending on this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        if (videoViewCourseDetail != null) {
            videoViewCourseDetail.release();
        }
        if (aliPlayer != null) {
            aliPlayer.release();
            aliPlayer = null;
        }
        if (videoAliController != null) {
            videoAliController.onDestory();
        }
        // Setting both flags ends every loop in the polling, heartbeat and sync threads, and makes
        // late barrage and rank replies be ignored.
        stopped = true;
        finished = true;
        try {
            unregisterReceiver(bluetoothReceiver);
            unbindService(bluetoothServiceConnection);
        } catch (IllegalArgumentException e) {
            // 权限未授予或设备不支持时未注册接收者和服务
            e.printStackTrace();
        }
        sessionActive = 0;
        LeboCastManager.getInstance(this).setTipViews(null, null);
        uploadLiveSportData();
        super.onDestroy();
    }

    /**
     * A 4097 failure means the course is gone, so the screen closes. A failed sport upload is kept
     * locally through the DAO when both the DAO and the params exist. Barrage error 20005 shows
     * hint dialog 2 instead of the server message.
     */
    @Override
    public void onFail(int requestCode, String errMsg) {
        dismissProgressDialog();
        if (requestCode == 4097) {
            ToastUtils.showLong(this, "该课程已被删除");
            finish();
        } else if (requestCode == 4100) {
            ToastUtils.showShort(this, "播放凭证获取失败，请检查视频是否正常");
        } else if (requestCode == uploadSportRequest) {
            if (sportResultDao != null && requestParams != null) {
                sportResultDao.insertSport(requestParams);
            }
        } else if (requestCode == barrageRequest) {
            if (TextUtils.equals("20005", errMsg)) {
                HintDialog.show(this, 2);
            } else {
                ToastUtils.showLong(this, errMsg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape Back is consumed. While casting it does nothing, and otherwise it opens the
        // exit dialog. In portrait it saves progress, sends the course record and finishes, then
        // still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullScreen) {
                if (LeboCastManager.getInstance(this).isConnected()) {
                    return true;
                }
                showExitDialog();
                return true;
            }
            saveWatchProgress();
            recordCourseProgress();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The controller is stopped only while the view reports status 3. onResume resumes it
        // under the same check.
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoAliController.onStop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either Bluetooth permission request code retries the setup, but only when nothing in
        // bluetoothPermissions is still denied.
        if ((requestCode == requestCodeE || requestCode == requestCodeF)
                && PermissionUtils.getDeniedPermissions(this, bluetoothPermissions) == null) {
            initBluetooth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //保证屏幕切换时，屏幕状态正常
        adjustLayoutForOrientation();
        // Auto-play is turned back on here because onStop turned it off.
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoViewCourseDetail.setAutoPlay(true);
            videoAliController.onResume();
        }

    }

    /**
     * A new client is created in each onStart and released in onStop. Its messages feed the
     * controller's danmaku.
     */
    private MqttAndroidClient mqttClient;
    private MqttManager mqttManager;

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // The topic is a static field shared across the app, set to the default topic plus
            // /video/ and the course id.
            MqttConfig.topic = MqttConfig.defaultTopic + "/video/" + courseId;
            mqttClient = new MqttAndroidClient(getApplicationContext(), "tcp://mqtt.example", MqttConfig.GROUP_CLIENT_ID);
            mqttManager = new MqttManager(mqttClient);
            mqttManager.connect();
            // Each message on the course topic is shown as danmaku, including barrage this screen
            // has just published.
            mqttManager.setOnMsgListener(new MqttManager.MessageListener() {
                @Override
                public void onMessage(String message) {
                    videoAliController.setDanmaku(message);
                }
            });
        } catch (Exception e) {
            Log.d(logTag, "onStart ==" + e.toString());
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        //视频播放
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            // Auto-play is turned off so a video that was playing does not start again by itself
            // in the background.
            videoViewCourseDetail.setAutoPlay(false);
            videoAliController.onStop();
        }
        // These two calls undo what onStart set up.
        mqttClient.unregisterResources();
        mqttManager.disconnect();
    }

    @Override
    public void onResultError(int requestCode, String errMsg, Object t) {
        ListenerDispatch.dispatchFail(this, requestCode, errMsg, t);
    }

    @Override
    public void onResultFailed(int requestCode, String errMsg, Object t) {
        ListenerDispatch.dispatchError(this, requestCode, errMsg, t);
    }

    @Override
    public void onSuccessList(int requestCode, List objList) {

    }

    /**
     * Dispatches replies by request code. 4097 binds the course and trainer, and 4100 stores the
     * credential and prepares the video. A posted barrage is published to MQTT, and the barrage
     * list and rank are ignored once stopped is set. Collect and uncollect flip the flag and the
     * icon and post a CollectionEvent.
     */
    @Override
    public void onSuccess(int requestCode, Object obj) {
        if (requestCode == 4097) {
            if (isDestroyed()) {
                return;
            }
            courseInfo = ((CourseListInfoBean) obj).getCourse();
            bindCourseInfo(courseInfo);
            bindTrainer();
        }
        //视频播放进度保存
        else if (requestCode == 4099) {

        } else if (requestCode == 4100) {
            if (obj == null) return;
            VideoAuthInfo authInfo = (VideoAuthInfo) obj;
            playAuth = authInfo.getPlayAuth();
            startVideoPlayback();
        } else if (requestCode == uploadSportRequest) {
            ToastUtils.showShortResource(this, R.string.str_upload_sport_record_successful);
        } else if (requestCode == barrageRequest) {
            // The barrage reply is published as-is to the course's MQTT topic, and the message
            // then comes back to every subscriber as danmaku.
            String message = (String) obj;
            mqttManager.publish(message);
        } else if (requestCode == barrageListRequest) {
            if (stopped) {
                return;
            }
            BarrageListBean listBean = (BarrageListBean) obj;
            videoAliController.setBarrageList(listBean.getList());
        } else if (requestCode == liveRankRequest) {
            if (stopped) {
                return;
            }
            LiveSportRankBean rankInfo = (LiveSportRankBean) obj;
            videoAliController.setSportRank(rankInfo);
        } else if (requestCode == collectRequest) {
            courseInfo.setCollection(true);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
            ToastUtils.showLong(this, "收藏成功");
            EventBus.getDefault().post(new CollectionEvent(0, 1));
        } else if (requestCode == uncollectRequest) {
            courseInfo.setCollection(false);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
            ToastUtils.showLong(this, "已取消收藏");
            EventBus.getDefault().post(new CollectionEvent(0, 0));
        } else if (requestCode == recordRequest) { //课程记录
            EventBus.getDefault().post(new VideoRecordEvent());
        }
    }

    /**
     * Each share channel from the event is mapped to its share platform. Channels that are not
     * listed are ignored.
     */
    @Subscribe
    public void onShareChannel(ShareChannelEvent event) {
        switch (event.getShareChannel()) {
            case WECHAT:
                shareCourse(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareCourse(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareCourse(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareCourse(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareCourse(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * 分享课程公共信息
     *
     * @param platform
     */
    private void shareCourse(SHARE_MEDIA platform) {
        UMShareAPI umShareAPI = UMShareAPI.get(this.getApplicationContext());
        // QZone shares are checked against the QQ client being installed. Every other platform is
        // checked against its own client.
        if (platform.getName().equals("qzone")) {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.showShort(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            if (!umShareAPI.isInstall(this, platform)) {
                ToastUtils.showShort(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        UMWeb web = null;
        if (courseInfo != null) {
            // The link carries courseId. When the course has not loaded, web stays null and the
            // share is sent without media.
            web = new UMWeb("https://app.example/serviceApp/static/app_course.html?id=" + this.courseId);
            web.setTitle(courseInfo.getCourseTitle());
            web.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));
            web.setDescription(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人都在看的健身课程，更多免费专业课程尽在示例健身！");
        }
        new ShareAction(this).withMedia(web).setPlatform(platform).setCallback(new ShareResultListener(this)).share();
    }

    @Override
    protected void updateSportRecord(int time, int heart, int speed) {
        super.updateSportRecord(time, heart, speed);
    }

    @SuppressLint("NewApi")
    public void connectDevice(String deviceAddress) {
        // bluetoothService must be bound. The CONNECT and CONNECT_DEVICE broadcasts report the
        // result later, and a running scan is stopped at once.
        bluetoothService.connect(deviceAddress);
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            scanning = false;
        }
    }

    /**
     * Turns each byte into two lowercase hex digits, for example {0x0A, 0xFF} gives "0aff". A null
     * or empty array gives null and not an empty string. Only the scan log uses it.
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }

    private void showPermissionDialog() {
        // On Android 12 and later the dialog asks for Bluetooth connect access, and before that it
        // asks for location. Confirm opens the app's settings page and cancel closes this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(CourseVideoPlayerActivityCopy.this);
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onSubClick() {
                }
            });
        } else {
            permissionDialog = PermissionDialogManager.showLocationDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(CourseVideoPlayerActivityCopy.this);
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onSubClick() {
                }
            });
        }
    }


    /**
     * 播放进度记录
     */
    private void saveWatchProgress() {
        // The course id goes under videoSourceId. A position at or past the video length is sent
        // as 0, so the play record that startCourseInternal reads back starts from the beginning.
        // Nothing is sent when the controller or the view is null.
        Map<String, String> params = new HashMap<>();
        params.put("videoSourceId", courseId + "");
        if (videoAliController != null && videoViewCourseDetail != null) {
            if (videoAliController.getmCurrentPosition() < videoViewCourseDetail.getDuration()) {
                params.put("playTime", videoAliController.getmCurrentPosition() + "");
            } else {
                params.put("playTime", "0");
            }
            ApiCalls.submitParams(SHUAApplication.loadUserToken(), params, 4099, this);
        }

    }

    @SuppressLint({"NewApi", "RestrictedApi"})
    private void scanBleDevices(final boolean enable) {
        if (enable) {
            handler.postDelayed(() -> stopBleScan(), SCAN_TIMEOUT_MS);
            scanning = true;
            //noinspection deprecation
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            scanning = false;
            //noinspection deprecation
            bluetoothAdapter.stopLeScan(leScanCallback);
            videoAliController.stopScan();
        }
        invalidateOptionsMenu();
    }

    /**
     * 通过Api发送课程弹幕
     *
     * @param barrage 弹幕信息
     */
    private void sendBarrage(String barrage) {
        // Posted to the server with the course id and title. onSuccess then publishes the reply
        // over MQTT.
        if (courseInfo == null){
            return;
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("barrage", barrage);
        mapParams.put("liveCategory", "2");
        mapParams.put("liveId", courseInfo.getId() + "");
        mapParams.put("liveName", courseInfo.getCourseTitle());
        ApiCalls.getBarrage(SHUAApplication.loadUserToken(), mapParams, barrageRequest, this);
    }


    /**
     * 请求权限
     */
    private void requestPermission() {
        // Two request codes are used so that onRequestPermissionsResult can tell which permission
        // set was asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(bluetoothPermissions, requestCodeE);
        } else {
            requestPermissions(bluetoothPermissions, requestCodeF);
        }
    }

    /**
     * Confirm marks that exitPlayback must send a stop and starts the machine with the run control
     * frame. Cancel clears the stop-on-exit mark.
     */
    private void showResumeDialog() {
        LiveHintDialog.show(this, "您已连接设备，为了更好的课程跟练体验，是否跟随课程开始运动?", "不用了", "好的", new LiveHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                sendStopOnExit = true;
                sendRunControl();
            }

            @Override
            public void onCancel() {
                sendStopOnExit = false;
            }
        });
    }


    /**
     * Confirm sends a stop and starts StopAckPollTask. Once the machine reports status 0, the
     * stop-ack branch of the receiver sends the run control frame 2 s later. Cancel only clears
     * the stop-on-exit mark.
     */
    private void showRestartDialog() {
        LiveHintDialog.show(this, "为了更好的课程跟练体验，设备将停止运行并重新开始！", "不用了", "好的", new LiveHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                sendStopOnExit = true;
                awaitingStopAck = true;
                LogUtils.debug(logTag, "2发送停止指令：5303");
                sendStopToDevice();
                bleConnectionEstablished = false;
                stopped = false;
                new Thread(new StopAckPollTask()).start();
            }

            @Override
            public void onCancel() {
                sendStopOnExit = false;
            }
        });
    }

    /**
     * 轮询查询设备状态，直到设备回到待机状态
     */
    private class StopAckPollTask implements Runnable {

        @Override
        public void run() {
            // Every 500 ms this arms awaitingStopAck again and sends the 0x51 query. The loop ends
            // when the receiver sees status 0 and sets bleConnectionEstablished, or when the
            // service goes away.
            try {
                while (!bleConnectionEstablished) {
                    Thread.sleep(500);
                    if (bluetoothService == null) {
                        return;
                    }
                    awaitingStopAck = true;
                    byte[] queryCommand = {(byte) 0x51};
                    sendBluetoothAsyncA(bluetoothService, queryCommand, SHUAApplication.connectedDeviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shortcut with both flags true: the device disconnects on exit and the evaluation page
     * follows.
     */
    public static void startCourse(Context context, CourseListInfoBean.CourseInfo courseInfo, boolean isCourseId){
        startCourseInternal(context,true,courseInfo,isCourseId,true,true);
    }


    public static void startCourseWithDisconnect(Context context,boolean needDisconnectDevice, CourseListInfoBean.CourseInfo courseInfo,boolean isCourseId, boolean needGoToEvaluate) {
        startCourseInternal(context,needDisconnectDevice, courseInfo,isCourseId, true, needGoToEvaluate);
    }

    /**
     * Needs a logged-in user, and otherwise only shows a toast. isCourseId picks getCourseId over
     * getId as the video source, and adds userId only in that case. The saved play time from
     * request 4098 becomes the start position. On failure the course opens at position 0.
     */
    public static void startCourseInternal(Context context,boolean needDisconnectDevice, CourseListInfoBean.CourseInfo courseInfo,boolean isCourseId, boolean isNeedBury, boolean needGoToEvaluate) {
        if (UserSessionHelper.getCurrentUser() == null) {
            com.share.common.utils.ToastUtils.showLongText(context.getString(R.string.string_please_login));
            return;
        }
        if (isNeedBury){
            if (isCourseId){
                EventTracker.track("", "course", String.valueOf(courseInfo.getCourseId()), "page_course", "课程页面(详情)", "", "");
            }else {
                EventTracker.track("", "course", courseInfo.getId()+"", "hotCourse", "热门课程", "", "");
            }
        }
        Map<String, String> requestParam = new HashMap<>();
        if (isCourseId){
            requestParam.put("userId", UserSessionHelper.getCurrentUser().getId() + "");
        }
        requestParam.put("videoSourceId",String.valueOf(isCourseId?courseInfo.getCourseId():courseInfo.getId()));
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), requestParam, 4098, new ResultListener() {

            @Override
            public void onSuccess(int requestCode, Object obj) {
                PlayRecordInfo info = (PlayRecordInfo) obj;
                int playPosition = info.getPlayTime();
                if(isCourseId){
                    launchActivity(context, needDisconnectDevice,courseInfo.getCourseId(), playPosition, needGoToEvaluate);
                }else{
                    // In this branch the course id to open comes from the play record's
                    // videoSourceId and not from the passed course.
                    launchActivity(context, needDisconnectDevice,info.getVideoSourceId(), playPosition, needGoToEvaluate);

                }
            }

            @Override
            public void onFail(int requestCode, String errMsg) {
                // The same id choice as the request is used, and playback starts from position 0.
                launchActivity(context, needDisconnectDevice,isCourseId?courseInfo.getCourseId():courseInfo.getId(), 0, needGoToEvaluate);
            }

            @Override
            public void onResultFailed(int requestCode, String errMsg, Object t) {
                ListenerDispatch.dispatchError(this, requestCode, errMsg, t);
            }

            @Override
            public void onSuccessList(int requestCode, List objList) {

            }

            @Override
            public void onResultError(int requestCode, String errMsg, Object t) {
                ListenerDispatch.dispatchFail(this, requestCode, errMsg, t);
            }
        });
    }





    /**
     * 记录视频浏览
     */
    private void recordWatchEvent() {
        // Watch time is the current position plus the total length times bufferCount, divided by
        // 1000. For example 90 000 plus 600 000 × 2 gives 1290. The event goes into the
        // application's pending event list.
        watchDuration = (int) ((videoAliController.getmCurrentPosition() + videoViewCourseDetail.getTotalTime() * bufferCount) / 1000L);
        EventStatisticBean.EventInfo event = new EventStatisticBean.EventInfo();
        event.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        event.setEvent("view");
        event.setEventKey("video_course");
        event.setEventKeyName("课程视频");
        event.setTargetType("course");
        event.setTargetId(courseId + "");
        event.setResidenceTime(watchDuration + "");//记录观看时长
        if (SHUAApplication.getUserInfo() != null) {
            event.setUserMobile(SHUAApplication.getUserInfo().getMobile());
            event.setUserId(SHUAApplication.getUserInfo().getId() + "");
        }
        SHUAApplication.getInstance().eventInfos.add(event);
    }


    /**
     * The controller always shows the reading. Before the device's timer starts, the reading is
     * not recorded and does not count towards the maximum.
     */
    private void updateHeartRate(int heartValue) {
        videoAliController.setHeartRate(heartValue);
        if (elapsedTime == 0) {//未开始运动，不上传心率
            return;
        }
        if (maxHeartRate < heartValue) {
            maxHeartRate = heartValue;
        }
        recordHeartRate(heartValue);
    }



    /**
     * lastCadence holds the last speedTenths that recordSpeedSample stored, and playState holds
     * the highest speedTenths it has seen.
     */
    private int lastCadence;
    private int playState;

    /**
     * 记录速度变化点
     */
    private void recordSpeedSample() {
        // A point is added only when speedTenths changes, with the value in tenths divided by 10,
        // for example 65 gives 6.5. The value is 0 while elapsed time is 0.
        if (lastCadence != speedTenths) {
            lastCadence = speedTenths;
            if (playState < speedTenths) {
                playState = speedTenths;
            }
            RunningData runningData = new RunningData();
            if (elapsedTime == 0) {
                runningData.value = 0;
            } else {
                runningData.value = speedTenths / 10.0;
            }
            runningData.xrow = elapsedTime;
            speedHistory.add(runningData);
        }
    }

    private int speedCounter = 0;

    /**
     * Set from the course's burn-calorie time in bindCourseInfo.
     */
    private double calorieRatio = 0;

    /**
     * Session totals copied from the latest realtime packet and shown by refreshSportDisplay.
     * exitPlayback and resetSportData set them back to zero.
     */
    private int elapsedSeconds = 0;
    private double totalCalorie = 0;
    private int totalDistance = 0;

    /**
     * 刷新运动数据显示
     */
    private void refreshSportDisplay() {
        // Runs for every realtime packet and, in landscape, on every play-timer tick, so the panel
        // keeps updating between packets. The start time is reset only on the packet where elapsed
        // seconds equal 1.
        if (elapsedSeconds == 1) {
            startTimeMillis = System.currentTimeMillis();
        }
        String distanceStr;
        if (totalDistance == 0) {
            distanceStr = "0";
        } else {
            // For example a distance of 2500 gives round(250000 / 1000.0) = 250, then 2.5.
            distanceStr = FormatUtils.formatDistance(Math.round(totalDistance * 100 / 1000.0) / 100.0);
        }

        String timeStr = CommonUtils2.formatDurationLocalized(this, elapsedSeconds, 2);
        String calorieStr;
        if (totalCalorie != 0) {
            calorieStr = FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0);
        } else {
            calorieStr = "0";
        }
        videoAliController.setSportData(distanceStr, timeStr, calorieStr);

        // Treadmills report speedTenths and other devices speed. sportType must be set.
        if (sportType.equals("T")) {
            updateSportRecord(elapsedTime, heartRate, speedTenths);
        } else {
            updateSportRecord(elapsedTime, heartRate, speed);
        }
    }

    /**
     * 结束运动
     */
    private SportDetailInfoModel finishSport() {
        // Returns null without a summary when the timer never ran. Sessions under 15 s or with
        // zero distance are discarded, with a toast. Otherwise it builds the model, saves it,
        // uploads it through the path for its type, resets the counters and returns the model
        // stored on the application.
        if (elapsedTime == 0) {
            return null;
        }
        //小于15秒的数据不保存记录
        if (elapsedTime < 15 || distance == 0) {
            resetSportData();
            ToastUtils.showShortResource(this, R.string.notice_indoortime_not_enough);
            return null;
        }
        // Distance becomes km rounded to two decimals, for example 1234 gives "1.23".
        String totalDistance = "" + (Math.round(distance * 100 / 1000.0) / 100.0);
        long endTime = System.currentTimeMillis();
        SportDetailInfoModel model = new SportDetailInfoModel();
        model.setEndDate(endTime);
        // The start time is worked back from the end time and the device's elapsed seconds, for
        // example 600 s gives end − 600 000.
        model.setStartDate(endTime - elapsedTime * 1000);
        model.setLongTime(elapsedTime);
        model.setKilometer(Float.valueOf(totalDistance));
        model.setCalorie((float) (calorie / 10.0));
        model.setAverageVelocity((float) (bs / 10.0));
        model.setWatt(watt + "");
        model.setRevolution(rs);
        model.setDrag(drag);
        model.setType(sportType);
        model.setModel(deviceModel);
        // Types B and U both map to 12, E to 13, W to 14 (which also sends sportNum) and T to 4.
        // Any other type keeps the model's default sportType.
        if (sportType.equals("B")) {
            model.setSportType("12");
        } else if (sportType.equals("U")) {
            model.setSportType("12");
        } else if (sportType.equals("E")) {
            model.setSportType("13");
        } else if(sportType.equals("W")){
            model.setSportNum(sportNum+"");
            model.setSportType("14");
        }else if (sportType.equals("T")) { // 室内跑
            model.setSportType("4");
            model.setStep(step);
            model.setPace(SportUtils.calculateStepFrequency(step, elapsedTime)); // 步频
            // Average speed in km/h is km × 3600 / seconds, for example 1.23 km in 600 s gives
            // 7.38.
            model.setAverageVelocity(Float.valueOf(FormatUtils.formatDistance(Float.parseFloat(totalDistance) * 3600f / Long.parseLong(("" + elapsedTime)))));
            // Average pace is seconds per km, truncated, for example 600 / 1.23 gives 487.
            model.setAverageSpeed("" + (int) (elapsedTime / Double.valueOf(totalDistance)));// 平均配速 = 时间（秒）/距离（公里）
            model.setAverageGrade(getAverageGrade());
            model.setIsSportExam(0);// 默认设为0
        }
        model.setHeartRate(getAverageHeartRate());
        model.setMaxHeartRate(maxHeartRate(heartRates));
        model.setMaxAverageVelocity(maxSpeed(velocities));
        // The model is stored on the application before the upload, so the return value below
        // reads it back from there.
        SHUAApplication.setSportDetailInfo(model);
        //保存训练数据
        saveSportDetail(model);
        // Type T uses the indoor upload, and every other type uses the general upload.
        if (sportType.equals("T")) {
            uploadIndoorSportRecord(model, liveConfig);
        } else {
            uploadSportRecord(model, liveConfig);
        }
        resetSportData();
        return SHUAApplication.getSportDetailInfo();
    }

    /**
     * 重置保存的运动数据
     */
    private void resetSportData() {
        // Clears the device readings, the sample tiers, the heart-rate and velocity lists and the
        // totals. It also clears deviceConnected, startCommandThread and scannedDevice, so a later
        // connect or start packet begins a new session.
        elapsedTime = 0;
        distance = 0;
        calorie = 0;
        speed = 0;
        step = 0;
        mode = 0;
        drag = 0;
        level = 0;
        sportNum = 0;
        bs = 0;
        rs = 0;
        watt = 0;
        speedTenths = 0;
        incline = 0;
        grade = 0;
        minuteSamples.clear();
        fiveMinuteSamples.clear();
        rawSamples.clear();
        gradeList.clear();
        deviceConnected = false;
        startCommandThread = null;
        scannedDevice = null;
        heartRates.clear();
        heartRateTimes.clear();
        velocities.clear();
        rawRunningHistory.clear();
        speedHistory.clear();
        totalCalorie = 0;
        elapsedSeconds = 0;
        totalDistance = 0;
    }

    /**
     * rawSamples gets at most one point per elapsed second. minuteSamples and fiveMinuteSamples
     * hold the thinned points from handleDeviceData, and speedHistory is filled by
     * recordSpeedSample.
     */
    private ArrayList<RunningData> rawSamples = new ArrayList<>();
    private ArrayList<RunningData> minuteSamples = new ArrayList<>();
    private ArrayList<RunningData> fiveMinuteSamples = new ArrayList<>();
    private ArrayList<RunningData> rawRunningHistory = new ArrayList<>();
    private ArrayList<RunningData> speedHistory = new ArrayList<>();



    /**
     * Listens for the adapter's state changes and the service's connect, disconnect and data
     * actions. RECEIVER_NOT_EXPORTED means other apps cannot send these broadcasts to this
     * receiver.
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.addAction("READ_DATA");
        ContextCompat.registerReceiver(this, bluetoothReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }



    /**
     * Device code parsed from the connected device info. It is null until a device connects or a
     * full-screen check parses it.
     */
    private String deviceModel = null;
    private int heartRate;


    /**
     * exitPlayback sends the stop command only when this is set. The dialogs' confirm buttons and
     * a run check that finds the treadmill runnable set it.
     */
    private boolean sendStopOnExit = false;//退出时是否需要发送停止指令


    /**
     * One-shot routing flags, checked in this order. The first one that is set takes the next
     * broadcast of any action and is cleared, even when that broadcast is not READ_DATA, and that
     * broadcast then skips the normal handling below.
     */
    public boolean awaitingPlayReply = false;
    public boolean awaitingRunCheck = false;
    public boolean awaitingStopAck = false;

    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Reply to sendStartCommand. Status 0, or status 0x04 from the special-cased model,
            // starts playback as needPlay asks. Any other reply asks the user to stop the running
            // treadmill first.
            if (awaitingPlayReply) {
                awaitingPlayReply = false;
                if ("READ_DATA".equals(action)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                            if (data != null) {
                                String errorMessage = null;
                                if (data[1] == (byte) 0x51) {
                                    if (data[2] == (byte) 0x00) {
                                        //设备处于可运行状态
                                        updatePlaybackState(needPlay);
                                    } else if (data[2] == (byte) 0x04
                                            && !TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                                        //特殊处理T399P减速停止中的问题
                                        updatePlaybackState(needPlay);
                                    } else {
                                        errorMessage = "进入课程跑模式，请先停止当前跑步机再进入";
                                    }
                                } else {
                                    errorMessage = "进入课程跑模式，请先停止当前跑步机再进入";
                                }
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    com.share.common.utils.ToastUtils.showShortText(errorMessage);
                                }
                            }
                        }
                    });
                }
            } else if (awaitingRunCheck) {
                // Reply to requestRunStatus. A non-treadmill starts a poller if none is alive. A
                // treadmill at status 0 is started, status 3 is ignored, and other statuses warn,
                // except 0x04 from the special-cased model, which is started.
                awaitingRunCheck = false;
                if ("READ_DATA".equals(action)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                            if (data != null && data[1] == (byte) 0x51) {
                                byte state = data[2];
                                if (!DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceInfo)) {
                                    stopped = false;
                                    if (startCommandThread == null || !startCommandThread.isAlive()) {
                                        startCommandThread = new Thread(new QueryCommandTask()); //开启轮询
                                        startCommandThread.start();
                                    }
                                } else if (state == (byte) 0x00) {
                                    //设备处于可运行状态
                                    sendStopOnExit = true;
                                    sendRunControl();
                                } else if (state != (byte) 0x03) {
                                    //特殊处理T399P减速停止中的问题
                                    if (state == (byte) 0x04 && !TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                                        sendStopOnExit = true;
                                        sendRunControl();
                                    } else if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceInfo)) {
                                        com.share.common.utils.ToastUtils.showShortText("设备处于其他不可启动状态，请尝试停止跑步机再次连接");
                                    }
                                }
                            }
                        }
                    });
                }
            } else if (awaitingStopAck) {
                // Reply to a StopAckPollTask query. Status 0 ends the poll and sends the run
                // control frame 2 s later. Any other status is only logged, and the next poll arms
                // the flag again.
                awaitingStopAck = false;
                if ("READ_DATA".equals(action)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                            if (data != null) {
                                if (data[1] == (byte) 0x51) {
                                    if (data[2] == (byte) 0x0) {
                                        bleConnectionEstablished = true;
                                        LogUtils.debug(logTag, "接收到设备5100待机状态,2秒后开始运动");
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendRunControl();
                                            }
                                        }, 2000);
                                    } else {
                                        //特殊处理T399P减速停止中的问题
                                        if (data[2] == (byte) 0x04 && !TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                                            LogUtils.debug(logTag, "T399P-------5104减速停止中指令2");
                                        }
                                        LogUtils.debug(logTag, "接收到设备5104减速停止中,处于不可运行启动状态");
                                    }
                                } else if (data[1] == (byte) 0x53 && data[2] == (byte) 0x03) {
                                    LogUtils.debug(logTag, "接收到CONTROL_STOP设备停止指令");
                                }
                            }
                        }
                    });
                }
            } else {

                // A heart-rate sensor disconnect clears only the heart-rate state. For other
                // addresses a failure hint may appear, and the session ends when the address is
                // the stored connected device.
                if ("UNCONNECT".equals(action)) {//连接断开
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    videoAliController.setConnectState(null);
                    String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                    if (CommonUtils2.isNullOrEmpty(address)) {
                        return;
                    }
                    if (address.equals(deviceId)) {
                        ToastUtils.showShort(CourseVideoPlayerActivityCopy.this, getText(R.string.str_heart_rate_lost_connection).toString());
                        videoAliController.setHeartRate(0);
                        SHUAApplication.heartRateDevice = null;
                        SHUAApplication.heartRateDeviceAddress = null;
                        heartRate = 0;
                        return;
                    }
                    // The failure hint appears only in landscape, before any machine has
                    // connected, and for an address other than the sport device's.
                    if (!deviceConnected && !address.equals(sportDeviceAddress)
                            && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        showHintDialog(getText(R.string.str_scan_connect_failure_title).toString(), getText(R.string.str_scan_connect_failure).toString(),
                                getText(R.string.str_known).toString());
                    }
                    if (address.equals(SHUAApplication.connectedDeviceAddress)) {
                        stopDeviceSession();
                    }
                } else if ("CONNECT".equals(action)) {
                    // A JSON parse failure leaves serverId null, so the broadcast is then ignored.
                    // The name is stored before address parsing, so a partial parse can still
                    // change it.
                    String broadDate = intent.getStringExtra("BLUE_CONNECT_INFO");
                    String serverId = null;
                    String address = null;
                    try {
                        JSONObject jsonObject = new JSONObject(broadDate);
                        serverId = jsonObject.get("serverID").toString();
                        bluetoothDeviceName = jsonObject.get("name").toString();
                        address = jsonObject.get("address").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (CommonUtils2.isNullOrEmpty(serverId)) {
                        return;
                    }
                    // This service id marks the sport machine. Its address is kept, and one
                    // heartbeat thread starts unless one already exists.
                    if (serverId.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                        sportDeviceAddress = address;
                        Log.e("devceaddress", address + "====");
                        if (connectThread == null) {//只有连接到运动设备才开启线程，重连后可以再开启
                            connectThread = new Thread(new ConnectHeartbeatTask());
                            connectThread.start(); //开启心跳
                        }
                    } else if (serverId.equals("0000180d-0000-1000-8000-00805f9b34fb")) {//心率设备连接成功
                        // The standard Heart Rate service id marks a heart-rate sensor. Its
                        // address is saved so that a later disconnect for it can be recognised.
                        SHUAApplication.heartRateDeviceAddress = address;
                        deviceId = address;//记录心率设备地址，断连时使用
                    }
                    // Any successful connection stops the running scan.
                    bluetoothAdapter.stopLeScan(leScanCallback);
                } else if ("CONNECT_DEVICE".equals(action)) {
                    // A repeat event for the address already stored is ignored, so the run control
                    // frame is not sent twice.
                    if (TextUtils.equals(sportDeviceAddress, SHUAApplication.connectedDeviceAddress)) {
                        return;
                    }
                    // The app-wide connected address and name are set before
                    // connectBluetoothDevice, because that method and every command send read
                    // them.
                    SHUAApplication.connectedDeviceAddress = sportDeviceAddress;
                    SHUAApplication.connectedDeviceName = bluetoothDeviceName;
                    connectBluetoothDevice();
                    sendRunControl();

                } else if ("READ_DATA".equals(action)) {

                    // One READ_DATA intent may carry a heart-rate string, a machine packet or
                    // both. The string is parsed with Integer.valueOf, so it must be numeric.
                    String readData = intent.getStringExtra("BLUE_READ_HEART_DATA");
                    if (!CommonUtils2.isNullOrEmpty(readData)) {
                        heartRate = Integer.valueOf(readData);
                        updateHeartRate(heartRate);
                        Log.e("heartRate", "" + heartRate);
                    }
                    byte[] telvaroRead = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");


                    if (telvaroRead != null) {
                        handleDeviceData(telvaroRead);
                    }

                } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

                    switch (bluetoothState) {
                        case BluetoothAdapter.STATE_ON:
                            break;
                        // When Bluetooth is turned off, the current session ends and is uploaded.
                        case BluetoothAdapter.STATE_OFF:
                            stopDeviceSession();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };
    /**
     * stopped ends QueryCommandTask and makes barrage-list and rank replies be ignored. finished
     * ends the heartbeat and sync threads. onDestroy sets both.
     */
    private boolean stopped = false, finished = false;
    private ServiceConnection bluetoothServiceConnection = new ServiceConnection() {  // Code to manage Service lifecycle.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to the local binder, so the service must run in this process.
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            bluetoothService = null;
        }
    };
    /**
     * 停止指令后设备回到待机状态时置为true，结束状态轮询
     */
    private boolean bleConnectionEstablished=false;

    /**
     * Scan results arrive off the main thread and are moved to the UI thread. Devices without a
     * name are skipped, and each result is passed to the controller's list and logged in hex.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) -> runOnUiThread(() -> {
        if (CommonUtils2.isNullOrEmpty(device.getName())) {
            return;
        }
        videoAliController.addBle(device);
        Log.e("scanRecord", device.getName() + "=====" + device.getAddress() + "=====" + bytesToHex(scanRecord));
    });


    /**
     * 启动课程
     *
     * @param context
     * @param courseId
     */
    public static void startWithPosition(Context context, int courseId, int position) {
        // Sets neither needGoToEvaluate nor need_disconnect_device, so onCreate uses true for
        // both.
        Intent intent = new Intent(context, CourseVideoPlayerActivityCopy.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("alreadyPlayPosition", position);
        context.startActivity(intent);
    }

    /**
     * 记录课程播放完成
     */
    private void recordCourseProgress() {
        // Nothing is sent without a course id or before the play timer has counted a second. The
        // date defaults to today on first use and then stays the same for later calls.
        if (courseId == 0 || playPosition == 0) { //无效播放数据
            return;
        }
        if (date == null) {
            date = DateUtils.getTodayDate();
        }
        Map<String, String> param = new HashMap<>();
        param.put("courseId", courseId + "");
        param.put("playTime", playPosition + "");
        param.put("date", date);
        ApiCalls.submitWatchRecord(SHUAApplication.loadUserToken(), param, recordRequest, this);
    }

    /**
     * Carries every extra that onCreate reads except date, so the watch record later uses today's
     * date.
     */
    private static void launchActivity(Context context,boolean needDisconnectDevice, int courseId, int alreadyPlayPosition, boolean needGoToEvaluate) {
        Intent intent = new Intent(context, CourseVideoPlayerActivityCopy.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
        intent.putExtra("needGoToEvaluate", needGoToEvaluate);
        intent.putExtra("need_disconnect_device",needDisconnectDevice);
        context.startActivity(intent);
    }

    /**
     * 开始播放和播放设备控制
     *
     * @param sendResume 是否需要在设备可运行时播放视频
     */
    private void startPlayback(boolean sendResume) {
        // With a connected device the session is attached first. A treadmill then gets a status
        // query, and play starts only after its reply. Other devices, or no device, go straight to
        // full-screen play.
        if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceAddress)) {
            connectBluetoothDevice();

            if (DeviceTypeUtil.isTreadmillDevice(SHUAApplication.connectedDeviceInfo)) {
                sendStartCommand(sendResume);
            } else {
                videoAliController.fullScreenPlay(fullScreenButton, false);
            }
        } else {
            videoAliController.fullScreenPlay(fullScreenButton, false);
        }
    }

    private void scheduleVideoLoadTimeout() {
        // Posted on the handler that onDestroy clears, so the callback does not outlive the
        // screen.
        handler.postDelayed(() -> onVideoLoadTimeout(), VIDEO_LOAD_TIMEOUT_MS);
    }

    private void startScanIfReady() {
        // With the adapter off nothing happens. onScanBle turns it on instead.
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
        // While location services are off, a settings dialog opens in place of the scan.
        if (!CommonUtils2.isLocationEnabled(this)) {
            showOpenSettingDialog(1, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            return;
        }
        // The device picked earlier is put back in the fresh list and shown as connected before
        // the new scan starts.
        if (bluetoothService != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)
                && scannedDevice != null) {
            videoAliController.addBle(scannedDevice);
            videoAliController.setConnectState(scannedDevice.getAddress());
        }
        scanBleDevices(true);
    }

    @Subscribe
    public void onVideoLoading(VideoLoadingEvent event) {
        // Status 1001 closes the dialog and shows the slow-load toast if the timeout has not
        // already shown it. Status 1002 marks the video ready, and 1003 counts one buffer event.
        if (event.getLoadingStatus() == 1001) {
            dismissProgressDialog();
            if (!loadTimedOut) {
                ToastUtils.showShort(this, "视频加载缓慢，请退出重进试试");
            }
        } else if (event.getLoadingStatus() == 1002) {
            videoReady = true;
            dismissProgressDialog();
        } else if (event.getLoadingStatus() == 1003) {
            bufferCount += 1;
        }
    }

    @Subscribe
    public void onMemberOpened(MemberOpenSucceedEvent event) {
        //重新请求数据，刷新播放
        loadCourseDetail();
    }

    /**
     * 播放控制器配置
     */
    private void setupVideoController() {
        // Wires the controller's actions. Back opens the exit dialog, scan and connect drive BLE,
        // messages are posted as barrage, and play state starts the timer and the sync thread. The
        // full-screen hooks check the device and start it.
        videoAliController.setOnClickListener(new AliVideoController.OnClickListener() {
            @Override
            public void onBack() {
                showExitDialog();
            }

            @Override
            public void onScanBle() {
                // When Bluetooth is off it is only switched on and no scan starts. A later tap
                // scans once it is on.
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                    videoAliController.stopScan();
                    return;
                }
                startScanIfReady();
            }

            @Override
            public void onMsg(String msg, int length) {
                sendBarrage(msg);
            }

            @Override
            public void onPlayOrPause() {
                if (courseInfo == null) { // 请求数据失败的时候，可能为空
                    return;
                }
                if (courseInfo.needOpenVip()) {//跳转会员中心
                    startActivity(new Intent(CourseVideoPlayerActivityCopy.this, MemberCenterActivity.class));
                } else {
                    videoAliController.playVideo();
                }
            }

            @Override
            public void onConnectBle(BluetoothDevice device) {
                if (device == null) {
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {//如果蓝牙未打开

                    return;
                }
                // Devices are compared by object identity, so picking the same list entry again is
                // ignored.
                if (scannedDevice == device) {
                    return;
                }
                //如果之前有已经选择的设备，则需要先停止对应的设备
                stopDeviceSession();
                scannedDevice = device;
                connectDevice(device.getAddress());
            }

            @Override
            public void onPlayState(int anInt) {
                playStateCode = anInt;
                // The timer is created once and reschedules itself every second. It counts
                // playPosition and refreshes the panel in landscape while the state is not 4.
                if (playTimerTask == null) {
                    playTimerTask = new Runnable() {
                        @Override
                        public void run() {
                            if (playStateCode != 4) {
                                playPosition += 1;
                                if (isFullScreen) {
                                    if (bluetoothService != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
                                    }
                                    refreshSportDisplay();
                                }
                            }
                            handler.postDelayed(this, 1000);
                        }
                    };
                    handler.postDelayed(playTimerTask, 1000);
                }
                // Only the first callback with state 3 starts the sync thread.
                if (periodicThread == null && anInt == 3) {
                    periodicThread = new Thread(new SportSyncTask());
                    periodicThread.start();
                }
            }

            @Override
            public void beforeFullScreenCheck() {
                //手机点击进入全屏模式
                startPlayback(false);
            }

            @Override
            public void onFullScreenCheck() {
                // With a connected device the type is parsed first. When it does not match the
                // course category a dialog opens, where confirm accepts the device and cancel
                // exits with a stop. The run check below is sent either way.
                if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceAddress)) {
                    DeviceNameParser deviceInfo = new DeviceNameParser(SHUAApplication.connectedDeviceInfo);
                    sportType = deviceInfo.deviceType;
                    deviceModel = deviceInfo.deviceCode;
                    if (!TextUtils.equals(courseInfo.getCategory(), deviceInfo.getTypeName())) {
                        LiveHintDialog.show(CourseVideoPlayerActivityCopy.this, null, new LiveHintDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                videoAliController.notifyDeviceConnected();
                            }

                            @Override
                            public void onCancel() {
                                sendStopOnExit = true;
                                if (inSleepMode) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            exitPlayback();
                                        }
                                    }, 3000);
                                } else {
                                    exitPlayback();
                                }
                            }
                        });
                    }
                    requestRunStatus();
                }
            }
        });
        // Closing the soft keyboard also closes the controller's message input popup.
        new KeyboardHeightObserver(rlVideo).addKeyboardListener(new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int i) {

            }

            @Override
            public void onKeyboardHidden() {
                videoAliController.dismissEditPopupWindow();
            }
        });
    }
}
