// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui; not served by any registry). The
// speech engine is not rebuilt: it recognizes nothing.
// The engine's model files live under files/asr_my; this stand-in has none to copy.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
