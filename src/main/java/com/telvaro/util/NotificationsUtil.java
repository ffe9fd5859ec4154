/*
 * Turns a failure into a short user message. ToastReasonForFailure picks a text by the exception's
 * type, shows it as a toast and returns a text for the caller. The two ToastReasonForCheck
 * overloads toast a given string or string resource unchanged.
 */
package com.telvaro.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.telvaro.error.TlbCredentialsException;
import com.telvaro.error.TlbException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NotificationsUtil {
	
	/**
	 * While true, every exception passed to ToastReasonForFailure is logged with its stack trace.
	 */
	private static final boolean DEBUG = true;
	private static final String TAG = "NotificationsUtil";

	public static void ToastReasonForCheck(Context context, String reasonMessage) {
		Toast.makeText(context, reasonMessage, Toast.LENGTH_SHORT).show();
	}

	public static void ToastReasonForCheck(Context context, int reasonMessageResource) {
		Toast.makeText(context, reasonMessageResource, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The checks run from most specific to least, because SocketTimeoutException and
	 * UnknownHostException are IOExceptions and ConnectException is a SocketException. Moving
	 * IOException earlier would catch all of them. A null exception is treated as a network
	 * problem. The returned text can differ from the toasted one, as in the ConnectException
	 * branch.
	 */
	public static String ToastReasonForFailure(Context context, Exception e) {
		if (DEBUG) Log.d(TAG, "Toasting for exception: ", e);
		String message="认证失败，请重试!";
		if (e == null) {
			Toast.makeText(context, "请检查您的网络设置是否连接正常!", Toast.LENGTH_SHORT).show();
			return "请检查您的网络设置是否连接正常!";
		} else if (e instanceof SocketTimeoutException) {
			Toast.makeText(context, "连接超时,请 重试!", Toast.LENGTH_SHORT).show();
			return "连接超时,请 重试!";
		} else if (e instanceof ConnectException) {
			Toast.makeText(context, "网络不可用，请检查网络设置并重试!", Toast.LENGTH_SHORT).show();
			return "网络不可用，请重试!";
		} else if (e instanceof SocketException) {
			Toast.makeText(context, "服务器未响应,请 重试!", Toast.LENGTH_SHORT).show();
			return "服务器未响应,请 重试!";
		} else if (e instanceof UnknownHostException) {
			Toast.makeText(context, "请检查您的网络设置是否连接正常!", Toast.LENGTH_LONG).show();
			return "请检查您的网络设置是否连接正常!";
		} else if (e instanceof IOException) {
			Toast.makeText(context, "网络不可用，请检查网络设置并重试!", Toast.LENGTH_SHORT).show();
			return "网络不可用，请重试!";
		} else if (e instanceof TlbCredentialsException) {
			Toast.makeText(context, "认证失败，请重试!", Toast.LENGTH_SHORT).show();
			return message;
		} else if (e instanceof TlbException) {
			// One exact message is returned with no toast. A null message gets a generic toast,
			// and any other message is toasted in full. Both toast paths then return the same
			// fixed text.
			if (e.getMessage()==null) {
				Toast.makeText(context, "请求无效，请重试!", Toast.LENGTH_SHORT).show();
			}else if (e.getMessage().equals("银行信息不存在")) {
				return e.getMessage();
			}else {
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
			return "无数据，请重试!";
		} else {
			// Any other exception shows its own message, or the network hint when that message is
			// null.
			message = e.getMessage();
			if (null == e.getMessage()) {
				message = "请检查您的网络设置是否连接正常!";
			}
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		return message;
	}
	
}
