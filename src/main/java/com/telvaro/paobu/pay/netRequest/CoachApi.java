/*
 * Coach and prescription requests. Each method asks ApiClientFactory for a service at the same
 * base URL, builds one call from it and passes that call to ApiExecutor.enqueueWithCallback with
 * the caller's what code and listener. Each method returns the enqueued call, or null when there
 * is no network.
 */
package com.telvaro.paobu.pay.netRequest;

import com.google.gson.JsonObject;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.coach.CoachListBean;
import com.telvaro.paobu.bean.coach.CoachUserDetail;

import java.util.Map;

import retrofit2.Call;

public class CoachApi extends ApiCalls {

    public static Call<MobBaseEntity<CoachListBean>> getCoachList(String token, Map<String, String> map, final int what, final ResultListener myCallback) {
        // The base URL string is repeated in all five methods, so changing the host means editing
        // each one.
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getCoachList(token, map), what, myCallback);
    }

    public static Call<MobBaseEntity<CoachUserDetail>> getCoachDetail(String token, String prescriptionId, final int what, final ResultListener myCallback) {
        // prescriptionId is sent through the service's getUserPrescription endpoint.
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getUserPrescription(token, prescriptionId), what, myCallback);
    }

    public static Call<MobBaseEntity<Object>> usePrescription(String token, String usePreId, final int what, final ResultListener myCallback) {
        // usePreId is sent through the service's exitPrescription endpoint.
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").exitPrescription(token, usePreId), what, myCallback);
    }


    public static Call<MobBaseEntity<CoachListBean>> getCoachListByMap(String token, Map<String, String> map, final int what, final ResultListener myCallback) {
        // Same result type as getCoachList, but built through the service's getCoachListByMap
        // endpoint.
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").getCoachListByMap(token, map), what, myCallback);
    }

    /**
     * Adds the user's coach plan (the JSON body, user-sport-prescription/add); the answer lists the user's coaches.
     */
    public static Call<MobBaseEntity<CoachListBean>> getCoachListByBody(String token, JsonObject params, final int what, final ResultListener myCallback) {
        // The body goes through the service's addPrescription endpoint.
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService("https://app.fitness.example/serviceApp/").addPrescription(token, params), what, myCallback);
    }
}
