/*
 * Turns a push notification's JSON extras into in-app navigation on the host activity, returning
 * true when a screen change was started and false when nothing was opened. Both overloads parse
 * the extras into a string map and check the "open" key first: "planIndex" selects a sport tab,
 * and the two report names open the month or week report. They check "url" only when "open" is
 * absent, launching the web view. The plan and report targets require a logged-in user. The
 * overloads differ in the tab call and in what happens to an unrecognised "open" value.
 */
package com.telvaro.paobu.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.NewMainActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;

import java.util.HashMap;

public class JPushManager {
    /**
     * 处理极光推送消息
     */
    public static boolean handleJpushMsg(MainActivity mainActivity, String extras) {
        if (!TextUtils.isEmpty(extras)) {
            try {
                Gson gson = new Gson();
                // Every value is read as a String, so the report times arrive as text and are
                // parsed below. Malformed JSON throws here and is caught at the end.
                HashMap<String, String> map = gson.fromJson(extras, new TypeToken<HashMap<String, String>>() {
                }.getType());
                //如果已匹配到
                if (map.containsKey("open")) {
                    String urlName = map.get("open");
                    if (TextUtils.equals(urlName, "planIndex")) {
                        // With no user info this branch skips its return, so control reaches the
                        // final return false and nothing opens.
                        if (SHUAApplication.getUserInfo() != null) {
                            mainActivity.switchToTab(2, GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
                            return true;
                        }
                    } else if (TextUtils.equals(urlName, "sportMonthReport")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            // The startTime and endTime values must be numeric strings. A missing
                            // key makes parseLong throw NumberFormatException, which the catch
                            // below swallows, so the method returns false.
                            MonthWeekReportActivity.start(mainActivity, true, map.get("date"), Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    } else if (TextUtils.equals(urlName, "sportWeekReport")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            MonthWeekReportActivity.start(mainActivity, false, map.get("date"), Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    } else {
                        // Any other "open" value goes to the deep-link router.
                        DeepLinkRouter.routeUrl(mainActivity, urlName);
                        // No login check happens on this path, and true is returned whatever the
                        // router does with the name.
                        return true;
                    }
                } else if (map.containsKey("url")) {
                    Intent intent = new Intent(mainActivity, CommonWebViewActivity.class);
                    intent.putExtra("LOAD_URL", map.get("url"));
                    // The page title extra is added only when the payload supplies one, so the web
                    // view gets no title extra otherwise.
                    if (map.containsKey("title")) {
                        intent.putExtra("PAGE_TITLE", map.get("title"));
                    }
                    mainActivity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // Only the raw extras are logged, not the exception, so the failing step must be
                // inferred from the payload.
                Log.e("JPush", "极光推送解析数据报错：" + extras);
            }
        }
        return false;
    }
    /**
     * 处理极光推送消息
     */
    public static boolean handleJpushMsg(NewMainActivity mainActivity, String extras) {
        if (!TextUtils.isEmpty(extras)) {
            try {
                Gson gson = new Gson();
                HashMap<String, String> map = gson.fromJson(extras, new TypeToken<HashMap<String, String>>() {
                }.getType());
                //如果已匹配到
                if (map.containsKey("open")) {
                    String urlName = map.get("open");
                    if (TextUtils.equals(urlName, "planIndex")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            mainActivity.selectTab(2, GoSportIndexEvent.SportTypeIndex.PLAN.getIndex());
                            return true;
                        }
                    } else if (TextUtils.equals(urlName, "sportMonthReport")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            MonthWeekReportActivity.start(mainActivity, true, map.get("date"), Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    } else if (TextUtils.equals(urlName, "sportWeekReport")) {
                        if (SHUAApplication.getUserInfo() != null) {
                            MonthWeekReportActivity.start(mainActivity, false, map.get("date"), Long.parseLong(map.get("startTime")), Long.parseLong(map.get("endTime")));
                            return true;
                        }
                    }
                } else if (map.containsKey("url")) {
                    Intent intent = new Intent(mainActivity, CommonWebViewActivity.class);
                    intent.putExtra("LOAD_URL", map.get("url"));
                    if (map.containsKey("title")) {
                        intent.putExtra("PAGE_TITLE", map.get("title"));
                    }
                    mainActivity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                Log.e("JPush", "极光推送解析数据报错：" + extras);
            }
        }
        return false;
    }
}
