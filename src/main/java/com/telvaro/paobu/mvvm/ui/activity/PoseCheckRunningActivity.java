/*
 * Runs a pose-checked running session: frames from the front camera, or from a looping video file
 * when useVideoFile is set, pass through an ExternalTextureConverter into a MediaPipe
 * FrameProcessor running the pose graph. Each pose_landmarks packet reaches onPoseLandmarksPacket
 * on the MediaPipe callback thread. There the landmarks feed SHUAPoseCheckManager, and
 * buildPoseReport computes joint angles, adds to per-frame sums and hands the manager's cached
 * frames to processLeftFoot and processRightFoot, which detect ground contacts and count steps on
 * the shared viewModel. LiveData observers and the pause view drive the treadmill, the heart-rate
 * display and the stop flow, where updateStatistics turns the sums into averages. onResume builds
 * a new converter that onPause closes, and configureSurface attaches the camera texture to it once
 * per resume.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.apkfuns.logutils.LogUtils;
import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.components.FrameProcessor;
import com.google.mediapipe.components.PermissionHelper;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketGetter;
import com.google.mediapipe.glutil.EglManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.custom.BottomSlideLayout;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ActivityPoseCheckRunningBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.SHUAPoseCheckManager;
import com.telvaro.paobu.mvvm.viewmodel.PoseCheckRunningViewModel;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.posecheck.Point3F;
import com.telvaro.paobu.utils.posecheck.PoseAngleUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLSurface;

public class PoseCheckRunningActivity extends BaseSportActivity {
    private static final String TAG = "PoseCheckRunningActivity";
    private Byte sportCode;
    /**
     * Chooses the input path in onResume and onPause: false uses the camera, true plays a video
     * into an offscreen texture.
     */
    boolean useVideoFile = false;
    private PoseCheckRunningViewModel poseViewModel;
    private ActivityPoseCheckRunningBinding binding53;
    private boolean heartRateTipShown = false;
    private long lastSportStepCount = 0;
    /**
     * Number of frame buffers each ExternalTextureConverter created in onResume may have in flight
     * at once.
     */
    private static final int TEXTURE_BUFFER_COUNT = 2;

    /**
     * These stream names must match the stream names inside the graph file, or the processor gets
     * no input and no landmark packets.
     */
    private static final String INPUT_VIDEO_STREAM = "input_video";
    private static final String OUTPUT_VIDEO_STREAM = "output_video";
    private static final String POSE_LANDMARKS_STREAM = "pose_landmarks";

    private static final String GRAPH_FILE_NAME = "pose_tracking_gpu.binarypb";
    private static final CameraHelper.CameraFacing CAMERA_FACING = CameraHelper.CameraFacing.BACK;
    private static final boolean ENABLE_GPU_PIPELINE = true;

    /**
     * Written with the wall-clock time at the end of every buildPoseReport call.
     */
    public static long lastFrameTimeMillis = 0L;

    private EglManager eglManager;
    private FrameProcessor frameProcessor;
    private ExternalTextureConverter textureConverter;
    private CameraXPreviewHelper cameraHelper;
    private double maxRightShakeAngle;
    private double maxLeftShakeAngle;

    /**
     * Receives every landmark list before buildPoseReport runs. It supplies the per-frame angles
     * and amplitudes and the cached frames used for step detection.
     */
    SHUAPoseCheckManager poseCheckManager = new SHUAPoseCheckManager();

    private SurfaceTexture cameraTexture;

    private SurfaceView cameraSurfaceView;
    private MediaPlayer mediaPlayer;
    /**
     * frameCount and the angle and amplitude sums grow once per processed frame and are divided
     * only in updateStatistics. sumKneeAngle instead grows once per accepted step.
     */
    private long frameCount;
    private long sumLeftHipVertical = 0;
    private long sumLeftShoulderVertical = 0;
    private long sumHeadAngle = 0;
    private long sumShoulderAngle = 0;
    private long sumBodyAngle = 0;
    private long sumKneeAngle = 0;
    /**
     * Adds |90 − running maximum lower-leg angle| for each accepted step of either foot.
     */
    private float tiltDeviationSum;
    /**
     * Holds the startIndex value at which the last stall pause was sent, so the stall check waits
     * at least 30 more ticks before it can fire again.
     */
    private int lastCheckedStepCount;
    private int sampleCount;

    /**
     * @param nowHeartRate 当前心率
     */
    private void updateHeartRateView(int nowHeartRate) {
        // Below 140 the value is drawn in the light colour. From 140 up, both remaining branches
        // set the same red.
        binding53.tvHeartRate.setText(nowHeartRate + "");
        if (nowHeartRate < 140) {
            binding53.tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (nowHeartRate >= 140 && nowHeartRate <= 160) {
            binding53.tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            binding53.tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    /**
     * Refreshes the bound display strings from viewModel and runs the periodic speed advice and
     * stall checks. The checks run only when startIndex has moved since the last call, so repeated
     * LiveData emissions within one tick cannot repeat a voice prompt or a pause.
     */
    private void updateMetrics() {
        // 距离
        String disStr = FormatUtils.formatDistance(MathUtils.getDistance(viewModel.maxHeartRate));
        // 判断设备时间戳是否变化
        if (viewModel.deviceModel != viewModel.startIndex) {
            // deviceModel serves here as the last startIndex value seen by this method.
            viewModel.deviceModel = viewModel.startIndex;
            // 每5分钟，根据速度语音提示一次
            if (viewModel.startIndex != 0 && viewModel.startIndex % 300 == 0) {
                // Speed is displayed as totalSteps / 10.0, so this range matches the spoken 6 to
                // 14 km/h. For example, totalSteps 55 shows 5.5 and triggers the prompt.
                if (viewModel.totalSteps < 60 || viewModel.totalSteps > 140) {
                    if (sportRecorder != null) {
                        sportRecorder.speakNonEmpty("为确保数据准确性，建议速度控制在6至14公里每小时");
                    }
                }
            }

            // 未检测到步数
            if (viewModel.cadenceList != null && viewModel.cadenceList.size() > 30) {
                // Needs more than 30 cadence entries so that the entry 30 from the end exists, and
                // at least 30 ticks since the last stall pause.
                if (viewModel.startIndex - lastCheckedStepCount >= 30) {
                    if (viewModel.totalTime != 0) {
                        // Pauses only when the current totalTime is non-zero and equals the
                        // cadenceList entry 30 positions back.
                        if (viewModel.totalTime == viewModel.cadenceList.get(viewModel.cadenceList.size() - 30)) {
                            if (sportRecorder != null) {
                                sportRecorder.speakNonEmpty("未检测到步数，确保安全性，现已暂停跑步机");
                            }
                            // lastCheckedStepCount advances whether or not a voice broadcaster
                            // exists, so pauseDevice is not sent again on following ticks.
                            lastCheckedStepCount = viewModel.startIndex;
                            pauseDevice();
                        }
                    }
                }
            }
        }

        // The bound LiveData fields are set on every call, even when the startIndex checks above
        // were skipped.
        poseViewModel.distance.setValue(disStr);
        // 时长
        poseViewModel.duration.setValue(FormatUtils.formatDuration(viewModel.startIndex));
        // 速度
        poseViewModel.speed.setValue(FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0));
        // 卡路里
        poseViewModel.calories.setValue(FormatUtils.formatDistanceOptionalDecimal(viewModel.minHeartRate / 10.0));
        // 心率
        poseViewModel.heartRate.setValue(viewModel.totalTime + "");
        // 踏频
        poseViewModel.cadence.setValue(viewModel.bodyWeight + "");
    }

    /**
     * Turns the accumulated step timings and frame sums into per-step and per-frame averages on
     * viewModel. targetSteps and targetHeartRate are the left and right accepted-step counters,
     * and lastUpdateTime and lastSyncTime are the summed air and ground times.
     */
    private void updateStatistics() {
        // Average air time per step. For example, 12000 ms of air over 20 left and 20 right steps
        // gives 12000 / 40 = 300.
        viewModel.targetDuration = (int) (((viewModel.lastUpdateTime / ((viewModel.targetSteps + viewModel.targetHeartRate) * 1.0F))));
        viewModel.targetCalorie = (int) ((viewModel.lastSyncTime / ((viewModel.targetSteps + viewModel.targetHeartRate) * 1.0F)));
        if (frameCount != 0L) {
            viewModel.speed = sumHeadAngle / frameCount;
            // Each frame adds both elbow angles to sumShoulderAngle, so the sum is divided by 2 *
            // frameCount. For example, 16000 over 100 frames gives 80.
            viewModel.calories = sumShoulderAngle / (2 * frameCount);
            viewModel.pace = sumBodyAngle / frameCount;
            if (viewModel.targetSteps + viewModel.targetHeartRate != 0) {
                // sumKneeAngle grows once per accepted step rather than per frame, so it is
                // divided by the step total, guarded against zero.
                viewModel.incline = sumKneeAngle / (viewModel.targetSteps + viewModel.targetHeartRate);
            }
            // Equal-weight mean of the four averages above.
            viewModel.distance = (
                            viewModel.speed
                            + viewModel.calories
                            + viewModel.pace
                            + viewModel.incline)
                    / 4d;
            // The sums are long, so these divisions drop the remainder. For example, 1234 over 100
            // frames gives 12.
            viewModel.averageSpeed = sumLeftHipVertical / frameCount;
            viewModel.averagePace = sumLeftShoulderVertical / frameCount;
        }
    }

    /**
     * Durations in ms of the most recent contact and flight per foot. They are reset at the start
     * of each process call and stay 0 when no step completes.
     */
    private long leftGroundTime = 0L;
    private long leftAirTime = 0L;
    private long rightGroundTime = 0L;
    private long rightAirTime = 0L;

    private boolean leftStepDetected = false;
    private boolean rightStepDetected = false;
    /**
     * Static, so the latest foot states outlive this instance. They are overwritten from the
     * manager on every frame.
     */
    private static boolean leftFootOnGround = true; // 初始在地面
    private static boolean rightFootOnGround = true; // 初始在地面
    private long leftGroundStartTime = 0L;
    private long leftLastEventTime = 0L;
    private long rightGroundStartTime = 0L;
    private long rightLastEventTime = 0L;

    /**
     * Makes a 1×1 offscreen EGL surface current on its own EglManager, so glGenTextures has a GL
     * context in which to create the texture name that backs the returned SurfaceTexture.
     */
    private SurfaceTexture createCameraTexture() {
        // 创建隐藏的 OpenGL 上下文
        EglManager eglManager = new EglManager(null);
        EGLSurface dummy = eglManager.createOffscreenSurface(1, 1);
        eglManager.makeCurrent(dummy, dummy);

        // 生成纹理 ID（用于播放视频）
        textureIds = new int[1];
        // The generated id is kept in textureIds. onResume detaches the texture right after
        // creation so the converter can attach it to its own context later.
        GLES20.glGenTextures(1, textureIds, 0);

        // 创建并返回 SurfaceTexture
        return new SurfaceTexture(textureIds[0]);
    }

    //初始化承载视频播放的
    private int[] textureIds = null;//用于为每个 SurfaceTexture 分配一个唯一的纹理 ID。
    private Surface videoSurface;


    /**
     * Wires LiveData observers and view listeners. It must run after initView, because it uses
     * binding53.pauseView, which init has already configured.
     */
    private void bindObservers() {
        // 蓝牙心率 连接 断开
        viewModel.calorieText.observe(this, this::onHeartRateConnectionChanged);
        // 刷新运动数据
        viewModel.isPaused.observe(this, this::onSportStateChanged);
        // 检查设备连接
        viewModel.stopEvent.observe(this, this::onRunStatusChanged);
        //结束运动 跳转到运动报告
        viewModel.isRunning.observe(this, this::onStopRequestResult);
        // startEvent and pauseEvent only mirror the pause or resume state on pauseView. They send
        // nothing to the device.
        viewModel.startEvent.observe(this, this::onPauseRequested);
        viewModel.pauseEvent.observe(this, this::onResumeRequested);

        binding53.pauseView.setOnPauseStateListener(new PauseView.OnPauseStateListener() {

            @Override
            public void onPause() {
                // On a treadmill, pausing is refused unless the device already reports RUNNING.
                if (DeviceTypeUtil.isCurrentTreadmill() && deviceStatus != ShDeviceStatus.RUNNING) {
                    ToastUtils.showShortText("操作过于频繁，请稍后再试");
                    return;
                }
                pauseDevice();
                binding53.pauseView.setPauseUI();
            }

            @Override
            public void onResume() {
                // Resuming is refused only while a treadmill is in WILL_PAUSE.
                if (DeviceTypeUtil.isCurrentTreadmill() && deviceStatus == ShDeviceStatus.WILL_PAUSE) {
                    ToastUtils.showShortText("设备正在减速中，请稍后再试");
                    return;
                }
                resumeDevice();
                binding53.pauseView.setResumeUI();
                // Half a second later, refreshPauseUi restores the pause UI if the device status
                // is still PAUSE, so the button does not show a state the device did not take.
                new Handler().postDelayed(this::refreshPauseUi, 500);
            }

            @Override
            public void onStop() {
                // A run under 15 time units or with maxHeartRate under 10 asks before ending.
                // Longer runs end directly through finishSport.
                if (viewModel.startIndex < 15 || viewModel.maxHeartRate < 10) {
                    NewSportTipDialog.show(PoseCheckRunningActivity.this, "是否结束运动?", "本次运动时间或距离过短，无法保存记录，确定结束吗？", "继续", "结束", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onCancel() {
                            // In this dialog the cancel callback is the one that ends the sport.
                            finishSport();

                        }

                        @Override
                        public void onConfirm() {
                            // Only logs. The run goes on.
                            LogUtils.d("运动时间或距离过短退出，没有进入运动上传，time=" + viewModel.startIndex + "--dis=" + viewModel.maxHeartRate);
                        }
                    });
                } else {
                    finishSport();
                }
            }

            /**
             * 刷新暂停界面
             */
            private void refreshPauseUi() {
                if (deviceStatus == ShDeviceStatus.PAUSE) {
                    binding53.pauseView.setPauseUI();
                }
            }
        });
        //运动界面
        binding53.ivSetting.setOnClickListener(this::onSettingsClicked);
        binding53.ivHeart.setOnClickListener(this::onHeartRateDeviceClicked);
        // calorieText has two observers, onHeartRateConnectionChanged and this one, so both run on
        // every change.
        viewModel.calorieText.observe(this, this::onHeartRateDataChanged);

    }
    //报告

    private void showReport(String report) {
       // Renders the font and br markup built by buildPoseReport.
       binding53.tvData.setText(Html.fromHtml(report));
    }

    /**
     * Expects a full pose landmark list. keypoints.get uses indices up to 32, so a list with fewer
     * than 33 landmarks throws IndexOutOfBoundsException. Besides the HTML report, it updates
     * frame counts and sums and runs per-foot step detection as side effects, so it must be called
     * exactly once per packet.
     */
    private String buildPoseReport(LandmarkProto.NormalizedLandmarkList poseLandmarks) {
        poseLandmarks.getLandmarkCount();

        // 2. 初始化关键点数组 ================================================
        List<Point3F> keypoints = new ArrayList<>();
        // Each landmark is copied into a Point3F in list order, so list indices equal landmark
        // indices.
        for (LandmarkProto.NormalizedLandmark landmark : poseLandmarks.getLandmarkList()) {
            keypoints.add(new Point3F(
                    landmark.getX(),        // x坐标
                    landmark.getY(),        // y坐标
                    landmark.getZ(),        // z坐标（可选）
                    landmark.getVisibility()// 可见性
            ));
        }

        // 4. 角度计算 =======================================================
        // 4.1 肩肘角度（腕-肘-肩夹角）
        double leftShoulderElbow = PoseAngleUtils.calculateAngle(
                keypoints.get(15), // 左腕
                keypoints.get(13), // 左肘
                keypoints.get(11)  // 左肩
        );
        double rightShoulderElbow = PoseAngleUtils.calculateAngle(
                keypoints.get(16), // 右腕
                keypoints.get(14), // 右肘
                keypoints.get(12)  // 右肩
        );

        // 4.2 髋关节角度（髋-膝-踝夹角）
        double leftHipAngle = PoseAngleUtils.calculateAngle(
                keypoints.get(23), // 左髋
                keypoints.get(25), // 左膝
                keypoints.get(27)  // 左踝
        );
        double rightHipAngle = PoseAngleUtils.calculateAngle(
                keypoints.get(24), // 右髋
                keypoints.get(26), // 右膝
                keypoints.get(28)  // 右踝
        );

        // 4.3 上臂摆动角度（肘-肩-髋夹角）
        double leftArmSwing = PoseAngleUtils.calculateAngle(
                keypoints.get(14), // 右肘
                keypoints.get(12),  // 右肩
                keypoints.get(24)// 右髋
        );
        double rightArmSwing = PoseAngleUtils.calculateAngle(
                keypoints.get(13), // 左肘
                keypoints.get(11),  // 左肩
                keypoints.get(23)// 左髋
        );

        // 4.4 小腿摆动角度（与垂直方向的夹角）
        double leftlegAngle = PoseAngleUtils.calculateVerticalAngle(
                keypoints.get(27), // 左踝
                keypoints.get(25),  // 左膝

                true) ;
        double rightlegAngle = PoseAngleUtils.calculateVerticalAngle(
                keypoints.get(28), // 右踝
                keypoints.get(26),  // 右膝

                true);

        double leftTrunkTilt = PoseAngleUtils.calculateAngle(
                keypoints.get(11), // 左肩
                keypoints.get(23), // 左髋
                keypoints.get(25)  // 左膝
        );

        double rightTrunkTilt = PoseAngleUtils.calculateAngle(
                keypoints.get(12), // 右肩
                keypoints.get(24), // 右髋
                keypoints.get(26)  // 右膝
        );

        // Angle in degrees of the vector from landmark 29 to landmark 31 (and 30 to 32) in
        // normalized image coordinates, where y grows downward. For example, dx 0.1 with dy 0
        // gives 0°, and dx 0 with dy 0.1 gives 90°.
        double leftFootAngle = Math.toDegrees(
                Math.atan2(  keypoints.get(31).getY() - keypoints.get(29).getY(),
                        keypoints.get(31).getX() - keypoints.get(29).getX()));
        double rightFootAngle = Math.toDegrees(
                Math.atan2( keypoints.get(32).getY() - keypoints.get(30).getY(),
                        keypoints.get(32).getX() - keypoints.get(30).getX()));


        // 5. 日志输出 =======================================================
        String result =  "======Degree Of Position]======\n" +
                "rightAngle :" + rightShoulderElbow + "\n" +
                "leftAngle :" + leftShoulderElbow + "\n" +
                "rightHip :" + rightHipAngle + "\n" +
                "leftHip :" + leftHipAngle + "\n" +
                "rightShoulder :" + leftArmSwing + "\n" +
                "leftShoulder :" + rightArmSwing + "\n";
        // This first text goes to the log only. result is rebuilt below as HTML for display.
        Log.v(TAG, result);

        // 6. 返回formatted报告 ==============================================
        long now = System.currentTimeMillis();
        //  每次检测都会实时回调 ，进行着地空中的检测
        leftFootOnGround = !poseCheckManager.isLeftIntheAir();
        rightFootOnGround = !poseCheckManager.isRightIntheAir();
        // Green font for contact and yellow for flight. These are the HTML colours that
        // Html.fromHtml applies in showReport.
        String leftGroundState = leftFootOnGround ? "<font color='#00ff00'>左脚触地</font>" : "<font color='#ffff00'>左脚腾空</font>"; // 使用绿/黄突出显示当前状态
        String rightGroundState = rightFootOnGround ? "<font color='#00ff00'>右脚触地</font>" : "<font color='#ffff00'>右脚腾空</font>";
        // When the manager reports a positive ground status, its label from getFeetOnGroundStr is
        // appended in cyan.
        String leftStateTime = (poseCheckManager.getLastLeftGroundStatus() > 0) ? leftGroundState + "," + "<font color='#00ffff'>" + SHUAPoseCheckManager.getFeetOnGroundStr(poseCheckManager.getLastLeftGroundStatus()) + "</font>" : leftGroundState;
        String rightStateTime = (poseCheckManager.getLastRightGroundStatus() > 0) ? rightGroundState + "," + "<font color='#00ffff'>" + SHUAPoseCheckManager.getFeetOnGroundStr(poseCheckManager.getLastRightGroundStatus()) + "</font>" : rightGroundState;


        // Lines are joined with br tags, not newlines, because the text is shown through
        // Html.fromHtml.
        result = "左脚踝到膝盖与垂直方向夹角" + " :" + leftlegAngle +
                "<br/>左脚膝盖夹角 :" + leftHipAngle +
                "<br/>右脚踝到膝盖与垂直方向夹角" + " :" + rightlegAngle +
                "<br/>右脚膝盖夹角 :" + rightHipAngle +
                "<br/>头部垂直倾角 :" + poseCheckManager.getHeadVIAngle() +
                "<br/>左肩垂直振幅 :" + poseCheckManager.getLSVAmplitude() +
                "<br/>左肘角度 :" + poseCheckManager.getLSAngle() +
                "<br/>右肘角度 :" + poseCheckManager.getRSAngle() +
                "<br/>上身垂直倾角 :" + poseCheckManager.getBodyAngle() +
                "<br/>左髋垂直振幅 :" + poseCheckManager.getLHVAmplitude() +
                "<br/>左肩膀到膝盖角度 :" + leftTrunkTilt +
                "<br/>右肩膀到膝盖角度 :" + rightTrunkTilt +
                "<br/>左脚底角度 :" + leftFootAngle +
                "<br/>右脚底角度 :" + rightFootAngle +
                "<br/>左脚触地时间 :" + poseCheckManager.getLastLeftTimeGround() +
                "<br/>右脚触地时间 :" + poseCheckManager.getLastRightTimeGround() +
                "<br/>左脚腾空时间 :" + poseCheckManager.getLastLeftTimeInAir() +
                "<br/>右脚腾空时间 :" + poseCheckManager.getLastRightTimeInAir() +
                "<br/>上次触地左膝角度 :" + poseCheckManager.getLastLeftGroundKneeAngle() +
                "<br/>上次触地右膝角度 :" + poseCheckManager.getLastRightGroundKneeAngle() +
                "<br/>" + leftStateTime +
                "<br/>" + rightStateTime +
                "<br/>";


        lastFrameTimeMillis = now; // 更新时间
        frameCount += 1;

        // Per-frame additions to the long sums that updateStatistics later divides by frameCount.
        sumHeadAngle += poseCheckManager.getHeadVIAngle();
        sumShoulderAngle += poseCheckManager.getLSAngle() + poseCheckManager.getRSAngle();
        sumBodyAngle += poseCheckManager.getBodyAngle();
        sumLeftHipVertical += poseCheckManager.getLHVAmplitude();
        sumLeftShoulderVertical += poseCheckManager.getLSVAmplitude();

        // The cast assumes getCacheFrameList returns an ArrayList. Any other List implementation
        // throws ClassCastException here.
        ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData> newFrameDataList = (ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData>) poseCheckManager.getCacheFrameList();

        // The left foot is processed before the right. Both read the same cached list, and each
        // foot keeps its own buffer.
        processLeftFoot(newFrameDataList, leftlegAngle);
        processRightFoot(newFrameDataList, rightlegAngle);

        return result;
    }

    /**
     * Per-foot frame windows. They grow until a completed contact clears them.
     */
    private ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData> leftFrameBuffer = new ArrayList<>();
    private ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData> rightFrameBuffer = new ArrayList<>();


    /**
     * Finds one completed left-foot contact in the buffered frames. The first frame with left
     * status 1 marks the start of contact, and any later status-2 frame marks the end, with the
     * last such frame winning. Contact time is end minus start, and flight time is this start
     * minus the previous contact's end. For example, a previous end at 10000 ms, a status 1 at
     * 10250 and a status 2 at 10480 give a flight of 250 and a contact of 230.
     */
    public void processLeftFoot(ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData> newFrameDataList, double leftlegAngle) {
        // 更新缓存
        if (leftFrameBuffer.size() < 5) {
            leftFrameBuffer.addAll(newFrameDataList);
        } else {
            // Once the buffer holds 5 or more frames, only the newest cached frame is appended
            // each call, so the window grows one frame per packet.
            leftFrameBuffer.add(newFrameDataList.get(newFrameDataList.size() - 1));
        }

        // The results of the previous call are cleared, so the UI only gets values from a step
        // completed in this call.
        leftStepDetected = false;
        leftGroundTime = 0;
        leftAirTime = 0;
        // Before any step, the first buffered frame stands in as the previous end of contact.
        if (leftLastEventTime == 0L) {
            leftLastEventTime = leftFrameBuffer.get(0).getFrameTime();
        }
        // Running maximum of the lower-leg vertical angle over the whole session. It is never
        // reset.
        maxLeftShakeAngle = MathUtils.doubleScale(1, Math.max(maxLeftShakeAngle, leftlegAngle));
        LandmarkProto.NormalizedLandmarkList landmarkList = null;
        boolean startRecord = false;
        // Status-2 frames before the first status 1 are ignored because startRecord is still
        // false.
        for (SHUAPoseCheckManager.PoseLandmarkFrameData data : leftFrameBuffer) {
            if (!startRecord && data.getLeftGroundStatus() == 1) {
                leftGroundStartTime = data.getFrameTime();
                startRecord = true;
                if (viewModel.targetSteps != 0) {
                    // Flight time is measured only after at least one left step has been counted,
                    // so the first contact does not count time since the first buffered frame as
                    // flight.
                    leftAirTime = Math.abs(leftGroundStartTime - leftLastEventTime);
                }
            }

            // leftLastEventTime moves to the end of this contact, which becomes the reference for
            // the next flight time.
            if (startRecord && data.getLeftGroundStatus() == 2) {
                leftStepDetected = true;
                leftLastEventTime = data.getFrameTime();
                landmarkList = data.getLandMarkDataList();
            }
        }

        if (leftStepDetected) {
            leftGroundTime = Math.abs(leftLastEventTime - leftGroundStartTime);
            // The buffer is cleared even when the step is then rejected, so the frames are never
            // examined again.
            leftFrameBuffer.clear();
            // Contacts or flights longer than 3000 ms are dropped. The step is not counted and no
            // timing reaches the UI, but leftLastEventTime has already advanced.
            if (leftGroundTime > 3000L) {
                return;
            }
            if (leftAirTime > 3000L) {
                return;
            }
            // Knee angle comes from landmarks 24, 26 and 28 of the frame that ended the contact.
            // It is added to sumKneeAngle, which updateStatistics divides by the step total.
            LandmarkProto.NormalizedLandmark hip = landmarkList.getLandmark(24);
            LandmarkProto.NormalizedLandmark knee = landmarkList.getLandmark(26);
            LandmarkProto.NormalizedLandmark ankle = landmarkList.getLandmark(28);
            double kneeAngle = PoseAngleUtils.calculateKneeAngle(hip, knee, ankle);
            sumKneeAngle += kneeAngle;

            // targetSteps serves as the left-foot step counter, and updateStatistics adds it to
            // targetHeartRate.
            viewModel.targetSteps += 1;
            // For example, a running maximum of 72.5° adds 17.5.
            tiltDeviationSum += Math.abs(90f - maxLeftShakeAngle);
            // This runs on the MediaPipe callback thread, so the view and accumulators are updated
            // on the UI thread. The runnable uses the ground and air times captured when it is
            // posted.
            final long groundTime = leftGroundTime;
            final long airTime = leftAirTime;
            runOnUiThread(() -> updateLeftStepUi(groundTime, airTime));
            // Tallies the manager's latest left ground-status category for the accepted step.
            if (poseCheckManager.getLastLeftGroundStatus() > 0) {
                countGroundStatus(poseCheckManager.getLastLeftGroundStatus());
            }
        }
    }

    /**
     * Runs on the UI thread. A value of 0 means it was not measured, so the view and the totals
     * are left unchanged. Left contact time goes into both lastSyncTime and startTime, and flight
     * time goes into lastUpdateTime.
     */
    private void updateLeftStepUi(long groundTime, long airTime) {
        if (groundTime != 0) {
            binding53.tvGround.setText(groundTime + "");
            viewModel.lastSyncTime += groundTime;
            viewModel.startTime += groundTime;
        }
        if (airTime != 0) {
            binding53.tvSoar.setText(airTime + "");
            viewModel.lastUpdateTime += airTime;
        }
    }

    /**
     * Right-foot version of processLeftFoot, driven by the right ground status. It counts in
     * targetHeartRate and posts to updateRightStepUi.
     */
    public void processRightFoot(ArrayList<SHUAPoseCheckManager.PoseLandmarkFrameData> newFrameDataList, double rightlegAngle) {
        if (rightFrameBuffer.size() < 5) {
            rightFrameBuffer.addAll(newFrameDataList);
        } else {
            rightFrameBuffer.add(newFrameDataList.get(newFrameDataList.size() - 1));
        }

        rightStepDetected = false;
        rightGroundTime = 0;
        rightAirTime = 0;
        maxRightShakeAngle = MathUtils.doubleScale(1, Math.max(maxRightShakeAngle, rightlegAngle));
        boolean startRecord = false;
        // The isEmpty check keeps get(0) from throwing when no frames have been buffered yet.
        if (rightLastEventTime == 0L && !rightFrameBuffer.isEmpty()) {
            rightLastEventTime = rightFrameBuffer.get(0).getFrameTime();
        }
        LandmarkProto.NormalizedLandmarkList landmarkList = null;
        for (SHUAPoseCheckManager.PoseLandmarkFrameData data : rightFrameBuffer) {
            if (!startRecord && data.getRightGroundStatus() == 1) {
                rightGroundStartTime = data.getFrameTime();
                startRecord = true;
                // As on the left, flight time is measured only after the first right step has been
                // counted.
                if (viewModel.targetHeartRate != 0) {
                    rightAirTime = Math.abs(rightGroundStartTime - rightLastEventTime);
                }
            }

            if (startRecord && data.getRightGroundStatus() == 2) {
                rightStepDetected = true;
                rightLastEventTime = data.getFrameTime();
                landmarkList = data.getLandMarkDataList();
            }
        }

        if (rightStepDetected) {
            rightGroundTime = Math.abs(rightLastEventTime - rightGroundStartTime);
            rightFrameBuffer.clear();
            if (rightGroundTime > 3000L) {
                return;
            }
            if (rightAirTime > 3000L) {
                return;
            }
            // If the ending frame carried no landmark list, the step is still counted but adds no
            // knee angle.
            if (landmarkList != null) {

                LandmarkProto.NormalizedLandmark hip = landmarkList.getLandmark(23);
                LandmarkProto.NormalizedLandmark knee = landmarkList.getLandmark(25);
                LandmarkProto.NormalizedLandmark ankle = landmarkList.getLandmark(27);
                double kneeAngle = PoseAngleUtils.calculateKneeAngle(hip, knee, ankle);
                sumKneeAngle += kneeAngle;
            }

            // targetHeartRate serves as the right-foot step counter.
            viewModel.targetHeartRate += 1;
            tiltDeviationSum += Math.abs(90f - maxRightShakeAngle);
            final long groundTime = rightGroundTime;
            final long airTime = rightAirTime;
            runOnUiThread(() -> updateRightStepUi(groundTime, airTime));
            if (poseCheckManager.getLastRightGroundStatus() > 0) {
                countGroundStatus(poseCheckManager.getLastRightGroundStatus());
            }
        }
    }

    /**
     * Same as the left update, except that right contact time goes into elapsedTime instead of
     * startTime. lastSyncTime therefore sums the contact time of both feet.
     */
    private void updateRightStepUi(long groundTime, long airTime) {
        if (groundTime != 0) {
            binding53.tvGround.setText(groundTime + "");
            viewModel.lastSyncTime += groundTime;
            viewModel.elapsedTime += groundTime;
        }
        if (airTime != 0) {
            binding53.tvSoar.setText(airTime + "");
            viewModel.lastUpdateTime += airTime;
        }
    }

    @Override
    protected void init() {
        super.init();
        binding53 = (ActivityPoseCheckRunningBinding) getDataBinding();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(binding53.toolbar)
                .statusBarDarkFont(false)
                .init();
        initView();
        initMediaPipe();

        bindObservers();
        if (device != null) {
            // sendDragLevel is sent only when a device is bound at start.
            device.sendDragLevel();
        }
        // Posted after setup, so EventBus subscribers react once this screen is ready.
        EventBus.getDefault().post(new FinishActionEvent());
    }

    private void setupSurfaceCallback() {
        // The view starts hidden and becomes visible only once a camera or video texture exists.
        // Its surface callbacks then route the processor's rendered output to the view and trigger
        // configureSurface.
        cameraSurfaceView.setVisibility(View.GONE);
        binding53.previewDisplayLayout.addView(cameraSurfaceView);
        cameraSurfaceView
                .getHolder()
                .addCallback(
                        new SurfaceHolder.Callback() {
                            @Override
                            public void surfaceCreated(SurfaceHolder holder) {
                                // The graph's rendered output frames are drawn into this view's
                                // surface.
                                frameProcessor
                                        .getVideoSurfaceOutput()
                                        .setSurface(holder.getSurface());
                                Log.d("Surface", "Surface Created");
                            }

                            @Override
                            public void surfaceChanged(
                                    SurfaceHolder holder, int format, int width, int height) {
                                // Surface size changes are passed to configureSurface, which acts
                                // only once per resume.
                                configureSurface(holder, format, width, height);
                                Log.d("Surface", "Surface Changed");
                            }

                            @Override
                            public void surfaceDestroyed(SurfaceHolder holder) {
                                // Detaches the output before the surface is destroyed, so the
                                // processor keeps no destroyed surface.
                                frameProcessor.getVideoSurfaceOutput().setSurface(null);
                                Log.d("Surface", "Surface destroy");
                            }
                        });
    }

    private void initView() {
        // Creates the camera preview view before setupSurfaceCallback adds it to the layout.
        cameraSurfaceView = new SurfaceView(this);
        setupSurfaceCallback();
        binding53.slideBottomView.setTranslationYListener(new BottomSlideLayout.TranslationListener() {
            @Override
            public void onProgress(float translationFraction, boolean isUp) {
                // The stats panel fades as the sheet slides: fraction 0.25 gives alpha 0.75, and
                // fractions over 1 are clamped to 0.
                float alpha = (1 - translationFraction) >= 0 ? (1 - translationFraction) : 0;
                binding53.clData.setAlpha(alpha);
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
            }
        });
        // Opens the bottom sheet at start if it has no offset yet.
        if (!binding53.slideBottomView.hasOffset()) {
            binding53.slideBottomView.toggle();
        }
        // The pause control type depends on the connected device's name.
        binding53.pauseView.setControlType(DeviceNameParser.isPauseController(SHUAApplication.bleName));
        binding53.pauseView.setNeedToast(false);
    }

    /**
     * 初始检测设备是否有连接蓝牙，
     * 1.如果设备没有连接蓝牙就直接进入页面
     * 2.如果设备有连接蓝牙就进入页面的时候显示倒计时
     */
    private void checkDeviceConnection() {
        // A missing BLE connection only hides the countdown and does not set heartRateTipShown, so
        // a later call can still start it.
        if (!SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.bleName)) {
            binding53.countDownView.setVisibility(View.GONE);
            return;
        }
        // The countdown runs at most once per activity instance, even though this method is called
        // from onResume and the stopEvent observer.
        if (heartRateTipShown) {
            return;
        }
        heartRateTipShown = true;
        binding53.countDownView.setVisibility(View.VISIBLE);
        binding53.countDownView.startCountDown(this::hideLoadingThenWarn);

    }

    private void hideLoadingThenWarn() {
        binding53.countDownView.setVisibility(View.GONE);
        if (sportRecorder != null) {
            // The speed advice is spoken one second after the countdown ends, and only if a voice
            // recorder exists.
            new Handler().postDelayed(this::showSpeedWarning, 1000);
        }
    }

    private void showSpeedWarning() {//为确保数据准确性的建议速度提示
        sportRecorder.speakNonEmpty("为确保数据准确性，建议速度控制在6至14公里每小时");
    }

    private void initMediaPipe() {
        AndroidAssetUtil.initializeNativeAssetManager(this);
        // This EglManager's context is shared with the FrameProcessor and later the texture
        // converters, so GPU textures can pass between them.
        eglManager = new EglManager(null);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        AndroidAssetUtil.initializeNativeAssetManager(this);

        // Loads the pose graph from assets. Frames arrive on input_video, and rendered frames
        // leave on output_video.
        frameProcessor =
                new FrameProcessor(
                        this,
                        eglManager.getNativeContext(),
                        GRAPH_FILE_NAME,
                        INPUT_VIDEO_STREAM,
                        OUTPUT_VIDEO_STREAM);
        // 设置视频输出翻转
        frameProcessor.getVideoSurfaceOutput().setFlipY(true);
        // Landmark packets for every processed frame are delivered to onPoseLandmarksPacket.
        frameProcessor.addPacketCallback(POSE_LANDMARKS_STREAM, this::onPoseLandmarksPacket);
        // The camera starts in onResume only once this permission is granted. Results go through
        // onRequestPermissionsResult.
        PermissionHelper.checkAndRequestCameraPermissions(this);

    }

    /**
     * 处理姿势关键点数据包
     *
     * @param packet
     */
    private void onPoseLandmarksPacket(Packet packet) {
        // Parses the landmark proto, updates the manager first so its state and cached frames
        // describe this frame, then runs buildPoseReport. A packet that does not parse is only
        // logged and changes no state.
        Log.v(TAG, "Received Pose landmarks packet.");
        try {
            LandmarkProto.NormalizedLandmarkList poseLandmarks =
                    LandmarkProto.NormalizedLandmarkList.parseFrom(PacketGetter.getProtoBytes(packet));

            //使用poseLandmarks进行姿势检测
            poseCheckManager.progessNormalizedLandmarks(poseLandmarks);

            // The returned report is only logged here.
            String result = buildPoseReport(poseLandmarks);

            Log.v(TAG, "[TS:" + packet.getTimestamp() + "] " + result);

            cameraSurfaceView.getHolder();
        } catch (InvalidProtocolBufferException e) {
            // Only parse failures are caught. Other exceptions from the manager or buildPoseReport
            // are not handled here.
            Log.e(TAG, "failed to get proto.", e);
        }
    }

    private void onCameraTextureReady(SurfaceTexture surfaceTexture) {
        // Called from the camera helper's start listener with the texture that configureSurface
        // later attaches.
        setCameraTexture(surfaceTexture);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // poseViewModel is assigned only in initViews and is bound here as a binding variable.
        return new DataBindingConfig(R.layout.activity_pose_check_running, 18, poseViewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In video mode nothing is released on pause, so playback and the converter keep running.
        if (useVideoFile) {
            return;
        }
        if (textureConverter != null) {
            textureConverter.close();
        }

        // Hide preview display until we re-open the camera again.
        surfaceNeedsConfig = true;
        // Setting surfaceNeedsConfig makes the next surfaceChanged attach the texture to the new
        // converter created in onResume.
        cameraSurfaceView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the MediaPipe permission helper sees the camera permission result.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and clears the field, so onTouchEvent does nothing after
        // destruction.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The countdown check runs before the device check, so it may start even when the screen
        // then finishes because no BLE device is bound.
        checkDeviceConnection();
        if (BleManager.getInstance().getCurrentDevice() == null) {
            finish();
            return;
        }
        if (useVideoFile) {
            // A new converter is built on every resume because onPause closes the previous one.
            // Its frames go to frameProcessor.
            textureConverter =
                    new ExternalTextureConverter(
                            eglManager.getContext(), TEXTURE_BUFFER_COUNT); // Buffer count（决定同时处理的最大帧数）
            textureConverter.setFlipY(true);
            textureConverter.setConsumer(frameProcessor);

            // Without read-storage permission the video path shows nothing, and no message is
            // given.
            if (PermissionHelper.readExternalStoragePermissionsGranted(this)) {
                if (cameraTexture == null) {
                    // The texture is created once and detached at once, so the converter can
                    // attach it to its own GL context.
                    cameraTexture = createCameraTexture();
                    cameraTexture.detachFromGLContext();
                }
                // Sets the frame size the video decoder writes into the texture.
                cameraTexture.setDefaultBufferSize(720, 1036);

                // A new Surface over the same texture is created on each resume and handed to the
                // player once it is prepared.
                videoSurface = new Surface(cameraTexture);
                cameraSurfaceView.setVisibility(View.VISIBLE);

                // Playback starts only on API 24 and up, matching the RequiresApi annotation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startVideoPlayback();
                }
            }

        } else {
            textureConverter =
                    new ExternalTextureConverter(
                            eglManager.getContext(), TEXTURE_BUFFER_COUNT); // Buffer count（决定同时处理的最大帧数）
            textureConverter.setFlipY(true);
            textureConverter.setConsumer(frameProcessor);

            // Without camera permission only a toast is shown, and the camera is not started.
            if (PermissionHelper.cameraPermissionsGranted(this)) {
                startCamera();
            } else {
                ToastUtils.showLongResource(R.string.string_pls_open_camera);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void startVideoPlayback() {
        // Plays a local file from external storage when it exists, otherwise the bundled raw
        // resource. The player renders into videoSurface, which the converter reads as input.
        File myFile = new File(Environment.getExternalStorageDirectory() + "/testOpenCV/alex_running" + ".mp4");//视频文件路径
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.alex_running);
        boolean isExists = myFile.exists();

        try {
            if (isExists)
                mediaPlayer.setDataSource(myFile.getAbsolutePath());
            else
                mediaPlayer.setDataSource(afd);
            Log.i(TAG, "开始装载");
            // Preparation is asynchronous. The prepared listener sets speed 1.0, attaches
            // videoSurface and starts playback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);  //重复播放直到程序退出
            mediaPlayer.setOnPreparedListener(
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            Log.i(TAG, "装载完成");
                            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed((float) 1.0));
                            mp.setSurface(videoSurface);//设置视频源
                            mp.start();         //开始播放视频
                        }
                    });

            /*
            监听视频播放完的代码
            */
            mediaPlayer.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            mediaPlayer.pause();
                        }
                    });

            mediaPlayer.setOnErrorListener(
                    new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning false makes MediaPlayer call the completion listener after
                            // an error, which pauses the player.
                            return false;
                        }
                    });
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The raw resource descriptor is opened before the try, so it is closed on every
                // path, including when the file source was used.
                afd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each finger lift toggles video playback. The event is always passed to super.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the surface size unchanged.
     */
    protected Size computePreviewSize(int width, int height) {
        return new Size(width, height);
    }

    /**
     * null lets the camera helper pick its default preview size.
     */
    protected Size getPreferredCameraSize() {
        return null;
    }

    /**
     * True until configureSurface runs after each resume. onPause sets it again.
     */
    private boolean surfaceNeedsConfig = true;

    protected void setCameraTexture(SurfaceTexture texture) {
        // Showing the view creates its surface, whose callbacks then attach this texture in
        // configureSurface.
        cameraTexture = texture;
        cameraSurfaceView.setVisibility(View.VISIBLE);
    }

    protected void configureSurface(SurfaceHolder holder, int format, int width, int height) {
        // 只在需要时配置一次
        if (!surfaceNeedsConfig) {
            return;
        }
        // Set before attaching, so later surfaceChanged calls in the same resume skip the attach.
        surfaceNeedsConfig = false;

        Size viewSize = computePreviewSize(width, height);
        // 渲染大小使用屏幕尺寸
        Size displaySize = new Size(ScreenUtils2.getScreenWidth(), ScreenUtils2.getScreenHeight());
        // The texture is attached to the current converter at full screen size, regardless of the
        // view's own size.
        textureConverter.setSurfaceTextureAndAttachToGLContext(cameraTexture, displaySize.getWidth(), displaySize.getHeight());
    }

    public void countGroundStatus(int groundStatus) {
        // Counts ground-status categories 1, 2 and 3 into lastDistance, lastHeartRate and
        // lastCalorie. Any other value is ignored.
        switch (groundStatus) {
            case 1:
                viewModel.lastDistance += 1;
                break;
            case 2:
                viewModel.lastHeartRate += 1;
                break;
            case 3:
                viewModel.lastCalorie += 1;
                break;
            default:
                break;
        }
    }

    public void startCamera() {
        // A new helper is made on each call. Once the camera starts, its SurfaceTexture goes to
        // onCameraTextureReady.
        cameraHelper = new CameraXPreviewHelper();
        cameraHelper.setOnCameraStartedListener(
                surfaceTexture -> {
                    PoseCheckRunningActivity.this.onCameraTextureReady(surfaceTexture);
                });
        // The local FRONT value is the facing passed to startCamera. The null texture lets the
        // helper create its own.
        CameraHelper.CameraFacing cameraFacing = CameraHelper.CameraFacing.FRONT;
        cameraHelper.startCamera(
                this, cameraFacing, null/*surfaceTexture*/, getPreferredCameraSize());
    }

    @Override
    protected SportType getSportType() {
        return SportType.POSE_CHECK;
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        SportSourceUtil.setPoseCheckSource(sportDetailInfoModel);
    }

    @Override
    protected Byte getDeviceCode() {
        return (byte) 0xF1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before getBindingConfig is read, since that config passes this view model.
        poseViewModel = new PoseCheckRunningViewModel();
    }

    @Override
    public void heartRateNotify(int heartRate) {
        // Each reading updates the coloured text and heartRateText, and is also stored in
        // lapIndex.
        super.heartRateNotify(heartRate);
        updateHeartRateView(heartRate);
        viewModel.heartRateText.setValue(heartRate + "");
        viewModel.lapIndex = heartRate;
    }

    private void onSportStateChanged(Boolean running) {
        // Metrics refresh only when the observed value is true.
        if (running) {
            updateMetrics();
        }
    }

    private void onHeartRateConnectionChanged(String text) {
        // An empty value means the heart-rate strap disconnected. It resets timers, shows a toast,
        // speaks a notice and shows the unlinked icon.
        if (TextUtils.isEmpty(text)) {
            resetHeartRateTimers();
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            if (sportRecorder != null) {
                sportRecorder.speakContent("心率臂带已断开");
            }
            binding53.ivHeart.setImageResource(R.drawable.icon_heart_unlink);
        } else {
            // A non-empty value is stored as the application's treadmillName.
            SHUAApplication.treadmillName = text;
            binding53.ivHeart.setImageResource(R.drawable.icon_heart_link);
        }
    }

    private void onRunStatusChanged(Boolean isRunStatus) {
        // Every stopEvent emission re-runs the connection and countdown check.
        checkDeviceConnection();
    }


    private void onPauseRequested(Void result) {
        binding53.pauseView.setPauseUI();
    }

    private void onResumeRequested(Void result) {
        binding53.pauseView.setResumeUI();
    }

    private void onSettingsClicked(View v) {
        // Opens TTS settings with type 20.
        TTSSettingActivity.startWithType(PoseCheckRunningActivity.this, 20);
    }

    private void onHeartRateDeviceClicked(View v) {
        // An empty calorieText means no heart-rate device is linked, so the scan screen opens with
        // type 1000.
        if (CommonUtils2.isNullOrEmpty(viewModel.calorieText.getValue())) {//当心率没有连接的时候，点击心率图标可以进入蓝牙搜索
            AutoSearchActivity.startWithType(PoseCheckRunningActivity.this, 1000);
        } else {
            ToastUtils.showShortText("心率设备已连接！");
        }
    }

    private void onHeartRateDataChanged(String lastCalorie) {
        // On disconnect the reading is cleared, lapIndex is reset to 0 and the heart-rate text is
        // hidden.
        if (TextUtils.isEmpty(lastCalorie)) {
            viewModel.heartRateText.setValue("");
            viewModel.lapIndex = 0;
            binding53.ivHeart.setImageResource(R.drawable.icon_heart_unlink);
            binding53.tvHeartRate.setVisibility(View.GONE);
        } else {
            binding53.ivHeart.setImageResource(R.drawable.icon_heart_link);
            binding53.tvHeartRate.setVisibility(View.VISIBLE);
        }
    }

    private void onStopRequestResult(Boolean isRunStatus) {
        // Averages are computed on every emission, including false ones, before the running check.
        updateStatistics();
        if (!isRunStatus) {
            return;
        }
        // Too short here means under 15 time units or zero maxHeartRate, which is looser than the
        // under-10 rule used by the stop dialog. Short runs finish without saving, and other runs
        // are saved through saveTreadmillRecord.
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
            ToastUtils.showShortResource(R.string.notice_sport_too_short);
            finish();
        } else {
            saveTreadmillRecord(false);
        }
    }

}
