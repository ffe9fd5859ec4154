/*
 * Holds server endpoint paths as string constants relative to a base address; no path here carries
 * a scheme or host, so a request joins a base with one of these. Two styles coexist: servlet-style
 * paths that mostly end in /json, such as loginServlet/login/json, and module/action paths such as
 * user/login or sport/saveStep. Constants are grouped by feature: login and registration, profile
 * and sport data, the user module, then live, collection, article and course paths, and a final
 * group for an authorization and sync flow.
 */
package com.telvaro.paobu.netRequest;

import java.util.logging.Logger;

public class TelvaRoHttpApi {
    private final static Logger LOG = Logger.getLogger(TelvaRoHttpApi.class.getCanonicalName());
    private static final String DATATYPE = ".json";

    private static final boolean DEBUG = false;
    //登录接口
    public final static String URL_API_LOGIN = "loginServlet/login/json";//密码登录
    /**
     * Code login has its own servlet path, beside the password login path URL_API_LOGIN.
     */
    public final static String URL_API_MSG_LOGIN = "loginForVercode/code/json";//验证码登录
    public final static String URL_API_MSGLIST = "MessageServlet/record/json";//获取验证码
    public final static String URL_API_REGIST = "registrationServlet/register/json";//注册
    /**
     * Servlet path for fetching a binding verification code; the user module below has its own
     * pair, user/getVerifyCode and user/verifyCode.
     */
    public final static String URL_API_GET_VERIFICODE = "getVerifyCodeServlet/getCode/json";//绑定验证码获取
    public final static String URL_API_FORGET_PWD = "forgetPwdServlet/forget/json";//忘记密码

