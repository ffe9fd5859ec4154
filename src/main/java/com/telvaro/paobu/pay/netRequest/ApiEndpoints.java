/*
 * Holds the request paths of the app's server API as public string constants, grouped by feature
 * under section comments, so request code can name a path instead of repeating its text. Most
 * values are relative paths with no leading slash. Several begin with '/', some carry placeholders
 * in braces or end in a slash, one appends a query string to another constant, and one is a
 * complete address rather than a path. The class declares no methods, every field is final, and
 * several constants share one value.
 */
package com.telvaro.paobu.pay.netRequest;

import java.util.logging.Logger;

/**
 * Has only static members and no declared constructor, so Java supplies a public no-argument one,
 * though an instance offers nothing the class name doesn't. Every public field is a static final
 * String set from a constant expression, so the compiler copies its text into each class that
 * reads it; after a value is edited, callers pick up the change only when they are compiled again.
 */
public class ApiEndpoints {

    /**
     * Registered under the class's canonical name, com.telvaro.paobu.pay.netRequest.ApiEndpoints,
     * so java.util.logging applies the level and handlers configured for that dotted name or for
     * its parent packages.
     */
    private static final Logger LOGGER = Logger.getLogger(ApiEndpoints.class.getCanonicalName());

    private static final boolean DEBUG_FLAG = false;

    // ==================== ... 登录与认证模块 =================================
    private static final String JSON_SUFFIX = ".json";
    /**
     * LOGIN, LOGIN_9100 and EX_LOGIN share the user/ prefix but end in different segments, so they
     * are three distinct paths; LOGIN_SERVLET and LOGIN_VERCODE sit under other prefixes entirely,
     * so choosing by name alone can reach the wrong one.
     */
    public static final String LOGIN = "user/login";
    public static final String TEST_TITLE = "title/getTestTitle";

    public static final String BIND_PHONE = "user/bindPhone";
    public static final String ONE_CLICK_LOGIN = "user/oneClickLogin";
    /**
     * Close in name to VERIFY_CODE (user/verifyCode) and VERIFY_CODE_SERVLET
     * (getVerifyCodeServlet/getCode/json), yet all three values differ, so the right constant has
     * to be picked by its path, not by how its name reads.
     */
    public static final String GET_VERIFY_CODE = "user/getVerifyCode";
    // 用户登录
    public static final String LOGIN_9100 = "user/login9100";
    /**
     * Uses the three-segment form prefix/action/json seen in many entries here, where json is the
     * last path segment rather than a file extension; loginServlet/login/json contains no dot at
     * all.
     */
    public static final String LOGIN_SERVLET = "loginServlet/login/json";

    // 用户手机验证码登录
    public static final String MOBILE_LOGIN = "user/mobileLogin";
    public static final String VERIFY_CODE_SERVLET = "getVerifyCodeServlet/getCode/json";

    public static final String LOGIN_VERCODE = "loginForVercode/code/json";

    public static final String REGISTRATION_SERVLET = "registrationServlet/register/json";
    public static final String BIND_EX = "user/bindEx";
    public static final String VERIFY_CODE = "user/verifyCode";
    public static final String EX_LOGIN = "user/exLogin";
    public static final String FORGET_PWD_SERVLET = "forgetPwdServlet/forget/json";

    public static final String SET_PASSWORD = "user/setPassword";
    /**
     * The trailing digit is part of the path, so RESET_PASS2 (user/resetPass2) and RESET_PASS
     * (user/resetPass) are not interchangeable, and neither equals SET_PASSWORD or the editPwd
     * path of EDIT_PWD_SERVLET.
     */
    public static final String RESET_PASS2 = "user/resetPass2";
    public static final String RESET_PASS = "user/resetPass";
    public static final String EDIT_PWD_SERVLET = "editPwdServlet/editPwd/json";

    public static final String CANCEL_ACCOUNT = "user/cancelAccount";

    /**
     * The segment operation-step is hyphenated while its user/ neighbours are camel case; the
     * hyphen is part of the value, so writing operationStep instead would give a different path.
     */
    public static final String OPERATION_STEP = "user/operation-step";
    public static final String EDIT_INFO = "user/editInfo";
    public static final String SET_T_MODEL = "user/setTModel";
    public static final String MY_MESSAGE = "user/myMessage";
    public static final String UPDATE_MESSAGE_SINGLE = "user/updateMessageSingle";

    public static final String PERFECT_INFORMATION_SERVLET = "perfectInformationServlet/perfectInforma/json";

    public static final String PERFECT_PHYSICAL_CONDITION_SERVLET = "perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json";
    public static final String SAVE_INFORMATIONAL_SERVLET = "saveInfomationalServlet/saveInfomational/json";

