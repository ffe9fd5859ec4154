/*
 * Splits a Bluetooth device name into a type letter, a model code and a trailing number, and
 * answers capability and configuration questions about a device. Most capability checks look up a
 * SmartDeviceInfo record through SHUAApplication.matchSmartDevice, using either a passed name or
 * the current SHUAApplication.bleName, and treat a missing record as not supported or zero. The
 * type letter produced by the constructor drives getDisplayName, getNameResId and getTypeName on
 * an instance. The static mappers turn a letter into a protocol byte or id, and a byte back into a
 * code string. A static prefix list, set through setFilterList, is shared by every caller of
 * isTreadmillAddress.
 */
package com.telvaro.paobu.bluetooth;

import android.text.TextUtils;

import com.share.common.utils.LogUtils;
import com.telnotor.ble.data.ShDeviceType;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceNameParser {
    /**
     * Defaults hold when the constructor returns early: an empty name, a name containing SHUA- or
     * SHUA_, or one shorter than 10 characters keeps type T, code 5113 and number 000000 with
     * isNewName false; for non-empty names only deviceName is updated.
     */
    public String deviceName = "";
    public String deviceType = "T";
    public String deviceCode = "5113";
    public String bluetoothNumber = "000000";
    /**
     * True only after a name passed every check and was split into type, code and number.
     */
    public boolean isNewName = false;

    /**
     * Model names added by each constructor call; within this class the list is read only by
     * toString.
     */
    private List<String> controlTreadmillList = new ArrayList<>();
    /**
     * Static, so one list is shared by all callers; setFilterList replaces it and
     * isTreadmillAddress reads it.
     */
    private static List<BusinessDeviceListInfo.BusinessDevice> businessDevices = new ArrayList<>();

    /**
     * Reads the deviceSportExam flag of the record for the current bleName, which is a different
     * field from the isSportExam flag read by isSportExam.
     */
    public static boolean isSportExamDevice() {
        SmartDeviceInfo smartDeviceInfo = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        return smartDeviceInfo != null && smartDeviceInfo.deviceSportExam == 1;
    }

    /**
     * 判断设备是否为加阻设备
     *
     * @param deviceCode 设备名
     * @return true 加阻设备 false 非加阻设备
     */
    public static boolean isDragController(String deviceCode) {
        boolean isDragControl = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(deviceCode);
        // A missing record counts as not drag-controlled, and only the exact value 1 enables it;
        // the sibling flag checks below follow the same rule.
        if (mode != null && mode.dragController == 1) {
            isDragControl = true;
        }
        return isDragControl;
    }

    /**
     * 判断设备是否为智能游戏车
     *
     * @return true 智能游戏车 false 非智能游戏车
     */
    public static boolean isGameRider(String btName) {
        boolean isGameRider = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(btName);
        if (mode != null && mode.gameRider == 1) {
            isGameRider = true;
        }
        return isGameRider;
    }

    /**
     * 判断设备是否为跑步机
     *
     * @return true 跑步机 false 非跑步机
     */
    public static boolean isVelocityController(String btName) {
        boolean isVelocityController = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(btName);
        if (mode != null && mode.velocityController == 1) {
            isVelocityController = true;
        }
        return isVelocityController;
    }

    /**
     * True only when a record matches deviceName and its pauseController flag is 1.
     */
    public static boolean isPauseController(String deviceName) {
        boolean isPauseController = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        if (mode != null && mode.pauseController == 1) {
            isPauseController = true;
        }
        return isPauseController;
    }


    /**
     * 是否支持跑步模式
     *
     * @return true 是 false 否
     */
    public static boolean isSupportRun() {
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        return mode != null && mode.supportRun == 1;
    }

    /**
     * 设备是否支持运动处方功能
     *
     * @return true 支持 false 不支持
     */
    public static boolean isSupportPrescription() {
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        return mode != null && mode.supportPrescription == 1;
    }

    /**
     * 判断设备是否支持坡度控制
     *
     * @param deviceCode 设备型号
     * @return true 支持 false 不支持
     */
    public static boolean isGradeController(String deviceCode) {
        boolean isGradeControl = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(deviceCode);
        if (mode != null && mode.gradeController == 1) {
            isGradeControl = true;
        }
        return isGradeControl;
    }

    /**
     * 判断是否支持时速控制
     *
     * @param btName 蓝牙名
     * @return true：是跑步机，支持时速控制。false:非跑步
     */
    public static boolean isVelocityControlEnabled(String btName) {
        // Checks the same velocityController flag as isVelocityController, so both return the same
        // answer for the same name.
        boolean isControl = false;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(btName);
        if (mode != null && mode.velocityController == 1) {
            isControl = true;
        }
        return isControl;
    }

    //判断是否支持速度和坡度单独控制
    public static boolean isSpeedSlopeAlone() {
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        // Unlike the other checks, a missing record returns true here, and any non-zero flag
        // counts as separate control, not only 1.
        return deviceModel == null || deviceModel.isSpeedSlopeAloneControl != 0;
    }

    /**
     * 判断该设备是否具有运动考试功能
     */
    public static boolean isSportExam(String deviceName) {
        boolean isSportExam = false;
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        if (deviceModel != null) {
            LogUtils.error("lck", "isSportExam------>: " + deviceModel.isSportExam);
            if (deviceModel.isSportExam == 1) {
                isSportExam = true;
            }
        }
        return isSportExam;
    }
    /**判断设备是否支持马拉松模式*/
    public static boolean isSupportMarathon() {
        SmartDeviceInfo deviceModel  = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
       return deviceModel!=null && deviceModel.isSupportMarathon == 1;
    }

    public static boolean isCountdown(String deviceName) {
        boolean isCountdown = false;
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        if (deviceModel != null && deviceModel.isCountdown == 1) {
            isCountdown = true;
        }
        return isCountdown;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes the caller makes to that list
     * are seen by isTreadmillAddress.
     */
    public static void setFilterList(List<BusinessDeviceListInfo.BusinessDevice> filterList) {
        businessDevices = filterList;
    }

    /**
     * The model list is filled before the empty-name check, so every instance carries it even when
     * parsing stops early.
     */
    public DeviceNameParser(String deviceName) {
        controlTreadmillList.add("BC-T2100");
        controlTreadmillList.add("BC-T210");
        controlTreadmillList.add("SH-T199P");
        controlTreadmillList.add("SH-T3100-H1");
        controlTreadmillList.add("SH-T3100-T2");
        controlTreadmillList.add("SH-T3300-Y1");
        controlTreadmillList.add("SH-T9119A-01");
        controlTreadmillList.add("SH-T9119P");
        controlTreadmillList.add("SH-T9119P-H1");
        controlTreadmillList.add("SH-T3900-T1");
        controlTreadmillList.add("SH-T3900-H1");
        controlTreadmillList.add("SH-T399P");
        controlTreadmillList.add("SH-T399T");
        controlTreadmillList.add("SH-T5500-Y1");
        controlTreadmillList.add("SH-T5100-Y1");
        controlTreadmillList.add("SH-T5170");
        controlTreadmillList.add("SH-T5170P[3]");
        controlTreadmillList.add("SH-T6500-Y1");
        controlTreadmillList.add("SH-T6500T");
        controlTreadmillList.add("SH-T6700L-T1");
        controlTreadmillList.add("SH-T6700-Y1");
        controlTreadmillList.add("SH-T8700");

        if (CommonUtils2.isNullOrEmpty(deviceName)) {
            return;
        }
        // Only one exact CRLF ending is removed; a lone \n or \r stays in the name.
        if (deviceName.endsWith("\r\n")) {
            deviceName = deviceName.substring(0, deviceName.length() - 2);
        }
        this.deviceName = deviceName;
        // The length check counts hyphens, which are removed only afterwards, so the 10-character
        // minimum applies to the raw name.
        if (deviceName == null || deviceName.contains("SHUA-") || this.deviceName.contains("SHUA_") || this.deviceName.length() < 10) {
            return;
        }
        isNewName = true;
        // Example: SH-T5100-12345 passes the checks and becomes SHT510012345, giving type T (index
        // 2), code 5100 (from index 3 up to five characters before the end) and number 12345 (the
        // last five characters).
        this.deviceName = this.deviceName.replace("-", "");
        deviceType = this.deviceName.substring(2, 3);
        // The code is whatever sits between the type letter and the last five characters, so its
        // length varies with the name.
        deviceCode = this.deviceName.substring(3, this.deviceName.length() - 5);
        bluetoothNumber = this.deviceName.substring(this.deviceName.length() - 5, this.deviceName.length());
    }

    /**
     * 获取连接设备默认类型
     */
    public static byte getDefaultTypeCode() {
        // Parses the stored treadmillModel; a name that fails the checks keeps the default type T
        // and so maps to 0xF1.
        DeviceNameParser parser = new DeviceNameParser(SHUAApplication.treadmillModel);
        String type = parser.deviceType;
        // 0xF5 is the result for null, empty, o and any unrecognised letter.
        byte typeCode = (byte) 0xF5;
        if (type == null || type.isEmpty()) {
            return typeCode;
        }
        // Uses the same case-insensitive letter-to-byte table as getTypeCode, so the two must be
        // kept in step when either changes.
        if (type.toLowerCase().equals("u")) {
            typeCode = (byte) 0xF2;
        } else if (type.toLowerCase().equals("t")) {
            typeCode = (byte) 0xF1;
        } else if (type.toLowerCase().equals("b")) {
            typeCode = (byte) 0xF4;
        } else if (type.toLowerCase().equals("e")) {
            typeCode = (byte) 0xF3;
        } else if (type.toLowerCase().equals("w")) {
            typeCode = (byte) 0xF6;
        } else if (type.toLowerCase().equals("o")) {
            typeCode = (byte) 0xF5;
        } else {
            typeCode = (byte) 0xF5;
        }
        return typeCode;
    }

    /**
     * Maps a type letter the caller already has to the byte getDefaultTypeCode would give;
     * getCodeForType turns most of these bytes back into a code string, for example b gives 0xF4
     * and then 69.
     */
    public static byte getTypeCode(String type){
        byte typeCode = (byte) 0xF5;
        if (type == null || type.isEmpty()) {
            return typeCode;
        }
        if (type.toLowerCase().equals("u")) {
            typeCode = (byte) 0xF2;
        } else if (type.toLowerCase().equals("t")) {
            typeCode = (byte) 0xF1;
        } else if (type.toLowerCase().equals("b")) {
            typeCode = (byte) 0xF4;
        } else if (type.toLowerCase().equals("e")) {
            typeCode = (byte) 0xF3;
        } else if (type.toLowerCase().equals("w")) {
            typeCode = (byte) 0xF6;
        } else if (type.toLowerCase().equals("o")) {
            typeCode = (byte) 0xF5;
        } else {
            typeCode = (byte) 0xF5;
        }
        return typeCode;
    }

    /**
     * @param gear 档位
     */
    public static float getCalorieCoefficient(int gear) {
        float xs = 0;
        // Reads the comma-separated coefficient list of the record for the current bleName; the
        // first entry is the default and gear selects a 1-based entry.
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        if (deviceModel == null) {
            return 0;
        }
        try {
            String coefficient = deviceModel.getCalorieCoefficient();
            if (TextUtils.isEmpty(coefficient)) {
                return 0;
            }
            String[] coeffs = coefficient.split(",");

            // The first entry is taken as the fallback before the gear is checked.
            if (coeffs.length > 0 && !TextUtils.isEmpty(coeffs[0])) {
                xs = Float.parseFloat(coeffs[0]);
            }
            // Example: with 1.2,1.5,1.8, gear 2 gives 1.5, while gear 0, a negative gear or gear 4
            // falls back to 1.2.
            if (coeffs.length < gear || gear <= 0) {
                return xs;
            }
            // An empty entry for the chosen gear leaves the first entry in place.
            if (!TextUtils.isEmpty(coeffs[gear - 1])) {
                xs = Float.parseFloat(coeffs[gear - 1]);
            }
        } catch (Exception e) {
            // Any parse failure, including an unparsable first entry, yields 0 rather than a
            // partial value.
            xs = 0;
        }
        return xs;
    }

    /**
     * @param gear 档位
     * @param deviceName 设备名字*/
    public static float getCalorieCoefficientFor(int gear, String deviceName) {
        // Same rules as getCalorieCoefficient, but for the record matching the given name instead
        // of the current bleName.
        float xs = 0;
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        if (deviceModel == null) {
            return 0;
        }
        try {
            String coefficient = deviceModel.getCalorieCoefficient();
            if (TextUtils.isEmpty(coefficient)) {
                return 0;
            }
            String[] coeffs = coefficient.split(",");

            if (coeffs.length > 0 && !TextUtils.isEmpty(coeffs[0])) {
                xs = Float.parseFloat(coeffs[0]);
            }
            if (coeffs.length < gear || gear <= 0) {
                return xs;
            }
            if (!TextUtils.isEmpty(coeffs[gear - 1])) {
                xs = Float.parseFloat(coeffs[gear - 1]);
            }
        } catch (Exception e) {
            xs = 0;
        }
        return xs;
    }

    /**
     * Maps a type letter case-insensitively to a numeric id, with 0x10 for null, empty, o or an
     * unknown letter; this table differs from the byte codes of getTypeCode.
     */
    public static int getTypeId(String type) {
        int typeId = 0x10;
        if (type == null || type.isEmpty()) {
            return typeId;
        }
        if (type.toLowerCase().equals("u")) {
            typeId = 0x0f;
        } else if (type.toLowerCase().equals("t")) {
            typeId = 0x04;
        } else if (type.toLowerCase().equals("b")) {
            typeId = 0x0c;
        } else if (type.toLowerCase().equals("e")) {
            typeId = 0x0d;
        } else if (type.toLowerCase().equals("w")) {
            typeId = 0x0e;
        } else if (type.toLowerCase().equals("o")) {
            typeId = 0x10;
        } else {
            typeId = 0x10;
        }
        return typeId;
    }

    /**
     * Maps the four listed ShDeviceType values to code strings; null or any other value gives an
     * empty string.
     */
    public static String getDeviceCode(ShDeviceType type){
        String code = "";
        if (type==null){
            return code;
        }
        switch (type) {
            case bike:
                code = "69";
                break;
            case treadmill:
                code = "62";
                break;
            case elliptical:
                code = "59";
                break;
            case rowing:
                code = "70";
                break;
        }
        return code;
    }

    /**
     * Reverses the getTypeCode bytes, except that 0xF2 and 0xF4 both give 69, and 0xF5 or any
     * other byte gives an empty string.
     */
    public static String getCodeForType(byte type) {
        String code = "";
        switch (type) {
            case (byte) 0xF6:
                code = "70";
                break;
            case (byte) 0xF2:
                code = "69";
                break;
            case (byte) 0xF3:
                code = "59";
                break;
            case (byte) 0xF4:
                code = "69";
                break;
            case (byte) 0xF1:
                code = "62";
                break;
        }
        return code;
    }

    /**
     * Returns 0 for a device without drag control; a drag-controlled record whose level is 0 is
     * given 32 levels instead.
     */
    public static int getDragLevel(String btName) {
        int dragLevel = 0;
        SmartDeviceInfo mode = SHUAApplication.getInstance().matchSmartDevice(btName);
        if (mode == null || mode.dragController != 1) {
            return dragLevel;
        }
        dragLevel = mode.dragLevel;
        if (dragLevel == 0) {
            dragLevel = 32;
        }
        return dragLevel;
    }

    /**
     * Each OTA getter reads the info bean from DeviceConnectManager at call time rather than
     * keeping its own copy; availability means status equals 1.
     */
    public static boolean isOtaAvailable(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().status==1;
    }

    public static String getOtaRemark(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().remark;
    }

    public static String getOtaDownloadUrl(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().downloadUrl;
    }

    public static String getOtaVersion(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().version;
    }
    /**获取设备使用说明图片名称*/
    public static List<String> getUseInstructionPics(String bluetoothName){
        // Splits the record's comma-separated picture names; the list from Arrays.asList is
        // fixed-size, so callers cannot add or remove items, while the empty fallback is an
        // ordinary ArrayList.
        List<String> pics = new ArrayList<>();
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(bluetoothName);
        if(deviceModel!=null&&!TextUtils.isEmpty(deviceModel.useInstructionsPic)){
            String picString = deviceModel.useInstructionsPic;
            String[]names = picString.split(",");
            pics  = Arrays.asList(names);
        }else {
            return pics;
        }
        return pics;
    }
    /**查询当前设备最大坡度*/
   public static int getMaxGrade(String deviceName){
       // A missing record gives 0 here, and likewise for the two speed limits below.
       SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
       return deviceModel!=null?deviceModel.getMaxGrade():0;
    }
    /**获取设备的最大时速*/
    public static float getMaxSpeed(String deviceName){
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        return deviceModel!=null?deviceModel.getMaxSpeed():0;
    }

    /**获取设备的最小时速*/
    public static float getMinSpeed(String deviceName){
        SmartDeviceInfo deviceModel = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        return deviceModel!=null?deviceModel.getMinSpeed():0;
    }

    /**获取升级说明*/
    public static String getOtaUpdateExplanation(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().updateExplanation;
    }

    public static int getOtaType(){
        return DeviceConnectManager.getInstance().getOtaInfoBean().type;
    }


    public static boolean isTreadmillAddress(String address) {
        boolean isTread = false;
        // An empty address or an empty prefix list gives false.
        if(TextUtils.isEmpty(address) || businessDevices.size() <=0){
            return isTread;
        }
        for (BusinessDeviceListInfo.BusinessDevice businessDevice : businessDevices) {
            // Each business device name holds comma-separated prefixes, and the first one the
            // address starts with returns true; for example, a name AB,CD matches address CD12,
            // and an empty entry between commas matches every address.
            String[] prefixes = businessDevice.name.split(",");
            for (String prefix : prefixes) {
                if(address.startsWith(prefix)){
                    return true;
                }
            }
        }
        return isTread;
    }

    /**判断设备是否支持互动课程*/
    public static boolean isSmartCourse(String btName){
        SmartDeviceInfo model = SHUAApplication.getInstance().matchSmartDevice(btName);
        return model!=null&&model.isSmartCourse==1;
    }

    /**判断该设备是否是商用设备*/
    public static boolean isCommercialUse(String deviceName){
        SmartDeviceInfo model = SHUAApplication.getInstance().matchSmartDevice(deviceName);
        return model!=null&&model.isCommercialUse==1;
    }

    public static boolean isControllable(String btName){
        SmartDeviceInfo model = SHUAApplication.getInstance().matchSmartDevice(btName);
        // True when any one of the grade, drag or velocity flags is 1.
        return model!=null&&(model.gradeController==1||model.dragController==1||model.velocityController==1);
    }

    public static boolean isCustomProgramSetting(){
        SmartDeviceInfo model = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);
        return model!=null&&model.isCustomProgramSetting==1;
    }
    /**
     * Returns a Chinese label chosen by type letter; t, w and unknown letters keep the treadmill
     * default, while o takes its label from the SportProfile mode table.
     */
    public String getDisplayName() {
        String name = "跑步机";
        if (deviceType == null || deviceType.isEmpty()) {
            return name;
        }
        if (deviceType.toLowerCase().equals("u")) {
            name = "健身车";
        } else if (deviceType.toLowerCase().equals("b")) {
            name = "高端动感单车";
        } else if (deviceType.toLowerCase().equals("e")) {
            name = "椭圆机";
        } else if (deviceType.toLowerCase().equals("o")) {
            // Passing -1 as the numeric code means only the deviceCode substring match can select
            // a mode; with no match, mode 0 is used.
            int midx = SportProfile.findModeIndex(deviceType, -1, deviceCode);
            name = SportProfile.modeNames[midx];
        }
        return name;
    }

    /**
     * Follows the same type-letter rules as getDisplayName but returns string resources, with one
     * extra case: type t with code 2100 selects the walking-machine string.
     */
    public int getNameResId() {
        int resId = R.string.str_treadmill;

        if (deviceType == null || deviceType.isEmpty()) {
            return resId;
        }
        if (deviceType.toLowerCase().equals("u")) {
            resId = R.string.str_exercise_bike;
        } else if (deviceType.toLowerCase().equals("b")) {
            resId = R.string.str_ic3_spin_bike;
        } else if (deviceType.toLowerCase().equals("e")) {
            resId = R.string.str_commercial_eliptical;
        } else if (deviceType.toLowerCase().equals("o")) {
            int midx = SportProfile.findModeIndex(deviceType, -1, deviceCode);
            resId = SportProfile.modeTitleRes[midx];
        } else if (deviceType.toLowerCase().equals("t") && deviceCode.equals("2100")) {
            resId = R.string.str_walking_machine;
        }
        return resId;
    }

    @Override
    public String toString() {
        return "SHDeviceName{" +
                "mDevice='" + deviceName + '\'' +
                ", mType='" + deviceType + '\'' +
                ", mCode='" + deviceCode + '\'' +
                ", mBlueNum='" + bluetoothNumber + '\'' +
                ", isNewName=" + isNewName +
                ", controlTreadmillList=" + controlTreadmillList +
                '}';
    }

    /**
     * Groups u and b under one label; null, empty, o or unknown letters return the none-of-these
     * text.
     */
    public String getTypeName() {
        if (deviceType == null || deviceType.isEmpty()) {
            return "都不是";
        }
        if (deviceType.toLowerCase().equals("u") || deviceType.toLowerCase().equals("b")) {
            return "动感单车";
        } else if (deviceType.toLowerCase().equals("e")) {
            return "椭圆机";
        } else if (deviceType.toLowerCase().equals("w")) {
            return "划船器";
        } else if (deviceType.toLowerCase().equals("t")) {
            return "跑步机";
        }

        return "都不是";
    }

}
