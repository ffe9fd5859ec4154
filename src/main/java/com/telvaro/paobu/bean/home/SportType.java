/*
 * Maps each kind of workout mode to a home-screen icon resource and a Chinese title, depending on
 * a byte equipment code passed in by the caller. Both methods branch on the same four codes in the
 * same order, and within each branch they switch on the constant. Codes -15, -13 and -10 switch on
 * the constant itself, while -12 switches on its ordinal. Any pair of code and constant that no
 * case covers falls through to one shared default, the course icon or the course-run title.
 * Neither method reads or changes shared state.
 */
package com.telvaro.paobu.bean.home;

import com.telvaro.paobu.R;

public enum SportType {
    /**
     * Declaration order matters: the bicycle branches match on ordinal(), so COURSE through
     * TEENAGERS must keep ordinals 0 to 10. Adding a constant ahead of GAME, for example, would
     * move GAME to ordinal 5 and give it AI_COURSE's bicycle icon and title.
     */
    COURSE,
    TARGET,
    FREEDOM,
    MORE,
    GAME,
    AI_COURSE,
    PROGRAM, //程序跑
    SCENE,
    ROUTE,
    HEART,
    TEENAGERS,
    /**
     * This constant and every one after it have ordinals 11 to 15, so no bicycle case matches them
     * and they always get the fallback on a bicycle.
     */
    POSE_CHECK,
    PRESCRIPTION,
    MARATHON,
    MARATHON_HEART_RUN,
    /**
     * No case in either method names this constant, so it always gets the fallback icon and title,
     * whatever the code.
     */
    OFF_ROAD; //越野

    /**
     * Returns an Android resource id. Each inner default is empty, so an unmatched constant leaves
     * its switch and the if-chain and reaches the shared return at the end. Any code other than
     * -15, -12, -13 or -10 goes straight there.
     */
    public int getImageRes(byte sportType) {
        // treadmill
        if (sportType == -15) {
            switch (this) {
                case COURSE:
                    return R.mipmap.run_icon_course;
                case TARGET:
                    return R.mipmap.run_icon_target;
                case FREEDOM:
                    return R.mipmap.icon_icon_free;
                case MORE:
                    return R.drawable.icon_run_more;
                case PROGRAM:
                    return R.mipmap.icon_icon_program;
                case ROUTE:
                    return R.mipmap.icon_run_route;
                case SCENE:
                    return R.mipmap.run_icon_scene;
                case HEART:
                    return R.mipmap.run_icon_heart;
                case AI_COURSE:
                    return R.mipmap.run_icon_ai_course;
                case TEENAGERS:
                    return R.mipmap.run_icon_young;
                case POSE_CHECK:
                    return R.mipmap.run_icon_pose_check;
                case PRESCRIPTION:
                    return R.drawable.icon_ydcf;
                case MARATHON:
                    return R.drawable.icon_marathon;

                // On a treadmill, GAME, MARATHON_HEART_RUN and OFF_ROAD reach this point and get
                // the course icon.
                default:
            }
        // bicycle
        } else if (sportType == -12) {
            // case values are the ordinals of the constants declared above
            switch (ordinal()) {
                case 0:
                    return R.mipmap.run_icon_course;
                case 1:
                    return R.mipmap.run_icon_target;
                // Ordinal 2 is FREEDOM, which on a bicycle gets its own icon in place of the
                // treadmill's free-run icon.
                case 2:
                    return R.mipmap.run_icon_bicycle;
                case 3:
                    return R.drawable.icon_run_more;
                case 6:
                    return R.mipmap.icon_icon_program;
                case 8:
                    return R.mipmap.icon_run_route;
                case 7:
                    return R.mipmap.run_icon_scene;
                case 9:
                    return R.mipmap.run_icon_heart;
                case 5:
                    return R.mipmap.run_icon_ai_course;
                // Ordinal 4 is GAME, and this is the only case in getImageRes that gives it an
                // icon of its own.
                case 4:
                    return R.mipmap.run_icon_game;
                case 10:
                    return R.mipmap.run_icon_young;
                default:
            }
        // elliptical
        } else if (sportType == -13) {
            switch (this) {
                case COURSE:
                    return R.mipmap.run_icon_course;
                case TARGET:
                    return R.mipmap.run_icon_target;
                case FREEDOM:
                    // The elliptical branch matches the treadmill's first ten cases except for
                    // FREEDOM, which gets the elliptical icon.
                    return R.mipmap.run_icon_elliptical;
                case MORE:
                    return R.drawable.icon_run_more;
                case PROGRAM:
                    return R.mipmap.icon_icon_program;
                case ROUTE:
                    return R.mipmap.icon_run_route;
                case SCENE:
                    return R.mipmap.run_icon_scene;
                case HEART:
                    return R.mipmap.run_icon_heart;
                case AI_COURSE:
                    return R.mipmap.run_icon_ai_course;
                case TEENAGERS:
                    return R.mipmap.run_icon_young;
                default:
            }
        // rowing
        } else if (sportType == -10) {
            // Rowing lists only three constants. COURSE needs no case, because the fallback
            // already returns the course icon. FREEDOM reuses the elliptical icon here.
            switch (this) {
                case TARGET:
                    return R.mipmap.run_icon_target;
                case FREEDOM:
                    return R.mipmap.run_icon_elliptical;
                case MORE:
                    return R.drawable.icon_run_more;
                default:
            }
        }
        // Shared fallback for unmatched constants and unknown codes, e.g. getImageRes((byte) -10)
        // on HEART returns this icon.
        return R.mipmap.run_icon_course;
    }

