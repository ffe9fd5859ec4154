/*
 * Describes one device waiting to be added. It is created either from mac, sn and model through
 * the three-argument constructor, or from a JSON object through parse, and it is passed between
 * Android components as a Parcelable. parse copies six text fields, derives id with
 * createDeviceID, then lets parseDetailData fill the status fields. An exception at any of these
 * steps is logged and the partly filled object is still returned. writeToParcel and CREATOR must
 * keep the same field order; a null status or statusExtra travels as an empty string and comes
 * back as null.
 */
package com.aliyun.alink.business.devicecenter.deviceenrollee;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.Locale;

/**
 * 待添加的 Device
 */
public class DeviceEnrolleeData implements Parcelable {

    private static final String TAG = "DeviceEnrolleeData";

    // id 由 model+mac+sn 组成
    public String id = "";
    public String mac = "";
    public String sn = "";
    public String model = "";
    // 设备在 enrollee 的状态
    public DeviceEnrolleeStatus status = null;
    public JSONObject statusExtra = null;
    public long statusStartTime;
    /**
     * Not written by writeToParcel, so a copy read back from a parcel always has false here.
     */
    public boolean isEnrolleeAddFromApp = false;

    public String productName = "";
    public String productIcon = "";
    public String category = "";

    /**
     * Appends mac and then sn to the current id, skipping any part that is null or empty, and puts
     * model in front only when something was appended. On a fresh object with mac "AA", sn "01"
     * and model "M1", id becomes "AA", then "AA01", then "M1AA01". On a fresh object with empty
     * mac and sn, id stays empty even when model is set.
     */
    private void createDeviceID() {
        if (!TextUtils.isEmpty(mac)) {
            id = id + mac;
        }

        if (!TextUtils.isEmpty(sn)) {
            id = id + sn;
        }

        if (!TextUtils.isEmpty(model)) {
            if (!TextUtils.isEmpty(id)) {
                id = model + id;
            }
        }
    }

    /**
     * Returns null only for null input. A key missing from the JSON leaves that field null, since
     * fastjson's getString returns null for absent keys.
     */
    public static DeviceEnrolleeData parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        DeviceEnrolleeData data = new DeviceEnrolleeData();

        try {
            data.mac = jsonObject.getString("mac");
            data.sn = jsonObject.getString("sn");
            data.model = jsonObject.getString("model");
            data.productName = jsonObject.getString("productName");
            data.productIcon = jsonObject.getString("productIcon");
            data.category = jsonObject.getString("category");
            data.createDeviceID();

            data.parseDetailData(jsonObject);
        } catch (Exception e) {
            ALog.d(TAG, "parse(), error" + e);
        }

        return data;
    }

    public void parseDetailData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            statusStartTime = jsonObject.getLongValue("statusStartTime");

            // Upper-casing with Locale.ROOT lets lower-case text match the constant names whatever
            // the device locale is. A missing or unmatched status throws here; the exception is
            // caught, so statusExtra is not read.
            status = DeviceEnrolleeStatus.valueOf(jsonObject.getString("status").toUpperCase(Locale.ROOT));

            statusExtra = jsonObject.getJSONObject("statusExtra");
        } catch (Exception e) {
            ALog.d(TAG, "parseDetailData(), error" + e);
        }
    }

    @Override
    public String toString() {
        String statusString = (status == null ? "" : status.toString());
        String statusExtraString = (statusExtra == null ? "" : statusExtra.toString());
        return "DeviceEnrolleeData: id=" + id + " status=" + statusString + " statusExtra = " + statusExtraString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeString(this.model);

        dest.writeLong(statusStartTime);
        dest.writeString(productName);
        dest.writeString(productIcon);
        dest.writeString(category);

        // name() is written so that valueOf in createFromParcel can read it back exactly, without
        // any case change.
        String statusString = (status == null ? "" : status.name());
        dest.writeString(statusString);

        String statusExtraString = (statusExtra == null ? "" : statusExtra.toJSONString());
        dest.writeString(statusExtraString);
    }

    public static final Parcelable.Creator<DeviceEnrolleeData> CREATOR = new Parcelable.Creator<DeviceEnrolleeData>() {
        @Override
        public DeviceEnrolleeData createFromParcel(Parcel source) {
            // Reads back in the order writeToParcel wrote; empty status texts mean null.
            DeviceEnrolleeData data = new DeviceEnrolleeData();
            data.id = source.readString();
            data.mac = source.readString();
            data.sn = source.readString();
            data.model = source.readString();
            data.statusStartTime = source.readLong();
            data.productName = source.readString();
            data.productIcon = source.readString();
            data.category = source.readString();
            String statusString = source.readString();
            if (!TextUtils.isEmpty(statusString)) {
                data.status = DeviceEnrolleeStatus.valueOf(statusString);
            }
            String statusExtraString = source.readString();
            if (!TextUtils.isEmpty(statusExtraString)) {
                data.statusExtra = JSON.parseObject(statusExtraString);
            }
            return data;
        }

        @Override
        public DeviceEnrolleeData[] newArray(int size) {
            return new DeviceEnrolleeData[size];
        }
    };

    public DeviceEnrolleeData(String mac, String sn, String model) {
        this.mac = mac;
        this.sn = sn;
        this.model = model;
        createDeviceID();
    }

    /**
     * Leaves id, mac, sn and model empty and status null, for parse or CREATOR to fill afterwards.
     */
    public DeviceEnrolleeData() {

    }
}
