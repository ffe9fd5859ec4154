/*
 * Builds the JSON payloads that describe a finished workout and, for outdoor sessions, sends one
 * to the server. getLiveSportConfig fetches the SportLiveConfig that the scoring steps read. The
 * two Temp builders assemble records for connected smart devices and treadmills and return them
 * unsent. uploadRecord assembles an outdoor record, stores a flattened copy in the local database,
 * writes the track to a file, uploads the JSON and deletes the local row when the upload succeeds.
 * Every builder derives heart-rate zone times, stage velocities and performance scores through
 * SportDataManager, and writes several of those values back into the SportDetailInfoModel and
 * SportDetailEx it was given. They also read shared static state from SHUAApplication (user info,
 * sport config, device names and addresses) and values kept in preferences.
 */
package com.telvaro.paobu.sport.model.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.manager.SportDataManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.sport.model.SportResultHandle;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.SportScoreUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import app.step.db.SportResultDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.JsonUtils;

/**
 * Holds no state of its own apart from TAG. Each method works only on its arguments and on
 * application-wide state, so calls do not depend on each other's order, except that the scoring
 * steps need a SportLiveConfig obtained beforehand from getLiveSportConfig.
 */
public class UploadSportModel extends ViewModel {

    /**
     * Log tag passed to LogUtils.debug when speed and pace lists are logged.
     */
    private static final String TAG = UploadSportModel.class.getSimpleName();

    /**
     * 获取设备路跑系统参数
     *
     * @param sportType 运动类型
     */
    public void getLiveSportConfig(final String sportType, final Listener listener) {
        // Requests the live sport configuration for the given sportType with the current user
        // token and request code 4369. The parsed result reaches the caller only through the
        // supplied Listener. The builders below expect that result as their sportLiveConfig
        // argument.
        ApiCalls.getSportLiveConfig(SHUAApplication.loadUserToken(),
                sportType,
                4369,
                new ResultListener() {
                    @Override
                    public void onSuccessList(int requestType, List list) {

                    }

                    // The response object is handed on unchanged, so the caller casts it to the
                    // type it expects. A null listener simply drops the result.
                    @Override
                    public void onSuccess(int requestType, Object response) {
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                    }

                    // Hands this callback object, not the caller's Listener, to ListenerDispatch.
                    // Any report to the caller must therefore come from the callbacks
                    // ListenerDispatch invokes on this object.
                    @Override
                    public void onResultError(int requestType, String message, Object result) {
                        ListenerDispatch.dispatchFail(this, requestType, message, result);
                    }

                    // Routed the same way as onResultError, through ListenerDispatch with this
                    // callback object.
                    @Override
                    public void onResultFailed(int requestType, String message, Object result) {
                        ListenerDispatch.dispatchError(this, requestType, message, result);
                    }

                    // A transport failure reaches the caller as onFail with no message or request
                    // code. The caller cannot tell it apart from any other failure it is told
                    // about.
                    @Override
                    public void onFail(int requestType, String message) {
                        if (listener != null) {
                            listener.onFail();
                        }
                    }
                });
    }

