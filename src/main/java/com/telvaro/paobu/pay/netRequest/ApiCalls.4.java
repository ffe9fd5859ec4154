package com.telvaro.paobu.pay.netRequest;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.HtmlBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.MarathonCertificateBean;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SaveMaintenanceRequestBean;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.train.CreatePlanResultBean;
import com.telvaro.paobu.bean.train.TrainPlanResponseBean;
import com.telvaro.paobu.utils.JsonUtils;
import java.util.Map;

import result.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers that each build a service, enqueue one asynchronous request and turn the outcome
 * into ResultListener calls. The request-code methods map every response to exactly one onSuccess
 * or onFail call, passing back the caller's requestCode unchanged so one listener can serve
 * several requests.
 */
public class ApiCalls {

    /**
     * These messages are resolved once, when the class is first loaded, so they keep the language
     * that was active then and do not follow a later locale change. The application instance must
     * already exist at that point, or class initialisation fails and every method here becomes
     * unusable.
     */
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    /**
     * This string comes from the ContextUtils2 context rather than from SHUAApplication, so both
     * context sources have to be ready before the class is first touched.
     */
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    /** 首页-课程列表 */
    public static Call<MobBaseEntity<CourseLiveListInfoBean>> getCourseLiveList(String token, int courseId, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<CourseLiveListInfoBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").p1(token, courseId);
        call.enqueue(new Callback<MobBaseEntity<CourseLiveListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Response<MobBaseEntity<CourseLiveListInfoBean>> response) {
                // Outcomes split three ways: a transport error in onFailure gives netFailMessage,
                // a non-2xx HTTP status gives dataFailMessage, and a 2xx reply is then judged by
                // the business code inside the body.
                if (response.isSuccessful()) {
                    MobBaseEntity<CourseLiveListInfoBean> mobBaseEntity = response.body();
                    // A 2xx status alone is not success. The body can be null, for example on an
                    // empty reply, and only code 20000 counts, so a 200 carrying any other code
                    // goes to onFail.
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        // The entity passed here may be null, because this branch is also taken
                        // when the body is missing.
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        // The returned call is already enqueued, so callers may cancel it but must not enqueue it
        // again, because Retrofit allows a call to be run only once; use clone() to repeat it. A
        // cancelled call still ends in onFailure, so the listener then receives onFail with
        // netFailMessage.
        return call;
    }

    /** 获取训练计划详情 */
    public static Call<MobBaseEntity<TrainPlanResponseBean>> getTrainPlan(String token, String id, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<TrainPlanResponseBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").X3(token, id);
        call.enqueue(new Callback<MobBaseEntity<TrainPlanResponseBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainPlanResponseBean>> call, Throwable t) {
                // This is one of the few methods here that accepts a null callback: the request
                // still runs and its result is dropped. The other request-code methods call the
                // listener without a check, so they need a non-null one.
                if(callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<TrainPlanResponseBean>> call, Response<MobBaseEntity<TrainPlanResponseBean>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<TrainPlanResponseBean> mobBaseEntity = response.body();
                    // The body is read before the null check so that the request completes either
                    // way; with no listener, the outcome is ignored.
                    if(callback != null){
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            callback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                    }
                }else{
                    if(callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /** 添加体脂称数据 */
    public static Call<MobBaseEntity<BodyFatRecord>> insertBodyFatRecord(String token, JSONObject map, final int requestCode,
                                                                         final ResultListener callback){
        // map is dereferenced before the request is built, so a null map throws here and nothing
        // is sent.
        Log.e("insert","来啦3"+map.toString());
        Call<MobBaseEntity<BodyFatRecord>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").E(token, map);
        call.enqueue(new Callback<MobBaseEntity<BodyFatRecord>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<BodyFatRecord>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<BodyFatRecord>> call, Response<MobBaseEntity<BodyFatRecord>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<BodyFatRecord> entity = response.body();
                    if(entity != null && entity.getCode() == 20000){
                        callback.onSuccess(requestCode, entity.getData());
                    }else{
                        callback.onFail(requestCode, entity.getMessage());
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Requests the latest AI info. Unlike the request-code methods, it takes no requestCode and
     * leaves response handling to wrapCallback, and no token is passed to the service call.
     */
    public static Call<MobBaseEntity<AiLastInfoBean>> getAiLastInfo( final ResultListener myCallback) {
        // The raw Call type turns the generic return into an unchecked conversion: the compiler
        // does not verify that the service method really yields MobBaseEntity<AiLastInfoBean>. The
        // same holds for every method that uses wrapCallback.
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").p4();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取参与者的最新排名 */
    public static Call<MobBaseEntity<LiveSportRankBean>> getLiveSportRank( String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<LiveSportRankBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").R0(token, map);
        call.enqueue(new Callback<MobBaseEntity<LiveSportRankBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LiveSportRankBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LiveSportRankBean>> call, Response<MobBaseEntity<LiveSportRankBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LiveSportRankBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Unlike most request-code methods, this one sends no token; everything the service call needs
     * travels in the map.
     */
    public static Call<MobBaseEntity<ApkVersionEntity>> getApkVersion( Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<ApkVersionEntity>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").U0(map);
        call.enqueue(new Callback<MobBaseEntity<ApkVersionEntity>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<ApkVersionEntity>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<ApkVersionEntity>> call, Response<MobBaseEntity<ApkVersionEntity>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ApkVersionEntity> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The request bean is converted to a JSON object before it is handed to the service, so only
     * fields that the conversion emits reach the server.
     */
    public static Call<MobBaseEntity<EmptyResult>> saveMaintenance(SaveMaintenanceRequestBean requestBean, final ResultListener myCallback) {
        JsonUtils.beanToJsonObject(requestBean);
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").j3(JsonUtils.beanToJsonObject(requestBean));
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** ai计划列表获取 */
    public static Call<MobBaseEntity<CommonListBean<AiPlanListBean>>> getAiPlanList(int page,int pageSize,final ResultListener myCallback) {
        // page and pageSize go to the service unchanged; this method applies no range check or
        // default.
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").s4(page,pageSize);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 通用的接口请求 */
    public static Call<MobBaseEntity<Object>> requestUrl(String url,final ResultListener myCallback) {
        // The URL is passed straight to the service call. The data type is Object, so whatever
        // receives the result has to interpret its shape.
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").H4(url);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 智能装备列表 */
    public static Call<MobBaseEntity<SmartDeviceListInfo>> getSmartDeviceList(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<SmartDeviceListInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").r1(token, map);
        call.enqueue(new Callback<MobBaseEntity<SmartDeviceListInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SmartDeviceListInfo>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SmartDeviceListInfo>> call, Response<MobBaseEntity<SmartDeviceListInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SmartDeviceListInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Submits a string map with the token. Because the entity type is raw, getData() is passed on
     * as a plain Object, and the listener has to cast it to whatever it expects.
     */
    public static Call<MobBaseEntity> submitParams(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").v1(token, map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /** 获取app首页文章详情 */
    public static Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> getCoverInfo(int articleId, final int requestCode, final ResultListener callback){
        // articleId is the only input, and no token is sent with this request.
        Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").j(articleId);
        call.enqueue(new Callback<MobBaseEntity<CoverListInfoBean.CoverInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> call, Response<MobBaseEntity<CoverListInfoBean.CoverInfo>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<CoverListInfoBean.CoverInfo> mobBaseEntity = response.body();
                    if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    }else{
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }


    /** 设备生产商信息 */
    public static Call<MobBaseEntity<ManufacturerList>> getManufacturerList2(String deviceName, int requestCode, ResultListener callback) {
        Call<MobBaseEntity<ManufacturerList>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").N2(deviceName);
        call.enqueue(new Callback<MobBaseEntity<ManufacturerList>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<ManufacturerList>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<ManufacturerList>> call, Response<MobBaseEntity<ManufacturerList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ManufacturerList> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Fetches graph data for one sport record. The success code and payload field differ from
     * every other request-code method in this class.
     */
    public static Call<MobBaseEntity<GraphDataBean>> getGraphData(String sportId, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<GraphDataBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").n2(sportId);
        call.enqueue(new Callback<MobBaseEntity<GraphDataBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<GraphDataBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<GraphDataBean>> call, Response<MobBaseEntity<GraphDataBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<GraphDataBean> mobBaseEntity = response.body();
                    // this endpoint reports success with code 1 and returns its payload in the body field
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        callback.onSuccess(requestCode, mobBaseEntity.getBody());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Sends a ready-made JSON object as is. Its response is handled by wrapCallback, and no
     * requestCode is passed back.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitJson(JSONObject object, final ResultListener myCallback) {
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").T3(object);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 首页文章列表 */
    public static Call<MobBaseEntity<CoverListInfoBean>> getCoverList(Map<String, String> map, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<CoverListInfoBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").t(map);
        call.enqueue(new Callback<MobBaseEntity<CoverListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CoverListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CoverListInfoBean>> call, Response<MobBaseEntity<CoverListInfoBean>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<CoverListInfoBean> mobBaseEntity = response.body();
                    if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    }else{
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /** 获取html内容 */
    public static Call<MobBaseEntity<HtmlBean>> getHtml(String id, String type, final ResultListener myCallback) {
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").H3(id, type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取运动直播配置 */
    public static Call<MobBaseEntity<SportLiveConfig>> getSportLiveConfig(String token, String sportType, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<SportLiveConfig>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").J(token, sportType);
        call.enqueue(new Callback<MobBaseEntity<SportLiveConfig>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SportLiveConfig>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SportLiveConfig>> call, Response<MobBaseEntity<SportLiveConfig>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SportLiveConfig> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, mobBaseEntity.getMessage());
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /** 创建训练计划 */
    public static Call<MobBaseEntity<CreatePlanResultBean>> createTrainPlan(String token, int id, String days, boolean isReplace, final int requestCode, final ResultListener callback){
        // Body keys are trainPlanId, days and, only when replacing, replace. For example, id 12,
        // days "3" and isReplace true send trainPlanId 12, days "3" and replace 1. With isReplace
        // false the replace key is left out entirely instead of being sent as 0.
        JSONObject requestBody = new JSONObject();
        requestBody.put("trainPlanId", id);
        // days is sent as the exact string the caller gives, with no parsing or validation here.
        requestBody.put("days",days);
        if(isReplace){
            requestBody.put("replace", 1);
        }
        Call<MobBaseEntity<CreatePlanResultBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").c4(token, requestBody);
        call.enqueue(new Callback<MobBaseEntity<CreatePlanResultBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CreatePlanResultBean>> call, Throwable t) {
                if(callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CreatePlanResultBean>> call, Response<MobBaseEntity<CreatePlanResultBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<CreatePlanResultBean> mobBaseEntity = response.body();
                    if(callback != null){
                        if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                            callback.onSuccess(requestCode, mobBaseEntity.getData());
                        }else{
                            callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                    }
                }else{
                    if(callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /** 专题详情 */
    public static Call<MobBaseEntity<AssortListInfo>> getAssortList(String categoryName, final int requestCode, final ResultListener callback){
        // The category name is sent unchanged; an empty or null name is not checked here.
        Call<MobBaseEntity<AssortListInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").X(categoryName);
        call.enqueue(new Callback<MobBaseEntity<AssortListInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<AssortListInfo>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<AssortListInfo>> call, Response<MobBaseEntity<AssortListInfo>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<AssortListInfo> mobBaseEntity = response.body();
                    if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    }else{
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Looks up a certificate by badge and sport record ID. Both are passed as strings, and the
     * response is handled by wrapCallback.
     */
    public static Call<MobBaseEntity<MarathonCertificateBean>> getMarathonCertificate(String badgeId, String sportId,
                                    final ResultListener myCallback) {
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").K3(badgeId, sportId);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 运动处方 获取报告详情 */
    public static Call<MobBaseEntity<PreReport>> getPreReport(String token, String id, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<PreReport>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").G(token, id);
        call.enqueue(new Callback<MobBaseEntity<PreReport>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreReport>> call, Throwable t) {
                // In this method a transport failure also reports dataFailMessage, so the listener
                // cannot tell a network error from an HTTP error status by the message.
                callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreReport>> call, Response<MobBaseEntity<PreReport>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<PreReport> mobBaseEntity = response.body();
                    if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    }else{
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Same success and failure mapping as createTrainPlan, but the caller builds the whole JSON
     * body, and the callback must not be null.
     */
    public static Call<MobBaseEntity<CreatePlanResultBean>> createPlanByJson(String token, JSONObject jsonObject,
                                                                       final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<CreatePlanResultBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").i3(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<CreatePlanResultBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CreatePlanResultBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CreatePlanResultBean>> call, Response<MobBaseEntity<CreatePlanResultBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CreatePlanResultBean> mobBaseEntity = response.body();
                    if(mobBaseEntity != null && mobBaseEntity.getCode() == 20000){
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    }else{
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /** 专题文章 */
    public static Call<MobBaseEntity<AssortListInfo>> getAssortListByCategory(String categoryName,
                                            final ResultListener myCallback){
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").G3(categoryName);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取马拉松配置详情 */
    public static Call<MobBaseEntity<MarathonConfigBean>> getMarathonConfig(final ResultListener myCallback){
        // No parameters are sent; the result is handled by wrapCallback without a requestCode.
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").f4();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取运动记录列表 */
    public static Call<MobBaseEntity<SportRecordListInfo>> getSportRecordList(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<SportRecordListInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").G2(token, map);
        call.enqueue(new Callback<MobBaseEntity<SportRecordListInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SportRecordListInfo>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SportRecordListInfo>> call, Response<MobBaseEntity<SportRecordListInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SportRecordListInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        callback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

}
