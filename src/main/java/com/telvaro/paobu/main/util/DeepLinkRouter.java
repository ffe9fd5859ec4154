/*
 * Turns app route strings and menu items into navigation. routeUrl checks a URL against fixed
 * prefixes in order, and only the first match acts. That match may open a web page, start an
 * activity, show a device-connection dialog, post a GoSportIndexEvent on the default EventBus, or
 * launch a WeChat mini program. Several routes read the shared static connection state on
 * SHUAApplication (deviceAddress, deviceName) or BleManager's current device before choosing.
 * parseQueryParams supplies the id, type, date and time values for routes that carry a query
 * string, while navigateByMenuPath dispatches on a menu path code instead of a URL.
 */
package com.telvaro.paobu.main.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.ActionLibraryListActivity;
import com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity;
import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.main.AllCourseActivity;
import com.telvaro.paobu.main.AllLiveActivity;
import com.telvaro.paobu.main.SearchActivity;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.AddWechatQrcodeDetailActivity;
import com.telvaro.paobu.mvvm.ui.activity.BindDeviceActivity;
import com.telvaro.paobu.mvvm.ui.activity.HwAuthNewActivity;
import com.telvaro.paobu.mvvm.ui.activity.InstallVideoListActivity;
import com.telvaro.paobu.mvvm.ui.activity.TreadmillConfigActivity;
import com.telvaro.paobu.social.match.CompetitionActivity;
import com.telvaro.paobu.social.match.CompetitionMoreActivity;
import com.telvaro.paobu.utils.DateUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import com.telvaro.paobu.pay.netRequest.EmptyResult;

import org.greenrobot.eventbus.EventBus;

import app.common.EventTracker;

/**
 * 协议跳转解析[DeepLink]
 */
public class DeepLinkRouter {

    /**
     * Both WeChat launch methods use this id to create the WXAPI and to register the app.
     */
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static String[] OPTION_VALUES = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static String ALIPAY_MINI_APP_URL = "alipays://platformapi/startapp?appId=20000024";

    /**
     * Returns the text between the first and second '?', or null when there is none. "a?b=1"
     * splits into ["a","b=1"] and gives "b=1", while "a?x?y" gives "x" and drops everything after
     * the second '?'. A trailing '?' gives null, because split drops trailing empty strings.
     */
    private static String extractQuery(String data) {
        String[] pieces = data.split("[?]");
        if (data.length() > 1 && pieces.length > 1) {
            String var = pieces[1];
            if (var != null) {
                return var;
            }
        }
        return null;
    }

    /**
     * Builds a key-to-value map without URL-decoding. Each '&'-separated pair splits at its first
     * '=' only, so "id=a=b" maps id to "a=b". A bare key maps to "", empty segments such as the
     * one in "a=1&&b=2" are skipped, and a repeated key keeps its last value. With no query it
     * returns an empty map, never null.
     */
    public static Map<String, String> parseQueryParams(String uri) {
        Map<String, String> params = new HashMap<>();
        String query = extractQuery(uri);
        if (query == null) {
            return params;
        }
        String[] pairs = query.split("[&]");
        for (String pair : pairs) {
            String[] param = pair.split("[=]", 2);
            if (param.length > 1) {
                params.put(param[0], param[1]);
            } else {
                String key = param[0];
                if (!key.isEmpty()) {
                    params.put(key, "");
                }
            }
        }
        return params;
    }

    /**
     * Posts the event on the default EventBus for any subscriber to GoSportIndexEvent.
     */
    public static void postSportTypeEvent(GoSportIndexEvent.SportTypeIndex type) {
        EventBus.getDefault().post(new GoSportIndexEvent(type));
    }

