package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.bean.PrescriptionStatusBean;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.TeenagerModelBean;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import java.util.Map;

import result.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Static helpers that send HTTP requests through the API service and pass the outcome to a result listener.
public class ApiCalls {

    /**
     * These three strings are resolved once, when ApiCalls is first initialised, so the
     * SHUAApplication instance and the ContextUtils2 context must already exist by then. A
     * language change at runtime does not update them, because they are static finals.
     */
    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);
    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);


    /**
     * 兑换码提交
     */
    public static Call<MobBaseEntity> G(String token, String redeemCode, final int requestCode, final ResultListener callback) {
        // callback is used without a null check in every branch, so it must be non-null. Among the
        // methods here that take a ResultListener directly, only L, L0 and L2 allow a null
        // listener.
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").exchangeRedeemCode(token, redeemCode);
        // The Callback runs later, when the response arrives, never before G returns. The returned
        // Call is the caller's only handle for cancelling the request. A cancelled Retrofit call
        // still ends in onFailure, so cancelling also produces an onFail with this method's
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
    public static Call<MobBaseEntity<CourseLiveListInfoBean>> G0(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<CourseLiveListInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getCourseLiveList(token);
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
    public static Call<MobBaseEntity<CommonListBean<PrescriptionHistoryDetailBean>>> G1(final ResultListener myCallback) {
        // Both arguments are fixed literals, so every call sends 1 and 1000, and the caller cannot
        // choose other values.
        final Call<MobBaseEntity<CommonListBean<PrescriptionHistoryDetailBean>>> call = ApiClient.createApiService("https://api.example/serviceApp/").getPrescriptionHistory(1,1000);
        // Unlike the hand-written callbacks in this class, this one takes no requestCode. How the
        // outcome reaches myCallback is decided entirely by wrapCallback.
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 提交参数，成功时回调服务端消息
     */
    public static Call<MobBaseEntity> G2(String token, Map<String, String> map,
                                        final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").submitParams(token, map);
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
    public static Call<MobBaseEntity<EmptyResult>> H(String id, final ResultListener myCallback) {
        final Call<MobBaseEntity<EmptyResult>> call = ApiClient.createApiService("https://api.example/serviceApp/").getResultById(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 计划列表
     */
    public static Call<MobBaseEntity<PlanListBean>> H0(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<PlanListBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getPlanList(token);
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
    public static Call<MobBaseEntity<PrescriptionStatusBean>> H1(final ResultListener myCallback) {
        // No token and no arguments are sent. The result reaches myCallback through wrapCallback,
        // with no requestCode.
        final Call<MobBaseEntity<PrescriptionStatusBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getPrescriptionStatus();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 登录信息
     */
    public static Call<MobBaseEntity<LoginInfoBean>> H2(Map<String, String> map,
                                                        final int requestCode, final ResultListener callback) {
        // map is forwarded as given, and no token is sent with this request, unlike most others
        // here. An empty or null map is not checked here.
        final Call<MobBaseEntity<LoginInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").requestLoginInfo(map);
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
     * On success this delivers the body's data, not its message as G2 and K do. With the raw
     * MobBaseEntity type, that data arrives as an untyped Object.
     */
    public static Call<MobBaseEntity> I(String token, String planId, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").operatePlan(token, planId);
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
    public static Call<MobBaseEntity<StarTrainerListInfoBean>> I0(String token, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity<StarTrainerListInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getStarTrainerList(token);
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
    public static Call<MobBaseEntity<TrainDayListBean>> I1(String token, String sportTime, String sportWeekFre, final int requestCode, final ResultListener callback) {
        // sportTime and sportWeekFre are sent as strings, not parsed or validated here. A
        // non-numeric value reaches the server as given.
        final Call<MobBaseEntity<TrainDayListBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getTrainDayList(token, sportTime, sportWeekFre);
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
    public static Call<MobBaseEntity<TeenagerModelBean>> I2(String verCode, String code, final ResultListener myCallback) {
        // verCode and code are forwarded unchanged, in that order. Because the two are both
        // Strings, swapping them would still compile.
        final Call<MobBaseEntity<TeenagerModelBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").verifyTeenagerMode(verCode, code);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity> J(String token, String planId, final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").changePlan(token,planId);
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
    public static Call<MobBaseEntity<CoverListInfoBean>> J0(final int requestCode, final ResultListener callback) {
        // No token is sent, so this request does not depend on a login state held by the caller.
        final Call<MobBaseEntity<CoverListInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getCoverList();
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
    public static Call<MobBaseEntity<SportRecordBean>> J1(String token, String sportId, final int requestCode, final ResultListener callback) {
        // sportId is forwarded unchanged together with the token. An empty or null id is not
        // rejected before the request is sent.
        final Call<MobBaseEntity<SportRecordBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getSportRecord(token,sportId);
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
    public static Call<MobBaseEntity> J2(String token, int operationType, String deviceUrl, String deviceName, final int requestCode, final ResultListener callback) {
        Call<MobBaseEntity> call = null;
        if(operationType == 1){
            call = ApiClient.createApiService("https://api.example/serviceApp/").addDevice(token,deviceUrl,deviceName,deviceName);
        }
        else if(operationType == 2){
            call = ApiClient.createApiService("https://api.example/serviceApp/").updateDevice(token, deviceUrl, deviceName);
        }
        else if(operationType == 3){
            call = ApiClient.createApiService("https://api.example/serviceApp/").removeDevice(token, deviceUrl);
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
    public static Call<MobBaseEntity> K(String token, Map<String, String> map,
                                        final int requestCode, final ResultListener callback) {
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").postParams(token, map);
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
                        // As in G2, success delivers getMessage() rather than getData(), so the
                        // listener gets the server's message text for this requestCode.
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
    public static Call<MobBaseEntity<CourseListInfoBean>> K0(final int requestCode, final ResultListener callback) {
        // As in J0, the request carries no token or arguments.
        final Call<MobBaseEntity<CourseListInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getCourseList();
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
    public static Call<MobBaseEntity<CommonListBean<RepairItemData>>> K1(final ResultListener myCallback) {
        // No token or arguments are sent, and the outcome reaches myCallback through wrapCallback.
        final Call<MobBaseEntity<CommonListBean<RepairItemData>>> call = ApiClient.createApiService("https://api.example/serviceApp/").getRepairItems();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 提交周计划评论
     */
    public static Call<MobBaseEntity> K2(String token, String preWeekId, String comment, final int requestCode, final ResultListener callback) {
        // preWeekId and comment are sent as given, and an empty comment is not filtered out here.
        final Call<MobBaseEntity> call = ApiClient.createApiService("https://api.example/serviceApp/").commentPreWeek(token, preWeekId, comment);
        call.enqueue(new Callback<MobBaseEntity>() {
            @Override
            public void onFailure(Call<MobBaseEntity> call, Throwable t) {
                // As in G, a transport failure here reports dataFailMessage rather than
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
    public static Call<MobBaseEntity<EmptyResult>> L(String token, String type, String model, final int requestCode, final ResultListener callback) {
        // The reply type is EmptyResult, so whatever getData() returns on success carries no
        // fields the listener can rely on.
        final Call<MobBaseEntity<EmptyResult>> call = ApiClient.createApiService("https://api.example/serviceApp/").getByTypeAndModel(token, type, model);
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
    public static Call<MobBaseEntity<TrainPlanListBean>> L0(String token, int page, int pageSize, final int requestCode, final ResultListener callback) {
        // page and pageSize are passed through unchanged, and nothing here checks their range.
        final Call<MobBaseEntity<TrainPlanListBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getTrainPlanList(token, page, pageSize);
        call.enqueue(new Callback<MobBaseEntity<TrainPlanListBean>>() {
            @Override
            public void onFailure(Call<MobBaseEntity<TrainPlanListBean>> call, Throwable t) {
                // As in L, callback may be null here. Each branch checks it before calling onFail
                // or onSuccess, so the request can run with no listener at all.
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
    public static Call<MobBaseEntity<RepairUploadBean>> L1(String id, final ResultListener myCallback) {
        // id is forwarded unchanged, and handling of the reply is left to wrapCallback.
        final Call<MobBaseEntity<RepairUploadBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getRepairUpload(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    /**
     * 获取训练报告
     */
    public static Call<MobBaseEntity<TrainReportBean>> L2(String token, int id, int recreate, int type, final int requestCode, final ResultListener callback) {
        // The report parameters are packed into one fastjson JSONObject, with id stored under the
        // key "userPlanId". For example, id 12, recreate 0 and type 1 become
        // {"userPlanId":12,"recreate":0,"type":1}. All three values are plain ints and are not
        // checked here.
        JSONObject json = new JSONObject();
        json.put("userPlanId", id);
        json.put("recreate", recreate);
        json.put("type", type);
        final Call<MobBaseEntity<TrainReportBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").getTrainReport(token, json);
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
    public static Call<MobBaseEntity<LoginInfoBean>> M(Map<String, String> map, final int requestCode, final ResultListener callback) {
        // This uses the same handling as H2 but goes through fetchLoginInfo. map is forwarded
        // unchanged and is not checked for null or missing keys.
        final Call<MobBaseEntity<LoginInfoBean>> call = ApiClient.createApiService("https://api.example/serviceApp/").fetchLoginInfo(map);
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

}
