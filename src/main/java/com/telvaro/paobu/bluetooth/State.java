/*
 * Groups the byte constants of a serial command protocol by nested class: command bytes; sub-codes
 * for info, data and control; run and key statuses; start modes; device types; training modes; and
 * power-device statuses. None of these classes holds state or runs logic. Each value is a
 * compile-time constant for comparing with, or writing into, message bytes. Several names and
 * values recur across groups, so a byte only has meaning together with the group it is read as.
 */
package com.telvaro.paobu.bluetooth;

public class State {
	public static class UartCmd {
		public static final byte SYS_INFO = (byte) 0x50; // 系统信息
		public static final byte SYS_STATUS = (byte) 0x51; // 系统状态
		public static final byte SYS_DATA = (byte) 0x52; // 系统数据
		public static final byte SYS_CONTROL = (byte) 0x53; // 电机控制

        public static final byte SYS_KEY = (byte) 0x54;
		public static final byte SYS_PAUSE = (byte) 0x55; // 系统暂停

		/**
		 * Values at or above 0x80 need the (byte) cast because Java bytes are signed, so 0xA5 is
		 * stored as -91. A received byte should be compared against these constants, not against
		 * the int literal.
		 */
		public static final byte MODEL_FIRST = (byte) 0xA5; // 标准模式
		public static final byte MODEL_SECOND = (byte) 0x4D; // 省略信息，提高反应速度

		public static final byte VERSION_COMPARE = (byte) 0xA8; // 兼容性

		public static final byte READY_UPDATE = (byte) 0xA7; // 准备固件升级

		public static final byte UPGRADE_CMD = (byte) 0xA9; //固件升级

        /**
         * Same value as DeviceType.DEVICE_ROWING_MACHINE (0xF6), so the byte alone does not say
         * which of the two is meant.
         */
        public static final byte MODEL_POWER = (byte) 0xf6;

    }

	public static class SysInfo {
		public static final byte INFO_MODEL = (byte) 0x00;
		public static final byte INFO_DATE = (byte) 0x01;
		public static final byte INFO_SPEED = (byte) 0x02;
		public static final byte INFO_INCLINE = (byte) 0x03;
		public static final byte INFO_TOTAL = (byte) 0x04;
	}

	public static class SysStatus {
		/**
		 * Run statuses are consecutive decimal values from 0 to 9, unlike the hex-coded groups
		 * around them.
		 */
		public static final byte STATUS_NORMAL = (byte) 0;
		public static final byte STATUS_END = (byte) 1;
		public static final byte STATUS_START = (byte) 2;
		public static final byte STATUS_RUNNING = (byte) 3;
		public static final byte STATUS_STOP = (byte) 4;
		public static final byte STATUS_ERROR = (byte) 5;
		public static final byte STATUS_SAFETY = (byte) 6;
		public static final byte STATUS_STUDY = (byte) 7;
		public static final byte STATUS_RUNNING_AVG = (byte) 8; // 运行平均值
		public static final byte STATUS_PAUSE = (byte) 9; // 暂停

	}

	/**
	 * These sub-codes overlap SysInfo's values 0x00 to 0x04, so the two groups cannot be told
	 * apart by the sub-code alone.
	 */
	public static class SysData {
		public static final byte DATA_SPORT = (byte) 0x00;
		public static final byte DATA_INFO = (byte) 0x01;
		public static final byte DATA_SPEED = (byte) 0x02;
		public static final byte DATA_INCLINE = (byte) 0x03;
		public static final byte DATA_CACHECACHE = (byte) 0x04;
	}

	public static class SysControl {
		public static final byte CONTROL_USER = (byte) 0x00;
		public static final byte CONTROL_START = (byte) 0x01;
		public static final byte CONTROL_RUN = (byte) 0x02;
		public static final byte CONTROL_STOP = (byte) 0x03;
		public static final byte CONTROL_SPEED = (byte) 0x04;
		public static final byte CONTROL_INCLINE = (byte) 0x05;

	}


	public static class StartWay {
		public static final byte SYS_MODE_NORMAL = (byte) 0x00;
		public static final byte SYS_MODE_TIMER = (byte) 0x01;
		public static final byte SYS_MODE_DISTANCE = (byte) 0x02;
		public static final byte SYS_MODE_CALORIE = (byte) 0x03;
		public static final byte SYS_MODE_STEPS = (byte) 0x04;
		public static final byte SYS_MODE_PROGRAMS = (byte) 0x05;
		public static final byte SYS_MODE_MATCH = (byte) 0x06;
	}

	/**
	 * 通知给移动终端的报警提示
	 * 
	 */
	public static class KeyStatus {
		public static final byte STATE_NORMAL = (byte) 0x00;
		public static final byte STATE_RESET = (byte) 0x01;
		public static final byte STATE_STOP_BY_USER = (byte) 0x02; // 软件停止运动
		public static final byte STATE_PAUSE_BY_USER = (byte) 0x03; // 软件暂停运动
		public static final byte STATE_STOP_BY_SAFETY_KEY = (byte) 0x04; // 急停按键停止
		public static final byte STATE_START_BY_USER = (byte) 0x05; // 软件开始
		public static final byte STATE_RESUMED_BY_USER = (byte) 0x06;
		public static final byte STATE_SPEED_CHANGED = (byte) 0x07;
		public static final byte STATE_INCLINE_CHANGED = (byte) 0x08;
	}

	/**
	 * 设备类型
	 *
	 */
	public static class DeviceType {
		/**
		 * Device types lie between 0xF0 and 0xF6 and are stored as negative bytes; for example,
		 * 0xF1 becomes -15.
		 */
		public static final byte DEVICE_TREADMILL = (byte) 0xF1;
		public static final byte DEVICE_OUTDOOR = (byte) 0xF0;
		public static final byte DEVICE_EXERCISE_BIKE = (byte) 0xF2;
		public static final byte DEVICE_SPINNING = (byte) 0xF4;
		public static final byte DEVICE_ELLIPTICAL_MACHINE = (byte) 0xF3;
		public static final byte DEVICE_ROWING_MACHINE = (byte) 0xF6;

	}

	/**
	 * 减重训练模式
	 * 
	 */
	public static class WeightLossType {
		/**
		 * The three modes share the low bits 0x01 and differ only by bit 6 (0x40) or bit 7 (0x80);
		 * 0x81 is stored as -127.
		 */
		public static final byte NORMAL = (byte) 0x01;
		public static final byte RELAX = (byte) 0x41;
		public static final byte WARM_UP = (byte) 0x81;
	}

    public static class PowerDeviceType {
        /**
         * STATUS_START and STATUS_END reuse names from SysStatus with the values swapped (1 and 2
         * here, 2 and 1 there), so always qualify them with the class name.
         */
        public static final byte STATUS_START = (byte) 0x01;
        public static final byte STATUS_END = (byte) 0x02;
        public static final byte STATUS_READ_DATA = (byte) 0x03;
    }
}