    /**
     * 打开微信小程序首页
     */
    public static void launchWechatMiniProgramIndex(Context context) {
        // A new WXAPI is created and registered on each call, before sendReq, so the request goes
        // out under WECHAT_APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/pages/index/index";
        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 微信小程序唤起
     *
     * @param context 上下文
     * @param appId   appId & url 形参为路由参数
     */
    public static void launchWechatMiniProgram(Context context, String appId, String url) {
        // Same sequence as launchWechatMiniProgramIndex, but the caller supplies the mini program
        // id and page path. The miniApp route passes its id and url query values, and url is null
        // when the query lacks it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = url;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * A null menu is ignored; routeUrl in turn ignores an empty router URL.
     */
    public static void routeMenuBean(Context context, MenuBean menuBean) {
        if (menuBean == null) {
            return;
        }
        routeUrl(context, menuBean.getRouterUrl());
    }

    /**
     * Acts on the first matching prefix only, so the order of the branches decides which screen
     * opens. An empty url, a null context or a url that matches no prefix does nothing.
     */
    public static void routeUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context == null) {
            return;
        }
        // Any url starting with "http", https included, opens in the in-app web view.
        if (url.startsWith("http")) {
            //http or https
            CommonWebViewActivity.start(context, url);
        } else if (url.startsWith("sh://telvaro/sport/heartRate/setting")) {
            //心率跑（爬坡）
            if (TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
                // An empty deviceAddress is treated as no connected device, and confirming the
                // dialog opens the scan screen.
                NewSportTipDialog.show(context, "提示", "连接设备才能进行心率跑运动", "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        ScanConnectActivity.startWithJump(context, false);
                    }
                });
            } else {
                // Heart-rate running needs the connected device to be a treadmill whose name
                // DeviceNameParser reports as controllable. Otherwise the dialog offers to switch
                // devices.
                if (DeviceTypeUtil.isCurrentTreadmill() && DeviceNameParser.isControllable(SHUAApplication.deviceName)) {
                    context.startActivity(new Intent(context, HeartRunningConfirmActivity.class));
                } else {
                    NewSportTipDialog.show(context, "提示", "当前已连接设备不支持该运动模式", "切换设备", "知道了", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            ScanConnectActivity.startWithJump(context, false);
                        }
                    });
                }
            }
        } else if (url.startsWith("sh://telvaro/sport/marathonRun")) {
            //马拉松
            if (TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
                NewSportTipDialog.show(context, "提示", "请连接器材参加马拉松活动", "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        ScanConnectActivity.startWithJump(context, false);
                    }
                });
            } else {
                if (DeviceTypeUtil.isCurrentTreadmill() && DeviceNameParser.isControllable(SHUAApplication.deviceName)) {
                    // After the same connection and treadmill checks as heart-rate running,
                    // DeviceRouteManager starts the sport in MARATHON mode.
                    DeviceRouteManager.getInstance().startSport(context, new EmptyResult(), (byte) -15, DeviceRouteManager.GoToRunningType.MARATHON);
                } else {
                    NewSportTipDialog.show(context, "提示", "当前已连接设备不支持该运动模式", "切换设备", "知道了", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            ScanConnectActivity.startWithJump(context, false);
                        }
                    });
                }
            }
        } else if (url.startsWith("sh://telvaro/sport/discover/matchDetail?id=")) {
            //比赛详测内容
            try {
                // The match id is everything after the first '=', so "...matchDetail?id=42" opens
                // match "42" and any later parameters stay part of the id. An empty id does
                // nothing, and any exception is caught and ignored.
                int s = url.indexOf("=");
                if (s == -1) {
                    return;
                }
                String id = url.substring(s + 1);
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                CompetitionActivity.start(context, id);
            } catch (Exception e) {

            }
        } else if (url.startsWith("sh://telvaro/sport/other/enterpriseWechat")) {
            //添加企业微信
            try {
                // The image URL is everything after "imageUrl=", not decoded and including any
                // later parameters; 9 is the length of that marker. Without the marker, or on any
                // exception, the QR code screen opens with an empty URL.
                int s = url.indexOf("imageUrl=");
                if (s == -1) {
                    AddWechatQrcodeDetailActivity.launch(context, "");
                    return;
                }
                String imageUrl = url.substring(s + 9);
                AddWechatQrcodeDetailActivity.launch(context, imageUrl);
            } catch (Exception e) {
                AddWechatQrcodeDetailActivity.launch(context, "");
            }
        } else if (url.startsWith("sh://telvaro/sport/outdoor/running")) {
            //户外跑
            GoSportIndexEvent.SportTypeIndex type = GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN;
            // Outdoor running, walking and riding each call saveIndex(3) on their sport type
            // before posting. The device sport and plan routes below post through
            // postSportTypeEvent without it.
            type.saveIndex(3);
            EventBus.getDefault().post(new GoSportIndexEvent(type));
        } else if (url.startsWith("sh://telvaro/sport/outdoor/walking")) {
            //健走
            GoSportIndexEvent.SportTypeIndex type = GoSportIndexEvent.SportTypeIndex.HEALTHY_WALK;
            type.saveIndex(3);
            EventBus.getDefault().post(new GoSportIndexEvent(type));
        } else if (url.startsWith("sh://telvaro/sport/outdoor/riding")) {
            //骑行
            GoSportIndexEvent.SportTypeIndex type = GoSportIndexEvent.SportTypeIndex.OUT_RIDING;
            type.saveIndex(3);
            EventBus.getDefault().post(new GoSportIndexEvent(type));
        } else if (url.startsWith("sh://telvaro/sport/treadmill")) {
            //sh://telvaro/sport/treadmill 跑步机
            postSportTypeEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL);
        } else if (url.startsWith("sh://telvaro/sport/bike")) {
            postSportTypeEvent(GoSportIndexEvent.SportTypeIndex.SPINNING);
        } else if (url.startsWith("sh://telvaro/sport/elliptical")) {
            postSportTypeEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL);
        } else if (url.startsWith("sh://telvaro/sport/rowing")) {
            //sh://telvaro/sport/rowing 划船机
            postSportTypeEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE);
        } else if (url.startsWith("sh://telvaro/sport/plan/index")) {
            //sh://telvaro/sport/plan/index 计划
            postSportTypeEvent(GoSportIndexEvent.SportTypeIndex.PLAN);
        } else if (url.startsWith("sh://telvaro/scan/index")) {
            //sh://telvaro/scan/index 扫一扫
            if (!SHUAApplication.isDeviceConnected(context, SHUAApplication.deviceName)) {
                // The scan screen opens only when the current device is not connected; otherwise
                // this route does nothing.
                ScanConnectActivity.startWithConnectType(context, -1);
            }
        } else if (url.startsWith("sh://telvaro/smartDevice/index")) {
            //sh://telvaro/smartDevice/index 智能设备
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            // getAdapter returns null on hardware without Bluetooth. That case, or a disabled
            // adapter, shows a toast instead of opening the smart device page.
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                ToastUtils.showShortText("蓝牙未打开");
            } else {
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
                context.startActivity(intent);
            }
        } else if (url.startsWith("sh://telvaro/course/index")) {
            //sh://telvaro/course/index 课程集合
            HotCourseListActivity.start(context, (byte) -1);
        } else if (url.startsWith("sh://telvaro/course/treadmill")) {
            //sh://telvaro/course/treadmill 跑步机课程列表
            HotCourseListActivity.start(context, (byte) -15);
        } else if (url.startsWith("sh://telvaro/course/running") ||
                url.startsWith("sh://telvaro/course/walking") ||
                url.startsWith("sh://telvaro/course/riding")) {
            //户外课程列表：暂不跳转
        } else if (url.startsWith("sh://telvaro/course/bike")) {
            //sh://telvaro/course/bike 动感单车课程列表
            HotCourseListActivity.start(context, (byte) -12);
        } else if (url.startsWith("sh://telvaro/course/elliptical")) {
            //sh://telvaro/course/elliptical 椭圆机课程列表
            HotCourseListActivity.start(context, (byte) -13);
        } else if (url.startsWith("sh://telvaro/course/rowing")) {
            //sh://telvaro/course/rowing 划船机课程列表
            HotCourseListActivity.start(context, (byte) -10);
        } else if (url.startsWith("sh://telvaro/course/useInstruction")) {
            //sh://telvaro/course/useInstruction 使用说明
            HotCourseListActivity.start(context, (byte) 0);
        } else if (url.startsWith("sh://telvaro/installationTutorial")) {
            //sh://telvaro/installationTutorial 安装视频
            context.startActivity(new Intent(context, InstallVideoListActivity.class));
        } else if (url.startsWith("sh://telvaro/sport/myDevice/index")) {
            //sh://telvaro/sport/myDevice/index 设备绑定
            Intent intent = new Intent(context, ContainerActivity.class);
            // Opens the same smart device fragment as smartDevice/index, but without the Bluetooth
            // check.
            intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
            context.startActivity(intent);
        } else if (url.startsWith("sh://telvaro/sport/myDevice/show?id=")) {
            //sh://telvaro/sport/myDevice/show?id= 设备绑定
            int s = url.indexOf("show?id=");
            if (s == -1) {
                AddWechatQrcodeDetailActivity.launch(context, "");
                return;
            }
            // 8 is the length of "show?id=", so "...show?id=7" binds device "7"; the text after it
            // is taken whole, with no decoding.
            String deviceId = url.substring(s + 8);
            BindDeviceActivity.start(context, deviceId);
        } else if (url.startsWith("sh://telvaro/sport/weekMonthReport/detail")) {
//月周运动详情报告
            try {
                // Runs only when user info is present. It passes false for type "week" and true
                // for any other or missing type. A missing or non-numeric startTime or endTime
                // makes Long.parseLong throw, and the exception is only printed.
                Map<String, String> map = parseQueryParams(url);
                if (SHUAApplication.getUserInfo() != null && map != null) {
                    MonthWeekReportActivity.start(context, "week".equals(map.get("type")) ? false : true, map.get("date"),
                            Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (url.startsWith("sh://telvaro/device/customFormula")) {
            // With no current BLE device the user is sent to connect one first. Otherwise the
            // custom program screen opens only when DeviceNameParser accepts the connected device
            // for custom program setting.
            if(BleManager.getInstance().getCurrentDevice()==null){
                ScanConnectActivity.start(context);
                return;
            }
            if (DeviceNameParser.isCustomProgramSetting()) {
                TreadmillConfigActivity.start(context);
            } else {
                ToastUtils.showShortText("当前已连接设备与设置设备不匹配");
            }
        } else if (url.startsWith("sh://telvaro/ex/huawei/index")) {
            HwAuthNewActivity.start(context);
        } else if (url.startsWith("sh://telvaro/ex/miniApp/show?id=")) {
            try {
                // The id value names the mini program and url its page path. Nothing happens when
                // id is missing or empty.
                Map<String, String> param = parseQueryParams(url);
                if (!TextUtils.isEmpty(param.get("id"))) {
                    launchWechatMiniProgram(context, param.get("id"), param.get("url"));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * 打开第三方网页/应用
     */
    public static boolean tryOpenUrl(Context context, String url) {
        // Returns false instead of throwing when the URL cannot be started, for example when no
        // app handles it. It returns true once startActivity returns.
        try {
            startViewIntent(context, url);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void startViewIntent(Context context, String url) {
        // The system picks the handler for the URL's scheme, such as a browser for http.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Menu and its path must be non-null, since equals is called on the path. An unrecognised path
     * does nothing, and "course" passes the menu code on as the course category.
     */
    public static void navigateByMenuPath(Context context, MenuBean menu) {
        String path = menu.getPath();
        if (path.equals("1")) {
            AllLiveActivity.launch(context, DateUtils.getTodayDate());
        } else if (path.equals("2")) {
            PlanListActivity.start(context);
        } else if (path.equals("3")) {
            CompetitionMoreActivity.start(context);
        } else if (path.equals("4")) {
            // When checkNeedFillBodyInfo returns true, the scan screen is not opened.
            if (UserInfoManager.getInstance().checkNeedFillBodyInfo(context)) {
                return;
            }
            ScanConnectActivity.start(context);
        } else if (path.equals("smartDevice")) {
            ContainerActivity.startSmartDevice(context);
        } else if (path.equals("course")) {
            AllCourseActivity.launchWithCategory(context, menu.getCode());
        } else if (path.equals("actionLib")) {
            ActionLibraryListActivity.start(context);
        }
    }

    public static void openHotWordSearch(Context context) {
        // Logs the hot-word tap before the search screen opens.
        EventTracker.trackEvent("", "home_hot", "", "hot_word", "", "", "");
        SearchActivity.start(context);
    }
}
