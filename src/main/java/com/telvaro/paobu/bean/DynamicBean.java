/*
 * Describes one dynamic entry shown in a list, together with its author, like state, an attached
 * video or up to nine pictures, and the exercise or course data shared with it. Most fields are
 * private behind getters and setters. The nine picture URLs and myDynamic are also public, so
 * direct access and the accessors read the same field. No method derives or checks anything, and
 * every getter returns the stored value as is.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * 动态列表
 */
public class DynamicBean implements Serializable {
    /**
     * id, showId and dynamicId are three separate fields; none is derived from another here.
     */
    private String id;
    private String showId;
    private int userId;
    private String dynamicId;
    private String content;
    private String time;
    private Integer type;//1=视频,2=图片
    private String videoSourceId;
    /**
     * Nine fixed slots instead of a list; empty slots stay null, so callers check each one.
     */
    public String picture1Url;
    public String picture2Url;
    public String picture3Url;
    public String picture4Url;
    public String picture5Url;
    public String picture6Url;
    public String picture7Url;
    public String picture8Url;
    public String picture9Url;
    /**
     * likeNum is an int and defaults to 0, while likeState is a boxed Integer that stays null when
     * absent.
     */
    private int likeNum;
    private String portrait; //头像
    private String nickname; //昵称
    private Integer likeState;//0 未点赞,1 点赞
    private String sportId; //运动id
    private String sportType; //T=跑步机,W=划船机,B=动感单车,E=椭圆机
    /**
     * longTime, calorie and kilometer are boxed and may be null, so unboxing them to primitives
     * throws NullPointerException.
     */
    private Integer longTime; //时间(秒)
    private Double calorie; //卡路里
    private Double kilometer; //公里
    //运动统计数据
    private String level; //运动难度
    /**
     * Counts minutes, while longTime counts seconds, so convert before comparing the two.
     */
    private int duration; //时间(分钟)
    private String difficult; //运动阶段
    private String courseId; //课程id
    private String courseTitle; //课程标题
    private String cover; //缩略图
    private String courseCover; //封面
    private String actionId; //动作id
    private String actionName; //动作名称

    private int sportNum; //几次运动记录
    public int myDynamic; //0=他人动态,1=我的动态

    /**
     * scale is stored on its own and is not computed from picture1Width and picture1Height
     * anywhere in this class.
     */
    private float scale; //宽高度比例
    private float picture1Height; //第一图高度
    private float picture1Width; //第一图宽度

