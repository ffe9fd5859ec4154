package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.bean.train.TrainPlanResponseBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.share.common.utils.ContextUtils2;
import java.util.ArrayList;
import java.util.Map;

import model.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    public static Call<MobBaseEntity<TrainPlanResponseBean>> getTrainPlan(String token, String id, int type, final int requestCode, final ResultListener callback) {
        JSONObject body = new JSONObject();
        body.put("id", id);
        if (type != 0)
            body.put("type", type);
        Call<MobBaseEntity<TrainPlanResponseBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getTrainPlan(token, body);

        Callback<MobBaseEntity<TrainPlanResponseBean>> callBack = new Callback<MobBaseEntity<TrainPlanResponseBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainPlanResponseBean>> call, Response<MobBaseEntity<TrainPlanResponseBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainPlanResponseBean> resultBean = response.body();
                    if (callback != null) {
                        if (resultBean != null && resultBean.getCode() == 20000) {
                            callback.onSuccess(requestCode, resultBean.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(resultBean));
                        }
                    }
                } else {
                    if (callback != null)
                        callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<TrainPlanResponseBean>> call, Throwable t) {
                if (callback != null)
                    callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }


    public static Call<MobBaseEntity<UserInfoBean>> bindAccount(String uid, String bindType, String mobileNo, String cardId, String userID, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").bindAccount(uid, bindType, mobileNo, cardId, userID);

        Callback<MobBaseEntity<UserInfoBean>> callBack = new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 1) {
                        callback.onSuccess(requestCode, resultBean.getBody());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<UserInfoBean>> queryUserProfile(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").queryUserProfile(token, map);

        Callback<MobBaseEntity<UserInfoBean>> callBack = new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<BindLinkDeviceBean>> queryLinkDevice(String deviceUnionId, final ResultListener callback) {
        Call call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").queryLinkDevice(deviceUnionId);

        call.enqueue(wrapCallback(callback));
        return call;
    }

    public static Call<MobBaseEntity<MyMessageConfigBean>> getMessageConfig(final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<MyMessageConfigBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getMessageConfig();


        Callback<MobBaseEntity<MyMessageConfigBean>> callBack = new Callback<MobBaseEntity<MyMessageConfigBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MyMessageConfigBean>> call, Response<MobBaseEntity<MyMessageConfigBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<MyMessageConfigBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MyMessageConfigBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<TrainReportBean>> getTrainReport(String token, int id, final int what, final ResultListener callback) {
        JSONObject body = new JSONObject();
        body.put("userPlanId", id);
        Call call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getTrainReport(token, body);

        call.enqueue(wrapCallback(callback));
        return call;
    }

    public static Call<MobBaseEntity> submitForm2(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").submitForm2(token, map);
        Callback<MobBaseEntity> callBack = new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<UserInfoBean>> queryUserBasic(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").queryUserBasic(token, map);
        Callback<MobBaseEntity<UserInfoBean>> callBack = new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<BodyFatRecord>> getLatestBodyFat(String token, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<BodyFatRecord>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getLatestBodyFat(token);
        Callback<MobBaseEntity<BodyFatRecord>> callBack = new Callback<MobBaseEntity<BodyFatRecord>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BodyFatRecord>> call, Response<MobBaseEntity<BodyFatRecord>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BodyFatRecord> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, resultBean.getMessage());
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<BodyFatRecord>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<MyMessageConfigBean>> getPersonalConfig(final ResultListener callback) {
        Call call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getPersonalConfig();
        call.enqueue(wrapCallback(callback));
        return call;
    }

    public static Call<MobBaseEntity<TrainerDetailBean>> getTrainerDetail(String token, String courseId, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<TrainerDetailBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getTrainerDetail(token, courseId);
        Callback<MobBaseEntity<TrainerDetailBean>> callBack = new Callback<MobBaseEntity<TrainerDetailBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainerDetailBean>> call, Response<MobBaseEntity<TrainerDetailBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainerDetailBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<TrainerDetailBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<EmptyResult>> uploadPlanData(String token, JSONObject map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").uploadPlanData(token, map);
        Callback<MobBaseEntity<EmptyResult>> callBack = new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity> getUserSettings(String token, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getUserSettings(token);
        Callback<MobBaseEntity> callBack = new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<BodyRecordDateList>> getBodyRecordDates(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<BodyRecordDateList>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getBodyRecordDates(token, map);
        Callback<MobBaseEntity<BodyRecordDateList>> callBack = new Callback<MobBaseEntity<BodyRecordDateList>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BodyRecordDateList>> call, Response<MobBaseEntity<BodyRecordDateList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BodyRecordDateList> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, resultBean.getMessage());
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<BodyRecordDateList>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getPlanList(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<PlanListBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getPlanList(token, map);
        Callback<MobBaseEntity<PlanListBean>> callBack = new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> getUpgradeFiles(Map<String, String> queryMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> call = ApiClientFactory.createApiService("http://www.upgradehost.example/UpgradeService/").getUpgradeFiles(queryMap);
        Callback<MobBaseEntity<ArrayList<UpgradeFileBean>>> callBack = new Callback<MobBaseEntity<ArrayList<UpgradeFileBean>>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> call, Response<MobBaseEntity<ArrayList<UpgradeFileBean>>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ArrayList<UpgradeFileBean>> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 1) {
                        callback.onSuccess(requestCode, resultBean.getBody());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<ArrayList<UpgradeFileBean>>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity> setPlanNotify(String token, String planId, String planType, String notifyTime, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").setPlanNotify(token, planId, planType, notifyTime);
        Callback<MobBaseEntity> callBack = new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<LoginInfoBean>> login2(Map<String, String> queryMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").login2(queryMap);
        Callback<MobBaseEntity<LoginInfoBean>> callBack = new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<BodyFatRecordList>> getBodyFatRecords(String token, Map<String, String> queryMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<BodyFatRecordList>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getBodyFatRecords(token, queryMap);
        Callback<MobBaseEntity<BodyFatRecordList>> callBack = new Callback<MobBaseEntity<BodyFatRecordList>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BodyFatRecordList>> call, Response<MobBaseEntity<BodyFatRecordList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BodyFatRecordList> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, resultBean.getMessage());
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<BodyFatRecordList>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getRecommendedPlans(String token, Map<String, String> queryMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<PlanListBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getRecommendedPlans(token, queryMap);
        Callback<MobBaseEntity<PlanListBean>> callBack = new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<AbsenceClassNum>> getAbsenceClassNum(String token, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<AbsenceClassNum>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getAbsenceClassNum(token);
        Callback<MobBaseEntity<AbsenceClassNum>> callBack = new Callback<MobBaseEntity<AbsenceClassNum>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<AbsenceClassNum>> call, Response<MobBaseEntity<AbsenceClassNum>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<AbsenceClassNum> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<AbsenceClassNum>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);

            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity> updateRecord(String token, Map<String, String> queryMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").updateRecord(token, queryMap);
        Callback<MobBaseEntity> callBack = new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, resultBean.getMessage());
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);

            }
        };

        call.enqueue(callBack);
        return call;
    }

    public static Call<MobBaseEntity<LoginInfoBean>> getCaptcha(Map<String, String> getCaptchaMap, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getCaptcha(getCaptchaMap);

        Callback<MobBaseEntity<LoginInfoBean>> callBack = new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(resultBean));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }
        };
        call.enqueue(callBack);
        return call;
    }

}
