// Stand-in for Unity's UnityPlayerActivity (com.unity3d.player, from Unity's classes.jar; not
// served by any registry). The game engine is not rebuilt: the activity shows no scene; it only
// registers itself as UnityPlayer.currentActivity while it exists.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (UnityPlayer.currentActivity == this) {
            UnityPlayer.currentActivity = null;
        }
        super.onDestroy();
    }
}
