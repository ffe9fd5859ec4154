package com.telvaro.paobu.pay.netRequest;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.bean.Ai3LastInfoBean;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.AiLastMenstrualResult;
import com.telvaro.paobu.bean.AiPlanQuestionBean;
import com.telvaro.paobu.bean.AiTrainDetailBean;
import com.telvaro.paobu.bean.AiTrainPlanExistBean;
import com.telvaro.paobu.bean.IdBean;
import com.telvaro.paobu.bean.MarathonPlanDetailBean;
import com.telvaro.paobu.bean.MenstrualEntranceBean;
import com.telvaro.paobu.bean.MenstrualPeriodDetailBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PftReportBean;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.SaveAiPlanBean;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.StatBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.bean.train.AiTrainCalendarBean;
import com.telvaro.paobu.bean.train.CourseListBean;
import com.telvaro.paobu.bean.train.CourseTypeListBean;
import com.telvaro.paobu.bean.train.ExitPlanBean;
import com.telvaro.paobu.bean.train.PlanAnalysisBean;
import com.telvaro.paobu.bean.train.SportDayBean;
import com.telvaro.paobu.bean.train.SportTypeBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.bean.train.TypeBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Requests of the AI plan, marathon plan, menstrual record and sport record screens. Each one
 * answers through its RequestCallback: onSuccess with the server's code and the response's data
 * when the code is 20000, onFail with the code (or the HTTP status, or -1 when the server was not
 * reached) and the message otherwise. The token header is added by ApiClientFactory's client.
 */
public class ApiRequest {

    interface Service {
        @POST("marathon/changeDayType")
        Call<MobBaseEntity<Object>> changeMarathonDayType(@Body JSONObject json);

        @GET("aiPlan/checkExist")
        Call<MobBaseEntity<AiTrainPlanExistBean>> checkAiTrainPlanExist();

        @GET("trainPlan/checkExist")
        Call<MobBaseEntity<AiTrainPlanExistBean>> checkTrainPlanExist();

        @POST("trainPlan/create")
        Call<MobBaseEntity<PlanAnalysisBean>> createPlan(@Body JSONObject json);

        @POST("trainPlan/createFromTemplate")
        Call<MobBaseEntity<IdBean>> createTrainPlanFromTemplate(@Body JSONObject json);

        @POST("aiPlan/exit")
        Call<MobBaseEntity<TrainReportBean>> exitAiPlan(@Header("token") String token);

        @POST("marathon/exitPlan")
        Call<MobBaseEntity<ExitPlanBean>> exitMarathonPlan();

        @GET("aiPlan/calendar")
        Call<MobBaseEntity<AiTrainCalendarBean>> getAiTrainCalendar(@Query("startDate") String startDate, @Query("endDate") String endDate);

        @GET("aiPlan/detail")
        Call<MobBaseEntity<AiTrainDetailBean>> getAiTrainDetail(@Header("token") String token);

        @GET("assort/list")
        Call<MobBaseEntity<AssortListInfo>> getAssortList(@Query("categoryName") String categoryName);

        @GET("course/listByFilter")
        Call<MobBaseEntity<CommonListBean<CourseListBean>>> getCourseList(@Query("sportType") String sportType, @Query("durationType") String durationType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("difficultyType") String difficultyType, @Query("payType") String payType);

        @GET("course/typeList")
        Call<MobBaseEntity<CommonListBean<CourseTypeListBean>>> getCourseTypeList();

        @GET("menstrual/last")
        Call<MobBaseEntity<AiLastMenstrualResult>> getLastMenstrual();

        @GET("menstrual/lastInfo")
        Call<MobBaseEntity<AiLastMenstrualResult>> getLastMenstrualInfo();

        @GET("marathon/planDetail")
        Call<MobBaseEntity<MarathonPlanDetailBean>> getMarathonPlanDetail(@Query("id") String id);

