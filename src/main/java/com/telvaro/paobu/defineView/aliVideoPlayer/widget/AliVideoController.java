/*
 * Draws the playback controls over an AliyunVideoView and turns touches, clicks and player
 * callbacks into calls on that player and on a host listener. The host must call setVideoBusiness
 * before any playback, seek or gesture, because most methods use videoBusiness directly;
 * setCourseInfo or setCourseLiveInfo then picks the bean that drives sharing, rank and device
 * tips. Player events reach the controller through weak-reference listeners and update
 * mPlayerState and mCurrentPosition, which feed the seek bar, the lifecycle pause and resume
 * logic, and the horizontal drag seek. A Handler hides the controls five seconds after they are
 * shown, and casting through the LeboCastManager singleton hides local controls, storing their
 * visibilities in view tags until the cast ends. The host must call onDestory to undo the EventBus
 * registration made in the constructor.
 */
package com.telvaro.paobu.defineView.aliVideoPlayer.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.bumptech.glide.Glide;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.defineView.AddEquipmentPopupWindow;
import com.telvaro.paobu.defineView.EditPopupWindow;
import com.telvaro.paobu.defineView.FullScreenSharePopupWindow;
import com.telvaro.paobu.defineView.LiveRankPopupWindow;
import com.telvaro.paobu.defineView.QuickWordPopupWindow;
import com.telvaro.paobu.defineView.aliLivePlayer.PlayerDanmakuView;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.AliyunScreenMode;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.event.ProgressDialogEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.lebo.LeboCastManager;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.ScreenCutoutUtils;
import com.telvaro.paobu.utils.ToastHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 播放器cotroller
 */
