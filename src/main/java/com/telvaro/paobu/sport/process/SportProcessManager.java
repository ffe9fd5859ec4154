/*
 * Manages one outdoor workout's lifecycle around SportProcess and MovementRepository.
 * createSportProcess builds a fresh process, or restores one from a stored UserMovement, and
 * records the user id and row id. saveSportRecord then snapshots the process into that row every
 * ten seconds of sport time: it inserts on the first save and updates afterwards. The
 * pause-snapshot methods and a small text cache in an app-private directory support resuming.
 * openSportResult rebuilds the process from a finished record, computes summary figures, stores
 * them on the application object and opens the record screen. The fields sportId and userId are
 * shared state, so createSportProcess should run before any save.
 */
package com.telvaro.paobu.sport.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportRecordActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.sport.model.change.UnderWayData;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.repo.SportSnapshot;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

/**
 * Holds per-workout state in instance fields, so one instance should serve a single workout;
 * openSportResult also overwrites sportId through createSportProcess.
 */
public class SportProcessManager {
    private static final String TAG = "a";

    /**
     * Written only as a side effect of averageHeartRate, which resets it on each call, so it
     * holds the highest rate of the list last averaged.
     */
    int maxHeartRate = 0;//最大心率
    /**
     * -1 means no stored row yet. It is set from a restored UserMovement or from the id returned
     * by the first insert, and later saves and snapshots all carry it.
     */
    private long sportId = -1L;
    /**
     * Assigned only on the logged-in path of createSportProcess; without that call it stays 0 and
     * saves store "0" as the user id.
     */
    private int userId;
    /**
     * Sums the rates and divides with integer division, so [70, 80, 95] gives 245 / 3 = 81 and
     * sets maxHeartRate to 95. A null or empty list returns 0 and leaves maxHeartRate at 0.
     */
    private int averageHeartRate(List<Integer> heartRates) {
        int averageHeartRate = 0;
        maxHeartRate = 0;
        if (heartRates == null || heartRates.size() == 0) {
            return averageHeartRate;
        }

        for (Integer heartRate : heartRates) {
            if (heartRate > maxHeartRate) {
                maxHeartRate = heartRate;
            }
            averageHeartRate += heartRate;
        }
        averageHeartRate = averageHeartRate / heartRates.size();
        return averageHeartRate;
    }

    /**
     * Returns false for null and also for an empty list, because anyMatch on an empty stream is
     * false; [0, 0, 72] returns true.
     */
    private boolean hasNonZeroHeartRate(List<Integer> heartRates) {
        if (heartRates != null) {
            return heartRates.stream().anyMatch(heartRate -> heartRate != 0);
        }
        return false;
    }