    public static final String MOTION_GRAPH_SERVLET = "motionGraphServlet/motionGraph/json";
    public static final String SELECT_MOTION_GRAPH_SERVLET = "selectMotionGraphServlet/selectMotionGraph/json";
    public static final String PROGRAM_LIST = "program/list";

    public static final String LOG_FILE_ADD = "logFile/add";

    /**
     * UPDATE_VERSION, UPGRADE_FILES (getUpgradeFiles/json) and SMART_DEVICE_UPDATE
     * (smart-device/getUpdate) are three separate paths despite their related names.
     */
    public static final String UPDATE_VERSION = "update/version";

    /**
     * Has just two segments, uploadfile and json, with no action segment between them;
     * UPLOAD_VIDEO and REPAIR_UPLOAD are separate upload paths under video/ and one-key-repair/.
     */
    public static final String UPLOAD_FILE = "uploadfile/json";

    // 反馈
    public static final String FEEDBACK_ADD = "feedback/add";

    // ==================== ... 健身目标/体测 (运动处方) 模块 ====================
    // 健身目标 -> 运动处方
    public static final String SPORT_PRESCRIPTION_INDEX = "sport-prescription/index";
    /**
     * The user-sport-prescription/ prefix differs from sport-prescription/ above and from
     * userSportPre/ further down; entries of the three groups can end in similar actions, such as
     * exit here and quit in PRE_QUIT, but none of them share a value.
     */
    public static final String USER_SPORT_PRESCRIPTION_MY_INDEX = "user-sport-prescription/myIndex";
    public static final String USER_SPORT_PRESCRIPTION_EXIT = "user-sport-prescription/exit";
    public static final String USER_SPORT_PRESCRIPTION_ADD = "user-sport-prescription/add";
    public static final String USER_SPORT_PRESCRIPTION_SHOW = "user-sport-prescription/show";
    public static final String USER_SPORT_PRESCRIPTION_DAY_LIST = "user-sport-prescription/getDayList";
    // 用户体测信息
    public static final String USER_BODY_INFO_MY = "user-body-info/my";
    /**
     * These user-body-info/ paths are separate from USER_BODY_INFO_GET and UPLOAD_BODY_INFO, which
     * sit under sport/ (sport/getUserBodyInfo and sport/uploadUserBodyInfo) even though their
     * names point at this group.
     */
    public static final String USER_BODY_INFO_MY_DATE = "user-body-info/myDate";
    public static final String USER_BODY_INFO_MY_LAST = "user-body-info/myLast";
    public static final String USER_BODY_INFO_SAVE = "user-body-info/save";
    public static final String USER_BODY_INFO_DELETE_BATCH = "user-body-info/deleteBatch";
    public static final String BODY_INFO_ANALYSIS = "user-body-info/indexAnalysis";
    public static final String BODY_INFO_TENDENCY = "user-body-info/tendency";

    // 用户关注宣言
    public static final String USER_LABEL_INDEX = "user-label/index";

    // 智能推荐训练计划
    public static final String SELF_CONTROL_PLAN_INDEX = "/self-control-train-plan/index";
    /**
     * Most self-control-train-plan entries begin with '/', unlike most values in the class; the
     * slash is part of each string, so comparing one with the same path written without it yields
     * false.
     */
    public static final String CREATE_USER_SELF_TRAIN_PLAN = "/self-control-train-plan/createUserSelfTrainPlan";


    // ==================== 全局参数 ============
    public static final String COORDINATE = "getCoordinate/json";
    /**
     * COORDINATE and INSERT_COORDINATE have no resource prefix; each is a single action segment
     * followed by /json.
     */
    public static final String INSERT_COORDINATE = "insertCoordinate/json";

    // ==================== ... 首页模块 ============
    public static final String HOME_MENU = "home/menu";
    public static final String HOT_WORD = "home/hotWord";

    public static final String HOME_SEARCH = "home/search";

    public static final String SAVE_HOME_MENU = "home/saveMenu";

    public static final String HUAWEI_STATE = "huawei/state";
    public static final String FILE_OSS = "eduoss/fileoss";

    public static final String HUAWEI_AUTH_CODE = "huawei/authCode";

    public static final String HUAWEI_SYNC_DATA = "huawei/syncData"; //同步地址
    public static final String HUAWEI_UNBIND = "huawei/unBind"; //取消同步地址

    public static final String HUAWEI_BIND_STATE = "huawei/bindState";

    public static final String HUAWEI_AUTH_CODE_2 = "huawei/authCode2";

