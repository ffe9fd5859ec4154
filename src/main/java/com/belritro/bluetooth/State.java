/*
 * Byte constants for a serial (UART) protocol between the phone and a fitness machine's board,
 * grouped into nested classes: frame command codes, control instructions, start modes, info and
 * data selectors, machine states, device types, key states and weight-loss modes. No class here
 * holds logic or state; callers compare received bytes against these values or put them into
 * outgoing frames.
 */
package com.belritro.bluetooth;

/**
 * 状态
 */

public class State {
    /**
     * 运动状态指令
     */
    public static class SysControl {
        /**
         * Control instruction codes, numbered consecutively from 0 to 5.
         */
        public static final byte CONTROL_USER = 0;
        public static final byte CONTROL_START = 1;
        public static final byte CONTROL_RUN = 2;
        public static final byte CONTROL_STOP = 3;
        public static final byte CONTROL_SPEED = 4;
        public static final byte CONTROL_INCLINE = 5;
    }

    /**
     * 启动方式
     */
    public static class StartWay {
        //正常
        public static final byte SYS_MODE_NORMAL = 0;
        //计时启动
        public static final byte SYS_MODE_TIMER = 0x01;
        //距离启动
        public static final byte SYS_MODE_DISTANCE = 0x02;
        //卡路里启动
        public static final byte SYS_MODE_CALORIE = 0x03;
        //步数启动
        public static final byte SYS_MODE_STEPS = 0x04;
        //选择程序
        public static final byte SYS_MODE_PROGRAMS = 0x05;
        //对抗模式
        public static final byte SYS_MODE_MATCH = 0x06;
    }

    /**
     * 系统信息
     */
    public static class SysInfo {
        //型号
        public static final byte INFO_MODEL = 0;
        //日期
        public static final byte INFO_DATE = 1;
        //速度
        public static final byte INFO_SPEED = 2;
        //坡度
        public static final byte INFO_INCLINE = 3;
        //总耗能
        public static final byte INFO_TOTAL = 4;
    }


    /**
     * 系统数据
     */
    public static class SysData {
        //当前运动数据：踏频、速度、心率、动作数、时间、消耗能量、里程或踩（跑）步数
        public static final byte DATA_SPORT = 0;
        //当前设备信息数据
        public static final byte DATA_INFO = 1;
        //速度和心率
        public static final byte DATA_SPEED = 2;
        //坡度
        public static final byte DATA_INCLINE = 3;
        //缓存数据
        public static final byte DATA_CACHECACHE = 4;

    }

    /**
     * 系统状态
     */
    public static class SysStatus {
        //空闲、停机
        public static final byte STATUS_NORMAL = 0;
        //两分钟不踩自动停机
        public static final byte STATUS_END = 1;
        //检测到控制指令，等待机器动作，直到板子将控制状态报告回主控板才能进入下一状态
        public static final byte STATUS_START = 2;
        //正常踩
        public static final byte STATUS_RUNNING = 3;
        //人为停机
        public static final byte STATUS_STOP = 4;
        //故障停机
        public static final byte STATUS_ERROR = 5;
        //安全停机
        public static final byte STATUS_SAFETY = 6;
        //学习状态
        public static final byte STATUS_STUDY = 7;
        //正常踩2，目前用于程序健身车上识别到心率而未减速
        public static final byte STATUS_RUNNING_AVG = 8;
        //暂停
        public static final byte STATUS_PAUSE = 9;
    }

    /**
     * 设备型号
     */
    public static class DeviceType {
        //动感单车
        public static final byte DEVICE_SPINNING = (byte) 0xF4;
        //立式健身车
        public static final byte DEVICE_EXERCISE_BIKE = (byte) 0xF2;
        //椭圆机
        public static final byte DEVICE_ELLIPTICAL_MACHINE = (byte) 0xF3;
        //跑步机
        public static final byte DEVICE_TREADMILL = (byte) 0xF1;
        //户外机
        public static final byte DEVICE_OUTDOOR = (byte) 0xF0;
    }

    /**
     * 键的状态
     */
    public static class KeyStatus {
        /**
         * Key states run consecutively from 0x00 to 0x08, one code per key event.
         */
        public static final byte STATE_NORMAL = 0x00;
        public static final byte STATE_RESET = 0x01;
        public static final byte STATE_STOP_BY_USER = 0x02;
        public static final byte STATE_PAUSE_BY_USER = 0x03;
        public static final byte STATE_STOP_BY_SAFETY_KEY = 0x04;
        public static final byte STATE_START_BY_USER = 0x05;
        public static final byte STATE_RESUMED_BY_USER = 0x06;
        //速度改变
        public static final byte STATE_SPEED_CHANGED = 0x07;
        //角度改变
        public static final byte STATE_INCLINE_CHANGED = 0x08;

    }

    /**
     * 减肥模式
     */
    public static class WeightLossType {
        /**
         * All three values share bit 0x01; WARM_UP adds bit 0x80 and RELAX adds bit 0x40.
         */
        public static final byte NORMAL = 0x01;
        /**
         * 0x81 is 129 as an int, above the byte maximum of 127, so it needs the cast and is stored
         * as -127; the other constants above 0x7F in this file are cast for the same reason.
         */
        public static final byte WARM_UP = (byte) 0x81;
        public static final byte RELAX = 0x41;
    }

    /**
     * UART 指令
     */
    public static class UartCmd {
        //手机代码
        public final static byte MODEL_FIRST = (byte) 0xA5;
        //板子
        public final static byte MODEL_SECOND = 0x4D;
        //系统信息
        public final static byte SYS_INFO = 0x50;
        //系统状态
        public final static byte SYS_STATUS = 0x51;
        //系统数据
        public final static byte SYS_DATA = 0x52;
        //系统控制
        public final static byte SYS_CONTROL = 0x53;
        //系统按键
        public final static byte SYS_KEY = 0x54;
        //停机&暂停
        public final static byte SYS_PAUSE = 0x55;
        //开始升级
        public final static byte UPGRADE_CMD = (byte) 0xA9;
        //准备更新
        public final static byte READY_UPDATE = (byte) 0xA7;
        //版本比对
        public final static byte VERSION_COMPARE = (byte) 0xA8;

    }
}
