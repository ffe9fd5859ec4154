/*
 * Holds in-memory course selections for a marathon plan, grouped by week and day, in a lazily
 * created process-wide singleton. setWeekDayInfo picks the current week and day, and every add,
 * query and remove call then works on that pair's list in selectMap. It must therefore be called
 * before selections for another day are touched. The two static helpers are separate from that
 * state: they write or clear the plan id and date in preferences. goTraining also opens the bean's
 * router target, passing the date as trainDate.
 */
package com.telvaro.paobu.manager;

import android.content.Context;
import android.text.TextUtils;

import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.main.util.RouterUtils;
import com.telvaro.paobu.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarathonPlanManager {

    private static volatile MarathonPlanManager mInstance;
    /**
     * Public and also set through setMarathonPlanId. clearAllInfo leaves it unchanged.
     */
    public int marathonPlanId;
    /**
     * key: week_day
     * value: 选中的课程列表
     */
    private Map<String, List<PlanInfoDetailBean>> selectMap = new HashMap<>();
    private int day;
    private int week;

    public static MarathonPlanManager getInstance() {
        // Double-checked creation: the lock, taken on AiPlanInfoManager.class, is entered only
        // while no instance exists yet.
        if (mInstance == null) {
            synchronized (AiPlanInfoManager.class) {
                if (mInstance == null) {
                    mInstance = new MarathonPlanManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 取消训练：清空保存的计划 id 与日期
     */
    public static void cancelTraining(Context context) {
        // Stores empty strings rather than removing the keys.
        PrefUtils.putString(context, "marathonPlanId", "");
        PrefUtils.putString(context, "aiPlanInfoDate", "");
    }
    /**
     * 开始训练：保存计划 id 与日期，并按路由跳转
     */
    public static void goTraining(Context context, PlanInfoDetailBean bean) {
        PrefUtils.putString(context, "marathonPlanId", bean.id);
        PrefUtils.putString(context, "aiPlanInfoDate", bean.date);
        Map<String, String> params = new HashMap<>();
        params.put("trainDate", bean.date);
        RouterUtils.start(context,RouterUtils.buildUrl(bean.router,params));
    }

    private String getKey(int week, int day) {
        // For week 2, day 3 this gives "2_3". Before setWeekDayInfo runs, both values are 0, so
        // the key is "0_0".
        return week + "_" + day;
    }

    private List<PlanInfoDetailBean> getListForWeekDay(int week, int day) {
        String key = getKey(week, day);
        List<PlanInfoDetailBean> list = selectMap.get(key);
        // A miss creates and stores an empty list. Even getSelectCount and isSelected therefore
        // add an entry for the current pair.
        if (list == null) {
            list = new ArrayList<>();
            selectMap.put(key, list);
        }
        return list;
    }

    public void addSelect(PlanInfoDetailBean bean) {
        if (bean == null) return;
        // There is no duplicate check, so the same bean added twice is counted twice.
        getListForWeekDay(week, day).add(bean);
    }

    public void addSelect(List<PlanInfoDetailBean> list) {
        if (list == null || list.isEmpty()) return;
        getListForWeekDay(week, day).addAll(list);
    }

    public void clearAllInfo() {
        selectMap.clear();
        week = 0;
        day = 0;
    }

    public int getCurrentDay() {
        return day;
    }

    public int getCurrentWeek() {
        return week;
    }

    public int getMarathonPlanId() {
        return marathonPlanId;
    }

    public int getSelectCount() {
        return getListForWeekDay(week, day).size();
    }

    public List<PlanInfoDetailBean> getSelectList() {
        // Returns the stored list itself, so changes made by the caller change the saved
        // selection.
        return getListForWeekDay(week, day);
    }

    public boolean isSelected(String id) {
        if (TextUtils.isEmpty(id)) return false;
        List<PlanInfoDetailBean> list = getListForWeekDay(week, day);
        for (PlanInfoDetailBean bean : list) {
            if (id.equals(bean.relationId)) return true;
        }
        return false;
    }

    public void removeSelect(String id) {
        if (TextUtils.isEmpty(id)) return;
        List<PlanInfoDetailBean> list = getListForWeekDay(week, day);
        // Removes every bean whose relationId matches, not only the first. Matching is on
        // relationId, not on id.
        list.removeIf(bean -> id.equals(bean.relationId));
    }

    public void setMarathonPlanId(int marathonPlanId) {
        this.marathonPlanId = marathonPlanId;
    }

    public void setWeekDayInfo(int week, int day) {
        this.week = week;
        this.day = day;
    }
}
