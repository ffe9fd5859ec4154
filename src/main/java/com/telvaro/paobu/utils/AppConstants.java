/*
 * Holds the app's shared constants as public static final fields: integer codes, string keys and
 * tags matched by exact text, and Bluetooth UUID strings, plus two nested holders for captcha and
 * mode codes. The class is abstract and has no instance members, so it is used only through its
 * static fields. Every field is a primitive or String set from a literal, which makes each a
 * compile-time constant that Java copies into the code that reads it; after changing a value,
 * every module that uses it must be rebuilt or it keeps the old value.
 */
package com.telvaro.paobu.utils;

/**
 * 常量定义
 */
public abstract class AppConstants {
    /**
     * Integer codes come in loose runs, and the same value often appears under several names that
     * differ only in the letter suffix, such as 1001 under num1001a, num1001b, num1001c and
     * num1001d. Each name is its own constant, so editing one leaves the others unchanged, and
     * code that compares a value set through one name against another name matches only while both
     * literals stay equal.
     */
    public static final int num1000a = 1000;
    public static final int num1001a = 1001;
    /**
     * The run 1 through 10 here is broken by 15, which comes first; num5 and num6 carry no suffix
     * because no other constant in the class repeats those values.
     */
    public static final int num15a = 15;
    public static final int num1a = 1;
    public static final int num2a = 2;
    public static final int num3a = 3;
    public static final int num4a = 4;
    public static final int num5 = 5;
    public static final int num6 = 6;
    public static final int num7a = 7;
    public static final int num8a = 8;
    public static final int num9a = 9;
    public static final int num10a = 10;
    /**
     * Lower snake_case string keys. A lookup by key compares the exact text, so a key should be
     * passed through these constants rather than retyped, and two constants with equal text
     * address the same entry.
     */
    public static final String broadcastRateKey = "broadcast_rate";
    public static final String broadcastTypeKey = "broadcast_type";
    public static final String voiceBroadcastKey = "voice_broadcast";
    public static final String showTeenagerDialogKey = "show_teenager_dialog";
    public static final String startSportKey = "start_sport";
    public static final String stopSportKey = "stop_sport";
    public static final String usedTimeKey = "used_time";
    public static final String distanceKey = "distance";
    public static final String heartRateValueKey = "heart_rate";
    public static final String speedPerHourKey = "speed_per_hour";
    public static final String velocityKey = "velocity";
    public static final String stepsKey = "steps";
    public static final String landKey = "land";
    public static final String soarTag = "soar";
    public static final String completedTimesKey = "completed_times";
    public static final String burnCaloriesKey = "burn_calories";
    public static final String rotationRateKey = "rotation_rate";
    public static final String receiveVideoKey = "receive_rideo";
    public static final String stepFrequencyKey = "step_frequency";
    public static final String bgmKey = "bgm";
    public static final String bgmVolumeKey = "bgm_volume";
    public static final String userInteractKey = "user_interact";
    /**
     * Consecutive codes from 4096 to 4105, followed by 4112; no constant in the class takes 4106
     * through 4111, so a new code placed there collides with none of these.
     */
    public static final int num4096 = 4096;
    public static final int num4097 = 4097;
    public static final int num4098 = 4098;
    public static final int num4099 = 4099;
    public static final int num4100 = 4100;
    public static final int num4101 = 4101;
    public static final int num4102 = 4102;
    public static final int num4103 = 4103;
    public static final int num4104 = 4104;
    public static final int num4105 = 4105;
    public static final int num4112 = 4112;
    /**
     * Upper-case tag strings whose text is compared as is, so case matters: "SHUA" and "shua" are
     * different values.
     */
    public static final String shuaTag = "SHUA";
    public static final String xiaomiTag = "XIAOMI";
    public static final String huaweiTag = "HUAWEI";
    public static final String myappTag = "MYAPP";
    public static final String scanInstallTag = "SCAN_INSTALL";
    /**
     * Zero also appears as num0b, num0c and num0d.
     */
    public static final int num0a = 0;

