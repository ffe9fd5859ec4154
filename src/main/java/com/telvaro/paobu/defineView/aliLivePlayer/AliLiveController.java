/*
 * Puts touch controls over a live stream played by an Aliyun player. Vertical drags on the gesture
 * area change the system music volume (right half of the screen) or the window brightness (left
 * half). Taps toggle the control bar, and hideHandler hides the bar again five seconds after
 * showController. Player callbacks come in through four static weak-reference listeners and update
 * mPlayerState and mCurrentPosition; pause, savePlayerState and resumePlayerState read these to
 * choose between pause, stop, prepare and start. While LeboCastManager is casting, the overlay
 * widgets are hidden, their visibility is kept in view tags, and it is restored when casting ends
 * or fails.
 */
package com.telvaro.paobu.defineView.aliLivePlayer;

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
import android.net.NetworkInfo;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.bumptech.glide.Glide;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.defineView.AddEquipmentPopupWindow;
import com.telvaro.paobu.defineView.EditPopupWindow;
import com.telvaro.paobu.defineView.FullScreenSharePopupWindow;
import com.telvaro.paobu.defineView.LiveRankPopupWindow;
import com.telvaro.paobu.defineView.QuickWordPopupWindow;
import com.telvaro.paobu.defineView.SharpnessPopupWindow;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.AliyunScreenMode;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.NetWatchdog;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.IRenderView;
import com.telvaro.paobu.event.ProgressDialogEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.lebo.LeboCastManager;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.ScreenCutoutUtils;
import com.telvaro.paobu.utils.TipUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播播放控制视图控件。该控件继承自RelativeLayout。
 * 支持通过手势调节音量、亮度，以及弹幕、投屏、排行榜等功能
 */
