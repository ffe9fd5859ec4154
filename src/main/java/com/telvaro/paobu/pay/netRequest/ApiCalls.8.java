package com.telvaro.paobu.pay.netRequest;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.NextMaintenanceTimeBean;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bean.OTAInfoRequestBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.UploadRespBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.bean.train.TrainCheckCombineBean;
import com.telvaro.paobu.pay.netRequest.util.RequestBodies;
import com.telvaro.paobu.utils.JsonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import plan.EmptyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers that each enqueue one Retrofit request against the same base URL and report the
 * outcome to a ResultListener, tagged with the caller's what code. Each method returns the
 * enqueued Call so the caller can cancel it. Every callback sends exactly one onSuccess or onFail
 * per request.
 */
public class ApiCalls {
    //설비 데이터 가져오기 실패 메시지
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    //네트워크 이상 메시지
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    //네트워크 없음 메시지
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    //공통 응답 처리 콜백 생성 (what 은 항상 0)
    public static <T> Callback<MobBaseEntity<T>> wrapCallback(ResultListener listener) {
        // The returned callback counts a request as successful only when the HTTP status is 2xx,
        // the body is non-null, and its code is 20000. Every other outcome goes to onFail. A null
        // listener is allowed and simply drops the result.
        return new Callback<MobBaseEntity<T>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                // The throwable message is logged before the null check, so network failures are
                // logged even when nobody listens.
                Log.e("TAG", "onFailure: " + t.getMessage());
                if (listener != null) {
                    listener.onFail(0, ApiCalls.netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<T> result2 = response.body();
                    if (listener != null) {
                        // 20000 is the server's success code for every MobBaseEntity response
                        // handled in this class. Any other value, including a missing body, is
                        // passed to onFail.
                        if (result2 != null && result2.getCode() == 20000) {
                            listener.onSuccess(0, result2.getData());
                        } else {
                            // result2 can be null here, because a 2xx response with an empty body
                            // also ends up in this branch.
                            listener.onFail(0, getErrorMessage(result2));
                        }
                    }
                } else {
                    if (listener != null) {
                        // A non-2xx status always reports the fixed dataFailMessage, never text
                        // from the server.
                        listener.onFail(0, ApiCalls.dataFailMessage);
                    }
                }
            }
        };
    }

    //결석 수업 수 가져오기
    public static Call<MobBaseEntity<AbsenceClassNum>> getAbsenceClassNum2(String userId, int what, ResultListener listener){
        // Every method in this class asks ApiClientFactory for a service at this same base URL.
        // Changing the host means changing it in each method.
        Call<MobBaseEntity<AbsenceClassNum>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getAbsenceClassNum(userId);

        call.enqueue(new Callback<MobBaseEntity<AbsenceClassNum>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<AbsenceClassNum>> call, Throwable t) {
                // The explicit callbacks in this class call listener without a null check, unlike
                // wrapCallback. Callers of these methods must pass a non-null listener.
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<AbsenceClassNum>> call, Response<MobBaseEntity<AbsenceClassNum>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<AbsenceClassNum> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        // The Call is returned already enqueued. The caller may cancel it, but executing or
        // enqueuing it again makes Retrofit throw IllegalStateException.
        return call;
    }
    //사용자 신체 정보 가져오기
    public static Call<MobBaseEntity<UserBodyInfoBean>> getUserBodyInfo(String userId, int what, ResultListener listener){
        Call<MobBaseEntity<UserBodyInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserBodyInfo(userId);

        call.enqueue(new Callback<MobBaseEntity<UserBodyInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserBodyInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserBodyInfoBean>> call, Response<MobBaseEntity<UserBodyInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserBodyInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {

                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }
    //파일 업로드
    public static Call<MobBaseEntity<UploadRespBean>> uploadFile(String filePath, String type, final ResultListener myCallback){
        File file=new File(filePath);
        // This is a raw Call so that the generic wrapCallback can be enqueued on it. The element
        // type of the returned Call is unchecked. The path is not checked, so a missing file
        // surfaces only when the upload is sent.
        Call call= ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").uploadFile(RequestBodies.createFilePart(file), type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    //훈련 체크 정보 가져오기
    public static Call<MobBaseEntity<TrainCheckCombineBean>> getTrainCheckCombine(String token, int paramTrainPlanId, final ResultListener myCallback){
        // The request body is a fastjson object with the single key trainPlanId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trainPlanId", paramTrainPlanId);
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getTrainCheckCombine(token, jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    //운동 처방 일별 목록 가져오기
    public static Call<MobBaseEntity<PreTrainDayListBean>> getPreTrainDayList(String token, String useTime, String sportWeekType, int what, ResultListener listener){
        Call<MobBaseEntity<PreTrainDayListBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getPreTrainDayList(token, useTime, sportWeekType);

        call.enqueue(new Callback<MobBaseEntity<PreTrainDayListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreTrainDayListBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreTrainDayListBean>> call, Response<MobBaseEntity<PreTrainDayListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PreTrainDayListBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }

    //다음 유지 보수 시간 가져오기
    public static Call<MobBaseEntity<NextMaintenanceTimeBean>> getNextMaintenanceTime(int usageFrequency, String lastMaintenanceTime, String deviceUnionId, ResultListener myCallback){
        // The three keys are sent as they are. No format or range check is made here on the
        // frequency or the maintenance time string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("usageFrequency", usageFrequency);
        jsonObject.put("lastMaintenanceTime", lastMaintenanceTime);
        jsonObject.put("deviceUnionId", deviceUnionId);
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getNextMaintenanceTime(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    //사용자 정보 가져오기
    public static Call<MobBaseEntity<UserInfoBean>> getUserInfo(String userId, int what, ResultListener listener){
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserInfo(userId);

        call.enqueue( new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }
    //Huawei 바인딩 상태 확인
    public  static Call<MobBaseEntity<HWBindState>> checkHwBindState(String token, String hwDeviceId, int what, ResultListener listener){
        // The token and device id are passed through unchanged. The 20000 check and the what code
        // follow the same pattern as the other typed requests.
        Call<MobBaseEntity<HWBindState>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getHwBindState(token, hwDeviceId);

        call.enqueue(new Callback<MobBaseEntity<HWBindState>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<HWBindState>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<HWBindState>> call, Response<MobBaseEntity<HWBindState>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<HWBindState> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }
    //데이터 제출
    public  static Call<MobBaseEntity<Object>> submitWithParams(String token, Map<String,String> submitMap, int what, ResultListener listener){
        // The map is handed to the service as given. Whatever keys the caller puts in decide what
        // is submitted.
        Call<MobBaseEntity<Object>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").submitData(token, submitMap);

        call.enqueue(new Callback<MobBaseEntity<Object>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<Object>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<Object>> call, Response<MobBaseEntity<Object>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<Object> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }


    /**
     * 로그인 정보 가져오기
     *
     * @param token 토큰 정보
     * @param map 파라미터
     */
    public static Call<MobBaseEntity<LoginInfoBean>> getLoginInfo(String token, Map<String, String> map, int what, ResultListener listener) {
        // The same success rule applies as elsewhere: only a 2xx response with code 20000 delivers
        // the LoginInfoBean.
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getLoginInfo(token, map);

        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }
    //빈 파라미터로 커버 목록 가져오기
    public static Call<MobBaseEntity<CoverListInfoBean>> getCoverList(int what, ResultListener myCallback) {
        // An empty map means the cover list request carries no parameters. It shares the handler
        // of getCoverListByParams, so both report results the same way.
        Map<String, String> params = new HashMap<>();
        return getCoverListByParams(params, what, myCallback);
    }

    //사용자 랭크 정보 가져오기
    public static Call<MobBaseEntity<UserRankBean.RankInfoBean>> getUserRankInfo(String userId, int what, ResultListener listener){
        Call<MobBaseEntity<UserRankBean.RankInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserRankInfo(userId);

        call.enqueue(new Callback<MobBaseEntity<UserRankBean.RankInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserRankBean.RankInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserRankBean.RankInfoBean>> call, Response<MobBaseEntity<UserRankBean.RankInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserRankBean.RankInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }

    //Huawei 바인딩
    public static Call<MobBaseEntity<HWBindState>> bindHwDevice(String hwDeviceId, final ResultListener myCallback){
        // The token is read from SHUAApplication at call time rather than taken as an argument, so
        // it must already be stored before binding.
        Call call=ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").bindHwDevice(SHUAApplication.loadUserToken(), hwDeviceId);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //파라미터로 요청 보내기
    public static Call<MobBaseEntity> requestWithParams(String token, Map<String,String> map, int what, ResultListener listener){
        // The entity is raw, so getData() reaches the listener untyped and the caller must cast
        // it.
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").requestWithParams(token, map);

        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                listener.onFail(what, ApiCalls.dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {

                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    String message = dataFailMessage;
                    listener.onFail(what, message);
                }
            }
        });
        return call;
    }

    //지역 정보 가져오기
    public static Call<List<ProvinceInfoBean>> getProvinceList(long startTime, final ResultListener listener){
        // This endpoint returns a bare list, not a MobBaseEntity, so there is no 20000 code check.
        // Success means a 2xx status and a non-null body. All results are reported with what 0.
        Call<List<ProvinceInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getProvinceList(startTime);

        call.enqueue(new Callback<List<ProvinceInfoBean>>() {
            @Override
            public void onFailure(Call<List<ProvinceInfoBean>> call, Throwable t) {
                if( null != listener ){
                    listener.onFail(0, ApiCalls.netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<List<ProvinceInfoBean>> call, Response<List<ProvinceInfoBean>> response) {
                // body() is read before the status check; for a non-2xx response it is null and
                // goes unused.
                List<ProvinceInfoBean> data = response.body();
                if (response.isSuccessful()) {
                    if( null != listener ){
                        if(null != data){
                            listener.onSuccess(0, data);
                        } else {
                            // The message is null on this path, not one of the static texts. A
                            // listener that displays the message must handle null.
                            listener.onFail(0, null);
                        }
                    }
                } else {
                    if( null != listener ){
                        listener.onFail(0, ApiCalls.dataFailMessage);
                    }
                }
            }
        });
        return call;
    }
    //파라미터로 커버 목록 가져오기
    public static Call<MobBaseEntity<CoverListInfoBean>> getCoverListByParams(Map<String,String> params, int what, final ResultListener listener){
        // The params map becomes the request's parameters as given. An empty map is valid and is
        // what getCoverList sends.
        Call<MobBaseEntity<CoverListInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getCoverList(params);

        call.enqueue(new Callback<MobBaseEntity<CoverListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CoverListInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CoverListInfoBean>> call, Response<MobBaseEntity<CoverListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CoverListInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    String message = dataFailMessage;
                    listener.onFail(what, message);
                }
            }
        });
        return call;
    }

    //사용자 랭크 정보 가져오기 (토큰 기준)
    public static Call<MobBaseEntity<UserRankBean.RankInfoBean>> getUserRank(String userId, int what, ResultListener listener){
        // This uses the same success rule and failure texts as getUserRankInfo, but it goes
        // through a different service method.
        Call<MobBaseEntity<UserRankBean.RankInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserRank(userId);
        call.enqueue(new Callback<MobBaseEntity<UserRankBean.RankInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserRankBean.RankInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserRankBean.RankInfoBean>> call, Response<MobBaseEntity<UserRankBean.RankInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserRankBean.RankInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }

    //아바타 이미지 업로드
    public static Call<MobBaseEntity<LoginInfoBean>> uploadAvatar(String userId, String filePath, int what, final ResultListener listener) {
        // The part is always declared as image/png, whatever the file's real format is.
        final MediaType MEDIA_TYPE = MediaType.parse("image/png");
        // FORM makes the body multipart/form-data, which is what addFormDataPart expects.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        File file = new File(filePath);
        // The form field is named "file" and carries the file's own name. OkHttp reads the file
        // only when the body is written. A missing file therefore fails the call through onFailure
        // instead of throwing here.
        builder.addFormDataPart("file",
                file.getName(), RequestBody.create(MEDIA_TYPE, file));
        // The built MultipartBody is only used to take out its single part. Only part(0) is sent,
        // so any field added to the builder before the file would replace the file in the request.
        MultipartBody requestBody = builder.build();
        //첫 번째 파트를 요청에 전달
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").uploadAvatar(userId, requestBody.part(0));

        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }
    //운동 계획 상세 정보 가져오기
    public static Call<MobBaseEntity<EmptyResult>> getTrainPlanDetail(String token, int paramTrainPlanId, final ResultListener myCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trainPlanId", paramTrainPlanId);
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getTrainPlanDetail(token, jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //수집 정보 가져오기
    public static Call<MobBaseEntity<CollectInfo>> getCollectInfo(String token, Map<String,String> map, int what, ResultListener listener){
        Call<MobBaseEntity<CollectInfo>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getCollectInfo(token, map);

        call.enqueue(new Callback<MobBaseEntity<CollectInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CollectInfo>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CollectInfo>> call, Response<MobBaseEntity<CollectInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CollectInfo> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {

                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    String message = dataFailMessage;
                    listener.onFail(what, message);
                }
            }
        });
        return call;
    }
    //OTA 업그레이드 확인
    public static Call<MobBaseEntity<OTAInfoBean>> checkOtaUpdate(OTAInfoRequestBean otaInfoRequestBean, final ResultListener myCallback) {
        // The request bean is converted to a fastjson object by JsonUtils. Its field names become
        // the JSON keys.
        JSONObject jsonObject = JsonUtils.beanToJsonObject(otaInfoRequestBean);
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").checkOtaUpdate(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //사용자 랭크 목록 가져오기
    public static Call<MobBaseEntity<UserRankBean>> getUserRankList(String userId, int currentPage, int pageSize, int what, ResultListener listener){
        // currentPage and pageSize are passed through without a range check. Their meaning, such
        // as whether paging starts at 0 or 1, is decided by the server.
        Call<MobBaseEntity<UserRankBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserRankList(userId, currentPage, pageSize);

        call.enqueue(new Callback<MobBaseEntity<UserRankBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserRankBean>> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserRankBean>> call, Response<MobBaseEntity<UserRankBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserRankBean> result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 로그 업로드
     *
     * @param logPath 로그 파일 경로
     */
    public static Call<MobBaseEntity> uploadLogFile(String logPath, int what, final ResultListener listener) {
        // Here the part's content type is multipart/form-data, not the log file's own type.
        final MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        File file = new File(logPath);
        builder.addFormDataPart("file",
                file.getName(), RequestBody.create(MEDIA_TYPE, file));
        MultipartBody requestBody = builder.build();
        // The token is read at call time. Only part(0), the "file" field built above, is sent, and
        // the wrapping MultipartBody is not.
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").uploadLog(SHUAApplication.loadUserToken(), requestBody.part(0));

        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                listener.onFail(what, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity result2 = response.body();
                    if (result2 != null && result2.getCode() == 20000) {
                        // The entity is raw, so any data returned by the upload reaches the
                        // listener untyped.
                        listener.onSuccess(what, result2.getData());
                    } else {
                        String message = getErrorMessage(result2);
                        listener.onFail(what, message);
                    }
                } else {
                    listener.onFail(what, ApiCalls.dataFailMessage);
                }
            }
        });
        return call;
    }

}
