/*
 * Declares the app's HTTP endpoints as one Retrofit service interface, so callers get typed
 * network calls without writing request code. Each method carries an absolute URL, the HTTP verb
 * and the parameter mapping in its annotations, and returns an RxJava Observable of MobBaseEntity
 * whose type argument sets how the reply body is parsed. Most calls identify the user by passing a
 * login token that Retrofit sends as the "token" header. The interface keeps no state of its own,
 * and a request goes out only when the returned Observable is subscribed, again on each
 * subscription.
 */
package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.bean.StateBean;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BadgeNum;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.CoordinateInfoBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.DynamicDetail;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.DynamicList;
import com.telvaro.paobu.bean.GiveExperience;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.HWAuthState;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.bean.HomeCourseDataList;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.paobu.bean.MyCollectionAction;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.PlanDetail;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.RunForceData;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SearchBean;
import com.telvaro.paobu.bean.SearchResultBean;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SplashAdData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.bean.SuitableModelList;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.UserTrainPlanState;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.coach.CoachListBean;
import com.telvaro.paobu.bean.coach.CoachUserDetail;
import com.telvaro.paobu.bean.config.ConfigData;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.ActivityDetail;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.bean.home.MonthWeekReportData;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.MemberBenefitData;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.bean.member.VipConfig;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.bean.sportPrescription.HistoryPreListBean;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.bean.sportPrescription.PreIntroduce;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.bean.sportPrescription.TestProject;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.bean.train.TrainPlanNoticeBean;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.my.model.DynamicModel;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.social.entity.MatchDetailEntity;
import com.telvaro.paobu.social.entity.MatchRankEntity;
import com.telvaro.paobu.social.entity.UploadResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;


/**
 * Retrofit builds the implementation at runtime from these annotations; every path here is
 * absolute, so the host comes from the annotation rather than the Retrofit base URL, except
 * postUrl, which takes the whole address from the caller. Several endpoints are declared more than
 * once with different result types (getDataDict, user-collection/my, tab/sportTabList,
 * saveSportRecord), so the method a caller chooses decides the parse shape. The two getCourseList
 * overloads reach different endpoints, one by POST and one by GET, and Java picks between them by
 * argument types, so changing a map's value type can switch the URL called.
 */
public interface RequestApi {
    /**
     * 手机号登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/mobileLogin")
    Observable<MobBaseEntity<LoginInfoBean>> mobileLogin(@QueryMap Map<String, String> map);

    /**
     * 开机启动图
     */
    @POST("http://app.fitrun.example/serviceApp/app-open-banner/list")
    Observable<MobBaseEntity<SplashAdData>> getSplashAdList(@Header("token") String token);

    /**
     * 课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/list")
    Observable<MobBaseEntity<CourseListInfoBean>> getCourseList(@Header("token") String token,@QueryMap Map<String, Object> map);


    /**
     * 登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/login")
    Observable<MobBaseEntity<LoginInfoBean>> login(@QueryMap Map<String, String> map);

    /**
     * 第三方账号登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/exLogin")
    Observable<MobBaseEntity<LoginInfoBean>> exLogin(@QueryMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @POST("http://app.fitrun.example/serviceApp/user/verifyCode")
    Observable<MobBaseEntity<LoginInfoBean>> verifyCode(@QueryMap Map<String, String> map);

    /**
     * 获取课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/course/courseList")
    Observable<MobBaseEntity<CourseListInfoBean>> getCourses(@QueryMap Map<String, String> map);

    /**
     * 推荐课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/course/hotCourse")
    Observable<MobBaseEntity<CourseListInfoBean>> getHotCourses();

    /**
     * 搜索内容接口
     */
    @POST("http://app.fitrun.example/serviceApp/home/search")
    Observable<MobBaseEntity<SearchResultBean>> searchHome(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 今日热搜词
     */
    @POST("http://app.fitrun.example/serviceApp/home/hotWord")
    Observable<MobBaseEntity<SearchBean>> getHotWords(@Header("token") String token);

    /**
     * 获取分类信息
     */
    @POST("http://app.fitrun.example/serviceApp/home/menu")
    Observable<MobBaseEntity<MenuData>> getHomeMenu(@Header("token") String token);

    /**
     * 保存分类信息
     */
    @POST("http://app.fitrun.example/serviceApp/home/saveMenu")
    Observable<MobBaseEntity<Object>> saveHomeMenu(@Header("token") String token, @Body List<RequestParams.Menu> menuIds);

    /**
     * 好文推荐
     */
    @GET("http://app.fitrun.example/serviceApp/article/hotArticle")
    Observable<MobBaseEntity<CoverListInfoBean>> getHotArticles();

    /**
     * 文章列表
     */
    @GET("http://app.fitrun.example/serviceApp/article/articleList")
    Observable<MobBaseEntity<CoverListInfoBean>> getArticleList(@QueryMap Map<String, String> map);

    /**
     * 文章详情
     */
    @GET("http://app.fitrun.example/serviceApp/article/articleDetail")
    Observable<MobBaseEntity<CoverListInfoBean.CoverInfo>> getArticleDetail(@Query("id") int id);

    /**
     * 个人月跑量和排名情况
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getPersonalMonthKilometerRank")
    Observable<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalMonthKilometerRank(@Header("token") String token);

    /**
     * 每月公里数排名
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getMonthKilometerRankList")
    Observable<MobBaseEntity<UserRankBean>> getMonthKilometerRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 个人今日步数和排名情况
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getPersonalDayStepRank")
    Observable<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalDayStepRank(@Header("token") String token);

    /**
     * 每日步数排名
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getDayStepRankList")
    Observable<MobBaseEntity<UserRankBean>> getDayStepRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 跑步最优配速
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getOptimumSpeed")
    Observable<MobBaseEntity<OptimumSpeedInfo>> getOptimumSpeed(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 第三方登录
     */
    @GET("http://app.fitrun.example/serviceApp/ThreePartyLoginServlet/login/json")
    Observable<MobBaseEntity<UserInfoBean>> threePartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("name") String name,
                                                          @Query("sex") String sex, @Query("imgUrl") String imgUrl, @Query("unionId") String unionId);

