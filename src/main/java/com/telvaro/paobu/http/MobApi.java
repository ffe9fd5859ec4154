package com.telvaro.paobu.http;

import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sport service's requests (APIService). Each result goes to the MyCallback with the caller's
 * request code: onSuccess with the response's data when its code is 20000, onFail with the
 * server's message otherwise, or with the data / network failure message.
 */
public class MobApi {

    private MobApi() {
    }

    private static APIService service() {
        return ApiClientFactory.getRetrofit().create(APIService.class);
    }

    private static <T> void enqueue(Call<MobBaseEntity<T>> call, final int requestCode, final MyCallback callback) {
        call.enqueue(new Callback<MobBaseEntity<T>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                MobBaseEntity<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback.onFail(requestCode, ApiCalls.dataFailMessage);
                } else if (body.getCode() == 20000) {
                    callback.onSuccess(requestCode, body.getData());
                } else {
                    callback.onFail(requestCode, ApiCalls.getErrorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                callback.onFail(requestCode, ApiCalls.netFailMessage);
            }
        });
    }

    public static void login(String mobileNo, String password, int requestCode, MyCallback callback) {
        enqueue(service().login(mobileNo, password), requestCode, callback);
    }

    public static void getCaptcha(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue((Call) service().getCaptcha(map), requestCode, callback);
    }

    public static void captchaLogin(String mobileNo, String zone, String code, String vercode, int requestCode, MyCallback callback) {
        enqueue(service().captchaLogin(mobileNo, zone, code, vercode), requestCode, callback);
    }

    public static void register(String mobileNo, String password, String confirmPassword, int requestCode, MyCallback callback) {
        enqueue((Call) service().register(mobileNo, password, confirmPassword), requestCode, callback);
    }

    public static void improveUserNickname(String userId, String nickName, String portrait, int requestCode, MyCallback callback) {
        enqueue((Call) service().improveUserNickname(userId, nickName, portrait), requestCode, callback);
    }

    public static void forgetPsd(String mobileNo, String newPassword, String confirmPassword, int requestCode, MyCallback callback) {
        enqueue((Call) service().forgetPsd(mobileNo, newPassword, confirmPassword), requestCode, callback);
    }

    public static void thirdLogin(String threePartyId, String type, String name, String sex, String headPicUrl, String unionId, int requestCode, MyCallback callback) {
        enqueue(service().thirdLogin(threePartyId, type, name, sex, headPicUrl, unionId), requestCode, callback);
    }

    public static void bindThirdAccount(String threePartyId, String type, String mobileNo, String nickName, String openId, int requestCode, MyCallback callback) {
        enqueue(service().bindThirdAccount(threePartyId, type, mobileNo, nickName, openId), requestCode, callback);
    }

    public static void unbindThirdAccount(String threePartyId, String type, String mobileNo, String openId, String userId, int requestCode, MyCallback callback) {
        enqueue(service().unbindThirdAccount(threePartyId, type, mobileNo, openId, userId), requestCode, callback);
    }

    public static void improveUserInfo(String userId, String sex, String weight, String height, String birthday, int requestCode, MyCallback callback) {
        enqueue(service().improveUserInfo(userId, sex, weight, height, birthday), requestCode, callback);
    }

    public static void getHistoryRecord(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue(service().getHistoryRecord(map), requestCode, callback);
    }

    public static void getAllHistoryRecord(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue(service().getAllSportRecord(map), requestCode, callback);
    }

    public static void getHistoryRecordDetail(String recordId, int requestCode, MyCallback callback) {
        enqueue(service().getHistoryRecordDetail(recordId), requestCode, callback);
    }

    public static void getUserInfo(String userId, int requestCode, MyCallback callback) {
        enqueue(service().getUserInfo(userId), requestCode, callback);
    }

    public static void getUserBodyInfo(String userId, int requestCode, MyCallback callback) {
        enqueue(service().getUserBodyInfo(userId), requestCode, callback);
    }

    public static void uploadUserBodyInfo(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue((Call) service().uploadUserBodyInfo(map), requestCode, callback);
    }

    /**
     * Sends the image file at path as the multipart "file" part.
     */
    public static void uploadImg(String path, int requestCode, MyCallback callback) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        enqueue((Call) service().uploadImg(part), requestCode, callback);
    }

    public static void getCountInfo(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue(service().getCountInfo(map), requestCode, callback);
    }

    public static void getSystemInfoList(String userId, int requestCode, MyCallback callback) {
        enqueue(service().getSystemMessage(userId), requestCode, callback);
    }

    /**
     * The version file is not wrapped in the usual envelope: the whole body is the result.
     */
    public static void getServiceVersion(final int requestCode, final MyCallback callback) {
        service().getServiceVersion().enqueue(new Callback<com.telvaro.paobu.bean.ApkVersionEntity>() {
            @Override
            public void onResponse(Call<com.telvaro.paobu.bean.ApkVersionEntity> call, Response<com.telvaro.paobu.bean.ApkVersionEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(requestCode, response.body());
                } else {
                    callback.onFail(requestCode, ApiCalls.dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<com.telvaro.paobu.bean.ApkVersionEntity> call, Throwable t) {
                callback.onFail(requestCode, ApiCalls.netFailMessage);
            }
        });
    }

    public static void getOptimumSpeedList(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue(service().getOptimumSpeedList(map), requestCode, callback);
    }

    public static void getKilometerCal(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue(service().getKilometerCal(map), requestCode, callback);
    }

    public static void getUserRankByKilometer(String userId, int requestCode, MyCallback callback) {
        enqueue(service().getUserRankByKilometer(userId), requestCode, callback);
    }

    public static void getUserRankListByKilometer(int page, int pageSize, int requestCode, MyCallback callback) {
        enqueue(service().getRankListByKilometer(page, pageSize), requestCode, callback);
    }

    public static void getUserRankListByStep(String userId, int page, int pageSize, int requestCode, MyCallback callback) {
        enqueue(service().getRankListByStep(userId, page, pageSize), requestCode, callback);
    }

    public static void uploadSportGraph(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue((Call) service().uploadSportGraph(map), requestCode, callback);
    }

    public static void getSportGraph(String motionRecordId, int requestCode, MyCallback callback) {
        enqueue(service().getSportGraph(motionRecordId), requestCode, callback);
    }

    public static void uploadSportResult(HashMap<String, String> map, int requestCode, MyCallback callback) {
        enqueue((Call) service().uploadSportResult(map), requestCode, callback);
    }

    /**
     * Callers give the steps before the dates; the service takes the start date first.
     */
    public static void uploadSteps(String uid, String steps, String createDate, String endDate, boolean flag, int requestCode, MyCallback callback) {
        enqueue(service().uploadSteps(uid, createDate, steps, endDate, flag), requestCode, callback);
    }

    public static void getStepList(String uid, long createDate, String signId, int requestCode, MyCallback callback) {
        enqueue(service().getStepList(uid, createDate, signId), requestCode, callback);
    }

    public static void getBadges(String userId, int requestCode, MyCallback callback) {
        enqueue(service().getBadge(userId), requestCode, callback);
    }

    public static void getVideoList(String model, String type, String nameType, int requestCode, MyCallback callback) {
        enqueue(service().getSingleVideoList(model, type, nameType), requestCode, callback);
    }
}
