/*
 * Groups string constants into nested static holders: short ASCII keys for on-screen elements,
 * pages, ad slots, event actions, share channels and sport buttons, plus Chinese display labels.
 * Nothing is computed; each value is a literal fixed at compile time, so callers compare or pass
 * these strings, and any change to a value changes what they match. Several values repeat across
 * holders, for example "article", "plan", "trainer", "messageBoard" and "banner", so a string
 * alone does not show which holder it came from.
 */
package com.telvaro.paobu.utils;

public class AppConstants2 {

    /**
     * Element keys. Every value within this holder is distinct, but "article", "plan",
     * "messageBoard" and "trainer" also appear under PageKey, so code that receives a bare string
     * cannot tell an element from a page by its value.
     */
    public static class ElementId{
        public static final String ARTICLE = "article";//文章
        public static final String COURSE = "course";//课程
        public static final String PRESCRIPTION = "prescription";//运动处方
        public static final String BTN = "btn";//按钮
        public static final String MESSAGE_BOARD = "messageBoard";//消息公告
        public static final String LIVE = "live";//直播
        public static final String PLAN = "plan";//训练计划
        public static final String ACTIVITY = "activity";//活动
        public static final String SCAN = "scan";//扫一扫
        public static final String HOME = "home";//首页
        public static final String HOME_HOT = "home_hot";//首页热门
        public static final String TRAINER = "trainer";//教练

        /**
         * Written in camelCase while HOME_HOT uses an underscore, so values here cannot be derived
         * from field names and must be copied exactly.
         */
        public static final String ACTION_LIB = "actionLib";//动作
    }

    /**
     * Page keys whose values mix underscore form, such as page_live, with camelCase, such as
     * hotArticle and page_dataStatistics. Each is an exact literal, so a field can be renamed
     * freely, but its value must stay the same unless everything that matches it changes too.
     */
    public static class PageKey{

        public static final String EX_LOGIN = "exLogin";//第三方登陆
        public static final String PWD_LOGIN = "pwdLogin";//密码登陆
        public static final String PHONE_LOGIN = "phoneLogin";//手机号登陆

        //活动推荐页面
        public static final String PAGE_ACTIVITY = "page_activity";

        //动作库页面
        public static final String PAGE_ACTION_LIB = "page_action_lib";

        //完成课程页
        public static final String PAGE_COMPLETE_ACTION = "page_complete_action";//完成课程页面
        /**
         * Differs from PAGE_COMPLETE_ACTION by one letter in both name and value, so a typo
         * selects the other page and still compiles.
         */
        public static final String PAGE_COMPLETED_ACTION = "page_completed_action";//重播课程

        /**
         * Same value as ElementId.ARTICLE. The separate detail page uses PAGE_ARTICLE.
         */
        public static final String ARTICLE = "article";//文章列表页面
        public static final String PAGE_ARTICLE = "page_article";//文章详情页面
        public static final String HOT_ARTICLE = "hotArticle";

        public static final String HOT_COURSE = "hotCourse";
        public static final String SPORT_RECORD = "sportRecord";

        public static final String MENU_HOME = "menu_home";//菜单首页
        public static final String MENU_COURSE = "menu_course";//菜单课程
        public static final String MENU_SPORT = "menu_sport";//菜单运动
        public static final String MENU_SEARCH = "menu_search";//搜索
        public static final String MENU_MY = "menu_my";//我的

