/*
 * Resolves a scanned fitness device to one position in a set of parallel static tables, then reads
 * its instruction code, display name and formatted readings from that position. Each constructor
 * and attachDevice overload stores a type and code, parsing a raw name through SHDeviceName when
 * given one, and then calls getODeviceNumber to set mDeviceIndex. s_des, valueTypes, s_results,
 * s_inscode and DeviceNamesId each hold 34 entries in the same device order, so adding or moving a
 * device means editing every one of them at the same position. The description helpers map s_des
 * entries through setDes and s_ids, while getFormatValue pairs each s_des slot with a valueTypes
 * code.
 */
package com.telvaro.paobu.bluetooth;

import com.telvaro.paobu.R;
import com.telvaro.util.StringFormatters;

import java.util.ArrayList;
import java.util.List;

public class SHDeviceInfos {

    /**
     * Position shared by all the parallel tables. It stays 0 for the no-argument constructor and
     * whenever getODeviceNumber finds no match, so those cases read the first device's entries.
     */
    private int mDeviceIndex = 0;//目标数组编号
    public String mType;
    public String mCode;

    public SHDeviceInfos() {

    }

    public SHDeviceInfos(String deviceName) {
        SHDeviceName name = new SHDeviceName(deviceName);
        mType = name.mType;
        mCode = name.mCode;
        // The lookup gets inscode 0, and no s_inscode entry is 0, so here only the code text can
        // select a device. The other constructors and attachDevice overloads work the same way.
        mDeviceIndex = getODeviceNumber(mType, 0, mCode);
    }

    public SHDeviceInfos(SHDeviceName deviceName) {
        mType = deviceName.mType;
        mCode = deviceName.mCode;
        mDeviceIndex = getODeviceNumber(mType, 0, mCode);
    }

    public SHDeviceInfos(String type, String code) {
        this.mType = type;
        this.mCode = code;
        mDeviceIndex = getODeviceNumber(mType, 0, mCode);
    }

    /**
     * Re-targets an existing instance by replacing mType, mCode and mDeviceIndex together, so
     * later lookups through this object use the new device.
     */
    public void attachDevice(String type, String code) {
        mType = type;
        mCode = code;
        mDeviceIndex = getODeviceNumber(type, 0, code);
    }

    public void attachDevice(String deviceName) {
        SHDeviceName name = new SHDeviceName(deviceName);
        mType = name.mType;
        mCode = name.mCode;
        mDeviceIndex = getODeviceNumber(mType, 0, mCode);
    }

    /**
     * Reads s_inscode at the resolved position. For example, a code containing "4306" resolves to
     * index 8 and returns 30.
     */
    public int getInsCode() {
        return s_inscode[mDeviceIndex];
    }

    public String getDeviceName() {
        return DeviceNames[mDeviceIndex];
    }


    //使用格式化器根据目标数组的编号的格式化数据

    public ArrayList<String> getFormatValue(int[] values) {
        // Builds one display string per s_des slot of the current device, so values must have at
        // least that many elements or indexing throws. A slot whose description code is 1 (heart
        // rate, per the s_des comment) and whose value is 0 shows "-". Otherwise the format code
        // is read from valueTypes at i + 1, so the first entry of each valueTypes row is never
        // used here. For s_des1 the slots take s_val1[1..6], that is 2,0,0,0,0,1. A format code
        // outside 0-3 adds an empty string.
        ArrayList<String> strValues = new ArrayList<>();
        int[] formatype = s_des[mDeviceIndex];

        for (int i = 0; i < formatype.length; i++) {

            int type = formatype[i];
            String strTmp = "";

            //心率为0时显示-

            if (type == 1 && values[i] == 0) {
                strValues.add("-");
                continue;
            }

            if (valueTypes[mDeviceIndex][i + 1] == 0) {
                strTmp = "" + values[i];
            } else if (valueTypes[mDeviceIndex][i + 1] == 1) {
                // Type 1 treats the raw integer as tenths: 125 becomes 12.5 before formatdot.
                strTmp = "" + StringFormatters.formatdot(values[i] / 10.0);
            } else if (valueTypes[mDeviceIndex][i + 1] == 2) {
                // Type 2 passes the raw value to formatTime unscaled.
                strTmp = "" + StringFormatters.formatTime(values[i]);
            } else if (valueTypes[mDeviceIndex][i + 1] == 3) {
                // Type 3 treats the raw integer as hundredths: 1234 becomes 12.34 before
                // format2dot.
                strTmp = "" + StringFormatters.format2dot(values[i] / 100.0);
            }

            strValues.add(strTmp);
        }
        return strValues;
    }

    //描述

