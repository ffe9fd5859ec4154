/*
 * Keeps this device and a set of registered device channels bound to the logged-in user, by
 * sending bind and unbind requests through AlinkSenderHelper. init subscribes to login changes and
 * to network session state, then tries a persistent bind of this device, identified by its UTDID
 * and the default protocol. registerChannel records each deviceId with a type in boundChannels
 * and, when logged in, resends a transitory bind for every recorded channel. On logout, a
 * persistent unbind and a transitory unbind for each recorded channel are sent; on login, a token
 * listener is registered. The listener classes receive this helper and drive binding through the
 * static trigger methods, because the methods they call are private.
 */
package com.aliyun.alink.business.helper;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.alink.ALinkRequest;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginStatusListener;
import com.aliyun.alink.linksdk.ChannelBindListener;
import com.aliyun.alink.linksdk.ChannelSessionStateListener;
import com.aliyun.alink.linksdk.ChannelTokenListener;
import com.aliyun.alink.linksdk.IotTokenManager;
import com.aliyun.alink.linksdk.PersistentBindListener;
import com.aliyun.alink.linksdk.PersistentUnbindListener;
import com.aliyun.alink.linksdk.TrackerUtils;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.EventDispatcher;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.INetSessionStateListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.PersistentRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.persistentnet.PersistentNet;
import com.ut.device.UTDevice;

import java.util.HashMap;
import java.util.Map;

public class ChannelBindHelper implements IAlinkLoginStatusListener {
    private static String logTag = ALog.makeLogTag(ChannelBindHelper.class);
    /**
     * deviceId to channel type, one type per device. Guarded by synchronizing on the map. Entries
     * survive logout, so they can be bound again later.
     */
    private HashMap<String, String> boundChannels = new HashMap<>();
    /**
     * Kept so uninit can unregister the same instance.
     */
    private INetSessionStateListener sessionStateListener;

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Does nothing without a login. The request needs no token flag set here, so AlinkSenderHelper
     * sends it straight away.
     */
    private void doPersistentBind() {
        ALog.d(logTag, "doPersistentBind");
        if(!AlinkLoginBusiness.getInstance().isLogin()){
            return;
        }
        PersistentRequest persistentRequest = buildPersistentRequest(true);
        AlinkSenderHelper.getInstance().asyncSend(persistentRequest, new PersistentBindListener(this));
    }

    /**
     * Unlike the bind, there is no login check, because it is sent right after logout.
     */
    private void doUnbind(){
        ALog.d(logTag, "doUnbind");
        PersistentRequest persistentRequest = buildPersistentRequest(false);
        AlinkSenderHelper.getInstance().asyncSend(persistentRequest, new PersistentUnbindListener(this));
    }

    public static ChannelBindHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Order: the login listener, then the session listener, then an immediate bind attempt, which
     * is skipped if not yet logged in.
     */
    public void init() {
        sessionStateListener = new ChannelSessionStateListener(this);
        AlinkLoginBusiness.getInstance().registerLoginListener(this, Boolean.FALSE);
        EventDispatcher.getInstance().registerNetSessionStateListener(sessionStateListener, false);
        doPersistentBind();
    }

    @Override
    public void onLoginChanged(boolean isLogin) {
        ALog.d(logTag, "notifyLoginChanged isLogin: "+ isLogin);
        if(isLogin){
            IotTokenManager.registerIotToken(new ChannelTokenListener(this));
        }else{
            // 执行解绑
            doUnbind();
            bindAllChannels(false);
        }
    }

    /**
     * 注册设备通道
     */
    public void registerChannel(String deviceId, String type, boolean isBind) {
        Map<String, String> args = new HashMap<>();
        args.put("id", deviceId);
        args.put("type", type);
        args.put("register", String.valueOf(isBind));
        TrackerUtils.trackEvent("ChannelBind.register",args);
        synchronized (boundChannels) {
            if (isBind) {
                // The same device and type already recorded means no map change and no request. A
                // different type replaces the old one.
                if (boundChannels.containsKey(deviceId) && boundChannels.get(deviceId).equals(type)) {
                    return;
                } else {
                    boundChannels.put(deviceId, type);
                }
            } else {
                // Removing sends no unbind for this device. The logged-in call below resends binds
                // for the channels that remain.
                boundChannels.remove(deviceId);
            }
        }
        // Checked outside the lock, so a login change between the map update and this check
        // decides whether requests go out.
        if(AlinkLoginBusiness.getInstance().isLogin()) {
            bindAllChannels(true);
        }
    }

    /**
     * Only stops listening. No unbind is sent, and boundChannels keeps its entries.
     */
    public void uninit() {
        AlinkLoginBusiness.getInstance().unregisterLoginListener(this);
        EventDispatcher.getInstance().unregisterNetSessionStateListener(sessionStateListener);
    }
    private ChannelBindHelper() {
    }

    /**
     * Static entry point for the listener classes, since doPersistentBind is private.
     */
    public static void triggerPersistentBind(ChannelBindHelper helper) {
        helper.doPersistentBind();
    }

    public static void triggerBindAllChannels(ChannelBindHelper helper, boolean isBind) {
        helper.bindAllChannels(isBind);
    }

    static class InstanceHolder {
        private static final ChannelBindHelper INSTANCE = new ChannelBindHelper();
    }

    /**
     * 构建长连接绑定或解绑请求
     */
    private PersistentRequest buildPersistentRequest(boolean isBind) {
        ALinkRequest aLinkRequest = new ALinkRequest(isBind ? "user.channel.bind" : "user.channel.unbind");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", PersistentNet.getInstance().getDefaultProtocol());
        params.put("deviceId", UTDevice.getUtdid(LinkSDK.getContext()));
        aLinkRequest.setParams(params);
        PersistentRequest persistentRequest = new PersistentRequest();
        persistentRequest.payloadObj = aLinkRequest;
        persistentRequest.context = null;
        persistentRequest.force = false;
        return persistentRequest;
    }

    /**
     * 绑定或解绑单个设备id和type
     */
    private void bindChannelTransitory(String deviceId, String type, boolean isBind) {
        ALog.d(logTag, "doTransitoryBind， isbind="+isBind);

        TransitoryRequest transitoryRequest = new TransitoryRequest();
        // Both names start with "mtop", so AlinkSenderHelper sends them without adding its prefix.
        transitoryRequest.setMethod(isBind ?
                "mtop.openalink.user.channel.bind" :
                "mtop.openalink.user.channel.unbind");
        transitoryRequest.putParam("type", type);
        transitoryRequest.putParam("deviceId", deviceId);
        transitoryRequest.putOpts("post", "1");
        // The listener is given type and deviceId, so it knows which channel the reply belongs to.
        AlinkSenderHelper.getInstance().asyncSend(transitoryRequest, new ChannelBindListener(this, type, deviceId));
    }

    /**
     * Sends one request per entry while holding the map lock. asyncSend can call a listener's
     * onFailed before returning, so such callbacks run with the lock held.
     */
    private void bindAllChannels(boolean isBind) {
        synchronized (boundChannels) {
            for (String deviceId : boundChannels.keySet()) {
                String type = boundChannels.get(deviceId);
                bindChannelTransitory(deviceId, type, isBind);
            }
        }
    }

}