    /**
     * num1b and num2b repeat the values of num1a and num2a. Java rejects two case labels with the
     * same constant value in one switch, so a switch cannot use both num1a and num1b, or any other
     * pair that shares a value, as labels.
     */
    public static final int num1b = 1;
    public static final int num2b = 2;
    /**
     * Login-state and user keys in lower snake_case; keyUserIdKey and userIdKey hold different
     * text (key_user_id and userId), so they name different entries.
     */
    public static final String alreadyLoginKey = "already_login";
    public static final String keyUserInfoKey = "key_user_info";
    public static final String keyUserIdKey = "key_user_id";
    public static final String keyRequestHuaweiAuthKey = "key_request_huawei_auth";
    public static final String appHashKey = "YOUR_APP_KEY";
    public static final String opaqueKeyA = "YOUR_KEY";
    /**
     * 1001 through 1003 again, separate from num1000a and num1001a above and num1000b to num1003b
     * below; all three groups share values.
     */
    public static final int num1001b = 1001;
    public static final int num1002a = 1002;
    public static final int num1003a = 1003;
    public static final String voiceTypeKey = "voice_type";
    /**
     * Codes 0 and 1, then 7 upward. The declaration order is not numeric: 29 to 32 come before 11
     * to 26, and 27 and 28 are declared further down after scanTypeKey, so the full run 7 to 32 is
     * complete only across those places.
     */
    public static final int num0b = 0;
    public static final int num1c = 1;
    public static final int num7b = 7;
    public static final int num8b = 8;
    public static final int num9b = 9;
    public static final int num10b = 10;
    public static final int num29 = 29;
    public static final int num30 = 30;
    public static final int num31 = 31;
    public static final int num32 = 32;
    public static final int num11 = 11;
    public static final int num12a = 12;
    public static final int num13a = 13;
    public static final int num14a = 14;
    public static final int num15b = 15;
    public static final int num16a = 16;
    public static final int num17 = 17;
    public static final int num18 = 18;
    public static final int num19 = 19;
    public static final int num20 = 20;
    public static final int num21 = 21;
    public static final int num22 = 22;
    public static final int num23 = 23;
    public static final int num24 = 24;
    public static final int num25 = 25;
    public static final int num26 = 26;
    /**
     * A third copy of 1, 2 and 3, under the d, c and b suffixes.
     */
    public static final int num1d = 1;
    public static final int num2c = 2;
    public static final int num3b = 3;
    /**
     * Upper-case third-party login keys; their case style differs from the lower-case login keys
     * above, so the two groups never share an entry.
     */
    public static final String thirdLoginTypeKey = "THIRD_LOGIN_TYPE";
    public static final String thirdUniqueIdKey = "THIRD_UNNIQUE_ID";
    public static final String thirdNicknameKey = "THIRD_NICKNAME";
    /**
     * motionTypeKey holds motion_type while motionTypeParamKey further down holds motionType, so
     * the two are distinct keys despite the similar names.
     */
    public static final String motionTypeKey = "motion_type";
    public static final String signTypeKey = "sign_type";
    public static final String createDateKey = "create_date";
    public static final String sportGoalTypeKey = "sport_goal_type";
    public static final String sportGoalFirstStrKey = "sport_goal_first_str";
    public static final String sportGoalThirdStrKey = "sport_goal_third_str";
    public static final String loadFragmentTypeKey = "LOAD_FRAGMENT_TYPE";
    public static final String personalInfoKey = "PERSONAL_INFO";

