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
import com.telvaro.paobu.bean.MotionTypeListInfo;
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

import io.reactivex.rxjava3.core.g0_2;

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

import runmoney.EmptyResult;

public interface RequestApi {
    /**
     * 手机号登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/mobileLogin")
    g0_2<MobBaseEntity<LoginInfoBean>> mobileLogin(@QueryMap Map<String, String> map);

    /**
     * 开机启动图
     */
    @POST("http://app.fitrun.example/serviceApp/app-open-banner/list")
    g0_2<MobBaseEntity<SplashAdData>> getSplashAdList(@Header("token") String token);

    /**
     * 课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/list")
    g0_2<MobBaseEntity<CourseListInfoBean>> getCourseList(@Header("token") String token,@QueryMap Map<String, Object> map);


    /**
     * 登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/login")
    g0_2<MobBaseEntity<LoginInfoBean>> login(@QueryMap Map<String, String> map);

    /**
     * 第三方账号登录接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/exLogin")
    g0_2<MobBaseEntity<LoginInfoBean>> exLogin(@QueryMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @POST("http://app.fitrun.example/serviceApp/user/verifyCode")
    g0_2<MobBaseEntity<LoginInfoBean>> verifyCode(@QueryMap Map<String, String> map);

    /**
     * 获取课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/course/courseList")
    g0_2<MobBaseEntity<CourseListInfoBean>> getCourses(@QueryMap Map<String, String> map);

    /**
     * 推荐课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/course/hotCourse")
    g0_2<MobBaseEntity<CourseListInfoBean>> getHotCourses();

    /**
     * 搜索内容接口
     */
    @POST("http://app.fitrun.example/serviceApp/home/search")
    g0_2<MobBaseEntity<SearchResultBean>> searchHome(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 今日热搜词
     */
    @POST("http://app.fitrun.example/serviceApp/home/hotWord")
    g0_2<MobBaseEntity<SearchBean>> getHotWords(@Header("token") String token);

    /**
     * 获取分类信息
     */
    @POST("http://app.fitrun.example/serviceApp/home/menu")
    g0_2<MobBaseEntity<MenuData>> getHomeMenu(@Header("token") String token);

    /**
     * 保存分类信息
     */
    @POST("http://app.fitrun.example/serviceApp/home/saveMenu")
    g0_2<MobBaseEntity<Object>> saveHomeMenu(@Header("token") String token, @Body List<RequestParams.Menu> menuIds);

    /**
     * 好文推荐
     */
    @GET("http://app.fitrun.example/serviceApp/article/hotArticle")
    g0_2<MobBaseEntity<CoverListInfoBean>> getHotArticles();

    /**
     * 文章列表
     */
    @GET("http://app.fitrun.example/serviceApp/article/articleList")
    g0_2<MobBaseEntity<CoverListInfoBean>> getArticleList(@QueryMap Map<String, String> map);

    /**
     * 文章详情
     */
    @GET("http://app.fitrun.example/serviceApp/article/articleDetail")
    g0_2<MobBaseEntity<CoverListInfoBean.CoverInfo>> getArticleDetail(@Query("id") int id);

    /**
     * 个人月跑量和排名情况
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getPersonalMonthKilometerRank")
    g0_2<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalMonthKilometerRank(@Header("token") String token);

    /**
     * 每月公里数排名
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getMonthKilometerRankList")
    g0_2<MobBaseEntity<UserRankBean>> getMonthKilometerRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 个人今日步数和排名情况
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getPersonalDayStepRank")
    g0_2<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalDayStepRank(@Header("token") String token);

    /**
     * 每日步数排名
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getDayStepRankList")
    g0_2<MobBaseEntity<UserRankBean>> getDayStepRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 跑步最优配速
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getOptimumSpeed")
    g0_2<MobBaseEntity<OptimumSpeedInfo>> getOptimumSpeed(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 第三方登录
     */
    @GET("http://app.fitrun.example/serviceApp/ThreePartyLoginServlet/login/json")
    g0_2<MobBaseEntity<UserInfoBean>> threePartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("name") String name,
                                                          @Query("sex") String sex, @Query("imgUrl") String imgUrl, @Query("unionId ") String unionId);

