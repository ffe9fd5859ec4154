/*
 * Plays a looping raw music resource at full volume while the service runs. onCreate creates the
 * player and onStartCommand starts playback on a new thread. onDestroy stops and releases the
 * player, then starts the service again when SHUAApplication.firstRun is true.
 */
package com.telvaro.paobu.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;

public class PlayerMusicService extends Service {


    private static final String TAG = "PlayerMusicService";
    private MediaPlayer mediaPlayer;

    /**
     * Both helpers do nothing when the player is null, which it is after onDestroy.
     */
    private void startMusic() {
        if (mediaPlayer != null) {
            Log.d(TAG, "启动后台播放音乐");
            mediaPlayer.start();
        }
    }

    private void stopMusic() {
        if (mediaPlayer != null) {
            Log.d(TAG, "关闭后台播放音乐");
            mediaPlayer.stop();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "PlayerMusicService---->onCreate,启动服务");
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.music);//加载音乐资源
        mediaPlayer.setVolume(1.0f, 1.0f);//设置音量
        mediaPlayer.setLooping(true);//音乐循环播放
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
        if (mediaPlayer != null) {
            // Releasing and nulling the player keeps later startMusic or stopMusic calls from
            // touching a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Log.d(TAG, "PlayerMusicService---->onCreate,停止服务");
        // The restart creates a fresh instance, whose onCreate builds a new player.
        if (SHUAApplication.firstRun) {
            // 如果Service被终止
            // 尝试重新启动
            startService(new Intent(getApplicationContext(), PlayerMusicService.class));
        }


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // A null binder means binding yields no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command spawns its own thread to call start; the method returns START_STICKY
        // at once.
        new Thread(new Runnable() {
            public void run() {
                startMusic();
            }
        }).start();
        return START_STICKY;
    }

}