    /**
     * Fragment tags, all upper case with a FRAGMENT_ prefix; each value is distinct within the
     * group, so no two of these tags match each other.
     */
    public static final String fragmentFirmUpgradeTag = "FRAGMENT_FIRM_UPGRADE";
    public static final String fragmentLocationInfoTag = "FRAGMENT_LOCATION_INFO";
    public static final String fragmentBadgeInfoTag = "FRAGMENT_BADGE_INFO";
    public static final String fragmentSmartDeviceTag = "FRAGMENT_SMART_DEVICE";
    public static final String fragmentBindSkipDeviceTag = "FRAGMENT_BIND_SKIP_DEVICE";
    public static final String fragmentFeedbackTag = "FRAGMENT_FEEDBACK";
    public static final String fragmentPerfectBodyInfoTag = "FRAGMENT_PERFECT_BODY_INFO";
    public static final String fragmentSportPermissionInfoTag = "FRAGMENT_SPORT_PERMISSION_INFO";
    public static final String instructionVideoKey = "instruction_video";
    public static final String voiceSettingKey = "voice_setting";
    public static final String statementKey = "statement";
    public static final String isOutdoorSportKey = "is_outdoor_sport";
    public static final String sportIdKey = "sportId";
    public static final String scanTypeKey = "SCAN_TYPE";
    /**
     * 27 and 28 complete the 11 to 32 run declared earlier.
     */
    public static final int num27 = 27;
    public static final int num28 = 28;
    public static final int num1001c = 1001;
    public static final String deviceUniqueSerialKey = "DEVICE_UNIQUE_SERIAL";
    public static final String pageTitleKey = "PAGE_TITLE";
    public static final String loadUrlKey = "LOAD_URL";
    public static final String shareDescKey = "SHARE_DESC";
    public static final String shareImgUrlKey = "SHARE_IMG_URL";
    public static final String activityIdKey = "ACTIVITY_ID";
    public static final String userInfoTag = "USER_INFO";
    /**
     * 0 and 1 again, under the c and e suffixes.
     */
    public static final int num0c = 0;
    public static final int num1e = 1;
    /**
     * camelCase keys from here to sportExamKey. The text is exact and case-sensitive, so
     * heartRateKey (heartRate) and heartRateValueKey (heart_rate) are different keys.
     */
    public static final String sportUniqueSignKey = "sportUniqueSign";
    public static final String userIdKey = "userId";
    public static final String userPlanIdKey = "userPlanId";
    public static final String startDateKey = "startDate";
    public static final String prescriptionDateKey = "prescriptionDate";
    public static final String trainPlanDateKey = "trainPlanDate";
    public static final String planDetailIdKey = "planDetailId";
    public static final String endDateKey = "endDate";
    public static final String longTimeKey = "longTime";
    public static final String calorieKey = "calorie";
    public static final String kilometerKey = "kilometer";
    public static final String stepKey = "step";
    public static final String heartRateKey = "heartRate";
    public static final String paceKey = "pace";
    public static final String averageVelocityKey = "averageVelocity";
    public static final String averageSpeedKey = "averageSpeed";
    public static final String averageStrideKey = "averageStride";
    public static final String averageGradeKey = "averageGrade";
    public static final String markKey = "mark";
    public static final String mapCoordinateTypeKey = "mapCoordinateType";
    public static final String coordinateKey = "coordinate";
    public static final String paceGradientArrKey = "paceGradientArr";
    public static final String maxLatitudeKey = "maxLatitude";
    public static final String minLatitudeKey = "minLatitude";
    public static final String maxLongitudeKey = "maxLongitude";
    public static final String minLongitudeKey = "minLongitude";

    public static final String kilometerArrKey = "kilometerArr";
    public static final String sportSpeedListKey = "sportSpeedList";
    public static final String optimumSpeedKey = "optimumSpeed";
    public static final String fatBurnKey = "fatBurn";
    public static final String mixRopeNumKey = "mixRopeNum";
    public static final String averageFrequencyKey = "averageFrequency";
    public static final String fastestFrequencyKey = "fastestFrequency";
    public static final String jumpRopeNumKey = "jumpRopeNum";
    public static final String maxJumpRopeNumKey = "maxJumpRopeNum";
    public static final String sportMixRopeListKey = "sportMixRopeList";
    public static final String mixRopeTimesKey = "mixRopeTimes";
    public static final String sportNumKey = "sportNum";
    public static final String maxSpeedKey = "maxSpeed";
    public static final String maxPaceKey = "maxPace";
    /**
     * The camelCase motionType, distinct from motionTypeKey (motion_type) declared above.
     */
    public static final String motionTypeParamKey = "motionType";
    public static final String traceStringKey = "traceString";
    public static final String paceListStringKey = "paceListString";
    public static final String secondListStringKey = "secondListString";
    public static final String minuteListStringKey = "minuteListString";
    public static final String hourListStringKey = "hourListString";
    public static final String coordinateTimeKey = "coordinateTime";
    public static final String matchIdKey = "matchId";
    public static final String sceneIdKey = "sceneId";
    public static final String sceneCategoryKey = "sceneCategory";
    public static final String revolutionKey = "revolution";
    public static final String powerKey = "power";
    public static final String typeKey = "type";
    public static final String serialKey = "serial ";
    public static final String modelKey = "model";
    public static final String dragKey = "drag";
    public static final String rateKey = "rate";
    public static final String endTimesKey = "endTimes";
    public static final String sportImgKey = "sportImg";
    public static final String virtualIdKey = "virtualId ";
    public static final String machineCodeKey = "machineCode";
    public static final String maxHeartKey = "maxHeart";
    public static final String maxVelocityKey = "maxVelocity";
    public static final String maxRevolutionKey = "maxRevolution";
    public static final String wattKey = "watt";
    public static final String maxWattKey = "maxWatt";
    public static final String sportTypeKey = "sportType";
    public static final String isSportExamKey = "isSportExam";
    public static final String deviceUnionIdKey = "deviceUnionId";
    public static final String motionRecordIdKey = "motionRecordId";
    public static final String paceArrKey = "paceArr";
    public static final String timeArrKey = "timeArr";
    public static final String velocityArrKey = "velocityArr";
    public static final String velocityTimeArrKey = "velocityTimeArr";
    /**
     * Holds the same text as paceArrKey, so both constants address one entry: a value written
     * under one is read back, or overwritten, under the other.
     */
    public static final String paceArrAltKey = "paceArr";
    public static final String sportCacheImgKey = "sportCacheImg";
    public static final String connectTypeKey = "connectType";
    public static final String isSmartDeviceKey = "isSmartDevice";

