/*
 * Runs one guided training action: it plays the action's looping, muted video, speaks the action
 * name and target, counts down three seconds, then times the session and counts repetitions while
 * speaking progress aloud. initView reads the action and starts background location, and initData
 * sets up the player, speech and tick sound and then requests a play credential. On success that
 * request prepares the video, whose prepared callback derives the milliseconds per repetition and
 * makes the announcement. The speech-finish listener then starts the countdown, and the countdown
 * ends by starting two Timers whose off-UI-thread ticks update the screen and speech through
 * runOnUiThread. The session ends by the slider or by reaching the target, and the results go to
 * the evaluation screen.
 */
package com.telvaro.paobu.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.valtelor.alive.onepix.KeepOnePixelManager;
import com.valtelor.alive.onepix.OnePixelHelper;
import com.valtelor.alive.test.GaodeEntity;
import com.valtelor.alive.test.improve.GaodeLocation;
import com.valtelor.locate.LocationServiceController;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.databinding.ActivityActionPlayBinding;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.PushManager;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sporttest.FrontService;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.CacheDirUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.telvaro.paobu.utils.DeviceCheckUtils;
import com.telvaro.paobu.utils.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 开始训练动作播放页面
 */
public class ActionPlayActivity extends BaseActivity<ActivityActionPlayBinding> {
    /**
     * Intent key shared by launch, which writes the action, and initView, which reads it back with
     * getSerializableExtra.
     */
    private static final String EXTRA_DETAIL_INFO = "detail_info";
    /**
     * The action being trained; it is set in initView, and every later step reads its target,
     * count mode and video fields and writes the start time and results into it.
     */
    private ActionDetailInfoBean.ActionDetailInfo actionInfo;
    /**
     * Whole seconds of training, raised by the time timer and zeroed by resetAndStart; it is the
     * value compared against the 120 s minimum in confirmStop.
     */
    private int sportTime;
    /**
     * In count mode this is repetitions done; in timed mode the count timer still ticks once per
     * second, so it holds seconds instead.
     */
    private int sportCount;
    private int counter;
    /**
     * Filled in onPause from the resume and pause stamps and sent with the view event, so each
     * pause reports only the stretch since the last resume.
     */
    private int residenceTime = 0;//页面停留时长（秒）
    private long resumeTimeMillis = 0;//进入界面时间
    private long pauseTimeMillis = 0;//退出界面时间
    /**
     * 阿里视频播放器
     */
    AliyunVideoView videoView;
    /**
     * Play credential returned by the video-auth request; prepareVideo must not run before it is
     * set.
     */
    private String playAuth = "";
    GaodeEntity gaodeEntity;
    private Runnable pendingRunnable;
    /**
     * 将动作计时器运行时间转化为时分秒格式
     * @param timeTemp
     * @return
     */
    public static String formatDuration(Object timeTemp) {
        int time = 0;
        if(timeTemp instanceof Integer)
            time = (int)timeTemp;
        if(timeTemp instanceof String)
            time = Integer.valueOf((String)timeTemp);
        int s = time % 60;//秒
        int m = time / 60;//分
        String returnStr = "";
        // Minutes are split into hours only on this branch, so the two-part form is used for
        // anything under 3600 seconds.
        if(m > 0) {
            int minute = m % 60;//分
            int h = m / 60;//时
            if(h > 0) {
                returnStr = (h >= 10 ? h +"" : "0" + h) + ":";
                returnStr = returnStr + (minute >= 10 ? minute +"" : "0" + minute) + ":";
                returnStr = returnStr + (s >= 10 ? s +"" : "0" + s);
            } else {
                returnStr = returnStr + (minute >= 10 ? minute +"" : "0" + minute) + ":";
                returnStr = returnStr + (s >= 10 ? s +"" : "0" + s);
            }
        } else {
            returnStr = "00:";
            returnStr = returnStr + (s >= 10 ? s +"" : "0" + s);
        }
        return returnStr;
    }
    /**
     * 分秒格式
     * @param timeTemp
     * @return
     */
    public static String formatMinuteSecond(Object timeTemp) {
        int time = 0;
        if(timeTemp instanceof Integer)
            time = (int)timeTemp;
        if(timeTemp instanceof String)
            time = Integer.valueOf((String)timeTemp);
        int s = time % 60;//秒
        int m = time / 60;//分
        String returnStr = "";
        if(m > 0) {
            returnStr = m + "'";
            returnStr = returnStr + (s >= 10 ? s +"''" : "0" + s + "''");
        } else {
            returnStr = returnStr + s + "''";
        }
        return returnStr;
    }
    /**
     * Spoken-style duration for the start announcement: 3725 gives "1小时,2分钟,5秒", 120 gives "2分钟"
     * because zero parts after the leading unit are dropped, 3600 gives "1小时", and 0 gives "0秒".
     */
    public static String formatChineseDuration(Object timeTemp) {
        int time = 0;
        if(timeTemp instanceof Integer)
            time = (int)timeTemp;
        if(timeTemp instanceof String)
            time = Integer.valueOf((String)timeTemp);
        int s = time % 60;//秒
        int m = time / 60;//分
        String returnStr = "";
        if(m > 0) {
            int minute = m % 60;//分
            int h = m / 60;//时
            if(h > 0) {
                returnStr = h + "小时";
                returnStr = returnStr + (minute > 0 ? "," + minute +"分钟" : "");
                returnStr = returnStr + (s > 0 ? "," + s +"秒" : "");
            } else {
                returnStr = minute + "分钟";
                returnStr = returnStr + (s > 0 ? "," + s +"秒" : "");
            }
        } else {
            returnStr = s + "秒";
        }
        return returnStr;
    }
    private void setFullScreen() {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * 应用缓存配置
     */
    private void applyCacheConfig() {
        CacheConfig mCacheConfig = new CacheConfig();
        // The cache directory is written into the shared global settings first, then copied from
        // there, so other readers of those settings see the same path.
        GlobalPlayerConfig.CacheSettings.dir = CacheDirUtils.getCacheDirPath(this) + GlobalPlayerConfig.cacheDirName;
        mCacheConfig.mEnable = GlobalPlayerConfig.CacheSettings.enable;
        mCacheConfig.mDir = GlobalPlayerConfig.CacheSettings.dir;
        mCacheConfig.mMaxDurationS = GlobalPlayerConfig.CacheSettings.maxDurationS;
        mCacheConfig.mMaxSizeMB = GlobalPlayerConfig.CacheSettings.maxSizeMB;
        videoView.setCacheConfig(mCacheConfig);
    }
    /**
     * 应用播放器配置
     */
    private void applyPlayerConfig() {
        // The player config can only be read once initPlayer has created the view's player, which
        // is why initData calls this right after it.
        if (videoView != null) {
            PlayerConfig pc = videoView.getPlayerConfig();
            //最大延迟
            pc.mMaxDelayTime = GlobalPlayerConfig.PlayerNetworkConfig.maxDelayTime;
            //高缓冲时长
            pc.mHighBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.highBufferDuration;
            //起播缓冲区时长
            pc.mStartBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.startBufferDuration;
            //最大缓冲区时长
            pc.mMaxBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.maxBufferDuration;
            //网络超时时间
            pc.mNetworkTimeout = GlobalPlayerConfig.PlayerNetworkConfig.networkTimeout;
            //最大探测大小
            pc.mMaxProbeSize = GlobalPlayerConfig.PlayerNetworkConfig.maxProbeSize;
            //referer
            pc.mReferrer = GlobalPlayerConfig.PlayerNetworkConfig.referrer;
            //httpProxy
            pc.mHttpProxy = GlobalPlayerConfig.PlayerNetworkConfig.httpProxy;
            //http重试次数
            pc.mNetworkRetryCount = GlobalPlayerConfig.PlayerNetworkConfig.networkRetryCount;
            //开启sei信息获取
            pc.mEnableSEI = GlobalPlayerConfig.PlayerNetworkConfig.enableSei;
            //是否清空图像数据
            pc.mClearFrameWhenStop = GlobalPlayerConfig.PlayerNetworkConfig.clearFrameWhenStop;
            // The edited config takes effect only when written back; cache settings are applied
            // after it inside the same guard.
            videoView.setPlayerConfig(pc);
            applyCacheConfig();
        }
    }
    /**
     * One countdown step, run on the main handler: each call lowers countdownSeconds, and while it
     * is above zero shows the new digit and reposts itself 1 s later. Starting from the "3" shown
     * by the speech listener, the calls show 2, then 1, then at 0 hide the overlay and start the
     * session, about three seconds after the countdown speech begins.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--; // 每次减少1秒
            if(countdownSeconds == 0){
                binding.tvCountDown.clearAnimation();
                binding.rlCountBg.setVisibility(View.GONE);
                resetAndStart();
            }else {
                // 更新UI显示
                showCountdownText(String.valueOf(countdownSeconds), 2.5f);
                handler.postDelayed(this, 1000); // 每秒执行一次
            }
        }
    };

    /**
     * Not reset anywhere, so once the countdown has reached 0 the ==3 check in the speech listener
     * keeps it from starting a second time.
     */
    private int countdownSeconds = 3; // 倒计时时长为3秒
    /**
     * 动作次数定时器任务
     */
    private TimerTask countTimerTask;
    /**
     * A new Timer is built on every start because a cancelled java.util.Timer cannot schedule
     * again; pauseSport cancels it.
     */
    private Timer countTimer;
    /**
     * 运动时间计时器任务
     */
    private TimerTask timeTimerTask;
    private Timer timeTimer;
    //指定声音 ，定义成员变量
    private SoundPool soundPool;
    //创建一个集合保存声音
    private HashMap<Integer, Integer> soundIdMap = new HashMap<>();
    //上一次播放的滴答声流ID
    private int tickStreamId;
    private ProgressDialog loadingDialog;
    private TtsController ttsController;
    /**
     * Both the countdown and the deferred finish start only from the listener set here, so they
     * rely on the application returning a controller; when it is null, speak silently does
     * nothing.
     */
    private void initTts() {
        ttsController = SHUAApplication.getSpeechSynthesizer();
        if(ttsController == null)
            return;
        ttsController.getSpeechSynthesizer().setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(final String s) {
            }

            @Override
            public void onSynthesizeDataArrived(final String s, final byte[] bytes, final int progress, final int engineType) {
            }

            @Override
            public void onSynthesizeFinish(final String s) {
            }

            @Override
            public void onSpeechStart(final String s) {
            }

            @Override
            public void onSpeechProgressChanged(final String s, final int progress) {
            }

            /**
             * 播放结束时输出
             *
             * @param s 正在播放的文本。
             */
            @Override
            public void onSpeechFinish(final String s) {
                LogUtils.info(tag, "onSpeechFinish，文字为：" + s);
                //动作播报完成后开始倒计时
                if(announced){
                    announced = false;
                    String msg = "3。,2。,1。开始";
                    speak(msg);
                    // Speech callbacks are not assumed to arrive on the main thread, so the view
                    // changes and the first countdown post go through the handler.
                    handler.post(()->{
                        binding.tvCountDown.setVisibility(View.VISIBLE);
                        if(countdownSeconds == 3){
                            // 更新UI显示
                            showCountdownText(String.valueOf(countdownSeconds), 2.5f);
                            handler.postDelayed(countdownRunnable, 1000); // 每秒执行一次
                        }
                    });
                }
                else if(finishPending){
                    finish();
                }
            }

            @Override
            public void onError(final String s, final SpeechError speechError) {
            }
        });
        // 设置人声效果
        setTtsParams();
    }
    // 要求安卓系统版本大于或等于Android 5.0
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME) // 设置用途为游戏音效
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 设置内容类型为音乐
                .build();
        // 创建SoundPool实例
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10) // 最大同时播放的声音数量
                .build();
        // The load runs asynchronously; the returned id is stored right away and used by every
        // tick in startTimers.
        soundIdMap.put(1, soundPool.load(this,R.raw.tick1,1));
    }
    private Handler handler = new Handler();
    /**
     * 动作计数开始时间
     */
    private long countStartMillis = 0;
    /**
     * 动作计数累计时间
     */
    private long countElapsedMillis = 0;
    /**
     * 运动计时开始时间
     */
    private long timeStartMillis = 0;
    /**
     * 运动计时累计时间
     */
    private long timeElapsedMillis = 0;
    private long lastElapsedRealtime;
    //动作切换所需要的时间
    private float perActionMilliSecond;
    //是否播放过通知语音
    private boolean announced = false;
    private OnePixelHelper backgroundAliveHelper;
    /**
     * Entry point; the detail object travels as a Serializable extra and is read back in initView.
     */
    public static void launch(Context context, ActionDetailInfoBean.ActionDetailInfo detailInfo) {
        Intent intent = new Intent(context, ActionPlayActivity.class);
        intent.putExtra(EXTRA_DETAIL_INFO, detailInfo);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {
        // Completing the slide pauses timing and then decides between saving and the too-short
        // dialog; the slider is disabled so a second slide cannot fire before startTimers enables
        // it again.
        binding.slideView.setOnSlideCompleteListener((slideView)->{
            slideView.setEnabled(false);
            pauseSport();
            confirmStop();
        });
    }
    protected void showLoading(String loadingMsg) {
        if (ActivityUtils.isInvalid(this))
            return;
        // While the video is loading, back finishes the page, unlike the page's own back handler,
        // which ignores the key.
        loadingDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT) {
            @Override
            public void onBackPressed() {
                ActionPlayActivity.this.finish();
            }
        };
        loadingDialog.setMessage(loadingMsg);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (IllegalArgumentException e) {

        }
    }
    /**
     * Uses actionInfo and videoView, so it must run after initView has set both.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        binding.tvName.setText(actionInfo.getName());
        videoView.initPlayer(this);
        setMaxScreenBrightness();
        applyPlayerConfig();
        initTts();
        initSoundPool();
        // Only onSuccess continues the flow; on failure a toast or dispatcher handles it and the
        // video, announcement and timers never start.
        ApiCalls.getVideoAuth(actionInfo.getVideoSourceId(), 4097, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                VideoAuthInfo authInfo = (VideoAuthInfo)result;
                playAuth = authInfo.getPlayAuth();
                prepareVideo();
            }
            @Override
            public void onResultError(int what, String errorMsg, Object arg1) {
                ListenerDispatch.dispatchFail(this, what, errorMsg, arg1);
            }
            @Override
            public void onFail(int what, String errorMsg) {
                ToastUtils.showShortText("获取动作训练视频授权失败");
            }
            @Override
            public void onResultFailed(int what, String errorMsg, Object arg1) {
                ListenerDispatch.dispatchError(this, what, errorMsg, arg1);
            }
            @Override
            public void onSuccessList(int what, List list) {
            }
        });
    }
    @Override
    protected void initView() {
        // Must come first, because every later step reads the action.
        actionInfo = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra(EXTRA_DETAIL_INFO);
        videoView = binding.liveViewAliyun;
        // Kept disabled until startTimers, so the user cannot stop a session that has not started
        // yet.
        binding.slideView.setEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setFullScreen();
        startSportFlow();
    }
    /**
     * 播报动作名称和目标
     */
    private void announceStart(){
        dismissLoadingDialog();
        String actionName = actionInfo.getName();
        int target = actionInfo.getTarget();
        if(target != -1){
            if(actionInfo.isCount())
                actionName += ",目标：" + target + "个";
            else
                actionName += ",目标：" + formatChineseDuration(target);
        }
        // Must be set before speaking so that the end of this utterance starts the countdown in
        // onSpeechFinish.
        announced = true;
        LogUtils.info(tag, "动作播报：" + actionName);
        speak(actionName);
    }
    /**
     * 开始后台定位
     */
    private void startSportFlow(){
        startBackgroundLocation();
    }
    /**
     * 开始运动
     */
    private void resetAndStart(){
        sportTime = 0;
        sportCount = 0;
        actionInfo.setStartTime(System.currentTimeMillis());
        startTimers();
    }
    /**
     * 前台保活
     */
    private void startBackgroundLocation(){
        PushManager.connectNetty();
        // Supported devices use the push lock service and the tracked location service; others
        // fall back to the screen receiver and the location class's foreground locating, and
        // stopBackgroundLocation undoes the same branch.
        if(DeviceCheckUtils.isSupported()){
            PushManager.ensureAccountAndLock(this, false);
            LocationServiceController.startLocationServiceTracked(this);
        }else {
            if (KeepOnePixelManager.canKeepAlive()) {  // 保活
                KeepOnePixelManager.getInstance().registerScreenReceiver(this);
            }
            GaodeLocation.getInstance().startLocating("跑步助手", "正在后台运行中...", OutdoorMotionActivity.class, R.mipmap.icon_shua);
        }
    }

    /**
     * Spells a decimal number string in Chinese for spoken counts. Null gives null, any single
     * character is returned unchanged (so "5" stays "5"), "10" gives "十", a leading '-' adds 负,
     * and digits after a '.' are read one by one after 点. Example "105": 一百, then the zero adds 零,
     * and the final 五 gives "一百零五".
     */
    private static String numberToChinese(String str) {
        // 如果传入的参数为空，返回null
        if (str == null) {
            return null;
        }
        // 如果是个位数，直接返回该数字
        if (str.length() == 1) {
            return str;
        }
        // 如果是"10"，直接返回"十"
        if (str.equals("10")) {
            return "十";
        }
        // 初始化整数部分和小数部分的正负标志位
        boolean plusAndMinus = true;
        // 如果字符串的第一个字符是'-'，将整数部分和小数部分的符号标志设置为false，即负数
        if (str.charAt(0) == '-') {
            plusAndMinus = false;
        }
        // 创建StringBuffer对象用于存储最终的结果字符串
        StringBuffer sb = new StringBuffer();
        // 如果是负数，在结果前面添加"负"字
        if (!plusAndMinus) {
            sb.append("负");
        }
        // 将字符串分割成整数部分和小数部分
        String[] split = str.split("\\.");
        // 如果是负数，整数部分需要去掉前面的'-'号
        String zhengshu = plusAndMinus ? split[0] : split[0].substring(1);
        // 定义数字和单位的数组
        String[] num_zh = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Place units from the tens upward; the unit for the digit at index i is mul_zh[len - 2 -
        // i], so strings up to 16 integer digits have a unit for every position.
        String[] mul_zh = {"十", "百", "千", "万","十", "百", "千", "亿","十", "百", "千","兆","十", "百", "千"};
        // 将整数部分按照位数进行转换并添加到结果字符串中
        int len = zhengshu.length();
        for (int i = 0; i < len; i++) {
            int num = zhengshu.charAt(i) - '0';
            // The last digit and zeros get no unit, and a zero is added only when the text does
            // not already end in 零, so runs of zeros give a single 零.
            if (i == len - 1 || num == 0) {
                if (sb.charAt(sb.length() - 1) != '零' || num != 0)
                    sb.append(num_zh[num]);
            } else {
                sb.append(num_zh[num] + mul_zh[len - 2 - i]);
            }
            // A trailing 零 is removed at the ones place and replaced by the unit at the 万 or 亿
            // places. Example "100": the middle zero leaves "一百零", the final zero adds nothing,
            // and mulIndex -1 deletes the 零, giving "一百".
            if (sb.charAt(sb.length() - 1) == '零') {
                int mulIndex = len - 2 - i;
                if (mulIndex == -1 || mul_zh[mulIndex].equals("万") || mul_zh[mulIndex].equals("亿")) {
                    sb.deleteCharAt(sb.length() - 1);
                    if(mulIndex != -1)
                        sb.append(mul_zh[mulIndex]);
                }
            }
            System.out.println(sb);
        }
        // 如果有小数部分，则将小数部分也按照位数进行转换并添加到结果字符串中
        if (split.length > 1) {
            sb.append("点");
            for (int i = 0; i < split[1].length(); i++) {
                sb.append(num_zh[split[1].charAt(i) - '0']);
            }
        }
        // 返回转换后的结果字符串
        return sb.toString();
    }
    /**
     * 启动运动计时和动作计数定时器
     */
    private void startTimers(){
        // Both start stamps move to now, so accumulatePauseTime measures time since the latest
        // tick or the latest resume.
        countStartMillis = timeStartMillis = System.currentTimeMillis();
        binding.slideView.setEnabled(true);
        videoView.start();
        if(timeTimerTask != null) {
            timeTimerTask.cancel();
            timeTimerTask = null;
        }
        timeTimerTask = new TimerTask() {
            @Override
            public void run() {
                sportTime++;
                // Each tick restarts the partial-period measurement, so the leftover after a pause
                // is always less than one period.
                timeStartMillis = System.currentTimeMillis();
                timeElapsedMillis = 0;
                // The gap is measured on the monotonic clock. lastElapsedRealtime is 0 on the
                // first tick and after pauseSport, so the gap check is skipped then.
                long t2 = SystemClock.elapsedRealtime() - lastElapsedRealtime;
                // 计时被挂起超过5秒时补上停顿的秒数
                if(lastElapsedRealtime != 0 && t2 > 5000) {
                    // One second was already added above, so a gap of 8200 ms adds 8 - 1 = 7 more,
                    // and this tick counts 8 seconds in all.
                    sportTime += t2/1000 - 1;
                    Log.e("运动时间停止了", sportTime + "延迟时间"+t2/1000);
                }
                Log.e("运动时间", sportTime + "");
                lastElapsedRealtime = SystemClock.elapsedRealtime();
                formatDuration(sportTime);
                soundPool.stop(tickStreamId); // 停止流
                // 播放指定序号的声音
                tickStreamId = soundPool.play(soundIdMap.get(1), 1, 1, 0,
                        0, 1);
                // Timer tasks run on the Timer's own thread, so text changes go to the UI thread;
                // in timed mode the progress and speech follow sportTime.
                runOnUiThread(() -> {
                    binding.tvContent.setText(formatDuration(sportTime));//秒钟展示
                    if(!actionInfo.isCount()) {
                        updateSportProgress(sportTime);
                    }
                });
            }
        };
        timeTimer = new Timer();
        // Example: a pause 400 ms after the last tick leaves timeElapsedMillis at 400, so the next
        // tick comes 600 ms after resuming, not a full second later.
        if(timeElapsedMillis != 0) {
            LogUtils.info(tag, "当前计数：" + sportCount + "，perActionMilliSecond：" + perActionMilliSecond+",difTime:"+countElapsedMillis);
            if(1000 - timeElapsedMillis > 0){
                timeTimer.schedule(timeTimerTask,1000 - timeElapsedMillis,1000);
            }else {
                timeTimer.schedule(timeTimerTask,1000,1000);
            }
        } else {
            timeTimer.schedule(timeTimerTask,1000,1000);
        }
        if(countTimerTask != null) {
            countTimerTask.cancel();
            countTimerTask = null;
        }
        // Count mode ticks once per repetition period, and timed mode ticks every second; only
        // count mode pushes this count into the progress display and speech.
        countTimerTask = new TimerTask() {
            @Override
            public void run() {
                countStartMillis = System.currentTimeMillis();
                countElapsedMillis = 0;
                sportCount++;
                Log.e("运动时间次数", sportCount + "");
                LogUtils.info(tag, (actionInfo.isCount() ? "当前计数：" : "当前计时：") + sportCount);
                if(actionInfo.isCount()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateSportProgress(sportCount);
                        }
                    });
                }
            }
        };
        countTimer = new Timer();
        // Example in count mode: with a period of 3333.3 ms and 1000 ms used before the pause, the
        // first tick comes after 2333 ms, then every 3333 ms. When the leftover is not positive, a
        // full period is used instead.
        if(countElapsedMillis != 0) {
            LogUtils.info(tag, "当前计数：" + sportCount + "，perActionMilliSecond：" + perActionMilliSecond+",difTime:"+countElapsedMillis);
            if(perActionMilliSecond - countElapsedMillis > 0)
                countTimer.schedule(countTimerTask,actionInfo.isCount() ?  (long) (perActionMilliSecond - countElapsedMillis) : 1000 - countElapsedMillis ,
                        actionInfo.isCount() ? (long) perActionMilliSecond : 1000);
            else
                countTimer.schedule(countTimerTask,actionInfo.isCount() ?  (long) perActionMilliSecond : 1000 ,
                        actionInfo.isCount() ? (long) perActionMilliSecond : 1000);
        } else {
            countTimer.schedule(countTimerTask,actionInfo.isCount() ?  (long) perActionMilliSecond : 1000 ,actionInfo.isCount() ? (long) perActionMilliSecond: 1000);
        }
        // Shows the starting value, such as "0/20", before the first count tick arrives.
        updateCountText();
    }
    private void showCountdownText(String text,float scale) {
        // 设置文字
        binding.tvCountDown.setText(text);
        // 停止可能正在进行的动画
        binding.tvCountDown.clearAnimation();
        // 创建并启动缩放动画
        binding.tvCountDown.startAnimation(AnimationHelper.createScaleAnimation(scale, scale, 1.0f, 1.0f, 0, 300));
    }

    /**
     * 准备视频源并初始化播放器
     */
    private void prepareVideo() {
        VidAuth vidAuth = new VidAuth();
        //配置视频id，必填
        vidAuth.setVid(actionInfo.getVideoSourceId());
        //配置播放凭证，必填
        vidAuth.setPlayAuth(playAuth);
        //配置清晰度
        vidAuth.setQuality("OD",false);
        //配置封面路径
        vidAuth.setCoverPath(actionInfo.getCover());
        vidAuth.setRegion(GlobalPlayerConfig.region);// 必填
        videoView.setLoop(true);//循环播放
        videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
            }
        });
        videoView.getAliPlayer().setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    infoBean.getExtraValue();
                }
            }
        });
        videoView.getAliPlayer().getDuration();
        //设置数据源
        videoView.setDataSource(vidAuth);
        //静音
        videoView.setMute(true);
        //设置播放器显示类型
        videoView.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW);
        videoView.getAliPlayer().setOnPreparedListener(new IPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(){
                LogUtils.info(tag,"视频加载完毕");
                // Milliseconds per repetition, rounded to one decimal: a 10000 ms video with 3
                // actions gives round(33333.3) / 10 = 3333.3 ms, which the count timer uses as its
                // period.
                perActionMilliSecond = (float) Math.round((float)videoView.getAliPlayer().getDuration() * 10 / actionInfo.getActionNum()) * 1.0f / 10;
                announceStart();
            }
        });
        //准备播放器
        videoView.prepare();
        showLoading("视频加载中，请稍后。。。");
    }

    private void setMaxScreenBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = 1f; // 最大亮度
        window.setAttributes(layoutParams);
    }
    /**
     * 更新当前完成/目标
     */
    private void updateCountText(){
        int target = actionInfo.getTarget();
        if(actionInfo.isCount()) {
            if(target == -1)
                binding.tvCurrent.setText("" + sportCount);
            else
                binding.tvCurrent.setText(sportCount + "/" + target);
        }else {
            if(target == -1)
                binding.tvCurrent.setText(formatMinuteSecond(sportCount));
            else
                binding.tvCurrent.setText(formatMinuteSecond(sportCount) + "/" +formatMinuteSecond(target));
        }
    }
    /**
     * 记录页面浏览事件
     */
    private void reportPageComplete() {
        EventStatisticBean.EventInfo event = new EventStatisticBean.EventInfo();
        event.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));//创建时间
        event.setEvent("view");//事件类型
        event.setEventKey("page_complete_action");//事件key
        event.setTargetType("actionLib");//目标类型
        event.setTargetId(actionInfo.getId() + "");//目标id
        event.setResidenceTime(residenceTime + "");//页面停留时长
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if(userInfo != null) {
            event.setUserId(userInfo.getId() + "");//用户id
            event.setUserMobile(userInfo.getMobile());
        }
        // The event is only collected here; sending the list is left to the application object.
        SHUAApplication.getInstance().eventInfos.add(event);
    }
    /**
     * Reads the saved voice_type: 0 selects speaker "1" and any other value selects "0", with
     * speed and pitch both fixed at "5".
     */
    private void setTtsParams(){
        Map<String,String> params = new HashMap<>();
        //女生/男生
        if(PreferenceUtils.getInt2(this, "voice_type") == 0){
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
        }else{
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        }
        //语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        //音调
        params.put(SpeechSynthesizer.PARAM_PITCH,  "5");
        ttsController.setParams(params);
    };
    private void speak(String message){
        if(ttsController != null){
            ttsController.speak(message);
        }
    }

    private boolean finishPending = false;

    /**
     * Stops timing and tracking, stores the seconds and, in count mode, the repetitions, then
     * opens the evaluation screen. A gesture finishes at once; otherwise the finish waits for the
     * queued congratulation to end in onSpeechFinish.
     */
    private void endSport(boolean finishByGesture){
        pauseSport();
        stopSportTracking();
        actionInfo.setSportTime(sportTime);
        if(actionInfo.isCount()) {
            actionInfo.setFinishActionCount(sportCount);
        }
        ActionEvaluateActivity.launch(ActionPlayActivity.this, actionInfo);
        if(finishByGesture){
            finish();
        }
        finishPending = !finishByGesture;
    }

    private void stopSportTracking(){
        // 关闭保活并延迟断开 netty
        PushManager.sendCloseKeepAlive();
        if (DeviceCheckUtils.isSupported()) {
            PushManager.stopLockService(ActionPlayActivity.this);
        }
        // The client close is posted 1500 ms later on the main thread instead of right after the
        // close-keepalive message.
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(
                PushManager::closeNettyClient, 1500L);
    }
    @Override
    public void setPortraitOrientation() {
    }
    /**
     * 防止用户按返回键退出页面
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(ttsController != null)
            ttsController.release();
        videoView.release();
        soundPool.release();
        if(countTimer != null) {
            countTimer.cancel();
            countTimer = null;
            countTimerTask = null;
        }
        if(timeTimer != null) {
            timeTimer.cancel();
            timeTimer = null;
            timeTimerTask = null;
        }
        // Drops any countdown steps still queued, so resetAndStart cannot start timers after the
        // page is gone.
        handler.removeCallbacksAndMessages(null);
        stopBackgroundLocation();
    }
    private void stopBackgroundLocation(){
        if (DeviceCheckUtils.isSupported()) {
            PushManager.stopLockService(ActionPlayActivity.this);
            FrontService.stopFrontService(this);
        } else {
            if (KeepOnePixelManager.canKeepAlive()) {
                KeepOnePixelManager.getInstance().unregisterScreenReceiver(this);
            }
            GaodeLocation.getInstance().release();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }
    @Override
    protected void onPause() {
        super.onPause();
        pauseTimeMillis = System.currentTimeMillis();
        // Seconds between the latest resume and this pause, truncated, so 2.9 s counts as 2.
        residenceTime = (int) ((pauseTimeMillis - resumeTimeMillis) / 1000);
        reportPageComplete();
    }

    @Override
    public ActivityActionPlayBinding initBinding() {
        return ActivityActionPlayBinding.inflate(getLayoutInflater());
    }
    /**
     * 运动暂停和停止
     */
    private void pauseSport(){
        videoView.pause();
        handler.removeCallbacks(pendingRunnable);
        lastElapsedRealtime = 0;
        countTimer.cancel();
        timeTimer.cancel();
    }
    private void confirmStop(){
        // Sessions under 120 s are not saved: quitting stops tracking and closes the page without
        // results, while continuing resumes the timers and puts the slider back to the start.
        if(sportTime < 120) {//运动时长小于120秒不保存记录
            // Records the partial periods before the dialog, so a resume from onConfirm keeps the
            // tick timing.
            accumulatePauseTime();
            LiveHintDialog.show(this,"时间太短无法保存数据，是否继续训练！","结束训练","再练一会",new LiveHintDialog.OnClickListener(){
                @Override
                public void onCancel() {
                    stopSportTracking();
                    finish();
                }

                @Override
                public void onConfirm() {
                    startTimers();
                    binding.slideView.getSlider().setProgress(0);
                }
            });
        }else {
            endSport(true);
        }
    }

    /**
     * Adds the time since each last tick or resume, and repeated pauses add up until the next tick
     * zeroes them. A zero start stamp means timing never began, so nothing is added.
     */
    private void accumulatePauseTime(){
        if(countStartMillis != 0) {
            countElapsedMillis += System.currentTimeMillis() - countStartMillis;
        }
        if(timeStartMillis != 0) {
            timeElapsedMillis += System.currentTimeMillis() - timeStartMillis;
        }
    }

    /**
     * The parameter is the repetition count in count mode and sportTime in timed mode. Reaching a
     * target other than -1 speaks congratulations and ends the session; otherwise count mode
     * speaks every number, and timed mode speaks at 10, 20 … 50 seconds and then at each whole
     * minute, for example 30 gives "三十秒" and 120 gives "2分钟".
     */
    private void updateSportProgress(int sportCount){
        int target = actionInfo.getTarget();
        if(actionInfo.isCount()) {
            if(target == -1) {//无目标检测
                binding.tvCurrent.setText("" + sportCount);
                if(sportCount > 0) {
                    String numText = sportCount + "";
                    speak(numberToChinese(numText));
                }
            }else {
                binding.tvCurrent.setText(sportCount + "/" + target);
                if(target <= sportCount) {//有目标
                    speak("恭喜你，完成了训练");
                    endSport(false);
                }else {
                    if(sportCount > 0) {
                        String numText = sportCount + "";
                        speak(numberToChinese(numText));
                    }
                }
            }
        }else {
            if(target == -1) {//无目标检测
                binding.tvCurrent.setText(formatMinuteSecond(sportCount));
                if(sportCount > 0 && sportCount < 60 && sportCount%10 == 0) {//单位秒
                    speak(numberToChinese(sportCount + "") + "秒");
                }
                else if(sportCount >= 60 && (sportCount%60 == 0)) {//单位分钟
                    speak(numberToChinese((sportCount/60) + "") + "分钟");
                }
            }else {
                binding.tvCurrent.setText(formatMinuteSecond(sportCount) + "/" +formatMinuteSecond(target));
                if(target <= sportCount) {//有目标
                    speak("恭喜你，完成了训练");
                    endSport(false);
                }else {
                    if(sportCount > 0 && sportCount < 60 &&sportCount%10 == 0) {//单位秒
                        speak(numberToChinese(sportCount + "") + "秒");
                    }
                    else if(sportCount >= 60 && (sportCount%60 == 0)) {//单位分钟
                        speak(numberToChinese((sportCount/60) + "") + "分钟");
                    }
                }
            }
        }
    }
}
