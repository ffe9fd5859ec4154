/*
 * Holds one device bound to the user, with its maintenance dates, a status code and a linked
 * ShDevice. It turns the device type letter and the status into a default picture, a text colour
 * and a label for display. Fields are public and set directly, and the three display methods only
 * read deviceType and status and change nothing.
 */
package com.telvaro.paobu.bean;

import android.content.Context;

import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;

import java.io.Serializable;

public class BindLinkDeviceBean implements Serializable {

    public int id;
    public String deviceUnionId;
    public int userId;
    public String picUrl;
    public String deviceUnionModel;
    public String deviceType;
    public ShDevice shDevice;
    public String history;
    public String lastMaintenanceTime;
    public String nextMaintenanceTime;
    public String usageFrequency;
    /**
     * Boxed Integer, so it stays null when no value is given, unlike the int fields, which default
     * to 0.
     */
    public Integer noticeOfExpiration;
    public String maintenanceVideoSourceId;
    public String maintenancePicUrl;
    public int status; // 0=未登记, 1=已保养, 2=保养临期, 3=过期未保养

    public String manualId;

    /**
     * Returns a drawable resource id, not a URL. The null check comes first because switching on a
     * null String throws NullPointerException, and null or any letter other than W, E, T or B
     * falls back to the treadmill icon.
     */
    public int getDeviceDefaultPicUrl(){
        if (deviceType == null){
            return R.drawable.icon_default_treadmill;
        }
        switch (deviceType){
            case "W":
                return R.drawable.icon_default_rowing;
            case "E":
                return R.drawable.icon_default_elliptical;
            case "T":
                return R.drawable.icon_default_treadmill;
            case "B":
                return R.drawable.icon_default_bike;
        }
        return R.drawable.icon_default_treadmill;
    }

    /**
     * Only statuses 2 and 3 get their own colours; 0, 1 and any other value share the default
     * colour. Context.getColor needs API level 23 or higher.
     */
    public int getStatusColor(Context context){
        switch (status){
            case 2:
                return context.getColor(R.color.color_ffb661);
            case 3:
                return context.getColor(R.color.color_ee4f64);
            default:
                return context.getColor(R.color.color_9296af);
        }
    }

    /**
     * A status outside 0 to 3 yields the empty string, not null.
     */
    public String getStatusStr(){
        String statusName = "";
        switch (status){
            case 0:
                statusName = "未登记";
                break;
            case 1:
                statusName = "已保养";
                break;
            case 2:
                statusName = "保养临期";
                break;
            case 3:
                statusName = "过期未保养";
                break;
        }
        return statusName;
    }
    /**
     * manualId is not included in this output.
     */
    @Override
    public String toString() {
        return "BindLinkDeviceBean{" +
                "id=" + id +
                ", deviceUnionId='" + deviceUnionId + '\'' +
                ", userId=" + userId +
                ", picUrl='" + picUrl + '\'' +
                ", deviceUnionModel='" + deviceUnionModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", shDevice=" + shDevice +
                ", history='" + history + '\'' +
                ", lastMaintenanceTime='" + lastMaintenanceTime + '\'' +
                ", nextMaintenanceTime='" + nextMaintenanceTime + '\'' +
                ", usageFrequency='" + usageFrequency + '\'' +
                ", noticeOfExpiration='" + noticeOfExpiration + '\'' +
                ", maintenanceVideoSourceId='" + maintenanceVideoSourceId + '\'' +
                ", maintenancePicUrl='" + maintenancePicUrl + '\'' +
                ", status=" + status +
                '}';
    }
}
