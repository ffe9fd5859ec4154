package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopResponse;

/**
 * Delivers a finished MTOP call to the wrapper's listener: onSuccess when valid, else onFailed.
 */
public class FinishTask implements Runnable {

    final MTopFinishListenerWrapper wrapper;
    final boolean valid;
    final IMTopRequest request;
    final MTopResponse response;

    public FinishTask(MTopFinishListenerWrapper wrapper, boolean valid, IMTopRequest request, MTopResponse response) {
        this.wrapper = wrapper;
        this.valid = valid;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        MTopCallback listener = wrapper.listener;
        if (listener == null) {
            return;
        }
        if (valid) {
            listener.onSuccess(request, response);
        } else {
            listener.onFailed(request, response);
        }
    }
}
