/*
 * Hosts a tabbed media screen whose tab set and first fragment depend on intent extras set by the
 * static starters. initView reads the extras once and picks one of three modes: video only, image
 * picking with a count limit, or general selection when no count is given. It then adds the tabs,
 * shows the first fragment, and listens for tab changes that swap fragments in the same container.
 * The activity registers on the EventBus in initView and unregisters in onDestroy; while
 * registered, any posted MediaGroup closes it.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.privelio.pictureselector.query.MediaGroup;
import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MediaCaptureBinding;
import com.telvaro.paobu.social.fragment.MediaCaptureFragment;
import com.telvaro.paobu.social.fragment.MediaPickerFragment;
import com.telvaro.paobu.social.fragment.MediaSelectFragment;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.fragment.FragmentUtils;

public class MediaCaptureActivity extends BaseActivity<MediaCaptureBinding> {
    public static final String CAPTURE_VIDEO_TAG = "tag_capture_video";
    public static final String MAX_SELECT_NUM_TAG = "tag_image_max_select_num";
    public static final String ONLY_NEED_VIDEO_TAG = "tag_only_need_video";

    /**
     * Full three-title set. initView may replace it with a two-title array, so tab index 2 exists
     * only in the general mode with captureVideo false.
     */
    private String[] tabTitles = new String[]{"相册", "拍照", "拍视频"};

    Fragment currentFragment;

    boolean captureVideo;

    boolean onlyNeedVideo;

    /**
     * The default of 9 is overwritten in initView by the serializable extra. That extra is null
     * whenever the intent lacks it, and null is what selects the general-selection mode.
     */
    Integer maxSelectNum = 9;

    /**
     * Also sets CAPTURE_VIDEO_TAG to true, but with a non-null count initView takes the
     * image-picker branch, where captureVideo is not read. The tabs are the first two titles.
     */
    public static void startWithMaxSelectNum(Context context, Integer maxSelectNum) {
        Intent intent = new Intent(context, MediaCaptureActivity.class);
        intent.putExtra(CAPTURE_VIDEO_TAG, true);
        intent.putExtra(MAX_SELECT_NUM_TAG, maxSelectNum);
        context.startActivity(intent);
    }

    /**
     * With true, the general mode shows only the first two titles and hides the third tab; with
     * false, all three are shown.
     */
    public static void startWithCaptureVideo(Context context, boolean isHideCaptureVideo) {
        Intent intent = new Intent(context, MediaCaptureActivity.class);
        intent.putExtra(CAPTURE_VIDEO_TAG, isHideCaptureVideo);
        context.startActivity(intent);
    }

    /**
     * Here the second tab carries the third title, and selecting it (position 1) opens capture
     * through newInstanceWithDynamicFlag(2, true).
     */
    public static void startOnlyVideo(Context context) {
        Intent intent = new Intent(context, MediaCaptureActivity.class);
        intent.putExtra(CAPTURE_VIDEO_TAG, false);
        intent.putExtra(ONLY_NEED_VIDEO_TAG, true);
        context.startActivity(intent);
    }

    @Override
    public MediaCaptureBinding initBinding() {
        return MediaCaptureBinding.inflate(getLayoutInflater());
    }

    /**
     * Any MediaGroup post closes this screen. PictureExternalPreviewActivity posts one when it
     * delivers a selection instead of opening the publish screen.
     */
    @Subscribe
    public void onMediaBusEvent(MediaGroup mediaBus) {
        finish();
    }

    /**
     * Selecting through TabLayout fires the listener set in initView, so this also swaps the
     * fragment.
     */
    public void selectTab(int position) {
        binding.layoutTab.selectTab(binding.layoutTab.getTabAt(position));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            captureVideo = getIntent().getBooleanExtra(CAPTURE_VIDEO_TAG, false);
            onlyNeedVideo = getIntent().getBooleanExtra(ONLY_NEED_VIDEO_TAG, false);
            // getSerializableExtra gives null when the extra is absent, so launches through
            // startWithCaptureVideo or startOnlyVideo leave maxSelectNum null.
            maxSelectNum = (Integer) getIntent().getSerializableExtra(MAX_SELECT_NUM_TAG);
        }

        // Mode order matters: onlyNeedVideo wins over a count, and a non-null count wins over
        // captureVideo.
        if (onlyNeedVideo) {
            tabTitles = new String[]{tabTitles[0], tabTitles[2]};
            currentFragment = MediaPickerFragment.newVideoInstance();
        } else if (maxSelectNum == null) {
            tabTitles = captureVideo ? new String[]{tabTitles[0], tabTitles[1]} : tabTitles;
            currentFragment = MediaSelectFragment.newInstance();

        } else {
            tabTitles = new String[]{tabTitles[0], tabTitles[1]};
            currentFragment = MediaPickerFragment.newImageInstance(maxSelectNum);
        }

        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first added tab does not trigger a switch. The first fragment is shown directly
        // below instead.
        for (String title : tabTitles) {
            binding.layoutTab.addTab(binding.layoutTab.newTab().setText(title));
        }
        SystemBarUtils2.setStatusBarColor3(this, true, Color.BLACK);
        // The first show passes Lifecycle.State.RESUMED, while later switches in the listener pass
        // null.
        FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, currentFragment, Lifecycle.State.RESUMED);

        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(tag, "Position==" + tab.getPosition());
                // Positions map to the tabs added above. 0 returns to the fragment created in
                // initView, 1 opens a capture fragment whose arguments follow the same mode
                // checks, and 2 is reachable only when three tabs exist.
                switch (tab.getPosition()) {
                    case 0:
                        FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, currentFragment, null);
                        SystemBarUtils2.setStatusBarColor3(MediaCaptureActivity.this, true, Color.BLACK);
                        break;
                    case 1:
                        if (onlyNeedVideo) {
                            FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, MediaCaptureFragment.newInstanceWithDynamicFlag(2, true), null);
                        } else if (maxSelectNum == null) {
                            FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, MediaCaptureFragment.newInstance(1), null);
                        } else {
                            FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, MediaCaptureFragment.newInstanceWithDynamicFlag(1, true), null);
                        }
                        break;
                    case 2:
                        FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, MediaCaptureFragment.newInstance(2), null);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