    /**
     * Builds the upload record for a smart-device session and returns it without sending it. As
     * side effects it stores stageHeartJ, stageVelocityJ, the three performance values and the
     * maximum-oxygen value on the models passed in. sportDetailInfoModel and sportDetailEx must
     * both be non-null, because fields such as the velocity arrays, the distance list and the
     * run-force map are read from sportDetailEx outside its null check.
     */
    public JSONObject getSmartDeviceTempUploadSportResult(Context context, SportLiveConfig sportLiveConfig, SportDetailInfoModel sportDetailInfoModel, SportDetailEx sportDetailEx) {
        JSONObject jsonObject = new JSONObject();
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        // The speed list is copied only when present, so the key is absent rather than null for
        // sessions without one.
        if (sportDetailInfoModel.getSportSpeedList() != null) {
            LogUtils.debug(TAG,
                    "PaceListStr==" + sportDetailInfoModel.getSportSpeedList());
            jsonObject.put("sportSpeedList",
                    sportDetailInfoModel.getSportSpeedList());
        }
        SHUAApplication.getSportConfig();
        // These defaults (age 30, weight 60, sex 1) stay in effect unless the heart-rate block
        // below replaces them. They are also used by the maximum-oxygen step further down, so that
        // step runs with defaults when there is no heart-rate data or no logged-in user.
        int age = 30;
        float bodyWeight = 60f;
        int sex = 1;
        if (sportDetailEx != null) {
            // Zone analysis needs both a non-empty heart-rate string and a logged-in user. Without
            // the user, the heart arrays are still sent but no stageHeartJ is produced.
            if (!TextUtils.isEmpty(
                    sportDetailEx.getHeartRateArr())) {
                jsonObject.put("heartRateArr",
                        sportDetailEx.getHeartRateArr());
                jsonObject.put("heartRateTimeArr",
                        sportDetailEx.getHeartRateTimeArr());

                if (userInfo != null) {
                    age = userInfo.getAge();
                    // An age of 0 is treated as unknown and replaced with the default 30.
                    if (age == 0) {
                        age = 30;
                    }
                    // The cast drops the fraction before the value is stored back as a float, so a
                    // weight of 72.8 becomes 72.0. A weight below 1 truncates to 0 and then falls
                    // back to 60.
                    bodyWeight = (int) userInfo.getWeight();
                    if (bodyWeight == 0) {
                        bodyWeight = 60;
                    }
                    // The stored sex code is shifted down by one, so a code of 2 becomes 1 and a
                    // code of 1 becomes 0. The result scales the +4 term of the formula below.
                    sex = userInfo.getSex() - 1;
                    // Worked example with the defaults (age 30, weight 60, sex 1): 210 - 15 -
                    // 0.05*60*2.2 (6.6) + 4 gives 192.4. The same value is passed to all four
                    // zone-time calls.
                    float MaxHeart = (float) (210 - 0.5 * age
                            - 0.05 * bodyWeight * 2.2f + 4 * sex);
                    // Each of the four zone times comes from SportDataManager using the same
                    // maximum heart rate, the session length longTime and the raw heart-rate
                    // string. The split into zones therefore depends entirely on that manager.
                    int anaerobicHeartTime =
                            SportDataManager.getInstance().getAnAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int enduranceHeartTime =
                            SportDataManager.getInstance().getEnduranceHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int sprintHeartTime =
                            SportDataManager.getInstance().getSprintHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int aerobicHeartTime =
                            SportDataManager.getInstance().getAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    // Relax time is whatever remains of longTime after the four zones. For
                    // example, 1800 - (300 + 400 + 200 + 600) gives 300. It turns negative if the
                    // four zones add up to more than longTime.
                    int relaxHeartTime = sportDetailInfoModel.getLongTime()
                            - anaerobicHeartTime
                            - enduranceHeartTime
                            - sprintHeartTime
                            - aerobicHeartTime;
                    // The five zone times are serialized into one JSON string. The payload carries
                    // stageHeartJ as a string value, not as a nested object.
                    Map<String, Object> stageHeart = new HashMap<>();
                    stageHeart.put("anaerobicHeartTime", anaerobicHeartTime);
                    stageHeart.put("enduranceHeartTime", enduranceHeartTime);
                    stageHeart.put("sprintHeartTime", sprintHeartTime);
                    stageHeart.put("relaxHeartTime", relaxHeartTime);
                    stageHeart.put("aerobicHeartTime", aerobicHeartTime);
                    String stageHeartJ = JsonUtils.getInstance().toJson(stageHeart);
                    jsonObject.put("stageHeartJ",
                            stageHeartJ);
                    // The same string is written back to both models, so anything that later saves
                    // or shows them sees the zones computed here.
                    sportDetailInfoModel.setStageHeartJ(stageHeartJ);
                    sportDetailEx.setStageHeartJ(stageHeartJ);
                }
            }
            // These fields are sent whenever sportDetailEx exists, even when there was no
            // heart-rate data and no zone analysis ran.
            jsonObject.put("heartRate",
                    sportDetailInfoModel.getHeartRate());
            jsonObject.put("maxHeartRate",
                    sportDetailInfoModel.getMaxHeartRate());
            jsonObject.put("speedArr",
                    sportDetailEx.getSpeedArr());
            jsonObject.put("speedTimeArr",
                    sportDetailEx.getSpeedTimeArr());
        }
        // These keys are written whether or not the heart and speed block above ran.
        jsonObject.put("velocityArr",
                sportDetailEx.getVelocityArr());
        jsonObject.put("velocityTimeArr",
                sportDetailEx.getVelocityTimeArr());

        jsonObject.put("maxAverageVelocity",
                sportDetailInfoModel.getMaxAverageVelocity());
        // Stage velocities need at least six distance entries. Shorter sessions send no
        // stageVelocityJ and no performance scores. Here the session is split into three stages at
        // the fractions 0.142 and 0.857.
        if (sportDetailEx.getDistanceList() != null
                && sportDetailEx.getDistanceList().size() >= 6) {
            Map<String, Object> stageVelocity = new HashMap<>();
            double warmUpVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0,
                            0.142f, sportDetailEx.getDistanceList());
            double enduranceVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0.142f,
                            0.857f, sportDetailEx.getDistanceList());
            double coldBodyVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0.857f,
                            1f, sportDetailEx.getDistanceList());
            stageVelocity.put("warmUpVelocity",
                    warmUpVelocity);
            stageVelocity.put("coldBodyVelocity",
                    coldBodyVelocity);
            stageVelocity.put("enduranceVelocity",
                    enduranceVelocity);
            String stageVelocityJ = JsonUtils.getInstance().toJson(stageVelocity);
            jsonObject.put("stageVelocityJ",
                    stageVelocityJ);
            sportDetailInfoModel.setStageVelocityJ(stageVelocityJ);
            sportDetailEx.setStageVelocityJ(stageVelocityJ);
            // Scoring needs the live configuration. Without it, stage velocities are still sent
            // but no performance keys are added and the model's performance fields are left
            // untouched.
            if (sportLiveConfig != null) {
                // sportPerform starts at -1 and the other two at 0. These values are sent when any
                // stage velocity comes back as -1, which this code treats as unavailable.
                int sportPerform = -1;
                double speedPerform = 0;
                double enduranceSportDistriPerform = 0;
                if (warmUpVelocity != -1 && enduranceVelocity != -1
                        && coldBodyVelocity != -1) {
                    // This three-stage variant compares the session's average velocity and
                    // endurance-stage velocity against the configuration's average endurance
                    // velocity and average velocity.
                    enduranceSportDistriPerform =
                            SportDataManager.getInstance().getOtherSportDistriPerform(
                                    sportDetailInfoModel.getAverageVelocity(),
                                    enduranceVelocity,
                                    sportLiveConfig.getAverageEnduranceVelocity(),
                                    sportLiveConfig.getAverageVelocity());
                    // The speed score is looked up from the configuration's score table using
                    // distance and average velocity. It is then combined with the distribution
                    // score into the overall sportPerform.
                    speedPerform = SportDataManager.getInstance().getSpeedPerform(
                            sportLiveConfig.getSportScoreVos(),
                            sportDetailInfoModel.getKilometer(),
                            sportDetailInfoModel.getAverageVelocity());
                    sportPerform = SportDataManager.getInstance()
                            .getPerformanceScore(enduranceSportDistriPerform,
                                    speedPerform);
                }
                jsonObject.put("sportPerform",
                        sportPerform);
                jsonObject.put("speedPerform",
                        speedPerform);
                jsonObject.put("sportDistriPerform",
                        enduranceSportDistriPerform);
                sportDetailInfoModel.setSportPerform(sportPerform);
                sportDetailInfoModel.setSpeedPerform(speedPerform);
                sportDetailInfoModel.setSportDistriPerform(
                        enduranceSportDistriPerform);
            }
        }

        if (sportDetailInfoModel.getAverageVelocity() == 0
                && sportDetailInfoModel.getKilometer() != 0) {
            float aveVelocity = sportDetailInfoModel.getKilometer() /
                    sportDetailInfoModel.getLongTime()
                    * 60 * 60;
        }
        // Maximum oxygen uptake is computed only when a heart rate for the entry keyed 1.6 was
        // recorded. It uses the age, weight and sex worked out above, which may still be the
        // defaults, and the run-force map entry keyed 1.6. The run-force map must therefore be
        // non-null here.
        if (sportDetailEx.getSport16HeartRate() != 0) {
            int maxiumOxygen = SportDataManager.getInstance()
                    .getMaxOxygenUptake(bodyWeight, age,
                            sex,
                            sportDetailEx.getRunForceMap()
                                    .get(1.6),
                            sportDetailEx.getSport16HeartRate()
                    );
            sportDetailInfoModel.setMaxiumOxygenValue(maxiumOxygen);
            jsonObject.put("maxiumOxygenValue", maxiumOxygen);
        }

        // Each optional series is sent as a value array plus its time array, and only when the
        // value string is non-empty. The next three blocks follow the same rule for watt, rowing
        // rate and drag.
        if (!TextUtils.isEmpty(
                sportDetailInfoModel.getRateArr())) {
            jsonObject.put("rateArr",
                    sportDetailInfoModel.getRateArr());
            jsonObject.put("rateTimeArr",
                    sportDetailInfoModel.getRateTimeArr());
        }

        if (!TextUtils.isEmpty(
                sportDetailInfoModel.getWattArr())) {
            jsonObject.put("wattArr",
                    sportDetailInfoModel.getWattArr());
            jsonObject.put("wattTimeArr",
                    sportDetailInfoModel.getWattTimeArr());
        }


        if (!TextUtils.isEmpty(
                sportDetailInfoModel.getRowingRateArr())) {
            jsonObject.put("rowingRateArr",
                    sportDetailInfoModel.getRowingRateArr());
            jsonObject.put("rowingRateTimeArr",
                    sportDetailInfoModel.getRowingRateTimeArr());
        }

        if (!TextUtils.isEmpty(
                sportDetailInfoModel.getDragArr())) {
            jsonObject.put("dragArr",
                    sportDetailInfoModel.getDragArr());
            jsonObject.put("dragTimeArr",
                    sportDetailInfoModel.getDragTimeArr());
        }

        // Source parameters go in before the summary fields. Any key it shares with a later put
        // would be replaced, since JSONObject keeps the last value written for a key.
        SportSourceUtil.insertSourceParam(jsonObject,
                sportDetailInfoModel);
        // Summary numbers are sent as strings through concatenation with an empty string. A value
        // of 5.2 is sent as "5.2", not as a number.
        jsonObject.put("startDate",
                sportDetailInfoModel.getStartDate() + "");
        jsonObject.put("endDate",
                sportDetailInfoModel.getEndDate() + "");
        jsonObject.put("kilometer",
                sportDetailInfoModel.getKilometer() + "");
        jsonObject.put("longTime",
                sportDetailInfoModel.getLongTime() + "");
        jsonObject.put("calorie",
                sportDetailInfoModel.getCalorie() + "");
        jsonObject.put("averageVelocity",
                sportDetailInfoModel.getAverageVelocity() + "");
        jsonObject.put("revolution", sportDetailInfoModel.getRevolution() + "");

        jsonObject.put("drag", sportDetailInfoModel.getDrag() + "");
        jsonObject.put("watt", sportDetailInfoModel.getWatt() + "");
        jsonObject.put("sportType",
                sportDetailInfoModel.getSportType());
        // Device fields are added only when a sport device address is known. DeviceNameParser
        // splits that address into deviceType and deviceCode.
        if (!TextUtils.isEmpty(SHUAApplication.sportAddress)) {
            DeviceNameParser deviceNameParser = new DeviceNameParser(
                    SHUAApplication.sportAddress);
            jsonObject.put("type", deviceNameParser.deviceType + "");
            jsonObject.put("model", deviceNameParser.deviceCode + "");
            // The session count sportNum is added only for devices whose parsed type is exactly
            // "W", and the comparison is case-sensitive.
            if (deviceNameParser.deviceType.equals("W")) {
                jsonObject.put("sportNum",
                        sportDetailInfoModel.getSportNum() + "");
            }
            // The machine code joins "SH", the type and the code, so type "T" with code "3100"
            // gives "SHT3100". It is added only when both parts are non-empty.
            if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceType)
                    && !CommonUtils2.isNullOrEmpty(deviceNameParser.deviceCode)) {
                jsonObject.put("machineCode",
                        "SH" + deviceNameParser.deviceType + deviceNameParser.deviceCode);
            }
        }
        // deviceUnionId takes the first non-empty value from bleName, deviceAddress,
        // treadmillModel and sportAddress, in that order. It falls back to the literal "unKnow"
        // when all four are empty.
        jsonObject.put("deviceUnionId",
                !CommonUtils2.isNullOrEmpty(SHUAApplication.bleName) ? SHUAApplication.bleName
                        : !CommonUtils2.isNullOrEmpty(SHUAApplication.deviceAddress) ? SHUAApplication.deviceAddress :
                        !CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel) ? SHUAApplication.treadmillModel :
                                !CommonUtils2.isNullOrEmpty(SHUAApplication.sportAddress) ? SHUAApplication.sportAddress :
                                        "unKnow");

        // The serial stored under DEVICE_UNIQUE_SERIAL is read with the caller's context.
        String uniqueSerial = PreferenceUtils.getString4(context,
                "DEVICE_UNIQUE_SERIAL");
        // The serial key is written in both branches, as an empty string when no serial is stored,
        // so the payload always carries it.
        if (!CommonUtils2.isNullOrEmpty(uniqueSerial)) {
            jsonObject.put("serial ", uniqueSerial);
        } else {
            jsonObject.put("serial ", "");
        }
        // The caller decides what to do with the record. Nothing here stores or uploads it.
        return jsonObject;
    }

    /**
     * Builds the upload record for a treadmill session and returns it without sending it. Compared
     * with the smart-device builder, it splits velocity into four stages, computes a run-force
     * value, adds gait and posture fields, plan identifiers taken from preferences, and match
     * information. It writes the same kinds of derived values back into both models, and it reads
     * sportDetailEx outside null checks from the run-force step on.
     */
    public JSONObject getTreadmillTempUploadSportResult(Context context, SportLiveConfig sportLiveConfig, SportDetailInfoModel sportDetailInfoModel, SportDetailEx sportDetailEx, ArrayList<RunningData> mGraphDatas) {
        JSONObject jsonObject = new JSONObject();
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (sportDetailInfoModel.getSportSpeedList() != null) {
            LogUtils.debug(TAG,
                    "PaceListStr==" + sportDetailInfoModel.getSportSpeedList());
            jsonObject.put("sportSpeedList",
                    sportDetailInfoModel.getSportSpeedList());
        }
        // Unlike the smart-device builder, this method keeps the sport configuration, because the
        // run-force step below reads its running-force values.
        SportConfig sportConfig = SHUAApplication.getSportConfig();
        // These defaults (age 30, weight 60, sex 1) feed the maximum-oxygen step whenever the
        // heart-rate block does not replace them.
        int age = 30;
        float bodyWeight = 60f;
        int sex = 1;
        if (sportDetailEx != null) {
            if (!TextUtils.isEmpty(
                    sportDetailEx.getHeartRateArr())) {
                jsonObject.put("heartRateArr",
                        sportDetailEx.getHeartRateArr());
                jsonObject.put("heartRateTimeArr",
                        sportDetailEx.getHeartRateTimeArr());

                // With the defaults, the maximum heart rate comes out at 192.4, the same as in the
                // smart-device builder. All four zone times below use it.
                if (userInfo != null) {
                    age = userInfo.getAge();
                    if (age == 0) {
                        age = 30;
                    }
                    bodyWeight = (int) userInfo.getWeight();
                    if (bodyWeight == 0) {
                        bodyWeight = 60;
                    }
                    sex = userInfo.getSex() - 1;
                    float MaxHeart = (float) (210 - 0.5 * age
                            - 0.05 * bodyWeight * 2.2f + 4 * sex);
                    int anaerobicHeartTime =
                            SportDataManager.getInstance().getAnAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int enduranceHeartTime =
                            SportDataManager.getInstance().getEnduranceHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int sprintHeartTime =
                            SportDataManager.getInstance().getSprintHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int aerobicHeartTime =
                            SportDataManager.getInstance().getAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    // Relax time is longTime minus the four zone times, and it can be negative if
                    // the zones add up to more than the session length.
                    int relaxHeartTime = sportDetailInfoModel.getLongTime()
                            - anaerobicHeartTime
                            - enduranceHeartTime
                            - sprintHeartTime
                            - aerobicHeartTime;
                    Map<String, Object> stageHeart = new HashMap<>();
                    stageHeart.put("anaerobicHeartTime", anaerobicHeartTime);
                    stageHeart.put("enduranceHeartTime", enduranceHeartTime);
                    stageHeart.put("sprintHeartTime", sprintHeartTime);
                    stageHeart.put("relaxHeartTime", relaxHeartTime);
                    stageHeart.put("aerobicHeartTime", aerobicHeartTime);
                    // Serialized once and stored under stageHeartJ in the payload and on both
                    // models.
                    String stageHeartJ = JsonUtils.getInstance().toJson(stageHeart);
                    jsonObject.put("stageHeartJ",
                            stageHeartJ);
                    sportDetailInfoModel.setStageHeartJ(stageHeartJ);
                    sportDetailEx.setStageHeartJ(stageHeartJ);
                }
            }
            // These keys are written whenever sportDetailEx exists, and are written again further
            // down.
            jsonObject.put("heartRate",
                    sportDetailInfoModel.getHeartRate());
            jsonObject.put("maxHeartRate",
                    sportDetailInfoModel.getMaxHeartRate());
            jsonObject.put("speedArr",
                    sportDetailEx.getSpeedArr());
            jsonObject.put("speedTimeArr",
                    sportDetailEx.getSpeedTimeArr());
        }
        // This check guards against a null sportDetailEx, unlike the smart-device builder. The
        // split uses eighths: the first eighth is warm-up, the next five are training, one is the
        // home stretch and the last is cool-down, at fractions 0.125, 0.75 and 0.875.
        if (sportDetailEx != null && sportDetailEx.getDistanceList() != null
                && sportDetailEx.getDistanceList().size() >= 6) {
            Map<String, Object> stageVelocity = new HashMap<>();
            double warmUpVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0,
                            0.125f, sportDetailEx.getDistanceList());
            double trainVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0.125f,
                            0.75f, sportDetailEx.getDistanceList());
            double homeStretchVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0.75f,
                            0.875f, sportDetailEx.getDistanceList());
            double coldBodyVelocity =
                    SportDataManager.getInstance().getSectionSpeed(0.875f,
                            1f, sportDetailEx.getDistanceList());
            stageVelocity.put("warmUpVelocity",
                    warmUpVelocity);
            stageVelocity.put("trainVelocity",
                    trainVelocity);
            stageVelocity.put("homeStretchVelocity",
                    homeStretchVelocity);
            stageVelocity.put("coldBodyVelocity",
                    coldBodyVelocity);
            String stageVelocityJ = JsonUtils.getInstance().toJson(stageVelocity);
            jsonObject.put("stageVelocityJ",
                    stageVelocityJ);
            sportDetailInfoModel.setStageVelocityJ(stageVelocityJ);
            sportDetailEx.setStageVelocityJ(stageVelocityJ);
            // Scoring needs the live configuration. Without it, no performance keys are added and
            // the model's performance fields keep their previous values.
            if (sportLiveConfig != null) {
                int sportPerform = -1;
                double speedPerform = 0;
                double sportDistriPerform = 0;
                // All four stage velocities must be available, that is not -1. Otherwise
                // sportPerform is sent as -1 and the other two as 0.
                if (warmUpVelocity != -1 && trainVelocity != -1
                        && homeStretchVelocity != -1
                        && coldBodyVelocity != -1) {
                    // The four-stage distribution score compares the average velocity, the
                    // home-stretch velocity and the training velocity against the configuration's
                    // average velocity.
                    sportDistriPerform =
                            SportDataManager.getInstance().getSportDistriPerform(
                                    sportDetailInfoModel.getAverageVelocity(),
                                    homeStretchVelocity,
                                    trainVelocity,
                                    sportLiveConfig.getAverageVelocity());
                    // The speed score is then combined with the distribution score into the
                    // overall sportPerform.
                    speedPerform = SportDataManager.getInstance().getSpeedPerform(
                            sportLiveConfig.getSportScoreVos(),
                            sportDetailInfoModel.getKilometer(),
                            sportDetailInfoModel.getAverageVelocity());
                    sportPerform = SportDataManager.getInstance()
                            .getPerformanceScore(sportDistriPerform,
                                    speedPerform);
                }
                jsonObject.put("sportPerform",
                        sportPerform);
                jsonObject.put("speedPerform",
                        speedPerform);
                jsonObject.put("sportDistriPerform",
                        sportDistriPerform);
                sportDetailInfoModel.setSportPerform(sportPerform);
                sportDetailInfoModel.setSpeedPerform(speedPerform);
                sportDetailInfoModel.setSportDistriPerform(
                        sportDistriPerform);
            }
        }

        // When the model has no average velocity but does have a distance, one is derived as
        // distance over time scaled by 3600. For example, 5.0 km over 1800 s gives 10. This
        // derived value is used only to choose the run-force branch below, and averageVelocity is
        // still sent from the model.
        float aveVelocity = sportDetailInfoModel.getAverageVelocity();
        if (aveVelocity == 0
                && sportDetailInfoModel.getKilometer() != 0) {
            aveVelocity = sportDetailInfoModel.getKilometer() /
                    sportDetailInfoModel.getLongTime()
                    * 60 * 60;
        }
        // Above 20, run force is recorded as -1 with no lookup. At 10 from the example above, the
        // lookup runs when the sport configuration is available.
        if (aveVelocity > 20) {
            jsonObject.put("runForceValue", -1);
            sportDetailInfoModel.setRunForceValue(-1);
        } else if (sportConfig != null) {
            // The treadmill variant tells getRunForce whether the session is an exam, using
            // getIsSportExam() == 1, and passes the run-force map and the configured running-force
            // values.
            int runForce = SportDataManager.getInstance()
                    .getRunForce(
                            sportDetailInfoModel.getIsSportExam() == 1,
                            sportDetailEx.getRunForceMap(),
                            sportConfig.getRunningForceValues());
            jsonObject.put("runForceValue", runForce);
            sportDetailInfoModel.setRunForceValue(runForce);
        } else {
            // A missing sport configuration also yields -1, so runForceValue is present in every
            // branch.
            jsonObject.put("runForceValue", -1);
            sportDetailInfoModel.setRunForceValue(-1);
        }
        // Runs when a heart rate for the entry keyed 1.6 exists. It uses the age, weight and sex
        // from above, which are defaults unless the heart-rate block ran.
        if (sportDetailEx.getSport16HeartRate() != 0) {
            int maxiumOxygen = SportDataManager.getInstance()
                    .getMaxOxygenUptake(bodyWeight, age,
                            sex,
                            sportDetailEx.getRunForceMap()
                                    .get(1.6),
                            sportDetailEx.getSport16HeartRate()
                    );
            sportDetailInfoModel.setMaxiumOxygenValue(maxiumOxygen);
            jsonObject.put("maxiumOxygenValue", maxiumOxygen);
        }
        // sport16Time and sport16Heart are sent only when the run-force map has an entry for 1.6.
        // The heart value is sent even if it is 0.
        if (sportDetailEx.getRunForceMap().containsKey(1.6)) {
            jsonObject.put("sport16Time",
                    sportDetailEx.getRunForceMap()
                            .get(1.6));
            jsonObject.put("sport16Heart",
                    sportDetailEx.getSport16HeartRate());
        }
        jsonObject.put("startDate",
                sportDetailInfoModel.getStartDate() + "");
        jsonObject.put("endDate",
                sportDetailInfoModel.getEndDate() + "");

        jsonObject.put("longTime",
                sportDetailInfoModel.getLongTime() + "");
        jsonObject.put("averageSpeed",
                sportDetailInfoModel.getAverageSpeed() + "");
        jsonObject.put("watt",
                sportDetailInfoModel.getWatt() + "");

        // All device-derived keys are skipped when no sport address is known.
        if (!TextUtils.isEmpty(SHUAApplication.sportAddress)) {
            DeviceNameParser deviceNameParser = new DeviceNameParser(
                    SHUAApplication.sportAddress);
            // The mark is "bike" when the parsed type is "b" in either case, otherwise "indoor".
            if (deviceNameParser.deviceType.toLowerCase().equals("b")) {
                jsonObject.put("mark", "bike");
            } else {
                jsonObject.put("mark", "indoor");
            }
            // Devices with code 3100 or 3900 report the type "HW" instead of their parsed type.
            // Other devices report the parsed type when it is non-empty.
            if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceCode)
                    && (deviceNameParser.deviceCode.equals("3100")
                    || (deviceNameParser.deviceCode.equals("3900")))) {
                if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceType)) {
                    jsonObject.put("type", "HW");
                }
            } else {
                if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceType)) {
                    jsonObject.put("type", deviceNameParser.deviceType);
                }
            }
            if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceCode)) {
                jsonObject.put("model", deviceNameParser.deviceCode);
            }
            // The machine code is built from the parsed type, not from the "HW" value, so code
            // 3100 with type "T" still gives "SHT3100".
            if (!CommonUtils2.isNullOrEmpty(deviceNameParser.deviceType)
                    && !CommonUtils2.isNullOrEmpty(deviceNameParser.deviceCode)) {
                jsonObject.put("machineCode",
                        "SH" + deviceNameParser.deviceType + deviceNameParser.deviceCode);
            }
            if (deviceNameParser.deviceType.equals("W")) {
                jsonObject.put("sportNum",
                        sportDetailInfoModel.getSportNum() + "");
            }
        }
        // From here the summary and gait fields are copied from the model. Some are sent as
        // strings through concatenation and the rest as their raw values.
        jsonObject.put("averageStride",
                sportDetailInfoModel.getAverageStride() + "");
        jsonObject.put("calorie",
                sportDetailInfoModel.getCalorie() + "");
        jsonObject.put("kilometer",
                sportDetailInfoModel.getKilometer() + "");

        jsonObject.put("step",
                sportDetailInfoModel.getStep() + "");
        jsonObject.put("pace",
                sportDetailInfoModel.getPace() + "");
        jsonObject.put("averageVelocity",
                sportDetailInfoModel.getAverageVelocity() + "");
        jsonObject.put("heartRate",
                sportDetailInfoModel.getHeartRate() + "");
        jsonObject.put("averageGrade",
                sportDetailInfoModel.getAverageGrade() + "");
        jsonObject.put("isSportExam",
                sportDetailInfoModel.getIsSportExam() + "");
        jsonObject.put("forefoot",
                sportDetailInfoModel.getForefoot());
        jsonObject.put("holosole",
                sportDetailInfoModel.getHolosole());
        jsonObject.put("heel",
                sportDetailInfoModel.getHeel());
        jsonObject.put("touchGroundTime",
                sportDetailInfoModel.getTouchGroundTime());
        jsonObject.put("idleTime",
                sportDetailInfoModel.getIdleTime());
        jsonObject.put("leftTouchGroundTime",
                sportDetailInfoModel.getLeftTouchGroundTime());
        jsonObject.put("rightTouchGroundTime",
                sportDetailInfoModel.getRightTouchGroundTime());
        jsonObject.put("swingAngle",
                sportDetailInfoModel.getSwingAngle());
        jsonObject.put("headAngle",
                sportDetailInfoModel.getHeadAngle());
        jsonObject.put("elbowAngle",
                sportDetailInfoModel.getElbowAngle());
        jsonObject.put("upperBodyAngle",
                sportDetailInfoModel.getUpperBodyAngle());
        jsonObject.put("dowKneeAngle",
                sportDetailInfoModel.getDowKneeAngle());
        jsonObject.put("hipVertical",
                sportDetailInfoModel.getHipVertical());
        jsonObject.put("shoulderVertical",
                sportDetailInfoModel.getShoulderVertical());

        // The score is computed from the whole model by SportScoreUtils and sent under the key
        // soureValue as spelled.
        jsonObject.put("soureValue",
                SportScoreUtils.calculateScore(sportDetailInfoModel));

        jsonObject.put("isMarathonRelay",
                sportDetailInfoModel.getIsMarathonRelay());
        jsonObject.put("marathonId",
                sportDetailInfoModel.getMarathonId());
        jsonObject.put("marathonType",
                sportDetailInfoModel.getMarathonType());
        jsonObject.put("city",
                sportDetailInfoModel.getCity());
        jsonObject.put("splitArr",
                sportDetailInfoModel.getSplitArr());
        jsonObject.put("isTreadmillPre",
                sportDetailInfoModel.getIsTreadmillPre());
        jsonObject.put("preSuggestionSpeed",
                sportDetailInfoModel.getPreSuggestionSpeed());
        jsonObject.put("preEffects",
                sportDetailInfoModel.getPreEffects());


        jsonObject.put("isMarathonScene",
                sportDetailInfoModel.getIsMarathonScene());

        jsonObject.put("grade",
                sportDetailInfoModel.getGrade());
        jsonObject.put("sex",
                sportDetailInfoModel.getSex());

        jsonObject.put("hasPause",
                sportDetailInfoModel.getHasPause());

        jsonObject.put("sportType",
                sportDetailInfoModel.getSportType());

        // Plan identifiers left in preferences by other screens are read with a null default, so
        // missing entries are skipped by the empty checks below.
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId",
                null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate",
                null);
        String userSelfPlanDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(),
                "userSelfPlanDetailId", null);
        String selfPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "selfPlanDate",
                null);
        // The self-plan keys are cleared right after being read, so a later build will not send
        // them again. planDetailId and trainPlanDate are left in preferences. Reading must come
        // before clearing, or the values would be lost.
        PreferenceUtils.putString(SHUAApplication.getInstance().getApplicationContext(), "userSelfPlanDetailId", "");
        PreferenceUtils.putString(SHUAApplication.getInstance().getApplicationContext(), "selfPlanDate", "");

        if (!TextUtils.isEmpty(planDetailId)) {
            jsonObject.put("planDetailId", planDetailId);
            // trainPlanDate is sent only together with planDetailId, and only when it is set.
            if (!TextUtils.isEmpty(trainPlanDate)) {
                jsonObject.put("trainPlanDate", trainPlanDate);
            }
        }

        // The self-plan id and its date are checked separately, so either can be sent without the
        // other.
        if (!TextUtils.isEmpty(userSelfPlanDetailId)) {
            jsonObject.put("userSelfPlanDetailId",
                    userSelfPlanDetailId);
        }
        if (!TextUtils.isEmpty(selfPlanDate)) {
            jsonObject.put("selfPlanDate", selfPlanDate);
        }
        jsonObject.put("paceArr",
                sportDetailInfoModel.getPaceArr());
        jsonObject.put("timeArr",
                sportDetailInfoModel.getTimeArr());

        // Source parameters are inserted late in this builder. Only the puts that follow, such as
        // deviceUnionId and serial, could replace a key it shares with them.
        SportSourceUtil.insertSourceParam(jsonObject,
                sportDetailInfoModel);
        // Same fallback chain as the smart-device builder: bleName, then deviceAddress, then
        // treadmillModel, then sportAddress, then "unKnow".
        jsonObject.put("deviceUnionId",
                !CommonUtils2.isNullOrEmpty(SHUAApplication.bleName) ? SHUAApplication.bleName
                        : !CommonUtils2.isNullOrEmpty(SHUAApplication.deviceAddress) ? SHUAApplication.deviceAddress :
                        !CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel) ? SHUAApplication.treadmillModel :
                                !CommonUtils2.isNullOrEmpty(SHUAApplication.sportAddress) ? SHUAApplication.sportAddress :
                                        "unKnow");
        // The serial is read with the application instance as the context rather than the context
        // argument.
        String uniqueSerial = PreferenceUtils.getString4(SHUAApplication.getInstance(),
                "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(uniqueSerial)) {
            jsonObject.put("serial ", uniqueSerial);
        } else {
            jsonObject.put("serial ", "");
        }

        // The heart arrays and rates are written again without any emptiness check. JSONObject
        // keeps the last value, so these puts decide what is sent even when the earlier guarded
        // puts ran.
        jsonObject.put("heartRateArr",
                sportDetailEx.getHeartRateArr());
        jsonObject.put("heartRateTimeArr",
                sportDetailEx.getHeartRateTimeArr());

        jsonObject.put("heartRate",
                sportDetailInfoModel.getHeartRate());
        jsonObject.put("maxHeartRate",
                sportDetailInfoModel.getMaxHeartRate());

        // The velocity arrays come from the SportDetailEx and the maximum average velocity from
        // the model.
        jsonObject.put("velocityArr",
                sportDetailEx.getVelocityArr());
        jsonObject.put("velocityTimeArr",
                sportDetailEx.getVelocityTimeArr());

        jsonObject.put("maxAverageVelocity",
                sportDetailInfoModel.getMaxAverageVelocity());

        // Match identifiers are added only when the session belongs to a match.
        if (sportDetailInfoModel.getMatchJoin() != null) {
            MatchJoin matchJoin = sportDetailInfoModel.getMatchJoin();
            jsonObject.put("matchId",
                    matchJoin.getMatchId());
            jsonObject.put("sceneId",
                    matchJoin.getSceneId());
            jsonObject.put("sceneCategory",
                    matchJoin.getSceneCategory());
        }

        Map<String, String> dataMap = CommonUtils2.jsonToMap(
                CommonUtils2.toJsonWithNaming(jsonObject, 1));
        if (userInfo != null) {
            dataMap.put("userId",
                    userInfo.getId() + "");
            dataMap.put("sportUniqueSign",
                    userInfo.getId() + "" + sportDetailInfoModel.getEndDate());
        } else {
            dataMap.put("sportUniqueSign",
                    sportDetailInfoModel.getEndDate() + "");
        }
        return jsonObject;
    }


    /**
     * 上传运动记录，先存入本地数据库，上传成功后删除本地记录
     */
    public void uploadRecord(Context context, final Object sportType, SportDetailInfoModel sportDetailInfoModel, SportDetailEx sportDetailEx,
                             SportResultHandle resultHandle, List<RunningData> mGraphDatas, final String sportId, double maxFrequency, int minPace, double maxLatitude, double minLatitude, double maxLongitude, double minLongitude, final SportResultDao sportResultDao, SportLiveConfig sportLiveConfig, final Listener listener) {
        // The user may be null, meaning no logged-in user. Then the zone analysis is skipped and
        // the unique sign is built from the end date alone.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        JSONObject jsonObject = new JSONObject();
        // Match identifiers are added whenever a match is attached. The toasts appear only for a
        // completed match, warning about abnormal data or confirming that the record counts.
        if (sportDetailInfoModel.getMatchJoin() != null) {
            MatchJoin matchJoin = sportDetailInfoModel.getMatchJoin();
            if (matchJoin != null && matchJoin.isMatchComplete()) {
                if (matchJoin.isAbnormalData()) {
                    ToastUtils.showShortResource(
                            R.string.string_match_data_error);
                } else {
                    ToastUtils.showShortResource(
                            R.string.string_match_record_tip);
                }
            }
            jsonObject.put("matchId",
                    matchJoin.getMatchId());
            jsonObject.put("sceneId",
                    matchJoin.getSceneId());
            jsonObject.put("sceneCategory",
                    matchJoin.getSceneCategory());
        }
        SportConfig sportConfig = SHUAApplication.getSportConfig();

        // These defaults (age 30, weight 60, sex 1) reach the maximum-oxygen step unless the
        // heart-rate block below replaces them.
        int age = 30;
        float bodyWeight = 60f;
        int sex = 1;
        if (sportDetailEx != null) {
            if (!TextUtils.isEmpty(
                    sportDetailEx.getHeartRateArr())) {
                jsonObject.put("heartRateArr",
                        sportDetailEx.getHeartRateArr());
                jsonObject.put("heartRateTimeArr",
                        sportDetailEx.getHeartRateTimeArr());

                if (userInfo != null) {
                    age = userInfo.getAge();
                    if (age == 0) {
                        age = 30;
                    }
                    bodyWeight = (int) userInfo.getWeight();
                    if (bodyWeight == 0) {
                        bodyWeight = 60;
                    }
                    sex = userInfo.getSex() - 1;
                    // With the defaults this gives 192.4, as in the builders above. It feeds all
                    // four zone-time calls.
                    float MaxHeart = (float) (210 - 0.5 * age
                            - 0.05 * bodyWeight * 2.2f + 4 * sex);
                    int anaerobicHeartTime =
                            SportDataManager.getInstance().getAnAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int enduranceHeartTime =
                            SportDataManager.getInstance().getEnduranceHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int sprintHeartTime =
                            SportDataManager.getInstance().getSprintHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    int aerobicHeartTime =
                            SportDataManager.getInstance().getAerobicHeartTime(
                                    MaxHeart,
                                    sportDetailInfoModel.getLongTime(),
                                    sportDetailEx.getHeartRateArr()
                            );
                    // Remainder of longTime after the four zone times, and negative if they add up
                    // to more than longTime.
                    int relaxHeartTime = sportDetailInfoModel.getLongTime()
                            - anaerobicHeartTime
                            - enduranceHeartTime
                            - sprintHeartTime
                            - aerobicHeartTime;
                    Map<String, Object> stageHeart = new HashMap<>();
                    stageHeart.put("anaerobicHeartTime", anaerobicHeartTime);
                    stageHeart.put("enduranceHeartTime", enduranceHeartTime);
                    stageHeart.put("sprintHeartTime", sprintHeartTime);
                    stageHeart.put("relaxHeartTime", relaxHeartTime);
                    stageHeart.put("aerobicHeartTime", aerobicHeartTime);
                    String stageHeartJ = JsonUtils.getInstance().toJson(stageHeart);
                    jsonObject.put("stageHeartJ",
                            stageHeartJ);
                    sportDetailInfoModel.setStageHeartJ(stageHeartJ);
                    sportDetailEx.setStageHeartJ(stageHeartJ);
                }
            }
            jsonObject.put("heartRate",
                    sportDetailInfoModel.getHeartRate());
            jsonObject.put("maxHeartRate",
                    sportDetailInfoModel.getMaxHeartRate());
            jsonObject.put("speedArr",
                    sportDetailEx.getSpeedArr());
            jsonObject.put("speedTimeArr",
                    sportDetailEx.getSpeedTimeArr());
        }
        // Stage velocities need at least six distance entries. The stage variables start at -1 so
        // that a stage the chosen split does not compute stays marked as unavailable.
        if (sportDetailEx.getDistanceList() != null
                && sportDetailEx.getDistanceList().size() >= 6) {
            Map<String, Object> stageVelocity = new HashMap<>();
            double warmUpVelocity = -1;
            double enduranceVelocity = -1;
            double homeStretchVelocity = -1;
            double coldBodyVelocity = -1;
            // When sportType matches 2, the session is split into four stages at eighths, like the
            // treadmill builder. The second stage, held in enduranceVelocity, is stored under the
            // key trainVelocity.
            if (SportUtils.isSportType(sportType,
                    2)) {
                warmUpVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0,
                                0.125f, sportDetailEx.getDistanceList());
                enduranceVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0.125f,
                                0.75f, sportDetailEx.getDistanceList());
                homeStretchVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0.75f,
                                0.875f, sportDetailEx.getDistanceList());
                coldBodyVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0.875f,
                                1f, sportDetailEx.getDistanceList());
                stageVelocity.put("warmUpVelocity",
                        warmUpVelocity);
                stageVelocity.put("trainVelocity",
                        enduranceVelocity);
                stageVelocity.put("homeStretchVelocity",
                        homeStretchVelocity);
                stageVelocity.put("coldBodyVelocity",
                        coldBodyVelocity);
            } else {
                // Otherwise the split has three stages at 0.142 and 0.857, like the smart-device
                // builder. homeStretchVelocity stays -1 and is not checked by the matching scoring
                // branch.
                warmUpVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0,
                                0.142f, sportDetailEx.getDistanceList());
                enduranceVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0.142f,
                                0.857f, sportDetailEx.getDistanceList());
                coldBodyVelocity =
                        SportDataManager.getInstance().getSectionSpeed(0.857f,
                                1f, sportDetailEx.getDistanceList());
                stageVelocity.put("warmUpVelocity",
                        warmUpVelocity);
                stageVelocity.put("coldBodyVelocity",
                        coldBodyVelocity);
                stageVelocity.put("enduranceVelocity",
                        enduranceVelocity);
            }
            String stageVelocityJ = JsonUtils.getInstance().toJson(stageVelocity);
            jsonObject.put("stageVelocityJ",
                    stageVelocityJ);
            sportDetailInfoModel.setStageVelocityJ(stageVelocityJ);
            sportDetailEx.setStageVelocityJ(stageVelocityJ);

            // Unlike the builders, the performance keys are written here even without a live
            // configuration. They then carry -1, 0 and 0, and the model's performance fields are
            // overwritten with those values.
            int sportPerform = -1;
            double speedPerform = 0;
            double sportDistriPerform = 0;
            // The scoring branch follows the same sport-type test as the split, so four-stage
            // velocities go to getSportDistriPerform and three-stage velocities go to
            // getOtherSportDistriPerform.
            if (SportUtils.isSportType(sportType, 2)) {
                if (sportLiveConfig != null && warmUpVelocity != -1
                        && enduranceVelocity != -1
                        && homeStretchVelocity != -1
                        && coldBodyVelocity != -1) {
                    sportDistriPerform =
                            SportDataManager.getInstance().getSportDistriPerform(
                                    sportDetailInfoModel.getAverageVelocity(),
                                    homeStretchVelocity,
                                    enduranceVelocity,
                                    sportLiveConfig.getAverageVelocity());
                    speedPerform = SportDataManager.getInstance().getSpeedPerform(
                            sportLiveConfig.getSportScoreVos(),
                            sportDetailInfoModel.getKilometer(),
                            sportDetailInfoModel.getAverageVelocity());
                    sportPerform = SportDataManager.getInstance()
                            .getPerformanceScore(sportDistriPerform,
                                    speedPerform);
                }
            } else {
                if (sportLiveConfig != null && warmUpVelocity != -1 && enduranceVelocity != -1
                        && coldBodyVelocity != -1) {
                    sportDistriPerform =
                            SportDataManager.getInstance().getOtherSportDistriPerform(
                                    sportDetailInfoModel.getAverageVelocity(),
                                    enduranceVelocity,
                                    sportLiveConfig.getAverageEnduranceVelocity(),
                                    sportLiveConfig.getAverageVelocity());
                    speedPerform = SportDataManager.getInstance().getSpeedPerform(
                            sportLiveConfig.getSportScoreVos(),
                            sportDetailInfoModel.getKilometer(),
                            sportDetailInfoModel.getAverageVelocity());
                    sportPerform = SportDataManager.getInstance()
                            .getPerformanceScore(sportDistriPerform,
                                    speedPerform);
                }
            }

            jsonObject.put("sportPerform",
                    sportPerform);
            jsonObject.put("speedPerform",
                    speedPerform);
            jsonObject.put("sportDistriPerform",
                    sportDistriPerform);
            sportDetailInfoModel.setSportPerform(sportPerform);
            sportDetailInfoModel.setSpeedPerform(speedPerform);
            sportDetailInfoModel.setSportDistriPerform(
                    sportDistriPerform);
        }

        // Average velocity falls back to distance over time scaled by 3600 when the model has
        // none. For example, 3.0 km over 900 s gives 12. It only chooses the run-force branch.
        float aveVelocity = sportDetailInfoModel.getAverageVelocity();
        if (aveVelocity == 0
                && sportDetailInfoModel.getKilometer() != 0) {
            aveVelocity = sportDetailInfoModel.getKilometer() /
                    sportDetailInfoModel.getLongTime()
                    * 60 * 60;
        }
        // Run force is computed only for sport type 2. For other types, runForceValue is not sent
        // and the model's run-force value is left as it was.
        if (SportUtils.isSportType(sportType, 2)) {
            if (aveVelocity > 20) {
                jsonObject.put("runForceValue", -1);
                sportDetailInfoModel.setRunForceValue(-1);
            } else if (sportConfig != null) {
                // This call uses the two-argument form without the exam flag that the treadmill
                // builder passes.
                int runForce = SportDataManager.getInstance().getRunForce(
                        sportDetailEx.getRunForceMap(),
                        sportConfig.getRunningForceValues());
                jsonObject.put("runForceValue", runForce);
                sportDetailInfoModel.setRunForceValue(runForce);
            } else {
                jsonObject.put("runForceValue", -1);
                sportDetailInfoModel.setRunForceValue(-1);
            }
        }
        // Maximum oxygen needs a non-zero heart rate for the entry keyed 1.6 and reads that entry
        // from the run-force map, which must be non-null.
        if (sportDetailEx.getSport16HeartRate() != 0) {
            int maxiumOxygen = SportDataManager.getInstance()
                    .getMaxOxygenUptake(bodyWeight, age,
                            sex,
                            sportDetailEx.getRunForceMap()
                                    .get(1.6),
                            sportDetailEx.getSport16HeartRate()
                    );
            sportDetailInfoModel.setMaxiumOxygenValue(maxiumOxygen);
            jsonObject.put("maxiumOxygenValue", maxiumOxygen);
        }
        // sport16Time and sport16Heart are sent when the run-force map has an entry for 1.6,
        // whether or not the oxygen step ran.
        if (sportDetailEx.getRunForceMap().containsKey(1.6)) {
            jsonObject.put("sport16Time",
                    sportDetailEx.getRunForceMap()
                            .get(1.6));
            jsonObject.put("sport16Heart",
                    sportDetailEx.getSport16HeartRate());
        }
        jsonObject.put("startDate",
                sportDetailInfoModel.getStartDate() + "");
        jsonObject.put("endDate",
                sportDetailInfoModel.getEndDate() + "");
        jsonObject.put("longTime",
                sportDetailInfoModel.getLongTime() + "");
        jsonObject.put("calorie",
                sportDetailInfoModel.getCalorie() + "");
        jsonObject.put("kilometer",
                sportDetailInfoModel.getKilometer() + "");
        jsonObject.put("step",
                sportDetailInfoModel.getStep() + "");
        jsonObject.put("pace",
                sportDetailInfoModel.getPace() + "");
        jsonObject.put("averageVelocity",
                sportDetailInfoModel.getAverageVelocity() + "");
        jsonObject.put("averageSpeed",
                sportDetailInfoModel.getAverageSpeed() + "");
        jsonObject.put("averageStride",
                sportDetailInfoModel.getAverageStride() + "");
        // The sportType object is sent as given, not converted to a string like the fields around
        // it.
        jsonObject.put("sportType", sportType);
        jsonObject.put("motionType",
                sportDetailInfoModel.getMotionType() + "");

        // This path marks every record as outdoor and labels the coordinates as GCJ02.
        jsonObject.put("mark", "outdoor");
        jsonObject.put("mapCoordinateType",
                "GCJ02");

        // The coordinate list, per-point pace seconds and coordinate times come from resultHandle
        // and are embedded as serialized JSON strings.
        jsonObject.put("coordinate",
                CommonUtils2.toJsonWithNaming(resultHandle.getFinalLatlngList(),
                        1));
        jsonObject.put("paceGradientArr",
                CommonUtils2.toJsonWithNaming(resultHandle.getFinalPaceSeconds(),
                        1));
        // The bounding-box values are sent as strings.
        jsonObject.put("maxLatitude", maxLatitude + "");
        jsonObject.put("minLatitude", minLatitude + "");
        jsonObject.put("maxLongitude", maxLongitude + "");
        jsonObject.put("minLongitude", minLongitude + "");
        jsonObject.put("kilometerArr",
                sportDetailInfoModel.getKilometerArr());
        jsonObject.put("coordinateTime",
                CommonUtils2.toJsonWithNaming(resultHandle.getCoordinateTime(),
                        1));
        jsonObject.put("strideArr",
                sportDetailInfoModel.getStrideArr());
        jsonObject.put("strideTimeArr",
                sportDetailInfoModel.getStrideTimeArr());

        jsonObject.put("country",
                sportDetailInfoModel.getCountry());
        jsonObject.put("province",
                sportDetailInfoModel.getProvince());
        jsonObject.put("city",
                sportDetailInfoModel.getCity());
        if (sportDetailInfoModel.getSportSpeedList() != null) {
            LogUtils.debug(TAG,
                    "PaceListStr==" + sportDetailInfoModel.getSportSpeedList());
            jsonObject.put("sportSpeedList",
                    sportDetailInfoModel.getSportSpeedList());
        }
        // Graph points become parallel value and time lists with a leading zero point. For
        // example, points (5.2, 60) and (5.0, 120) give [0, 5.2, 5.0] and [0, 60, 120]. When
        // mGraphDatas is null, both lists stay empty with no leading zero.
        List<Object> paceArr = new ArrayList<>();
        List<Object> timeArr = new ArrayList<>();

        if (mGraphDatas != null) {
            paceArr.add((double) 0);
            timeArr.add((long) 0);

            for (int i = 0; i < mGraphDatas.size(); i++) {
                paceArr.add(Double.valueOf(mGraphDatas.get(i).value));
                timeArr.add(Long.valueOf(mGraphDatas.get(i).xrow));
            }
        }

        // A non-empty sportId links the upload to an existing motion record.
        if (!CommonUtils2.isNullOrEmpty(sportId)) {
            jsonObject.put("motionRecordId",
                    "" + sportId);
        }
        // For sport type 3 the lists are sent as velocity arrays, and maxFrequency is rounded to
        // two decimals as maxSpeed, so 23.456 becomes 23.46.
        if (SportUtils.isSportType(sportType, 3)) {
            LogUtils.debug(TAG,
                    "ride===" + CommonUtils2.toJsonWithNaming(paceArr, 1));
            jsonObject.put("velocityArr",
                    CommonUtils2.toJsonWithNaming(paceArr,
                            1));
            jsonObject.put("velocityTimeArr",
                    CommonUtils2.toJsonWithNaming(timeArr,
                            1));
            jsonObject.put("maxSpeed",
                    Float.parseFloat(
                            DecimalUtils.roundToString(maxFrequency,
                                    2)));
        } else {
            // For other types the same lists are sent as pace and time arrays. maxPace is
            // maxFrequency rounded to an int, for example 5.6 becomes 6, and maxSpeed takes
            // minPace as it stands.
            jsonObject.put("paceArr",
                    CommonUtils2.toJsonWithNaming(paceArr,
                            1));
            jsonObject.put("timeArr",
                    CommonUtils2.toJsonWithNaming(timeArr,
                            1));

            LogUtils.debug(TAG,
                    "===minPace====" + minPace + "===" + (int) Math.round(maxFrequency));
            jsonObject.put("maxPace", (int) Math.round(maxFrequency));
            jsonObject.put("maxSpeed", minPace);
        }
        // Source parameters are inserted last, so nothing after this changes the uploaded JSON.
        SportSourceUtil.insertSourceParam(jsonObject,
                sportDetailInfoModel);

        // The local copy is a flat string map made from the serialized JSON. userId and
        // sportUniqueSign go only into this map and not into the uploaded JSON.
        Map<String, String> dataMap = CommonUtils2.jsonToMap(
                CommonUtils2.toJsonWithNaming(jsonObject, 1));
        // The unique sign joins the user id and the end date with no separator, so id 42 and end
        // date 987654 give "42987654". Without a user it is the end date alone.
        String uniqueSign;
        if (userInfo != null) {
            dataMap.put("userId",
                    userInfo.getId() + "");
            uniqueSign = userInfo.getId() + "" + sportDetailInfoModel.getEndDate();
            dataMap.put("sportUniqueSign",
                    uniqueSign);
        } else {
            uniqueSign = sportDetailInfoModel.getEndDate() + "";
            dataMap.put("sportUniqueSign",
                    uniqueSign);
        }
        // The coordinates are kept instead in the track file written below, named by the same
        // unique sign.
        dataMap.remove("coordinate");  // 移除 coordinate参数  网络上传数据提交使用，本地数据不需要使用
        // 存入数据库
        if (sportResultDao != null) {
            // The local row is inserted before the network call, so it remains if the upload
            // fails. With a null DAO nothing is stored and nothing is deleted later.
            sportResultDao.insertSport(dataMap);
        }
        String path = null;
        if (userInfo != null) {

            // The track file name repeats the unique-sign rule, user id plus end date or end date
            // alone, so the path and the sign passed to DownloadHelper refer to the same record.
            path = ShareHelper.saveTrackFile(context,
                    userInfo.getId() + "" + sportDetailInfoModel.getEndDate(),
                    CommonUtils2.toJsonWithNaming(resultHandle.getFinalLatlngList(), 1));
        } else {
            path = ShareHelper.saveTrackFile(context, sportDetailInfoModel.getEndDate() + "",
                    CommonUtils2.toJsonWithNaming(resultHandle.getFinalLatlngList(), 1));
        }
        // Final copies are needed so the anonymous callback below can capture the sign and the
        // path.
        final String nowUniqueId = uniqueSign;
        final String nowPath = path;
        // The full JSON, including coordinates, is uploaded with request code 4144. The callbacks
        // check for that same code before notifying the caller.
        ApiCalls.uploadSportResult(
                SHUAApplication.loadUserToken(),
                jsonObject, 4144,
                new ResultListener() {
                    @Override
                    public void onSuccessList(int requestType, List list) {

                    }

                    @Override
                    public void onSuccess(int requestType, Object response) {
                        // Only a successful upload removes the local row. It is found by the same
                        // sign it was stored with.
                        if (sportResultDao != null) {
                            sportResultDao.deleteSportByUniqueSign(nowUniqueId);
                        }

                        // DownloadHelper is told about the success with the track path and the
                        // sign, even when no DAO was given.
                        DownloadHelper.onUploadSuccess(nowPath, nowUniqueId);
                        // The caller is told only when the callback's request code matches the
                        // 4144 used for this upload.
                        if (listener != null
                                && requestType == 4144) {
                            listener.onSuccess(response);
                        }
                    }

                    // Error and failed results go to ListenerDispatch with this callback object.
                    // The local row is not deleted in these cases.
                    @Override
                    public void onResultError(int requestType, String message, Object result) {
                        ListenerDispatch.dispatchFail(this, requestType, message, result);
                    }

                    @Override
                    public void onResultFailed(int requestType, String message, Object result) {
                        ListenerDispatch.dispatchError(this, requestType, message, result);
                    }

                    @Override
                    public void onFail(int requestType, String message) {
                        // A transport failure reaches the caller as onFail when the request code
                        // matches. The local row stays for a later attempt.
                        if (listener != null
                                && requestType == 4144) {
                            listener.onFail();
                        }
                    }
                });
    }

    /**
     * Callback used by getLiveSportConfig and uploadRecord. onSuccess receives the raw response
     * object and onFail carries no details. The two builders return their result directly and do
     * not use it.
     */
    public interface Listener {
        void onSuccess(Object response);

        void onFail();
    }
}
