/*
 * Shows a swipeable preview of a media list passed in the intent, with the toolbar's right view
 * acting either as a next-step button or as a delete button. initView reads the flags and builds
 * the adapter, and initData fills the list and binds it. Because initData uses that adapter,
 * initView must run first. In next-step mode the previewed items are merged with the list held
 * under "select_media" on LiveDataBus, then either posted on the EventBus or handed to
 * DynamicPublishActivity. Back and navigation return the remaining items under "selectList" with
 * RESULT_CANCELED.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager.widget.ViewPager;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.adapter.PreviewPagerAdapter;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.query.MediaGroup;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LiveDataBus;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PicturePreviewBinding;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.sport.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 纯粹预览外部界面
 */
public class PictureExternalPreviewActivity extends BaseActivity<PicturePreviewBinding> {
    private static final String KEY_DO_NOT_GO_TO_DYNAMIC = "key_do_not_go_to_dynamic";

    PreviewPagerAdapter adapter;

    /**
     * Index of the page last selected, kept in step by onPageSelected and used for the title.
     */
    int currentPosition;

    /**
     * 是否能删除
     */
    boolean canDelete;

    /**
     * 点击后进入下一步
     */
    boolean isPreviewSingle;

    /**
     * Local copy of the intent list. Deletes change only this copy, and it is what
     * finishWithResult returns.
     */
    private final List<Media> mediaList = new ArrayList<>();

    /**
     * When true, confirming posts a MediaGroup instead of opening the publish screen; only
     * launchKeepDynamicFlag sets it.
     */
    boolean doNotGoToDynamic = false;

    /**
     * 关闭预览
     */
    private void onBackClick(View view) {
        finishWithResult();
    }

