/*
 * Plays a course video full screen with the Aliyun player, then ends the session either by
 * uploading watch progress or by just finishing. init reads the launch extras, builds the player
 * and wires its callbacks, then requests a play auth through the view model. onPlayAuthResult sets
 * the data source and prepares, and onPlayerPrepared starts playback, directly or after a
 * countdown when a BLE device is connected. Position callbacks keep the seek bar and the view
 * model's progress in seconds current, and at exit that progress decides whether a train counts as
 * complete. A single Handler times the auto-hide of controls and other delayed UI steps, and a
 * one-second network watchdog closes the screen if the network stays down.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.databinding.ActivityCourseRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.RunClickHandlers;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.mvvm.ui.activity.CompleteTrainActivity;
import com.telvaro.paobu.mvvm.ui.activity.MiracastHelperActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainReportActivity;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.WindowUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Activity for displaying course running with video playback
 * Handles video playback, device connection, and screen display logic
 */
public class CourseRunningActivity extends EventBusActivity {

    // Constants
    private static final String DETAIL_DATA_KEY = "detail_data";
    /**
     * Extra keys shared by startCourseRunning and init; the train id and self-made flag travel
     * under the separate keys "integer" and "boolean", and the video-only launch uses "string" and
     * "string2".
     */
    private static final String DEVICE_TYPE_KEY = "device_type";
    private static final String DATE_KEY = "date";
    
    // ViewModel and binding
    private RunningViewModel viewModel;
    /**
     * Assigned in init from getDataBinding; every view access in this class goes through it, so
     * nothing that touches views may run before init assigns it.
     */
    private ActivityCourseRunningBinding binding15;
    
    // Video player
    private AliPlayer player;
    /**
     * Seek target in milliseconds, in the same unit as the seek bar's max set from the player
     * duration; only a user drag writes it, and onStopTrackingTouch seeks to it.
     */
    private int seekPosition = 0;
    private int seekStep = 4;
    
    // Course data
    private CourseListInfoBean.CourseInfo courseInfo;
    private Byte deviceType;
    /**
     * Zero means no train, in which case handleExit and onPlayerError just finish without
     * uploading progress.
     */
    private int trainId;
    private boolean isSelfMade;
    private String videoSourceId;
    private String subtitle;
    private String date;
    
    // Bluetooth and device info
    protected CommandUtil bluetoothHelper = new CommandUtil();
    private SmartDeviceInfo smartDeviceInfo;
    
    // UI state
    private boolean guideShown;
    /**
     * One handler carries the controls auto-hide, the delayed status-bar styling and the countdown
     * pre-show; scheduleHideControls clears every pending message on it before posting its own.
     */
    private Handler handler = new Handler();
    private TranslateAnimation slideAnimation;
    /**
     * Kept in a field so the tick callback itself and onDestroy can dispose the interval.
     */
    private io.reactivex.rxjava3.disposables.Disposable networkWatchdog;

