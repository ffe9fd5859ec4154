package com.aliyun.alink.sdk.rn.external;

import android.widget.CompoundButton;

import com.aliyun.alink.linksdk.tools.ALog;

/**
 * Hears the user flip a "BoneSwitchAndroid" switch. The change stays on the view: this build has
 * no React Native event bridge to carry onValueChanged to JS, so it is logged.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "BoneSwitchAndroid";

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ALog.d(TAG, "onValueChanged: " + isChecked);
    }
}
