package com.valtelor.locate;

import android.app.Service;
import android.content.Context;

/**
 * How a location service reports the outcome of its fixes (both location services hold one).
 */
public interface ReportPolicy {

    /** Whether reporting is switched on for this app. */
    boolean isEnabled(Context context);

    /** Binds the policy to the service whose fixes it reports. */
    void attach(Service service);

    void reportSuccess(Context context, String deviceStatus, boolean network);

    void reportFailure(Context context, int errorCode, String deviceStatus, boolean network);
}
