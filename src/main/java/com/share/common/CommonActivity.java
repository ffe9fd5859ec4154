/*
 * Shows the common layout on creation and logs the DeviceInfo.getInfo() text under the tag "tag".
 */
package com.share.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        LogUtil.log("tag", "--" + DeviceInfo.getInfo());
    }
}