        @GET("course/matchList")
        Call<MobBaseEntity<CommonListBean<CourseListBean>>> getMatchCourseList(@Query("sportType") String sportType, @Query("matchType") String matchType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @GET("menstrual/entrance")
        Call<MobBaseEntity<MenstrualEntranceBean>> getMenstrualEntrance();

        @GET("menstrual/detail")
        Call<MobBaseEntity<MenstrualPeriodDetailBean>> getMenstrualPeriodDetail(@Query("date") String date);

        @GET("pft/reportList")
        Call<MobBaseEntity<CommonListBean<PftReportBean>>> getPftReportList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @GET("trainPlan/analysis")
        Call<MobBaseEntity<PlanAnalysisBean>> getPlanAnalysis(@Query("plan") String plan, @Query("isTemplate") boolean isTemplate);

        @GET("program/listBySport")
        Call<MobBaseEntity<CommonListBean<ProgramDataBean>>> getProgramList(@Query("sportType") String sportType);

        @GET("scene/routeList")
        Call<MobBaseEntity<SceneAndRouteData>> getRouteList(@Query("sportType") int sportType, @Query("matchType") int matchType);

        @GET("trainPlan/sportDays")
        Call<MobBaseEntity<CommonListBean<SportDayBean>>> getSportDays();

        @GET("course/sportModelList")
        Call<MobBaseEntity<CommonListBean<CourseListBean>>> getSportModelCourseList(@Query("sportType") String sportType, @Query("sportModel") String sportModel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @GET("sportRecord/detail")
        Call<MobBaseEntity<SportRecordBean>> getSportRecordDetail(@Query("sportId") String sportId);

        @GET("sportRecord/list")
        Call<MobBaseEntity<SportRecordListInfo>> getSportRecordList(@QueryMap Map<String, String> params);

        @GET("sportRecord/statList")
        Call<MobBaseEntity<CommonListBean<SportRecordStatisListInfo.SportRecordStatBean>>> getSportRecordStatList(@Query("type") int type, @Query("startTime") String startTime, @Query("endTime") String endTime);

        @GET("sportRecord/stat")
        Call<MobBaseEntity<StatBean>> getSportStat(@Query("type") int type, @Query("startTime") String startTime, @Query("endTime") String endTime);

        @GET("sportRecord/statistics")
        Call<MobBaseEntity<StatisticDataBean>> getSportStatistics(@QueryMap Map<String, String> params);

        @GET("course/sportTypeList")
        Call<MobBaseEntity<CommonListBean<SportTypeBean>>> getSportTypeList();

        @GET("trainPlan/templateList")
        Call<MobBaseEntity<CommonListBean<com.telvaro.paobu.bean.train.PlanTemplateBean>>> getTemplateList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @GET("trainPlan/calendar")
        Call<MobBaseEntity<AiTrainCalendarBean>> getTrainCalendar(@Query("startDate") String startDate, @Query("endDate") String endDate);

        @GET("trainPlan/calendarOverview")
        Call<MobBaseEntity<AiTrainCalendarBean>> getTrainCalendarOverview(@Query("startDate") String startDate, @Query("endDate") String endDate);

        @GET("course/difficultyTypeList")
        Call<MobBaseEntity<CommonListBean<TypeBean>>> getTypeList();

        @GET("user/info")
        Call<MobBaseEntity<UserInfoBean>> getUserInfo(@Header("token") String token);

        @POST("aiPlan/modify")
        Call<MobBaseEntity<Object>> modifyAiPlan(@Query("type") int type, @Query("date") String date);

        @POST("aiPlan/question")
        Call<MobBaseEntity<AiPlanQuestionBean>> postAiPlan(@Body Ai3LastInfoBean info);

        @GET("assort/list")
        Call<MobBaseEntity<AssortListInfo>> request(@Query("categoryName") String categoryName);

        @POST("aiPlan/leave")
        Call<MobBaseEntity<Object>> requestAiPlanLeave(@Header("token") String token, @Query("leaveReason") String leaveReason, @Query("date") String date, @Query("leaveDay") int leaveDay);

        @GET("assort/list")
        Call<MobBaseEntity<AssortListInfo>> requestAssortList(@Query("categoryName") String categoryName);

        @POST("marathon/leave")
        Call<MobBaseEntity<Object>> requestMarathonLeave(@Body JSONObject json);

        @POST("aiPlan/save")
        Call<MobBaseEntity<SaveAiPlanBean>> saveAiPlan(@Query("sessionId") String sessionId);

        @POST("menstrual/saveInfo")
        Call<MobBaseEntity<Object>> saveMenstrualInfo(@Body AiLastMenstrualInfo info);

        @POST("menstrual/saveRecord")
        Call<MobBaseEntity<Object>> saveMenstrualPeriodRecord(@Body JSONObject json);

        @POST("trainPlan/save")
        Call<MobBaseEntity<IdBean>> saveTrainPlan(@Body JSONObject json);

        @POST("marathon/updatePlan")
        Call<MobBaseEntity<Object>> updateMarathonPlan(@Body JSONObject json);

        @POST("menstrual/updateRecord")
        Call<MobBaseEntity<Object>> updateMenstrualPeriodRecord(@Body JSONObject json);

        @POST("trainPlan/updateTime")
        Call<MobBaseEntity<Object>> updateTrainPlanTime(@Query("time") String time);
    }

    private ApiRequest() {
    }

    private static Service service() {
        return ApiClientFactory.getRetrofit().create(Service.class);
    }

    private static <T> void enqueue(Call<MobBaseEntity<T>> call, final RequestCallback callback) {
        call.enqueue(new Callback<MobBaseEntity<T>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                MobBaseEntity<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback.onFail(response.code(), ApiCalls.dataFailMessage);
                } else if (body.getCode() == 20000) {
                    callback.onSuccess(body.getCode(), body.getData());
                } else {
                    callback.onFail(body.getCode(), ApiCalls.getErrorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                callback.onFail(-1, ApiCalls.netFailMessage);
            }
        });
    }

