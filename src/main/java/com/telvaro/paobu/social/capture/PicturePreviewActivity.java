/*
 * Previews the media list handed over through MediaSelector's shared result and lets the user tick
 * items into a numbered selection. The toolbar's right view serves as a checkbox: its selected
 * state means the current page is in selectedMedia, and its text is that item's 1-based order.
 * onCheckClick validates a tick against the PictureConfig from the intent before adding or
 * removing. Those checks cover the file being present, media kind, count limits and video
 * duration. Page changes refresh the checkbox, and leaving through back or the navigation icon
 * sets RESULT_CANCELED, with the selection included only if something changed.
 */
package com.telvaro.paobu.social.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.privelio.pictureselector.MediaSelector;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.adapter.PreviewPagerAdapter;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PicturePreviewBinding;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicturePreviewActivity extends BaseActivity<PicturePreviewBinding> {
    /**
     * 已选中的媒体
     */
    private List<Media> selectedMedia = new ArrayList<>();
    /**
     * Set by any tick or untick, even one reversed later, and decides whether prepareResult
     * includes the selection.
     */
    private boolean changed;
    private boolean hasResult = false;
    PictureConfig config;
    Animation checkAnimation;
    PreviewPagerAdapter adapter;


    @Override
    protected void initListener() {
        binding.toolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClick(binding.toolbar.tvRightTitle);
            }
        });
    }

    @Override
    public PicturePreviewBinding initBinding() {
        return PicturePreviewBinding.inflate(getLayoutInflater());
    }

    public static void launch(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, PicturePreviewActivity.class);
        intent.putExtras(bundle);
        // An Activity context gets startActivityForResult with requestCode. Any other context
        // cannot receive a result and needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    //刷新选中照片序号
    private void refreshNum(TextView mTvCheck, Media imageBean) {
        // The text is cleared first, so an item not in the selection shows no number. Two media
        // match when their paths are equal or their ids are equal, and with several matches the
        // last one's num wins.
        mTvCheck.setText("");
        for (int j = 0, z = selectedMedia.size(); j < z; j++) {
            Media image = selectedMedia.get(j);
            if (image.getPath().equals(imageBean.getPath())
                    || image.getId() == imageBean.getId()) {
                imageBean.setNum(image.getNum());
                mTvCheck.setText(String.valueOf(imageBean.getNum()));
            }
        }
    }

    /**
     * Uses the same path-or-id match as refreshNum; an empty selection gives false.
     */
    protected boolean containsMedia(Media image) {
        for (int j = 0, z = selectedMedia.size(); j < z; j++) {
            Media media = selectedMedia.get(j);
            if (media.getPath().equals(image.getPath())
                    || media.getId() == image.getId()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Example: nums 1, 2 and 3 with the second removed leave two items renumbered 1 and 2, closing
     * the gap.
     */
    private void renumberSelected() {// 对选中图片进行重新排序计数
        int size = selectedMedia.size();
        for (int i = 0; i < size; i++) {
            Media media = selectedMedia.get(i);
            media.setNum(i + 1);
        }
    }

    /**
     * Without changes the intent carries no extras, so the caller gets RESULT_CANCELED with
     * nothing to read.
     */
    private void prepareResult() {
        Intent intent = new Intent();
        hasResult = true;
        if (changed) {
            intent.putExtra("isCompleteOrSelected", true);
            intent.putExtra("selectList", (Serializable) selectedMedia);
        }
        setResult(RESULT_CANCELED, intent);
    }


    protected void onCheckClick(TextView mTvCheck) {
        // Nothing happens when the adapter holds no media.
        if (adapter.getMediaCount() > 0) {
            // The view's selected state, set by updateCheckState, says whether the current page is
            // already chosen, so true means this tap removes it.
            boolean isChecked = mTvCheck.isSelected();
            int position = binding.viewPager.getCurrentItem();
            Media imageBean = adapter.getMedia(position);

            String realPath = imageBean.getRealPath();
            // The existence check runs only when a real path is known, and it blocks an untick as
            // well as a tick.
            if (!TextUtils.isEmpty(realPath)) {
                File file = new File(realPath);
                if (!file.exists()) {
                    ToastUtils.showShortText(MediaTypeUtils.getFileNotExistTip(this, imageBean.getMimeType()));
                    return;
                }
            }

            // The first selected item's type sets the kind every later pick must share. With an
            // empty selection, the same-kind check below is skipped.
            String currentMimeType = "";
            List<Media> result = selectedMedia;
            if (result.size() > 0) {
                currentMimeType = result.get(0).getMimeType();
            }
            int selectImageSize = result.size();
            // Mixed mode skips every rule below, so no kind, count or duration check applies in
            // this method.
            if (config.isWithVideoImage) {
                // 混合模式下
            } else {
                if (!TextUtils.isEmpty(currentMimeType)) {
                    boolean mimeTypeSame = MediaTypeUtils.isSameMimeType(currentMimeType, imageBean.getMimeType());
                    if (!mimeTypeSame) {
                        ToastUtils.showShortText(getString(R.string.media_select_rule));
                        return;
                    }
                }

                // A video selection with a positive video limit is capped at maxVideoSelectNum.
                // Example: with a limit of 1 and one video chosen, ticking a second is refused,
                // while an untick passes because isChecked is true.
                if (MediaTypeUtils.isVideo(currentMimeType) && config.maxVideoSelectNum > 0) {
                    if (selectImageSize >= config.maxVideoSelectNum && !isChecked) {
                        // 如果选中的数量已经达到视频能选取的最大数量也直接提示
                        ToastUtils.showShortText(
                                MediaTypeUtils.getMaxCountTip(this, currentMimeType, config.maxVideoSelectNum));
                        return;
                    }
                    String tip = MediaTypeUtils.getDurationTip(
                            this, config.videoMinSecond, config.videoMaxSecond, imageBean.getDuration());
                    if (!isChecked && tip != null) {
                        ToastUtils.showShortText(tip);
                        return;
                    }

                } else {
                    // Otherwise maxSelectNum caps the count: with 9 chosen and a limit of 9, a
                    // tenth is refused. A video picked into an empty selection still has its
                    // duration checked here.
                    if (selectImageSize >= config.maxSelectNum && !isChecked) {
                        ToastUtils.showShortText(
                                MediaTypeUtils.getMaxCountTip(this, currentMimeType, config.maxSelectNum));
                        return;
                    }
                    if (MediaTypeUtils.isVideo(imageBean.getMimeType())) {
                        // 判断视频时长
                        String tip = MediaTypeUtils.getDurationTip(
                                this, config.videoMinSecond, config.videoMaxSecond, imageBean.getDuration());
                        if (!isChecked && tip != null) {
                            ToastUtils.showShortText(tip);
                            return;
                        }
                    }
                }
            }

            if (!isChecked) {
                mTvCheck.setSelected(true);
                mTvCheck.startAnimation(checkAnimation);
            } else {
                mTvCheck.setSelected(false);
            }
            changed = true;

            if (!isChecked) {
                // Selection mode 1 keeps at most one item: the earlier pick is dropped, so the new
                // item's num is 1.
                if (config.selectionMode == 1) {
                    selectedMedia.clear();
                }
                selectedMedia.add(imageBean);
                // Appending gives the new item the next number: with two already chosen it becomes
                // 3.
                imageBean.setNum(selectedMedia.size());

                mTvCheck.setText(String.valueOf(imageBean.getNum()));

            } else {
                // The loop must stop after a removal because its bound z was read before the list
                // shrank. Renumbering then closes the gap, and refreshNum clears the text unless
                // another entry still matches the removed item.
                for (int j = 0, z = selectedMedia.size(); j < z; j++) {
                    Media image = selectedMedia.get(j);
                    if (image.getPath().equals(imageBean.getPath())
                            || image.getId() == imageBean.getId()) {
                        selectedMedia.remove(image);
                        renumberSelected();
                        refreshNum(mTvCheck, image);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 更新图片选择状态
     *
     */
    public void updateCheckState(int position) {
        // With no media the checkbox is unselected; a null item at the position leaves its state
        // as it was.
        if (adapter.getMediaCount() > 0) {
            Media media = adapter.getMedia(position);

            if (media != null) {
                binding.toolbar.tvRightTitle.setSelected(containsMedia(media));
            }
        } else {
            binding.toolbar.tvRightTitle.setSelected(false);
        }
    }

    @Override
    protected void initData() {
        List result = MediaSelector.getSharedInstance().getResultMedia();
        // The shared result is copied before clearResultMedia runs, so this list is separate from
        // the shared one.
        List<Media> list = new ArrayList<>(result);
        MediaSelector.getSharedInstance().clearResultMedia();

        getIntent().getIntExtra("count", 0);
        int position = getIntent().getIntExtra("position", 0);

        List<Media> resultList = (List<Media>) getIntent().getSerializableExtra("selectList");
        Log.d(tag, "==" + (resultList == null ? "ssss" : resultList.toString()));
        // A passed "selectList" replaces the empty default. That list object is what later ticks
        // edit and what prepareResult returns.
        if (resultList != null) {
            selectedMedia = resultList;
        }
        binding.toolbar.tvCenterTitle.setText(getString(R.string.string_preview_title, (position + 1), list.size()));


        adapter.bindData(list);
        adapter.notifyDataSetChanged();
        // ViewPager dispatches onPageSelected only when the item changes, so for position 0
        // nothing else refreshes the checkbox. The two calls below set it for the first page in
        // every case.
        binding.viewPager.setCurrentItem(position);
        Log.d(tag, "=1111===" + list.toString());
        Media imageBean = adapter.getMedia(position);

        updateCheckState(position);
        refreshNum(binding.toolbar.tvRightTitle, imageBean);
    }

    @Override
    protected void initView() {

        // Played each time an item is ticked.
        checkAnimation = AnimationUtils.loadAnimation(this, R.anim.picture_anim_modal_in);

        binding.toolbar.toolbar.setBackgroundResource(R.color.color_black);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbar.tvCenterTitle.setTextColor(getResources().getColor(R.color.color_white));

        SystemBarUtils2.setStatusBarColor3(this, true, Color.BLACK);

        // A 26dp square with the numbered checkbox selector turns the right title into the check
        // control.
        int checkboxSize = ScreenUtils2.dp2px(this, 26);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.tvRightTitle.getLayoutParams();
        layoutParams.width = layoutParams.height = checkboxSize;
        binding.toolbar.tvRightTitle.setGravity(Gravity.CENTER);
        binding.toolbar.tvRightTitle.setTextSize(13);
        binding.toolbar.tvRightTitle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.picture_checkbox_num_selector, null));

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareResult();
                finish();
            }
        });

        // This config drives both the adapter and every rule in onCheckClick.
        config = (PictureConfig) getIntent().getSerializableExtra("PictureSelectorConfig");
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
                // The count comes from the adapter, which holds the list bound in initData.
                binding.toolbar.tvCenterTitle.setText(getString(R.string.string_preview_title, (position + 1), adapter.getMediaCount()));
                Media imageBean = adapter.getMedia(position);
                if (imageBean == null) {
                    return;
                }
                imageBean.getPosition();
                // The number written here is cleared again by refreshNum unless the item is in the
                // selection.
                binding.toolbar.tvRightTitle.setText(String.valueOf(imageBean.getNum()));
                refreshNum(binding.toolbar.tvRightTitle, imageBean);
                updateCheckState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Back behaves like the navigation icon: it sets the result first, so the selection reaches
     * the caller.
     */
    @Override
    public void onBackPressed() {
        Log.d(tag, "onBackPressed");
        prepareResult();
        finish();
    }


}
