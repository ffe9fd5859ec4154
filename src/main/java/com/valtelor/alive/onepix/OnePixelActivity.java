package com.valtelor.alive.onepix;

import android.app.Activity;
import android.os.Bundle;

/** The one-pixel activity KeepOnePixelManager shows while the screen is off. */
public class OnePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnePixelHelper.shrinkToOnePixel(this);
        KeepOnePixelManager.getInstance().attach(this);
    }

    @Override
    protected void onDestroy() {
        KeepOnePixelManager.getInstance().detach(this);
        super.onDestroy();
    }
}
