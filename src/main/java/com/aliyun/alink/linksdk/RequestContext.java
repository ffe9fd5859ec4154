package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.mtop.IMTopRequest;

/**
 * Travels with an MTOP call as its context, so the finish listener knows the request and the
 * caller's own context.
 */
public class RequestContext {

    public IMTopRequest request;

    public Object reqContext;
}
