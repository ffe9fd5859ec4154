package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.AiDetailBean;
import com.telvaro.paobu.bean.GeneratePrescriptionRequestBean;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MotionTypeListInfo;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.bean.RunForceData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.ActivityDetail;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.JsonUtils;
import java.util.HashMap;
import java.util.Map;

import model.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {

    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage =SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    //获取安装视频分类
    public static Call<MobBaseEntity<CommonListBean<InstallVideoCategoryBean>>> getInstallVideoCategories(String token, final ResultListener myCallback) {
        Call<MobBaseEntity<CommonListBean<InstallVideoCategoryBean>>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchInstallVideoCategories(token);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //退出训练
    public static Call<MobBaseEntity<TrainDayBean>> exitTrainDay(String token, final int detailId, final int exitReason, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("detailId", detailId);
        jsonObject.put("exitReason", exitReason);
        Call<MobBaseEntity<TrainDayBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").exitTrainDay(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<TrainDayBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainDayBean>> call, Response<MobBaseEntity<TrainDayBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainDayBean> mobBaseEntity = response.body();
                    if (myCallback != null)
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                } else {
                    if (myCallback != null)
                        myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<TrainDayBean>> call, Throwable t) {
                if (myCallback != null)
                    myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //重置密码，成功时返回服务端消息
    public static Call<MobBaseEntity> resetPassword(String mobileNo, String password, String confirmPassword, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").resetPassword(mobileNo, password, confirmPassword);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getMessage());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //登录
    public static Call<MobBaseEntity<LoginInfoBean>> login(JSONObject jsonObject, final ResultListener myCallback) {
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").login(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //按分类分页获取安装视频
    public static Call<MobBaseEntity<CommonListBean<InstallVideoBean>>> getInstallVideos(String token, String category, String ids, int pageNo, int pageSize, final ResultListener myCallback) {
        Map<String, Object> jsonObject = new HashMap<String, Object>();
        jsonObject.put("category", category);
        jsonObject.put("ids", ids);
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        Call<MobBaseEntity<CommonListBean<InstallVideoBean>>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchInstallVideos(token, jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //按分类名获取厂商列表
    public static Call<MobBaseEntity<ManufacturerList>> getManufacturerList(String categoryName, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<ManufacturerList>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchManufacturerList(categoryName);
        call.enqueue(new Callback<MobBaseEntity<ManufacturerList>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<ManufacturerList>> call, Response<MobBaseEntity<ManufacturerList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ManufacturerList> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<ManufacturerList>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //按明细id查询
    public static Call<MobBaseEntity<EmptyResult>> getTrainDayDetail(String token, final int detailId, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("detailId", detailId);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchTrainDayDetail(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> mobBaseEntity = response.body();
                    if (myCallback != null)
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                } else {
                    if (myCallback != null)
                        myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (myCallback != null)
                    myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //生成运动处方
    public static Call<MobBaseEntity<PrescriptionInfoBean>> generatePrescription(GeneratePrescriptionRequestBean requestBean, final ResultListener myCallback) {
        JSONObject jsonRequest = JsonUtils.beanToJsonObject(requestBean);
        Call<MobBaseEntity<PrescriptionInfoBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").generatePrescription(jsonRequest);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //获取兴趣标签
    public static Call<MobBaseEntity<InterestLabelBean>> getInterestLabels(String token, int requestCode, ResultListener myCallback) {
        Call<MobBaseEntity<InterestLabelBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchInterestLabels(token);
        call.enqueue(new Callback<MobBaseEntity<InterestLabelBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<InterestLabelBean>> call, Response<MobBaseEntity<InterestLabelBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<InterestLabelBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<InterestLabelBean>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //提交天数
    public static Call<MobBaseEntity<EmptyResult>> saveUserPlanDays(String token, final int userPlanId, final String days, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", userPlanId);
        jsonObject.put("days", days);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").saveUserPlanDays(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> mobBaseEntity = response.body();
                    if (myCallback != null)
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                } else {
                    if (myCallback != null)
                        myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (myCallback != null)
                    myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取AI详情
    public static Call<MobBaseEntity<AiDetailBean>> getAiDetail(String id, final ResultListener myCallback) {
        Call<MobBaseEntity<AiDetailBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchAiDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //获取运动类型列表，成功码为1，数据在body中
    public static Call<MobBaseEntity<MotionTypeListInfo>> getMotionTypeList(Map<String, String> map, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<MotionTypeListInfo>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchMotionTypeList(map);
        call.enqueue(new Callback<MobBaseEntity<MotionTypeListInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<MotionTypeListInfo>> call, Response<MobBaseEntity<MotionTypeListInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<MotionTypeListInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getBody());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<MotionTypeListInfo>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取跳绳列表
    public static Call<MobBaseEntity<SkipListInfo>> getSkipList(String token, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<SkipListInfo>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchSkipList(token);
        call.enqueue(new Callback<MobBaseEntity<SkipListInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SkipListInfo>> call, Response<MobBaseEntity<SkipListInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SkipListInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SkipListInfo>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //提交天数
    public static Call<MobBaseEntity<EmptyResult>> updateUserPlanDays(String token, final int userPlanId, String days, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", userPlanId);
        jsonObject.put("days", days);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").updateUserPlanDays(token, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> mobBaseEntity = response.body();
                    if (myCallback != null)
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                } else {
                    if (myCallback != null)
                        myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                if (myCallback != null)
                    myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取AK token，网络失败时也返回获取数据失败的提示
    public static Call<MobBaseEntity<AKToken>> getAKToken(String token, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<AKToken>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchAKToken(token);
        call.enqueue(new Callback<MobBaseEntity<AKToken>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<AKToken>> call, Response<MobBaseEntity<AKToken>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<AKToken> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<AKToken>> call, Throwable t) {
                myCallback.onFail(requestCode, dataFailMessage);
            }
        });

        return call;
    }

    //获取公里数，成功码为1，数据在body中
    public static Call<MobBaseEntity<KilometerBean>> getKilometerInfo(String userId, String createDate, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<KilometerBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchKilometerInfo(userId, createDate);
        call.enqueue(new Callback<MobBaseEntity<KilometerBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<KilometerBean>> call, Response<MobBaseEntity<KilometerBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<KilometerBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getBody());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<KilometerBean>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取跑力数据
    public static Call<MobBaseEntity<RunForceData>> getRunForceData(String token, String sportId, String showType, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<RunForceData>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchRunForceData(token, sportId, showType);
        call.enqueue(new Callback<MobBaseEntity<RunForceData>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<RunForceData>> call, Response<MobBaseEntity<RunForceData>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<RunForceData> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, mobBaseEntity != null ? mobBaseEntity.getMessage() : "");
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<RunForceData>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //按日期请求
    public static Call<MobBaseEntity> queryByDate(String token, String dateStr, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").queryByDate(token, dateStr);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取活动详情
    public static Call<MobBaseEntity<ActivityDetail>> getActivityDetail(String token, int id, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<ActivityDetail>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchActivityDetail(token, id);
        call.enqueue(new Callback<MobBaseEntity<ActivityDetail>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<ActivityDetail>> call, Response<MobBaseEntity<ActivityDetail>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ActivityDetail> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<ActivityDetail>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //获取运动详情
    public static Call<MobBaseEntity<SportDetailInfoModel>> getSportDetailInfo(String token, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<SportDetailInfoModel>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchSportDetailInfo(token);
        call.enqueue(new Callback<MobBaseEntity<SportDetailInfoModel>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SportDetailInfoModel>> call, Response<MobBaseEntity<SportDetailInfoModel>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SportDetailInfoModel> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SportDetailInfoModel>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //分页获取训练计划列表
    public static Call<MobBaseEntity<TrainPlanListBean>> getTrainPlanList(String token, int pageNo, int pageSize,final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<TrainPlanListBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchTrainPlanList(token, pageNo, pageSize);
        call.enqueue(new Callback<MobBaseEntity<TrainPlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<TrainPlanListBean>> call, Response<MobBaseEntity<TrainPlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainPlanListBean> mobBaseEntity = response.body();
                    if (myCallback != null)
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                        } else {
                            myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                        }
                } else {
                    if (myCallback != null)
                        myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<TrainPlanListBean>> call, Throwable t) {
                if (myCallback != null)
                    myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    public static Call<MobBaseEntity<EmptyResult>> getSessionInfo(String sessionId, final ResultListener myCallback) {
        Map<String, String> jsonObject = new HashMap<String, String>();
        jsonObject.put("sessionId", sessionId);
        JSONObject jsonRequest = JsonUtils.beanToJsonObject(jsonObject);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchSessionInfo(jsonRequest);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //获取广告信息
    public static Call<MobBaseEntity<AdvertisingInfo>> getAdvertisingInfo(String token, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<AdvertisingInfo>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").fetchAdvertisingInfo(token);
        call.enqueue(new Callback<MobBaseEntity<AdvertisingInfo>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<AdvertisingInfo>> call, Response<MobBaseEntity<AdvertisingInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<AdvertisingInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(requestCode, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(requestCode, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<AdvertisingInfo>> call, Throwable t) {
                myCallback.onFail(requestCode, netFailMessage);
            }
        });

        return call;
    }

    //按系统语言取错误信息，401时附加错误码
    public static String getErrorMessage(MobBaseEntity mobBaseEntity) {
        String errorMessage;
        if (mobBaseEntity == null) {
            return "";
        }
        if (CommonUtils2.getLanguageCode(SHUAApplication.getInstance()).endsWith("zh")) {
            errorMessage = mobBaseEntity.getMessage();
        } else {
            errorMessage = mobBaseEntity.getMessageEn();
        }
        if(mobBaseEntity.getCode()==401 ){
            return errorMessage + mobBaseEntity.getCode();
        }
        return errorMessage;
    }
}
