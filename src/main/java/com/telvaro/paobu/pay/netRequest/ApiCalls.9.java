package com.telvaro.paobu.pay.netRequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CoordinateInfoBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.UserTrainPlanState;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.train.CookBookBean;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.io.File;
import java.util.Map;

import datalog.AppConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * These helpers all follow one pattern: build the service, enqueue the call, and return it so the
 * caller can cancel it. Results reach ResultListener tagged with the caller's REQUEST_CODE. Most
 * endpoints treat code 20000 as success and pass getData(). A few treat code 1 as success, and of
 * those, fetchCoordinateInfo, submitMapData and fetchCountInfo pass getBody() instead.
 */
public class ApiCalls {
    private static final String CLASS_NAME = "com.telvaro.paobu.pay.netRequest.j";
    /**
     * These are resolved once, when the class is first loaded. The application instance and
     * context must already exist by then, or class initialization fails.
     */
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage =  ContextUtils2.getContext().getString(R.string.string_no_net);
    /**
     * A transport failure is reported with dataFailMessage here, the same text as an HTTP error,
     * unlike most helpers below, which use netFailMessage.
     */
    public static Call<MobBaseEntity<PreReport>> fetchPreReport(String id, final Map<String,String> map, final int REQUEST_CODE,final ResultListener callback){
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<PreReport>> single = requestCenter.getPreReport(id,map);
        single.enqueue(new Callback<MobBaseEntity<PreReport>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreReport>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreReport>> call, Response<MobBaseEntity<PreReport>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<PreReport> perReportBean = response.body();
                    // A 2xx response with a null body or any code other than 20000 is passed to
                    // getErrorMessage, which must therefore accept null.
                    if(perReportBean!=null&&perReportBean.getCode()== 20000){
                        PreReport preReport = perReportBean.getData();
                        callback.onSuccess(REQUEST_CODE,preReport);
                    }else {
                        message = getErrorMessage(perReportBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return single;
    }

    /**
     * The page number goes into the request body as "trainDay". Results are routed through
     * wrapCallback, so no REQUEST_CODE is tied to this call.
     */
    public static Call<MobBaseEntity<CookBookBean>> fetchCookBook(String trainPlanId, int page, final ResultListener myCallback) {
        JSONObject object = new JSONObject();
        object.put("trainDay", page);
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CookBookBean>> call = requestCenter.getCookBook(trainPlanId,object);
        Callback wrapped = wrapCallback(myCallback);
        call.enqueue(wrapped);
        return call;
    }



    public static Call<MobBaseEntity<LoginInfoBean>> loginByDevice(String token, String deviceName, final int REQUEST_CODE,final ResultListener callback)
    {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<LoginInfoBean>> call = requestCenter.getDeviceLoginInfo(token,deviceName);
        final Callback<MobBaseEntity<LoginInfoBean>> wrapped = new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                // t.getMessage() can be null, and string concatenation then appends the text
                // "null" to netFailMessage.
                callback.onFail(REQUEST_CODE,netFailMessage+t.getMessage());
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                // Retrofit leaves body() null for non-2xx responses, so this value is only used
                // inside the isSuccessful branch.
                MobBaseEntity<LoginInfoBean> loginInfoBean = response.body();
                String message;
                if(response.isSuccessful()){

                    if(loginInfoBean!=null&&loginInfoBean.getCode()== 20000){
                        // On success the listener receives a JSON String from
                        // CommonUtils2.toJsonWithNaming, not the LoginInfoBean itself.
                        callback.onSuccess(REQUEST_CODE,CommonUtils2.toJsonWithNaming(loginInfoBean.getData(),1));
                    }else {
                        message = getErrorMessage(loginInfoBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        };
        call.enqueue(wrapped);
        return call;
    }

    public static Call<MobBaseEntity<UserRankBean>> fetchUserRank(String trainPlanId, int page, int pageSize, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        // page and pageSize are passed through unchanged to getShareParams. Success needs code
        // 20000 and delivers UserRankBean data.
        final Call<MobBaseEntity<UserRankBean>> call = requestCenter.getShareParams(trainPlanId,page,pageSize);

        call.enqueue(new Callback<MobBaseEntity<UserRankBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserRankBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserRankBean>> call, Response<MobBaseEntity<UserRankBean>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<UserRankBean> responseInfo = response.body();
                    if(responseInfo!=null&&responseInfo.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE, responseInfo.getData());
                    }else {
                        callback.onFail(REQUEST_CODE, getErrorMessage(responseInfo));
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The file is sent as the only part ("file") of a form-data multipart body. Just part(0) goes
     * to the service, not the whole MultipartBody. Success here is code 1, not 20000, and the
     * callback receives getData().
     */
    public static Call<MobBaseEntity> uploadLogFile2(String jsonPath, final int REQUEST_CODE,final ResultListener callback) {
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(jsonPath);
        builder.addFormDataPart("file",file.getName(),
                RequestBody.create(mediaType,file));
        MultipartBody inputStream = builder.build();
        IRequestCenter createServiceGetFile3 = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        // part(0) is the "file" part added above, the only part this builder holds.
        final Call<MobBaseEntity> single = createServiceGetFile3.getManufacturerList2(inputStream.part(0));
        single.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if(response.isSuccessful()){
                    MobBaseEntity responseInfo = response.body();
                    // Code 1 is the only success value accepted for this upload.
                    if(responseInfo!=null&&responseInfo.getCode()==1){
                        callback.onSuccess(REQUEST_CODE, responseInfo.getData());
                    }else {
                        callback.onFail(REQUEST_CODE,getErrorMessage(responseInfo));
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return single;
    }

    /**
     * flag is sent as "trainPlanId" and trainPlanDate as "days". This is the only helper that
     * allows a null callback: every path checks it, so the request still runs without a listener.
     */
    public static Call<MobBaseEntity<CreateTrainResultBean>> createTrainPlan(String token, int flag, String trainPlanDate,final int REQUEST_CODE,final ResultListener callback){
        JSONObject object = new JSONObject();
        object.put("trainPlanId",flag);
        object.put("days",trainPlanDate);
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CreateTrainResultBean>> call = requestCenter.createUserTrainPlan(token,object);
        call.enqueue(new Callback<MobBaseEntity<CreateTrainResultBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CreateTrainResultBean>> call, Throwable t) {
                if(callback!=null){
                    callback.onFail(REQUEST_CODE,netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CreateTrainResultBean>> call, Response<MobBaseEntity<CreateTrainResultBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<CreateTrainResultBean> resultBean = response.body();
                    // With a null callback, a successful response is simply discarded.
                    if(callback!=null){
                        if(resultBean!=null&&resultBean.getCode()==20000){
                            callback.onSuccess(REQUEST_CODE,resultBean.getData());
                        }else {
                            message = getErrorMessage(resultBean);
                            callback.onFail(REQUEST_CODE,message);

                        }
                    }

                }else {
                    if(callback!=null){
                        callback.onFail(REQUEST_CODE,dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /**
     * ossUrl is passed through as the only argument to showSpeedChart.
     */
    public static Call<MobBaseEntity<CoordinateInfoBean>> fetchCoordinateInfo(final String ossUrl,final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CoordinateInfoBean>> call = requestCenter.showSpeedChart(ossUrl);
        call.enqueue(new Callback<MobBaseEntity<CoordinateInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CoordinateInfoBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CoordinateInfoBean>> call, Response<MobBaseEntity<CoordinateInfoBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<CoordinateInfoBean> resultBean = response.body();
                    // This endpoint signals success with code 1 and returns its payload in
                    // getBody(), not getData().
                    if(resultBean!=null&&resultBean.getCode()==1){
                        callback.onSuccess(REQUEST_CODE,resultBean.getBody());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);

                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
            return call;
    }

    /**
     * The map is forwarded to the service unchanged, alongside trainPlanId.
     */
    public static Call<MobBaseEntity<OptimumSpeedInfo>> fetchOptimumSpeed(String trainPlanId, final Map<String,String> map, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<OptimumSpeedInfo>> call = requestCenter.getOptimumSpeed(trainPlanId,map);
        call.enqueue(new Callback<MobBaseEntity<OptimumSpeedInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<OptimumSpeedInfo>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<OptimumSpeedInfo>> call, Response<MobBaseEntity<OptimumSpeedInfo>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<OptimumSpeedInfo> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);

                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * trainPlanId and date go straight to getMyTrainPlanDetail. Success needs code 20000.
     */
    public static Call<MobBaseEntity<MyTrainPlanDetail>> fetchTrainPlanDetail(String trainPlanId, String date, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<MyTrainPlanDetail>> call = requestCenter.getMyTrainPlanDetail(trainPlanId,date);
        call.enqueue(new Callback<MobBaseEntity<MyTrainPlanDetail>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<MyTrainPlanDetail>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<MyTrainPlanDetail>> call, Response<MobBaseEntity<MyTrainPlanDetail>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<MyTrainPlanDetail> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);

                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The map is forwarded to getSportDetailEx unchanged.
     */
    public static Call<MobBaseEntity> submitMapData(final Map<String,String> map, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity> call = requestCenter.getSportDetailEx(map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity resultBean = response.body();
                    // This endpoint signals success with code 1, and the callback receives
                    // getBody(). A null body is reported through getErrorMessage.
                    if(resultBean!=null&&resultBean.getCode()==1){
                        callback.onSuccess(REQUEST_CODE,resultBean.getBody());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The caller's jsonObject is sent as is. Nothing is added to it here.
     */
    public static Call<MobBaseEntity<TrainDayBean>> fetchTrainDay(String id, JSONObject jsonObject, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<TrainDayBean>> call = requestCenter.getTrainDayInfo(id,jsonObject);
        call.enqueue(new Callback<MobBaseEntity<TrainDayBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainDayBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<TrainDayBean>> call, Response<MobBaseEntity<TrainDayBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<TrainDayBean> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The map is forwarded to getCountInfo unchanged.
     */
    public static Call<MobBaseEntity<CountInfoBean>> fetchCountInfo(final Map<String,String> map, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CountInfoBean>> call = requestCenter.getCountInfo(map);
        call.enqueue(new Callback<MobBaseEntity<CountInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CountInfoBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CountInfoBean>> call, Response<MobBaseEntity<CountInfoBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<CountInfoBean> resultBean = response.body();
                    // This endpoint signals success with code 1 and returns its payload in
                    // getBody().
                    if(resultBean!=null&&resultBean.getCode()==1){
                        callback.onSuccess(REQUEST_CODE,resultBean.getBody());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * This is handled by wrapCallback like fetchCookBook. Success codes and the payload source are
     * decided there, not here.
     */
    public static Call<MobBaseEntity<PrescriptionInfoBean>> fetchPrescription(String s2Ossurl, final ResultListener myCallback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<PrescriptionInfoBean>> call = requestCenter.getPrescriptionInfo(s2Ossurl);
        Callback wrapped = wrapCallback(myCallback);
        call.enqueue(wrapped);
        return call;
    }

    /**
     * Only the token is sent. Success needs code 20000 and delivers UserTrainPlanState.
     */
    public static Call<MobBaseEntity<UserTrainPlanState>> fetchTrainPlanState(String token, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<UserTrainPlanState>> call = requestCenter.initViewModel(token);
        call.enqueue(new Callback<MobBaseEntity<UserTrainPlanState>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserTrainPlanState>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserTrainPlanState>> call, Response<MobBaseEntity<UserTrainPlanState>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<UserTrainPlanState> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * This adds deviceUnionId to the caller's JSONObject in place, so the caller sees the change
     * after this returns. Success needs code 20000. A failure reports the server's message
     * directly, or dataFailMessage when the body is null.
     */
    public static Call<MobBaseEntity<LoginInfoBean>> uploadDeviceSportData(String token, JSONObject map,final int REQUEST_CODE,final ResultListener callback){
        // The map is saved to AppConfig before the deviceUnionId fallback runs, so the saved copy
        // never contains the fallback id.
        AppConfig.putString(AppConfig.FILE_NAME, "deviceSportData", map.toJSONString());
        // Fall back to the connected device's id when none was supplied
        if((!map.containsKey("deviceUnionId") || TextUtils.isEmpty(map.getString("deviceUnionId"))) && !TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
            map.put("deviceUnionId", SHUAApplication.deviceAddress);
        }
        // The whole request map, including deviceUnionId, is written to the log at error level.
        Log.e("insert", "\u6765\u55661"+map.toString());
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<LoginInfoBean>> call = requestCenter.createTrainPlan(token,map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<LoginInfoBean> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        // getMessage() is passed as is and may be null. Only a null body falls
                        // back to dataFailMessage.
                        callback.onFail(REQUEST_CODE,resultBean != null ? resultBean.getMessage() : dataFailMessage);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }
    /**
     * The result is a raw MobBaseEntity, so getData() reaches the listener untyped. Success needs
     * code 20000.
     */
    public static Call<MobBaseEntity> scheduleTrainNotify(String token, String planId, String scheduleTime,String states, final int REQUEST_CODE, final ResultListener callback){
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity> call = requestCenter.kilometerText2(token,planId,scheduleTime,states);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * courseId is sent alongside the token. Success needs code 20000 and delivers a single
     * CourseInfo.
     */
    public static Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> fetchCourseInfo(String token,final int courseId, final int REQUEST_CODE, final ResultListener callback){
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> call = requestCenter.showLoading(token,courseId);
        call.enqueue(new Callback<MobBaseEntity<CourseListInfoBean.CourseInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> call, Response<MobBaseEntity<CourseListInfoBean.CourseInfo>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<CourseListInfoBean.CourseInfo> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }
    /**
     * packageId and payType go to sportRecordBean together with the token. Success needs code
     * 20000 and delivers PayInfoBean.
     */
    public static Call<MobBaseEntity<PayInfoBean>> fetchPayInfo(String token,final String packageId, final int payType, final int REQUEST_CODE, final ResultListener callback){
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<PayInfoBean>> call = requestCenter.sportRecordBean(token,packageId,payType);
        call.enqueue(new Callback<MobBaseEntity<PayInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PayInfoBean>> call, Throwable t) {
                // A transport failure is reported with dataFailMessage rather than netFailMessage.
                callback.onFail(REQUEST_CODE,dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PayInfoBean>> call, Response<MobBaseEntity<PayInfoBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<PayInfoBean> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The map is forwarded to getManufacturerList with the token. Success needs code 20000 and
     * delivers CourseListInfoBean.
     */
    public static Call<MobBaseEntity<CourseListInfoBean>> fetchCourseList(String token, final Map<String,String> map, final int REQUEST_CODE, final ResultListener callback) {
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CourseListInfoBean>> call = requestCenter.getManufacturerList(token,map);
        call.enqueue(new Callback<MobBaseEntity<CourseListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseListInfoBean>> call, Throwable t) {
                callback.onFail(REQUEST_CODE,netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseListInfoBean>> call, Response<MobBaseEntity<CourseListInfoBean>> response) {
                String message = "";
                if(response.isSuccessful()){
                    MobBaseEntity<CourseListInfoBean> resultBean = response.body();
                    if(resultBean!=null&&resultBean.getCode()==20000){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        message = getErrorMessage(resultBean);
                        callback.onFail(REQUEST_CODE,message);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }
    /**
     * Before sending, this copies any non-empty saved planDetailId and prescriptionDate from
     * preferences into the caller's map, overwriting keys the caller set. Codes 20000 and 20020
     * both count as success. A missing body or any other code reports the server's own message
     * rather than getErrorMessage.
     */
    public static Call<MobBaseEntity<SportUploadResult>> uploadSportResult(String token, JSONObject map,final int REQUEST_CODE,final ResultListener callback){
        SHUAApplication shuaApp = SHUAApplication.getInstance();
        Context context = shuaApp.getApplicationContext();
        String  planDetailId = PreferenceUtils.getStringWithDefault(context,"planDetailId",null);
        String  trainPlanDate = PreferenceUtils.getStringWithDefault(context,"trainPlanDate",null);
        String  prescriptionDate = PreferenceUtils.getStringWithDefault(context,"prescriptionDate",null);
        if(!TextUtils.isEmpty(planDetailId)){
            map.put("planDetailId",planDetailId);
        }
        if(!TextUtils.isEmpty(planDetailId)){
            map.put("trainPlanDate",trainPlanDate);
        }
        if(!TextUtils.isEmpty(prescriptionDate)){
            map.put("prescriptionDate",prescriptionDate);
        }
        // Fall back to the connected device's id when none was supplied
        if((!map.containsKey("deviceUnionId") || TextUtils.isEmpty(map.getString("deviceUnionId"))) && !TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
            map.put("deviceUnionId", SHUAApplication.deviceAddress);
        }
        // The whole request map, including the preference values and deviceUnionId, is written to
        // the log at error level.
        Log.e("insert", "\u6765\u55662"+map.toString());
        IRequestCenter requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<SportUploadResult>> call = requestCenter.getPreTrainDayList(token,map);
        call.enqueue(new Callback<MobBaseEntity<SportUploadResult>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SportUploadResult>> call, Throwable t) {
                // Only here does a transport failure report the throwable's own message, with no
                // localized prefix. That message can be null, so callers must accept a null text
                // in onFail.
                callback.onFail(REQUEST_CODE,t.getMessage());
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SportUploadResult>> call, Response<MobBaseEntity<SportUploadResult>> response) {
                if(response.isSuccessful()){
                    MobBaseEntity<SportUploadResult> resultBean = response.body();
                    // 20020 is accepted the same as 20000, so callers get onSuccess with getData()
                    // for either code and cannot tell them apart.
                    if(resultBean!=null&&(resultBean.getCode()==20000||resultBean.getCode()==20020)){
                        callback.onSuccess(REQUEST_CODE,resultBean.getData());
                    }else {
                        callback.onFail(REQUEST_CODE,resultBean != null ? resultBean.getMessage() : dataFailMessage);
                    }
                }else {
                    callback.onFail(REQUEST_CODE,dataFailMessage);
                }
            }
        });
        return call;
    }

}
