/*
 * Plays one video URL in a loop with ExoPlayer inside the layout's playerView. init builds the
 * player from the Intent's URL, prepares it, attaches it to the view and starts playback with a
 * loading dialog showing. A listener closes the dialog on the ready state or on an error, and an
 * error also shows a toast. Playback resumes in onResume, pauses in onStop and is released in
 * onDestroy.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.RepairVideoPlayBinding;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public class RepairVideoPlayActivity extends BaseViewModelActivity {

    private RepairDetailViewModel viewModel;
    private RepairVideoPlayBinding binding33;
    private static final String EXTRA_VIDEO_URL = "key_video_url";
    /**
     * Created in init and set to null after release in onDestroy. The null checks in onResume and
     * onStop depend on that.
     */
    private ExoPlayer player;

    /**
     * The URL travels under EXTRA_VIDEO_URL, the same key init reads it from.
     */
    public static void launch(Context context, String videoUrl) {
        Intent intent = new Intent(context, RepairVideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding33 = (RepairVideoPlayBinding) getDataBinding();
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        player = new ExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // Repeats the single media item without end, so the video loops until the screen closes.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.Listener() {
        });
        // Attached before playWhenReady is set, so the first frames render into the view.
        binding33.playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        // Shown after playback is requested. It stays up until the listener below sees the ready
        // state or an error.
        showLoadingDialog("正在加载视频...");
        // State 3 dismisses the loading dialog. An error dismisses it and shows a long toast.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == 3) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                dismissLoadingDialog();
                ToastUtils.postLongText("播放错误");
            }
        });
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_activity_repair_video_play, 18, viewModel)
                .addBindingValue(2, new FinishClickHandler());
    }

    public class FinishClickHandler {
        public void onClick(View view) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returning true consumes the back press. Otherwise the activity handles
        // back as usual.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {

            // Releasing frees the player's resources, and clearing the field stops any later
            // lifecycle callback from using the released player.
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls setPlayWhenReady(true), paired with setPlayWhenReady(false) in onStop.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Pausing once the screen is no longer visible stops the video from playing in the
            // background.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void initViews() {
        // Constructed directly; getBindingConfig passes it to the layout as a binding value.
        viewModel = new RepairDetailViewModel();
    }
}
