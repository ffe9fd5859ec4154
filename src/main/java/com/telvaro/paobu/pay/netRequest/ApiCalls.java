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
import com.telvaro.paobu.bean.train.TrainAskForLeaveRequestBean;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.bean.PrescriptionStatusBean;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.TeenagerModelBean;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.AdvertisingInfo;
import com.telvaro.paobu.bean.AiDetailBean;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.KilometerBean;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.bean.RunForceData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.ActivityDetail;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.utils.CommonUtils2;
import android.util.Log;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.HtmlBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.MarathonCertificateBean;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.bean.SaveMaintenanceRequestBean;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.train.CreatePlanResultBean;
import com.telvaro.paobu.bean.train.TrainPlanResponseBean;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BaikeBean;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.bean.IdBean;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.bean.MarathonRankListBean;
import com.telvaro.paobu.bean.MarathonRelayBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.MyCollectionAction;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.SuitableModelList;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.sportPrescription.TestProject;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.bean.AbsenceClassNum;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.UpgradeFileBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import java.util.ArrayList;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.NextMaintenanceTimeBean;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bean.OTAInfoRequestBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.UploadRespBean;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.train.TrainCheckCombineBean;
import com.telvaro.paobu.pay.netRequest.util.RequestBodies;
import java.io.File;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.content.Context;
import android.text.TextUtils;
import com.telvaro.paobu.bean.CoordinateInfoBean;
import com.telvaro.paobu.bean.CountInfoBean;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserTrainPlanState;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.bean.train.CookBookBean;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.AppConfig;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.PhysicalTestedBean;
import com.telvaro.paobu.bean.PlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.bean.RepairDeviceInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.bean.member.VipConfig;

