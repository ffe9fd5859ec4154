/*
 * Builds the exercise record kept when a user leaves a normal or live course, and decides which
 * exit prompt to show. The constructor copies title, id, cover and duration from the course object
 * that matches isCourse and turns distance and calories into display strings through FormatUtils.
 * It then calls checkExitCourse, which sets type and isShowExitReason by comparing the trained
 * time with the course length. buildData makes a trimmed copy with a new cover, and the rest are
 * plain accessors.
 */
package com.telvaro.paobu.bean;

import android.util.Log;

import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.utils.FormatUtils;

import java.io.Serializable;

/**
 * 运动记录
 * 课程课程评论和保存
 */
public class CourseExerciseData implements Serializable {
    /**
     * Log tag, used only by checkExitCourse.
     */
    private static final String TAG = CourseExerciseData.class.getSimpleName();
    /**
     * The constructor treats only COURSE (0) as a normal course; LIVE's value is also reused as
     * the type string "1" in checkExitCourse.
     */
    public static final int LIVE = 1; //直播课程
    public static final int COURSE = 0; //正常课程
    public static final String COURSE_COMMENT_GOOD = "suitable"; //合适
    public static final String COURSE_COMMENT_LOOK = "look"; //没看下去
    public static final String COURSE_COMMENT_EASY = "easily"; //太简单
    public static final String COURSE_COMMENT_HARD = "hard"; //太难
    public static final String COURSE_COMMENT_DISLIKE = "dislike"; //不喜欢

    /**
     * Set by checkExitCourse to "1" or "2", and otherwise left null unless setType or buildData
     * writes it.
     */
    private String type;// 课请类型
    private String courseId;//课程id
    private String comments;//评价选项
    private String title;//课程标题
    private long startTime;//开始时间
    private int longTime;//运动时间
    private String calorie;//消耗卡路里
    private String kilometer;//公里数
    private long videoTime;//课程时间
    private String cover;//课程截图地址
    private int isShowExitReason;//0=不显示,1=显示评论选,2=显示退出
    private boolean isNeedEnsure;//是否需要确认退出
    private int isCourse;
    /**
     * Only one of courseInfo and liveInfo is filled, chosen by isCourse; the other stays null.
     */
    private CourseListInfoBean.CourseInfo courseInfo;
    private CourseLiveListInfoBean.CourseLiveInfo liveInfo;

    /**
     * 构造赋值
     *
     * @param isCourse   课程类型(0=课程,1=直播课)
     * @param courseInfo 课程
     * @param liveInfo   直播课
     * @param startTime  开始时间
     * @param time       训练中时长
     * @param videoTime  视频时长
     * @param totalDis   总距离
     * @param totalCal   总卡路里
     * @param isInCourse 是否是在课程中退出
     */
    public CourseExerciseData(int isCourse, CourseListInfoBean.CourseInfo courseInfo, CourseLiveListInfoBean.CourseLiveInfo liveInfo,
                              long startTime, int time, long videoTime, int totalDis, double totalCal, boolean isInCourse) {
        // Distance and calories are converted before the branch, so both course kinds share the
        // same formatting.
        this.isCourse = isCourse;
        this.startTime = startTime;//开始时间
        this.longTime = time;//运动的时间
        kilometer = getTotalDistanceKm(totalDis);//公里数
        calorie = getTotalCal(totalCal); //卡路里
        // Any isCourse other than COURSE takes the live branch. The object for the chosen branch
        // must not be null, or a NullPointerException follows.
        if (isCourse == COURSE) {
            this.courseInfo = courseInfo;
            title = courseInfo.getCourseTitle();//课程标题
            courseId = String.valueOf(courseInfo.getId());//课程id
            cover = courseInfo.getCourseBigCoverNew(); //课程截图
            // Duration is in minutes, and the cast to long before multiplying keeps the
            // millisecond value from overflowing int. For example, 30 minutes gives 30 × 60 × 1000
            // = 1,800,000 ms.
            this.videoTime = (long) courseInfo.getDuration() * 60 * 1000; //课程时长
            this.isNeedEnsure = isInCourse; //是否是课程中退出
            // isNeedEnsure must be assigned on the line above, because checkExitCourse reads the
            // field. Its return value is dropped, and only the fields it sets matter.
            checkExitCourse(time, this.videoTime); //判断是否退出运动
        } else {
            this.liveInfo = liveInfo;
            // The live duration arrives as a string and goes through Integer.parseInt, which
            // throws NumberFormatException for null or non-numeric text.
            this.videoTime = (long) Integer.parseInt(liveInfo.getDuration()) * 60 * 1000;//课程时长
            title = liveInfo.getRoomName();//课程标题
            courseId = String.valueOf(liveInfo.getId()); //课程id
            cover = liveInfo.getCourseBigCover(); //课程截图
            this.isNeedEnsure = isInCourse; //是否是课程中退出
            checkExitCourse(time, this.videoTime);//判断是否退出运动
        }

    }

