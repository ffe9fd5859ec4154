/*
 * Holds the relative request paths of the server's HTTP endpoints as string constants, one per
 * call, such as registration, login, verification codes, sport records, rankings, videos, body
 * data and third-party account binding. Each path starts with a slash and carries no host, so a
 * caller must join it to a base address before sending a request. Most paths end in /json. The
 * version check ends in .json instead, and the whitelist path has no suffix. The class has no
 * methods and no state beyond these constants.
 */
package com.telvaro.request;

import java.util.logging.Logger;

public class TelvaRoHttpApi {

	/**
	 * Logger keyed by the canonical class name, so its output can be filtered under
	 * com.telvaro.request.
	 */
	private final static Logger LOG = Logger.getLogger(TelvaRoHttpApi.class
			.getCanonicalName());

	private final static boolean DEBUG = false;
	/**
	 * Suffix for JSON resources. Of the paths below, only URL_SERVICE_VERSION ends with it; the
	 * others end in /json without the dot.
	 */
	private final static String DATATYPE = ".json";

		//服务器端版本比较接口
		public static final String URL_SERVICE_VERSION = "/app/version.json";
	
	/** 注册接口 */
	public static final String URL_API_REGIST = "/registrationServlet/register/json";

	/** 登陆接口 */
	public static final String URL_API_LOGIN = "/loginServlet/login/json";
	/** 验证码登录接口 */
	public static final String URL_API_MSG_LOGIN = "/loginForVercode/code/json";

	/** 获取验证码 */
	public final static String URL_API_GET_VERIFICODE = "/getVerifyCodeServlet/getCode/json";

	/** 忘记密码 */
	public final static String URL_API_FORGET_PWD = "/forgetPwdServlet/forget/json";

	/** 修改密码 */
	public final static String URL_MODIFY_PSD = "/editPwdServlet/editPwd/json";

	/** 获取消息列表 */
	public final static String URL_API_MSGLIST = "/MessageServlet/record/json";

	/** 获取排名列表 */
	public final static String URL_API_RANK = "/rankingServlet/ranking/json";

	/** 获取排名列表 */
	public final static String URL_API_RANK2 = "/RankByWeekServlet/rank/json";

	/** 获取今日运动距离和卡路里 */
	public final static String URL_API_COUNTLIST = "/HistoryRecordByDayServlet/json";

	/** 获取个人个人运动基本信息 */
	public final static String URL_API_INFO_SPRORTBASE = "/selectMotionRecordOverallServlet/selectMotionRecordOverall/json";

	/** 完善个人信息 */
	public final static String URL_API_INFO_HEAD = "/perfectInformationServlet/perfectInforma/json";

	/** 上传头像 */
	public final static String URL_API_UP_HEAD = "/uploadfile/json";

	/** 获取个人个人运动坐标 */
	public final static String URL_API_INFO_GRAPH_DATA = "/selectMotionGraphServlet/selectMotionGraph/json";

	/** 获取排名自己的排名 */
	public final static String URL_API_RANKSELF = "/motionRecordJudgeServlet/motionRecordJudge/json";

	/**
	 * Posts to the motionGraph segment, whereas URL_API_INFO_GRAPH_DATA targets selectMotionGraph.
	 * Picking the wrong one of the two sends graph data to the other endpoint.
	 */
	public final static String URL_API_UPLOAD_GRAPH_DATA = "/motionGraphServlet/motionGraph/json";

	/**
	 * The first segment here is saveRecordSport rather than a name ending in Servlet, so path
	 * prefixes cannot be relied on to group endpoints.
	 */
	public final static String URL_API_UPLOAD_SPORT_DATA = "/saveRecordSport/motionRecord/json";

	// put video
	/** 由手机运动Id获取全部视频 */
	public final static String URL_API_GET_ALL_VIDEO = "/selectVideo/login/json";

	/** 由Model ID获取全部视频 */
	public final static String URL_API_GET_VIDEO_BY_MODEL = "/selectVideoByModel/login/json";

	/** 上传身体机能 */
	public final static String URL_API_UP_MWH = "/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json";

	/**
	 * This path has only one segment before /json, unlike the servlet/action/json pattern most
	 * entries follow.
	 */
	public static final String URL_GETA_ALL_SPORT_RECORD = "/servletSportsHistoricalRecord/json";

	/**
	 * It shares the /login/json tail used by several unrelated endpoints here, so that tail alone
	 * does not mark a login call.
	 */
	public static final String URL_GET_HISTORY_SPORT_DETAIL = "/selectBySportId/login/json";

	/** 发送意见反馈接口 */
	public final static String URL_COMMIT_FEED_BACK = "/saveFeedBackServlet/saveBack/json";

	/**
	 * 统计记录 (StaticActy). The first commit does not give this path; it is named after the
	 * constant.
	 */
	public final static String URL_API_GET_STATIC = "/getStatic/json";

	/** 第三方登录接口 */
	public final static String URL_THD_LOGIN = "/ThreePartyLoginServlet/login/json";

	/** 第三方绑定手机号接口 */
	public final static String URL_BIND_MOBILE = "/bundAndUpdateMobile/moblie/json";

	/** 第三方账号绑定接口 */
	public final static String URL_BIND_THIRD_ACCOUNT = "/SelectThreePartyLoginServlet/login/json";

	/**第三方账号解绑接口*/
	public final static String URL_UNBIND_THIRD_ACCOUNT = "/unSelectThreePartyLoginServlet/login/json";


	/** 保存步数 */
	public final static String URL_SAVE_STEPS = "/saveStepServlet/login/json";

	
	/** 上传用户体重 */
	public final static String URL_UPLOAD_USER_BODY_INFO = "/uploadUserBodyInfo/json";
	
	/** 获取用户体重 */
	public final static String URL_GET_USER_BODY_INFO = "/getUserBodyInfo/json";
	
	

	/** 获取一周步数 */
	public final static String URL_STEP_BY_WEEK = "/selectStepByWeek/login/json";

	/**
	 * 更新用户个人信息
	 */
	public final static String URL_UPDATE_USER_INFO = "/saveInfomationalServlet/saveInfomational/json";
	/**
	 * 获取用户信息
	 */
	public final static String URL_GET_USER_INFO = "/selectFromUserById/byUserId/json";
	/**
	 * 获取跑量，卡路里
	 */
	public final static String URL_GET_KILOMETER_CAL = "/calorieRunServlet/day/json";
	/**
	 * 获取户外和室内跑动信息
	 */
	public final static String URL_GET_SPORT_RECORD = "/sportsRunServlet/day/json";

	/**
	 * 白名单
	 */
	public final static String URL_GET_WHITE_LIST = "/conf/whitelist";
	
	/**
	 * 
	 * 获取白名单中配置的所有升级文件信息
	 */
	public final static String URL_GET_UPGRADE_FILES = "/getUpgradeFiles/json";
	
	/**
	 * 查询户外最佳配速
	 */
	public final static String URL_GET_OPTIMUM_SPEED_LIST = "/getOptimumSpeed/json";
	
	/**
	 * 查询户外所有跑量
	 */
	public final static String URL_GET_OUTDOOR_ALL_KILOMETER = "/outdoorAllKilometer/day/json";
}
