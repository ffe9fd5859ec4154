package com.huawei.hms.hihealth.activity;

import android.app.Activity;

/**
 * The see-through activity Health Kit shows while it asks the user for access; its
 * FinishMessageHandler closes it when told to.
 */
public class HealthKitTransparentActivity extends Activity {

    void finishActivity() {
        if (!isFinishing()) {
            finish();
        }
    }
}
