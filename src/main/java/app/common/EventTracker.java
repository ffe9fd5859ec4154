package app.common;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;

/**
 * Records what the user taps or views as EventStatisticBean.EventInfo entries in the application's
 * event queue (SHUAApplication.eventInfos), which BaseActivity.uploadStatistics sends. Each entry
 * carries the time and, when someone is signed in, the user's id and mobile; empty optional
 * values are left out.
 */
public class EventTracker {

    private EventTracker() {
    }

    /**
     * A click: pageUrl opened, the target (type and id), the event key and its display name, and
     * the error message and type when the action failed.
     */
    public static void trackEvent(String pageUrl, String targetType, String targetId, String eventKey,
                                  String eventKeyName, String errorMsg, String errorType) {
        trackClick("click", eventKey, eventKeyName, "", "", "", pageUrl, targetType, targetId, "", errorMsg, errorType);
    }

    public static void track(String pageUrl, String targetType, String targetId, String eventKey,
                             String eventKeyName, String errorMsg, String errorType) {
        trackEvent(pageUrl, targetType, targetId, eventKey, eventKeyName, errorMsg, errorType);
    }

    public static void trackContentClick(String pageUrl, String targetType, String targetId, String eventKey,
                                         String eventKeyName, String errorMsg, String errorType) {
        trackEvent(pageUrl, targetType, targetId, eventKey, eventKeyName, errorMsg, errorType);
    }

    public static void trackPageEvent(String pageUrl, String targetType, String targetId, String eventKey,
                                      String eventKeyName, String errorMsg, String errorType) {
        trackEvent(pageUrl, targetType, targetId, eventKey, eventKeyName, errorMsg, errorType);
    }

    /** Every field of an event, in the order of EventStatisticBean.EventInfo. */
    public static void trackClick(String event, String eventKey, String eventKeyName, String sourceType,
                                  String sourceId, String sourceName, String pageUrl, String targetType,
                                  String targetId, String targetName, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo info = new EventStatisticBean.EventInfo();
        info.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        info.setEvent(event);
        info.setEventKey(eventKey);
        info.setEventKeyName(eventKeyName);
        if (!CommonUtils2.isNullOrEmpty(sourceType)) {
            info.setSourceType(sourceType);
            info.setSourceId(sourceId);
            info.setSourceName(sourceName);
        }
        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            info.setPageUrl(pageUrl);
        }
        if (!CommonUtils2.isNullOrEmpty(targetType)) {
            info.setTargetType(targetType);
            info.setTargetId(targetId);
            info.setTargetName(targetName);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            info.setErrorMsg(errorMsg);
            info.setErrorType(errorType);
        }
        UserInfoBean.UserInfo user = SHUAApplication.getUserInfo();
        if (user != null) {
            info.setUserId(String.valueOf(user.getId()));
            info.setUserMobile(user.getMobile());
        }
        SHUAApplication.initEventCache();
        SHUAApplication.eventInfos.add(info);
    }

    /** A banner shown or opened: event ("view"), its key and name, the banner as the source. */
    public static void trackBannerEvent(String event, String eventKey, String eventKeyName, String sourceType,
                                        BannerListInfoBean.BannerInfo banner, String targetType) {
        trackClick(event, eventKey, eventKeyName, sourceType, String.valueOf(banner.getId()), "",
                banner.getLinkUrl(), targetType, "", "", "", "");
    }

    public static void trackView(String event, String eventKey, String eventKeyName, String sourceType,
                                 BannerListInfoBean.BannerInfo banner, String targetType) {
        trackBannerEvent(event, eventKey, eventKeyName, sourceType, banner, targetType);
    }

    /** A banner without a link was tapped. */
    public static void trackNoLink() {
        trackClick("click", "banner", "轮播图", "", "", "", "", "", "", "", "", "");
    }

    public static void trackEmpty() {
        trackNoLink();
    }

    /** An activity entry opened at linkUrl. */
    public static void trackActivityClick(String linkUrl, String activityId) {
        trackEvent(linkUrl, "activity", activityId, "page_activity", "活动推荐", "", "");
    }

    /** A course opened from a list; the error fields say why it could not be. */
    public static void trackCourseEvent(String pageUrl, String courseId, String errorMsg, String errorType) {
        trackEvent(pageUrl, "course", courseId, "page_course", "课程页面(详情)", errorMsg, errorType);
    }

    public static void trackArticleEvent(String linkUrl, String articleId, String errorMsg, String errorType) {
        trackEvent(linkUrl, "article", articleId, "hotArticle", "热门资讯", errorMsg, errorType);
    }

    /** A coach's training plan was joined. */
    public static void trackCoachPlan(String planId) {
        trackEvent("", "plan", planId, "coach_plan", "教练计划", "", "");
    }

    /** A sport prescription was started. */
    public static void trackPrescription(String prescriptionId) {
        trackEvent("", "prescription", prescriptionId, "prescription", "运动处方", "", "");
    }
}
