package com.telvaro.paobu.pay.netRequest;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BaikeBean;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.bean.IdBean;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.bean.MarathonRankListBean;
import com.telvaro.paobu.bean.MarathonRelayBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import java.util.HashMap;
import java.util.Map;

import model.EmptyResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Static request methods that call the remote API and report success or failure to an ApiCallback.
public class ApiCalls {

    private static final String CLASS_NAME = "com.telvaro.paobu.pay.netRequest.j";

    public static final String dataFailMessage = SHUAApplication.getInstance().getString(R.string.equip_get_data_fail);

    public static final String netFailMessage = SHUAApplication.getInstance().getString(R.string.equip_net_fail);
    public static final String noNetMessage = ContextUtils2.getContext().getString(R.string.string_no_net);

    public static Call<MobBaseEntity<UserInfoBean>> getUserInfo(String token, JSONObject jsonObject, final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity<UserInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getUserInfo(token,jsonObject);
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

    public static Call<MobBaseEntity<BadgeInfoBean>> getBadgeInfo(String token, int userId, final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity<BadgeInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getBadgeInfo(token,String.valueOf(userId));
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

    public static Call<MobBaseEntity<MarathonRelayBean>> getMarathonRelay(String deviceUniId,final ApiCallback myCallback) {
        Map<String,String> map = new HashMap<>();
        map.put("deviceUnionId",deviceUniId);
        JsonUtils.beanToJsonObject(map);
        Call<MobBaseEntity<MarathonRelayBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMarathonRelay(map);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<PlanListBean>> getPlanList(String token, int signId, final int requestCode,
                                                           final ApiCallback callback) {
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

    public static Call<MobBaseEntity<Object>> submitJson(String token,JSONObject jsonObject,final int requestCode,final ApiCallback callback){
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

    public static Call<MobBaseEntity<LoginInfoBean>> login(Map<String, String> map, final int requestCode, final ApiCallback callback){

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

    public static Call<MobBaseEntity<CommonListBean<CodeBean>>> getCodeList(final ApiCallback myCallback) {
        Call<MobBaseEntity<CommonListBean<CodeBean>>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getCodeList();
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<MarathonRunDetailBean>> getMarathonRunDetail(int id,int type,final ApiCallback myCallback) {
        Call<MobBaseEntity<MarathonRunDetailBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMarathonRunDetail(type,id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<StarTrainerListInfoBean>> getStarTrainerList(String token, Map<String, String> map, final int requestCode,final ApiCallback callback){
        Call<MobBaseEntity<StarTrainerListInfoBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getStarTrainerList(token,map);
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

    public static Call<MobBaseEntity> getBarrage(String token, Map<String, String> map, final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getBarrage(token,map);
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

    public static Call<MobBaseEntity<EmptyResult>> setPlanCourses(String token, int userPlanId,String courseIds,final int requestCode,final ApiCallback callback){
        JSONObject map = new JSONObject();
        map.put("userPlanId",userPlanId);
        map.put("courseIds",courseIds);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").setPlanCourses(token,map);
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

    public static Call<MobBaseEntity<LookBean>> getLookDetail(String id, final ApiCallback myCallback) {
        Call<MobBaseEntity<LookBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getLookDetail(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<MarathonRankListBean>> getMarathonRankList(int matchId, int groupId, int pageNumber,
                                                                                int pageSize, String type, final ApiCallback myCallback) {
        Call<MobBaseEntity<MarathonRankListBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/")
                .getMarathonRankList(matchId, groupId, pageNumber, pageSize, type);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<StatisticDataBean>> getStatisticData(String token, Map<String, String> map, int requestCode, ApiCallback callback) {
        Call<MobBaseEntity<StatisticDataBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getStatisticData(token, map);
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

    public static Call<MobBaseEntity<EmptyResult>> setNotifyTime(String token, int userPlanId,String notifyTime,final int requestCode,final ApiCallback callback){
        JSONObject map = new JSONObject();
        map.put("userPlanId",userPlanId);
        map.put("notifyTime",notifyTime);
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").setNotifyTime(token,map);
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

    public static Call<MobBaseEntity> submitForm(String token, Map<String, String> map, final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity> call= ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").submitForm(token,map);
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

    public static Call<MobBaseEntity<BaikeBean>> getBaike(String id, final ApiCallback myCallback) {
        Call<MobBaseEntity<BaikeBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getBaike(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<CommonListBean<MarathonRunDetailBean>>> getMarathonRunList(int page, int pageSize, String type, String type2,String type3,final ApiCallback myCallback){
        Call<MobBaseEntity<CommonListBean<MarathonRunDetailBean>>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMarathonRunList( page,  pageSize,  type,  type2, type3 );
        call.enqueue(wrapCallback(myCallback));
        return call;
    }

    public static Call<MobBaseEntity<SportRecordStatisListInfo>> getSportRecordStatis(String token, Map<String, String> map, int requestCode, ApiCallback callback) {
        Call<MobBaseEntity<SportRecordStatisListInfo>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getSportRecordStatis(token, map);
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

    public static Call<MobBaseEntity> getBarrageList(String token,final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getBarrageList(token);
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
                    MobBaseEntity body = response.body();
                    callback.onFail(requestCode, getErrorMessage(body));
                }
            }
        });
        return call;
    }

    public static Call<MobBaseEntity> getCourse(String token, int courseId,final int requestCode,final ApiCallback callback){
        Call<MobBaseEntity> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getCourse(token,courseId);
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

    public static Call<MobBaseEntity<IdBean>> getIdInfo(String id,final ApiCallback myCallback) {
        Call<MobBaseEntity<IdBean>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getIdInfo(id);
        call.enqueue(wrapCallback(myCallback));
        return call;
    }
    public static Call<MobBaseEntity<MemberCardList>> getMemberCards(String token, final int requestCode, final ApiCallback callback){
        Call<MobBaseEntity<MemberCardList>> call = ApiClientFactory.createApiService("http://api.runner.example/serviceApp/").getMemberCards(token,0);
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



    public static Call<MobBaseEntity<StepListBean>> getStepList(String signId, long signTime, String signSign, final int requestCode, final ApiCallback callback){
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

    public static Call<MobBaseEntity<LoginInfoBean>> loginByMap(Map<String, String> map, final int requestCode, final ApiCallback callback) {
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
}