    public static final String matchJoinKey = "matchJoin";
    public static final String deviceTypeKey = "deviceType";
    public static final String sportTargetKey = "sportTarget";
    public static final String sportExamKey = "sportExam";
    /**
     * 1000 through 1006 in one unbroken run; 1000 to 1003 repeat values held by earlier constants.
     */
    public static final int num1000b = 1000;
    public static final int num1001d = 1001;
    public static final int num1002b = 1002;
    public static final int num1003b = 1003;
    public static final int num1004 = 1004;
    public static final int num1005 = 1005;
    public static final int num1006 = 1006;
    /**
     * Short upper-case tags; like the other tags, their text is compared exactly.
     */
    public static final String kllTag = "KLL";
    public static final String timesTag = "TIMES";
    public static final String stepTag = "STEP";
    public static final String hrTag = "HR";
    public static final String speedTag = "SPEED";
    public static final String pdTag = "PD";
    public static final String resisTag = "RESIS";
    public static final String keyFirstBodyFatKey = "KEY_FIRST_BODY_FAT";

    /**
     * Bluetooth UUID strings in the 128-bit form built on the base
     * 0000xxxx-0000-1000-8000-00805f9b34fb, where xxxx is a 16-bit id. Only fff0, fff1, fff2,
     * 180d, 2a37, 2a38 and 2a39 occur, and all but 2a39 appear under several names with identical
     * text, so a string comparison gives the same result whichever name is used.
     */
    public static final String uuidFff0 = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff2 = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff1 = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff1Alt = "0000fff1-0000-1000-8000-00805f9b34fb";
    /**
     * In the Bluetooth standard numbering, 180d is the Heart Rate service and 2a37, 2a38 and 2a39
     * are its Heart Rate Measurement, Body Sensor Location and Heart Rate Control Point
     * characteristics.
     */
    public static final String heartRateServiceUuid = "0000180d-0000-1000-8000-00805f9b34fb";
    public static final String sensorUuid2a39 = "00002a39-0000-1000-8000-00805f9b34fb";
    public static final String bodySensorLocationUuid = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String heartRateMeasurementUuid = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff0Alt = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff2Alt = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff2B = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String uuidFff1B = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String heartRateServiceUuidAlt = "0000180d-0000-1000-8000-00805f9b34fb";
    public static final String bodySensorLocationUuidAlt = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String bodySensorLocationUuidB = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String heartRateMeasurementUuidAlt = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String heartRateServiceUuidB = "0000180d-0000-1000-8000-00805f9b34fb";
    public static final String bodySensorLocationUuidC = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String bodySensorLocationUuidD = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String heartRateMeasurementUuidB = "00002a37-0000-1000-8000-00805f9b34fb";

