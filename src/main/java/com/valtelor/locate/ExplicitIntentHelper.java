package com.valtelor.locate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.List;

/**
 * service启动隐式intent方式
 */
public class ExplicitIntentHelper {

    /**
     * Converts an implicit intent to an explicit one.
     * If the target SDK is below API 21 the intent is returned unchanged;
     * otherwise, if not exactly one service can handle it, null is returned!
     *
     * @return an explicit intent
     */
    public static Intent toExplicitIntent(Context context,Intent implicitIntent) {
        // Below API 21 an implicit intent may still start a service, so it is passed through
        // unchanged.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            return implicitIntent;
        }
        PackageManager pManager = context.getPackageManager();
        List<ResolveInfo> query = pManager.queryIntentServices(implicitIntent,0);
        // Zero matching services and several matching services both give null, and callers must
        // handle that result.
        if (query != null && query.size() == 1) {
            ResolveInfo resolveInfo = query.get(0);

            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);

            // The copy keeps the action and extras of the original; only the component is added.
            Intent explicitIntent = new Intent(implicitIntent);

            explicitIntent.setComponent(component);

            return explicitIntent;
        } else {
            return null;
        }
    }
}
