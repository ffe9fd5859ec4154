/*
 * When the attached dialog is dismissed for any reason, it asks ARouterUtil to cancel its pending
 * routing request.
 */
package com.aliyun.alink.open;

import android.content.DialogInterface;

import com.aliyun.alink.page.pageroutor.ARouterUtil;

public final class CancelRequestOnDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        //取消相关的请求
        ARouterUtil.cancelRequest();
    }
}
