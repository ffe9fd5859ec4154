package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MyCollectionAction;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.SuitableModelList;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.sportPrescription.TestProject;
import com.telvaro.paobu.bean.train.TrainAskForLeaveRequestBean;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.utils.JsonUtils;
import java.util.Map;

import model.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All api calls with this class.
 */
public class ApiCalls {

    /**
     * These messages are resolved once, when the class is first loaded, so the application
     * instance must already exist at that point. Being static final, they keep the text of the
     * language active at load time.
     */
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    /**
     * This one is read through ContextUtils2 rather than SHUAApplication, so that context must
     * also be set before any method here is first called.
     */
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    /**
     * Fetches the training schedule with the token and the query map passed as given. Each result
     * reaches the listener tagged with requestCode, so one listener can serve several requests.
     */
    public static Call<MobBaseEntity<TrainScheduleBean>> getTrainSchedule(String token, Map<String,String> map, final int requestCode, final ResultListener callback){
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<TrainScheduleBean>> call = service.getTrainSchedule(token,map);
        call.enqueue(new Callback<MobBaseEntity<TrainScheduleBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainScheduleBean>> call, Response<MobBaseEntity<TrainScheduleBean>> response) {
                // There are three failure paths. A non-2xx status gives dataFailMessage, a
                // transport error gives netFailMessage, and a server code other than 20000 goes
                // through getErrorMessage.
                if (response.isSuccessful()){
                    MobBaseEntity<TrainScheduleBean> body = response.body();
                    // 20000 is the success code. An HTTP 2xx with any other code, or with no body
                    // at all, still goes to onFail through getErrorMessage, which receives null in
                    // the empty-body case.
                    if (body != null && body.getCode() == 20000)
                        callback.onSuccess(requestCode, body.getData());
                    else callback.onFail(requestCode, getErrorMessage(body));
                } else callback.onFail(requestCode, dataFailMessage);
            }

            // Retrofit also calls onFailure when the returned Call is cancelled, so a cancelled
            // request reports netFailMessage to the listener.
            @Override
            public void onFailure(Call<MobBaseEntity<TrainScheduleBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        // The request is already enqueued when this returns. The Call is handed back only so the
        // caller can cancel it.
        return call;
    }

    /**
     * Paged lookup with no token. page and pageSize are sent unchanged, so any range checks belong
     * to the caller.
     */
    public static Call<MobBaseEntity<CommonListBean<BaikeModelBean>>> getBaikeModels(
            String series, String search, int page, int pageSize, final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BaikeModelBean>>> call = service.getBaikeModels(series, search, page, pageSize);
        // Success and failure handling is left to wrapCallback. This variant carries no request
        // code, so the listener cannot tell concurrent calls apart by code.
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * Fetches member centre data for the token. The payload goes to onSuccess exactly as getData()
     * returns it.
     */
    public static Call<MobBaseEntity<MemberCenterInfo>> getMemberCenterInfo(String token, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MemberCenterInfo>> call = service.getMemberCenterInfo(token);
        call.enqueue(new Callback<MobBaseEntity<MemberCenterInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MemberCenterInfo>> call, Response<MobBaseEntity<MemberCenterInfo>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<MemberCenterInfo> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else callback.onFail(requestCode, getErrorMessage(body));
                } else callback.onFail(requestCode, dataFailMessage);
            }

            // Transport errors, including cancellation, report dataFailMessage in this method, the
            // same text as a non-2xx status.
            @Override
            public void onFailure(Call<MobBaseEntity<MemberCenterInfo>> call, Throwable t) {
                callback.onFail(requestCode, dataFailMessage);
            }
        });
        return call;
    }

    /**
     * Fetches the suitable model list for the token. It follows the same 20000 and getData()
     * contract as the schedule call.
     */
    public static Call<MobBaseEntity<SuitableModelList>> getSuitableModels(String token, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<SuitableModelList>> call = service.getSuitableModels(token);
        call.enqueue(new Callback<MobBaseEntity<SuitableModelList>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SuitableModelList>> call, Response<MobBaseEntity<SuitableModelList>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<SuitableModelList> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SuitableModelList>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    /**
     * Submits a leave request built from the bean. The listener may be null, in which case the
     * outcome is not reported.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitLeaveRequest(
            String token, TrainAskForLeaveRequestBean bean, final int requestCode, final ResultListener callback) {
        // The bean is converted to JSON on the calling thread, before the service is created and
        // the request is queued.
        JSONObject jsonObject = JsonUtils.beanToJsonObject(bean);
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitLeaveRequest(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<EmptyResult> body = response.body();
                    // The listener may be null here. The request is still sent and its outcome is
                    // dropped. Methods without this check need a non-null listener, because every
                    // path calls it.
                    if (callback != null){
                        if (body != null && body.getCode() == 20000){
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                }else {
                    if (callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Queries one day of a user plan. The listener may be null.
     */
    public static Call<MobBaseEntity<EmptyResult>> queryUserPlanDay(
            String token, int id, String date, final int requestCode, final ResultListener callback) {
        // For id 7 the body is {"userPlanId":7,"date":date}. The date string is sent as given,
        // without parsing or format checks.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", id);
        jsonObject.put("date", date);
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.queryUserPlanDay(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<EmptyResult> body = response.body();
                    if (callback != null){
                        if (body != null && body.getCode() == 20000){
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                }else {
                    if (callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Looks up codes for one category, with no token and no request code.
     */
    public static Call<MobBaseEntity<CommonListBean<CodeBean>>> getCodeList(String category, final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<CodeBean>>> call = service.getCodeList(category);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    /**
     * Fetches collected actions. The map supplies the query parameters, and the token is sent
     * alongside it.
     */
    public static Call<MobBaseEntity<MyCollectionAction>> getMyCollectionActions(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionAction>> call = service.getMyCollectionActions(token, map);
        call.enqueue(new Callback<MobBaseEntity<MyCollectionAction>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MyCollectionAction>> call, Response<MobBaseEntity<MyCollectionAction>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<MyCollectionAction> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MyCollectionAction>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }
    /**
     * Looks up system messages by userId rather than by token.
     */
    public static Call<MobBaseEntity<SystemInfoListBean>> getSystemInfoList(String userId, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<SystemInfoListBean>> call = service.getSystemInfoList(userId);
        call.enqueue(new Callback<MobBaseEntity<SystemInfoListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SystemInfoListBean>> call, Response<MobBaseEntity<SystemInfoListBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<SystemInfoListBean> body = response.body();
                    // This endpoint treats code 1 as success and reads the payload from getBody(),
                    // not the 20000 and getData() pair used elsewhere in this class. Only
                    // onSuccess is ever invoked from this listener.
                    if (body != null && body.getCode() == 1){
                        callback.onSuccess(requestCode, body.getBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SystemInfoListBean>> call, Throwable t) {

            }
        });
        return call;
    }

    /**
     * Sends feedback on one detail record. The listener may be null.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitDetailFeedback(
            String token, int id, boolean intensity, int typeValue, final int requestCode, final ResultListener callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("detailId", id);
        // Only one of the two feedback keys is sent, picked by the flag. For id 12, intensity true
        // and typeValue 3, the body is {"detailId":12,"intensityResearch":3}. With intensity false
        // it is {"detailId":12,"exitReason":3}.
        jsonObject.put(intensity ? "intensityResearch" : "exitReason", typeValue);
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitDetailFeedback(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<EmptyResult> body = response.body();
                    if (callback != null){
                        if (body != null && body.getCode() == 20000){
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                }else {
                    if (callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Builds the same body shape as queryUserPlanDay. Only the service method called differs.
     */
    public static Call<MobBaseEntity<EmptyResult>> getPlanDaySchedule(
            String token, int id, String date, final int requestCode, final ResultListener callback) {
        // For id 7 the body is {"userPlanId":7,"date":date}, with the date passed through
        // unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", id);
        jsonObject.put("date", date);
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.getPlanDaySchedule(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<EmptyResult> body = response.body();
                    if (callback != null){
                        if (body != null && body.getCode() == 20000){
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                }else {
                    if (callback != null){
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (callback != null){
                    callback.onFail(requestCode, netFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Paged video lookup for one id, with no token. pageNo and pageSize are sent unchanged.
     */
    public static Call<MobBaseEntity<CommonListBean<BaikeVideoBean>>> getBaikeVideos(
            String id, int pageNo, int pageSize, final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BaikeVideoBean>>> call = service.getBaikeVideos(id, pageNo, pageSize);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * Fetches collected articles, following the same contract as getMyCollectionActions.
     */
    public static Call<MobBaseEntity<MyCollectionArticle>> getMyCollectionArticles(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionArticle>> call = service.getMyCollectionArticles(token, map);
        call.enqueue(new Callback<MobBaseEntity<MyCollectionArticle>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MyCollectionArticle>> call, Response<MobBaseEntity<MyCollectionArticle>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<MyCollectionArticle> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MyCollectionArticle>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    /**
     * Fetches test projects for the token.
     */
    public static Call<MobBaseEntity<TestProject>> getTestProjects(String token, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<TestProject>> call = service.getTestProjects(token);
        call.enqueue(new Callback<MobBaseEntity<TestProject>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TestProject>> call, Response<MobBaseEntity<TestProject>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<TestProject> entity = response.body();
                    if (entity != null && entity.getCode() == 20000){
                        callback.onSuccess(requestCode, entity.getData());
                    } else callback.onFail(requestCode, getErrorMessage(entity));
                } else callback.onFail(requestCode, dataFailMessage);
            }

            // Transport errors, including cancellation, report dataFailMessage here, the same text
            // as a non-2xx status.
            @Override
            public void onFailure(Call<MobBaseEntity<TestProject>> call, Throwable t) {
                callback.onFail(requestCode, dataFailMessage);
            }
        });
        return call;
    }

    /**
     * The object is sent as the request body exactly as given. No token is added here, so any
     * identity must already be inside the object.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitTrainRecord(JSONObject object, final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitTrainRecord(object);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }


    /**
     * This is a generic JSON submission. No token is added, so the caller must put everything the
     * server needs into the object.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitJsonRequest(JSONObject object, final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitJsonRequest(object);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }


    /**
     * The banner list needs no token.
     */
    public static Call<MobBaseEntity<BannerListInfoBean>> getBannerList(final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<BannerListInfoBean>> call = service.getBannerList();
        call.enqueue(new Callback<MobBaseEntity<BannerListInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BannerListInfoBean>> call, Response<MobBaseEntity<BannerListInfoBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<BannerListInfoBean> entity = response.body();
                    if (entity != null && entity.getCode() == 20000){
                        callback.onSuccess(requestCode, entity.getData());
                    } else callback.onFail(requestCode, getErrorMessage(entity));
                } else callback.onFail(requestCode, dataFailMessage);
            }

            // Transport errors, including cancellation, report dataFailMessage here, the same text
            // as a non-2xx status.
            @Override
            public void onFailure(Call<MobBaseEntity<BannerListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, dataFailMessage);
            }
        });
        return call;
    }

    /**
     * Fetches collected courses, following the same contract as the other collection calls.
     */
    public static Call<MobBaseEntity<MyCollectionCourse>> getMyCollectionCourses(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionCourse>> call = service.getMyCollectionCourses(token, map);
        call.enqueue(new Callback<MobBaseEntity<MyCollectionCourse>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MyCollectionCourse>> call, Response<MobBaseEntity<MyCollectionCourse>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<MyCollectionCourse> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MyCollectionCourse>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    /**
     * Fetches the day list of one plan. planId is passed as a string without checks.
     */
    public static Call<MobBaseEntity<TrainDayListBean>> getTrainDayList(
            String token, String planId, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<TrainDayListBean>> call = service.getTrainDayList(token, planId);
        call.enqueue(new Callback<MobBaseEntity<TrainDayListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainDayListBean>> call, Response<MobBaseEntity<TrainDayListBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<TrainDayListBean> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<TrainDayListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }


    /**
     * The payload is typed as Object, so the listener receives it without a specific bean type and
     * must inspect or cast it itself.
     */
    public static Call<MobBaseEntity<Object>> postCustomData(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<Object>> call = service.postCustomData(token, map);
        call.enqueue(new Callback<MobBaseEntity<Object>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<Object>> call, Response<MobBaseEntity<Object>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<Object> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<Object>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    /**
     * Lists linked devices with no token and no request code. Result handling is left to
     * wrapCallback.
     */
    public static Call<MobBaseEntity<CommonListBean<BindLinkDeviceBean>>> getLinkedDevices(final ResultListener myCallback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BindLinkDeviceBean>>> call = service.getLinkedDevices();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * Fetches the barrage list for the token.
     */
    public static Call<MobBaseEntity<BarrageListBean>> getBarrageList(String token, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<BarrageListBean>> call = service.getBarrageList(token);
        call.enqueue(new Callback<MobBaseEntity<BarrageListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BarrageListBean>> call, Response<MobBaseEntity<BarrageListBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<BarrageListBean> entity = response.body();
                    if (entity != null && entity.getCode() == 20000){
                        callback.onSuccess(requestCode, entity.getData());
                    } else callback.onFail(requestCode, getErrorMessage(entity));
                } else callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onFailure(Call<MobBaseEntity<BarrageListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    /**
     * Fetches news items. The map supplies the query parameters, and the token is sent alongside
     * it.
     */
    public static Call<MobBaseEntity<ShuaNewsDataList>> getShuaNews(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        ShuaApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<ShuaNewsDataList>> call = service.getShuaNews(token, map);
        call.enqueue(new Callback<MobBaseEntity<ShuaNewsDataList>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<ShuaNewsDataList>> call, Response<MobBaseEntity<ShuaNewsDataList>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<ShuaNewsDataList> body = response.body();
                    if (body != null && body.getCode() == 20000){
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<ShuaNewsDataList>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

}
