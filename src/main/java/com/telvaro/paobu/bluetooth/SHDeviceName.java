/*
 * Splits a Bluetooth scan name into a one-character type, a variable-length code and a trailing
 * five-character number, then maps the type to display text or string resources. The constructor
 * does all the parsing. Names that are empty, shorter than 10 characters, or that contain "SHUA-"
 * or "SHUA_" keep the defaults for mType, mCode and mBlueNum. The getTypeInWord methods branch on
 * the lowercased mType. Two of them call SHDeviceInfos.getODeviceNumber with inscode -1, which no
 * s_inscode entry equals, so only mCode can select the device there.
 */
package com.telvaro.paobu.bluetooth;

import com.telvaro.paobu.R;
import com.telvaro.util.StringUtils;

public class SHDeviceName {

    public String mDevice = "";//完整的设备名字
    public String mType = "";//设备分类指令-
    public String mCode = "5113";
    public String mBlueNum = "000000";

    /**
     * Set only when the constructor slices type, code and number out of the name.
     */
    public boolean isNewName = false;

    public String getTypeInWord() {

        if ((mType == null) || (mType.isEmpty()))
            return "";
        if (mType.toLowerCase().equals("")) return "";
        else if (mType.toLowerCase().equals("")) {
            return "高端动感单车";
        } else if (mType.toLowerCase().equals(""))
            return "";
        else if (mType.toLowerCase().equals("")) {
            int i = SHDeviceInfos.getODeviceNumber(mType, -1, mCode);
            return SHDeviceInfos.DeviceNames[i];
        }
        return "";
    }

    //get string value .
    public int getTypeInWordId() {
        // Returns str_treadmill for a null or empty type, and for any type that no branch matches.
        if ((mType == null) || (mType.isEmpty()))
            return R.string.str_treadmill;
        if (mType.toLowerCase().equals("")) return R.string.str_exercise_bike;
        else if (mType.toLowerCase().equals(""))
            return R.string.str_ic3_spin_bike;
        else if (mType.toLowerCase().equals(""))
            return R.string.str_commercial_eliptical;
        else if (mType.toLowerCase().equals("")) {
            int i = SHDeviceInfos.getODeviceNumber(mType, -1, mCode);
            return SHDeviceInfos.DeviceNamesId[i];

        } else if (mType.toLowerCase().equals("")) {
            // Within this branch, code "2100" selects the walking-machine resource and any other
            // code gives the treadmill one.
            if (mCode.equals("2100"))
                return R.string.str_walking_machine;
            else
                return R.string.str_treadmill;
        }

        return R.string.str_treadmill;
    }

    public String getTypeInWordNew() {
        if ((mType == null) || (mType.isEmpty()))
            return "";
        if (mType.toLowerCase().equals(""))
            return "";
        else if (mType.toLowerCase().equals(""))
            return "";
        else if (mType.toLowerCase().equals(""))
            return "";
        else if (mType.toLowerCase().equals(""))
            return "";
        else if (mType.toLowerCase().equals(""))
            return "";
        else
            return "";
    }

    public SHDeviceName(String scanRecod) {
        if (StringUtils.isEmpty(scanRecod)) {
            return;
        }
        // Drops a trailing CRLF before storing the name, so the length check and the last-five
        // slice below see the bare name.
        if (scanRecod.endsWith("\r\n")) {
            scanRecod = scanRecod.substring(0, scanRecod.length() - 2);
        }
        mDevice = scanRecod;
        // Example: "ABCDEFGHIJKL" (12 characters) gives mType "C", mCode "DEFG" (indices 3 to 6)
        // and mBlueNum "HIJKL". At the minimum length of 10, the code is two characters long.
        if (mDevice != null && !mDevice.contains("SHUA-") && !mDevice.contains("SHUA_") && mDevice.length() >= 10) {
            isNewName = true;
            mType = mDevice.substring(2, 3);
            mCode = mDevice.substring(3, mDevice.length() - 5);
            mBlueNum = mDevice.substring(mDevice.length() - 5, mDevice.length());
        }
    }


}
