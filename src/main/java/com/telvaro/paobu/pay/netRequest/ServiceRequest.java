/*
 * Wraps each backend endpoint in a method that enqueues an asynchronous Retrofit call on a service
 * built by ApiClientFactory against one base URL, and hands the server's MobBaseEntity envelope to
 * the caller's ResultCallback. The caller is called back only when the envelope code is 20000;
 * getPreTrainCompletion also passes 20001, and the splash callback is called on every outcome.
 * Most methods share createCallbackWithOptions, which turns every other outcome into a
 * RequestError posted on EventBus and, if asked, a toast. A dozen methods use their own anonymous
 * callbacks instead, which always toast and post no event. Error text comes from getErrorMessage,
 * which picks the Chinese or English message by app language, and the class is a single eagerly
 * built instance with no mutable state.
 */
package com.telvaro.paobu.pay.netRequest;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.HomeCourseDataList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.ProgramListBean;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SceneDetailResponseBean;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SplashAdData;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyFatTrendData;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.bean.home.MonthWeekReportData;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.member.MemberBenefitData;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.utils.CommonUtils2;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口请求管理类
 */
public class ServiceRequest {
    /**
     * Built once when the class is initialised; the constructor is private and there are no other
     * instance fields, so every caller shares this one stateless object.
     */
    private static final ServiceRequest instance = new ServiceRequest();
    /**
     * Every request in this class goes to this base URL through ApiClientFactory.
     */
    private static final String BASE_URL = "https://api.example/serviceApp/";

    /**
     * Returns the eagerly built instance, so it never returns null and needs no lazy set-up or
     * locking.
     */
    public static ServiceRequest getInstance() {
        return instance;
    }

    /**
     * Private so that the static field holds the only instance.
     */
    private ServiceRequest() {
    }

    /**
     * Fetches one course by id without a toast on error; a failure reaches the app only as a
     * RequestError event, and resultCallback runs only for envelope code 20000.
     */
    public void getCourseDetail(String token, int courseId, ApiResult.ResultCallback<MobBaseEntity<CourseListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getCourseDetail(token, courseId).enqueue(createCallbackWithOptions(false, CourseListInfoBean.class, resultCallback));
    }

    /**
     * Program list for one equipment id, silent on error. createCallbackWithToast passes no class,
     * so the payload type comes only from the callback's declared type, CommonListBean of
     * ProgramDataBean.
     */
    public void getProgramList(String authToken, String equipmentId, ApiResult.ResultCallback<MobBaseEntity<CommonListBean<ProgramDataBean>>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getProgramList(authToken, equipmentId).enqueue(createCallbackWithToast(false, resultCallback));
    }

    /**
     * Sends the fastjson JSONObject unchanged to getHeartRateProgramList, so the caller builds
     * every filter and paging key. Errors are silent apart from the RequestError event.
     */
    public void getProgramPage(JSONObject map, ApiResult.ResultCallback<MobBaseEntity<CommonListBean<ProgramListBean>>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getHeartRateProgramList(map).enqueue(createCallbackWithToast(false, resultCallback));
    }

    /**
     * Scenes and routes filtered by the two int types. It uses createCallback, so a non-20000 code
     * or an HTTP error shows a toast and also posts RequestError.
     */
    public void getSceneAndRoutes(String token, int paobanSportType, int matchType, ApiResult.ResultCallback<MobBaseEntity<SceneAndRouteData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getTrajectoryList(token, paobanSportType, matchType).enqueue(createCallback(SceneAndRouteData.class, resultCallback));
    }

    /**
     * Route detail for one scene id, with the same toast-and-event error handling as
     * getSceneAndRoutes.
     */
    public void getRouteList(String authToken, int sceneDetailID, ApiResult.ResultCallback<MobBaseEntity<RouteListData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getTrajectoryInfo(authToken, sceneDetailID).enqueue(createCallback(RouteListData.class, resultCallback));
    }