    //完善个人信息
    public final static String URL_API_INFO_HEAD = "perfectInformationServlet/perfectInforma/json";//保存头像
    public final static String URL_API_UP_MWH = "perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json";//身高体重
    /**
     * This path has no action segment between the servlet name and /json, unlike most servlet
     * paths above.
     */
    public final static String URL_API_COUNTLIST = "HistoryRecordByDayServlet/json";
    public final static String URL_API_INFO_GRAPH_DATA = "selectMotionGraphServlet/selectMotionGraph/json";    //下载运动图谱数据
    public final static String URL_API_INFO_SPORT_BADGE = "sport/getBadge";    //获取运动徽章
    public final static String URL_MODIFY_PSD = "editPwdServlet/editPwd/json";    //修改密码
    public final static String URL_API_GET_ALL_VIDEO = "selectVideo/login/json";    //获取视频
    /**
     * Same path as URL_UPLOAD_SPORT_RECORD, so both constants reach one endpoint; changing one
     * value without the other splits callers between two endpoints.
     */
    public final static String URL_API_UPLOAD_SPORT_DATA = "sport/saveSportRecord";//上传运动数据
    public final static String URL_GET_OPERATION_STEP = "user/operation-step";//获取运动步长
    public final static String URL_GET_VIDEO_AUTH = "video/getPlayAuth";//获取视频推流地址
    public final static String URL_GET_VIDEO_BY_MODEL = "selectVideoByModel/login/json";//根据机型获取视频
    public final static String URL_GET_SUITABLE_MODEL = "applicable-models/list";//获取适用机型
    /**
     * Shares dict/getDataDict with URL_GET_COURSE_ASSORT, so whether devices or course categories
     * come back depends on the parameters sent, not on the path.
     */
    public final static String URL_GET_DEVICE_LIST = "dict/getDataDict";//获取设备列表
    public final static String URL_API_UP_HEAD = "uploadfile/json";//上传头像
    public final static String URL_SAVE_VIDEO_RECORD = "playRecord/addUserPlayRecord";    //保存视频观看记录
    public final static String URL_GET_USER_BODY_INFO = "sport/getUserBodyInfo";    //获取用户身体信息
    public final static String URL_UPLOAD_USER_BODY_INFO = "sport/uploadUserBodyInfo";    //上传用户身体信息
    /**
     * Ranking paths come in pairs: a full list (daily steps, monthly kilometers) and a personal
     * rank within that same list.
     */
    public final static String URL_API_RANK_STEP = "sport/getDayStepRankList";    //步数排行榜
    public final static String URL_API_RANK_KILOMETER = "sport/getMonthKilometerRankList";
    public final static String URL_API_RANk_SELF_STEP = "sport/getPersonalDayStepRank";
    public final static String URL_API_RANk_SELF_KILOMETER = "sport/getPersonalMonthKilometerRank";
    public final static String URL_GET_OPTIMUM_SPEED_LIST = "sport/getOptimumSpeed";// 运动详情内获取最佳速度榜
    public final static String URL_GET_SPORT_RECORD_LIST = "sport/getSportRecordList";// 运动记录
    /**
     * Graph data is uploaded here and downloaded through URL_API_INFO_GRAPH_DATA, which sits under
     * a different servlet.
     */
    public final static String URL_API_UPLOAD_GRAPH_DATA = "motionGraphServlet/motionGraph/json";//运动图谱结果上传
    public final static String URL_GET_HISTORY_SPORT_DETAIL = "selectBySportId/login/json";//获取历史运动详情
    public final static String URL_GETA_ALL_SPORT_RECORD = "servletSportsHistoricalRecord/json";//获取全部运动历史记录
    public final static String URL_GET_SPORT_RECORD_DETAIL = "sport/getSportRecordDetail";//运动详情
    public final static String URL_GET_STATISTIC_DATA = "sport/getSportRecordStat";//统计数据
    public final static String URL_GET_STATISTIC_LIST = "sport/getSportRecordStatList";//统计数据列表
    public final static String URL_GET_OUTDOOR_ALL_KILOMETER = "outdoorAllKilometer/day/json";//获取总公里数
    public final static String URL_GET_KILOMETER_CAL = "calorieRunServlet/day/json";    //跑步公里数对应的卡路里
    public final static String URL_GET_SPORT_RECORD = "sportsRunServlet/day/json";    //公里数
    public final static String URL_STEP_BY_WEEK = "selectStepByWeek/login/json";    //一周步长记录
    public final static String URL_UPDATE_USER_INFO = "saveInfomationalServlet/saveInfomational/json";   //修改信息
    public final static String URL_UPLOAD_COORDINATE = "insertCoordinate/json";//上传坐标
    public final static String URL_GET_COORDINATE = "getCoordinate/json";//获取gps坐标
    public final static String URL_GET_UPGRADE_FILES = "getUpgradeFiles/json";//获取升级文件地址
    public final static String URL_UPLOAD_FIRST_DEVICE_ID = "equip/getRegisterEquipment";// 上传app首次获取的设备id
    /**
     * Duplicate value of URL_API_UPLOAD_SPORT_DATA; see that constant.
     */
    public final static String URL_UPLOAD_SPORT_RECORD = "sport/saveSportRecord";//"上传运动记录 "
    public final static String URL_UPLOAD_PHOTO = "eduoss/fileoss";//上传图片
    public static final String URL_GET_WHITE_LIST = "conf/whitelist";    //获取白名单列表
    /**
     * Same dictionary path as URL_GET_DEVICE_LIST.
     */
    public final static String URL_GET_COURSE_ASSORT = "dict/getDataDict";//获取课程分类
    public final static String URL_GET_COURSE_LIST = "course/courseList";//获取课程列表
    public final static String URL_GET_NOTICE_LIST = "message/getList";//获取通知列表
    public final static String URL_COMMIT_FEED_BACK = "feedback/add";//提交反馈

    /**
     * 用户模块
     **/

