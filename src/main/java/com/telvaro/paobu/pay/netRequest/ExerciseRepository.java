/*
 * Exposes two StateLiveData holders for the exercise screens. Each request method starts a
 * ServiceRequest call whose result callback is the matching holder's setValue, so observers of the
 * getters receive every result, and a later request overwrites the earlier value.
 * buildFilterParams turns a CourseFilter and paging values into the query map for
 * requestActionLib.
 */
package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.livedata.StateLiveData;
import com.telvaro.paobu.main.model.CourseFilter;

import java.util.HashMap;
import java.util.Map;

public class ExerciseRepository {

    private final StateLiveData<ApiResult<MobBaseEntity<AssortListInfo>>> assortListLiveData = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<ActionLibListInfoBean>>> actionLibLiveData = new StateLiveData<>();

    /**
     * A zero value is replaced by a default, so (0, 0) becomes current=1 and limit=15; negative
     * values pass through unchanged.
     */
    private Map<String, String> buildPagingParams(int current, int limit) {
        Map<String, String> origin = new HashMap<>();
        origin.put("current", String.valueOf(current == 0 ? 1 : current));
        origin.put("limit", String.valueOf(limit == 0 ? 15 : limit));
        return origin;
    }

    /**
     * filter must be non-null. The keys differ from RequestParams.buildCourseFilterParams
     * (orderBy, difficult, exercisePart and pay instead of sort, level, exercisePlace and
     * needVip), so the two must not be swapped.
     */
    public Map<String, String> buildFilterParams(CourseFilter filter, int page, int limit) {
        Map<String, String> params = buildPagingParams(page, limit);
        params.put("orderBy", filter.getSort());
        params.put("difficult", filter.getLevel());
        params.put("exercisePart", filter.getExercisePlace());
        params.put("pay", filter.getNeedVip());
        return params;
    }

    public void requestActionLib(Map<String, String> params) {
        // The user token is read when the request starts, not when the repository is created.
        ServiceRequest.getInstance().getActionLibList(SHUAApplication.loadUserToken(), params, actionLibLiveData::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<ActionLibListInfoBean>>> getActionLibLiveData() {
        return actionLibLiveData;
    }


    public StateLiveData<ApiResult<MobBaseEntity<AssortListInfo>>> getAssortListLiveData() {
        return assortListLiveData;
    }

    public void requestAssortList() {
        // The fixed type "exercisePlace" is sent without a user token.
        ServiceRequest.getInstance().getAssortList("exercisePlace", assortListLiveData::setValue);
    }
}
