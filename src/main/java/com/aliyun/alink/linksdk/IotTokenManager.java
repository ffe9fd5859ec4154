/*
 * Keeps the IoT token in a static field that mirrors the "iotToken" entry of the private
 * "iotTokenPre" preferences, and runs the requests that obtain or drop the token. refreshIotToken
 * first refreshes the account session through AlinkLoginBusiness. RefreshTokenCallback then calls
 * registerIotToken, which needs a logged-in account and sends the token login request with the
 * session ID, device ID, user ID and account type. Listeners registered through updateListeners
 * are shared with RefreshTokenCallback, which notifies them when a refresh fails.
 */
package com.aliyun.alink.linksdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.helper.AlinkSenderHelper;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.ta.utdid2.device.UTDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护IotToken
 */
public class IotTokenManager {

	static String logTag = ALog.makeLogTag(IotTokenManager.class);

	static void setIotToken(String token){
		saveIotToken(token);
	}

	/**
	 * Set when a refresh or registration starts. RefreshTokenCallback clears it when a refresh
	 * fails.
	 */
	static boolean refreshing = false;

	/**
	 * Guarded by synchronizing on the list itself. Readers copy it under that lock.
	 */
	static List<IotTokenListener> listeners = new ArrayList<>();

	public static boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * Drops the token from memory and writes null to the preferences entry. apply writes it to
	 * disk asynchronously.
	 */
	public static void clearIotToken(){
		iotToken = null;
		SharedPreferences preferences = LinkSDK.getContext().getSharedPreferences("iotTokenPre", Context.MODE_PRIVATE);
		preferences.edit().putString("iotToken", null).apply();
	}

	private static void saveIotToken(String token){
		iotToken = token;
		SharedPreferences preferences = LinkSDK.getContext().getSharedPreferences("iotTokenPre", Context.MODE_PRIVATE);
		preferences.edit().putString("iotToken", token).apply();
	}

	private static String iotToken;

	/**
	 * Checks memory first. An empty or null cached value falls back to preferences, and that
	 * result, which may be null, is cached.
	 */
	public static String getIotToken() {
		if(!TextUtils.isEmpty(iotToken)) {
			return iotToken;
		} else {
			SharedPreferences preferences = LinkSDK.getContext().getSharedPreferences("iotTokenPre", Context.MODE_PRIVATE);
			iotToken = preferences.getString("iotToken", null);
			return iotToken;
		}
	}

	public static void unregisterIotToken(final IotTokenListener listener) {
		ALog.d(logTag, "unregisterIotToken");
		TransitoryRequest request = new TransitoryRequest();
		request.setMethod("mtop.openalink.auth.user.logout");
		request.putOpts("post", "1");
		request.putOpts("session", "false");

		AlinkSenderHelper.getInstance().asyncSend(request, new UnregisterTokenCallback(listener));
	}

	/**
	 * 更新监听
	 * @param active 当前listener是否属于激活状态
	 */
	public static void updateListeners(IotTokenListener listener, boolean active) {
		// Null is ignored. The list allows duplicates, so activating a listener twice adds it
		// twice, and one deactivation removes only one copy.
		if(listener != null) {
			synchronized (listeners) {
				if(active) {
					listeners.add(listener);
				} else {
					listeners.remove(listener);
				}
			}
		}
	}

	public static void refreshIotToken(Context ctx, int env, final IotTokenListener listener) {
		ALog.d(logTag, "refreshAccountAndIotToken, type=" + env);
		refreshing = true;
		AlinkLoginBusiness.getInstance().refreshSession(ctx, env, new RefreshTokenCallback(listener));
	}

	public static void registerIotToken(final IotTokenListener listener) {
		ALog.d(logTag, "registerIotToken");
		// Without a login, this fails synchronously with code -1 and sends no request.
		if(! AlinkLoginBusiness.getInstance().isLogin()) {
			TrackerUtils.trackFailure("TotToken.registerIotToken", -1, "account not login");
			if(listener != null) {
				listener.onFailure(-1, "account not login");
			}
			return;
		}

		// Clears the old token first, so getIotToken yields no stale token while the request runs.
		clearIotToken();
		refreshing = true;

		TransitoryRequest request = new TransitoryRequest();
		request.setMethod("mtop.openalink.auth.user.login");
		request.putParam("bizToken", AlinkLoginBusiness.getInstance().getSessionID());
		request.putParam("clientId", UTDevice.getUtdid(null));
		request.putParam("userId", AlinkLoginBusiness.getInstance().getUserID());
		request.putParam("type", AlinkLoginBusiness.getInstance().getAccountType());
		request.putOpts("post", "1");
		request.putOpts("session", "false");

		// This request is what produces the token, so it is sent without one.
		request.needToken = false;

		AlinkSenderHelper.getInstance().asyncSend(request, new RegisterTokenCallback(listener));
	}

	public interface IotTokenListener {
		void onSuccess(String iotToken);
		void onFailure(int error, String description);
	}
}
