package cn.galvilio.icdevicemanager.model.other;

import android.content.Context;

/**
 * Stands in for the device SDK's init options (not in the first commit); the app sets only the
 * context.
 */
public class ICDeviceManagerConfig {
    public Context context;
}
