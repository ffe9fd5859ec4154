/*
 * Static routing helpers that classify page URLs, rewrite them and turn them into Android intents
 * through the registered sub-routers. A URL counts as a native page when its host and path lead
 * one of the hard-coded page lists. Otherwise it can be rewritten through its navUrl parameter
 * when androidVer passes the app version check. getNativeModelBean records the outcome as an
 * ALINK, RN or H5 ModelBean, where a pt of 0 marks a device panel. Remote routing JSON passes
 * through updateTarget and updateTargetMap, which bind prefixes and RouterBean targets into
 * TargetManager; jointUrl later joins such a target with its prefix from getPrefixStr. Intent
 * lookup runs through getMatchResult over ArouterConfig.config's sub-routers, with the one keyed
 * "BaseRouter" tried first.
 */
package com.aliyun.alink.page.pageroutor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.acache.ocache.utils.VersionTool;
import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.configmanager.SimpleConfigManager;
import com.aliyun.alink.page.pageroutor.bean.BaseRouterBean;
import com.aliyun.alink.page.pageroutor.bean.LayoutItem;
import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterBean;
import com.aliyun.alink.page.pageroutor.bean.RouterResult;
import com.aliyun.alink.page.pageroutor.bean.SingleRouter;
import com.aliyun.alink.page.pageroutor.listener.ISingleRouterListener;
import com.aliyun.alink.page.pageroutor.plugin.IPanelPlugin;
import com.aliyun.alink.page.pageroutor.plugin.PanelPluginManager;
import com.aliyun.alink.page.pageroutor.url.URL;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ARouterUtil {
    public static final String TAG = "ARouterUtil";
    /**
     * Type tags written into ModelBean.type by getNativeModelBean and jointUrl; jointUrl compares
     * a RouterBean's type against them ignoring case.
     */
    public static final String H5_TYPE = "H5";
    public static final String RN_TYPE = "RN";
    public static final String ALINK_TYPE = "ALINK";
    /**
     * supportUrl tests raw prefixes against this value, which has no "://", so any string that
     * merely starts with these letters is accepted there.
     */
    public static final String SCHEME_REACT = "react";
    /**
     * getNativeModelBean and the convertCbUrl overloads use this full scheme prefix to recognise
     * React Native targets.
     */
    public static final String REACT_START = "react://";
    public static final String PAGE_URL_OTA = "https://act.yun.taobao" +
            ".com/market/yunos/alink_nav_ota.php";

    public static final String PAGE_URL_WEATHER_CHOOSE_DEFAULT_LOCATION = "https://act.yun.taobao" +
            ".com/market/yunos/alinkapp_chooseweatherlocation.php";



    public static final String PAGE_URL_GUIDE_DEVICE_NORMAL = "https://act.yun.taobao" +
            ".com/guide/device_normal.php";


    /**
     * Its host and path are the ones isALinkH5DeviceUrl accepts, the same as PAGE_URL_DEVICE_H5.
     */
    public static final String PAGE_URL_GUIDE_DEVICE_NORMAL2 = "https://api.alink.aliyun.com/router/mydevice";

    public static final String PAGE_URL_GUIDE_HOME_LIST = "https://act.yun.taobao" +
            ".com/guide/home_list.php";
    public static final String PAGE_URL_GUIDE_TAG = "https://act.yun.taobao" +
            ".com/guide/tag.php";
    public static final String PAGE_URL_GUIDE_MAP = "https://act.yun.taobao" +
            ".com/guide/map.php";
    public static final String PAGE_URL_GUIDE_FULL_SCREENMAP = "https://act.yun.taobao" +
            ".com/guide/full_screenmap.php";
    public static final String PAGE_URL_GUIDE_ROOM_SIZE = "https://act.yun.taobao" +
            ".com/guide/room_size.php";
    public static final String PAGE_URL_GUIDE_SET_ROOM = "https://act.yun.taobao" +
            ".com/guide/set_room.php";
    public static final String PAGE_URL_GUIDE_SELECT_ADDR_LIST = "https://act.yun.taobao" +
            ".com/guide/select_addr_list.php";
    public static final String PAGE_URL_GUIDE_HOME_INFO_MAP = "https://act.yun.taobao" +
            ".com/guide/home_info_map.php";


    public static final String PAGE_URL_ADDDEVICE = "https://h5.m.taobao" +
            ".com/app/alinkcenter/alinkadddevice/app" +
            ".html";
    /**
     * Pages under the alink scheme cannot be opened by a browser; they are matched only by host
     * and path against the native lists below.
     */
    public static final String PAGE_URL_WEB_EXTERNAL = "alink://web/external.html";
    public static final String PAGE_URL_WEB_EXTERNAL_LOTTERY = "alink://web/external/lotteryweb.html";
    public static final String PAGE_URL_REMARK = "alink://alinkadddevice/remarks.html";



    public static final String PAGE_URL_COOKBOOKDETAIL = "alink://cookbook/detail";
    public static final String PAGE_URL_COOKBOOKHOME = "alink://cookbook/homelist.html";
    public static final String PAGE_URL_COOKBOOKMINE = "alink://cookbook/MyCookbook.html";

    public static final String PAGE_URL_ADD_SPECIAL_DEVICE = "alink://alinkadddevice/addspecial" +
            ".html";

    public static final String PAGE_URL_BLE_SEARCH = "https://act.yun.taobao.com/market/yunos/alink_ble_search_device.php";

    //消息
    public static final String PAGE_URL_HOME3_MSG = "alink://local/home3/msg.html";
    //市场
    public static final String PAGE_URL_HOME3_MARKET = "alink://local/home3/market.html";
    //设置
    public static final String PAGE_URL_HOME3_SETTINGS = "alink://local/home3/settings.html";
    //设备
    public static final String PAGE_URL_HOME3_DEVICE = "https://h5.m.taobao" +
            ".com/app/alinkcenter/app.html";
    //设备 develop with open
    public static final String PAGE_URL_HOME3_DEVICE_TEST = "https://open.alink.aliyun" +
        ".com/openapi/alink.php";

    //天猫精灵
    public static final String PAGE_URL_SPEECH = "https://alinkapp/speech.html";

    //设备管理
    public static final String PAGE_URL_HOME3_DEVICEMANAGERS = "alink://local/home3/deviceManager" +
            ".html";

    //扩展功能
    public static final String PAGE_URL_HOME3_FUN = "alink://local/home3/fun.html";

    //定时任务列表
    public static final String PAGE_URL_TIMING_LIST = "alink://local/timing.html";

    // 添加场景柜模板样式
    public static final String PAGE_URL_SCENE_TEMPLATE_INTRODUCTION = "alink://local/home3/scene/template/detail";
    // 场景详情
    public static final String PAGE_URL_SCENE_DETAIL = "alink://local/home3/scene/detailinfo";
    // 场景主页
    public static final String PAGE_URL_SCENE_HOME = "alink://local/home3/scene";
    // 官方场景详情
    public static final String PAGE_URL_SCENE_OFFICALSERVICE_DETAIL = "alink://local/home3/scene/officalservicedetailinfo";

    // 智能健康详情主页
    public static final String PAGE_URL_HEALTH_ROOT = "alink://router/health/index";
    // 智能健康当前设备的页面
    public static final String PAGE_URL_HEALTH_RUN = "alink://router/health/servicepanel?service=2";

    // 家庭编辑页
    public static final String PAGE_URL_FAMILY_EDIT = "alink://router/family/edit";

    //默认的设备页面
    public static final String PAGE_URL_DEVICE_H5 = "https://api.alink.aliyun" +
            ".com/common/router";

    /**
     * The DEVICE_PAGE_LAYOUT_SOUNDBOX_* constants map to these pages through
     * LAYOUT_ALL_DEVICE_PAGE, and the pages also appear in URL_NATIVIE_DEVICE_PAGE.
     */
    public static final String PAGE_URL_DEVICE_SANDBOX_DOUGLAS = "alink://soundbox/opensoundboxpage.html";
    public static final String PAGE_URL_DEVICE_SANDBOX_THOMAS = "https://gaic.alicdn" +
            ".com/tms/soundbox/thomas.html";

    public static final String PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_V2 = "https://soundbox/douglasv2.html";
    public static final String PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_V2_PLAY = "https://soundbox/douglasv2/play.html";
    public static final String PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_RINGTONE = "https://soundbox/douglas/ringtone.html";


    //摄像头
    public static final String PAGE_URL_DEVICE_ALI_IPC = "https://act.yun.taobao" +
            ".com/market/yunos/alinkapp_ipc.php" +
            "";
    //路由器 3.0
    public static final String PAGE_URL_DEVICE_ROUTER3 = "https://act.yun.taobao" +
            ".com/market/yunos/alinkapp_router3.php" +
            "";
    //儿童计划
    public static final String PAGE_URL_DEVICE_ROUTER_CHILD = "alink://router/childrenplan" +
            ".html";

    public static final String PAGE_URL_DEVICE_ROUTER_SETTING = "https://act.yun.taobao.com/market/yunos/alinkapp_router_setting.php";

    public static final String PAGE_URL_DEVICE_ROUTER_WIFISWITCH = "https://act.yun.taobao.com/market/yunos/alinkapp_router_wifiswitch.php";
    public static final String PAGE_URL_DEVICE_ROUTER_COMBINE = "https://act.yun.taobao.com/market/yunos/alinkapp_router_combine.php";

    //网关-智能安防
    public static final String PAGE_URL_GATEWAY_HOME = "alink://asecurity/gateway.html";

    //route 家庭列表
    public static final String RAGE_URL_FAMILY_LIST = "https://aliplus.yunos.com/router/family";


    //安防子模块
    public static final String PAGE_URL_SECURITY_HOME = "alink://router/security/index";
    public static final String PAGE_URL_LOGIN = "alink://router/login";

    //添加设备导航
    public static final String RAGE_URL_GUIDE_DEVICE_NORMAL3 = "https://aliplus.yunos" +
            ".com/approuter/mydevice";


    public static final String RAGE_URL_CCHELPER_DIALOG = "alink://com.aliyun.alink.page.cchelper/dialog";

    //扫码
    public static final String PAGE_URL_SCAN = "alink://local/scan.html";

    //营销页
    public static final String PAGE_URL_WISEHOME_HOME = "alink://local/wisehome/home.html";

    //action类型
    public static final String ACTION_NAVIGATION = "com.aliyun.alink.action.navigation";
    public static final String ACTION_NAVIGATION_WEB = "com.aliyun.alink.action.navigation.web";


    public static final String AROUTER_CODE_PREFIX = "alink://p.aliplus.com/";

    public static final String AROUTER_DEVICE_ACCOUNT_CODE = "alink://p.aliplus.com/rn-device-account";

    public static final String AROUTER_SCENE_CODE = "alink://p.aliplus.com/PRScene";

    /**
     * Scanned by isInternalNativePageUrl: a URL whose host and path lead any entry here, after an
     * http, https or alink scheme, is treated as a natively handled page of type ALINK. A new
     * native page has to be added here, or it falls through to navUrl conversion, RN or H5
     * handling.
     */
    public static final String[] URL_ALL_NATIVE_PAGE = {
            "https://h5.m.taobao" +
            ".com/app/alinkcenter/app.html",
            "https://open.alink.aliyun" +
            ".com/openapi/alink.php",
            "alink://local/home3/fun.html", "alink://local/home3/msg" +
            ".html", "alink://local/home3/market.html", "alink://local/home3/settings.html",
            "alink://local/home3/deviceManager.html", "https://alinkapp/speech.html", "https://h5.m.taobao" +
            ".com/app/alinkcenter/alinkadddevice/app.html",
            "https://act.yun.taobao.com/market/yunos/alink_nav_ota.php", "alink://alinkadddevice/remarks.html",
            PAGE_URL_ADD_SPECIAL_DEVICE,"https://act.yun.taobao.com/market/yunos/alink_ble_search_device.php",
            PAGE_URL_COOKBOOKHOME, PAGE_URL_COOKBOOKDETAIL,
            PAGE_URL_WEATHER_CHOOSE_DEFAULT_LOCATION, PAGE_URL_GUIDE_DEVICE_NORMAL, PAGE_URL_GUIDE_HOME_LIST, PAGE_URL_GUIDE_TAG,
            PAGE_URL_GUIDE_MAP, PAGE_URL_GUIDE_ROOM_SIZE, PAGE_URL_GUIDE_SET_ROOM, PAGE_URL_GUIDE_SELECT_ADDR_LIST,
            PAGE_URL_GUIDE_DEVICE_NORMAL2,PAGE_URL_GUIDE_FULL_SCREENMAP,PAGE_URL_GUIDE_HOME_INFO_MAP,
            PAGE_URL_COOKBOOKMINE,RAGE_URL_GUIDE_DEVICE_NORMAL3,PAGE_URL_WEB_EXTERNAL_LOTTERY,
            PAGE_URL_DEVICE_H5,PAGE_URL_DEVICE_ALI_IPC,PAGE_URL_DEVICE_ROUTER3,PAGE_URL_DEVICE_SANDBOX_DOUGLAS,
            PAGE_URL_DEVICE_SANDBOX_THOMAS,PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_V2,PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_V2_PLAY,
            PAGE_URL_DEVICE_SOUND_BOX_DOUGLAS_RINGTONE,
            PAGE_URL_DEVICE_ROUTER_CHILD,PAGE_URL_DEVICE_ROUTER_SETTING,
            PAGE_URL_DEVICE_ROUTER_WIFISWITCH, PAGE_URL_DEVICE_ROUTER_COMBINE,RAGE_URL_FAMILY_LIST,
            PAGE_URL_HEALTH_ROOT,
            PAGE_URL_HEALTH_RUN,
            PAGE_URL_FAMILY_EDIT,PAGE_URL_SCENE_TEMPLATE_INTRODUCTION,
            PAGE_URL_SCENE_DETAIL,PAGE_URL_SCENE_HOME,PAGE_URL_SCENE_OFFICALSERVICE_DETAIL,
            PAGE_URL_LOGIN,RAGE_URL_CCHELPER_DIALOG,
            PAGE_URL_SECURITY_HOME, PAGE_URL_SCAN, PAGE_URL_TIMING_LIST,PAGE_URL_WEB_EXTERNAL,
            PAGE_URL_WISEHOME_HOME, PAGE_URL_GATEWAY_HOME};

    /**
     * Layout ids compared with equals, so case-sensitively, against the layout argument of
     * getDevicePageUrlByLayout; NORMAL_PAGE_LAYOUT_OTA is shared by both layout tables.
     */
    private static final String DEVICE_PAGE_LAYOUT_SOUNDBOX_DOUGLAS = "soundbox_douglas";
    private static final String DEVICE_PAGE_LAYOUT_SOUNDBOX_THOMAS = "soundbox_thomas";
    private static final String DEVICE_PAGE_LAYOUT_IPC_ALI = "AliLiveStreamingIPC";
    private static final String DEVICE_PAGE_LAYOUT_ROUTER3 = "router_3.0";
    private static final String DEVICE_PAGE_LAYOUT_ROUTER_CHILD = "router_children";
    private static final String DEVICE_PAGE_LAYOUT_ROUTER_COMBINE = "router_combine";
    private static final String DEVICE_PAGE_LAYOUT_GATEWAY = "gateway_security";
    private static final String NORMAL_PAGE_LAYOUT_OTA = "ota";

    //主要是这个设备页面与本地的布局文件id对应
    public static final LayoutItem[] LAYOUT_ALL_NORMAL_PAGE = {
            new LayoutItem("ota", null, PAGE_URL_OTA)
    };

    //主要是这个设备页面与本地的布局文件id对应
    public static final LayoutItem[] LAYOUT_ALL_DEVICE_PAGE = {
            new LayoutItem(DEVICE_PAGE_LAYOUT_SOUNDBOX_DOUGLAS, null, PAGE_URL_DEVICE_SANDBOX_DOUGLAS),
            new LayoutItem(DEVICE_PAGE_LAYOUT_SOUNDBOX_THOMAS, null, PAGE_URL_DEVICE_SANDBOX_THOMAS),
            new LayoutItem(DEVICE_PAGE_LAYOUT_IPC_ALI, null, PAGE_URL_DEVICE_ALI_IPC),
            new LayoutItem(DEVICE_PAGE_LAYOUT_ROUTER3, null, PAGE_URL_DEVICE_ROUTER3),
            new LayoutItem(DEVICE_PAGE_LAYOUT_ROUTER_CHILD, null, PAGE_URL_DEVICE_ROUTER_CHILD),
            new LayoutItem(DEVICE_PAGE_LAYOUT_ROUTER_COMBINE, null, PAGE_URL_DEVICE_ROUTER_COMBINE),
            new LayoutItem(NORMAL_PAGE_LAYOUT_OTA, null, PAGE_URL_OTA),
            new LayoutItem(DEVICE_PAGE_LAYOUT_GATEWAY, null, PAGE_URL_GATEWAY_HOME)
    };



    //本地原生实现的设备页面
    public static final String[] URL_NATIVIE_DEVICE_PAGE = {
            PAGE_URL_DEVICE_ROUTER3,PAGE_URL_OTA,PAGE_URL_DEVICE_SANDBOX_DOUGLAS,
            PAGE_URL_DEVICE_SANDBOX_THOMAS,PAGE_URL_DEVICE_ALI_IPC, PAGE_URL_DEVICE_ROUTER_CHILD,
            PAGE_URL_DEVICE_ROUTER_SETTING, PAGE_URL_DEVICE_ROUTER_WIFISWITCH,PAGE_URL_DEVICE_ROUTER_COMBINE};

    /**
     * Config group read from SimpleConfigManager by getRouterConfig; its JSON value must hold a
     * "router" object for updateTarget(Context) to change anything.
     */
    public static final String GROUP = "alinkPackages";

    public static final String SP_AROUTER_CONFIG_UPDATETIME = "arouter_config_time";
    public static final String AROUTER_CONFIG_UPDATETIME = "arouter_updatetime";

    // 1.navUrl为android内调， androidVer为版本号为本地版本号时，响应navUrl
    //2. navUrl为ios内调， iosVer为版本号为本地版本号时，响应navUrl
    public static final String URL_ARGS_NAVIGATE_URL = "navUrl";
    /**
     * In this class iosVer is only stripped from rewritten URLs; getNavigateUrlArgs gates navUrl
     * on androidVer alone.
     */
    public static final String URL_ARGS_APK_VERSION_IOS = "iosVer";
    public static final String URL_ARGS_APK_VERSION_ANDROID = "androidVer";

    //支持的scheme或host关键字
    public static final String[] SUPPORT_URL = {"taobao", "tmall", "suning", "alitrip", "yunos",
            "alijk", "xiami","aliyun","alipay","tb"};

    /**
     * Shared flag that requestUrl raises and cancelRequest lowers; it is public and static, so one
     * cancel affects every pending single request, and nothing in this class reads it.
     */
    public static boolean mSingleRequest = true;

    public static void cancelRequest() {
        mSingleRequest = false;
    }

    /**
     * navUrl为android内调，用navUrl的协议、主机和路径替换uri中的对应部分
     *
     * @param uri 待转换url
     * @return 转换后的url，无法转换时为null
     */
    public static String convertCbUrl(String uri) {
        String ret = null;

        try {
            String navigateUrl = getNavigateUrlArgs(uri);
            if (isInternalNativePageUrl(navigateUrl) || (navigateUrl != null && navigateUrl.startsWith(REACT_START))) {
                com.aliyun.alink.page.pageroutor.url.URL url = com.aliyun.alink.page.pageroutor.url.URL.get(uri);
                com.aliyun.alink.page.pageroutor.url.URL navigateUrlObj = com.aliyun.alink.page.pageroutor.url.URL.get(navigateUrl);
                if (url != null && navigateUrlObj != null) {
                    url.setProtocol(navigateUrlObj.getProtocol().name());
                    url.setHost(navigateUrlObj.getHost());
                    url.setPath(navigateUrlObj.getPath());
                    // The routing parameters are removed so a rewritten URL carries no second
                    // navUrl to act on.
                    url.removeParameter(URL_ARGS_NAVIGATE_URL);
                    url.removeParameter(URL_ARGS_APK_VERSION_IOS);
                    url.removeParameter(URL_ARGS_APK_VERSION_ANDROID);
                    ret = url.toString();
                    ALog.i(TAG, "prepareIntentArguments ret is=" + ret);
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "convertCbUrl()", e);
        }
        return ret;
    }



    /**
     * Same rewrite as the one-argument overload, but it also clears mb.type to "" as soon as
     * navUrl qualifies, before parsing; a null mb then throws inside the try and the call returns
     * null.
     */
    public static String convertCbUrl(String uri, ModelBean mb) {
        String ret = null;
        try {
            String navigateUrl = getNavigateUrlArgs(uri);
            if (isInternalNativePageUrl(navigateUrl)) {
                // The type is cleared even when parsing below fails and null is returned, so
                // getNativeModelBean may see an emptied type.
                mb.type = "";
                com.aliyun.alink.page.pageroutor.url.URL url = com.aliyun.alink.page.pageroutor.url.URL.get(uri);
                com.aliyun.alink.page.pageroutor.url.URL navigateUrlObj = com.aliyun.alink.page.pageroutor.url.URL.get(navigateUrl);
                if (url != null && navigateUrlObj != null) {
                    url.setProtocol(navigateUrlObj.getProtocol().name());
                    url.setHost(navigateUrlObj.getHost());
                    url.setPath(navigateUrlObj.getPath());
                    url.removeParameter(URL_ARGS_NAVIGATE_URL);
                    url.removeParameter(URL_ARGS_APK_VERSION_IOS);
                    url.removeParameter(URL_ARGS_APK_VERSION_ANDROID);
                    ret = url.toString();
                    ALog.i(TAG, "prepareIntentArguments ret is=" + ret);
                }
            } else if (navigateUrl != null && navigateUrl.startsWith(REACT_START)) {
                mb.type = "";
                com.aliyun.alink.page.pageroutor.url.URL url = com.aliyun.alink.page.pageroutor.url.URL.get(uri);
                com.aliyun.alink.page.pageroutor.url.URL navigateUrlObj = com.aliyun.alink.page.pageroutor.url.URL.get(navigateUrl);
                if (url != null && navigateUrlObj != null) {
                    url.setProtocol(navigateUrlObj.getProtocol().name());
                    url.setHost(navigateUrlObj.getHost());
                    url.setPath(navigateUrlObj.getPath());
                    url.removeParameter(URL_ARGS_NAVIGATE_URL);
                    url.removeParameter(URL_ARGS_APK_VERSION_IOS);
                    url.removeParameter(URL_ARGS_APK_VERSION_ANDROID);
                    ret = url.toString();
                    ALog.i(TAG, "prepareIntentArguments ret is=" + ret);
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "convertCbUrl()", e);
        }
        return ret;
    }

    public static Intent generateIntent(Bundle bundle, String uri) {
        Intent intent = generateIntent(uri);
        if (null != intent && null != bundle) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static String getDevicePageUrlByLayout(String layout, String layoutVersion) {
        // Unknown or empty layouts fall back to the generic H5 device router page rather than
        // null.
        String ret = PAGE_URL_DEVICE_H5;
        if (!TextUtils.isEmpty(layout)) {
            for (LayoutItem item : LAYOUT_ALL_DEVICE_PAGE) {
                if (item.layout.equals(layout)) {
                    // A null layoutVersion in a table entry matches any requested version; every
                    // current LAYOUT_ALL_DEVICE_PAGE entry has null, so only the layout id
                    // decides. For example "router_3.0" gives PAGE_URL_DEVICE_ROUTER3 whatever
                    // version is passed.
                    if (item.layoutVersion == null || item.layoutVersion.equals(layoutVersion)) {
                        ret = item.pageUrl;
                        break;
                    }
                }
            }
        }

        ALog.d(TAG, "ARouter getDevicePageUrlByLayout(" + layout + ", " + layoutVersion + "): " + ret);
        return ret;
    }

    public static String getFromAssets(Context ctx) {
        String Result = "";
        BufferedReader bufReader = null;
        try {
            // A missing asset, a null context or a read error all end in the catch and yield "".
            InputStreamReader inputReader = new InputStreamReader(ctx.getResources().getAssets().open("arouter/arouterconfig.json"));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // Lines are joined without their line breaks, which leaves JSON content intact
                // because breaks there are only whitespace.
                Result += line;
            }
        } catch (Exception e) {
            Result= "";
            ALog.e(TAG, "asset arouterconfig not found" + e.getMessage());
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return Result;
    }

    public static RouterResult getMatchResult(String uri) {

        RouterResult result = null;
        // The "BaseRouter" entry gets first try; its result is returned only when it actually
        // carries an intent.
        ISubRouter baseRouter = ArouterConfig.config.getSubRouter("BaseRouter");
        if (baseRouter != null) {
            result = baseRouter.generateIntent(uri);
            if (result != null && result.intent != null) {
                return result;
            }
        }

        // Fallback pass over every sub-router in the map's own iteration order, stopping at the
        // first result that holds an intent.
        Map<String, ISubRouter> mSubRouter = ArouterConfig.config.getSubRouter();
        if (mSubRouter != null && !mSubRouter.isEmpty()) {
            Set<Entry<String, ISubRouter>> mSet = mSubRouter.entrySet();
            for (Entry<String, ISubRouter> mEntry : mSet) {
                ISubRouter subRouter = mEntry.getValue();
                if (subRouter != null) {
                    result = subRouter.generateIntent(uri);
                }
                if (result != null && result.intent != null) {
                    break;
                }
            }
            // May return a result whose intent is null when no sub-router matched; callers such as
            // generateIntent check intent, not just the result.
            return result;
        }

        return null;
    }

    public static final String getModelFromUrl(String url) {
        com.aliyun.alink.page.pageroutor.url.URL uri = com.aliyun.alink.page.pageroutor.url.URL.get(url);
        if (uri == null) {
            return null;
        }
        String model = null;
        // Only ALink H5 device URLs are read for a "model" parameter; every other URL goes
        // straight to the path fallback.
        if (isALinkH5DeviceUrl(url)) {
            model = uri.getParameter("model", null);

            // Router models are normalised to one of two names when no homeJsLayoutID is given and
            // a version is present. For example model "X_NETWORKING_ROUTER" with version
            // "APP2.0.1" becomes "NETWORKING_ROUTER_APP2.0", and with version "1.0" becomes
            // "NETWORKING_ROUTER".
            if (!TextUtils.isEmpty(model) && model.contains("NETWORKING_ROUTER") && !uri.hasParameter("homeJsLayoutID")) {
                String version = uri.getParameter("version", null);
                if (!TextUtils.isEmpty(version)) {
                    if (version.contains("APP2.0")) {
                        model = "NETWORKING_ROUTER_APP2.0";
                    } else {
                        model = "NETWORKING_ROUTER";
                    }
                }
            }
        }
        if (TextUtils.isEmpty(model)) {
            //去除路径开头的"/"
            model = uri.getPath().replaceFirst("/", "");
        }
        return model;
    }

    public static ModelBean getNativeModelBean(String uri) {
        ModelBean mb = new ModelBean();
        mb.uri = uri;

        // Internal native pages win first; pt becomes 0, marking a panel, only for device URLs as
        // decided by localIsPanel, and -1 otherwise.
        if (isInternalNativePageUrl(uri)) {
            mb.uri = uri;
            mb.type = ALINK_TYPE;
            if(localIsPanel(uri)){
                mb.pt = 0;
            }else{
                mb.pt = -1;
            }
        } else {
            // When navUrl rewriting succeeds the bean still keeps the original URI, not the
            // rewritten one, and its type stays as convertCbUrl cleared it.
            String mUrl = convertCbUrl(uri, mb);
            if (mUrl != null && mUrl.trim().length() > 0) {
                mb.uri = uri;
                mb.pt = -1;
            } else if (uri.startsWith(REACT_START)) {
                mb.uri = uri;
                mb.type = RN_TYPE;
                mb.pt = -1;
            } else {
                // Only http and https, compared ignoring case, become H5; any other scheme leaves
                // type and pt untouched, although convertCbUrl may already have set type to "".
                String scheme = Uri.parse(uri).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    mb.uri = uri;
                    mb.type = H5_TYPE;
                    mb.pt = -1;
                }
            }
        }
        return mb;
    }

    /**
     * 获取url中navUrl的参数，该参数用于native页面跳转
     *
     * @param url 带navUrl和androidVer参数的url
     * @return 解析出的navUrl参数, null或者长度大于0的字符串, null:其他情况
     */
    private static String getNavigateUrlArgs(String url) {
        String navigateUrl = null;
        try {
            if (url != null && url.length() > 0) {
                com.aliyun.alink.page.pageroutor.url.URL url1 = null;
                try {
                    url1 = com.aliyun.alink.page.pageroutor.url.URL.get(url);
                } catch (Exception e) {
                    ALog.e(TAG, "isAlinkH5DeviceUrl()", e);
                }
                if (url1 == null) {
                    return null;
                }
                String temp = url1.getParameter(URL_ARGS_NAVIGATE_URL, null);
                String android = url1.getParameter(URL_ARGS_APK_VERSION_ANDROID, null);
                // navUrl is ignored unless androidVer is present as well; a URL carrying navUrl
                // alone returns null.
                if (!TextUtils.isEmpty(temp) && !TextUtils.isEmpty(android)) {
                    // The rewrite takes effect only when VersionTool.compare accepts the running
                    // app version against androidVer; otherwise the method returns null.
                    if (VersionTool.compare(ALinkConfigure.appVersion, android)) {
                        navigateUrl = temp;
                    }
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "getNavigateUrlArgs()", e);
        }
        return navigateUrl;
    }

    /**
     * Same lookup as getDevicePageUrlByLayout over LAYOUT_ALL_NORMAL_PAGE, but with no fallback:
     * anything other than "ota" yields null.
     */
    public static String getNormalPageUrlPByLayout(String layout, String layoutVersion) {
        String ret = null;
        if (!TextUtils.isEmpty(layout)) {
            for (LayoutItem item : LAYOUT_ALL_NORMAL_PAGE) {
                if (item.layout.equals(layout)) {
                    if (item.layoutVersion == null || item.layoutVersion.equals(layoutVersion)) {
                        ret = item.pageUrl;
                        break;
                    }
                }
            }
        }

        ALog.d(TAG, "ARouter getNormalPageUrlPByLayout(" + layout + ", " + layoutVersion + "): " + ret);
        return ret;
    }

    public static String getParamsFromUrl(String uri) {
        com.aliyun.alink.page.pageroutor.url.URL qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(uri);
        if (qqUrl == null) {
            return "";
        }
        qqUrl.removeParameter("navUrl");
        qqUrl.removeParameter("iosVer");
        qqUrl.removeParameter("androidVer");
        // The returned text runs from the first "?" of the rebuilt URL, leading "?" included; with
        // no "?" left the result is "".
        int openParentthesisPos = qqUrl.toString().indexOf("?");
        if (openParentthesisPos != -1) {
            return qqUrl.toString().substring(openParentthesisPos);
        }
        return "";
    }

    public static String getPrefixStr(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        // Prefix values are resolved from TargetManager, where updateTargetMap and
        // updateTarget(String, String) bind them.
        return TargetManager.getPrefix(prefix);
    }

    /**
     * 获取router字段的数据
     * @param context 上下文的内容
     * @return 提取的数据信息
     */
    private static String getRouterConfig(Context context) {
        String mapString =  SimpleConfigManager.getInstance(context).getConfig(GROUP);
        if(TextUtils.isEmpty(mapString)){
            return "";
        }
        String routerString = "";
        try{
            // Only the "router" sub-object is kept and re-serialised; a config without it, or one
            // that fails to parse, gives "".
            JSONObject configObject = JSON.parseObject(mapString).getJSONObject("router");
            if(configObject != null){
                routerString = JSON.toJSONString(configObject);
            }
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return routerString;
    }

    /**
     * 判断是否ALINK H5设备URL
     *
     * @param url pagerooter的url
     * @return 是否ALINK H5设备URL
     */
    public static boolean isALinkH5DeviceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
        try {
            qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(url);
        } catch (Exception e) {
            ALog.e(TAG, "isAlinkH5DeviceUrl()", e);
        }
        if (qqUrl == null) {
            return false;
        }

        String host = qqUrl.getHost();
        String path = qqUrl.getPath();

        // Both host and path must match ignoring case, and the path must be exactly
        // "/common/router"; query parameters do not count. PAGE_URL_DEVICE_H5 and
        // PAGE_URL_GUIDE_DEVICE_NORMAL2's sibling hosts show the expected form.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)
                && (host.equalsIgnoreCase("api.alink.aliyun.com")
                || host.equalsIgnoreCase("open.aliplus.com"))
                && path.equalsIgnoreCase("/common/router");
    }

    /**
     * 判断是否是alink主机上的url
     *
     * @param url url
     * @return 是否是alink主机上的url
     */
    public static boolean isALinkH5Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
        try {
            qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(url);
        } catch (Exception e) {
            ALog.e(TAG, "isAlinkH5Url()", e);
        }
        String host = qqUrl != null ? qqUrl.getHost() : null;

        if (TextUtils.isEmpty(host)) {
            return false;
        }

        host = host.toLowerCase();
        // Matches the domain itself or any subdomain; a host that only ends with the same letters,
        // without a dot boundary, does not match.
        return host.equals("aliyun.com") || host.endsWith(".aliyun.com");
    }

    public static boolean isAlinkNativeDeviceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
        try {
            qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(url);
        } catch (Exception e) {
            ALog.e(TAG, "isAlinkH5DeviceUrl()", e);
        }
        if (qqUrl == null) {
            return false;
        }
        String pattern = "((http)|(https)|(alink))://" + Pattern.quote(qqUrl.getHost() + qqUrl.getPath()) +
                ".*";
        ALog.i(TAG, "patternStr:" + pattern);
        Pattern r = Pattern.compile(pattern);
        // The pattern ends in ".*", so it matches any listed page that begins with the input's
        // host and path, not only an exact one.
        for (int i = 0; i < URL_NATIVIE_DEVICE_PAGE.length; i++) {
            Matcher m = r.matcher(URL_NATIVIE_DEVICE_PAGE[i]);
            boolean matches = m.matches();
            if (matches) {
                return matches;
            }

        }
        return false;
    }

    public static boolean isDevicePanel(ModelBean mb) {
        if (mb != null) {
            return mb.pt == 0;
        }
        return false;
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY, which
        // means startActivity can find a target.
        return list.size() > 0;
    }

    public static boolean isInternalNativePageUrl(String page) {
        ALog.d(TAG, "isInternalNativePageUrl(): " + page);
        if (TextUtils.isEmpty(page)) {
            ALog.d(TAG, "isInternalNativePageUrl(): " + false);
            return false;
        }

        boolean ret = false;
        try {

            com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
            try {
                qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(page);
            } catch (Exception e) {
                ALog.e(TAG, "isAlinkH5DeviceUrl()", e);
            }
            if (qqUrl == null) {
                return false;
            }
            qqUrl.iterator();
            // Same prefix match as isAlinkNativeDeviceUrl, but against the full
            // URL_ALL_NATIVE_PAGE list; an https URL with the host and path of an alink page also
            // matches.
            String pattern = "((http)|(https)|(alink))://" + Pattern.quote(qqUrl.getHost() + qqUrl.getPath()) + ".*";
            Pattern r = Pattern.compile(pattern);
            for (int i = 0; i < URL_ALL_NATIVE_PAGE.length; i++) {
                Matcher m = r.matcher(URL_ALL_NATIVE_PAGE[i]);
                boolean matches = m.matches();
                if (matches) {
                    ret = true;
                    break;
                }

            }
        } catch (Exception e) {
            ALog.e(TAG, "isInternalNativePageUrl()", e);
        }

        ALog.d(TAG, "isInternalNativePageUrl(): " + ret);
        return ret;
    }

    /**
     * page的url，是否native页面的url
     *
     * @param url 待判断的页面或url
     * @return 是否url
     */
    public static boolean isNativePageUrl(String url) {
        ALog.d(TAG, "isNativePageUrl(): " + url);
        boolean ret = false;
        if (url != null) {
            if (url.trim().length() > 0) {
                if (isInternalNativePageUrl(url)) {
                    ret = true;
                } else {
                    // A non-native URL still counts as native when its navUrl can be rewritten,
                    // that is when convertCbUrl returns a non-empty string.
                    ret = !TextUtils.isEmpty(convertCbUrl(url));
                }
            }
        }
        ALog.d(TAG, "isNativePageUrl(): " + ret);
        return ret;
    }

    /**
     * 由各子路由判断链接是否有效，任一子路由认可即为有效
     */
    public static boolean isValidURL(String url) {
        Map<String, ISubRouter> mSubRouter = ArouterConfig.config.getSubRouter();
        boolean result = false;
        // With no sub-routers registered every URL is invalid; otherwise the first sub-router that
        // accepts the URL ends the loop.
        if (mSubRouter != null && !mSubRouter.isEmpty()) {
            Set<Entry<String, ISubRouter>> mSet = mSubRouter.entrySet();
            for (Entry<String, ISubRouter> mEntry : mSet) {
                ISubRouter subRouter = mEntry.getValue();
                if (subRouter != null) {
                    result = subRouter.isValidURL(url);
                }
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    public static boolean jointUrl(RouterBean target, ModelBean modelBean, String params) {
        if (target == null) {
            return false;
        }
        boolean success = false;
        String url = "";
        // Each known type joins the resolved prefix with target.uri; an unknown type leaves url
        // empty and modelBean.type unchanged, so the result becomes only params.
        if (RN_TYPE.equalsIgnoreCase(target.type)) {
            success = true;
            url += getPrefixStr(target.prefix) + target.uri;
            modelBean.type = RN_TYPE;
        } else if (H5_TYPE.equalsIgnoreCase(target.type)) {
            success = true;
            if (!TextUtils.isEmpty(target.uri)) {
                int seperator = target.uri.indexOf("/");
                // For H5 panels (pt 0) whose uri has a directory part, that first segment is
                // passed as cdnpath. For example uri "pkg/index.html" with params "?x=1" gives
                // "?x=1&cdnpath=pkg", and with empty params gives "?cdnpath=pkg".
                if (seperator > 0 && target.pt == 0) {
                    if (!TextUtils.isEmpty(params) && params.contains("?")) {
                        params += "&cdnpath=" + target.uri.substring(0, seperator);
                    } else {
                        params += "?cdnpath=" + target.uri.substring(0, seperator);
                    }
                }
            }
            url += getPrefixStr(target.prefix) + target.uri;
            modelBean.type = H5_TYPE;
        } else if (ALINK_TYPE.equalsIgnoreCase(target.type)) {
            success = true;
            url += getPrefixStr(target.prefix) + target.uri;
            modelBean.type = ALINK_TYPE;
        }

        // If the base already has a query, the "?" in params is turned into "&" so the URL keeps a
        // single "?".
        if (!TextUtils.isEmpty(url) && url.contains("?") && !TextUtils.isEmpty(params)) {
            modelBean.uri = url + params.replace("?", "&");
        } else {
            modelBean.uri = url + params;
        }
        if (target.pt == 0) {
            if (!TextUtils.isEmpty(modelBean.uri) && modelBean.uri.contains("?")) {
                modelBean.uri += "&akpt=" + target.pt;
            } else {
                modelBean.uri += "?akpt=" + target.pt;
            }
        }
        // Navigation config values are added through the URL helper after all string joins, so
        // they go in as parameters of the finished URL.
        if (target.navcfg != null) {
            URL newUrl = new URL(modelBean.uri);
            if (!TextUtils.isEmpty(target.navcfg.type)) {
                newUrl.addParameter("type", target.navcfg.type);
            }
            if (!TextUtils.isEmpty(target.navcfg.title)) {
                newUrl.addParameter("title", target.navcfg.title);
            }
            modelBean.uri = newUrl.toString();
        }
        modelBean.pt = target.pt;
        // True when the target has a uri or its type was recognised; a target with neither returns
        // false even though modelBean.uri and pt were already rewritten.
        return !TextUtils.isEmpty(target.uri) || success;
    }

    private static boolean localIsPanel(String uri){
        boolean local = false;
        // A panel here is either an ALink H5 device URL or one of the native device pages.
        if(isALinkH5DeviceUrl(uri) || isAlinkNativeDeviceUrl(uri)){
            local = true;
        }
        return local;
    }

    public static boolean navigate(Context context, String page, Bundle bundle) {
        // Forwards only the context and page to ARouter.navigate.
        return ARouter.navigate(context, page);
    }

    public static void prepareIntentArguments(Intent intent, String url) {
        if (intent == null || TextUtils.isEmpty(url)) {
            return;
        }
        ALog.i(TAG, "ARouter prepareIntentArguments uri is=" + url);
        try {
            com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
            try {
                qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(url);
            } catch (Exception e) {
                ALog.e(TAG, "isAlinkH5DeviceUrl()", e);
            }
            if (qqUrl == null) {
                return;
            }
            // Every query parameter becomes a String extra under its own name; parameters with
            // empty names are skipped.
            Iterator<com.aliyun.alink.page.pageroutor.url.URL.UrlParameter> iterator = qqUrl.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    com.aliyun.alink.page.pageroutor.url.URL.UrlParameter parameter = iterator.next();
                    if (parameter != null) {
                        String name = parameter.getName();
                        if (!TextUtils.isEmpty(name)) {
                            String value = parameter.getValue();
                            // Intent extras are keyed by name, so a repeated parameter leaves only
                            // its last value.
                            intent.putExtra(name, value);
                            ALog.i(TAG, "ARouter prepareIntentArguments name is=" + name);
                            ALog.i(TAG, "ARouter prepareIntentArguments getValue is=" + parameter.getValue());
                        }
                    }
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "ARouter prepareIntentArguments()", e);
        }
    }

    /**
     * 注册面板插件
     *
     * @param namespace 插件场景标识
     * @param plugin    插件
     */
    public static final void registerPanelPlugin(String namespace, IPanelPlugin plugin) {
        PanelPluginManager.getInstance().registerPlugin(namespace, plugin);
    }

    public static void requestUrl(String url, ISingleRouterListener listener) {
        // The flag is raised before the helper starts, so a cancel from an earlier request does
        // not carry over to this one.
        mSingleRequest = true;
        SingleRouteConfigHelper configHelper = new SingleRouteConfigHelper(url, listener);
        configHelper.getConfig();
    }

    public static final boolean supportUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result = false;
        // Strings starting with "react" or "alink" are accepted outright, with no further parsing.
        if (!(url.startsWith(SCHEME_REACT) || url.startsWith("alink"))) {
            //拿到Android标准Url模式
            Pattern pattern = Patterns.WEB_URL;
            Matcher matcher = pattern.matcher(url);
            boolean status = matcher.matches();
            if (status) {
                com.aliyun.alink.page.pageroutor.url.URL qqUrl = null;
                try {
                    qqUrl = com.aliyun.alink.page.pageroutor.url.URL.get(url);
                } catch (Exception e) {
                }
                if (qqUrl != null) {
                    for (int i = 0; i < SUPPORT_URL.length; ++i) {
                        // This is a substring test, so a host counts when it contains a keyword
                        // anywhere, including inside a longer word.
                        if (!TextUtils.isEmpty(qqUrl.getHost()) && qqUrl.getHost().contains(SUPPORT_URL[i])) {
                            result = true;
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < SUPPORT_URL.length; ++i) {
                    if (url.startsWith(SUPPORT_URL[i])) {
                        result = true;
                        break;
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 取消注册面板插件
     *
     * @param namespace 插件场景标识
     */
    public static final void unRegisterPanelPlugin(String namespace) {
        PanelPluginManager.getInstance().unRegisterPlugin(namespace);
    }

    public static void updateTarget(Context context) {
        String updateConfig = getRouterConfig(context);
        // An empty config is only logged; updateTargetMap returns on empty input, so existing
        // bindings stay as they are.
        if (TextUtils.isEmpty(updateConfig)) {
            ALog.i(TAG, "ARouter updateTarget 全量配置 is=null");
        }
        ALog.i(TAG, "ARouter updateTarget 全量配置 is=" + updateConfig);
        updateTargetMap(updateConfig);
    }

    /**
     * Static synchronized, so it shares the class lock with updateTarget(String, String) and the
     * two never bind into TargetManager at the same time.
     */
    public static synchronized void updateTargetMap(String update) {
        if (TextUtils.isEmpty(update)) {
            return;
        }
        try {
            BaseRouterBean baseRouterBean = JSON.parseObject(update, BaseRouterBean.class);
            if (baseRouterBean == null) {
                return;
            }
            if (baseRouterBean.prefix != null) {
                Iterator<Entry<String, Object>> iterator = baseRouterBean.prefix.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Entry<String, Object> entry = iterator.next();
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue().toString())) {
                        TargetManager.bindPrefix(entry.getKey(), entry.getValue().toString().replace("{h5Env}", ArouterConfig.config.boneEnv));
                    }
                }
            }
            // A config with prefixes but no items still applies its prefixes before returning.
            if (baseRouterBean.items == null) {
                return;
            }
            Iterator<Entry<String, Object>> iterator = baseRouterBean.items.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Entry<String, Object> combine = iterator.next();
                // Each item value is re-parsed as a RouterBean and bound under its key; an
                // exception stops the loop, and bindings made up to that point remain.
                RouterBean target = JSON.parseObject(combine.getValue().toString(), RouterBean.class);
                TargetManager.bindTarget(combine.getKey(), target);
            }
        } catch (Exception e) {
            ALog.i(TAG, "updateTargetMap Exception" + e.getMessage());
        }
    }


    public static Intent generateIntent(String uri) {
        Intent intent = null;
        // Returns null both when no sub-router produced a result and when the chosen result has no
        // intent.
        RouterResult result = getMatchResult(uri);
        if (result != null) {
            intent = result.intent;
        }
        return intent;
    }

    @Deprecated
    public static Intent generateIntent(Context context, String uri) {
        // The context is not passed on; resolution goes through ARouter.generateIntent with the
        // URI alone.
        return ARouter.generateIntent(uri);
    }

    public static synchronized void updateTarget(String uri, String update) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(update)) {
            return;
        }
        try {
            SingleRouter mSingleRouter = JSON.parseObject(update, SingleRouter.class);
            if (mSingleRouter == null) {
                return;
            }
            // Prefix handling matches updateTargetMap, including the "{h5Env}" replacement, so a
            // single-route update can add prefixes its target needs.
            if (mSingleRouter.prefix != null) {
                Iterator<Entry<String, Object>> iterator = mSingleRouter.prefix.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Entry<String, Object> entry = iterator.next();
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue().toString())) {
                        TargetManager.bindPrefix(entry.getKey(), entry.getValue().toString().replace("{h5Env}", ArouterConfig.config.boneEnv));
                    }
                }
            }
            // Binds only one target, under the given uri; other bindings in TargetManager are left
            // alone.
            TargetManager.bindTarget(uri, mSingleRouter.item);
        } catch (Exception e) {
            ALog.i(TAG, "updateTarget e" + e.getMessage());
        }
    }
}
