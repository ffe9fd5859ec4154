/*
 * Builds and shows the end-of-workout confirmation, choosing its body text from a validity code.
 */
package com.telvaro.paobu.dialog;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SportDialogManager {

    public static final int SPORT_INVALID = -1;
    public static final int SPORT_VALID = 0;

    /**
     * Returns quietly for a null activity. SPORT_VALID and SPORT_INVALID get their own messages.
     * Any other int falls back to a generic literal, since the source-only IntDef cannot block it
     * at runtime.
     */
    public static void showSportFinishDialog(FragmentActivity activity, String tag, @SpoortValidType int type, SportDialog.ClickCallback sportClickCb) {
        if (activity == null) return;
        String content;
        switch (type) {
            case SPORT_VALID:
                content = "确认结束运动";
                break;
            case SPORT_INVALID:
                content= "本次未产生显著的运动，将不会记录数据。是否结束运动";
                break;
            default:
                content = "提示";
                break;
        }


        SportDialog dialog = SportDialog.newInstance2();
        // Outside touches are disabled, and the button labels are fixed literals.
        dialog.setCancelOutSide(false)
                .setContent(content)
                .setNegativeText("取消")
                .setPositiveText("确定");
        dialog.setClickCallback(sportClickCb);
        dialog.show(activity.getSupportFragmentManager(), tag);
    }

    @IntDef({SPORT_INVALID, SPORT_VALID})
    @Retention(RetentionPolicy.SOURCE)
    private @interface SpoortValidType {
    }


}
