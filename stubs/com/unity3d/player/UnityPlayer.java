// Stand-in for Unity's UnityPlayer (com.unity3d.player, from Unity's classes.jar; not served by
// any registry). The game engine is not rebuilt: no scene runs, so UnitySendMessage reaches no
// game object and is only written to logcat. currentActivity is the activity hosting the player,
// set by UnityPlayerActivity.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ") - no engine running");
    }
}
