/*
 * Builds request parameters as static helpers: string or object maps for query calls, and Gson
 * JsonObject bodies. The JSON bodies come from serializing a Map with JsonUtils and parsing the
 * text back with JsonParser. The paging helpers share one rule: a zero page becomes 1 and a zero
 * size becomes 15. They differ only in their key names (current/limit, page/pageSize,
 * pageNo/pageSize), so each endpoint needs the matching helper.
 */
package com.telvaro.paobu.pay.netRequest;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.social.entity.DynamicType;
import com.telvaro.paobu.social.entity.MediaParams;
import com.telvaro.paobu.sport.store.MatchJoin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.JsonUtils;

public class RequestParams {
    private static final String TAG = RequestParams.class.getSimpleName();

    /**
     * A null data object gives an empty map instead of throwing.
     */
    public static Map<String, String> buildCourseExerciseParams(CourseExerciseData data) {
        Map<String, String> map = new HashMap<>();
        if (data != null) {
            map.put("courseId", data.getCourseId());
            map.put("comments", data.getComments());
            map.put("longTime", String.valueOf(data.getLongTime()));
            map.put("calorie", data.getCalorie());
            map.put("kilometer", data.getKilometer());
            map.put("type", data.getType());
            // Only getIsCourse() == 1 maps to "1"; every other value, including 0, maps to "2".
            map.put("liveCategory", data.getIsCourse() == 1 ? "1" : "2");
        }
        return map;
    }


    /**
     * sportId is stored under courseId, sportId or actionId depending on dynamicType; any other
     * type sends no id key at all.
     */
    public static JsonObject buildDynamicParams(String content, int type, DynamicType dynamicType,String sportId,String videoSourceId, SparseArray<MediaParams> picturePaths) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("type", type);
        if(dynamicType==DynamicType.DYNAMIC_COURSE){
            map.put("courseId", sportId);
        }else if(dynamicType==DynamicType.DYNAMIC_SPORT){
            map.put("sportId", sportId);
        }else if(dynamicType==DynamicType.DYNAMIC_ACTION){
            map.put("actionId", sportId);
        }
        map.put("videoSourceId", videoSourceId);

        // 图片 列表
        if (picturePaths != null) LogUtils.debug(TAG, "========" + picturePaths.toString());
        // Valid media are collected in SparseArray order, which is ascending key order, and gaps
        // are dropped so the numbering stays contiguous.
        List<MediaParams> imagePathList = new ArrayList<>();
        if (picturePaths != null) {
            for (int i = 0; i < picturePaths.size(); i++) {
                int key = picturePaths.keyAt(i);
                Log.d(TAG, "key===" + key);
                MediaParams media = picturePaths.get(key);
                // Null entries and entries whose isValidMediaUrl is false are skipped.
                if (media != null && media.isValidMediaUrl()) {
                    imagePathList.add(media);
                }
            }
        }
        // Numbering starts at 1. For example, keys 0, 2 and 5 with key 2 invalid give picture1
        // from key 0 and picture2 from key 5.
        for (int i = 1; i <= imagePathList.size(); i++) {
            MediaParams mediaParams = imagePathList.get(i - 1);
            map.put("picture" + i + "Url", mediaParams.getImageUrl());
            map.put("picture" + i + "Width", mediaParams.getWidth());
            map.put("picture" + i + "Height", mediaParams.getHeight());
        }