    /**
     * 创建运动程序管理实例
     *
     * @param sportType 运动类型
     * @param sportId   可能存在的历史运动ID
     * @return tracker实例
     */
    public SportProcess createSportProcess(int sportType, long sportId, MatchJoin matchJoin) {
        // Only logged-in users get a restored process; the logged-out path uses the one-argument
        // constructor and ignores both sportId and matchJoin.
        SportProcess sportProcess;
        if (UserSessionHelper.isLoggedIn()) {
            //默认值170和60 已登录
            UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
            // Stored so that saveSportRecord can tag each persisted row with this user.
            this.userId = userInfo.getId();
            double height = UserSessionHelper.parseDoubleOrDefault(userInfo.getHeight(), 170.0);
            double weight = UserSessionHelper.parseDoubleOrDefault(userInfo.getWeight(), 60.0);
            sportProcess = new SportProcess(sportType, height, weight);
            // -1 means a new workout, and only then is the passed matchJoin applied. When
            // resuming, the join comes from the stored record instead.
            if (sportId != -1) {
                //继续比赛
                UserMovement userMovement = MovementRepository.getInstance().findBySportId(sportId);
                // If no stored row matches, the process starts empty, sportId keeps its previous
                // value and the matchJoin argument is not used.
                if (userMovement != null) {
                    // Adopting the stored id makes later saveSportRecord calls update this row
                    // instead of inserting a new one.
                    this.sportId = userMovement.id;
                    List<List<LatLng>> trackPoints = userMovement.trackPoints;
                    sportProcess.setMatchJoin(userMovement.matchJoin);
                    sportProcess.setLatLngList(trackPoints);
                    sportProcess.setPaceIntList(userMovement.paces);
                    sportProcess.setTrackPoint(userMovement.trackList);
                    sportProcess.setPreSportDistance(userMovement.sportDistance);
                    // A stored pauseTime of 0 means the workout was still running when it was
                    // saved, so it resumes in the running state.
                    sportProcess.setKeepSport(userMovement.pauseTime == 0);
                    SHUAApplication.setLatLngGroups(userMovement.trackPoints);

                    // Seconds from the stored pause moment to the later of now and the stored
                    // endTime, clamped at 0. For example, a pause at 1,000,000 ms and now at
                    // 1,300,000 ms give 300.
                    int realSportTime = (int) ((Math.max(Math.max(System.currentTimeMillis(), userMovement.endTime.getTime()) - userMovement.pauseTime, 0)) / 1000);
                    if (sportProcess.isKeepSport()) {
                        sportProcess.setPrePauseTime(userMovement.pauseTotalTime);
                        sportProcess.setPreSportTime(userMovement.sportTime);
                    } else {
                        // When the workout was paused, the time since the pause is added to the
                        // pause total, so it never counts as sport time; the 300 s above would
                        // join the pause total.
                        sportProcess.setPrePauseTime(userMovement.pauseTotalTime + realSportTime);
                        sportProcess.setPreSportTime(userMovement.sportTime);
                    }

                    Log.d(TAG, "realSportTime ==" + 0);
                    sportProcess.setBurnCalories(userMovement.burnCalorie);
                    sportProcess.setPreStpNum(userMovement.stepNum);
                    sportProcess.setPaceList(userMovement.minKms);
                    sportProcess.setSecList(userMovement.secList);
                    sportProcess.setFinalPoint(userMovement.finalPoint);

                    sportProcess.setMinList(userMovement.minuteList);
                    sportProcess.setHourList(userMovement.hourList);
                    sportProcess.setKilometerList(userMovement.kilometerList);

                    // These are plain reference assignments, so the process and the loaded
                    // UserMovement share the same list objects.
                    sportProcess.heartRateList = userMovement.heartRateList;
                    sportProcess.velocityList = userMovement.velocityList;
                    sportProcess.stepFrequencyList = userMovement.stepFrequencyList;
                    sportProcess.strideList = userMovement.strideList;
                    sportProcess.timeList = userMovement.timeList;
                    sportProcess.speedList = userMovement.speedList;
                    sportProcess.maxLocation = userMovement.maxLocation;
                    try {
                        // maxLocation must split on commas into exactly four parts, in the order
                        // max latitude, max longitude, min latitude, min longitude. Any other
                        // count leaves the bounds unset, and parse errors are swallowed.
                        if (!TextUtils.isEmpty(sportProcess.maxLocation)) {
                            String[] split = sportProcess.maxLocation.split(",");
                            if (split != null && split.length == 4) {
                                sportProcess.maxLat = split[0];
                                sportProcess.maxLng = split[1];
                                sportProcess.minLat = split[2];
                                sportProcess.minLng = split[3];
                            }

                        }
                    } catch (Exception e) {
                    }

                }
            } else {
                sportProcess.setMatchJoin(matchJoin);
            }
        } else {
            //未登录
            sportProcess = new SportProcess(sportType);
        }
        return sportProcess;
    }

