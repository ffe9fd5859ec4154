package com.aliyun.alink.sdk.rn.external;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.react.uimanager.ThemedReactContext;

/**
 * The switch of the "BoneSwitchAndroid" React Native component.
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(ThemedReactContext context) {
        super(context);
    }

    /** Sets the value from JS; only a change of value moves the switch. */
    public void setOn(boolean on) {
        if (isChecked() != on) {
            setChecked(on);
        }
    }
}