    /**
     * Same string as DATA_DICT, so both name one path; DATA_DICT lists the other copies.
     */
    public static final String DATA_DICT_ALT_3 = "dict/getDataDict";

    // ==================== ... 获取当前+历史坐标
    public static final String HISTORY_RECORD_BY_DAY = "HistoryRecordByDayServlet/json";

    // ==================== ... 公里数 获取 ===============================
    // ... 获取户外全部公里数 根据天
    public static final String OUTDOOR_ALL_KILOMETER_DAY_SERVLET = "outdoorAllKilometer/day/json";
    /**
     * 跑步
     */
    public static final String SPORTS_RUN_DAY_SERVLET = "sportsRunServlet/day/json";


    public static final String SPORTS_HISTORICAL_RECORD = "servletSportsHistoricalRecord/json";
    // 里程/热量模块
    public static final String CALORIE_RUN_DAY_SERVLET = "calorieRunServlet/day/json";
    /**
     * These entries all end in /login/json whatever their first segment, so
     * selectStepByWeek/login/json carries the login segment just like LOGIN_SERVLET; the segment
     * belongs to the address and says nothing about what the call does.
     */
    public static final String SELECT_BY_SPORT_ID_SERVLET = "selectBySportId/login/json";
    public static final String SELECT_STEP_BY_WEEK = "selectStepByWeek/login/json";
    public static final String SELECT_VIDEO_SERVLET = "selectVideo/login/json";
    public static final String SELECT_VIDEO_BY_MODEL_SERVLET = "selectVideoByModel/login/json";
    public static final String UNSELECT_THIRD_PARTY_LOGIN_SERVLET = "unSelectThreePartyLoginServlet/login/json";
    /**
     * ThreePartyLoginServlet starts with a capital T while the entry above uses
     * unSelectThreePartyLoginServlet; URL path text is case-sensitive, so the capital is part of
     * the path.
     */
    public static final String THIRD_PARTY_LOGIN_SERVLET = "ThreePartyLoginServlet/login/json";

//    获取消息
    public static final String MESSAGE_SERVLET = "MessageServlet/record/json";

    /**
     * DATA_DICT_ALT, DATA_DICT_ALT_2 and DATA_DICT_ALT_3 hold this exact string too, so four
     * constants address one path; editing only one of them would split callers between two paths.
     */
    public static final String DATA_DICT = "dict/getDataDict";
    public static final String DATA_DICT_OTHER = "dict/getDataDictOther";
    /**
     * course/courseList, course/list (COURSE_LIST_ALL), course/oftenList and videoCourse/list are
     * four different list paths; their names overlap more than their values do.
     */
    public static final String COURSE_LIST = "course/courseList";
    public static final String APP_CONFIG = "config/appConfig";
    // 精选专题列表
    public static final String COURSE_LIST_ALL = "course/list";
    /**
     * Lives under conf/, not the config/ prefix used by APP_CONFIG, SPORT_CONFIG and the others
     * nearby, so the two spellings are separate prefixes.
     */
    public static final String WHITELIST = "conf/whitelist";
    /**
     * Equal to DATA_DICT; callers using this name reach the same path.
     */
    public static final String DATA_DICT_ALT = "dict/getDataDict";
    public static final String ACTIVITY_DETAIL = "activity/getDetail";
    public static final String SPORT_CONFIG = "config/sportConfig";
    public static final String CAL_SPORT_CONFIG = "config/calSportConfig";
    public static final String VIP_CONFIG = "config/vipConfig";
    /**
     * Also equal to DATA_DICT, so it is a fourth name for dict/getDataDict.
     */
    public static final String DATA_DICT_ALT_2 = "dict/getDataDict";
    public static final String OFTEN_COURSE_LIST = "course/oftenList";
    public static final String VIDEO_COURSE_LIST = "videoCourse/list";
    public static final String VIDEO_COURSE_CATEGORY_LIST = "videoCourse/categoryList";
    /**
     * COURSE_DETAIL (course/courseDetail) and COURSE_INFO (course/detail) are different paths, as
     * are ARTICLE_DETAIL, ACTIVITY_DETAIL and the other detail entries, each tied to its own
     * prefix.
     */
    public static final String COURSE_DETAIL = "course/courseDetail";
    public static final String HOT_ARTICLE = "article/hotArticle";
    public static final String ARTICLE_LIST = "article/articleList";
    public static final String ARTICLE_DETAIL = "article/articleDetail";
    public static final String SPORT_RECORD_DETAIL = "sport/getSportRecordDetail";

    public static final String VIDEO_AK_TOKEN = "video/getAKToken";
    public static final String PLAY_AUTH = "video/getPlayAuth";

