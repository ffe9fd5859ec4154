/*
 * Adjusts treadmill speed and incline on each second of a heart-rate-guided run, based on elapsed
 * time and current heart rate. setConfig or updateTime sets the stage boundaries and zone.
 * doHeartRunMode then splits the run into warm-up, heart-rate control, relax and final slow-down
 * stages, and reports new values and voice text through HeartRunListener. The singleton's fields
 * persist across calls, including canReportMax, which limits the high-heart-rate warning.
 * Boundaries must be set first: while all are 0, any positive time counts as time up.
 */
package com.telvaro.paobu.manager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.utils.ResourceUtils;

public class HeartRunModeManager {

    //最低心率
    private int minHeartRate;
    //最高心率值
    private int maxHeartRate;
    //最大坡度
    private int maxSlope;
    //最大速度
    private int maxSpeed;

    //热身时间
    private int warmUpTime;
    //放松时间
    private int relaxTime;
    //运动时间
    private int motionTimes;

    //中点时间
    private int centerTime;
    //是否可以播报心率过高的提示
    private boolean canReportMax;
    //心率运动区间
    private int selectZone;

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully constructed
     * instance.
     */
    public static HeartRunModeManager getInstance() {
        if (mInstance == null) {
            synchronized (HeartRunModeManager.class) {
                if (mInstance == null) {
                    mInstance = new HeartRunModeManager();
                }
            }
        }
        return mInstance;
    }

    private static volatile HeartRunModeManager mInstance;

    /**
     * a (speed) and slope start at -1, meaning "no change". A control call is made only if a stage
     * sets either one. Time 0 is ignored entirely.
     */
    public void doHeartRunMode(int curTime, int curSpeed, float curSlope, int curHeartRate, HeartRunListener listener) {
        if (curTime == 0)
            return;
        // Compared by equality, so the halfway message plays only if a call lands on exactly that
        // second.
        if (curTime == centerTime && listener != null) {//过半的播报
            listener.doBroadCast(getCenterTimeBroadcastContent());
        }
        if (curTime == 2 && listener != null) {//预进入热身的播报
            listener.doBroadCast(getReadyBroadcastContent());
        }

        int a = -1;
        float slope = -1;
        // Warm-up example: at second 9 with speed 20, 9 % 3 == 0 gives a = 24. Speeds from 31 to
        // 59 rise by 4 every 5 seconds, capped at 60. A speed of exactly 60 matches no branch and
        // is left as is.
        if (curTime < warmUpTime) {//热身，进入前期
            if (curSpeed <= 30) {
                if (curTime % 3 == 0) {
                    a = curSpeed + 4;
                }
            } else if (curSpeed < 60) {
                if (curTime % 5 == 0) {
                    a = curSpeed + 4;
                    if (a > 60) a = 60;
                }
            } else if (curSpeed > 60) {
                if (curTime % 5 == 0)
                    a = 60;
            }
        } else if (curTime == warmUpTime) {//热身结束
            if (listener != null)
                listener.doBroadCast(SHUAApplication.getInstance().getString(R.string.str_burning_sport_stage));
            slope = 0;//坡度归零
            if (curSpeed < 60) {
                a = curSpeed + 4;
                if (a > 60) a = 60;
            } else if (curSpeed > 60) {
                a = 60;
            }
        } else if (curTime < relaxTime) {//根据心率调节速度和坡度
            if (curTime % 5 == 0) {
                // Example: minHeartRate 120, heart rate 108, speed 50, maxSpeed 80 gives a = 54.
                // At max speed, the incline rises by 1 instead, only on grade-controlling devices
                // below maxSlope.
                if (curHeartRate <= minHeartRate - 10) {//心率过低
                    canReportMax = true;
                    if (curSpeed >= maxSpeed) {
                        if (DeviceNameParser.isGradeController(SHUAApplication.bleName) && curSlope < maxSlope)
                            slope = curSlope + 1;
                    } else {
                        a = Math.min(maxSpeed, curSpeed + 4);
                    }
                    // min keeps slope at -1 when the incline was not raised, as long as maxSlope
                    // is at least -1.
                    slope = Math.min(maxSlope, slope);
                } else if (curHeartRate > minHeartRate - 10 && curHeartRate <= minHeartRate - 5) {//偏低一些
                    canReportMax = true;
                    if (curSpeed >= maxSpeed) {
                        if (DeviceNameParser.isGradeController(SHUAApplication.bleName) && curSlope < maxSlope)
                            slope = curSlope + 1;
                    } else {
                        a = Math.min(maxSpeed, curSpeed + 2);
                    }
                    slope = Math.min(maxSlope, slope);
                } else if (curHeartRate >= minHeartRate && curHeartRate <= maxHeartRate) {//心率在区间内，保持不变
                    canReportMax = true;
                } else if (curHeartRate > maxHeartRate) {//减速
                    // The warning plays once, then waits until a later tick sets canReportMax back
                    // to true. Every non-high branch above does so.
                    if (canReportMax) {
                        canReportMax = false;
                        if (listener != null)
                            listener.doBroadCast(ResourceUtils.getString3(R.string.str_max_heart_rate_tips));
                        ToastUtils.showLongResource(R.string.str_max_heart_rate_tips);
                    }
                    // Grade-controlling devices lower the incline by 1 first. Speed drops by 4
                    // only when the incline is already 0 or grade control is not supported.
                    if (DeviceNameParser.isGradeController(SHUAApplication.bleName) && curSlope > 0)
                        slope = curSlope - 1;
                    else if (curSpeed > 4)
                        a = curSpeed - 4;
                }
                //不超过最大坡度和最大速度
                if (slope > maxSlope) slope = maxSlope;
                if (a > maxSpeed) a = maxSpeed;
            }
        } else if (curTime == relaxTime) {//进入放松阶段
            if (listener != null) listener.doBroadCast("");
            slope = 0;//坡度归零
            if (curSpeed > 100)
                a = 100;
            else
                a = -1;
        } else if (curTime < motionTimes) {//完成最后的减速
            // Every 10 seconds the speed drops by 10, with a floor of 30. For example, 45 becomes
            // 35, and 35 becomes 30.
            if (curTime % 10 == 0) {
                if (curSpeed > 30) {
                    a = curSpeed - 10;
                    if (a < 30) {
                        a = 30;
                    }
                }
            }
        } else if (curTime >= motionTimes) {//时间到了
            // Returns before any control call, so no speed change is sent once time is up.
            if (listener != null) listener.onTimeUp();
            return;
        }
        // Only the value a stage changed replaces its input; the listener still receives both.
        if (a != -1) {
            curSpeed = a;
        }
        if (slope != -1) {
            curSlope = slope;
        }
        if (a != -1 || slope != -1) {
            if (listener != null) {
                listener.doControlSpeedAndIncline(curSpeed, curSlope);
            }
        }
    }