    /**
     * Sends only the id and no token. Errors are silent apart from the RequestError event.
     */
    public void getSceneDetail(String id, ApiResult.ResultCallback<MobBaseEntity<SceneDetailResponseBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).trajectoryApp(id).enqueue(createCallbackWithToast(false, resultCallback));
    }

    /**
     * Asks for page 1 with the largest int as the page size, so every trainer comes back in one
     * response and the caller does no paging.
     */
    public void getStarTrainers(String token, ApiResult.ResultCallback<MobBaseEntity<StarTrainerListInfoBean>> resultCallback) {
        Map<String, String> map = new HashMap<>();
        // This endpoint gets the key "page", while getSmartDevices sends "pageNo"; keep each key
        // as its own endpoint reads it.
        map.put("page", "1");
        map.put("pageSize", "2147483647"); // int的最大值
        ApiClientFactory.createApiService(BASE_URL).getAllTrainers(token, map).enqueue(createCallback(StarTrainerListInfoBean.class, resultCallback));
    }

    /**
     * Object-valued parameter map, passed unchanged to getCourseList. Errors are toasted through
     * createCallback.
     */
    public void getCourseListByParams(String token, Map<String, Object> map, ApiResult.ResultCallback<MobBaseEntity<CourseListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getCourseList(token, map).enqueue(createCallback(CourseListInfoBean.class, resultCallback));
    }

    /**
     * Same response type as getCourseListByParams, but it takes a String-valued map and calls a
     * different service method, getCourseListWithParams.
     */
    public void getCourseListWithParams(String token, Map<String, String> map, ApiResult.ResultCallback<MobBaseEntity<CourseListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getCourseListWithParams(token, map).enqueue(createCallback(CourseListInfoBean.class, resultCallback));
    }

    /**
     * Training schedule query that shows no toast on error.
     */
    public void getTrainSchedule(String token, Map<String, ?> map, ApiResult.ResultCallback<MobBaseEntity<TrainScheduleBean>> resultCallback) {
        // The cast to Map<String, String> is unchecked and is not verified at runtime. Callers
        // must put only String values in the map, or a ClassCastException can appear later
        // wherever a value is read as a String.
        ApiClientFactory.createApiService(BASE_URL).getTrainSchedule(token, (Map<String, String>) map).enqueue(createCallbackWithOptions(false, TrainScheduleBean.class, resultCallback));
    }

    /**
     * Hand-written callback instead of createCallbackWithOptions: every error is toasted, no
     * RequestError is posted, and resultCallback is never called on failure. A caller waiting on
     * it therefore gets no failure signal.
     */
    public void getMonthWeekReport(String token, ApiResult.ResultCallback<MobBaseEntity<MonthWeekReportData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getReportEntrance(token).enqueue(new Callback<MobBaseEntity<MonthWeekReportData>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MonthWeekReportData>> call, Response<MobBaseEntity<MonthWeekReportData>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                // The status pairs the HTTP code as text with whether it was 2xx, for example
                // ("200", true). It is built before the body is read and goes to the caller
                // together with the entity.
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    // 20000 is the envelope's success code. Any other code is treated as an error
                    // and shown through getErrorMessage, even when the HTTP status is 200.
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    // HTTP-level failure: the toast shows the response's HTTP reason phrase, not
                    // an envelope message.
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MonthWeekReportData>> call, Throwable t) {
                // Retrofit routes network failures and body-conversion exceptions here. The
                // Throwable is dropped and a fixed string resource is shown.
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Posts the map through the service's collect call and reads the payload as a plain Object, so
     * callers only learn whether code 20000 came back. No toast on error.
     */
    public void submitRequest(String token, Map<String, ?> map, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        // Same unchecked cast as in getTrainSchedule, so the map's values must be Strings.
        ApiClientFactory.createApiService(BASE_URL).collect(token, (Map<String, String>) map).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Report detail for a type and a time range given as two longs, passed through as they are. It
     * uses the same always-toast handler as getMonthWeekReport.
     */
    public void getMonthWeekReportDetail(String token, int type, long startTime, long endTime, ApiResult.ResultCallback<MobBaseEntity<MonthWeekReportDetailData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getReportHistoryDetail(token, type, startTime, endTime).enqueue(new Callback<MobBaseEntity<MonthWeekReportDetailData>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MonthWeekReportDetailData>> call, Response<MobBaseEntity<MonthWeekReportDetailData>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MonthWeekReportDetailData>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Sends the id list to deleteBodyFatRecords unchanged, so an empty or repeated list reaches
     * the server as it is. No toast on error.
     */
    public void deleteByIds(String token, List<Integer> ids, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).deleteBodyFatRecords(token, ids).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Paged history list. It uses the same always-toast, callback-only-on-20000 handler as
     * getMonthWeekReport.
     */
    public void getMonthWeekReportHistory(String token, int type, int page, int pageSize, ApiResult.ResultCallback<MobBaseEntity<MonthWeekReportHistoryData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getReportHistoryList(token, type, page, pageSize).enqueue(new Callback<MobBaseEntity<MonthWeekReportHistoryData>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MonthWeekReportHistoryData>> call, Response<MobBaseEntity<MonthWeekReportHistoryData>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MonthWeekReportHistoryData>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Shares getBusinessDeviceList with getCommercialEquipmentNames. Only the fixed type string
     * differs, so both answers are parsed as BusinessDeviceListInfo.
     */
    public void getBusinessDevices(ApiResult.ResultCallback<MobBaseEntity<BusinessDeviceListInfo>> resultCallback) {
        String deviceType = "deviceStartFix";
        ApiClientFactory.createApiService(BASE_URL).getBusinessDeviceList(deviceType).enqueue(createCallbackWithOptions(false, BusinessDeviceListInfo.class, resultCallback));
    }

    /**
     * Calls lookArticle for one id and reads the payload as Object. No toast on error.
     */
    public void getArticleInfo(String token, int id, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).lookArticle(token, id).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Calls likeArticle for one id. As in getArticleInfo, only the envelope code tells the caller
     * whether it worked.
     */
    public void collectArticle(String token, int id, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).likeArticle(token, id).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Action library list with caller-built params, handled by the always-toast anonymous
     * callback.
     */
    public void getActionLibList(String token, Map<String, String> params, ApiResult.ResultCallback<MobBaseEntity<ActionLibListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getActionLibList(token, params).enqueue(new Callback<MobBaseEntity<ActionLibListInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<ActionLibListInfoBean>> call, Response<MobBaseEntity<ActionLibListInfoBean>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<ActionLibListInfoBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Sends only indexCode and no token. It uses the same always-toast handler as
     * getMonthWeekReport.
     */
    public void getAssortList(String indexCode, ApiResult.ResultCallback<MobBaseEntity<AssortListInfo>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getAssortList(indexCode).enqueue(new Callback<MobBaseEntity<AssortListInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<AssortListInfo>> call, Response<MobBaseEntity<AssortListInfo>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<AssortListInfo>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Calls getHomeCourseData. getHomeCourseList returns the same HomeCourseDataList type through
     * a different service call.
     */
    public void getHomeCourseData(String token, ApiResult.ResultCallback<MobBaseEntity<HomeCourseDataList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getHomeCourseData(token).enqueue(createCallbackWithOptions(false, HomeCourseDataList.class, resultCallback));
    }

    /**
     * Uses the raw MobBaseEntity type, so the payload has no static type and callers have to cast
     * getData themselves. Errors are always toasted and never posted as events.
     */
    public void getMobBaseByDate(String token, String date, ApiResult.ResultCallback<MobBaseEntity> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getMobBaseByDate(token, date).enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    if (responseEntity.getCode() == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Fixed type string "pagePlan". This handler writes no log and posts no RequestError; it
     * toasts every error and calls back only on 20000.
     */
    public void getPlanPage(String token, ApiResult.ResultCallback<MobBaseEntity<PlanListBean>> resultCallback) {
        String strType = "pagePlan";
        ApiClientFactory.createApiService(BASE_URL).getPlanIndexByType(token, strType).enqueue(new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity responseEntity = response.body();
                    if (responseEntity.getCode() == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Saves a body fat record from a caller-built JSONObject and parses the answer as
     * BodyFatRecord. No toast on error.
     */
    public void saveBodyFatRecord(String token, JSONObject map, ApiResult.ResultCallback<MobBaseEntity<BodyFatRecord>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).saveBodyFatRecord(token, map).enqueue(createCallbackWithOptions(false, BodyFatRecord.class, resultCallback));
    }

    /**
     * Calls the service's getBodyFatAnalysis with a record id, name and level, and parses the
     * answer as BodyFatAnalysis.
     */
    public void saveBodyFatAnalysis(String token, int id, String name, String level, ApiResult.ResultCallback<MobBaseEntity<BodyFatAnalysis>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getBodyFatAnalysis(token, id, name, level).enqueue(createCallbackWithOptions(false, BodyFatAnalysis.class, resultCallback));
    }

    /**
     * Sends the JSONObject to editUserInfo; the answer is parsed as UserInfoBean.
     */
    public void updateUserInfo(String token, JSONObject jsonObject, ApiResult.ResultCallback<MobBaseEntity<UserInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).editUserInfo(token, jsonObject).enqueue(createCallbackWithOptions(false, UserInfoBean.class, resultCallback));
    }

    /**
     * Takes only the token and returns the last stored record, or the error event if the server
     * reports none.
     */
    public void getLatestBodyFatRecord(String token, ApiResult.ResultCallback<MobBaseEntity<BodyFatRecord>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getLastBodyFatRecord(token).enqueue(createCallbackWithOptions(false, BodyFatRecord.class, resultCallback));
    }

    /**
     * Same map path as submitRequest, but through the service's unCollect call.
     */
    public void postSubmission(String token, Map<String, ?> map, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        // Unchecked cast as in getTrainSchedule: map values must be Strings.
        ApiClientFactory.createApiService(BASE_URL).unCollect(token, (Map<String, String>) map).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Start and end times go through as Strings, so the caller sets their format.
     */
    public void getBodyFatTrend(String token, String startTime, String endTime, ApiResult.ResultCallback<MobBaseEntity<BodyFatTrendData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getBodyFatTrend(token, startTime, endTime).enqueue(createCallbackWithOptions(false, BodyFatTrendData.class, resultCallback));
    }

    /**
     * Caller-built param map for the dates that have body records. No toast on error.
     */
    public void getBodyRecordDates(String token, Map<String, String> param, ApiResult.ResultCallback<MobBaseEntity<BodyRecordDateList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getBodyRecordDates(token, param).enqueue(createCallbackWithOptions(false, BodyRecordDateList.class, resultCallback));
    }

    /**
     * One query for body fat records, driven by the caller's param map.
     */
    public void getBodyFatRecords(String token, Map<String, String> param, ApiResult.ResultCallback<MobBaseEntity<BodyFatRecordList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getBodyFatRecords(token, param).enqueue(createCallbackWithOptions(false, BodyFatRecordList.class, resultCallback));
    }

    /**
     * Same service call as getBusinessDevices, but with the type string
     * "CommercialEquipmentNameList".
     */
    public void getCommercialEquipmentNames(ApiResult.ResultCallback<MobBaseEntity<BusinessDeviceListInfo>> resultCallback) {
        String commercialEquipment = "CommercialEquipmentNameList";
        ApiClientFactory.createApiService(BASE_URL).getBusinessDeviceList(commercialEquipment).enqueue(createCallbackWithOptions(false, BusinessDeviceListInfo.class, resultCallback));
    }

    /**
     * Paged article list keyed by an int type through getArticleNewsList. getShuaNewsByType takes
     * a String type and calls another service method.
     */
    public void getShuaNews(String token, int type, int pageNo, int pageSize, ApiResult.ResultCallback<MobBaseEntity<ShuaNewsDataList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getArticleNewsList(token, type, pageNo, pageSize).enqueue(createCallbackWithOptions(false, ShuaNewsDataList.class, resultCallback));
    }

    /**
     * Sends only the type and no token. Errors are toasted through createCallback.
     */
    public void getSieveList(String type, ApiResult.ResultCallback<MobBaseEntity<SieveDataList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getSieveDataList(type).enqueue(createCallback(SieveDataList.class, resultCallback));
    }

    /**
     * The one user of createSplashCallback. Its callback runs on every outcome, with a null entity
     * on failure, so the caller can always move on.
     */
    public void getSplashAd(String authToken, ApiResult.ResultCallback<MobBaseEntity<SplashAdData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getSplashAd(authToken).enqueue(createSplashCallback(SplashAdData.class, resultCallback));
    }

    /**
     * Data for one sport tab id. Errors are toasted.
     */
    public void getSportTab(String authToken, int tabId, ApiResult.ResultCallback<MobBaseEntity<SportTabData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getSportTabData(authToken, tabId).enqueue(createCallback(SportTabData.class, resultCallback));
    }

    /**
     * Sends a fixed 0 as the second argument of getPlanList. It uses the same hand-written handler
     * as getPlanPage.
     */
    public void getPlanList(String token, ApiResult.ResultCallback<MobBaseEntity<PlanListBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getPlanList(token, 0).enqueue(new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> responseEntity = response.body();
                    if (responseEntity.getCode() == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Passes the date string through unchanged to getUserTrainDayDetail. Errors are always
     * toasted, and the callback runs only on 20000.
     */
    public void getMyTrainPlanDetail(String token, String dateTiem, ApiResult.ResultCallback<MobBaseEntity<MyTrainPlanDetail>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getUserTrainDayDetail(token, dateTiem).enqueue(new Callback<MobBaseEntity<MyTrainPlanDetail>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MyTrainPlanDetail>> call, Response<MobBaseEntity<MyTrainPlanDetail>> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<MyTrainPlanDetail> responseEntity = response.body();
                    if (responseEntity.getCode() == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MyTrainPlanDetail>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Same service call as getVideoAuthBySource. This one toasts errors through createCallback;
     * the other stays silent. Both post RequestError.
     */
    public void getVideoAuth(String videoId, ApiResult.ResultCallback<MobBaseEntity<VideoAuthInfo>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getVideoPlayAuth(videoId).enqueue(createCallback(VideoAuthInfo.class, resultCallback));
    }

    /**
     * Reuses getVideoPlayAuth with no toast.
     */
    public void getVideoAuthBySource(String videoSourceId, ApiResult.ResultCallback<MobBaseEntity<VideoAuthInfo>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getVideoPlayAuth(videoSourceId).enqueue(createCallbackWithOptions(false, VideoAuthInfo.class, resultCallback));
    }

    /**
     * The only handler in the class that passes two envelope codes through to the caller.
     */
    public void getPreTrainCompletion(String token, ApiResult.ResultCallback<MobBaseEntity<PreTrainCompletionBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getPreWeekPlanDetail(token).enqueue(new Callback<MobBaseEntity<PreTrainCompletionBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PreTrainCompletionBean>> call, Response<MobBaseEntity<PreTrainCompletionBean>> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<PreTrainCompletionBean> responseEntity = response.body();
                    int code = responseEntity.getCode();
                    if (code == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else if (code == 20001) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PreTrainCompletionBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Training plan for a date string. It logs the code and uses the always-toast handler.
     */
    public void getPlanIndexTrain(String token, String date, ApiResult.ResultCallback<MobBaseEntity<PlanIndexTrainBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getPlanIndexTrain(token, date).enqueue(new Callback<MobBaseEntity<PlanIndexTrainBean>>() {

            @Override
            public void onResponse(Call<MobBaseEntity<PlanIndexTrainBean>> call, Response<MobBaseEntity<PlanIndexTrainBean>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanIndexTrainBean> responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanIndexTrainBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * Calls getUserTrainPlan with only the token. Same logging, always-toast handler as
     * getPlanIndexTrain.
     */
    public void getPlanTrainCompletion(String token, ApiResult.ResultCallback<MobBaseEntity<PlanTrainCompletionBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getUserTrainPlan(token).enqueue(new Callback<MobBaseEntity<PlanTrainCompletionBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanTrainCompletionBean>> call, Response<MobBaseEntity<PlanTrainCompletionBean>> response) {
                LogUtils.error("DataBindingFragment", "获取到response数据了");
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanTrainCompletionBean> responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode);
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        ToastUtils.showShortText(getErrorMessage(responseEntity));
                    }
                } else {
                    ToastUtils.showShortText(response.message());
                }

            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanTrainCompletionBean>> call, Throwable t) {
                ToastUtils.showShortResource(R.string.equip_net_fail);
            }
        });
    }

    /**
     * String-typed paged article list through getShuaNewsByType. No toast on error.
     */
    public void getShuaNewsByType(String token, String type, int pageNo, int pageSize, ApiResult.ResultCallback<MobBaseEntity<ShuaNewsDataList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getShuaNewsByType(token, type, pageNo, pageSize).enqueue(createCallbackWithOptions(false, ShuaNewsDataList.class, resultCallback));
    }

    /**
     * Page 1 with the largest int as the size, so all devices come in one response; this
     * endpoint's key is "pageNo".
     */
    public void getSmartDevices(String authToken, ApiResult.ResultCallback<MobBaseEntity<SmartDeviceListInfo>> resultCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "2147483647"); // int的最大值
        ApiClientFactory.createApiService(BASE_URL).getSmartDevices(authToken, map).enqueue(createCallback(SmartDeviceListInfo.class, resultCallback));
    }

    /**
     * Calls getDefaultObject and reads the payload as Object. No toast on error.
     */
    public void getDefaultObject(String token, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getDefaultObject(token).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /**
     * Needs no token. Errors are silent apart from the RequestError event.
     */
    public void getBannerList(ApiResult.ResultCallback<MobBaseEntity<BannerListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getAllBanner().enqueue(createCallbackWithOptions(false, BannerListInfoBean.class, resultCallback));
    }

    /**
     * Same response type as getHomeCourseData, through getHomeCourseList.
     */
    public void getHomeCourseList(String token, ApiResult.ResultCallback<MobBaseEntity<HomeCourseDataList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getHomeCourseList(token).enqueue(createCallbackWithOptions(false, HomeCourseDataList.class, resultCallback));
    }

    /**
     * Home menu for the token holder, parsed as MenuData.
     */
    public void getMenuList(String authToken, ApiResult.ResultCallback<MobBaseEntity<MenuData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getHomeMenu(authToken).enqueue(createCallbackWithOptions(false, MenuData.class, resultCallback));
    }

    /**
     * Paged list from getAllRunningClass for one device type. Errors are toasted.
     */
    public void getRecentCourses(String token, String deviceType,
                                 int page, int pageSize,
                                 ApiResult.ResultCallback<MobBaseEntity<RecentCourseData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getAllRunningClass(token, deviceType, page, pageSize).enqueue(createCallback(RecentCourseData.class, resultCallback));
    }

    /**
     * Statistics query that sends the map through the same unchecked cast as getTrainSchedule.
     */
    public void getStatisticData(String token, Map<String, ?> map, ApiResult.ResultCallback<MobBaseEntity<StatisticDataBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getSportRecordStat(token, (Map<String, String>) map).enqueue(createCallbackWithOptions(false, StatisticDataBean.class, resultCallback));
    }

    /**
     * Needs no token; the map goes through unchanged. Errors are toasted.
     */
    public void getCoverList(Map<String, String> map, ApiResult.ResultCallback<MobBaseEntity<CoverListInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getCoverList(map).enqueue(createCallback(CoverListInfoBean.class, resultCallback));
    }

    /**
     * Benefits for one member type. Errors are toasted.
     */
    public void getMemberBenefits(String authToken, int memberType, ApiResult.ResultCallback<MobBaseEntity<MemberBenefitData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getMemberBenefits(authToken, memberType).enqueue(createCallback(MemberBenefitData.class, resultCallback));
    }

    /**
     * Calls getMemberList for a member type and parses the answer as MemberCardList.
     */
    public void getMemberCards(String authToken, int memberType, ApiResult.ResultCallback<MobBaseEntity<MemberCardList>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getMemberList(authToken, memberType).enqueue(createCallback(MemberCardList.class, resultCallback));
    }

    /**
     * Calls pay with the card id and type and parses the answer as PayInfoBean. A failed order
     * shows a toast and posts RequestError; the callback is not called.
     */
    public void getPayInfo(String authToken, String cardId, int type, ApiResult.ResultCallback<MobBaseEntity<PayInfoBean>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).pay(authToken, cardId, type).enqueue(createCallback(PayInfoBean.class, resultCallback));
    }

    /**
     * The member centre's experience card (redeem/experience): an answer means a card waits; an error
     * answer (none waits) reaches MemberCenterActivity.onRedeemError, which then loads the plans.
     */
    public void getRedeemExperience(String authToken, ApiResult.ResultCallback<MobBaseEntity<Object>> resultCallback) {
        // No toast is asked for, so a non-20000 answer shows nothing here and leaves only as a
        // RequestError event carrying this request's URL.
        ApiClientFactory.createApiService(BASE_URL).redeemExperience(authToken).enqueue(createCallbackWithOptions(false, Object.class, resultCallback));
    }

    /** One page of the stretch-and-relax courses; params carry pageNo and pageSize. */
    public void getStretchCourses(String token, Map<String, String> map, ApiResult.ResultCallback<MobBaseEntity<CourseListInfoBean>> resultCallback) {
        // The map goes through unchanged. Errors are toasted through createCallback.
        ApiClientFactory.createApiService(BASE_URL).getStretchCourses(token, map).enqueue(createCallback(CourseListInfoBean.class, resultCallback));
    }

    /**
     * Member centre data for the token holder. Errors are toasted.
     */
    public void getMemberCenterInfo(String authToken, ApiResult.ResultCallback<MobBaseEntity<MemberCenterInfo>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getMemberCenter(authToken).enqueue(createCallback(MemberCenterInfo.class, resultCallback));
    }

    /**
     * Shortcut for createCallbackWithOptions with toasts turned on, so errors are both shown to
     * the user and posted as RequestError.
     */
    @NonNull
    private <T> Callback<MobBaseEntity<T>> createCallback(Class<T> tClass, ApiResult.ResultCallback<MobBaseEntity<T>> resultCallback) {
        return createCallbackWithOptions(true, tClass, resultCallback);
    }

    /**
     * Shared callback builder. resultCallback runs only on envelope code 20000. A non-20000 code,
     * a non-2xx HTTP reply, and a network or conversion failure each become a RequestError holding
     * a message and the request URL, posted on the default EventBus, plus a toast when toast is
     * true.
     */
    @NonNull
    private <T> Callback<MobBaseEntity<T>> createCallbackWithOptions(boolean toast, Class<T> tClass, ApiResult.ResultCallback<MobBaseEntity<T>> resultCallback) {
        return new Callback<MobBaseEntity<T>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                // Built from the HTTP reply before the code check. A 200 reply gives ("200",
                // true), and that pair reaches the caller with the entity.
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<T> responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    // Serialises the payload with a new Gson for the log on every 2xx reply,
                    // before the code check, so a large payload costs this work even when its code
                    // is an error.
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode + ",content:\n" + new Gson().toJson(responseEntity.getData()));
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        // The toast flag controls only the toast; the event below is posted either
                        // way.
                        if (toast) {
                            ToastUtils.showShortText(getErrorMessage(responseEntity));
                        }
                        RequestError requestError = new RequestError();
                        // The message follows the app language through getErrorMessage. For code
                        // 401 the code is appended, so "expired" becomes "expired401".
                        requestError.errorMsg = ServiceRequest.getErrorMessage(responseEntity);
                        // The URL comes from the original request, query string included, so
                        // EventBus subscribers can match the failure to its endpoint.
                        requestError.requestUrl = call.request().url().toString();
                        EventBus.getDefault().post(requestError);

                    }
                } else {
                    if (toast) {
                        ToastUtils.showShortText(response.message());
                    }
                    RequestError requestError = new RequestError();
                    // For HTTP errors the event carries the reason phrase from the response, not
                    // an envelope message.
                    requestError.errorMsg = response.message();
                    requestError.requestUrl = call.request().url().toString();
                    EventBus.getDefault().post(requestError);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                // Throwable.getMessage can be null, and then errorMsg below is null too.
                // Subscribers should allow for that.
                Log.e("LoggingInterceptor", "网络请求报错------>: " + t.getMessage());
                RequestError requestError = new RequestError();
                requestError.errorMsg = t.getMessage();
                requestError.requestUrl = call.request().url().toString();
                EventBus.getDefault().post(requestError);
                // Here the toast comes after the event is posted, the reverse of the order in
                // onResponse.
                if (toast) {
                    ToastUtils.showShortResource(R.string.equip_net_fail);
                }

            }
        };
    }


    /**
     * Same as createCallbackWithOptions with the caller's toast flag. The class argument is null,
     * and T is fixed only by the callback's type.
     */
    private <T> Callback<MobBaseEntity<T>> createCallbackWithToast(boolean toast, ApiResult.ResultCallback<MobBaseEntity<T>> resultCallback) {
        return createCallbackWithOptions(toast, null, resultCallback);
    }

    /**
     * Splash-only callback that never toasts and never posts RequestError. Whatever happens,
     * resultCallback runs once per request, with a null entity when there is no usable data.
     */
    @NonNull
    private <T> Callback<MobBaseEntity<T>> createSplashCallback(Class<T> tClass, ApiResult.ResultCallback<MobBaseEntity<T>> resultCallback) {
        return new Callback<MobBaseEntity<T>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                ResultStatus resultStatus = new ResultStatus(String.valueOf(response.code()), response.isSuccessful());
                if (response.isSuccessful()) {
                    MobBaseEntity<T> responseEntity = response.body();
                    int resultCode = responseEntity.getCode();
                    LogUtils.error("DataBindingFragment", "解析response数据了" + resultCode + ",content:\n" + new Gson().toJson(responseEntity.getData()));
                    if (resultCode == 20000) {
                        resultCallback.onResult(new ApiResult<>(responseEntity, resultStatus));
                    } else {
                        // The entity is dropped on a non-20000 code, and the status keeps the HTTP
                        // code but is marked unsuccessful, for example ("200", false). The caller
                        // must null-check the entity.
                        resultCallback.onResult(new ApiResult<>(null, resultStatus.setSuccess(false)));
                    }
                } else {
                    // For a non-2xx reply the status keeps that HTTP code, for example ("500",
                    // false), with a null entity.
                    resultCallback.onResult(new ApiResult<>(null, resultStatus.setSuccess(false)));
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                // Network and conversion failures are reported as code "404" with success false,
                // so by status alone they look the same as a real HTTP 404.
                resultCallback.onResult(new ApiResult<>(null, new ResultStatus(String.valueOf(HttpURLConnection.HTTP_NOT_FOUND), false)));
            }
        };
    }

    /**
     * Static so that the anonymous callbacks and other classes can turn an envelope into display
     * text. A null entity gives "".
     */
    public static String getErrorMessage(MobBaseEntity mobBaseEntity) {
        if (mobBaseEntity == null) {
            return "";
        }
        String errorMsg;

        // A language code ending in "zh" picks the message field; any other code, such as "en",
        // picks messageEn.
        if (CommonUtils2.getLanguageCode(SHUAApplication.getInstance()).endsWith("zh")) {
            errorMsg = mobBaseEntity.getMessage();
        } else {
            errorMsg = mobBaseEntity.getMessageEn();
        }
        // Code 401 gets the number appended to the text: message "expired" with code 401 returns
        // "expired401", while every other code returns the text alone.
        if (mobBaseEntity.getCode() == 401) {
            return errorMsg + mobBaseEntity.getCode();
        }
        return errorMsg;
    }
}
