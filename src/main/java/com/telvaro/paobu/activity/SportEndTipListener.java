/*
 * Handles the two buttons of a prompt about an unfinished movement shown over MainActivity. Cancel
 * either reports that the movement is too short to save or opens its result through
 * SportProcessManager. Confirm resumes recording in OutDoorSportActivity when GPS is on.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportActivity;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.process.SportProcessManager;
import com.telvaro.paobu.sport.store.UserMovement;

class SportEndTipListener implements NewSportTipDialog.OnClickListener {
    final MainActivity mainActivity;
    final UserMovement movement;

    SportEndTipListener(final MainActivity mainActivity, final UserMovement movement) {
        this.mainActivity = mainActivity;
        this.movement = movement;
    }

    @Override
    public void onCancel() {
        //点取消的时候
        if (movement.sportDistance < 10 || movement.sportTime < 15) {
            // A distance below 10 or a time below 15 blocks saving. The notice has one button, and
            // its listener clears the stored movement.
            NewSportTipDialog.show(mainActivity, "提示", "您本次运动时间或距离过短，无法保存", "知道了", "", new SportSaveTipListener(this));
        } else {
            // Long enough movements go to the result flow, and SportProcessCallback receives the
            // summary.
            new SportProcessManager().openSportResult(mainActivity, movement, new SportProcessCallback(this));
        }
    }

    @Override
    public void onConfirm() {
        //继续的时候
        if (!PermissionSettingsHelper.isGpsEnabled(mainActivity)) {
            // With GPS off, a rationale dialog is shown and recording does not resume.
            PermissionDialogManager.showPermissionRationale(mainActivity, PermissionHelper2.GPS, PermissionHelper2.GPS);
            return;
        }
        // Resumes the same movement by passing its target, type and id.
        OutDoorSportActivity.startRecordSport(mainActivity, movement.sportTarget, movement.sportType, movement.id);
    }
}
