/*
 * Turns a plan status code and membership flags into button text, sorts a BMI into three bands
 * (below 18.5, 18.5 to 23.9, above 23.9), and derives a calorie rate from those same bands. A
 * stored flag under "KEY_FIRST_BODY_FAT" is read with a default of true when nothing is stored.
 */
package com.telvaro.paobu.sport.coach;

import android.content.Context;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.PreferenceUtils;

public class CoachHelper {

    /**
     * UNSTART, QUIT and FINISHQUIT show the join-member text only when needVip is 1 and neither
     * vip nor svip is 1; for example, needVip=1, vip=0, svip=1 gives the plain custom text. An
     * unknown code gets the same text as ONGOING, and a null code throws from the String switch.
     */
    public static String getPlanButtonText(Context context, String statusCode, int vip, int svip, int needVip){
        String result;
        switch (statusCode){
            case "UNSTART":
            case "QUIT":
            case "FINISHQUIT":
            {
                if(needVip == 1 && vip!=1 && svip!=1) {
                    result = context.getString(R.string.string_plan_custom_join_member);
                } else {
                    result = context.getString(R.string.string_plan_custom);
                }
            }
                break;
            case "ONGOING":
                result = context.getString(R.string.string_go_sport);
                break;

            case "EXPIRE":
                result = context.getString(R.string.string_go_expire);
                break;
            case "FINISH":
                result = context.getString(R.string.string_go_finish);
                break;
            default:
                result = context.getString(R.string.string_go_sport);
        }

        return result;
    }

    /**
     * 23.9 itself falls in the standard band, because only values strictly above it count as big.
     */
    public static String getBmiText(Context context,double bmi){
        String bmiText;
        if(bmi > 23.9){
            bmiText = context.getResources().getString(R.string.string_bmi_big);
        } else if(bmi >= 18.5){
            bmiText = context.getResources().getString(R.string.string_bmi_standard);
        } else {
            bmiText = context.getResources().getString(R.string.string_bmi_small);
        }
        return bmiText;
    }

    public static boolean isFirstBodyFat(Context context){
        return PreferenceUtils.getBoolean(context, "KEY_FIRST_BODY_FAT",true);
    }

    /**
     * For the overweight band the result is weight*5500/totalCount in float, so 4, 5500 and 24
     * give about 916.67, and a totalCount of 0 yields Infinity. The other two bands return fixed
     * rates that ignore weight and totalCount.
     */
    public static float calcCalorieRate(double bmi,int weight,int totalCount){
        if(bmi > 23.9){
            return weight * 5500 * 1.0f / totalCount;
        } else if(bmi >= 18.5){
            return 250.0f;
        } else {
            return 150.0f;
        }
    }

    /**
     * Uses the same strict 23.9 cut as getBmiText and calcCalorieRate, so the three methods always
     * agree on which BMIs are overweight.
     */
    public static boolean isOverweight(double bmi){
        return bmi > 23.9;
    }
}