    // Network monitoring
    private void startNetworkWatchdog() {
        // Ticks once a second, counting from 0 after the first second. Any tick that finds the
        // network available disposes the watchdog; otherwise tick 6 (about 7 s in) shows a toast
        // and tick 7 (about 8 s in) disposes it and closes the activity. Each loadVideo call
        // starts a new watchdog and overwrites the reference.
        networkWatchdog = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (NetworkUtils.isNetworkAvailable(CourseRunningActivity.this)) {
                            networkWatchdog.dispose();
                        } else {
                            if (aLong == 6) {
                                ToastUtils.showShortText("网络异常，即将退出...");
                            }
                            if (aLong == 7) {
                                networkWatchdog.dispose();
                                finish();
                            }
                        }
                    }
                });
    }

    // Video player setup
    private void createPlayer() {
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    /**
     * The loading dialog stays up until onPlayerPrepared dismisses it, and the auth answer comes
     * back through the video-auth LiveData observed in initPlayerListeners, which feeds
     * onPlayAuthResult.
     */
    private void loadVideo(final String videoId) {
        showLoadingDialog("视频加载中...");
        startNetworkWatchdog();
        this.viewModel.runController.loadVideoAuth(videoId);
    }

    /**
     * Must run after createPlayer, because every callback wired here dereferences player; it also
     * registers the LiveData observers that carry loading forward.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPlayerListeners() {
        // Handle touch events for double-tap pause
        this.binding15.rlContent.setOnTouchListener(new View.OnTouchListener() {
            
            // Two ACTION_DOWN events less than 200 ms apart count as a double tap: for taps at
            // 1000 and 1150 ms the gap of 150 passes, while a gap of 250 makes the second tap the
            // new first tap.
            private final int doubleTapTimeout = 200; // Double-tap timeout (milliseconds)
            private int tapCount = 0;
            private long lastTapTime = 0;
            private long firstTapTime = 0;
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tapCount++;
                    
                    if (1 == tapCount) {
                        lastTapTime = System.currentTimeMillis();
                    } else if (2 == tapCount) {
                        firstTapTime = System.currentTimeMillis();
                        
                        if (firstTapTime - lastTapTime < doubleTapTimeout) {
                            // Handle double-tap to pause
                            tapCount = 0;
                            lastTapTime = 0;
                            firstTapTime = 0;
                            
                            // A double tap pauses only in mode 3, the same state in which the
                            // pause button acts. It then shows the controls, schedules their
                            // hiding and consumes the event before the toggle below. In any other
                            // mode the counters are already reset and the single-tap toggle runs.
                            if (3 == viewModel.mode.getValue()) {
                                player.pause();
                                LogUtils.debug(tag, "调用暂停了");
                                viewModel.isLocked.setValue(true);
                                scheduleHideControls();
                                return true;
                            }
                        } else {
                            lastTapTime = firstTapTime;
                            tapCount = 1;
                            firstTapTime = 0;
                        }
                    }
                
                    // Toggle control visibility
                    Boolean currentVisibility = viewModel.isLocked.getValue();
                    // Every down event that is not a pausing double tap flips isLocked. Clearing
                    // it also cancels everything pending on the handler, and setting it schedules
                    // its own clearing after 5 s.
                    if (currentVisibility) {
                        viewModel.isLocked.setValue(false);
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        viewModel.isLocked.setValue(true);
                        scheduleHideControls();
                    }
                    
                    LogUtils.debug(tag, "显示或隐藏：" + (currentVisibility ? "隐藏" : "显示"));
                }
                return true;
            }
        });
        
        // Handle surface changes
        binding15.surfaceContainer.getHolder().addCallback(new SurfaceHolder.Callback() {
            
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is detached from the surface here and reattached in surfaceCreated,
                // so video output follows the SurfaceView's lifecycle.
                Surface surface = holder.getSurface();
                if (null != surface) {
                    surface.release();
                }
                player.setSurface(null);
            }
            
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.info(tag, player + "设置显示页面");
                player.setSurface(holder.getSurface());
            }
            
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Forwards size or format changes of the surface to the player.
                player.surfaceChanged();
            }
        });
        
        // Set up player callbacks
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // mode mirrors the raw player state integer; the observer below and the click
                // handlers read it to choose between pause and resume.
                viewModel.mode.setValue(newState);
            }
        });
        
        player.setOnErrorListener(this::onPlayerError);
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnCompletionListener(this::onPlayerCompleted);
        player.setOnInfoListener(this::onPlayerInfo);
        
        // Observe playback mode changes
        this.viewModel.mode.observe(this.getDataBinding().getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                LogUtils.debug(tag, "播放状态改变了：" + mode);
                
                // Only states 3 and 4 change the icons: 3 hides the big play image and shows the
                // stop icon, and 4 shows the play image and the go icon. Other states leave the
                // icons as they were.
                if (mode == 3) {
                    binding15.ivPlay.setVisibility(View.GONE);
                    binding15.ivControl.setImageResource(R.mipmap.icon_scene_stop);
                } else if (mode == 4) {
                    binding15.ivPlay.setVisibility(View.VISIBLE);
                    binding15.ivControl.setImageResource(R.mipmap.icon_scene_go);
                }
            }
        });
        
        // Set up miracast button
        binding15.ivMiracast.setOnClickListener(this::onMiracastClick);
        
        // Set up seek bar
        binding15.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drag sets seekPosition; playback updates from setProgress do not.
                if (fromUser) {
                    CourseRunningActivity.this.seekPosition = progress;
                }
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only once the finger lifts, using the position from the last drag, so
                // dragging itself issues no seeks.
                player.seekTo(CourseRunningActivity.this.seekPosition, IPlayer.SeekMode.Accurate);
            }
        });
        
        // Observe ViewModel results
        this.viewModel.runController.getVideoAuthLiveData().observe(this.getDataBinding().getLifecycleOwner(), this::onPlayAuthResult);
        // The auth result drives setDataSource and prepare, and the schedule result may open the
        // training report; this observer uses the activity as lifecycle owner, the auth one the
        // binding's owner.
        this.viewModel.runController.getTrainScheduleLiveData().observe(this, this::onScheduleResult);
    }

    // Player callbacks
    private void onPlayerError(ErrorInfo errorInfo) {
        errorInfo.getCode();
        errorInfo.getMsg();
        ToastUtils.showShortText("播放器出现错误");
        // An error exits without the tip dialog (the player is gone), so a train goes straight to
        // completeTraining, complete only when 95% of it had played.
        boolean isComplete = isNearlyComplete();
        // isNearlyComplete is read before release because it asks the player for its duration.
        player.stop();
        player.release();
        // Without a course, or with train id 0, there is nothing to upload, so the screen just
        // closes.
        if (courseInfo != null && 0 != trainId) {
            completeTraining(isComplete);
        } else {
            finish();
        }
    }

    private void initView() {
        Typeface regularFont = Typeface.createFromAsset(this.getAssets(), "fonts/hm_medium.ttf");
        Typeface boldFont = Typeface.createFromAsset(this.getAssets(), "fonts/hm_bold.ttf");
        
        binding15.tvData1.setTypeface(boldFont);
        binding15.tvData2.setTypeface(boldFont);
        binding15.tvData3.setTypeface(boldFont);
        binding15.tvData4.setTypeface(boldFont);
        binding15.tvTime.setTypeface(boldFont);
        binding15.tvOtherTime.setTypeface(boldFont);
        binding15.tvCalorie.setTypeface(boldFont);
        binding15.tvHeartRate.setTypeface(boldFont);
        
        // Starts from the no-device layout; init shows the heart icon again, and the device-link
        // icon as well for hardware courses, when a course is present.
        binding15.ivDeviceLink.setVisibility(View.GONE);
        binding15.ivHeartStatus.setVisibility(View.GONE);
        binding15.llNoDeviceData.setVisibility(View.VISIBLE);
        binding15.llDeviceLeftData.setVisibility(View.GONE);
        binding15.llDeviceRightData.setVisibility(View.GONE);
    }

    private void onPlayerPrepared() {
        dismissLoadingDialog();
        // The seek bar range is the duration in milliseconds, so CurrentPosition values can be
        // written to it directly; for example 1,800,000 ms becomes 1800 s for the total-time
        // label.
        binding15.progressBar.setMax((int) this.player.getDuration());
        String totalTime = FormatUtils.formatMinutesSeconds((int) this.player.getDuration() / 1000);
        this.viewModel.totalTime.setValue(totalTime);
        // In the course path playback starts only from here, once the source is prepared, either
        // at once or after the countdown.
        maybeShowCountdown();
    }

    private void onPlayerCompleted() {
        this.player.stop();
        this.player.release();
        // Natural completion counts as complete, so a train goes straight to completeTraining
        // without the tip dialog.
        this.handleExit(true);
    }

    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        String extraMsg = infoBean.getExtraMsg();
        long extraValue = infoBean.getExtraValue();
        
        if (infoCode == InfoCode.CurrentPosition) {
            this.binding15.progressBar.setProgress((int) extraValue);
            // Position arrives in milliseconds: 65,400 gives 65 s, which is stored in progress and
            // later compared with the duration and uploaded.
            int seconds = (int) extraValue / 1000;
            String formattedTime = FormatUtils.formatMinutesSeconds(seconds);
            this.viewModel.progress.setValue(seconds);
            this.viewModel.elapsedTime.setValue(formattedTime);
            this.viewModel.steps.setValue(formattedTime);
        } else if (infoCode == InfoCode.BufferedPosition) {
            // The buffered position fills the seek bar's secondary track, in the same millisecond
            // units.
            this.binding15.progressBar.setSecondaryProgress((int) extraValue);
        }
    }

    // User interactions
    private void onMiracastClick(View view) {
        MiracastHelperActivity.launch(this);
    }

    private void onPlayAuthResult(ApiResult apiResult) {
        // The result is cast straight to the auth payload. The vid comes from the course when
        // there is one, otherwise from the video-only extra, the same id loadVideo requested.
        VideoAuthInfo videoAuthInfo = (VideoAuthInfo) ((MobBaseEntity) apiResult.getData()).getData();
        VidAuth auth = new VidAuth();
        String vid = this.courseInfo != null ? this.courseInfo.getVideoSourceId() : videoSourceId;
        auth.setVid(vid);
        auth.setPlayAuth(videoAuthInfo.getPlayAuth());
        this.player.setDataSource(auth);
        // onPlayerPrepared, registered earlier, continues start-up once the player reports it is
        // ready.
        this.player.prepare();
    }

    private void onScheduleResult(ApiResult apiResult) {
        TrainScheduleBean trainScheduleBean = (TrainScheduleBean) ((MobBaseEntity) apiResult.getData()).getData();
        // Opens the report only when the schedule says one exists; a null payload is ignored.
        if (trainScheduleBean != null && trainScheduleBean.hasReport) {
            TrainReportActivity.start(this, trainScheduleBean.trainReportId);
        }
    }

    private void scheduleHideControls() {
        // Clearing the whole handler leaves only one hide pending, 5 s after the latest call, and
        // drops any other delayed runnable posted on this handler.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.isLocked.setValue(false);
            }
        }, 5000L);
    }

    // Launch methods
    public static void startCourseRunning(Context context, CourseListInfoBean.CourseInfo courseInfo, String date, Byte deviceType, int trainId, boolean isSelfMade) {
        Intent intent;
        // Courses that need hardware go to CourseDeviceRunningActivity only when a device address
        // is known; otherwise this screen plays them without device data. The same extras are put
        // either way.
        if (courseInfo.getHardwareConnect() == 1 && !TextUtils.isEmpty(SHUAApplication.connectedAddress)) {
            intent = new Intent(context, CourseDeviceRunningActivity.class);
        } else {
            intent = new Intent(context, CourseRunningActivity.class);
        }
        
        intent.putExtra(DETAIL_DATA_KEY, courseInfo);
        intent.putExtra(DEVICE_TYPE_KEY, deviceType);
        intent.putExtra("integer", trainId);
        intent.putExtra("boolean", isSelfMade);
        
        // The date is added only when non-empty, so init reads null for both a missing and an
        // empty date.
        if (!TextUtils.isEmpty(date)) {
            intent.putExtra(DATE_KEY, date);
        }
        
        context.startActivity(intent);
    }

    public static void startCourseRunningFromVideo(Context context, String videoSourceId, String subtitle) {
        // No course extra is set, so init takes the video-only branch and finishes if the id is
        // empty.
        Intent intent = new Intent(context, CourseRunningActivity.class);
        intent.putExtra("string", videoSourceId);
        intent.putExtra("string2", subtitle);
        context.startActivity(intent);
    }

    private void startPlayback() {
        // Status-bar font styling is posted 3 s after playback starts.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(CourseRunningActivity.this).statusBarDarkFont(true).init();
            }
        }, 3000L);
        
        this.binding15.rlContent.setVisibility(View.VISIBLE);
        this.player.start();
        this.binding15.ivControl.setImageResource(R.mipmap.icon_scene_stop);
        scheduleHideControls();
    }

    private void maybeShowCountdown() {
        SHUAApplication app = SHUAApplication.getInstance();
        // With no connected BLE device, or no course, playback starts at once; otherwise the
        // full-screen countdown runs first and its finish listener starts playback.
        if (!app.isBleConnected(SHUAApplication.bleName) || courseInfo == null) {
            startPlayback();
            return;
        }
        
        this.binding15.countdownView.setVisibility(View.VISIBLE);
        this.binding15.countdownView.startCountDownWithFinishListener(new FullScreenCountDownView.FinishListener() {
            @Override
            public void onFinish() {
                startPlayback();
            }
        });
    }

    // Exit and completion handling
    public void handleExit(boolean isComplete) {
        // Exits in order: no course finishes, train id 0 finishes, a complete train uploads, and
        // an incomplete one shows the tip dialog first.
        if (courseInfo == null) {
            finish();
            return;
        }
        
        if (0 != trainId) {
            if (isComplete) {
                completeTraining(isComplete);
            } else {
                // onCancel closes the dialog and ends the train as incomplete, while onConfirm
                // resumes the paused player so the user can keep training.
                NewSportTipDialog.show(this, "训练时间未达标！\n任务不合格，请在坚持一会儿吧！", "再练一会儿", "结束训练", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        DialogHelper.dismiss(this);
                        completeTraining(isComplete);
                    }
                    
                    @Override
                    public void onConfirm() {
                        player.start();
                        DialogHelper.handleConfirm(this);
                    }
                });
            }
        } else {
            finish();
        }
    }

    public void completeTraining(boolean isComplete) {
        int duration = this.viewModel.progress.getValue();
        if (this.courseInfo == null) {
            finish();
        }
        
        // progress is in seconds; the formatted play time is stored on the course object, which
        // CompleteTrainActivity receives.
        this.courseInfo.setPlayTime(FormatUtils.formatDuration(this.viewModel.progress.getValue()));
        
        // Hardware courses upload a duration of 0 and other courses upload the watched seconds;
        // only self-made ones also open CompleteTrainActivity before the upload.
        if (this.courseInfo.getHardwareConnect() == 1) {
            duration = 0;
        } else if (isSelfMade) {
            CompleteTrainActivity.start(this, this.courseInfo, this.trainId, isComplete);
        }
        
        this.viewModel.runController.uploadWatchProgress(this.courseInfo.getId(), this.trainId, duration, this.date, this.isSelfMade);
        finish();
    }

    public boolean isNearlyComplete() {
        int currentPosition = this.viewModel.progress.getValue();
        int totalDuration = (int) (this.player.getDuration() / 1000);
        // Compares the ratio of watched to total seconds with 0.95: 1710 of 1800 gives 0.95 and
        // counts, while 1700 gives about 0.944 and does not.
        return (currentPosition / (totalDuration * 1.0f)) >= 0.95;
    }

    @Override
    protected void init() {
        // Keeps the screen on for the whole session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // Get intent data
        this.courseInfo = (CourseListInfoBean.CourseInfo) getIntent().getSerializableExtra(DETAIL_DATA_KEY);
        this.deviceType = (Byte) getIntent().getSerializableExtra(DEVICE_TYPE_KEY);
        this.trainId = getIntent().getIntExtra("integer", 0);
        this.isSelfMade = getIntent().getBooleanExtra("boolean", false);
        this.date = getIntent().getStringExtra(DATE_KEY);
        
        // Initialize binding
        this.binding15 = (ActivityCourseRunningBinding) this.getDataBinding();
        this.videoSourceId = getIntent().getStringExtra("string");
        this.subtitle = getIntent().getStringExtra("string2");
        
        // Configure UI
        WindowUtils.setStatusBarTransparent(this.getWindow());
        initView();
        // The player must exist before initPlayerListeners registers callbacks on it.
        createPlayer();
        initPlayerListeners();
        
        if (this.courseInfo != null) {
            // The hint joins duration and title with an apostrophe; for example 30 and a title T
            // give 30'T.
            this.viewModel.hint.setValue(this.courseInfo.getDuration() + "'" + this.courseInfo.getCourseTitle());
            
            // Configure device connection UI
            if (this.courseInfo.getHardwareConnect() == 1) {
                this.binding15.ivDeviceLink.setVisibility(View.VISIBLE);
                this.binding15.ivHeartStatus.setVisibility(View.VISIBLE);
                // Looks up the device entry for the connected BLE name; the heart icon is shown in
                // both branches, the link icon only for hardware courses.
                this.smartDeviceInfo = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
            } else {
                this.binding15.ivHeartStatus.setVisibility(View.VISIBLE);
                this.binding15.ivDeviceLink.setVisibility(View.GONE);
            }
            
            // Show countdown if device connected and guide not shown
            if (SHUAApplication.getInstance().isBleConnected(SHUAApplication.bleName) && !this.guideShown) {
                // Hides the content and shows the countdown view 50 ms after start-up;
                // maybeShowCountdown starts the countdown itself once the video is prepared.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding15.rlContent.setVisibility(View.GONE);
                        binding15.countdownView.setVisibility(View.VISIBLE);
                    }
                }, 50L);
            }
            
            loadVideo(this.courseInfo.getVideoSourceId());
        } else {
            // Handle video-only mode
            if (TextUtils.isEmpty(this.videoSourceId)) {
                // Video-only mode needs an id; without one the activity closes before anything
                // loads.
                finish();
                return;
            }
            
            this.viewModel.hint.setValue(this.subtitle);
            // Video-only mode hides llLeboTip and ivSet, whose click opens the share popup.
            this.binding15.llLeboTip.setVisibility(View.GONE);
            this.binding15.ivSet.setVisibility(View.GONE);
            loadVideo(this.videoSourceId);
            // Unlike the course path, playback is started here at once rather than from
            // onPlayerPrepared.
            startPlayback();
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes the view model and a new PlayerControlListener to the layout under these binding
        // ids; initViews gives the view model a separate listener instance.
        return new DataBindingConfig(R.layout.activity_course_running, 18, this.viewModel)
                .addBindingValue(2, new PlayerControlListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending runnables, stops the watchdog and frees the player so none of them act
        // after destruction.
        this.handler.removeCallbacksAndMessages(null);
        if (this.networkWatchdog != null) {
            this.networkWatchdog.dispose();
        }
        if (this.player != null) {
            this.player.stop();
            this.player.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.player != null) {
            // Resumes each time the activity returns to the foreground, matching the pause in
            // onStop.
            this.player.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.player != null) {
            this.player.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Prevent back button during course
    }

    @Override
    protected void initViews() {
        // Creates the view model and gives it a control listener; getBindingConfig and init both
        // read viewModel, so it has to be set before them.
        this.viewModel = provideViewModel(RunningViewModel.class);
        this.viewModel.listener.setValue(new PlayerControlListener());
    }

    @Override
    protected void shareToChannel(ShareChannelEvent.ShareChannel shareChannel) {
        super.shareToChannel(shareChannel);
        
        // Shares only when a course is present: a web page address built from the course id, the
        // title, a logo thumbnail and the formatted play count as description, sent to the
        // platform the event names.
        if (this.courseInfo != null) {
            UMWeb web = new UMWeb("https://app.fitness.example/serviceApp/static/app_course.html?id=" + this.courseInfo.getId());
            web.setTitle(this.courseInfo.getCourseTitle());
            web.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));
            web.setDescription(CommonUtils2.formatPlayCountWan(this.courseInfo.getPlayCount()) + "人都在看的健身课程,更多免费专业课程尽在示例健身!");
            new ShareAction(this).withMedia(web).setPlatform(shareChannel.getShareMedia()).setCallback(new ShareResultListener(this)).share();
        }
    }

    // Player control listener
    public class PlayerControlListener implements RunningViewModel.ClickListener {
        
        @Override
        public void onStopClick(View view) {
            // Pauses only in mode 3; in other states the click does nothing.
            if (3 == CourseRunningActivity.this.viewModel.mode.getValue()) {
                CourseRunningActivity.this.player.pause();
            }
        }
        
        @Override
        public void onLockClick(View view) {
            // Resumes only in mode 4; resuming also shows the controls and schedules their hiding.
            if (4 == CourseRunningActivity.this.viewModel.mode.getValue()) {
                CourseRunningActivity.this.player.start();
                CourseRunningActivity.this.viewModel.isLocked.setValue(true);
                CourseRunningActivity.this.scheduleHideControls();
            }
        }
        
        @Override
        public void onSettingClick(View view) {
            CourseRunningActivity.this.showFullScreenSharePopup(CourseRunningActivity.this, false);
        }
        
        @Override
        public void onBackClick(View view) {
            // Pauses before deciding, so the tip dialog's confirm button can resume; completeness
            // is judged from the watched seconds.
            CourseRunningActivity.this.player.pause();
            CourseRunningActivity.this.handleExit(CourseRunningActivity.this.isNearlyComplete());
        }
        
        @Override
        public void onPlayClick(View view) {
            // Delegates to RunClickHandlers, passing this listener.
            RunClickHandlers.onStartClick(this, view);
        }
        
        @Override
        public void onPauseClick(View view) {
            RunClickHandlers.onStopClick(this, view);
        }

        // The layout's binding calls these: iv_control pauses or, while paused, resumes, the
        // toolbar image goes back, iv_set shares (iv_play calls onLockClick, which resumes).
        @Override
        public void onControlClick(View view) {
            // Mode 4 resumes; every other mode goes to onStopClick, which pauses only in mode 3.
            if (4 == CourseRunningActivity.this.viewModel.mode.getValue()) {
                onLockClick(view);
            } else {
                onStopClick(view);
            }
        }

        @Override
        public void onImageClick(View view) {
            onBackClick(view);
        }

        @Override
        public void onSetClick(View view) {
            onSettingClick(view);
        }

        @Override
        public void onDeviceLinkClick(View view) {
            // Device-link and heart-status clicks reuse the play and pause delegations.
            onPlayClick(view);
        }

        @Override
        public void onHeartStatusClick(View view) {
            onPauseClick(view);
        }
    }

    /**
     * Touch listener that reports double-taps to a callback
     */
    public static class DoubleTapListenerImpl implements View.OnTouchListener {
        
        /**
         * Counts taps the same way as the inline listener in initPlayerListeners, but with a 1000
         * ms window; taps 800 ms apart count as a double tap.
         */
        private final int doubleTapTimeout = 1000; // Double-tap timeout (milliseconds)
        private int tapCount = 0;
        private long lastTapTime = 0;
        private long firstTapTime = 0;
        
        private DoubleTapCallback callback;
        
        public DoubleTapListenerImpl(DoubleTapCallback callback) {
            this.callback = callback;
        }
        
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tapCount++;
                
                if (1 == tapCount) {
                    lastTapTime = System.currentTimeMillis();
                } else if (2 == tapCount) {
                    firstTapTime = System.currentTimeMillis();
                    
                    if (firstTapTime - lastTapTime < doubleTapTimeout) {
                        // Notify the double-tap
                        if (callback != null) {
                            callback.onDoubleTap();
                        }
                        // A null callback is tolerated, and the counters reset either way.
                        tapCount = 0;
                        lastTapTime = 0;
                        firstTapTime = 0;
                    } else {
                        lastTapTime = firstTapTime;
                        tapCount = 1;
                        firstTapTime = 0;
                    }
                }
            }
            // Consumes every touch event it receives, including those that are not ACTION_DOWN.
            return true;
        }

        /**
         * Callback interface for double-tap events
         */
        public interface DoubleTapCallback {
            void onDoubleTap();
        }
    }
}