        // Round-tripping through a JSON string turns the mixed-value map into a JsonObject that
        // Retrofit can send as a body.
        String result = JsonUtils.getInstance().toJson(map);
        Log.d(TAG, result.toString());
        return JsonParser.parseString(result).getAsJsonObject();
    }

    /**
     * matchJoin must be non-null.
     */
    public static JsonObject buildMatchJoinParams(MatchJoin matchJoin) {
        Map<String, Object> map = new HashMap<>();
        map.put("matchId", matchJoin.getMatchId());
        // The key "best" carries getMatchTime.
        map.put("best", matchJoin.getMatchTime());
        map.put("bestSpeed", matchJoin.getBestSpeed());
        map.put("bestVelocity", matchJoin.getBestVelocity());
        map.put("sportType", matchJoin.getSportType());
        String result = JsonUtils.getInstance().toJson(map);
        Log.d(TAG, result.toString());
        return JsonParser.parseString(result).getAsJsonObject();
    }

    /**
     * 菜单
     */
    public static List<Menu> buildMenuParams(List<MenuBean> menuBeans){
        // menuBeans must be non-null. Each menu's list position becomes its sort value, so the
        // order of the list is the order sent; for example, ids [7, 3] give (sort 0, menuId 7) and
        // (sort 1, menuId 3).
        List<Menu> list = new ArrayList<>();
        for (int i = 0; i < menuBeans.size(); i++) {
            list.add(Menu.create(i, menuBeans.get(i).getId()));
        }
        Log.d(TAG, "MENU===" + JsonUtils.getInstance().toJson(list));
        return list;
    }

    /**
     * Gson serializes it by its two field names, sort and menuId, so renaming either field changes
     * the request.
     */
    public static class Menu implements Serializable {
        int sort;
        int menuId;

        public Menu(int sort, int menuId) {
            this.sort = sort;
            this.menuId = menuId;
        }

        public static Menu create(int sort, int menuId) {
            return new Menu(sort, menuId);
        }
    }


    /**
     * 分页参数
     */
    public static Map<String,Object> buildPageNoParams(int current, int limit) {
        Map<String,Object> map = new HashMap<>();
        // Values are stored as strings even though the map holds Object values.
        map.put("pageNo", String.valueOf(current == 0 ? 1 : current));
        map.put("pageSize", String.valueOf(limit == 0 ? 15 : limit));
        return map;
    }

    /**
     * 分页参数
     */
    public static Map<String, String> buildPageParams(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page == 0 ? 1 : page));
        map.put("pageSize", String.valueOf(limit == 0 ? 15 : limit));
        return map;
    }

    /**
     * 分页参数
     */
    public static Map<String, String> buildPlayTimeParams(String playTime, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page == 0 ? 1 : page));
        map.put("pageSize", String.valueOf(limit == 0 ? 15 : limit));
        // playTime is added as given, even if null.
        map.put("playTime", playTime);
        return map;
    }

    public static Map<String, Object> buildCourseFilterParams(CourseFilter filter, int page,int limit){
        // Starts from the pageNo/pageSize map, so this endpoint pages with those keys.
        Map<String, Object> map = RequestParams.buildPageNoParams(page,limit);
        map.put("category", filter.getCategory());
        map.put("sort", filter.getSort());
        map.put("level", filter.getLevel());
        map.put("durationType", filter.getDurationType());
        map.put("fitnessGoals",filter.getFitnessGoals());
        map.put("trainerId", filter.getTrainerId());
        map.put("exercisePlace", filter.getExercisePlace());
        map.put("needVip", filter.getNeedVip());

        // courseSource is added after the other filter values; its order does not matter in a
        // HashMap.
        map.put("courseSource", filter.getCourseSource());
        return map;
    }

    /**
     * 1个id+分页
     */
    public static Map<String, String> buildIdParams(String id, int page, int limit) {
        // Pages with page/pageSize, while buildMatchParams and the tab and type builders use
        // current/limit.
        Map<String, String> params = buildPageParams(page, limit);
        params.put("id", id);
        return params;
    }

    /**
     * 赛事id+当前页
     */
    public static Map<String, String> buildMatchParams(String type, int current, int limit) {
        Map<String, String> params = buildCurrentParams(current, limit);
        // The type argument is sent under the key matchId.
        params.put("matchId", type);
        return params;
    }

    /**
     * 标题+type+分页
     */
    public static Map<String, String> buildTitleTypeParams(String title, String type, int page, int limit) {
        Map<String, String> params = buildPageParams(page, limit);
        params.put("title", title);
        params.put("type", type);
        return params;
    }

    public static Map<String, String> buildSportTabParams(String type, int current, int limit) {
        Map<String, String> params = buildCurrentParams(current, limit);
        params.put("sportTab", type);
        return params;
    }

    public static Map<String, String> buildTypeParams(String type, int current, int limit) {
        Map<String, String> params = buildCurrentParams(current, limit);
        params.put("type", type);
        return params;
    }

    /**
     * 用户id+分页
     */
    public static Map<String, Object> buildUserParams(int userId, int current, int limit) {
        Map<String, Object> params = buildPageNoParams(current, limit);
        // userId is converted to a string, matching the string paging values.
        params.put("userId", String.valueOf(userId));
        return params;
    }


    /**
     * 当前页
     */
    public static Map<String, String> buildCurrentParams(int current, int limit) {
        // Same keys and defaults as ExerciseRepository.buildPagingParams.
        Map<String, String> params = new HashMap<>();
        params.put("current", String.valueOf(current == 0 ? 1 : current));
        params.put("limit", String.valueOf(limit == 0 ? 15 : limit));
        return params;
    }


    /**
     * 处方数据提交
     */
    public static HashMap buildPrescriptionMap(
            String id,
            int sex,
            int age,
            String trainGoal,
            int weight,
            int height,
            int fatKg,
            int weekNum,
            int weekTime,
            int totalTime,
            float cal
    ){
        // A raw HashMap that keeps the values as boxed numbers. The keys are renamed from the
        // parameters: fatKg becomes fatReduction, weekNum becomes sportTime, weekTime becomes
        // sportWeekFre, totalTime becomes sportAllFre and cal becomes freCalories.
        HashMap map = new HashMap();
        map.put("prescriptionId",id);
        map.put("sex",sex);
        map.put("age",age);
        map.put("trainingGoal",trainGoal);
        map.put("height",height);
        map.put("weight",weight);
        map.put("fatReduction",fatKg);
        map.put("sportTime",weekNum);
        map.put("sportWeekFre",weekTime);
        map.put("sportAllFre",totalTime);
        map.put("freCalories",cal);
        return map;

    }

    public static JsonObject buildPrescriptionBody(
            String id,
            int sex,
            int age,
            String trainGoal,
            int weight,
            int height,
            int fatKg,
            int weekNum,
            int weekTime,
            int totalTime,
            float cal
    ) {
        // Uses the same keys as buildPrescriptionMap, so a key change must be made in both.
        Map<String, Object> map = new HashMap<>();
        map.put("prescriptionId",id);
        map.put("sex",sex);
        map.put("age",age);
        map.put("trainingGoal",trainGoal);
        map.put("height",height);
        map.put("weight",weight);
        map.put("fatReduction",fatKg);
        map.put("sportTime",weekNum);
        map.put("sportWeekFre",weekTime);
        map.put("sportAllFre",totalTime);
        map.put("freCalories",cal);

        // Serialized and reparsed like the other bodies, so the numbers arrive as JSON numbers
        // rather than strings.
        String result = JsonUtils.getInstance().toJson(map);
        Log.d(TAG, result.toString());
        return JsonParser.parseString(result).getAsJsonObject();
    }

}