    public static String[] setDes = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    //-------------------------------------- ---------------------------IMAGE
    public static int[] s_ids = {
            R.drawable.sport_time,
            R.drawable.sport_heart,
            R.drawable.sport_cal,
            R.drawable.sport_copy,
            R.drawable.sport_min,
            R.drawable.sport_hour,
            R.drawable.sport_eve,
            R.drawable.sport_step_grey,
            R.drawable.sport_step2
    };

    /**
     * 设备名及型号列表
     */
    public static String[] DeviceNames = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    /**
     * String resource per device, in the same order as s_results. Several entries repeat; for
     * example, str_space_walker appears at indices 1, 14, 21, 29 and 31.
     */
    public static int[] DeviceNamesId = {
            R.string.str_recline_bike,
            R.string.str_space_walker,
            R.string.str_seated_push,
            R.string.str_pull_down,
            R.string.str_twist_trainer,
            R.string.str_upper_limb,
            R.string.str_seated_press,
            R.string.str_dorsi_muscle,
            R.string.str_seated_push,
            R.string.str_recline_bike,
            R.string.str_elliptical,
            R.string.str_rowing_machine,
            R.string.str_horse_riding,
            R.string.str_bike,
            R.string.str_space_walker,
            R.string.str_upper_limb,
            R.string.str_seated_press,
            R.string.str_elliptical,
            R.string.str_rowing_machine,
            R.string.str_taichi_thruster,
            R.string.str_thruster,
            R.string.str_space_walker,
            R.string.str_heart_rate_column,
            R.string.str_smart_twist_trainer,
            R.string.str_smart_abdominal_muscle,
            R.string.str_smart_upside_board,
            R.string.str_smart_dorsi_muscle,
            R.string.str_smart_pendulum_device,
            R.string.str_smart_seated_push,
            R.string.str_space_walker,
            R.string.str_horse_riding,
            R.string.str_space_walker,
            R.string.str_hand_change,
            R.string.str_pendulum_waist_twister
    };

    /**
     * Description rows, where each entry is an index into both s_ids and setDes, and one row can
     * be shared by many devices. s_des4 is empty, so devices that use it get no icons or names,
     * and getFormatValue returns an empty list for them.
     */
    public static int[] s_des1 = {0, 1, 2, 3, 4, 5};
    public static int[] s_des2 = {0, 1, 2, 4, 7};
    public static int[] s_des3 = {2, 4, 3};
    public static int[] s_des4 = {};
    public static int[] s_des5 = {0, 2, 3, 4};
    public static int[] s_des6 = {1};


    //0代表整数 1代表一位小数 2代表时间类型 3代表两位小数
    public static int[] s_val1 = {3, 2, 0, 0, 0, 0, 1};
    /**
     * Each s_valN row is one longer than the s_desN row it pairs with, because getFormatValue
     * reads it from index 1. For example, s_val2 {3,2,0,0,0,0} serves the five slots of s_des2
     * with 2,0,0,0,0.
     */
    public static int[] s_val2 = {3, 2, 0, 0, 0, 0};
    public static int[] s_val3 = {2, 0, 0, 0};
    public static int[] s_val4 = {3, 2, 0, 1, 0, 0};
    public static int[] s_val5 = {3, 2, 0, 0, 0};
    public static int[] s_val6 = {1, 0};

    /**
     * 健身器械描述列表对应健身器械列表
     * 0-时间，1-心率，2-卡路里，3-有值，4-分钟，5-小时，6-有值
     */
    public static int[] s_des[] = {
            s_des1, // 9001
            s_des2, // 9002
            s_des3, // 9003
            s_des3, // 9004
            s_des3, // 9006
            s_des3, //9007
            s_des3, //9008
            s_des3, // 9009
            s_des3,
            s_des1,
            s_des4,
            s_des5,
            s_des3,
            s_des1,
            s_des2,
            s_des3,
            s_des3,
            s_des4,
            s_des5,
            s_des3,
            s_des3,
            s_des2,
            s_des6,
            s_des3,
            s_des3,
            s_des3,
            s_des3,
            s_des3,
            s_des3,
            s_des2,
            s_des3,
            s_des2,
            s_des3,
            s_des3
    };

    /**
     * Per-device format rows in the same order as s_des. The pairing of s_desN with s_valN holds
     * at each position; for example, index 22 uses s_des6 with s_val6, and index 10 uses s_des4
     * with s_val4.
     */
    public static int[] valueTypes[] = {
            s_val1, s_val2, s_val3, s_val3,
            s_val3, s_val3, s_val3, s_val3,
            s_val3, s_val1, s_val4, s_val5,
            s_val3, s_val1, s_val2, s_val3,
            s_val3, s_val4, s_val5, s_val3,
            s_val3, s_val2, s_val6, s_val3,
            s_val3, s_val3, s_val3, s_val3,
            s_val3, s_val2, s_val3,
            s_val2, s_val3, s_val3
    };

