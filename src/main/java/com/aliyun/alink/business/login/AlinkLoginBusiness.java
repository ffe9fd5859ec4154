/*
 * Holds the app's single login adaptor and forwards account queries, login, logout and session
 * refresh to it, adding sandbox tagging to session IDs and a registry of login-state listeners.
 * init must run before any adaptor-backed call, or checkAdaptor throws. Login and logout wrap the
 * caller's callback in LoginNotifyCallback or LogoutNotifyCallback, which call notifyLoginChanged
 * on success. That method records a tracking event and queues a LoginNotifyTask through
 * ThreadTools, and the task calls each registered listener.
 */
package com.aliyun.alink.business.login;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.alink.ALinkEnv;
import com.aliyun.alink.linksdk.LoginNotifyCallback;
import com.aliyun.alink.linksdk.LogoutNotifyCallback;
import com.aliyun.alink.linksdk.TrackerUtils;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * login
 */

public class AlinkLoginBusiness {
    /**
     * Holder class: the JVM initializes it, and so builds the single instance, only on the first
     * getInstance call.
     */
    static class InstanceHolder {
        private static final AlinkLoginBusiness INSTANCE = new AlinkLoginBusiness();
    } // class InstanceHolder

    public static AlinkLoginBusiness getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final static String TAG = ALog.makeLogTag(AlinkLoginBusiness.class);
    private IAlinkLoginAdaptor mAdaptor = null;

    /**
     * Keys are the registered listeners and values the sticky flag given at registration. The map
     * is created lazily and is read and written only while holding the AlinkLoginBusiness class
     * lock.
     */
    private ConcurrentHashMap<IAlinkLoginStatusListener, Boolean> mLoginListeners = null;

    /**
     * Guard used by every adaptor-backed method. Before init it logs, records a tracking failure
     * and throws a RuntimeException instead of returning a default.
     */
    private void checkAdaptor() {
        if (null == mAdaptor) {
            ALog.e(TAG, "mAdaptor is null, AlinkLoginBusiness.init(...) is not called.");
            TrackerUtils.trackFailure("loginbusiness.checkAdaptor", -1, "adaptor is null");
            throw new RuntimeException("mAdaptor is null, AlinkLoginBusiness.init(...) is not called.");
        }
    }

    public String getAccountType() {
        checkAdaptor();
        return mAdaptor.getAccountType();
    }

    public String getAvatarUrl() {
        checkAdaptor();
        return mAdaptor.getAvatarUrl();
    }

    /**
     * Unlike the other getters, this skips checkAdaptor, so it returns null before init instead of
     * throwing.
     */
    public IAlinkLoginAdaptor getLoginAdaptor() {
        return mAdaptor;
    }

    public String getNickName() {
        checkAdaptor();
        return mAdaptor.getNickName();
    }

    /**
     * Empty or null IDs from the adaptor become null. In the sandbox environment an ID without the
     * prefix is rebuilt: session "abc", user "42" and nick "bob" give "sandbox_abc_42_bob". An ID
     * that already starts with "sandbox_" passes through unchanged.
     */
    public String getSessionID() {
        checkAdaptor();
        String sessionID = mAdaptor.getSessionID();
        String retStr = sessionID;
        if (TextUtils.isEmpty(sessionID)) {
            retStr = null;
            ALog.i(TAG, "session ID is null");
        } else {
            // sandbox sessions carry the user id and nick name
            if (ALinkConfigure.alinkEnv == ALinkEnv.Sandbox
                    && !sessionID.startsWith("sandbox_")) {
                sessionID = "sandbox_" + sessionID + "_" + getUserID() + "_" + getNickName();
            }
            retStr = sessionID;
        }
        return retStr;
    }

    public String getUserID() {
        checkAdaptor();
        return mAdaptor.getUserID();
    }

