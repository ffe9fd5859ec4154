package com.telvaro.paobu.netRequest;

import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the app service (APIService) that answer a MyCallback with the caller's request
 * code: onSuccess with the data when the code is 20000, onFail with the server's message, or the
 * data / network failure message, otherwise.
 */
public class MobApi {

    private MobApi() {
    }

    /** The user's play record of a video (map: videoSourceId), to resume where they stopped. */
    public static void getPlayRecord(String token, HashMap<String, String> map, final int requestCode, final MyCallback callback) {
        APIService service = ApiClientFactory.getRetrofit().create(APIService.class);
        service.getVideoRecord(token, map).enqueue(new Callback<MobBaseEntity<PlayRecordInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlayRecordInfo>> call, Response<MobBaseEntity<PlayRecordInfo>> response) {
                MobBaseEntity<PlayRecordInfo> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback.onFail(requestCode, ApiCalls.dataFailMessage);
                } else if (body.getCode() == 20000) {
                    callback.onSuccess(requestCode, body.getData());
                } else {
                    callback.onFail(requestCode, ApiCalls.getErrorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlayRecordInfo>> call, Throwable t) {
                callback.onFail(requestCode, ApiCalls.netFailMessage);
            }
        });
    }

    /** The user's newest rope session (rope/getLatelyRope); null data when there is none. */
    public static void getLatelyRope(String token, final int requestCode, final MyCallback callback) {
        APIService service = ApiClientFactory.getRetrofit().create(APIService.class);
        service.getLatelyRope(token).enqueue(new Callback<MobBaseEntity<SportDetailInfoModel>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SportDetailInfoModel>> call, Response<MobBaseEntity<SportDetailInfoModel>> response) {
                MobBaseEntity<SportDetailInfoModel> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback.onFail(requestCode, ApiCalls.dataFailMessage);
                } else if (body.getCode() == 20000) {
                    callback.onSuccess(requestCode, body.getData());
                } else {
                    callback.onFail(requestCode, ApiCalls.getErrorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SportDetailInfoModel>> call, Throwable t) {
                callback.onFail(requestCode, ApiCalls.netFailMessage);
            }
        });
    }
}
