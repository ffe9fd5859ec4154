/*
 * Carries one planned sport item: its type code and content, target duration, distance, calories
 * or steps, finish state and UI flags. getDeviceType turns the type code into a device label. The
 * two extra constructors fill type, content and duration, and one of them also sets calories.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;

public class PlanInfoDetailBean implements Serializable {

    public String id;
    public String sportType;
    public String sportContent;
    public String relationId;//自建课程或者普通课程的id
    public String router;//当前计划对应的路由 如：PAGE_COMMON_COURSE_INTRODUCE
    public String sportDuration;//运动
    public String sportDistance;//计划详情-距离
    public int sportCalorie;//计划详情-热量
    public int sportNum;//计划详情-步数（目标为步数时）
    public String remark;
    public Integer finishStatus;//0-未完成 1-已完成 2-休息 3-未训练
    public boolean isSelect;
    public int sportContentType;
    public int finishProgress;
    public String sportTitle;//<type>+<sportContent>
    public String sportTypeShow;//在外统一展示时的type
    public boolean showDelete;
    public String date;//记录用户拖拽改变的日期

    /**
     * Maps sportType to a label: 2 gives spinning bike, 3 elliptical, 4 rowing machine, and any
     * other value, such as 1 or 5, falls through to treadmill. sportType must not be null, because
     * a switch on a null String throws NullPointerException.
     */
    public String getDeviceType() {
        String type;
        switch (sportType) {
            case "2":
                type = "动感单车";
                break;
            case "3":
                type = "椭圆机";
                break;
            case "4":
                type = "划船器";
                break;
            default:
                type = "跑步机";
        }
        return type;
    }

    /**
     * Leaves out router, sportNum, sportContentType, sportTitle, date and the isSelect and
     * showDelete flags.
     */
    @Override
    public String toString() {
        return "PlanInfoDetailBean{" +
                "id='" + id + '\'' +
                ", sportType='" + sportType + '\'' +
                ", sportTypeShow='" + sportTypeShow + '\'' +
                ", sportContent='" + sportContent + '\'' +
                ", relationId='" + relationId + '\'' +
                ", sportDuration='" + sportDuration + '\'' +
                ", sportDistance='" + sportDistance + '\'' +
                ", sportCalorie=" + sportCalorie +
                ", remark='" + remark + '\'' +
                ", finishStatus=" + finishStatus +
                ", finishProgress=" + finishProgress +
                '}';
    }

    public PlanInfoDetailBean() {
    }

    public PlanInfoDetailBean(String sportType, String sportContent, String sportDuration) {
        this.sportType = sportType;
        this.sportContent = sportContent;
        this.sportDuration = sportDuration;
    }

    public PlanInfoDetailBean(String sportType, String sportContent, String sportDuration, int sportCalorie) {
        this.sportType = sportType;
        this.sportContent = sportContent;
        this.sportDuration = sportDuration;
        this.sportCalorie = sportCalorie;
    }
}
