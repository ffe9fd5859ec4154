/*
 * Holds the result returned after a sport session is uploaded: fitness and exam text, calorie and
 * food text, badges, an animation, e3 distances and encouragement strings, and training report
 * fields. Every field is private and is read or written only through plain getters and setters.
 * The one exception is isE3TipsEmpty, which derives a flag from e3Tips. Because the class is
 * Serializable, an instance can be put into an Intent or Bundle. That works only if BadgeContent,
 * AnimationBean and MarathonBadgeBean are serializable too; otherwise writing it throws
 * NotSerializableException.
 */
package com.telvaro.paobu.bean;

import android.text.TextUtils;

import com.telvaro.paobu.my.model.BadgeContent;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves strings and objects null,
 * ints 0, floats 0.0 and booleans false until setters or a deserializer fill them.
 */
public class SportUploadResult implements Serializable {

    /**
     * 跑步符合考核标准的体能值
     */
    private String runValuePercent;
    /**
     * 是否显示详细体能分析
     */
    private boolean showVipMore;

    /**
     * 拼接奖励 勋章
     */
    private BadgeContent badges;

    /**
     * 运动记录id
     */
    private int sportId;

    /**
     * 初中生体测等级
     */
    private String middleExamLevel;
    /**
     * 初中生体测分提示
     */
    private String middleExamScore;

    /**
     * 高中生体测等级
     */
    private String highExamLevel;
    /**
     * 高中生体测分提示
     */
    private String highExamScore;

    /**
     * 动画
     */
    private AnimationBean animation;

    /**
     * 性别 0男1女
     */
    private int runSex;
    /**
     * 减去卡路里
     */
    private String addCalorie;
    /**
     * 建议摄取食物
     */
    private String foodNum;
    /**
     * 减去卡路里文案
     */
    private String performCopy;
    /**
     * 建议摄取食物文案
     */
    private String foodCopy;

    /**
     * 当前具有3A配置的设备类型
     */
    private String deviceUnionModel;
    /**
     * 跑步后鼓励语
     */
    private String e3RunStr;
    /**
     * Three further encouragement strings kept next to e3RunStr; each is an independent field with
     * its own accessors, and nothing in this class combines them.
     */
    private String e3RunStr1;
    private String e3RunStr2;
    private String e3RunStr3;

    /**
     * 跑步后的提示文案
     */
    private String e3Tips;

    /**
     * 累计公里数
     */
    private float e3TotalKm;

    /**
     * 本次公里数
     */
    private float e3Kilometer;

    /**
     * e3达成奖励
     */
    private BadgeContent e3Badge;

    /**
     * Marathon badge data, held apart from badges and e3Badge; null when never set.
     */
    private MarathonBadgeBean marathonBadge;

    /**
     * 训练报告id
     */
    private int trainReportId;

    /**
     * 是否有训练报告
     */
    private boolean hasReport;


    /**
     * Lists only badges, sportId and the four middle and high exam fields, so a logged string
     * shows none of the e3, calorie, animation or report data; BadgeContent prints through its own
     * toString and null fields appear as null.
     */
    @Override
    public String toString() {
        return "SportUploadResult{" +
                "badges=" + badges +
                ", sportId=" + sportId +
                ", middleExamLevel=" + middleExamLevel +
                ", middleExamScore=" + middleExamScore +
                ", highExamLevel=" + highExamLevel +
                ", highExamScore=" + highExamScore +
                '}';
    }

    public String getAddCalorie() {
        return addCalorie;
    }

    public AnimationBean getAnimation() {
        return animation;
    }

    public BadgeContent getBadges() {
        return badges;
    }

    public String getDeviceUnionModel() {
        return deviceUnionModel;
    }

    public BadgeContent getE3Badge() {
        return e3Badge;
    }

    /**
     * Distance of this run as a float; 0.0 when unset, which reads the same as a run of zero
     * distance.
     */
    public float getE3Kilometer() {
        return e3Kilometer;
    }

    public String getE3RunStr() {
        return e3RunStr;
    }

    public String getE3RunStr1() {
        return e3RunStr1;
    }

    public String getE3RunStr2() {
        return e3RunStr2;
    }

