/*
 * Holds the data for a live-course listing: one featured entry in liveRoom and a list of further
 * entries, each a CourseLiveInfo record. CourseLiveInfo is mostly plain fields with getters and
 * setters. A few of its getters reshape the stored value, turning null or empty text into a fixed
 * default or a numeric code into a label, and needOpenVip combines three membership flags into one
 * answer. It also carries lists of the PlanList and Equip beans from the same package. All of
 * these classes implement Serializable, so an instance can go through Java serialization as long
 * as the concrete List objects it holds are serializable too.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Neither field has a default, so both getters return null until the matching setter runs or a
 * value is written some other way. getList returns the stored list itself, so callers share it.
 */
public class CourseLiveListInfoBean implements Serializable {

    /**
     * The featured entry is kept apart from list, and nothing here checks whether it also appears
     * in list.
     */
    private CourseLiveInfo liveRoom;

    private List<CourseLiveInfo> list;

    public List<CourseLiveInfo> getList() {
        return list;
    }

    public CourseLiveInfo getLiveRoom() {
        return liveRoom;
    }

    public void setList(List<CourseLiveInfo> list) {
        this.list = list;
    }

    public void setLiveRoom(CourseLiveInfo liveRoom) {
        this.liveRoom = liveRoom;
    }

    /**
     * One course or live-room entry. Most accessors pass the field through unchanged, but
     * getCourseData, getExercisePhoto, getDuration and getCourseAdvice never return null. Several
     * fields, such as courseData, the four score fields, courseAdvice, planList and equip, have a
     * getter but no setter, so within this class they keep their initial value unless they are
     * written by something like deserialization.
     */
    public static class CourseLiveInfo implements Serializable {
        private int id;
        private String roomName;
        private String roomSubTitle;
        private String courseBigCover;
        private String courseSmallCover;
        private String playTime;
        private String duration;
        private String equipment;
        private String playUrl;
        private String level;
        private String advertUrl;
        private String advertCover;
        private int reservationNum;
        private String courseDescription;
        private String fitPeople;
        private int roomStatus;
        private int calorie;

        private String nickname;
        private String linkUrl;
        private String summary;
        private String description;
        private String avatar;
        private String trainerId;
        private String videoSourceId;
        private float burnCalorieTime;

        /**
         * Membership flags are stored as int. needOpenVip treats only the value 1 as set, so 0, 2
         * or any other number counts as unset.
         */
        private int needVip;
        private int vip;
        private int svip;

        public String getCategory() {
            return category;
        }

        private String category;

        public String getPlayUrlUd() {
            return playUrlUd;
        }

        public String getPlayUrlHd() {
            return playUrlHd;
        }

        public String getPlayUrlSd() {
            return playUrlSd;
        }

        public String getPlayUrlLd() {
            return playUrlLd;
        }

        /**
         * Four extra play addresses kept beside playUrl. This class stores them independently and
         * does no selection or fallback between them.
         */
        private String playUrlUd;
        private String playUrlHd;
        private String playUrlSd;
        private String playUrlLd;

        public int getRelateCourseId() {
            return relateCourseId;
        }

        public int getLimitedTimeFree() {
            return limitedTimeFree;
        }

        public int getNeedVip() {
            return needVip;
        }

        public int getVip() {
            return vip;
        }

        /**
         * relateCourseId and limitedTimeFree are plain ints with no interpretation here, and they
         * read 0 when never set.
         */
        private int relateCourseId;
        private int limitedTimeFree;

        public String getFitnessGoals() {
            return fitnessGoals;
        }

        private String fitnessGoals;
        /**
         * Java deserialization does not run this initializer, so the field can hold whatever value
         * was serialized, including null. That is why getCourseData still guards against null.
         */
        private String courseData = "";

        public String getCourseData() {
            return courseData == null ? "" : courseData;
        }

        public int getPower() {
            return power;
        }

        public int getCardiopulmonary() {
            return cardiopulmonary;
        }

        public int getFatBurn() {
            return fatBurn;
        }

        public int getEndurance() {
            return endurance;
        }

        /**
         * Four int scores with no setters. They stay 0 unless assigned outside the setter API, and
         * their getters return them unchanged.
         */
        private int power;
        private int cardiopulmonary;
        private int fatBurn;
        private int endurance;

        private String exercisePlace;

        public String getExercisePlace() {
            return exercisePlace;
        }

