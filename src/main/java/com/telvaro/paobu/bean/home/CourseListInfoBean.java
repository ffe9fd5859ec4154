package com.telvaro.paobu.bean.home;

import java.util.List;
import java.io.Serializable;

public class CourseListInfoBean implements Serializable {
    public CourseListInfoBean.CourseInfo course;
    private List<CourseListInfoBean.CourseInfo> list;
    public List<CourseListInfoBean.CourseInfo> collCourse;
    public CourseListInfoBean.CourseInfo getCourse() {
        return course;
    }
    public List<CourseListInfoBean.CourseInfo> getList() {
        return list;
    }
    public static class CourseInfo implements Serializable {
        private int power;
        private int cardiopulmonary;
        private int fatBurn;
        private int endurance;
        private String courseTitle;
        private int id;
        private String courseBigCoverNew;
        private int duration;
        private String courseData;
        private boolean collection;
        private String fitnessGoals;
        private String courseEquitment;
        private String courseEquitmentUrl;
        private List<Equip> equip;
        private String coursePlan;
        private List<PlanList> planList;
        private String courseAdvice;
        private String exercisePhoto;
        private String exercisePhotoCaption;
        private String exercisePlace;
        private int calorie;
        private String level;
        private int hardwareConnect;
        private String trainerId;
        private String avatar;
        private String nickname;
        private String summary;
        private String category;
        private String videoSourceId;
        private String courseSubTitle;
        private int playCount;
        private String courseDescription;
        private String fitPeople;
        private int burnCalorieTime;
        private int limitedTimeFree;
        private String advertUrl;
        private int courseId;
        private int status;
        private String courseSmallCoverNew;
        private String trainerName;
        private int needVip;
        private int vip;
        private int svip;
        private String description;
        private int advertStatus;
        private String advertCover;
        private String playTime;
        private String courseSmallCover;
        private int completeNum;
        private String fitnessGoalsShow;
        public String date;
        public boolean isSelfMade;
        public int trainId;
        public Integer warmUpTime;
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
        public String getCourseTitle() {
            return courseTitle;
        }
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
        public String getCourseBigCoverNew() {
            return courseBigCoverNew;
        }
        public int getDuration() {
            return duration;
        }
        public String getCourseData() {
            return courseData;
        }
        public boolean isCollection() {
            return collection;
        }
        public void setCollection(boolean collection) {
            this.collection = collection;
        }
        public String getFitnessGoals() {
            return fitnessGoals;
        }
        public String getCourseEquitment() {
            return courseEquitment;
        }
        public String getCourseEquitmentUrl() {
            return courseEquitmentUrl;
        }
        public List<Equip> getEquip() {
            return equip;
        }
        public String getCoursePlan() {
            return coursePlan;
        }
        public List<PlanList> getPlanList() {
            return planList;
        }
        public String getCourseAdvice() {
            return courseAdvice;
        }
        public String getExercisePhoto() {
            return exercisePhoto;
        }
        public String getExercisePhotoCaption() {
            return exercisePhotoCaption;
        }
        public String getExercisePlace() {
            return exercisePlace;
        }
        public int getCalorie() {
            return calorie;
        }
        public String getLevel() {
            return level;
        }
        public int getHardwareConnect() {
            return hardwareConnect;
        }
        public String getTrainerId() {
            return trainerId;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getNickname() {
            return nickname;
        }
        public String getSummary() {
            return summary;
        }
        public String getCategory() {
            return category;
        }
        public String getVideoSourceId() {
            return videoSourceId;
        }
        public String getCourseSubTitle() {
            return courseSubTitle;
        }
        public int getPlayCount() {
            return playCount;
        }
        public String getCourseDescription() {
            return courseDescription;
        }
        public String getFitPeople() {
            return fitPeople;
        }
        public int getBurnCalorieTime() {
            return burnCalorieTime;
        }
        public int getLimitedTimeFree() {
            return limitedTimeFree;
        }
        public String getAdvertUrl() {
            return advertUrl;
        }
        public int getCourseId() {
            return courseId;
        }
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }
        public int getStatus() {
            return status;
        }
        public String getCourseSmallCoverNew() {
            return courseSmallCoverNew;
        }
        public String getTrainerName() {
            return trainerName;
        }
        public int getNeedVip() {
            return needVip;
        }
        public int getVip() {
            return vip;
        }
        public String getDescription() {
            return description;
        }
        public int getAdvertStatus() {
            return advertStatus;
        }
        public String getAdvertCover() {
            return advertCover;
        }
        public String getPlayTime() {
            return playTime;
        }
        public void setPlayTime(String playTime) {
            this.playTime = playTime;
        }
        public String getCourseSmallCover() {
            return courseSmallCover;
        }
        public int getCompleteNum() {
            return completeNum;
        }
        public String getFitnessGoalsShow() {
            return fitnessGoalsShow;
        }
        /** A course needs membership when it is marked needVip and the user is neither vip nor svip. */
        public boolean needOpenVip() {
            return needVip == 1 && vip != 1 && svip != 1;
        }
    }
}
