/*
 * Bridges an MTop package-config request to a SimpleFuture. On success, the response and the
 * future both go to the PackageConfigCallback, which completes the future by its own rules. On
 * failure, the future is set right here, so a waiter still receives a value.
 */
package com.aliyun.alink.open;

import android.util.Log;

import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.utils.PackageConfigHelper;
import com.aliyun.alink.utils.SimpleFuture;

public class PackageConfigRequestListener implements MTopBusiness.IListener {
    final PackageConfigHelper.PackageConfigCallback callback;
    final SimpleFuture future;

    public PackageConfigRequestListener(PackageConfigHelper.PackageConfigCallback callback, SimpleFuture future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public void onFailed(IMTopRequest iMTopRequest, MTopResponse mTopResponse) {
        Log.i("testhelp", "bonetest f all" + mTopResponse.data);
        // An empty string is the failure value the waiting side receives; the response data is
        // only logged.
        future.set("");
    }

    @Override
    public void onSuccess(IMTopRequest iMTopRequest, MTopResponse mTopResponse) {
        Log.i("testhelp", "bonetest s all" + mTopResponse.data);
        callback.handleResponse(mTopResponse, future);
    }

    @Override
    public boolean needUISafety() {
        return true;
    }

}