    /**
     * 保存当前运动信息到sql
     *
     * @param sportTime              秒数
     * @param sentSports             运动类型
     * @param recordOutdoorDataModel 当前运动的关键数据
     */
    public void saveSportRecord(int sportTime, int sentSports, SportProcess recordOutdoorDataModel) {
        // The sportTime argument only gates the save and is not stored itself: values 0, 10 and 20
        // save, while 15 does nothing. The stored time comes from getSportTotalTime.
        if (sportTime % 10 == 0) {
            //保存比赛记录
            UserMovement userMovement = new UserMovement();
            // With an id set, findById below can find the existing row; with -1 the id keeps its
            // default and a new row is inserted.
            if (sportId != -1) {
                userMovement.id = sportId;
            }
            userMovement.sportType = sentSports;
            userMovement.userId = String.valueOf(userId);
            userMovement.sportTime = recordOutdoorDataModel.getSportTotalTime();
            userMovement.burnCalorie = recordOutdoorDataModel.getBurnCalories();
            userMovement.sportDistance = recordOutdoorDataModel.getSportTotalDistance();
            userMovement.stepNum = recordOutdoorDataModel.getSportTotalStepNum();
            userMovement.matchJoin = recordOutdoorDataModel.getMatchJoin();
            UnderWayData allUnderWayData = recordOutdoorDataModel.getAllUnderWayData();
            userMovement.trackPoints = allUnderWayData.allList;
            userMovement.trackList = allUnderWayData.traceList;
            userMovement.paces = allUnderWayData.paceList;
            userMovement.finalPoint = allUnderWayData.finalPont;
            Log.d("当前所有点move", "====" + userMovement.trackPoints.size());
            userMovement.minKms = recordOutdoorDataModel.paceList;

            userMovement.kilometerList = recordOutdoorDataModel.kilometerList;
            userMovement.secList = recordOutdoorDataModel.secList;
            userMovement.minuteList = recordOutdoorDataModel.minList;
            userMovement.hourList = recordOutdoorDataModel.hourList;
            userMovement.sportTarget = recordOutdoorDataModel.sportTarget;


            // -1 marks the row as an unfinished workout.
            userMovement.isFinish = -1;// 运动中(标识该条数据 上次运动是否完结)

            userMovement.heartRateList = recordOutdoorDataModel.heartRateList;
            userMovement.velocityList = recordOutdoorDataModel.velocityList;
            userMovement.stepFrequencyList = recordOutdoorDataModel.stepFrequencyList;
            userMovement.strideList = recordOutdoorDataModel.strideList;
            userMovement.timeList = recordOutdoorDataModel.timeList;
            userMovement.speedList = recordOutdoorDataModel.speedList;
            userMovement.maxLocation = recordOutdoorDataModel.maxLocation;
            Log.d(TAG, "BEFORE =" + sportId);
            UserMovement byId = MovementRepository.getInstance().findById(userMovement);
            // On the first save, start and end are both now, and insert returns the id kept in
            // sportId so that the next save takes the update branch.
            if (byId == null) {
                userMovement.startTime = new Date();
                userMovement.endTime = userMovement.startTime;
                sportId = MovementRepository.getInstance().insert(userMovement);
            } else {
                Log.d(TAG, "start==" + byId.startTime.getTime());
                // Keeps the original start and advances endTime; createSportProcess later uses
                // that endTime when computing the resume gap.
                userMovement.startTime = byId.startTime;
                userMovement.endTime = new Date();
                Log.d(TAG, "UPDATE =" + userMovement.endTime);
                MovementRepository.getInstance().update(userMovement);
            }
            Log.d(TAG, "AFTER = " + sportId);

        }
    }