public class AliLiveController extends RelativeLayout implements View.OnTouchListener,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Whether the control bar counts as shown. toggle and the auto-hide message read it, and a
     * cast onStart clears it so that a later tap shows the bar again.
     */
    public boolean isShow = true;
    private Context mContext;
    private View mContainer;
    private AliyunLiveView videoBusiness;
    private FrameLayout mProgressIndicator; // 快进快退指示器 声音 亮度
    private GestureDetector progressGestureDetector; // 进度条手势识别
    private RelativeLayout id_rl_video_controller; // 播放控制器
    private LinearLayout mMediaController; // 控制器 中间显示
    private ImageButton ibtnControllerBack;// 返回键
    private TextView id_tv_video_info; //手势进度时间
    private ImageButton ibtnShare, ibtnAddEquipment, ibtnHeartRate,ibtnLebo;
    private ImageView ivDanSwitch, ivDanCi, ivVideo;
    private TextView tvDan;
    private TextView tvSharpness;
    private ProgressBar progressBar;
    /**
     * A no-argument Handler is bound to the Looper of the thread that builds the controller. It
     * handles the what-0 message queued by startTimer and hides the bar only if it is still marked
     * as shown.
     */
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isShow) {
                hideController();
            }
        }
    };
    /**
     * setScroll picks the gesture mode on the first scroll of a touch, and onTouch resets it to 0
     * on ACTION_UP. While it is 0, onScroll changes nothing.
     */
    private int GESTURE_FLAG = 0; // 1,调节播放进度，2，声音调节，3，亮度控制

    private LinearLayout llSportData, llSportDistance, llHeartRate, llRank;
    private TextView tvDistance, tvTime, tvCal,tvHeartRate;
    private static final int GESTURE_MODIFY_PROGRESS = 1; // 设置触屏手势为：整进度
    private static final int GESTURE_MODIFY_VOLUME = 2; // 设置触屏手势为：声音控制
    private static final int GESTURE_MODIFY_BRIGHTNESS = 3; // 触屏手势为：亮度控制
    private LinearLayout progressArea;
    private AudioManager audiomanager;//音频管理器（用于控制音量）
    /**
     * These values are on the STREAM_MUSIC scale. setCurrentVolume reads currentVolume again on
     * every scroll step, so changes made with the hardware keys are picked up.
     */
    private int maxVolume, currentVolume;//最大音量、当前音量
    private android.view.WindowManager.LayoutParams brightnessLp; //屏幕亮度参数
    /**
     * Brightness is kept on a 0..255 scale, while the window attribute uses a 0..1 float;
     * getCurrentBrightness and changeAppBrightness convert between the two.
     */
    private int currentBrightness, maxBrightness;// 当前亮度、最大亮度=255
    /**
     * The player duration, taken again on every onDown. It is the upper bound for the progress
     * gesture and the total shown beside the gesture time.
     */
    private long totalPosition;
    /**
     * The last position worked out by the progress gesture. onTouch seeks to it when the finger
     * lifts in progress mode.
     */
    private long targetTime;
    private FrameLayout id_fl_video_back;
    private CourseLiveListInfoBean.CourseLiveInfo courseInfo;
    private QuickWordPopupWindow quickWordPopupWindow;
    private EditPopupWindow editPopupWindow;
    private FullScreenSharePopupWindow volumePopupWindow;
    private SharpnessPopupWindow sharpnessPopupWindow;
    private RelativeLayout rlUnConnectTips;
    private TextView tvUnconnectTip;
    private RelativeLayout id_rl_lebo;
    private LinearLayout id_ll_lebo_tip;
    private RecyclerView rvLeboDevices;
    private View id_tv_no_device_tip,id_tv_exit_lebo,id_ll_right_top;
    private View id_ll_lebo_cast,id_ll_lebo_cast_content;
    private View id_iv_device_loading,id_tv_error;
    private ImageButton imageButtonDismissTips;
    private boolean oppoHasNotch;
    /**
     * The comma-separated cutout property from ScreenCutoutUtils. Only its third field is used,
     * parsed as a pixel offset for the rank panel.
     */
    private String[] split;
    /**
     * Cast listener callbacks post their view changes and delayed tear-downs through this handler,
     * so the work runs on the thread that built the controller.
     */
    private Handler leboHandler = new Handler();

    public AliLiveController(Context context) {
        this(context, null);
    }

    public AliLiveController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs first because initView, called at the end of init, finds the views that
     * initListener then wires.
     */
    public AliLiveController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        initListener();
    }

    /**
     * The context must be an Activity, because the brightness code casts mContext to read and
     * write the window attributes. The EventBus registration is matched by onDestory.
     */
    private void init() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        audiomanager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // 获取系统最大音量
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 获取当前值
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // 获取当前亮度值
        brightnessLp = ((Activity) mContext).getWindow().getAttributes();
        // 获取当前亮度值
        currentBrightness = getCurrentBrightness();
        // 255 is the top of the scale that getCurrentBrightness returns and that
        // changeAppBrightness divides by.
        maxBrightness = 255;
        // Views are inflated last, after the audio and brightness fields they show have been read.
        initView();
    }

    //获取当前屏幕亮度
    private int getCurrentBrightness() {
        // If the window has no brightness override (-1), the system setting is read on its 0..255
        // scale, with 255 as the fallback when it is missing. Otherwise the window's 0..1 value is
        // scaled, for example 0.5 gives 127.
        int screenBrightness = 0;
        if (brightnessLp.screenBrightness == -1)
            try {
                screenBrightness = Settings.System.getInt(((Activity) mContext).getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                screenBrightness = 255;
            }
        else {
            screenBrightness = (int) (brightnessLp.screenBrightness * 255);
        }
        return screenBrightness;
    }

    /**
     * Only progressArea feeds the gesture detector; every other control goes through onClick.
     */
    private void initListener() {
        // 实现播放器手势，需要的成员变量
        progressGestureDetector = new GestureDetector(mContext,
                new ProgressGestureListenr());
        progressGestureDetector.setIsLongpressEnabled(true);
        // onDown returns false, so the detector gives false for ACTION_DOWN. Being long-clickable
        // makes progressArea's own onTouchEvent take the down event, and that keeps the rest of
        // the gesture coming to onTouch.
        progressArea.setLongClickable(true);
        // 显示控制面板
        progressArea.setOnTouchListener(this);
        mMediaController.setOnClickListener(this);
        id_rl_video_controller.setOnClickListener(this);
        ibtnControllerBack.setOnClickListener(this);
        id_fl_video_back.setOnClickListener(this);
        ibtnShare.setOnClickListener(this);
        ibtnAddEquipment.setOnClickListener(this);
        ivDanSwitch.setOnClickListener(this);
        ivDanCi.setOnClickListener(this);
        tvSharpness.setOnClickListener(this);
        tvDan.setOnClickListener(this);
        llRank.setOnClickListener(this);
        ibtnHeartRate.setOnClickListener(this);
        tvUnconnectTip.setOnClickListener(this);
        ibtnLebo.setOnClickListener(this);
        id_tv_exit_lebo.setOnClickListener(this);
        // These two buttons are looked up on this view rather than through findView. findViewById
        // searches children, including the mContainer added in initView.
        findViewById(R.id.ib_lebo_tip).setOnClickListener(this);
        findViewById(R.id.ib_lebo_refresh).setOnClickListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On a finger lift, an open cast tip or device list is closed first and the device search
        // is stopped. The touch is used up, so no seek happens behind the panel.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (id_ll_lebo_tip.getVisibility() == VISIBLE) {
                LeboCastManager.getInstance(getContext()).stopSearch();
                id_ll_lebo_tip.setVisibility(GONE);
                return true;
            }
            if (id_rl_lebo.getVisibility() == VISIBLE) {
                LeboCastManager.getInstance(getContext()).stopSearch();
                id_rl_lebo.setVisibility(GONE);
                return true;
            }
            if (LeboCastManager.getInstance(getContext()).isConnected())
                return true;
        }
        //如果连接了乐播，则不能触发手势
        if (LeboCastManager.getInstance(getContext()).isConnected())
            return true;
        // 当用户按下动作的时候通知父类不要进行拦截。
        getParent().requestDisallowInterceptTouchEvent(true);

        // The indicator is hidden and the mode cleared on every lift, so the next touch picks its
        // mode again in setScroll.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mProgressIndicator.setVisibility(View.INVISIBLE);
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                Log.e("进度时间", "targetTime=" + targetTime);
                videoBusiness.seekToPlay(targetTime);
                hideController();
            }
            GESTURE_FLAG = 0;

        }
        // The same event stream drives ProgressGestureListenr, which calls setScroll and the
        // volume, brightness and progress steps.
        return progressGestureDetector.onTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The layout is inflated detached and only attached by addView at the end of this method,
        // after every view has been wired.
        mContainer = View.inflate(mContext, R.layout.live_controller, null);

        id_rl_video_controller = findView(R.id.id_rl_video_controller);

        mMediaController = findView(R.id.id_ll_controller);
        // 返回键
        ibtnControllerBack = findView(R.id.ibtn_video_controller_back);
        // 添加 播放面板 指示 (声音，亮度，视频快进／快退）
        mProgressIndicator = findView(R.id.id_fl_progress_indicator);
        progressBar = findView(R.id.id_pb_gesture_progress);
        progressArea = findView(R.id.id_ll_video_gesture_progress);
        id_fl_video_back = findView(R.id.fl_controller_back);
        // 视频播放进度
        id_tv_video_info = findView(R.id.id_tv_video_info);
        ivVideo = findView(R.id.iv_video);
        ivDanSwitch = findView(R.id.id_iv_dan_switch);
        ivDanCi = findView(R.id.id_iv_ci);
        tvSharpness = findView(R.id.id_tv_sharpness);
        tvDan = findView(R.id.id_tv_dan);
        llRank = findView(R.id.ll_Rank);
        tvDistance = findView(R.id.id_tv_distance);
        tvTime = findView(R.id.id_tv_time);
        tvCal = findView(R.id.id_tv_cal);
        llSportDistance = findView(R.id.id_ll_sport_distance);
        llSportData = findView(R.id.id_ll_sport_data);
        ibtnHeartRate = findView(R.id.ibtn_video_controller_heart_rate);
        tvHeartRate = findView(R.id.tv_heart_rate);

        llHeartRate = findView(R.id.ll_heart_rate);
        tvUnconnectTip = findView(R.id.tv_unconnect_tip);
        rlUnConnectTips = findView(R.id.rl_unconnect_tips);
        imageButtonDismissTips = findView(R.id.itbn_tips_dismiss);

        //设置投屏入口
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
        //投屏管理器
        LeboCastManager leboCastManager = LeboCastManager.getInstance(getContext());
        // The cast manager is given the device list, the empty-list text and the loading view so
        // that it can update them itself. The tip and panel views let it report isTipVisible,
        // which hideController checks.
        leboCastManager.bindViews(rvLeboDevices, id_tv_no_device_tip, id_iv_device_loading);
        leboCastManager.setTipViews(id_ll_lebo_tip, id_rl_lebo);
        leboCastManager.setPlayerListener(new LeboCastManager.SimplePlayerListener() {
            @Override
            public void onCompletion() {
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongText("播放结束，已自动退出投屏");
                        id_ll_lebo_cast.setVisibility(GONE);
                        id_ll_right_top.setVisibility(VISIBLE);
                        llRank.setVisibility((int) llRank.getTag());
                        rlUnConnectTips.setVisibility((int) rlUnConnectTips.getTag());
                        llSportData.setVisibility((int) llSportData.getTag());
                        ibtnControllerBack.setVisibility(VISIBLE);
                        resumePlayerState();
                    }
                });
            }

            @Override
            public void onError(int what, int extra) {
                // errorMsg is only logged. Only the two offline and network codes show the error
                // text and close the cast panel three seconds later; every other code just brings
                // back the back button.
                String errorMsg = "未知异常";
                switch (extra) {
                    case 210004://接收端不在线
                        errorMsg = "接收端不在线";
                        leboHandler.post(() -> {
                            id_ll_lebo_cast_content.setVisibility(GONE);
                            id_tv_error.setVisibility(VISIBLE);
                            restoreVisibility(llRank);
                            restoreVisibility(rlUnConnectTips);
                            restoreVisibility(llSportData);
                            // The 3000 ms delay keeps the error text on screen before the panel
                            // closes and local playback resumes.
                            leboHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    id_ll_lebo_cast.setVisibility(GONE);
                                    id_ll_right_top.setVisibility(VISIBLE);
                                    resumePlayerState();
                                }
                            }, 3000);
                        });
                        break;
                    case 210011:
                        errorMsg = "网络通讯异常";
                        leboHandler.post(() -> {
                            id_ll_lebo_cast_content.setVisibility(GONE);
                            id_tv_error.setVisibility(VISIBLE);
                            restoreVisibility(llRank);
                            restoreVisibility(rlUnConnectTips);
                            restoreVisibility(llSportData);
                            leboHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    id_ll_lebo_cast.setVisibility(GONE);
                                    id_ll_right_top.setVisibility(VISIBLE);
                                    resumePlayerState();
                                }
                            }, 3000);
                        });
                        break;
                    case 211026://需要密码
                        errorMsg = "请输入密码";
                        break;
                    case -2://sdk鉴权失败
                    case 0:
                        errorMsg = "SDK认证失败";
                        break;
                    default:

                        break;
                }
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ibtnControllerBack.setVisibility(VISIBLE);
                    }
                });

                LogUtils.info("lebo", errorMsg);
            }

            @Override
            public void onStart() {
                // Casting started: the auto-hide timer is cancelled and local playback is paused.
                // The cast panel replaces the right-top controls, and the overlay widgets are
                // hidden after their visibility has been stored.
                leboHandler.post(() -> {
                    LogUtils.info("LeboManager","调用了onStart："+llRank.getVisibility());
                    isShow = false;
                    mMediaController.setVisibility(GONE);
                    endTimer();
                    pause();
                    id_ll_lebo_cast.setVisibility(VISIBLE);
                    id_ll_lebo_cast_content.setVisibility(VISIBLE);
                    id_rl_lebo.setVisibility(GONE);
                    id_ll_right_top.setVisibility(GONE);
                    id_tv_error.setVisibility(GONE);
                    // These three tags record each view's visibility from before casting began.
                    // The restore code in onCompletion and onStop unboxes them with (int)
                    // getTag(), so it relies on this block having run first; onError skips
                    // views whose tag has not been set yet.
                    llRank.setTag(llRank.getVisibility());
                    rlUnConnectTips.setTag(rlUnConnectTips.getVisibility());
                    llSportData.setTag(llSportData.getVisibility());
                    llRank.setVisibility(GONE);
                    rlUnConnectTips.setVisibility(GONE);
                    llSportData.setVisibility(GONE);
                    ibtnControllerBack.setVisibility(GONE);
                });

            }

            @Override
            public void onStop() {
                // Casting stopped: visibility is restored at once, but the cast panel shows the
                // error text for three seconds before it closes and local playback resumes.
                leboHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.info("LeboManager","调用了onStop："+llRank.getTag());
                        id_ll_lebo_cast_content.setVisibility(GONE);
                        llRank.setVisibility((int) llRank.getTag());
                        rlUnConnectTips.setVisibility((int) rlUnConnectTips.getTag());
                        llSportData.setVisibility((int) llSportData.getTag());
                        ibtnControllerBack.setVisibility(VISIBLE);
                        id_tv_error.setVisibility(VISIBLE);
                        leboHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                id_ll_lebo_cast.setVisibility(GONE);
                                id_ll_right_top.setVisibility(VISIBLE);
                                LogUtils.info("LeboManager","调用了onStop："+llRank.getTag());
                                resumePlayerState();
                            }
                        }, 3000);
                    }
                });
            }
        });


        // The numeric font is loaded from assets for the distance, time and calorie readouts each
        // time the controller is built.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/din_alternate_bold.ttf");
        tvDistance.setTypeface(typeface);
        tvTime.setTypeface(typeface);
        tvCal.setTypeface(typeface);
        // 添加 分享
        ibtnShare = findView(R.id.ibtn_video_controller_share);
        ibtnAddEquipment = findView(R.id.ibtn_video_controller_add);

        // 添加弹幕surfaceview
        mDanmakuView = (PlayerDanmakuView) findView(R.id.player_danmaku_view);

        oppoHasNotch = ScreenCutoutUtils.hasHeteromorphismFeature(mContext);
        split = ScreenCutoutUtils.getHeteromorphismProperty().split(",");
        //判断有刘海且
        if (oppoHasNotch && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (split != null && split.length >= 3) {
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) llRank.getLayoutParams();
                // The third cutout field becomes the rank panel's left margin. Integer.valueOf
                // throws NumberFormatException if that field is not a whole number.
                layoutParams.setMargins(Integer.valueOf(split[2]), 0, 0, 0);
                llRank.setLayoutParams(layoutParams);
            }
        }

        // Attaching the inflated layout is the last step, so findView works on the detached tree
        // throughout this method.
        addView(mContainer);

    }

    /**
     * The unchecked cast takes its type from the assignment, so a layout view of a different class
     * fails with ClassCastException where the result is stored.
     */
    private <T extends View> T findView(int id) {
        return (T) mContainer.findViewById(id);
    }

    /**
     * Views with no tag yet, because casting never started, keep their current visibility.
     */
    private void restoreVisibility(View view) {
        if (view.getTag() != null)
            view.setVisibility((int) view.getTag());
    }


    /**
     * Called only on the first scroll of a touch. A vertical move (|dy| greater than |dx|) chooses
     * volume when the touch started right of centre, for example x=700 on a 1080-wide screen, and
     * brightness otherwise. A horizontal first move leaves the mode at 0, so the whole touch does
     * nothing.
     */
    private void setScroll(MotionEvent e1, float distanceX, float distanceY) {
        int width = DisplayUtils.getScreenWidth(mContext);
        Log.e("屏宽", width + "");
        boolean horizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY); // 是否水平滚动
        if (!horizontalScroll) {
            mProgressIndicator.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            id_tv_video_info.setVisibility(View.INVISIBLE);
            if (e1.getX() > width / 2)
                setVideoVolume();
            else setVideoBrightness();
        }

    }


    // 音量调整
    private void setVideoVolume() {
        // The bar is primed with the current level so the indicator starts at the right position
        // before any step.
        progressBar.setMax(maxVolume);
        progressBar.setProgress(currentVolume);
        mProgressIndicator.setBackgroundResource(R.drawable.yinliang);
        GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
    }

    // 亮度调整
    private void setVideoBrightness() {
        // The bar uses the same 0..255 scale that setCurrentBrightess writes.
        progressBar.setMax(maxBrightness);
        progressBar.setProgress(currentBrightness);
        mProgressIndicator.setBackgroundResource(R.drawable.liangdu);
        GESTURE_FLAG = GESTURE_MODIFY_BRIGHTNESS;
    }

    /**
     * The layout-params fields are changed in place. Only Full mode requests an orientation,
     * reversed landscape when isReverse is set. Small mode sets a 16:9 height from the screen
     * width, for example 1080 gives 607.
     */
    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverse) {
        Log.d("changeScreenMode", "mIsFullScreenLocked =  ， targetMode = " + targetMode);

        if (targetMode != mCurrentScreenMode) {
            mCurrentScreenMode = targetMode;
        }

        Context context = getContext();
        if (context instanceof Activity) {
            if (targetMode == AliyunScreenMode.Full) {
                Log.e("播放形式", "全屏幕");
                if (isReverse) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);//横向显示
                } else ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (targetMode == AliyunScreenMode.Small) {
                Log.e("播放形式", "小屏幕");
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidth(context) * 9.0f / 16);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Rotation is handed to videoBusiness.toggleScreenDir. isLandSpace true records Small mode and
     * hides back and share. false records Full mode, shows them and the back area, and notifies
     * the host through onFullScreenCheck.
     */
    public void fullScreenPlay(View view, boolean isLandSpace) {
        resetTimer();
        videoBusiness.toggleScreenDir(view, isLandSpace);
        if (isLandSpace) {
            mCurrentScreenMode = AliyunScreenMode.Small;
            ibtnControllerBack.setVisibility(GONE);
            ibtnShare.setVisibility(GONE);
        } else {
            mCurrentScreenMode = AliyunScreenMode.Full;
            ibtnControllerBack.setVisibility(VISIBLE);
            ibtnShare.setVisibility(VISIBLE);
            id_fl_video_back.setVisibility(VISIBLE);
            if (mOnClickListener != null)
                mOnClickListener.onFullScreenCheck();
        }
    }

    public void toggle() {
        if (isShow) {
            hideController();
        } else {
            showController();
        }
    }

    /**
     * Sport data is set INVISIBLE rather than GONE, so it keeps its layout space while the bar
     * covers it. startTimer queues the five-second auto-hide.
     */
    public void showController() {

        isShow = true;
        mMediaController.setVisibility(View.VISIBLE);
        if (isFullScreen)
            id_fl_video_back.setVisibility(View.VISIBLE);
        else id_fl_video_back.setVisibility(View.GONE);
        llSportData.setVisibility(View.INVISIBLE);
        llHeartRate.setVisibility(View.GONE);
        startTimer();
    }

    private boolean isFullScreen;

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * In full screen, sport data and heart rate come back only when nothing is cast and the cast
     * tip is closed. endTimer drops any pending auto-hide, since the bar is already hidden.
     */
    public void hideController() {
        isShow = false;
        mMediaController.setVisibility(View.GONE);
        if (isFullScreen) {
            id_fl_video_back.setVisibility(GONE);
            if (!LeboCastManager.getInstance(getContext()).isConnected() && !LeboCastManager.getInstance(getContext()).isTipVisible()) {
                showSportData();
                llHeartRate.setVisibility(View.VISIBLE);
            }
        }
        endTimer();
    }

    private boolean isShowSportData = true;

    /**
     * INVISIBLE keeps the row's space when the course hides sport data, so nearby views do not
     * shift.
     */
    private void showSportData() {
        llSportData.setVisibility(isShowSportData ? View.VISIBLE : View.INVISIBLE);
    }

    private long mCurrentPosition;

    public void setProgress(int pro) {
        videoBusiness.getDuration();
    }

    public void setTotalTime(int duration) {
        String endTime = getTimeString(duration);
    }


    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    /**
     * Takes milliseconds and picks the format by whole hours. For example, 3599000 gives 0 hours,
     * so the result is "59:59", while 3600000 gives "01:00:00". The UTC zone makes Date(ms) read
     * as a plain duration, and HH wraps after 24 hours.
     */
    public String getTimeString(int time) {
        SimpleDateFormat dateFormat = null;
        if (time / 1000 / 3600 == 0) {
            dateFormat = new SimpleDateFormat("mm:ss");
        } else {
            dateFormat = new SimpleDateFormat("HH:mm:ss");
        }
        // 按时长格式化，不受本地时区影响
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(time));
    }

    private IRenderView mIRenderView;
    /**
     * Holds the last raw state from the player. The code treats 2 as buffering, 3 as playing and 5
     * as stopped.
     */
    private int mPlayerState = 0;
    private PlayerDanmakuView mDanmakuView;

    /**
     * The no-Wi-Fi question repeats until the user confirms once; alreadyPopDialog stays false
     * after a cancel.
     */
    public void playVideo(int positon) {
        if (!isWifiConnect() && !alreadyPopDialog) {
            showPlayDialog(getContext().getString(R.string.str_no_wifi_ask_continue));
        }

    }

    IPlayer.OnInfoListener mOutInfoListener = null;

    /**
     * Checks only the Wi-Fi network entry from ConnectivityManager, not the active network.
     */
    public boolean isWifiConnect() {
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo.isConnected();
    }

    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;

    /**
     * Removes the pending what-0 auto-hide message, which keeps the bar up until something starts
     * the timer again.
     */
    private void endTimer() {
        hideHandler.removeMessages(0);
    }

    /**
     * EventBus holds registered subscribers strongly, so the host must call this or the controller
     * stays reachable after its screen is gone.
     */
    public void onDestory() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * -1 clears the window override so the system brightness applies again. Otherwise the value is
     * clamped to at least 1 and scaled, for example 128 becomes 0.502, so the lowest value ever
     * set is 1/255 and never 0.
     */
    public void changeAppBrightness(Context context, int brightness) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    @Subscribe
    public void onProgressDialog(ProgressDialogEvent event) {
    }

    public void setMaxProgress(int max) {
    }

    /**
     * Skipped while casting, so a returning activity does not restart local playback over a cast.
     * Otherwise the screen mode is applied again from the orientation before playback resumes.
     */
    public void onResume() {
        if (!LeboCastManager.getInstance(getContext()).isConnected()) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeScreenMode(AliyunScreenMode.Full, false);
            }
            resumePlayerState();
        }
    }

    /**
     * 停止时保存播放状态
     */
    public void onStop() {
        // Paired with resumePlayerState in onResume.
        savePlayerState();
    }

    //根据业务需求，调整状态回归
    private void resumePlayerState() {
        // Without a player from setVideoBusiness there is nothing to resume.
        if (videoBusiness == null) {
            return;
        }
        //如果是4g，且是播放状态，需要暂停
        if (NetWatchdog.is4GConnected(getContext()) && isPlaying()) {
            pause();
            return;
        }

        // 状态5：已停止
        if (mCurrentPosition <= 0 && (mPlayerState == 5)) {
            // A player stopped before any position was reported has to be prepared again; in every
            // other case start is enough.
            videoBusiness.prepare();
        } else {
            videoBusiness.start();
        }
    }

    private void savePlayerState() {
        if (videoBusiness == null) {
            return;
        }

        // Before any position has arrived, the player is stopped and marked as state 5, so
        // resumePlayerState prepares it again rather than calling start.
        if (mCurrentPosition <= 0) {
            mPlayerState = 5;
            videoBusiness.stop();
        } else {
            pause();
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // 状态3：播放中，状态2：缓冲
        if (mPlayerState == 3 ||
                mPlayerState == 2) {
            // Outside buffering and playing this does nothing. With no position yet the player is
            // stopped and marked 5, as in savePlayerState, so the next resume prepares it.
            if (mCurrentPosition <= 0) {
                mPlayerState = 5;
                videoBusiness.stop();
            } else {
                videoBusiness.pause();
            }
        }
    }

    /**
     * 实现该播放器手势
     */
    class ProgressGestureListenr implements GestureDetector.OnGestureListener {
        /**
         * Set on every onDown and cleared after the first onScroll, so the gesture mode is chosen
         * once per touch.
         */
        private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
        private int slop;

        @Override
        public boolean onDown(MotionEvent arg0) {
            // 2 dp in pixels: the smallest per-event scroll distance that counts as one volume,
            // brightness or progress step.
            slop = DisplayUtils.dpToPx(mContext, 2);
            totalPosition = videoBusiness.getDuration();
            firstScroll = true;
            return false;
        }

        @Override
        public void onShowPress(MotionEvent arg0) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent arg0) {
            toggle();
            // A tap always toggles the bar. It reports the tap as handled unless the player is in
            // the playing state.
            return mPlayerState != 3;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }


        /**
         * e1：The first down motion event that started the scrolling.
         * e2：The move motion event that triggered the current onScroll. distanceX
         * ：The distance along the X axis that has been scrolled since the last
         * call to onScroll. This is NOT the distance between e1 and e2.
         * distanceY：The distance along the Y axis that has been scrolled since
         * the last call to onScroll. This is NOT the distance between e1 and e2.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // 手势里除了singleTapUp，没有其他检测up的方法
            // 设置手势的显示区域
            if (firstScroll)
                setScroll(e1, distanceX, distanceY);
            // Each scroll event makes at most one step in the mode that setScroll chose.
            switch (GESTURE_FLAG) {
                case GESTURE_MODIFY_PROGRESS:
                    setCurrentProgress(distanceX, distanceY, slop);
                    break;
                case GESTURE_MODIFY_VOLUME:
                    setCurrentVolume(distanceX, distanceY, slop);
                    break;
                case GESTURE_MODIFY_BRIGHTNESS:
                    setCurrentBrightess(distanceX, distanceY, slop);
                    break;
            }

            firstScroll = false;
            return false;
        }

    }

    /**
     * distanceX is the previous x minus the new x, so a positive value means the finger moved
     * left, which rewinds. Each event past the slop moves the position by 1500 ms, and the result
     * is kept in targetTime for the seek on lift.
     */
    private void setCurrentProgress(float distanceX, float distanceY, float slop) {
        if (Math.abs(distanceX) > Math.abs(distanceY)) {// 设置进度
            if (distanceX >= slop) {
                mProgressIndicator.setBackgroundResource(R.drawable.kuaitui);
                if (mCurrentPosition > 1000) {
                    mCurrentPosition -= 1500;
                }
            } else if (distanceX <= -slop) {
                mProgressIndicator.setBackgroundResource(R.drawable.kuaijin);
                if (mCurrentPosition < totalPosition) {
                    mCurrentPosition += 1500;
                }
            }
        }
        targetTime = mCurrentPosition;
        Log.e("进度时间", "currentPosition=" + mCurrentPosition);
        String posTime = getTimeString((int) mCurrentPosition);
        String totalTime = getTimeString((int) totalPosition);
        String posDetail = posTime + "/" + totalTime;
        id_tv_video_info.setText(posDetail);
    }

    private void setCurrentVolume(float distanceX, float distanceY, float slop) {
        // Read again each step, so the bar and the step start from the real stream level.
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 音量调整，上下滑动
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            // distanceY=lastY-newY
            // 向上滑动时，音量增大,界面滑动值为0-屏幕高度，越往下，值越大
            // new-last= -offset
            if (distanceY >= slop) { // 音量增大方向
                if (currentVolume < maxVolume) { // 为避免调节过快，distanceY应大于一个设定值
                    currentVolume++;
                }
                mProgressIndicator.setBackgroundResource(R.drawable.yinliang);
            } else if (distanceY <= -slop) {
                if (currentVolume > 0) {
                    currentVolume--;
                    if (currentVolume == 0) {
                        // The mute icon is shown only when a downward step reaches exactly 0.
                        mProgressIndicator.setBackgroundResource(R.drawable.jingying);
                    }
                }
            }
            progressBar.setProgress(currentVolume);
            // Flag 0 sets the volume without the system volume panel appearing over the video.
            audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        }
    }

    private void setCurrentBrightess(float distanceX, float distanceY, float slop) {
        // Read back from the window each step, so the 8-unit steps build on the value
        // changeAppBrightness set last.
        currentBrightness = getCurrentBrightness();
        // 亮度调整
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            if (distanceY >= slop) { // 亮度增大方向
                if (currentBrightness < maxBrightness) {
                    // Upward steps are 8 units and clamp at the top, for example 250 becomes 255.
                    // Downward steps clamp at the bottom, for example 5 becomes -3 and then 0.
                    if ((maxBrightness - currentBrightness) >= 8) {
                        currentBrightness += 8;
                    } else {
                        currentBrightness = maxBrightness;
                    }
                }
            } else if (distanceY <= -slop) {
                if (currentBrightness > 0) {
                    currentBrightness -= 8;
                }
                if (currentBrightness < 0)
                    currentBrightness = 0;
            }
            mProgressIndicator.setBackgroundResource(R.drawable.liangdu);
            progressBar.setProgress(currentBrightness);
            changeAppBrightness(mContext, currentBrightness);
        }
    }

    /**
     * Host callbacks. The back and full-screen paths check it for null, but the popup callbacks
     * (messages, sharpness, Bluetooth) call it directly.
     */
    private AliLiveController.OnClickListener mOnClickListener;

    /**
     * Takes the controller's own OnClickListener type, so it overloads View.setOnClickListener and
     * does not replace it.
     */
    public void setOnClickListener(AliLiveController.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {

        // Apart from the cast tip and refresh buttons, a click first closes an open cast tip or
        // device list and stops there, so it acts only as a dismiss.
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
            case R.id.ibtn_video_controller_back:
                //如果连接了乐播，则不能触发手势
                if (LeboCastManager.getInstance(getContext()).isConnected())
                    return;
                LeboCastManager.getInstance(getContext()).stopSearch();
                if (mOnClickListener != null)
                    mOnClickListener.onBack();

                break;
            // With no connected address this case has no break and falls through to the
            // unconnected-tip case, which opens the device picker.
            case R.id.ibtn_video_controller_add://弹出蓝牙设备列表
                if (!TextUtils.isEmpty(SHUAApplication.connectedAddress)) {
                    ToastUtils.showShortResource(R.string.device_has_connected_tip);
                    return;
                }
            case R.id.tv_unconnect_tip:
                hideController();
                llHeartRate.setVisibility(GONE);
                // The picker is built once and reused. addBle, stopScan and setConnectState reach
                // it only after this first open.
                if (addEquipmentPopupWindow == null)
                    addEquipmentPopupWindow = new AddEquipmentPopupWindow(mContext, null, new AddEquipmentPopupWindow.OnClickListener() {
                        @Override
                        public void click(BluetoothDevice bluetoothDevice) {
                            mOnClickListener.onConnectBle(bluetoothDevice);
                        }

                        @Override
                        public void scanBle() {
                            mOnClickListener.onScanBle();
                        }
                    });
                addEquipmentPopupWindow.showAtLocation(id_rl_video_controller,
                        Gravity.RIGHT, 0, 0);
                addEquipmentPopupWindow.startScan();
                break;
            case R.id.ibtn_video_lebo:
                // The auto-hide is cancelled so the bar stays up while a device is chosen from the
                // list.
                endTimer();
                id_rl_lebo.setVisibility(VISIBLE);
                startSearchDevice();

                break;
            case R.id.ibtn_video_controller_heart_rate://前往心率臂带连接页面，
                if (SHUAApplication.treadmillName != null) {
                    TipUtils.showTip(mContext, "心率臂带已经连接");
                    return;
                }
                hideController();
                BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
                // If Bluetooth is off, enabling is requested through mActivity with request code
                // 1, so setCourseInfo must have supplied the activity. Otherwise the device search
                // screen opens.
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    mActivity.startActivityForResult(enableBtIntent, 1);
                } else {
                    AutoSearchActivity.startWithType(getContext(), 1000);
                }
                break;
            case R.id.tv_exit_lebo://退出投屏
                id_ll_lebo_cast.setVisibility(GONE);
                id_ll_right_top.setVisibility(VISIBLE);
                // Disconnecting is expected to trigger the cast listener's onStop, which restores
                // the overlay and resumes local playback.
                LeboCastManager.getInstance(getContext()).disconnectAll();
                break;
            case R.id.ib_lebo_refresh://重新搜索乐播
                endTimer();
                startSearchDevice();
                break;
            case R.id.ib_lebo_tip:
                if (id_ll_lebo_tip.getVisibility() == VISIBLE) {
                    id_ll_lebo_tip.setVisibility(GONE);
                } else id_ll_lebo_tip.setVisibility(VISIBLE);
                break;
            case R.id.ibtn_video_controller_share: //弹出分享面板。
                hideController();
                // A new share window is built on each click and measured before showing, so its
                // size is known when it is placed at the bottom.
                volumePopupWindow = new FullScreenSharePopupWindow(getContext(), courseInfo, 1, mActivity);
                volumePopupWindow.getContentView().measure(makeDropDownMeasureSpec(volumePopupWindow.getWidth()),
                        makeDropDownMeasureSpec(volumePopupWindow.getHeight()));
                volumePopupWindow.showAtLocation(id_rl_video_controller, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.id_rl_video_controller:
                //如果连接了乐播，则不能触发手势
                if (LeboCastManager.getInstance(getContext()).isConnected())
                    return;
                toggle();

                break;
            case R.id.id_ll_controller:
                //如果连接了乐播，则不能触发手势
                if (LeboCastManager.getInstance(getContext()).isConnected())
                    return;
                showController();
                break;
            case R.id.id_iv_dan_switch://弹幕开关
                if (isShowDan) {
                    ivDanSwitch.setImageResource(R.drawable.icon_dan_off);
                    hideDanmaku();
                    tvDan.setVisibility(GONE);
                } else {
                    ivDanSwitch.setImageResource(R.drawable.icon_dan_on);
                    showDanmaku();
                    tvDan.setVisibility(VISIBLE);
                }
                // The flag flips after the branch, so it reflects the new state that the icon and
                // input text now show.
                isShowDan = !isShowDan;
                break;
            case R.id.id_tv_dan://调出输入框
                if (editPopupWindow == null)
                    editPopupWindow = new EditPopupWindow(mContext, new EditPopupWindow.EditPopupWindowListener() {
                        @Override
                        public void onTextChange(String s) {
                            tvDan.setText(s);
                        }

                        @Override
                        public void send(String s) {
                            mOnClickListener.onMsg(s, 0);
                        }
                    });
                editPopupWindow.showAtLocation(id_rl_video_controller, Gravity.NO_GRAVITY, 0, 0);
                editPopupWindow.getFocusableForEdt();

                break;
            case R.id.id_iv_ci://弹幕
                endTimer();
                // With no quick words nothing opens, but the auto-hide has already been cancelled.
                if (wordList.size() == 0) {
                    return;
                }
                // Built once, with the word list current at the first open; a later setBarrageList
                // does not reach an existing popup.
                if (quickWordPopupWindow == null)
                    quickWordPopupWindow = new QuickWordPopupWindow(mContext, wordList, new QuickWordPopupWindow.WordListener() {
                        @Override
                        public void word(String word) {
                            mOnClickListener.onMsg(word, 1);
                        }
                    });
                quickWordPopupWindow.showAtLocation(id_rl_video_controller, Gravity.BOTTOM | Gravity.RIGHT, 0, DisplayUtils.dpToPx(mContext, 50));
                break;
            case R.id.id_tv_sharpness://切换分辨率
                endTimer();
                if (sharpnessPopupWindow == null)
                    sharpnessPopupWindow = new SharpnessPopupWindow(mContext, tvSharpness.getText().toString(), new SharpnessPopupWindow.SharpnessListener() {
                        @Override
                        public void sharpness(String s) {
                            tvSharpness.setText(s);
                            mOnClickListener.onSharpness(s);
                        }
                    });
                sharpnessPopupWindow.showAtLocation(id_rl_video_controller, Gravity.BOTTOM | Gravity.RIGHT, DisplayUtils.dpToPx(mContext, 16), DisplayUtils.dpToPx(mContext, 50));
                break;

            case R.id.ll_Rank://弹出排行榜面板。
                hideController();
                llRank.setVisibility(GONE);
                // setCourseInfo normally creates this popup already; this fallback reads
                // courseInfo, so it too needs course data.
                if (liveRankPopupWindow == null)
                    liveRankPopupWindow = new LiveRankPopupWindow(mContext, courseInfo.getHardwareConnect(), new LiveRankPopupWindow.OnClickListener() {
                        @Override
                        public void click(String s) {

                        }

                        @Override
                        public void onDismiss() {
                            llRank.setVisibility(VISIBLE);
                        }
                    });
                if (oppoHasNotch && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    if (split != null && split.length >= 3) {
                        // Uses the same notch offset as the rank row in initView. The return skips
                        // the unshifted show below.
                        liveRankPopupWindow.showAtLocation(id_rl_video_controller, Gravity.LEFT, Integer.valueOf(split[2]), 0);
                        return;
                    }
                }
                liveRankPopupWindow.showAtLocation(id_rl_video_controller, Gravity.LEFT, 0, 0);
                break;

            default:
                break;
        }
    }

    private void startSearchDevice() {
        // The stream URL and the current position are handed over so the cast device can start at
        // the same point. Without a URL only a toast appears and no search starts.
        if (!TextUtils.isEmpty(videoBusiness.getVodPlayUrl())) {
            LeboCastManager.getInstance(getContext()).setPlayParams(videoBusiness.getVodPlayUrl(), mCurrentPosition);
            LeboCastManager.getInstance(getContext()).startSearch();
        } else {
            ToastUtils.showLongText("没有媒体信息可以播放");
        }
    }

    private static int makeDropDownMeasureSpec(int measureSpec) {
        // WRAP_CONTENT is measured UNSPECIFIED; any other value is treated as an exact size, for
        // example a width of 600 gives EXACTLY 600.
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
        int size = MeasureSpec.getSize(measureSpec);
        return MeasureSpec.makeMeasureSpec(size, mode);
    }

    private boolean alreadyPopDialog = false;

    protected void showPlayDialog(String strMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(strMsg);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button sets the flag that stops playVideo from asking again.
                alreadyPopDialog = true;
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void startTimer() {
        if (hideHandler != null) {
            // Any earlier message is removed first, so only one auto-hide is ever pending and the
            // five seconds count from the latest call.
            hideHandler.removeMessages(0);
        }
        hideHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String posDetail = getTimeString(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // showLong shows the bar without the timer, so it cannot hide while the user drags the
        // seek bar.
        showLong();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The auto-hide starts again when the drag ends, and the accurate seek goes to the exact
        // chosen millisecond.
        showController();
        int pro = seekBar.getProgress();
        videoBusiness.seekTo(pro, IPlayer.SeekMode.Accurate);
    }

    /**
     * Restarts the five-second auto-hide from now.
     */
    public void resetTimer() {
        endTimer();
        startTimer();
    }

    public void showLong() {
        isShow = true;
        mMediaController.setVisibility(View.VISIBLE);
    }


    private boolean isShowDan = true;
    private LiveRankPopupWindow liveRankPopupWindow;
    private AddEquipmentPopupWindow addEquipmentPopupWindow;

    /**
     * Filled by setBarrageList. While it is empty, the quick-word button opens nothing.
     */
    private List<String> wordList = new ArrayList<>();

    public interface OnClickListener {

        /**
         * fromType is 0 for typed text from the edit popup and 1 for a picked quick word.
         */
        void onMsg(String key, int fromType);

        void onBack();

        void onSharpness(String sharpness);

        void onFullScreenCheck();

        void onScanBle();

        void onConnectBle(BluetoothDevice bluetoothDevice);
    }

    /**
     * All four player listeners are wired here. The state listener subclass also pauses local
     * playback whenever the player reports state 3 while a cast is connected.
     */
    public void setVideoBusiness(AliyunLiveView vodPlayerView) {
        //将功能业务放在此类中
        videoBusiness = vodPlayerView;
        vodPlayerView.setOnInfoListener(new VideoPlayerInfoListener(this, false));
        vodPlayerView.setOnStateChangedListener(new VideoPlayerStateChangedListener(this, true) {
            @Override
            public void onStateChanged(int newState) {
                super.onStateChanged(newState);
                //连接乐播投屏成功则暂停
                if (newState == 3) {
                    if (LeboCastManager.getInstance(getContext()).isConnected()){
                        pause();
                    }
                }
            }
        });
        vodPlayerView.setOnCompletionListener(new VideoPlayerCompletionListener(this, true));
        vodPlayerView.setOnErrorListener(new VideoPlayerErrorListener(this, false));
    }

    /**
     * Holding the controller through a WeakReference keeps player callbacks from keeping a removed
     * controller in memory. Calls after it is collected are dropped.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AliLiveController> weakReference;
        private boolean isAdvPlayer;


        public VideoPlayerStateChangedListener(AliLiveController AliLiveController, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliLiveController>(AliLiveController);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onStateChanged(int newState) {
            Log.e("播放状态改变", "播放状态改变---" + newState);
            AliLiveController AliLiveController = weakReference.get();
            if (AliLiveController != null) {
                AliLiveController.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliLiveController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerErrorListener(AliLiveController AliLiveController, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliLiveController>(AliLiveController);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {

            AliLiveController AliLiveController = weakReference.get();
            // Errors are forwarded only when isAdvPlayer is false, which is how setVideoBusiness
            // builds this listener.
            if (AliLiveController != null && !isAdvPlayer) {
                AliLiveController.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliLiveController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerInfoListener(AliLiveController AliLiveController, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliLiveController>(AliLiveController);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliLiveController AliLiveController = weakReference.get();
            if (AliLiveController != null) {
                AliLiveController.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliLiveController> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerCompletionListener(AliLiveController AliLiveController, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliLiveController>(AliLiveController);
            this.isAdvPlayer = isAdvPlayer;
        }

        /**
         * Only logs; it does not forward anything to the controller.
         */
        @Override
        public void onCompletion() {

            AliLiveController AliLiveController = weakReference.get();

            Log.e("播放完成", "播放完成。。。。。。。");
        }
    }

    private void sourceVideoPlayerStateChanged(int newState) {
        // Stored before the branches, so pause, isPlaying and the save and resume logic see the
        // newest state.
        mPlayerState = newState;


        if (newState == 5) {

        } else if (newState == 3) {
            // Hides the cover image once playback runs.
            liveLoadingSucceed();
        } else if (newState == 6) {
            // For state 6 the position is reset to 0 and a loading event is posted.
            videoBusiness.seekToPlay(0);
            playPosition = 0;
            EventBus.getDefault().post(new VideoLoadingEvent(1003));

        } else if (newState == 2) {

            EventBus.getDefault().post(new VideoLoadingEvent(1002));
        }

    }

    /**
     * 视频播放信息监听
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {

        // Only CurrentPosition updates state. It supplies mCurrentPosition, which pause,
        // savePlayerState, resumePlayerState and the cast start position rely on.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {

        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {

        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            setmCurrentPosition(mCurrentPosition);
            setProgress((int) mCurrentPosition);
        }

        // Each info event is also passed to the outside listener if one was set.
        if (mOutInfoListener != null) {
            mOutInfoListener.onInfo(infoBean);
        }

    }

    /**
     * 视频播放出错回调
     */
    private void sourceVideoPlayerError(ErrorInfo errorInfo) {

        // Player errors are reported to subscribers as a loading event as well as logged.
        EventBus.getDefault().post(new VideoLoadingEvent(1001));
        Log.e("哈哈哈，错了", errorInfo.getMsg() + "--" + errorInfo.getCode());
    }

    public void setBarrageList(List<String> stringList) {
        wordList = stringList;
    }

    public void setDanmaku(String danmu) {
        Log.e("danmu", danmu);
        // Danmaku input is dropped when the layout has no danmaku view.
        if (mDanmakuView != null) {
            mDanmakuView.addDanmaku(danmu);
        }
    }

    public void notifyDeviceConnected() {
        // Hides the unconnected-device tip once the host reports a connection.
        rlUnConnectTips.setVisibility(GONE);
    }

    public boolean isPlaying() {
        return mPlayerState == 3;
    }

    public void setConnectState(String mBleAddress) {
        // The icon depends on the global connected address, not on mBleAddress, which is only
        // passed on to the device picker.
        if (TextUtils.isEmpty(SHUAApplication.connectedAddress)) {
            ibtnAddEquipment.setImageResource(R.mipmap.icon_add_shebei);
        } else ibtnAddEquipment.setImageResource(R.mipmap.icon_blue_connect);
        if (addEquipmentPopupWindow != null) {
            addEquipmentPopupWindow.setConnectState(mBleAddress);
        }

    }

    /**
     * 设置弹幕速度
     *
     * @param progress
     */
    public void setDanmakuSpeed(int progress) {
        if (mDanmakuView != null) {
            // Maps progress to a base time of 2.5 - (progress + 100)/100. For example, 0 gives
            // 1.5, 50 gives 1.0 and -100 gives 2.5, so higher progress means a shorter base time.
            float baseTime = (float) (2.5 - ((progress + 100) / 100.0 * 1.0d));
            mDanmakuView.setDanmakuSpeed(baseTime);
        }
    }

    /**
     * 设置弹幕区域
     *
     * @param progress
     */
    public void setDanmakuRegion(int progress) {
        if (mDanmakuView != null) {
            mDanmakuView.setDanmakuRegion(progress);
        }
    }

    /**
     * 设置弹幕章透明度
     *
     * @param progress
     */
    public void setDanmakuAlpha(int progress) {
        if (mDanmakuView != null) {
            // Alpha is 1 - progress/100. For example, 0 is fully opaque, 30 gives 0.7 and 100
            // makes danmaku invisible.
            mDanmakuView.setAlpha((float) (1.0 - ((progress / 100.0) * 1.0d)));
        }
    }

    /**
     * 显示弹幕
     */
    public void showDanmaku() {
        // The global danmaku setting must also be enabled for show to take effect.
        if (GlobalPlayerConfig.danmakuEnabled && mDanmakuView != null) {
            mDanmakuView.show();
        }
    }

    /**
     * 隐藏弹幕
     */
    public void hideDanmaku() {
        if (mDanmakuView != null) {
            mDanmakuView.hide();
        }
    }

    public AddEquipmentPopupWindow getAddEquipmentPopupWindow() {

        return addEquipmentPopupWindow;
    }


    public void dismissEditPopupWindow() {
        if (editPopupWindow != null) {
            // The control bar comes back, with its auto-hide timer, only if the popup was ever
            // created.
            editPopupWindow.dismiss();
            showController();
        }
    }

    public void setSportData(String distance, String time, String cal) {
        tvTime.setText(time);
        tvCal.setText(cal);
        tvDistance.setText(distance);

    }

    public void addBle(BluetoothDevice bluetoothDevice) {
        if (addEquipmentPopupWindow != null)
            addEquipmentPopupWindow.addBle(bluetoothDevice);
    }

    public void showUnConnectTip(String treadmillName) {

        // The dismiss button's listener is set again on every call, each time just hiding the tip.
        tvUnconnectTip.setText("未配对" + treadmillName + "，请连接");
        rlUnConnectTips.setVisibility(VISIBLE);
        imageButtonDismissTips.setOnClickListener(view -> rlUnConnectTips.setVisibility(GONE));
    }

    public void setCourseInfo(CourseLiveListInfoBean.CourseLiveInfo bean, Activity activity) {
        courseInfo = bean;
        mActivity = activity;

        // A course-data value of "1" shows sport data; any other value hides it while keeping its
        // space.
        setShowSportData(bean.getCourseData().equals("1"));
        if (bean.getHardwareConnect() == 1) {
            ibtnAddEquipment.setVisibility(VISIBLE);
            llSportDistance.setVisibility(VISIBLE);
            // Hardware courses show the add-device button and the distance field, and prompt with
            // the tip built from the course category.
            showUnConnectTip(bean.getCategory());
        } else {
            ibtnAddEquipment.setVisibility(GONE);
            llSportDistance.setVisibility(GONE);
        }
        // Each call builds a new rank popup that replaces the old one, so rank data set earlier
        // must be sent again through setSportRank.
        liveRankPopupWindow = new LiveRankPopupWindow(mContext, bean.getHardwareConnect(), new LiveRankPopupWindow.OnClickListener() {
            @Override
            public void click(String s) {

            }

            @Override
            public void onDismiss() {
                llRank.setVisibility(VISIBLE);
            }
        });
    }

    public void setVideoImage(String imageUrl) {
        // Glide shows the preload drawable both while loading and when loading fails.
        Glide.with(mContext).load(imageUrl).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(ivVideo);
    }

    private Activity mActivity;

    public void setShowSportData(boolean showSportData) {
        isShowSportData = showSportData;
        showSportData();
    }

    public String getDistance() {
        return tvDistance.getText().toString();
    }

    public String getCal() {
        return tvCal.getText().toString();
    }

    public void setSportRank(LiveSportRankBean liveSportRankBean) {
        if (liveRankPopupWindow != null)
            liveRankPopupWindow.setSportRank(liveSportRankBean, true);
    }

    public void liveLoadingSucceed() {
        // Called on state 3, revealing the video under the cover image.
        ivVideo.setVisibility(GONE);
    }

    public void stopScan() {
        if (addEquipmentPopupWindow != null)
            addEquipmentPopupWindow.stopScan();
    }

    public void setPlayPositon(int positon) {
        playPosition = positon;
    }

    private int playPosition;

    public void liveFinish() {
        ivVideo.setImageResource(R.drawable.pic_live_finish);
        ivVideo.setVisibility(VISIBLE);
    }

    public void setHeartRate(int heartRate) {
        // 0 shows "--". Readings below 140 get the first colour, and every reading of 140 or more
        // gets the same second colour.
        tvHeartRate.setText(heartRate == 0 ? "--" : "" + heartRate);
        if (heartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (heartRate >= 140 && heartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    public void setHeartRateVisibility(boolean bool) {
        if (bool) {
            tvHeartRate.setVisibility(VISIBLE);
        } else tvHeartRate.setVisibility(GONE);
    }


}
