/*
 * Holds fixed workout programs: each ProgramType maps to 16 speed steps, 16 slope steps, a tagline
 * and a description, all filled once in the static initializer. getSectionList splits a chosen
 * duration into 16 cumulative stage boundaries, which line up with those step arrays, and the
 * stage getters read one step by index. The user's program order and two time values are kept in
 * shared preferences. getProgramList reads the stored order and joins each type with its tagline
 * and description into ProgramBean rows.
 */
package com.telvaro.paobu.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgramUtil {

    /**
     * Keyed by ProgramType. Every value array has 16 entries, one per stage from getSectionList,
     * and the slope map uses the same layout, so index i of both tables describes the same stage.
     */
    private static Map<ProgramType, Integer[]> programSpeedMap = new HashMap<>();
    private static Map<ProgramType, Integer[]> programSlopeMap = new HashMap<>();
    /**
     * Supplies the tagline and description in getProgramList. BianSu's tagline is stored as an
     * empty string rather than left absent, so its bean gets "" and not null.
     */
    private static Map<ProgramType, String> logoMap = new HashMap<>();
    private static Map<ProgramType, String> descMap = new HashMap<>();


    /**
     * Preference keys, assigned at the end of the static block. Changing a value leaves earlier
     * stored order and times unreachable under the new key.
     */
    private static  String KEY_PROGRAM_SORT ;
    private static  String KEY_CUSTOM_TIME ;
    private static  String KEY_SELECT_TIME ;

    static {
        // Each program puts entries for the same key into all four maps. A ProgramType added
        // without entries here makes the section getters return null and the stage getters return
        // 0, and its bean gets a null logo and desc.
        programSpeedMap.put(ProgramType.SuShen, new Integer[]{3, 6, 7, 8, 9, 10, 9, 8, 8, 9, 10, 9, 8, 7, 6, 3});
        programSlopeMap.put(ProgramType.SuShen, new Integer[]{0, 2, 2, 4, 4, 4, 2, 2, 2, 3, 3, 1, 1, 3, 2, 1});
        logoMap.put(ProgramType.SuShen, "塑造我的好身材");
        descMap.put(ProgramType.SuShen, "速度：3km/h—10km/h  坡度：0%—4% 速度和坡度调节符合大众塑身跑需求 实现塑造完美体型愿望");

        programSpeedMap.put(ProgramType.RanZhi, new Integer[]{5, 7, 9, 9, 11, 8, 8, 10, 10, 8, 10, 8, 6, 5, 4, 3});
        programSlopeMap.put(ProgramType.RanZhi, new Integer[]{3, 5, 4, 4, 3, 5, 5, 3, 3, 5, 3, 5, 5, 3, 3, 3});
        logoMap.put(ProgramType.RanZhi, "暴走我的卡路里");
        descMap.put(ProgramType.RanZhi, "速度：3km/h—11km/h  坡度：3%—5% 速度调节比较激进 燃脂神器 快速燃烧你的卡路里");

        programSpeedMap.put(ProgramType.ShanDi, new Integer[]{3, 4, 6, 5, 3, 5, 6, 4, 5, 6, 7, 6, 8, 6, 5, 3});
        programSlopeMap.put(ProgramType.ShanDi, new Integer[]{6, 8, 1, 12, 12, 12, 10, 12, 12, 1, 8, 1, 6, 4, 3, 2});
        logoMap.put(ProgramType.ShanDi, "穿梭林里间");
        descMap.put(ProgramType.ShanDi, "速度：3km/h—8km/h  坡度：1%—12% 模拟山地场景进行坡度调节 是登山爱好者的好伴侣");

        programSpeedMap.put(ProgramType.GongLu, new Integer[]{3, 6, 7, 7, 8, 9, 9, 10, 10, 10, 9, 9, 8, 6, 4, 3});
        programSlopeMap.put(ProgramType.GongLu, new Integer[]{1, 1, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 2, 2, 1, 1});
        logoMap.put(ProgramType.GongLu, "道路上的驰骋");
        descMap.put(ProgramType.GongLu, "3km/h—10km/h  坡度：1%—3% 速度调节比较激进 坡度控制平整舒坦 适合经常在公路跑的健身场景");

        programSpeedMap.put(ProgramType.JingSai, new Integer[]{3, 5, 6, 8, 12, 8, 6, 5, 6, 8, 12, 8, 6, 8, 6, 3});
        programSlopeMap.put(ProgramType.JingSai, new Integer[]{3, 6, 5, 3, 1, 3, 5, 6, 5, 3, 1, 3, 5, 6, 5, 2});
        logoMap.put(ProgramType.JingSai, "与强者过招");
        descMap.put(ProgramType.JingSai, "速度：3km/h—12km/h  坡度：1%—6% 速度和坡度变换节奏快 需具备良好的心肺能力和充沛的体能 适合经常健身者的健身模式");
        programSpeedMap.put(ProgramType.ManBu, new Integer[]{3, 4, 5, 5, 6, 5, 5, 4, 5, 5, 6, 5, 5, 4, 5, 3});
        programSlopeMap.put(ProgramType.ManBu, new Integer[]{2, 2, 3, 2, 3, 2, 3, 2, 3, 3, 2, 2, 3, 3, 2, 2});
        logoMap.put(ProgramType.ManBu, "健身也可以自我浪漫");
        descMap.put(ProgramType.ManBu, "速度：3km/h—6km/h  坡度：2%—3% 速度差异梯度变换小 坡度调节轻微 轻松慢步走的放松锻炼");

        programSpeedMap.put(ProgramType.JianBu, new Integer[]{3, 5, 6, 7, 7, 6, 6, 7, 7, 6, 6, 7, 7, 6, 5, 3});
        programSlopeMap.put(ProgramType.JianBu, new Integer[]{3, 4, 5, 5, 4, 4, 3, 3, 4, 4, 5, 5, 4, 4, 2, 2});
        logoMap.put(ProgramType.JianBu, "在器械上健步跳跃");
        descMap.put(ProgramType.JianBu, "速度：3km/h—7km/h  坡度：2%—5% 模拟健走场景模式 是健走爱好者的好伴侣");

        programSpeedMap.put(ProgramType.BianSu, new Integer[]{5, 10, 6, 11, 7, 11, 8, 11, 9, 6, 10, 7, 11, 9, 6, 3});
        programSlopeMap.put(ProgramType.BianSu, new Integer[]{3, 4, 5, 6, 5, 4, 5, 6, 5, 4, 5, 6, 5, 4, 3, 2});
        logoMap.put(ProgramType.BianSu, "");
        descMap.put(ProgramType.BianSu, "速度：3km/h—11km/h  坡度：2%—6% 速度差异梯度变换大 适合频繁变速跑步习惯的健身爱好者");

        programSpeedMap.put(ProgramType.QingDu, new Integer[]{5, 7, 8, 9, 9, 9, 8, 8, 9, 9, 9, 8, 9, 8, 6, 5});
        programSlopeMap.put(ProgramType.QingDu, new Integer[]{2, 2, 3, 3, 4, 4, 3, 3, 4, 4, 3, 3, 4, 4, 3, 2});
        logoMap.put(ProgramType.QingDu, "轻，也是一种态度");
        descMap.put(ProgramType.QingDu, "速度：5km/h—9km/h  坡度：2%—4% 挑战难度小 适合放松轻度运动");

        programSpeedMap.put(ProgramType.QiangDu, new Integer[]{2, 6, 7, 8, 9, 10, 10, 11, 11, 11, 10, 9, 8, 6, 4, 2});
        programSlopeMap.put(ProgramType.QiangDu, new Integer[]{4, 5, 6, 7, 8, 9, 10, 10, 10, 10, 10, 9, 5, 7, 5, 2});
        logoMap.put(ProgramType.QiangDu, "挑战个人极限");
        descMap.put(ProgramType.QiangDu, "速度：1km/h—11km/h  坡度：2%—10% 速度快 坡度高 速度连续几个阶段维持在较快速度 需具备优秀的心肺能力和充沛的体能");

        programSpeedMap.put(ProgramType.ZhongNian, new Integer[]{3, 4, 5, 6, 7, 7, 5, 6, 7, 7, 5, 7, 6, 5, 4, 3});
        programSlopeMap.put(ProgramType.ZhongNian, new Integer[]{2, 2, 3, 2, 3, 2, 3, 2, 3, 3, 2, 3, 2, 3, 2, 2});
        logoMap.put(ProgramType.ZhongNian, "年轻就是要跑起来");
        descMap.put(ProgramType.ZhongNian, "速度：3km/h—7km/h  坡度：2%—3% 速度和坡度调节平顺 适合中年人放松健康跑 ");

        programSpeedMap.put(ProgramType.LaoNian, new Integer[]{3, 5, 6, 5, 5, 6, 5, 5, 6, 5, 5, 5, 5, 4, 3, 3});
        programSlopeMap.put(ProgramType.LaoNian, new Integer[]{2, 3, 2, 3, 3, 2, 3, 4, 3, 3, 3, 3, 3, 2, 2, 1});
        logoMap.put(ProgramType.LaoNian, "健身不分年龄");
        descMap.put(ProgramType.LaoNian, "速度：3km/h—6km/h  坡度：1%—4% 针对老年人体能特征的程式设定  适合老年人的跑步模式");

        KEY_PROGRAM_SORT = "key_program_sort";
        KEY_CUSTOM_TIME = "key_custom_time";
        KEY_SELECT_TIME = "key_select_time";
    }


    /**
     * Returns 16 cumulative stage end times in seconds for a duration of iSelectTime minutes;
     * stage k ends at round(minutes*60*k/16). With 30: 30*60 = 1800, 1800*1/16 = 112.5 rounds to
     * 113, 1800*2/16 = 225, and the last entry is exactly 1800. Zero gives sixteen zeros. Because
     * minutes*60 is computed in int before the float conversion, very large inputs overflow first.
     */
    public static List<Integer> getSectionList(int iSelectTime){

        List<Integer> mDataList = new ArrayList();

        // Multiplying by 1.0f moves the rest of the expression into float math, so the division by
        // 16 keeps its fraction before Math.round, which rounds halves up.
        mDataList.add(Math.round(iSelectTime * 60 *1.0f * 1 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 2 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 3 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 4 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 5 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 6 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 7 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 8 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 9 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 10 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 11 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 12 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 13 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 14 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 15 /16));
        mDataList.add(Math.round(iSelectTime * 60 * 1.0f * 16 /16));

        return mDataList;

    }

    /**
     * Returns the table's own array, not a copy, so writing into it changes the slope steps for
     * every later caller. A type with no entry, including null, yields null.
     */
    public static Integer[] getSlopeSection(ProgramType currentType) {
        if (programSlopeMap.containsKey(currentType)) {
            return programSlopeMap.get(currentType);
        } else {
            return null;
        }
    }

    public static Integer[] getSpeedSection(ProgramType currentType) {
        if (programSpeedMap.containsKey(currentType)) {
            return programSpeedMap.get(currentType);
        } else {
            return null;
        }
    }

    /**
     * Reads one speed step for a stage index from 0 to 15. An index out of range or a type without
     * an entry yields 0 instead of throwing. For example, RanZhi stage 4 gives 11.
     */
    public static int getCurrentStateSpeed(ProgramType currentType, int currentStage) {

        if (programSpeedMap.containsKey(currentType)) {
            Integer[] speeds = programSpeedMap.get(currentType);
            if (currentStage >= 0 && currentStage < speeds.length) {
                return speeds[currentStage];
            }
            return 0;
        } else {
            return 0;
        }

    }

    /**
     * Uses the same lookup as the speed getter but on the slope table, returning 0 for a bad stage
     * or a missing type. For example, ShanDi stage 3 gives 12.
     */
    public static int getCurrentStateSlope(ProgramType currentType, int currentStage) {
        if (programSlopeMap.containsKey(currentType)) {
            Integer[] slopes = programSlopeMap.get(currentType);
            if (currentStage >= 0 && currentStage < slopes.length) {
                return slopes[currentStage];
            }
            return 0;
        } else {
            return 0;
        }

    }

    /**
     * Gson writes enum constants by their names, such as ["SuShen","RanZhi"], so renaming a
     * constant breaks reading back a saved order.
     */
    public static void saveProgramTypes(Context context, List<ProgramType> programTypes) {
        Gson gson = new Gson();
        String json = gson.toJson(programTypes);
        PreferenceUtils.putString(context, KEY_PROGRAM_SORT, json);
    }


    /**
     * Reads the saved order. When nothing non-empty is stored, it builds the default order of all
     * twelve types, saves it so later reads take the Gson path, and returns it.
     */
    public static ArrayList<ProgramType> getCurrentProgramSortList(Context context){
        ArrayList<ProgramType> mDataList;
        String json = PreferenceUtils.getString4(context,KEY_PROGRAM_SORT);

        if(TextUtils.isEmpty(json)){
            mDataList = new ArrayList<>();
            mDataList.add(ProgramType.SuShen);
            mDataList.add(ProgramType.RanZhi);
            mDataList.add(ProgramType.ShanDi);
            mDataList.add(ProgramType.GongLu);
            mDataList.add(ProgramType.JingSai);
            mDataList.add(ProgramType.ManBu);
            mDataList.add(ProgramType.JianBu);
            mDataList.add(ProgramType.BianSu);
            mDataList.add(ProgramType.QingDu);
            mDataList.add(ProgramType.QiangDu);
            mDataList.add(ProgramType.ZhongNian);
            mDataList.add(ProgramType.LaoNian);

            saveProgramTypes(context,mDataList);
        }else{
            // The anonymous TypeToken subclass keeps the generic ArrayList<ProgramType> type at
            // runtime, so Gson rebuilds enum values from the stored names.
            mDataList = new Gson().fromJson(json, new TypeToken<ArrayList<ProgramType>>() {
            }.getType());
        }

      return mDataList;
    }






    public static void saveCustomTime(Context context,int customTime) {
        PreferenceUtils.putInt(context, KEY_CUSTOM_TIME, customTime);
    }

    /**
     * Returns 0 when no custom time has been saved.
     */
    public static int getCustomTime(Context context) {
        return PreferenceUtils.getIntWithDefault(context, KEY_CUSTOM_TIME,0);
    }

    public static void saveSelectTime(Context context,int selectTime) {
        PreferenceUtils.putInt(context, KEY_SELECT_TIME, selectTime);
    }

    /**
     * Falls back to 30 when nothing has been saved; if passed to getSectionList, 30 gives stage
     * ends from 113 to 1800 seconds.
     */
    public static int getSelectTime(Context context) {
        return PreferenceUtils.getIntWithDefault(context, KEY_SELECT_TIME,30);
    }




    /**
     * Builds one ProgramBean per type in the saved order, so the list follows the user's sort. The
     * name comes from the enum, and the tagline and description come from the static maps.
     */
    public static ArrayList<ProgramBean> getProgramList(Context context){
        ArrayList<ProgramType> programTypes = getCurrentProgramSortList(context);

        ArrayList<ProgramBean> mDataList = new ArrayList<>();
        for (ProgramType programType: programTypes) {
            ProgramBean programBean = new ProgramBean();
            programBean.programType = programType;
            programBean.name = programType.programName;
            programBean.logo = logoMap.get(programType);
            programBean.desc = descMap.get(programType);
            mDataList.add(programBean);
        }
        return mDataList;
    }

    /**
     * Each constant carries a display name and a drawable resource id for its icon. The default
     * list in getCurrentProgramSortList repeats this declaration order by hand, so adding a
     * constant means adding it there too.
     */
    public enum ProgramType {
        SuShen("塑身跑",R.mipmap.program_sushen), RanZhi("燃脂跑",R.mipmap.program_ranzhi), ShanDi("山地跑",R.mipmap.program_shandi),
        GongLu("公路跑",R.mipmap.program_gonglu), JingSai("竞赛跑",R.mipmap.program_jingsai), ManBu("慢步走",R.mipmap.program_manbu),
        JianBu("健步走",R.mipmap.program_jianbu), BianSu("变速跑",R.mipmap.program_biansu), QingDu("轻度跑",R.mipmap.program_qingdu),
        QiangDu("强度跑",R.mipmap.program_qiangdu), ZhongNian("中年人跑",R.mipmap.program_zhongnian), LaoNian("老年人跑",R.mipmap.program_laonian);

        private String programName;
        private int resLogo;

        ProgramType(String programName,@DrawableRes   int resLogo) {
            this.programName = programName;
            this.resLogo = resLogo;
        }

        public String getProgramName() {
            return programName;
        }

        public int getResLogo() {
            return resLogo;
        }



    }


}
