/*
 * Parses a device name into a type letter, a code and a trailing five-character number, and maps
 * the type letter to a display name or a string resource id. The constructor strips a trailing
 * CRLF; names containing SHUA- or SHUA_ or shorter than ten characters keep the default fields.
 * Both getters compare the type case-insensitively and fall back to the treadmill entry.
 */
package com.telvaro.paobu;

import com.telvaro.paobu.bluetooth.SHDeviceInfos;
import com.telvaro.util.StringUtils;

public class SHDeviceName {
    public String mDevice = "";
    public String mType = "T";
    public String mCode = "5113";
    public String mBlueNum = "000000";
    public boolean isNewName = false;

    public SHDeviceName(String deviceName)
    {
        // An empty or null name returns at once, leaving all the defaults unchanged.
        if (StringUtils.isEmpty(deviceName))
            return;

        if(deviceName.endsWith("\r\n"))
        {
            mDevice = deviceName.substring(0,deviceName.length()-2);
        }else
        {
            mDevice = deviceName;
        }

        // Check if new name
        if (mDevice != null && !mDevice.contains("SHUA-") && !mDevice.contains("SHUA_") && mDevice.length() >= 10)
        {
            isNewName = true;
            // Example: for "XYT5113ABCDE" the type is "T" (index 2), the code is "5113" (from
            // index 3 to five characters before the end) and mBlueNum is "ABCDE".
            mType = mDevice.substring(2,3);
            mCode = mDevice.substring(3,mDevice.length()-5);
            mBlueNum = mDevice.substring(mDevice.length()-5,mDevice.length());
        }
    }

    public String getTypeInWord()
    {
        if(mType == null || mType.isEmpty())
            return "跑步机";
        if(mType.toLowerCase().equals("u"))//健身车
            return "健身车";
        else if(mType.toLowerCase().equals("b"))//动感车
            return "高端动感单车";
        else if(mType.toLowerCase().equals("e"))//椭圆机
            return "椭圆机";
        else if(mType.toLowerCase().equals("o"))
        {
            // For type o the index returned by SHDeviceInfos.getODeviceNumber selects an entry
            // from its DeviceNames array.
            int n = SHDeviceInfos.getODeviceNumber(mType,-1,mCode);
            return SHDeviceInfos.DeviceNames[n];
        }

        return "跑步机";
    }

    public int getTypeInWordId()
    {
        if(mType == null || mType.isEmpty())
            return R.string.str_treadmill;
        else if(mType.toLowerCase().equals("u"))//健身车
            return R.string.str_exercise_bike;
        else if(mType.toLowerCase().equals("b"))//动感车
            return R.string.str_ic3_spin_bike;
        else if(mType.toLowerCase().equals("e"))//椭圆机
            return R.string.str_commercial_eliptical;
        else if(mType.toLowerCase().equals("o"))
        {
            int n = SHDeviceInfos.getODeviceNumber(mType,-1,mCode);
            return SHDeviceInfos.DeviceNamesId[n];
        }
        else if(mType.toLowerCase().equals("t"))
        {
            // Type t maps to the walking-machine string only for code "2100"; any other t code
            // falls through to the treadmill default.
            if(mCode.equals("2100"))
                return R.string.str_walking_machine;
        }
        return R.string.str_treadmill;
    }
}