    public static void changeMarathonDayType(JSONObject json, RequestCallback callback) {
        enqueue(service().changeMarathonDayType(json), callback);
    }

    public static void checkAiTrainPlanExist(RequestCallback callback) {
        enqueue(service().checkAiTrainPlanExist(), callback);
    }

    public static void checkTrainPlanExist(RequestCallback callback) {
        enqueue(service().checkTrainPlanExist(), callback);
    }

    public static void createPlan(JSONObject json, RequestCallback callback) {
        enqueue(service().createPlan(json), callback);
    }

    public static void createTrainPlanFromTemplate(JSONObject json, RequestCallback callback) {
        enqueue(service().createTrainPlanFromTemplate(json), callback);
    }

    public static void exitAiPlan(String token, RequestCallback callback) {
        enqueue(service().exitAiPlan(token), callback);
    }

    public static void exitMarathonPlan(RequestCallback callback) {
        enqueue(service().exitMarathonPlan(), callback);
    }

    public static void getAiTrainCalendar(String startDate, String endDate, RequestCallback callback) {
        enqueue(service().getAiTrainCalendar(startDate, endDate), callback);
    }

    public static void getAiTrainDetail(String token, RequestCallback callback) {
        enqueue(service().getAiTrainDetail(token), callback);
    }

    public static void getAssortList(String categoryName, RequestCallback callback) {
        enqueue(service().getAssortList(categoryName), callback);
    }

    public static void getCourseList(String sportType, String durationType, int pageNo, int pageSize, String difficultyType, String payType, RequestCallback callback) {
        enqueue(service().getCourseList(sportType, durationType, pageNo, pageSize, difficultyType, payType), callback);
    }

    public static void getCourseTypeList(RequestCallback callback) {
        enqueue(service().getCourseTypeList(), callback);
    }

    public static void getLastMenstrual(RequestCallback callback) {
        enqueue(service().getLastMenstrual(), callback);
    }

    public static void getLastMenstrualInfo(RequestCallback callback) {
        enqueue(service().getLastMenstrualInfo(), callback);
    }

    public static void getMarathonPlanDetail(String id, RequestCallback callback) {
        enqueue(service().getMarathonPlanDetail(id), callback);
    }

    public static void getMatchCourseList(String sportType, String matchType, int pageNo, int pageSize, RequestCallback callback) {
        enqueue(service().getMatchCourseList(sportType, matchType, pageNo, pageSize), callback);
    }

    public static void getMenstrualEntrance(RequestCallback callback) {
        enqueue(service().getMenstrualEntrance(), callback);
    }

    public static void getMenstrualPeriodDetail(String date, RequestCallback callback) {
        enqueue(service().getMenstrualPeriodDetail(date), callback);
    }

    public static void getPftReportList(int pageNo, int pageSize, RequestCallback callback) {
        enqueue(service().getPftReportList(pageNo, pageSize), callback);
    }

    public static void getPlanAnalysis(String plan, boolean isTemplate, RequestCallback callback) {
        enqueue(service().getPlanAnalysis(plan, isTemplate), callback);
    }