        public static final String PAGE_COURSE = "page_course";
        public static final String VIDEO_COURSE = "video_course";
        public static final String PAGE_DATA_STATISTICS = "page_dataStatistics";
        public static final String PAGE_SPORT_RECORD = "page_sportRecord";
        public static final String MESSAGE_BOARD = "messageBoard";//消息公告
        public static final String PAGE_LIVE_COURSE = "page_live_course";//直播课程
        public static final String PAGE_LIVE = "page_live";//直播
        public static final String PAGE_LIVE_PLAYBACK = "page_live_playback";//直播回放
        public static final String PLAN = "plan";//训练计划
        public static final String HOT_PLAN = "hot_plan";//热门计划
        public static final String HOT_WORD = "hot_word";//热搜词
        public static final String TRAINER = "trainer";//教练
        public static final String HOME_MENU = "home_meun";//菜单
        public static final String HOME_SCAN = "home_scan";//扫一扫
        public static final String PAGE_PRESCRIPTION = "page_prescription";//运动处方
        public static final String BANNER = "banner";//首页banner
    }
    /**
     *  广告投放位置
     */
    public static class AdPosition{
        /**
         * Equal to PageKey.BANNER, so a plain "banner" string matches both an ad slot and a page
         * key.
         */
        public final static String BANNER = "banner";//banner
        public final static String SEARCH = "search";//搜索
        /**
         * Stored in shortened form: the value is "recom", not the full field name.
         */
        public final static String RECOMMEND = "recom";//推荐
        public final static String POPUP = "popup";//弹窗
    }

    /**
     * Action verbs. Writing `final static` or `static final` means the same thing in Java, so the
     * mixed order below has no effect.
     */
    public static class EventAction{
        public final static String CLICK = "click";
        public final static String OPEN = "open";
        public static final String VIEW = "view";
        public static final String LOGIN = "login";
    }

    /**
     * 分享的渠道
     */
    public static class SharePlatform{
        public final static String WEIXIN = "weixin";
        public final static String WEIBO = "weibo";
        public final static String QQ = "qq";
        public final static String FACEBOOK = "facebook";
        public final static String TAOBAO = "taobao";
    }

    /**
     * 运动类型的5个按钮
     */
    public static class SportButton{
        /**
         * Every value carries the btn_ prefix, which keeps it distinct from the bare ElementId.BTN
         * value "btn".
         */
        public final static String ALL_SPORT = "btn_allsport";//所有运动
        public final static String OUTDOOR = "btn_outdoor";//户外跑步
        public final static String RIDING = "btn_riding";//骑行
        public final static String HEALTH_WALKING = "btn_healthWalking";//健康徒步
        public final static String TREADMILL = "btn_treadmill";//跑步机
    }

    /**
     * Holds Chinese text rather than an ASCII key, like PageLabel below.
     */
    public static class LiveLabel{
        public final static String LIVE_LABEL = "直播";
    }

    /**
     * Chinese labels. Each is a separate literal with no link in code to a PageKey entry, so
     * renaming or changing a page key does not update its label.
     */
    public static class PageLabel {
        public static final String ARTICLE = "文章";
        public static final String ARTICLE_DETAIL = "文章页面(详情)";
        public static final String HOT_NEWS = "热门资讯";
        public static final String HOT_COURSE = "热门课程";
        public static final String SPORT_RECORD = "运动记录";
        public static final String HOME_BUTTON = "首页按钮";
        public static final String COURSE_BUTTON = "课程按钮";
        public static final String SPORT_BUTTON = "运动按钮";
        public static final String DISCOVER_BUTTON = "发现按钮";
        public static final String MY_BUTTON = "我的按钮";
        public static final String COURSE_DETAIL = "课程页面(详情)";
        public static final String COURSE_VIDEO = "课程视频";
        public static final String DATA_STATISTICS_PAGE = "数据统计页面";
        public static final String SPORT_RECORD_PAGE = "运动记录页面";
        public static final String BANNER = "轮播图";
        public static final String THIRD_PARTY_LOGIN = "第三方登录";
        public static final String PASSWORD_LOGIN = "密码登录";
        public static final String CODE_LOGIN = "验证码登录";
        public static final String MESSAGE_BOARD = "消息公告";
        public static final String LIVE_DETAIL_PAGE = "直播详情页面";
        public static final String LIVE_PLAY_PAGE = "直播播放页面";
        public static final String PLAYBACK_PAGE = "回放页面";
        public static final String PLAN_DETAIL = "计划详情";
        public static final String ACTIVITY_RECOMMEND = "活动推荐";
        public static final String PRESCRIPTION_DETAIL = "运动处方详情";
        public static final String SCAN = "扫一扫";
    }

}
