package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
    private UserInfo user;
    private String tipUpdateInfo;
    private String updateInfo;
    public UserInfo getUser() {
        return user;
    }
    public String getTipUpdateInfo() {
        return tipUpdateInfo;
    }
    public String getUpdateInfo() {
        return updateInfo;
    }
    public static class UserInfo implements Serializable {
        private int id;
        private String mobile;
        private float weight;
        private String birthday;
        private int height;
        private Integer sex;
        private String nickname;
        private String createTime;
        private String portrait;
        private String showId;
        private int age;
        private String weightIsSync;
        private Integer restHeartRate;
        private String weiboName;
        private String weixinName;
        private String qqName;
        private String taobaoName;
        private String facebookName;
        private String cardID;
        private String hometownProvinceCode;
        private String hometownCityCode;
        private String hometownCountyCode;
        private String locationProvinceCode;
        private String locationCityCode;
        private String locationCountyCode;
        private List<InterestLabelBean.LabelInfo> labels;
        private List<Integer> labelIds;
        private int role;
        private String interestStr;
        private String location;
        private String genderStr;
        private int isFillData;
        private Float targetWeight;
        private String mainTarget;
        private String exerciseLocation;
        private String injury;
        private String sportLevel;
        private String homeDevice;
        private String sportType;
        private String interest;
        public int getId() {
            return id;
        }
        public String getMobile() {
            return mobile;
        }
        public float getWeight() {
            return weight;
        }
        public void setWeight(float weight) {
            this.weight = weight;
        }
        public String getBirthday() {
            return birthday;
        }
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
        public int getHeight() {
            return height;
        }
        public void setHeight(int height) {
            this.height = height;
        }
        public Integer getSex() {
            return sex;
        }
        public void setSex(Integer sex) {
            this.sex = sex;
        }
        public String getNickname() {
            return nickname;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getPortrait() {
            return portrait;
        }
        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
        public String getShowId() {
            return showId;
        }
        public int getAge() {
            return age;
        }
        public void setAge(int age) {
            this.age = age;
        }
        public String getWeightIsSync() {
            return weightIsSync;
        }
        public void setWeightIsSync(String weightIsSync) {
            this.weightIsSync = weightIsSync;
        }
        public Integer getRestHeartRate() {
            return restHeartRate;
        }
        public void setRestHeartRate(Integer restHeartRate) {
            this.restHeartRate = restHeartRate;
        }
        public String getWeiboName() {
            return weiboName;
        }
        public String getWeixinName() {
            return weixinName;
        }
        public String getQqName() {
            return qqName;
        }
        public String getTaobaoName() {
            return taobaoName;
        }
        public String getFacebookName() {
            return facebookName;
        }
        public String getCardID() {
            return cardID;
        }
        public String getHometownProvinceCode() {
            return hometownProvinceCode;
        }
        public String getHometownCityCode() {
            return hometownCityCode;
        }
        public String getHometownCountyCode() {
            return hometownCountyCode;
        }
        public String getLocationProvinceCode() {
            return locationProvinceCode;
        }
        public void setLocationProvinceCode(String locationProvinceCode) {
            this.locationProvinceCode = locationProvinceCode;
        }
        public String getLocationCityCode() {
            return locationCityCode;
        }
        public void setLocationCityCode(String locationCityCode) {
            this.locationCityCode = locationCityCode;
        }
        public String getLocationCountyCode() {
            return locationCountyCode;
        }
        public void setLocationCountyCode(String locationCountyCode) {
            this.locationCountyCode = locationCountyCode;
        }
        public List<InterestLabelBean.LabelInfo> getLabels() {
            return labels;
        }
        public List<Integer> getLabelIds() {
            return labelIds;
        }
        public int getRole() {
            return role;
        }
        public String getInterestStr() {
            return interestStr;
        }
        public String getLocation() {
            return location;
        }
        public void setLocation(String location) {
            this.location = location;
        }
        public String getGenderStr() {
            return genderStr;
        }
        public int getIsFillData() {
            return isFillData;
        }
        public Float getTargetWeight() {
            return targetWeight;
        }
        public String getMainTarget() {
            return mainTarget;
        }
        public String getExerciseLocation() {
            return exerciseLocation;
        }
        public String getInjury() {
            return injury;
        }
        public String getSportLevel() {
            return sportLevel;
        }
        public String getHomeDevice() {
            return homeDevice;
        }
        public String getSportType() {
            return sportType;
        }
        public String getInterest() {
            return interest;
        }
        public int teenagerModel;
        private String hasHomeDevice;
        public String getHasHomeDevice() {
            return hasHomeDevice;
        }
        private int passwordFlag;
        public int getPasswordFlag() {
            return passwordFlag;
        }
        public int getTeenagerModel() {
            return teenagerModel;
        }
        public boolean hasCreatePlan;
    }
    public void setTipUpdateInfo(String tipUpdateInfo) {
        this.tipUpdateInfo = tipUpdateInfo;
    }
    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
