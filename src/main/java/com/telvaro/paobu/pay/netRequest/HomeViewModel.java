/*
 * Holds one AppLiveData per home-screen data stream and fills it through the ServiceRequest
 * singleton. Each load method forwards its arguments, most with SHUAApplication.getToken(), and
 * passes the matching field's setter as the callback, so the answer arrives whole in that field,
 * where screens observe it through the getters. The collect, like and read actions work
 * differently: they take the news or course object a screen already holds and send a request. When
 * it answers, they change that same object in place, show a toast for collect changes, and
 * republish it through newsItem or courseItem.
 */
package com.telvaro.paobu.pay.netRequest;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HomeCourseDataList;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SportTabData;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.databinding.livedata.AppLiveData;
import com.telvaro.paobu.utils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HomeViewModel {

    /**
     * The ApiResult fields keep each answer whole, status included. Each is written by one request
     * method's callback, except latestNews, which loadLatestNews and loadLatestNewsPage both fill.
     */
    private final AppLiveData<ApiResult<MobBaseEntity<SportTabData>>> sportTabs = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<SceneAndRouteData>>> sceneAndRoutes = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<RecentCourseData>>> recentCourses = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> courseList = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> videoAuth = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<SieveDataList>>> sieveData = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> starTrainers = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<RouteListData>>> routeList = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<HomeCourseDataList>>> featuredCourses = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<MenuData>>> menu = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<HomeCourseDataList>>> recommendedCourses = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<StatisticDataBean>>> statistics = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<BannerListInfoBean>>> banners = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> latestNews = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> featuredNews = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> newsByType = new AppLiveData<>();
    /**
     * newsItem and courseItem instead carry a single edited object. They are set only by the
     * private handlers at the end, after a collect, like or read request answers.
     */
    private final AppLiveData<ShuaNewsDataList.ShuaNewsData> newsItem = new AppLiveData<>();
    private final AppLiveData<CourseListInfoBean.CourseInfo> courseItem = new AppLiveData<>();

    private final AppLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> courseDetail = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> videoSourceAuth = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<TrainScheduleBean>>> trainSchedule = new AppLiveData<>();

    /**
     * The method reference is the callback: whatever ApiResult ServiceRequest hands back becomes
     * starTrainers' value unchanged, and most loaders below follow this pattern.
     */
    public void loadStarTrainers() {
        ServiceRequest.getInstance().getStarTrainers(SHUAApplication.getToken(), starTrainers::setValue);
    }

    /**
     * Takes no token, unlike most loaders. Its answer goes to videoAuth, while loadVideoSourceAuth
     * fills the separate videoSourceAuth.
     */
    public void loadVideoAuth(String videoId) {
        ServiceRequest.getInstance().getVideoAuth(videoId, videoAuth::setValue);
    }

    public void loadVideoSourceAuth(String sourceId) {
        ServiceRequest.getInstance().getVideoAuthBySource(sourceId, videoSourceAuth::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> getNewsByTypeLiveData() {
        return newsByType;
    }

    public AppLiveData<CourseListInfoBean.CourseInfo> getCourseItemLiveData() {
        return courseItem;
    }

    public AppLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> getCourseListLiveData() {
        return courseList;
    }

    public AppLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> getCourseDetailLiveData() {
        return courseDetail;
    }

    public AppLiveData<ApiResult<MobBaseEntity<BannerListInfoBean>>> getBannersLiveData() {
        return banners;
    }

    public AppLiveData<ApiResult<MobBaseEntity<HomeCourseDataList>>> getRecommendedCoursesLiveData() {
        return recommendedCourses;
    }

    public AppLiveData<ApiResult<MobBaseEntity<StatisticDataBean>>> getStatisticsLiveData() {
        return statistics;
    }

    public AppLiveData<ApiResult<MobBaseEntity<RecentCourseData>>> getRecentCoursesLiveData() {
        return recentCourses;
    }

    public AppLiveData<ApiResult<MobBaseEntity<RouteListData>>> getRouteListLiveData() {
        return routeList;
    }

    public AppLiveData<ApiResult<MobBaseEntity<SceneAndRouteData>>> getSceneAndRoutesLiveData() {
        return sceneAndRoutes;
    }

    public AppLiveData<ShuaNewsDataList.ShuaNewsData> getNewsItemLiveData() {
        return newsItem;
    }

    public AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> getLatestNewsLiveData() {
        return latestNews;
    }

    public AppLiveData<ApiResult<MobBaseEntity<ShuaNewsDataList>>> getFeaturedNewsLiveData() {
        return featuredNews;
    }

    public AppLiveData<ApiResult<MobBaseEntity<SieveDataList>>> getSieveDataLiveData() {
        return sieveData;
    }

    public AppLiveData<ApiResult<MobBaseEntity<SportTabData>>> getSportTabsLiveData() {
        return sportTabs;
    }

    public AppLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> getStarTrainersLiveData() {
        return starTrainers;
    }

    public AppLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> getVideoAuthLiveData() {
        return videoAuth;
    }

    public AppLiveData<ApiResult<MobBaseEntity<VideoAuthInfo>>> getVideoSourceAuthLiveData() {
        return videoSourceAuth;
    }

    /**
     * Sends collectType SHUA_ARTICLE with the article id as text, e.g. shuaArticleId 42 gives
     * collectId "42". uncollectNews builds the same map and differs only in calling
     * postSubmission, so the endpoint alone decides collect versus uncollect.
     */
    public void collectNews(final ShuaNewsDataList.ShuaNewsData newsItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", "SHUA_ARTICLE");
        params.put("collectId", newsItem.shuaArticleId + "");
        ServiceRequest.getInstance().submitRequest(SHUAApplication.getToken(), params, result -> onNewsCollected(newsItem, result));
    }

    /**
     * Same map shape as collectNews with collectType COURSE and the course id. The answer sets the
     * course's collection flag and republishes it through courseItem.
     */
    public void collectCourse(final CourseListInfoBean.CourseInfo course) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", "COURSE");
        params.put("collectId", course.getId() + "");
        ServiceRequest.getInstance().submitRequest(SHUAApplication.getToken(), params, result -> onCourseCollected(course, result));
    }

    /**
     * Same parameters as collectCourse; calling postSubmission instead of submitRequest is what
     * makes this an uncollect.
     */
    public void uncollectCourse(final CourseListInfoBean.CourseInfo course) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", "COURSE");
        params.put("collectId", course.getId() + "");
        ServiceRequest.getInstance().postSubmission(SHUAApplication.getToken(), params, result -> onCourseUncollected(course, result));
    }

    /**
     * Sends the same collectArticle request as unlikeNews. Only the handler chosen here decides
     * that likeState becomes 1 and likeNum goes up.
     */
    public void likeNews(final ShuaNewsDataList.ShuaNewsData newsItem) {
        ServiceRequest.getInstance().collectArticle(SHUAApplication.getToken(), newsItem.shuaArticleId, result -> onNewsLiked(newsItem, result));
    }

    /**
     * Mirror of collectNews through postSubmission; on the answer isCollection becomes 0.
     */
    public void uncollectNews(final ShuaNewsDataList.ShuaNewsData newsItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", "SHUA_ARTICLE");
        params.put("collectId", newsItem.shuaArticleId + "");
        ServiceRequest.getInstance().postSubmission(SHUAApplication.getToken(), params, result -> onNewsUncollected(newsItem, result));
    }

    public void unlikeNews(final ShuaNewsDataList.ShuaNewsData newsItem) {
        ServiceRequest.getInstance().collectArticle(SHUAApplication.getToken(), newsItem.shuaArticleId, result -> onNewsUnliked(newsItem, result));
    }

    /**
     * The article-info request serves as a trigger: the handler does not read the answer and adds
     * one to the item's readNum text.
     */
    public void recordNewsRead(final ShuaNewsDataList.ShuaNewsData newsItem) {
        ServiceRequest.getInstance().getArticleInfo(SHUAApplication.getToken(), newsItem.shuaArticleId, result -> incrementReadNum(newsItem, result));
    }

    /**
     * Type 1 selects this list, and loadFeaturedNews passes 2 to the same getShuaNews call. pageNo
     * and pageSize go through as given.
     */
    public void loadLatestNews(int pageNo, int pageSize) {
        ServiceRequest.getInstance().getShuaNews(SHUAApplication.getToken(), 1, pageNo, pageSize, latestNews::setValue);
    }

    /**
     * Skips the upload when courseId or totalWatchTime is 0, and fills a null date from
     * DateUtils.getTodayDate(). Numbers are sent as text, and trainId goes as userSelfPlanDetailId
     * only for self-made plans. For example, courseId 7, trainId 3, totalWatchTime 120, isSelfMade
     * true gives courseId "7", userSelfPlanDetailId "3", playTime "120" plus today's date. The
     * answer lands in trainSchedule.
     */
    public void uploadWatchProgress(int courseId, int trainId, int totalWatchTime, String date, boolean isSelfMade) {
        if(courseId==0||totalWatchTime==0) return;
        if (date == null) {
            date = DateUtils.getTodayDate();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId + "");
        if(isSelfMade){
            params.put("userSelfPlanDetailId", trainId + "");
        }
        params.put("playTime", totalWatchTime + "");
        params.put("date", date);
        ServiceRequest.getInstance().getTrainSchedule(SHUAApplication.getToken(), params, trainSchedule::setValue);
    }

    /**
     * Same request and target as loadLatestNews.
     */
    public void loadLatestNewsPage(int pageNo, int pageSize) {
        ServiceRequest.getInstance().getShuaNews(SHUAApplication.getToken(), 1, pageNo, pageSize, latestNews::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<HomeCourseDataList>>> getHomeCourseLiveData() {
        return featuredCourses;
    }

    public void loadFeaturedNews(int pageNo, int pageSize) {
        ServiceRequest.getInstance().getShuaNews(SHUAApplication.getToken(), 2, pageNo, pageSize, featuredNews::setValue);
    }

    /**
     * featuredCourses is read through getHomeCourseLiveData.
     */
    public void loadFeaturedCourses() {
        ServiceRequest.getInstance().getHomeCourseData(SHUAApplication.getToken(), featuredCourses::setValue);
    }

    /**
     * type is passed as text here, unlike the numeric type of the two getShuaNews loaders.
     */
    public void loadNewsByType(String type, int pageNo, int pageSize) {
        ServiceRequest.getInstance().getShuaNewsByType(SHUAApplication.getToken(), type, pageNo, pageSize, newsByType::setValue);
    }

    public void loadCourseDetail(int courseId) {
        ServiceRequest.getInstance().getCourseDetail(SHUAApplication.getToken(), courseId, courseDetail::setValue);
    }

    public void loadBanners() {
        ServiceRequest.getInstance().getBannerList(banners::setValue);
    }

    public void loadRecommendedCourses() {
        ServiceRequest.getInstance().getHomeCourseList(SHUAApplication.getToken(), recommendedCourses::setValue);
    }

    public void loadMenu() {
        ServiceRequest.getInstance().getMenuList(SHUAApplication.getToken(), menu::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<MenuData>>> getMenuLiveData() {
        return menu;
    }

    /**
     * Sends today's bounds in the device's default time zone as epoch milliseconds in text. The
     * calendar is set to 00:00:00 for startTime, then moved on the same date to 23:59:59 for
     * endTime, so on a day without a clock change endTime - startTime is 86399000.
     */
    public void loadStatistics() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        Calendar baseCalendar = Calendar.getInstance();
        baseCalendar.set(Calendar.HOUR_OF_DAY, 0);
        baseCalendar.set(Calendar.MINUTE, 0);
        baseCalendar.set(Calendar.SECOND, 0);
        params.put("startTime", baseCalendar.getTime().getTime() + "");
        baseCalendar.set(Calendar.HOUR_OF_DAY, 23);
        baseCalendar.set(Calendar.MINUTE, 59);
        baseCalendar.set(Calendar.SECOND, 59);
        params.put("endTime", baseCalendar.getTime().getTime() + "");
        params.put("timeType", "1");
        ServiceRequest.getInstance().getStatisticData(SHUAApplication.getToken(), params, statistics::setValue);
    }

    public void loadCourseList(Map<String, Object> params) {
        ServiceRequest.getInstance().getCourseListByParams(SHUAApplication.getToken(), params, courseList::setValue);
    }

    public void loadRecentCourses(String sportType, int pageNo, int pageSize) {
        ServiceRequest.getInstance().getRecentCourses(SHUAApplication.getToken(), sportType, pageNo, pageSize, recentCourses::setValue);
    }

    public void loadRouteList(int id) {
        ServiceRequest.getInstance().getRouteList(SHUAApplication.getToken(), id, routeList::setValue);
    }

    public void loadSceneAndRoutes(int sportType, int matchType) {
        ServiceRequest.getInstance().getSceneAndRoutes(SHUAApplication.getToken(), sportType, matchType, sceneAndRoutes::setValue);
    }

    /**
     * The requested categoryName is written onto the inner data before publishing, so observers
     * can tell which category an answer belongs to. If the entity or its inner data is null, the
     * result is published as is.
     */
    public void loadSieveData(final String categoryName) {

        ServiceRequest.getInstance().getSieveList(categoryName, new ApiResult.ResultCallback<MobBaseEntity<SieveDataList>>() {
            @Override
            public void onResult(ApiResult<MobBaseEntity<SieveDataList>> result) {
                if (result.getData() != null && result.getData().getData() != null) {
                    result.getData().getData().categoryName = categoryName;
                }
                sieveData.setValue(result);
            }
        });



    }

    public void loadSportTabs(int sportTab) {
        ServiceRequest.getInstance().getSportTab(SHUAApplication.getToken(), sportTab, sportTabs::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<TrainScheduleBean>>> getTrainScheduleLiveData() {
        return trainSchedule;
    }

    /**
     * readNum is text, so "9" becomes "10". It must hold a decimal integer, or Integer.parseInt
     * throws NumberFormatException. The same edited object is republished, so observers see the
     * change.
     */
    private void incrementReadNum(ShuaNewsDataList.ShuaNewsData newsItem, ApiResult result){
        int readCount = Integer.parseInt(newsItem.readNum);
        newsItem.readNum = (readCount + 1) + "";
        this.newsItem.setValue(newsItem);

    }

    /**
     * Sets isCollection to 1 on the object the caller passed, shows a toast, and republishes that
     * same object through newsItem.
     */
    private void onNewsCollected(ShuaNewsDataList.ShuaNewsData newsItem, ApiResult result){
        newsItem.isCollection = 1;
        ToastUtils.showShortText("收藏成功");
        this.newsItem.setValue(newsItem);

    }

    /**
     * Sets the course's collection flag and republishes the same object through courseItem.
     */
    private void onCourseCollected(CourseListInfoBean.CourseInfo course, ApiResult result){
        course.setCollection(true);
        ToastUtils.showShortText("收藏成功");
        courseItem.setValue(course);

    }

    /**
     * Counterpart of onCourseCollected: flag false, a different toast, same republish.
     */
    private void onCourseUncollected(CourseListInfoBean.CourseInfo course, ApiResult result){
        course.setCollection(false);
        ToastUtils.showShortText("取消收藏");
        courseItem.setValue(course);

    }

    /**
     * Marks the item liked and adds one to the likeNum text, e.g. "5" becomes "6". Like readNum,
     * it must parse as a decimal integer.
     */
    private void onNewsLiked(ShuaNewsDataList.ShuaNewsData newsItem, ApiResult result){
        newsItem.likeState = 1;
        int likeCount = Integer.parseInt(newsItem.likeNum);
        newsItem.likeNum = (likeCount + 1) + "";
        this.newsItem.setValue(newsItem);

    }

    /**
     * Counterpart of onNewsCollected: isCollection goes back to 0.
     */
    private void onNewsUncollected(ShuaNewsDataList.ShuaNewsData newsItem, ApiResult result){
        newsItem.isCollection = 0;
        ToastUtils.showShortText("取消收藏");
        this.newsItem.setValue(newsItem);

    }

    /**
     * Clears likeState and subtracts one from likeNum with no lower bound, so "0" becomes "-1".
     */
    private void onNewsUnliked(ShuaNewsDataList.ShuaNewsData newsItem, ApiResult result){

        newsItem.likeState = 0;
        int likeCount = Integer.parseInt(newsItem.likeNum);
        newsItem.likeNum = (likeCount - 1) + "";
        this.newsItem.setValue(newsItem);

    }
}
