/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method's annotations map
 * one server endpoint to a typed request. Retrofit.create turns the interface into a client. Each
 * call returns an unstarted Call, or for three methods an RxJava Observable, and nothing is sent
 * until the caller executes, enqueues or subscribes. Parameters travel as URL query entries, form
 * fields, JSON bodies, path segments or multipart parts, as each method declares. Replies decode
 * into MobBaseEntity wrappers, except the repair group, which uses RepairBaseEntity, and the city
 * list, which is a bare list.
 */
package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.bean.StateBean;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.AiDetailBean;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BadgeNum;
import com.telvaro.paobu.bean.BaikeBean;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.CoordinateInfoBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.DynamicDetail;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.DynamicList;
import com.telvaro.paobu.bean.ExchangeHistoryBean;
import com.telvaro.paobu.bean.GiveExperience;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.HWAuthState;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.bean.HomeCourseDataList;
import com.telvaro.paobu.bean.HtmlBean;
import com.telvaro.paobu.bean.IdBean;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.MarathonCertificateBean;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.bean.MarathonRankListBean;
import com.telvaro.paobu.bean.MarathonRelayBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.paobu.bean.MyCollectionAction;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.NextMaintenanceTimeBean;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.PhysicalTestedBean;
import com.telvaro.paobu.bean.PlanDetail;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.bean.PrescriptionDetailResponseBean;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.bean.PrescriptionStatusBean;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.ProgramListBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.bean.RepairDeviceInfoBean;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.RunForceData;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SceneDetailResponseBean;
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
import com.telvaro.paobu.bean.TeenagerModelBean;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.UploadRespBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.UserTrainPlanState;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyFatTrendData;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.coach.CoachListBean;
import com.telvaro.paobu.bean.coach.CoachUserDetail;
import com.telvaro.paobu.bean.common.CommonListBean;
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
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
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
import com.telvaro.paobu.bean.train.CookBookBean;
import com.telvaro.paobu.bean.train.CreatePlanResultBean;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.bean.train.TrainCheckCombineBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.TrainPlanResponseBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.bean.train.UserTrainPlanResponseBean;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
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
import com.telvaro.paobu.bean.RepairBaseEntity;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairFileResult;
import com.telvaro.paobu.bean.RepairListData;
import com.telvaro.paobu.bean.RepairOrderData;

/**
 * Retrofit parses a method's annotations when it is first invoked through the proxy, and throws
 * IllegalArgumentException there if they do not fit together. Because the bodies mix fastjson
 * JSONObject, Gson JsonObject and plain lists, the Retrofit instance needs a converter that can
 * write each of them. The Observable methods also need an RxJava3 call adapter. A full URL in an
 * annotation bypasses the base URL, while a bare path such as user/setTModel is resolved against
 * it, so methods can reach different hosts.
 */
public interface AppApiService {

    /**
     * The argument named token is sent as the query parameter code, not as the token header the
     * other authenticated calls use, and verCode travels beside it in the URL. A null argument
     * drops that parameter instead of failing. The path is relative, so it resolves against the
     * configured base URL.
     */
    @POST("user/setTModel")
    Call<MobBaseEntity<TeenagerModelBean>> setTeenagerModel(@Query("verCode") String verCode, @Query("code") String token);