public class ApiCalls {
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    public static Call<MobBaseEntity> removeDynamic(String token, String dongTaiId, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.deleteDynamic(token, dongTaiId);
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

    public static Call<MobBaseEntity<DynamicDetail>> getDynamicDetail(String token, String dynamicId, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity<PlayRecordInfo>> getPlayRecords(String token, Map<String, String> commonMap, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PlayRecordInfo>> call = apiService.getUserPlayRecord(token, commonMap);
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

    public static Call<MobBaseEntity<DynamicLike>> getDynamicLike(String token, String dongTaiId, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<DynamicLike>> call = apiService.likeDynamic(token, dongTaiId);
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

    public static Call<MobBaseEntity> reportDynamic(String token, String dongTaiId, String reportCause, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity<DynamicList>> getDynamicList(String token, Map<String, String> commonMap, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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
    public static Call<MobBaseEntity<PreIntroduce>> getPreIntroduce(String token, String faAnId, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreIntroduce>> call = apiService.getPreRegistrationNum(token, faAnId);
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

    public static Call<MobBaseEntity> logoutUser(String token, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.unbindHuawei(token);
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

    public static Call<MobBaseEntity<SimpleResult>> submitFeel(String commit_id, int feelType, final ResultListener myCallback) {
        Map map = new HashMap();
        map.put("id", commit_id);
        map.put("feel", "" + feelType);
        JSONObject jsonObject = JsonUtils.beanToJsonObject(map);
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.evaluateSport(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<GiveExperience>> claimExperience(String token, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<GiveExperience>> call = apiService.giveExperience(token);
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
    public static Call<MobBaseEntity<MyPreTrainDayDetail>> getPreTrainDayDetail(String token, String ckDay, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity<UserInfoBean>> updateUserInfo(String sid, String sex, String weight, String height, String birthDay, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity> reportEvent(Map<String, String> commonMap, String eventContent, int requestCode, ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity> call = apiService.addEventStatistics(commonMap, eventContent);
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

    public static Call<MobBaseEntity<HWAuthState>> getHwAuthState(String token, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HWAuthState>> call = apiService.getHuaweiState(token);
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

    public static Call<MobBaseEntity<PreTrainCompletionBean>> getPreTrainCompletion(String token, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreTrainCompletionBean>> call = apiService.getPreWeekPlanDetail(token);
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

    public static Call<MobBaseEntity> updateUserProfile(String sid, String name, String portrait, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity<CommonListBean<ExchangeHistoryBean>>> getExchangeHistory(final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.getExchangeHistory();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<HWBindState>> getHwBindState(String token, String oauthCode, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HWBindState>> call = apiService.getHuaweiBindState(token, oauthCode);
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

    public static Call<MobBaseEntity<PreTrainDayListBean>> getPreTrainDayList(String token, int chooseMode, double giveBmi, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<PreTrainDayListBean>> call = apiService.getPreWeekPlan(token, chooseMode, giveBmi);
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

    public static Call<MobBaseEntity<SimpleResult>> postUrl(String url, final ResultListener myCallback) {
        Map map = new HashMap();
        map.put("url", url);
        JSONObject jsonObject = JsonUtils.beanToJsonObject(map);
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.postUrl(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> redeemCode(String token, String redeemCode, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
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

    public static Call<MobBaseEntity<HistoryPreListBean>> getHistoryPreList(String token, Map<String, String> commonMap, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call<MobBaseEntity<HistoryPreListBean>> call = apiService.getUserPreList(token, commonMap);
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

    public static Call<MobBaseEntity<PrescriptionDetailResponseBean>> getPrescriptionDetail(String id, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService("http://app.runtrack.example/serviceApp/");
        Call call = apiService.getTreadmillPrescriptionDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> uploadByUrl(String token, String fileUrl, final int requestCode, final ResultListener myCallback) {
        AppApiService apiService = ApiClientFactory.createApiService(fileUrl);
        Call<MobBaseEntity> call = apiService.postByUrl(token, fileUrl);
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



    /**
     * 订单号兑换 (redeem/orderExchange); a redeem code goes through redeemCode (redeem/exchange).
     */
    public static Call<MobBaseEntity> submitOrder(String token, String redeemCode, final int requestCode, final ResultListener callback) {
        // callback is used without a null check in every branch, so it must be non-null.
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").orderExchange(token, redeemCode);
        // The Callback runs later, when the response arrives, never before submitOrder returns. The
        // returned Call is the caller's only handle for cancelling the request. A cancelled Retrofit
        // call still ends in onFailure, so cancelling also produces an onFail with this method's
        // failure text.
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                // A transport failure here reports dataFailMessage, the same text as a non-2xx
                // reply. Most other methods in this class report netFailMessage in this case, so
                // for this request the listener cannot tell a lost connection from a server-side
                // refusal.
                callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    // The transport and the HTTP status have both succeeded at this point, but the
                    // request still counts as failed unless the body was parsed to a non-null
                    // entity whose code is exactly 20000. When the body is null, getErrorMessage
                    // receives null, so that helper has to accept a null argument.
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    // A non-2xx status is reported with the fixed dataFailMessage. Retrofit leaves
                    // body() null in this case and keeps the payload in errorBody(), which is
                    // never read, so any server error text sent with that status is not shown.
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        // Retrofit lets a Call run only once. A caller that wants to retry has to clone this Call;
        // enqueueing it again throws.
        return call;
    }

    /**
     * 课程直播列表
     */
    public static Call<MobBaseEntity<CourseLiveListInfoBean>> getLiveRoomIndex(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<CourseLiveListInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getLiveRoomIndex(token);
        call.enqueue(new Callback<MobBaseEntity<CourseLiveListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Response<MobBaseEntity<CourseLiveListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CourseLiveListInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 处方历史
     */
    public static Call<MobBaseEntity<CommonListBean<PrescriptionHistoryDetailBean>>> getTreadmillPrescriptionHistory(final ResultListener myCallback) {
        // Both arguments are fixed literals, so every call sends 1 and 1000, and the caller cannot
        // choose other values.
        final Call<MobBaseEntity<CommonListBean<PrescriptionHistoryDetailBean>>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getTreadmillPrescriptionHistory(1,1000);
        // Unlike the hand-written callbacks in this class, this one takes no requestCode. How the
        // outcome reaches myCallback is decided entirely by wrapCallback.
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 提交参数，成功时回调服务端消息
     */
    public static Call<MobBaseEntity> submitParamsForMessage(String token, Map<String, String> map,
                                                             final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").submitParams(token, map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        // On success this passes the server's message string, not getData(), so
                        // the listener receives a String for this requestCode. Code that shares a
                        // listener with data-returning requests must not cast this value to a
                        // bean.
                        callback.onSuccess(requestCode, response1.getMessage());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * id is forwarded unchanged, and no token or requestCode is taken. The outcome handling is
     * left to wrapCallback.
     */
    public static Call<MobBaseEntity<EmptyResult>> getResultById(String id, final ResultListener myCallback) {
        final Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getResultById(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 计划列表
     */
    public static Call<MobBaseEntity<PlanListBean>> getPlanList(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<PlanListBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getPlanList(token);
        call.enqueue(new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 处方状态
     */
    public static Call<MobBaseEntity<PrescriptionStatusBean>> getPrescriptionStatus(final ResultListener myCallback) {
        // No token and no arguments are sent. The result reaches myCallback through wrapCallback,
        // with no requestCode.
        final Call<MobBaseEntity<PrescriptionStatusBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getTreadmillPrescriptionStatus();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 登录信息
     */
    public static Call<MobBaseEntity<LoginInfoBean>> loginByOtherToken(Map<String, String> map,
                                                        final int requestCode, final ResultListener callback) {
        // map is forwarded as given, and no token is sent with this request, unlike most others
        // here. An empty or null map is not checked here.
        final Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").requestLoginInfo(map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * On success this delivers the body's data, not its message as submitParamsForMessage and
     * postParams do. With the raw MobBaseEntity type, that data arrives as an untyped Object.
     */
    public static Call<MobBaseEntity> deletePlan(String token, String planId, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").exitUserTrainPlan(token, planId);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 明星教练列表
     */
    public static Call<MobBaseEntity<StarTrainerListInfoBean>> getStarTrainers(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<StarTrainerListInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getTrainerIndex(token);
        call.enqueue(new Callback<MobBaseEntity<StarTrainerListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<StarTrainerListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<StarTrainerListInfoBean>> call, Response<MobBaseEntity<StarTrainerListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<StarTrainerListInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 按运动时长和每周频次获取训练日列表
     */
    public static Call<MobBaseEntity<TrainDayListBean>> getTrainDays(String token, String sportTime, String sportWeekFre, final int requestCode, final ResultListener callback) {
        // sportTime and sportWeekFre are sent as strings, not parsed or validated here. A
        // non-numeric value reaches the server as given.
        final Call<MobBaseEntity<TrainDayListBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getPrescriptionDayList(token, sportTime, sportWeekFre);
        call.enqueue(new Callback<MobBaseEntity<TrainDayListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainDayListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<TrainDayListBean>> call, Response<MobBaseEntity<TrainDayListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainDayListBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 青少年模式校验
     */
    public static Call<MobBaseEntity<TeenagerModelBean>> setTeenagerModel(String verCode, String code, final ResultListener myCallback) {
        // verCode and code are forwarded unchanged, in that order. Because the two are both
        // Strings, swapping them would still compile.
        final Call<MobBaseEntity<TeenagerModelBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").setTeenagerModel(verCode, code);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> deletePrePlan(String token, String planId, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").quitSportPre(token,planId);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 主页封面列表
     */
    public static Call<MobBaseEntity<CoverListInfoBean>> getArticleList(final int requestCode, final ResultListener callback) {
        // No token is sent, so this request does not depend on a login state held by the caller.
        final Call<MobBaseEntity<CoverListInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getCoverList();
        call.enqueue(new Callback<MobBaseEntity<CoverListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CoverListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CoverListInfoBean>> call, Response<MobBaseEntity<CoverListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CoverListInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 获取运动记录
     */
    public static Call<MobBaseEntity<SportRecordBean>> getSportRecordDetail(String token, String sportId, final int requestCode, final ResultListener callback) {
        // sportId is forwarded unchanged together with the token. An empty or null id is not
        // rejected before the request is sent.
        final Call<MobBaseEntity<SportRecordBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getSportRecordDetail(token,sportId);
        call.enqueue(new Callback<MobBaseEntity<SportRecordBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SportRecordBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SportRecordBean>> call, Response<MobBaseEntity<SportRecordBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SportRecordBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 设备相关操作，operationType 为 1、2、3 时分别调用不同接口
     */
    public static Call<MobBaseEntity> operateSkipDevice(Context context, int operationType, String deviceUrl, String deviceName, final int requestCode, final ResultListener callback) {
        String token = SHUAApplication.loadUserToken();
        Call<MobBaseEntity> call = null;
        if(operationType == 1){
            call = ApiClientFactory.createApiService("https://api.example/serviceApp/").addRope(token,deviceUrl,deviceName,deviceName);
        }
        else if(operationType == 2){
            call = ApiClientFactory.createApiService("https://api.example/serviceApp/").editRope(token, deviceUrl, deviceName);
        }
        else if(operationType == 3){
            call = ApiClientFactory.createApiService("https://api.example/serviceApp/").deleteRope(token, deviceUrl);
        }
        // operationType must be 1, 2 or 3. The variable call starts as null, and only those three
        // branches assign it, so exactly one of them has to run before this enqueue.
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 提交参数，成功时回调服务端消息
     */
    public static Call<MobBaseEntity> postParams(String token, Map<String, String> map,
                                                 final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").postParams(token, map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        // As in submitParamsForMessage, success delivers getMessage() rather than
                        // getData(), so the listener gets the server's message text for this
                        // requestCode.
                        callback.onSuccess(requestCode, response1.getMessage());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 获取课程列表
     */
    public static Call<MobBaseEntity<CourseListInfoBean>> getHotCourses(final int requestCode, final ResultListener callback) {
        // As in getArticleList, the request carries no token or arguments.
        final Call<MobBaseEntity<CourseListInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getHotCourses();
        call.enqueue(new Callback<MobBaseEntity<CourseListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseListInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseListInfoBean>> call, Response<MobBaseEntity<CourseListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CourseListInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 获取报修项目列表
     */
    public static Call<MobBaseEntity<CommonListBean<RepairItemData>>> getRepairList(final ResultListener myCallback) {
        // No token or arguments are sent, and the outcome reaches myCallback through wrapCallback.
        final Call<MobBaseEntity<CommonListBean<RepairItemData>>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getRepairHistory();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 提交周计划评论
     */
    public static Call<MobBaseEntity> completePreComment(String token, String preWeekId, String comment, final int requestCode, final ResultListener callback) {
        // preWeekId and comment are sent as given, and an empty comment is not filtered out here.
        final Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").completePreComment(token, preWeekId, comment);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                // As in submitOrder, a transport failure here reports dataFailMessage rather than
                // netFailMessage. A network error and a non-2xx reply therefore look the same to
                // the listener.
                callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * 按类型和型号请求，callback 可为空
     */
    public static Call<MobBaseEntity<EmptyResult>> getByTypeAndModel(String token, String type, String model, final int requestCode, final ResultListener callback) {
        // The reply type is EmptyResult, so whatever getData() returns on success carries no
        // fields the listener can rely on.
        final Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getByTypeAndModel(token, type, model);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable t) {
                // callback may be null for this request. The request is still sent and its outcome
                // is dropped, and every branch below checks callback before using it.
                if(callback != null) {
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> response1 = response.body();
                    // The body is read before the null check, but when callback is null nothing is
                    // done with it, whatever its code.
                    if(callback != null) {
                        if (response1 != null && response1.getCode() == 20000) {
                            callback.onSuccess(requestCode, response1.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(response1));
                        }
                    }
                } else {
                    if(callback != null) {
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /**
     * 获取分页训练计划
     */
    public static Call<MobBaseEntity<TrainPlanListBean>> getTrainPlanPage(String token, int page, int pageSize, final int requestCode, final ResultListener callback) {
        // page and pageSize are passed through unchanged, and nothing here checks their range.
        final Call<MobBaseEntity<TrainPlanListBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getTrainPlanList(token, page, pageSize);
        call.enqueue(new Callback<MobBaseEntity<TrainPlanListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainPlanListBean>> call, Throwable t) {
                // As in getByTypeAndModel, callback may be null here. Each branch checks it before
                // calling onFail or onSuccess, so the request can run with no listener at all.
                if(callback != null) {
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<TrainPlanListBean>> call, Response<MobBaseEntity<TrainPlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainPlanListBean> response1 = response.body();
                    if(callback != null) {
                        if (response1 != null && response1.getCode() == 20000) {
                            callback.onSuccess(requestCode, response1.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(response1));
                        }
                    }
                } else {
                    if(callback != null) {
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /**
     * 获取报修上传信息
     */
    public static Call<MobBaseEntity<RepairUploadBean>> getRepairDetail(String id, final ResultListener myCallback) {
        // id is forwarded unchanged, and handling of the reply is left to wrapCallback.
        final Call<MobBaseEntity<RepairUploadBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").getRepairDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 获取训练报告
     */
    public static Call<MobBaseEntity<TrainReportBean>> exitTrainReport(String token, int id, int recreate, int type, final int requestCode, final ResultListener callback) {
        // The report parameters are packed into one fastjson JSONObject, with id stored under the
        // key "userPlanId". For example, id 12, recreate 0 and type 1 become
        // {"userPlanId":12,"recreate":0,"type":1}. All three values are plain ints and are not
        // checked here.
        JSONObject json = new JSONObject();
        json.put("userPlanId", id);
        json.put("recreate", recreate);
        json.put("type", type);
        final Call<MobBaseEntity<TrainReportBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").exitTrainPlan(token, json);
        call.enqueue(new Callback<MobBaseEntity<TrainReportBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainReportBean>> call, Throwable t) {
                // callback may be null here as well; every outcome branch guards it.
                if(callback != null) {
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<TrainReportBean>> call, Response<MobBaseEntity<TrainReportBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<TrainReportBean> response1 = response.body();
                    if(callback != null) {
                        if (response1 != null && response1.getCode() == 20000) {
                            callback.onSuccess(requestCode, response1.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(response1));
                        }
                    }
                } else {
                    if(callback != null) {
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    /**
     * 获取登录信息
     */
    public static Call<MobBaseEntity<LoginInfoBean>> fetchLoginInfo(Map<String, String> map, final int requestCode, final ResultListener callback) {
        // This uses the same handling as loginByOtherToken but goes through fetchLoginInfo. map is forwarded
        // unchanged and is not checked for null or missing keys.
        final Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("https://api.example/serviceApp/").fetchLoginInfo(map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> response1 = response.body();
                    if (response1 != null && response1.getCode() == 20000) {
                        callback.onSuccess(requestCode, response1.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(response1));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    //获取安装视频分类
    public static Call<MobBaseEntity<CommonListBean<InstallVideoCategoryBean>>> getInstallVideoCategories(String token, final ResultListener myCallback) {
        Call<MobBaseEntity<CommonListBean<InstallVideoCategoryBean>>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getInstallVideoCategories(token);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //退出训练
    public static Call<MobBaseEntity<TrainDayBean>> exitTrainDay(String token, final int detailId, final int exitReason, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("detailId", detailId);
        jsonObject.put("exitReason", exitReason);
        Call<MobBaseEntity<TrainDayBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").recommendTrainCourse(token, jsonObject);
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
        Call<MobBaseEntity<CommonListBean<InstallVideoBean>>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getInstallVideos(token, jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //按分类名获取厂商列表
    public static Call<MobBaseEntity<ManufacturerList>> getManufacturerList(String categoryName, final int requestCode, final ResultListener myCallback) {
        Call<MobBaseEntity<ManufacturerList>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getManufacturerList(categoryName);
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
    public static Call<MobBaseEntity<EmptyResult>> getTrainDayDetail(String token, final int courseId, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").replacePlanCourse(token, jsonObject);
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
    public static Call<MobBaseEntity<PrescriptionInfoBean>> generatePrescription(PrescriptionDetailBean requestBean, final ResultListener myCallback) {
        JSONObject jsonRequest = JsonUtils.beanToJsonObject(requestBean);
        Call<MobBaseEntity<PrescriptionInfoBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").saveTreadmillPrescription(jsonRequest);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //获取兴趣标签
    public static Call<MobBaseEntity<InterestLabelBean>> getInterestLabels(String token, int requestCode, ResultListener myCallback) {
        Call<MobBaseEntity<InterestLabelBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getInterestLabels(token);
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
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").resetTrainPlanDays(token, jsonObject);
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
        Call<MobBaseEntity<AiDetailBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getAiPlanDetail(id);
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
        Call<MobBaseEntity<SkipListInfo>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getRopeList(token);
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
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").resetTrainPlanDays(token, jsonObject);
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
        Call<MobBaseEntity<AKToken>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getAKToken(token);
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
        Call<MobBaseEntity<KilometerBean>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getOutdoorDayKilometer(userId, createDate);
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
        Call<MobBaseEntity<RunForceData>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getRunValueIndex(token, sportId, showType);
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
        Call<MobBaseEntity<ActivityDetail>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getActivityDetail(token, id);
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
        Call<MobBaseEntity<AdvertisingInfo>> call = ApiClientFactory.createApiService("http://api.runner-service.example/serviceApp/").getTopPopup(token);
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

    /** 首页-课程列表 */
    public static Call<MobBaseEntity<CourseLiveListInfoBean>> getCourseLiveList(String token, int courseId, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<CourseLiveListInfoBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getLiveRoomDetail(token, courseId);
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
        Call<MobBaseEntity<TrainPlanResponseBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getUserTrainPlanDetail(token, id);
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
        Call<MobBaseEntity<BodyFatRecord>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").saveBodyFatRecord(token, map);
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
                        callback.onFail(requestCode, entity != null ? entity.getMessage() : dataFailMessage);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getAiChatIndex();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取参与者的最新排名 */
    public static Call<MobBaseEntity<LiveSportRankBean>> getLiveSportRank( String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<LiveSportRankBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getLiveUserSportRanking(token, map);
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
        Call<MobBaseEntity<ApkVersionEntity>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getApkVersion(map);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").saveMaintenanceInfo(JsonUtils.beanToJsonObject(requestBean));
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** ai计划列表获取 */
    public static Call<MobBaseEntity<CommonListBean<AiPlanListBean>>> getAiPlanList(int page,int pageSize,final ResultListener myCallback) {
        // page and pageSize go to the service unchanged; this method applies no range check or
        // default.
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getAiPlanList(page,pageSize);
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
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").addUserPlayRecord(token, map);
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
        Call<MobBaseEntity<CoverListInfoBean.CoverInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getArticleDetail(articleId);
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
        Call<MobBaseEntity<ManufacturerList>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getManufacturerList(deviceName);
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
        Call<MobBaseEntity<GraphDataBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getMotionGraphData(sportId);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").saveRepair(object);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getTipDetailHtml(id, type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取运动直播配置 */
    public static Call<MobBaseEntity<SportLiveConfig>> getSportLiveConfig(String token, String sportType, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<SportLiveConfig>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getCalSportConfig(token, sportType);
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
                        callback.onFail(requestCode, mobBaseEntity != null ? mobBaseEntity.getMessage() : dataFailMessage);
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
        Call<MobBaseEntity<AssortListInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getAssortList(categoryName);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").certificate(badgeId, sportId);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 运动处方 获取报告详情 */
    public static Call<MobBaseEntity<PreReport>> getPreReport(String token, String id, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<PreReport>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getSportPreDetail(token, id);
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
        Call<MobBaseEntity<CreatePlanResultBean>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").saveSelfControlPlan(token, jsonObject);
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
        Call call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").config();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /** 获取运动记录列表 */
    public static Call<MobBaseEntity<SportRecordListInfo>> getSportRecordList(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<SportRecordListInfo>> call = ApiClientFactory.createApiService("https://app.service.example/serviceApp/").getSportRecordList(token, map);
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

    public static Call<MobBaseEntity<UserInfoBean>> getUserInfo(String token, JSONObject jsonObject, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").editUserInfo(token,jsonObject);
        call.enqueue(new Callback<MobBaseEntity<UserInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserInfoBean>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserInfoBean>> call, Response<MobBaseEntity<UserInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserInfoBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                    AppConfigApi.loadSportConfig();
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<BadgeInfoBean>> getBadgeInfo(String token, int userId, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<BadgeInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getOtherBadges(token,String.valueOf(userId));
        call.enqueue(new Callback<MobBaseEntity<BadgeInfoBean>>() {
            //onFailure 方法表示请求失败，基本上是网络或连接失败
            @Override
            public void onFailure(Call<MobBaseEntity<BadgeInfoBean>> call, Throwable e) {
                callback.onFail(requestCode, netFailMessage);
            }
            //onResponse 表示请求成功。但是成功不表示数据处理成功
            @Override
            public void onResponse(Call<MobBaseEntity<BadgeInfoBean>> call, Response<MobBaseEntity<BadgeInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BadgeInfoBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<MarathonRelayBean>> getMarathonRelay(String deviceUniId,final ResultListener myCallback) {
        Map<String,String> map = new HashMap<>();
        map.put("deviceUnionId",deviceUniId);
        JsonUtils.beanToJsonObject(map);
        Call<MobBaseEntity<MarathonRelayBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMarathonRelayKilometer(map);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getPlanList(String token, int signId, final int requestCode,
                                                           final ResultListener callback) {
        Call<MobBaseEntity<PlanListBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getPlanList(token, signId);
        call.enqueue(new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            //onFailure 方法表示请求失败，基本上是网络或连接失败
            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable arg1) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<Object>> submitJson(String token,JSONObject jsonObject,final int requestCode,final ResultListener callback){
        Call<MobBaseEntity<Object>> call= ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").submitJson(token,jsonObject);
        call.enqueue(new Callback<MobBaseEntity<Object>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<Object>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<Object>> call, Response<MobBaseEntity<Object>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<Object> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<LoginInfoBean>> login(Map<String, String> map, final int requestCode, final ResultListener callback){

        if (!NetworkUtils2.isNetworkAvailable(ContextUtils2.getContext())) {
            if (callback != null) {
                callback.onFail(requestCode, noNetMessage);
            }
            return null;
        }

        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").login(map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            //onFailure 方法表示请求失败，基本上是网络或连接失败
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable e) {
                callback.onFail(requestCode, netFailMessage);
            }
            //onResponse 表示请求成功。但是成功不表示数据处理成功
            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    Log.d("tag", "===========" + response.code() + "==" + response.message());
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<CommonListBean<CodeBean>>> getCodeList(final ResultListener myCallback) {
        Call<MobBaseEntity<CommonListBean<CodeBean>>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getCodes();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<MarathonRunDetailBean>> getMarathonRunDetail(int id,int type,final ResultListener myCallback) {
        Call<MobBaseEntity<MarathonRunDetailBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").marathonRunModelShow(type,id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<StarTrainerListInfoBean>> getStarTrainerList(String token, Map<String, String> map, final int requestCode,final ResultListener callback){
        Call<MobBaseEntity<StarTrainerListInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getAllTrainers(token,map);
        call.enqueue( new Callback<MobBaseEntity<StarTrainerListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<StarTrainerListInfoBean>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<StarTrainerListInfoBean>> call, Response<MobBaseEntity<StarTrainerListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<StarTrainerListInfoBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> getBarrage(String token, Map<String, String> map, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").sendBarrage(token,map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity body = response.body();
                    if (body != null && body.getCode() ==  20000) {
                        callback.onSuccess(requestCode, map.get("barrage"));
                    } else if(body != null && body.getCode() ==  20005){
                        callback.onFail(requestCode, "20005");
                    }else{
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<EmptyResult>> setPlanCourses(String token, int userPlanId,String courseIds,final int requestCode,final ResultListener callback){
        JSONObject map = new JSONObject();
        map.put("userPlanId",userPlanId);
        map.put("courseIds",courseIds);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").addSelfSelectCourse(token,map);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> body = response.body();
                    if (callback != null) {
                        if (body != null && body.getCode() == 20000) {
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<LookBean>> getLookDetail(String id, final ResultListener myCallback) {
        Call<MobBaseEntity<LookBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").clickLibraryDevice(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<MarathonRankListBean>> getMarathonRankList(int matchId, int groupId, int pageNumber,
                                                                                int pageSize, String type, final ResultListener myCallback) {
        Call<MobBaseEntity<MarathonRankListBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/")
                .getMarathonRankList(matchId, groupId, pageNumber, pageSize, type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<StatisticDataBean>> getStatisticData(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        Call<MobBaseEntity<StatisticDataBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getSportRecordStat(token, map);
        call.enqueue(new Callback<MobBaseEntity<StatisticDataBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<StatisticDataBean>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<StatisticDataBean>> call, Response<MobBaseEntity<StatisticDataBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<StatisticDataBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<EmptyResult>> setNotifyTime(String token, int userPlanId,String notifyTime,final int requestCode,final ResultListener callback){
        JSONObject map = new JSONObject();
        map.put("userPlanId",userPlanId);
        map.put("notifyTime",notifyTime);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").setTrainPlanNotifyTime(token,map);
        call.enqueue(new Callback<MobBaseEntity<EmptyResult>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<EmptyResult>> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(requestCode, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<EmptyResult>> call, Response<MobBaseEntity<EmptyResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<EmptyResult> body = response.body();
                    if (callback != null) {
                        if (body != null && body.getCode() == 20000) {
                            callback.onSuccess(requestCode, body.getData());
                        } else {
                            callback.onFail(requestCode, getErrorMessage(body));
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> submitForm(String token, Map<String, String> map, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity> call= ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").addSportAbnormal(token,map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity body = response.body();
                    if (body != null && body.getCode() ==  20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<BaikeBean>> getBaike(String id, final ResultListener myCallback) {
        Call<MobBaseEntity<BaikeBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getLibraryDeviceDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<CommonListBean<MarathonRunDetailBean>>> getMarathonRunList(int page, int pageSize, String type, String type2,String type3,final ResultListener myCallback){
        Call<MobBaseEntity<CommonListBean<MarathonRunDetailBean>>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").marathonRunModelList( page,  pageSize,  type,  type2, type3 );
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<SportRecordStatisListInfo>> getSportRecordStatis(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        Call<MobBaseEntity<SportRecordStatisListInfo>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getSportRecordStatList(token, map);
        call.enqueue(new Callback<MobBaseEntity<SportRecordStatisListInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<SportRecordStatisListInfo>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<SportRecordStatisListInfo>> call, Response<MobBaseEntity<SportRecordStatisListInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<SportRecordStatisListInfo> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> getCourse(String token, int courseId,final int requestCode,final ResultListener callback){
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").addUserLiveRoom(token,courseId);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;

    }

    public static Call<MobBaseEntity<IdBean>> getIdInfo(String id,final ResultListener myCallback) {
        Call<MobBaseEntity<IdBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getIdInfo(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    public static Call<MobBaseEntity<MemberCardList>> getMemberCards(String token, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<MemberCardList>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMemberList(token,0);
        call.enqueue(new Callback<MobBaseEntity<MemberCardList>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<MemberCardList>> call, Throwable throwable) {
                callback.onFail(requestCode, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<MemberCardList>> call, Response<MobBaseEntity<MemberCardList>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<MemberCardList> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;

    }



    public static Call<MobBaseEntity<StepListBean>> getStepList(String signId, long signTime, String signSign, final int requestCode, final ResultListener callback){
        Call<MobBaseEntity<StepListBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getStepList(signId, signTime, signSign);
        call.enqueue(new Callback<MobBaseEntity<StepListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<StepListBean>> call,Response<MobBaseEntity<StepListBean>> response){
                if(response.isSuccessful()){
                    MobBaseEntity<StepListBean> body = response.body();
                    if (body!=null){
                        if (body.getCode()==1){
                            Log.i("getStepList", "getStepList---success：" + body.toString());
                            callback.onSuccess(requestCode, body.getBody());
                        }else{
                            callback.onFail(requestCode, dataFailMessage);
                        }
                    }else{
                        callback.onFail(requestCode, dataFailMessage);
                    }
                }else{
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<StepListBean>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<LoginInfoBean>> loginByMap(Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").loginByMap(map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            //onFailure 方法表示请求失败，基本上是网络或连接失败
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable throwable) {
                callback.onFail(requestCode, netFailMessage);
            }

            //onResponse 表示请求成功。但是成功不表示数据处理成功
            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        callback.onSuccess(requestCode, body.getData());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Fetches the training schedule with the token and the query map passed as given. Each result
     * reaches the listener tagged with requestCode, so one listener can serve several requests.
     */
    public static Call<MobBaseEntity<TrainScheduleBean>> getTrainSchedule(String token, Map<String,String> map, final int requestCode, final ResultListener callback){
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BaikeModelBean>>> call = service.getLibraryDeviceModels(series, search, page, pageSize);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MemberCenterInfo>> call = service.getMemberCenter(token);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.leavePlan(token, jsonObject);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<CodeBean>>> call = service.getLibraryDeviceSeries(category);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    /**
     * Fetches collected actions. The map supplies the query parameters, and the token is sent
     * alongside it.
     */
    public static Call<MobBaseEntity<MyCollectionAction>> getMyCollectionActions(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionAction>> call = service.getCollectedActions(token, map);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<SystemInfoListBean>> call = service.getSystemMessages(userId);
        call.enqueue(new Callback<MobBaseEntity<SystemInfoListBean>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<SystemInfoListBean>> call, Response<MobBaseEntity<SystemInfoListBean>> response) {
                if (response.isSuccessful()){
                    MobBaseEntity<SystemInfoListBean> body = response.body();
                    // This endpoint treats code 1 as success and reads the payload from getBody(),
                    // not the 20000 and getData() pair used elsewhere in this class.
                    if (body != null && body.getCode() == 1){
                        callback.onSuccess(requestCode, body.getBody());
                    } else {
                        callback.onFail(requestCode, getErrorMessage(body));
                    }
                } else {
                    callback.onFail(requestCode, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<SystemInfoListBean>> call, Throwable t) {
                callback.onFail(requestCode, netFailMessage);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BaikeVideoBean>>> call = service.getLibraryDeviceVideos(id, pageNo, pageSize);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * Fetches collected articles, following the same contract as getMyCollectionActions.
     */
    public static Call<MobBaseEntity<MyCollectionArticle>> getMyCollectionArticles(
            String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionArticle>> call = service.getCollectedArticles(token, map);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<TestProject>> call = service.getTestTitle(token);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitTrainRecord(object);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }


    /**
     * This is a generic JSON submission. No token is added, so the caller must put everything the
     * server needs into the object.
     */
    public static Call<MobBaseEntity<EmptyResult>> submitJsonRequest(JSONObject object, final ResultListener myCallback) {
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<EmptyResult>> call = service.submitJsonRequest(object);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }


    /**
     * The banner list needs no token.
     */
    public static Call<MobBaseEntity<BannerListInfoBean>> getBannerList(final int requestCode, final ResultListener callback) {
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<BannerListInfoBean>> call = service.getAllBanner();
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<MyCollectionCourse>> call = service.getCollectedCourses(token, map);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<TrainDayListBean>> call = service.getTrainDays(token, planId);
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
        Call<MobBaseEntity<CommonListBean<BindLinkDeviceBean>>> call = service.getLinkDevices();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * Fetches the barrage list for the token.
     */
    public static Call<MobBaseEntity<BarrageListBean>> getBarrageList(String token, final int requestCode, final ResultListener callback) {
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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
        AppApiService service = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/");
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

    public static Call<MobBaseEntity<TrainPlanResponseBean>> getTrainPlan(String token, String id, int type, final int requestCode, final ResultListener callback) {
        JSONObject body = new JSONObject();
        body.put("id", id);
        if (type != 0)
            body.put("type", type);
        Call<MobBaseEntity<TrainPlanResponseBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").showTrainPlan(token, body);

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
        Call call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getLinkDevice(deviceUnionId);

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
        Call call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getTrainPlanReport(token, body);

        call.enqueue(wrapCallback(callback));
        return call;
    }

    public static Call<MobBaseEntity> submitForm2(String token, Map<String, String> map, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").updateLiveUserSport(token, map);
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
        Call<MobBaseEntity<BodyFatRecord>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getLastBodyFatRecord(token);
        Callback<MobBaseEntity<BodyFatRecord>> callBack = new Callback<MobBaseEntity<BodyFatRecord>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<BodyFatRecord>> call, Response<MobBaseEntity<BodyFatRecord>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BodyFatRecord> resultBean = response.body();
                    if (resultBean != null && resultBean.getCode() == 20000) {
                        callback.onSuccess(requestCode, resultBean.getData());
                    } else {
                        callback.onFail(requestCode, resultBean != null ? resultBean.getMessage() : dataFailMessage);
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
        Call<MobBaseEntity<EmptyResult>> call = (Call) ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").editUserInfo(token, map);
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
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").cancelAccount(token);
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
                        callback.onFail(requestCode, resultBean != null ? resultBean.getMessage() : dataFailMessage);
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
        Call<MobBaseEntity<PlanListBean>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getMyPlanList(token, map);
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
                        callback.onFail(requestCode, resultBean != null ? resultBean.getMessage() : dataFailMessage);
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
        Call<MobBaseEntity<AbsenceClassNum>> call = ApiClientFactory.createApiService("http://app.sportsrun.example/serviceApp/").getUserAbsenceClassNum(token);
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
                        callback.onFail(requestCode, resultBean != null ? resultBean.getMessage() : dataFailMessage);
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
        Call<MobBaseEntity<AbsenceClassNum>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserAbsenceClassNum(userId);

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
        Call call= ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").uploadRepairFile(RequestBodies.createFilePart(file), type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    //훈련 체크 정보 가져오기
    public static Call<MobBaseEntity<TrainCheckCombineBean>> getTrainCheckCombine(String token, int paramTrainPlanId, final ResultListener myCallback){
        // The request body is a fastjson object with the single key trainPlanId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trainPlanId", paramTrainPlanId);
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").checkCombine(token, jsonObject);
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
        Call<MobBaseEntity<HWBindState>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getHuaweiBindState(token, hwDeviceId);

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
        Call<MobBaseEntity<Object>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").collect(token, submitMap);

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
        Call<MobBaseEntity<LoginInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getVerifyCode(token, map);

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
        Call<MobBaseEntity<UserRankBean.RankInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getPersonalMonthKilometerRank(userId);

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
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").completePreTrain(token, map);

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
        Call<List<ProvinceInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getCityList(startTime);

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
        Call<MobBaseEntity<UserRankBean.RankInfoBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getPersonalDayStepRank(userId);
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
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").coverTrainPlan(token, jsonObject);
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
        Call call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getDeviceUpdate(jsonObject);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    //사용자 랭크 목록 가져오기
    public static Call<MobBaseEntity<UserRankBean>> getUserRankList(String userId, int currentPage, int pageSize, int what, ResultListener listener){
        // currentPage and pageSize are passed through without a range check. Their meaning, such
        // as whether paging starts at 0 or 1, is decided by the server.
        Call<MobBaseEntity<UserRankBean>> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getMonthKilometerRankList(userId, currentPage, pageSize);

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
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").uploadLog(requestBody.part(0));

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
    /**
     * A transport failure is reported with dataFailMessage here, the same text as an HTTP error,
     * unlike most helpers below, which use netFailMessage.
     */
    public static Call<MobBaseEntity<PreReport>> fetchPreReport(String id, final Map<String,String> map, final int REQUEST_CODE,final ResultListener callback){
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CookBookBean>> call = requestCenter.getCookBook(trainPlanId,object);
        Callback wrapped = wrapCallback(myCallback);
        call.enqueue(wrapped);
        return call;
    }



    public static Call<MobBaseEntity<LoginInfoBean>> loginByDevice(String token, String deviceName, final int REQUEST_CODE,final ResultListener callback)
    {
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService createServiceGetFile3 = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<MyTrainPlanDetail>> call = requestCenter.getUserTrainDayDetail(trainPlanId,date);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity> call = requestCenter.getMotionGraph(map);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<TrainDayBean>> call = requestCenter.recommendTrainCourse(id,jsonObject);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CountInfoBean>> call = requestCenter.getDayHistoryRecord(map);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<PrescriptionInfoBean>> call = requestCenter.getOxyReport(s2Ossurl);
        Callback wrapped = wrapCallback(myCallback);
        call.enqueue(wrapped);
        return call;
    }

    /**
     * Only the token is sent. Success needs code 20000 and delivers UserTrainPlanState.
     */
    public static Call<MobBaseEntity<UserTrainPlanState>> fetchTrainPlanState(String token, final int REQUEST_CODE, final ResultListener callback) {
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<UserTrainPlanState>> call = requestCenter.getUserTrainPlanStatus(token);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<LoginInfoBean>> call = requestCenter.saveSportRecord(token,map);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity> call = requestCenter.createUserTrainDay(token,planId,scheduleTime,states);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> call = requestCenter.getCourseInfo(token,courseId);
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<PayInfoBean>> call = requestCenter.pay(token,packageId,payType);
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
     * The map is forwarded to getUserVideoRecord (the watch record) with the token. Success needs code 20000 and
     * delivers CourseListInfoBean.
     */
    public static Call<MobBaseEntity<CourseListInfoBean>> fetchCourseList(String token, final Map<String,String> map, final int REQUEST_CODE, final ResultListener callback) {
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<CourseListInfoBean>> call = requestCenter.getUserVideoRecord(token,map);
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
        if(!TextUtils.isEmpty(trainPlanDate)){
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
        AppApiService requestCenter = ApiClientFactory.createApiService("https://api.running-app.example/serviceApp/");
        final Call<MobBaseEntity<SportUploadResult>> call = requestCenter.uploadSportRecord(token,map);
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

    /**
     * Posts the JSON training description with the session. On code 20000 the listener gets the
     * CreateTrainResultBean from getData.
     */
    public static Call<MobBaseEntity<CreateTrainResultBean>> createTrain(String session, JSONObject jsonObject, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CreateTrainResultBean>> call = service.createUserSelfTrainPlan(session, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<CreateTrainResultBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CreateTrainResultBean>> call, Throwable t) {
                // Retrofit also calls onFailure when the returned call is cancelled. A cancelled
                // request therefore reports netFailMessage like a network error.
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CreateTrainResultBean>> call, Response<MobBaseEntity<CreateTrainResultBean>> response) {
                // A non-2xx HTTP status reports dataFailMessage. The error body is never read.
                if (response.isSuccessful()) {
                    MobBaseEntity<CreateTrainResultBean> mobBaseEntity = response.body();
                    // 20000 is this service's success code. A null body takes the else branch, so
                    // getErrorMessage must accept null.
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }

            }
        });
        // The call is returned so the caller can cancel it, for example when a screen closes.
        return call;
    }

    public static Call<MobBaseEntity<CourseListInfoBean>> getCourseList(Map<String, String> map, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CourseListInfoBean>> call = service.getCourseListByParams(map);
        call.enqueue(new Callback<MobBaseEntity<CourseListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseListInfoBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseListInfoBean>> call, Response<MobBaseEntity<CourseListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CourseListInfoBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Uses the shared wrapCallback instead of an inline callback. No request code is passed, so
     * the listener cannot tell this result apart by what.
     */
    public static Call<MobBaseEntity<PhysicalTestedBean>> getPhysicalTestResult(final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PhysicalTestedBean>> call = service.getPhysicalTested();
        call.enqueue(ApiCalls.<PhysicalTestedBean>wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<VideoAuthInfo>> getVideoAuth(String videoId, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<VideoAuthInfo>> call = service.getVideoPlayAuth(videoId);
        call.enqueue(new Callback<MobBaseEntity<VideoAuthInfo>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<VideoAuthInfo>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<VideoAuthInfo>> call, Response<MobBaseEntity<VideoAuthInfo>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<VideoAuthInfo> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }


    /**
     * Sends a motion record. It adds the stored plan fields and a device id into the caller's map,
     * so the caller's map is changed by this call. Success here is code 1, not 20000, and the
     * value reported is the record id rather than a data payload.
     */
    public static Call<MobBaseEntity> uploadMotionRecord(Map<String, String> map, final int what, final ResultListener myCallback) {

        // All three preferences default to null. TextUtils.isEmpty treats null and "" alike, so a
        // missing key or an empty stored value leaves the map entry as the caller gave it.
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId", null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "prescriptionDate", null);
        if (!TextUtils.isEmpty(planDetailId))
            map.put("planDetailId", planDetailId);
        if (!TextUtils.isEmpty(trainPlanDate))
            map.put("trainPlanDate", trainPlanDate);
        if (!TextUtils.isEmpty(prescriptionDate))
            map.put("prescriptionDate", prescriptionDate);

        // A deviceUnionId the caller already supplied is kept. The application's deviceAddress is
        // used only when the key is absent or empty and the address itself is non-empty. Otherwise
        // the request goes out without a device id.
        if (!map.containsKey("deviceUnionId") || TextUtils.isEmpty(map.get("deviceUnionId"))) {
            if (!TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
                map.put("deviceUnionId", SHUAApplication.deviceAddress);
            }
        }
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity> call = service.saveSportRecordGet(map);
        Log.e("uploadRecord", map.toString());
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity mobBaseEntity = response.body();
                    // This endpoint signals success with code 1. Any other code, or a null body,
                    // goes to getErrorMessage, which may then receive null.
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        myCallback.onSuccess(what, mobBaseEntity.getUser_motionRecordId());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The payload type is Object, so the listener receives whatever the JSON converter produced
     * and must cast it itself.
     */
    public static Call<MobBaseEntity<Object>> getObjectData(String session, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<Object>> call = service.redeemExperience(session);
        call.enqueue(new Callback<MobBaseEntity<Object>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<Object>> call, Throwable t) {
                // This transport failure reports dataFailMessage, not netFailMessage. Listeners
                // cannot tell a network error from a data error here.
                myCallback.onFail(what, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<Object>> call, Response<MobBaseEntity<Object>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<Object> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<CourseLiveListInfoBean>> getCourseLiveList(String session, Map<String, String> map, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CourseLiveListInfoBean>> call = service.getLiveRoomList(session, map);
        call.enqueue(new Callback<MobBaseEntity<CourseLiveListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<CourseLiveListInfoBean>> call, Response<MobBaseEntity<CourseLiveListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<CourseLiveListInfoBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PlanDetail>> getPlanDetail(String session, String planId, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanDetail>> call = service.getPlanDetail(session, planId);
        call.enqueue(new Callback<MobBaseEntity<PlanDetail>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlanDetail>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlanDetail>> call, Response<MobBaseEntity<PlanDetail>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanDetail> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Picks one of two endpoints from the request code. In the paged branch createUserType,
     * bluetoothFlag and planDetailId are not sent at all.
     */
    public static Call<MobBaseEntity<VideoModelListBean>> getVideoModelList(String createUserType, String bluetoothFlag, String planDetailId, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<VideoModelListBean>> call;
        // request code 16 asks for the filtered list, any other for the first page
        if (what == 16) {
            call = service.getVideoModelList(createUserType, bluetoothFlag, planDetailId);
        } else {
            // Page "1" with size "50" means at most the first 50 models come back. Nothing here
            // asks for later pages.
            call = service.getVideoModelPage("1", "50");
        }

        call.enqueue(new Callback<MobBaseEntity<VideoModelListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<VideoModelListBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<VideoModelListBean>> call, Response<MobBaseEntity<VideoModelListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<VideoModelListBean> mobBaseEntity = response.body();
                    // Success is code 1 and the payload is read with getBody, not getData. Every
                    // failure, including a server-side error code, reports the fixed
                    // dataFailMessage and never the server's text.
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 1) {
                        myCallback.onSuccess(what, mobBaseEntity.getBody());
                    } else {
                        myCallback.onFail(what, dataFailMessage);
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * A null body and a non-20000 code fail differently. A null body reports dataFailMessage,
     * while a server error code reports an empty string.
     */
    public static Call<MobBaseEntity<LoginInfoBean>> getLoginInfo2(String session, Map<String, String> map, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<LoginInfoBean>> call = service.saveStep(session, map);
        call.enqueue(new Callback<MobBaseEntity<LoginInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<LoginInfoBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<LoginInfoBean>> call, Response<MobBaseEntity<LoginInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<LoginInfoBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null) {
                        if (mobBaseEntity.getCode() == 20000) {
                            myCallback.onSuccess(what, mobBaseEntity.getData());
                        } else {
                            // Listeners receive "" here, so anything that shows the message must
                            // cope with an empty text.
                            myCallback.onFail(what, "");
                        }
                    } else {
                        myCallback.onFail(what, dataFailMessage);
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Sends {"userPlanId": n} as the body; for example, userPlanId 42 becomes {"userPlanId":42}.
     * This is the only method here that accepts a null listener: the request is still sent and its
     * outcome is simply dropped.
     */
    public static Call<MobBaseEntity<UserPlanResult>> updateUserPlan(String session, int userPlanId, final int what, final ResultListener resultListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", userPlanId);

        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<UserPlanResult>> call = (Call) service.deleteTrainCourse(session, jsonObject);
        call.enqueue(new Callback<MobBaseEntity<UserPlanResult>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<UserPlanResult>> call, Throwable t) {
                if (resultListener != null) {
                    resultListener.onFail(what, netFailMessage);
                }
            }

            @Override
            public void onResponse(Call<MobBaseEntity<UserPlanResult>> call, Response<MobBaseEntity<UserPlanResult>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<UserPlanResult> mobBaseEntity = response.body();
                    // The null check sits inside the HTTP-success branch, so a null listener never
                    // reaches getErrorMessage or getData.
                    if (resultListener != null) {
                        if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                            resultListener.onSuccess(what, mobBaseEntity.getData());
                        } else {
                            resultListener.onFail(what, getErrorMessage(mobBaseEntity));
                        }
                    }
                } else {
                    if (resultListener != null) {
                        resultListener.onFail(what, dataFailMessage);
                    }
                }
            }
        });

        return call;
    }

    /**
     * The QR code text is passed through as given, and the outcome is handled by wrapCallback with
     * no request code.
     */
    public static Call<MobBaseEntity<RepairDeviceInfoBean>> getRepairDeviceInfo(String qrCode, final ResultListener myCallback) {
        Call<MobBaseEntity<RepairDeviceInfoBean>> call = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/").getRepairDeviceDetail(qrCode);
        call.enqueue(ApiCalls.<RepairDeviceInfoBean>wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getPlanList2(String session, Map<String, String> map, final int what, final ResultListener myCallback) {

        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanListBean>> call = service.getPlanList(session, map);
        call.enqueue(new Callback<MobBaseEntity<PlanListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlanListBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlanListBean>> call, Response<MobBaseEntity<PlanListBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanListBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * prescriptionPeriodWeek is passed as an int and selects one week of the plan identified by
     * planDetailId.
     */
    public static Call<MobBaseEntity<PlanWeekBean>> getPlanWeek(String session, String planDetailId, int prescriptionPeriodWeek, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanWeekBean>> call = service.getWeekPlanDetail(session, planDetailId, prescriptionPeriodWeek);
        call.enqueue(new Callback<MobBaseEntity<PlanWeekBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlanWeekBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlanWeekBean>> call, Response<MobBaseEntity<PlanWeekBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanWeekBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Success is code 20000, yet the value reported is getBody, not getData. A raw MobBaseEntity
     * leaves that value untyped for the listener.
     */
    public static Call<MobBaseEntity> postTrainData(String session, Map<String, String> map, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity> call = service.uploadUserBodyInfo(session, map);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity> call, Response<MobBaseEntity> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getBody());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Builds the same {"userPlanId": n} body as updateUserPlan. Result handling is left to
     * wrapCallback, so the what argument is not used by this method.
     */
    public static Call<MobBaseEntity<UserPlanResult>> removeUserPlan(String session, int userPlanId, final int what, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPlanId", userPlanId);

        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<UserPlanResult>> call = (Call) service.deleteTrainPlan(session, jsonObject);
        call.enqueue(ApiCalls.<UserPlanResult>wrapCallback(myCallback));
        return call;
    }

    /**
     * Like getObjectData, both transport errors and HTTP errors report dataFailMessage here.
     */
    public static Call<MobBaseEntity<BannerListInfoBean>> getBannerList(String sessionId, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<BannerListInfoBean>> call = service.getDynamicBanners(sessionId);
        call.enqueue(new Callback<MobBaseEntity<BannerListInfoBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<BannerListInfoBean>> call, Throwable t) {
                myCallback.onFail(what, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<BannerListInfoBean>> call, Response<MobBaseEntity<BannerListInfoBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<BannerListInfoBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity<PlanTrainCompletionBean>> getPlanTrainCompletion(String sessionId, final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanTrainCompletionBean>> call = service.getUserTrainPlan(sessionId);
        call.enqueue(new Callback<MobBaseEntity<PlanTrainCompletionBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<PlanTrainCompletionBean>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<PlanTrainCompletionBean>> call, Response<MobBaseEntity<PlanTrainCompletionBean>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<PlanTrainCompletionBean> mobBaseEntity = response.body();
                    if (mobBaseEntity != null && mobBaseEntity.getCode() == 20000) {
                        myCallback.onSuccess(what, mobBaseEntity.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(mobBaseEntity));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * The payload is a list read with getBody. Success is code 1, as in the other getBody
     * endpoints apart from postTrainData.
     */
    public static Call<MobBaseEntity<ArrayList<GuideInfoBean>>> getGuideList(final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<ArrayList<GuideInfoBean>>> call = service.getGuideInfo();
        call.enqueue(new Callback<MobBaseEntity<ArrayList<GuideInfoBean>>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<ArrayList<GuideInfoBean>>> call, Throwable t) {
                myCallback.onFail(what, netFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<ArrayList<GuideInfoBean>>> call, Response<MobBaseEntity<ArrayList<GuideInfoBean>>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<ArrayList<GuideInfoBean>> body = response.body();
                    // A null body or any code other than 1 reports getErrorMessage, which may
                    // receive null.
                    if (body != null && body.getCode() == 1) {
                        myCallback.onSuccess(what, body.getBody());
                    } else {
                        myCallback.onFail(what, getErrorMessage(body));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    /**
     * Transport failure reports dataFailMessage, the same text as an HTTP error. Success on code
     * 20000 hands over the VipConfig from getData.
     */
    public static Call<MobBaseEntity<VipConfig>> getVipConfig(final int what, final ResultListener myCallback) {
        final AppApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<VipConfig>> call = service.getVipConfig();
        call.enqueue(new Callback<MobBaseEntity<VipConfig>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<VipConfig>> call, Throwable t) {
                myCallback.onFail(what, dataFailMessage);
            }

            @Override
            public void onResponse(Call<MobBaseEntity<VipConfig>> call, Response<MobBaseEntity<VipConfig>> response) {
                if (response.isSuccessful()) {
                    MobBaseEntity<VipConfig> body = response.body();
                    if (body != null && body.getCode() == 20000) {
                        myCallback.onSuccess(what, body.getData());
                    } else {
                        myCallback.onFail(what, getErrorMessage(body));
                    }
                } else {
                    myCallback.onFail(what, dataFailMessage);
                }
            }
        });
        return call;
    }

    // ---- Requests answered through ApiExecutor: code 20000 gives onSuccess(requestCode, data) ----

    private static final String API_BASE_URL = "https://app.service.example/serviceApp/";

    public static Call<MobBaseEntity<UserInfoBean>> updateUserInfo(String token, JSONObject jsonObject, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).editUserInfo(token, jsonObject), requestCode, callback);
    }

    public static Call<MobBaseEntity<LoginInfoBean>> resetPassword(Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).resetPassword(map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> changePassword(String token, HashMap<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).setPassword(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> cancelCollect(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).unCollect(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> submitWatchRecord(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).submitWatchRecord(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> finishPreWeek(String token, HashMap<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).finishPreWeek(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> sendFeedback(String token, HashMap<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).addFeedback(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> uploadSteps(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).saveStep(token, map), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> getInformationList(int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).getInformationList(), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> getMessageBoardList(int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).getMessageBoardList(), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> reportDevice(JSONObject jsonObject, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).bindLinkDevice(jsonObject), 0, callback);
    }

    public static Call<MobBaseEntity<Object>> getUserDevices(ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).getLinkDevices(), 0, callback);
    }

    public static Call<MobBaseEntity<Object>> reportConnectedDevice(String token, String deviceCode, String model, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).addFirstDevice(token, deviceCode, model), requestCode, callback);
    }

    public static Call<MobBaseEntity<EmptyResult>> unbindLinkDevice(JSONObject jsonObject, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).unbindLinkDevice(jsonObject), 0, callback);
    }

    public static Call<MobBaseEntity<Object>> getTrainPlanDetail(String token, String planId, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).getPlanDetail(token, planId), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> updateTrainDate(String token, int userPlanId, String date, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).adjustTodayRestDay(token, new JSONObject().fluentPut("userPlanId", userPlanId).fluentPut("date", date)), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> updateCourseDate(String token, int id, String date, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).adjustTodayTrainDay(token, new JSONObject().fluentPut("userPlanId", id).fluentPut("date", date)), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> updateIntensity(String token, int id, boolean hitCurrent, int feel, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).evaluateTrainPlan(token, new JSONObject().fluentPut("detailId", id).fluentPut("hitCurrent", hitCurrent).fluentPut("feel", feel)), requestCode, callback);
    }

    public static Call<MobBaseEntity<Object>> submitPrescriptionTrain(Context context, Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(API_BASE_URL).completePreTrain(SHUAApplication.loadUserToken(), map), requestCode, callback);
    }

    //提前训练：把下一个训练日调到所选的日子
    public static Call<MobBaseEntity<EmptyResult>> adjustTodayTrainDay(String token, String date, final int requestCode, final ResultListener myCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("date", date);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://app.example/serviceApp/").adjustTodayTrainDay(token, jsonObject);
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

    /** Adds a course (or other item) to the user's collection. */
    public static Call<MobBaseEntity<Object>> collect(String token, Map<String, String> map, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).collect(token, map), requestCode, callback);
    }

    /** One course with its video, trainer and membership flags. */
    public static Call<MobBaseEntity<CourseListInfoBean.CourseInfo>> getCourseInfo(String token, int courseId, int requestCode, ResultListener callback) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(API_BASE_URL).getCourseInfo(token, courseId), requestCode, callback);
    }
}