    /**
     * A null adaptor is rejected with IllegalArgumentException and the current one is kept. A
     * later call replaces the adaptor.
     */
    public void init(IAlinkLoginAdaptor adaptor) {
        if (null == adaptor) {
            ALog.e(TAG, "adaptor is null");
            TrackerUtils.trackFailure("loginbusiness.init", -1, "adaptor is null");
            throw new IllegalArgumentException("adaptor is null");
        } // if
        mAdaptor = adaptor;
    }

    public boolean isLogin() {
        checkAdaptor();
        return mAdaptor.isLogin();
    }

    /**
     * A null context falls back to the SDK context. The wrapper notifies login listeners before it
     * hands success to the caller's callback, which may be null.
     */
    public void login(Context context, IAlinkLoginCallback callback) {
        checkAdaptor();
        if (null == context) {
            context = LinkSDK.getContext();
        }
        mAdaptor.login(context, new LoginNotifyCallback( this, callback));
    }

    public void logout(Context context,IAlinkLoginCallback callback) {
        checkAdaptor();
        if (null == context) {
            context = LinkSDK.getContext();
        }
        mAdaptor.logout(context, new LogoutNotifyCallback(this, callback));
    }

    /**
     * Records the new state as "true" or "false" in a tracking event, then queues the listener
     * notification rather than calling the listeners here.
     */
    public final void notifyLoginChanged(boolean loggedIn) {
        Map<String, String> trackinfo = new HashMap<>();
        trackinfo.put("state", loggedIn ? "true" : "false");
        TrackerUtils.trackEvent("loginbusiness.Changed", trackinfo);
        ThreadTools.submitTask(new LoginNotifyTask(loggedIn), false);
    }

    /**
     * Delegates with a null context, type 0 and no callback. Unlike login, the null context is
     * passed to the adaptor as it is.
     */
    public void refreshSession() {
        this.refreshSession(null, 0, null);
    }

    public void refreshSession(Context context, int type, IAlinkLoginCallback callback) {
        checkAdaptor();
        mAdaptor.refreshSession(context, type, callback);
    }

    /**
     * Registering a listener again overwrites its sticky flag. ConcurrentHashMap rejects null keys
     * and values, so a null listener or a null sticky flag throws NullPointerException.
     */
    public void registerLoginListener(IAlinkLoginStatusListener listener, Boolean sticky) {
        synchronized (AlinkLoginBusiness.class) {
            if (null == mLoginListeners) {
                mLoginListeners = new ConcurrentHashMap<IAlinkLoginStatusListener, Boolean>();
            }
            mLoginListeners.put(listener, sticky);
        }

    }

    /**
     * Does nothing when no listener has ever been registered or the map is empty.
     */
    public void unregisterLoginListener(IAlinkLoginStatusListener listener) {
        synchronized (AlinkLoginBusiness.class) {
            if (null != mLoginListeners && false == mLoginListeners.isEmpty()) {
                mLoginListeners.remove(listener);
            }
        }

    }

    /**
     * Runs under the same class lock as register and unregister, so the listener set cannot change
     * during one round of notifications. An exception from any listener ends the loop, so
     * listeners after it are skipped for that round; the failure is logged and tracked.
     */
    class LoginNotifyTask implements Runnable {
        boolean loggedIn;

        public LoginNotifyTask(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        @Override
        public void run() {
            synchronized (AlinkLoginBusiness.class) {
                if (null != mLoginListeners && false == mLoginListeners.isEmpty()) {
                    try {
                        for (IAlinkLoginStatusListener listener : mLoginListeners.keySet()) {
                            listener.onLoginChanged(loggedIn);
                        }
                    } catch (Exception e) {
                        ALog.e(TAG, "NotifyLoginTask:" + e.getMessage());
                        TrackerUtils.trackFailure("loginbusiness.ChangedNotify", -1, e.getMessage());
                    }

                }
            }
        }
    }

    private AlinkLoginBusiness() {
        mAdaptor = null;
        mLoginListeners = null;
    }
}
