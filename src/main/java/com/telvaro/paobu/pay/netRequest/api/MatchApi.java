/*
 * Static wrappers for match, badge and exercise-plan endpoints, built the same way as the other
 * API classes. Each creates the service for the shared base URL, chooses one endpoint, and hands
 * the Call with the caller's tag and listener to ApiExecutor.enqueueWithCallback. Arguments pass
 * straight through as Strings, String maps or JSON objects; only submitBadgeKey reshapes its input
 * before sending. Replies without a modelled shape are typed as MobBaseEntity<Object>.
 */
package com.telvaro.paobu.pay.netRequest.api;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ApiExecutor;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.social.entity.MatchDetailEntity;
import com.telvaro.paobu.social.entity.MatchRankEntity;

import java.util.Map;

import retrofit2.Call;

public class MatchApi  extends ApiExecutor {
    /**
     * 提交勋章标识
     */
    public static Call<MobBaseEntity<Object>> submitBadgeKey(String token, String map, final int tag, final ResultListener listener) {

        // The badge key is wrapped in a fastjson object with the single field badgeKey, so a key
        // "k1" is sent as {"badgeKey":"k1"}.
        JSONObject object=new JSONObject();
        object.put("badgeKey", map);
        Call<MobBaseEntity<Object>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").hangBadge(token, object);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 提交赛事id
     */
    public static Call<MobBaseEntity<Object>> submitMatchId(String token, String map, final int tag, final ResultListener listener) {

        // The String argument, named map, is passed as is to cancelMatchTip.
        Call<MobBaseEntity<Object>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").cancelMatchTip(token, map);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取运动方案列表
     */
    public static Call<MobBaseEntity<PlanListBean>> requestPlanList(String token, Map<String, String> map, final int tag, final ResultListener listener) {

        // The plan list is fetched here alongside the match calls; the map goes unchanged to
        // getPlanList.
        Call<MobBaseEntity<PlanListBean>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getPlanList(token, map);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 获取赛事详情
     */
    public static Call<MobBaseEntity<MatchDetailEntity>> requestMatchDetail(String token, String map, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<MatchDetailEntity>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMatchDetail(token, map);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取赛事状态
     */
    public static Call<MobBaseEntity<Object>> requestMatchState(String token, final int tag, final ResultListener listener) {

        // Calls getMyJoinMatchNum and leaves the reply typed as Object, so the listener receives
        // an untyped value to interpret.
        Call<MobBaseEntity<Object>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMyJoinMatchNum(token);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取赛事基础信息
     */
    public static Call<MobBaseEntity<MatchBaseEntity>> requestMatchBase(String token, Map<String, String> query, final int tag, final  ResultListener listener) {

        Call<MobBaseEntity<MatchBaseEntity>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMatchBase(token, query);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 按运动类型获取赛事
     */
    public static Call<MobBaseEntity<MatchBaseEntity>> requestMatchBySport(String token, String query, final int tag, final  ResultListener listener) {

        // requestMatchBase sends a query map to getMatchBase, while this sends one String to
        // getMatchBySport; both yield MatchBaseEntity.
        Call<MobBaseEntity<MatchBaseEntity>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMatchBySport(token, query);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 获取赛事的排名列表
     */
    public static Call<MobBaseEntity<MatchRankEntity>> requestMatchRank(String token, Map<String, String> query, final int tag, final ResultListener listener) {

        Call<MobBaseEntity<MatchRankEntity>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMatchRank(token, query);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 提交数据
     */
    public static Call<MobBaseEntity<Object>> submitGsonMap(String token, com.google.gson.JsonObject query, final int tag, final ResultListener listener) {

        // Takes a Gson JsonObject, not the fastjson JSONObject used by submitBadgeKey, so callers
        // must build this body with Gson.
        Call<MobBaseEntity<Object>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").uploadMatchResults(token, query);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 提交数据
     */
    public static Call<MobBaseEntity<Object>> submitStringMap(String token, String query, final int tag, final ResultListener listener) {

        // The String goes to signMatch unchanged; unlike submitBadgeKey, no JSON wrapping happens
        // here.
        Call<MobBaseEntity<Object>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").signMatch(token, query);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 获取勋章数据
     */
    public static Call<MobBaseEntity<BadgeEntity>> requestBadgeEntity(String token, String userId, String selectType, final int tag, final ResultListener listener) {

        // userId and selectType go to getMyBadge as separate arguments alongside the token.
        Call<MobBaseEntity<BadgeEntity>> call =  ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getMyBadge(token, userId, selectType);
        return  ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
}
