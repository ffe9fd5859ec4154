/*
 * Serializable data holder for one badge: key, name, description, level, category, a numeric
 * count, creation time, a per-user badge id and two picture URLs. The sub adapter shows picUrl
 * when it is non-empty and unlitPicUrl otherwise. BadgeInfo counts a badge as gained using the
 * same non-empty picUrl test.
 */
package com.telvaro.paobu.my.model;

import java.io.Serializable;

public class BadgeContent implements Serializable {
    private String badgeKey;
    private String badgeName;
    private String badgeDesc;
    private int level;
    private String category;
    private String categoryName;
    private double countNum;
    /**
     * When this is null or empty, the grid falls back to unlitPicUrl and
     * BadgeInfo.getBadgeGainSize leaves this badge out of its count.
     */
    private String picUrl;
    private String unlitPicUrl;
    private String createTime;

    public String getBadgeDesc() {
        return badgeDesc;
    }

    public void setBadgeDesc(String badgeDesc) {
        this.badgeDesc = badgeDesc;
    }

    public String getBadgeKey() {
        return badgeKey;
    }
    /**
     * Has a getter and a setter but is left out of toString.
     */
    private int userBadgeId;

    public void setUserBadgeId(int userBadgeId) {
        this.userBadgeId = userBadgeId;
    }

    public int getUserBadgeId() {
        return userBadgeId;
    }

    public void setBadgeKey(String badgeKey) {
        this.badgeKey = badgeKey;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getCountNum() {
        return countNum;
    }

    public void setCountNum(double countNum) {
        this.countNum = countNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUnlitPicUrl() {
        return unlitPicUrl;
    }

    public void setUnlitPicUrl(String unlitPicUrl) {
        this.unlitPicUrl = unlitPicUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Lists every field except userBadgeId; string fields are wrapped in quotes, so a null one
        // prints as 'null'.
        return "BadgeContent{" +
                "badgeKey='" + badgeKey + '\'' +
                ", badgeName='" + badgeName + '\'' +
                ", badgeDesc='" + badgeDesc + '\'' +
                ", level=" + level +
                ", category='" + category + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", countNum=" + countNum +
                ", picUrl='" + picUrl + '\'' +
                ", unlitPicUrl='" + unlitPicUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
