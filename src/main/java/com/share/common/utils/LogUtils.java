/*
 * Wraps android.util.Log behind one static enabled flag that setEnabled toggles for every method
 * except forceDebug. info and longDebug split long messages into chunks of 3072 and 4000
 * characters. longDebug writes at error level through error(), so it is also gated by the flag.
 */
package com.share.common.utils;

import android.util.Log;

public class LogUtils {

	// 开发阶段debug输出log
	private static final boolean ENABLE_DEBUG_LOG = true;
	// 发布阶段release输出log
	private static final boolean ENABLE_RELEASE_LOG = false;

	/**
	 * Mutable and shared by every caller in the process. It starts true, so logging is on until
	 * setEnabled(false).
	 */
	private static boolean enabled = true;

	private static final String TAG = "com.share.common.utils.k";

	public static void debug(String tag, String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	/**
	 * Ignores the enabled flag and always logs.
	 */
	public static void forceDebug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String tag, String msg) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (enabled) {
			// A null or empty tag or message makes info return silently.
			if (tag == null || tag.length() == 0 || msg == null || msg.length() == 0)
				return;
			// Example: a 7000-character message prints as 3072, 3072 and 856 characters.
			int segmentSize = 3 * 1024;
			long length = msg.length();
			if (length <= segmentSize) {
				// 长度小于等于限制直接打印
				Log.i(tag, msg);
			} else {
				while (msg.length() > segmentSize) {
					// 循环分段打印日志
					String logContent = msg.substring(0, segmentSize);
					msg = msg.substring(segmentSize);
					Log.i(tag, logContent);
				}
				Log.i(tag, msg);
			}
		}
	}

	public static void setEnabled(boolean status) {
		enabled = status;
	}

	public static void longDebug(String tag, String msg) {
		if (!enabled) {
			return;
		}

		// Example: 9000 characters gives totalSize (9000-1)/4000 = 2, so chunks 0, 1 and 2 cover
		// [0,4000), [4000,8000) and [8000,9000).
		final int LOG_MAXLENGTH = 4000;
		int strLength = msg.length();

		if (strLength > LOG_MAXLENGTH) {
			// Writes the length under the fixed TAG, not the caller's tag.
			LogUtils.error(TAG, "msg length = " + strLength);
			int end = LOG_MAXLENGTH;
			int totalSize = (strLength - 1) / LOG_MAXLENGTH;
			for (int i = 0; i <= totalSize; i++) {
				if (end >= strLength) {
					LogUtils.error(tag, "chunk " + i + " of " + totalSize + ":" + msg.substring(LOG_MAXLENGTH * i));
				} else {
					LogUtils.error(tag, "chunk " + i + " of " + totalSize + ":" + msg.substring(LOG_MAXLENGTH * i, end));
				}
				// Moves end to the close of the next chunk. On the final chunk end reaches or
				// passes strLength, so substring runs to the end.
				end = LOG_MAXLENGTH * (i + 2);
			}
		} else {
			error(tag, msg);
		}

	}

	public static void verbose(String tag, String msg) {
		if (enabled) {
			Log.v(tag, msg);
		}
	}

	public static void warn(String tag, String msg) {
		if (enabled) {
			Log.w(tag, msg);
		}
	}

	public static void emptyLog(String tag, String msg){
	}
}