    public static void getProgramList(Context context, String sportType, RequestCallback callback) {
        enqueue(service().getProgramList(sportType), callback);
    }

    public static void getRouteList(Context context, int sportType, int matchType, RequestCallback callback) {
        enqueue(service().getRouteList(sportType, matchType), callback);
    }

    public static void getSportDays(RequestCallback callback) {
        enqueue(service().getSportDays(), callback);
    }

    public static void getSportModelCourseList(String sportType, String sportModel, int pageNo, int pageSize, RequestCallback callback) {
        enqueue(service().getSportModelCourseList(sportType, sportModel, pageNo, pageSize), callback);
    }

    public static void getSportRecordDetail(Context context, String sportId, int what, RequestCallback callback) {
        enqueue(service().getSportRecordDetail(sportId), callback);
    }

    public static void getSportRecordList(Context context, HashMap<String, String> params, int what, RequestCallback callback) {
        enqueue(service().getSportRecordList(params), callback);
    }

    public static void getSportRecordStatList(int type, String startTime, String endTime, RequestCallback callback) {
        enqueue(service().getSportRecordStatList(type, startTime, endTime), callback);
    }

    public static void getSportStat(int type, String startTime, String endTime, RequestCallback callback) {
        enqueue(service().getSportStat(type, startTime, endTime), callback);
    }

    public static void getSportStatistics(Context context, HashMap<String, String> params, int what, RequestCallback callback) {
        enqueue(service().getSportStatistics(params), callback);
    }

    public static void getSportTypeList(RequestCallback callback) {
        enqueue(service().getSportTypeList(), callback);
    }

    public static void getTemplateList(int pageNo, int pageSize, RequestCallback callback) {
        enqueue(service().getTemplateList(pageNo, pageSize), callback);
    }

    public static void getTrainCalendar(String startDate, String endDate, RequestCallback callback) {
        enqueue(service().getTrainCalendar(startDate, endDate), callback);
    }

    public static void getTrainCalendarOverview(String startDate, String endDate, RequestCallback callback) {
        enqueue(service().getTrainCalendarOverview(startDate, endDate), callback);
    }

    public static void getTypeList(RequestCallback callback) {
        enqueue(service().getTypeList(), callback);
    }

    public static void getUserInfo(String token, int what, RequestCallback callback) {
        enqueue(service().getUserInfo(token), callback);
    }

    public static void modifyAiPlan(int type, String date, RequestCallback callback) {
        enqueue(service().modifyAiPlan(type, date), callback);
    }

    public static void postAiPlan(Ai3LastInfoBean info, RequestCallback callback) {
        enqueue(service().postAiPlan(info), callback);
    }

    public static void request(String categoryName, RequestCallback callback) {
        enqueue(service().request(categoryName), callback);
    }

    public static void requestAiPlanLeave(String token, String leaveReason, String date, int leaveDay, RequestCallback callback) {
        enqueue(service().requestAiPlanLeave(token, leaveReason, date, leaveDay), callback);
    }

    public static void requestAssortList(String categoryName, RequestCallback callback) {
        enqueue(service().requestAssortList(categoryName), callback);
    }

    public static void requestMarathonLeave(JSONObject json, RequestCallback callback) {
        enqueue(service().requestMarathonLeave(json), callback);
    }

    public static void saveAiPlan(String sessionId, RequestCallback callback) {
        enqueue(service().saveAiPlan(sessionId), callback);
    }

    public static void saveMenstrualInfo(AiLastMenstrualInfo info, RequestCallback callback) {
        enqueue(service().saveMenstrualInfo(info), callback);
    }

    public static void saveMenstrualPeriodRecord(JSONObject json, RequestCallback callback) {
        enqueue(service().saveMenstrualPeriodRecord(json), callback);
    }

    public static void saveTrainPlan(JSONObject json, RequestCallback callback) {
        enqueue(service().saveTrainPlan(json), callback);
    }

    public static void updateMarathonPlan(JSONObject json, RequestCallback callback) {
        enqueue(service().updateMarathonPlan(json), callback);
    }

    public static void updateMenstrualPeriodRecord(JSONObject json, RequestCallback callback) {
        enqueue(service().updateMenstrualPeriodRecord(json), callback);
    }

    public static void updateTrainPlanTime(String time, RequestCallback callback) {
        enqueue(service().updateTrainPlanTime(time), callback);
    }
}