    /**
     * 第三方登录后绑定手机号码接口
     */
    @GET("http://app.fitrun.example/serviceApp/unSelectThreePartyLoginServlet/login/json")
    g0_2<MobBaseEntity<UserInfoBean>> bindThreePartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("mobileNo") String moblieNo,
                                                              @Query("cardID") String cardID, @Query("id") String id);

    /**
     * 完善个人信息
     */
    @GET("http://app.fitrun.example/serviceApp/perfectInformationServlet/perfectInforma/json")
    g0_2<MobBaseEntity> updatePerfectInformation(@Query("userId") String userId, @Query("nickname") String nickname,
                                                  @Query("portrait") String portrait);

    /**
     * 完善身体信息
     */
    @GET("http://app.fitrun.example/serviceApp/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json")
    g0_2<MobBaseEntity<UserInfoBean>> updatePhysicalCondition(@Query("userId") String userId, @Query("sex") String sex,
                                                                  @Query("weight") String weight, @Query("height") String height, @Query("birthday") String birthday);

    /**
     * 根据运动Id获取运动轨迹路线坐标
     */
    @GET("http://app.fitrun.example/serviceApp/getCoordinate/json")
    g0_2<MobBaseEntity<CoordinateInfoBean>> getCoordinates(@Query("sportId") String sportId);

    /**
     * 根据日期获取运动统计信息
     */
    @GET("http://app.fitrun.example/serviceApp/HistoryRecordByDayServlet/json")
    g0_2<MobBaseEntity<CountInfoBean>> getHistoryRecordByDay(@QueryMap Map<String, String> map);

    /**
     * 获取日历运动信息,用于构建日历界面
     */
    @GET("http://app.fitrun.example/serviceApp/motionGraphServlet/motionGraph/json")
    g0_2<MobBaseEntity> getMotionGraph(@QueryMap Map<String, String> map);

    /**
     * 获取户外每日公里数
     */
    @GET("http://app.fitrun.example/serviceApp/outdoorAllKilometer/day/json")
    g0_2<MobBaseEntity<KilometerBean>> getOutdoorDailyKilometer(@Query("userId") String userId, @Query("createDate") String createDate);

    /**
     * 上传轨迹坐标
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/insertCoordinate/json", hasBody = true)
    g0_2<MobBaseEntity> insertCoordinate(@Body JSONObject jsonObject);

    /**
     * 通过查询参数上传运动记录
     */
    @GET("http://app.fitrun.example/serviceApp/sport/saveSportRecord")
    g0_2<MobBaseEntity> saveSportRecordByQuery(@QueryMap Map<String, String> map);

    /**
     * 上传跑步实体类接口
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/sport/saveSportRecord", hasBody = true)
    g0_2<MobBaseEntity<LoginInfoBean>> saveSportRecordInfo(@Header("token") String token, @Body JSONObject sportInfo);

    /**
     * 上传跑步实体类接口(带结果返回)
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/sport/saveSportRecord", hasBody = true)
    g0_2<MobBaseEntity<SportUploadResult>> uploadSportRecord(@Header("token") String token, @Body JSONObject sportInfo);

    /**
     * 用户上传身高等基础信息
     */
    @FormUrlEncoded
    @POST("http://app.fitrun.example/serviceApp/sport/uploadUserBodyInfo")
    g0_2<MobBaseEntity> uploadUserBodyInfo(@Header("token") String token, @FieldMap Map<String, String> map);

    /**
     * 获取用户身体详细信息接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getUserBodyInfo")
    g0_2<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(@Header("token") String token);

    /**
     * 按周查询步数
     */
    @GET("http://app.fitrun.example/serviceApp/selectStepByWeek/login/json")
    g0_2<MobBaseEntity<StepListBean>> getWeekSteps(@Query("uid") String uid, @Query("createDate") long createDate, @Query("sginId") String sginId);

    /**
     * 运动记录统计列表
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordStatList")
    g0_2<MobBaseEntity<SportRecordStatisListInfo>> getSportRecordStatList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 查询用户跑步记录列表,用于跑步历史列表--新版
     */
    @GET("http://app.fitrun.example/serviceApp/sport/getSportRecordList")
    g0_2<MobBaseEntity<SportRecordListInfo>> getSportRecordList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 记录历史报告时分页list接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordHistoryList")
    g0_2<MobBaseEntity<MonthWeekReportHistoryData>> getSportRecordHistoryList(@Header("token") String token, @Query("timeType") int timeType,
                                                                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 历史运动报告接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordHistory")
    g0_2<MobBaseEntity<MonthWeekReportDetailData>> getSportRecordHistory(@Header("token") String token, @Query("timeType") int timeType,
                                                                         @Query("startTime") long startTime, @Query("endTime") long endTime);

    /**
     * 运动报告入口接口
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getReportEntrance")
    g0_2<MobBaseEntity<MonthWeekReportData>> getReportEntrance(@Header("token") String token);

    /**
     * 用户运动情况统计
     */
    @GET("http://app.fitrun.example/serviceApp/sport/getSportRecordStat")
    g0_2<MobBaseEntity<StatisticDataBean>> getSportRecordStat(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 保存步数
     */
    @POST("http://app.fitrun.example/serviceApp/sport/saveStep")
    g0_2<MobBaseEntity<LoginInfoBean>> saveStep(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @POST("http://app.fitrun.example/serviceApp/user/getVerifyCode")
    g0_2<MobBaseEntity<LoginInfoBean>> getVerifyCode(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 根据运动记录Id获取运动图表数据
     */
    @GET("http://app.fitrun.example/serviceApp/selectMotionGraphServlet/selectMotionGraph/json")
    g0_2<MobBaseEntity<GraphDataBean>> getMotionGraphRecord(@Query("motionRecordId") String motionRecordId);

    /**
     * 上报异常运动记录
     */
    @POST("http://app.fitrun.example/serviceApp/sport/addSportAbnormal")
    g0_2<MobBaseEntity> addSportAbnormal(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 重设密码
     */
    @POST("http://app.fitrun.example/serviceApp/user/resetPass")
    g0_2<MobBaseEntity<LoginInfoBean>> resetPassword(@QueryMap Map<String, String> map);


    /**
     * 绑定手机号码接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/bindPhone")
    g0_2<MobBaseEntity<UserInfoBean>> bindPhone(@Header("token") String token, @QueryMap Map<String, String> map);


    /**
     * 绑定其他第三方账户接口
     */
    @POST("http://app.fitrun.example/serviceApp/user/bindEx")
    g0_2<MobBaseEntity<UserInfoBean>> bindExAccount(@Header("token") String token, @QueryMap Map<String, String> map);

    @POST("http://app.fitrun.example/serviceApp/give/experience")
    g0_2<MobBaseEntity<GiveExperience>> giveExperience(@Header("token") String token);

    /**
     * 记录用户操作步骤
     */
    @POST("http://app.fitrun.example/serviceApp/user/operation-step")
    g0_2<MobBaseEntity<LoginInfoBean>> addOperationStep(@Header("token") String token, @Query("name") String name);

    /**
     * 注销账号
     */
    @GET("http://app.fitrun.example/serviceApp/user/cancelAccount ")
    g0_2<MobBaseEntity> cancelAccount(@Header("token") String token);

    /**
     * 获取全局配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/appConfig")
    g0_2<MobBaseEntity<ConfigData>> getAppConfig(@Header("token") String token);

    /**
     * 获取常练课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/oftenList")
    g0_2<MobBaseEntity<RecentCourseData>> getOftenCourseList(@Header("token") String token, @Query("machineCourseClassify") String machineCourseClassify, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 课程详情
     */
    @POST("http://app.fitrun.example/serviceApp/course/detail")
    g0_2<MobBaseEntity<CourseListInfoBean>> getCourseDetail(@Header("token") String token, @Query("id") int id);

    /**
     * 保存课程评论
     */
    @POST("http://app.fitrun.example/serviceApp/course/saveComments")
    g0_2<MobBaseEntity<Object>> saveCourseComments(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 视频上传成功后发送到服务器
     */
    @POST("http://app.fitrun.example/serviceApp/videoRecord/addUserVideoRecord")
    g0_2<MobBaseEntity<Object>> addUserVideoRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取视频上传成功的记录
     */
    @POST("http://app.fitrun.example/serviceApp/videoRecord/getUserVideoRecord")
    g0_2<MobBaseEntity<CourseListInfoBean>> getUserVideoRecords(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 提交意见反馈
     */
    @POST("http://app.fitrun.example/serviceApp/feedback/add")
    g0_2<MobBaseEntity> addFeedback(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 明星榜单头排列
     */
    @GET("http://app.fitrun.example/serviceApp/trainer/getTrainerIndex")
    g0_2<MobBaseEntity<StarTrainerListInfoBean>> getTrainerIndex(@Header("token") String token);

    /**
     * 明星榜单列表
     */
    @GET("http://app.fitrun.example/serviceApp/trainer/getAllTrainer")
    g0_2<MobBaseEntity<StarTrainerListInfoBean>> getAllTrainers(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 教练详情
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerDetailNew")
    g0_2<MobBaseEntity<TrainerDetailBean>> getTrainerDetail(@Header("token") String token, @Query("id") String id);

    /**
     * 教练课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerCourseList")
    g0_2<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerCourseList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 教练直播间列表
     */
    @POST("http://app.fitrun.example/serviceApp/trainer/trainerLiveRoomList")
    g0_2<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 明星榜单分类字段及数据
     */
    @GET("http://app.fitrun.example/serviceApp/getTrainerIndex/getAllTrainer")
    g0_2<MobBaseEntity<AssortListInfo>> getTrainerAssortList(@Header("token") String token);

    /**
     * 训练课程和运动课程的分类字段
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    g0_2<MobBaseEntity<AssortListInfo>> getAssortDict(@Query("categoryName") String categoryName);
    /**
     * 获取跑步场景和路线数据
     */
    @POST("http://app.fitrun.example/serviceApp/trajectory-app/trajectoryList")
    g0_2<MobBaseEntity<SceneAndRouteData>> getTrajectoryList(@Header("token") String token, @Query("sportType") int sportType, @Query("matchType") int matchType );

    /**
     * 获取适用机型列表
     */
    @GET("http://app.fitrun.example/serviceApp/applicable-models/listNew")
    g0_2<MobBaseEntity<SuitableModelList>> getSuitableModels(@Header("token") String token);

    /**
     * 获取适配设备条件
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    g0_2<MobBaseEntity<BusinessDeviceListInfo>> getBusinessDeviceDict(@Query("categoryName") String categoryName);

    /**
     * 获取厂商字典
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    g0_2<MobBaseEntity<ManufacturerList>> getManufacturers(@Query("categoryName") String categoryName);

    /**
     * 获取厂商字典
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    g0_2<MobBaseEntity<ManufacturerList>> getManufacturerDict(@Query("categoryName") String categoryName);

    /**
     * 课程直播列表
     */
    @POST("http://app.fitrun.example/serviceApp/live/getLiveRoomList")
    g0_2<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取首页直播课程列表
     */
    @GET("http://app.fitrun.example/serviceApp/live/getLiveRoomIndex")
    g0_2<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomIndex(@Header("token") String token);

    /**
     * 用户进入直播间
     */
    @POST("http://app.fitrun.example/serviceApp/live/addUserRoom")
    g0_2<MobBaseEntity> addUserRoom(@Header("token") String token, @Query("id") int id);



    /**
     * 注册设备
     */
    @POST("http://app.fitrun.example/serviceApp/equip/getRegisterEquipment")
    g0_2<MobBaseEntity> getRegisterEquipment(@Header("token") String token, @QueryMap Map<String, String> map);


    /**
     * 用户在直播间的跑步信息
     */
    @POST("http://app.fitrun.example/serviceApp/liveUserSport/updateLiveUserSport")
    g0_2<MobBaseEntity> updateLiveUserSport(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 直播间用户运动排名
     */
    @POST("http://app.fitrun.example/serviceApp/liveUserSport/getLiveUserSportRanking")
    g0_2<MobBaseEntity<LiveSportRankBean>> getLiveUserSportRanking(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 广告弹窗
     */
    @GET("http://app.fitrun.example/serviceApp/popup/getTop")
    g0_2<MobBaseEntity<AdvertisingInfo>> getTopPopup(@Header("token") String token);

    /**
     * 进入人气直播间的运动参数配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/calSportConfig")
    g0_2<MobBaseEntity<SportLiveConfig>> getSportLiveConfig(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    g0_2<MobBaseEntity<MyCollectionAction>> getMyCollectionActions(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    g0_2<MobBaseEntity<ShuaNewsDataList>> getMyCollectionNews(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    g0_2<MobBaseEntity<MyCollectionCourse>> getMyCollectionCourses(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    g0_2<MobBaseEntity<MyCollectionArticle>> getMyCollectionArticles(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加收藏
     */
    @POST("http://app.fitrun.example/serviceApp/user-collection/collection")
    g0_2<MobBaseEntity<Object>> addCollection(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 取消收藏接口
     */
    @POST("http://app.fitrun.example/serviceApp/user-collection/unCollection")
    g0_2<MobBaseEntity<Object>> cancelCollection(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户是否收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/collectInfo")
    g0_2<MobBaseEntity<CollectInfo>> getCollectInfo(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取会员配置信息
     */
    @GET("http://app.fitrun.example/serviceApp/config/vipConfig")
    g0_2<MobBaseEntity<VipConfig>> getVipConfig();

    /**
     * 获取动态列表
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getDynamicList")
    g0_2<MobBaseEntity<DynamicList>> getDynamicList(@Header("token") String token, @QueryMap Map<String, String> map);
    /**
     * 获取别人的动态信息
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getOtherDynamicList")
    g0_2<MobBaseEntity<DynamicModel>> getOtherDynamicList(@Header("token") String token, @QueryMap Map<String, Object> map);

    /**
     * 给动态评赞
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/giveALike")
    g0_2<MobBaseEntity<DynamicLike>> likeDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * 获取动态详情
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/getDynamicDetail")
    g0_2<MobBaseEntity<DynamicDetail>> getDynamicDetail(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * 保存动态
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/saveDynamic")
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    g0_2<MobBaseEntity<Object>> saveDynamic(@Header("token") String token, @Body com.google.gson.l_2 param);

    /**
     * 动态举报
     * @param token 用户登录Token
     * @param dynamicId   要举报的动态Id
     * @param reportReason  举报理由
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/dynamicReport")
    g0_2<MobBaseEntity> reportDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId,@Query("reportReason")String reportReason);

    /**
     * 删除动态
     */
    @POST("http://app.fitrun.example/serviceApp/dynamic/delDynamic")
    g0_2<MobBaseEntity> deleteDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);


    /**
     * 轮播图
     */
    @GET("http://app.fitrun.example/serviceApp/dynamicBanner/getAllBanner")
    g0_2<MobBaseEntity<BannerListInfoBean>> getDynamicBanners(@Header("token") String token);

    /**
     * 首页获取所有图
     */
    @GET("http://app.fitrun.example/serviceApp/banner/getAllBanner")
    g0_2<MobBaseEntity<BannerListInfoBean>> getAllBanners();

    /**
     * 活动详情
     */
    @POST("http://app.fitrun.example/serviceApp/activity/getDetail")
    g0_2<MobBaseEntity<ActivityDetail>> getActivityDetail(@Header("token") String token,@Query("id") int id);

    /**
     * 获取会员中心信息
     */
    @POST("http://app.fitrun.example/serviceApp/member/memberCenter")
    g0_2<MobBaseEntity<MemberCenterInfo>> getMemberCenter(@Header("token") String token);

    /**
     * 会员列表
     */
    @POST("http://app.fitrun.example/serviceApp/member/memberList")
    g0_2<MobBaseEntity<MemberCardList>> getMemberCards(@Header("token") String token, @Query("type") int type);

    /**
     * 获取会员权益
     */
    @POST("http://app.fitrun.example/serviceApp/member-benefits/index")
    g0_2<MobBaseEntity<MemberBenefitData>> getMemberBenefits(@Header("token") String token, @Query("type") int type);

    /**
     * 兑换码兑换
     */
    @POST("http://app.fitrun.example/serviceApp/redeem/exchange")
    g0_2<MobBaseEntity> exchangeRedeemCode(@Header("token") String token, @Query("redeemCode") String redeemCode);

    /**
     * 体验码兑换。
     */
    @POST("http://app.fitrun.example/serviceApp/redeem/experience")
    g0_2<MobBaseEntity<Object>> experienceRedeem(@Header("token") String token);

    /**
     * 支付状态查询
     */
    @POST("http://app.fitrun.example/serviceApp/pay/payed")
    g0_2<MobBaseEntity<PayInfoBean>> getPaymentResult(@Header("token") String token, @Query("packageId") String packageId, @Query("payType") int payType);

    /**
     * 添加动作评分记录
     */
    @POST("http://app.fitrun.example/serviceApp/user-action-score/add")
    g0_2<MobBaseEntity<Map<String, String>>> addUserActionScore(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取版本更新信息
     */
    @GET("http://app.fitrun.example/serviceApp/update/version")
    g0_2<MobBaseEntity<ApkVersionEntity>> getApkVersion(@QueryMap Map<String, String> map);

    /**
     * 获取升级文件
     */
    @GET("http://upgrade.fitrun.example/UpgradeService/getUpgradeFiles/json")
    g0_2<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(@QueryMap Map<String, String> map);

    /**
     * 个人信息查看
     */
    @GET("http://app.fitrun.example/serviceApp/user/myMessage")
    g0_2<MobBaseEntity<UserInfoBean>> getMyMessage(@Header("token") String token);

    /**
     * 智能设备列表
     */
    @GET("http://app.fitrun.example/serviceApp/smart-device/index")
    g0_2<MobBaseEntity<SmartDeviceListInfo>> getSmartDeviceIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 智能设备列表(新版)
     */
    @GET("http://app.fitrun.example/serviceApp/smart-device/indexNew")
    g0_2<MobBaseEntity<SmartDeviceListInfo>> getSmartDevices(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取消息列表
     */
    @GET("http://app.fitrun.example/serviceApp/message/getList")
    g0_2<MobBaseEntity<CoverListInfoBean>> getCourseList(@QueryMap Map<String, String> map);

    /**
     * 获取我的跑步计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/myPlan")
    g0_2<MobBaseEntity<PlanListBean>> getMyPlan(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户训练计划列表
     */
    @POST("http://app.fitrun.example/serviceApp/plan/userTrainPlanList")
    g0_2<MobBaseEntity<PlanListBean>> getUserTrainPlanList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取计划列表
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanList")
    g0_2<MobBaseEntity<PlanListBean>> getPlanList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取计划列表
     */
    @GET("http://app.fitrun.example/serviceApp/plan/all")
    g0_2<MobBaseEntity<PlanListBean>> getAllPlans(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取用户绑定的计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanIndex")
    g0_2<MobBaseEntity<PlanListBean>> getPlanIndex(@Header("token") String token, @Query("type") String type);

    /**
     * 获取用户绑定的计划
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getPlanIndex")
    g0_2<MobBaseEntity<PlanListBean>> getUserPlanIndex(@Header("token") String token);

    /**
     * 获取智能课程条件数据
     */
    @GET("http://app.fitrun.example/serviceApp/dict/getDataDict")
    g0_2<MobBaseEntity<SieveDataList>> getSieveDict(@Query("categoryName") String categoryName);

    /**
     * 获取跳绳
     */
    @GET("http://app.fitrun.example/serviceApp/rope/list")
    g0_2<MobBaseEntity<SkipListInfo>> getSkipList(@Header("token") String token);

    /**
     * 添加跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/add")
    g0_2<MobBaseEntity> addRope(@Header("token") String token, @Query("deviceUrl") String deviceId, @Query("deviceName") String deviceName, @Query("bluetoothName") String bluetoothName);

    /**
     * 编辑跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/edit")
    g0_2<MobBaseEntity> editRope(@Header("token") String token, @Query("id") String id, @Query("deviceName") String deviceName);

    /**
     * 获取最近的跳绳记录
     */
    @GET("http://app.fitrun.example/serviceApp/rope/getLatelyRope")
    g0_2<MobBaseEntity<SportDetailInfoModel>> getLatelyRope(@Header("token") String token);

    /**
     * 删除跳绳
     */
    @POST("http://app.fitrun.example/serviceApp/rope/delete")
    g0_2<MobBaseEntity> deleteRope(@Header("token") String token, @Query("id") String id);

    /**
     * 首页课程菜单数据
     */
    @POST("http://app.fitrun.example/serviceApp/course/getSelectedCourseList")
    g0_2<MobBaseEntity<HomeCourseDataList>> getSelectedCourses(@Header("token") String token);

    /**
     * 首页资讯数据
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/list")
    g0_2<MobBaseEntity<ShuaNewsDataList>> getShuaArticleList(@Header("token") String token, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 视频点赞
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/giveALike")
    g0_2<MobBaseEntity<Object>> likeShuaArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);


    /**
     * 按类型获取我的收藏
     */
    @GET("http://app.fitrun.example/serviceApp/user-collection/my")
    g0_2<MobBaseEntity<ShuaNewsDataList>> getMyCollectionsByType(@Header("token") String token, @Query("collectType") String type, @Query("current") int current, @Query("limit") int limit);

    /**
     * 视频观看量
     */
    @POST("http://app.fitrun.example/serviceApp/shuaArticle/shuaArticleLook")
    g0_2<MobBaseEntity<Object>> lookShuaArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);

    /**
     * 获取兴趣标签
     */
    @GET("http://app.fitrun.example/serviceApp/user-label/index")
    g0_2<MobBaseEntity<InterestLabelBean>> getInterestLabels(@Header("token") String token);

    /**
     * 上传文件到OSS
     */
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/eduoss/fileoss")
    g0_2<MobBaseEntity<LoginInfoBean>> uploadFileToOss(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 上传图片到OSS服务器
     * @param token 用户登录Token
     * @param file  图片
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/eduoss/fileoss")
    g0_2<MobBaseEntity<UploadResult>> uploadFileToOssWithResult(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 上传视频VOD
     * @param token 授权码
     * @param file  视频文件
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @POST("http://app.fitrun.example/serviceApp/video/uploadAlyiVideo")
    g0_2<MobBaseEntity<UploadResult>> uploadAliyunVideo(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 获取当前用户授权上传视频信息
     * @param token 授权码
     */
    @GET("http://app.fitrun.example/serviceApp/video/getAKToken")
    g0_2<MobBaseEntity<AKToken>> getVideoAkToken(@Header("token") String token);

    /**
     * 获取视频播放授权
     * @param videoId 视频ID
     */
    @GET("http://app.fitrun.example/serviceApp/video/getPlayAuth")
    g0_2<MobBaseEntity<VideoAuthInfo>> getVideoPlayAuth(@Query("videoSourceId") String videoId);

    /**
     * 注册用户
     *
     * @param mobileNo 手机号码
     * @param password 密码
     */
    @GET("http://app.fitrun.example/serviceApp/registrationServlet/register/json")
    g0_2<MobBaseEntity> registerUser(@Query("mobileNo") String mobileNo,@Query("password") String password,@Query("confirmPassword") String confirmPassword);

    /**
     * 获取白名单配置
     */
    @GET("http://app.fitrun.example/serviceApp/conf/whitelist")
    g0_2<MobBaseEntity<ArrayList<GuideInfoBean>>> getWhitelistGuides();

    /**
     * 弹幕数据
     */
    @GET("http://app.fitrun.example/serviceApp/liveBarrage/barrageList")
    g0_2<MobBaseEntity<BarrageListBean>> getBarrageList(@Header("token") String token);

    /**
     * 发送弹幕
     */
    @POST("http://app.fitrun.example/serviceApp/liveBarrage/sendBarrage")
    g0_2<MobBaseEntity> sendBarrage(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 设置密码
     */
    @POST("http://app.fitrun.example/serviceApp/user/setPassword")
    g0_2<MobBaseEntity> setPassword(@Header("token") String token,@QueryMap Map<String, String> map);


    /**
     * 获取用户当前训练计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainPlan")
    g0_2<MobBaseEntity<PlanTrainCompletionBean>> getUserTrainPlan(@Header("token") String token);

    /**
     * 获取用户训练计划状态
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainPlanStatus")
    g0_2<MobBaseEntity<UserTrainPlanState>> getUserTrainPlanStatus(@Header("token") String token);

    /**
     * 获取用户某天的训练详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserTrainDayDetail")
    g0_2<MobBaseEntity<MyTrainPlanDetail>> getUserTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 跑步计划详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getPlanDetail")
    g0_2<MobBaseEntity<PlanDetail>> getPlanDetail(@Header("token") String token, @Query("planId") String planId);

    /**
     * 根据Id修改计划通知时间
     */
    @POST("http://app.fitrun.example/serviceApp/plan/modifyNotifyTime")
    g0_2<MobBaseEntity> modifyNotifyTime(@Header("token") String token, @Query("planId") String planId, @Query("current") String current,
                                           @Query("notifyTime") String notifyTime);

    /**
     * 获取日期选择天数
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getTrainDay")
    g0_2<MobBaseEntity<TrainDayListBean>> getTrainDays(@Header("token") String token, @Query("planId") String planId);

    /**
     * 创建用户训练日
     */
    @POST("http://app.fitrun.example/serviceApp/plan/createUserTrainDay")
    g0_2<MobBaseEntity> createUserTrainDays(@Header("token") String token, @Query("planId") String planId, @Query("dateList") String dateStr,
                                              @Query("notifyTime") String notifyTime);

    /**
     * 获取计划周详情
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getWeekPlanDetail")
    g0_2<MobBaseEntity<PlanWeekBean>> getWeekPlanDetail(@Header("token") String token, @Query("planId") String planId, @Query("week") int weeks);

    /**
     * 更改计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/restTrain")
    g0_2<MobBaseEntity> restTrain(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 退出跑步计划
     */
    @POST("http://app.fitrun.example/serviceApp/plan/exitUserTrainPlan")
    g0_2<MobBaseEntity> exitUserTrainPlan(@Header("token") String token, @Query("planId") String planId);

    /**
     * 判断拉新认证状态
     */
    @POST("http://app.fitrun.example/serviceApp/run-money-apply/homePage")
    g0_2<MobBaseEntity<StateBean>> getRunMoneyHomePage(@Header("token") String token);

    /**
     * 拉新认证
     */
    @POST("http://app.fitrun.example/serviceApp/run-money-apply/apply")
    g0_2<MobBaseEntity<EmptyResult>> applyRunMoney(@Header("token") String token, @Body JSONObject body);

    /**
     * 获取伸展课程列表
     */
    @POST("http://app.fitrun.example/serviceApp/course/stretch")
    g0_2<MobBaseEntity<CourseListInfoBean>> getStretchCourses(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 运动处方列表
     */
    @GET("http://app.fitrun.example/serviceApp/sport-prescription/index")
    g0_2<MobBaseEntity<CoachListBean>> getSportPrescriptionIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加运动处方
     */
    @POST("http://app.fitrun.example/serviceApp/user-sport-prescription/add")
    g0_2<MobBaseEntity<CoachListBean>> addPrescription(@Header("token") String token, @Body com.google.gson.l_2 param);

    /**
     * 获取最新的一份体侧记录
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/myLast")
    g0_2<MobBaseEntity<BodyFatRecord>> getLastBodyFatRecord(@Header("token") String token);

    /**
     * 查询所有体侧记录
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/my")
    g0_2<MobBaseEntity<BodyFatRecordList>> getBodyFatRecords(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 添加一条新的体侧记录
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/user-body-info/save", hasBody = true)
    g0_2<MobBaseEntity<BodyFatRecord>> saveBodyFatRecord(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * 获取有体侧记录的日期
     */
    @GET("http://app.fitrun.example/serviceApp/user-body-info/myDate")
    g0_2<MobBaseEntity<BodyRecordDateList>> getBodyRecordDates(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取具体的一条运动记录信息
     */
    @POST("http://app.fitrun.example/serviceApp/sport/getSportRecordDetail")
    g0_2<MobBaseEntity<SportRecordBean>> getSportRecordDetail(@Header("token") String token, @Query("sportId") String sportId);

    /**
     * 获取华为绑定状态
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/bindState")
    g0_2<MobBaseEntity<HWBindState>> getHuaweiBindState(@Header("token") String token, @Query("state") String state);

    /**
     * 获取华为授权状态
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/state")
    g0_2<MobBaseEntity<HWAuthState>> getHuaweiAuthState(@Header("token") String token);

    /**
     * 解除账号与华为绑定关系
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/unBind")
    g0_2<MobBaseEntity> unbindHuawei(@Header("token") String token);

    /**
     * 验证华为登录授权的Code
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/authCode")
    g0_2<MobBaseEntity<HWBindState>> verifyHuaweiAuthCode(@Header("token") String token, @Query("code") String code);

    /**
     * 同步华为的数据
     */
    @POST("http://app.fitrun.example/serviceApp/huawei/syncData")
    g0_2<MobBaseEntity> syncHuaweiData(@Header("token") String token);

    /**
     * 获取直播间详情
     */
    @POST("http://app.fitrun.example/serviceApp/live/getLiveRoomDetail")
    g0_2<MobBaseEntity<CourseLiveListInfoBean>> getRunningData(@Header("token") String token, @Query("id") int id);

    /**
     * 上传日志文件
     */
    @Multipart
    @POST("http://log.fitrun.example/huzhou/android/uploadLog")
    g0_2<MobBaseEntity> uploadLog(@Part MultipartBody.Part file);

    /**
     * 更新用户信息
     */
    @HTTP(method = "POST", path = "http://app.fitrun.example/serviceApp/user/editInfo", hasBody = true)
    g0_2<MobBaseEntity<UserInfoBean>> editUserInfo(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * 按天获取卡路里运动数据
     */
    @GET("http://app.fitrun.example/serviceApp/calorieRunServlet/day/json")
    g0_2<MobBaseEntity<MotionTypeListInfo>> getDailyCalorieRun(@QueryMap Map<String, String> map);


    /**
     * 获取跑力数据
     */
    @POST("http://app.fitrun.example/serviceApp/user-run-value/index")
    g0_2<MobBaseEntity<RunForceData>> getRunForceIndex(@Header("token") String token, @Query("sportId") String sportId,
                                                         @Query("showType") String showType);


    /**
     * 获取测试题目
     */
    @POST("http://app.fitrun.example/serviceApp/title/getTestTitle")
    g0_2<MobBaseEntity<TestProject>> getTestTitle(@Header("token") String token);


    /**
     * 根据机型获取视频列表
     */
    @GET("http://app.fitrun.example/serviceApp/selectVideoByModel/login/json")
    g0_2<MobBaseEntity<VideoModelListBean>> getVideosByModel(@Query("model") String model, @Query("type") String type,
                                                               @Query("name") String details);

    /**
     * 分页获取视频列表
     */
    @GET("http://app.fitrun.example/serviceApp/selectVideo/login/json")
    g0_2<MobBaseEntity<VideoModelListBean>> getSelectVideos(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 获取创建的运动处方
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/show")
    g0_2<MobBaseEntity<CoachUserDetail>> getPrescriptionDetail(@Header("token") String token, @Query("prescriptionId") String prescriptionId);

    /**
     * 查看我的教练
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/myIndex")
    g0_2<MobBaseEntity<CoachListBean>> getMyPrescriptionIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取训练日列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/getDayList")
    g0_2<MobBaseEntity<TrainDayListBean>> getPrescriptionDayList(@Header("token") String token, @Query("sportTime") String sportTime, @Query("sportWeekFre") String sportWeekFre);

    /**
     * 退出运动处方
     */
    @POST("http://app.fitrun.example/serviceApp/user-sport-prescription/exit")
    g0_2<MobBaseEntity<Object>> exitPrescription(@Header("token") String token, @Query("userPreId") String userPreId);

    /**
     * 获取运动单
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    g0_2<MobBaseEntity<SportTabData>> getSportTabs(@Header("token") String token, @Query("sportTab") int sportTab);

    /**
     * 通过这个接口获取标签运动单的项目
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    g0_2<MobBaseEntity<PlanListBean>> getSportTabPlanMap(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 按标签获取运动单的计划
     */
    @POST("http://app.fitrun.example/serviceApp/tab/sportTabList")
    g0_2<MobBaseEntity<PlanListBean>> getSportTabPlans(@Header("token") String token, @Query("sportTab") int sportTab);

    @POST("http://app.fitrun.example/serviceApp/userSportPre/userPreList")
    g0_2<MobBaseEntity<HistoryPreListBean>> getUserPreList(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取体侧报告详情
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getSportPreDetail")
    g0_2<MobBaseEntity<PreReport>> getSportPreDetail(@Header("token") String token, @Query("id") String id);

    /**
     * 获取剩余报名名额
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/preRegistrationNum")
    g0_2<MobBaseEntity<PreIntroduce>> getPreRegistrationNum(@Header("token") String token, @Query("preId") String preId);

    /**
     * 发送报名
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/createPreWeekPlan")
    g0_2<MobBaseEntity<PreReport>> createPreWeekPlan(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取当前的体侧计划及进度
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getPreWeekPlanDetail")
    g0_2<MobBaseEntity<PreTrainCompletionBean>> getPreWeekPlanDetail(@Header("token") String token);

    /**
     * 获取当前用户的某天的训练计划
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getUserTrainDayDetail")
    g0_2<MobBaseEntity<MyPreTrainDayDetail>> getUserPreTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * 获取训练日列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-sport-prescription/getDayList")
    g0_2<MobBaseEntity<PreTrainDayListBean>> getPreDayList(@Header("token") String token, @Query("sportTime") String sportTime, @Query("sportWeekFre") String space);

    /**
     * 第一次报名获取当前的训练项目
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/getPreWeekPlan")
    g0_2<MobBaseEntity<PreTrainDayListBean>> getPreWeekPlan(@Header("token") String token, @Query("testResult") int testResult, @Query("bmiNum") double bmiNum);

    /**
     * 完成（打卡）体磁训练
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/completeTrain")
    g0_2<MobBaseEntity> completePreTrain(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 结束当前的体侧计划
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/quit")
    g0_2<MobBaseEntity> quitPreTrain(@Header("token") String token, @Query("id") String preId);

    /**
     * 完成（打卡）体磁训练评语
     */
    @POST("http://app.fitrun.example/serviceApp/userSportPre/completeComment")
    g0_2<MobBaseEntity> completePreComment(@Header("token") String token, @Query("preWeekId") String preWeekId, @Query("comment") String comment);

    /**
     * 通知框
     */
    @POST("http://app.fitrun.example/serviceApp//popup/getPlanNotice")
    g0_2<MobBaseEntity<TrainPlanNoticeBean>> getPlanNoticePopup(@Header("token") String token);

    /**
     * 获取课外提示消息
     */
    @GET("http://app.fitrun.example/serviceApp/plan/getNotice")
    g0_2<MobBaseEntity<AbsenceClassNum>> getPlanNotice(@Header("token") String token);

    /**
     * 获取旷课数量
     */
    @POST("http://app.fitrun.example/serviceApp/plan/getUserAbsenceClassNum")
    g0_2<MobBaseEntity<AbsenceClassNum>> getUserAbsenceClassNum(@Header("token") String token);

    /**
     * 获取徽章数量
     */
    @GET("http://app.fitrun.example/serviceApp/user-badge/badgeNum")
    g0_2<MobBaseEntity<BadgeNum>> getBadgeNum(@Header("token") String token);

    /**
     * 获取所有徽章列表
     */
    @GET("http://app.fitrun.example/serviceApp/user-badge/all")
    g0_2<MobBaseEntity<BadgeEntity>> getAllBadges(@Header("token") String token, @Query("userId") String userId);

    /**
     * 获取其他用户的徽章列表
     */
    @Deprecated
    @POST("http://app.fitrun.example/serviceApp/sport/getBadgeOther")
    g0_2<MobBaseEntity<BadgeInfoBean>> getOtherBadge(@Header("token") String token, @Query("userId") String userId);

    /**
     * 保存比赛结果
     */
    @POST("http://app.fitrun.example/serviceApp//match/matchResults")
    g0_2<MobBaseEntity<Object>> submitMatchResults(@Header("token") String token, @Body com.google.gson.l_2 param);

    /**
     * 获取比赛通知
     */
    @GET("http://app.fitrun.example/serviceApp/match/notice")
    g0_2<MobBaseEntity<MatchBaseEntity>> getMatchNotice(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * 分页获取比赛列表
     */
    @POST("http://app.fitrun.example/serviceApp/match/pageMatch")
    g0_2<MobBaseEntity<MatchBaseEntity>> getMatchPage(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 最佳比赛成绩排名
     */
    @POST("http://app.fitrun.example/serviceApp/match/bestMatch")
    g0_2<MobBaseEntity<MatchRankEntity>> getBestMatch(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 报名比赛
     */
    @POST("http://app.fitrun.example/serviceApp//match/signMatch")
    g0_2<MobBaseEntity<Object>> signMatch(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * 跳过通知框
     */
    @POST("http://app.fitrun.example/serviceApp/match/cancelMatchTip")
    g0_2<MobBaseEntity<Object>> cancelMatchTip(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * 查看比赛详情
     */
    @POST("http://app.fitrun.example/serviceApp/match/show/{id}")
    g0_2<MobBaseEntity<MatchDetailEntity>> getMatchDetail(@Header("token") String token, @Path("id") String id);

    /**
     * 查看我报名的比赛数量
     */
    @GET("http://app.fitrun.example/serviceApp//match/myJoinNum")
    g0_2<MobBaseEntity<Object>> getMyJoinMatchNum(@Header("token") String token);

    /**
     * 获取训练计划首页数据
     */
    @GET("http://app.fitrun.example/serviceApp/plan/index")
    g0_2<MobBaseEntity<PlanIndexTrainBean>> getPlanIndexTrains(@Header("token") String token,@Query("date") String date);

    /**
     * 播放视频记录
     */
    @GET("http://app.fitrun.example/serviceApp/playRecord/getUserPlayRecord")
    g0_2<MobBaseEntity<PlayRecordInfo>> getUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 记录每一条播放
     */
    @GET("http://app.fitrun.example/serviceApp/playRecord/addUserPlayRecord")
    g0_2<MobBaseEntity> addUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 获取课程详情或者合辑
     */
    @GET("http://app.fitrun.example/serviceApp/course/courseDetail")
    g0_2<MobBaseEntity<CourseListInfoBean.CourseInfo>> getCourseInfo(@Header("token") String token, @Query("id") int id);

    /**
     * 运动配置
     */
    @GET("http://app.fitrun.example/serviceApp/config/sportConfig")
    g0_2<MobBaseEntity<SportConfig>> getSportConfig(@Header("token") String token);

    /**
     * 获取系统消息
     */
    @GET("http://app.fitrun.example/serviceApp/MessageServlet/record/json")
    g0_2<MobBaseEntity<SystemInfoListBean>> getSystemMessages(@Query("userid") String userId);

    /**
     * 获取路线信息
     */
    @POST("http://app.fitrun.example/serviceApp/trajectory-route-app/info/{id}")
    g0_2<MobBaseEntity<RouteListData>> getRouteInfo(@Header("token") String token, @Path("id") int id);

    /**
     * 动作库列表
     */
    @POST("http://app.fitrun.example/serviceApp/action-lib/index")
    g0_2<MobBaseEntity<ActionLibListInfoBean>> getActionLibIndex(@Header("token") String token, @QueryMap Map<String, String> map);

    /**
     * 动作详情
     */
    @POST("http://app.fitrun.example/serviceApp/action-lib/show/{id}")
    g0_2<MobBaseEntity<ActionDetailInfoBean>> getActionDetail(@Header("token") String token, @Path("id") int id);

    /**
     * 向指定地址发送POST请求
     */
    @POST
    g0_2<MobBaseEntity> postUrl(@Header("token") String token, @Url String url);

    /**
     * 上传事件统计数据
     */
    @POST("http://app.fitrun.example/serviceApp/event-statistics/add")
    g0_2<MobBaseEntity> addEventStatistics(@HeaderMap Map<String,String> headerMap, @Query("data") String paramsJson);
}
