/*
 * Routes the result of a single-route MTop request. Success passes the whole response to the
 * owning SingleRouteConfigHelper, while failure goes to the helper's static listener.
 */
package com.aliyun.alink.open;

import android.util.Log;

import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.page.pageroutor.SingleRouteConfigHelper;

public class SingleRouteRequestListener implements MTopBusiness.IListener {
    final SingleRouteConfigHelper helper;

    public SingleRouteRequestListener(SingleRouteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFailed(IMTopRequest iMTopRequest, MTopResponse mTopResponse) {
        Log.i("testhelp", "bonetest f a" + mTopResponse.data);
        // The listener is static and may be unset; with none registered, a failure is only logged.
        // Null data becomes the text "null" through string concatenation.
        if( SingleRouteConfigHelper.getListener() != null ){
            SingleRouteConfigHelper.getListener().onFail( mTopResponse.data+"");
        }
    }

    @Override
    public void onSuccess(IMTopRequest iMTopRequest, MTopResponse mTopResponse) {
        Log.i("testhelp", "bonetest s a" + mTopResponse.data);
        helper.onConfigResponse(mTopResponse);
    }

    @Override
    public boolean needUISafety() {
        return true;
    }

}
