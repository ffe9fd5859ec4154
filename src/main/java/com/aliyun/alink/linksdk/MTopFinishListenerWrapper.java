/*
 * Turns the mtop library's finish event into an MTopResponse and hands it to an MTopCallback as
 * either a failure or a valid result. onFinished first lets handleRawResponse reject a missing or
 * unsuccessful raw response. It then parses the byte body as JSON and attaches the request context
 * and raw response. Next, checkResponseData rejects bodies with no data or with code "2001". Every
 * outcome ends in dispatchResult, which wraps it in a FinishTask and submits it through
 * ThreadTools, using the callback's needUISafety answer as the thread flag.
 */
package com.aliyun.alink.linksdk;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.business.mtop.MTopResponseData;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;

import mtopsdk.mtop.domain.MtopResponse;

public class MTopFinishListenerWrapper implements mtopsdk.mtop.common.MtopCallback.MtopFinishListener {
    private static String TAG = "MTopFinishListenerWrapper";

    MTopCallback listener;

    public MTopFinishListenerWrapper(MTopCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when the raw response exists and reports API success; otherwise a failure
     * has already been dispatched and the caller must stop. Codes are tested in this order:
     * illegal sign gives 102, a 41X result gives 105, a network error or no network gives 103, an
     * invalid session gives 104, and anything else gives 105. A null raw response gets 105 with no
     * message, api or version.
     */
    private boolean handleRawResponse(MtopResponse mtopResp, IMTopRequest request, Object reqContext) {
        if (null != mtopResp) {
            ALog.d(TAG, "processMtopAPIResponse(): api: " + mtopResp.getApi());
            ALog.d(TAG, "processMtopAPIResponse(): isApiSuccess(): "
                    + mtopResp.isApiSuccess());
            ALog.d(TAG, "processMtopAPIResponse(): retCode: " + mtopResp.getRetCode());
            ALog.d(TAG, "processMtopAPIResponse(): retMsg: " + mtopResp.getRetMsg());
        }
        if (mtopResp == null || !mtopResp.isApiSuccess()) {
            MTopResponse response = new MTopResponse();
            response.reqContext = reqContext;
            response.data = new MTopResponseData();
            response.data.data = null;
            if (null == mtopResp) {
                response.data.code = "105";
                dispatchResult(request, response, false);
                return false;
            }
            response.data.msg = mtopResp.getRetMsg();
            response.data.description = mtopResp.getRetMsg();

            if (mtopResp.isIllegelSign()) {
                // 签名非法
                response.data.code = "102";
            } else if (mtopResp.is41XResult()) {
                response.data.code = "105";
            } else if (mtopResp.isNetworkError() || mtopResp.isNoNetwork()) {
                response.data.msg = "网络连接已经断开";
                response.data.description = "网络连接已经断开";
                response.data.code = "103"; // 本地网络
            } else if (mtopResp.isSessionInvalid()) {
                ALog.d(TAG, "onFinished(): session invalid");
                // session失效
                response.data.code = "104";
            } else {
                response.data.code = "105";
            }
            response.originalMtopResponse = mtopResp;
            response.setApi(mtopResp.getApi());
            response.setV(mtopResp.getV());
            dispatchResult(request, response, false);
            return false;
        }
        return true;
    }

    @Override
    public void onFinished(mtopsdk.mtop.common.MtopFinishEvent mtopFinishEvent, Object context) {
        ALog.d(TAG, "onFinished()");
        if (null == mtopFinishEvent) {
            return;
        }

        // The context must be a RequestContext or null. Null leaves request and reqContext null,
        // and any other type throws ClassCastException.
        RequestContext requestContext = (RequestContext)context;

        IMTopRequest request = null;
        Object reqContext = null;
        if (null != requestContext) {
            request = requestContext.request;
            reqContext = requestContext.reqContext;
        }
        if (null != requestContext) {
            reqContext = requestContext.reqContext;
            request = requestContext.request;
        }
        MtopResponse mtopResp = mtopFinishEvent.getMtopResponse();
        if (!handleRawResponse(mtopResp, request, reqContext)) {
            ALog.d(TAG, "onFinished(): mtop request failed");
            return;
        }

        MTopResponse response = null;
        try {

            // If parsing throws or yields null, an empty MTopResponse takes its place, so the data
            // check below still decides the outcome.
            String responseText = new String(mtopResp.getBytedata());
            ALog.d(TAG, "data: " + responseText);
            response = JSON.parseObject(responseText, MTopResponse.class);

        } catch (Exception e) {
            ALog.e(TAG, "onFinished()", e);
        }
        if (response == null) {
            response = new MTopResponse();
        }
        // These are set after parsing, so values in the JSON body never replace them.
        response.reqContext = reqContext;
        response.originalMtopResponse = mtopResp;
        response.setApi(mtopResp.getApi());
        response.setV(mtopResp.getV());
        if (!checkResponseData(request, response)) {
            return;
        }

        dispatchResult(request, response, true);
    }

    /**
     * Returns false, after dispatching a failure, when the parsed body has no data object or its
     * code is "2001". Missing data is filled in with code 101 and a fixed message, while 2001 data
     * is passed on unchanged. MtopRequestSender's failure adapter maps 2001 to its busy error
     * 4102.
     */
    private boolean checkResponseData(IMTopRequest request, MTopResponse response) {
        if (response.data == null || "2001".equals(response.data.code)) {
            if (response.data == null) {
                response.data = new MTopResponseData();
                response.data.code = "101";
                response.data.description = "未知错误: 无数据返回";
                response.data.msg = "未知错误: 无数据返回";
            }
            dispatchResult(request, response, false);
            return false;
        }
        return true;
    }

    /**
     * A result is dropped silently when no callback is set. The valid flag travels with the task
     * and is true only for responses that passed both checks.
     */
    private void dispatchResult(final IMTopRequest request, final MTopResponse response, boolean valid) {
        if (null == listener) {
            return;
        }

        FinishTask finishTask = new FinishTask(this, valid, request, response);
        boolean useCurrThread = listener.needUISafety();
        ThreadTools.submitTask(finishTask, useCurrThread);
    }

}