    public static final String APPLICABLE_MODELS_LIST = "applicable-models/listNew";
    public static final String SPORT_RECORD_STAT = "sport/getSportRecordStat";


    public static final String OTHER_DYNAMIC_LIST = "dynamic/getOtherDynamicList";
    @Deprecated
    public static final String MY_DYNAMIC_LIST = "dynamic/getMyDynamicList";
    public static final String SAVE_DYNAMIC = "dynamic/saveDynamic";
    public static final String DYNAMIC_GIVE_LIKE = "dynamic/giveALike";
    /**
     * Listed among the dynamic/ entries, but its value is under course/, so it belongs with the
     * course paths.
     */
    public static final String SAVE_COMMENTS = "course/saveComments";
    public static final String DYNAMIC_BANNER_ALL = "dynamicBanner/getAllBanner";
    public static final String DYNAMIC_LIST = "dynamic/getDynamicList";
    public static final String DYNAMIC_DETAIL = "dynamic/getDynamicDetail";
    public static final String DYNAMIC_REPORT = "dynamic/dynamicReport";

    /**
     * SMART_DEVICE_INDEX and SMART_DEVICE_INDEX_NEW (smart-device/indexNew) are both defined and
     * differ only in the final segment, so each caller is tied to whichever one it names.
     */
    public static final String SMART_DEVICE_INDEX = "smart-device/index";
    public static final String REGISTER_EQUIPMENT = "equip/getRegisterEquipment";

    // 跑步
    public static final String RUN_VALUE_INDEX = "user-run-value/index";

    public static final String ACTION_LIB_INDEX= "action-lib/index";

    /**
     * {id} is a placeholder, not literal text: it has to be replaced before the path names a
     * record, so an id of 42 gives action-lib/show/42.
     */
    public static final String ACTION_LIB_SHOW= "action-lib/show/{id}";

    public static final String SPORT_RECORD_STAT_LIST = "sport/getSportRecordStatList";
    /**
     * 历史
     */
   public static final String SPORT_RECORD_HISTORY = "sport/getSportRecordHistory";
    /**
     * SPORT_RECORD_HISTORY, SPORT_RECORD_HISTORY_LIST and SPORT_RECORD_LIST differ only in their
     * last segment; adding or dropping List switches to another path.
     */
    public static final String SPORT_RECORD_HISTORY_LIST = "sport/getSportRecordHistoryList";
    public static final String SPORT_RECORD_LIST = "sport/getSportRecordList";


    // 发送弹幕
    // 弹幕请求
    public static final String SEND_BARRAGE = "liveBarrage/sendBarrage";
    public static final String BARRAGE_LIST = "liveBarrage/barrageList";
    public static final String TRAINER_ALL = "trainer/getAllTrainer";
    /**
     * getTrainerIndex/getAllTrainer puts getTrainerIndex first as the prefix, so it matches
     * neither TRAINER_ALL (trainer/getAllTrainer) nor TRAINER_INDEX (trainer/getTrainerIndex),
     * though it shares a segment with each.
     */
    public static final String TRAINER_INDEX_ALL_TRAINER = "getTrainerIndex/getAllTrainer";
    public static final String MEMBER_LIST = "member/memberList";
    public static final String STRETCH_COURSE = "course/stretch";

    /**
     * give/experience is separate from REDEEM_EXPERIENCE (redeem/experience); the last segments
     * match but the prefixes don't.
     */
    public static final String GIVE_EXPERIENCE = "give/experience";

    public static final String SELF_CONTROL_RECOMMEND_COURSE = "/self-control-train-plan/recommendCourse";

    public static final String SAVE_TRAIN_PLAN = "/self-control-train-plan/saveTrainPlan";

    public static final String REPLACE_COURSE = "/self-control-train-plan/replaceCourse";
    /**
     * Holds exactly the REPLACE_COURSE string, so either name reaches one path.
     */
    public static final String REPLACE_COURSE_ALT = "/self-control-train-plan/replaceCourse";
    public static final String CHECK_COMBINE = "/self-control-train-plan/checkCombine";


    public static final String SAVE_SPORT_RECORD = "sport/saveSportRecord";
    /**
     * Identical to SAVE_SPORT_RECORD; both constants point to sport/saveSportRecord.
     */
    public static final String SAVE_SPORT_RECORD_ALT = "sport/saveSportRecord";
    public static final String ADD_SPORT_ABNORMAL = "sport/addSportAbnormal";
    public static final String HEART_RATE_SPORT_LIST = "heartRateSport/list";
    public static final String SAVE_STEP = "sport/saveStep";
    public static final String PHYSICAL_TESTED = "sport/physicalTested";

