/*
 * Serializable detail of one run entry: identity, type codes, route and media links, distance and
 * two calorie values, landmarks, address details and heart-rate settings. Nested lists hold
 * MarathonAddressDetailsBean and LandMarkBean, which are serialized along with this object.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class MarathonRunDetailBean implements Serializable {

    public int id;
    public String name;
    public String cover;
    public String type;
    public String type2;

    public boolean isDelete;
    /**
     * Typed as Object, so its shape depends on whatever was stored and must be cast before use.
     */
    public Object marathonRouteList;
    public boolean status;
    public int sort;
    /**
     * Boxed Integer, so it may be null while unset; unboxing it then throws.
     */
    public Integer longTime;
    public String createTime;
    public String updateTime;
    public String routePic;
    public double speed;
    public String type3;
    public String videoSourceId;
    public String videoOriginName;
    public float distance;
    public float calorie1;
    public float calorie2;
    public String tagImage;
    public String[] coverListArr;
    public int isCollect;
    public String svgPath;
    public String tipSimple;//用来显示长按的小提示
    public ArrayList<MarathonAddressDetailsBean> addressDetails;
    public ArrayList<LandMarkBean> landmarkInfos;

    public int motionTime;//从哪个地方跑的步数

    public boolean isHeartMode;//是否是心率模式
    public String backgroundMusicUrl;//背景音乐地址
    public int selectHeartRateZone;//最近一次心率选择的区间

    public int maxHeartRate;//最大心率
    public int minHeartRate;//最小心率



    /**
     * Prints calorie1 under the label "calorie" and leaves out calorie2, motionTime, the
     * heart-mode fields, backgroundMusicUrl and both heart-rate limits, so those values never
     * reach the logs through this method.
     */
    @Override
    public String toString() {
        return "MarathonRunDetailBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cover='" + cover + '\'' +
                ", type='" + type + '\'' +
                ", type2='" + type2 + '\'' +
                ", isDelete=" + isDelete +
                ", marathonRouteList=" + marathonRouteList +
                ", status=" + status +
                ", sort=" + sort +
                ", longTime=" + longTime +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", routePic='" + routePic + '\'' +
                ", speed=" + speed +
                ", type3='" + type3 + '\'' +
                ", videoSourceId='" + videoSourceId + '\'' +
                ", videoOriginName='" + videoOriginName + '\'' +
                ", distance=" + distance +
                ", calorie=" + calorie1 +
                ", tagImage='" + tagImage + '\'' +
                ", coverListArr=" + Arrays.toString(coverListArr) +
                ", isCollect=" + isCollect +
                ", svgPath='" + svgPath + '\'' +
                ", addressDetails=" + addressDetails +
                ", tipSimple='" + tipSimple + '\'' +
                ", landmarkInfos=" + landmarkInfos +
                '}';
    }
}
