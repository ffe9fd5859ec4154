/*
 * Maps a parsed device name to one of 34 exercise modes and formats that mode's live values for
 * display. modeNames, modeTitleRes, modeItemMap, modeUnitMap, deviceCodes and deviceInsCodes are
 * parallel tables sharing one mode index, which findModeIndex finds for type o devices; any other
 * type uses mode 0. Each instance stores its type, its code and the chosen index, set by a
 * constructor, parseDeviceName or setDevice, and every getter then reads the tables at that index.
 * The item tables pick entries of sportItemNames and sportItemIcons, and the unit tables tell
 * buildDisplayValues how to format each value.
 */
package com.telvaro.paobu.bluetooth;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SportProfile {
    /**
     * Labels and icons share indices 0 to 8, and the mode item tables hold these indices.
     */
    public static String[] sportItemNames = {"用时", "心率", "消耗:千卡",
            "已完成(次)", "频率(次/分钟)", "时速(公里/小时)", "转速(转/分钟)", "总步数", "步频"};
    public static int[] sportItemIcons = {R.drawable.sport_time, R.drawable.sport_heart, R.drawable.sport_cal, R.drawable.sport_copy,
            R.drawable.sport_min, R.drawable.sport_hour, R.drawable.sport_eve, R.drawable.sport_step_grey, R.drawable.sport_step2};
    public static String[] modeNames = {"斜躺健身车", "太空漫步机", "坐推训练器", "下拉训练器", "扭腰训练器", "上肢牵引器", "坐蹬训练器", "背肌按摩器", "坐推训练器",
            "斜躺健身车", "椭圆漫步机", "划船器", "骑马机", "坐式健身车", "太空漫步机", "上肢牵引器", "坐蹬训练器", "椭圆漫步机", "划船器", "太极揉推器", "揉推器", "太空漫步机",
            "心率柱", "双位智能扭腰器", "双位智能腹肌训练器", "双位智能翘翘板", "双位智能背部按摩器", "双位智能侧摆器", "双位智能推举训练器", "太空漫步机", "骑马机", "太空漫步机",
            "二位转手器", "钟摆扭腰器"};

    public static int[] modeTitleRes = {R.string.str_recline_bike, R.string.str_space_walker, R.string.str_seated_push, R.string.str_pull_down, R.string.str_twist_trainer, R.string.str_upper_limb, R.string.str_seated_press, R.string.str_dorsi_muscle, R.string.str_seated_push,
            R.string.str_recline_bike, R.string.str_elliptical, R.string.str_rowing_machine, R.string.str_horse_riding, R.string.str_bike, R.string.str_space_walker, R.string.str_upper_limb, R.string.str_seated_press, R.string.str_elliptical, R.string.str_rowing_machine, R.string.str_taichi_thruster,
            R.string.str_thruster, R.string.str_space_walker, R.string.str_heart_rate_column, R.string.str_smart_twist_trainer, R.string.str_smart_abdominal_muscle, R.string.str_smart_upside_board, R.string.str_smart_dorsi_muscle, R.string.str_smart_pendulum_device,
            R.string.str_smart_seated_push, R.string.str_space_walker, R.string.str_horse_riding, R.string.str_space_walker, R.string.str_hand_change, R.string.str_pendulum_waist_twister};
    /**
     * Each item table lists which sport items a mode shows, in display order.
     */
    public static int[] modeItemsA = {0, 1, 2, 3, 4, 5};
    public static int[] modeItemsB = {0, 1, 2, 4, 7};
    public static int[] modeItemsC = {2, 4, 3};
    public static int[] modeItemsD = {0, 2, 5, 7, 4};
    public static int[] modeItemsE = {0, 2, 3, 4};
    public static int[] modeItemsF = {1};
    /**
     * Each unit table is one entry longer than its item table; entry 0 is skipped and entry i+1
     * formats item i. The codes are 0 for a plain integer, 1 for tenths with one decimal, 2 for a
     * duration and 3 for hundredths as a distance.
     */
    public static int[] modeUnitsA = {3, 2, 0, 0, 0, 0, 1};
    public static int[] modeUnitsB = {3, 2, 0, 0, 0, 0};
    public static int[] modeUnitsC = {2, 0, 0, 0};
    public static int[] modeUnitsD = {3, 2, 0, 1, 0, 0};
    public static int[] modeUnitsE = {3, 2, 0, 0, 0};
    public static int[] modeUnitsF = {1, 0};
    /**
     * Row i gives the items of mode i and must stay paired with row i of modeUnitMap, which uses
     * the same letters in the same order.
     */
    public static int[][] modeItemMap = {modeItemsA, modeItemsB, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsA,
            modeItemsD, modeItemsE, modeItemsC, modeItemsA, modeItemsB, modeItemsC, modeItemsC, modeItemsD, modeItemsE, modeItemsC,
            modeItemsC, modeItemsB, modeItemsF, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsC, modeItemsB,
            modeItemsC, modeItemsB, modeItemsC, modeItemsC};
    public static int[][] modeUnitMap = {modeUnitsA, modeUnitsB, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsA,
            modeUnitsD, modeUnitsE, modeUnitsC, modeUnitsA, modeUnitsB, modeUnitsC, modeUnitsC, modeUnitsD, modeUnitsE, modeUnitsC,
            modeUnitsC, modeUnitsB, modeUnitsF, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsC, modeUnitsB,
            modeUnitsC, modeUnitsB, modeUnitsC, modeUnitsC};

    /**
     * A mode matches when the parsed code contains one of these strings; the table is scanned in
     * order, so an earlier entry wins if several are contained.
     */
    public static String[] deviceCodes = {"9001","9002", "9003", "9004", "9006", "9007", "9008",
            "9009", "4306", "4304", "4311", "4302", "4009", "4060", "4002", "4007", "4012",
            "4048", "4008", "4025", "4026", "4319","0001","4006","4011","4020","4021","4051","4077",
            "2002","2009","3002","4027","4063"};

    /**
     * Numeric code per mode, returned by getSportCode and also accepted as a match by
     * findModeIndex; several modes share a value, for example 25 at indices 0, 9 and 13.
     */
    public static int[] deviceInsCodes = {25,26,30,31,34,29,33,32,30,25,27,28,35,25,26,29,30,27,
            28,36,30,26,39,34,40,41,32,42,30,26,35,26,46,34};

    public static int[] itemTitleRes = {R.string.sitting_chest_pushing_training_device, R.string.sitting_shoulder_pushing_training_device, R.string.high_position_trainer, R.string.sitting_rowing_training_device, R.string.sitting_kick_training_device, R.string.leg_extension, R.string.climbing_leg_bending_training_device, R.string.internal_and_external_thigh_muscle_trainer
    , R.string.hip_trainer, R.string.upper_butterfly_chest_training_device};

    public static String[] shortDeviceCodes = {"8801", "8802", "8803", "8804", "8805", "8806", "8807", "8808", "8809", "8810"};

    /**
     * Only type o, in any case, searches; other types return 0. A mode matches by substring of the
     * lowercased third argument or by code equal to deviceInsCodes. Example: type O with code 4306
     * and numeric 0 stops at index 8, whose sport code is 30.
     */
    public static int findModeIndex(String type, int code, String bluetoothNumber) {
        int modeIndex = 0;
        if (type.toLowerCase().equals("o")) {
            for (int i = 0; i < deviceCodes.length; i++) {
                if (bluetoothNumber.toLowerCase().contains(deviceCodes[i]) || code == deviceInsCodes[i]) {
                    modeIndex = i;
                    break;
                }
            }
        }
        return modeIndex;
    }

    /**
     * Starts at 0, so a profile built with no arguments, or for a non-o type, uses mode 0.
     */
    private int modeIndex = 0;

    public String deviceType;
    public String deviceCodename;

    /**
     * Leaves deviceType and deviceCodename null; the getters still work, on mode 0.
     */
    public SportProfile() {

    }

    /**
     * Parses the name with DeviceNameParser and passes numeric code 0, which no deviceInsCodes
     * entry equals, so only the string match counts.
     */
    public SportProfile(String deviceName) {
        DeviceNameParser shdn = new DeviceNameParser(deviceName);
        deviceType = shdn.deviceType;
        deviceCodename = shdn.deviceCode;
        modeIndex = findModeIndex(deviceType, 0, deviceCodename);
    }

    public SportProfile(DeviceNameParser parser) {
        deviceType = parser.deviceType;
        deviceCodename = parser.deviceCode;
        modeIndex = findModeIndex(deviceType, 0, deviceCodename);
    }

    public void parseDeviceName(String deviceName) {
        DeviceNameParser shdn = new DeviceNameParser(deviceName);
        deviceType = shdn.deviceType;
        deviceCodename = shdn.deviceCode;
        modeIndex = findModeIndex(deviceType, 0, deviceCodename);
    }

    /**
     * type must be non-null because findModeIndex lowercases it.
     */
    public void setDevice(String type, String code) {
        deviceType = type;
        deviceCodename = code;
        modeIndex = findModeIndex(type, 0, deviceCodename);
    }

    public String getModeName() {
        return modeNames[modeIndex];
    }

    /**
     * values must hold at least as many entries as the mode's item list, in the same order, and a
     * zero heart rate (item 1) shows as a dash. Example: in mode 0, values[0] uses unit code 2 and
     * is formatted as a duration, and values[5] uses code 1, so 123 is passed as 12.3 to
     * formatDistanceOneDecimal.
     */
    public ArrayList<String> buildDisplayValues(int[] values) {
        ArrayList<String> dataStr = new ArrayList<String>();
        int[] items = modeItemMap[modeIndex];
        int[] units = modeUnitMap[modeIndex];
        for (int i = 0; i < items.length; ++i) {
            int id = items[i];
            String valueText = "";
            if (id == 1 && values[i] == 0) {
                valueText = "-";
            } else {
                // 按单位类型格式化数值
                if (units[i + 1] == 0) {
                    valueText = "" + values[i];
                } else if (units[i + 1] == 1) {
                    valueText = "" + FormatUtils.formatDistanceOneDecimal(values[i] / 10.0);
                } else if (units[i + 1] == 2) {
                    valueText = "" + FormatUtils.formatDuration(values[i]);
                } else if (units[i + 1] == 3) {
                    valueText = "" + FormatUtils.formatDistance(values[i] / 100.0);
                }
            }
            // Every item adds exactly one entry, so the result lines up with getItemNames; an
            // unknown unit code adds an empty string.
            dataStr.add(valueText);
        }
        return dataStr;
    }

    /**
     * A subIndex past the item list falls back to the first icon.
     */
    public int getItemIcon(int subIndex) {
        int[] items = modeItemMap[modeIndex];
        if (subIndex >= items.length) {
            return sportItemIcons[0];
        }
        return sportItemIcons[items[subIndex]];
    }

    /**
     * A subIndex past the item list returns an empty name.
     */
    public String getItemName(int subIndex) {
        int[] items = modeItemMap[modeIndex];
        if (subIndex >= items.length) {
            return "";
        }
        return sportItemNames[items[subIndex]];
    }

    /**
     * Returns the numeric code for the chosen mode, for example 25 for mode 0.
     */
    public int getSportCode() {
        return deviceInsCodes[modeIndex];
    }

    /**
     * Icons and names come out in the same order as buildDisplayValues, so the three lists can be
     * matched by position.
     */
    public List<Integer> getItemIcons() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < modeItemMap[modeIndex].length; ++i) {
            int iconIndex = modeItemMap[modeIndex][i];
            list.add(sportItemIcons[iconIndex]);
        }
        return list;
    }

    public List<String> getItemNames() {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < modeItemMap[modeIndex].length; ++i) {
            int nameIndex = modeItemMap[modeIndex][i];
            list.add(sportItemNames[nameIndex]);
        }
        return list;
    }
}