    public static final String PAYED = "pay/payed";


    public static final String  COLLECTION = "user-collection/collection";
    public static final String  UN_COLLECTION= "user-collection/unCollection";
    public static final String  COLLECT_INFO= "user-collection/collectInfo";

    public static final String COLLECTION_MY= "user-collection/my";

    public static final String HOT_COURSE= "course/hotCourse";
    public static final String SELECTED_COURSE_LIST= "course/getSelectedCourseList";
    public static final String PARTNER_COURSE_LIST= "course/getDorroriaCourseList";

    public static final String CHAT_INDEX= "chat/index";
    public static final String CHAT_COMPLETIONS_STREAM= "chat/completions-stream";

    public static final String CHAT_SAVE= "chat/save";
    // 增加视频观看记录
    public static final String ADD_VIDEO_RECORD = "videoRecord/addUserVideoRecord";
    public static final String USER_VIDEO_RECORD = "videoRecord/getUserVideoRecord";
       // 轨迹
    public static final String TRAJECTORY_LIST = "trajectory-app/trajectoryList";
    /**
     * TRAJECTORY_SHOW and TRAJECTORY_ROUTE_INFO each end in an {id} placeholder; with id 7 they
     * become trajectory-app/show/7 and trajectory-route-app/info/7.
     */
    public static final String TRAJECTORY_SHOW = "trajectory-app/show/{id}";
    public static final String TRAJECTORY_ROUTE_INFO = "trajectory-route-app/info/{id}";
    public static final String TREADMILL_PRE_INDEX = "user-treadmill-sport-pre/index";
    public static final String TREADMILL_PRE_EXIT = "user-treadmill-sport-pre/exit/{id}";
    /**
     * Carries two placeholders in the order page then pageSize, so page 2 with 20 items gives
     * user-treadmill-sport-pre/list/2/20; swapping the two values yields list/20/2.
     */
    public static final String TREADMILL_PRE_LIST = "user-treadmill-sport-pre/list/{page}/{pageSize}";
    public static final String TREADMILL_PRE_SAVE = "user-treadmill-sport-pre/save";
    public static final String TREADMILL_PRE_SHOW = "user-treadmill-sport-pre/show/{id}";
    public static final String TREADMILL_OXY_REPORT = "user-treadmill-sport-pre/oxyReport";
    public static final String SELF_CONTROL_EXIT = "/self-control-train-plan/exit";

    // 运动处方
    public static final String PRE_WEEK_PLAN = "userSportPre/getPreWeekPlan";
    /**
     * The userSportPre/ group continues further down with CREATE_PRE_WEEK_PLAN,
     * PRE_WEEK_PLAN_DETAIL and USER_SPORT_TRAIN_DAY_DETAIL, and PRE_QUIT, COMPLETE_COMMENT and
     * COMPLETE_TRAIN in the plan section also use this prefix.
     */
    public static final String SPORT_PRE_DETAIL = "userSportPre/getSportPreDetail";
    public static final String PRE_REGISTRATION_NUM = "userSportPre/preRegistrationNum";
    public static final String USER_PRE_LIST = "userSportPre/userPreList";
    /**
     * The OFFICIAL_ARTICLE entries use the shuaArticle/ prefix, apart from the article/ prefix
     * shared by HOT_ARTICLE, ARTICLE_LIST and ARTICLE_DETAIL.
     */
    public static final String OFFICIAL_ARTICLE_LIST = "shuaArticle/list";
    public static final String OFFICIAL_ARTICLE_LIKE = "shuaArticle/giveALike";
    public static final String OFFICIAL_ARTICLE_LOOK = "shuaArticle/shuaArticleLook";

    public static final String SAVE_SELF_CONTROL_PLAN= "/self-control-train-plan/save";
    public static final String EVALUATE_TRAIN_PLAN= "/self-control-train-plan/evaluate";
    public static final String ADJUST_TODAY_REST_DAY= "/self-control-train-plan/adjustTodayRestDay";
    public static final String ADJUST_TODAY_TRAIN_DAY= "/self-control-train-plan/adjustTodayTrainDay";
    public static final String SELF_CONTROL_TRAIN_PLAN_DELETE= "self-control-train-plan/deleteTrainPlan";
    public static final String DELETE_TRAIN_COURSE= "/self-control-train-plan/deleteTrainCourse";
    public static final String ADD_SELF_SELECT_COURSE= "/self-control-train-plan/addSelfSelectCourse";

