/*
 * Links the oxygen-uptake failure dialog to the prescription running page: confirming closes the
 * page through the activity's static finishFromOutside helper, and cancelling passes this same
 * listener to DialogUtils.registerCallback.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import com.telvaro.paobu.dialog.DialogUtils;
import com.telvaro.paobu.dialog.OxygenUptakeFailDialog;

/**
 * 确认后结束处方跑步页面
 */
public final class PrescriptionRunningListener implements OxygenUptakeFailDialog.ConfirmListener {
    public final PrescriptionRunningActivity activity;

    public PrescriptionRunningListener(PrescriptionRunningActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onConfirm() {
        PrescriptionRunningActivity.finishFromOutside(activity);
    }

    @Override
    public void onClickCancel() {
        DialogUtils.registerCallback(this);
    }
}
