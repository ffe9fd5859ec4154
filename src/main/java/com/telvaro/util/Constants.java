/*
 * Collects app-wide constants as public static fields: keys for preferences, intents and data
 * maps; integer codes for sport types, dialogs, inputs, bindings, charts and task states; and UUID
 * strings for Bluetooth services and characteristics. Nothing here has logic, so each value only
 * matters where other code compares it or looks it up. Int codes come from separate groups, and
 * some repeat across them. 1001 is a treadmill connection state, a camera request code and a
 * handler message code, while 7 and 8 each serve as both a dialog type and a phone-number action.
 */
package com.telvaro.util;

/**
 * Declared abstract, so it cannot be instantiated directly; fields are read through the class
 * name.
 */
public abstract class Constants {
	/** 数据库版本*/
	public static final int DB_VERSION = 7;

	/**
	 * Values serve as keys. Renaming a constant is harmless, but changing its string stops it
	 * matching anything stored under the old value.
	 */
	public static final String SIGN_IS_LOGIN = "IS_LOGIN";
	public static final String STR_THIRD_LOGIN_TYPE = "THIRD_LOGIN_TYPE";
	/**
	 * The key string is THIRD_UNNIQUE_ID, spelled differently from the constant name, so refer to
	 * it through this constant rather than a literal.
	 */
	public static final String STR_THIRD_UNIQUE_ID = "THIRD_UNNIQUE_ID";
	public static final String STR_THIRD_NICK_NAME = "THIRD_NICKNAME";
	/**
	 * A two-valued message origin flag: 0 for client, 1 for server.
	 */
	public static final int MSG_FROM_CLIENT = 0;
    public static final int MSG_FROM_SERVER = 1;
	public static final String SIGN_USER_INFO = "USER_INFO";
	/**
	 * KEY_SERIAL and KEY_VIRTUAL_ID end with a space inside the string, so a retyped literal
	 * without it would not match.
	 */
	public static final String KEY_SERIAL = "serial ";
	public static final String KEY_VIRTUAL_ID = "virtualId ";
	/**
	 * KEY_ values use camelCase, unlike the snake_case preference keys further down.
	 */
	public static final String KEY_MACHINE_CODE = "machineCode";
	public static final String KEY_WATT = "watt";
	public static final String KEY_REVOLUTION = "revolution";
	public static final String KEY_HEART_RATE = "heartRate";
	public static final String KEY_DRAG = "drag";
	public static final String KEY_KILOMETER = "kilometer";
	public static final String KEY_CALORIE = "calorie";
	public static final String KEY_LONGTIME = "longTime";
	public static final String KEY_MAX_WATT = "maxWatt";
	public static final String KEY_USER_PLANID = "userPlanId";
	public static final String KEY_MODEL = "model";
	public static final String KEY_SPORT_IMG = "sportImg";
	public static final String KEY_AVERAGE_VELOCITY = "averageVelocity";
	public static final String KEY_MOTION_TYPE = "motionType";
	public static final String KEY_STEP = "step";
	public static final String KEY_AVERAGE_GRADE = "averageGrade";
	public static final String KEY_AVERAGE_STRIDE = "averageStride";
	/**
	 * The value is cadenceArr, which is spelled differently from the constant name
	 * KEY_CADENANCE_ARR.
	 */
	public static final String KEY_CADENANCE_ARR = "cadenceArr";
	public static final String KEY_TIME_ARR = "timeArr";
	public static final String KEY_START_DATE = "startDate";
	public static final String KEY_END_DATE = "endDate";
	public static final String KEY_CONNECT_TYPE = "connectType";
	public static final String KEY_MAX_REVOLUTION = "maxRevolution";
	public static final String KEY_MAX_VELOCITY = "maxVelocity";
	public static final String KEY_AVERAGE_SPEED = "averageSpeed";
	public static final String KEY_RATE = "rate";
	public static final String KEY_MARK = "mark";
	public static final String KEY_POWER = "power";
	public static final String KEY_MAX_HEART = "maxHeart";
	public static final String KEY_USERID = "userId";
	public static final String KEY_PACE = "pace";
	/** 运动类型 跑步*/
	public static final int SPORT_TYPE_RUNNING = 0;
	/** 运动类型 走步*/
	public static final int SPORT_TYPE_WALKING = 1;
	/** 运动类型 骑行*/
	public static final int SPORT_TYPE_RIDING = 2;
	/** 
	 * intent字符串 蓝牙连接信息
	 */
	public static final String BLUETOOTH_INTENT_CONNECT_INFO = "BLUE_CONNECT_INFO";
	/** 
	 * intent字符串 蓝牙未连接的设备address
	 */
	public static final String BLUETOOTH_UNCONNECT_DEVICE_ADDRESS = "BLUE_UNCONNECTED_ADDRESS";
	
