/*
 * Thin static wrappers around the remote content service. Each method builds the service for the
 * shared base URL through ApiClientFactory, picks one endpoint, and passes the resulting Call with
 * the caller's tag and listener to ApiExecutor.enqueueWithCallback, returning whatever Call that
 * gives back. The tag goes through unchanged, so a listener shared by several requests can tell
 * their replies apart. The endpoints cover course lists and categories, action and trainer
 * details, badge counts, search, home menus, and several submits that send maps, menu lists or a
 * fastjson object; no method keeps state between calls.
 */
package com.telvaro.paobu.pay.netRequest.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.share.common.bean.StateBean;
import com.telvaro.paobu.pay.netRequest.EmptyResult;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.BadgeNum;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SearchBean;
import com.telvaro.paobu.bean.SearchResultBean;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ApiExecutor;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ContentApi  extends ApiExecutor {

    public static Call<MobBaseEntity<EmptyResult>> requestBanner(String token, String params) {

        // Sends the banner click with tag 0 and no listener, so the caller learns nothing of the
        // outcome except through the returned Call.
        Call<MobBaseEntity<EmptyResult>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").clickBanner(token,params);
        return ApiExecutor.enqueueWithCallback(call,0,null);
    }
    /**
     * 获取动作详情
     */
    public static Call<MobBaseEntity<ActionDetailInfoBean>> requestActionDetail(String token, int params, final int tag,final ResultListener listener) {
        Call<MobBaseEntity<ActionDetailInfoBean>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getActionDetail(token,params);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取课程列表
     */
    public static Call<MobBaseEntity<CourseListInfoBean>> requestCourseList(String token, Map<String, Object> params, final int tag,final ResultListener listener) {
        // Query values are typed Object here, unlike the String maps used by the search and
        // trainer methods, so the service interface decides how each value is written into the
        // request.
        Call<MobBaseEntity<CourseListInfoBean>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getCourseList(token,params);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);

    }
    /**
     * 获取课程列表分类
     */
    public static Call<MobBaseEntity<AssortListInfo>> requestAssortList(String token, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<AssortListInfo>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getAssortList(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取角标数量
     */
    public static Call<MobBaseEntity<BadgeNum>> requestBadgeNum(String token, final int tag, ResultListener listener) {

        Call<MobBaseEntity<BadgeNum>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getBadgeNum(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取课程列表
     */
    public static Call<MobBaseEntity<CourseListInfoBean>> requestCourseListByType(String token, int specialId, final int tag, final ResultListener listener) {

        // Unlike requestCourseList, this variant takes a single specialId instead of a map and
        // yields the same CourseListInfoBean type.
        Call<MobBaseEntity<CourseListInfoBean>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getCourseListByType(token,specialId);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);

    }
    /**
     * 获取搜索
     */
    public static Call<MobBaseEntity<SearchBean>> requestSearch(String token, final int tag, final ResultListener listener) {

        // Takes no search terms: the result comes from getHotWords, while requestSearchResult is
        // the method that sends a query map to search.
        Call<MobBaseEntity<SearchBean>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getHotWords(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 获取搜索精确数据
     */
    public static Call<MobBaseEntity<SearchResultBean>> requestSearchResult(String token, Map<String, String> query, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<SearchResultBean>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").search(token, query);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取教练详情
     */
    public static Call<MobBaseEntity<TrainerDetailBean.Trainer >> requestTrainerDetail(String token, Map<String, String> params, final int tag, ResultListener listener) {

        // requestTrainerDetail and requestTrainerInfo take identical arguments and return the same
        // Trainer type but hit different endpoints, getTrainerDetail and getTrainerInfo, so choose
        // between them by endpoint, not by signature.
        Call<MobBaseEntity<TrainerDetailBean.Trainer>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getTrainerDetail(token, params);

        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    public static Call<MobBaseEntity<TrainerDetailBean.Trainer >> requestTrainerInfo(String token, Map<String, String> params, final int tag, ResultListener listener) {

        Call<MobBaseEntity<TrainerDetailBean.Trainer>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getTrainerInfo(token, params);

        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    public static Call<MobBaseEntity<StateBean>> requestStateInfo(String token, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<StateBean>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getStateInfo(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取菜单数据
     */
    public static Call<MobBaseEntity<MenuData>> requestMenuData(String token, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<MenuData>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getHomeMenu(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    public static Call<MobBaseEntity<Map<String, String>>> requestMapData(String token, Map<String, String> query, final int tag, final ResultListener listener) {

        // The query is posted to addActionScore, and that endpoint's reply body is decoded as a
        // plain String-to-String map.
        Call<MobBaseEntity<Map<String, String>>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").addActionScore(token, query);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 提交参数
     */
    public static Call<MobBaseEntity<Object>> submitParams2(String token, Map<String, String> query, final int tag, final ResultListener listener) {

        // The query map is sent to saveCourseComments and the reply body is typed only as Object.
        Call<MobBaseEntity<Object>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").saveCourseComments(token, query);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 提交菜单列表
     */
    public static Call<MobBaseEntity<Object>> submitMenuList(String token, List<RequestParams.Menu> menuList, final int tag, final ResultListener listener) {

        // The whole menu list goes to saveHomeMenu in a single request.
        Call<MobBaseEntity<Object>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").saveHomeMenu(token, menuList);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);

    }

    /**
     * 提交JSON数据
     */
    public static Call<MobBaseEntity<EmptyResult>> submitJsonObject(String token, JSONObject menuList, final int tag, final ResultListener listener) {

        // The raw Call cast relabels whatever submitJson returns as a Call of
        // MobBaseEntity<EmptyResult>; generics are erased, so nothing is checked here and a
        // mismatch would only show where the body is read.
        Call<MobBaseEntity<EmptyResult>> call = (Call) ApiClientFactory.createApiService("https://api.service.example/serviceApp/").submitJson(token, menuList);
         return ApiExecutor.enqueueWithCallback(call,tag,listener);

    }
}
