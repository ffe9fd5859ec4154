/*
 * Decides, each time startBroadCast is handed the current sport progress, whether a spoken
 * progress report is due, and if so composes it and speaks it. initBroadCast must run first: it
 * sets the mode, which items to include, the rate string and the synthesizer, and with voice off
 * or no synthesizer nothing is spoken. Mode 2 reports when the total time is an exact multiple of
 * rate×60. Mode 1 reports when the distance value changes to a multiple of the rate, and
 * last1fDistance keeps the same distance from being spoken twice. getBroadContent appends the
 * optional items after the lead sentence and skips the item the lead already states.
 */
package com.telvaro.paobu.sport;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.telvaro.paobu.R;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.tts.control.MySyntherizer;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语音播报
 */

public class VoiceBroadcast {
    private static final String TAG = "VoiceBroadcast";
    /**
     * When null, startBroadCast does nothing, so initBroadCast must supply it before any report
     * can be spoken.
     */
    private MySyntherizer mySyntherizer;
    /**
     * 语音播报
     */
    private boolean voiceIsOpen = true;
    /**
     * 播报类型
     * 本地逻辑：1->  公里播报  2->时间播报
     */
    private int broadCastType = -1;

    private boolean broadUsedTime = false; //播放用时

    protected boolean broadCal;  //播放消耗热量
    /**
     * 播报速率
     */
    private String broadCastRate;


    /**
     * 计时 播报余量
     */
    protected boolean broadFinishTimes;

    /**
     * 计步 播报余量
     */
    protected boolean broadSteps;

    /**
     * 自由跑距离
     */
    protected boolean broadDistance;
    /**
     * 配速
     */
    protected boolean broadSpeed;
    /**
     * 播报心率
     */
    protected boolean broadHeartRate;
    /**
     * 播报转速
     */
    protected boolean broadRotationSpeed;

    private double lastDistance = 0;
    /**
     * Last distance value actually reported in mode 1, compared on each call so that repeated
     * calls at the same distance speak only once.
     */
    private double last1fDistance = 0;

    private SportProcess sportProcess;

    /**
     * 按千分之一精度判断 value 是否为 step 的整数倍
     */
    public static boolean remainder(double value, double step) {
        // Both values are scaled by 1000 and truncated to int, so the test works on thousandths:
        // value 2.0 and step 0.5 give 2000 % 500 = 0, which is true, while 2.3 and step 1 give a
        // nonzero remainder, which is false. A step below 0.001 scales to 0 and returns false
        // instead of dividing by zero.
        int scaledValue = (int) (value * 1000);
        int scaledStep = (int) (step * 1000);
        if (scaledStep == 0) {
            return false;
        } else {
            int remainder = scaledValue % scaledStep;
            return remainder == 0;
        }
    }

    /**
     * Only these flags are set here; the other broad* flags keep their defaults. The rate string
     * is parsed again on every startBroadCast call rather than here.
     */
    public void initBroadCast(int broadCastType, boolean broadCal, boolean broadDistance, boolean broadSpeed, boolean broadUsedTime, boolean isOpen, String rate, MySyntherizer mySyntherizer) {
        this.broadCastType = broadCastType;
        this.broadCal = broadCal;
        this.broadDistance = broadDistance;
        this.broadSpeed = broadSpeed;
        voiceIsOpen = isOpen;
        this.broadUsedTime = broadUsedTime;
        broadCastRate = rate;
        this.mySyntherizer = mySyntherizer;
    }

