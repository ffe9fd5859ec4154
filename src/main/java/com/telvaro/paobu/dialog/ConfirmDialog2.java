/*
 * Shows a ConfirmDialog built from the given texts and cancel-outside flag under the given tag,
 * and returns it to the caller.
 */
package com.telvaro.paobu.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class ConfirmDialog2 {
    /**
     * cancelable goes to setCancelOutSide; the callback is registered before show is called.
     */
    public static DialogFragment showConfirmDialog(FragmentActivity activity, String content, String negativeButton, String positiveBotton,
                                        boolean cancelable,String tag, ConfirmDialog.ConfirmCallback callback){
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance().setCancelOutSide(cancelable).setContent(content).setNegativeText(negativeButton).
                setPositiveText(positiveBotton);
        confirmDialog.setConfirmListener(callback);
        confirmDialog.show(activity.getSupportFragmentManager(), tag);
        return confirmDialog;
    }
}