    public String getActionId() {
        return actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public Double getCalorie() {
        return calorie;
    }

    public String getContent() {
        return content;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCover() {
        return cover;
    }

    public String getDifficult() {
        return difficult;
    }

    /**
     * 得到难度
     */
    public String getDifficultStr(){
        return difficult;
    }

    public int getDuration() {
        return duration;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getId() {
        return id;
    }

    public Double getKilometer() {
        return kilometer;
    }

    public String getLevel() {
        return level;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * May return null, so check for null or compare with equals before unboxing.
     */
    public Integer getLikeState() {
        return likeState;
    }

    public Integer getLongTime() {
        return longTime;
    }

    public int getMyDynamic() {
        return myDynamic;
    }

    public String getNickname() {
        return nickname;
    }

    public float getPicture1Height() {
        return picture1Height;
    }

    /**
     * The first picture's URL; its width and height are stored separately in picture1Width and
     * picture1Height.
     */
    public String getPicture1Url() {
        return picture1Url;
    }

    public float getPicture1Width() {
        return picture1Width;
    }


    public String getPicture2Url() {
        return picture2Url;
    }

    public String getPicture3Url() {
        return picture3Url;
    }

    public String getPicture4Url() {
        return picture4Url;
    }

    public String getPicture5Url() {
        return picture5Url;
    }

    public String getPicture6Url() {
        return picture6Url;
    }

    public String getPicture7Url() {
        return picture7Url;
    }

    public String getPicture8Url() {
        return picture8Url;
    }

    public String getPicture9Url() {
        return picture9Url;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Returns whatever setScale stored, 0 by default; it does not update when the first picture's
     * size changes.
     */
    public float getScale() {
        return scale;
    }

    public String getShowId() {
        return showId;
    }

    public String getSportId() {
        return sportId;
    }

    public int getSportNum() {
        return sportNum;
    }

    public String getSportType() {
        return sportType;
    }

    public String getTime() {
        return time;
    }

    /**
     * Boxed, so null is possible when no kind was given; compare with equals rather than ==.
     */
    public Integer getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoSourceId() {
        return videoSourceId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Accepts null, which later makes getCalorie return null.
     */
    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDifficult(String difficult) {
        this.difficult = difficult;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null is accepted here too, as with setCalorie.
     */
    public void setKilometer(Double kilometer) {
        this.kilometer = kilometer;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeState(Integer likeState) {
        this.likeState = likeState;
    }

    /**
     * Expects seconds; null is accepted.
     */
    public void setLongTime(Integer longTime) {
        this.longTime = longTime;
    }

    /**
     * Writes the same public field that can also be assigned directly.
     */
    public void setMyDynamic(int myDynamic) {
        this.myDynamic = myDynamic;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Does not recompute scale, so call setScale as well if the ratio must follow.
     */
    public void setPicture1Height(float picture1Height) {
        this.picture1Height = picture1Height;
    }

    public void setPicture1Url(String picture1Url) {
        this.picture1Url = picture1Url;
    }

    public void setPicture1Width(float picture1Width) {
        this.picture1Width = picture1Width;
    }

    public void setPicture2Url(String picture2Url) {
        this.picture2Url = picture2Url;
    }

    public void setPicture3Url(String picture3Url) {
        this.picture3Url = picture3Url;
    }

    public void setPicture4Url(String picture4Url) {
        this.picture4Url = picture4Url;
    }

    public void setPicture5Url(String picture5Url) {
        this.picture5Url = picture5Url;
    }

    public void setPicture6Url(String picture6Url) {
        this.picture6Url = picture6Url;
    }

    public void setPicture7Url(String picture7Url) {
        this.picture7Url = picture7Url;
    }

    public void setPicture8Url(String picture8Url) {
        this.picture8Url = picture8Url;
    }

    public void setPicture9Url(String picture9Url) {
        this.picture9Url = picture9Url;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setSportNum(int sportNum) {
        this.sportNum = sportNum;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    /**
     * time is kept as a string, and its format is not checked.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * userId is a primitive int, unlike the string ids.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoSourceId(String videoSourceId) {
        this.videoSourceId = videoSourceId;
    }

    /**
     * level, duration, difficult, courseId, courseTitle, cover, courseCover, actionId and
     * actionName are not included in this output.
     */
    @Override
    public String toString() {
        return "DynamicBean{" +
                "id='" + id + '\'' +
                ", showId='" + showId + '\'' +
                ", userId=" + userId +
                ", dynamicId='" + dynamicId + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", type=" + type +
                ", videoSourceId='" + videoSourceId + '\'' +
                ", picture1Url='" + picture1Url + '\'' +
                ", picture2Url='" + picture2Url + '\'' +
                ", picture3Url='" + picture3Url + '\'' +
                ", picture4Url='" + picture4Url + '\'' +
                ", picture5Url='" + picture5Url + '\'' +
                ", picture6Url='" + picture6Url + '\'' +
                ", picture7Url='" + picture7Url + '\'' +
                ", picture8Url='" + picture8Url + '\'' +
                ", picture9Url='" + picture9Url + '\'' +
                ", likeNum=" + likeNum +
                ", portrait='" + portrait + '\'' +
                ", nickname='" + nickname + '\'' +
                ", likeState=" + likeState +
                ", sportId='" + sportId + '\'' +
                ", sportType='" + sportType + '\'' +
                ", longTime=" + longTime +
                ", calorie=" + calorie +
                ", kilometer=" + kilometer +
                ", sportNum=" + sportNum +
                ", myDynamic=" + myDynamic +
                ", scale=" + scale +
                ", picture1Height=" + picture1Height +
                ", picture1Width=" + picture1Width +
                '}';
    }
}
