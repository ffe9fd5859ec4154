/*
 * Holds the string constants that event-tracking records are built from, grouped into nested
 * classes by field: target name, target type, target id, event type, event key, the display label
 * for each key, and third-party login source. There are no methods or state, only public static
 * final Strings. Java inlines compile-time constants like these into the classes that use them, so
 * changing a value means recompiling those classes too.
 */
package com.telvaro.paobu.utils;

/**
 * 事件统计常量类
 */
public class EventStatus {

    /**
     * Only LIVE is defined here. It is the Chinese display label that goes with TargetType.LIVE.
     */
    public static class TargetName{
        public static final String LIVE = "直播";
    }

    /**
     * The values are short lowercase or camelCase identifiers. MESSAGE_BROAD has the same value,
     * "messageBoard", as EventKey.MESSAGE_BROAD, and ARTICLE matches EventKey.ARTICLE, so the same
     * string can appear both as a type and as a key.
     */
    public static class TargetType{

        public static final String LIVE = "live";
        public static final String BUTTON = "btn";
        public static final String ARTICLE = "article";
        public static final String COURSE = "course";
        public static final String MESSAGE_BROAD = "messageBoard";
    }

    /**
     * Every id here starts with "btn_" and is followed by a camelCase or lowercase mode name. Keep
     * that prefix when adding entries so the ids stay grouped as button ids.
     */
    public static class TargetID{

        public static final String BTN_ALL_SPORT = "btn_allsport";
        public static final String BTN_HEALTH_WALKING = "btn_healthWalking";
        public static final String BTN_RIDING = "btn_riding";
        public static final String BTN_OUTDOOR = "btn_outdoor";
        public static final String BTN_TREADMILL = "btn_treadmill";
    }

    /**
     * These four verbs are the only event types defined. Login keys pair with EVENT_LOGIN, and
     * page and menu keys pair with the open, view and click types.
     */
    public static class EventType{

        public static final String EVENT_OPEN = "open";          //打开页面事件
        public static final String EVENT_VIEW = "view";          //页面浏览事件
        public static final String EVENT_CLICK = "click";        //控件点击事件
        public static final String EVENT_LOGIN = "login";        //登录事件
    }

    /**
     * Keys are grouped by prefix: "page_" for pages, "menu_" for bottom menu entries, and no
     * prefix for login kinds and content items. A key's kind can therefore be read from its value.
     */
    public static class EventKey{

        public static final String PHONE_LOGIN = "phoneLogin";      //手机验证登录
        public static final String PWD_LOGIN = "pwdLogin";          //密码登录
        public static final String EX_LOGIN = "exLogin";            //第三方登录

        public static final String SPORT_RECORD = "sportRecord";        // 运动记录

        public static final String PAGE_DATA_STATISTIC = "page_dataStatistics";        // 数据统计页面
        public static final String PAGE_SPORT_RECORD = "page_sportRecord";             // 运动记录页面
        public static final String PAGE_COURSE = "page_course";                        // 课程详情页面
        public static final String PAGE_ARTICLE = "page_article";                        // 文章详情页面
        public static final String PAGE_LIVE = "page_live";                            // 直播播放页面
        public static final String PAGE_LIVE_COURSE = "page_live_course";              // 直播课程详情页
        public static final String PAGE_LIVE_PLAY_BACK = "page_live_playback";         // 直播回放页面

        public static final String MESSAGE_BROAD = "messageBoard";//消息公告

        public static final String MENU_HOME = "menu_home";            // 菜单首页
        public static final String MENU_SPORT = "menu_sport";            // 菜单运动
        public static final String MENU_SEARCH = "menu_search";        // 菜单发现
        public static final String MENU_COURSE = "menu_course";        // 菜单课程
        public static final String MENU_MY = "menu_my";                // 菜单我的

        /**
         * This unprefixed group mixes spellings: "video_course" uses an underscore while
         * "hotCourse" and "hotArticle" are camelCase. Match a value exactly as it is written when
         * comparing.
         */
        public static final String BANNER = "banner";
        public static final String HOT_COURSE = "hotCourse";
        public static final String HOT_ARTICLE = "hotArticle";
        public static final String VIDEO_COURSE = "video_course";
        public static final String ARTICLE = "article";      // 文章


    }

    /**
     * Every EventKey constant has a constant of the same name here holding its Chinese label, so
     * EventKey.X pairs with EventKeyName.X. When adding or renaming a key, add or rename its label
     * too so the pairs stay aligned.
     */
    public static class EventKeyName{

        public static final String MESSAGE_BROAD = "消息公告";

        public static final String PHONE_LOGIN = "验证码登录";      //手机验证登录
        public static final String PWD_LOGIN = "密码登录";          //密码登录
        public static final String EX_LOGIN = "第三方登录";            //第三方登录

        public static final String SPORT_RECORD = "运动记录";        // 运动记录

        public static final String PAGE_DATA_STATISTIC = "数据统计页面";        // 数据统计页面
        public static final String PAGE_SPORT_RECORD = "运动记录页面";             // 运动记录页面
        public static final String PAGE_COURSE = "课程详情页";                        // 课程详情页面
        public static final String PAGE_ARTICLE = "文章详情";                        // 文章详情页面
        public static final String PAGE_LIVE = "直播播放页面";                            // 直播播放页面
        public static final String PAGE_LIVE_COURSE = "直播详情页面";              // 直播课程详情页
        public static final String PAGE_LIVE_PLAY_BACK = "回放页面";         // 直播回放页面

        public static final String MENU_HOME = "首页按钮";            // 菜单首页
        public static final String MENU_SPORT = "运动按钮";            // 菜单运动
        public static final String MENU_SEARCH = "发现按钮";        // 菜单发现
        public static final String MENU_COURSE = "课程按钮";        // 菜单课程
        public static final String MENU_MY = "我的按钮";                // 菜单我的

        public static final String BANNER = "轮播图";
        public static final String HOT_COURSE = "热门课程";
        public static final String HOT_ARTICLE = "热门资讯";
        public static final String VIDEO_COURSE = "课程视频";
        public static final String ARTICLE = "文章";      // 文章
    }

    /**
     * 第三方登录来源
     */
    public static class LoginSource{

        /**
         * All five values are lowercase ASCII platform names, unlike the camelCase keys in
         * EventKey.
         */
        public static final String WEIXIN = "weixin";     //微信
        public static final String QQ = "qq";             //QQ
        public static final String FACEBOOK = "facebook"; //Facebook
        public static final String TAOBAO = "taobao";     //Taobao
        public static final String WEIBO = "weibo";       //Sina weibo
    }
}
