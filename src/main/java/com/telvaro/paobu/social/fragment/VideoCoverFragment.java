/*
 * Lets the user pick a video cover frame by scrolling a horizontal strip of thumbnails. The
 * strip's scroll fraction maps linearly onto the video duration, so when the strip comes to rest
 * the VideoView seeks there and that position is kept in savedPosition. initData resolves the
 * video from the arguments, sizes the player and attaches the scroll listener, then starts the
 * first thumbnail page on a background executor; further pages load when the strip's last item
 * comes into view. The finish button extracts the frame at savedPosition, caches it as the cover
 * and hands the Media on. onPause and onResume stop and restore playback around savedPosition.
 */
package com.telvaro.paobu.social.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.query.MediaGroup;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.media.FrameInfo;
import com.share.common.utils.media.VideoFrameExtractor;
import com.share.common.utils.media.VideoUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.SelectCoverBinding;
import com.telvaro.paobu.social.adapter.CoverScanAdapter;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.social.fragment.FeatureChecker;
import com.telvaro.paobu.listener.ScrollCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手动选择视频封面
 */
public class VideoCoverFragment extends BaseFragment<SelectCoverBinding> {
    /**
     * Path or content-URI string; the "videoPath" argument wins over the Media's own path.
     */
    private String videoPath;
    Media media;
    private FrameInfo videoInfo;
    private int videoWidth, videoHeight; //视频页宽高
    /**
     * Used as milliseconds: seekTo receives fraction times duration, and the label divides it by
     * 1000 to show seconds.
     */
    private long videoDuration;
    private boolean fromRepair;//是否从编辑图片界面进入
    CoverScanAdapter frameAdapter;
    /**
     * -1 means no cover position chosen yet; the finish button refuses to save while it is -1, and
     * onPause leaves it at -1.
     */
    private int savedPosition = -1;
    /**
     * True between stopPlayback in onPause and the next onResume, so resume() is only called on a
     * stopped player.
     */
    private boolean stoppedInPause;
    VideoFrameExtractor frameProvider;
    /**
     * Passed as startIndex to loadNextFrames and incremented once per onReachEnd that still has
     * frames to load.
     */
    int pageIndex = 1;//加载第一页帧数据
    /**
     * Last visible position seen by isLastItemVisible; starting at -1 lets the first check go
     * through.
     */
    int lastVisibleIndex = -1;

    /**
     * Reads width, height and duration from the video itself, overwriting the values taken from
     * Media, and returns height/width; e.g. 1920x1080 gives 0.5625. A zero width yields 1,
     * treating the video as square.
     */
    private float calcAspectRatio() {
        videoInfo = VideoUtils.getVideoInfo(requireContext(), videoPath);
        videoWidth = videoInfo.getWidth();
        videoHeight = videoInfo.getHeight();
        videoDuration = videoInfo.getDuration();
        return videoWidth != 0 ? videoHeight * 1f / videoWidth : 1f;//怕除0；
    }

