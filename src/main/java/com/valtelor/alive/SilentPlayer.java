/*
 * Loops a bundled silent audio resource while holding a partial wake lock through MediaPlayer.
 * Call prepare before play. release stops and frees the player, so play does nothing until prepare
 * runs again. If the player is disabled, prepare creates nothing and play does nothing.
 */
package com.valtelor.alive;

import android.media.MediaPlayer;
import android.os.PowerManager;

import com.telvaro.paobu.R;
import com.share.common.utils.ContextUtils2;

public class SilentPlayer {

    MediaPlayer player;
    private boolean enabled = true;

    public void prepare() {
        if (!enabled) {
            return;
        }

        player = MediaPlayer.create(ContextUtils2.getContext(), R.raw.slient);
        // setWakeMode keeps the CPU awake while the player is playing, which needs the app to hold
        // the WAKE_LOCK permission.
        player.setWakeMode(ContextUtils2.getContext(), PowerManager.PARTIAL_WAKE_LOCK);
        player.setLooping(true);
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void play() {
        if (null != player) {
            player.start();
        }
    }

}