    public static final String SET_NOTIFY_TIME= "/self-control-train-plan/setNotifyTime";
    public static final String CREATE_TRAIN_PLAN= "/self-control-train-plan/createTrainPlan";
    public static final String COVER_PLAN= "/self-control-train-plan/coverPlan";

    /**
     * plan/modifyNotifyTime is separate from SET_NOTIFY_TIME
     * (/self-control-train-plan/setNotifyTime); the two notify-time paths live under different
     * prefixes.
     */
    public static final String MODIFY_NOTIFY_TIME= "plan/modifyNotifyTime";
    public static final String TRAIN_DAY= "plan/getTrainDay";
    public static final String PLAN_INDEX= "plan/getPlanIndex";
    public static final String PLAN_ALL= "plan/all";
    public static final String PRE_QUIT= "userSportPre/quit";
    public static final String COMPLETE_COMMENT= "userSportPre/completeComment";
    public static final String COMPLETE_TRAIN= "userSportPre/completeTrain";
    public static final String PLAN_LIST= "plan/getPlanList";
    public static final String PLAN_DETAIL= "plan/getPlanDetail";
    /**
     * PLAN_SHOW, PLAN_HOT_LIST and PLAN_SELECTED_LIST begin with '/', while the plan/ entries
     * above start without it; PLAN_RESET_DAYS further down also has the slash.
     */
    public static final String PLAN_SHOW= "/plan/show";
    public static final String PLAN_HOT_LIST= "/plan/hotList";
    public static final String PLAN_SELECTED_LIST= "/plan/selectedList";
    public static final String NEXT_MAINTENANCE_TIME= "device-maintenance-info/getNextMaintenanceTime";
    public static final String MAINTENANCE_SAVE= "device-maintenance-info/save";
    public static final String MATCH_PAGE= "match/pageMatch";
    /**
     * MATCH_SHOW keeps an {id} placeholder, so id 3 gives match/show/3; within the match group,
     * MATCH_RESULTS, SIGN_MATCH and MY_JOIN_NUM begin with '/' and the others don't.
     */
    public static final String MATCH_SHOW= "match/show/{id}";
    public static final String MATCH_NOTICE= "match/notice";
    public static final String MATCH_RESULTS= "/match/matchResults";
    public static final String SIGN_MATCH= "/match/signMatch";
    public static final String SPORT_TAB_LIST = "tab/sportTabList";
    public static final String MY_JOIN_NUM = "/match/myJoinNum";
    public static final String CANCEL_MATCH_TIP = "match/cancelMatchTip";
    public static final String MEMBER_CENTER=  "member/memberCenter";
    public static final String REDEEM_EXCHANGE = "redeem/exchange";
    public static final String REDEEM_ORDER_EXCHANGE = "redeem/orderExchange";
    public static final String REDEEM_ORDER_LIST = "redeem/orderList";
    public static final String MEMBER_BENEFITS_INDEX = "member-benefits/index";
    public static final String REDEEM_EXPERIENCE = "redeem/experience";
    public static final String DELETE_DYNAMIC = "dynamic/delDynamic";

    public static final String BADGE_ALL = "user-badge/all";
    /**
     * Of the user-badge/ entries, only this one begins with '/'; BADGE_ALL and BADGE_NUM use the
     * bare prefix.
     */
    public static final String HANGE_BADGE = "/user-badge/hangeBadge";
    public static final String BADGE_NUM = "user-badge/badgeNum";
    /**
     * Same string as SPORT_TAB_LIST (tab/sportTabList); both names reach one path.
     */
    public static final String SPORT_TAB_LIST_ALT = "tab/sportTabList";
    public static final String BANNER_CLICK= "banner/click";
    public static final String MESSAGE_LIST= "message/getList";

    public static final String COURSE_INFO = "course/detail";
    public static final String MY_PLAN = "plan/myPlan";
    public static final String MARATHON_MODEL_LIST = "marathon-run-model/list";
    public static final String MARATHON_MODEL_CONFIG = "marathon-run-model/config";
    public static final String MARATHON_MODEL_SHOW = "marathon-run-model/show";
    /**
     * Ends in a slash, so text added directly after it forms the next segment: appending 5 gives
     * marathon-run-model/certificate/5 with no separator to add.
     */
    public static final String MARATHON_CERTIFICATE = "marathon-run-model/certificate/";
    /**
     * {id} marks where the id goes, so 12 gives marathon-run-model/rank/12.
     */
    public static final String MARATHON_RANK = "marathon-run-model/rank/{id}";
    public static final String MARATHON_TIP_DETAIL_HTML = "marathon-run-model/getTipDetailHtml";
    public static final String RUN_MONEY_HOME = "run-money-apply/homePage";
    public static final String RUN_MONEY_APPLY = "run-money-apply/apply";
    /**
     * Sits under sport/ rather than marathon-run-model/, so it is not part of that prefix group
     * even though it is listed with it.
     */
    public static final String MARATHON_RELAY_KILOMETER = "sport/getMarathonRelayKilometer";