    /**
     * 判断是否退出课程
     *
     * @param longTime  训练时间
     * @param totalTime 总时间
     * @return 0=不显示,1=显示评论选,2=显示退出
     */
    private int checkExitCourse(int longTime, long totalTime) {
        Log.d(TAG, "退出运动时长" + longTime + "===" + totalTime);
        // Seconds are turned into milliseconds so they compare directly with totalTime.
        longTime = longTime * 1000;
        // For example, a 30-minute course gives totalTime 1,800,000 ms and a 70% mark of 1,260,000
        // ms. With isNeedEnsure set, 1,300 s (1,300,000 ms) reaches the mark and yields 1. A
        // zero-length course yields 1 for any time when isNeedEnsure is set.
        if (isNeedEnsure && longTime >= (totalTime * 0.7)) {
            type = CourseExerciseData.LIVE + "";
            this.isShowExitReason = 1;
            return 1;
        } else if (totalTime > 5 * 60 * 1000) {
            if (longTime > 2 * 60 * 1000 && longTime < (totalTime * 0.7)) {
                this.type = 2 + "";
                this.isShowExitReason = 2;
                return 2;
            }
        }
        // This path leaves type unchanged.
        this.isShowExitReason = 0;
        return 0;
    }

    /**
     * 卡路里
     *
     * @param totalCal 卡路里
     * @return 卡路里字符串
     */
    private String getTotalCal(double totalCal) {
        // Zero returns "0" without formatting. Any other value is divided by 10 first, so 456
        // becomes 45.6 before FormatUtils formats it.
        return totalCal == 0 ? "0" : FormatUtils.formatDistanceOneDecimal(totalCal / 10);
    }

    /**
     * 米=>公里
     *
     * @param totalDistance 距离
     * @return .2位小数的公里数
     */
    private String getTotalDistanceKm(int totalDistance) {
        // Metres are turned into kilometres rounded to two decimals. For example, 1234 becomes
        // 1234 × 100 / 1000.0 = 123.4, which rounds to 123, and 1.23 goes to FormatUtils; zero
        // returns "0" directly.
        return totalDistance == 0 ? "0" : FormatUtils.formatDistance(Math.round(totalDistance * 100 / 1000.0) / 100.0);
    }

    /**
     * 复制运动记录并替换封面
     *
     * @param data 传入的对象
     * @param url  封面地址
     * @return 新的运动记录
     */
    public static CourseExerciseData buildData(CourseExerciseData data, String url) {
        // Copies only type, courseId, title, startTime, longTime, kilometer and calorie, and sets
        // cover to url. comments, videoTime, the exit flags, isCourse and both course objects keep
        // their defaults, and a null data throws NullPointerException.
        CourseExerciseData exerciseData = new CourseExerciseData();
        exerciseData.setType(data.getType());
        exerciseData.setCourseId(data.getCourseId());
        exerciseData.setTitle(data.getTitle());
        exerciseData.setStartTime(data.getStartTime());
        exerciseData.setLongTime(data.getLongTime());
        exerciseData.setKilometer(data.getKilometer());
        exerciseData.setCalorie(data.getCalorie());
        exerciseData.setCover(url);
        return exerciseData;
    }

    /**
     * Leaves every field at its default and runs no exit check; buildData starts from it.
     */
    public CourseExerciseData() {
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public CourseListInfoBean.CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIsCourse() {
        return isCourse;
    }

    public int getIsShowExitReason() {
        return isShowExitReason;
    }

    /**
     * Overwrites the value computed by checkExitCourse.
     */
    public void setIsShowExitReason(int isShowExitReason) {
        this.isShowExitReason = isShowExitReason;
    }

    public String getKilometer() {
        return kilometer;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public CourseLiveListInfoBean.CourseLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public int getLongTime() {
        return longTime;
    }

    public void setLongTime(int longTime) {
        this.longTime = longTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isNeedEnsure() {
        return isNeedEnsure;
    }

    /**
     * Changing this after construction does not re-run checkExitCourse, so isShowExitReason and
     * type stay as computed.
     */
    public void setNeedEnsure(boolean needEnsure) {
        isNeedEnsure = needEnsure;
    }

    @Override
    public String toString() {
        return "CourseExerciseData{" +
                "type='" + type + '\'' +
                ", courseId='" + courseId + '\'' +
                ", comments='" + comments + '\'' +
                ", longTime=" + longTime +
                ", calorie=" + calorie +
                ", kilometer=" + kilometer +
                ", videoTime=" + videoTime +
                ", cover='" + cover + '\'' +
                ", isShowExitReason=" + isShowExitReason +
                ", isNeedEnsure=" + isNeedEnsure +
                '}';
    }
}