    /**
     * 点击下一步
     */
    private void onConfirmClick(View view) {

        if (isPreviewSingle) {
            // A non-empty shared list is extended in place with every previewed item, so the
            // LiveDataBus value itself grows. When the shared list is null or empty, mediaList is
            // passed on directly. Example: two items already selected plus one previewed give a
            // list of three.
            List<Media> selectedList = (List<Media>) LiveDataBus.getInstance().with("select_media").getValue();
            if (CollectionUtils.isNotEmpty(selectedList)) {
                selectedList.addAll(mediaList);
            } else {
                selectedList = mediaList;
            }
            if (doNotGoToDynamic) {
                // MediaGroup is the event type that MediaCaptureActivity finishes on.
                EventBus.getDefault().post(MediaGroup.of(true, selectedList));
            } else {
                DynamicPublishActivity.startWithMedia(this, selectedList, 1);
            }

            finish();
        } else {
            // Delete mode takes the index from the pager's current item. The cached page view at
            // that index is dropped before the adapter is rebound with the shortened list.
            if (canDelete && mediaList.size() > 0) {
                int position = binding.viewPager.getCurrentItem();
                mediaList.remove(position);
                adapter.removeCachedView(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // Deleting the last item closes the preview and returns an empty list.
                if (mediaList.size() == 0) {
                    finishWithResult();
                } else {
                    binding.toolbar.tvCenterTitle.setText(getString(R.string.string_preview_title, (currentPosition + 1), mediaList.size()));

                    currentPosition = position;
                    adapter.bindData(mediaList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * @param medias         媒介
     * @param position       位置
     * @param isShowNextStep 点击下一步
     * @param isShowDelete   是否显示删除按钮
     */
    public static void launch(Context context, List<Media> medias, int position, boolean isShowNextStep, boolean isShowDelete, ActivityResultLauncher<Intent> requestLauncher) {
        Intent intent = new Intent();
        intent.putExtra("previewSelectList", (Serializable) medias);
        intent.putExtra("position", position);
        // This config is what initView reads back and passes to PreviewPagerAdapter.
        intent.putExtra("PictureSelectorConfig", new PictureConfig.Builder().setImageEngine(GlideEngine.createGlideEngine()).build());
        intent.putExtra("is_preview_single", isShowNextStep);
        intent.putExtra("preview_picture_is_delete", isShowDelete);
        intent.setClass(context, PictureExternalPreviewActivity.class);
        // A null requestLauncher starts the preview with no way to receive its result. Otherwise
        // the launcher gets the intent built by finishWithResult.
        if (requestLauncher == null) {
            context.startActivity(intent);
        } else {
            requestLauncher.launch(intent);
        }
    }

    /**
     * Same extras as launch, plus KEY_DO_NOT_GO_TO_DYNAMIC, which makes confirmation post on the
     * EventBus instead of opening the publish screen.
     */
    public static void launchKeepDynamicFlag(Context context, List<Media> medias, int position, boolean isShowNextStep, boolean isShowDelete, boolean doNotGoToDynamic, ActivityResultLauncher<Intent> requestLauncher) {

        Intent intent = new Intent();
        intent.putExtra("previewSelectList", (Serializable) medias);
        intent.putExtra("position", position);
        intent.putExtra("PictureSelectorConfig", new PictureConfig.Builder().setImageEngine(GlideEngine.createGlideEngine()).build());
        intent.putExtra("is_preview_single", isShowNextStep);
        intent.putExtra("preview_picture_is_delete", isShowDelete);
        intent.putExtra(KEY_DO_NOT_GO_TO_DYNAMIC, doNotGoToDynamic);
        intent.setClass(context, PictureExternalPreviewActivity.class);
        if (requestLauncher == null) {
            context.startActivity(intent);
        } else {
            requestLauncher.launch(intent);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.tvRightTitle.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public PicturePreviewBinding initBinding() {
        return PicturePreviewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reports RESULT_CANCELED even with data. The caller reads the surviving items from
     * "selectList", which may be shorter than the list passed in after deletions.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("selectList", (Serializable) mediaList);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void initData() {
        // With a missing or empty list nothing is bound, the pager stays empty and the title is
        // not set here.
        currentPosition = getIntent().getIntExtra("position", 0);
        List<Media> result = (List<Media>) getIntent().getSerializableExtra("previewSelectList");
        if (result != null && result.size() > 0) {
            mediaList.addAll(result);
            adapter.bindData(mediaList);
            adapter.notifyDataSetChanged();

            binding.viewPager.setCurrentItem(currentPosition);
            // The title uses a 1-based index: position 2 in a list of 5 is shown with 3 and 5.
            binding.toolbar.tvCenterTitle.setText(getString(R.string.string_preview_title, (currentPosition + 1), mediaList.size()));
        }
    }

    @Override
    protected void initView() {

        isPreviewSingle = getIntent().getBooleanExtra("is_preview_single", false);
        canDelete = getIntent().getBooleanExtra("preview_picture_is_delete", false);
        doNotGoToDynamic = getIntent().getBooleanExtra(KEY_DO_NOT_GO_TO_DYNAMIC, false);
        Log.d(tag, "======" + canDelete);
        String toolbarRightText = "";
        // Next-step mode hides the centre title and labels the right view with the next string.
        // Delete mode turns the right view into a 25dp square icon with no text. With neither flag
        // the right view is hidden, so onConfirmClick cannot be reached.
        if (isPreviewSingle) {
            binding.toolbar.tvCenterTitle.setVisibility(View.GONE);
            toolbarRightText = getString(R.string.next);
        } else {
            if (canDelete) {
                binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
                binding.toolbar.tvRightTitle.setTextSize(13);
                ViewGroup.LayoutParams layoutParams = binding.toolbar.tvRightTitle.getLayoutParams();
                layoutParams.width = layoutParams.height = ScreenUtils2.dp2px(this, 25);
                binding.toolbar.tvRightTitle.setLayoutParams(layoutParams);
                binding.toolbar.tvRightTitle.setGravity(Gravity.CENTER);
                binding.toolbar.tvRightTitle.setBackgroundResource(R.drawable.icon_garbage_delete);
            } else {
                binding.toolbar.tvRightTitle.setVisibility(View.GONE);
            }
        }

        setupDarkToolbar(binding.toolbar.toolbar, binding.toolbar.tvCenterTitle, "", binding.toolbar.tvRightTitle, toolbarRightText, true);

        // The config is the one built by the launch methods; taps on a page do nothing.
        PictureConfig config = (PictureConfig) getIntent().getSerializableExtra("PictureSelectorConfig");
        adapter = new PreviewPagerAdapter(this, config, new PreviewPagerAdapter.PreviewTapListener() {
            @Override
            public void onTap() {

            }
        });

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition and the title in step with swipes, so a later delete or
                // title update starts from the page on screen.
                binding.toolbar.tvCenterTitle.setText(getString(R.string.string_preview_title, (position + 1), mediaList.size()));
                currentPosition = position;
                Log.d(tag, "Position ---" + currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        finishWithResult();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