    /**
     * Reads the whole shloc.txt from the app-private "shsport" directory as UTF-8. It returns null
     * when any exception occurs, including when the file does not exist yet.
     */
    public String readLocationCache(Context context) {
        try {
            String dir = context.getDir("shsport", Context.MODE_PRIVATE).getPath();
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            Log.d(TAG, file.getPath());

            File loc = new File(file, "shloc.txt");
            FileInputStream inputStream = new FileInputStream(loc);
            int len_;
            byte[] bytes = new byte[1024];
            ByteArrayOutputStream str = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1 at end of file; the condition is >
            // 0, so a zero-length read would also stop the loop.
            while ((len_ = inputStream.read(bytes)) > 0) {
                str.write(bytes, 0, len_);
            }
            inputStream.close();
            return new String(str.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //保存未完成运动记录
    public void saveUnfinishedSportWithTime(SportProcess sportProcess) {
        // Stores a snapshot keyed by sportId together with the current wall-clock milliseconds;
        // sportId stays -1 until a row has been inserted or restored.
        long currentTimeMillis = System.currentTimeMillis();
        UnderWayData allUnderWayData = sportProcess.getAllUnderWayData();
        SportSnapshot oldLocation = new SportSnapshot(sportId,
                sportProcess.getTotalPauseTime(),
                currentTimeMillis,
                sportProcess.getSportTotalDistance(),
                sportProcess.getSportTotalTime(),
                allUnderWayData.finalPont,
                allUnderWayData.allList,
                allUnderWayData.paceList);
        Log.d(TAG,"当前所有暂停时间=" + sportProcess.getTotalPauseTime());
        Log.d(TAG,"当前时间===" + currentTimeMillis);
        MovementRepository.getInstance().saveAllPauses(oldLocation);

    }

    //保存未完成运动记录
    public void saveUnfinishedSportWithoutTime(SportProcess sportProcess) {
        // Same snapshot as saveUnfinishedSportWithTime, except that 0 is passed where that method
        // passes the current time.
        UnderWayData allUnderWayData = sportProcess.getAllUnderWayData();
        SportSnapshot oldLocation = new SportSnapshot(sportId,
                sportProcess.getTotalPauseTime(),
                0L,
                sportProcess.getSportTotalDistance(),
                sportProcess.getSportTotalTime(),
                allUnderWayData.finalPont,
                allUnderWayData.allList,
                allUnderWayData.paceList);
        MovementRepository.getInstance().saveAllPauses(oldLocation);

    }

    /**
     * Replaces any previous contents of shloc.txt with cacheData encoded as UTF-8, so
     * readLocationCache returns exactly the last string written here. Errors are only printed, and
     * the stream is closed in finally.
     */
    public void writeLocationCache(Context context, String cacheData) {
        FileOutputStream fileOutputStream = null;

        try {
            String dir = context.getDir("shsport", Context.MODE_PRIVATE).getPath();
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            Log.d(TAG, file.getPath());
            File loc = new File(file, "shloc.txt");
            fileOutputStream = new FileOutputStream(loc);
            fileOutputStream.write(cacheData.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //打开运动结果页面（根据id）
    public void openSportResult(Activity context, UserMovement userMovement, SportSummaryCallback callBack) {
        // Rebuilds the process from the stored row through createSportProcess. When logged in,
        // this also sets this.sportId and the application's lat/lng groups to the values of that
        // record.
        SportProcess recordOutdoorDataModel = createSportProcess(userMovement.sportType, userMovement.id, null);
        List<RunningData> runningDataList = recordOutdoorDataModel.optionRunDataList();
        Intent intent = new Intent(context, OutDoorSportRecordActivity.class);
        intent.putExtra("data", (Serializable) runningDataList);
        intent.putExtra("sportType", userMovement.sportType);
        intent.putExtra("boolean", false);
        intent.putExtra(OutdoorSportResultChangeActivity.KEY_IS_UPLOAD_RECORD, true);

        // Distance is stored in metres and converted to kilometres rounded to two decimals, so
        // 5000 m gives 5.0.
        double spTmDist = userMovement.sportDistance;  // m
        double dis = MathUtils.doubleScale(2, spTmDist / 1000);// Km
        int dur = userMovement.sportTime; // s

        //热量
        String burningCal = FormatUtils.formatDistanceOneDecimal(userMovement.burnCalorie);
        //速度
        String calCurrent = String.valueOf(dis == 0 ? 0 : (int) (dur / dis));
        //配速
        String paceCurrent = FormatUtils.formatPaceSeconds(dis == 0 ? 0 : (int) (dur / dis));
        //步数
        String realTimeCurrenStepNum = String.valueOf((userMovement.stepNum));
        // Both calCurrent and paceCurrent come from seconds per kilometre: 1500 s over 5.0 km
        // gives 300, and zero distance gives 0. The callback receives these values before the
        // activity starts.
        callBack.onSummary(dur, dis, Double.parseDouble(burningCal), paceCurrent, realTimeCurrenStepNum);

        // Cadence is steps per minute: 6000 steps in 1500 s give 240. Stride is in centimetres:
        // 5000 m over 6000 steps give 83. Both fall back to 0 when their divisor is zero.
        int avgCadence = dur == 0 ? 0 : (int) ((float) userMovement.stepNum * 60f / ((float) dur * 1f));
        //平均步幅（步距） 跑动站立距离(cm)
        int avgStepLength = userMovement.stepNum == 0 ? 0 : (int) (100.0 * spTmDist / (float) (userMovement.stepNum * 1));
        //平均速度
        float averageVelocity = (dur > 0 && spTmDist >= 10) ? (float) (spTmDist * 3600. / 1000. / dur) : 0;

        // averageVelocity is in km/h and is only computed when the duration is positive and the
        // distance is at least 10 m; 5000 m in 1500 s gives 12.0.
        SportDetailInfoModel sportDetailInfoModel = new SportDetailInfoModel();

        sportDetailInfoModel.setEndDate(new Date().getTime());
        // The start and end times are derived from the moment this page opens, minus the duration,
        // not from the record's stored startTime.
        sportDetailInfoModel.setStartDate(new Date().getTime() - dur * 1000);
        sportDetailInfoModel.setLongTime(dur);
        sportDetailInfoModel.setKilometer((float) dis);
        // Calories are parsed back from the one-decimal string, so the model holds the rounded
        // value.
        sportDetailInfoModel.setCalorie(Float.parseFloat(burningCal));
        sportDetailInfoModel.setKilometerArr(JsonUtils.getInstance().toJson(recordOutdoorDataModel.kilometerList));
        sportDetailInfoModel.setAverageSpeed(calCurrent);
        sportDetailInfoModel.setStep(userMovement.stepNum);
        // The pace field receives the cadence in steps per minute, and setPaceArr below receives
        // the step-frequency series.
        sportDetailInfoModel.setPace(avgCadence);
        sportDetailInfoModel.setAverageStride(avgStepLength);
        sportDetailInfoModel.setAverageVelocity(MathUtils.floatScale(2, averageVelocity));
        //心率
        sportDetailInfoModel.setHeartRateArr(CommonUtils2.listToString(recordOutdoorDataModel.heartRateList));
        // Each series here uses the same timeList as its time axis, so the series are expected to
        // line up index by index with it.
        sportDetailInfoModel.setHeartRateTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));
        sportDetailInfoModel.setVelocityArr(CommonUtils2.listToString(recordOutdoorDataModel.velocityList));
        sportDetailInfoModel.setVelocityTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));
        sportDetailInfoModel.setPaceArr(CommonUtils2.listToString(recordOutdoorDataModel.stepFrequencyList));
        sportDetailInfoModel.setTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));
        sportDetailInfoModel.setStrideArr(CommonUtils2.listToString(recordOutdoorDataModel.strideList));
        sportDetailInfoModel.setStrideTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));
        sportDetailInfoModel.setSpeedArr(CommonUtils2.listToString(recordOutdoorDataModel.speedList));
        sportDetailInfoModel.setSpeedTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));

        //设置四个边界点
        sportDetailInfoModel.setMaxLatitude(recordOutdoorDataModel.maxLat);
        // These bounds are the strings parsed from maxLocation in createSportProcess; they stay
        // unset when that string did not have exactly four parts.
        sportDetailInfoModel.setMaxLongitude(recordOutdoorDataModel.maxLng);
        sportDetailInfoModel.setMinLatitude(recordOutdoorDataModel.minLat);
        sportDetailInfoModel.setMinLongitude(recordOutdoorDataModel.minLng);

        sportDetailInfoModel.setSportType(String.valueOf(userMovement.sportType));
        // Only sport types 1, 2 and 3 get a motion type and machine id; any other type leaves both
        // unset.
        switch (userMovement.sportType) {
            case 1:
                sportDetailInfoModel.setMotionType(20);
                sportDetailInfoModel.setMachineId(20);
                break;
            case 2:
                sportDetailInfoModel.setMotionType(21);
                sportDetailInfoModel.setMachineId(21);
                break;
            case 3:
                sportDetailInfoModel.setMotionType(22);
                sportDetailInfoModel.setMachineId(22);
                break;
        }
        // A null join leaves the model's own value in place rather than writing null.
        if (recordOutdoorDataModel.getMatchJoin() != null) {
            sportDetailInfoModel.setMatchJoin(recordOutdoorDataModel.getMatchJoin());
        }
        UnderWayData underWayData = new UnderWayData();
        // A fresh UnderWayData is used only to compute divider times from the process's
        // tracePoints; the result is stored as JSON.
        List<Double> timeList = underWayData.getDividerTimeList(recordOutdoorDataModel.tracePoints);
        sportDetailInfoModel.setCoordinateTime(JsonUtils.getInstance().toJson(timeList));


        //平均心率
        sportDetailInfoModel.setHeartRate(averageHeartRate(recordOutdoorDataModel.heartRateList));
        //最大心率
        sportDetailInfoModel.setMaxHeartRate(maxHeartRate);

        // maxHeartRate was set by the averageHeartRate call just above, so that call must run
        // before setMaxHeartRate. The extra record gets heart-rate arrays only when some reading
        // is non-zero, so [0, 0, 0] is left out, while the speed arrays are always set.
        SportDetailEx sportDetailEx =new SportDetailEx();
        if (recordOutdoorDataModel.heartRateList.size()>0){
            if (hasNonZeroHeartRate(recordOutdoorDataModel.heartRateList)){
                sportDetailEx.setHeartRateArr(CommonUtils2.listToString(recordOutdoorDataModel.heartRateList));
                sportDetailEx.setHeartRateTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));
            }
        }

        sportDetailEx.setSpeedArr(CommonUtils2.listToString(recordOutdoorDataModel.speedList));
        sportDetailEx.setSpeedTimeArr(CommonUtils2.listToString(recordOutdoorDataModel.timeList));


        SportRecordBean sportRecordBean =new SportRecordBean();
        sportRecordBean.setSportRecord(sportDetailInfoModel);
        sportRecordBean.setEx(sportDetailEx);
        // Both objects are stored on the application before the activity starts, so the record
        // screen can read them.
        SHUAApplication.saveTempSportRecord(sportRecordBean);
        SHUAApplication.setSportDetailInfo(sportDetailInfoModel);
        context.startActivity(intent);
    }

    /**
     * Receives the duration in seconds, the distance in kilometres, the calories, a formatted pace
     * and the step count as text. It is called synchronously from openSportResult.
     */
    public interface SportSummaryCallback {
        void onSummary(int dur, double realTimeMileage, double burningCal, String paceCurrent, String realTimeCurrenStepNum);
    }
}