    /* 开始播报
     */
    protected void startBroadCast(SportProcess sportProcess) {
        if (voiceIsOpen && mySyntherizer != null) {
            if (sportProcess == null) {
                return;
            }
            int sportTotalTime = sportProcess.getSportTotalTime();
            String sportDistanceKm = String.valueOf(sportProcess.getSportDistanceKm());
            double distance = Double.parseDouble(sportDistanceKm);

            String burnCalories = StringFormatters.format2dot(sportProcess.getBurnCalories());
            String broadSpeedTimeStr = StringFormatters.getBroadSpeedTimeStr(sportProcess.getMinKm());
            //公里
            String broadContent = null;
            Context context = Utils.getContext();
            // Double.parseDouble throws if the converted rate string is not numeric, so a bad rate
            // stops the broadcast with an exception rather than skipping it.
            double broadCastRateDecimal = Double.parseDouble(StringUtils.getBroadRateDecimal(this.broadCastRate));
            //播报模式
            switch (broadCastType) {
                case 2://时间播报
                    //判断时间不等于0
                    if (sportTotalTime <= 0) {
                        return;
                    }

                    //计算误差
                    double v = sportTotalTime % (broadCastRateDecimal * 60);

                    if (v != 0) {
                        return;
                    }

                    broadContent = context.getString(R.string.str_broad_have_sport) + StringUtils.formatSeconds(context,
                            sportTotalTime, 4)
                            + getBroadContent(sportTotalTime, distance, burnCalories, broadSpeedTimeStr);
                    break;
                case 1: //距离播报
                    // A report needs all three conditions in order: a positive value, a value
                    // different from the last one reported, and a multiple of the rate. With rate
                    // 1, successive values 0.9, 1.0, 1.0, 1.1 speak only once, at 1.0.
                    double single1fSportDistanceKm = StringUtils.getSingle1f(distance);
                    //single1fSportDistanceKm 变化才播放

                    //判断不等于0km
                    if (single1fSportDistanceKm <= 0 || last1fDistance == single1fSportDistanceKm) {
                        return;
                    }
                    //判断整公里播报
                    if (!remainder(single1fSportDistanceKm, broadCastRateDecimal)) {
                        return;
                    }
                    // Recorded only after the multiple test passes, so values that are not
                    // multiples never block a later report.
                    last1fDistance = single1fSportDistanceKm;//标记播报公里
                    broadContent = context.getString(R.string.str_sport_km, single1fSportDistanceKm)
                            + getBroadContent(sportTotalTime, distance, burnCalories, broadSpeedTimeStr);
                    break;
            }

            // broadContent stays null for any mode other than 1 or 2, including the default -1, so
            // nothing is spoken.
            if (broadContent != null) {
                Map<String, String> map = new HashMap<>();
                // The speech speed parameter is reapplied before every utterance.
                map.put(SpeechSynthesizer.PARAM_SPEED, "5");
                mySyntherizer.setParams(map);
                mySyntherizer.speak(broadContent);
            }
        }
    }


    /**
     * 获取播报内容
     */
    protected String getBroadContent(int sportTotalTime, double distance, String burnCalories,
                                     String broadSpeedTimeStr) {
        Context context = Utils.getContext();
        List<String> list = new ArrayList<>();
        //时间重复判断
        if (broadUsedTime && broadCastType != 2) {
            list.add(context.getText(R.string.str_broad_use_time) + StringUtils.formatSeconds(context,
                    sportTotalTime, 4));
        }

        //公里重复时 不播放
        if (broadDistance && broadCastType != 1) {
            list.add(context.getString(R.string.str_sport_km_clip, distance));
        }
        if (broadCal) {
            list.add(context.getString(R.string.str_sport_cal, burnCalories));
        }
        if (broadSpeed) {
            // An average pace string is preferred. Otherwise the fallback reads paceList from the
            // field set by setSportProcess, not from the process passed to startBroadCast, and
            // needs at least two entries. It adds the last two entries together and speaks the
            // result only if the sum is nonzero.
            if (!StringUtils.isEmpty(broadSpeedTimeStr)) {
                list.add(context.getString(R.string.str_broad_average_pace) + broadSpeedTimeStr);
            } else if (sportProcess != null) {
                //取最近两次配速
                List<Integer> paceList = sportProcess.paceList;
                if (paceList != null && paceList.size() > 1) {
                    Integer integ1 = paceList.get(paceList.size() - 1);
                    Integer integ2 = paceList.get(paceList.size() - 2);
                    int pace = integ1 + integ2;
                    if (pace != 0) {
                        list.add(context.getString(R.string.str_broad_pace) + StringFormatters.getBroadSpeedTimeStr(pace));
                    }
                }
            }
        }
        // Each item gets a leading comma so the result can be appended straight after the lead
        // sentence; an empty list yields "" and only the lead is spoken.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(",");
            String s = list.get(i);
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    /**
     * Only the pace fallback in getBroadContent reads this field.
     */
    public void setSportProcess(SportProcess sportProcess) {
        this.sportProcess = sportProcess;
    }
}