public class AliVideoController extends RelativeLayout implements View.OnTouchListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Gesture modes held in GESTURE_FLAG; 0 means no mode is chosen yet, setScroll picks one on
     * the first scroll of a touch, and onTouch sets it back to 0 on ACTION_UP.
     */
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHTNESS = 3;
    private RelativeLayout id_rl_video_controller;
    private LinearLayout mMediaController;
    /**
     * Root of the inflated controller layout; findView searches under it, so every view field
     * below comes from it and it becomes this layout's only child.
     */
    private View mContainer;
    private ImageButton ibtnControllerBack;
    private FrameLayout mProgressIndicator;
    private ProgressBar progressBar;
    private LinearLayout progressArea;
    private FrameLayout id_fl_video_play;//底部播放按钮
    private FrameLayout id_fl_video_play2;//中间播放按钮
    private FrameLayout id_fl_video_expand;//小屏
    private FrameLayout id_fl_video_back;//全屏左上角返回边上按钮
    private TextView id_video_time;
    private TextView id_video_totaltime;
    private SeekBar id_sb_progress;
    private ImageView id_btn_video_play;
    private ImageView id_iv_video_play2;
    private TextView id_tv_video_info;
    private ImageView ivVideo;

    private ImageView ivVideoExpand;
    /**
     * Read by the hide handler and by toggle; the cast start callback also clears it when it hides
     * the control bar.
     */
    public boolean isShow = true;//控制条是否显示
    /**
     * Set from ScreenCutoutUtils at init; on releases before Android P it works with split to push
     * the rank entry and rank popup right by split[2].
     */
    private boolean oppoHasNotch;
    /**
     * Comma-separated parts of the cutout property; only index 2 is used, parsed as an int offset,
     * and only when there are at least three parts.
     */
    private String[] split;
    private LinearLayout llLoading;
    private ImageView ivLoading;
    private LinearLayout llControllerProgress;
    private LinearLayout llControllerDan;
    private ImageView ivDanSwitch;
    private ImageView ivDanSwitch2;
    private ImageView ivDanCi;
    private TextView tvDan;
    private ImageButton ibtnAddEquipment;
    private ImageButton ibtnShare;
    private LinearLayout llRank;
    private TextView tvDistance;
    private TextView tvTime;
    private TextView tvCal;
    private TextView tvHeartRate;
    private LinearLayout llHeartRate;
    private LinearLayout llSportData;
    private LinearLayout llSportDistance;
    private ImageButton ibtnLebo;
    private RecyclerView rvLeboDevices;
    private View id_tv_no_device_tip;
    private View id_iv_device_loading;
    private TextView tvUnconnectTip;
    private RelativeLayout rlUnConnectTips;
    private ImageButton imageButtonDismissTips;
    private ImageButton ibtnHeartRate;
    private ImageView id_iv_video_play;
    private View id_ll_lebo_cast;
    private View id_ll_lebo_cast_content;
    private View id_tv_exit_lebo;
    private View id_tv_error;
    private View id_ll_right_top;
    private Context mContext;
    /**
     * Position in milliseconds chosen by the horizontal drag; onTouch seeks to it on ACTION_UP
     * when the gesture was a progress drag.
     */
    private long targetTime;
    /**
     * Starts as null; when set, it gets every info event after sourceVideoPlayerInfo has handled
     * it.
     */
    private IPlayer.OnInfoListener mOutInfoListener = null;
    /**
     * Duration cached at each touch down; upper bound for forward drag steps.
     */
    private long totalPosition;
    private AliVideoController.OnClickListener mOnClickListener;
    /**
     * Last playback position in milliseconds from CurrentPosition info events, also moved by the
     * drag gesture; zero or less makes savePlayerState and pause stop the player instead of
     * pausing it.
     */
    private long mCurrentPosition;

    /**
     * Player view this controller drives; resumePlayerState and savePlayerState check it for null,
     * but play, seek, touch and seek bar paths need it set first.
     */
    private AliyunVideoView videoBusiness;
    private LiveRankPopupWindow liveRankPopupWindow;

    /**
     * Updated by fullScreenPlay and changeScreenMode to the mode last applied.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * -1 until a bean setter runs, then COURSE_VIDOE or LIVE_REPLAY; fullScreenPlay uses it to
     * choose which bean drives the unpaired-device tip.
     */
    private int videoType = -1;
    private PlayerDanmakuView mDanmakuView;
    private AudioManager audiomanager;// 音频管理器
    /**
     * Measured in STREAM_MUSIC steps; currentVolume is re-read from the system on every volume
     * gesture step.
     */
    private int maxVolume, currentVolume;// 音频最大音量，当前音量
    /**
     * Window attributes taken once at init; getCurrentBrightness reads screenBrightness from this
     * object.
     */
    private WindowManager.LayoutParams brightnessLp;
    /**
     * Brightness on a 0 to 255 scale, matching maxBrightness and the system brightness setting.
     */
    private int currentBrightness;//当前亮度
    private int maxBrightness;
    /**
     * When false, hideController leaves the sport data panel INVISIBLE instead of showing it.
     */
    private boolean isShowSportData = true;
    /**
     * 处理滑动
     */
    private GestureDetector progressGestureDetector;
    /**
     * Any message hides the controls if they are still shown; startTimer posts what 0 with a 5000
     * ms delay and endTimer removes it. Built without a Looper argument, it runs on the Looper of
     * the thread that constructs the view.
     */
    private Handler hideHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (isShow) {
                hideController();
            }
        }
    };
    /**
     * Current gesture mode, one of the GESTURE_MODIFY constants or 0.
     */
    private int GESTURE_FLAG = 0;
    private IRenderView mIRenderView;
    /**
     * Every view change from the cast listener is posted through this handler, so it runs on the
     * thread that built the controller; it also runs the three-second delayed hides.
     */
    private Handler leboHandler = new Handler();
    /**
     * Shared by both danmaku switches; flipped after each switch click.
     */
    private boolean isShowDan = true;
    private QuickWordPopupWindow quickWordPopupWindow;
    /**
     * Quick phrases set by setBarrageList; while empty, the phrase button only stops the hide
     * timer. The phrase popup is built on first use with the list held at that moment.
     */
    private List<String> wordList = new ArrayList<>();
    private AddEquipmentPopupWindow addEquipmentPopupWindow;
    /**
     * Values stored in videoType: 2 for a live replay bean, 1 for a course bean.
     */
    private int LIVE_REPLAY = 2;
    private int COURSE_VIDOE = 1;
    /**
     * Set by setCourseInfo or setCourseLiveInfo; the share popup and the Bluetooth enable request
     * need it, so it is null until one of them runs.
     */
    private Activity mActivity;
    /**
     * Holds the share popup; a new one is built on every share click.
     */
    private FullScreenSharePopupWindow volumePopupWindow;
    private EditPopupWindow editPopupWindow;
    /**
     * Becomes true once the user closes the unpaired-device tip; from then on showUnConnectTip
     * returns at once for this controller.
     */
    private boolean isShowUnConnectTip = false;
    /**
     * Set when the user confirms the non-WiFi dialog; after that playVideo no longer asks.
     */
    private boolean alreadyPopDialog = false;

    /**
     * Only stores the flag; layout is changed by fullScreenPlay. hideController, showController,
     * setSportData and the expand click all read it.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    private boolean isFullScreen = false;
    /**
     * When true, the cast button shows a membership toast and opens nothing.
     */
    private boolean needVip = false;
    private CourseListInfoBean.CourseInfo courseInfo;
    private CourseLiveListInfoBean.CourseLiveInfo courseLiveInfo;
    private LinearLayout id_ll_lebo_tip;
    private RelativeLayout id_rl_lebo;


    /**
     * Start position in milliseconds passed to the player; kept while the non-WiFi dialog is open
     * so its confirm button can use it, reset to 0 when playback completes, and passed along when
     * casting starts.
     */
    private int playPosition;

    public AliVideoController(Context context) {
        this(context, null);
    }

    public AliVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before initListener, because initView fills the view fields that initListener
     * attaches listeners to.
     */
    public AliVideoController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
        initListener();
    }

    /**
     * The return type is inferred from the assignment, so callers get the view type without a
     * cast.
     */
    private <T extends View> T findView(int viewId) {
        return mContainer.findViewById(viewId);
    }

    /**
     * Puts back the visibility the cast start callback saved in the view's tag; if the tag is not
     * an Integer, because casting never started, the view is left as it is.
     */
    private void restoreCastHiddenView(View view) {
        if (view.getTag() instanceof Integer) {
            view.setVisibility((Integer) view.getTag());
        }
    }

    /**
     * Touches on progressArea go through onTouch to the gesture detector; clicks on the buttons
     * and panels all land in onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        progressGestureDetector = new GestureDetector(mContext, new ProgressGestureListenr());
        progressGestureDetector.setIsLongpressEnabled(true);
        progressArea.setLongClickable(true);
        progressArea.setOnTouchListener(this);
        mMediaController.setOnClickListener(this);
        id_rl_video_controller.setOnClickListener(this);
        id_fl_video_play.setOnClickListener(this);
        id_fl_video_play2.setOnClickListener(this);
        id_fl_video_expand.setOnClickListener(this);
        id_btn_video_play.setOnClickListener(this);
        id_sb_progress.setOnSeekBarChangeListener(this);
        ivVideoExpand.setOnClickListener(this);
        ibtnControllerBack.setOnClickListener(this);
        id_fl_video_back.setOnClickListener(this);
        ibtnShare.setOnClickListener(this);
        ivDanSwitch.setOnClickListener(this);
        ivDanSwitch2.setOnClickListener(this);
        ivDanCi.setOnClickListener(this);
        tvDan.setOnClickListener(this);
        ibtnAddEquipment.setOnClickListener(this);
        llRank.setOnClickListener(this);
        ibtnHeartRate.setOnClickListener(this);
        tvUnconnectTip.setOnClickListener(this);
        ibtnLebo.setOnClickListener(this);
        id_tv_exit_lebo.setOnClickListener(this);

        // Returning false lets touches on the root fall through to normal view handling.
        setOnTouchListener((v, event) -> false);

        // The cast tip and refresh buttons are found through this layout's own search, which
        // reaches into the added container.
        findViewById(R.id.ib_lebo_tip).setOnClickListener(this);
        findViewById(R.id.ib_lebo_refresh).setOnClickListener(this);
    }

    /**
     * The isRegistered check keeps EventBus from being registered twice, which it rejects with an
     * exception. Both casts to Activity mean the controller must be built with an Activity
     * context.
     */
    private void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        audiomanager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // 最大音量
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 当前音量
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);

        brightnessLp = ((Activity) mContext).getWindow().getAttributes();
        currentBrightness = getCurrentBrightness();
        maxBrightness = 255;
        initView();
    }

    /**
     * A window value of -1 means no override, so the system setting, already on 0 to 255, is read,
     * falling back to 255 if it is missing. Otherwise the window value, 0 to 1, is scaled: 0.5
     * gives 127.
     */
    private int getCurrentBrightness() {
        float brightness = brightnessLp.screenBrightness;
        int brightInt;
        if (brightness == -1) {
            try {
                brightInt = Settings.System.getInt(((Activity) mContext).getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                brightInt = 255;
                e.printStackTrace();
            }
        } else {
            brightInt = (int) (brightness * 255);
        }

        return brightInt;
    }

    private void initView() {
        mContainer = View.inflate(mContext, R.layout.video_controller, null);
        id_rl_video_controller = findView(R.id.id_rl_video_controller);
        mMediaController = findView(R.id.id_ll_controller);
        ibtnControllerBack = findView(R.id.ibtn_video_controller_back);
        mProgressIndicator = findView(R.id.id_fl_progress_indicator);
        progressBar = findView(R.id.id_pb_gesture_progress);
        progressArea = findView(R.id.id_ll_video_gesture_progress);
        id_fl_video_play = findView(R.id.id_fl_video_play);
        id_fl_video_play2 = findView(R.id.id_fl_video_play2);
        id_fl_video_expand = findView(R.id.id_fl_video_expand);
        id_fl_video_back = findView(R.id.fl_controller_back);
        id_video_time = findView(R.id.id_video_time);
        id_video_totaltime = findView(R.id.id_video_totaltime);
        id_sb_progress = findView(R.id.id_sb_progress);
        id_btn_video_play = findView(R.id.id_btn_video_play);
        id_iv_video_play = findView(R.id.id_iv_video_play);
        id_iv_video_play2 = findView(R.id.id_iv_video_play2);
        id_tv_video_info = findView(R.id.id_tv_video_info);
        ivVideo = findView(R.id.iv_video);
        ivVideoExpand = findView(R.id.id_iv_video_expand);
        llLoading = findView(R.id.id_ll_loading);
        ivLoading = findView(R.id.id_iv_loading);

        // The loading spinner animation starts once here; the loading status listener only toggles
        // the visibility of its container.
        Animation loading_ani = AnimationUtils.loadAnimation(mContext, R.anim.location_check_anim);
        if (loading_ani != null) {
            ivLoading.setAnimation(loading_ani);
            ivLoading.startAnimation(loading_ani);
        }
        llControllerProgress = findView(R.id.id_ll_controller_progress);
        llControllerDan = findView(R.id.id_ll_controller_dan);
        ivDanSwitch = findView(R.id.id_iv_dan_switch);
        ivDanSwitch2 = findView(R.id.id_iv_dan_switch2);
        ivDanCi = findView(R.id.id_iv_ci);
        tvDan = findView(R.id.id_tv_dan);
        ibtnAddEquipment = findView(R.id.ibtn_video_controller_add);
        llRank = findView(R.id.ll_Rank);
        tvDistance = findView(R.id.id_tv_distance);
        tvTime = findView(R.id.id_tv_time);
        tvCal = findView(R.id.id_tv_cal);
        llSportData = findView(R.id.id_ll_sport_data);
        llSportDistance = findView(R.id.id_ll_sport_distance);
        ibtnHeartRate = findView(R.id.ibtn_video_controller_heart_rate);
        tvHeartRate = findView(R.id.tv_heart_rate);
        llHeartRate = findView(R.id.ll_heart_rate);
        tvUnconnectTip = findView(R.id.tv_unconnect_tip);
        rlUnConnectTips = findView(R.id.rl_unconnect_tips);
        imageButtonDismissTips = findView(R.id.itbn_tips_dismiss);
        ibtnLebo = findView(R.id.ibtn_video_lebo);
        id_rl_lebo = findView(R.id.rl_lebo);
        id_ll_lebo_tip = findView(R.id.ll_lebo_tip);
        rvLeboDevices = findView(R.id.rv_lebo_devices);
        id_tv_no_device_tip = findView(R.id.tv_no_device_tip);
        id_iv_device_loading = findView(R.id.iv_device_loading);

        id_ll_right_top = findView(R.id.ll_right_top);
        id_ll_lebo_cast = findView(R.id.ll_lebo_cast);
        id_ll_lebo_cast_content = findView(R.id.ll_lebo_cast_content);
        id_tv_exit_lebo = findView(R.id.tv_exit_lebo);
        id_tv_error = findView(R.id.tv_error);

        // Hands the device list, empty tip and loading views to the cast manager singleton, which
        // fills them while it searches.
        LeboCastManager.getInstance(getContext()).bindViews(rvLeboDevices, id_tv_no_device_tip, id_iv_device_loading);
        LeboCastManager.getInstance(getContext()).setTipViews(id_ll_lebo_tip, id_rl_lebo);


        // Cast callbacks only change views, always through leboHandler; the three hidden panels
        // keep their earlier visibility in their tags.
        LeboCastManager.getInstance(getContext()).setPlayerListener(new LeboCastManager.SimplePlayerListener() {
            @Override
            public void onStart() {
                // On cast start the local bar and timer stop, the player view pauses at
                // playPosition, and the cast panel replaces the device list, play button and
                // top-right buttons.
                leboHandler.post(() -> {
                    LogUtils.info("LeboManager", "调用了onStart：" + llRank.getVisibility());
                    isShow = false;
                    mMediaController.setVisibility(GONE);
                    endTimer();

                    videoBusiness.leboPlayVideoPause(id_btn_video_play, id_iv_video_play, id_iv_video_play2, ivVideo, playPosition);

                    id_ll_lebo_cast.setVisibility(VISIBLE);
                    id_ll_lebo_cast_content.setVisibility(VISIBLE);

                    id_rl_lebo.setVisibility(GONE);
                    id_btn_video_play.setVisibility(View.GONE);


                    id_ll_right_top.setVisibility(View.GONE);
                    id_tv_error.setVisibility(GONE);

                    // 投屏期间隐藏，先记下原来的可见状态以便恢复
                    llRank.setTag(llRank.getVisibility());
                    rlUnConnectTips.setTag(rlUnConnectTips.getVisibility());
                    llSportData.setTag(llSportData.getVisibility());


                    llRank.setVisibility(View.GONE);
                    rlUnConnectTips.setVisibility(View.GONE);
                    llSportData.setVisibility(View.GONE);

                    ibtnControllerBack.setVisibility(GONE);


                });
                 
            }

            // Expects the start callback to have run first, since it unboxes the tags stored
            // there.
            @Override
            public void onStop() {
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        id_ll_lebo_cast_content.setVisibility(View.GONE);
                        id_tv_error.setVisibility(VISIBLE);

                        llRank.setVisibility((int) llRank.getTag());
                        rlUnConnectTips.setVisibility((int) rlUnConnectTips.getTag());
                        llSportData.setVisibility((int) llSportData.getTag());

                        ibtnControllerBack.setVisibility(VISIBLE);

                        // The error text stays for three seconds before the cast panel goes and
                        // the top-right buttons come back.
                        leboHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                id_ll_lebo_cast.setVisibility(View.GONE);
                                id_ll_right_top.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                });


            }

            // Unlike a stop, completion closes the cast panel at once and shows a toast.
            @Override
            public void onCompletion() {
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongText("播放结束，已自动退出投屏");
                        id_ll_lebo_cast.setVisibility(GONE);
                        id_ll_right_top.setVisibility(View.VISIBLE);


                        llRank.setVisibility((int) llRank.getTag());
                        rlUnConnectTips.setVisibility((int) rlUnConnectTips.getTag());
                        llSportData.setVisibility((int) llSportData.getTag());
                        ibtnControllerBack.setVisibility(VISIBLE);
                    }
                });

            }

            // The extra code picks a description that is only logged; two codes also restore the
            // local UI the way onStop does, using restoreCastHiddenView, while other codes leave
            // the cast panel up.
            @Override
            public void onError(int what, int extra) {
                String desc = "未知异常";
                switch (extra) {
                    case 210004:
                        desc = "接收端不在线";
                        leboHandler.post(() -> {
                            id_ll_lebo_cast_content.setVisibility(View.GONE);
                            id_tv_error.setVisibility(VISIBLE);

                            restoreCastHiddenView(llRank);
                            restoreCastHiddenView(rlUnConnectTips);
                            restoreCastHiddenView(llSportData);
                            leboHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    id_ll_lebo_cast.setVisibility(View.GONE);
                                    id_ll_right_top.setVisibility(View.VISIBLE);
                                }
                            }, 3000);
                        });
                        break;
                    case 211026:
                        desc = "请输入密码";
                        break;
                    case -2:
                    case 0:
                        desc = "SDK认证失败";
                        break;
                    case 210011:
                        desc = "网络通讯异常";
                        leboHandler.post(() -> {
                            id_ll_lebo_cast_content.setVisibility(View.GONE);
                            id_tv_error.setVisibility(VISIBLE);

                            restoreCastHiddenView(llRank);
                            restoreCastHiddenView(rlUnConnectTips);
                            restoreCastHiddenView(llSportData);
                            leboHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    id_ll_lebo_cast.setVisibility(View.GONE);
                                    id_ll_right_top.setVisibility(View.VISIBLE);
                                }
                            }, 3000);
                        });
                        break;
                }
                // The back button comes back for every error code, including those not listed.
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ibtnControllerBack.setVisibility(VISIBLE);
                    }
                });
                LogUtils.info("lebo", desc);

            }
        });

        // The sport numbers share one bundled font loaded from assets.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/din_alternate_bold.ttf");
        tvDistance.setTypeface(typeface);
        tvTime.setTypeface(typeface);
        tvCal.setTypeface(typeface);
        ibtnShare = findView(R.id.ibtn_video_controller_share);
        mDanmakuView = findView(R.id.player_danmaku_view);

        // On a device with a cutout before Android P, the rank entry gets a left margin of
        // split[2] pixels so it clears the cutout.
        oppoHasNotch = ScreenCutoutUtils.hasHeteromorphismFeature(mContext);
        String oppoProperty = ScreenCutoutUtils.getHeteromorphismProperty();
        split = oppoProperty.split(",");
        if (oppoHasNotch && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (split != null && split.length >= 3) {
                LayoutParams layoutParams = (LayoutParams) llRank.getLayoutParams();
                layoutParams.setMargins(Integer.valueOf(split[2]), 0, 0, 0);
                llRank.setLayoutParams(layoutParams);
            }
        }
        // The inflated layout becomes this view's child only now, after every lookup and listener
        // on it is set.
        this.addView(mContainer);
    }

    /**
     * Posts VideoLoadingEvent 1001 for other subscribers and logs the player's message and code.
     */
    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        EventBus.getDefault().post(new VideoLoadingEvent(1001));
        Log.e("哈哈哈，错了", errorInfo.getMsg() + errorInfo.getCode());
    }

    /**
     * Only CurrentPosition events change state here: the position is stored and the seek bar is
     * moved, clamped to the duration. Every event is then forwarded to mOutInfoListener.
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        if (code == InfoCode.AutoPlayStart) {
        } else if (code == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            setmCurrentPosition(mCurrentPosition);
            setProgress((int) mCurrentPosition);
        }

        //把广播分发出去
        if (mOutInfoListener != null) {
            mOutInfoListener.onInfo(infoBean);
        }
    }

    /**
     * Host lifecycle hook; saves playback so onResume can continue it.
     */
    public void onStop() {
        savePlayerState();
    }

    /**
     * Re-applies the screen mode from the current orientation without the reverse lock, then
     * resumes playback.
     */
    public void onResume() {
        //当前屏幕方向
        int currentOrientation = this.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            changeScreenMode(AliyunScreenMode.Small, false);//屏幕方向翻转后恢复
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenMode(AliyunScreenMode.Full, false);//屏幕方向翻转后恢复
        }
        resumePlayerState();
    }

    /**
     * Must be called by the host to undo the EventBus registration made in init.
     */
    public void onDestory() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * If playback never got past zero and the state is 5, which savePlayerState and pause write
     * after stopping, the source is prepared again; otherwise start resumes it. For example,
     * leaving before the first position event stops the player, and coming back prepares it.
     */
    private void resumePlayerState() {
        if (videoBusiness == null) {
            return;
        }
        if (mCurrentPosition <= 0 && mPlayerState == 5) {
            videoBusiness.prepare();
        } else {
            videoBusiness.start();
        }
    }

    /**
     * Stops rather than pauses when nothing has played yet, marking state 5 so resumePlayerState
     * knows to prepare again.
     */
    private void savePlayerState() {
        if (videoBusiness == null) {
            return;
        }
        if (mCurrentPosition <= 0) {
            mPlayerState = 5;
            videoBusiness.stop();
        } else {
            pause();
        }

    }

    /**
     * Acts only in states 3 and 2; in any other state, completed for example, nothing happens.
     */
    public void pause() {
        // 3：播放中，2：已准备
        if (mPlayerState == 3 || mPlayerState == 2) {
            if (mCurrentPosition <= 0) {
                mPlayerState = 5;
                videoBusiness.stop();
            } else {
                videoBusiness.pause();
            }
        }

    }

    /**
     * Last state code from the player's state callback, or 5 written locally after a stop.
     */
    private int mPlayerState = 0;

    /**
     * State 6 rewinds to 0, resets playPosition, puts back the play icons and posts event 1003;
     * state 2 posts 1002; states 3 and 5 change nothing here.
     */
    private void sourceVideoPlayerStateChanged(int statusCode) {
        mPlayerState = statusCode;

        if (statusCode == 5 || statusCode == 3) {

        } else if (statusCode == 6) {
            // 播放完成
            videoBusiness.seekToPlay(0);
            playPosition = 0;

            id_iv_video_play.setImageResource(R.drawable.icon_bofang_bottom);
            id_iv_video_play2.setImageResource(R.drawable.icon_bofang_bottom);
            EventBus.getDefault().post(new VideoLoadingEvent(1003));
        } else if (statusCode == 2) {
            EventBus.getDefault().post(new VideoLoadingEvent(1002));
        }
    }

    /**
     * A live replay bean set earlier decides sport data visibility through its course data flag,
     * where "1" means show. A hardware connect value of 1 shows the add-device button and distance
     * view.
     */
    public void setCourseInfo(CourseListInfoBean.CourseInfo courseInfo, Activity activity) {
        this.courseInfo = courseInfo;
        mActivity = activity;
        videoType = COURSE_VIDOE;
        if (courseLiveInfo != null) {
            setShowSportData(courseLiveInfo.getCourseData().equals("1"));
        }
        if (courseInfo.getHardwareConnect() == 1) {
            ibtnAddEquipment.setVisibility(VISIBLE);
            llSportDistance.setVisibility(View.VISIBLE);
        } else {
            ibtnAddEquipment.setVisibility(GONE);
            llSportDistance.setVisibility(View.GONE);
        }
        // A new rank popup is built on each call; its dismiss brings back the rank entry that the
        // rank click hid.
        liveRankPopupWindow = new LiveRankPopupWindow(mContext, courseInfo.getHardwareConnect(), new LiveRankPopupWindow.OnClickListener() {
            @Override
            public void click(String s) {

            }

            @Override
            public void onDismiss() {
                llRank.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same setup as setCourseInfo, driven by the live replay bean and marking videoType as
     * LIVE_REPLAY.
     */
    public void setCourseLiveInfo(CourseLiveListInfoBean.CourseLiveInfo courseLiveInfo, Activity activity) {
        this.courseLiveInfo = courseLiveInfo;
        mActivity = activity;
        videoType = LIVE_REPLAY;
        if (courseLiveInfo.getHardwareConnect() == 1) {
            ibtnAddEquipment.setVisibility(VISIBLE);
            llSportDistance.setVisibility(View.VISIBLE);
        } else {
            ibtnAddEquipment.setVisibility(GONE);
            llSportDistance.setVisibility(View.GONE);
        }
        liveRankPopupWindow = new LiveRankPopupWindow(mContext, courseLiveInfo.getHardwareConnect(), new LiveRankPopupWindow.OnClickListener() {
            @Override
            public void click(String s) {

            }

            @Override
            public void onDismiss() {
                llRank.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wires all player callbacks. The state listener subclass also pauses local playback when
     * state 3 arrives while a cast is connected, and the loading listener shows or hides the
     * spinner. Each listener holds this controller only weakly.
     */
    public void setVideoBusiness(AliyunVideoView videoBusiness) {
        this.videoBusiness = videoBusiness;
        videoBusiness.setOnInfoListener(new VideoPlayerInfoListener(this, false));
        videoBusiness.setOnStateChangedListener(new VideoPlayerStateChangedListener(this, false) {
            @Override
            public void onStateChanged(int state) {
                super.onStateChanged(state);
                // 投屏中开始播放时暂停本地播放
                if (state == 3) {
                    if (LeboCastManager.getInstance(getContext()).isConnected()) {
                        pause();
                    }
                }
            }
        });
        videoBusiness.setOnCompletionListener(new VideoPlayerCompletionListener(this, false));
        videoBusiness.setOnErrorListener(new VideoPlayerErrorListener(this, false));
        videoBusiness.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                llLoading.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {

            }

            @Override
            public void onLoadingEnd() {
                llLoading.setVisibility(GONE);
            }
        });
    }

    /**
     * Seek bar range in milliseconds, the same unit as the positions from the player.
     */
    public void setMaxProgress(int duration) {
        id_sb_progress.setMax(duration);
    }

    public void setBtnExpandVisibility(int visibility) {
        id_fl_video_expand.setVisibility(visibility);
    }

    /**
     * Clamps to the player's duration: progress 125000 with duration 120000 sets 120000.
     */
    public void setProgress(int progress) {
        long total = videoBusiness.getDuration();
        progress = (int) (progress > total ? total : progress);
        id_sb_progress.setProgress(progress);
    }

    /**
     * Formats milliseconds with getTimeString into the total time label.
     */
    public void setTotalTime(int totalTime) {
        String totalTimeStr = getTimeString(totalTime);
        id_video_totaltime.setText(totalTimeStr);
    }

    /**
     * In full screen, hiding the bar also hides the back button and, when no cast is connected and
     * the cast tip is closed, shows the sport data and heart rate in its place. The hide timer is
     * stopped.
     */
    public void hideController() {
        isShow = false;
        mMediaController.setVisibility(GONE);
        if (isFullScreen) {
            id_fl_video_back.setVisibility(GONE);
            if(!LeboCastManager.getInstance(getContext()).isConnected()&&!LeboCastManager.getInstance(getContext()).isTipVisible()){
                showSportData();
                llHeartRate.setVisibility(View.VISIBLE);
            }

        }

        endTimer();
    }

    /**
     * Restarts the five-second auto-hide countdown from now.
     */
    public void resetTimer(){
        endTimer();
        startTimer();
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space in the layout when it is hidden.
     */
    private void showSportData() {
        llSportData.setVisibility(isShowSportData ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The sport data and heart rate views are hidden while the bar is visible, and the five-second
     * auto-hide starts.
     */
    public void showController() {
        isShow = true;
        mMediaController.setVisibility(VISIBLE);

        if (isFullScreen) {
            id_fl_video_back.setVisibility(VISIBLE);
        } else {
            id_fl_video_back.setVisibility(GONE);
        }
        llSportData.setVisibility(View.INVISIBLE);
        llHeartRate.setVisibility(View.GONE);
        startTimer();
    }

    /**
     * Shows the bar without starting the hide timer; used while the seek bar or the drag gesture
     * is active, and showController later restarts the timer.
     */
    public void showLong() {
        isShow = true;
        mMediaController.setVisibility(VISIBLE);

    }

    /**
     * Updates the elapsed label for every change, whether from the user or from setProgress.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String timeStr = getTimeString(progress);
        id_video_time.setText(timeStr);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        showLong();
    }

    /**
     * Seeks accurately to where the thumb was released and restarts the auto-hide.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        showController();
        int progress = seekBar.getProgress();
        videoBusiness.seekTo(progress, IPlayer.SeekMode.Accurate);
    }

    /**
     * Stops any device search; fullScreenPlay reads true as currently full, so it switches to the
     * small layout.
     */
    public void backSmallScreen() {
        LeboCastManager.getInstance(getContext()).stopSearch();
        id_rl_lebo.setVisibility(GONE);
        isFullScreen = true;
        fullScreenPlay(ivVideoExpand, true);
    }

    /**
     * While the cast tip or the device list is open, any click other than the tip and refresh
     * buttons only closes it and goes no further.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_lebo_tip || v.getId() == R.id.ib_lebo_refresh) {
        } else {
            if (id_ll_lebo_tip.getVisibility() == VISIBLE) {
                id_ll_lebo_tip.setVisibility(GONE);
                return;
            }
            if (id_rl_lebo.getVisibility() == VISIBLE) {
                LeboCastManager.getInstance(getContext()).stopSearch();
                id_rl_lebo.setVisibility(GONE);
                return;
            }

        }
        switch (v.getId()) {
            // Stops the auto-hide so the device panel stays in view, then searches again.
            case R.id.ib_lebo_refresh:
                endTimer();
                startSearchDevice();
                break;
            case R.id.ib_lebo_tip:
                if (id_ll_lebo_tip.getVisibility() == VISIBLE) {
                    id_ll_lebo_tip.setVisibility(GONE);
                } else {
                    id_ll_lebo_tip.setVisibility(VISIBLE);
                }
                break;
            case R.id.tv_unconnect_tip:
            case R.id.ibtn_video_controller_add:
                // 只有添加按钮在设备已连接时提示
                if (v.getId() == R.id.ibtn_video_controller_add && !TextUtils.isEmpty(SHUAApplication.sharePath)) {

                    ToastUtils.showShortResource(R.string.device_has_connected_tip);
                    return;
                }
                // The device popup is built once and reused; it is shown on the right and starts
                // scanning on each open, and device picks and scan requests go to the host
                // listener.
                hideController();
                llHeartRate.setVisibility(View.GONE);
                if (addEquipmentPopupWindow == null) {
                    addEquipmentPopupWindow = new AddEquipmentPopupWindow(mContext,
                            null, new AddEquipmentPopupWindow.OnClickListener() {


                        @Override
                        public void click(BluetoothDevice device) {                  
                            mOnClickListener.onConnectBle(device);
                        }

                        @Override
                        public void scanBle() {
                            mOnClickListener.onScanBle();
                        }
                    });
                }
                addEquipmentPopupWindow.showAtLocation(id_rl_video_controller, Gravity.RIGHT, 0, 0);
                addEquipmentPopupWindow.startScan();
                break;
            // Closes the cast panel and disconnects every cast receiver through the manager.
            case R.id.tv_exit_lebo:
                id_ll_lebo_cast.setVisibility(GONE);
                id_ll_right_top.setVisibility(View.VISIBLE);


                LeboCastManager.getInstance(getContext()).disconnectAll();

                break;
            // Play and pause are left to the host, so the listener must be set before these
            // buttons are used.
            case R.id.id_btn_video_play:
            case R.id.id_fl_video_play:
            case R.id.id_fl_video_play2:
                mOnClickListener.onPlayOrPause();
                break;

            case R.id.id_iv_video_expand:
                // Going full screen with a listener set asks the host first through
                // beforeFullScreenCheck; otherwise fullScreenPlay switches direction, false
                // leading to full screen and true to small.
                if (mOnClickListener != null && !isFullScreen) {
                    mOnClickListener.beforeFullScreenCheck();
                } else {
                    fullScreenPlay(v, isFullScreen);
                }
                break;
            case R.id.ibtn_video_controller_back:
                // Back is ignored while a cast is connected; otherwise device search stops and the
                // host handles back.
                if (LeboCastManager.getInstance(getContext()).isConnected()) {
                    return;
                }
                LeboCastManager.getInstance(getContext()).stopSearch();
                id_rl_lebo.setVisibility(GONE);
                if (mOnClickListener != null) {
                    mOnClickListener.onBack();
                }

                break;
            case R.id.ibtn_video_controller_share:
                hideController();
                // A share popup needs a bean; the type argument is 0 for a course and 1 for a live
                // replay, and it is measured before it is shown.
                if (courseInfo == null && courseLiveInfo == null) {
                    return;
                }
                if (courseInfo != null) {
                    volumePopupWindow = new FullScreenSharePopupWindow(getContext(), courseInfo, 0, mActivity);
                } else if (courseLiveInfo != null) {
                    volumePopupWindow = new FullScreenSharePopupWindow(getContext(), courseLiveInfo, 1, mActivity);
                }
                volumePopupWindow.getContentView().measure(makeDropDownMeasureSpec(volumePopupWindow.
                                getWidth()),
                        makeDropDownMeasureSpec(volumePopupWindow.getHeight()));

                volumePopupWindow.showAtLocation(id_rl_video_controller, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_Rank:
                // The rank entry is hidden while its popup is open; on cutout devices before
                // Android P the popup is shifted right by split[2].
                hideController();
                llRank.setVisibility(View.GONE);
                if (liveRankPopupWindow == null) {
                    return;
                }
                if(oppoHasNotch&&Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P ){
                    if(split!=null&&split.length>=3){
                        liveRankPopupWindow.showAtLocation(id_rl_video_controller, Gravity.LEFT, Integer.valueOf(split[2]), 0);
                    }else {
                        liveRankPopupWindow.showAtLocation(id_rl_video_controller, Gravity.LEFT, 0, 0);
                    }
                }else {
                    liveRankPopupWindow.showAtLocation(id_rl_video_controller, Gravity.LEFT, 0, 0);
                }


                break;

            case R.id.id_rl_video_controller:
                // A tap on the video toggles the bar, except while casting.
                if (LeboCastManager.getInstance(getContext()).isConnected()) {
                    return;
                }
                toggle();


                break;


            case R.id.id_ll_controller:
                // Tapping the bar itself restarts its auto-hide timer.
                showController();
                break;
            case R.id.id_iv_dan_switch:
            case R.id.id_iv_dan_switch2:
                // Both switch icons are updated together and the input hint follows the danmaku
                // visibility.
                if (isShowDan) {
                    ivDanSwitch.setImageResource(R.drawable.icon_dan_off);
                    ivDanSwitch2.setImageResource(R.drawable.icon_dan_off);
                    hideDanmaku();
                    tvDan.setVisibility(GONE);
                } else {
                    ivDanSwitch.setImageResource(R.drawable.icon_dan_on);
                    ivDanSwitch2.setImageResource(R.drawable.icon_dan_on);
                    tvDan.setVisibility(View.VISIBLE);
                    showDanmaku();
                }
                isShowDan = !isShowDan;

                break;
            case R.id.id_iv_ci:
                // The timer stops even when there are no phrases; the popup sits 68 dp above the
                // bottom-right corner and sends its pick with type 1.
                endTimer();
                if (wordList.size() == 0) {
                    return;
                }
                if (quickWordPopupWindow == null) {
                    quickWordPopupWindow = new QuickWordPopupWindow(mContext, wordList, new QuickWordPopupWindow.WordListener() {
                        @Override
                        public void word(String s) {
                            mOnClickListener.onMsg(s, 1);
                        }
                    });

                }
                quickWordPopupWindow.showAtLocation(id_rl_video_controller, Gravity.BOTTOM | Gravity.RIGHT, 0, DisplayUtils.dpToPx(mContext, 68));
                break;
            case R.id.id_tv_dan:
                if (editPopupWindow == null) {
                    // The popup's text is mirrored into the hint view, and sent text goes to the
                    // host with type 0, telling it apart from quick phrases.
                    editPopupWindow = new EditPopupWindow(mContext, new EditPopupWindow.EditPopupWindowListener() {
                        @Override
                        public void onTextChange(String text) {
                            tvDan.setText(text);
                        }

                        @Override
                        public void send(String s) {
                            mOnClickListener.onMsg(s, 0);
                        }
                    });


                }
                editPopupWindow.showAtLocation(id_rl_video_controller, Gravity.NO_GRAVITY, 0, 0);
                editPopupWindow.getFocusableForEdt();
                break;

            case R.id.ibtn_video_lebo:


                // Without membership a toast is shown; otherwise the auto-hide stops, the device
                // panel opens and a search starts.
                if (needVip) {
                    ToastHelper.showToast(mContext, "请开通会员");
                    return;
                }

                endTimer();
                id_rl_lebo.setVisibility(VISIBLE);

                startSearchDevice();
                break;
            case R.id.ibtn_video_controller_heart_rate:
                // A non-null treadmillName is read as the band already being connected.
                if (SHUAApplication.treadmillName != null) {
                    ToastHelper.showToast(mContext,"心率臂带已经连接");
                    return;
                }

                hideController();

                BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();

                // When Bluetooth is off, the host activity is asked to turn it on with request
                // code 1; otherwise the device search screen opens with type 1000.
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    mActivity.startActivityForResult(turnOn, 1);
                    return;
                }

                AutoSearchActivity.startWithType(getContext(), 1000);
                break;
            default:
                break;

        }
    }

    /**
     * Hands the first track's VOD URL and the current position to the cast manager before
     * searching; with no tracks a toast is shown and no search runs.
     */
    private void startSearchDevice() {
        MediaInfo mediaInfo = videoBusiness.getAliPlayer().getMediaInfo();
        List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
        if (trackInfos != null && trackInfos.size() > 0) {
            TrackInfo trackInfo = trackInfos.get(0);
            String vodPlayUrl = trackInfo.getVodPlayUrl();
            LeboCastManager.getInstance(getContext()).setPlayParams(vodPlayUrl, mCurrentPosition);
            LeboCastManager.getInstance(getContext()).startSearch();
        } else {
            ToastUtils.showLongText("没有媒体信息可以播放");
        }
    }


    /**
     * 根据弹窗宽高生成测量规格，WRAP_CONTENT 时不限制大小
     *
     * @param widthMeasureSpec
     * @return
     */
    private static int makeDropDownMeasureSpec(int widthMeasureSpec) {
        // A width of 300 gives an EXACTLY spec of 300, while WRAP_CONTENT gives UNSPECIFIED so the
        // size part is ignored.
        int mode;
        if (widthMeasureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), mode);
    }

    /**
     * isFull means the layout is currently full, so true switches to small and false to full;
     * isFullScreen itself is not changed here. Both paths restart the auto-hide and ask the player
     * view to turn the screen.
     */
    public void fullScreenPlay(View v, boolean isFull) {
        resetTimer();
        videoBusiness.toggleScreenDir(v, isFull);
        if (isFull) {
            //小屏
            mCurrentScreenMode = AliyunScreenMode.Small;
            id_fl_video_back.setVisibility(View.GONE);
            ibtnControllerBack.setVisibility(View.GONE);
            ibtnShare.setVisibility(View.GONE);
            llControllerDan.setVisibility(GONE);
            id_fl_video_play.setVisibility(View.VISIBLE);
            ivDanSwitch.setVisibility(View.VISIBLE);
            id_fl_video_expand.setVisibility(View.VISIBLE);
            llSportData.setVisibility(View.INVISIBLE);

            if(addEquipmentPopupWindow !=null) {
                addEquipmentPopupWindow.dismiss();
            }
            if(editPopupWindow !=null) {
                editPopupWindow.dismiss();
            }
            if(quickWordPopupWindow !=null) {
                quickWordPopupWindow.dismiss();
            }
            if(liveRankPopupWindow !=null) {
                liveRankPopupWindow.dismiss();
            }
            llRank.setVisibility(View.GONE);
            rlUnConnectTips.setVisibility(View.GONE);
        } else {
            //全屏
            mCurrentScreenMode = AliyunScreenMode.Full;
            id_fl_video_back.setVisibility(GONE);
            ibtnControllerBack.setVisibility(VISIBLE);
            ibtnShare.setVisibility(VISIBLE);
            id_fl_video_back.setVisibility(View.VISIBLE);
            llControllerDan.setVisibility(VISIBLE);
            id_fl_video_play.setVisibility(GONE);
            id_fl_video_play2.setVisibility(View.VISIBLE);
            ivDanSwitch.setVisibility(GONE);
            id_fl_video_expand.setVisibility(GONE);

            llRank.setVisibility(View.VISIBLE);

            Log.e("测试直播回放",isFull+"==="+courseInfo);

            // True when no device is connected: then a course or replay with a category and a
            // hardware connect value of 1 shows the unpaired tip; with a device connected the host
            // gets onFullScreenCheck instead.
            if(!(!TextUtils.isEmpty(SHUAApplication.sharePath))){
                if(videoType ==COURSE_VIDOE){
                    if(courseInfo !=null){
                        if(!CommonUtils2.isNullOrEmpty(courseInfo.getCategory())){
                            if(courseInfo.getHardwareConnect() ==1){
                                showUnConnectTip(courseInfo.getCategory());
                            }
                        }
                    }

                }else if(videoType ==LIVE_REPLAY){
                    if(courseLiveInfo !=null){
                        if(!CommonUtils2.isNullOrEmpty(courseLiveInfo.getCategory())){
                            if(courseLiveInfo.getHardwareConnect() ==1){
                                showUnConnectTip(courseLiveInfo.getCategory());
                            }
                        }
                    }
                }
            }
            else {
                if(mOnClickListener !=null){
                    mOnClickListener.onFullScreenCheck();
                }
            }


        }

    }


    public void setOnClickListener(AliVideoController.OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    public void setPlayPositon(int playPositon) {
        this.playPosition = playPositon;
    }

    /**
     * The argument is in milliseconds. Formatting in UTC makes a Date built from it print elapsed
     * time: 125000 gives 0 hours and "02:05", while 3725000 gives 1 hour and "01:02:05".
     */
    public String getTimeString(int second) {
        int timeFormat = second / 1000 / 3600;
        SimpleDateFormat format;
        if (timeFormat != 0) {
            format = new SimpleDateFormat("HH:mm:ss");
        } else {
            format = new SimpleDateFormat("mm:ss");
        }
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(second));
    }

    public void playVideo() {
        // Plays from the stored playPosition.
        playVideo(playPosition);
    }

    public void playVideo(int playPosition) {
        // While casting, local playback is paused and not started.
        if (LeboCastManager.getInstance(getContext()).isConnected()) {
            pause();
            return;
        }

        // Off WiFi, until the user has agreed once, the position is kept and a dialog asks first;
        // its confirm button does the play.
        if (!isWifiConnect() && !alreadyPopDialog) {
            this.playPosition = playPosition;
            showPlayDialog(getContext().getString(R.string.str_no_wifi_ask_continue));
            return;
        }
        // The player view gets the play and cover views so it can update them; the host is then
        // told the resulting player status.
        videoBusiness.playVideo(id_btn_video_play, id_iv_video_play, id_iv_video_play2, ivVideo, playPosition);
        if (mOnClickListener != null) {
            mOnClickListener.onPlayState(videoBusiness.mPlayerStatus);
        }
    }

    public boolean isWifiConnect() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }


    /**
     * 提示框
     *
     * @param strMsg
     */
    protected void showPlayDialog(String strMsg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext()
                , R.style.AppCompatAlertDialogStyle);
        builder.setMessage(strMsg);
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alreadyPopDialog = true;
                        videoBusiness.playVideo(id_btn_video_play, id_iv_video_play, id_iv_video_play2, ivVideo, playPosition);
                        if (mOnClickListener != null) {
                            mOnClickListener.onPlayState(videoBusiness.mPlayerStatus);
                        }
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Flips between hideController and showController based on isShow.
     */
    public void toggle() {
        if (isShow) {
            hideController();
        } else {
            showController();
        }
    }


    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    /**
     * On ACTION_UP an open cast tip or device list is closed first and the touch is consumed;
     * while casting every touch is consumed without gestures.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            if (id_ll_lebo_tip.getVisibility() == VISIBLE) {
                id_ll_lebo_tip.setVisibility(GONE);
                return true;
            }
            if (id_rl_lebo.getVisibility() == VISIBLE) {
                LeboCastManager.getInstance(getContext()).stopSearch();
                id_rl_lebo.setVisibility(GONE);
                return true;
            }
            if (LeboCastManager.getInstance(getContext()).isConnected()) {
                return true;
            }
        }

        if (LeboCastManager.getInstance(getContext()).isConnected()) {
            return true;
        }


        // Asks the parent not to intercept, so a scrolling container does not take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Release ends a drag: the indicator hides and, for a progress drag, playback seeks to
        // targetTime. The mode is cleared before the detector sees the event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mProgressIndicator.setVisibility(INVISIBLE);
            if (GESTURE_FLAG == 1) {
                Log.e("进度时间", "targetTime=" + targetTime);
                videoBusiness.seekToPlay(targetTime);
                hideController();
            }
            GESTURE_FLAG = 0;
        }
        return progressGestureDetector.onTouchEvent(event);
    }

    /**
     * Called when a device connects; hides the unpaired-device tip.
     */
    public void notifyDeviceConnected() {
        rlUnConnectTips.setVisibility(View.GONE);
    }

    /**
     * Shows the bar again only if the edit popup was ever built.
     */
    public void dismissEditPopupWindow() {
        if (editPopupWindow != null) {
            editPopupWindow.dismiss();
            showController();
        }
    }

    public void hideDanmaku() {
        if (mDanmakuView != null) {
            mDanmakuView.hide();
        }
    }

    /**
     * Shows danmaku only when the global config enables it.
     */
    public void showDanmaku() {
        if (GlobalPlayerConfig.danmakuEnabled && mDanmakuView != null)
            mDanmakuView.show();
    }

    public void setBarrageList(List<String> wordList) {
        this.wordList = wordList;
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public AddEquipmentPopupWindow getAddEquipmentPopupWindow() {
        return addEquipmentPopupWindow;
    }

    /**
     * Reads alpha as a transparency percentage: 30 sets view alpha 0.7, and 100 makes it fully
     * transparent.
     */
    public void setDanmakuAlpha(int alpha) {
        if (mDanmakuView != null) {
            mDanmakuView.setAlpha((float) (1 - alpha / 100.0 * 1));
        }
    }

    /**
     * 设置弹幕速度
     *
     * @param speed
     */
    public void setDanmakuSpeed(int speed) {
        // Maps the setting linearly: speed -100 gives 2.5, 0 gives 1.5 and 50 gives 1.0.
        if (mDanmakuView != null) {
            mDanmakuView.setDanmakuSpeed((float) (2.5 - (speed + 100) / 100.0 * 1));
        }
    }

    public void setDanmakuRegion(int region) {
        if (mDanmakuView != null) {
            mDanmakuView.setDanmakuRegion(region);
        }
    }

    public void setDanmaku(String daMa) {
        Log.e("danmu", daMa);
        if (mDanmakuView != null)
            mDanmakuView.addDanmaku(daMa);
    }

    /**
     * The button icon follows the global sharePath, not the argument; the argument only goes to
     * the device popup if it exists.
     */
    public void setConnectState(String path) {
        if (TextUtils.isEmpty(SHUAApplication.sharePath)) {
            ibtnAddEquipment.setImageResource(R.mipmap.icon_add_shebei);
        } else {
            ibtnAddEquipment.setImageResource(R.mipmap.icon_blue_connect);
        }
        if (addEquipmentPopupWindow != null) {
            addEquipmentPopupWindow.setConnectState(path);
        }
    }

    public boolean isPlaying() {
        // True only for state 3, which the pause method's comment calls playing.
        return mPlayerState == 3;
    }

    /**
     * Ignored until the device popup has been opened once.
     */
    public void addBle(BluetoothDevice bluetoothDevice) {
        if (addEquipmentPopupWindow != null) {
            addEquipmentPopupWindow.addBle(bluetoothDevice);
        }
    }

    /**
     * Any pending hide is removed first, so repeated calls keep a single countdown of 5000 ms.
     */
    private void startTimer() {
        if (hideHandler != null) {
            hideHandler.removeMessages(0);
        }
        hideHandler.sendEmptyMessageDelayed(0, 5000);
    }

    private void endTimer() {
        if (hideHandler != null) {
            hideHandler.removeMessages(0);
        }
    }

    /**
     * Values are dropped outside full screen; the views are not updated later.
     */
    public void setSportData(String distance, String time, String cal) {
        if (isFullScreen) {
            tvTime.setText(time);
            tvCal.setText(cal);
            tvDistance.setText(distance);
        }
    }

    public void setHeartRateVisibility(boolean visibility) {
        if (visibility) {
            tvHeartRate.setVisibility(View.VISIBLE);
        } else {
            tvHeartRate.setVisibility(GONE);
        }

    }

    public void setHeartRate(int heartRate) {
        // Zero shows "--"; below 140 uses #EBC88E and 140 or above uses #E13017.
        tvHeartRate.setText(heartRate == 0 ? "--" : heartRate + "");
        if (heartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (heartRate >= 140 && heartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    /**
     * Holds the controller weakly, so events are dropped once it has been collected; every
     * listener here is created with isAdv false.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliVideoController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerInfoListener(AliVideoController aliyunVodPlayerView, boolean isAdv) {
            weakReference = new WeakReference<>(aliyunVodPlayerView);
            isAdvPlayer = isAdv;
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliVideoController aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    @Subscribe
    public void onProgressDialog(ProgressDialogEvent event) {
    }

    /**
     * End of playback is handled through state 6 in sourceVideoPlayerStateChanged.
     */
    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<AliVideoController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerCompletionListener(AliVideoController aliyunVodPlayerView, boolean isAdv) {
            weakReference = new WeakReference<>(aliyunVodPlayerView);
            isAdvPlayer = isAdv;
        }

        @Override
        public void onCompletion() {
            AliVideoController aliyunVodPlayerView = weakReference.get();
        }
    }

    /**
     * Errors reach sourceVideoPlayerError only for a non-advert listener whose controller is still
     * alive.
     */
    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliVideoController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerErrorListener(AliVideoController aliyunVodPlayerView, boolean isAdv) {
            weakReference = new WeakReference<>(aliyunVodPlayerView);
            isAdvPlayer = isAdv;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AliVideoController aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null && !isAdvPlayer) {
                aliyunVodPlayerView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    /**
     * Passes each state code on to sourceVideoPlayerStateChanged while the controller is alive.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AliVideoController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerStateChangedListener(AliVideoController aliyunVodPlayerView, boolean isAdv) {
            weakReference = new WeakReference<>(aliyunVodPlayerView);
            isAdvPlayer = isAdv;
        }

        @Override
        public void onStateChanged(int i) {
            AliVideoController aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerStateChanged(i);
            }
        }
    }

    /**
     * 前进，后退，进度设置
     */
    class ProgressGestureListenr implements GestureDetector.OnGestureListener {
        /**
         * 最小滑动距离
         **/
        private int slop;
        /**
         * 是否第一次滑动
         **/
        private boolean firstScroll = false;

        /**
         * Each touch recomputes the 2 dp slop, caches the duration and arms firstScroll so the
         * first scroll picks the mode. Returning false still lets later events arrive, since the
         * long-clickable progressArea consumes the down itself.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            slop = DisplayUtils.dpToPx(mContext, 2);
            totalPosition = videoBusiness.getDuration();
            firstScroll = true;
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        /**
         * Toggles the bar; when not playing, isShow is then forced false, so the next tap shows
         * the bar.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            toggle();
            if (mPlayerState == 3) {
                return false;
            }
            isShow = false;
            return true;
        }

        /**
         * Distances are the previous point minus the current one, so a positive distanceX is a
         * move to the left and a positive distanceY a move up. Each event is one step in the
         * chosen mode.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (firstScroll) {
                setScroll(e1, distanceX, distanceY);
            }
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                setCurrentProgress(distanceX, distanceY, slop);
            } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                setCurrentVolume(distanceX, distanceY, slop);
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHTNESS) {
                setCurrentBrightess(distanceX, distanceY, slop);
            }
            firstScroll = false;
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Each vertical step re-reads the window brightness and moves it by 8, capped at 255 and
     * floored at 0: 250 moving up gives 255, and 5 moving down gives 0. The result is applied to
     * the window.
     */
    private void setCurrentBrightess(float distanceX, float distanceY, float slop) {
        currentBrightness = getCurrentBrightness();
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            // 上下滑动

            if (distanceY >= slop) {
                // 亮度加
                if (currentBrightness < maxBrightness) {// 亮度调到最大不再增加
                    if ((maxBrightness - currentBrightness) >= 8) {
                        currentBrightness += 8;// 每次增加8
                    } else {// 与最大值相差不足8时直接调到最大
                        currentBrightness = maxBrightness;
                    }
                }
            } else if (distanceY <= -slop) {
                // 亮度减
                if (currentBrightness > 0) {
                    currentBrightness -= 8;// 每次减少8
                }
                if (currentBrightness < 0) {// 亮度调到最小不再减少
                    currentBrightness = 0;
                }
            }
            mProgressIndicator.setBackgroundResource(R.drawable.liangdu);
            // 设置为到该值的显示
            progressBar.setProgress(currentBrightness);
            changeAppBrightness(mContext, currentBrightness);
        }
    }

    /**
     * Each horizontal step past the slop moves 1500 ms: a left move from 60000 gives 58500, while
     * rewind needs more than 1000 and forward needs less than the duration. The result becomes
     * targetTime and updates the seek bar, elapsed label and "elapsed/total" text.
     */
    private void setCurrentProgress(float distanceX, float distanceY, float slop) {
        // 左右滑动
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // 后退
            if (distanceX >= slop) {
                mProgressIndicator.setBackgroundResource(R.drawable.kuaitui);
                if (mCurrentPosition > 1000) {
                    // 每次调整1.5s
                    mCurrentPosition = mCurrentPosition - 1500;
                }
            } else if (distanceX <= -slop) {
                // 快进
                mProgressIndicator.setBackgroundResource(R.drawable.kuaijin);
                if (mCurrentPosition < totalPosition) {
                    // 每次调整1.5s
                    mCurrentPosition = mCurrentPosition + 1500;
                }
            }
        }
        targetTime = mCurrentPosition;
        Log.e("进度时间", "currentPosition=" + mCurrentPosition);
        // 设置位置文字显示
        id_sb_progress.setProgress((int) mCurrentPosition);
        id_video_time.setText(getTimeString((int) mCurrentPosition));
        String showInfo = getTimeString((int) mCurrentPosition) + "/"
                + getTimeString((int) totalPosition);
        id_tv_video_info.setText(showInfo);
    }

    /**
     * One volume step per vertical scroll event, within 0 and maxVolume, with the mute icon shown
     * on reaching 0; flags 0 sets the stream without showing system volume UI.
     */
    private void setCurrentVolume(float distanceX, float distanceY, float slop) {

        // 以音量为单位
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            // 上下滑动
            // 声音调整事件
            if (distanceY >= slop) {
                // 声音加
                if (currentVolume < maxVolume) {// 声音调到最大不再增加
                    currentVolume++;
                }
                mProgressIndicator.setBackgroundResource(R.drawable.yinliang);
            } else if (distanceY <= -slop) {
                // 声音减
                if (currentVolume > 0) {// 声音调到最小不再减少
                    currentVolume--;
                    if (currentVolume == 0) {// 判断是否调为无声
                        mProgressIndicator.setBackgroundResource(R.drawable.jingying);
                    }
                }
            }
            // 设置为到该值的显示
            progressBar.setProgress(currentVolume);
            audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        }

    }

    /**
     * 根据首次滑动方向和位置判断调节进度、音量还是亮度
     *
     * @param e1
     * @param distanceX
     * @param distanceY
     */
    private void setScroll(MotionEvent e1, float distanceX, float distanceY) {
        int screenWidth = DisplayUtils.getScreenWidth(mContext);
        Log.e("屏宽", screenWidth + "");
        mProgressIndicator.setVisibility(VISIBLE);
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {
            progressBar.setVisibility(INVISIBLE);
            id_tv_video_info.setVisibility(VISIBLE);
            // 前进后退
            GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            endTimer();
            showLong();

        } else {
            // 声音调节标识
            progressBar.setVisibility(VISIBLE);
            id_tv_video_info.setVisibility(INVISIBLE);
            if (e1.getX() > screenWidth / 2) {
                // 音量
                setVideoVolume();
            } else {
                // 亮度
                setVideoBrightness();
            }
        }
    }

    /**
     * 设置音量进度条
     */
    private void setVideoVolume() {
        // Sizes the indicator bar in volume steps before the volume gesture starts.
        progressBar.setMax(maxVolume);
        progressBar.setProgress(currentVolume);
        mProgressIndicator.setBackgroundResource(R.drawable.yinliang);
        GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
    }

    /**
     * 设置亮度进度条
     */
    private void setVideoBrightness() {
        // Sizes the indicator bar on the 0 to 255 brightness scale.
        progressBar.setMax(maxBrightness);
        progressBar.setProgress(currentBrightness);
        mProgressIndicator.setBackgroundResource(R.drawable.liangdu);
        GESTURE_FLAG = GESTURE_MODIFY_BRIGHTNESS;
    }


    /**
     * Full mode requests landscape, or reverse landscape when locked, and fills the parent; small
     * mode uses a 16:9 height from the screen width, so 1080 gives 607. Only the layout params
     * object is changed here.
     */
    public void changeScreenMode(AliyunScreenMode currentMode, boolean isLock) {
        Log.d("changeScreenMode", "mIsFullScreenLocked =  ，" +
                " targetMode = " + currentMode);

        if (currentMode != mCurrentScreenMode) {
            mCurrentScreenMode = currentMode;
        }
        //判断mContext是不是Activity的实例，
        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        //如果是全屏模式
        if (currentMode == AliyunScreenMode.Full) {
            Log.e("播放形式", "全屏幕");
            if (isLock) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }

            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (currentMode == AliyunScreenMode.Small) {
            //如果是小屏模式
            Log.e("播放形式", "小屏幕");
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = (int) (ScreenUtils.getWidth(context) * 9.0f / 16.0f);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        }

    }

    /**
     * 改变App的屏幕亮度
     *
     * @param context
     * @param progress
     */
    public void changeAppBrightness(Context context, int progress) {

        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (progress == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            int result = (progress <= 0) ? 1 : progress;//防止参数小于等于0
            float temp = result / 255.0f;
            lp.screenBrightness = temp;
        }
        window.setAttributes(lp);
    }

    /**
     * Builds the tip text from the category; closing the tip hides it and turns off later calls.
     */
    public void showUnConnectTip(String category) {
        if(isShowUnConnectTip){
            return;
        }
        tvUnconnectTip.setText("未配对" + category + "，请连接");
        rlUnConnectTips.setVisibility(View.VISIBLE);
        imageButtonDismissTips.setOnClickListener(view -> {
            rlUnConnectTips.setVisibility(GONE);
            isShowUnConnectTip = true;
        });
    }

    public void setVideoImage(String picUrl) {
        // The same drawable is used as placeholder and on load failure.
        Glide.with(mContext).load(picUrl).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(ivVideo);
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public void stopScan() {
        if (addEquipmentPopupWindow != null) {
            addEquipmentPopupWindow.stopScan();
        }
    }

    /**
     * Stores the flag and applies it to the sport data panel right away.
     */
    public void setShowSportData(boolean showSportData) {
        isShowSportData = showSportData;
        showSportData();
    }

    public void setSportRank(LiveSportRankBean data) {
        // Ignored until a bean setter has built the rank popup.
        if (liveRankPopupWindow != null) liveRankPopupWindow.setSportRank(data, false);
    }

    /**
     * Callbacks to the host: device scan and connect, the checks around going full screen, play
     * state, sent messages where type 0 is typed text and type 1 a quick phrase, play or pause,
     * and back.
     */
    public interface OnClickListener {
        void onScanBle();

        void onConnectBle(BluetoothDevice bluetoothDevice);

        void onFullScreenCheck();

        void beforeFullScreenCheck();

        void onPlayState(int playstate);

        void onMsg(String content, int type);

        void onPlayOrPause();

        void onBack();
    }
}