    /**
     * When this fragment was pushed onto the back stack it is popped; otherwise it is the only
     * page and the activity closes.
     */
    private void onBackClicked(View view) {
        if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {//回退栈为空时直接关闭页面
            requireActivity().finish();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public SelectCoverBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return SelectCoverBinding.inflateWithParent(inflater, container, attachToParent);
    }

    /**
     * Extracts a page of thumbnails off the main thread, then posts them to the adapter on the UI
     * thread; if the fragment has lost its activity meanwhile, the frames are dropped.
     */
    private void loadFrames(int startIndex) {
        ThreadManager.getInstance().getSingleExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<Bitmap> frames = frameProvider.loadNextFrames(startIndex, 5, 150, 150, 2);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null page leaves the adapter as it was.
                        if (frames != null) {
                            frameAdapter.setData(frames);
                        }
                    }
                });
            }
        });

    }

    public static VideoCoverFragment newInstance(Bundle bundle) {
        VideoCoverFragment fragment = new VideoCoverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fits the view inside a box of screen width by three quarters of screen height, keeping the
     * video's ratio. On a 1080x2400 screen the box is 1080x1800 (ratio 1.667): a 16:9 landscape
     * video (0.5625) gets full width, 1080x607; a 9:16 portrait video (1.778) gets full box
     * height, 1800x1012 wide.
     */
    private void adjustVideoSize(VideoView videoView) {
        float aspectRatio = calcAspectRatio();//默认1:1

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels / 4 * 3;
        float aspectRatioWindow = height * 1f / width;
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        Log.d(tag, "-==--" + aspectRatio + "-==--" + aspectRatioWindow);
        if (aspectRatio < aspectRatioWindow) {
            lp.width = width;
            lp.height = (int) (width * aspectRatio);
        } else {
            lp.height = height;
            lp.width = (int) (height / aspectRatio);
        }
        videoView.setLayoutParams(lp);

    }

    /**
     * 是否滚动到末尾
     */
    public boolean isLastItemVisible(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (lastVisibleIndex == lastVisibleItemPosition) {
            //没有滚动状态改变
            return false;
        }
        lastVisibleIndex = lastVisibleItemPosition;
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int newState = recyclerView.getScrollState();
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1) {
            return true;
        }

        return false;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            fromRepair = getArguments().getBoolean("key_is_from_repair", false);
            videoPath = getArguments().getString("videoPath");
            Log.d(tag, "videoPath=======" + videoPath);
            media = (Media) getArguments().getSerializable("mediaKey");
            String srcPath = null;
            if (media != null) {
                srcPath = media.getPath();
                videoWidth = media.getWidth();
                videoHeight = media.getHeight();
                Log.d(tag, "WIDTH- " + media.getWidth() + "-height -" + media.getHeight());
            }
            // With neither an argument path nor a Media path there is nothing to play, so the
            // activity closes.
            if (TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(srcPath)) {
                requireActivity().finish();
                return;
            }
            //优先使用videoPath
            videoPath = TextUtils.isEmpty(videoPath) ? srcPath : videoPath;
        }
        // Content URIs go through setVideoURI when FeatureChecker allows it; any other string is
        // treated as a file or network path.
        if (FeatureChecker.isSupported() && MediaTypeUtils.isContentUri(videoPath)) {
            //Uri.parse()把String-->Uri
            binding.videoView.setVideoURI(Uri.parse(videoPath));
        } else {
            binding.videoView.setVideoPath(videoPath);//netUri FILE
        }

        adjustVideoSize(binding.videoView);
        //视频出错
        if (videoDuration == 0) {
            requireActivity().finish();
            return;
        }
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.d(tag, "prepare");
                // VideoView runs this before its own pending seek and a seek here cancels that, so
                // a player re-prepared in onResume goes to the picked cover position, not to 0.
                binding.videoView.seekTo(savedPosition >= 0 ? savedPosition : 0);
            }
        });
        //创建 LinearLayoutManager 实例 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        //设置 RecyclerView 布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);

        //添加ScrollListener，执行加载的动作
        binding.recyclerView.addOnScrollListener(new ScrollWatcher(new ScrollCallback() {
            @Override
            public void onReachEnd() {
                // Paging stops once the extractor reports no more frames.
                if (frameProvider.hasMoreFrames) {
                    pageIndex++;
                    Log.d(tag, "load more" + pageIndex);
                    loadFrames(pageIndex);
                }
            }

            @Override
            public void onScrollProgress(float scrollPosition) {
                // Shows seconds with one decimal; a fraction of 0.25 of 8000 ms prints "2.0".
                binding.currentText.setText(String.format("%.1f", scrollPosition * videoDuration / 1000));
            }

            @Override
            public void onScrollSettled(float scrollPosition) {
                //按滚动位置定位视频
                int currentPosition = (int) (scrollPosition * videoDuration);
                binding.videoView.seekTo(currentPosition);
                Log.d(tag, "currentPosition ==" + currentPosition);
                // Stores the position the player reports; once stored, savedPosition is no longer
                // -1 and the finish button will accept the cover.
                savedPosition = binding.videoView.getCurrentPosition();
                Log.d(tag, "currentPosition WhenPaused==" + savedPosition);
            }
        }));
        // Adapter and extractor are created before the first load; the scroll callbacks that use
        // them only run after the strip scrolls.
        frameAdapter = new CoverScanAdapter(requireContext());
        frameProvider = new VideoFrameExtractor(requireContext(), videoPath);

        binding.recyclerView.setAdapter(frameAdapter);
        loadFrames(pageIndex);
    }

    @Override
    protected void initView() {
        binding.toolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 发布之前  当前播放时间视频帧
                 */
                if (frameProvider != null && savedPosition != -1) {
                    Log.d(tag, "save position =" + savedPosition);
                    Bitmap bitmap = frameProvider.getFrameAt(savedPosition, -1, -1);
                    String coverPath = BitmapUtils.saveToCache(requireContext(), "cover.jpg", bitmap, false);
                    Log.d(tag, "IMAGE " + coverPath);
                    // If caching the frame fails, the user gets a toast and stays on the page.
                    if (coverPath == null) {
                        ToastUtils.showShortText(getString(R.string.string_save_fail));
                        return;
                    }
                    if (media != null) {
                        media.setCoverPath(coverPath);
                    } else {
                        // Without an incoming Media, one is built from the path with the duration
                        // read earlier and a MIME type taken from the URI.
                        media = new Media(videoPath, videoPath);
                        media.setCoverPath(coverPath);
                        media.setDuration(videoDuration);
                        media.setMimeType(MediaTypeUtils.getMimeType(requireContext(), Uri.parse(videoPath)));
                    }
                    List<Media> list = new ArrayList<>();
                    list.add(media);
                    // From the edit screen the single-item group goes back over EventBus;
                    // otherwise the publish screen opens with it. The activity closes in both
                    // cases.
                    if (fromRepair) {
                        EventBus.getDefault().post(MediaGroup.of(false, list));
                        getActivity().finish();
                    } else {
                        DynamicPublishActivity.startWithMedia(requireContext(), list, 2);
                    }
                    requireActivity().finish();

                } else {
                    ToastUtils.showShortText(getString(R.string.string_select_cover_please));
                }
            }
        });

    }

    @Override
    public void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        setupDarkToolbar(binding.toolbar.toolbar, binding.toolbar.tvCenterTitle, getString(R.string.string_set_video_cover), binding.toolbar.tvRightTitle, getString(R.string.string_accomplish), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (savedPosition != -1) {
            savedPosition = binding.videoView.getCurrentPosition(); //当前视频播放的位置
        }
        binding.videoView.stopPlayback();//防止后台播放
        stoppedInPause = true;
    }

    @Override
    public void onResume() {
        // resume() reopens the stopped player, and onPrepared then seeks to savedPosition.
        if (stoppedInPause) {
            binding.videoView.resume();
            stoppedInPause = false;
        }
        if (savedPosition >= 0) {
            binding.videoView.seekTo(savedPosition);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Turns RecyclerView scroll events into fractions from 0 to 1 for the ScrollCallback: progress
     * on every onScrolled, a settled position when scrolling goes idle, and reach-end when the
     * last item appears.
     */
    private class ScrollWatcher extends RecyclerView.OnScrollListener {
        ScrollCallback callback;

        public ScrollWatcher(ScrollCallback callback) {
            this.callback = callback;
        }

        /**
         * Divides the offset by the scrollable width, range minus extent; range 3000, extent 1000
         * and offset 500 give 0.25. When the content fits on screen the scrollable width is 0 and
         * the fraction is 0, avoiding division by zero.
         */
        private float scrollFraction(RecyclerView recyclerView, int scrollOffsetX) {
            int scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
            return scrollable > 0 ? scrollOffsetX * 1f / scrollable : 0f;
        }


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = recyclerView.getAdapter().getItemCount();

            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                Log.d(tag, "SCROLL_STATE_IDLE");
                int scrollOffsetX = recyclerView.computeHorizontalScrollOffset();
                Log.d(tag, "scrollOffsetX" + scrollOffsetX);
                Log.d(tag, "scrollRange" + recyclerView.computeHorizontalScrollRange());
                Log.d(tag, "scrollExtent" + recyclerView.computeHorizontalScrollExtent());
                float scrollPosition = scrollFraction(recyclerView, scrollOffsetX);
                Log.d(tag, "scrollPosition" + scrollPosition);
                if (callback != null) {
                    callback.onScrollSettled(scrollPosition);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                Log.d(tag, "SCROLL_STATE_DRAGGING");
                Log.d(tag, "DRAGGING" + lastVisibleItemPosition);
                if (lastVisibleItemPosition == (itemCount - 1) && visibleItemCount > 0) {
                    Log.d(tag, "DRAGGING" + lastVisibleItemPosition);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Log.d(tag, "SCROLL_STATE_SETTLING");
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.d(tag, "onScrolled");
            //scroll过程中计算已经滚动的百分比
            int scrollOffsetX = recyclerView.computeHorizontalScrollOffset();
            Log.d(tag, "scrollOffsetX" + scrollOffsetX);
            Log.d(tag, "scrollRange" + recyclerView.computeHorizontalScrollRange());
            Log.d(tag, "scrollExtent" + recyclerView.computeHorizontalScrollExtent());
            float scrollPosition = scrollFraction(recyclerView, scrollOffsetX);
            Log.d(tag, "scrollPosition" + scrollPosition);
            if (callback != null) {
                callback.onScrollProgress(scrollPosition);
            }

            // The end check runs on every scroll event, but isLastItemVisible filters repeats at
            // the same position.
            if (isLastItemVisible(recyclerView)) {
                Log.d(tag, "can not scroll");
                if (callback != null) {
                    callback.onReachEnd();
                }

            } else {
                Log.d(tag, "can scroll");
            }

            int scrollState = binding.recyclerView.getScrollState();
        }
    }
}
