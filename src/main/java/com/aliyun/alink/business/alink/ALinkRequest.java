/*
 * Builds a JSON-RPC style request for the alink service from a method, params, a "system" map of
 * protocol fields (versions, key, time, signature) and a "request" map of session fields (account,
 * token, host, version, target, priority). Construction and parse() both fill these maps from
 * ALinkConfigure and AlinkLoginBusiness. generateRequest() takes a fresh id from a shared counter,
 * refreshes the account, signs the sorted request map plus the current time, stores the signature
 * in system and serialises the whole object with fastjson. The result is cached in
 * requestPayloadResult; the methods that change the payload clear that cache so toString()
 * rebuilds it.
 */
package com.aliyun.alink.business.alink;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class ALinkRequest implements Serializable {
    private static final String TAG = "ALinkRequest";

    /**
     * Stays 0 until generateRequest() runs; every later call replaces it with the next counter
     * value, so regenerating the payload also changes the id.
     */
    private long id = 0;
    private String method = null;
    private Object params = null;
    private Map<String, Object> system = null;  //alink 系统级特定要求的请求参数
    private Map<String, Object> request = null; //alink 通用的请求参数
    private Map<String, Object> requestContext = null;
    public transient boolean force = false;
    private transient Object context = null;
    /**
     * Cached JSON from the last generateRequest(); null means toString() must regenerate.
     */
    private String requestPayloadResult = null;
    /**
     * Shared by all instances; incrementAndGet() hands out 1, 2, 3 and so on, each value once per
     * process, even across threads.
     */
    private static AtomicLong atomicLong = new AtomicLong();

    public ALinkRequest() {
        this(null);
    }

    public ALinkRequest(String method) {
        this.method = method;
        init();
    }

    /**
     * 连接一组xxx
     */
    private static String appendStrs(Object... ss) {
        // Null items become empty text, so appendStrs("a", null, 1) gives "a1"; no arguments gives
        // "".
        if (null == ss || ss.length <= 0) {
            return "";
        }

        StringBuffer buf = new StringBuffer();
        for (Object s : ss) {
            buf.append(null==s ? "" : s.toString());
        }

        return buf.toString();
    }

    private void init() {
        prepareSystem();
        prepareRequest();
    }

    /**
     * 计算signature
     */
    private static String md5(String s) {
        // Any failure is logged and yields "" rather than null, so callers always get a string.
        byte[] sig = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes("UTF-8"));
            sig = md.digest();
        } catch(Exception e) {
            ALog.e(TAG,"md5(): Exception: " + e.getMessage());
        }

        if (null == sig) {
            return "";
        }

        StringBuilder hexString = new StringBuilder(sig.length * 2);
        for(byte b : sig) {
            int v = b & 0xff;
            // Pads single-digit bytes so each byte is exactly two hex digits: 0x0A becomes "0a",
            // not "a".
            if (v < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(v));
        }

        return hexString.toString();
    }

    // ------------------------------------------------------------------------

    public static ALinkRequest parse(String jsonstr) {

        ALinkRequest request = null;
        // Null or empty input returns null without parsing; malformed JSON is logged and also
        // returns null.
        if (TextUtils.isEmpty(jsonstr)) {
            return request;
        }

        try {
            request = JSON.parseObject(jsonstr, ALinkRequest.class);
            if (null != request) {
                // The parsed maps replace the ones the constructor filled, so the protocol and
                // session fields are applied again on top of what the JSON supplied.
                request.prepareSystem();
                request.prepareRequest();
            }
        } catch (Exception e) {
            ALog.e(TAG, "parse()", e);
        }

        return request;
    }

    /**
     * account, token, host, hostType and version are overwritten on each call, while target and
     * msgPriority keep any existing value and only get defaults ("" and "40") when absent.
     */
    private void prepareRequest() {
        if (null == request) {
            request = new HashMap<String, Object>();
        }

        String sessionId = AlinkLoginBusiness.getInstance().getSessionID();
        String userId = AlinkLoginBusiness.getInstance().getUserID();

        request.put("account", TextUtils.isEmpty(userId) ? "" : userId);
        request.put("token", TextUtils.isEmpty(sessionId ) ? "" : sessionId);
        request.put("host", ALinkConfigure.alinkHost);
        request.put("hostType", "app");
        // An appVersion of "3.0" is sent as "3.0@Android".
        request.put("version", ALinkConfigure.appVersion + "@Android");

        if (!request.containsKey("target")) {
            request.put("target", "");
        }

        if(!request.containsKey("msgPriority")) {
            request.put("msgPriority", "40");
        }
    }

    private void prepareSystem() {
        if (null == system) {
            system = new HashMap<String, Object>();
        }

        system.put("alink", "1.0");
        system.put("jsonrpc", "2.0");
        system.put("lang", "en");

        // The signing mode decides which configured key identifies the app, matching the signature
        // path chosen in sign().
        String key = ALinkConfigure.isSecurityGuard ? ALinkConfigure.appkey : ALinkConfigure.alinkKey;
        system.put("key", key);     // for alink service (alinkKey or appkey)

        // Milliseconds are divided by 1000 before utcDiffWithServerTime is applied, so
        // 1500000000999 ms counts as 1500000000 seconds.
        String t = "" + (ALinkConfigure.utcDiffWithServerTime + Long.valueOf(System.currentTimeMillis()) / 1000);
        system.put("time", t);
    }

    /**
     * Concatenates "key:value," for every request entry in sorted key order, then "time:<t>", so
     * HashMap ordering cannot change the signature; {token:"t1", account:"a"} with time 123 gives
     * "account:a,token:t1,time:123".
     */
    private String sign() {

        List<String> keys = new ArrayList<String>();
        keys.addAll(request.keySet());
        Collections.sort(keys);
        String local = "";

        for (String key : keys) {
            local = appendStrs(local, key, ":", request.get(key), ",");
        }

        if (null == system) {
            prepareSystem();
        }

        // The time is refreshed here so the value covered by the signature is the same value
        // serialised in system.
        String t = "" + (ALinkConfigure.utcDiffWithServerTime + Long.valueOf(System.currentTimeMillis()) / 1000);
        system.put("time", t);

        local = appendStrs(local, "time:", "" + system.get("time"));

        if (ALinkConfigure.isSecurityGuard) {
            // 使用阿里切密
            return signBySecurityGuard(local);
        }else {
            // Without a secret and key there is no signature; generateRequest() then stores a null
            // sign.
            if (TextUtils.isEmpty(ALinkConfigure.alinkSecurity) || TextUtils.isEmpty(ALinkConfigure.alinkKey)) {
                ALog.d(TAG, "sign: alinkkey or alinkSecurity is empty");
                return null;
            }

            // Plain mode appends ",secret:<alinkSecurity>" and sends the MD5 hex of the whole
            // string.
            local = appendStrs(local, ",secret:", ALinkConfigure.alinkSecurity);

            return md5(local).toLowerCase(Locale.ENGLISH);
        }
    }

    private String signBySecurityGuard(String local){
        // 使用阿里切密
        if(TextUtils.isEmpty(ALinkConfigure.appkey)) {
            ALog.d(TAG, "signBySecurityGuard: appkey id empty");
            return null;
        }

        // Set before the signing steps that can fail, so system carries signType even when the
        // signature ends up null.
        system.put("signType", "SG_OPEN");

        SecurityGuardManager securityGuardManager = null;
        try {
            securityGuardManager = SecurityGuardManager.getInstance(LinkSDK.getContext());
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
        ISecureSignatureComponent securitySignComp = securityGuardManager
                .getSecureSignatureComp();
        // The canonical string goes in under the "INPUT" key; a SecException from signRequest is
        // printed and leaves the result null.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("INPUT", local);
        SecurityGuardParamContext securityGuardParamContext = new SecurityGuardParamContext();
        securityGuardParamContext.appKey = ALinkConfigure.appkey;
        securityGuardParamContext.paramMap = params;
        securityGuardParamContext.requestType = 4;

        String result = null;
        try {
            result = securitySignComp.signRequest(securityGuardParamContext, "");
        } catch (SecException e) {
            e.printStackTrace();
        }

        if (null != result) {
            ALog.d(TAG, result);
        }

        return result;
    }

    // ----------------------------------------------------------------------

    /**
     * 添加用户请求参数
     */
    public Map<String, Object> addRequestParam(String key, Object value) {
        // Returns the live map, so entries added through it later do not clear the cached payload;
        // an empty key is ignored but still clears the cache.
        if (null == this.request)
            this.request = new HashMap<String, Object>();

        if (!TextUtils.isEmpty(key)) {
            request.put(key, value);
        }
        this.requestPayloadResult = null;

        return this.request;
    }

    /**
     * 添加系统请求参数
     */
    public Map<String, Object> addSystemParam(String key, Object value) {
        if (null == this.system)
            this.system = new HashMap<String, Object>();

        if (!TextUtils.isEmpty(key)) {
            system.put(key, value);
        }
        this.requestPayloadResult = null;

        return this.system;
    }

    /**
     * 生成请求json
     */
    public String generateRequest() {
        id = atomicLong.incrementAndGet();

        // Missing params or requestContext become empty maps, so both serialise as empty objects
        // rather than being left null.
        if (null == this.params)
            this.params = new HashMap<String, Object>();
        if (null == this.requestContext)
            this.requestContext = new HashMap<String, Object>();

        // Only the account is refreshed here; the token keeps the value read when the request was
        // built or parsed.
        if (null != request) {
            String userId = AlinkLoginBusiness.getInstance().getUserID();
            request.put("account", TextUtils.isEmpty(userId) ? "" : userId);
        }

        // Signing runs after the account refresh so the signature covers the current account.
        if (null != system) {
            String sig = sign();
            system.put("sign", sig);
        }

        this.requestPayloadResult = JSON.toJSONString(this);

        ALog.d(TAG, "generateRequest(): return: " + this.requestPayloadResult);

        return this.requestPayloadResult;
    }

    public Object getContext() {
        return context;
    }

    public long getId() {
        return this.id;
    }

    public String getMethod() {
        return this.method;
    }

    public Object getParams() {
        return this.params;
    }

    public Map<String, Object> getRequest() {
        return this.request;
    }

    public Map<String, Object> getRequestContext() {
        return this.requestContext;
    }

    public Map<String, Object> getSystem() {
        return this.system;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public void setMethod(String method) {
        this.method = method;
        this.requestPayloadResult = null;
    }

    public void setParams(Object params) {
        this.params = params;
        this.requestPayloadResult = null;
    }

    public void setRequestContext(Map<String, Object> context) {
        this.requestContext = context;
        this.requestPayloadResult = null;
    }

    public void setRequestParams(Map<String, Object> params) {
        this.request = params;
        this.requestPayloadResult = null;
    }

    public void setSystemParams(Map<String, Object> params) {
        this.system = params;
        this.requestPayloadResult = null;
    }

    @Override
    public String toString() {
        // Has side effects when nothing is cached: logging or concatenating this object assigns a
        // new id and signs again.
        return null == this.requestPayloadResult ? generateRequest() : this.requestPayloadResult;
    }
}