    /**
     * 登录：验证码
     */
    @POST("http://app.example/serviceApp/user/getVerifyCode")
    Call<MobBaseEntity<LoginInfoBean>> getVerifyCode(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * 登录：一键登录
     */
    @FormUrlEncoded
    @POST("http://app.example/serviceApp/user/oneClickLogin")
    Call<MobBaseEntity<LoginInfoBean>> oneClickLogin(@FieldMap Map<String, String> params);

    /**
     * 登录：密码登陆
     */
    @POST("http://app.example/serviceApp/user/login")
    Call<MobBaseEntity<LoginInfoBean>> login(@QueryMap Map<String, String> params);

    /**
     * 登录：重设密码
     */
    @POST("http://app.example/serviceApp/user/resetPass")
    Call<MobBaseEntity<LoginInfoBean>> resetPassword(@QueryMap Map<String, String> params);

    /**
     * 登录：verifyCode 验证验证码
     */
    @POST("http://app.example/serviceApp/user/verifyCode")
    Call<MobBaseEntity<LoginInfoBean>> verifyCode(@QueryMap Map<String, String> params);

    /**
     * 登录：mobileLogin 验证码登陆
     */
    @POST("http://app.example/serviceApp/user/mobileLogin")
    Call<MobBaseEntity<LoginInfoBean>> mobileLogin(@QueryMap Map<String, String> params);

    /**
     * 华为运动健康绑定状态
     */
    @POST("http://app.example/serviceApp/huawei/bindState")
    Call<MobBaseEntity<HWBindState>> getHuaweiBindState(@Header("token") String token, @Query("state") String patn);

    /**
     * 华为运动健康授权状态
     */
    @POST("http://app.example/serviceApp/huawei/state")
    Call<MobBaseEntity<HWAuthState>> getHuaweiState(@Header("token") String token);

    /**
     * 华为运动健康授权码接口
     */
    @POST("http://app.example/serviceApp/huawei/authCode")
    Call<MobBaseEntity<HWBindState>> authHuaweiCode(@Header("token") String token, @Query("code") String code);

    /**
     * 华为运动健康授权解绑接口
     */
    @POST("http://app.example/serviceApp/huawei/unBind")
    Call<MobBaseEntity> unbindHuawei(@Header("token") String token);

    /**
     * 华为运动健康授权码接口
     */
    @POST("http://app.example/serviceApp/huawei/authCode2")
    Call<MobBaseEntity<HWBindState>> authHuaweiCode2(@Header("token") String token, @Query("code") String code);

    /**
     * 华为运动健康同步数据接口
     */
    @POST("http://app.example/serviceApp/huawei/syncData")
    Call<MobBaseEntity> syncHuaweiData(@Header("token") String token);

    /**
     * 完善基本信息
     */
    @POST("http://app.example/serviceApp//user/exSave")
    Call<MobBaseEntity<Object>> saveExUser(@Header("token") String token,@Body JSONObject jsonObject);

    /**
     * Sends the token as a header and each map entry as a URL query parameter, although the verb
     * is POST. Retrofit fails the call with IllegalArgumentException on a null map, key or value,
     * so callers must drop empty entries first. The reply's data decodes into UserInfoBean, not
     * the LoginInfoBean the login calls return.
     */
    @POST("http://app.example/serviceApp/user/bindEx")
    Call<MobBaseEntity<UserInfoBean>> bindEx(@Header("token") String token,@QueryMap Map<String, String> params);

    /**
     * 登录：完善昵称和头像
     */
    @GET("http://app.example/serviceApp/perfectInformationServlet/perfectInforma/json")
    Call<MobBaseEntity> perfectInformation(@Query("userId") String userId,
                                           @Query("nickname") String nickname,
                                           @Query("portrait") String portrait);

    /**
     * 登录：完善个人身体条件信息
     */
    @GET("http://app.example/serviceApp/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json")
    Call<MobBaseEntity<UserInfoBean>> perfectPhysicalCondition(@Query("userId") String userId,
                                                        @Query("sex") String sex,
                                                        @Query("weight") String weight,
                                                        @Query("height") String height,
                                                        @Query("birthday") String birthday);

    /**
     * 登录：注册
     */
    @GET("http://app.example/serviceApp/registrationServlet/register/json")
    Call<MobBaseEntity> registerUser(@Query("mobileNo") String mobileNo,
                                     @Query("password") String password,
                                     @Query("confirmPassword") String confirmPassword);

    /**
     * 保存步数
     */
    @POST("http://app.example/serviceApp/sport/saveStep")
    Call<MobBaseEntity<LoginInfoBean>> saveStep(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * 保存用户运动记录
     */
    @HTTP(hasBody = true, method = "POST", path = "http://app.example/serviceApp/sport/saveSportRecord")
    Call<MobBaseEntity<LoginInfoBean>> saveSportRecord(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * 保存用户运动记录（GET）
     */
    @GET("http://app.example/serviceApp/sport/saveSportRecord")
    Call<MobBaseEntity> saveSportRecordGet(@QueryMap Map<String, String> params);

    /**
     * 创建用户训练计划接口
     */
    @POST("http://app.example/serviceApp/plan/createUserTrainDay")
    Call<MobBaseEntity> createUserTrainDay(@Header("token") String token,
                                             @Query("planId") String planId,
                                             @Query("dateList") String dateList,
                                             @Query("notifyTime") String notifyTime);

    /**
     * 修改训练提醒时间
     */
    @POST("http://app.example/serviceApp/plan/modifyNotifyTime")
    Call<MobBaseEntity> modifyNotifyTime(@Header("token") String token,
                                           @Query("planId") String planId,
                                           @Query("current") String current,
                                           @Query("notifyTime") String notifyTime);

    /**
     * 保存运动轨迹坐标
     */
    @HTTP(hasBody = true, method = "POST", path = "http://app.example/serviceApp/insertCoordinate/json")
    Call<MobBaseEntity> insertCoordinate(@Body JSONObject jsonObject);

    /**
     * 获取用户勋章
     */
    @GET("http://app.example/serviceApp/user-badge/all")
    Call<MobBaseEntity<BadgeEntity>> getMyBadge(@Header("token") String token,@Query("userId") String userId, @Query("tabName") String tabName);

    /**
     * 简单轮播图接口
     */
    @GET("http://app.example/serviceApp/banner/getAllBanner")
    Call<MobBaseEntity<BannerListInfoBean>> getAllBanner();

    /**
     * 获取常用课程列表
     */
    @POST("http://app.example/serviceApp/course/oftenList")
    Call<MobBaseEntity<RecentCourseData>> getAllRunningClass(@Header("token") String token,
                                                             @Query("machineCourseClassify") String machineCourseClassify,
                                                             @Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize);

    /**
     * 获取体能测试信息
     */
    @GET("sport/physicalTested")
    Call<MobBaseEntity<PhysicalTestedBean>> getPhysicalTested();

    /**
     * 获取我的运动计划
     */
    @GET("http://app.example/serviceApp/plan/getPlanList")
    Call<MobBaseEntity<PlanListBean>> getMyPlanList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * 获取所有的文章
     */
    @GET("http://app.example/serviceApp/article/articleList")
    Call<MobBaseEntity<CoverListInfoBean>> getArticleList(@QueryMap Map<String, String> params);

    /**
     * 获取热门的文章
     */
    @GET("http://app.example/serviceApp/article/hotArticle")
    Call<MobBaseEntity<CoverListInfoBean>> getHotArticle();

    /**
     * 根据文章Id获取文章详情
     */
    @GET("http://app.example/serviceApp/article/articleDetail")
    Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> getArticleDetail(@Query("id") int id);

    /**
     * 获取引导信息
     */
    @GET("http://app.example/serviceApp/conf/whitelist")
    Call<MobBaseEntity<ArrayList<GuideInfoBean>>> getGuideInfo();

    /**
     * 获取奔跑力数据
     */
    @POST("http://app.example/serviceApp/user-run-value/index")
    Call<MobBaseEntity<RunForceData>> getRunValueIndex(@Header("token") String token, @Query("sportId")String sportId, @Query("showType")String showType);

    /**
     * 查询版本号
     */
    @GET("http://app.example/serviceApp/update/version")
    Call<MobBaseEntity<ApkVersionEntity>> getApkVersion(@QueryMap Map<String, String> params);

    /**
     * 根据id获取路线信息
     */
    @POST("http://app.example/serviceApp/trajectory-route-app/info/{id}")
    Call<MobBaseEntity<RouteListData>> getTrajectoryInfo(@Header("token") String token, @Path("id") int id);

    /**
     * 获取场景列表
     */
    @POST("http://app.example/serviceApp/trajectory-app/trajectoryList")
    Call<MobBaseEntity<SceneAndRouteData>> getTrajectoryList(@Header("token") String token, @Query("sportType") int sportType, @Query("matchType") int matchType);

    /**
     * 获取场景详情
     */
    @POST("trajectory-app/show/{id}")
    Call<MobBaseEntity<SceneDetailResponseBean>> trajectoryApp(@Path("id") String id);

    /**
     * 获取设备分类列表
     */
    @POST("user-library-device/categoryList")
    Call<MobBaseEntity<CommonListBean<CodeBean>>> getCodes();

    ////////////////////////////////////////以下是马拉松接口///////////////////////////////

    /**
     * 查询马拉松详情
     * @param type2 运动类型
     * @param id 马拉松id
     */
    @POST("marathon-run-model/show")
    Call<MobBaseEntity<MarathonRunDetailBean>> marathonRunModelShow(@Query("type2") int type2,@Query("id") int id);

    /**
     * 马拉松列表
     */
    @POST("marathon-run-model/list")
    Call<MobBaseEntity<CommonListBean<MarathonRunDetailBean>>> marathonRunModelList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                                    @Query("type") String type, @Query("type2") String type2, @Query("type3") String type3);

    /**
     * 马拉松证书
     */
    @POST("marathon-run-model/certificate/")
    Call<MobBaseEntity<MarathonCertificateBean>> certificate(@Query("badgeId") String badgeId, @Query("sportId") String sportId);

    /**
     * 获取跑步过程中的小贴士
     * @param id 马拉松运动ID
     * @param type2 马拉松运动类型
     */
    @POST("marathon-run-model/getTipDetailHtml")
    Call<MobBaseEntity<HtmlBean>> getTipDetailHtml(@Query("id") String id, @Query("type2") String type2);

    /**
     * 获取马拉松配置
     */
    @POST("marathon-run-model/config")
    Call<MobBaseEntity<MarathonConfigBean>> config();

    /**
     * 获取马拉松成绩排名
     */
    @POST("marathon-run-model/rank/{id}")
    Call<MobBaseEntity<MarathonRankListBean>> marathonModelRank(@Path("id") int id,
                                                        @Query("type2") int type2,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("sex") String sex);

    /**
     * 接力---获取跑动公里数
     */
    @GET("http://app.example/serviceApp/sport/getMarathonRelayKilometer")
    Call<MobBaseEntity<MarathonRelayBean>> getMarathonRelayKilometer(@QueryMap Map<String, String> params);

    /**
     * Posts the fastjson object as the request body through whichever converter handles
     * JSONObject; the caller picks the keys, so this interface fixes no schema. The path is
     * relative, so the base URL decides the host.
     */
    @POST("user/login9100")
    Call<MobBaseEntity<EmptyResult>> login9100(@Body JSONObject jsonObjectBean);

    /**
     * The only argument is a header, so Retrofit still issues a POST but supplies an empty request
     * body. If the token is null, the header is left out instead of failing the call.
     */
    @POST("http://app.example/serviceApp/app-open-banner/list")
    Call<MobBaseEntity<SplashAdData>> getSplashAd(@Header("token") String token);

    /**
     * The map is typed Map<String, Object>, so each value is turned into query text by the string
     * converter, which defaults to toString(). An Integer 2 under key page becomes page=2. A null
     * value still fails the call, as with the String maps.
     */
    @POST("http://app.example/serviceApp/course/list")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseList(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Returns the hot words as SearchBean. search posts to the sibling home/search path and
     * decodes SearchResultBean instead, so the two share a prefix but not a reply type.
     */
    @POST("http://app.example/serviceApp/home/hotWord")
    Call<MobBaseEntity<SearchBean>> getHotWords(@Header("token") String token);

    /**
     * The fastjson body is written out as JSON with whatever keys the caller set. The double slash
     * after serviceApp is part of the literal URL, and the self-control-train-plan calls below
     * repeat it, so requests go to exactly that path.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/coverPlan")
    Call<MobBaseEntity<EmptyResult>> coverTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Decodes a TrainDayBean, the same type replaceTrainCourse returns from its own endpoint in
     * this plan group. Both take a token header plus a caller-built JSON body.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/recommendCourse")
    Call<MobBaseEntity<TrainDayBean>> recommendTrainCourse(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * A primitive int cannot be null, so the id query parameter is always present; an id of 0
     * reaches the server as id=0 instead of being dropped.
     */
    @POST("http://app.example/serviceApp/activity/getDetail")
    Call<MobBaseEntity<ActivityDetail>> getActivityDetail(@Header("token") String token, @Query("id") int id);

    /**
     * The raw MobBaseEntity gives the reply's data no declared type, so only the wrapper's own
     * fields have a known shape. redeemCode further down sends the same kind of request to a
     * relative redeem/exchange path, which resolves against the base URL rather than this full
     * URL.
     */
    @POST("http://app.example/serviceApp/redeem/exchange")
    Call<MobBaseEntity> exchangeRedeemCode(@Header("token") String token, @Query("redeemCode") String redeemCode);

    /**
     * Every entry in the map becomes a query parameter on this POST, so paging or filter keys go
     * in the URL and the body stays empty. Values are percent-encoded: a value containing &
     * arrives as one parameter, not two.
     */
    @POST("http://app.example/serviceApp/dynamic/getDynamicList")
    Call<MobBaseEntity<DynamicList>> getDynamicList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * shuaArticleId is an int and therefore always sent. likeArticle uses the same parameter name
     * and type on a sibling shuaArticle path.
     */
    @POST("http://app.example/serviceApp/shuaArticle/shuaArticleLook")
    Call<MobBaseEntity<Object>> lookArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);

    @Multipart
    @POST("one-key-repair/upload")
    Call<MobBaseEntity<UploadRespBean>> uploadRepairFile(@Part MultipartBody.Part file, @Query("fileType") String fileType);

    /**
     * Takes the same token-plus-JSON-body shape as the other self-control-train-plan calls;
     * whatever course fields the caller puts in the object are sent unchanged.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/addSelfSelectCourse")
    Call<MobBaseEntity<EmptyResult>> addSelfSelectCourse(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * planId is a String query parameter, so a null id drops the parameter entirely rather than
     * failing. getWeekPlanDetail below adds an int week to the same planId key.
     */
    @POST("http://app.example/serviceApp/plan/getPlanDetail")
    Call<MobBaseEntity<PlanDetail>> getPlanDetail(@Header("token") String token, @Query("planId") String planId);

    /**
     * Decodes into MotionTypeListInfo from the com.telvaro.types package, the same type
     * fetchMotionTypeList returns. It sends no token header, so everything the server receives
     * comes from the map entries.
     */
    @GET("http://app.example/serviceApp/calorieRunServlet/day/json")
    Call<MobBaseEntity<MotionTypeListInfo>> getDayCalorieRun(@QueryMap Map<String, String> params);

    /**
     * A GET with only the token header; the reply decodes into a single BodyFatRecord.
     * getBodyFatRecords returns a BodyFatRecordList from the sibling user-body-info/my path.
     */
    @GET("http://app.example/serviceApp/user-body-info/myLast")
    Call<MobBaseEntity<BodyFatRecord>> getLastBodyFatRecord(@Header("token") String token);

    /**
     * Sets the reminder through a JSON body on the self-control-train-plan path. modifyNotifyTime
     * instead carries planId, current and notifyTime as query parameters on the plan/ path, so
     * callers must build their data in the form each one expects.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/setNotifyTime")
    Call<MobBaseEntity<EmptyResult>> setTrainPlanNotifyTime(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Paging or filter keys go through the map as query parameters on this GET. getBodyRecordDates
     * and getBodyFatTrend read other views of the same user-body-info resource.
     */
    @GET("http://app.example/serviceApp/user-body-info/my")
    Call<MobBaseEntity<BodyFatRecordList>> getBodyFatRecords(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Reads one user prescription by id into CoachUserDetail. getMyPrescriptions and
     * getPrescriptionIndex return CoachListBean for list views of the same area.
     */
    @GET("http://app.example/serviceApp/user-sport-prescription/show")
    Call<MobBaseEntity<CoachUserDetail>> getUserPrescription(@Header("token") String token, @Query("prescriptionId") String prescriptionId);

    /**
     * The same GET path is declared five times, here and in getCollectedNews,
     * getCollectedArticles, getCollectedActions and getCollectedNewsPage, each with a different
     * reply type. The requests differ only in their parameters, so the caller must pair the
     * parameters it sends with the method whose bean matches the reply.
     */
    @GET("http://app.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<MyCollectionCourse>> getCollectedCourses(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * No token header is sent; the fastjson body alone carries the device details, and the
     * relative path resolves against the base URL. The reply decodes into OTAInfoBean.
     */
    @POST("smart-device/getUpdate")
    Call<MobBaseEntity<OTAInfoBean>> getDeviceUpdate(@Body JSONObject jsonObject);

    @HTTP(hasBody = true, method = "POST", path = "http://app.example/serviceApp/user-body-info/save")
    Call<MobBaseEntity<BodyFatRecord>> saveBodyFatRecord(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Same PlanListBean reply type as getMyPlanList, getPlanIndex and getMyPlan; only the path and
     * the map entries tell these plan lists apart.
     */
    @GET("http://app.example/serviceApp/plan/all")
    Call<MobBaseEntity<PlanListBean>> getAllPlans(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Token header only, so the POST goes out with an empty body; the reply decodes into
     * GiveExperience.
     */
    @POST("http://app.example/serviceApp/give/experience")
    Call<MobBaseEntity<GiveExperience>> giveExperience(@Header("token") String token);

    /**
     * Relative path with a single String id in the query. A null id is left out of the URL instead
     * of failing the call.
     */
    @POST("one-key-repair/detail")
    Call<MobBaseEntity<RepairUploadBean>> getRepairDetail(@Query("id") String id);

    /**
     * Takes no arguments at all, so Retrofit adds nothing to the request; any identity the server
     * needs must come from headers the HTTP client itself attaches.
     */
    @POST("http://app.example/serviceApp/redeem/orderList")
    Call<MobBaseEntity<CommonListBean<ExchangeHistoryBean>>> getExchangeHistory();

    /**
     * Raw MobBaseEntity: the reply's data is untyped, so callers can read only the wrapper fields
     * with a known shape.
     */
    @POST("http://app.example/serviceApp/sport/addSportAbnormal")
    Call<MobBaseEntity> addSportAbnormal(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the URL query; null entries fail the call. Like bindEx, the reply's data
     * decodes into UserInfoBean.
     */
    @POST("http://app.example/serviceApp/user/bindPhone")
    Call<MobBaseEntity<UserInfoBean>> bindPhone(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET with the token header only; the reply decodes into SuitableModelList.
     */
    @GET("http://app.example/serviceApp/applicable-models/listNew")
    Call<MobBaseEntity<SuitableModelList>> getSuitableModels(@Header("token") String token);

    /**
     * The wire key is lowercase userid, while other user-keyed GETs here send userId. Renaming the
     * Java parameter does not change the key the server sees.
     */
    @GET("http://app.example/serviceApp/MessageServlet/record/json")
    Call<MobBaseEntity<SystemInfoListBean>> getSystemMessages(@Query("userid") String userId);

    /**
     * resetTrainPlanDays further down sends the same token-plus-body shape to the
     * self-control-train-plan path instead of plan/, so the two reach different endpoints.
     */
    @POST("http://app.example/serviceApp//plan/resetDays")
    Call<MobBaseEntity<EmptyResult>> resetPlanDays(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * page and pageSize are ints, so both are always sent. getHotTrainPlanList posts to the same
     * path without them and returns an Observable instead of a Call.
     */
    @POST("http://app.example/serviceApp//plan/hotList")
    Call<MobBaseEntity<TrainPlanListBean>> getHotTrainPlans(@Header("token") String token, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Returns a PreReport by id. createPreWeekPlan also decodes PreReport, so both fill the same
     * report bean.
     */
    @POST("http://app.example/serviceApp/userSportPre/getSportPreDetail")
    Call<MobBaseEntity<PreReport>> getSportPreDetail(@Header("token") String token, @Query("id") String id);

    /**
     * Token header plus map entries as query parameters on a GET. getSportRecordDetail then reads
     * one record by sportId.
     */
    @GET("http://app.example/serviceApp/sport/getSportRecordList")
    Call<MobBaseEntity<SportRecordListInfo>> getSportRecordList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Sends only categoryName, with no token. Several methods below read dictionary data from the
     * sibling dict/getDataDict path.
     */
    @GET("http://app.example/serviceApp/dict/getDataDictOther")
    Call<MobBaseEntity<AssortListInfo>> getDataDictOther(@Query("categoryName") String categoryName);

    /**
     * The leave request's fields travel in the fastjson body; the reply decodes into EmptyResult.
     */
    @POST("http://app.example/serviceApp//user-plan-leave/leave")
    Call<MobBaseEntity<EmptyResult>> leavePlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * type is an int, so a value is always sent, 0 included. getMemberList takes the same int type
     * key on another member path.
     */
    @POST("http://app.example/serviceApp/member-benefits/index")
    Call<MobBaseEntity<MemberBenefitData>> getMemberBenefits(@Header("token") String token, @Query("type") int type);

    /**
     * Token header with a caller-built JSON body; getRunMoneyHomePage reads the matching home page
     * as StateBean.
     */
    @POST("http://app.example/serviceApp/run-money-apply/apply")
    Call<MobBaseEntity<EmptyResult>> applyRunMoney(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * timeType, pageNo and pageSize are ints and always present, so page 1 with 20 items goes out
     * as pageNo=1&pageSize=20 plus timeType. getReportHistoryDetail then loads one period by its
     * start and end.
     */
    @POST("http://app.example/serviceApp/sport/getSportRecordHistoryList")
    Call<MobBaseEntity<MonthWeekReportHistoryData>> getReportHistoryList(@Header("token") String token, @Query("timeType") int timeType,
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * dateStr is passed through unformatted, so the caller must supply the text the server
     * expects. getUserTrainDayDetail uses the same dateStr key for ordinary plans.
     */
    @POST("http://app.example/serviceApp/userSportPre/getUserTrainDayDetail")
    Call<MobBaseEntity<MyPreTrainDayDetail>> getPreTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    @GET
    Call<MobBaseEntity<Object>> getByUrl(@Url String url);

    /**
     * Map entries become query parameters on a POST; getLiveRoomIndex and getLiveRoomDetail read
     * the same live-room data into CourseLiveListInfoBean.
     */
    @POST("http://app.example/serviceApp/live/getLiveRoomList")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET with only the token header, decoded into the same CourseLiveListInfoBean as
     * getLiveRoomList, so one bean type serves both the index and the list.
     */
    @GET("http://app.example/serviceApp/live/getLiveRoomIndex")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomIndex(@Header("token") String token);

    /**
     * matchId is a String; a null id is dropped from the URL rather than rejected. cancelMatchTip
     * takes the same key.
     */
    @POST("http://app.example/serviceApp//match/signMatch")
    Call<MobBaseEntity<Object>> signMatch(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * Token header only, so the POST carries an empty body; the reply's data is untyped Object.
     */
    @POST("http://app.example/serviceApp/redeem/experience")
    Call<MobBaseEntity<Object>> redeemExperience(@Header("token") String token);

    /**
     * replacePlanCourse posts to the identical URL with the same argument types but decodes
     * EmptyResult, so the caller's choice of method decides whether the returned TrainDayBean is
     * parsed or ignored.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/replaceCourse")
    Call<MobBaseEntity<TrainDayBean>> replaceTrainCourse(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * sportType is sent as text, so a caller holding an int must convert it first; the reply
     * decodes into SportLiveConfig.
     */
    @GET("http://app.example/serviceApp/config/calSportConfig")
    Call<MobBaseEntity<SportLiveConfig>> getCalSportConfig(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * The id fills the {id} path segment. Retrofit percent-encodes it, so a slash inside becomes
     * %2F and the value stays one segment. A null id fails the call.
     */
    @POST("http://app.example/serviceApp/match/show/{id}")
    Call<MobBaseEntity<MatchDetailEntity>> getMatchDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Token header only; the reply decodes into SkipListInfo. addRope, editRope and deleteRope
     * change entries under the same rope/ prefix.
     */
    @GET("http://app.example/serviceApp/rope/list")
    Call<MobBaseEntity<SkipListInfo>> getRopeList(@Header("token") String token);

    /**
     * One of the five user-collection/my declarations; this one decodes ShuaNewsDataList from
     * whatever parameters the caller sends.
     */
    @GET("http://app.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<ShuaNewsDataList>> getCollectedNews(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Sends the same redeemCode key as exchangeRedeemCode but to redeem/orderExchange; both
     * replies are raw MobBaseEntity.
     */
    @POST("http://app.example/serviceApp/redeem/orderExchange")
    Call<MobBaseEntity> orderExchange(@Header("token") String token, @Query("redeemCode") String redeemCode);

    /**
     * Both id and deviceName go in the URL query; if either is null, that parameter is silently
     * left out rather than failing.
     */
    @POST("http://app.example/serviceApp/rope/edit")
    Call<MobBaseEntity> editRope(@Header("token") String token, @Query("id") String id, @Query("deviceName") String deviceName);

    /**
     * Posts the edited fields as a JSON body and decodes the updated profile as UserInfoBean.
     */
    @HTTP(hasBody = true, method = "POST", path = "http://app.example/serviceApp/user/editInfo")
    Call<MobBaseEntity<UserInfoBean>> editUserInfo(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Decodes only the nested UserRankBean.RankInfoBean, while getMonthKilometerRankList returns
     * the whole UserRankBean with paging.
     */
    @POST("http://app.example/serviceApp/sport/getPersonalMonthKilometerRank")
    Call<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalMonthKilometerRank(@Header("token") String token);

    /**
     * Reads ConfigData with the token header; getSportConfig, getVipConfig and getCalSportConfig
     * read other configuration beans from the same config/ prefix.
     */
    @GET("http://app.example/serviceApp/config/appConfig")
    Call<MobBaseEntity<ConfigData>> getAppConfig(@Header("token") String token);

    /**
     * getPlanIndex calls the same URL without the type parameter; both decode PlanListBean, so the
     * presence of type is all that tells the two requests apart.
     */
    @GET("http://app.example/serviceApp/plan/getPlanIndex")
    Call<MobBaseEntity<PlanListBean>> getPlanIndexByType(@Header("token") String token, @Query("type") String type);

    /**
     * Search terms and paging go in the map as query parameters; Retrofit percent-encodes them, so
     * spaces and & in a search term are kept within one value.
     */
    @POST("http://app.example/serviceApp/home/search")
    Call<MobBaseEntity<SearchResultBean>> search(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * startTime and endTime are longs written in decimal, so a value of 1000 is sent as
     * startTime=1000; the caller decides the unit, and this interface does not convert it.
     */
    @POST("http://app.example/serviceApp/sport/getSportRecordHistory")
    Call<MobBaseEntity<MonthWeekReportDetailData>> getReportHistoryDetail(@Header("token") String token, @Query("timeType") int timeType,
            @Query("startTime") long startTime, @Query("endTime") long endTime);

    /**
     * Sends no token. getAiMessageConfig requests the same path with a fixed ai=1 query already in
     * the annotation.
     */
    @GET("http://app.example/serviceApp//config/userMessageConfig")
    Call<MobBaseEntity<MyMessageConfigBean>> getUserMessageConfig();

    @GET("http://app.example/serviceApp/user-badge/badgeNum")
    Call<MobBaseEntity<BadgeNum>> getBadgeNum(@Header("token") String token);

    /**
     * Token header plus map entries on a GET; addPrescription posts to the add path of the same
     * resource and also decodes CoachListBean.
     */
    @GET("http://app.example/serviceApp/user-sport-prescription/myIndex")
    Call<MobBaseEntity<CoachListBean>> getMyPrescriptions(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The body is a Gson JsonObject, not the fastjson JSONObject used by most body calls here, so
     * the installed converter must also be able to write Gson trees.
     */
    @POST("http://app.example/serviceApp/user-sport-prescription/add")
    Call<MobBaseEntity<CoachListBean>> addPrescription(@Header("token") String token, @Body com.google.gson.JsonObject body);

    /**
     * getPreTrainDayList sends the identical request to the same URL but decodes
     * PreTrainDayListBean, so the method chosen sets the reply type.
     */
    @GET("http://app.example/serviceApp/user-sport-prescription/getDayList")
    Call<MobBaseEntity<TrainDayListBean>> getPrescriptionDayList(@Header("token") String token, @Query("sportTime") String sportTime,
            @Query("sportWeekFre") String sportWeekFre);

    /**
     * The id fills a path segment on a relative path, so the request goes to the base URL host and
     * is percent-encoded; a null id fails the call.
     */
    @POST("user-treadmill-sport-pre/show/{id}")
    Call<MobBaseEntity<PrescriptionDetailResponseBean>> getTreadmillPrescriptionDetail(@Path("id") String id);

    /**
     * Token header only; getSelectedCourseList returns the same HomeCourseDataList type from a
     * sibling course path.
     */
    @POST("http://app.example/serviceApp/course/getDorroriaCourseList")
    Call<MobBaseEntity<HomeCourseDataList>> getDorroriaCourseList(@Header("token") String token);

    @POST("http://app.example/serviceApp/sport/getSportRecordStatList")
    Call<MobBaseEntity<SportRecordStatisListInfo>> getSportRecordStatList(@Header("token") String token, @QueryMap Map<String, String> params);

    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @POST("http://app.example/serviceApp/dynamic/saveDynamic")
    Call<MobBaseEntity<Object>> saveDynamic(@Header("token") String token, @Body com.google.gson.JsonObject body);

    /**
     * Map entries become query parameters; addUserVideoRecord writes to the same videoRecord/
     * prefix and decodes TrainScheduleBean.
     */
    @POST("http://app.example/serviceApp/videoRecord/getUserVideoRecord")
    Call<MobBaseEntity<CourseListInfoBean>> getUserVideoRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * dict/getDataDict is declared by five methods with different reply beans (ManufacturerList
     * twice, SieveDataList, AssortListInfo, BusinessDeviceListInfo), so categoryName and the
     * chosen method together decide what the reply is parsed as.
     */
    @GET("http://app.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<ManufacturerList>> getManufacturerList(@Query("categoryName") String categoryName);

    /**
     * The body carries the combination to check; the reply decodes into TrainCheckCombineBean.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/checkCombine")
    Call<MobBaseEntity<TrainCheckCombineBean>> checkCombine(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Relative path, no token, id in the query; getAiPlanList pages through the same chat/ area.
     */
    @POST("chat/getAiPlanDetail")
    Call<MobBaseEntity<AiDetailBean>> getAiPlanDetail(@Query("id") String id);

    /**
     * type is an int and always sent, so 0 cannot be told apart from no choice at all.
     */
    @POST("http://app.example/serviceApp/member/memberList")
    Call<MobBaseEntity<MemberCardList>> getMemberList(@Header("token") String token, @Query("type") int type);

    /**
     * getTrainerDetail is overloaded further down with a map-based GET to a relative path
     * returning TrainerDetailBean.Trainer, so the argument types decide which endpoint and bean a
     * call uses.
     */
    @POST("http://app.example/serviceApp/trainer/trainerDetailNew")
    Call<MobBaseEntity<TrainerDetailBean>> getTrainerDetail(@Header("token") String token, @Query("id") String id);

    /**
     * The model text is sent in the URL query of a relative POST; the reply decodes into IdBean.
     */
    @POST("user-library-device/existManual")
    Call<MobBaseEntity<IdBean>> existManual(@Query("model") String model);

    /**
     * The id fills the {id} segment and is percent-encoded; EmptyResult is the reply's data type.
     */
    @POST("user-treadmill-sport-pre/exit/{id}")
    Call<MobBaseEntity<EmptyResult>> exitTreadmillPrescription(@Path("id") String id);

    /**
     * Form-encoded body: each map entry becomes a field. An empty map yields an empty form body,
     * and a null map, key or value fails the call.
     */
    @FormUrlEncoded
    @POST("http://app.example/serviceApp/sport/uploadUserBodyInfo")
    Call<MobBaseEntity> uploadUserBodyInfo(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * No token header; the map entries alone identify the request. The reply decodes into
     * CountInfoBean.
     */
    @GET("http://app.example/serviceApp/HistoryRecordByDayServlet/json")
    Call<MobBaseEntity<CountInfoBean>> getDayHistoryRecord(@QueryMap Map<String, String> params);

    /**
     * Token header and map entries on a GET; the reply decodes into StatisticDataBean, not the
     * SportRecordStatisListInfo that getSportRecordStatList returns.
     */
    @GET("http://app.example/serviceApp/sport/getSportRecordStat")
    Call<MobBaseEntity<StatisticDataBean>> getSportRecordStat(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Relative path with only a JSON body and no token; the reply decodes into
     * PrescriptionInfoBean, the same type getOxyReport returns.
     */
    @POST("user-treadmill-sport-pre/save")
    Call<MobBaseEntity<PrescriptionInfoBean>> saveTreadmillPrescription(@Body JSONObject jsonObject);

    /**
     * preId is a String query parameter; a null value drops it from the URL.
     */
    @POST("user-treadmill-sport-pre/oxyReport")
    Call<MobBaseEntity<PrescriptionInfoBean>> getOxyReport(@Query("preId") String preId);

    /**
     * Token header only; the reply decodes into AdvertisingInfo.
     */
    @GET("http://app.example/serviceApp/popup/getTop")
    Call<MobBaseEntity<AdvertisingInfo>> getTopPopup(@Header("token") String token);

    /**
     * Another dict/getDataDict declaration, decoding SieveDataList.
     */
    @GET("http://app.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<SieveDataList>> getSieveDataList(@Query("categoryName") String categoryName);

    /**
     * Reads BannerListInfoBean from the dynamicBanner path; getAllBanner returns the same type
     * from banner/, without a token.
     */
    @GET("http://app.example/serviceApp/dynamicBanner/getAllBanner")
    Call<MobBaseEntity<BannerListInfoBean>> getDynamicBanners(@Header("token") String token);

    /**
     * Map entries go into the query of a POST; the reply decodes into MatchBaseEntity, the same
     * type as getMatchNotice.
     */
    @POST("http://app.example/serviceApp/match/pageMatch")
    Call<MobBaseEntity<MatchBaseEntity>> getMatchPage(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Same URL and arguments as replaceTrainCourse, but the reply's data is parsed only as
     * EmptyResult.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/replaceCourse")
    Call<MobBaseEntity<EmptyResult>> replacePlanCourse(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Token header with a caller-built JSON body; the reply decodes into EmptyResult.
     */
    @POST("http://app.example/serviceApp/user/updateMessageSingle")
    Call<MobBaseEntity<EmptyResult>> updateMessageSingle(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Map entries become query parameters; the reply decodes into PlanListBean.
     */
    @POST("http://app.example/serviceApp/plan/userTrainPlanList")
    Call<MobBaseEntity<PlanListBean>> getUserTrainPlanList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries become query parameters; the reply decodes into LiveSportRankBean.
     */
    @POST("http://app.example/serviceApp/liveUserSport/getLiveUserSportRanking")
    Call<MobBaseEntity<LiveSportRankBean>> getLiveUserSportRanking(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * dynamicId is a String; a null value is left out of the URL. The reply decodes into
     * DynamicLike.
     */
    @POST("http://app.example/serviceApp/dynamic/giveALike")
    Call<MobBaseEntity<DynamicLike>> likeDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * Uses the same matchId key as signMatch; the reply's data is untyped Object.
     */
    @POST("http://app.example/serviceApp/match/cancelMatchTip")
    Call<MobBaseEntity<Object>> cancelMatchTip(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * Token header only; the reply decodes into PlanTrainCompletionBean.
     */
    @POST("http://app.example/serviceApp/plan/getUserTrainPlan")
    Call<MobBaseEntity<PlanTrainCompletionBean>> getUserTrainPlan(@Header("token") String token);

    /**
     * GET with token and map; the reply decodes into CoachListBean, like getMyPrescriptions.
     */
    @GET("http://app.example/serviceApp/sport-prescription/index")
    Call<MobBaseEntity<CoachListBean>> getPrescriptionIndex(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Same URL and query keys as getPrescriptionDayList; only the reply type differs.
     */
    @GET("http://app.example/serviceApp/user-sport-prescription/getDayList")
    Call<MobBaseEntity<PreTrainDayListBean>> getPreTrainDayList(@Header("token") String token, @Query("sportTime") String sportTime,
            @Query("sportWeekFre") String sportWeekFre);

    /**
     * No arguments, relative path; the reply decodes into a CommonListBean of RepairItemData.
     */
    @POST("one-key-repair/historyList")
    Call<MobBaseEntity<CommonListBean<RepairItemData>>> getRepairHistory();

    /**
     * The list is written as a JSON array body, so ids 3 and 7 go out as [3,7] and an empty list
     * as []. Retrofit fails the call on a null body.
     */
    @POST("http://app.example/serviceApp/user-body-info/deleteBatch")
    Call<MobBaseEntity<Object>> deleteBodyFatRecords(@Header("token") String token, @Body List<Integer> ids);

    /**
     * bmiNum is a double turned into text with Java's default formatting, so 22.5 goes out as
     * bmiNum=22.5; testResult is an int and always present.
     */
    @POST("http://app.example/serviceApp/userSportPre/getPreWeekPlan")
    Call<MobBaseEntity<PreTrainDayListBean>> getPreWeekPlan(@Header("token") String token, @Query("testResult") int testResult,
            @Query("bmiNum") double bmiNum);

    /**
     * int id is always sent. getCourseInfo reads the same id key from course/courseDetail into the
     * nested CourseListInfoBean.CourseInfo instead.
     */
    @POST("http://app.example/serviceApp/course/detail")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseDetail(@Header("token") String token, @Query("id") int id);

    /**
     * One of the five user-collection/my declarations, decoding MyCollectionArticle.
     */
    @GET("http://app.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<MyCollectionArticle>> getCollectedArticles(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET with token and map; the reply decodes into StarTrainerListInfoBean, like
     * getTrainerIndex.
     */
    @GET("http://app.example/serviceApp/trainer/getAllTrainer")
    Call<MobBaseEntity<StarTrainerListInfoBean>> getAllTrainers(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Relative path, JSON body, no token header; EmptyResult is the reply's data type.
     */
    @POST("one-key-repair/save")
    Call<MobBaseEntity<EmptyResult>> saveRepair(@Body JSONObject jsonObject);

    /**
     * Map entries become query parameters; the reply decodes into the nested
     * TrainerDetailBean.Trainer.
     */
    @POST("http://app.example/serviceApp/trainer/trainerCourseList")
    Call<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerCourseList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Token header only; the reply decodes into TestProject.
     */
    @POST("http://app.example/serviceApp/title/getTestTitle")
    Call<MobBaseEntity<TestProject>> getTestTitle(@Header("token") String token);

    /**
     * No token header; the body alone identifies the device link to unbind.
     */
    @POST("http://app.example/serviceApp/user-device-link/unBind")
    Call<MobBaseEntity<EmptyResult>> unbindLinkDevice(@Body JSONObject jsonObject);

    /**
     * No token header; map entries as query parameters; the reply decodes into CoverListInfoBean.
     */
    @GET("http://app.example/serviceApp/message/getList")
    Call<MobBaseEntity<CoverListInfoBean>> getMessageList(@QueryMap Map<String, String> params);

    /**
     * Posts a single ready-built part to a separate log host given in full, so the base URL plays
     * no part in this call.
     */
    @Multipart
    @POST("http://log.example/huzhou/android/uploadLog")
    Call<MobBaseEntity> uploadLog(@Part MultipartBody.Part file);

    /**
     * Token header only; saveHomeMenu writes to the sibling home/saveMenu path.
     */
    @POST("http://app.example/serviceApp/home/menu")
    Call<MobBaseEntity<MenuData>> getHomeMenu(@Header("token") String token);

    /**
     * Six String query parameters on a GET; any null one is dropped from the URL rather than
     * rejected.
     */
    @GET("http://app.example/serviceApp/ThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<UserInfoBean>> thirdPartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("name") String name,
            @Query("sex") String sex, @Query("imgUrl") String imgUrl, @Query("unionId") String unionId);

    /**
     * Token header only; the reply decodes into a CommonListBean of InstallVideoCategoryBean.
     */
    @POST("http://app.example/serviceApp/videoCourse/categoryList")
    Call<MobBaseEntity<CommonListBean<InstallVideoCategoryBean>>> getInstallVideoCategories(@Header("token") String token);

    /**
     * Map entries go into the query; the reply decodes into MatchRankEntity.
     */
    @POST("http://app.example/serviceApp/match/bestMatch")
    Call<MobBaseEntity<MatchRankEntity>> getBestMatch(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Token header only; the reply decodes into AbsenceClassNum, the same type as
     * getUserAbsenceClassNum.
     */
    @GET("http://app.example/serviceApp/plan/getNotice")
    Call<MobBaseEntity<AbsenceClassNum>> getPlanNotice(@Header("token") String token);

    /**
     * deviceUrl, deviceName and bluetoothName go in the URL query of a POST; a null value silently
     * drops that key.
     */
    @POST("http://app.example/serviceApp/rope/add")
    Call<MobBaseEntity> addRope(@Header("token") String token, @Query("deviceUrl") String deviceUrl, @Query("deviceName") String deviceName,
            @Query("bluetoothName") String bluetoothName);

    @FormUrlEncoded
    @POST("http://app.example/serviceApp/firstDevice/add")
    Call<MobBaseEntity<EmptyResult>> addFirstDevice(@Header("token") String token, @Field("type") String type, @Field("model") String model);

    /**
     * Another dict/getDataDict declaration, decoding AssortListInfo like getDataDictOther.
     */
    @GET("http://app.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<AssortListInfo>> getAssortList(@Query("categoryName") String categoryName);

    /**
     * Token header only; the reply decodes into PreTrainCompletionBean.
     */
    @POST("http://app.example/serviceApp/userSportPre/getPreWeekPlanDetail")
    Call<MobBaseEntity<PreTrainCompletionBean>> getPreWeekPlanDetail(@Header("token") String token);

    /**
     * One of the five user-collection/my declarations, decoding MyCollectionAction.
     */
    @GET("http://app.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<MyCollectionAction>> getCollectedActions(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET with token and map; the reply decodes into CollectInfo.
     */
    @GET("http://app.example/serviceApp/user-collection/collectInfo")
    Call<MobBaseEntity<CollectInfo>> getCollectInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * The id fills a path segment and is percent-encoded; the reply decodes into
     * TrainPlanResponseBean.
     */
    @POST("http://app.example/serviceApp//user-self-control-train-plan/show/{id}")
    Call<MobBaseEntity<TrainPlanResponseBean>> getUserTrainPlanDetail(@Header("token") String token, @Path("id") String id);

    /**
     * GET with token and map; the reply decodes into SmartDeviceListInfo, like getSmartDevices.
     */
    @GET("http://app.example/serviceApp/smart-device/indexNew")
    Call<MobBaseEntity<SmartDeviceListInfo>> getSmartDevicesNew(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * tab/sportTabList is declared three times: getSportTabData decodes SportTabData from the same
     * int key, and getSportTabPlanList sends a map instead.
     */
    @POST("http://app.example/serviceApp/tab/sportTabList")
    Call<MobBaseEntity<PlanListBean>> getSportTabPlans(@Header("token") String token, @Query("sportTab") int sportTab);

    /**
     * type, pageNo and pageSize are ints and always sent.
     */
    @POST("http://app.example/serviceApp/shuaArticle/list")
    Call<MobBaseEntity<ShuaNewsDataList>> getArticleNewsList(@Header("token") String token, @Query("type") int type, @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * The reply's data is untyped Object, so the count it holds must be read from the converter's
     * generic form.
     */
    @GET("http://app.example/serviceApp//match/myJoinNum")
    Call<MobBaseEntity<Object>> getMyJoinMatchNum(@Header("token") String token);

    /**
     * Relative POST with an id query; the reply decodes into LookBean.
     */
    @POST("user-library-device/click")
    Call<MobBaseEntity<LookBean>> clickLibraryDevice(@Query("id") String id);

    /**
     * week is an int and always present, so week 0 reaches the server as week=0.
     */
    @POST("http://app.example/serviceApp/plan/getWeekPlanDetail")
    Call<MobBaseEntity<PlanWeekBean>> getWeekPlanDetail(@Header("token") String token, @Query("planId") String planId, @Query("week") int week);

    /**
     * Map entries become query parameters; the reply decodes into CourseListInfoBean.
     */
    @POST("http://app.example/serviceApp/course/stretch")
    Call<MobBaseEntity<CourseListInfoBean>> getStretchCourses(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries become query parameters; the reply decodes into TrainScheduleBean.
     */
    @POST("http://app.example/serviceApp/videoRecord/addUserVideoRecord")
    Call<MobBaseEntity<TrainScheduleBean>> addUserVideoRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Relative POST with an id query; the reply decodes into BaikeBean.
     */
    @POST("user-library-device/detail")
    Call<MobBaseEntity<BaikeBean>> getLibraryDeviceDetail(@Query("id") String id);

    @Deprecated
    @POST("http://app.example/serviceApp/sport/getBadgeOther")
    Call<MobBaseEntity<BadgeInfoBean>> getOtherBadges(@Header("token") String token, @Query("userId") String userId);

    /**
     * Uses the shuaArticleId int key, like lookArticle.
     */
    @POST("http://app.example/serviceApp/shuaArticle/giveALike")
    Call<MobBaseEntity<Object>> likeArticle(@Header("token") String token, @Query("shuaArticleId") int shuaArticleId);

    /**
     * The reply's data is declared as a Map<String, String>, so the converter reads it as a flat
     * string map.
     */
    @POST("http://app.example/serviceApp/user-action-score/add")
    Call<MobBaseEntity<Map<String, String>>> addActionScore(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Full URL on a separate upgrade host, so the base URL plays no part; the reply's data is an
     * ArrayList of UpgradeFileBean.
     */
    @GET("http://upgrade.example/AppService/getUpgradeFiles/json")
    Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(@QueryMap Map<String, String> params);

    /**
     * Map entries become query parameters; the reply decodes into ActionLibListInfoBean.
     */
    @POST("http://app.example/serviceApp/action-lib/index")
    Call<MobBaseEntity<ActionLibListInfoBean>> getActionLibList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * page and pageSize are ints and always sent along with the id.
     */
    @POST("user-library-device/videoList")
    Call<MobBaseEntity<CommonListBean<BaikeVideoBean>>> getLibraryDeviceVideos(@Query("id") String id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Map entries go into the query; the reply decodes into the nested TrainerDetailBean.Trainer.
     */
    @POST("http://app.example/serviceApp/trainer/trainerLiveRoomList")
    Call<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerLiveRoomList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/equip/getRegisterEquipment")
    Call<MobBaseEntity> registerEquipment(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/liveUserSport/updateLiveUserSport")
    Call<MobBaseEntity> updateLiveUserSport(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * id is a String query parameter; a null id is dropped.
     */
    @POST("http://app.example/serviceApp/rope/delete")
    Call<MobBaseEntity> deleteRope(@Header("token") String token, @Query("id") String id);

    /**
     * deviceCode goes in the query of a relative POST; the reply decodes into
     * RepairDeviceInfoBean.
     */
    @POST("one-key-repair/device-detail")
    Call<MobBaseEntity<RepairDeviceInfoBean>> getRepairDeviceDetail(@Query("deviceCode") String deviceCode);

    /**
     * The fixed ai=1 is part of the annotation's URL; Retrofit accepts a static query string there
     * as long as it has no {} placeholders.
     */
    @GET("http://app.example/serviceApp//config/userMessageConfig?ai=1")
    Call<MobBaseEntity<MyMessageConfigBean>> getAiMessageConfig();

    /**
     * Same URL as getPlanIndexByType, but no type parameter is sent.
     */
    @GET("http://app.example/serviceApp/plan/getPlanIndex")
    Call<MobBaseEntity<PlanListBean>> getPlanIndex(@Header("token") String token);

    /**
     * dateStr is sent as given in the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/plan/restTrain")
    Call<MobBaseEntity> restTrain(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * Each entry of the header map becomes a request header; a null map, key or value fails the
     * call. data travels in the query string.
     */
    @POST("http://app.example/serviceApp/event-statistics/add")
    Call<MobBaseEntity> addEventStatistics(@HeaderMap Map<String, String> headers, @Query("data") String data);

    /**
     * JSON body plus token; the reply decodes into CreatePlanResultBean, like saveSelfControlPlan.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/saveTrainPlan")
    Call<MobBaseEntity<CreatePlanResultBean>> saveTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * dateStr is sent as given; the reply decodes into MyTrainPlanDetail.
     */
    @POST("http://app.example/serviceApp/plan/getUserTrainDayDetail")
    Call<MobBaseEntity<MyTrainPlanDetail>> getUserTrainDayDetail(@Header("token") String token, @Query("dateStr") String dateStr);

    /**
     * Token header only; the reply decodes into StarTrainerListInfoBean.
     */
    @GET("http://app.example/serviceApp/trainer/getTrainerIndex")
    Call<MobBaseEntity<StarTrainerListInfoBean>> getTrainerIndex(@Header("token") String token);

    /**
     * page and pageSize are Strings here, so a null value drops the parameter, unlike the int
     * paging elsewhere.
     */
    @GET("http://app.example/serviceApp/selectVideo/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getVideoList(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Map entries go into the URL query; the reply decodes into LoginInfoBean.
     */
    @POST("http://app.example/serviceApp/user/exLogin")
    Call<MobBaseEntity<LoginInfoBean>> exLogin(@QueryMap Map<String, String> params);

    /**
     * Token header plus map entries in the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/user/setPassword")
    Call<MobBaseEntity> setPassword(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * startTime and endTime are Strings sent as given; a null value drops that key.
     */
    @GET("http://app.example/serviceApp/user-body-info/tendency")
    Call<MobBaseEntity<BodyFatTrendData>> getBodyFatTrend(@Header("token") String token, @Query("startTime") String startTime,
            @Query("endTime") String endTime);

    /**
     * Map entries go into the query; the reply's data is untyped Object.
     */
    @POST("http://app.example/serviceApp/course/saveComments")
    Call<MobBaseEntity<Object>> saveCourseComments(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * No token; userId and createDate go in the query as given.
     */
    @GET("http://app.example/serviceApp/outdoorAllKilometer/day/json")
    Call<MobBaseEntity<KilometerBean>> getOutdoorDayKilometer(@Query("userId") String userId, @Query("createDate") String createDate);

    /**
     * Token header only; the reply decodes into AbsenceClassNum, like getPlanNotice.
     */
    @POST("http://app.example/serviceApp/plan/getUserAbsenceClassNum")
    Call<MobBaseEntity<AbsenceClassNum>> getUserAbsenceClassNum(@Header("token") String token);

    /**
     * comment is a query parameter, so its text is percent-encoded into the URL rather than sent
     * in a body.
     */
    @POST("http://app.example/serviceApp/userSportPre/completeComment")
    Call<MobBaseEntity> completePreComment(@Header("token") String token, @Query("preWeekId") String preWeekId, @Query("comment") String comment);

    /**
     * page and pageSize are ints and always sent; getRecommendedTrainPlans posts to the same path
     * with only a recommend int.
     */
    @POST("http://app.example/serviceApp//plan/selectedList")
    Call<MobBaseEntity<TrainPlanListBean>> getSelectedTrainPlans(@Header("token") String token, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * id is an int and always sent; name and level are dropped if null.
     */
    @GET("http://app.example/serviceApp/user-body-info/indexAnalysis")
    Call<MobBaseEntity<BodyFatAnalysis>> getBodyFatAnalysis(@Header("token") String token, @Query("id") int id, @Query("name") String name,
            @Query("level") String level);

    /**
     * userPreId is a String query parameter; a null value is dropped.
     */
    @POST("http://app.example/serviceApp/user-sport-prescription/exit")
    Call<MobBaseEntity<Object>> exitPrescription(@Header("token") String token, @Query("userPreId") String userPreId);

    /**
     * Token header only; the reply decodes into UserTrainPlanState.
     */
    @POST("http://app.example/serviceApp/plan/getUserTrainPlanStatus")
    Call<MobBaseEntity<UserTrainPlanState>> getUserTrainPlanStatus(@Header("token") String token);

    /**
     * pageNo and pageSize are ints and always sent; the reply decodes into UserRankBean.
     */
    @POST("http://app.example/serviceApp/sport/getDayStepRankList")
    Call<MobBaseEntity<UserRankBean>> getDayStepRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Token header only; the reply decodes into AssortListInfo.
     */
    @GET("http://app.example/serviceApp/getTrainerIndex/getAllTrainer")
    Call<MobBaseEntity<AssortListInfo>> getTrainerCategories(@Header("token") String token);

    /**
     * Form body with the single field deviceType; a null deviceType is skipped, leaving an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("http://app.example/serviceApp/program/list")
    Call<MobBaseEntity<CommonListBean<ProgramDataBean>>> getProgramList(@Header("token") String token, @Field("deviceType") String deviceType);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/userSportPre/completeTrain")
    Call<MobBaseEntity> completePreTrain(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Takes no arguments, so no token is sent; the reply decodes into VipConfig.
     */
    @GET("http://app.example/serviceApp/config/vipConfig")
    Call<MobBaseEntity<VipConfig>> getVipConfig();

    /**
     * sportId goes in the query; the reply decodes into CoordinateInfoBean, like showSpeedChart.
     */
    @GET("http://app.example/serviceApp/getCoordinate/json")
    Call<MobBaseEntity<CoordinateInfoBean>> getCoordinates(@Query("sportId") String sportId);

    /**
     * Relative path, JSON body only; EmptyResult is the reply's data type.
     */
    @POST("sport/evaluate")
    Call<MobBaseEntity<EmptyResult>> evaluateSport(@Body JSONObject jsonObject);

    /**
     * series and search are dropped if null; page and pageSize are ints and always sent.
     */
    @POST("user-library-device/modelList")
    Call<MobBaseEntity<CommonListBean<BaikeModelBean>>> getLibraryDeviceModels(@Query("series") String series, @Query("search") String search,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Token header only; the reply decodes into HomeCourseDataList.
     */
    @POST("http://app.example/serviceApp/course/getSelectedCourseList")
    Call<MobBaseEntity<HomeCourseDataList>> getSelectedCourseList(@Header("token") String token);

    /**
     * Same URL as getCollectedNews, but collectType, current and limit are explicit arguments,
     * with current and limit always sent as ints.
     */
    @GET("http://app.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<ShuaNewsDataList>> getCollectedNewsPage(@Header("token") String token, @Query("collectType") String collectType,
            @Query("current") int current, @Query("limit") int limit);

    /**
     * planId is a String query parameter; the reply decodes into TrainDayListBean.
     */
    @POST("http://app.example/serviceApp/plan/getTrainDay")
    Call<MobBaseEntity<TrainDayListBean>> getTrainDays(@Header("token") String token, @Query("planId") String planId);

    /**
     * Single-part upload; uploadImageFile posts to the same URL with the same arguments but adds
     * three fixed headers.
     */
    @Multipart
    @POST("http://app.example/serviceApp/eduoss/fileoss")
    Call<MobBaseEntity<UploadResult>> uploadFile(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * JSON body plus token; the reply decodes into TrainReportBean, the same type as
     * getTrainPlanReport.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/exit")
    Call<MobBaseEntity<TrainReportBean>> exitTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Both ints fill path segments, so page 2 with 20 items requests list/2/20 on the base URL
     * host.
     */
    @POST("user-treadmill-sport-pre/list/{page}/{pageSize}")
    Call<MobBaseEntity<CommonListBean<PrescriptionHistoryDetailBean>>> getTreadmillPrescriptionHistory(@Path("page") int page,
            @Path("pageSize") int pageSize);

    /**
     * Token header only; the reply decodes into InterestLabelBean.
     */
    @GET("http://app.example/serviceApp/user-label/index")
    Call<MobBaseEntity<InterestLabelBean>> getInterestLabels(@Header("token") String token);

    /**
     * Map entries go into the query; collect posts to the matching collection path.
     */
    @POST("http://app.example/serviceApp/user-collection/unCollection")
    Call<MobBaseEntity<Object>> unCollect(@Header("token") String token, @QueryMap Map<String, String> params);

    @POST
    Call<MobBaseEntity> postByUrl(@Header("token") String token, @Url String url);

    /**
     * JSON body plus token; the reply decodes into CreatePlanResultBean.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/save")
    Call<MobBaseEntity<CreatePlanResultBean>> saveSelfControlPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Single-part upload with token header; raw MobBaseEntity reply.
     */
    @Multipart
    @POST("http://app.example/serviceApp/logFile/add")
    Call<MobBaseEntity> addLogFile(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * The list is written as a JSON array of RequestParams.Menu objects, so an empty list sends []
     * and a null list fails the call.
     */
    @POST("http://app.example/serviceApp/home/saveMenu")
    Call<MobBaseEntity<Object>> saveHomeMenu(@Header("token") String token, @Body List<RequestParams.Menu> menus);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @GET("http://app.example/serviceApp/motionGraphServlet/motionGraph/json")
    Call<MobBaseEntity> getMotionGraph(@QueryMap Map<String, String> params);

    /**
     * GET with token and map; the reply decodes into PlayRecordInfo.
     */
    @GET("http://app.example/serviceApp/playRecord/getUserPlayRecord")
    Call<MobBaseEntity<PlayRecordInfo>> getUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * JSON body only, no token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp/device-maintenance-info/save")
    Call<MobBaseEntity<EmptyResult>> saveMaintenanceInfo(@Body JSONObject jsonObject);

    /**
     * JSON body plus token; adjustTodayTrainDay posts to the sibling train-day path.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/adjustTodayRestDay")
    Call<MobBaseEntity<EmptyResult>> adjustTodayRestDay(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * The int id fills the {id} path segment, so id 5 requests action-lib/show/5.
     */
    @POST("http://app.example/serviceApp/action-lib/show/{id}")
    Call<MobBaseEntity<ActionDetailInfoBean>> getActionDetail(@Header("token") String token, @Path("id") int id);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/feedback/add")
    Call<MobBaseEntity> addFeedback(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * int id is always sent; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/live/addUserRoom")
    Call<MobBaseEntity> addUserLiveRoom(@Header("token") String token, @Query("id") int id);

    /**
     * GET with only the token header; raw MobBaseEntity reply.
     */
    @GET("http://app.example/serviceApp/user/cancelAccount ")
    Call<MobBaseEntity> cancelAccount(@Header("token") String token);

    /**
     * No arguments; the reply decodes into a CommonListBean of BindLinkDeviceBean.
     */
    @POST("http://app.example/serviceApp/user-device-link/list")
    Call<MobBaseEntity<CommonListBean<BindLinkDeviceBean>>> getLinkDevices();

    /**
     * dynamicId is a String query parameter; the reply decodes into DynamicDetail.
     */
    @POST("http://app.example/serviceApp/dynamic/getDynamicDetail")
    Call<MobBaseEntity<DynamicDetail>> getDynamicDetail(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * name goes in the query; the reply decodes into LoginInfoBean.
     */
    @POST("http://app.example/serviceApp/user/operation-step")
    Call<MobBaseEntity<LoginInfoBean>> saveOperationStep(@Header("token") String token, @Query("name") String name);

    /**
     * Token header only; the reply decodes into AKToken.
     */
    @GET("http://app.example/serviceApp/video/getAKToken")
    Call<MobBaseEntity<AKToken>> getAKToken(@Header("token") String token);

    /**
     * Token header only; the reply decodes into SportDetailInfoModel.
     */
    @GET("http://app.example/serviceApp/rope/getLatelyRope")
    Call<MobBaseEntity<SportDetailInfoModel>> getLatestRope(@Header("token") String token);

    /**
     * JSON body plus token; the reply decodes into CookBookBean, the same type as getCookBook.
     */
    @POST("http://app.example/serviceApp//food/list")
    Call<MobBaseEntity<CookBookBean>> getFoodList(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Same shape as resetPlanDays, but posted to the self-control-train-plan path.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/resetDays")
    Call<MobBaseEntity<EmptyResult>> resetTrainPlanDays(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * id is a String query parameter; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/userSportPre/quit")
    Call<MobBaseEntity> quitSportPre(@Header("token") String token, @Query("id") String id);

    /**
     * Same URL and arguments as uploadFile. The three fixed header values are sent with every call
     * of this method and are a quarter of the ones uploadVideo declares.
     */
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    @Multipart
    @POST("http://app.example/serviceApp/eduoss/fileoss")
    Call<MobBaseEntity<UploadResult>> uploadImageFile(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * Token header only; the reply decodes into SportConfig.
     */
    @GET("http://app.example/serviceApp/config/sportConfig")
    Call<MobBaseEntity<SportConfig>> getSportConfig(@Header("token") String token);

    /**
     * Same id key as getCourseDetail, but a GET that decodes into the nested
     * CourseListInfoBean.CourseInfo.
     */
    @GET("http://app.example/serviceApp/course/courseDetail")
    Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> getCourseInfo(@Header("token") String token, @Query("id") int id);

    /**
     * JSON body plus token; the reply's data is untyped Object.
     */
    @POST("http://app.example/serviceApp//user-badge/hangeBadge")
    Call<MobBaseEntity<Object>> hangBadge(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * No arguments, relative path; the reply decodes into PrescriptionStatusBean.
     */
    @POST("user-treadmill-sport-pre/index")
    Call<MobBaseEntity<PrescriptionStatusBean>> getTreadmillPrescriptionStatus();

    /**
     * preId is a String query parameter; the reply decodes into PreIntroduce.
     */
    @POST("http://app.example/serviceApp/userSportPre/preRegistrationNum")
    Call<MobBaseEntity<PreIntroduce>> getPreRegistrationNum(@Header("token") String token, @Query("preId") String preId);

    /**
     * Gson JsonObject body, like addPrescription and saveDynamic.
     */
    @POST("http://app.example/serviceApp//match/matchResults")
    Call<MobBaseEntity<Object>> uploadMatchResults(@Header("token") String token, @Body com.google.gson.JsonObject body);

    /**
     * model, type and name go in the query; any null one is dropped.
     */
    @GET("http://app.example/serviceApp/selectVideoByModel/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getVideosByModel(@Query("model") String model, @Query("type") String type,
            @Query("name") String name);

    /**
     * motionRecordId goes in the query; the reply decodes into GraphDataBean.
     */
    @GET("http://app.example/serviceApp/selectMotionGraphServlet/selectMotionGraph/json")
    Call<MobBaseEntity<GraphDataBean>> getMotionGraphData(@Query("motionRecordId") String motionRecordId);

    /**
     * JSON body plus token; the reply decodes into TrainReportBean.
     */
    @POST("http://app.example/serviceApp//user-self-control-train-plan/getReport")
    Call<MobBaseEntity<TrainReportBean>> getTrainPlanReport(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * No token header; the JSON body alone carries the reset data.
     */
    @POST("http://app.example/serviceApp/user/resetPass2")
    Call<MobBaseEntity<LoginInfoBean>> resetPassword2(@Body JSONObject jsonObject);

    /**
     * Same URL and int key as getSportTabPlans, but decodes SportTabData.
     */
    @POST("http://app.example/serviceApp/tab/sportTabList")
    Call<MobBaseEntity<SportTabData>> getSportTabData(@Header("token") String token, @Query("sportTab") int sportTab);

    /**
     * Same URL and arguments as saveSportRecord; this declaration decodes SportUploadResult, while
     * saveSportRecord decodes LoginInfoBean from the same reply.
     */
    @HTTP(hasBody = true, method = "POST", path = "http://app.example/serviceApp/sport/saveSportRecord")
    Call<MobBaseEntity<SportUploadResult>> uploadSportRecord(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * date is sent as given; the reply decodes into PlanIndexTrainBean.
     */
    @GET("http://app.example/serviceApp/plan/index")
    Call<MobBaseEntity<PlanIndexTrainBean>> getPlanIndexTrain(@Header("token") String token, @Query("date") String date);

    /**
     * sportId is a String query parameter; the reply decodes into SportRecordBean.
     */
    @POST("http://app.example/serviceApp/sport/getSportRecordDetail")
    Call<MobBaseEntity<SportRecordBean>> getSportRecordDetail(@Header("token") String token, @Query("sportId") String sportId);

    /**
     * JSON body plus token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/adjustTodayTrainDay")
    Call<MobBaseEntity<EmptyResult>> adjustTodayTrainDay(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * JSON body only, no token; the reply decodes into a CommonListBean of ProgramListBean.
     */
    @POST("http://app.example/serviceApp/heartRateSport/list")
    Call<MobBaseEntity<CommonListBean<ProgramListBean>>> getHeartRateProgramList(@Body JSONObject jsonObject);

    /**
     * Token header only; the reply decodes into MonthWeekReportData.
     */
    @POST("http://app.example/serviceApp/sport/getReportEntrance")
    Call<MobBaseEntity<MonthWeekReportData>> getReportEntrance(@Header("token") String token);

    /**
     * Third tab/sportTabList declaration, sending a map instead of an int sportTab.
     */
    @POST("http://app.example/serviceApp/tab/sportTabList")
    Call<MobBaseEntity<PlanListBean>> getSportTabPlanList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * int id is always sent; the reply decodes into CourseLiveListInfoBean.
     */
    @POST("http://app.example/serviceApp/live/getLiveRoomDetail")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomDetail(@Header("token") String token, @Query("id") int id);

    /**
     * Same URL, argument and reply type as getManufacturerList, so either method produces an
     * identical request.
     */
    @GET("http://app.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<ManufacturerList>> getDeviceManufacturers(@Query("categoryName") String categoryName);

    /**
     * JSON body only; the reply decodes into NextMaintenanceTimeBean.
     */
    @POST("http://app.example/serviceApp/device-maintenance-info/getNextMaintenanceTime")
    Call<MobBaseEntity<NextMaintenanceTimeBean>> getNextMaintenanceTime(@Body JSONObject jsonObject);

    /**
     * No arguments, relative path; the reply decodes into AiLastInfoBean.
     */
    @POST("chat/index")
    Call<MobBaseEntity<AiLastInfoBean>> getAiChatIndex();

    /**
     * packageId is dropped if null; payType is an int and always sent.
     */
    @POST("http://app.example/serviceApp/pay/payed")
    Call<MobBaseEntity<PayInfoBean>> pay(@Header("token") String token, @Query("packageId") String packageId,
            @Query("payType") int payType);

    /**
     * Token header only; the reply decodes into MemberCenterInfo.
     */
    @POST("http://app.example/serviceApp/member/memberCenter")
    Call<MobBaseEntity<MemberCenterInfo>> getMemberCenter(@Header("token") String token);

    /**
     * Token header only; the reply decodes into StateBean from the shared common package.
     */
    @POST("http://app.example/serviceApp/run-money-apply/homePage")
    Call<MobBaseEntity<StateBean>> getRunMoneyHomePage(@Header("token") String token);

    /**
     * Map entries go into the query; unCollect posts to the matching unCollection path.
     */
    @POST("http://app.example/serviceApp/user-collection/collection")
    Call<MobBaseEntity<Object>> collect(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * JSON body plus token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/deleteTrainCourse")
    Call<MobBaseEntity<EmptyResult>> deleteTrainCourse(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * sportType is a String query parameter; the reply decodes into MatchBaseEntity.
     */
    @GET("http://app.example/serviceApp/match/notice")
    Call<MobBaseEntity<MatchBaseEntity>> getMatchNotice(@Header("token") String token, @Query("sportType") String sportType);

    /**
     * The third argument goes out under the literal key sginId; the Java name signId does not
     * change the key the server receives.
     */
    @GET("http://app.example/serviceApp/selectStepByWeek/login/json")
    Call<MobBaseEntity<StepListBean>> getWeekSteps(@Query("uid") String uid, @Query("createDate") long createDate,
            @Query("sginId") String signId);

    /**
     * Same shape as getSmartDevicesNew but on smart-device/index.
     */
    @GET("http://app.example/serviceApp/smart-device/index")
    Call<MobBaseEntity<SmartDeviceListInfo>> getSmartDevices(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * No arguments and no token; the reply decodes into CourseListInfoBean.
     */
    @GET("http://app.example/serviceApp/course/hotCourse")
    Call<MobBaseEntity<CourseListInfoBean>> getHotCourses();

    /**
     * Returns an RxJava Observable, which needs an RxJava3 call adapter; the request is sent on
     * subscription.
     */
    @POST("http://app.example/serviceApp//plan/selectedList")
    Observable<MobBaseEntity<TrainPlanListBean>> getRecommendedTrainPlans(@Header("token") String token, @Query("recommend") int recommend);

    /**
     * JSON body only, no token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp/user-device-link/bind")
    Call<MobBaseEntity<EmptyResult>> bindLinkDevice(@Body JSONObject jsonObject);

    /**
     * Token header only; the reply decodes into UserBodyInfoBean.
     */
    @POST("http://app.example/serviceApp/sport/getUserBodyInfo")
    Call<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(@Header("token") String token);

    /**
     * No token; videoSourceId goes in the query.
     */
    @GET("http://app.example/serviceApp/video/getPlayAuth")
    Call<MobBaseEntity<VideoAuthInfo>> getVideoPlayAuth(@Query("videoSourceId") String videoSourceId);

    /**
     * No token; map entries go into the query.
     */
    @GET("http://app.example/serviceApp/course/courseList")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseListByParams(@QueryMap Map<String, String> params);

    /**
     * Map entries go into the query; the reply decodes into PreReport.
     */
    @POST("http://app.example/serviceApp/userSportPre/createPreWeekPlan")
    Call<MobBaseEntity<PreReport>> createPreWeekPlan(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * JSON body plus token; the reply decodes into CreateTrainResultBean.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/createTrainPlan")
    Call<MobBaseEntity<CreateTrainResultBean>> createTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * page and pageSize are ints and always sent.
     */
    @POST("chat/getAiPlanList")
    Call<MobBaseEntity<CommonListBean<AiPlanListBean>>> getAiPlanList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * planId is a String query parameter; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/plan/exitUserTrainPlan")
    Call<MobBaseEntity> exitUserTrainPlan(@Header("token") String token, @Query("planId") String planId);

    /**
     * Video upload whose three fixed header values are four times those of uploadImageFile.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @POST("http://app.example/serviceApp/video/uploadAlyiVideo")
    Call<MobBaseEntity<UploadResult>> uploadVideo(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * JSON body plus token; the reply decodes into TrainPlanResponseBean.
     */
    @POST("http://app.example/serviceApp//plan/show")
    Call<MobBaseEntity<TrainPlanResponseBean>> showTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Observable form of the hotList endpoint, sent without the page and pageSize that
     * getHotTrainPlans adds.
     */
    @POST("http://app.example/serviceApp//plan/hotList")
    Observable<MobBaseEntity<TrainPlanListBean>> getHotTrainPlanList(@Header("token") String token);

    /**
     * Token header only; the reply decodes into the nested UserRankBean.RankInfoBean.
     */
    @POST("http://app.example/serviceApp/sport/getPersonalDayStepRank")
    Call<MobBaseEntity<UserRankBean.RankInfoBean>> getPersonalDayStepRank(@Header("token") String token);

    /**
     * Map entries go into the query; the reply decodes into OptimumSpeedInfo.
     */
    @POST("http://app.example/serviceApp/sport/getOptimumSpeed")
    Call<MobBaseEntity<OptimumSpeedInfo>> getOptimumSpeed(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the query; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/liveBarrage/sendBarrage")
    Call<MobBaseEntity> sendBarrage(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Relative path, JSON body only; EmptyResult is the reply's data type.
     */
    @POST("chat/save")
    Call<MobBaseEntity<EmptyResult>> saveChat(@Body JSONObject jsonObject);

    /**
     * JSON body plus token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/evaluate")
    Call<MobBaseEntity<EmptyResult>> evaluateTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * reportReason is percent-encoded into the URL query, not sent as a body.
     */
    @POST("http://app.example/serviceApp/dynamic/dynamicReport")
    Call<MobBaseEntity> reportDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId, @Query("reportReason") String reportReason);

    /**
     * GET with token and map; the reply decodes into PlanListBean.
     */
    @GET("http://app.example/serviceApp/plan/myPlan")
    Call<MobBaseEntity<PlanListBean>> getMyPlan(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET with token and map; submitWatchRecord POSTs to a relative playRecord/addUserPlayRecord
     * path instead.
     */
    @GET("http://app.example/serviceApp/playRecord/addUserPlayRecord")
    Call<MobBaseEntity> addUserPlayRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Object-valued map like getCourseList; values are turned into text by the string converter.
     */
    @POST("http://app.example/serviceApp/videoCourse/list")
    Call<MobBaseEntity<CommonListBean<InstallVideoBean>>> getInstallVideos(@Header("token") String token,
            @QueryMap Map<String, Object> params);

    /**
     * Query keys include cardID with an upper-case ID, while the Java parameter is cardId; the key
     * is what the server receives.
     */
    @GET("http://app.example/serviceApp/unSelectThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<UserInfoBean>> bindThirdPartyLogin(@Query("uid") String uid, @Query("type") String type, @Query("mobileNo") String mobileNo,
            @Query("cardID") String cardId, @Query("id") String id);

    /**
     * Token header only; the reply decodes into BarrageListBean.
     */
    @GET("http://app.example/serviceApp/liveBarrage/barrageList")
    Call<MobBaseEntity<BarrageListBean>> getBarrageList(@Header("token") String token);

    /**
     * The reply is a bare JSON list of ProvinceInfoBean with no MobBaseEntity wrapper, read from a
     * separate full https URL. The long time parameter is always sent.
     */
    @GET("https://files.example/static/citylist.json")
    Call<List<ProvinceInfoBean>> getCityList(@Query("time") long time);

    /**
     * JSON body plus token; EmptyResult is the reply's data type.
     */
    @POST("http://app.example/serviceApp/self-control-train-plan/deleteTrainPlan")
    Call<MobBaseEntity<EmptyResult>> deleteTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * dynamicId is a String query parameter; raw MobBaseEntity reply.
     */
    @POST("http://app.example/serviceApp/dynamic/delDynamic")
    Call<MobBaseEntity> deleteDynamic(@Header("token") String token, @Query("dynamicId") String dynamicId);

    /**
     * Token header only; the reply decodes into UserInfoBean.
     */
    @GET("http://app.example/serviceApp/user/myMessage")
    Call<MobBaseEntity<UserInfoBean>> getMyMessage(@Header("token") String token);

    /**
     * Another dict/getDataDict declaration, decoding BusinessDeviceListInfo.
     */
    @GET("http://app.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<BusinessDeviceListInfo>> getBusinessDeviceList(@Query("categoryName") String categoryName);

    /**
     * JSON body plus token; the reply decodes into CreateTrainResultBean.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/createUserSelfTrainPlan")
    Call<MobBaseEntity<CreateTrainResultBean>> createUserSelfTrainPlan(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Map entries go into the query; the reply decodes into HistoryPreListBean.
     */
    @POST("http://app.example/serviceApp/userSportPre/userPreList")
    Call<MobBaseEntity<HistoryPreListBean>> getUserPreList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Object-valued map; the reply decodes into DynamicModel.
     */
    @POST("http://app.example/serviceApp/dynamic/getOtherDynamicList")
    Call<MobBaseEntity<DynamicModel>> getOtherDynamicList(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * category is a String query parameter on a relative path.
     */
    @POST("user-library-device/seriesList")
    Call<MobBaseEntity<CommonListBean<CodeBean>>> getLibraryDeviceSeries(@Query("category") String category);

    /**
     * Returns an Observable; the request is sent on subscription.
     */
    @POST("http://app.example/serviceApp//self-control-train-plan/index")
    Observable<MobBaseEntity<UserTrainPlanResponseBean>> getUserTrainPlanIndex(@Header("token") String token);

    /**
     * GET with token and map; the reply decodes into BodyRecordDateList.
     */
    @GET("http://app.example/serviceApp/user-body-info/myDate")
    Call<MobBaseEntity<BodyRecordDateList>> getBodyRecordDates(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * pageNo and pageSize are ints and always sent.
     */
    @POST("http://app.example/serviceApp/sport/getMonthKilometerRankList")
    Call<MobBaseEntity<UserRankBean>> getMonthKilometerRankList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The id fills the {deviceUnionId} path segment and is percent-encoded.
     */
    @POST("http://app.example/serviceApp/user-device-link/show/{deviceUnionId}")
    Call<MobBaseEntity<BindLinkDeviceBean>> getLinkDevice(@Path("deviceUnionId") String deviceUnionId);

    /**
     * Form body with the single field id; a null id leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("http://app.example/serviceApp/banner/click")
    Call<MobBaseEntity<EmptyResult>> clickBanner(@Header("token") String token, @Field("id") String id);

    /**
     * From here on, each path is relative and resolves against the base URL. This method sends map
     * entries in the query string.
     */
    @POST("submitParams")
    Call<MobBaseEntity> submitParams(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getResultById")
    Call<MobBaseEntity<EmptyResult>> getResultById(@Query("id") String id);

    /**
     * getPlanList has three overloads: no extra argument, an int signId, and a map. All three send
     * a GET to the same relative path and decode PlanListBean.
     */
    @GET("getPlanList")
    Call<MobBaseEntity<PlanListBean>> getPlanList(@Header("token") String token);

    /**
     * The int signId is always sent, so 0 arrives as signId=0.
     */
    @GET("getPlanList")
    Call<MobBaseEntity<PlanListBean>> getPlanList(@Header("token") String token, @Query("signId") int signId);

    @POST("requestLoginInfo")
    Call<MobBaseEntity<LoginInfoBean>> requestLoginInfo(@QueryMap Map<String, String> map);

    @GET("getCoverList")
    Call<MobBaseEntity<CoverListInfoBean>> getCoverList();

    @POST("postParams")
    Call<MobBaseEntity> postParams(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getByTypeAndModel")
    Call<MobBaseEntity<EmptyResult>> getByTypeAndModel(@Header("token") String token, @Query("type") String type, @Query("model") String model);

    @GET("getTrainPlanList")
    Call<MobBaseEntity<TrainPlanListBean>> getTrainPlanList(@Header("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("fetchLoginInfo")
    Call<MobBaseEntity<LoginInfoBean>> fetchLoginInfo(@QueryMap Map<String, String> map);

    @GET("fetchMotionTypeList")
    Call<MobBaseEntity<MotionTypeListInfo>> fetchMotionTypeList(@QueryMap Map<String, String> map);

    @GET("queryByDate")
    Call<MobBaseEntity> queryByDate(@Header("token") String token, @Query("dateStr") String dateStr);

    @GET("fetchSportDetailInfo")
    Call<MobBaseEntity<SportDetailInfoModel>> fetchSportDetailInfo(@Header("token") String token);

    @GET("fetchTrainPlanList")
    Call<MobBaseEntity<TrainPlanListBean>> fetchTrainPlanList(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("fetchSessionInfo")
    Call<MobBaseEntity<EmptyResult>> fetchSessionInfo(@Body JSONObject jsonRequest);

    /**
     * The url argument is sent as a query parameter named url on a POST to requestUrl. Unlike
     * getByUrl and postByUrl, it does not change where the request goes.
     */
    @POST("requestUrl")
    Call<MobBaseEntity<Object>> H4(@Query("url") String url);

    @POST("getSmartDeviceList")
    Call<MobBaseEntity<SmartDeviceListInfo>> r1(@Header("token") String token, @QueryMap Map<String, String> map);

    @POST("getCoverList")
    Call<MobBaseEntity<CoverListInfoBean>> t(@QueryMap Map<String, String> map);

    @POST("if")
    Call<MobBaseEntity<CreatePlanResultBean>> c4(@Header("token") String token, @Body JSONObject requestBody);

    @POST("getAssortListByCategory")
    Call<MobBaseEntity<AssortListInfo>> G3(@Query("categoryName") String categoryName);

    @POST("submitJson")
    Call<MobBaseEntity<Object>> submitJson(@Header("token") String token, @Body JSONObject jsonObject);

    /**
     * Five query parameters, four of them ints and always sent. marathonModelRank reads the same
     * MarathonRankListBean from the marathon-run-model path.
     */
    @GET("getMarathonRankList")
    Call<MobBaseEntity<MarathonRankListBean>> getMarathonRankList(@Query("matchId") int matchId, @Query("groupId") int groupId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("type") String type);

    @GET("getIdInfo")
    Call<MobBaseEntity<IdBean>> getIdInfo(@Query("id") String id);

    /**
     * signTime is a long and always sent; the String keys are dropped if null.
     */
    @GET("getStepList")
    Call<MobBaseEntity<StepListBean>> getStepList(@Query("signId") String signId, @Query("signTime") long signTime, @Query("signSign") String signSign);

    @POST("loginByMap")
    Call<MobBaseEntity<LoginInfoBean>> loginByMap(@QueryMap Map<String, String> map);

    /**
     * Sends the key userID with an upper-case ID; the key, not the Java name, is what the server
     * receives.
     */
    @POST("bindAccount")
    Call<MobBaseEntity<UserInfoBean>> bindAccount(@Query("uid") String uid, @Query("bindType") String bindType, @Query("mobileNo") String mobileNo, @Query("cardId") String cardId, @Query("userID") String userID);

    @GET("queryUserProfile")
    Call<MobBaseEntity<UserInfoBean>> queryUserProfile(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getMessageConfig")
    Call<MobBaseEntity<MyMessageConfigBean>> getMessageConfig();

    @GET("queryUserBasic")
    Call<MobBaseEntity<UserInfoBean>> queryUserBasic(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getPersonalConfig")
    Call<MobBaseEntity<MyMessageConfigBean>> getPersonalConfig();

    /**
     * Map-based overload of getPlanList; a null map, key or value fails the call.
     */
    @GET("getPlanList")
    Call<MobBaseEntity<PlanListBean>> getPlanList(@Header("token") String token, @QueryMap Map<String, String> map);

    @POST("setPlanNotify")
    Call<MobBaseEntity> setPlanNotify(@Header("token") String token, @Query("planId") String planId, @Query("planType") String planType, @Query("notifyTime") String notifyTime);

    @POST("login2")
    Call<MobBaseEntity<LoginInfoBean>> login2(@QueryMap Map<String, String> queryMap);

    @GET("getRecommendedPlans")
    Call<MobBaseEntity<PlanListBean>> getRecommendedPlans(@Header("token") String token, @QueryMap Map<String, String> queryMap);

    @POST("updateRecord")
    Call<MobBaseEntity> updateRecord(@Header("token") String token, @QueryMap Map<String, String> queryMap);

    @GET("getCaptcha")
    Call<MobBaseEntity<LoginInfoBean>> getCaptcha(@QueryMap Map<String, String> getCaptchaMap);

    @GET("getUserInfo")
    Call<MobBaseEntity<UserInfoBean>> getUserInfo(@Query("userId") String userId);

    @GET("getCoverList")
    Call<MobBaseEntity<CoverListInfoBean>> getCoverList(@QueryMap Map<String, String> params);

    /**
     * userId travels in the query and the file in one multipart part.
     */
    @Multipart
    @POST("uploadAvatar")
    Call<MobBaseEntity<LoginInfoBean>> uploadAvatar(@Query("userId") String userId, @Part MultipartBody.Part file);

    @GET("getSceneDetail")
    Call<MobBaseEntity<SceneDetailResponseBean>> getSceneDetail(@Query("id") String id);

    @GET("getCourseListWithParams")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseListWithParams(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getTrainSchedule")
    Call<MobBaseEntity<TrainScheduleBean>> getTrainSchedule(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getHomeCourseData")
    Call<MobBaseEntity<HomeCourseDataList>> getHomeCourseData(@Header("token") String token);

    @GET("getMobBaseByDate")
    Call<MobBaseEntity> getMobBaseByDate(@Header("token") String token, @Query("date") String date);

    @GET("getShuaNewsByType")
    Call<MobBaseEntity<ShuaNewsDataList>> getShuaNewsByType(@Header("token") String token, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("getDefaultObject")
    Call<MobBaseEntity<Object>> getDefaultObject(@Header("token") String token);

    @GET("getHomeCourseList")
    Call<MobBaseEntity<HomeCourseDataList>> getHomeCourseList(@Header("token") String token);

    /**
     * The parameter named sid is sent as the token header; the profile fields go in the query.
     */
    @POST("updateUserInfo")
    Call<MobBaseEntity<UserInfoBean>> updateUserInfo(@Header("token") String sid, @Query("sex") String sex, @Query("weight") String weight, @Query("height") String height, @Query("birthDay") String birthDay);

    @POST("updateUserProfile")
    Call<MobBaseEntity> updateUserProfile(@Header("token") String sid, @Query("name") String name, @Query("portrait") String portrait);

    /**
     * The reply's data is declared as SimpleResult.
     */
    @POST("postUrl")
    Call<MobBaseEntity<SimpleResult>> postUrl(@Body JSONObject jsonObject);

    /**
     * Relative redeem/exchange path, so the base URL decides whether this reaches the same server
     * as exchangeRedeemCode.
     */
    @POST("redeem/exchange")
    Call<MobBaseEntity> redeemCode(@Header("token") String token, @Query("redeemCode") String redeemCode);

    /**
     * Overload of resetPassword with explicit mobileNo, password and confirmPassword query keys,
     * posted to a relative path.
     */
    @POST("resetPassword")
    Call<MobBaseEntity> resetPassword(@Query("mobileNo") String mobileNo, @Query("password") String password, @Query("confirmPassword") String confirmPassword);

    @POST("queryUserPlanDay")
    Call<MobBaseEntity<EmptyResult>> queryUserPlanDay(@Header("token") String token, @Body JSONObject jsonObject);

    @POST("submitDetailFeedback")
    Call<MobBaseEntity<EmptyResult>> submitDetailFeedback(@Header("token") String token, @Body JSONObject jsonObject);

    @POST("getPlanDaySchedule")
    Call<MobBaseEntity<EmptyResult>> getPlanDaySchedule(@Header("token") String token, @Body JSONObject jsonObject);

    @POST("submitTrainRecord")
    Call<MobBaseEntity<EmptyResult>> submitTrainRecord(@Body JSONObject object);

    @POST("submitJsonRequest")
    Call<MobBaseEntity<EmptyResult>> submitJsonRequest(@Body JSONObject object);

    @POST("postCustomData")
    Call<MobBaseEntity<Object>> postCustomData(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getShuaNews")
    Call<MobBaseEntity<ShuaNewsDataList>> getShuaNews(@Header("token") String token, @QueryMap Map<String, String> map);

    @POST("bindHwDevice")
    Call<MobBaseEntity<HWBindState>> bindHwDevice(@Header("token") String token, @Query("hwDeviceId") String hwDeviceId);

    @GET("getPreReport")
    Call<MobBaseEntity<PreReport>> getPreReport(@Query("id") String id, @QueryMap Map<String, String> map);

    /**
     * trainPlanId goes in the query while the object is the JSON body, so both reach the server on
     * one request.
     */
    @POST("getCookBook")
    Call<MobBaseEntity<CookBookBean>> getCookBook(@Query("trainPlanId") String trainPlanId, @Body JSONObject object);

    @GET("getDeviceLoginInfo")
    Call<MobBaseEntity<LoginInfoBean>> getDeviceLoginInfo(@Header("token") String token, @Query("deviceName") String deviceName);

    @GET("getShareParams")
    Call<MobBaseEntity<UserRankBean>> getShareParams(@Query("trainPlanId") String trainPlanId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A single multipart part on a relative path; raw MobBaseEntity reply.
     */
    @Multipart
    @POST("getManufacturerList2")
    Call<MobBaseEntity> getManufacturerList2(@Part MultipartBody.Part file);

    @POST("createUserTrainPlan")
    Call<MobBaseEntity<CreateTrainResultBean>> createUserTrainPlan(@Header("token") String token, @Body JSONObject object);

    @POST("showSpeedChart")
    Call<MobBaseEntity<CoordinateInfoBean>> showSpeedChart(@Query("ossUrl") String ossUrl);

    @GET("getVideoModelList")
    Call<MobBaseEntity<VideoModelListBean>> getVideoModelList(@Query("createUserType") String createUserType, @Query("bluetoothFlag") String bluetoothFlag, @Query("planDetailId") String planDetailId);

    @GET("getVideoModelPage")
    Call<MobBaseEntity<VideoModelListBean>> getVideoModelPage(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Overload of login: a JSON body to a relative path, while the map-based login sends query
     * parameters to a full URL.
     */
    @POST("user/login")
    Call<MobBaseEntity<LoginInfoBean>> login(@Body JSONObject jsonObject);

    @GET("getCoachList")
    Call<MobBaseEntity<CoachListBean>> getCoachList(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getCoachListByMap")
    Call<MobBaseEntity<CoachListBean>> getCoachListByMap(@Header("token") String token, @QueryMap Map<String, String> map);

    @GET("getCourseListByType")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseListByType(@Header("token") String token, @Query("specialId") int specialId);

    @GET("getTrainerInfo")
    Call<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    @GET("getStateInfo")
    Call<MobBaseEntity<StateBean>> getStateInfo(@Header("token") String token);

    @GET("getMatchBase")
    Call<MobBaseEntity<MatchBaseEntity>> getMatchBase(@Header("token") String token, @QueryMap Map<String, String> query);

    @GET("getMatchBySport")
    Call<MobBaseEntity<MatchBaseEntity>> getMatchBySport(@Header("token") String token, @Query("query") String query);

    @GET("getMatchRank")
    Call<MobBaseEntity<MatchRankEntity>> getMatchRank(@Header("token") String token, @QueryMap Map<String, String> query);


    @GET("getTrainerDetail")
    Call<MobBaseEntity<TrainerDetailBean.Trainer>> getTrainerDetail(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Repair calls decode RepairBaseEntity instead of MobBaseEntity, so their status fields come
     * from that wrapper.
     */
    @GET("repair/device")
    Call<RepairBaseEntity<RepairDeviceInfo>> getRepairDeviceById(@Query("id") String id);

    /**
     * pageNo and pageSize are ints and always sent; openid is dropped if null.
     */
    @GET("repair/list")
    Call<RepairBaseEntity<RepairListData>> getRepairList(@Query("openid") String openid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("repair/order")
    Call<RepairBaseEntity<RepairOrderData>> getRepairOrder(@Query("id") String id);

    /**
     * Gson JsonObject body decoded into RepairBaseEntity<Object>.
     */
    @POST("repair/submit")
    Call<RepairBaseEntity<Object>> submitRepairOrder(@Body com.google.gson.JsonObject params);

    /**
     * Each list element is added as its own part and null elements are skipped. An empty or
     * all-null list leaves no parts, and OkHttp then fails the call because a multipart body needs
     * at least one part.
     */
    @Multipart
    @POST("repair/upload")
    Call<RepairBaseEntity<RepairFileResult>> uploadRepairFiles(@Part List<MultipartBody.Part> files);

    /**
     * Relative POST of map entries; addUserPlayRecord sends a GET to a full URL with a similarly
     * named path.
     */
    @POST("playRecord/addUserPlayRecord")
    Call<MobBaseEntity<Object>> submitWatchRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the query; the reply's data is untyped Object.
     */
    @POST("prescription/finishPreWeek")
    Call<MobBaseEntity<Object>> finishPreWeek(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * No arguments; the reply's data is untyped Object.
     */
    @GET("information/list")
    Call<MobBaseEntity<Object>> getInformationList();

    /**
     * No arguments; the reply's data is untyped Object, read from the converter's generic form.
     */
    @GET("messageBoard/list")
    Call<MobBaseEntity<Object>> getMessageBoardList();

}
