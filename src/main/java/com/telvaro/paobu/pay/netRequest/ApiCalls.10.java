package com.telvaro.paobu.pay.netRequest;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.GuideInfoBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PhysicalTestedBean;
import com.telvaro.paobu.bean.PlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.bean.RepairDeviceInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.VipConfig;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.utils.PreferenceUtils;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import userplan.UserPlanResult;

/**
 * Static helpers that enqueue one Retrofit request each and report the outcome to a
 * ResultListener. The what code is handed back unchanged so one listener can tell its requests
 * apart. Except in updateUserPlan, the listener must not be null, because it is called
 * unconditionally. With Retrofit's default Android setup the callbacks arrive on the main thread.
 */
public class ApiCalls {

    /**
     * These messages are resolved once, when the class is first loaded. The application instance
     * and ContextUtils2's context must already exist by then. Later locale changes do not update
     * them.
     */
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    /**
     * Posts the JSON training description with the session. On code 20000 the listener gets the
     * CreateTrainResultBean from getData.
     */
    public static Call<MobBaseEntity<CreateTrainResultBean>> createTrain(String session, JSONObject jsonObject, final int what, final ResultListener myCallback) {
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CreateTrainResultBean>> call = service.createTrain(session, jsonObject);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CourseListInfoBean>> call = service.getCourseList(map);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PhysicalTestedBean>> call = service.getPhysicalTestResult();
        call.enqueue(ApiCalls.<PhysicalTestedBean>wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<VideoAuthInfo>> getVideoAuth(String videoId, final int what, final ResultListener myCallback) {
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<VideoAuthInfo>> call = service.getVideoAuth(videoId);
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
        if (!TextUtils.isEmpty(planDetailId))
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity> call = service.uploadMotionRecord(map);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<Object>> call = service.getObjectData(session);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<CourseLiveListInfoBean>> call = service.getCourseLiveList(session, map);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<LoginInfoBean>> call = service.getLoginInfo(session, map);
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

        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<UserPlanResult>> call = service.updateUserPlan(session, jsonObject);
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
        Call<MobBaseEntity<RepairDeviceInfoBean>> call = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/").getRepairDeviceInfo(qrCode);
        call.enqueue(ApiCalls.<RepairDeviceInfoBean>wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getPlanList2(String session, Map<String, String> map, final int what, final ResultListener myCallback) {

        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanWeekBean>> call = service.getPlanWeek(session, planDetailId, prescriptionPeriodWeek);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity> call = service.postTrainData(session, map);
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

        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<UserPlanResult>> call = service.removeUserPlan(session, jsonObject);
        call.enqueue(ApiCalls.<UserPlanResult>wrapCallback(myCallback));
        return call;
    }

    /**
     * Like getObjectData, both transport errors and HTTP errors report dataFailMessage here.
     */
    public static Call<MobBaseEntity<BannerListInfoBean>> getBannerList(String sessionId, final int what, final ResultListener myCallback) {
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<BannerListInfoBean>> call = service.getBannerList(sessionId);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<PlanTrainCompletionBean>> call = service.getPlanTrainCompletion(sessionId);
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
        Call<MobBaseEntity<ArrayList<GuideInfoBean>>> call = service.getGuideList();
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
        final ApiService service = ApiClientFactory.createApiService("https://app.runner.example/serviceApp/");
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
}
