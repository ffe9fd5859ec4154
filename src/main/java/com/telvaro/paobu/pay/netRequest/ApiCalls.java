package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DynamicDetail;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.DynamicList;
import com.telvaro.paobu.bean.ExchangeHistoryBean;
import com.telvaro.paobu.bean.GiveExperience;
import com.telvaro.paobu.bean.HWAuthState;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PrescriptionDetailResponseBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bean.sportPrescription.HistoryPreListBean;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.bean.sportPrescription.PreIntroduce;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.utils.JsonUtils;
import java.util.HashMap;
import java.util.Map;

import model.SimpleResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {
    // 当前类名
    private static final String CLASS_NAME = "com.telvaro.paobu.pay.netRequest.j";
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    public static Call<MobBaseEntity> removeDynamic(String token, String dongTaiId, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.removeDynamic(token, dongTaiId);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<DynamicDetail>> getDynamicDetail(String token, String dynamicId, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<DynamicDetail>> call = apiService.getDynamicDetail(token, dynamicId);
        call.enqueue(new Callback<MobBaseEntity<DynamicDetail>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<DynamicDetail>> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<DynamicDetail>> call, Response<MobBaseEntity<DynamicDetail>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<DynamicDetail> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PlayRecordInfo>> getPlayRecords(String token, Map<String, String> commonMap, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PlayRecordInfo>> call = apiService.getPlayRecords(token, commonMap);
        call.enqueue(new Callback<MobBaseEntity<PlayRecordInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlayRecordInfo>> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlayRecordInfo>> call, Response<MobBaseEntity<PlayRecordInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlayRecordInfo> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<DynamicLike>> getDynamicLike(String token, String dongTaiId, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<DynamicLike>> call = apiService.getDynamicLike(token, dongTaiId);
        call.enqueue(new Callback<MobBaseEntity<DynamicLike>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<DynamicLike>> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<DynamicLike>> call, Response<MobBaseEntity<DynamicLike>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<DynamicLike> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> reportDynamic(String token, String dongTaiId, String reportCause, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.reportDynamic(token, dongTaiId, reportCause);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<DynamicList>> getDynamicList(String token, Map<String, String> commonMap, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<DynamicList>> call = apiService.getDynamicList(token, commonMap);
        call.enqueue(new Callback<MobBaseEntity<DynamicList>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<DynamicList>> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<DynamicList>> call, Response<MobBaseEntity<DynamicList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<DynamicList> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }
    public static Call<MobBaseEntity<PreIntroduce>> getPreIntroduce(String token, String faAnId, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreIntroduce>> call = apiService.getPreIntroduce(token, faAnId);
        call.enqueue(new Callback<MobBaseEntity<PreIntroduce>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreIntroduce>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreIntroduce>> call, Response<MobBaseEntity<PreIntroduce>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PreIntroduce> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> logoutUser(String token, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.logoutUser(token);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, ApiCalls.netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<SimpleResult>> submitFeel(String commit_id, int feelType, final ApiCallback myCallback) {
        Map map = new HashMap();
        map.put("id", commit_id);
        map.put("feel", "" + feelType);
        JSONObject jsonObject = JsonUtils.mapToJsonString(map);
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.submitFeel(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<GiveExperience>> claimExperience(String token, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<GiveExperience>> call = apiService.claimExperience(token);
        call.enqueue(new Callback<MobBaseEntity<GiveExperience>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<GiveExperience>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<GiveExperience>> call, Response<MobBaseEntity<GiveExperience>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<GiveExperience> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onResultFailed(requestCode, entity.getMessage(), entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }
    public static Call<MobBaseEntity<MyPreTrainDayDetail>> getPreTrainDayDetail(String token, String ckDay, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<MyPreTrainDayDetail>> call = apiService.getPreTrainDayDetail(token, ckDay);
        call.enqueue(new Callback<MobBaseEntity<MyPreTrainDayDetail>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<MyPreTrainDayDetail>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<MyPreTrainDayDetail>> call, Response<MobBaseEntity<MyPreTrainDayDetail>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<MyPreTrainDayDetail> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<UserInfoBean>> updateUserInfo(String sid, String sex, String weight, String height, String birthDay, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<UserInfoBean>> call = apiService.updateUserInfo(sid, sex, weight, height, birthDay);
        call.enqueue(new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> entity = response.body();
                    if (entity != null && entity.getCode() == 1) {
                        myCallback.onSuccess(requestCode, entity.getBody());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> reportEvent(Map<String, String> commonMap, String eventContent, int requestCode, ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.reportEvent(commonMap, eventContent);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage + t.getMessage());
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<HWAuthState>> getHwAuthState(String token, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HWAuthState>> call = apiService.getHwAuthState(token);
        call.enqueue(new Callback<MobBaseEntity<HWAuthState>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<HWAuthState>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<HWAuthState>> call, Response<MobBaseEntity<HWAuthState>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<HWAuthState> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PreTrainCompletionBean>> getPreTrainCompletion(String token, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreTrainCompletionBean>> call = apiService.getPreTrainCompletion(token);
        call.enqueue(new Callback<MobBaseEntity<PreTrainCompletionBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreTrainCompletionBean>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreTrainCompletionBean>> call, Response<MobBaseEntity<PreTrainCompletionBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else if (entity != null && entity.getCode() == 20001) {
                        myCallback.onFail(requestCode, "" + entity.getCode());
                        myCallback.onResultError(requestCode, "" + entity.getCode(), entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> updateUserProfile(String sid, String name, String portrait, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.updateUserProfile(sid, name, portrait);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 1) {
                        myCallback.onSuccess(requestCode, entity.getMessage());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<CommonListBean<ExchangeHistoryBean>>> getExchangeHistory(final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.getExchangeHistory();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<HWBindState>> getHwBindState(String token, String oauthCode, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HWBindState>> call = apiService.getHwBindState(token, oauthCode);
        call.enqueue(new Callback<MobBaseEntity<HWBindState>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<HWBindState>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<HWBindState>> call, Response<MobBaseEntity<HWBindState>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<HWBindState> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PreTrainDayListBean>> getPreTrainDayList(String token, int chooseMode, double giveBmi, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreTrainDayListBean>> call = apiService.getPreTrainDayList(token, chooseMode, giveBmi);
        call.enqueue(new Callback<MobBaseEntity<PreTrainDayListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PreTrainDayListBean>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PreTrainDayListBean>> call, Response<MobBaseEntity<PreTrainDayListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PreTrainDayListBean> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<SimpleResult>> postUrl(String url, final ApiCallback myCallback) {
        Map map = new HashMap();
        map.put("url", url);
        JSONObject jsonObject = JsonUtils.mapToJsonString(map);
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.postUrl(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> redeemCode(String token, String redeemCode, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.redeemCode(token, redeemCode);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<HistoryPreListBean>> getHistoryPreList(String token, Map<String, String> commonMap, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HistoryPreListBean>> call = apiService.getHistoryPreList(token, commonMap);
        call.enqueue(new Callback<MobBaseEntity<HistoryPreListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<HistoryPreListBean>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<HistoryPreListBean>> call, Response<MobBaseEntity<HistoryPreListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<HistoryPreListBean> entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PrescriptionDetailResponseBean>> getPrescriptionDetail(String id, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.getPrescriptionDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> uploadByUrl(String token, String fileUrl, final int requestCode, final ApiCallback myCallback) {
        ApiService apiService = ApiClientFactory.createApiService(fileUrl);
        Call<MobBaseEntity> call = apiService.uploadByUrl(token, fileUrl);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity entity = response.body();
                    if (entity != null && entity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, entity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(entity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }
}
