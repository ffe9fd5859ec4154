/*
 * Continues IotTokenManager.refreshIotToken after the account session refresh. Success moves on to
 * registering a new IoT token for the same listener, while failure ends the refresh and reports
 * it.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.ArrayList;
import java.util.List;

final class RefreshTokenCallback implements IAlinkLoginCallback {

	final IotTokenManager.IotTokenListener listener;

	RefreshTokenCallback(IotTokenManager.IotTokenListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFailure(int i, String s) {
		ALog.e(IotTokenManager.logTag, "refreshAccountAndIotToken, onFailure code=" + i + ", msg=" + s);
		TrackerUtils.trackFailure("TotToken.refreshSession", i, s);
        /*
         * 将错误通知到
         */
		IotTokenManager.refreshing = false;
		List<IotTokenManager.IotTokenListener> list = new ArrayList<>();
		synchronized (IotTokenManager.listeners) {
			list.addAll(IotTokenManager.listeners);
		}

		if(listener != null && ! list.contains(listener)) {
			list.add(listener);
		}

		for(IotTokenManager.IotTokenListener l: list) {
			l.onFailure(i, s);
		}
	}

	@Override
	public void onSuccess() {
		ALog.i(IotTokenManager.logTag, "refreshAccountAndIotToken onSuccess");
		TrackerUtils.trackSuccess("TotToken.refreshSession");
		IotTokenManager.registerIotToken(listener);
	}

}