    public final static String URL_GET_VERIFY_CODE = "user/getVerifyCode";
    /**
     * Pairs with URL_GET_VERIFY_CODE: one path requests a code, this one checks it.
     */
    public final static String URL_VERIFY_CODE = "user/verifyCode";
    //导入第三方账号登录
    public final static String URL_THD_LOGIN = "ThreePartyLoginServlet/login/json";
    /**
     * Servlet-style unbinding, paired with URL_THD_LOGIN; the user module also has user/exLogin
     * and user/bindEx for third-party login and binding.
     */
    public final static String URL_UNBIND_THIRD_ACCOUNT = "unSelectThreePartyLoginServlet/login/json";
    public final static String URL_USER_INFO_EDIT = "user/editInfo";
    public final static String URL_INTEREST_LABEL = "user-label/index";
    /**
     * user/mobileLogin and user/login (URL_ACCOUNT_LOGIN) are two distinct login paths in the user
     * module, alongside the servlet-style ones above.
     */
    public final static String URL_VERIFY_LOGIN = "user/mobileLogin";
    public final static String URL_SET_PASSWORD = "user/setPassword";
    public final static String URL_GET_USER_INFO = "user/myMessage";
    public final static String URL_FIND_PASSWORD = "user/resetPass";
    public final static String URL_ACCOUNT_LOGIN = "user/login";
    /**
     * Rope records use list, add, edit and delete paths under rope/, plus getLatelyRope.
     */
    public final static String URL_GET_ROPE_LIST = "rope/list";
    public final static String URL_DELETE_ROPE = "rope/delete";
    public final static String URL_ADD_ROPE = "rope/add";
    public final static String URL_GET_SMART_DEVICE_LIST = "smart-device/index";
    public final static String URL_USER_COLLECTION = "user-collection/my";
    public final static String URL_GET_LATELY_ROPE = "rope/getLatelyRope";
    public final static String URL_EDIT_ROPE = "rope/edit";
    /**
     * Reads play records; writing goes through URL_SAVE_VIDEO_RECORD under the same playRecord
     * prefix.
     */
    public final static String URL_GET_VIDEO_RECORD = "playRecord/getUserPlayRecord";
    public static final String URL_THIRD_LOGIN = "user/exLogin";
    public final static String URL_BIND_THIRD_ACCOUNT = "user/bindEx";
    public final static String URL_BIND_MOBILE = "user/bindPhone";
    /**
     * Body-fat paths share the user-body-info prefix: myDate, my, myLast and save.
     */
    public static final String URL_GET_BODY_FAT_DATE = "user-body-info/myDate";
    public static final String URL_GET_BODY_FAT_RECORD = "user-body-info/my";
    public static final String URL_GET_BODY_FAT_RESULT = "user-body-info/myLast";
    public static final String URL_SAVE_BODY_FAT_RESULT = "user-body-info/save";
    public static final String URL_GET_ALL_BANNER = "banner/getAllBanner";
    public static final String URL_GET_HOME_LIVE_LIST = "live/getLiveRoomIndex";
    public static final String URL_GET_HOME_STAR_TRAINER_LIST = "trainer/getTrainerIndex";
    public static final String URL_GET_COURSE_LIVE_LIST = "live/getLiveRoomList";
    public static final String URL_GET_LIVE_DETAIL = "live/getLiveRoomDetail";
    public static final String URL_GET_STAR_TRAINER_LIST = "trainer/getAllTrainer";
    public static final String URL_GET_STAR_TRAINER_DETAIL = "trainer/trainerDetail";
    /**
     * Live-room sport data has a ranking read path and an update path, both under liveUserSport.
     */
    public static final String URL_LIVE_SPORT_DATA_RANK = "liveUserSport/getLiveUserSportRanking";
    /**
     * Barrage messages are listed and sent through two separate liveBarrage paths.
     */
    public static final String URL_LIVE_BARRAGE_LIST = "liveBarrage/barrageList";
    public static final String URL_LIVE_SEND_BARRAGE = "liveBarrage/sendBarrage";
    public static final String URL_ADD_USER_ROOM = "live/addUserRoom";
    public static final String URL_UPDATE_LIVE_SPORT_DATA = "liveUserSport/updateLiveUserSport";
    /**
     * Collection uses three paths under user-collection: collection, unCollection and collectInfo.
     */
    public static final String URL_COLLECTION = "user-collection/collection";
    public static final String URL_UNCOLLECTION = "user-collection/unCollection";
    public static final String URL_GET_COLLECTION_INFO = "user-collection/collectInfo";
    public static final String URL_SAVE_STEPS = "sport/saveStep";
    public static final String URL_ADD_SPORT_ABNORMAL = "sport/addSportAbnormal";
    public static final String URL_EVENT_STATISTIC = "event-statistics/add";//事件统计
    /**
     * Version check path, separate from URL_GET_UPGRADE_FILES in the servlet group.
     */
    public static final String URL_SERVICE_VERSION = "update/version";
    /**
     * Articles and courses follow one layout: a list path, a detail path and a hot path.
     */
    public static final String URL_GET_ARTICLE_LIST = "article/articleList";
    public static final String URL_GET_ARTICLE_DETAIL = "article/articleDetail";
    public static final String URL_GET_HOT_ARTICLE = "article/hotArticle";
    public static final String URL_GET_COURSE_DETAIL = "course/courseDetail";
    public static final String URL_GET_HOT_COURSE = "course/hotCourse";
    //华为动态授权
    public static final String URL_GET_HUWEI_AUTH_STATE = "huawei/state";//动态授权检查
    /**
     * This last group, by its own comments, covers an authorization check, a bind-state check, an
     * auth code, data sync and unbinding.
     */
    public static final String URL_GET_HUWEI_BIND_STATE = "huawei/bindState";//绑定状态检查
    public static final String URL_GET_HUWEI_AUTH_CODE = "huawei/authCode";
    public static final String URL_GET_HUWEI_SYNC_DATA = "huawei/syncData";//运动数据同步
    public static final String URL_GET_HUWEI_UNBIND = "/huawei/unBind";//解除绑定
}