	/** 
	 * intent字符串　蓝牙刷画启动发生变化intent标志
	 */
	public static final String BLUETOOTH_INTENT_REDA_TELVARO_DATA = "BLUE_READ_TELVARO_DATA";
	/** 
	 * intent字符串　读取心率广播标志
	 */
	public static final String BLUETOOTH_INTENT_READ_HEART_RATE_DATA = "BLUE_READ_HEART_DATA";
	
	/** 
	 * intent字符串　唯一序列号
	 */
	public static final String DEVICE_UNIQUE_SERIAL = "DEVICE_UNIQUE_SERIAL";
	
	/** 
	 * 播报类型
	 */
	public static final int BROAD_TYPE_KILOMETER = 1;
	/**
	 * Broadcast trigger types run from 1 to 3: distance, time and calories.
	 */
	public static final int BROAD_TYPE_TIME = 2;
	public static final int BROAD_TYPE_CAL = 3;
	/** 
	 * 语音类型
	 */
	public static final int VOICE_TYPE_MALE = 0;
	/**
	 * Voice types start at 0, unlike the broadcast types, which start at 1.
	 */
	public static final int VOICE_TYPE_FEMALE = 1;
	
	/** 
     * 	  以跑步机的形式连接的状态
     */
	public static final int CONNECT_HEART_RATE_TREADMILL = 1001;
	/** 
     * 	 以普通设备的形式连接状态
     */
	public static final int CONNECT_NORMAL_TREADMILL = 1002;
	
    
    /**
     * Task states are hex codes from 0x1000 (4096). ERROR is 0x1008 and WAIT is 0x1009, so their
     * numeric order is the reverse of the order listed.
     */
    public static final int NONE = 0x1000;		// 初始状态 
	public static final int START = 0x1001;		// 开始状态
	public static final int PROGRESS = 0x1002;	// 进度状态
	public static final int PAUSE = 0x1003;		// 暂停状态
	public static final int RESUME = 0x1004;	// 恢复状态
	public static final int CANCEL = 0x1005;	// 取消状态
	public static final int RESTART = 0x1006;   // 重启状态
	public static final int FINISH = 0x1007;	// 完成状态
	public static final int WAIT = 0x1009;		// 等待状态
	public static final int ERROR = 0x1008;		// 错误状态
	/**
	 * DESTROY is 0x1010, which is 4112, not 0x100A, so codes 0x100A to 0x100F are not assigned
	 * here.
	 */
	public static final int DESTROY = 0x1010;	// 销毁状态
	/** 
     *   图表查询周　
	 */
	public static final int CHART_TYPE_WEEK = 19;
	/** 
     *   图表查询月　
	 */
	public static final int CHART_TYPE_MONTH = 20;
	/** 
     *   图表查询年　
	 */
	public static final int CHART_TYPE_YEAR = 21;
	/** 
     *   图表查询总距离
	 */
	public static final int CHART_DATA_TYPE_DISTANCE = 22;
	/** 
     *    图表查询卡路里
	 */
	public static final int CHART_DATA_TYPE_CAL = 23;
	/**
     *    普通运动数据采集
	 */
	public static final String STR_SPORT_DETAIL_SIGNTYPE = "sign_type";
	/**
     *    跑步机运动数据采集 运动类型
	 */
	public static final String STR_SPORT_DETAIL_MOTIONTYPE = "motion_type";

