/*
 * Defers a success report to the listener of the business reached through the given CallListener,
 * handing it the stored request and response when run, so the delivery can be posted and run
 * later.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.alink.ALinkBusiness;
import com.aliyun.alink.business.alink.ALinkRequest;
import com.aliyun.alink.business.alink.ALinkResponse;

public class ALinkSuccessRunnable implements Runnable {

    final ALinkBusiness.CallListener owner;
    final ALinkRequest request;
    final ALinkResponse response;

    public ALinkSuccessRunnable(ALinkBusiness.CallListener owner, ALinkRequest request, ALinkResponse response) {
        this.owner = owner;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // The listener is looked up when run rather than at construction, so a listener replaced
        // in between is the one notified.
        owner.business.getListener().onSuccess(request, response);
    }
}