    /**
     * 目标列表-功能码对应对象
     */
    public static String[] s_results = {

            "9001",
            "9002",
            "9003",
            "9004",
            "9006",
            "9007",
            "9008",
            "9009",
            "4306",
            "4304",
            "4311",
            "4302",
            "4009",
            "4060",
            "4002",
            "4007",
            "4012",
            "4048",
            "4008",
            "4025",
            "4026",
            "4319",
            "0001",
            "4006",
            "4011",
            "4020",
            "4021",
            "4051",
            "4077",
            "2002",
            "2009",
            "3002",
            "4027",
            "4063"
    };


    /**
     * Instruction code per device, aligned with s_results. Values repeat (25 sits at indices 0, 9
     * and 13), so a match by inscode returns the first such position.
     */
    public static int[] s_inscode = {
            25, 26, 30, 31, 34, 29, 33, 32, 30, 25, 27, 28, 35, 25, 26, 29, 30,
            27, 28, 36, 30, 26, 39, 34, 40, 41, 32, 42, 30, 26, 35, 26, 46, 34
    };

    /**
     * Power-device model codes, paired by position with PowerDeviceNamesId; both arrays hold 10
     * entries.
     */
    public static String[] PowerDeviceModel = {
            "8801",
            "8802",
            "8803",
            "8804",
            "8805",
            "8806",
            "8807",
            "8808",
            "8809",
            "8810",
    };

    public static int[] PowerDeviceNamesId = {
            R.string.sitting_chest_pushing_training_device,
            R.string.sitting_shoulder_pushing_training_device,
            R.string.high_position_trainer,
            R.string.sitting_rowing_training_device,
            R.string.sitting_kick_training_device,
            R.string.leg_extension,
            R.string.climbing_leg_bending_training_device,
            R.string.internal_and_external_thigh_muscle_trainer,
            R.string.hip_trainer,
            R.string.upper_butterfly_chest_training_device
    };

    /**
     * Returns the description text for slot index of the current device, or an empty string when
     * index is past the end of the row. A negative index still throws.
     */
    public String getIndexOfDesName(int index) {
        if (index >= s_des[mDeviceIndex].length) return "";
        return setDes[s_des[mDeviceIndex][index]];
    }

    /**
     * Same lookup into s_ids, but an out-of-range slot falls back to s_ids[0], the sport_time
     * drawable.
     */
    public int getIndexOfDesId(int index) {
        if (index >= s_des[mDeviceIndex].length) return s_ids[0];
        return s_ids[s_des[mDeviceIndex][index]];
    }

    /**
     * Collects the setDes text for every slot in row order, so it yields exactly as many items as
     * getFormatValue returns values.
     */
    public List<String> getListOfDesName() {
        int i = 0;
        List<String> strings = new ArrayList<>();
        while (i < s_des[mDeviceIndex].length) {
            strings.add(setDes[s_des[mDeviceIndex][i]]);
            i++;
        }
        return strings;
    }

    /**
     * Icon counterpart of getListOfDesName. Position i of this list, of the name list and of
     * getFormatValue's output all describe the same reading.
     */
    public List<Integer> getListOfDesId() {
        int i = 0;
        List<Integer> strings = new ArrayList<>();
        while (i < s_des[mDeviceIndex].length) {
            strings.add(s_ids[s_des[mDeviceIndex][i]]);
            i++;
        }
        return strings;
    }

    /**
     * 通过输入class码和参数name码定位当前设备在数组的位置
     *
     * @param classCode 主码
     * @param inscode   副码，指令码
     * @param name      实际码
     * @return 设备在列表的位置
     */
    public static int getODeviceNumber(String classCode, int inscode, String name) {

        // Scans in table order and returns the first position whose s_results code occurs anywhere
        // in name, or whose s_inscode equals inscode. Earlier entries therefore win when a code
        // contains several table codes. The scan runs only when the lowercased classCode passes
        // the equality test below; otherwise, and when nothing matches, the result is 0. A null
        // classCode throws, and so does a null name once the scan runs.
        int j = 0;
        if (classCode.toLowerCase().equals("")) {
            for (j = 0; j < s_results.length; j++) {
                // The s_results entries are all digits, so lowercasing name only changes the
                // letters around them and never affects which code is found.
                if (name.toLowerCase().contains(s_results[j]) || inscode == s_inscode[j]) {
                    return j;
                }
            }
        }

        return 0;
    }

}
