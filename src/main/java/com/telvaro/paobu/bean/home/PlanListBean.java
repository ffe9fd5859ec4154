/*
 * Groups three lists: activities, which holds ActivitiesInfo records, and data and list, which
 * both hold PlanInfo records. The outer class only stores and returns the lists; it never copies,
 * merges or filters them, and each getter returns null until its setter runs. PlanInfo and
 * ActivitiesInfo are flat records whose accessors pass values through unchanged, so callers must
 * apply any defaults for missing values.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;
import java.util.List;

public class PlanListBean implements Serializable {

    /**
     * Holds ActivitiesInfo entries. getActivities hands back the stored list itself, so changes
     * made through it show in this bean.
     */
    private List<ActivitiesInfo> activities;
    /**
     * data and list share the element type but are set independently. Neither is derived from the
     * other, so callers must know which one was filled.
     */
    private List<PlanInfo> data;
    private List<PlanInfo> list;

    public List<ActivitiesInfo> getActivities() {
        return activities;
    }

    public List<PlanInfo> getData() {
        return data;
    }

    public List<PlanInfo> getList() {
        return list;
    }

    public void setActivities(List<ActivitiesInfo> activities) {
        this.activities = activities;
    }

    public void setData(List<PlanInfo> data) {
        this.data = data;
    }

    public void setList(List<PlanInfo> list) {
        this.list = list;
    }

    /**
     * One plan or course entry. Unlike CourseLiveInfo, it has no derived getters: duration may
     * come back null rather than "0", and needVip is returned as a raw int with no membership
     * check.
     */
    public static class PlanInfo implements Serializable {
        private int courseId;
        private int id;
        private String coverFT;
        private String coverSN;
        private String title;
        private String subTitle;
        private int status;
        private int needVip;
        /**
         * planId, prescriptionId, courseId and id are separate int keys. The class keeps them
         * apart and never derives one from another.
         */
        private int planId;

        public String getCourseSmallCoverNew() {
            return courseSmallCoverNew;
        }

        public void setCourseSmallCoverNew(String courseSmallCoverNew) {
            this.courseSmallCoverNew = courseSmallCoverNew;
        }

        /**
         * Another cover field beside cover, coverFT and coverSN. The class stores each one
         * separately and never falls back from one to another.
         */
        private String courseSmallCoverNew;


        private String duration;
        private String description;
        private String cover;
        private String level;
        private int calorie;
        private String link;
        private String planName;
        private String planDesc;
        private String planSubName;
        private String type;
        private String courseTitle;
        /**
         * day and duration are text rather than numbers, so the caller must parse them before
         * doing any arithmetic.
         */
        private String day;
        private int playCount;
        /**
         * The only boxed number in PlanInfo, so it can be null when unset. The int fields, by
         * contrast, read 0.
         */
        private Integer weekNum;
        private int prescriptionId;
        private String fitnessGoals;

        public String getFitnessGoals() {
            return fitnessGoals;
        }

        public void setFitnessGoals(String fitnessGoals) {
            this.fitnessGoals = fitnessGoals;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCoverFT() {
            return coverFT;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getStatus() {
            return status;
        }

        public int getNeedVip() {
            return needVip;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored text as is, possibly null. It does not substitute "0" the way
         * CourseLiveInfo.getDuration does.
         */
        public String getDuration() {
            return duration;

        }

        public String getDescription() {
            return description;
        }

        public String getCover() {
            return cover;
        }

        public String getLevel() {
            return level;
        }

        public String getLink() {
            return link;
        }

        public String getPlanName() {
            return planName;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCoverFT(String coverFT) {
            this.coverFT = coverFT;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setNeedVip(int needVip) {
            this.needVip = needVip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getCoverSN() {
            return coverSN;
        }

        public void setCoverSN(String coverSN) {
            this.coverSN = coverSN;
        }

        public void setType(String type) {
            this.type=type;
        }

        public String getType() {
            return type;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getDay() {
            return day;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        /**
         * May return null. Assigning the result to an int, or comparing it with == against an int,
         * unboxes it and throws NullPointerException in that case.
         */
        public Integer getWeekNum() {
            return weekNum;
        }

        public void setWeekNum(Integer weekNum) {
            this.weekNum = weekNum;
        }

        public int getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(int prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public String getPlanDesc() {
            return planDesc;
        }

        public void setPlanDesc(String planDesc) {
            this.planDesc = planDesc;
        }

        public String getPlanSubName() {
            return planSubName;
        }

        public void setPlanSubName(String planSubName) {
            this.planSubName = planSubName;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }
    }

    /**
     * An activity entry whose times are kept as Strings, with two Boolean flags. Accessors store
     * and return values unchanged, and nothing parses the times or checks that the start comes
     * before the end.
     */
    public static class ActivitiesInfo implements Serializable {


        private String activityEndTime;
        private String activityName;
        private String activityStartTime;
        private String createTime;
        /**
         * customNum and joinNum are plain ints that read 0 when unset. Nothing here relates one to
         * the other.
         */
        private int customNum;
        private int id;
        private String imageUrl;
        /**
         * isDelete and status are boxed Boolean, so each has three states: true, false, and null
         * when unset.
         */
        private Boolean isDelete;
        private int joinNum;
        private String linkUrl;
        /**
         * shareDesc is public and, unlike every other field here, has no getter or setter, so code
         * reads and writes it directly.
         */
        public String shareDesc;
        private Boolean status;
        private String subTitle;
        private String title;
        private String titleCover;
        private String updateTime;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCustomNum() {
            return customNum;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns the boxed value. Using it directly in an if or with ! unboxes it and throws
         * NullPointerException when it is null, so Boolean.TRUE.equals(getIsDelete()) is the
         * null-tolerant test.
         */
        public Boolean getIsDelete() {
            return isDelete;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        /**
         * The same null rule as getIsDelete applies: test with Boolean.TRUE.equals(getStatus())
         * when the value may be unset.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleCover() {
            return titleCover;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomNum(int customNum) {
            this.customNum = customNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsDelete(Boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleCover(String titleCover) {
            this.titleCover = titleCover;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
