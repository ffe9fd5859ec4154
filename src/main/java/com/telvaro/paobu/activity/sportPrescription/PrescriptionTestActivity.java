/*
 * Runs a series of fitness test topics fetched from the server. Each topic has a looping muted
 * video and a spoken, animated 3-second countdown. After the countdown, a type 1 topic runs a
 * countdown timer and the user picks an answer; any other topic runs a stopwatch of up to 300
 * seconds, and the elapsed value selects the answer by interval. Every network call reports back
 * through ResultListener, and the request code in what tells onSuccess whether it received the
 * topic list, a video play credential or the recommended plan. The text of tvStartTest serves as
 * the flow's state: showCurrentTopic sets the start label, the end of the timed phase or the
 * finish button sets a next or submit label, and onClick branches on that text.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.source.VidAuth;
import com.baidu.tts.client.SpeechSynthesizer;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.adapter.AnswerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.bean.sportPrescription.TestProject;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class PrescriptionTestActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.video_view)
    AliyunVideoView videoView;
    @BindView(R.id.video_ali_controller)
    AliVideoController videoAliController;
    @BindView(R.id.circle_progress)
    CircleProgressBar circleProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_count_down_time)
    TextView tvCountDownTime;
    @BindView(R.id.tv_test_title)
    TextView tvTestTitle;
    @BindView(R.id.ll_test_title)
    LinearLayout llTestTitle;
    @BindView(R.id.tv_test_describe)
    TextView tvTestDescribe;
    @BindView(R.id.rcv_answer)
    RecyclerView rcvAnswer;
    @BindView(R.id.tv_start_test)
    TextView tvStartTest;
    @BindView(R.id.tv_test_time)
    TextView tvTestTime;
    @BindView(R.id.tv_finish_test)
    TextView tvFinishTest;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_circle_title)
    TextView tvCircleTitle;
    /**
     * Length in seconds of the current topic's timed phase: the topic's test time for type 1, 300
     * otherwise; showCurrentTopic overwrites this default before any test starts.
     */
    private int topicTime = 100;
    /**
     * Seconds left in the pre-test countdown; beginCountdown runs only while it is 3, so
     * advanceTopic must reset it.
     */
    private int countdown = 3;
    private ValueAnimator progressAnimator;
    /**
     * Main-thread handler that carries the delayed countdown posts; clearing all its callbacks
     * stops a countdown already under way.
     */
    private Handler handler = new Handler();
    private AnswerAdapter adapter;
    private List<TestProject.TestTopic> topics;
    /**
     * Request codes passed to ApiCalls and echoed back as what, so the shared callbacks can tell
     * the three requests apart.
     */
    private int topicListCode = 0x1001;
    private int videoAuthCode = 0x1002;
    private int submitCode = 0x1003;
    /**
     * Answer last tapped in the adapter for a type 1 topic; saveAnswer copies it into the topic
     * and then clears it.
     */
    private TestProject.TestTopic.TestAnswerVoListDTO selectedAnswer;
    private String videoSourceId = "";
    private String playAuth = "";
    private double bmi;
    private int weight;
    /**
     * Whole seconds counted by the progress animation for the current topic; for stopwatch topics
     * it picks the answer interval, and advanceTopic resets it to 0.
     */
    private int elapsedSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_test);
        // Binding must come before initView and setupProgressFormatter, which both use the
        // injected views.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //设置屏幕一直亮
        initView();
        setupProgressFormatter();
        // The topic list arrives in onSuccess under topicListCode; until then topics stays null.
        ApiCalls.getTestProjects(SHUAApplication.loadUserToken(), topicListCode, this);
        PlanHintDialog.show(this, 5, new PlanHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initView() {
        if (getIntent() != null) {
            // Missing extras give 0 for bmi and -1 for weight; both are attached to the returned
            // plan, and bmi is also sent with the submission.
            bmi = getIntent().getDoubleExtra("bmi", 0);
            weight = getIntent().getIntExtra("weight", -1);
        }
        // The cast requires rlVideo's parent to be a LinearLayout. Height is 9/16 of the screen
        // width, so a 1080-pixel width gives 607 after the int cast.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
        layoutParam.height = (int) (ScreenUtils.getWidth(this) * 9f / 16);
        layoutParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoAliController.setVideoBusiness(videoView);
        videoView.initPlayer(this, videoAliController, null);
        // Looping keeps the video repeating until the next topic sets a new source.
        videoView.setLoop(true);
        rcvAnswer.setLayoutManager(new LinearLayoutManager(this));
        // A tap only records the item in selectedAnswer; nothing is stored on the topic until
        // saveAnswer runs.
        adapter = new AnswerAdapter(this, (TestProject.TestTopic.TestAnswerVoListDTO item) ->
                setSelectedAnswer(item));
        rcvAnswer.setAdapter(adapter);
    }

    @OnClick({R.id.btn_back, R.id.tv_start_test, R.id.tv_finish_test})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_finish_test:   //主动结束测试
                // Stopping early clears the handler, which halts any countdown still running, and
                // cancels the animator, which freezes elapsedSeconds at its last frame. Because
                // the end branch in startProgressAnimation then never runs, this case sets the
                // time display and the label itself.
                handler.removeCallbacksAndMessages(null);
                tvTestTime.setText(elapsedSeconds + "s");
                tvTestTime.setVisibility(View.VISIBLE);
                llCountdown.setVisibility(View.GONE);
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                videoView.start();
                // The last topic gets the submit label and the others get the next label; onClick
                // reads this text on the following tap.
                tvStartTest.setText(topicIndex == topics.size() - 1 ? "\u63d0\u4ea4" : "\u4e0b\u4e00\u9879");
                break;
            case R.id.tv_start_test:    //开始测试
                // The answer is saved first so that a type 1 topic without a selection can be
                // caught, toasted and kept on screen.
                if ("\u4e0b\u4e00\u9879".equals(tvStartTest.getText().toString())) {
                    saveAnswer();   //保存答案
                    if (topics.get(topicIndex).getTestType() == 1) {
                        if (topics.get(topicIndex).getMyAnswer() == null) {
                            //弹出请选择测试结果
                            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u60a8\u7684\u6d4b\u8bd5\u7ed3\u679c");
                            return;
                        }
                    }
                    advanceTopic();
                } else if ("\u5f00\u59cb\u6d4b\u8bd5".equals(tvStartTest.getText().toString())) {
                    // Fast repeat taps are dropped so startTest does not queue a second countdown.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    startTest();
                } else if ("\u63d0\u4ea4".equals(tvStartTest.getText().toString())) {
                    // Same save and check as the next branch, but the last topic is followed by
                    // the submission instead of advancing.
                    saveAnswer();   //保存答案
                    if (topics.get(topicIndex).getTestType() == 1) {
                        if (topics.get(topicIndex).getMyAnswer() == null) {
                            //弹出请选择测试结果
                            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u60a8\u7684\u6d4b\u8bd5\u7ed3\u679c");
                            return;
                        }
                    }
                    submitResults();
                }
                break;
        }
    }

    /**
     * Index in topics of the topic on screen; advanceTopic increments it, and showCurrentTopic
     * ignores values past the end.
     */
    private int topicIndex = 0;

    /**
     * 切换下一个题目
     */
    private void advanceTopic() {
        countdown = 3;
        elapsedSeconds = 0;
        tvCountDownTime.setText("" + countdown);
        topicIndex++;
        showCurrentTopic();
    }

    /**
     * 保存答案
     */
    private void saveAnswer() {
        // A type 1 topic takes the tapped answer, and with no tap it keeps whatever answer it
        // already had. Other topics take the answer whose inclusive interval contains
        // elapsedSeconds.
        TestProject.TestTopic topic = topics.get(topicIndex);
        if (topic.getTestType() == 1) {
            if (selectedAnswer != null) {
                topic.setMyAnswer(selectedAnswer.getAnswer());
            }
            selectedAnswer = null;
        } else {
            List<TestProject.TestTopic.TestAnswerVoListDTO> testAnswerVoList = topic.getTestAnswerVoList();
            // Entries with empty or non-numeric bounds are skipped. If several intervals contain
            // the time, the last one wins, and if none does, nothing is set. Example: 45 seconds
            // with bounds 30 and 60 matches, and so does exactly 60.
            for (TestProject.TestTopic.TestAnswerVoListDTO edem : testAnswerVoList) {
                if (TextUtils.isEmpty(edem.getStartInterval()) || TextUtils.isEmpty(edem.getEndInterval())) {
                    continue;
                }
                if (!isValidNumber(edem.getStartInterval()) || !isValidNumber(edem.getEndInterval())) {
                    continue;
                }
                double startInterval = Double.parseDouble(edem.getStartInterval());
                double endInterval = Double.parseDouble(edem.getEndInterval());
                if (elapsedSeconds >= startInterval && elapsedSeconds <= endInterval) {
                    topic.setMyAnswer(edem.getAnswer());
                }
            }
        }
    }

    /**
     * 提交结果
     */
    private void submitResults() {
        // Sends the number of topics answered A together with the bmi extra; the plan comes back
        // in onSuccess under submitCode.
        ApiCalls.getPreTrainDayList(SHUAApplication.loadUserToken(), countCorrectAnswers(), bmi, submitCode, this);
    }

    @Override
    public void onSuccessList(int what, List object) {

    }

    @Override
    public void onSuccess(int what, Object object) {
        // The topic list shows the current topic. A non-null play credential is stored and the
        // video is played. The plan result gets bmi and weight set before it is handed to the
        // schedule screen.
        if (what == topicListCode) {    //题目列表
            topics = ((TestProject) object).getList();
            showCurrentTopic();
        } else if (what == videoAuthCode) { //获取播放凭证
            if (object == null) return;
            VideoAuthInfo videoAuthInfo = (VideoAuthInfo) object;
            playAuth = videoAuthInfo.getPlayAuth();
            playVideo();
        } else if (what == submitCode) { //获取推荐训练计划
            PreTrainDayListBean preTrainDayListBean = (PreTrainDayListBean) object;
            preTrainDayListBean.setBmiNum(bmi);
            preTrainDayListBean.setWeight(weight);
            Intent intent = new Intent(this, PrescriptionScheduleActivity.class);
            intent.putExtra("prescription_schedule", preTrainDayListBean);
            startActivity(intent);
        }
    }

    /**
     * Proceeds only while countdown is 3; it shows that digit and posts countdownRunnable one
     * second later.
     */
    private void beginCountdown() {
        if (countdown == 3)
            showCountdownText(String.valueOf(countdown), 2.5f);
        else return;
        handler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * 测试倒计时
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown == 0) {
                tvCountDownTime.setVisibility(View.GONE);
                // 开始进度条动画
                startProgressAnimation(topicTime);
            } else {
                showCountdownText(String.valueOf(countdown), 2.5f);
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void showCountdownText(String value, float v) {
        tvCountDownTime.setText(value);
        // 执行动画
        tvCountDownTime.clearAnimation();
        tvCountDownTime.startAnimation(
                AnimationHelper.createScaleAnimation(v, v, 1, 1,
                        Animation.ABSOLUTE, 300));
    }

    /**
     * 显示当前题目
     */
    private void showCurrentTopic() {
        // An empty list hides the start button, so the flow cannot begin.
        if (topics.size() == 0) {
            tvStartTest.setVisibility(View.GONE);
        }
        if (topicIndex >= topics.size()) return;
        TestProject.TestTopic topic = topics.get(topicIndex);
        if (topic.getTestType() == 1) {

            // Type 1 topics count down their own test time; the others run a stopwatch capped at
            // 300 seconds.
            topicTime = topic.getTestTime();
        } else {
            topicTime = 300;
        }
        videoSourceId = topic.getVideoSourceId();
        // With no source id the player starts at once with the current fields; otherwise playback
        // waits for the credential returned in onSuccess.
        if (TextUtils.isEmpty(videoSourceId)) {
            playVideo();
        } else {
            //调用接口，获取视频播放凭证
            loadVideoAuth(videoSourceId);
        }
        tvTestTitle.setText(topic.getTestTitle());
        tvTestDescribe.setText(topic.getDescribe());
        // Returns the screen to its start state: start label set, and answers, elapsed time and
        // finish button hidden.
        tvStartTest.setText("\u5f00\u59cb\u6d4b\u8bd5");
        rcvAnswer.setVisibility(View.GONE);
        tvTestTime.setVisibility(View.GONE);
        tvFinishTest.setVisibility(View.GONE);
        if (topic.getTestType() == 1) {
            // Answers are laid out two per row when getIsAnswerFigure() returns 2 and one per row
            // otherwise; only stopwatch topics show the finish button.
            if (topic.getIsAnswerFigure() == 2) {
                rcvAnswer.setLayoutManager(new GridLayoutManager(this, 2));
            } else {
                rcvAnswer.setLayoutManager(new LinearLayoutManager(this));
            }
        } else {
            tvFinishTest.setVisibility(View.VISIBLE);
        }
        adapter.setTestTopic(topic);
    }

    /**
     * 开始测试
     */
    public void startTest() {
        // The video pauses for the test and is started again when the timed phase ends or is
        // finished early.
        videoView.pause();
        circleProgress.setProgress(0);
        // The clock starts full for type 1 (60 seconds is passed as 60000) and at zero for a
        // stopwatch; both titles also switch by test type.
        tvTime.setText(TimeFormatter.format(topics.get(topicIndex).getTestType() == 1 ? topicTime * 1000 : 0));
        tvTimeTitle.setText(topics.get(topicIndex).getTestType() == 1 ? "\u5012\u8ba1\u65f6" : "\u8ba1\u65f6");
        tvCircleTitle.setText(topics.get(topicIndex).getTestType() == 1 ? "\u5012\u6570\u65f6\u95f4" : "\u8ba1\u6570\u65f6\u95f4");
        llCountdown.setVisibility(View.VISIBLE);
        tvCountDownTime.setVisibility(View.VISIBLE);
        //tts
        configureTts();
        tvCountDownTime.setVisibility(View.VISIBLE);
        // Speech happens only when ttsController is non-null; the visual countdown runs either
        // way.
        if (ttsController != null) {
            ttsController.speak("3\u30022\u30021\u3002\u5f00\u59cb\u6d4b\u8bd5");
        }
        // 延迟执行倒计时
        handler.postDelayed(() -> beginCountdown(), 300);
    }

    private void configureTts() {
        // 设置新的合成参数
        Map<String, String> newParams = new HashMap<>();
        // Uses speaker "1" when the stored voice_type is 0 and "0" for any other value; speed and
        // pitch are both 5.
        if (PreferenceUtils.getInt2(this, "voice_type") == 0) {
            newParams.put(SpeechSynthesizer.PARAM_SPEAKER, "1"); // 0为女声，1为男声
        } else {
            newParams.put(SpeechSynthesizer.PARAM_SPEAKER, "0"); // 0为女声，1为男声
        }
        newParams.put(SpeechSynthesizer.PARAM_SPEED, "5");
        newParams.put(SpeechSynthesizer.PARAM_PITCH, "5");
        // 更新参数到TtsController
        if (ttsController != null) {
            ttsController.setParams(newParams);
        }
    }

    private void loadVideoAuth(String videoSourceId) {
        ApiCalls.getVideoAuth(videoSourceId, videoAuthCode, this);
    }

    private void setupProgressFormatter() {
        // Mirrors each progress change into tvTime, treating progress as seconds, and returns an
        // empty string so the bar draws no text of its own; for type 1 the progress falls, so
        // tvTime counts down.
        circleProgress.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                tvTime.setText(TimeFormatter.format(progress * 1000));
                return "";
            }
        });
    }

    /**
     * 开始进度条动画
     *
     * @param duration 动画时长
     */
    private void startProgressAnimation(int duration) {
        // 配置动画
        circleProgress.setMax(duration);
        if (topics.get(topicIndex).getTestType() == 1) {
            circleProgress.setProgress(duration);
        } else {
            circleProgress.setProgress(0);
        }
        // Animates whole seconds from 0 to duration over duration*1000 ms, linearly and only once.
        progressAnimator = ValueAnimator.ofInt(0, duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // The final frame carries the end value, so this runs once when time is up. It
                // reveals the answers for type 1 or the elapsed time otherwise, sets the next or
                // submit label and restarts the video.
                if (animatedValue == duration) {
                    llCountdown.setVisibility(View.GONE);
                    if (topics.get(topicIndex).getTestType() == 1) {
                        rcvAnswer.setVisibility(View.VISIBLE);
                    } else {
                        tvTestTime.setVisibility(View.VISIBLE);
                        tvTestTime.setText(duration + "s");
                    }
                    tvStartTest.setText(topicIndex == topics.size() - 1 ? "\u63d0\u4ea4" : "\u4e0b\u4e00\u9879");
                    videoView.start();
                }
                elapsedSeconds = animatedValue;
                if (topics.get(topicIndex).getTestType() == 1) {
                    // Type 1 shows remaining time through the bar: duration 60 at value 20 gives
                    // progress 40. Stopwatch topics leave the bar alone and write the elapsed
                    // seconds to tvTime directly.
                    circleProgress.setProgress(duration - animatedValue);
                } else {
                    tvTime.setText(TimeFormatter.format((animatedValue) * 1000));
                }
            }
        });
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setRepeatCount(0);
        progressAnimator.setStartDelay(0);
        progressAnimator.setDuration(duration * 1000);
        progressAnimator.start();
        // 点击圆形进度条不做处理
        circleProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 播放视频
     */
    private void playVideo() {
        // Builds a VidAuth source from the current id and play credential, with the region from
        // GlobalPlayerConfig, then plays it muted on a SurfaceView after clearing the previous
        // frame.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoSourceId);
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setQuality("OD", false);
        vidAuth.setRegion(GlobalPlayerConfig.region);
        videoView.setDataSource(vidAuth);// 设置播放源
        videoView.isSetVideoForeground(false);
        videoView.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW);//设置SurfaceView
        videoView.clearScreen();
        videoView.setMute(true);
        videoView.prepare();
        videoView.start(); //开始播放
    }

    /**
     * 判断字符串是否为合法数字
     */
    public boolean isValidNumber(String s) {
        // Accepts digits with at most one dot and rejects a trailing dot. "12.5" passes, "1.2.3"
        // fails at the second dot, and "5." fails while reading the 5; signs and spaces fail.
        // Callers filter out empty strings first, since an empty string would pass.
        int dotCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '.' && dotCount == 0) {
                dotCount++;
            } else if (!Character.isDigit(s.charAt(i))) {
                return false;
            } else if (s.charAt(s.length() - 1) == '.') {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending countdown posts and the animator so neither fires after the views are
        // gone, then releases the player and its controller.
        handler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (videoView != null) {
            videoView.release();
        }
        if (videoAliController != null) {
            videoAliController.onDestory();
        }
    }

    @Override
    public void onFail(int what, String errorMsg) {
        // A failed topic list hides the start button so the flow cannot start, and a failed
        // submission shows the error; any other failure code is ignored here.
        if (what == topicListCode) {
            tvStartTest.setVisibility(View.GONE);
        } else if (what == submitCode) {
            ToastUtils.show(this, errorMsg);
        }
    }

    @Override
    public void onResultError(int what, String errorMsg, Object obj) {
        // Both result callbacks delegate to ListenerDispatch together with this activity.
        ListenerDispatch.onResultError(this, what, errorMsg, obj);
    }

    @Override
    public void onResultFailed(int what, String errorMsg, Object obj) {
        ListenerDispatch.onResultFailed(this, what, errorMsg, obj);
    }

    /**
     * 统计答案为"A"的题目数量
     */
    private int countCorrectAnswers() {
        // Counts topics whose stored answer equals "A"; unanswered (null) topics do not count, so
        // A, B, null, A gives 2.
        int count = 0; // 初始化计数器为0
        for (TestProject.TestTopic topic : topics) {
            if ("A".equals(topic.getMyAnswer())) {
                count++; // 如果答案等于"A"，计数器加1
            }
        }
        return count;
    }

    /**
     * 计算BMI
     */
    private double computeBmi() {
        // Reads the current user's height and weight, falling back to 165 and 60 through
        // parseDoubleOrDefault, truncates the height to an int and passes both to calculateBmi.
        UserInfoBean.UserInfo user = UserSessionHelper.getCurrentUser();
        int height = (int) UserSessionHelper.parseDoubleOrDefault(user.getHeight(), 165);
        double weight = UserSessionHelper.parseDoubleOrDefault(user.getWeight(), 60);
        return UserSessionHelper.calculateBmi(weight, height);
    }

    @Subscribe
    public void onJoinPrescriptionEvent(JoinPrescriptionEvent event) {
        finish();
    }

    private void setSelectedAnswer(TestProject.TestTopic.TestAnswerVoListDTO item) {
        selectedAnswer = item;
    }
}
