/*
 * Calculations behind the sport result screens: how much of a workout fell in each heart-rate
 * zone, a formatted duration, an estimated maximum oxygen uptake, a clamped performance score, and
 * a run-force value looked up from the longest standard distance completed. It also covers average
 * speed over a fraction of a sampled distance list and two table or formula based speed scores. A
 * lazily created single instance exposes the methods. It holds no state besides that instance, so
 * the methods depend only on their arguments, apart from the random pick of a food calorie entry.
 */
package com.telvaro.paobu.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportLiveConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SportDataManager {

    private static SportDataManager mInstance;

    /**
     * Created on first call and reused afterwards; the instance carries no data, so every caller
     * shares only the methods.
     */
    public static SportDataManager getInstance() {
        if (mInstance == null) {
            mInstance = new SportDataManager();
        }
        return mInstance;
    }

    private SportDataManager() {
    }

    /**
     * 有氧运动
     */
    public int getAerobicHeartTime(float maxHeartRate, int sportTime, String heartRate) {
        Gson gson = new Gson();
        List<Integer> heartRateList = gson.fromJson(heartRate, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        double min = maxHeartRate * 0.6;
        double max = maxHeartRate * 0.7;
        int rate = 0;
        // On an empty list rate stays 0, so the division by the list size below is never reached.
        if (heartRateList.size()>0) {
            for(Integer i : heartRateList) {
                if(i >= min && i < max) {
                    rate ++;
                }
            }
        }
        if (rate > 0) {
            // Integer division of the tenths value truncates. Example: sportTime 605, rate 1, size
            // 4 gives 605*10/4 = 1512.5, rounds to 1513, and 1513/10 returns 151.
            return Math.round(sportTime * rate * 10.0f / heartRateList.size()) / 10;
        } else {
            return 0;
        }

    }

    /*
    * 次极限强度运动
    * */
    public int getAnAerobicHeartTime(float maxHeartRate, int sportTime, String heartRate) {
        Gson gson = new Gson();
        List<Integer> heartRateList = gson.fromJson(heartRate, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        // The anaerobic band is [80%, 90%) of the maximum heart rate.
        double min = maxHeartRate * 0.8;
        double max = maxHeartRate * 0.9;
        int rate = 0;
        if (heartRateList.size()>0) {
            for(Integer i : heartRateList) {
                if(i >= min && i < max) {
                    rate ++;
                }
            }
        }

        if (rate > 0) {
            return Math.round(sportTime * rate * 10.0f / heartRateList.size()) / 10;
        } else {
            return 0;
        }

    }

    /**
     * 随机获取一条食物热量描述
     */
    public SportConfig.FoodCalorie getCalorieDesc(List<SportConfig.FoodCalorie> foodCalories) {
        if (foodCalories != null && foodCalories.size() > 0) {
            // A new Random is made per call and each entry is equally likely; a null or empty list
            // returns null.
            return foodCalories.get(new Random().nextInt(foodCalories.size()));
        }
        return null;
    }

    /**
     * 冲刺运动
     */
    public int getSprintHeartTime(float maxHeartRate, int sportTime, String heartRate) {
        Gson gson = new Gson();
        List<Integer> heartRateList = gson.fromJson(heartRate, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        // The sprint zone has no upper bound: any sample at or above 90% of the maximum counts.
        double min = maxHeartRate * 0.9;
        int rate = 0;
        if (heartRateList.size()>0) {
            for(Integer i : heartRateList) {
                if(i >= min) {
                    rate ++;
                }
            }
        }
        if (rate > 0) {
            return Math.round(sportTime * rate * 10.0f / heartRateList.size()) / 10;
        } else {
            return 0;
        }

    }

    /**
     * 耐力运动
     */
    public int getEnduranceHeartTime(float maxHeartRate, int sportTime, String heartRate) {
        Gson gson = new Gson();
        List<Integer> heartRateList = gson.fromJson(heartRate, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        // The endurance band is [70%, 80%), sitting between the aerobic and anaerobic bands.
        double min = maxHeartRate * 0.7;
        double max = maxHeartRate * 0.8;
        int rate = 0;
        if (heartRateList.size()>0) {
            for(Integer i : heartRateList) {
                if(i >= min && i < max) {
                    rate ++;
                }
            }
        }
        if (rate > 0) {
            return Math.round(sportTime * rate * 10.0f / heartRateList.size()) / 10;
        } else {
            return 0;
        }
    }


    /**
     * 显示时间字符串
     */
    public String getMSTimeStr(int sportTime) {
        StringBuilder builder = new StringBuilder();
        // Minutes are not padded once above zero: 65 gives "1'05''", 45 gives "00'45''" and 600
        // gives "10'00''".
        int ss = sportTime % 60;
        int mi = sportTime / 60;
        if (mi > 0) {
            builder.append(mi).append("'");
            builder.append(ss >= 10 ? ss + "''" : "0" + ss + "''");
        } else {
            builder.append("00'");
            builder.append(ss >= 10 ? ss + "''" : "0" + ss + "''");
        }
        return builder.toString();
    }

    /**
     * 最大摄氧量
     */
    public int getMaxOxygenUptake(float weight, int age, int sex, int sport16Time, int sportHeartRate) {
        // The weight is multiplied by 2.2 and sport16Time is divided by 60 before applying the
        // coefficients. Each unit of sex adds 6.315. A negative estimate is clamped to 0,
        // otherwise the value is rounded to the nearest int.
        double uptake = 132.853 - weight * 0.0769 * 2.2 - age * 0.3877 + sex * 6.315 - sport16Time * 3.2649 / 60.0 - sportHeartRate * 0.156;
        if (uptake < 0) {
            return 0;
        }
        return (int) Math.round(uptake);

    }

    /**
     * 获取成绩等级
     */
    public String getPerformance(int score, List<SportConfig.Performance> dataList) {
        for (SportConfig.Performance item : dataList) {
            // Ranges are half-open and the first match wins, so a score equal to one band's max
            // falls into the next band. A score outside every band returns null.
            if (score >= item.getScoreMin() && score < item.getScoreMax()) {
                return "分," + item.getCopyWriting();
            }
        }
        return null;
    }

    /*
    * 获取点成绩-分数
    * */
    public int getPerformanceScore(double allDataPerform, double enduranceVelPerform) {

        // Weights are 30% overall and 70% endurance, then clamped to 40..120. Example: inputs 50
        // and 100 give 15 + 70 = 85; inputs 200 and 200 give 200, which is clamped to 120.
        int mar = (int) Math.round(allDataPerform * 0.3f + enduranceVelPerform * 0.7f);
        if (mar < 40){
            return 40;
        }else if (mar > 120){
            return 120;
        }else{
            return  mar;
        }
    }

    /**
     * 按已完成的最长距离及用时获取跑力值
     */
    public int getRunForce(boolean enableMode1Point, Map<Double, Integer> sportDisMap, Map<String, List<SportConfig.RunningForceDetail>> valueMap) {
        // Picks the longest distance in the fixed list present as a map key, so 10.0 wins over 5.0
        // when both were run. The 0.8 distance is considered only when enableMode1Point is true.
        // Keys match by exact double equality.
        Double key = null;
        if (sportDisMap.containsKey(42.19)) {
            key = 42.19;
        } else if (sportDisMap.containsKey(21.09)) {
            key = 21.09;
        } else if (sportDisMap.containsKey(10.0)) {
            key = 10.0;
        }else if (sportDisMap.containsKey(5.0)) {
            key = 5.0;
        } else if (sportDisMap.containsKey(3.0)) {
            key = 3.0;
        } else if (sportDisMap.containsKey(1.6)) {
            key = 1.6;
        } else if (enableMode1Point && sportDisMap.containsKey(0.8)) {
            key = 0.8;
        }
        int force = -1;
        if (key != null) {
            Integer time = sportDisMap.get(key);

            // The table is keyed by the Double's string form, so valueMap keys must look like
            // "10.0" or "42.19", not "10".
            String keyString = String.valueOf(key);
            if (valueMap.containsKey(keyString)) {
                List<SportConfig.RunningForceDetail> detailList = valueMap.get(keyString);
                for (SportConfig.RunningForceDetail item : detailList) {
                    // Both ends of a row's time range are inclusive and the first matching row
                    // wins. With no key, no table or no matching row the result stays -1.
                    if (time >= item.getBeginTime() && time <= item.getEndTime()) {
                        force = item.getRunningForceValue();
                        break;
                    }
                }
            }
        }

        return force;
    }

    /**
     * Same lookup as the overload above but never falls back to the 0.8 distance.
     */
    public int getRunForce(Map<Double, Integer> sportDisMap, Map<String, List<SportConfig.RunningForceDetail>> valueMap) {
        Double key = null;
        if (sportDisMap.containsKey(42.19)) {
            key = 42.19;
        } else if (sportDisMap.containsKey(21.09)) {
            key = 21.09;
        } else if (sportDisMap.containsKey(10.0)) {
            key = 10.0;
        }else if (sportDisMap.containsKey(5.0)) {
            key = 5.0;
        } else if (sportDisMap.containsKey(3.0)) {
            key = 3.0;
        } else if (sportDisMap.containsKey(1.6)) {
            key = 1.6;
        }
        int force = -1;
        if (key != null) {
            Integer time = sportDisMap.get(key);

            String keyString = String.valueOf(key);
            if (valueMap.containsKey(keyString)) {
                List<SportConfig.RunningForceDetail> detailList = valueMap.get(keyString);
                for (SportConfig.RunningForceDetail item : detailList) {
                    if (time >= item.getBeginTime() && time <= item.getEndTime()) {
                        force = item.getRunningForceValue();
                        break;
                    }
                }
            }
        }

        return force;
    }

    /*
    * 区间平均速度(公里/小时)，每个距离点间隔10秒
    * */
    public double getSectionSpeed(float start, float end, List<Double> disArray) {
        // Entries are summed as distances, each counted as 10 seconds. start and end are fractions
        // of the list; -1 means an empty list or no counted samples.
        if (disArray == null || disArray.size() <= 0) {
            return -1;
        }
        // Example with 10 entries, start 0 and end 0.5: startIndex 0 and endIndex 5. Index 5 is
        // skipped below, so entries 0..4 are summed over 50 seconds.
        int startIndex = Math.round(start * disArray.size());
        if (startIndex >= disArray.size()) {
            startIndex = disArray.size() - 1;
        }
        int endIndex;
        // end of exactly 1.0 maps to the last index so the final entry is included rather than
        // pointing past the list.
        if (end == 1.0f){
            endIndex = disArray.size()-1;
        }else{
            endIndex = Math.round(end * disArray.size());
        }

        double var = 0;
        int time = 0;
        double mis = 0;


        for (int i=startIndex;i<=endIndex;i++){
            // The end index is exclusive unless it is the last entry, which is the only case where
            // it is summed.
            if (i==endIndex){
                if (endIndex == disArray.size()-1){
                     mis = disArray.get(i);
                }else{
                    continue;
                }
            }else{
                mis = disArray.get(i);
            }
            var = var+mis;
            time = time + 10;
        }
        if (time == 0) {
            return -1;
        }
        // The sum is divided by 1000 and the seconds by 3600, giving the per-hour figure the
        // method comment names as km/h.
        double variance = var / 1000.0;
        double hour = time / 3600.0;
        double speed = variance/hour;
        // Rounded half-up to two decimals.
        return new BigDecimal(speed).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 速度得分
     */
    public double getSpeedPerform(List<SportLiveConfig.ScoreVosItem> scoreVos, double distance, double curAvgSpeed) {
        SportLiveConfig.ScoreVosItem item = null;
        // Keeps the last item in list order whose kilometer is below distance. In an ascending
        // list that is the largest mark not yet reached or equalled.
        for (SportLiveConfig.ScoreVosItem vo : scoreVos) {
            if (vo.getKilometer() < distance) {
                item = vo;
            }
        }
        if (item != null) {
            for (SportLiveConfig.ScoreDetail detail : item.getDetails()) {
                // Speed ranges are inclusive and the first match gives the score. Returns 0 if no
                // item or range fits.
                if (curAvgSpeed >= detail.getBeginSpeed() && curAvgSpeed <= detail.getEndSpeed()) {
                    return detail.getScore();
                }
            }
        }
        return 0;
    }

    /*
    * 其他运动的配速分布得分
    * */
    public double getOtherSportDistriPerform(double curSpeed, double enduranceVel, double lastEndurancePerform, double lastTrainPerform) {
        // Returns 0 when 100 plus the last endurance score is negative or when enduranceVel minus
        // it plus lastTrainPerform is exactly 0. Otherwise the result is curSpeed minus
        // lastTrainPerform.
        if (100+lastEndurancePerform<0){
            return 0;
        }
        double add = enduranceVel-lastEndurancePerform;
        if (add+lastTrainPerform == 0){
            return 0;
        }
        return curSpeed - lastTrainPerform;
    }

    /**
     * 配速分布得分
     */
    public double getSportDistriPerform(double curSpeed, double sprintVel, double trainVel, double lastTrainPerform) {
        // sprintVel and trainVel only feed the exact-zero check; the returned value is 0.3 times
        // curSpeed minus lastTrainPerform.
        double var = (curSpeed - trainVel);
        double add = var + 100.0 + (curSpeed - sprintVel);
        if (add+lastTrainPerform == 0){
            return 0;
        }
        double speedDistance = (curSpeed - lastTrainPerform);
        return 0.3 * speedDistance;
    }
}
