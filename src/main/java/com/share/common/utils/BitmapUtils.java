/*
 * Helpers that report bitmap memory size and the runtime heap limit.
 */
package com.share.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public  class BitmapUtils
{

	public static int getDecodedBitmapSize(Resources resources, int resoucesId)
	{
		// Decodes the resource at full size with default options. If it cannot be decoded,
		// decodeResource returns null and the log line throws.
		Bitmap bitmap =  BitmapFactory.decodeResource(resources, resoucesId, new BitmapFactory.Options());
		Log.d("Bitmap width - height", bitmap.getWidth()+"-"+bitmap.getHeight());
		return getBitmapByteCount(bitmap);
	}
	public static int getBitmapByteCount(Bitmap bitmap)
	{
		return bitmap.getAllocationByteCount();
	}

	/**
	 * this return max available heap size in MB
	 */
	public static int getMaxMemoryMb()
	{
		// Integer division truncates. For example, maxMemory 268435456 bytes gives 256.
		return (int) (Runtime.getRuntime().maxMemory()/1024/1024);
	}

	public static int getMaxMemoryKb()
	{
		return (int)(Runtime.getRuntime().maxMemory()/1024);
	}

}
