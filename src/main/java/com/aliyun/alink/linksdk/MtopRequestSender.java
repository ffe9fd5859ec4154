/*
 * A RequestSender that turns RequestParams2 into an mtop SDK request, sends it asynchronously, and
 * converts the outcome into a TransitoryResponse for the ResponseCallback. send validates the API
 * name and options, then builds the request with version and encode settings taken from the
 * options. It registers session info when both ids are present and attaches an
 * MTopFinishListenerWrapper around an MtopCallbackAdapter. Validation errors skip the network and
 * are reported with code 4201 through an ErrorResponseTask. Every result task is submitted to
 * ThreadTools with the flag true.
 */
package com.aliyun.alink.linksdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopConfigure;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

import java.util.HashMap;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class MtopRequestSender implements RequestSender {

    @Override
    public void send(SendChannel channel, RequestParams2 params, ResponseCallback callback) {
        String error = null;

        String apiName = params.getApiName();
        // A null or empty API name yields a 4300 JSON-style message naming "method". Options are
        // checked only when the name passed, so at most one error is reported.
        if (apiName == null || apiName.length() <= 0) {
            error = String.format("{ 'code':'4300', 'message':'参数为空', " +
                            "'extra':{'type':'EMPTY_PARAMETER', 'parameter':'%s'}}", "method");
        }

        HashMap<String, String> options = params.getOptions();
        // Options must be present and non-empty because the POST choice below reads them. An empty
        // map is rejected with the parameter "opts".
        if (error == null && (options == null || options.size() <= 0)) {
            error = String.format("{ 'code':'4300', 'message':'参数为空', " +
                            "'extra':{'type':'EMPTY_PARAMETER', 'parameter':'%s'}}", "opts");
        }

        if (error == null) {
            MtopRequest request = buildRequest(params);
            ALog.d("MtopBus", "MTop Request: " + request.toString());
            // Business parameters travel as a JSON object string built from the params map.
            request.setData(new JSONObject(params.getParams()).toString());

            String sessionId = params.getSessionId();
            String userId = params.getUserId();
            // Session info is registered only when both the session id and the user id are
            // non-empty. Otherwise the request goes out without that step.
            if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                //noinspection deprecation
                Mtop.instance(null).registerSessionInfo(sessionId, userId);
                ALog.d("MtopBus", "MTop token set, userId:" + userId);
            }

            //noinspection deprecation
            MtopBuilder builder = Mtop.instance(null).build(request, MTopConfigure.TTID);
            // Results flow from MTopFinishListenerWrapper to this adapter and then to callback.
            MTopCallback mtopCallback = new MtopCallbackAdapter(params, callback);
            MTopFinishListenerWrapper wrapper = new MTopFinishListenerWrapper(mtopCallback);
            builder.addListener(wrapper);

            MethodEnum method;
            // POST is used only when option "post" is exactly "1". Any other value or a missing
            // key means GET.
            if (options.containsKey("post") && options.get("post").equals("1")) {
                method = MethodEnum.POST;
            } else {
                method = MethodEnum.GET;
            }
            builder.reqMethod(method);
            builder.asyncRequest();
            return;
        }

        // Without a callback a validation error is dropped silently. The error carries code 4201,
        // with the 4300 JSON text as its message.
        if (error != null && callback != null) {
            TransitoryResponse response = new TransitoryResponse();
            AError err = new AError();
            err.setCode(4201);
            err.setMsg(error);
            err.setSubDomain("mtopGateway");
            response.setError(err);

            ErrorResponseTask task = new ErrorResponseTask(this, callback, response);
            ThreadTools.submitTask(task, true);
        }
    }

    /**
     * Version defaults to "1.0" and needEcode to true, and options "ver" and "session" override
     * them. Boolean.parseBoolean makes any session value other than "true" (ignoring case) turn
     * encoding off.
     */
    private MtopRequest buildRequest(RequestParams2 params2) {
        MtopRequest request = new MtopRequest();

        request.setApiName(params2.getApiName());

        String ver = "1.0";
        boolean session = true;
        HashMap<String, String> options = params2.getOptions();
        if (options != null && options.containsKey("ver")) {
            ver = options.get("ver");
        }
        if (options != null && options.containsKey("session")) {
            session = Boolean.parseBoolean(options.get("session"));
        }
        request.setVersion(ver);
        request.setNeedEcode(session);

        return request;
    }

    /**
     * Converts the wrapper's MTopResponse into a TransitoryResponse and attaches an AError on both
     * paths. needUISafety returns false, so the wrapper submits its FinishTask with flag false.
     */
    class MtopCallbackAdapter implements MTopCallback {
        ResponseCallback listener;
        RequestParams2 params;
        MtopCallbackAdapter(RequestParams2 params, ResponseCallback callback) {
            this.listener = callback;
            this.params = params;
        }

        @Override
        public boolean needUISafety() {
            return false;
        }

        @Override
        public void onSuccess(IMTopRequest imTopRequest, MTopResponse mtopResp) {
            ALog.d("MtopBus", "MTop request onSuccess: " + mtopResp.toString());

            TransitoryResponse response = new TransitoryResponse();
            response.setOriginResponseObject(mtopResp);

            int errorCode = 0;
            String errorMsg = null;
            // A business code other than "1000" becomes error 4103 with no response string, and
            // MtopNet's callback treats it as a failure. With "1000" the data object's toString
            // becomes the response string, and null data gives a null string.
            if (!mtopResp.data.code.equals("1000")) {
                errorCode = 4103;
                errorMsg = "亲，业务执行失败，请分析具体原因！";
            }
            if (mtopResp.data.code.equals("1000")) {
                Object data2 = mtopResp.data.data;
                if (data2 != null) {
                    response.setResponseString(data2.toString());
                } else {
                    response.setResponseString(null);
                }
            }
            AError error = new AError();
            response.setError(error);
            error.setCode(errorCode);
            error.setMsg(errorMsg);

            // The raw business code is kept as the sub code. A non-numeric code makes parseInt
            // throw, and then no task is submitted.
            int code = Integer.parseInt(mtopResp.data.code);
            error.setSubDomain("mtopGateway");
            error.setSubCode(code);
            error.setSubMsg(mtopResp.data.msg);
            error.setOriginResponseObject(mtopResp);

            SuccessResponseTask task = new SuccessResponseTask(this, response);
            ThreadTools.submitTask(task, true);
        }

        @Override
        public void onFailed(IMTopRequest imTopRequest, MTopResponse mtopResp) {
            ALog.e("MtopBus", "MTop request onFailed: " + mtopResp.data.toString());

            TransitoryResponse response = new TransitoryResponse();

            // 原始数据
            response.setOriginResponseObject(mtopResp);
            int errorCode;
            String errorMsg;
            // Maps wrapper codes to user-facing errors: 103 (network unavailable) becomes 4101,
            // 104 or 3083 (login expired) becomes 4001, and 2001 (busy) becomes 4102. Every other
            // code, including 101, 102 and 105, becomes 4201.
            if (mtopResp.data.code.equals("103")) {
                errorCode = 4101;
                errorMsg = "亲，当前网络不可用，请检查您的网络设置！";
            } else if (mtopResp.data.code.equals("104") || mtopResp.data.code.equals("3083")) {
                errorCode = 4001;
                errorMsg = "亲，登录信息已失效，请重新登录！";
            } else if (mtopResp.data.code.equals("2001")) {
                errorCode = 4102;
                errorMsg = "亲，忙不过来了，稍后再试试吧！";
            } else {
                errorCode = 4201;
                errorMsg = "出错了，请稍后重试！";
            }

            AError error = new AError();
            response.setError(error);
            error.setCode(errorCode);
            error.setMsg(errorMsg);
            error.setSubDomain("mtopGateway");
            // Every code the wrapper sends here (101 to 105, or 2001) parses as an integer.
            error.setSubCode(Integer.parseInt(mtopResp.data.code));
            error.setSubMsg(mtopResp.data.msg);
            error.setOriginResponseObject(mtopResp);

            FailureResponseTask task = new FailureResponseTask(this, response);
            ThreadTools.submitTask(task, true);

        }
    }

}
