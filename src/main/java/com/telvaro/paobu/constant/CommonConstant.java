/*
 * Holds shared constants for the app: a placeholder image address, route strings for in-app
 * navigation, action strings, and small integer and string codes grouped in nested interfaces and
 * one enum. Fields declared in the interfaces are implicitly public, static and final, so callers
 * read them as compile-time constants; the top-level image field is the one exception. Nothing
 * here has behavior or state beyond these values.
 */
package com.telvaro.paobu.constant;

public class CommonConstant {

    /**
     * Unlike the interface constants, this field is static but not final, so any code can reassign
     * it at runtime and every later reader sees the new value.
     */
    public static String placeholderImageUrl = "https://img2.baidu.com/it/u=2752571666,477618468&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500";

    /**
     * 0x1 and 0x2 occupy separate bits, so these two values can be combined with | and tested with
     * & without clashing.
     */
    public interface StateFlags {
        int stateOne = 0x1;
        int stateTwo = 0x2;
    }

    public interface ModuleNames {
        String sportLifeModule = "sportLife";
        String activityModule = "activity";
    }

    public interface RouteUrls{

        String miniAppPage = "sh://telvaro/ex/miniApp/show?id=";

        /**
         * Plain paths without the scheme; the running and riding paths match the suffixes of
         * outdoorRunningPage and outdoorRidingPage below, but they are separate strings.
         */
        String outdoorRunningPath = "/sport/outdoor/running";
        String outdoorRidingPath = "/sport/outdoor/riding";
        String huaweiIndexPage = "sh://telvaro/ex/huawei/index";

        String myDevicePage = "sh://telvaro/sport/myDevice/index";
        String myDeviceDetailPage = "sh://telvaro/sport/myDevice/show?id=";
        String weekMonthReportPage = "sh://telvaro/sport/weekMonthReport/detail";
        String customFormulaPage = "sh://telvaro/device/customFormula";
        /** 跑步运动-马拉松跑 page */
        String marathonRunPage = "sh://telvaro/sport/marathonRun";
        String heartRateSettingPage = "sh://telvaro/sport/heartRate/setting";
        String matchDetailPage = "sh://telvaro/sport/discover/matchDetail?id=";
        String enterpriseWechatPage = "sh://telvaro/sport/other/enterpriseWechat";

        /** 运动人支持的跑步类型：户外跑、户外走、户外骑 */
        String outdoorRunningPage = "sh://telvaro/sport/outdoor/running";
        String outdoorWalkingPage = "sh://telvaro/sport/outdoor/walking";
        String outdoorRidingPage = "sh://telvaro/sport/outdoor/riding";

        /**
         * This path ends in walk while outdoorWalkingPage ends in walking, so unlike the running
         * and riding pairs the two do not share a suffix.
         */
        String outdoorWalkPath = "/sport/outdoor/walk";

        String planIndexPage = "sh://telvaro/sport/plan/index";
        String planReportPage = "sh://telvaro/sport/plan/report/show?id=";
        /** 跑步运动-本地设备支持的类型：跑步机、功能车、椭圆机、划船机 */
        String treadmillPage = "sh://telvaro/sport/treadmill";
        String bikePage = "sh://telvaro/sport/bike";
        String ellipticalPage = "sh://telvaro/sport/elliptical";
        String rowingPage = "sh://telvaro/sport/rowing";
        String scanIndexPage = "sh://telvaro/scan/index";
        String smartDeviceIndexPage = "sh://telvaro/smartDevice/index";
        /** 课程运动-支持的运动类型 page */
        String courseIndexPage = "sh://telvaro/course/index";
        String courseTreadmillPage = "sh://telvaro/course/treadmill";
        String courseRunningPage = "sh://telvaro/course/running";
        String courseWalkingPage = "sh://telvaro/course/walking";
        String courseRidingPage = "sh://telvaro/course/riding";
        String courseBikePage = "sh://telvaro/course/bike";
        String courseEllipticalPage = "sh://telvaro/course/elliptical";
        String courseRowingPage = "sh://telvaro/course/rowing";
        /** 课程运动-使用说明 page */
        String courseInstructionPage = "sh://telvaro/course/useInstruction";
        String installationTutorialPage = "sh://telvaro/installationTutorial";
    }

    /**
     * Declaration order fixes each constant's ordinal, so inserting or reordering values changes
     * what ordinal() and values() return.
     */
    public enum UserInfoFragment {
        FRAGMENT_FIRST,
        FRAGMENT_HEIGHT,
        FRAGMENT_WEIGHT,
        FRAGMENT_TARGET_WEIGHT,
        FRAGMENT_TARGET,
        FRAGMENT_BODY,
        FRAGMENT_INJURY,
        FRAGMENT_SPORT_LEVEL,
        FRAGMENT_EQUIPMENT,
        FRAGMENT_LIKE_SPORT,
        FRAGMENT_INTEREST
    }

    /**
     * Distinct action codes held as strings; compare them with equals, since strings built at
     * runtime are not the same objects as these literals.
     */
    public interface MarathonActions {
        String listAction = "marathon_list";
        String addAction = "marathon_add";
        String doAction = "marathon_do";
        String doEdAction = "marathon_do_ed";
        String quitAction = "marathon_quit";
        String allPointAction = "marathon_all_point";
        String mileageAction = "marathon_mileage";
        String roomJoinMessage = "room_join_message";
    }

    public interface IndexTypes {
        int indexOne = 1;
        int indexTwo = 2;
        int indexThree = 3;
        int indexFour = 4;
        int indexFive = 5;
        int indexSix = 6;
    }

    public interface GroupKeys {
        String groupC1 = "c1";
        String groupC2 = "c2";
        String groupC3 = "c3";
        String groupG1 = "g1";
        String groupG2 = "g2";
        String groupG3 = "g3";
    }

    /**
     * typeThree (0x3) equals typeOne | typeTwo, so these are distinct codes rather than
     * independent bit flags; testing them with & would confuse typeThree with the other two.
     */
    public interface TypeFlags {
        int typeOne = 0x1;
        int typeTwo = 0x2;
        int typeThree = 0x3;
        int typeFour = 0x4;
    }

    public interface LetterCodes {
        String typeT = "T";
        String typeB = "B";
        String typeU = "U";
        String typeE = "E";
        String typeW = "W";
    }

    /**
     * Like StateFlags, the two values use separate bits and can be combined.
     */
    public interface ModeFlags {
        int modeOne = 0x1;
        int modeTwo = 0x2;
    }

    public interface SingleFlag {
        int value = 0x1;
    }
}
