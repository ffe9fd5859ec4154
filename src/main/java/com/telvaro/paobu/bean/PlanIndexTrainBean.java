/*
 * Holds plan-level day counts, day lists and date strings. It also holds per-day completion
 * entries, prescription items, and detail rows kept in selectDetail. SelectDetailBean is the
 * element type of selectDetail and PrescriptionsBean that of prescriptions. All three classes
 * implement Serializable without declaring serialVersionUID, so Java derives one from the class
 * shape, and adding, removing or retyping a field makes earlier serialized instances unreadable.
 * Apart from getSelectDetail, which replaces a null list with an empty one, every accessor just
 * reads or writes its field.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanIndexTrainBean implements Serializable {

    /**
     * allDay and completeDay are plain counts, set apart from the allDays and completeDays lists.
     * Nothing here keeps a count equal to its list's size, so read whichever one the caller
     * filled.
     */
    private int allDay;
    /**
     * current, maxDate, minDate and selectDate are kept as raw Strings; nothing here parses or
     * compares them, so their format is whatever the setter received.
     */
    private String current;
    private String maxDate;
    private String minDate;
    private int completeDay;
    private String selectDate;
    private String title;
    /**
     * userPlanId and planId are separate fields with separate setters; setting one never updates
     * the other.
     */
    private String userPlanId;
    /**
     * Three String lists kept side by side; no code here checks that completeDays or planDays are
     * subsets of allDays.
     */
    private List<String> allDays;
    private List<String> completeDays;
    private List<String> planDays;
    /**
     * Declared as ArrayList rather than List, so setDays only accepts an ArrayList and getDays
     * hands back that same instance.
     */
    private ArrayList<PlanTrainCompletionBean.PlanTrainCompleteInfo> days;
    /**
     * Null until setPrescriptions runs; getPrescriptions does not substitute an empty list.
     */
    private List<PrescriptionsBean> prescriptions;
    private List<SelectDetailBean> selectDetail;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Declared after its accessors; field order does not affect access in Java, so it behaves like
     * the fields above.
     */
    private String planId;

    public int getAllDay() {
        return allDay;
    }

    /**
     * Returns the stored list or null; unlike getSelectDetail, it never creates one.
     */
    public List<String> getAllDays() {
        return allDays;
    }

    public int getCompleteDay() {
        return completeDay;
    }

    public List<String> getCompleteDays() {
        return completeDays;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Callers that add to the returned list change this bean's contents directly, since no copy is
     * made.
     */
    public ArrayList<PlanTrainCompletionBean.PlanTrainCompleteInfo> getDays() {
        return days;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getMinDate() {
        return minDate;
    }

    /**
     * Returns the stored list or null; it is independent of allDays and completeDays.
     */
    public List<String> getPlanDays() {
        return planDays;
    }

    public List<PrescriptionsBean> getPrescriptions() {
        return prescriptions;
    }

    public String getSelectDate() {
        return selectDate;
    }

    /**
     * Never returns null. A null field is replaced by a new empty ArrayList, which is stored
     * before returning, so items added through the result persist. After setSelectDetail(null),
     * the next call yields a fresh empty list again.
     */
    public List<SelectDetailBean> getSelectDetail() {
        if (selectDetail == null) {
            selectDetail = new ArrayList<>();
        }
        return selectDetail;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPlanId() {
        return userPlanId;
    }

    /**
     * Stores the count as given; completeDay, allDays and completeDays are left unchanged.
     */
    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public void setAllDays(List<String> allDays) {
        this.allDays = allDays;
    }

    public void setCompleteDay(int completeDay) {
        this.completeDay = completeDay;
    }

    public void setCompleteDays(List<String> completeDays) {
        this.completeDays = completeDays;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller show through getDays.
     */
    public void setDays(ArrayList<PlanTrainCompletionBean.PlanTrainCompleteInfo> days) {
        this.days = days;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setPlanDays(List<String> planDays) {
        this.planDays = planDays;
    }

    public void setPrescriptions(List<PrescriptionsBean> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    /**
     * Passing null is allowed; getSelectDetail turns it back into an empty list on the next read.
     */
    public void setSelectDetail(List<SelectDetailBean> selectDetail) {
        this.selectDetail = selectDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserPlanId(String userPlanId) {
        this.userPlanId = userPlanId;
    }


    /**
     * One detail row with action, course, calorie and date fields plus four boxed aerobic fields.
     * The aerobic fields stay null until set, whereas the int fields read 0.
     */
    public static class SelectDetailBean implements Serializable {

        private String actionDescribe;
        private int actionGroupNumber;
        private String actionId;
        private String actionName;
        private int actionRestTime;
        private int actionStrengthNum;
        private int actionTime;
        private String actionVideoSourceId;
        private int calorie;
        private String courseEquitment;
        /**
         * courseId is a String here but an int in MyTrainPlanDetail.MyTrainPlan, so values moved
         * between the two need converting.
         */
        private String courseId;
        private String courseName;
        private String courseTitle;
        private String courseSubName;
        private String cover;
        private String date;
        private int duration;
        private int id;
        private int isComplete;
        /**
         * needCalorie (float) and needCalories (String) are independent fields; setting one leaves
         * the other as it was.
         */
        private float needCalorie;
        private String planDetailId;
        private String sortType;
        private String sportType;
        private String title;
        private int type;
        private String userPlanId;
        private String courseBigCoverNew;
        private String attention;
        private String needCalories;
        private String stretch;
        private String warmUp;
        private String formalTrain;
        /**
         * An int here, so an unset value reads 0, whereas MyTrainPlan keeps isMust as a nullable
         * Integer.
         */
        private int isMust;
        /**
         * Boxed like the three aerobic fields after it, so getAerobicSportTime and its siblings
         * can return null; unbox only after a null check.
         */
        private Integer aerobicSportTime;//有氧运动时长
        private Integer aerobicMinKm;//公里
        private Integer aerobicMaxKm;//公里
        private String aerobicName;//有氧运动名称

        public Integer getAerobicSportTime() {
            return aerobicSportTime;
        }

        public void setAerobicSportTime(Integer aerobicSportTime) {
            this.aerobicSportTime = aerobicSportTime;
        }

        public Integer getAerobicMinKm() {
            return aerobicMinKm;
        }

        public void setAerobicMinKm(Integer aerobicMinKm) {
            this.aerobicMinKm = aerobicMinKm;
        }

        public Integer getAerobicMaxKm() {
            return aerobicMaxKm;
        }

        public void setAerobicMaxKm(Integer aerobicMaxKm) {
            this.aerobicMaxKm = aerobicMaxKm;
        }

        public String getAerobicName() {
            return aerobicName;
        }

        public void setAerobicName(String aerobicName) {
            this.aerobicName = aerobicName;
        }

        public String getFormalTrain() {
            return formalTrain;
        }

        public void setFormalTrain(String formalTrain) {
            this.formalTrain = formalTrain;
        }

        public String getWarmUp() {
            return warmUp;
        }

        public void setWarmUp(String warmUp) {
            this.warmUp = warmUp;
        }

        public String getStretch() {
            return stretch;
        }

        public void setStretch(String stretch) {
            this.stretch = stretch;
        }

        public String getNeedCalories() {
            return needCalories;
        }

        public void setNeedCalories(String needCalories) {
            this.needCalories = needCalories;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getCourseBigCoverNew() {
            return courseBigCoverNew;
        }

        public void setCourseBigCoverNew(String courseBigCoverNew) {
            this.courseBigCoverNew = courseBigCoverNew;
        }

        public String getCourseSubName() {
            return courseSubName;
        }

        public void setCourseSubName(String courseSubName) {
            this.courseSubName = courseSubName;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from an explicit 0.
         */
        public int getIsMust() {
            return isMust;
        }

        public void setIsMust(int isMust) {
            this.isMust = isMust;
        }

        public String getActionDescribe() {
            return actionDescribe;
        }

        public int getActionGroupNumber() {
            return actionGroupNumber;
        }

        public String getActionId() {
            return actionId;
        }

        public String getActionName() {
            return actionName;
        }

        public int getActionRestTime() {
            return actionRestTime;
        }

        public int getActionStrengthNum() {
            return actionStrengthNum;
        }

        public int getActionTime() {
            return actionTime;
        }

        public String getActionVideoSourceId() {
            return actionVideoSourceId;
        }

        public int getCalorie() {
            return calorie;
        }

        public String getCourseEquitment() {
            return courseEquitment;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCover() {
            return cover;
        }

        /**
         * date is a raw String like the top-level date fields; no parsing happens here.
         */
        public String getDate() {
            return date;
        }

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        /**
         * Primitive int, so an unset value reads 0 rather than null.
         */
        public int getIsComplete() {
            return isComplete;
        }

        public float getNeedCalorie() {
            return needCalorie;
        }

        public String getPlanDetailId() {
            return planDetailId;
        }

        public String getSortType() {
            return sortType;
        }

        public String getSportType() {
            return sportType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * An int type here versus the nullable Integer type in MyTrainPlan; this one defaults to
         * 0.
         */
        public int getType() {
            return type;
        }

        public String getUserPlanId() {
            return userPlanId;
        }

        public void setActionDescribe(String actionDescribe) {
            this.actionDescribe = actionDescribe;
        }

        public void setActionGroupNumber(int actionGroupNumber) {
            this.actionGroupNumber = actionGroupNumber;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public void setActionRestTime(int actionRestTime) {
            this.actionRestTime = actionRestTime;
        }

        public void setActionStrengthNum(int actionStrengthNum) {
            this.actionStrengthNum = actionStrengthNum;
        }

        public void setActionTime(int actionTime) {
            this.actionTime = actionTime;
        }

        public void setActionVideoSourceId(String actionVideoSourceId) {
            this.actionVideoSourceId = actionVideoSourceId;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setCourseEquitment(String courseEquitment) {
            this.courseEquitment = courseEquitment;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public void setNeedCalorie(float needCalorie) {
            this.needCalorie = needCalorie;
        }

        public void setPlanDetailId(String planDetailId) {
            this.planDetailId = planDetailId;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserPlanId(String userPlanId) {
            this.userPlanId = userPlanId;
        }
    }

    /**
     * One prescription item carrying covers, text, sort keys, flags and timestamps as Strings;
     * createTime, updateTime and minAppVersion are not parsed here.
     */
    public static class PrescriptionsBean implements Serializable {

        private String coverFT;
        private String coverSN;
        private String createTime;
        private int customNum;
        private String description;
        private String id;
        private int indexSort;
        /**
         * Boolean flags default to false when unset.
         */
        private boolean isDelete;
        private boolean isIndex;
        private String link;
        private String minAppVersion;
        private int needVip;
        /**
         * sort and indexSort are separate int keys; this class does not order anything by them.
         */
        private int sort;
        private String subTitle;
        private String title;
        private String updateTime;

        public String getCoverFT() {
            return coverFT;
        }

        public String getCoverSN() {
            return coverSN;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCustomNum() {
            return customNum;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public int getIndexSort() {
            return indexSort;
        }

        public String getLink() {
            return link;
        }

        public String getMinAppVersion() {
            return minAppVersion;
        }

        /**
         * An int code returned as stored; unlike TrainPlanDetailVo.needOpenVip, no check against
         * vip codes is made here.
         */
        public int getNeedVip() {
            return needVip;
        }

        public int getSort() {
            return sort;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Named isIsDelete, so under JavaBeans naming the read property is isDelete, matching the
         * field and setIsDelete.
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        /**
         * Same pattern as isIsDelete: the property seen through this getter and setIsIndex is
         * isIndex.
         */
        public boolean isIsIndex() {
            return isIndex;
        }

        public void setCoverFT(String coverFT) {
            this.coverFT = coverFT;
        }

        public void setCoverSN(String coverSN) {
            this.coverSN = coverSN;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomNum(int customNum) {
            this.customNum = customNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexSort(int indexSort) {
            this.indexSort = indexSort;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsIndex(boolean isIndex) {
            this.isIndex = isIndex;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMinAppVersion(String minAppVersion) {
            this.minAppVersion = minAppVersion;
        }

        public void setNeedVip(int needVip) {
            this.needVip = needVip;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stored as given; createTime is not updated alongside it.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