	// telvaro 指令设备的UUID 这是蓝牙设备的UUID 作为蓝牙设备的广播数据中的 Servide UUID来过滤连接的指令设备
	public static final String telvaroRunUUID = "0000fff0-0000-1000-8000-00805f9b34fb";
	/**
	 * UUID strings here are lowercase and differ only in their first group.
	 * java.util.UUID.toString() also yields lowercase, and String comparison is case-sensitive, so
	 * matches depend on this form.
	 */
	public static final String telvaroRunNoottiUUID = "0000fff1-0000-1000-8000-00805f9b34fb";//获取数据 Mcu->Reader
	// telvaro wite UUID   发送指令 Reader->MCu
	public static final String telvaroRunWriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";
	/**
	 * Holds the same string as telvaroRunWriteUUID, so reads and writes address one
	 * characteristic.
	 */
	public static final String telvaroRunReadUUID = "0000fff2-0000-1000-8000-00805f9b34fb";
	
	// fizzo服务器UUID
	public static final String fizzoUUID = "0000180d-0000-1000-8000-00805f9b34fb";
	// fizzo通知UUID，获取oNotti数值
	public static final String fizzoNottiUUID = "00002a37-0000-1000-8000-00805f9b34fb";
	// fizzo可以把特征值的数据从设备中读回来,而且不需要打开通知.
	public static final String fizzoReadUUID = "00002a38-0000-1000-8000-00805f9b34fb";
	// fizzo写数据uuid
	public static final String fizzoWriteUUID = "00002a38-0000-1000-8000-00805f9b34fb";
	// 配件UUID:通过该UUID来过滤配件
	public static final String HW_UUID = "0000180d-0000-1000-8000-00805f9b34fb";
	/**
	 * The HW_ values repeat the fizzo ones one for one, and in both groups read and write hold the
	 * same string.
	 */
	public static final String HW_oNottiUUID = "00002a37-0000-1000-8000-00805f9b34fb";
	public static final String HW_ReadUUID = "00002a38-0000-1000-8000-00805f9b34fb";
	public static final String HW_WriteUUID = "00002a38-0000-1000-8000-00805f9b34fb";
	public final static String heartServiceUUID = "0000180d-0000-1000-8000-00805f9b34fb";// 服务器
																							// UUID
	public final static String heartNottiUUID = "00002a37-0000-1000-8000-00805f9b34fb";// 获取oNotti数值
	public final static String heartReadUUID = "00002a38-0000-1000-8000-00805f9b34fb"; // 可以把特征值的数据从设备中读回来,而且不需要打开通知.
	/**
	 * heartWriteUUID differs from the other write UUIDs in this block, since its first group ends
	 * in 2a39 rather than 2a38.
	 */
	public final static String heartWriteUUID = "00002a39-0000-1000-8000-00805f9b34fb";// 写数据uuid
	
	
	
	/**
	 * serviceUUID, nottiUUID and writeUUID repeat telvaroRunUUID, telvaroRunNoottiUUID and
	 * telvaroRunWriteUUID, while readUUID equals nottiUUID rather than the telvaro read string.
	 */
	public final static String serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb";// 服务器
																							// UUID
	public final static String nottiUUID = "0000fff1-0000-1000-8000-00805f9b34fb";// 获取oNotti数值
	public final static String readUUID = "0000fff1-0000-1000-8000-00805f9b34fb"; // 可以把特征值的数据从设备中读回来,而且不需要打开通知.
	public final static String writeUUID = "0000fff2-0000-1000-8000-00805f9b34fb";// 写数据uuid
	
	
	
	/**
	 * Key strings for sport records keep the camelCase style of the KEY_ block above.
	 */
	public static final String KEY_SPORT_UNIQUE_SIGN = "sportUniqueSign";
	/**
	 * 运动结束，用于传人运动中使用的暂停，开始服务
	 */
	public static final String START_SPORT = "start_sport";
	public static final String STOP_SPORT = "stop_sport";
	