    public static final String FOOD_LIST = "/food/list";

    public static final String TRAINER_INDEX = "trainer/getTrainerIndex";
    public static final String TRAINER_DETAIL = "trainer/trainerDetailNew";
    public static final String TRAINER_COURSE_LIST= "trainer/trainerCourseList";
    public static final String TRAINER_LIVE_ROOM_LIST = "trainer/trainerLiveRoomList";

    public static final String LIVE_ROOM_LIST = "live/getLiveRoomList";
    public static final String LIVE_ROOM_INDEX = "live/getLiveRoomIndex";
    public static final String BANNER_ALL = "banner/getAllBanner";
    public static final String LIVE_ROOM_DETAIL= "live/getLiveRoomDetail";
    public static final String LIVE_USER_SPORT_RANKING= "liveUserSport/getLiveUserSportRanking";
    public static final String UPDATE_LIVE_USER_SPORT= "liveUserSport/updateLiveUserSport";
    public static final String USER_PLAY_RECORD= "playRecord/getUserPlayRecord";
    public static final String ADD_PLAY_RECORD= "playRecord/addUserPlayRecord";
    public static final String ADD_LIVE_USER_ROOM= "live/addUserRoom";

    public static final String DAY_STEP_RANK_LIST= "sport/getDayStepRankList";
    public static final String MONTH_KILOMETER_RANK_LIST= "sport/getMonthKilometerRankList";
    public static final String PERSONAL_DAY_STEP_RANK= "sport/getPersonalDayStepRank";
    public static final String PERSONAL_MONTH_KILOMETER_RANK= "sport/getPersonalMonthKilometerRank";
    public static final String USER_TRAIN_PLAN= "plan/getUserTrainPlan";
    public static final String USER_TRAIN_DAY_DETAIL= "plan/getUserTrainDayDetail";

    /**
     * Deprecated like MY_DYNAMIC_LIST: each use draws a compiler warning but still gets
     * sport/getBadge, and BADGE_OTHER and BADGE_ALL are separate paths.
     */
    @Deprecated
    public static final String BADGE= "sport/getBadge";
    public static final String BADGE_OTHER= "sport/getBadgeOther";

    public static final String USER_TRAIN_PLAN_LIST= "plan/userTrainPlanList";
    public static final String CREATE_USER_TRAIN_DAY= "plan/createUserTrainDay";
    public static final String EXIT_USER_TRAIN_PLAN= "plan/exitUserTrainPlan";

    public static final String USER_TRAIN_PLAN_STATUS= "plan/getUserTrainPlanStatus";
    public static final String ABSENCE_CLASS_NUM= "plan/getUserAbsenceClassNum";
    public static final String REST_TRAIN= "plan/restTrain";


    public static final String BEST_MATCH= "match/bestMatch";

    /**
     * RESET_DAYS (/self-control-train-plan/resetDays) and PLAN_RESET_DAYS (/plan/resetDays) share
     * the last segment but not the prefix, so they are two distinct paths.
     */
    public static final String RESET_DAYS = "/self-control-train-plan/resetDays";
    public static final String PLAN_RESET_DAYS = "/plan/resetDays";
    public static final String EX_SAVE = "/user/exSave";
    public static final String PLAN_LEAVE = "/user-plan-leave/leave";

    public static final String POPUP_TOP = "popup/getTop";


    public static final String UPGRADE_FILES = "getUpgradeFiles/json";


