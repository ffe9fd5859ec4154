// Stand-in for MobSDK's MobApplication (com.mob; not served by any registry): a plain Application.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