	/**
	 * Fragment tags mix casing: the first two values are uppercase and the rest are lowercase, and
	 * FRAGMENT_PERSONAL_INFO drops the FRAGMENT_ prefix in its value.
	 */
	public static final String FRAGMENT_PERSONAL_INFO = "PERSONAL_INFO";
	public static final String FRAGMENT_FIRM_UPGRADE = "FRAGMENT_FIRM_UPGRADE";
	public static final String FRAGMENT_INSTRUCTION_VIDEO = "instruction_video";
	public static final String FRAGMENT_STATEMENT = "statement";
	public static final String FRAGMENT_VOICE_SETTING = "voice_setting";
	public static final String VOICE_BROADCAST = "voice_broadcast";
	
	/**
	 * KEY_SPORT_CACHE_IMG and KEY_SPORT_IMG (sportImg) are separate keys with different values.
	 */
	public static final String KEY_SPORT_CACHE_IMG = "sportCacheImg";
	
	/**
	 * 锻炼心得
	 */
	public static final String KEY_MOTION_RECORD_ID = "motionRecordId";
	/**
	 * Date dialog types 17 and 18 fall after the bind codes 11 to 16 and before the chart codes 19
	 * to 23, so these numbers collide with no other int here.
	 */
	public static final int DATE_DIALOG_TYPE_CHANGE_BIRTHDAY = 17;
	public static final int DATE_DIALOG_TYPE_CHANGE_RECORD = 18;
	/**
	 * 用于Fragment跳转 传递字面量
	 */
	public static final String LOAD_FRAGMENT_TYPE = "LOAD_FRAGMENT_TYPE";
	
	/**
	 * 用于网页跳转传递字面量
	 */
	public static final String INTENT_FLAG_LOAD_URL = "LOAD_URL";
	
	/**
	 * 用于网页跳转传递标题
	 */
	public static final String INTENT_FLAG_PAGE_TITLE = "PAGE_TITLE";	
	
	/**
	 * 请求码  相册获取图片
	 */
	public static final int INTENT_REQUEST_CODE_PHOTO = 1000;
	/**
	 * 请求码  相机获取图片
	 */
	public static final int INTENT_REQUEST_CODE_CAMERA = 1001;
	/**
	 * 删除老视频和处理缓存视频
	 */
	public static final int HANDLER_MESSAGE_DELETE_VIDEO = 1001;
	
	/**
	 * 对话框类型
	 * 选择性别
	 */
	public static final int DIALOG_CHANGE_SEX = 1;
	/**
	 * 对话框类型
	 * 修改身高
	 */
	public static final int DIALOG_CHANGE_HEIGHT = 2;
	/**
	 * 对话框类型
	 * 修改体重
	 */
	public static final int DIALOG_CHANGE_WEIGHT = 3;
	/**
	 * 对话框类型
	 * 修改语音播报类型
	 */
	public static final int DIALOG_CHANGE_VOICE_TYPE = 4;
	/**
	 * 对话框类型
	 * 清理缓存
	 */
	public static final int DIALOG_CLEAN_CACHE = 5;
	/**
	 * 对话框类型
	 * 退出登录
	 */
	public static final int DIALOG_LOGOUT = 6;
	/**
	 * 对话框类型
	 * 修改出生年份
	 */
	public static final int DIALOG_CHANGE_BIRTHDAY_YEAR = 7;
	
	/**
	 * 对话框类型
	 * 选择语音播报触发运动类型
	 */
	public static final int DIALOG_CHANGE_MOTION_TIME = 8;
	
	/**
	 * 输入key
	 * 输入手机号
	 */
	public static final int INPUT_MOBILE = 9;
	/** 输入key
	 * 验证码
	 */
	public static final int INPUT_CAPTCHA = 10;
	