    public static final String EVENT_STATISTICS_ADD = "event-statistics/add";
    /**
     * Unlike every other value, this is a complete address with scheme and host, so it can't be
     * put behind a base address the way the relative paths can.
     */
    public static final String CITY_LIST_URL = "https://cdn.example/static/citylist.json";
    public static final String AI_PLAN_DETAIL = "chat/getAiPlanDetail";
    public static final String AI_PLAN_LIST = "chat/getAiPlanList";
    public static final String PLAN_HOME_INDEX = "plan/index";
    public static final String USER_MESSAGE_CONFIG= "/config/userMessageConfig";
    public static final String REPORT_ENTRANCE= "sport/getReportEntrance";
    /**
     * Built by concatenating USER_MESSAGE_CONFIG with ?ai=1, which gives
     * /config/userMessageConfig?ai=1; as a constant expression it is evaluated at compile time,
     * and any change to USER_MESSAGE_CONFIG carries over here.
     */
    public static final String USER_MESSAGE_CONFIG_AI= USER_MESSAGE_CONFIG +"?ai=1";
    public static final String USER_BODY_INFO_GET= "sport/getUserBodyInfo";
    public static final String UPLOAD_BODY_INFO= "sport/uploadUserBodyInfo";
    public static final String SPORT_EVALUATE= "sport/evaluate";
    public static final String OPTIMUM_SPEED= "sport/getOptimumSpeed";
    /**
     * PLAN_NOTICE_POPUP (/popup/getPlanNotice) and PLAN_NOTICE (plan/getNotice) are separate
     * paths; the popup one shares the popup/ prefix with POPUP_TOP but adds a leading slash.
     */
    public static final String PLAN_NOTICE_POPUP= "/popup/getPlanNotice";
    public static final String PLAN_NOTICE= "plan/getNotice";
    public static final String USER_PLAN_REPORT= "/user-self-control-train-plan/getReport";
    public static final String WEEK_PLAN_DETAIL= "plan/getWeekPlanDetail";//周回报

    /**
     * {id} is replaced by the id, so 9 gives /user-self-control-train-plan/show/9, with the
     * leading slash kept as in USER_PLAN_REPORT.
     */
    public static final String USER_SELF_CONTROL_PLAN_SHOW = "/user-self-control-train-plan/show/{id}";

    public static final String UPLOAD_VIDEO = "video/uploadAlyiVideo";

    public static final String SMART_DEVICE_INDEX_NEW = "smart-device/indexNew";

    public static final String APP_OPEN_BANNER_LIST= "app-open-banner/list";
    public static final String FIRST_DEVICE_ADD= "firstDevice/add";
    /**
     * The seven user-library-device/ entries share one prefix and differ only in their final
     * segment.
     */
    public static final String LIBRARY_DEVICE_CATEGORY_LIST = "user-library-device/categoryList";
    public static final String LIBRARY_DEVICE_SERIES_LIST= "user-library-device/seriesList";
    public static final String LIBRARY_DEVICE_MODEL_LIST= "user-library-device/modelList";
    public static final String LIBRARY_DEVICE_EXIST_MANUAL= "user-library-device/existManual";
    public static final String LIBRARY_DEVICE_VIDEO_LIST= "user-library-device/videoList";
    public static final String LIBRARY_DEVICE_CLICK= "user-library-device/click";
    public static final String LIBRARY_DEVICE_DETAIL= "user-library-device/detail";
    public static final String CREATE_PRE_WEEK_PLAN = "userSportPre/createPreWeekPlan";
    public static final String PRE_WEEK_PLAN_DETAIL = "userSportPre/getPreWeekPlanDetail";
    public static final String SMART_DEVICE_UPDATE =  "smart-device/getUpdate";
    public static final String USER_SPORT_TRAIN_DAY_DETAIL = "userSportPre/getUserTrainDayDetail";

    public static final String DEVICE_LINK_LIST = "user-device-link/list";
    /**
     * The braces mark {deviceUnionId} as the segment to replace rather than {id}; a value of abc
     * gives user-device-link/show/abc.
     */
    public static final String DEVICE_LINK_SHOW = "user-device-link/show/{deviceUnionId}";
    public static final String DEVICE_LINK_BIND = "user-device-link/bind";
    public static final String DEVICE_LINK_UNBIND = "user-device-link/unBind";
    /**
     * one-key-repair/ holds five paths spread among the rope entries: save, detail, historyList,
     * device-detail and upload; device-detail is hyphenated where the others are camel case or
     * single words.
     */
    public static final String REPAIR_SAVE = "one-key-repair/save";
    public static final String LATELY_ROPE = "rope/getLatelyRope";
    public static final String REPAIR_DETAIL = "one-key-repair/detail";
    public static final String REPAIR_HISTORY_LIST = "one-key-repair/historyList";
    public static final String REPAIR_DEVICE_DETAIL = "one-key-repair/device-detail";
    public static final String ROPE_DELETE = "rope/delete";
    public static final String ROPE_EDIT = "rope/edit";
    public static final String ROPE_ADD = "rope/add";
    public static final String REPAIR_UPLOAD = "one-key-repair/upload";
    public static final String ACTION_SCORE_ADD =  "user-action-score/add";

    /**
     * Completes the rope/ group with LATELY_ROPE, ROPE_ADD, ROPE_EDIT and ROPE_DELETE above, each
     * a separate action under the same prefix.
     */
    public static final String ROPE_LIST = "rope/list";

}
