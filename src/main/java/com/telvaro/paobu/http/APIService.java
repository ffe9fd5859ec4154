/*
 * Declares the app's server endpoints for a Retrofit client: sign-in and registration, account
 * binding, profile and body data, sport records and tracks, steps, rankings, badges, course
 * videos, and version and upgrade checks. Each method only builds a Call, so nothing is sent until
 * the caller executes or enqueues it. Each annotation holds an absolute URL, which Retrofit uses
 * in place of any base URL. Most endpoints share one host and port, while the version check and
 * the upgrade list use other hosts. Every reply is wrapped in MobBaseEntity except the version
 * check, which is parsed straight into ApkVersionEntity.
 */
package com.telvaro.paobu.http;

import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.BadgeBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.types.MstUser;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {


    // 密码登录
    @GET("http://sport-api.example:8080/SportService/loginServlet/login/json")
    Call<MobBaseEntity<MstUser>> login(@Query("mobileNo") String mobileNo, @Query("password") String password);

    /**
     * @param map 验证码请求参数
     * @return 验证码
     */
    // 验证码获取
    @GET("http://sport-api.example:8080/SportService/getVerifyCodeServlet/getCode/json")
    Call<MobBaseEntity> getCaptcha(@QueryMap Map<String, String> map);

    /**
     * 验证码登录
     */
    @GET("http://sport-api.example:8080/SportService/loginForVercode/code/json")
    Call<MobBaseEntity<MstUser>> captchaLogin(@Query("mobileNo") String phoneNo, @Query("zone") String conutrys, @Query("code") String code, @Query("vercode") String mode);

    // 注册
    @GET("http://sport-api.example:8080/SportService/registrationServlet/register/json")
    Call<MobBaseEntity> register(@Query("mobileNo") String phoneNo, @Query("password") String pwd, @Query("confirmPassword") String conformpwd);

    // 完善昵称
    @GET("http://sport-api.example:8080/SportService/perfectInformationServlet/perfectInforma/json")
    Call<MobBaseEntity> improveUserNickname(@Query("userId") String userId, @Query("nickName") String nickName, @Query("portrait") String portrait);

    // 忘记密码
    @GET("http://sport-api.example:8080/SportService/forgetPwdServlet/forget/json")
    Call<MobBaseEntity> forgetPsd(@Query("mobileNo") String phoneNo, @Query("newPassword") String newPassword, @Query("confirmPassword") String confirmPassword);

    // 修改密码
    @GET("http://sport-api.example:8080/SportService/editPwdServlet/editPwd/json")
    Call<MobBaseEntity> modifyPsd(@Query("mobileNo") String phoneNo, @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword, @Query("confirmPassword") String confirmPassword);

    // 第三方帐号登陆
    @GET("http://sport-api.example:8080/SportService/ThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<MstUser>> thirdLogin(@Query("uid") String threePartyId, @Query("type") String type, @Query("name") String name, @Query("sex") String sex, @Query("imgUrl") String headPicUrl, @Query("unionId") String unionId);

    // 反馈
    @GET("http://sport-api.example:8080/SportService/saveFeedBackServlet/saveBack/json")
    Call<MobBaseEntity> feedback(@Query("userId") String userId, @Query("name") String name, @Query("contact") String contact, @Query("context") String context);

    // 绑定或更新手机号
    @GET("http://sport-api.example:8080/SportService/bundAndUpdateMobile/moblie/json")
    Call<MobBaseEntity<MstUser>> bindMobileNo(@Query("mobileNo") String phoneNo, @Query("code") String code, @Query("vercode") String mode, @Query("uid") String userId, @Query("type") String type, @Query("nikname") String username, @Query("userId") String localUserId);

    // 第三方绑定
    @GET("http://sport-api.example:8080/SportService/SelectThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<MstUser>> bindThirdAccount(@Query("uid") String threePartyId, @Query("type") String type, @Query("mobileNo") String phoneNo, @Query("nikname") String nikName, @Query("cardID") String openID);

    // uid 所解绑的用户id    type 类型  mobileNo  手机号  id  被所解绑人的id 自己的uid
    @GET("http://sport-api.example:8080/SportService/unSelectThreePartyLoginServlet/login/json")
    Call<MobBaseEntity<MstUser>> unbindThirdAccount(@Query("uid") String threePartyIdBeUnBind, @Query("type") String type, @Query("mobileNo") String phone, @Query("cardID") String openID, @Query("id") String myUserId);

    // 完善用户个人信息数据
    @GET("http://sport-api.example:8080/SportService/perfectInPhysicalConditionServlet/perfectInPhysicalCondition/json")
    Call<MobBaseEntity<MstUser>> improveUserInfo(@Query("userId") String userId, @Query("sex") String sex, @Query("weight") String weight, @Query("height") String height, @Query("birthday") String birthday);

    // 获取历史运动记录
    @GET("http://sport-api.example:8080/SportService/sportsRunServlet/day/json")
    Call<MobBaseEntity<RecordInfoModel>> getHistoryRecord(@QueryMap Map<String, String> map);

    // 获取历史运动记录 列表显示
    @GET("http://sport-api.example:8080/SportService/servletSportsHistoricalRecord/json")
    Call<MobBaseEntity<RecordInfoModel>> getAllSportRecord(@QueryMap Map<String, String> map);

    // 获取某条运动记录详情所需要的数据

    @GET("http://sport-api.example:8080/SportService/selectBySportId/login/json")
    Call<MobBaseEntity<SportDetailInfoModel>> getHistoryRecordDetail(@Query("id") String recordId);

    // 从服务器更新该用户的个人相关信息
    @GET("http://sport-api.example:8080/SportService/selectFromUserById/byUserId/json")
    Call<MobBaseEntity<MstUser>> getUserInfo(@Query("userId") String userId);

    // 更新用户的信息
    @POST("http://sport-api.example:8080/SportService/saveInfomationalServlet/saveInfomational/json")
    Call<MobBaseEntity<MstUser>> saveUserInfo(@QueryMap Map<String, String> map);

    // 上传图片
    @Multipart
    @POST("http://sport-api.example:8080/SportService/uploadfile/json")
    Call<MobBaseEntity> uploadImg(@Part MultipartBody.Part file);

    // 获取身体数据
    @GET("http://sport-api.example:8080/SportService/getUserBodyInfo/json")
    Call<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(@Query("userId") String userId);

    // 上传身体数据
    @FormUrlEncoded
    @POST("http://sport-api.example:8080/SportService/uploadUserBodyInfo/json")
    Call<MobBaseEntity> uploadUserBodyInfo(@FieldMap Map<String, String> map);

    // 获取当日历史数据
    @GET("http://sport-api.example:8080/SportService/HistoryRecordByDayServlet/json")
    Call<MobBaseEntity<CountInfoBean>> getCountInfo(@QueryMap Map<String, String> map);

    // 获取系统消息列表
    @GET("http://sport-api.example:8080/SportService/MessageServlet/record/json")
    Call<MobBaseEntity<SystemInfoListBean>> getSystemMessage(@Query("userid") String userId);


    // 获取APP版本
    @GET("http://sport-api.example/app/version.json")
    Call<ApkVersionEntity> getServiceVersion();

    // 获取最优配速
    @GET("http://sport-api.example:8080/SportService/getOptimumSpeed/json")
    Call<MobBaseEntity<OptimumSpeedInfo>> getOptimumSpeedList(@QueryMap Map<String, String> map);

    // 获取史上公里里程数据，用于图表显示
    @GET("http://sport-api.example:8080/SportService/calorieRunServlet/day/json")
    Call<MobBaseEntity<MotionTypeListInfo>> getKilometerCal(@QueryMap Map<String, String> map);

    // 获取当前用户排名
    @GET("http://sport-api.example:8080/SportService/motionRecordJudgeServlet/motionRecordJudge/json")
    Call<MobBaseEntity<UserRankBean>> getUserRankByKilometer(@Query("userId") String userId);

    // 获取排行榜
    @GET("http://sport-api.example:8080/SportService/rankingServlet/ranking/json")
    Call<MobBaseEntity<ArrayList<UserRankBean.RankInfoBean>>> getRankListByKilometer(@Query("page") int page, @Query("pageSize") int pageSize);

    // 获取排行榜  根据步数
    @GET("http://sport-api.example:8080/SportService/RankByWeekServlet/rank/json")
    Call<MobBaseEntity<UserRankBean>> getRankListByStep(@Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize);

    // 绘制运动轨迹数据上传
    @GET("http://sport-api.example:8080/SportService/motionGraphServlet/motionGraph/json")
    Call<MobBaseEntity> uploadSportGraph(@QueryMap Map<String, String> map);

    // 加载运动轨迹数据
    @GET("http://sport-api.example:8080/SportService/selectMotionGraphServlet/selectMotionGraph/json")
    Call<MobBaseEntity<GraphDataBean>> getSportGraph(@Query("motionRecordId") String motionRecordId);


    // 上传运动结果
    @GET("http://sport-api.example:8080/SportService/saveRecordSport/motionRecord/json")
    Call<MobBaseEntity> uploadSportResult(@QueryMap Map<String, String> map);

    // 上传步数
    @GET("http://sport-api.example:8080/SportService/saveStepServlet/login/json")
    Call<MobBaseEntity<String>> uploadSteps(@Query("uid") String uid, @Query("createDate") String createDate, @Query("pedstep") String pedstep, @Query("endDate") String endDate, @Query("flag") boolean flag);

    // 获取一周内的步数历史数据
    @GET("http://sport-api.example:8080/SportService/selectStepByWeek/login/json")
    Call<MobBaseEntity<StepListBean>> getStepList(@Query("uid") String uid, @Query("createDate") long createDate, @Query("sginId") String sginId);

    // 获取勋章里程碑
    @GET("http://sport-api.example:8080/SportService/selectMotionRecordOverallServlet/selectMotionRecordOverall/json")
    Call<MobBaseEntity<BadgeBean>> getBadge(@Query("userId") String userId);

    // 获取课程资料
    @GET("http://sport-api.example:8080/SportService/selectVideo/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getAllVideoList(@Query("page") String page, @Query("pageSize") String pageSize);
    // 获取单个课程类型下的视频
    @GET("http://sport-api.example:8080/SportService/selectVideoByModel/login/json")
    Call<MobBaseEntity<VideoModelListBean>> getSingleVideoList(@Query("model") String model, @Query("type") String type, @Query("name") String nameType);


    // 室外跑公里数
    @GET("http://sport-api.example:8080/SportService/outdoorAllKilometer/day/json")
    Call<MobBaseEntity<KilometerBean>> getKilometerOutdoor(@Query("userId") String userId, @Query("createDate") String createDate);

    // 获取白名单引导信息
    @GET("http://sport-api.example:8080/SportService/conf/whitelist")
    Call<MobBaseEntity<ArrayList<GuideInfoBean>>> getWhiteListGuide();

    // 版本升级，获取可升级的文件列表
    @GET("http://upgrade.example/SportService//getUpgradeFiles/json")
    Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(@QueryMap Map<String, String> map);


}
