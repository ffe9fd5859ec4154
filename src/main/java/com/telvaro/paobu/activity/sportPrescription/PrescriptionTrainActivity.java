/*
 * Runs one prescribed exercise as a timed, voice-guided session: a 3-2-1 countdown, then
 * alternating action and rest timers for the number of groups in the MyPreTrain passed in the
 * intent, with a muted looping video of the action. onCreate binds the views, reads the exercise,
 * asks for a video play auth and starts the countdown, and the auth response then starts playback.
 * The end of the train animator starts the rest animator, or the next group when the rest time is
 * zero. The end of the rest animator calls startTraining, which advances groupIndex through
 * updateTrainTitle. When the last group ends, the week id is submitted, and the success response
 * opens TrainEvaluationActivity.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.source.VidAuth;
import com.baidu.tts.client.SpeechSynthesizer;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class PrescriptionTrainActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.video_view)
    AliyunVideoView videoView;
    @BindView(R.id.video_ali_controller)
    AliVideoController videoAliController;
    @BindView(R.id.circle_rest)
    CircleProgressBar circleRest;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_rest)
    LinearLayout llRest;
    @BindView(R.id.tv_count_down_time)
    TextView tvCountDownTime;
    @BindView(R.id.circle_start)
    CircleProgressBar circleStart;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.tv_train_title)
    TextView tvTrainTitle;
    @BindView(R.id.tv_train_describe)
    TextView tvTrainDescribe;
    /**
     * Exercise read from the intent in initView; it supplies times, group count and texts, and is
     * passed on to the evaluation screen. It is null until initView runs.
     */
    private MyPreTrainDayDetail.MyPreTrain preTrain;

    /**
     * 计时动画
     */
    ValueAnimator trainAnimator;
    /**
     * Recreated for each rest period; the skip button cancels it.
     */
    ValueAnimator restAnimator;

    /**
     * Defaults, replaced in initView by the exercise's action time and rest time, both in seconds.
     */
    private int actionTime = 15;
    private int restTime = 10;
    /**
     * Number of the group being shown: 0 before initView, and each updateTrainTitle call adds one,
     * so it is 1 during the first group.
     */
    private int groupIndex = 0;
    /**
     * Goes 3, 2, 1, 0 during the start countdown; confirmExit ignores back until it reaches 0.
     */
    private int countdownSeconds = 3;

    /**
     * Posts the countdown steps; onDestroy removes everything posted to it.
     */
    private Handler handler = new Handler();

    /**
     * Kept from requestVideoAuth so startVideoPlayback can pair it with the play auth from the
     * response.
     */
    private String videoSourceId = "";
    private String playAuth = "";
    /**
     * Request codes route the shared onSuccess callback; the evaluation code is one more than the
     * video code, so the two never collide.
     */
    private int videoAuthRequestCode = 0x00001001;
    private int evaluationRequestCode = videoAuthRequestCode +1;

    /**
     * Mirrors the play button: true after a tap that paused.
     */
    boolean paused = false;

    /**
     * Error and failure responses go to the shared ListenerDispatch handling; onSuccessList and
     * onFail do nothing here.
     */
    @Override
    public void onResultError(int what, String msg, Object obj) {
        ListenerDispatch.dispatchResultError(this, what, msg, obj);
    }

    @Override
    public void onSuccess(int what, Object obj) {
        // A null body leaves the video unprepared; a non-null one stores the play auth and starts
        // playback.
        if (what == videoAuthRequestCode) {
            if (obj == null) {
                return;
            }
            VideoAuthInfo authInfo = (VideoAuthInfo) obj;
            playAuth = authInfo.getPlayAuth();
            startVideoPlayback();
        } else if (what == evaluationRequestCode) {
            Intent intent = new Intent(this, TrainEvaluationActivity.class);
            intent.putExtra("prescription_my_train", preTrain);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onSuccessList(int what, List lst) {

    }

    @Override
    public void onResultFailed(int what, String msg, Object obj) {
        ListenerDispatch.dispatchResultFailed(this, what, msg, obj);
    }

    @Override
    public void onFail(int what, String msg) {

    }


    /**
     * Sets speaker, speed and pitch on the shared TTS controller before the first prompt; a stored
     * voice_type of 0 selects speaker "1" and any other value selects "0".
     */
    private void configureSpeechParams() {
        Map<String, String> params = new HashMap<>();
        if (PreferenceUtils.getInt2(this, "voice_type") == 0) {
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
        } else {
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        }
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        TtsController controller = BaseActivity.ttsController;
        if (controller != null) {
            controller.setParams(params);
        }
    }

    /**
     * Runs one action group lasting the given seconds: the bar starts full and counts down, e.g.
     * with 15 s it shows 10 when the animated value is 5. When the value reaches actionTime at the
     * end, either the session finishes or the next rest or group starts.
     */
    private void startTrainTimer(final int seconds) {
        circleStart.setMax(seconds);
        circleStart.setProgress(seconds);
        trainAnimator = ValueAnimator.ofInt(0, seconds);
        trainAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int num = (int) animation.getAnimatedValue();
                circleStart.setProgress(seconds - num);
                // Trace with 3 groups: groupIndex is 1 when the first group ends, so a rest
                // follows; after the third startTraining it is 3, and the end of that group
                // submits the week.
                if (num == actionTime) {
                    if (groupIndex >= preTrain.getActionGroupNumber()) {
                        submitPreWeekId("" + preTrain.getPreWeekId());
                        return;
                    }
                    // A rest time of 0 goes straight to the next group without showing the rest
                    // panel.
                    if (restTime != 0) {
                        startRestTimer(restTime);
                    } else {
                        startTraining();
                    }
                }
            }
        });
        trainAnimator.setInterpolator(new LinearInterpolator());
        trainAnimator.setRepeatMode(ValueAnimator.RESTART);
        trainAnimator.setRepeatCount(0);
        trainAnimator.setStartDelay(0);
        // The duration is the seconds in milliseconds, so the integer value advances about once
        // per second.
        trainAnimator.setDuration(1000 * seconds);
        trainAnimator.start();
    }

    /**
     * Plays or pauses the video and the action timer together and swaps the button icon; the rest
     * timer is not touched here.
     */
    private void setPlaying(boolean playing) {
        if (playing) {
            videoView.start();
            ivStart.setImageResource(R.drawable.icon_zanting);
            if (trainAnimator != null) {
                trainAnimator.resume();
            }
        } else {
            videoView.pause();
            ivStart.setImageResource(R.drawable.icon_jixu);
            if (trainAnimator != null) {
                trainAnimator.pause();
            }
        }
    }

    private void initView() {
        // The cast requires the video container to sit in a LinearLayout. The height keeps 16:9,
        // e.g. 1080 px wide gives 607 px high.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
        int width = ScreenUtils.getWidth(this);
        layoutParams.height = (int) (width * 9.0f / 16.0f);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoAliController.setVideoBusiness(videoView);
        videoView.initPlayer(this, videoAliController, null);
        // Looping keeps the action video running for the whole group.
        videoView.setLoop(true);

        // The intent must carry the exercise under prescription_my_train. The video auth request
        // goes out before the times are read, and updateTrainTitle makes groupIndex 1 for the
        // first group.
        if (getIntent() != null) {
            preTrain = (MyPreTrainDayDetail.MyPreTrain) getIntent().getSerializableExtra("prescription_my_train");
            requestVideoAuth(preTrain.getActionVideoSourceId());
            actionTime = preTrain.getActionTime();
            restTime = preTrain.getActionRestTime();
            updateTrainTitle();
        }
    }

    /**
     * Sends the finished week id with the user token; the result arrives in onSuccess under
     * evaluationRequestCode.
     */
    private void submitPreWeekId(String preWeekId) {
        HashMap<String, String> map = new HashMap();
        map.put("preWeekId", preWeekId);
        ApiCalls.finishPreWeek(SHUAApplication.loadUserToken(), map, evaluationRequestCode, this);
    }

    /**
     * Starts the next group: counts it in the title, hides the rest panel, restarts the action
     * timer with actionTime and resumes the video that startRestTimer paused.
     */
    private void startTraining() {
        updateTrainTitle();
        TtsController controller = BaseActivity.ttsController;
        if (controller != null) {
            controller.speak("开始训练");
        }
        llRest.setVisibility(View.GONE);
        startTrainTimer(actionTime);
        videoView.start();
    }

    /**
     * Back is ignored until the countdown reaches 0. After that, training pauses while the dialog
     * shows; confirm resumes it and clears paused, and cancel closes the screen.
     */
    private void confirmExit() {
        if (countdownSeconds != 0) {
            return;
        }
        setPlaying(false);
        PlanHintDialog.show(this, 6, new PlanHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                setPlaying(true);
                paused = false;
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Stores the source id for later playback and asks for a play auth; the answer comes back in
     * onSuccess.
     */
    private void requestVideoAuth(String sourceId) {
        videoSourceId = sourceId;
        ApiCalls.getVideoAuth(sourceId, videoAuthRequestCode, this);
    }


    /**
     * The start bar draws no text. The rest bar's formatter refreshes tvTime with the remaining
     * rest, converting seconds to milliseconds (7 becomes 7000), and also returns no text.
     */
    private void initProgressFormatters() {
        circleStart.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                return "";
            }
        });
        circleRest.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                tvTime.setText(TimeFormatter.formatMillis(progress * 1000));
                return "";
            }
        });
    }

    /**
     * Sets up speech, speaks the whole 3-2-1 prompt at once, then after 300 ms starts the visual
     * countdown that leads into the first group.
     */
    public void beginSession() {
        tvCountDownTime.setVisibility(View.VISIBLE);
        configureSpeechParams();
        tvCountDownTime.setVisibility(View.VISIBLE);
        TtsController controller = BaseActivity.ttsController;
        if (controller != null) {
            controller.speak("3。2。1。开始训练");
        }
        handler.postDelayed(() -> {
            startCountdown();
        }, 300L);
    }

    private void startCountdown() {
        // This guard lets only the first call start the chain; each later step reposts
        // countdownRunnable itself.
        if (countdownSeconds == 3) {
            showCountdownText(String.valueOf(countdownSeconds), 2.5f);
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * 刷新标题
     */
    private void updateTrainTitle() {
        // E.g. group 2 of 3 with a 15 s action and 12 reps gives "2/3  name（每组15S，12个）". Because
        // of the increment, this method also advances the group counter, so it must run exactly
        // once per group.
        String title = "%d/%d  %s（每组%dS，%d个）";
        groupIndex += 1;
        tvTrainTitle.setText(String.format(title, groupIndex,
                preTrain.getActionGroupNumber(),
                preTrain.getActionName(),
                preTrain.getActionTime(),
                preTrain.getActionStrengthNum()));

        tvTrainDescribe.setText(preTrain.getActionDescribe());
    }

    /**
     * 启动休息计时展示
     * @param restTime
     */
    private void startRestTimer(int restTime) {
        // The parameter hides the field. The rest panel counts down from restTime while the video
        // is paused.
        videoView.pause();
        TtsController controller = BaseActivity.ttsController;
        if (controller != null) {
            controller.speak("休息一下");
        }
        llRest.setVisibility(View.VISIBLE);
        circleRest.setMax(restTime);
        circleRest.setProgress(restTime);
        /**
         * start a animation from 0 to restTime
         */
        restAnimator = ValueAnimator.ofInt(0, restTime);
        restAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int time = (int) animation.getAnimatedValue();
                // Reaching restTime means the rest is over; the next group starts before the bar
                // is set to 0.
                if (time == restTime) {
                    startTraining();
                }
                circleRest.setProgress(restTime - time);
            }
        });
        restAnimator.setInterpolator(new LinearInterpolator());
        restAnimator.setRepeatMode(ValueAnimator.RESTART);
        restAnimator.setRepeatCount(0);
        restAnimator.setStartDelay(0);
        restAnimator.setDuration(1000 * restTime);
        restAnimator.start();
    }

    //倒计时代码
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds == 0) {
                tvCountDownTime.setVisibility(View.GONE);
                startTrainTimer(actionTime);
            } else {
                showCountdownText(String.valueOf(countdownSeconds), 2.5f);
                handler.postDelayed(this, 1000L);
            }
        }
    };


    /**
     * Replaces the text and restarts the scale animation built by AnimationHelper; clearing first
     * stops the previous digit's animation.
     */
    private void showCountdownText(String text, float scale) {
        tvCountDownTime.setText(text);
        tvCountDownTime.clearAnimation();
        tvCountDownTime.startAnimation(AnimationHelper.createScaleAnimation(scale, scale, 1f, 1f, 0, 300L));
    }

    /**
     * Builds the Aliyun VidAuth source from the stored id and play auth, then prepares a muted
     * surface-view player and tells the controller to play.
     */
    private void startVideoPlayback() {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoSourceId);
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setQuality("OD", false);
        vidAuth.setRegion(GlobalPlayerConfig.region);
        videoView.setDataSource(vidAuth);
        videoView.isSetVideoForeground(false);
        videoView.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW);
        videoView.setMute(true);
        videoView.prepare();
        videoAliController.playVideo();
    }

    @OnClick({R.id.btn_back, R.id.iv_start, R.id.tv_skip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                confirmExit();
                break;
            case R.id.tv_skip:
                // Cancelling stops the rest animator before it reaches its end, so its listener
                // does not call startTraining a second time.
                restAnimator.cancel();
                startTraining();
                break;
            case R.id.iv_start:
                if (paused) {
                    setPlaying(true);
                } else {
                    //停止
                    setPlaying(false);
                }
                // Toggled after acting, so paused reflects the state the tap produced.
                paused = !paused;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_train);
        // Views must be bound before initView and the formatter setup read them, and both run
        // before beginSession starts the session.
        ButterKnife.bind(this);
        // This keeps the display awake during training.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
        initProgressFormatters();
        beginSession();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing posted callbacks and cancelling both animators keeps countdown steps and timer
        // listeners from touching views or the player after the screen goes away.
        handler.removeCallbacksAndMessages(null);
        if (trainAnimator != null) {
            trainAnimator.cancel();
        }
        if (restAnimator != null) {
            restAnimator.cancel();
        }

        trainAnimator = null;
        restAnimator = null;
        AliyunVideoView aliyunVideoView = this.videoView;
        if (aliyunVideoView != null) {
            aliyunVideoView.release();
        }
        AliVideoController aliVideoController = this.videoAliController;
        if (aliVideoController != null) {
            aliVideoController.onDestory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to confirmExit, so during the countdown it does
        // nothing.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return true;
    }
}
