/*
 * Holds observable results for sport tabs, scenes and routes, route lists, recent and filtered
 * course lists, video play authorisation, filter options and star trainers. Each load method asks
 * the ServiceRequest singleton for one kind of data, passing the stored user token where the call
 * takes one. The callback then writes the returned ApiResult into the matching MutableLiveData.
 * Observers read those holders through the getters or, for detailResult, through the public field.
 */
package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SceneDetailResponseBean;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;

import java.util.Map;

/**
 * 负责管理运动页面的数据状态（Tab、场景、路线、课程）
 */
public class SportDataViewModel {

    // ================= Layer 0: 运动项目配置 =================
    private final MutableLiveData<ApiResult<MobBaseEntity<SportTabData>>> sportTabs = new MutableLiveData<>();

    // ================= Layer 1: 场景与路线 =================
    private final MutableLiveData<ApiResult<MobBaseEntity<SceneAndRouteData>>> sceneAndRoutes = new MutableLiveData<>();
    /**
     * Public and without a getter, unlike the other holders, so callers observe it directly;
     * loadSceneDetail is the only method here that writes it.
     */
    public final MutableLiveData<ApiResult<MobBaseEntity<SceneDetailResponseBean>>> detailResult = new MutableLiveData<>();

    /**
     * Reads the token each time it is called, so every load uses whatever token is stored at that
     * moment; the ApiResult that comes back is handed straight to sceneAndRoutes.
     */
    public void loadSceneAndRoutes(int sportType, int matchType) {
        ServiceRequest.getInstance().getSceneAndRoutes(SHUAApplication.loadUserToken(), sportType, matchType, sceneAndRoutes::setValue);
    }

    /**
     * Unlike the loads that read the token, this one passes only the id.
     */
    public void loadSceneDetail(String id) {
        ServiceRequest.getInstance().getSceneDetail(id, detailResult::setValue);
    }

    // ================= Layer 2: 课程与热门 =================
    private final MutableLiveData<ApiResult<MobBaseEntity<RouteListData>>> routeList = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> courseList = new MutableLiveData<>();

    public void loadRouteList(int id) {
        ServiceRequest.getInstance().getRouteList(SHUAApplication.loadUserToken(), id, routeList::setValue);
    }

    /**
     * recentCourses is declared near the end of the class, but instance field initialisers all run
     * while the object is built, before any method here can run, so this reference always finds
     * the holder.
     */
    public void loadRecentCourses(String sportType, int pageNo, int pageSize) {
        ServiceRequest.getInstance().getRecentCourses(SHUAApplication.loadUserToken(), sportType, pageNo, pageSize, recentCourses::setValue);     }

    // ================= 视频播放权限与筛选 =================
    private final MutableLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> videoAuth = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<SieveDataList>>> sieveData = new MutableLiveData<>();

    public void loadVideoAuth(String videoId) {
        ServiceRequest.getInstance().getVideoAuth(videoId, videoAuth::setValue);
    }

    public void loadSieveData(String bizType) {
        // Uses an anonymous callback rather than a method reference so it can capture bizType; for
        // example, loadSieveData("course") leaves categoryName set to "course" on the returned
        // list.
        ServiceRequest.getInstance().getSieveList(bizType, new ApiResult.ResultCallback<MobBaseEntity<SieveDataList>>() {
            @Override
            public void onResult(ApiResult<MobBaseEntity<SieveDataList>> result) {
                // Stamps the payload with the bizType it was requested with, when there is a payload.
                // The result is published either way.
                if (result.getData() != null && result.getData().getData() != null) {
                    result.getData().getData().categoryName = bizType;
                }
                sieveData.setValue(result);
            }
        });
    }

    private final MutableLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> starTrainers = new MutableLiveData<>();
    public void loadSportTabs(int sportTab) {
        ServiceRequest.getInstance().getSportTab(SHUAApplication.loadUserToken(),sportTab, sportTabs::setValue);
    }


    public void loadStarTrainers() {
        ServiceRequest.getInstance().getStarTrainers(SHUAApplication.loadUserToken(), starTrainers::setValue);
    }


    /**
     * Returns the holder itself, not a copy, so a caller can observe it and can also set values on
     * it.
     */
    public MutableLiveData<ApiResult<MobBaseEntity<SportTabData>>> getSportTabs() {
        return sportTabs;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<SceneAndRouteData>>> getSceneAndRoutes() {
        return sceneAndRoutes;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<RecentCourseData>>> getRecentCourses() {
        return recentCourses;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> getCourseList() {
        return courseList;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> getVideoAuth() {
        return videoAuth;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<SieveDataList>>> getSieveData() {
        return sieveData;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> getStarTrainers() {
        return starTrainers;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<RouteListData>>> getRouteList() {
        return routeList;
    }



    private final MutableLiveData<ApiResult<MobBaseEntity<RecentCourseData>>> recentCourses = new MutableLiveData<>();


    /**
     * The map is passed on as given; courseList is written only here, while loadRecentCourses
     * fills recentCourses instead.
     */
    public void loadCourseList(Map<String, Object> params) {
        ServiceRequest.getInstance().getCourseListByParams(SHUAApplication.loadUserToken(), params, courseList::setValue);

    }
}
