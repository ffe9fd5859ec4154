/*
 * Plays a chosen video at full screen width and, depending on the "preview_video_is_delete"
 * argument, shows either a delete button or a next button plus a cover link. The video source is
 * set and started in onStart, and onPause and onResume save and restore the playback position.
 * Next extracts a frame through VideoUtils, caches it as the cover and passes the Media either
 * over EventBus or to the publish screen. The cover link opens VideoCoverFragment in this
 * fragment's container with the same arguments, for choosing a frame by hand.
 */
package com.telvaro.paobu.social.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.query.MediaGroup;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.media.VideoUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.VideoPreviewBinding;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.base.BaseFragment;
import app.fragment.FragmentUtils;
import com.telvaro.paobu.social.fragment.FeatureChecker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPreviewFragment extends BaseFragment<VideoPreviewBinding> {
    private String videoPath;//视频文件地址
    /**
     * True turns the right toolbar button into a trash icon and hides the cover link.
     */
    boolean videoDeletable;
    boolean fromRepair;//是否从查看修图界面进入
    private MediaController mediaController;
    Media media;
    /**
     * -1 means nothing to restore; set in onPause and cleared once onResume has sought back.
     */
    private int savedPosition = -1;

    @Override
    public VideoPreviewBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return VideoPreviewBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            fromRepair = getArguments().getBoolean("key_is_from_repair", false);
            videoPath = getArguments().getString("videoPath");
            videoDeletable = getArguments().getBoolean("preview_video_is_delete", false);
            binding.tvCover.setVisibility(videoDeletable ? View.GONE : View.VISIBLE);
            if (videoDeletable) {
                binding.toolbar.tvRightTitle.setBackgroundResource(R.drawable.icon_garbage_delete);
                binding.toolbar.tvRightTitle.setText("");
                ViewGroup.LayoutParams lp = binding.toolbar.tvRightTitle.getLayoutParams();
                lp.width = lp.height = ScreenUtils2.dp2px(requireContext(), 25.0F);
                binding.toolbar.tvRightTitle.setLayoutParams(lp);
                binding.toolbar.tvRightTitle.setGravity(Gravity.CENTER);//TextView  居中显示背景图片
            }

            this.media = (Media) getArguments().getSerializable("mediaKey");
            // Without a "videoPath" argument, the Media's path is used; if that is missing too,
            // the activity closes.
            if (TextUtils.isEmpty(videoPath)) {
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    requireActivity().finish();
                    return;
                }
                videoPath = media.getPath();
            }
            mediaController = new MediaController(requireContext(), false);
            mediaController.setPadding(10, 0, 10, 30);
            mediaController.setAnchorView(binding.video);
            mediaController.setBackgroundColor(getResources().getColor(R.color.color_black));

            // Only the width is forced to the screen width; the height keeps its layout value.
            ViewGroup.LayoutParams lp = binding.video.getLayoutParams();
            lp.width = ScreenUtils2.getScreenWidth(requireContext());

            binding.video.setLayoutParams(lp);
            //播放完成后循环播放
            binding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        binding.video.seekTo(0);
                        mp.setLooping(true);
                    }
                }
            });
            binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.d(tag, "prepare");
                    if (mediaPlayer != null) {
                        // Every completed seek starts playback, so the seek in onResume also
                        // resumes playing.
                        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mp) {
                                binding.video.start();

                            }
                        });
                    }
                }
            });
            //开始渲染第一帧后去掉VideoView的背景
            binding.video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning true marks the first-frame event as handled; all other info events
                    // are left to the default handling.
                    if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                        binding.video.setBackgroundColor(Color.TRANSPARENT);
                        return true;
                    }
                    return false;
                }
            });

            binding.video.setMediaController(mediaController);
        }
        // Makes sure the video is visible even if the layout hid it.
        if (binding.video.getVisibility() == View.GONE || binding.video.getVisibility() == View.INVISIBLE) {
            binding.video.setVisibility(View.VISIBLE);
        }
        int num = mediaController.getChildCount();
        Log.d(tag, "num==" + mediaController.getChildCount());
        for (int i = 0; i < num; i++) {
            Log.d(tag, "===" + mediaController.getChildAt(i).toString());
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        binding.toolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Media> list = new ArrayList<>();
                // In delete mode an empty list is sent, to EventBus from the edit screen or to the
                // publish screen otherwise, so the video is left out of the selection.
                if (videoDeletable) {
                    if (fromRepair) {
                        EventBus.getDefault().post(MediaGroup.of(false, list));
                        getActivity().finish();
                    } else {
                        //所有已选视频列表中没有这一个视频
                        DynamicPublishActivity.startWithMedia(requireContext(), list, 2);
                    }

                } else {
                    // Without a Media, next does nothing but close the activity.
                    if (media != null) {
                        // A default frame picked by VideoUtils, not a position chosen by the user;
                        // that choice is made in VideoCoverFragment.
                        Bitmap bitmap = VideoUtils.getFrame(requireContext(), videoPath);
                        String coverPath = BitmapUtils.saveToCache(requireContext(), "cover.jpg", bitmap, false);
                        Log.d(tag, "isRecycle===" + bitmap.isRecycled());
                        // If caching fails, the user gets a toast and the activity stays open.
                        if (coverPath == null) {
                            ToastUtils.showShortText(getString(R.string.string_save_fail));
                            return;
                        }
                        media.setCoverPath(coverPath);
                        list.add(media);
                        if (fromRepair) {
                            EventBus.getDefault().post(MediaGroup.of(false, list));
                        } else {
                            DynamicPublishActivity.startWithMedia(requireContext(), list, 2);
                        }

                    }
                }
                // Reached in every path except a failed save.
                requireActivity().finish();
            }
        });
        binding.tvCover.setOnClickListener(view -> onCoverClicked(view));
    }

    @Override
    public void initListener() {
        setupDarkToolbar(binding.toolbar.toolbar, binding.toolbar.tvCenterTitle, "", binding.toolbar.tvRightTitle, getString(R.string.next), true);
    }

    @Override
    public void onDestroy() {
        mediaController = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing rather than stopping keeps the player prepared, so onResume only needs to seek.
        super.onPause();
        savedPosition = binding.video.getCurrentPosition(); //当前视频播放的位置
        binding.video.pause();//防止后台播放
    }

    @Override
    public void onResume() {
        // The seek leads to onSeekComplete, which restarts playback; resetting to -1 restores the
        // position only once per pause.
        if (savedPosition >= 0) {
            binding.video.seekTo(savedPosition);
            savedPosition = -1;
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The source is set again on every start and playback begins right away; content URIs use
        // setVideoURI when FeatureChecker allows it.
        if (FeatureChecker.isSupported() && MediaTypeUtils.isContentUri(videoPath)) {
            binding.video.setVideoURI(Uri.parse(videoPath));
        } else {
            binding.video.setVideoPath(videoPath);//netUri FILE
        }
        binding.video.start();
    }

    /**
     * 页内切换到查看封面fragment
     */
    private void onCoverClicked(View view) {
        FragmentUtils.showFragment(this, VideoCoverFragment.newInstance(getArguments()), getId());

    }

    /**
     * Back always closes the whole activity, unlike VideoCoverFragment, which pops its back stack
     * when it can.
     */
    private void onBackClicked(View view) {
        requireActivity().finish();
    }

    public static VideoPreviewFragment newInstance(Bundle bundle) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
