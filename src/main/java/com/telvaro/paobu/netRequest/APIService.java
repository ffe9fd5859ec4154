/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method only describes a request,
 * and Retrofit builds the implementation that the caller then runs through the returned Call,
 * either synchronously or with a callback. Every annotation holds an absolute URL, so the Retrofit
 * base URL is replaced rather than joined. Most calls go to one application host, while firmware
 * upgrade files and log uploads go to other hosts. Authenticated calls pass the login token as a
 * "token" header. Values travel as query strings, form fields, a JSON body or multipart parts.
 * Every reply is wrapped in MobBaseEntity, typed with the expected payload where one is read.
 */
package com.telvaro.paobu.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.CoordinateInfoBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.HWAuthState;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.bean.SuitableModelList;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口具体url访问
 */

public interface APIService {

    /**
     * Sends a GET whose model, type and name values become query parameters, and needs no token
     * header. Retrofit leaves out any of the three that is null, so callers can filter by only
     * some of them. The reply uses the same VideoModelListBean payload as getAllVideoList, so both
     * can feed the same list code. The difference is that this call filters by these fields while
     * that one pages with page and pageSize. For example, passing only a model value builds
     * "?model=…" and drops the other two names from the URL.
     */
    @GET("http://app.fitness.example/serviceApp/selectVideoByModel/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getSingleVideoList(@Query("model") String model, @Query("type") String type, @Query("name") String name);

    /**
     * Registers a device through a POST that has no body: every entry of the map is added to the
     * URL as a query parameter, and the token goes in the header. Retrofit rejects a map with a
     * null key or value by throwing IllegalArgumentException when the request is built, so callers
     * must leave out empty fields rather than put nulls in the map. The reply is the raw
     * MobBaseEntity with no type argument, so callers can read only its common wrapper fields and
     * get no typed payload.
     */
    @POST("http://app.fitness.example/serviceApp/equip/getRegisterEquipment")
    Call<MobBaseEntity> uploadDeviceId(@Header("token") String token,@QueryMap Map<String, String> map);


    //校正校验码是否正确
    @POST("http://app.fitness.example/serviceApp/user/verifyCode")
    Call<MobBaseEntity<LoginInfoBean>> checkCaptcha(@QueryMap Map<String, String> map);

    //重置密码
    @POST("http://app.fitness.example/serviceApp/user/resetPass")
    Call<MobBaseEntity<LoginInfoBean>> forgetPsd(@QueryMap Map<String, String> map);

    //根据tag获取标签
    @GET("http://app.fitness.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<AssortListInfo>> getAssort(@Query("categoryName") String categoryName);

    //获取轮播图
    @GET("http://app.fitness.example/serviceApp/banner/getAllBanner")
    Call<MobBaseEntity<BannerListInfoBean>> getBanner();

    //获取指导文章列表
    @GET("http://app.fitness.example/serviceApp/article/articleList")
    Call<MobBaseEntity<CoverListInfoBean>> getArticleList(@QueryMap Map<String, String> map);

    //获取热门文章列表
    @GET("http://app.fitness.example/serviceApp/article/hotArticle")
    Call<MobBaseEntity<CoverListInfoBean>> getHotArticle();

    //获取指导课程列表
    @GET("http://app.fitness.example/serviceApp/course/courseList")
    Call<MobBaseEntity<CourseListInfoBean>> getCourseList(@QueryMap Map<String, String> map);

    //获取热门课程列表
    @GET("http://app.fitness.example/serviceApp/course/hotCourse")
    Call<MobBaseEntity<CourseListInfoBean>> getHotCourse();

    //根据ID获取课程详细信息
    @GET("http://app.fitness.example/serviceApp/course/courseDetail")
    Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> getCourseDetail(@Header("token") String token, @Query("id") int id);

    //获取课程直播列表
    @POST("http://app.fitness.example/serviceApp/live/getLiveRoomList")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getCourseLiveList(@Header("token") String token, @QueryMap Map<String, String> map);

    //用户添加预约直播间
    @POST("http://app.fitness.example/serviceApp/live/addUserRoom")
    Call<MobBaseEntity> addUserRoom(@Header("token") String token, @Query("id") int id);

    //获取直播房间详情
    @POST("http://app.fitness.example/serviceApp/live/getLiveRoomDetail")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getLiveDetail(@Header("token") String token, @Query("id") int id);

    //获取跳绳设备列表
    @GET("http://app.fitness.example/serviceApp/rope/list")
    Call<MobBaseEntity<SkipListInfo>> getRopeList(@Header("token") String token);

    //添加跳绳
    @POST("http://app.fitness.example/serviceApp/rope/add")
    Call<MobBaseEntity> addRope(@Header("token") String token, @Query("deviceUrl") String deviceUrl,
                                @Query("deviceName") String deviceName, @Query("bluetoothName") String bluetoothName);

    //删除跳绳
    @POST("http://app.fitness.example/serviceApp/rope/delete")
    Call<MobBaseEntity> deleteRope(@Header("token") String token, @Query("id") String id);

    //编辑跳绳昵称
    @POST("http://app.fitness.example/serviceApp/rope/edit")
    Call<MobBaseEntity> editRope(@Header("token") String token, @Query("id") String id, @Query("deviceName") String deviceName);

    //获取推荐教练员
    @GET("http://app.fitness.example/serviceApp/trainer/getAllTrainer")
    Call<MobBaseEntity<StarTrainerListInfoBean>> getStarTrainerList(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取教练员详情
    @POST("http://app.fitness.example/serviceApp/trainer/trainerDetail")
    Call<MobBaseEntity<TrainerDetailBean>> getTrainerDetail(@Header("token") String token, @Query("id") String id);

    //获取运动统计列表
    @POST("http://app.fitness.example/serviceApp/sport/getSportRecordStatList")
    Call<MobBaseEntity<SportRecordStatisListInfo>> getStatisticList(@Header("token") String token, @QueryMap Map<String, String> map);


    //我的课程收藏查询
    @GET("http://app.fitness.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<MyCollectionCourse>> getMyCollectionCourse(@Header("token") String token, @QueryMap Map<String, String> map);

    //我的文章收藏查询
    @GET("http://app.fitness.example/serviceApp/user-collection/my")
    Call<MobBaseEntity<MyCollectionArticle>> getMyCollectionArticle(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取我的指导列表状态
    @GET("http://app.fitness.example/serviceApp/user-collection/collectInfo")
    Call<MobBaseEntity<CollectInfo>> getCollectionInfo(@Header("token") String token, @QueryMap Map<String, String> map);

    //收藏文章或者课程
    @POST("http://app.fitness.example/serviceApp/user-collection/collection")
    Call<MobBaseEntity> collection(@Header("token") String token, @QueryMap Map<String, String> map);

    //取消收藏文章或者课程
    @POST("http://app.fitness.example/serviceApp/user-collection/unCollection")
    Call<MobBaseEntity> unCollection(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取最新跳绳
    @GET("http://app.fitness.example/serviceApp/rope/getLatelyRope")
    Call<MobBaseEntity<SportDetailInfoModel>> getLatelyRope(@Header("token") String token);


    //获取首页直播列表
    @GET("http://app.fitness.example/serviceApp/live/getLiveRoomIndex")
    Call<MobBaseEntity<CourseLiveListInfoBean>> getHomeLiveList(@Header("token") String token);

    //获取首页明星教练列表
    @GET("http://app.fitness.example/serviceApp/trainer/getTrainerIndex")
    Call<MobBaseEntity<StarTrainerListInfoBean>> getHomeStarTrainerList(@Header("token") String token);

    //获取消息列表
    @GET("http://app.fitness.example/serviceApp/message/getList")
    Call<MobBaseEntity<CoverListInfoBean>> getNoticeList();

    //根据文章ID获取文章详情
    @GET("http://app.fitness.example/serviceApp/article/articleDetail")
    Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> getArticleDetail(@Query("id") int id);

    //获取所有视频
    @GET("http://app.fitness.example/serviceApp/selectVideo/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getAllVideoList(@Query("page") String page, @Query("pageSize") String pageSize);

    //获取视频最新的播放记录
    @GET("http://app.fitness.example/serviceApp/playRecord/getUserPlayRecord")
    Call<MobBaseEntity<PlayRecordInfo>> getVideoRecord(@Header("token") String token, @QueryMap Map<String, String> map);

    //保存视频最新的播放记录
    @GET("http://app.fitness.example/serviceApp/playRecord/addUserPlayRecord")
    Call<MobBaseEntity> saveVideoRecord(@Header("token") String token, @QueryMap Map<String, String> map);



    //获取用户信息
    @GET("http://app.fitness.example/serviceApp/user/myMessage")
    Call<MobBaseEntity<UserInfoBean>> getUserInfo(@Header("token") String token);

    //用户编辑信息
    @HTTP(method = "POST", path = "http://app.fitness.example/serviceApp/user/editInfo", hasBody = true)
    Call<MobBaseEntity<UserInfoBean>> saveUserInfo(@Header("token") String token, @Body JSONObject jsStr);

    //完善用户身体信息
    @GET("http://app.fitness.example/serviceApp/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json")
    Call<MobBaseEntity<UserInfoBean>> improveUserInfo(@Query("userId") String userId, @Query("sex") String sex,
                                                      @Query("weight") String weight, @Query("height") String height, @Query("birthday") String birthday);

    //完善用户昵称和头像
    @GET("http://app.fitness.example/serviceApp/perfectInformationServlet/perfectInforma/json")
    Call<MobBaseEntity> improveUserNickname(@Query("userId") String userId, @Query("nickname") String nickname,
                                            @Query("portrait") String portrait);

    //跑步数据列表查询
    @GET("http://app.fitness.example/serviceApp/sport/getSportRecordList")
    Call<MobBaseEntity<SportRecordListInfo>> getSportRecordList(@Header("token") String token, @QueryMap Map<String, String> map);

    //跑步详细数据查询
    @POST("http://app.fitness.example/serviceApp/sport/getSportRecordDetail")
    Call<MobBaseEntity<SportRecordBean>> getRecordDetail(@Header("token") String token, @Query("sportId") String sportId);


    //使用绑定的方式绑定第三方账号
    @POST("http://app.fitness.example/serviceApp/user/bindEx")
    Call<MobBaseEntity<UserInfoBean>> bindThirdAccount(@Header("token") String token, @QueryMap Map<String, String> map);


    //获取服务器最新的版本信息
    @GET("http://app.fitness.example/serviceApp/update/version")
    Call<MobBaseEntity<ApkVersionEntity>> getServiceVersion(@QueryMap Map<String, String> map);


    //添加反馈信息
    @POST("http://app.fitness.example/serviceApp/feedback/add")
    Call<MobBaseEntity> feedback(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取系统消息数据列表
    @GET("http://app.fitness.example/serviceApp/MessageServlet/record/json")
    Call<MobBaseEntity<SystemInfoListBean>> getSystemMessage( @Query("userid") String uid);

    //用户注册
    @GET("http://app.fitness.example/serviceApp/registrationServlet/register/json")
    Call<MobBaseEntity> register(@Query("mobileNo") String mobileNo, @Query("password") String password,
                           @Query("confirmPassword") String confirmPassword);

    //查询本地数据库中的信息和服务器的图谱是否一致
    @GET("http://app.fitness.example/serviceApp/selectMotionGraphServlet/selectMotionGraph/json")
    Call<MobBaseEntity<GraphDataBean>> getSportGraph(@Query("motionRecordId") String id);

    //运动过程在数据库存储查询
    @GET("http://app.fitness.example/serviceApp/getCoordinate/json")
    Call<MobBaseEntity<CoordinateInfoBean>> getCoordinate(@Query("sportId") String id);

    //绑定手机口或者邮箱号
    @POST("http://app.fitness.example/serviceApp/user/bindPhone")
    Call<MobBaseEntity<UserInfoBean>> bindMobileNo(@Header("token") String token, @QueryMap Map<String, String> map);

    //用户注册验证码获取
    @POST("http://app.fitness.example/serviceApp/user/getVerifyCode")
    Call<MobBaseEntity<LoginInfoBean>> getCaptcha(@Header("token") String token, @QueryMap Map<String, String> map);

    //用户上传头像
    @Multipart
    @POST("http://app.fitness.example/serviceApp/eduoss/fileoss")
    Call<MobBaseEntity<LoginInfoBean>> uploadImg(@Header("token") String token, @Part MultipartBody.Part fileParts);

    //运动结束时候把一些跟新上传到服务器
    @GET("http://app.fitness.example/serviceApp/sport/saveSportRecord")
    Call<MobBaseEntity> uploadSportResult(@QueryMap Map<String, String> map);

    //运动结束时候把运动的过程上传
    @GET("http://app.fitness.example/serviceApp/motionGraphServlet/motionGraph/json")
    Call<MobBaseEntity> uploadSportGraph(@QueryMap Map<String, String> map);

    //修改密码
    @POST("http://app.fitness.example/serviceApp/user/setPassword")
    Call<MobBaseEntity> modifyPsd(@Header("token") String token, @QueryMap Map<String, String> map);

    //账号登录
    @POST("http://app.fitness.example/serviceApp/user/login")
    Call<MobBaseEntity<LoginInfoBean>> accountLogin(@QueryMap Map<String, String> map);

    //手机验证码登录
    @POST("http://app.fitness.example/serviceApp/user/mobileLogin")
    Call<MobBaseEntity<LoginInfoBean>> captchaLogin(@QueryMap Map<String, String> map);

    //第三方登录
    @POST("http://app.fitness.example/serviceApp/user/exLogin")
    Call<MobBaseEntity<LoginInfoBean>> thirdLogin(@QueryMap Map<String, String> map);

    //第三方登录老的接口
    @GET("http://app.fitness.example/serviceApp/ThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<UserInfoBean>> thirdLogin(@Query("uid") String uid, @Query("type") String type, @Query("name") String name,
                                           @Query("sex") String sex, @Query("imgUrl") String url, @Query("unionId") String unionId);

    //解绑第三方账号,不传密码都行
    @GET("http://app.fitness.example/serviceApp/unSelectThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<UserInfoBean>> unbindThirdAccount(@Query("uid") String uid, @Query("type") String type, @Query("mobileNo") String mobileNo,
                                                         @Query("cardID") String cardId, @Query("id") String id);

    //我的模块中获取用户最新的卡路里消耗和公里数
    @GET("http://app.fitness.example/serviceApp/HistoryRecordByDayServlet/json")
    Call<MobBaseEntity<CountInfoBean>> getCountInfo(@QueryMap Map<String, String> map);

    //我的模块中查询一天中跳绳总数，卡路里消耗和有氧运动消耗百分比
    @GET("http://app.fitness.example/serviceApp/calorieRunServlet/day/json")
    Call<MobBaseEntity<MotionTypeListInfo>> getKilometerCal(@QueryMap Map<String, String> map);

    //查询一天中户外总公里
    @GET("http://app.fitness.example/serviceApp/outdoorAllKilometer/day/json")
    Call<MobBaseEntity<KilometerBean>> getKilometerOutdoor(@Query("userId") String uid, @Query("createDate") String time);

    //获取所有设备的硬件软件版本
    @GET("http://www.firmware.example/DeviceService/getUpgradeFiles/json")
    Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(@QueryMap Map<String, String> map);

    //新手引导
    @POST("http://app.fitness.example/serviceApp/user/operation-step")
    Call<MobBaseEntity<LoginInfoBean>> getOperationStep(@Header("token") String token, @Query("name") String name);


    //上传体脂秤测量数据
    @HTTP(method = "POST", path = "http://app.fitness.example/serviceApp/user-body-info/save", hasBody = true)
    Call<MobBaseEntity<BodyFatRecord>> saveBodyFatMeasureResult(@Header("token") String token, @Body JSONObject jsStr);

    //获取体脂数据记录列表
    @GET("http://app.fitness.example/serviceApp/user-body-info/my")
    Call<MobBaseEntity<BodyFatRecordList>> getBodyFatRecordList(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取体脂数据记录日期列表
    @GET("http://app.fitness.example/serviceApp/user-body-info/myDate")
    Call<MobBaseEntity<BodyRecordDateList>> getBodyFatDateList(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取最近一次体脂记录
    @GET("http://app.fitness.example/serviceApp/user-body-info/myLast")
    Call<MobBaseEntity<BodyFatRecord>> getBodyFatResult(@Header("token") String token);

    //上传用户体征数据
    @FormUrlEncoded
    @POST("http://app.fitness.example/serviceApp/sport/uploadUserBodyInfo")
    Call<MobBaseEntity> uploadUserBodyInfo(@Header("token") String token, @FieldMap Map<String, String> map);

    //上传跑步数据
    @HTTP(method = "POST", path = "http://app.fitness.example/serviceApp/sport/saveSportRecord", hasBody = true)
    Call<MobBaseEntity<LoginInfoBean>> uploadSportRecord(@Header("token") String token, @Body JSONObject jsStr);

    //更新和跟踪定位的经纬度
    @HTTP(method = "POST",path = "http://app.fitness.example/serviceApp/insertCoordinate/json",hasBody = true)
    Call<MobBaseEntity> uploadCoordinate(@Body JSONObject jsStr);

    //上传跑步步数数据
    @POST("http://app.fitness.example/serviceApp/sport/saveStep")
    Call<MobBaseEntity<LoginInfoBean>> uploadSteps(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取跑步周步数列表
    @GET("http://app.fitness.example/serviceApp/selectStepByWeek/login/json")
    Call<MobBaseEntity<StepListBean>> getStepList(@Query("uid") String uid, @Query("createDate") long date, @Query("sginId") String sign);

    //获取跑步统计数据
    @GET("http://app.fitness.example/serviceApp/sport/getSportRecordStat")
    Call<MobBaseEntity<StatisticDataBean>> getStatisticData(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取跑步月排行榜
    @POST("http://app.fitness.example/serviceApp/sport/getMonthKilometerRankList")
    Call<MobBaseEntity<UserRankBean>> getRankListByKilometer(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取跑步今日排行榜
    @POST("http://app.fitness.example/serviceApp/sport/getDayStepRankList")
    Call<MobBaseEntity<UserRankBean>> getRankListByStep(@Header("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取个人月公里排名
    @POST("http://app.fitness.example/serviceApp/sport/getPersonalMonthKilometerRank")
    Call<MobBaseEntity<UserRankBean.RankInfoBean>> getUserRankByKilometer(@Header("token") String token);

    //获取个人今日步数排名
    @POST("http://app.fitness.example/serviceApp/sport/getPersonalDayStepRank")
    Call<MobBaseEntity<UserRankBean.RankInfoBean>> getUserRankByStep(@Header("token") String token);


    //获取直播模式的跑步排行榜
    @POST("http://app.fitness.example/serviceApp/liveUserSport/getLiveUserSportRanking")
    Call<MobBaseEntity<LiveSportRankBean>> getLiveSportRank(@Header("token") String token, @QueryMap Map<String, String> map);


    //华为运动健康
    //获取华为授权状态
    @POST("http://app.fitness.example/serviceApp/huawei/state")
    Call<MobBaseEntity<HWAuthState>> getHWAuthState(@Header("token") String token);

    //获取华为绑定状态
    @POST("http://app.fitness.example/serviceApp/huawei/bindState")
    Call<MobBaseEntity<HWBindState>> getHWBindState(@Header("token") String token, @Query("state") String state);

    //华为请求成功之后上传Code进行绑定
    @POST("http://app.fitness.example/serviceApp/huawei/authCode")
    Call<MobBaseEntity<HWBindState>> uploadHWAuthCode(@Header("token") String token, @Query("code") String code);

    //解除绑定
    @POST("http://app.fitness.example/serviceApp//huawei/unBind")
    Call<MobBaseEntity> hWUnBind(@Header("token") String token);

    //同步华为数据到本地
    @POST("http://app.fitness.example/serviceApp/huawei/syncData")
    Call<MobBaseEntity> syncHWData(@Header("token") String token);

    //获取视频流授权信息
    @GET("http://app.fitness.example/serviceApp/video/getPlayAuth")
    Call<MobBaseEntity<VideoAuthInfo>> getVideoAuth(@Query("videoSourceId") String videoSourceId);

    //获取弹幕列表
    @GET("http://app.fitness.example/serviceApp/liveBarrage/barrageList")
    Call<MobBaseEntity<BarrageListBean>> getBarrageList(@Header("token") String token);

    //发送弹幕
    @POST("http://app.fitness.example/serviceApp/liveBarrage/sendBarrage")
    Call<MobBaseEntity> sendBarrage(@Header("token") String token, @QueryMap Map<String, String> map);

    //保存直播运动数据
    @POST("http://app.fitness.example/serviceApp/liveUserSport/updateLiveUserSport")
    Call<MobBaseEntity> updateLiveSportData(@Header("token") String token, @QueryMap Map<String, String> map);


    //获取制造商列表
    @GET("http://app.fitness.example/serviceApp/dict/getDataDict")
    Call<MobBaseEntity<ManufacturerList>> getManufacturerList(@Query("categoryName") String categoryName);

    //获取推荐设备列表
    @GET("http://app.fitness.example/serviceApp/applicable-models/list")
    Call<MobBaseEntity<SuitableModelList>> getSuitableModelList(@Header("token") String token);

    //上传日志文件
    @Multipart
    @POST("http://i.fitness.example/huzhou/android/uploadLog")
    Call<MobBaseEntity> uploadLogFile(@Part MultipartBody.Part file);

    //添加运动异常记录
    @POST("http://app.fitness.example/serviceApp/sport/addSportAbnormal")
    Call<MobBaseEntity> addSportAbnormal(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取奖章
    @POST("http://app.fitness.example/serviceApp/sport/getBadge")
    Call<MobBaseEntity<BadgeInfoBean>> getBadge(@Header("token") String token);

    //获取用户体征数据
    @POST("http://app.fitness.example/serviceApp/sport/getUserBodyInfo")
    Call<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(@Header("token") String token);

    //获取白名单手机型号引导信息
    @GET("http://app.fitness.example/serviceApp/conf/whitelist")
    Call<MobBaseEntity<ArrayList<GuideInfoBean>>> getWhiteListGuide();

    //上传点击事件
    @POST("http://app.fitness.example/serviceApp/event-statistics/add")
    Call<MobBaseEntity> eventStatistic(@HeaderMap Map<String, String> header, @Query("data") String data);

    //获取最优趋势图表详细数据
    @POST("http://app.fitness.example/serviceApp/sport/getOptimumSpeed")
    Call<MobBaseEntity<OptimumSpeedInfo>> getOptimumSpeedList(@Header("token") String token, @QueryMap Map<String, String> map);

    //获取兴趣标签列表
    @GET("http://app.fitness.example/serviceApp/user-label/index")
    Call<MobBaseEntity<InterestLabelBean>> getInterestLabelList(@Header("token") String token);

    //获取智能设备列表
    @GET("http://app.fitness.example/serviceApp/smart-device/index")
    Call<MobBaseEntity<SmartDeviceListInfo>> getSmartDeviceList(@Header("token") String token, @QueryMap Map<String, String> map);
}