    /**
     * 进入热身阶段前的语音播报
     */
    public String getReadyBroadcastContent() {
        // The hard-coded text is kept when selectZone is outside 0–4.
        String content = "准备好了吗，开始运动吧！准备进入热身阶段，将缓慢加速";
        if (selectZone == 0)
            content = ResourceUtils.getString3(R.string.str_warm_sport_stage_healthy);
        else if (selectZone == 1)
            content = ResourceUtils.getString3(R.string.str_warm_sport_stage_ranzhi);
        else if (selectZone == 2)
            content = ResourceUtils.getString3(R.string.str_warm_sport_stage_xinfei);
        else if (selectZone == 3)
            content = ResourceUtils.getString3(R.string.str_warm_sport_stage_marathon);
        else if (selectZone == 4)
            content = ResourceUtils.getString3(R.string.str_warm_sport_stage_wuyang);
        return content;
    }

    /**
     * 过半之后的语音通报
     */
    public String getCenterTimeBroadcastContent() {
        String content = "";
        if (selectZone == 1)
            content = ResourceUtils.getString3(R.string.str_center_sport_stage_ranzhi);
        else if (selectZone == 2)
            content = ResourceUtils.getString3(R.string.str_center_sport_stage_xinfei);
        else if (selectZone == 3)
            content = ResourceUtils.getString3(R.string.str_center_sport_stage_marathon);
        else if (selectZone == 4)
            content = ResourceUtils.getString3(R.string.str_center_sport_stage_wuyang);
        else
            content = ResourceUtils.getString3(R.string.str_center_sport_stage_healthy);
        return content;
    }

    /**
     * centerTime is taken from the raw motionTimes argument. An argument of 0 gives a centerTime
     * of 0, which never plays because time 0 returns early; 1800 gives 900.
     */
    public void setConfig(int minHeart, int maxHeart, int maxSpeed, int maxSlope, int warnUpTime, int relaxTime, int motionTimes, int selectZone) {
        this.minHeartRate = minHeart;
        this.maxHeartRate = maxHeart;
        this.maxSlope = maxSlope;
        this.maxSpeed = maxSpeed;
        this.warmUpTime = warnUpTime;
        this.relaxTime = relaxTime == 0 ? Integer.MAX_VALUE : relaxTime;
        this.motionTimes = motionTimes == 0 ? Integer.MAX_VALUE : motionTimes;
        this.centerTime = motionTimes / 2;
        this.selectZone = selectZone;
    }

    /**
     * 根据运动总时长更新热身和放松的时间
     */
    public void updateTime(int seconds) {
        this.motionTimes = seconds == 0 ? Integer.MAX_VALUE : seconds;
        this.centerTime = seconds / 2;
        if (seconds > 60 * 20) {
            warmUpTime = 60 * 5;
            relaxTime = this.motionTimes - 60 * 5;
        } else if (seconds > 60 * 10) {
            warmUpTime = 60 * 2;
            relaxTime = this.motionTimes - 60 * 2;
        } else {
            warmUpTime = 60 * 1;
            relaxTime = this.motionTimes - 60 * 2;
        }
    }


    public interface HeartRunListener {
        /**
         * Called with both current values even when only speed or only incline changed.
         */
        void doControlSpeedAndIncline(int speed, float slope);

        void doBroadCast(String content);

        void onWarnUp();

        void onRunning();

        void onRelax();

        void onTimeUp();

        void doOnEnd();
    }
}
