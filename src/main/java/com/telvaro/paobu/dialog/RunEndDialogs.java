/*
 * Picks the end-of-run prompt for a given type and shows it in a ConfirmDialog with fixed cancel
 * and confirm labels.
 */
package com.telvaro.paobu.dialog;

import androidx.fragment.app.FragmentActivity;

public class RunEndDialogs {

    public static final int TYPE_NO_RECORD = -1;
    public static final int TYPE_CONFIRM_END = 0;
    public static final int TYPE_EARLY_END = 1;

    public static void showEndDialog(FragmentActivity activity, String tag, int type, ConfirmDialog.ConfirmCallback callback) {
        // With no activity there is no FragmentManager to show through, so the call does nothing.
        if (activity == null) {
            return;
        }
        String msg;
        switch (type) {
            case TYPE_NO_RECORD:// 未产生有效记录
                msg = "本次未产生显著的运动，将不会记录数据。是否结束运动";
                break;
            case TYPE_CONFIRM_END:
                msg = "确认结束运动";
                break;
            case TYPE_EARLY_END:// 提前结束
                msg = "确定结束当前运动吗？提前结束将没有排名与成绩";
                break;
            // Any type other than the three constants falls back to a generic message.
            default:
                msg = "提示";
                break;
        }

        // Touching outside does not close this prompt, so the user must pick one of the two
        // buttons, which report through the callback's onCancel or onConfirm.
        ConfirmDialog dialog = ConfirmDialog.newInstance()
                .setCancelOutSide(false)
                .setContent(msg)
                .setNegativeText("取消")
                .setPositiveText("确定");
        dialog.setConfirmListener(callback);
        dialog.show(activity.getSupportFragmentManager(), tag);
    }
}
