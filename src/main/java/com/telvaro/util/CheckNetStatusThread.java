/*
 * Runs a one-shot reachability check on a background thread. If the device reports a network, it
 * sends an HTTP HEAD to the given URL and sorts the outcome into one of three codes. It then posts
 * the code to the handler in a Message whose arg1 is NET_MSG and whose bundle holds it under
 * validResponse.
 */
package com.telvaro.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public class CheckNetStatusThread extends Thread {
	
	public static final String VALIDRESPONSE = "validResponse";

	public static final int NET_MSG = 0;

	/**
	 * Shares the value 0 with NET_MSG, but NET_MSG travels in arg1 and this code in the bundle.
	 */
	public static final int NET_UNAVAILABLE = 0;

	public static final int WEB_ERROR = 1;

	public static final int WEB_OK = 2;
	
	HttpClient mHttpClient;

	Handler mHandler;

	Context context;

	private String REG_URL;

	public static boolean netStatus() {
		return NetWorkStateReceiver.getNetStatus(null);
	}

	private int validStatusCode(String strUrl) {
		if (!netStatus())
			return NET_UNAVAILABLE;
		if (mHttpClient == null) {
			mHttpClient = new DefaultHttpClient();
		}
		try {
			HttpHead httpRequest = new HttpHead(strUrl);
			HttpResponse httpResponse = mHttpClient.execute(httpRequest);
			int rspCodeInt = httpResponse.getStatusLine().getStatusCode();
			String rspCode = String.valueOf(rspCodeInt);
			Logger.v("##############rspcode=" + rspCode );
			// Status 404 or 503 yields WEB_ERROR, 200 or 302 yields WEB_OK, and any exception also
			// counts as WEB_ERROR.
			if (rspCode.startsWith("4") || rspCode.startsWith("5")) {
				return WEB_ERROR;
			} else {
				return WEB_OK;
			}
		} catch (Exception e) {
			return WEB_ERROR;
		} finally {
			// Each call builds its own client and shuts it down.
			mHttpClient.getConnectionManager().shutdown();
			mHttpClient = null;
		}
	}

	public CheckNetStatusThread(String REG_URL, Context context, Handler mhandle) {
		this.REG_URL = REG_URL;
		this.context = context;
		this.mHandler = mhandle;
	}

	@Override
	public void run() {
		int ifValid = validStatusCode(REG_URL);
		Logger.v("REG_URL ifValid=" + (ifValid == WEB_OK ? "webok" : "happenerror"));
		Message msg = new Message();
		msg.arg1 = NET_MSG;
		Bundle bundle = new Bundle();
		bundle.putInt(VALIDRESPONSE, ifValid);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}
}
