/*
 * Serializable wrapper around one action's detail record. ActionDetailInfo carries descriptive
 * text, counts, timing, VIP flags, a list of equipment entries with buy links and a list of
 * described picture steps. buildData makes a reduced copy that keeps the fields used for sharing
 * and adds a share image.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class ActionDetailInfoBean implements Serializable {
    private ActionDetailInfo info;

    public ActionDetailInfo getInfo() {
        return info;
    }

    public void setInfo(ActionDetailInfo info) {
        this.info = info;
    }

    /**
     * One equipment entry for an action, linked by actionId and carrying a name and buy URL.
     */
    public static class EquitmentsBean implements Serializable {
        private int    actionId;
        private String buyUrl;
        private int    id;
        private String name;

        public int getActionId() {
            return actionId;
        }

        public String getBuyUrl() {
            return buyUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }

        public void setBuyUrl(String buyUrl) {
            this.buyUrl = buyUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * One picture-and-description step of an action's details.
     */
    public static class DetailsBean implements Serializable {
        private String description;
        private int    id;
        private String picUrl;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * Plain mutable record. Most fields default to Java zero, false or null; duration starts at
     * 300.
     */
    public static class ActionDetailInfo implements Serializable {
        private String        actionDesc;//动作描述
        private String        breathingEssentials;
        private String        coachTips;//教练提示
        private String        commonErrors;
        private String        cover;//封面
        private String        difficult; //难度
        private String        exercisePart;//涉及的运动部位
        private String        exercisePhoto;
        private String        exercisePhotoCaption;
        private String        name;//动作名称
        private String        suitPeoples;//适合的人群

        /**
         * Stays 300 unless setDuration is called, including in copies made by buildData, which
         * does not copy it.
         */
        private int duration = 300;
        private List<DetailsBean>    details;
        private List<EquitmentsBean> equitments;
        private int                  finishActionCount;//运动完成的次数
        private int                  id;
        private int                  playCount;
        private String               shareCover;
        private int                  target;
        private String               videoSourceId;
        private boolean              status;

        /**
         * Stored as a float, unlike the int counters beside it.
         */
        private float    actionNum;
        private boolean  isCount;
        private boolean  supportCount;
        private boolean  isCollection;
        private boolean  showBeginButton;
        private long     startTime;//运动开始的时间
        private int      cumulativeOneCa;//累计消耗卡路里
        private int      sportTime;//运动时间
        private boolean  limitedTimeFree;
        private boolean  needVip;
        /**
         * needOpenVip compares both with 1. Any other value, including the default 0, counts as
         * not a member.
         */
        private int vip, svip;

        public String getActionDesc() {
            return actionDesc;
        }

        public String getName() {
            return name;
        }

        public float getActionNum() {
            return actionNum;
        }

        public String getBreathingEssentials() {
            return breathingEssentials;
        }

        public String getCoachTips() {
            return coachTips;
        }

        public String getCommonErrors() {
            return commonErrors;
        }

        public String getCover() {
            return cover;
        }

        public int getCumulativeOneCa() {
            return cumulativeOneCa;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public int getDuration() {
            return duration;
        }

        public List<EquitmentsBean> getEquitments() {
            return equitments;
        }

        public int getId() {
            return id;
        }

        public int getPlayCount() {
            return playCount;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getTarget() {
            return target;
        }


        /**
         * isCollection and isIsCollection both read the same field, and setCollection and
         * setIsCollection both write it.
         */
        public boolean isCollection() {
            return isCollection;
        }

        /**
         * Backed by isCount. setCount writes it and buildData copies it.
         */
        public boolean isCount() {
            return isCount;
        }

        public void setActionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setActionNum(float actionNum) {
            this.actionNum = actionNum;
        }

        public void setBreathingEssentials(String breathingEssentials) {
            this.breathingEssentials = breathingEssentials;
        }

        public void setCoachTips(String coachTips) {
            this.coachTips = coachTips;
        }

        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public void setCommonErrors(String commonErrors) {
            this.commonErrors = commonErrors;
        }

        public void setCount(boolean count) {
            isCount = count;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCumulativeOneCa(int cumulativeOneCa) {
            this.cumulativeOneCa = cumulativeOneCa;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEquitments(List<EquitmentsBean> equitments) {
            this.equitments = equitments;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public boolean isShowBeginButton() {
            return showBeginButton;
        }

        public void setShowBeginButton(boolean showBeginButton) {
            this.showBeginButton = showBeginButton;
        }

        public int getSportTime() {
            return sportTime;
        }

        public void setSportTime(int sportTime) {
            this.sportTime = sportTime;
        }

        public int getFinishActionCount() {
            return finishActionCount;
        }

        public void setFinishActionCount(int finishActionCount) {
            this.finishActionCount = finishActionCount;
        }

        public boolean isSupportCount() {
            return supportCount;
        }

        public void setSupportCount(boolean supportCount) {
            this.supportCount = supportCount;
        }

        public String getShareCover() {
            return shareCover;
        }

        public void setShareCover(String shareCover) {
            this.shareCover = shareCover;
        }

        public String getExercisePhoto() {
            return exercisePhoto;
        }

        public void setExercisePhoto(String exercisePhoto) {
            this.exercisePhoto = exercisePhoto;
        }

        public String getExercisePhotoCaption() {
            return exercisePhotoCaption;
        }

        public void setExercisePhotoCaption(String exercisePhotoCaption) {
            this.exercisePhotoCaption = exercisePhotoCaption;
        }

        public String getExercisePart() {
            return exercisePart;
        }

        public void setExercisePart(String exercisePart) {
            this.exercisePart = exercisePart;
        }

        public String getSuitPeoples() {
            return suitPeoples;
        }

        public void setSuitPeoples(String suitPeoples) {
            this.suitPeoples = suitPeoples;
        }

        public String getVideoSourceId() {
            return videoSourceId;
        }

        public void setVideoSourceId(String videoSourceId) {
            this.videoSourceId = videoSourceId;
        }

        public String getDifficult() {
            return difficult;
        }

        public void setDifficult(String difficult) {
            this.difficult = difficult;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Returns the same difficult string as getDifficult, with no conversion.
         */
        public String getDifficultStr() {
            return difficult;
        }

        /**
         * True only when needVip is set and neither vip nor svip equals 1. For example, needVip
         * true with vip 0 and svip 0 gives true, while vip 1 or svip 1 gives false.
         */
        public boolean needOpenVip() {
            return needVip && vip != 1 && svip != 1;
        }

        public boolean isLimitedTimeFree() {
            return limitedTimeFree;
        }

        public void setLimitedTimeFree(boolean limitedTimeFree) {
            this.limitedTimeFree = limitedTimeFree;
        }

        public boolean isNeedVip() {
            return needVip;
        }

        public void setNeedVip(boolean needVip) {
            this.needVip = needVip;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getSvip() {
            return svip;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }
    }

    /**
     * Builds a new record from data with id, cover, difficulty, name, count flag, finish count,
     * calories, start time and sport time, plus shareImg as shareCover. Other fields keep their
     * defaults, so duration is 300 and needOpenVip is false. A null data throws
     * NullPointerException on the first getter.
     */
    public static ActionDetailInfo buildData(ActionDetailInfo data, String shareImg) {
        ActionDetailInfo info    = new ActionDetailInfo();
        info.setId(data.getId());
        info.setCover(data.getCover());
        info.setDifficult(data.getDifficult());
        info.setName(data.getName());
        info.setCount(data.isCount());
        info.setFinishActionCount(data.getFinishActionCount());
        info.setCumulativeOneCa(data.getCumulativeOneCa());
        info.setStartTime(data.getStartTime());
        info.setSportTime(data.getSportTime());
        // Repeats the finish-count copy made above; the result is the same value.
        info.setFinishActionCount(data.getFinishActionCount());
        info.setShareCover(shareImg);

        return info;
    }


}
