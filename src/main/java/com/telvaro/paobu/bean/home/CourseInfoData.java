/*
 * Holds course, trainer and advert fields but declares no constructor arguments or accessors, so
 * the private fields can be reached only through reflection.
 */
package com.telvaro.paobu.bean.home;

public class CourseInfoData {

    /**
     * advertStatus : 广告状态
     * advertCover :
     * advertUrl :
     * videoSourceId :  课程视频id
     * summary : 课程描述
     * trainerId : 教练id
     * nickname : 教练名称
     * avatar : 教练头像
     */

    private int advertStatus;
    private String advertCover;
    private String advertUrl;
    private String videoSourceId;
    private String summary;
    private String trainerId;
    private String nickname;
    private String avatar;

    /**
     * Fields from here on are not covered by the note above; id and courseId are separate ints and
     * nothing here links them.
     */
    private int id;
    private String courseSmallCover;
    private String courseSmallCoverNew;
    private int calorie;
    private String description;
    private String courseBigCover;
    private String courseBigCoverNew;
    private int duration;
    private int courseId;
    private String courseTitle;
    private String courseSubTitle;
    private String courseDescription;
    private String linkUrl;
    private String fitPeople;
    private String courseEquitment;
    private int playCount;//播放次数

}