    /**
     * Upper-case keys. stretchOpenStatusKey, openCheckKey and openNotificationKey carry a KEY_
     * prefix in their text that their field names omit, so search by value rather than by name
     * when tracing them.
     */
    public static final String blueConnectInfoKey = "BLUE_CONNECT_INFO";
    public static final String blueUnconnectedAddressKey = "BLUE_UNCONNECTED_ADDRESS";
    public static final String blueReadTelvaroDataKey = "BLUE_READ_TELVARO_DATA";
    public static final String blueReadHeartDataKey = "BLUE_READ_HEART_DATA";
    public static final String stretchOpenStatusKey = "KEY_STRETCH_OPEN_STATUS";
    public static final String openCheckKey = "KEY_OPEN_CHECK";
    public static final String openNotificationKey = "KEY_OPEN_NOTIFICATION";
    /**
     * Lower snake_case keys for phone login input.
     */
    public static final String phoneNumberKey = "phone_number";
    public static final String areaCodeKey = "area_code";
    public static final String verificationCodeKey = "verification_code";
    public static final String keyOptTypeKey = "key_opt_type";
    public static final String secretKey = "YOUR_AES_KEY_16B";
    /**
     * 0, 1, 4 and 12 to 16 once more, each value already held by earlier constants.
     */
    public static final int num0d = 0;

    public static final int num1f = 1;
    public static final int num4b = 4;
    public static final int num12b = 12;
    public static final int num13b = 13;
    public static final int num14b = 14;
    public static final int num15c = 15;
    public static final int num16b = 16;
    /**
     * Lower snake_case keys for plans, prescriptions, device and body data. Some values, such as
     * key_prescription_my_train_id and key_rhr_value, carry a key_ prefix that their field names
     * lack, so tracing by value is more reliable than tracing by name.
     */
    public static final String treadmillLoginUrlKey = "treadmill_login_url";
    public static final String planDetailKey = "plan_detail";
    public static final String dynamicIdKey = "dynamic_id";
    public static final String dynamicDetailKey = "dynamic_detail";
    public static final String userUniqueAliaKey = "user_unique_alia";
    public static final String memberCardInfoKey = "member_card_info";
    public static final String prescriptionScheduleKey = "prescription_schedule";
    public static final String calorieScheduleKey = "calorie_schedule";
    public static final String prescriptionReportKey = "prescription_report";
    public static final String prescriptionTrainCompletionKey = "prescription_train_completion";
    public static final String indexTrainCompletionKey = "index_train_completion";
    public static final String prescriptionMyTrainKey = "prescription_my_train";
    public static final String prescriptionIdKey = "prescription_id";
    public static final String hasPlanKey = "has_plan";
    public static final String deviceInfoKey = "device_info";
    public static final String bmiKey = "bmi";
    public static final String weightKey = "weight";
    public static final String keyPrescriptionReportFirstKey = "key_prescription_report_first";
    public static final String prescriptionMyTrainIdKey = "key_prescription_my_train_id";
    public static final String jpushExtraMsgKey = "key_jpush_extra_msg";
    public static final String extraKey = "extra";
    public static final String rhrValueKey = "key_rhr_value";
    public static final String bodDataStateKey = "key_bod_data_state";
    /**
     * Codes 100 through 103, the only values in that range in this class.
     */
    public static final int num100 = 100;
    public static final int num101 = 101;
    public static final int num102 = 102;
    public static final int num103 = 103;
    public static final String eventConnectedSkipKey = "EVENT_CONNECTED_SKIP";

    /**
     * 验证码的常量
     */
    public static class CaptchaConstants {
        /**
         * Nested static holder, usable without an AppConstants instance: captchaTypeKey plus three
         * codes numbered 0, 1 and 2 in declaration order.
         */
        public static final String captchaTypeKey = "captcha_type";
        public static final int captchaTypeFirst = 0;
        public static final int captchaTypeSecond = 1;
        public static final int captchaTypeThird = 2;
    }

    /**
     * Mode codes 1 to 4 with no zero entry, so an int field left at Java's default of 0 matches
     * none of them.
     */
    public static class ModeConstants {
        public static final int modeFirst = 1;
        public static final int modeSecond = 2;
        public static final int modeThird = 3;
        public static final int modeFourth = 4;
    }
}