    /**
     * 第三方登录后绑定手机号码接口
     */
    @GET("http://app.fitrun.example/serviceApp/unSelectThreePartyLoginServlet/login/json")
    Observable<MobBaseEntity<UserInfoBean>> bindThreePartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("mobileNo") String moblieNo,
                                                              @Query("cardID") String cardID, @Query("id") String id);

    /**
     * 完善个人信息
     */
    @GET("http://app.fitrun.example/serviceApp/perfectInformationServlet/perfectInforma/json")
    Observable<MobBaseEntity> updatePerfectInformation(@Query("userId") String userId, @Query("nickname") String nickname,
                                                  @Query("portrait") String portrait);

    /**
     * 完善身体信息
     */
    @GET("http://app.fitrun.example/serviceApp/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json")
    Observable<MobBaseEntity<UserInfoBean>> updatePhysicalCondition(@Query("userId") String userId, @Query("sex") String sex,
                                                                  @Query("weight") String weight, @Query("height") String height, @Query("birthday") String birthday);

    /**
     * 根据运动Id获取运动轨迹路线坐标
     */
    @GET("http://app.fitrun.example/serviceApp/getCoordinate/json")
    Observable<MobBaseEntity<CoordinateInfoBean>> getCoordinates(@Query("sportId") String sportId);

    /**
     * 根据日期获取运动统计信息
     */
    @GET("http://app.fitrun.example/serviceApp/HistoryRecordByDayServlet/json")
    Observable<MobBaseEntity<CountInfoBean>> getHistoryRecordByDay(@QueryMap Map<String, String> map);

    /**
     * 获取日历运动信息,用于构建日历界面
     */
    @GET("http://app.fitrun.example/serviceApp/motionGraphServlet/motionGraph/json")
    Observable<MobBaseEntity> getMotionGraph(@QueryMap Map<String, String> map);

    /**
     * 获取户外每日公里数
     */
    @GET("http://app.fitrun.example/serviceApp/outdoorAllKilometer/day/json")
    Observable<MobBaseEntity<KilometerBean>> getOutdoorDailyKilometer(@Query("userId") String userId, @Query("createDate") String createDate);

    /**
     * 上传轨迹坐标
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/insertCoordinate/json", hasBody = true)
    Observable<MobBaseEntity> insertCoordinate(@Body JSONObject jsonObject);

    /**
     * 通过查询参数上传运动记录
     */
    @GET("http://app.fitrun.example/serviceApp/sport/saveSportRecord")
    Observable<MobBaseEntity> saveSportRecordByQuery(@QueryMap Map<String, String> map);

    /**
     * 上传跑步实体类接口
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/sport/saveSportRecord", hasBody = true)
    Observable<MobBaseEntity<LoginInfoBean>> saveSportRecordInfo(@Header("token") String token, @Body JSONObject sportInfo);

    /**
     * 上传跑步实体类接口(带结果返回)
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/sport/saveSportRecord", hasBody = true)
    Observable<MobBaseEntity<SportUploadResult>> uploadSportRecord(@Header("token") String token, @Body JSONObject sportInfo);

    /**
     * 用户上传身高等基础信息
     */
    @FormUrlEncoded
    @POST("http://app.fitrun.example/serviceApp/sport/uploadUserBodyInfo")
    Observable<MobBaseEntity> uploadUserBodyInfo(@Header("token") String token, @FieldMap Map<String, String> map);

    /**
     * 获取用户身体详细信息接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getUserBodyInfo")
    Observable<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(@Header("token") String token);

    /**
     * 按周查询步数
     */
    @GET("http://app.fitrun.example/serviceApp/selectStepByWeek/login/json")
    Observable<MobBaseEntity<StepListBean>> getWeekSteps(@Query("uid") String uid, @Query("createDate") long createDate, @Query("sginId") String sginId);

    /**
     * 运动记录统计列表
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordStatList")
    Observable<MobBaseEntity<SportRecordStatisListInfo>> getSportRecordStatList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 查询用户跑步记录列表,用于跑步历史列表--新版
     */
    @GET("http://app.fitrun.example/serviceApp/sport/getSportRecordList")
    Observable<MobBaseEntity<SportRecordListInfo>> getSportRecordList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 记录历史报告时分页list接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordHistoryList")
    Observable<MobBaseEntity<MonthWeekReportHistoryData>> getSportRecordHistoryList(@Header("token") String token, @Query("timeType") int timeType,
                                                                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 历史运动报告接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordHistory")
    Observable<MobBaseEntity<MonthWeekReportDetailData>> getSportRecordHistory(@Header("token") String token, @Query("timeType") int timeType,
                                                                         @Query("startTime") long startTime, @Query("endTime") long endTime);

    /**
     * 运动报告入口接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getReportEntrance")
    Observable<MobBaseEntity<MonthWeekReportData>> getReportEntrance(@Header("token") String token);

    /**
     * 用户运动情况统计
     */
    @GET("http://app.fitrun.example/serviceApp/sport/getSportRecordStat")
    Observable<MobBaseEntity<StatisticDataBean>> getSportRecordStat(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 保存步数
     */
    @POST("http://app.fitrun.example/serviceApp/sport/saveStep")
    Observable<MobBaseEntity<LoginInfoBean>> saveStep(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @POST("http://app.fitrun.example/serviceApp/user/getVerifyCode")
    Observable<MobBaseEntity<LoginInfoBean>> getVerifyCode(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 根据运动记录Id获取运动图表数据
     */
    @GET("http://app.fitrun.example/serviceApp/selectMotionGraphServlet/selectMotionGraph/json")
    Observable<MobBaseEntity<GraphDataBean>> getMotionGraphRecord(@Query("motionRecordId") String motionRecordId);

    /**
     * 上报异常运动记录
     */
    @POST("http://app.fitrun.example/serviceApp/sport/addSportAbnormal")
    Observable<MobBaseEntity> addSportAbnormal(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 重设密码
     */
    @POST("http://app.fitrun.example/serviceApp/user/resetPass")
    Observable<MobBaseEntity<LoginInfoBean>> resetPassword(@QueryMap Map<String, String> map);


    /**
     * 绑定手机号码接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/bindPhone")
    Observable<MobBaseEntity<UserInfoBean>> bindPhone(@Header("token") String token, @QueryMap Map<String, String> map);


    /**
     * 绑定其他第三方账户接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/bindEx")
    Observable<MobBaseEntity<UserInfoBean>> bindExAccount(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * Sends a POST with only the token header, with no query or body, and parses the reply as
     * GiveExperience. A null token makes Retrofit leave the header out rather than fail, so the
     * request still goes out unauthenticated.
     */
    @POST("http://app.fitrun.example/serviceApp/give/experience")
    Observable<MobBaseEntity<GiveExperience>> giveExperience(@Header("token") String token);

    /**
     * 记录用户操作步骤
     */
    @POST("http://app.fitrun.example/serviceApp/user/operation-step")
    Observable<MobBaseEntity<LoginInfoBean>> addOperationStep(@Header("token") String token, @Query("name") String name);

    /**
     * 注销账号
     */
    @GET("http://app.fitrun.example/serviceApp/user/cancelAccount ")
    Observable<MobBaseEntity> cancelAccount(@Header("token") String token);

    /**
     * 获取全局配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/appConfig")
    Observable<MobBaseEntity<ConfigData>> getAppConfig(@Header("token") String token);

    /**
     * 获取常练课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/oftenList")
    Observable<MobBaseEntity<RecentCourseData>> getOftenCourseList(@Header("token") String token, @Query("machineCourseClassify") String machineCourseClassify, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 课程详情
     */
    @POST("http://app.fitrun.example/serviceApp/course/detail")
    Observable<MobBaseEntity<CourseListInfoBean>> getCourseDetail(@Header("token") String token, @Query("id") int id);

    /**
     * 保存课程评论
     */
    @POST("http://app.fitrun.example/serviceApp/course/saveComments")
    Observable<MobBaseEntity<Object>> saveCourseComments(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 视频上传成功后发送到服务器
     */
    @POST("http://app.fitrun.example/serviceApp/videoRecord/addUserVideoRecord")
    Observable<MobBaseEntity<Object>> addUserVideoRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取视频上传成功的记录
     */
    @POST("http://app.fitrun.example/serviceApp/videoRecord/getUserVideoRecord")
    Observable<MobBaseEntity<CourseListInfoBean>> getUserVideoRecords(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 提交意见反馈
     */
    @POST("http://app.fitrun.example/serviceApp/feedback/add")
    Observable<MobBaseEntity> addFeedback(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 明星榜单头排列
     */
    @GET("http://app.fitrun.example/serviceApp/trainer/getTrainerIndex")
    Observable<MobBaseEntity<StarTrainerListInfoBean>> getTrainerIndex(@Header("token") String token);

    /**
     * 明星榜单列表
     */
    @GET("http://app.fitrun.example/serviceApp/trainer/getAllTrainer")
    Observable<MobBaseEntity<StarTrainerListInfoBean>> getAllTrainers(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 教练详情
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerDetailNew")
    Observable<MobBaseEntity<TrainerDetailBean>> getTrainerDetail(@Header("token") String token, @Query("id") String id);

    /**
     * 教练课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerCourseList")
    Observable<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerCourseList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 教练直播间列表
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerLiveRoomList")
    Observable<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 明星榜单分类字段及数据
     */
    @GET("http://app.fitrun.example/serviceApp/getTrainerIndex/getAllTrainer")
    Observable<MobBaseEntity<AssortListInfo>> getTrainerAssortList(@Header("token") String token);

    /**
     * 训练课程和运动课程的分类字段
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    Observable<MobBaseEntity<AssortListInfo>> getAssortDict(@Query("categoryName") String categoryName);
    /**
     * 获取跑步场景和路线数据
     */
    @POST("http://app.fitrun.example/serviceApp/trajectory-app/trajectoryList")
    Observable<MobBaseEntity<SceneAndRouteData>> getTrajectoryList(@Header("token") String token, @Query("sportType") int sportType, @Query("matchType") int matchType );

    /**
     * 获取适用机型列表
     */
    @GET("http://app.fitrun.example/serviceApp/applicable-models/listNew")
    Observable<MobBaseEntity<SuitableModelList>> getSuitableModels(@Header("token") String token);

    /**
     * 获取适配设备条件
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    Observable<MobBaseEntity<BusinessDeviceListInfo>> getBusinessDeviceDict(@Query("categoryName") String categoryName);

    /**
     * 获取厂商字典
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    Observable<MobBaseEntity<ManufacturerList>> getManufacturers(@Query("categoryName") String categoryName);

    /**
     * 获取厂商字典
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    Observable<MobBaseEntity<ManufacturerList>> getManufacturerDict(@Query("categoryName") String categoryName);

    /**
     * 课程直播列表
     */
    @POST("http://app.fitrun.example/serviceApp/live/getLiveRoomList")
    Observable<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取首页直播课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/live/getLiveRoomIndex")
    Observable<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomIndex(@Header("token") String token);

    /**
     * 用户进入直播间
     */
    @POST("http://app.fitrun.example/serviceApp/live/addUserRoom")
    Observable<MobBaseEntity> addUserRoom(@Header("token") String token, @Query("id") int id);



    /**
     * 注册设备
     */
    @POST("http://app.fitrun.example/serviceApp/equip/getRegisterEquipment")
    Observable<MobBaseEntity> getRegisterEquipment(@Header("token") String token, @QueryMap Map<String, String> map);


    /**
     * 用户在直播间的跑步信息
     */
    @POST("http://app.fitrun.example/serviceApp/liveUserSport/updateLiveUserSport")
    Observable<MobBaseEntity> updateLiveUserSport(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 直播间用户运动排名
     */
    @POST("http://app.fitrun.example/serviceApp/liveUserSport/getLiveUserSportRanking")
    Observable<MobBaseEntity<LiveSportRankBean>> getLiveUserSportRanking(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 广告弹窗
     */
    @GET("http://app.fitrun.example/serviceApp/popup/getTop")
    Observable<MobBaseEntity<AdvertisingInfo>> getTopPopup(@Header("token") String token);

    /**
     * 进入人气直播间的运动参数配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/calSportConfig")
    Observable<MobBaseEntity<SportLiveConfig>> getSportLiveConfig(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    Observable<MobBaseEntity<MyCollectionAction>> getMyCollectionActions(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    Observable<MobBaseEntity<ShuaNewsDataList>> getMyCollectionNews(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    Observable<MobBaseEntity<MyCollectionCourse>> getMyCollectionCourses(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    Observable<MobBaseEntity<MyCollectionArticle>> getMyCollectionArticles(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加收藏
     */
    @POST("http://app.fitrun.example/serviceApp/user-collection/collection")
    Observable<MobBaseEntity<Object>> addCollection(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 取消收藏接口
     */
    @POST("http://app.fitrun.example/serviceApp/user-collection/unCollection")
    Observable<MobBaseEntity<Object>> cancelCollection(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户是否收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/collectInfo")
    Observable<MobBaseEntity<CollectInfo>> getCollectInfo(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取会员配置信息
     */
    @GET("http://app.fitrun.example/serviceApp/config/vipConfig")
    Observable<MobBaseEntity<VipConfig>> getVipConfig();

    /**
     * 获取动态列表
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getDynamicList")
    Observable<MobBaseEntity<DynamicList>> getDynamicList(@Header("token") String token, @QueryMap Map<String, String> map);
    /**
     * 获取别人的动态信息
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getOtherDynamicList")
    Observable<MobBaseEntity<DynamicModel>> getOtherDynamicList(@Header("token") String token, @QueryMap Map<String, Object> map);

    /**
     * 给动态评赞
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/giveALike")
    Observable<MobBaseEntity<DynamicLike>> likeDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * 获取动态详情
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getDynamicDetail")
    Observable<MobBaseEntity<DynamicDetail>> getDynamicDetail(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * 保存动态
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/saveDynamic")
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    Observable<MobBaseEntity<Object>> saveDynamic(@Header("token") String token, @Body com.google.gson.JsonObject param);

    /**
     * 动态举报
     * @param token 用户登录Token
     * @param dynamicId   要举报的动态Id
     * @param reportReason  举报理由
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/dynamicReport")
    Observable<MobBaseEntity> reportDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId,@Query("reportReason")String reportReason);

    /**
     * 删除动态
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/delDynamic")
    Observable<MobBaseEntity> deleteDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);


    /**
     * 轮播图
     */
    @GET("http://app.fitrun.example/serviceApp/dynamicBanner/getAllBanner")
    Observable<MobBaseEntity<BannerListInfoBean>> getDynamicBanners(@Header("token") String token);

    /**
     * 首页获取所有图
     */
    @GET("http://app.fitrun.example/serviceApp/banner/getAllBanner")
    Observable<MobBaseEntity<BannerListInfoBean>> getAllBanners();

    /**
     * 活动详情
     */
    @POST("http://app.fitrun.example/serviceApp/activity/getDetail")
    Observable<MobBaseEntity<ActivityDetail>> getActivityDetail(@Header("token") String token,@Query("id") int id);

    /**
     * 获取会员中心信息
     */
    @POST("http://app.fitrun.example/serviceApp/member/memberCenter")
    Observable<MobBaseEntity<MemberCenterInfo>> getMemberCenter(@Header("token") String token);

    /**
     * 会员列表
     */
    @POST("http://app.fitrun.example/serviceApp/member/memberList")
    Observable<MobBaseEntity<MemberCardList>> getMemberCards(@Header("token") String token, @Query("type") int type);

    /**
     * 获取会员权益
     */
    @POST("http://app.fitrun.example/serviceApp/member-benefits/index")
    Observable<MobBaseEntity<MemberBenefitData>> getMemberBenefits(@Header("token") String token, @Query("type") int type);

    /**
     * 兑换码兑换
     */
    @POST("http://app.fitrun.example/serviceApp/redeem/exchange")
    Observable<MobBaseEntity> exchangeRedeemCode(@Header("token") String token, @Query("redeemCode") String redeemCode);

    /**
     * 体验码兑换。
     */
    @POST("http://app.fitrun.example/serviceApp/redeem/experience")
    Observable<MobBaseEntity<Object>> experienceRedeem(@Header("token") String token);

    /**
     * 支付状态查询
     */
    @POST("http://app.fitrun.example/serviceApp/pay/payed")
    Observable<MobBaseEntity<PayInfoBean>> getPaymentResult(@Header("token") String token, @Query("packageId") String packageId, @Query("payType") int payType);

    /**
     * 添加动作评分记录
     */
    @POST("http://app.fitrun.example/serviceApp/user-action-score/add")
    Observable<MobBaseEntity<Map<String, String>>> addUserActionScore(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取版本更新信息
     */
    @GET("http://app.fitrun.example/serviceApp/update/version")
    Observable<MobBaseEntity<ApkVersionEntity>> getApkVersion(@QueryMap Map<String, String> map);

    /**
     * 获取升级文件
     */
    @GET("http://upgrade.fitrun.example/UpgradeService/getUpgradeFiles/json")
    Observable<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(@QueryMap Map<String, String> map);

    /**
     * 个人信息查看
     */
    @GET("http://app.fitrun.example/serviceApp/user/myMessage")
    Observable<MobBaseEntity<UserInfoBean>> getMyMessage(@Header("token") String token);

    /**
     * 智能设备列表
     */
    @GET("http://app.fitrun.example/serviceApp/smart-device/index")
    Observable<MobBaseEntity<SmartDeviceListInfo>> getSmartDeviceIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 智能设备列表(新版)
     */
    @GET("http://app.fitrun.example/serviceApp/smart-device/indexNew")
    Observable<MobBaseEntity<SmartDeviceListInfo>> getSmartDevices(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取消息列表
     */
    @GET("http://app.fitrun.example/serviceApp/message/getList")
    Observable<MobBaseEntity<CoverListInfoBean>> getCourseList(@QueryMap Map<String, String> map);

    /**
     * 获取我的跑步计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/myPlan")
    Observable<MobBaseEntity<PlanListBean>> getMyPlan(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户训练计划列表
     */
    @POST("http://app.fitrun.example/serviceApp/plan/userTrainPlanList")
    Observable<MobBaseEntity<PlanListBean>> getUserTrainPlanList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取计划列表
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanList")
    Observable<MobBaseEntity<PlanListBean>> getPlanList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取计划列表
     */
    @GET("http://app.fitrun.example/serviceApp/plan/all")
    Observable<MobBaseEntity<PlanListBean>> getAllPlans(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户绑定的计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanIndex")
    Observable<MobBaseEntity<PlanListBean>> getPlanIndex(@Header("token") String token, @Query("type") String type);

    /**
     * 获取用户绑定的计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanIndex")
    Observable<MobBaseEntity<PlanListBean>> getUserPlanIndex(@Header("token") String token);

    /**
     * 获取智能课程条件数据
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    Observable<MobBaseEntity<SieveDataList>> getSieveDict(@Query("categoryName") String categoryName);

    /**
     * 获取跳绳
     */
    @GET("http://app.fitrun.example/serviceApp/rope/list")
    Observable<MobBaseEntity<SkipListInfo>> getSkipList(@Header("token") String token);

    /**
     * 添加跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/add")
    Observable<MobBaseEntity> addRope(@Header("token") String token, @Query("deviceUrl") String deviceId, @Query("deviceName") String deviceName, @Query("bluetoothName") String bluetoothName);

    /**
     * 编辑跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/edit")
    Observable<MobBaseEntity> editRope(@Header("token") String token, @Query("id") String id, @Query("deviceName") String deviceName);

    /**
     * 获取最近的跳绳记录
     */
    @GET("http://app.fitrun.example/serviceApp/rope/getLatelyRope")
    Observable<MobBaseEntity<SportDetailInfoModel>> getLatelyRope(@Header("token") String token);

    /**
     * 删除跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/delete")
    Observable<MobBaseEntity> deleteRope(@Header("token") String token, @Query("id") String id);

    /**
     * 首页课程菜单数据
     */
    @POST("http://app.fitrun.example/serviceApp/course/getSelectedCourseList")
    Observable<MobBaseEntity<HomeCourseDataList>> getSelectedCourses(@Header("token") String token);

    /**
     * 首页资讯数据
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/list")
    Observable<MobBaseEntity<ShuaNewsDataList>> getShuaArticleList(@Header("token") String token, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 视频点赞
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/giveALike")
    Observable<MobBaseEntity<Object>> likeShuaArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);


    /**
     * 按类型获取我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    Observable<MobBaseEntity<ShuaNewsDataList>> getMyCollectionsByType(@Header("token") String token, @Query("collectType") String type, @Query("current") int current, @Query("limit") int limit);

    /**
     * 视频观看量
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/shuaArticleLook")
    Observable<MobBaseEntity<Object>> lookShuaArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);

    /**
     * 获取兴趣标签
     */
    @GET("http://app.fitrun.example/serviceApp/user-label/index")
    Observable<MobBaseEntity<InterestLabelBean>> getInterestLabels(@Header("token") String token);

    /**
     * 上传文件到OSS
     */
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/eduoss/fileoss")
    Observable<MobBaseEntity<LoginInfoBean>> uploadFileToOss(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 上传图片到OSS服务器
     * @param token 用户登录Token
     * @param file  图片
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/eduoss/fileoss")
    Observable<MobBaseEntity<UploadResult>> uploadFileToOssWithResult(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 上传视频VOD
     * @param token 授权码
     * @param file  视频文件
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/video/uploadAlyiVideo")
    Observable<MobBaseEntity<UploadResult>> uploadAliyunVideo(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 获取当前用户授权上传视频信息
     * @param token 授权码
     */
    @GET("http://app.fitrun.example/serviceApp/video/getAKToken")
    Observable<MobBaseEntity<AKToken>> getVideoAkToken(@Header("token") String token);

    /**
     * 获取视频播放授权
     * @param videoId 视频ID
     */
    @GET("http://app.fitrun.example/serviceApp/video/getPlayAuth")
    Observable<MobBaseEntity<VideoAuthInfo>> getVideoPlayAuth(@Query("videoSourceId") String videoId);

    /**
     * 注册用户
     *
     * @param mobileNo 手机号码
     * @param password 密码
     */
    @GET("http://app.fitrun.example/serviceApp/registrationServlet/register/json")
    Observable<MobBaseEntity> registerUser(@Query("mobileNo") String mobileNo,@Query("password") String password,@Query("confirmPassword") String confirmPassword);

    /**
     * 获取白名单配置
     */
    @GET("http://app.fitrun.example/serviceApp/conf/whitelist")
    Observable<MobBaseEntity<ArrayList<GuideInfoBean>>> getWhitelistGuides();

    /**
     * 弹幕数据
     */
    @GET("http://app.fitrun.example/serviceApp/liveBarrage/barrageList")
    Observable<MobBaseEntity<BarrageListBean>> getBarrageList(@Header("token") String token);

    /**
     * 发送弹幕
     */
    @POST("http://app.fitrun.example/serviceApp/liveBarrage/sendBarrage")
    Observable<MobBaseEntity> sendBarrage(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 设置密码
     */
    @POST("http://app.fitrun.example/serviceApp/user/setPassword")
    Observable<MobBaseEntity> setPassword(@Header("token") String token,@QueryMap Map<String, String> map);


    /**
     * 获取用户当前训练计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainPlan")
    Observable<MobBaseEntity<PlanTrainCompletionBean>> getUserTrainPlan(@Header("token") String token);

    /**
     * 获取用户训练计划状态
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainPlanStatus")
    Observable<MobBaseEntity<UserTrainPlanState>> getUserTrainPlanStatus(@Header("token") String token);

    /**
     * 获取用户某天的训练详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainDayDetail")
    Observable<MobBaseEntity<MyTrainPlanDetail>> getUserTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 跑步计划详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getPlanDetail")
    Observable<MobBaseEntity<PlanDetail>> getPlanDetail(@Header("token") String token, @Query("planId") String planId);

    /**
     * 根据Id修改计划通知时间
     */
    @POST("http://app.fitrun.example/serviceApp/plan/modifyNotifyTime")
    Observable<MobBaseEntity> modifyNotifyTime(@Header("token") String token, @Query("planId") String planId, @Query("current") String current,
                                           @Query("notifyTime") String notifyTime);

    /**
     * 获取日期选择天数
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getTrainDay")
    Observable<MobBaseEntity<TrainDayListBean>> getTrainDays(@Header("token") String token, @Query("planId") String planId);

    /**
     * 创建用户训练日
     */
    @POST("http://app.fitrun.example/serviceApp/plan/createUserTrainDay")
    Observable<MobBaseEntity> createUserTrainDays(@Header("token") String token, @Query("planId") String planId, @Query("dateList") String dateStr,
                                              @Query("notifyTime") String notifyTime);

    /**
     * 获取计划周详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getWeekPlanDetail")
    Observable<MobBaseEntity<PlanWeekBean>> getWeekPlanDetail(@Header("token") String token, @Query("planId") String planId, @Query("week") int weeks);

    /**
     * 更改计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/restTrain")
    Observable<MobBaseEntity> restTrain(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 退出跑步计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/exitUserTrainPlan")
    Observable<MobBaseEntity> exitUserTrainPlan(@Header("token") String token, @Query("planId") String planId);

    /**
     * 判断拉新认证状态
     */
    @POST("http://app.fitrun.example/serviceApp/run-money-apply/homePage")
    Observable<MobBaseEntity<StateBean>> getRunMoneyHomePage(@Header("token") String token);

    /**
     * 拉新认证
     */
    @POST("http://app.fitrun.example/serviceApp/run-money-apply/apply")
    Observable<MobBaseEntity<EmptyResult>> applyRunMoney(@Header("token") String token, @Body JSONObject body);

    /**
     * 获取伸展课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/stretch")
    Observable<MobBaseEntity<CourseListInfoBean>> getStretchCourses(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 运动处方列表
     */
    @GET("http://app.fitrun.example/serviceApp/sport-prescription/index")
    Observable<MobBaseEntity<CoachListBean>> getSportPrescriptionIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加运动处方
     */
    @POST("http://app.fitrun.example/serviceApp/user-sport-prescription/add")
    Observable<MobBaseEntity<CoachListBean>> addPrescription(@Header("token") String token, @Body com.google.gson.JsonObject param);

    /**
     * 获取最新的一份体侧记录
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/myLast")
    Observable<MobBaseEntity<BodyFatRecord>> getLastBodyFatRecord(@Header("token") String token);

    /**
     * 查询所有体侧记录
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/my")
    Observable<MobBaseEntity<BodyFatRecordList>> getBodyFatRecords(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加一条新的体侧记录
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/user-body-info/save", hasBody = true)
    Observable<MobBaseEntity<BodyFatRecord>> saveBodyFatRecord(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * 获取有体侧记录的日期
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/myDate")
    Observable<MobBaseEntity<BodyRecordDateList>> getBodyRecordDates(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取具体的一条运动记录信息
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordDetail")
    Observable<MobBaseEntity<SportRecordBean>> getSportRecordDetail(@Header("token") String token, @Query("sportId") String sportId);

    /**
     * 获取华为绑定状态
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/bindState")
    Observable<MobBaseEntity<HWBindState>> getHuaweiBindState(@Header("token") String token, @Query("state") String state);

    /**
     * 获取华为授权状态
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/state")
    Observable<MobBaseEntity<HWAuthState>> getHuaweiAuthState(@Header("token") String token);

    /**
     * 解除账号与华为绑定关系
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/unBind")
    Observable<MobBaseEntity> unbindHuawei(@Header("token") String token);

    /**
     * 验证华为登录授权的Code
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/authCode")
    Observable<MobBaseEntity<HWBindState>> verifyHuaweiAuthCode(@Header("token") String token, @Query("code") String code);

    /**
     * 同步华为的数据
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/syncData")
    Observable<MobBaseEntity> syncHuaweiData(@Header("token") String token);

    /**
     * 获取直播间详情
     */
    @POST("http://app.fitrun.example/serviceApp/live/getLiveRoomDetail")
    Observable<MobBaseEntity<CourseLiveListInfoBean>> getRunningData(@Header("token") String token, @Query("id") int id);

    /**
     * 上传日志文件
     */
    @Multipart
    @POST("http://log.fitrun.example/huzhou/android/uploadLog")
    Observable<MobBaseEntity> uploadLog(@Part MultipartBody.Part file);

    /**
     * 更新用户信息
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/user/editInfo", hasBody = true)
    Observable<MobBaseEntity<UserInfoBean>> editUserInfo(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * 按天获取卡路里运动数据
     */
    @GET("http://app.fitrun.example/serviceApp/calorieRunServlet/day/json")
    Observable<MobBaseEntity<MotionTypeListInfo>> getDailyCalorieRun(@QueryMap Map<String, String> map);


    /**
     * 获取跑力数据
     */
    @POST("http://app.fitrun.example/serviceApp/user-run-value/index")
    Observable<MobBaseEntity<RunForceData>> getRunForceIndex(@Header("token") String token, @Query("sportId") String sportId,
                                                         @Query("showType") String showType);


    /**
     * 获取测试题目
     */
    @POST("http://app.fitrun.example/serviceApp/title/getTestTitle")
    Observable<MobBaseEntity<TestProject>> getTestTitle(@Header("token") String token);


    /**
     * 根据机型获取视频列表
     */
    @GET("http://app.fitrun.example/serviceApp/selectVideoByModel/login/json")
    Observable<MobBaseEntity<VideoModelListBean>> getVideosByModel(@Query("model") String model, @Query("type") String type,
                                                               @Query("name") String details);

    /**
     * 分页获取视频列表
     */
    @GET("http://app.fitrun.example/serviceApp/selectVideo/login/json")
    Observable<MobBaseEntity<VideoModelListBean>> getSelectVideos(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 获取创建的运动处方
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/show")
    Observable<MobBaseEntity<CoachUserDetail>> getPrescriptionDetail(@Header("token") String token, @Query("prescriptionId") String prescriptionId);

    /**
     * 查看我的教练
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/myIndex")
    Observable<MobBaseEntity<CoachListBean>> getMyPrescriptionIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取训练日列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/getDayList")
    Observable<MobBaseEntity<TrainDayListBean>> getPrescriptionDayList(@Header("token") String token, @Query("sportTime") String sportTime, @Query("sportWeekFre") String sportWeekFre);

    /**
     * 退出运动处方
     */
    @POST("http://app.fitrun.example/serviceApp/user-sport-prescription/exit")
    Observable<MobBaseEntity<Object>> exitPrescription(@Header("token") String token, @Query("userPreId") String userPreId);

    /**
     * 获取运动单
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    Observable<MobBaseEntity<SportTabData>> getSportTabs(@Header("token") String token, @Query("sportTab") int sportTab);

    /**
     * 通过这个接口获取标签运动单的项目
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    Observable<MobBaseEntity<PlanListBean>> getSportTabPlanMap(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 按标签获取运动单的计划
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    Observable<MobBaseEntity<PlanListBean>> getSportTabPlans(@Header("token") String token, @Query("sportTab") int sportTab);

    @POST("http://app.fitrun.example/serviceApp/userSportPre/userPreList")
    Observable<MobBaseEntity<HistoryPreListBean>> getUserPreList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取体侧报告详情
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getSportPreDetail")
    Observable<MobBaseEntity<PreReport>> getSportPreDetail(@Header("token") String token, @Query("id") String id);

    /**
     * 获取剩余报名名额
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/preRegistrationNum")
    Observable<MobBaseEntity<PreIntroduce>> getPreRegistrationNum(@Header("token") String token, @Query("preId") String preId);

    /**
     * 发送报名
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/createPreWeekPlan")
    Observable<MobBaseEntity<PreReport>> createPreWeekPlan(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取当前的体侧计划及进度
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getPreWeekPlanDetail")
    Observable<MobBaseEntity<PreTrainCompletionBean>> getPreWeekPlanDetail(@Header("token") String token);

    /**
     * 获取当前用户的某天的训练计划
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getUserTrainDayDetail")
    Observable<MobBaseEntity<MyPreTrainDayDetail>> getUserPreTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 获取训练日列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/getDayList")
    Observable<MobBaseEntity<PreTrainDayListBean>> getPreDayList(@Header("token") String token, @Query("sportTime") String sportTime, @Query("sportWeekFre") String space);

    /**
     * 第一次报名获取当前的训练项目
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getPreWeekPlan")
    Observable<MobBaseEntity<PreTrainDayListBean>> getPreWeekPlan(@Header("token") String token, @Query("testResult") int testResult, @Query("bmiNum") double bmiNum);

    /**
     * 完成（打卡）体磁训练
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/completeTrain")
    Observable<MobBaseEntity> completePreTrain(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 结束当前的体侧计划
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/quit")
    Observable<MobBaseEntity> quitPreTrain(@Header("token") String token, @Query("id") String preId);

    /**
     * 完成（打卡）体磁训练评语
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/completeComment")
    Observable<MobBaseEntity> completePreComment(@Header("token") String token, @Query("preWeekId") String preWeekId, @Query("comment") String comment);

    /**
     * 通知框
     */
    @POST("http://app.fitrun.example/serviceApp//popup/getPlanNotice")
    Observable<MobBaseEntity<TrainPlanNoticeBean>> getPlanNoticePopup(@Header("token") String token);

    /**
     * 获取课外提示消息
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getNotice")
    Observable<MobBaseEntity<AbsenceClassNum>> getPlanNotice(@Header("token") String token);

    /**
     * 获取旷课数量
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserAbsenceClassNum")
    Observable<MobBaseEntity<AbsenceClassNum>> getUserAbsenceClassNum(@Header("token") String token);

    /**
     * 获取徽章数量
     */
    @GET("http://app.fitrun.example/serviceApp/user-badge/badgeNum")
    Observable<MobBaseEntity<BadgeNum>> getBadgeNum(@Header("token") String token);

    /**
     * 获取所有徽章列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-badge/all")
    Observable<MobBaseEntity<BadgeEntity>> getAllBadges(@Header("token") String token, @Query("userId") String userId);

    /**
     * 获取其他用户的徽章列表
     */
    @Deprecated
    @POST("http://app.fitrun.example/serviceApp/sport/getBadgeOther")
    Observable<MobBaseEntity<BadgeInfoBean>> getOtherBadge(@Header("token") String token, @Query("userId") String userId);

    /**
     * 保存比赛结果
     */
    @POST("http://app.fitrun.example/serviceApp//match/matchResults")
    Observable<MobBaseEntity<Object>> submitMatchResults(@Header("token") String token, @Body com.google.gson.JsonObject param);

    /**
     * 获取比赛通知
     */
    @GET("http://app.fitrun.example/serviceApp/match/notice")
    Observable<MobBaseEntity<MatchBaseEntity>> getMatchNotice(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * 分页获取比赛列表
     */
    @POST("http://app.fitrun.example/serviceApp/match/pageMatch")
    Observable<MobBaseEntity<MatchBaseEntity>> getMatchPage(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 最佳比赛成绩排名
     */
    @POST("http://app.fitrun.example/serviceApp/match/bestMatch")
    Observable<MobBaseEntity<MatchRankEntity>> getBestMatch(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 报名比赛
     */
    @POST("http://app.fitrun.example/serviceApp//match/signMatch")
    Observable<MobBaseEntity<Object>> signMatch(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * 跳过通知框
     */
    @POST("http://app.fitrun.example/serviceApp/match/cancelMatchTip")
    Observable<MobBaseEntity<Object>> cancelMatchTip(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * 查看比赛详情
     */
    @POST("http://app.fitrun.example/serviceApp/match/show/{id}")
    Observable<MobBaseEntity<MatchDetailEntity>> getMatchDetail(@Header("token") String token, @Path("id") String id);

    /**
     * 查看我报名的比赛数量
     */
    @GET("http://app.fitrun.example/serviceApp//match/myJoinNum")
    Observable<MobBaseEntity<Object>> getMyJoinMatchNum(@Header("token") String token);

    /**
     * 获取训练计划首页数据
     */
    @GET("http://app.fitrun.example/serviceApp/plan/index")
    Observable<MobBaseEntity<PlanIndexTrainBean>> getPlanIndexTrains(@Header("token") String token,@Query("date") String date);

    /**
     * 播放视频记录
     */
    @GET("http://app.fitrun.example/serviceApp/playRecord/getUserPlayRecord")
    Observable<MobBaseEntity<PlayRecordInfo>> getUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 记录每一条播放
     */
    @GET("http://app.fitrun.example/serviceApp/playRecord/addUserPlayRecord")
    Observable<MobBaseEntity> addUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取课程详情或者合辑
     */
    @GET("http://app.fitrun.example/serviceApp/course/courseDetail")
    Observable<MobBaseEntity<CourseListInfoBean.CourseInfo>> getCourseInfo(@Header("token") String token, @Query("id") int id);

    /**
     * 运动配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/sportConfig")
    Observable<MobBaseEntity<SportConfig>> getSportConfig(@Header("token") String token);

    /**
     * 获取系统消息
     */
    @GET("http://app.fitrun.example/serviceApp/MessageServlet/record/json")
    Observable<MobBaseEntity<SystemInfoListBean>> getSystemMessages(@Query("userid") String userId);

    /**
     * 获取路线信息
     */
    @POST("http://app.fitrun.example/serviceApp/trajectory-route-app/info/{id}")
    Observable<MobBaseEntity<RouteListData>> getRouteInfo(@Header("token") String token, @Path("id") int id);

    /**
     * 动作库列表
     */
    @POST("http://app.fitrun.example/serviceApp/action-lib/index")
    Observable<MobBaseEntity<ActionLibListInfoBean>> getActionLibIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 动作详情
     */
    @POST("http://app.fitrun.example/serviceApp/action-lib/show/{id}")
    Observable<MobBaseEntity<ActionDetailInfoBean>> getActionDetail(@Header("token") String token, @Path("id") int id);

    /**
     * 向指定地址发送POST请求
     */
    @POST
    Observable<MobBaseEntity> postUrl(@Header("token") String token, @Url String url);

    /**
     * 上传事件统计数据
     */
    @POST("http://app.fitrun.example/serviceApp/event-statistics/add")
    Observable<MobBaseEntity> addEventStatistics(@HeaderMap Map<String,String> headerMap, @Query("data") String paramsJson);

    /**
     * Count of the notices the home screen shows (added: the first commit calls it and gives no path).
     */
    @GET("http://app.fitrun.example/serviceApp/getNoticeNum")
    Observable<MobBaseEntity<Object>> getNoticeNum(@Header("token") String token);
}
