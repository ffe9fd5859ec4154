/*
 * Wraps Umeng push setup and the app's reaction to notification payloads. The alias and tag
 * helpers each get the PushAgent for a context and send one asynchronous request, with a callback
 * that only logs the outcome. handleNotificationExtra parses the extras into a string map and then
 * routes within MainActivity, opens a report, follows a deep link or opens a web page, returning
 * whether it acted. registerVendors registers the device-maker channels, and configurePush
 * installs message, click, token and in-app handlers that mostly run the default behavior and log.
 */
package com.telvaro.paobu.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushInAppMessageHandler;
import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;

import java.util.Arrays;
import java.util.HashMap;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UPushHelper {
    public static final String TAG = "UPush";

    /**
     * Binds alias to this device under the fixed alias type uid. The result arrives later in the
     * callback, which only logs it, so the caller gets no success signal.
     */
    public static void addAlias2(Context context, final String alias) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        UPushAliasCallback uPushAliasCallback = new UPushAliasCallback() {
            @Override
            public void onMessage(boolean b, String s) {
                if (b) {
                    Log.i(TAG, "set alias success! type:" + "uid" + " alias:" + alias);
                } else {
                    Log.i(TAG, "set alias failure! msg:" + s);
                }
            }
        };
        mPushAgent.addAlias(alias, "uid", uPushAliasCallback);
    }

    /**
     * Mirror of addAlias2: removes the alias of type uid and logs the asynchronous result.
     */
    public static void deleteAlias2(Context context, final String alias) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        UPushAliasCallback uPushAliasCallback = new UPushAliasCallback() {
            @Override
            public void onMessage(boolean b, String s) {
                if (b) {
                    Log.i(TAG, "delete alias success! type:" + "uid" + " alias:" + alias);
                } else {
                    Log.i(TAG, "delete alias failure! msg:" + s);
                }
            }
        };
        mPushAgent.deleteAlias(alias, "uid", uPushAliasCallback);
    }

    /**
     * Sends every given tag in one request. The varargs array is captured so the success log can
     * list the tags.
     */
    public static void addTags2(Context context, final String... tags) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        UPushTagCallback uPushTagCallback = new UPushTagCallback<ITagManager.Result>() {
            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
                if (success) {
                    Log.i(TAG, "add tag success! " + Arrays.asList(tags) + " result:" + result.toString());
                } else {
                    Log.i(TAG, "add tag failure! " + result.toString());
                }
            }
        };
        mPushAgent.getTagManager().addTags(uPushTagCallback, tags);
    }

    /**
     * Removes the given tags in one request and logs the outcome the same way addTags2 does.
     */
    public static void deleteTags2(Context context, final String... tags) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        UPushTagCallback uPushTagCallback = new UPushTagCallback<ITagManager.Result>() {
            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
                if (success) {
                    Log.i(TAG, "delete tag success! " + Arrays.asList(tags) + " result:" + result.toString());
                } else {
                    Log.i(TAG, "delete tag failure! " + result.toString());
                }
            }
        };
        mPushAgent.getTagManager().deleteTags(uPushTagCallback, tags);
    }

    /**
     * 返回是否已被处理
     */
    public static boolean handleNotificationExtra(MainActivity activity, String extras) {
        // Null or empty extras skip parsing and fall through to return false.
        if (!TextUtils.isEmpty(extras)) {
            try {
                Gson gson = new Gson();
                // Gson reads the JSON object into a HashMap of strings. A malformed payload
                // throws, and the catch below handles it.
                HashMap<String, String> map = gson.fromJson(extras, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // An open key takes precedence: when it is present, url is never looked at.
                if (map.containsKey("open")) {
                    String open = map.get("open");
                    // planIndex switches MainActivity to tab 2 with the plan sport-type index, but
                    // only when SHUAApplication has user info. Without user info the method falls
                    // through and returns false.
                    if (TextUtils.equals(open, "planIndex")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            activity.switchToTab(2, GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
                            return true;
                        }
                    } else if (TextUtils.equals(open, "sportMonthReport")) {
                        // Monthly report, which passes true. date, startTime and endTime come from
                        // the payload, so "1000" becomes 1000L. A missing or non-numeric time
                        // makes parseLong throw, and the catch turns that into a false return.
                        if (SHUAApplication.getUserInfo() != null) {
                            //月报
                            MonthWeekReportActivity.start(activity, true, map.get("date"),
                                    Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    } else if (TextUtils.equals(open, "sportWeekReport")) {
                        // Weekly report: reads the same fields as the monthly case but passes
                        // false.
                        if (SHUAApplication.getUserInfo() != null) {
                            //周报
                            MonthWeekReportActivity.start(activity, false, map.get("date"),
                                    Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    } else {
                        //deeplink
                        DeepLinkRouter.routeUrl(activity, open);
                        // Any other open value is handed to DeepLinkRouter as a URL and counted as
                        // handled, whatever the router does with it.
                        return true;
                    }
                } else if (map.containsKey("url")) {
                    // Without open, a url key opens CommonWebViewActivity with the URL under
                    // LOAD_URL, plus PAGE_TITLE only when a title is present.
                    Intent intent = new Intent(activity, CommonWebViewActivity.class);
                    intent.putExtra("LOAD_URL", map.get("url"));
                    if (map.containsKey("title")) {
                        intent.putExtra("PAGE_TITLE", map.get("title"));
                    }
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // Any exception in the block, including parse and number errors, is only logged,
                // so the method returns false.
                Log.e("JPush", "极光推送解析数据报错：" + extras);
            }
        }
        // Reached only when nothing was started or routed.
        return false;
    }

    /**
     * 厂商通道初始化
     */
    public static void registerVendors(Context context) {
        // MiPushRegistar and OppoRegister take two string identifiers each. HuaWeiRegister and
        // VivoRegister need only a context, and HuaWeiRegister is given the application context.
        MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register(context.getApplicationContext());

        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
    }

    public static void configurePush(PushAgent mPushAgent) {

        // Tells the SDK which resource package to use, taken from the Java package of the app's
        // generated R class.
        mPushAgent.setResourcePackageName(R.class.getPackage().getName());

        // 设置角标展示数目
        mPushAgent.setDisplayNotificationNumber(0);

        // 设置通知处理方式
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // super runs first, so the default handling completes before the raw payload is
                // logged. The overridden handlers below follow the same order.
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:\n" + msg.getRaw().toString());
            }

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:\n" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returns the SDK's default notification, so no custom notification layout is
                // applied.
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        // 设置通知点击处理
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "dismissNotification:\n" + msg.getRaw().toString());
            }

            /**
             * 自定义行为 app启动的处理方式
             */
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launch app:\n" + msg.getRaw().toString());
            }

            /**
             * 自定义行为 打开activity
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click open activity:\n" + msg.getRaw().toString());
            }

            /**
             * 用户点击之后可通过 UMessage 获取跳转的URL
             */
            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Log.i(TAG, "click open deeplink:\n" + msg.getRaw().toString());
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // Receives the token from a device-maker channel along with its channel type, and only
        // logs them.
        UPushThirdTokenCallback thirdTokenCallback = new UPushThirdTokenCallback() {
            @Override
            public void onToken(String pushType, String token) {
                Log.i(TAG, "push type:" + pushType + " token:" + token);
            }
        };
        mPushAgent.setThirdTokenCallback(thirdTokenCallback);

        // The in-app callbacks only log click, dismiss and show events and take no further action.
        UPushInAppMessageCallback inAppMessageCallback = new UPushInAppMessageCallback() {
            @Override
            public void onClick(Context context, UMessage msg) {
                Log.i(TAG, "inapp message click:" + msg.getRaw().toString());
            }

            @Override
            public void onDismiss(Context context, UMessage msg) {
                Log.i(TAG, "inapp message dismiss:" + msg.getRaw().toString());
            }

            @Override
            public void onShow(Context context, UMessage msg) {
                Log.i(TAG, "inapp message show:" + msg.getRaw().toString());
            }
        };
        mPushAgent.setInAppMessageCallback(inAppMessageCallback);

        // 应用内消息默认不使用自渲染能力，可以调用该方法进行配置，实现自定义样式：
        UPushInAppMessageHandler inAppMessageHandler = new UPushInAppMessageHandler() {
            // Builds the in-app message view: inflates the floating layout, fills the title and
            // content from the message, and sets the height to 64dp.
            @Override
            public View getView(Context context, UMessage msg, FrameLayout.LayoutParams params) {

                View ifDialogView = View.inflate(context, R.layout.notification_floating_layout, null);
                float dip = 12;
                // Converts 12dp to pixels using the display density, giving 36px at density 3. The
                // same value is used as elevation, translation Z and corner radius.
                float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                        context.getResources().getDisplayMetrics());
                ifDialogView.setElevation(r);
                ifDialogView.setTranslationZ(r);
                // This RectShape draws a rounded rectangle in a fixed color instead of a plain
                // rectangle, using the captured r for both corner radii.
                RectShape rs = new RectShape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setColor(0xfadce2f1);
                        canvas.drawRoundRect(rect(),r,r,paint);
                    }
                };
                ifDialogView.setBackgroundDrawable(new ShapeDrawable(rs));
                // The inflated layout must contain the notification_title and notification_content
                // views as TextViews for these lookups and casts to work.
                TextView titleTV = (TextView) ifDialogView.findViewById(R.id.notification_title);
                titleTV.setText(msg.getTitle());
                TextView contentTV = (TextView) ifDialogView.findViewById(R.id.notification_content);
                contentTV.setText(msg.getContent());

                // Overwrites the height in the params supplied by the SDK, so the view is 64dp
                // tall, or 192px at density 3. The width is left unchanged.
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                        context.getResources().getDisplayMetrics());
                return ifDialogView;
            }
        };
        mPushAgent.setInAppMessageHandler(inAppMessageHandler);
    }
}