        public String getCourseEquitmentUrl() {
            return courseEquitmentUrl;
        }

        private String courseEquitmentUrl;

        /**
         * Maps a null photo to "" so callers can test isEmpty() without a null check. Any other
         * value, including blank text, is returned unchanged.
         */
        public String getExercisePhoto() {
            return exercisePhoto == null ? "" : exercisePhoto;
        }

        private String exercisePhoto;

        public String getExercisePhotoCaption() {
            return exercisePhotoCaption;
        }

        private String exercisePhotoCaption;

        public String getCoursePlan() {
            return coursePlan;
        }

        private String coursePlan;

        /**
         * The null check must come first, because a switch on a null String throws
         * NullPointerException. Traces: null, "" or "0" give "", and "1" to "4" give one of four
         * fixed Chinese labels, each later label extending the first one. Any other code, such as
         * "5" or " 1", falls out of the switch and also gives "". Matching is exact and
         * case-sensitive.
         */
        public String getCourseAdvice() {
            if (courseAdvice == null || courseAdvice.equals("") || courseAdvice.equals("0")) {
                return "";
            }
            switch (courseAdvice) {
                case "1":
                    return "建议";
                case "2":
                    return "建议速度";
                case "3":
                    return "建议踏频";
                case "4":
                    return "建议桨频";
            }
            return "";
        }

        /**
         * Holds the raw code. Only getCourseAdvice turns it into a label, while toString prints
         * the code itself.
         */
        private String courseAdvice;

        /**
         * Steps of the course plan, stored as PlanList beans. There is no setter and no default,
         * so getPlanList may return null.
         */
        private List<PlanList> planList;

        public List<PlanList> getPlanList() {
            return planList;
        }

        public List<Equip> getEquip() {
            return equip;
        }

        /**
         * Equipment entries stored as Equip beans. Like planList, it has no setter or default, so
         * getEquip may return null.
         */
        private List<Equip> equip;

        public int getSvip() {
            return svip;
        }

        /**
         * True only when needVip is exactly 1 and neither vip nor svip is 1. Example: needVip=1,
         * vip=0, svip=2 gives true, and needVip=1, vip=0, svip=1 gives false. needVip=0 gives
         * false whatever the other two hold.
         */
        public boolean needOpenVip() {
            return needVip == 1 && vip != 1 && svip != 1;
        }

