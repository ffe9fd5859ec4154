/*
 * Plays one raw audio resource on a looping MediaPlayer at low volume through a lazily created
 * shared instance. Each play call releases the current player before creating a new one, so one
 * instance holds at most one live player. The release method stops and frees that player. Failures
 * while starting are logged rather than thrown.
 */
package com.valtelor.service;

import android.media.MediaPlayer;
import android.util.Log;

import com.share.common.utils.ContextUtils2;

public class MusicPlayer {

    private static final String TAG = "a";
    public static MusicPlayer instance;
    private MediaPlayer player;
    private MediaPlayer sparePlayer;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MusicPlayer getInstance() {
        if(instance == null) {
            instance = new MusicPlayer();
        }

        return instance;
    }

    private void stopMusic() {
        if(player != null) {
            Log.d(TAG, "关闭后台播放音乐");
            player.stop();
        }
    }



    public void release() {
        if (player != null) {
            player.stop();
            player.release();
        }
        // Clearing the field lets the next play build a fresh player, and it runs even when no
        // player existed.
        player = null;
    }

    public void play(int resId) {
        try {
            // Releasing first means a repeated play replaces the old player with one for the new
            // resource instead of adding a second.
            release();
            if(player == null) {
                // If create fails it returns null, the next call throws, and the catch below logs
                // the exception.
                player = MediaPlayer.create(ContextUtils2.getContext(), resId);
            }
            player.setVolume(0.1f, 0.1f);
            player.setLooping(true);
            //播放
            player.start();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int error, int extra) {
                    Log.d(TAG, "play error = " + error);
                    // Returning false makes MediaPlayer go on to call the completion listener
                    // after an error.
                    return false;
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    Log.d(TAG, "======" + mp);
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "PLAY START ERROR"+e.toString());
        }
    }
}
