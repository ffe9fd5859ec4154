/*
 * Turns workout statistics into spoken Chinese progress and completion announcements through a
 * TtsController. Callers store announcement options and a synthesizer with setBroadcastConfig,
 * then push the latest numbers with setSportData. tryBroadcast builds its text with buildMessage
 * from those stored numbers, while broadcastProgress reads a SportProcess directly and appends
 * optional items from buildExtraInfo. Both pick the trigger by broadCastType: 1 uses distance
 * intervals and 2 uses time intervals, both read from broadCastRate. tryBroadcast and the distance
 * case of broadcastProgress remember the last point they handled so it is not repeated.
 */
package com.telvaro.paobu.sport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.UpdateSportDataEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.RomUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportVoiceBroadcaster {

    private static final String TAG = "t1";

    private static volatile SportVoiceBroadcaster instance;


    /**
     * When false, tryBroadcast, broadcastProgress and speakContent speak nothing, but
     * speakNonEmpty ignores this flag.
     */
    private boolean voiceOpen = true;

    /**
     * These fields hold the latest statistics stored by setSportData and read only by
     * buildMessage. Distance is in kilometres and time in seconds, matching the km/h formula
     * there.
     */
    private double distance;
    private int time;
    private double calorie;
    private int pacing;
    private int step;
    /**
     * Remaining amount toward a target, route or program. buildMessage reads its unit from
     * targetType or sportType.
     */
    private double leftValue;
    private int frequency;
    private int heartRate;
    private float slope;
    private int land;
    private int soar;

    private boolean broadUsedTime = false;
    /**
     * Time and distance passed to the previous tryBroadcast call, used to drop a repeated progress
     * call whose value has not changed.
     */
    private int lastSportTime;
    private double lastDistance;
    /**
     * Interval text from the settings: kilometres when broadCastType is 1, minutes when it is 2,
     * since the time checks multiply it by 60 to compare with seconds.
     */
    private String broadCastRate;
    /**
     * Count of whole distance intervals already announced by tryBroadcast. It only grows and is
     * never reset here.
     */
    private int lastBroadKm = 0;
    /**
     * When true, announcements are suppressed, but the last-point markers still advance, so
     * skipped points are not spoken later.
     */
    private boolean skip;
    private SportType sportType;
    private SportTarget.TargetType targetType;
    /**
     * Device code passed to sportType.getTitle. Only codes -13 and -12 give cadence wording in
     * buildMessage.
     */
    private byte deviceType;

    private TtsController synthesizer;


    /**
     * Announces at each distance interval when 1 and each time interval when 2. Any other value,
     * including the default -1, makes progress calls speak nothing.
     */
    private int broadCastType = -1;

    protected boolean broadCal;
    protected boolean broadDistance;
    protected boolean broadHeartRate;
    protected boolean broadRotationSpeed;
    protected boolean broadSpeed;
    protected boolean broadVelocity;
    protected boolean broadSteps;
    protected boolean broadFinish;
    protected boolean broadLand;
    protected boolean broadSoar;
    protected boolean broadFlag;


    /**
     * Builds either the completion sentence (finish true) or the progress sentence from the fields
     * set by setSportData and the broad* switches. Each enabled item is appended as a phrase, most
     * ending in a Chinese comma.
     */
    private String buildMessage(boolean finish) {
        String formattedTime = CommonUtils2.formatDuration(time, 4);
        BleManager.getInstance().getCurrentDevice();
        String title = sportType.getTitle(deviceType);
        StringBuilder stringBuilder = new StringBuilder();
        String cadenceText = "";
        String minSecondStr="";//平均配速
        // Average speed in km/h, 0 when time is zero. For example, 5 km in 1800 s gives 5 * 3600 /
        // 1800 = 10.
        double doubleScale = time == 0 ? 0.0 : MathUtils.doubleScale(1, ((distance * 3600.0) / Long.parseLong(time+"")));
        // Average pace is seconds per kilometre, rounded. For example, 1800 s over 5 km gives 360,
        // which is then formatted as minutes and seconds; zero distance gives 0.
        minSecondStr=FormatUtils.formatMinutesSecondsCn((int) (distance == 0 ? 0 : Math.round(time / distance)));
        // 仅部分设备类型播报平均踏频
        if (deviceType == -15 || deviceType == -10) {
            // Any other device code also leaves cadenceText empty, so the cadence item is then
            // only a comma.
            cadenceText = "";
        }else if (deviceType == -13){
            cadenceText = "平均踏频" + frequency;
        }else if (deviceType == -12){
            cadenceText = "平均踏频" + frequency;
        }
        // The completion text gives average speed and cadence only for non-treadmill devices,
        // gives step count only for treadmills, and words heart rate as the session maximum.
        if (finish) {
            stringBuilder.append("您已完成" + (!TextUtils.isEmpty(title) ? title.replaceAll("划", "滑") : title) );
            if (broadDistance) {
                stringBuilder.append(distance + "公里，");
            }
            if (broadUsedTime) {
                stringBuilder.append("用时" + formattedTime + "，");
            }
            if (broadCal) {
                stringBuilder.append("消耗" + calorie + "千卡，");
            }
            if (broadSpeed && DeviceTypeUtil.isCurrentTreadmill()) {
                stringBuilder.append("平均配速" + minSecondStr + "，");
            }
            if (DeviceTypeUtil.isCurrentTreadmill()
                    && sportType == SportType.POSE_CHECK) {
                if (broadLand) {
                    stringBuilder.append("平均触地时间" +land + "毫秒");
                }
                if (broadSoar) {
                    stringBuilder.append("平均腾空时间" +soar + "毫秒");
                }
            }
            if (!DeviceTypeUtil.isCurrentTreadmill()) {
                if (broadVelocity) {
                    stringBuilder.append("平均速度" + doubleScale + "公里每小时，");
                }
                if (broadRotationSpeed) {
                    stringBuilder.append( cadenceText+ "，");
                }
            }else if (broadSteps && step > 0){
                stringBuilder.append("步数" + step);
            }
            if (broadHeartRate && heartRate > 0) {
                stringBuilder.append("最高心率" + heartRate);
            }
        }else {
            // The progress text gives average speed only on rowing devices, as judged from
            // SHUAApplication.treadmillModel.
            stringBuilder.append("您已运动");
            if (broadDistance) {
                stringBuilder.append(distance + "公里，");
            }
            if (broadUsedTime) {
                stringBuilder.append("用时" + formattedTime + "，");
            }
            if (broadCal) {
                stringBuilder.append("消耗" + calorie + "千卡，");
            }
            if(DeviceTypeUtil.isRowingDevice(SHUAApplication.treadmillModel)){
                if (broadVelocity) {
                    stringBuilder.append("平均速度" + doubleScale + "公里每小时，");
                }
            }
            if (!DeviceTypeUtil.isCurrentTreadmill()) {
                if (broadRotationSpeed) {
                    stringBuilder.append( cadenceText+ "，");
                }
            }
            if (broadSpeed && DeviceTypeUtil.isCurrentTreadmill()) {
                stringBuilder.append("平均配速" + minSecondStr + "，");
            }
            if (broadHeartRate && heartRate > 0) {
                stringBuilder.append("当前最高心率" + heartRate);
            }
            // Remaining-to-target wording is added only for TARGET and MARATHON_HEART_RUN sessions
            // that have a targetType.
            if (sportType == SportType.TARGET || sportType == SportType.MARATHON_HEART_RUN) {
                if (targetType != null) {
                    String remainingText = "";
                    // A target type not listed here leaves remainingText empty. TIME treats leftValue
                    // as a duration and truncates it to int.
                    switch (targetType) {
                        case DISTANCE:
                            remainingText = leftValue + "公里，";
                            break;
                        case TIME:
                            remainingText = CommonUtils2.formatDuration((int) leftValue, 4)+"，";
                            break;
                        case CALORIE:
                            remainingText = leftValue + "千卡，";
                            break;
                    }
                    stringBuilder.append("离目标还有" + remainingText+"，");
                }
            }
            if (DeviceTypeUtil.isCurrentTreadmill() && broadSteps && step > 0) {
                stringBuilder.append("步数" + step);
            }
            if (DeviceTypeUtil.isCurrentTreadmill()
                    && sportType == SportType.POSE_CHECK) {
                if (broadLand) {
                    stringBuilder.append("平均触地时间" +land + "毫秒");
                }
                if (broadSoar) {
                    stringBuilder.append("平均腾空时间" +soar + "毫秒");
                }
            }
            // For ROUTE, leftValue is read as kilometres; for PROGRAM, it is read as seconds to
            // format as a duration.
            if (sportType == SportType.ROUTE) {
                stringBuilder.append("还剩" + leftValue + "公里");
            }
            if (sportType == SportType.PROGRAM) {
                stringBuilder.append("还有" + CommonUtils2.formatDuration((int) leftValue, 4) + "完成");
            }

        }
        String text = stringBuilder.toString();
        // If no item was enabled, the bare prefix is replaced by an empty string so tryBroadcast
        // speaks nothing. The completion text always has its title, so it is never emptied here.
        if ("您已运动".equals(text)) {
            text = "";
        }

        return text;
    }

    /**
     * Checks whether dividend is a whole multiple of divisor after scaling both by 1000. For
     * example, 1.5 and 0.5 become 1500 % 500 == 0, so the result is true; 1.6 and 0.5 give 1600 %
     * 500 = 100, so it is false.
     */
    public static boolean isDivisible(double dividend, double divisor) {
        // 为避免浮点数精度问题，使用乘以1000的方式转换成整数

        int scaledDividend = (int) (dividend * 1000);
        // The int cast truncates toward zero rather than rounding. Values above about 2.1 million
        // after scaling clamp to Integer.MAX_VALUE.
        int scaledDivisor = (int) (divisor * 1000);

        // 处理除数为零的情况，避免算术错误
        if (scaledDivisor == 0) {
            return false;
        }

        // 使用取模运算判断是否能整除
        return scaledDividend % scaledDivisor == 0;
    }


    private double lastBroadDistance = 0.0;

    /**
     * Last one-decimal distance that passed the interval check in broadcastProgress. It keeps each
     * distance milestone from firing twice.
     */
    private double lastKm = 0.0;

    @SuppressLint("StringFormatInvalid")
    protected String buildExtraInfo(int sportTotalTime, double km, String calorie, String speed, SportProcess p) {
        Context ctx = ContextUtils2.getContext();
        List<String> extra = new ArrayList<>();
        // Used time is left out when announcing by time, and distance when announcing by distance,
        // because the headline already states that value.
        if (broadUsedTime && broadCastType!=2) {
            extra.add(ctx.getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(ctx, sportTotalTime, 4));
        }
        if (broadDistance && broadCastType!=1) {
            extra.add(ctx.getString(R.string.str_sport_km_clip, km));
        }
        if (broadCal) {
            extra.add(ctx.getString(R.string.str_sport_cal, calorie));
        }
        if (broadSpeed && p != null) {
            List<Integer> paceList = p.paceList;
            if (paceList != null && paceList.size() > 1) {
                // The spoken pace is the sum of the last two paceList entries, so at least two
                // entries are needed, and a sum of 0 is not spoken.
                int pace = paceList.get(paceList.size() -1) + paceList.get(paceList.size() - 2) ;
                if (pace != 0) {
                    extra.add(ctx.getString(R.string.str_broad_pace) + FormatUtils.formatMinutesSecondsCn(pace));
                }
            }

        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < extra.size(); i++) {
            builder.append(",").append(extra.get(i));
        }
        return builder.toString();
    }

    /**
     * Announces progress from a SportProcess using the configured synthesizer, and returns
     * silently when voice is off, no synthesizer is set, or p is null.
     */
    public void broadcastProgress(SportProcess p) {
        if (!voiceOpen || synthesizer == null || p == null) {
            return;
        }
        int sportTotalTime = p.getSportTotalTime();
        double km0 = p.getSportDistanceKm();
        // km keeps two decimals for the extra items, while km1 keeps one decimal for the milestone
        // check and headline.
        double km = CommonUtils2.toRoundedDouble(String.valueOf(km0),2);
        double km1 = CommonUtils2.toOneDecimalDouble(String.valueOf(km0));
        String calories = FormatUtils.formatDistance(p.getBurnCalories());
        String paceStr = FormatUtils.formatMinutesSecondsCn(p.getMinKm());

        String broadMessage = null;
        Context appContext = ContextUtils2.getContext();
        // Parses the numeric part of broadCastRate as the interval: kilometres for type 1 and
        // minutes for type 2.
        double extractNumber = Double.parseDouble(CommonUtils2.extractNumber(broadCastRate));
        switch (broadCastType) {
            case 1:
                // Zero distance or an unchanged one-decimal distance yields nothing.
                if (km1 <= 0 || lastKm==km1) {
                    return;
                }

                // With a 0.5 km interval, 1.5 is announced and 1.6 is not.
                if(!isDivisible(km1,extractNumber)){
                    return;
                }
                // Recorded before the skip check, so a milestone passed while skipping is consumed
                // and not announced later.
                lastKm = km1;
                if (skip) {
                    return;
                }
                broadMessage = appContext.getString(R.string.str_sport_km,km1) + buildExtraInfo(sportTotalTime, km, calories, paceStr, p);
                break;
            case 2:
                if (sportTotalTime <= 0) {
                    return;
                }

                // With a 5-minute interval, times of 300 s and 600 s match (600 % 300.0 == 0) and
                // 610 s does not. This case keeps no last-time marker and does not check skip.
                if (sportTotalTime % (extractNumber*60) == 0) {
                    broadMessage = appContext.getString(R.string.str_broad_have_sport) + CommonUtils2.formatDurationLocalized(appContext, sportTotalTime, 4)
                            + buildExtraInfo(sportTotalTime, km, calories, paceStr, p);
                }else {
                    return;
                }

                break;
        }
        if (broadMessage != null) {
            Map<String, String> params = new HashMap<>();
            // Every speaking path in this class sets the speech speed parameter to "5" before
            // speaking.
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            synthesizer.setParams(params);
            synthesizer.speak(broadMessage);

            // On the ROMs RomUtils reports here, an UpdateSportDataEvent is also posted after
            // speaking.
            if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()){
                EventBus.getDefault().post(new UpdateSportDataEvent(1,"","",""));
            }

        }

    }

    /**
     * Speaks the completion or progress text from the stored statistics through the
     * application-wide synthesizer rather than the configured one. Returns true only when text was
     * actually handed to it.
     */
    public boolean tryBroadcast(boolean finish, double distance, int sportTime) {
        TtsController appSynthesizer = SHUAApplication.getSpeechSynthesizer();
        if (!voiceOpen || appSynthesizer == null) {
            return false;
        }
        boolean needBroadcast = false;
        if (!finish) {
            // Repeated progress calls with the same time (type 2) or distance (type 1) return
            // early. Completion calls are never deduplicated.
            if (broadCastType == 2 && lastSportTime == sportTime) {
                return false;
            }
            if (broadCastType == 1 && lastDistance == distance) {
                return false;
            }
        }
        // Updated even for completion calls and before the skip check.
        lastSportTime = sportTime;
        lastDistance = distance;
        String text = null;
        if (finish) {
            if (!broadFinish) {
                return false;
            }
            text = buildMessage(true);
        } else {
            // COURSE sessions never get progress announcements.
            if (sportType == SportType.COURSE){
                return  false;
            }

            // The interval defaults to 1 when broadCastRate is empty.
            double formatBroadCastRate = 1.0;
            if(!TextUtils.isEmpty(broadCastRate)){
                formatBroadCastRate=  Double.valueOf(CommonUtils2.extractLeadingDigits(broadCastRate));
            }

            switch (broadCastType) {
                case 1:
                    // Takes the interval from broadCastRate minus its last two characters, so
                    // broadCastRate must be set here. With an interval of 2 and a distance of 4.3,
                    // km is 2, which is announced only if lastBroadKm is below 2.
                    int km = (int)MathUtils.dividePrecisely(distance, Double.parseDouble(broadCastRate.substring(0, broadCastRate.length() - 2)),10);
                    if (km > 0 && km > lastBroadKm) {
                        needBroadcast = true;
                        lastBroadKm = km;
                    }
                    if (needBroadcast) {
                        text = buildMessage(false);
                    }
                    break;
                case 2:
                    if (sportTime <= 0) {
                        return false;
                    }

                    // With a 5-minute interval, a call at 900 s matches because 900 % 300.0 == 0.
                    if (sportTime % (formatBroadCastRate*60) == 0) {
                        text = buildMessage(false);
                    }
                    break;
            }
        }
        boolean res = false;
        // Skip is checked after the markers and lastBroadKm have advanced, so a suppressed point
        // is never retried.
        if (isSkip()) {
            return res;
        }
        if (!TextUtils.isEmpty(text)) {
            Map<String, String> params = new HashMap<>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            appSynthesizer.setParams(params);
            appSynthesizer.speak(text);
            Log.e("lck", "准备播报" + leftValue);
            res = true;

        }
        return res;
    }
    public boolean isSkip() {
        return skip;
    }

    /**
     * Stores the statistics buildMessage reads. setBroadcastConfig resets deviceType, so call this
     * afterwards to keep deviceTypeCode. A null deviceTypeCode throws on unboxing.
     */
    public void setSportData(SportType sportType, Byte deviceTypeCode, double distance, int time, double calorie, int pacing, int step, double leftValue
            , int frequency, float slope, int heartRate, int land, int soar, SportTarget.TargetType targetType) {
        this.sportType = sportType;
        this.distance = distance;
        this.time = time;
        this.calorie = calorie;
        this.pacing = pacing;
        this.step = step;
        this.leftValue = leftValue;
        this.frequency = frequency;
        this.targetType = targetType;
        this.slope = slope;
        this.heartRate = heartRate;
        this.land = land;
        this.soar = soar;
        this.deviceType = deviceTypeCode;
    }


    public void setSkip(boolean skip) {
        this.skip = skip;
    }



    /**
     * Speaks any non-null word, including an empty one, only when voice is on and a synthesizer is
     * configured.
     */
    public void speakContent( String word) {
        if (!voiceOpen || synthesizer == null) {
            return;
        }
        if (word != null) {
            Map<String, String> params = new HashMap<>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            synthesizer.setParams(params);
            synthesizer.speak(word);
            if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()){
                EventBus.getDefault().post(new UpdateSportDataEvent(1,"","",""));
            }
        }
    }


    /**
     * Stores the switches, trigger type, interval text and synthesizer for later calls. The
     * last-point markers (lastKm, lastBroadKm, lastSportTime, lastDistance) are left unchanged.
     */
    public void setBroadcastConfig(int broadCastType, boolean broadCal, boolean broadDistance, boolean broadSpeed, boolean broadVelocity, boolean broadUsedTime, boolean voiceIsOpen,
                                   boolean broadRotationSpeed, boolean broadHeartRate, boolean broadSteps, boolean broadFinish, boolean broadLand, boolean broadSoar, String broadCastRate, TtsController synthesizer) {
        this.broadCastType = broadCastType;
        this.broadCal = broadCal;
        this.broadDistance = broadDistance;
        this.broadSpeed = broadSpeed;
        this.voiceOpen = voiceIsOpen;
        this.broadUsedTime = broadUsedTime;
        this.broadCastRate = broadCastRate;
        this.broadRotationSpeed = broadRotationSpeed;
        this.synthesizer = synthesizer;
        this.broadVelocity = broadVelocity;
        this.broadHeartRate = broadHeartRate;
        this.broadSteps = broadSteps;
        this.broadFinish = broadFinish;
        this.broadLand = broadLand;
        this.broadSoar = broadSoar;
        // deviceType is replaced with the default device code, overwriting any value set by
        // setSportData.
        this.deviceType = DeviceNameParser.getDefaultTypeCode();

    }

    /**
     * Speaks any non-empty word when a synthesizer is configured, even if voice is switched off,
     * and posts no event.
     */
    public void speakNonEmpty(String word) {
        if (synthesizer == null) {
            return;
        }

        if (!TextUtils.isEmpty(word)) {
            Map<String, String> params = new HashMap<>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            synthesizer.setParams(params);
            synthesizer.speak(word);
        }
    }



    public TtsController getSynthesizer() {
        return synthesizer;
    }

}
