/*
 * Shows a full-screen loading dialog while configuration loads and dismisses it when loading ends,
 * on both success and failure. The dialog lives in one static field shared by all instances, so
 * the static show and dismiss methods act on the same dialog. The skip callbacks do nothing.
 */
package com.aliyun.alink.page.pageroutor.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.aliyun.alink.awidget.loadview.ALoadView;
import com.aliyun.alink.open.CancelRequestOnDismissListener;
import com.aliyun.alink.open.R;

public class RouterListener implements IRouterListener {

    /**
     * Holds the dialog currently shown, or null; it is set only when the context given is an
     * Activity.
     */
    private static Dialog netDialog = null;

    @Override
    public void beginSkip() {

    }

    @Override
    public void endSkip() {

    }

    @Override
    public void loadingConfig(Context context) {
        showNetDialog(context);
    }

    @Override
    public void loadConfigFail(Context context, String url) {
        // Dismisses first so the failure path leaves no loading dialog on screen.
        dimissNetDialog();
        showUpdateDialog(context);
    }

    @Override
    public void loadConfigSuccess(Context context) {
        dimissNetDialog();
    }

    public void showUpdateDialog(Context context) {
        if(context instanceof Activity) {
        }
    }

    public static void dimissNetDialog() {
        if (netDialog != null) {
            netDialog.dismiss();
            // Clearing the field makes a second dismiss call do nothing.
            netDialog = null;
        }
    }

    public static void showNetDialog(Context context) {
        // A non-Activity context shows nothing and leaves netDialog unchanged.
        if(context instanceof Activity) {
            netDialog = new Dialog(context, R.style.alink_arouter_loading_dialog);
            ALoadView loadView = new ALoadView(context);
            loadView.showLoading(0,0);
            netDialog.setContentView(loadView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Touching outside the dialog does not close it.
            netDialog.setCanceledOnTouchOutside(false);
            netDialog.setOnDismissListener(new CancelRequestOnDismissListener());
            netDialog.show();
        }
    }
}
