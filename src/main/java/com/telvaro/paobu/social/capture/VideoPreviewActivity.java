/*
 * Opens a preview screen for one video. The static starters first check that the Media's real path
 * exists on disk, and show a toast and return if it does not. They then pack the video path, the
 * Media, a cover flag, a delete flag and, for repair starts, a repair flag into the intent extras.
 * initView reads those extras and places either a VideoCoverFragment (when the cover flag is set)
 * or a VideoPreviewFragment in layout_container, passing it the whole extras bundle.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fragment.FragmentUtils;

import com.privelio.pictureselector.query.Media;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityVideoPreviewBinding;
import com.telvaro.paobu.social.fragment.VideoCoverFragment;
import com.telvaro.paobu.social.fragment.VideoPreviewFragment;
import com.telvaro.paobu.sport.base.BaseActivity;

import java.io.File;

public class VideoPreviewActivity extends BaseActivity<ActivityVideoPreviewBinding> {

    private boolean isFromRepair;


    /**
     * Starts a preview with the delete flag false.
     */
    public static void startPreview(Context context, String videoPath, Media media, boolean isCover) {
        startPreviewDeletable(context, videoPath, media, isCover, false);
    }

    public static void startPreviewDeletable(Context context,
                                             String videoPath, Media media,
                                             boolean isCover, boolean isDeleted) {
        // media must be non-null; the file check runs before any intent is built.
        File file = new File(media.getRealPath());
        if (!file.exists()) {
            ToastUtils.postLongResource(R.string.string_video_no_exist);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, VideoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        // The Media object goes in as a Serializable under "mediaKey", alongside the plain path
        // under "videoPath".
        bundle.putSerializable("mediaKey", media);
        bundle.putBoolean("isCover", isCover);
        bundle.putBoolean("preview_video_is_delete", isDeleted);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Repair variant with the delete flag false.
     */
    public static void startRepairPreview(Context context,boolean isFromRepair,String videoPath, Media media, boolean isCover) {
        startRepairPreviewDeletable(context, isFromRepair,videoPath, media, isCover, false);
    }

    public static void startRepairPreviewDeletable(Context context, boolean isFromRepair,
                                             String videoPath, Media media,
                                             boolean isCover, boolean isDeleted) {
        File file = new File(media.getRealPath());
        if (!file.exists()) {
            ToastUtils.postLongResource(R.string.string_video_no_exist);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, VideoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        bundle.putSerializable("mediaKey", media);
        // Only the repair starters set this key; the other starters omit it, so initView falls
        // back to false.
        bundle.putBoolean("key_is_from_repair",isFromRepair);
        bundle.putBoolean("isCover", isCover);
        bundle.putBoolean("preview_video_is_delete", isDeleted);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setPortraitOrientation() {
        super.setPortraitOrientation();
    }

    @Override
    public ActivityVideoPreviewBinding initBinding() {
        return ActivityVideoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override protected void initView() {
        // Expects extras to be present, as every starter above sets them.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            isFromRepair = bundle.getBoolean("key_is_from_repair",false);
            boolean isCover = getIntent().getExtras().getBoolean("isCover");
            // The cover flag picks which fragment is shown; both fragments receive the same
            // bundle.
            if (isCover){
                VideoCoverFragment fragment = VideoCoverFragment.newInstance(bundle);
                FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, fragment, null);
            }else {
                VideoPreviewFragment fragment = VideoPreviewFragment.newInstance(getIntent().getExtras());
                FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, fragment, null);
            }
        }else {
            // Without an intent there is nothing to preview, so the screen closes.
            finish();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