    public String getE3RunStr3() {
        return e3RunStr3;
    }

    public String getE3Tips() {
        return e3Tips;
    }

    public float getE3TotalKm() {
        return e3TotalKm;
    }

    public String getFoodCopy() {
        return foodCopy;
    }

    public String getFoodNum() {
        return foodNum;
    }

    public String getHighExamLevel() {
        return highExamLevel;
    }

    public String getHighExamScore() {
        return highExamScore;
    }

    public MarathonBadgeBean getMarathonBadge() {
        return marathonBadge;
    }

    public String getMiddleExamLevel() {
        return middleExamLevel;
    }

    public String getMiddleExamScore() {
        return middleExamScore;
    }

    public String getPerformCopy() {
        return performCopy;
    }

    /**
     * Returns the stored int as is; nothing here limits it to the 0 and 1 values the field comment
     * names.
     */
    public int getRunSex() {
        return runSex;
    }

    public String getRunValuePercent() {
        return runValuePercent;
    }

    public int getSportId() {
        return sportId;
    }

    public int getTrainReportId() {
        return trainReportId;
    }

    /**
     * True when e3Tips is null or the empty string, via TextUtils.isEmpty; a string of only spaces
     * such as " " counts as not empty and returns false.
     */
    public boolean isE3TipsEmpty() {
        return TextUtils.isEmpty(e3Tips);
    }

    /**
     * hasReport and trainReportId are set separately and nothing here ties them together, so check
     * this flag before using the id, which is 0 when never set.
     */
    public boolean isHasReport() {
        return hasReport;
    }

    public boolean isShowVipMore() {
        return showVipMore;
    }


    /**
     * Each setter stores its argument unchanged, with no null, range or format check.
     */
    public void setAddCalorie(String addCalorie) {
        this.addCalorie = addCalorie;
    }

    public void setAnimation(AnimationBean animation) {
        this.animation = animation;
    }

    public void setBadges(BadgeContent badges) {
        this.badges = badges;
    }

    public void setDeviceUnionModel(String deviceUnionModel) {
        this.deviceUnionModel = deviceUnionModel;
    }

    public void setE3Badge(BadgeContent e3Badge) {
        this.e3Badge = e3Badge;
    }

    public void setE3Kilometer(float e3Kilometer) {
        this.e3Kilometer = e3Kilometer;
    }

    public void setE3RunStr(String e3RunStr) {
        this.e3RunStr = e3RunStr;
    }

    public void setE3RunStr1(String e3RunStr1) {
        this.e3RunStr1 = e3RunStr1;
    }

    public void setE3RunStr2(String e3RunStr2) {
        this.e3RunStr2 = e3RunStr2;
    }

    public void setE3RunStr3(String e3RunStr3) {
        this.e3RunStr3 = e3RunStr3;
    }

    public void setE3Tips(String e3Tips) {
        this.e3Tips = e3Tips;
    }

    public void setE3TotalKm(float e3TotalKm) {
        this.e3TotalKm = e3TotalKm;
    }

    public void setFoodCopy(String foodCopy) {
        this.foodCopy = foodCopy;
    }

    public void setFoodNum(String foodNum) {
        this.foodNum = foodNum;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public void setHighExamLevel(String highExamLevel) {
        this.highExamLevel = highExamLevel;
    }

    public void setHighExamScore(String highExamScore) {
        this.highExamScore = highExamScore;
    }

    public void setMarathonBadge(MarathonBadgeBean marathonBadge) {
        this.marathonBadge = marathonBadge;
    }

    public void setMiddleExamLevel(String middleExamLevel) {
        this.middleExamLevel = middleExamLevel;
    }

    public void setMiddleExamScore(String middleExamScore) {
        this.middleExamScore = middleExamScore;
    }

    public void setPerformCopy(String performCopy) {
        this.performCopy = performCopy;
    }

    public void setRunSex(int runSex) {
        this.runSex = runSex;
    }

    public void setRunValuePercent(String runValuePercent) {
        this.runValuePercent = runValuePercent;
    }

    public void setShowVipMore(boolean showVipMore) {
        this.showVipMore = showVipMore;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setTrainReportId(int trainReportId) {
        this.trainReportId = trainReportId;
    }
}