	/**
	 * 修改手机号码
	 */
	public static final int MODIFY_MOBILE_NUMBER = 8;
	/** 绑定手机号 */
	public static final int BIND_MOBILE_NUMBER = 7;
	/** 绑定facebook号 */
	public static final int BIND_FACEBOOK = 11;
	/** 绑定新浪 */
	public static final int BIND_SINA = 12;
	/** 绑定QQ */
	public static final int BIND_QQ = 13;
	/** 绑定淘宝 */
	public static final int BIND_TAOBAO = 14;
	/** 绑定微信 */
	public static final int BIND_WECHAT = 15;
	/** 绑定其他账号 */
	public static final int BIND_OTHER_CARD = 16;
	
	public static final String STRING_SCAN_TYPE = "SCAN_TYPE";
	
	/**
	 * 27 and 28 sit between the chart codes 19 to 23 and the input codes 29 to 32, so they collide
	 * with no other int here.
	 */
	public static final int SCAN_DEVICE_CONNECT = 27;
	public static final int SCAN_DEVICE_FIX = 28;
	
	
	/**
	 * 输入key
	 * 输入昵称
	 */
	public static final int INPUT_NICKNAME = 29;
	
	/**
	 * 输入key
	 * 输入留言
	 */
	public static final int INPUT_CONTRACT = 30;
	
	/**
	 * 输入key
	 * 输入账号
	 */
	public static final int INPUT_ACCOUNT = 31;
	
	/**
	 * 输入key
	 * 输入问题描述，发送邮件
	 */
	public static final int INPUT_QUESTION_DESC = 32;
	
	/**
	 * SharedPreferences标签
	 * 视频播报
	 */
	public static final String RECEIVE_VIDEO = "receive_rideo";
	/**
	 * 播报频率
	 */
	public static final String BROADCAST_RATE = "broadcast_rate";
	/**
	 * 转速
	 */
	public static final String ROTATION_RATE = "rotation_rate";
	/**
	 * 总里程
	 */
	public static final String DISTANCE = "distance";
	
	/**
	 * 完成次数
	 */
	public static final String COMPLETED_TIMES = "completed_times";
	
	/**
	 * 用时
	 */
	public static final String USED_TIME = "used_time";
	
	/**
	 * 消耗卡路里
	 */
	public static final String BURN_CALORIES = "burn_calories";
	
	/**
	 * 每小时速度
	 */
	public static final String SPEED_PER_HOUR = "speed_per_hour";
	
	/**
	 * 语音播报类型
	 */
	public static final String VOICE_TYPE = "voice_type";
	
	/**
	 * 运动目标类型
	 */
	public static final String SPORT_GOAL_TYPE = "sport_goal_type";
	
	public static final String SPORT_GOAL_SECOND_STR = "sport_goal_first_str";
	
	public static final String SPORT_GOAL_THIRD_STR = "sport_goal_third_str";//选择的时候是运动的时间或者是里程的公里数
	
	public static final String HEART_RATE = "heart_rate";
	/**
	 * HEART_RATE and STEPS are snake_case, unlike KEY_HEART_RATE (heartRate) and KEY_STEP (step),
	 * so the two sets of keys never match each other.
	 */
	public static final String STEPS = "steps";

	public static final String STR_CREATE_DATE = "create_date";
	/**
	 * 广播类型
	 */
	public static final String BROADCAST_TYPE = "broadcast_type";
	
	/**
	 * 友盟渠道
	 */
	public static final String UMENG_CHANNEL_SCAN_INSTALL = "SCAN_INSTALL";
	public static final String UMENG_CHANNEL_HUAWEI = "HUAWEI";
	public static final String UMENG_CHANNEL_XIAOMI = "XIAOMI";
	public static final String UMENG_CHANNEL_MYAPP = "MYAPP";
	public static final String UMENG_CHANNEL_SHUA = "SHUA";
	/**
	 * 友盟
	 */
	public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
	
	/**
	 * A nested holder of four int codes, 1 to 4, grouped under their own class name so they stay
	 * apart from the top-level constants.
	 */
	public static class AvailableRomType{
		public static final int MIUI = 1; 
	    public static final int FLYME = 2;
	    public static final int ANDROID_NATIVE = 3;
	    public static final int NA = 4;
	    
	}
	public static final String STRING_SPORT_ID = "sportId";
}
