package com.telvaro.paobu.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's entry to the Shanyan one-key (carrier) sign-in. Stands in for that host, whose SDK is
 * not served: it keeps the page's settings and listeners, and answers a pre-login as a device
 * without a carrier sign-in does (a failure, code 1023), so that the caller falls back to the
 * phone-number forms. No sign-in page is ever open, so there is no privacy box to return.
 */
public class ShanyanManager {
    /** Pre-login failed: the carrier cannot sign this device's number in. */
    public static final int CODE_PRE_LOGIN_FAILED = 1023;

    private static ShanyanManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ShanyanEventListener eventListener;
    private boolean privacyAgreed;

    public static synchronized ShanyanManager getInstance() {
        if (instance == null) {
            instance = new ShanyanManager();
        }
        return instance;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
    }

    public void setAuthEventListener(ShanyanEventListener listener) {
        this.eventListener = listener;
    }

    public void setPrivacyAgreed(boolean agreed) {
        this.privacyAgreed = agreed;
    }

    /**
     * Answers on the main thread, as the SDK does. The page is not opened, so the token listener
     * is not called.
     */
    public void requestPreLogin(boolean openAuthPage, ShanyanPreLoginListener preLoginListener,
                                ShanyanTokenListener tokenListener) {
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", CODE_PRE_LOGIN_FAILED);
            result.put("innerDesc", "no carrier one-key sign-in on this device");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> preLoginListener.onPreLoginResult(CODE_PRE_LOGIN_FAILED, result.toString()));
    }

    /** The open sign-in page's privacy box; null while no page is open. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    /** Closes the open sign-in page; none is ever open here. */
    public void dismissAuthPage() {
    }

    /** Leaves the sign-in flow; none is ever open here. */
    public void quitAuth() {
    }

    public void release() {
        eventListener = null;
        portraitConfig = null;
        landscapeConfig = null;
    }
}