        public int getId() {
            return id;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomSubTitle() {
            return roomSubTitle;
        }

        public String getCourseBigCover() {
            return courseBigCover;
        }

        public String getCourseSmallCover() {
            return courseSmallCover;
        }

        public String getPlayTime() {
            return playTime;
        }

        /**
         * Substitutes "0" for null or empty text, so the result is never null. Other text,
         * including a blank " " or a non-numeric value, is returned as stored, so callers that
         * parse it must still handle bad input.
         */
        public String getDuration() {
            if (duration == null || duration.equals("")) {
                return "0";
            }
            return duration;
        }

        public String getEquipment() {
            return equipment;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getLevel() {
            return level;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getAdvertCover() {
            return advertCover;
        }

        public int getReservationNum() {
            return reservationNum;
        }

        public String getCourseDescription() {
            return courseDescription;
        }

        public String getFitPeople() {
            return fitPeople;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getAdvertStatus() {
            return advertStatus;
        }

        public void setAdvertStatus(int advertStatus) {
            this.advertStatus = advertStatus;
        }

        private int advertStatus;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescription() {
            return description;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTrainerId() {
            return trainerId;
        }

        public String getSummary() {
            return summary;
        }

        public String getVideoSourceId() {
            return videoSourceId;
        }

        public int getHardwareConnect() {
            return hardwareConnect;
        }

        public float getBurnCalorieTime() {
            return burnCalorieTime;
        }

        private int hardwareConnect;

        public void setId(int id) {
            this.id = id;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomSubTitle(String roomSubTitle) {
            this.roomSubTitle = roomSubTitle;
        }

        public void setCourseBigCover(String courseBigCover) {
            this.courseBigCover = courseBigCover;
        }

        public void setCourseSmallCover(String courseSmallCover) {
            this.courseSmallCover = courseSmallCover;
        }

        public void setPlayTime(String playTime) {
            this.playTime = playTime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }

        public void setAdvertCover(String advertCover) {
            this.advertCover = advertCover;
        }

        public void setReservationNum(int reservationNum) {
            this.reservationNum = reservationNum;
        }

        public void setCourseDescription(String courseDescription) {
            this.courseDescription = courseDescription;
        }

        public void setFitPeople(String fitPeople) {
            this.fitPeople = fitPeople;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTrainerId(String trainerId) {
            this.trainerId = trainerId;
        }

        public void setVideoSourceId(String videoSourceId) {
            this.videoSourceId = videoSourceId;
        }

        public void setHardwareConnect(int hardwareConnect) {
            this.hardwareConnect = hardwareConnect;
        }

        public void setBurnCalorieTime(float burnCalorieTime) {
            this.burnCalorieTime = burnCalorieTime;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setPlayUrlUd(String playUrlUd) {
            this.playUrlUd = playUrlUd;
        }

        public void setPlayUrlHd(String playUrlHd) {
            this.playUrlHd = playUrlHd;
        }

        public void setPlayUrlSd(String playUrlSd) {
            this.playUrlSd = playUrlSd;
        }

        public void setPlayUrlLd(String playUrlLd) {
            this.playUrlLd = playUrlLd;
        }

        public void setRelateCourseId(int relateCourseId) {
            this.relateCourseId = relateCourseId;
        }

        public void setNeedVip(int needVip) {
            this.needVip = needVip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }

        public void setLimitedTimeFree(int limitedTimeFree) {
            this.limitedTimeFree = limitedTimeFree;
        }

        /**
         * Prints the raw fields rather than the getter results. So courseAdvice shows its code
         * (for example '2' rather than a label), and duration or courseData may print as null.
         * planList and equip use List.toString, which calls each element's toString. PlanList and
         * Equip do not override it, so their elements print as class name and hash code.
         */
        @Override
        public String toString() {
            return "CourseLiveInfo{" +
                    "id=" + id +
                    ", roomName='" + roomName + '\'' +
                    ", roomSubTitle='" + roomSubTitle + '\'' +
                    ", courseBigCover='" + courseBigCover + '\'' +
                    ", courseSmallCover='" + courseSmallCover + '\'' +
                    ", playTime='" + playTime + '\'' +
                    ", duration='" + duration + '\'' +
                    ", equipment='" + equipment + '\'' +
                    ", playUrl='" + playUrl + '\'' +
                    ", level='" + level + '\'' +
                    ", advertUrl='" + advertUrl + '\'' +
                    ", advertCover='" + advertCover + '\'' +
                    ", reservationNum=" + reservationNum +
                    ", courseDescription='" + courseDescription + '\'' +
                    ", fitPeople='" + fitPeople + '\'' +
                    ", roomStatus=" + roomStatus +
                    ", calorie=" + calorie +
                    ", advertStatus=" + advertStatus +
                    ", nickname='" + nickname + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", summary='" + summary + '\'' +
                    ", description='" + description + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", trainerId='" + trainerId + '\'' +
                    ", videoSourceId='" + videoSourceId + '\'' +
                    ", hardwareConnect=" + hardwareConnect +
                    ", burnCalorieTime=" + burnCalorieTime +
                    ", category='" + category + '\'' +
                    ", playUrlUd='" + playUrlUd + '\'' +
                    ", playUrlHd='" + playUrlHd + '\'' +
                    ", playUrlSd='" + playUrlSd + '\'' +
                    ", playUrlLd='" + playUrlLd + '\'' +
                    ", relateCourseId=" + relateCourseId +
                    ", limitedTimeFree=" + limitedTimeFree +
                    ", needVip=" + needVip +
                    ", vip=" + vip +
                    ", fitnessGoals='" + fitnessGoals + '\'' +
                    ", courseData='" + courseData + '\'' +
                    ", power=" + power +
                    ", cardiopulmonary=" + cardiopulmonary +
                    ", fatBurn=" + fatBurn +
                    ", endurance=" + endurance +
                    ", exercisePlace='" + exercisePlace + '\'' +
                    ", courseEquitmentUrl='" + courseEquitmentUrl + '\'' +
                    ", exercisePhoto='" + exercisePhoto + '\'' +
                    ", exercisePhotoCaption='" + exercisePhotoCaption + '\'' +
                    ", coursePlan='" + coursePlan + '\'' +
                    ", courseAdvice='" + courseAdvice + '\'' +
                    ", planList=" + planList +
                    ", equip=" + equip +
                    '}';
        }
    }
}
