/*
 * Keeps whether a network connection is up in a shared static flag. The broadcast receiver
 * refreshes the flag on each connectivity broadcast. The static getter reads the flag and asks the
 * system directly only while nothing has set init yet.
 */
package com.telvaro.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetWorkStateReceiver extends BroadcastReceiver{

	public static boolean net_state=false;
	static boolean init=false;
	
	/**
	 * After the first call, or after any broadcast, this returns the cached flag without asking
	 * again. Later changes arrive only through onReceive.
	 */
	public static boolean getNetStatus(Context con)
	{
		
		
		if(init){
			return net_state;
		}
		else{
			init=true;
			ConnectivityManager apnService = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo apnNetworkInfo = apnService.getActiveNetworkInfo();
			if (apnNetworkInfo != null) {
				if (apnNetworkInfo.isAvailable()) {
					net_state=true;
				}
			}
			return net_state;
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		init=true;
		ConnectivityManager apnService = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi link wins. Otherwise mobile data decides, and a missing mobile
		// interface counts as disconnected.
		boolean wifi = NetworkInfo.State.CONNECTED == apnService.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI).getState();
		if (!wifi) {
			NetworkInfo mobile = apnService.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			boolean net = mobile != null && NetworkInfo.State.CONNECTED == mobile.getState();

			net_state = net;
		} else {
			net_state = wifi;
		}
		if (!net_state) {
			try {
				// Any failure while showing the warning toast is ignored, so the broadcast
				// handling still completes.
				Toast.makeText(context, "网络连接不可用,请检查网络设置", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}

	}

}
