/*
 * Serializable page of action-library results: a list of ActionInfo rows plus a total count. Each
 * row is a flat record of one action's text, media, counters and access flags, set and read only
 * through plain getters and setters. Nothing here checks or links the values, so the count and the
 * list can disagree, and any Object-typed field keeps whatever was last stored in it.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;
import java.util.List;

public class ActionLibListInfoBean  implements Serializable {


    /**
     * Rows of the current result; stays null until setRows is called, and nothing ties its size to
     * total.
     */
    private List<ActionInfo> rows;

    /**
     * Stored on its own rather than derived from rows.size(); for example, 10 rows with a total of
     * 57 is accepted as it is.
     */
    private int total;

    public List<ActionInfo> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<ActionInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be built without an outer instance; it is Serializable, and Java
     * serialization of it fails with NotSerializableException if any Object-typed field holds a
     * non-serializable value.
     */
    public static class ActionInfo  implements Serializable {

        private String actionDesc;
        /**
         * A double, so a value such as 12.5 is stored without rounding.
         */
        private double actionNum;
        private String breathingEssentials;
        private String coachTips;
        private String commonErrors;
        private String cover;
        private int cumulativeOneCa;
        /**
         * Typed as Object, so any value is accepted; a reader must check its runtime type with
         * instanceof before casting, or a ClassCastException results.
         */
        private Object details;
        private String difficult;
        private String equitmentShow;
        /**
         * Also untyped, and paired with the String equitmentShow; the two are set separately and
         * never synced here.
         */
        private Object equitments;
        private String exercisePart;
        private String exercisePhoto;
        private String exercisePhotoCaption;
        private int id;
        /**
         * Untyped despite its is-prefix name, so it can be null, a Boolean or anything else; it is
         * not a boolean flag like needVip.
         */
        private Object isCollection;
        /**
         * limitedTimeFree and needVip are independent booleans; no code here prevents both being
         * true at once.
         */
        private boolean limitedTimeFree;
        private String name;
        private boolean needVip;
        private int playCount;
        private boolean showBeginButton;
        private boolean status;
        private String suitPeoples;
        private boolean supportCount;
        /**
         * Untyped, unlike the String videoSourceId below.
         */
        private Object videoOriginalName;
        private String videoSourceId;
        /**
         * Untyped and separate from the boolean needVip; setting one leaves the other unchanged.
         */
        private Object vip;

        public String getActionDesc() {
            return actionDesc;
        }

        public double getActionNum() {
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

        public Object getDetails() {
            return details;
        }

        public String getDifficult() {
            return difficult;
        }

        public String getEquitmentShow() {
            return equitmentShow;
        }

        public Object getEquitments() {
            return equitments;
        }

        public String getExercisePart() {
            return exercisePart;
        }

        public String getExercisePhoto() {
            return exercisePhoto;
        }

        public String getExercisePhotoCaption() {
            return exercisePhotoCaption;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw Object; callers cast it themselves.
         */
        public Object getIsCollection() {
            return isCollection;
        }

        public String getName() {
            return name;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getSuitPeoples() {
            return suitPeoples;
        }

        public Object getVideoOriginalName() {
            return videoOriginalName;
        }

        public String getVideoSourceId() {
            return videoSourceId;
        }

        public Object getVip() {
            return vip;
        }

        /**
         * Boolean fields are read through is-prefixed getters, while their setters drop the
         * prefix, as with setLimitedTimeFree.
         */
        public boolean isLimitedTimeFree() {
            return limitedTimeFree;
        }

        public boolean isNeedVip() {
            return needVip;
        }

        public boolean isShowBeginButton() {
            return showBeginButton;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isSupportCount() {
            return supportCount;
        }

        public void setActionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
        }

        public void setActionNum(double actionNum) {
            this.actionNum = actionNum;
        }

        public void setBreathingEssentials(String breathingEssentials) {
            this.breathingEssentials = breathingEssentials;
        }

        public void setCoachTips(String coachTips) {
            this.coachTips = coachTips;
        }

        public void setCommonErrors(String commonErrors) {
            this.commonErrors = commonErrors;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCumulativeOneCa(int cumulativeOneCa) {
            this.cumulativeOneCa = cumulativeOneCa;
        }

        /**
         * Stores the reference as given, so later changes to a mutable object passed in show
         * through getDetails.
         */
        public void setDetails(Object details) {
            this.details = details;
        }

        public void setDifficult(String difficult) {
            this.difficult = difficult;
        }

        public void setEquitmentShow(String equitmentShow) {
            this.equitmentShow = equitmentShow;
        }

        public void setEquitments(Object equitments) {
            this.equitments = equitments;
        }

        public void setExercisePart(String exercisePart) {
            this.exercisePart = exercisePart;
        }

        public void setExercisePhoto(String exercisePhoto) {
            this.exercisePhoto = exercisePhoto;
        }

        public void setExercisePhotoCaption(String exercisePhotoCaption) {
            this.exercisePhotoCaption = exercisePhotoCaption;
        }

        /**
         * id is a plain int with no uniqueness check; two rows may carry the same value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsCollection(Object isCollection) {
            this.isCollection = isCollection;
        }

        public void setLimitedTimeFree(boolean limitedTimeFree) {
            this.limitedTimeFree = limitedTimeFree;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedVip(boolean needVip) {
            this.needVip = needVip;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setShowBeginButton(boolean showBeginButton) {
            this.showBeginButton = showBeginButton;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setSuitPeoples(String suitPeoples) {
            this.suitPeoples = suitPeoples;
        }

        public void setSupportCount(boolean supportCount) {
            this.supportCount = supportCount;
        }

        public void setVideoOriginalName(Object videoOriginalName) {
            this.videoOriginalName = videoOriginalName;
        }

        public void setVideoSourceId(String videoSourceId) {
            this.videoSourceId = videoSourceId;
        }

        public void setVip(Object vip) {
            this.vip = vip;
        }
    }
}
