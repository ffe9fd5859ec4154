/*
 * Adapts the network layer's call listener to an MTopBusiness listener for one request. Each
 * outcome is first logged and tracked. The MTopResponse is then taken out of the network response
 * or error and passed on together with the IMTopRequest given at construction. UI safety is
 * decided by the business listener, and is false when none is set.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

public class MTopBusinessCallListener implements IOnCallListener {

    final MTopBusiness business;
    final IMTopRequest request;

    public MTopBusinessCallListener(MTopBusiness business, IMTopRequest request) {
        this.business = business;
        this.request = request;
    }

    @Override
    public boolean needUISafety() {
        return business.listener != null ? business.listener.needUISafety() : false;
    }

    @Override
    public void onFailed(ARequest aRequest, AError aError) {
        ALog.e("MTopBusiness", "fail to request, msg" + aError.getMsg());
        TrackerUtils.trackFailure("MTopBusiness.request", aError.getCode(), aError.getMsg());

        if (business.listener != null) {
            // A failure whose origin object is not an MTopResponse is logged and tracked but never
            // reaches the business listener.
            if (aError.getOriginResponseObject() == null ||
                !(aError.getOriginResponseObject() instanceof MTopResponse)) {
                return;
            }

            MTopResponse mTopResponse = (MTopResponse)aError.getOriginResponseObject();
            business.listener.onFailed(this.request, mTopResponse);
        }
    }

    @Override
    public void onSuccess(ARequest aRequest, AResponse aResponse) {
        ALog.d("MTopBusiness", "request successfully");
        TrackerUtils.trackSuccess("MTopBusiness.request");

        // Assumes a TransitoryResponse whose origin object is an MTopResponse. Any other type
        // throws ClassCastException before the listener is called.
        TransitoryResponse tr = (TransitoryResponse)aResponse;
        MTopResponse mTopResponse = (MTopResponse)tr.getOriginResponseObject();

        if (business.listener != null) {
            business.listener.onSuccess(this.request, mTopResponse);
        }
    }

}
