/*
 * Sends mtop-style requests over the SDK's own transport. convert builds an mtop request only to
 * read its API name, data parameters, version and ecode flag, then copies them into a
 * TransitoryRequest. request hands that request to AlinkSenderHelper asynchronously, together with
 * a MTopBusinessCallListener that carries this instance and the original request, so the reply can
 * reach the IListener held in the listener field.
 */
package com.aliyun.alink.business.mtop;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.helper.AlinkSenderHelper;
import com.aliyun.alink.linksdk.MTopBusinessCallListener;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;

import java.util.HashMap;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class MTopBusiness {

    private static final String TAG = "MTopBusiness";

    /**
     * Fixed JSON reply in the mtop response shape, with item code 9999 and msg FAILED.
     */
    public static final String ERROR_RESPONSE_MTOP_API_FAILED = "{\"api\": \"mtop.taobao.alink.app.health.queryKpiSetting\", "
            + "\"v\": \"1.0\", "
            + "\"ret\": [\"success::2000\"], \"data\": { \"item\": { \"code\": \"9999\", \"msg\": \"FAILED\", \"description\": \"MTOP-API调用失败\" }}}";
    public IListener listener;

    public MTopBusiness() {
        this(null);
    }

    /**
     * The options follow the inputs. POST adds post=1, a request that needs ecode adds
     * session=true, and ver is always set, so a POST that needs ecode at version 1.0 gets all
     * three. needToken comes from MTopConfigure's default, and the parameters are copied into a
     * new map.
     */
    private TransitoryRequest convert(IMTopRequest mTopRequest, MethodEnum mtopMethod, Object reqContext) {
        TransitoryRequest renetRequest = null;
        Mtop mtop = Mtop.instance(LinkSDK.getContext());
        MtopBuilder mtopBuilder = mtop.build(mTopRequest, MTopConfigure.TTID);

        renetRequest = new TransitoryRequest();
        renetRequest.setMethod(mtopBuilder.request.getApiName());
        renetRequest.setInvokedContext(reqContext);
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.putAll(mtopBuilder.request.dataParams);
        renetRequest.setParams(requestParams);
        renetRequest.needToken = MTopConfigure.default_useIotToken;
        if (mtopMethod == MethodEnum.POST) {
            renetRequest.putOpts("post", "1");
        }
        if (mtopBuilder.request.isNeedEcode()) {
            renetRequest.putOpts("session", "true");
        }
        renetRequest.putOpts("ver", mtopBuilder.request.getVersion());
        return renetRequest;
    }

    public IListener getListener() {
        return listener;
    }

    /**
     * Uses GET as the method.
     */
    public void request(IMTopRequest mTopRequest, Object reqContext) {
        request(mTopRequest, MethodEnum.GET, reqContext);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public MTopBusiness(IListener listener) {
        this.listener = listener;
    }

    public void request(IMTopRequest mTopRequest, MethodEnum mtopMethod, Object reqContext) {
        TransitoryRequest renetRequest = convert(mTopRequest, mtopMethod, reqContext);
        AlinkSenderHelper.getInstance().asyncSend(renetRequest, new MTopBusinessCallListener(this, mTopRequest));
    }

    public interface IListener {
        boolean needUISafety();
        void onFailed(IMTopRequest mTopRequest, MTopResponse mTopResponse);
        void onSuccess(IMTopRequest mTopRequest, MTopResponse mTopResponse);
    } // interface IListener

} // class MTopBusiness
