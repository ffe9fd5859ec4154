/*
 * Holds one workout's match entry: the match and scene it belongs to, the target, the time taken,
 * and the best pace and velocity worked out from them. setMatchTime derives bestSpeed and
 * bestVelocity from the matchTarget already stored, so the target has to be set first. The full
 * constructor assigns fields directly and derives neither value.
 */
package com.telvaro.paobu.sport.store;

import com.share.common.utils.DecimalUtils;

import java.io.Serializable;

//是否参加比赛；获取比赛过程中的最好成绩，如果参加了比赛就给出具体的比赛详情信息
public class MatchJoin implements Serializable {
    private String matchId;  //比赛ID
    private long matchTime; //到达比赛目标的时间
    private double matchTarget;  //目标
    private String matchName; //比赛名称
    private String sceneId; //场景ID
    private String sceneCategory;  //场景种类
    private int bestSpeed; //最好成绩配速
    private String sportType;  //运动类型
    private double bestVelocity; //平均速度
    private boolean isMatchComplete;  //是否完成比赛
    private boolean isAbnormalData;  //是否是异常数据

    /**
     * All numbers start at zero, so isJoinMatch is false until a positive target is set.
     */
    public MatchJoin() {
    }

    public int getBestSpeed() {
        return bestSpeed;
    }

    public double getBestVelocity() {
        return bestVelocity;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public double getMatchTarget() {
        return matchTarget;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getSceneCategory() {
        return sceneCategory;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSportType() {
        return sportType;
    }

    public boolean isAbnormalData() {
        return isAbnormalData;
    }

    /**
     * Any target that is not positive, including the default 0, counts as not joined.
     */
    public boolean isJoinMatch() {
        return matchTarget > 0;
    }

    public boolean isMatchComplete() {
        return isMatchComplete;
    }

    public void setAbnormalData(boolean abnormalData) {
        isAbnormalData = abnormalData;
    }

    public void setBestSpeed(int bestSpeed) {
        this.bestSpeed = bestSpeed;
    }

    /**
     * Takes a float, which is widened into the double field, so the stored value carries only
     * float precision.
     */
    public void setBestVelocity(float bestVelocity) {
        this.bestVelocity = bestVelocity;
    }

    public void setMatchComplete(boolean matchComplete) {
        isMatchComplete = matchComplete;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchTarget(double matchTarget) {
        this.matchTarget = matchTarget;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
        // If the target is 0, the division is skipped and bestSpeed keeps its earlier value. For
        // example, time 1800 and target 5 give (int)(1800 / 5.0) = 360, with any fraction
        // truncated.
        if (this.matchTarget != 0) {
            this.bestSpeed = (int) (matchTime / matchTarget);
        }
        // If the time is 0, bestVelocity keeps its earlier value. Otherwise target times 3600 over
        // time is rounded by DecimalUtils.roundToDouble to 2 places, so 5 × 3600 / 1800 gives
        // 10.0.
        if (matchTime != 0) {
            this.bestVelocity = DecimalUtils.roundToDouble((this.matchTarget * 3600) / matchTime, 2);
        }
    }

    public void setSceneCategory(String sceneCategory) {
        this.sceneCategory = sceneCategory;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    @Override
    public String toString() {
        return "MatchJoin{" +
                "matchId='" + matchId + '\'' +
                ", matchTime=" + matchTime +
                ", matchTarget=" + matchTarget +
                ", sceneCategory='" + sceneCategory + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", bestSpeed=" + bestSpeed +
                ", sportType='" + sportType + '\'' +
                ", bestVelocity=" + bestVelocity +
                ", matchName='" + matchName + '\'' +
                ", isMatchComplete=" + isMatchComplete +
                ", isAbnormalData=" + isAbnormalData +
                '}';
    }

    /**
     * bestSpeed, bestVelocity and both flags stay at their defaults, because setMatchTime is not
     * called here.
     */
    public MatchJoin(String matchId, long matchTime, double matchTarget, String matchName, String sceneId, String sceneCategory, String sportType) {
        this.matchId = matchId;
        this.matchTime = matchTime;
        this.matchTarget = matchTarget;
        this.matchName = matchName;
        this.sceneId = sceneId;
        this.sceneCategory = sceneCategory;
        this.sportType = sportType;

    }

}