    /**
     * Has the same branch layout as getImageRes, but the set of constants covered differs per
     * branch. The title's last character changes with the equipment: 跑, 骑, 练 or 划.
     */
    public String getTitle(byte sportType) {
        // treadmill
        if (sportType == -15) {
            switch (this) {
                case COURSE:
                    return "课程跑";
                case TARGET:
                    return "目标跑";
                case FREEDOM:
                    return "自由跑";
                case MORE:
                    return "器械跑";
                case PROGRAM:
                    return "程式跑";
                case ROUTE:
                    return "路线跑";
                case SCENE:
                    return "场景跑";
                case HEART:
                    return "心率跑";
                case AI_COURSE:
                    return "智能课程";
                case TEENAGERS:
                    return "体测";
                case POSE_CHECK:
                    return "跑姿监测";
                case PRESCRIPTION:
                    return "运动处方";
                case MARATHON:
                    return "马拉松跑";
                // MARATHON_HEART_RUN has a treadmill title but no treadmill icon case, so it pairs
                // this title with the course icon.
                case MARATHON_HEART_RUN:
                    return "马拉松心率跑";
                default:
            }
        // bicycle
        } else if (sportType == -12) {
            // case values are the ordinals of the constants declared above
            switch (ordinal()) {
                case 0:
                    return "课程骑";
                case 1:
                    return "目标骑";
                case 2:
                    return "自由骑";
                case 3:
                    return "器械骑";
                case 6:
                    return "程式骑";
                case 8:
                    return "路线骑";
                case 7:
                    return "场景骑";
                case 9:
                    return "心率骑";
                case 5:
                    return "智能课程";
                // Ordinal 4 is GAME, which gets a title only on a bicycle.
                case 4:
                    return "悦动骑行";
                case 10:
                    return "体测";
                default:
            }
        // elliptical
        } else if (sportType == -13) {
            switch (this) {
                case COURSE:
                    return "课程练";
                case TARGET:
                    return "目标练";
                case FREEDOM:
                    return "自由练";
                case MORE:
                    return "器械练";
                case PROGRAM:
                    return "程式练";
                case ROUTE:
                    return "路线练";
                case SCENE:
                    return "场景练";
                case HEART:
                    return "心率练";
                case AI_COURSE:
                    return "智能课程";
                case TEENAGERS:
                    return "体测";
                default:
            }
        // rowing
        } else if (sportType == -10) {
            // Unlike the rowing icon branch, this branch lists COURSE, because its fallback title
            // below is the course-run text, not a rowing one.
            switch (this) {
                case COURSE:
                    return "课程划";
                case TARGET:
                    return "目标划";
                case FREEDOM:
                    return "自由划";
                case MORE:
                    return "器械划";
                default:
            }
        }
        // Shared title fallback: e.g. getTitle((byte) -10) on PROGRAM, or any call with an unknown
        // code, returns this text.
        return "课程跑";
    }
}
