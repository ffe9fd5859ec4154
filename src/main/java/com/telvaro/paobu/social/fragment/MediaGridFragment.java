/*
 * Shows the photos or videos of one album folder in a 4-column grid and tracks which of them are
 * selected. initListener reads the arguments, builds the PictureConfig and creates the adapter.
 * initData then watches the folder id in LiveDataBucket, asks PictureVideoModel to load that
 * folder, and puts the result into the adapter. Every selection change goes out on LiveDataBus
 * under "select_media". Tapping an image opens PicturePreviewActivity, and the selection it
 * returns is written back into the adapter. The starting selection comes from the MediaSelector
 * singleton, which is cleared when the fragment is destroyed.
 */
package com.telvaro.paobu.social.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privelio.pictureselector.MediaSelector;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LiveDataBus;
import com.telvaro.paobu.databinding.FragmentPictureVideoBinding;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.social.adapter.ImageGridAdapter;
import com.telvaro.paobu.social.capture.PicturePreviewActivity;
import com.telvaro.paobu.social.capture.VideoPreviewActivity;
import com.telvaro.paobu.social.model.LiveDataBucket;
import com.telvaro.paobu.social.model.PictureVideoModel;
import com.telvaro.paobu.sport.base.BaseFragment;
import app.ui.grid.GridSpacingDecoration;
import com.share.common.utils.ScreenUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaGridFragment extends BaseFragment<FragmentPictureVideoBinding> {

    ImageGridAdapter adapter;
    PictureConfig config;
    private PictureVideoModel viewModel;
    int mediaType;
    private static int requestIndex;
    private static int defaultMediaType = 1;
    private static String mediaTypeKey = "media_type";
    private static final String maxSelectImageNumKey = "max_select_image_num";
    private static String isFromRepairKey = "is_from_repair";
    private int maxSelectImageNum = 9;
    private boolean fromRepair;

    /**
     * This is a field initializer, so the launcher is registered while the fragment is being
     * constructed, which registerForActivityResult requires. A result with no data, such as when
     * the preview is left with back, is dropped in applySelectedList.
     */
    private ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    int resultCode = result.getResultCode();
                    Log.d(tag, "=====" + resultCode);
                    Log.d(tag, "onActivityResult===" + (data != null ? data.toString() : "空"));
                    applySelectedList(result.getData());
                }
            }
    );

    @Override
    public FragmentPictureVideoBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentPictureVideoBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void initData() {
        // 创建ViewModel。
        viewModel = new ViewModelProvider(this).get(PictureVideoModel.class);
        // The folder id is set by the hosting picker, both when folders first load and when the
        // user picks a folder. The config used for the load is the one built in initListener.
        LiveDataBucket.getInstance().observe(this, bucketId -> {
            loadMediaForBucket(bucketId);
        });
        // The adapter must already exist when a list arrives. A null or empty list shows the
        // empty-state layout instead of the grid.
        viewModel.getMedias().observe(this, media -> {
            if (media != null) {
                Log.d(tag, "查询 medias==" + media.toString());
            }
            if (CollectionUtils.isEmpty(media)) {
                binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.setMediaList(media);
            }
        });
    }
    /**
     * Id 0 never triggers a load. Comparing the boxed id with 0 unboxes it, so a null id must not
     * be posted.
     */
    private void loadMediaForBucket(Long aLong) {
        Log.d(tag, "aLong=====" + aLong);
        if (aLong != 0) {
            viewModel.loadMedia(aLong, config);
        }
    }

    /**
     * Only the media type is stored, so the maximum selection stays 9 and fromRepair stays false.
     */
    public static MediaGridFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        bundle.putInt(mediaTypeKey, type);
        MediaGridFragment fragment = new MediaGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MediaGridFragment newInstanceFromRepair(boolean fromRepair, int mediaType) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(isFromRepairKey, fromRepair);
        bundle.putInt(mediaTypeKey, mediaType);
        MediaGridFragment fragment = new MediaGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fixes the type to 1 (not the single-select video type 2) and sets fromRepair to true. For
     * example, newImageInstance(3) caps the selection at 3.
     */
    public static MediaGridFragment newImageInstance(int maxSelectImageNum) {

        Bundle bundle = new Bundle();
        bundle.putInt(mediaTypeKey, 1);
        bundle.putInt(maxSelectImageNumKey, maxSelectImageNum);
        bundle.putBoolean(isFromRepairKey, true);
        MediaGridFragment fragment = new MediaGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The returned "selectList" replaces the adapter's whole selection and redraws every cell.
     * Nothing happens if the adapter has not been built or the extra is missing.
     */
    private void applySelectedList(Intent data) {
        if (data==null){
            return;
        }
        List<Media> selectList = (List<Media>) data.getSerializableExtra("selectList");
        if (adapter!=null&&selectList!=null){

            boolean  isCompleteOrSelected=data.getBooleanExtra("isCompleteOrSelected",false);

            adapter.setSelectedMedia(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The full grid list is handed to the preview through the MediaSelector singleton. Only the
     * selection, the tapped position, the folder id, the config and the item count go into the
     * intent. The preview's answer comes back through intentLauncher and then applySelectedList.
     */
    private void openPreview(Media item, int position) {
        List<Media> medias = adapter.getMediaList();
        Log.d(tag, "preview ==== " + medias.toString());
        List<Media> selectedMedia = adapter.getSelectedMedia();
        Log.d(tag, "preview 123==== " + selectedMedia.toString());
        // A new ArrayList is passed, so later changes to the adapter's list do not reach the
        // preview.
        MediaSelector.getSharedInstance().setResultMedia(new ArrayList<>(medias));

        Bundle bundle = new Bundle();
        bundle.putSerializable("selectList", (Serializable) selectedMedia);
        bundle.putInt("position", position);
        bundle.putLong("bucket_id", item.getBucketId());
        bundle.putSerializable("PictureSelectorConfig", config);
        bundle.putInt("count", medias.size());

        Intent intent = new Intent();
        intent.setClass(requireContext(), PicturePreviewActivity.class);
        intent.putExtras(bundle);
        intentLauncher.launch(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {
        // With no arguments, mediaType stays 0, the maximum stays 9 and fromRepair stays false.
        if (getArguments() != null) {
            mediaType = getArguments().getInt(mediaTypeKey);
            maxSelectImageNum = getArguments().getInt(maxSelectImageNumKey, 9);
            fromRepair = getArguments().getBoolean(isFromRepairKey, false);
        }

        // 媒体类型 2 为视频：单选，其余多选
        config = new PictureConfig.Builder().
                setChooseMode(mediaType).
                setSelectionMode(mediaType == 2 ? 1 : 2).
                setWithVideoImage(false).
                setMaxSelectNum(maxSelectImageNum).
                setEnablePreview(true).
                setImageEngine(GlideEngine.createGlideEngine()).
                setSingleDirectReturn(mediaType == 2).
                setFilterByNeed(false).
                setVideoMinSecond(5000).
                setVideoMaxSecond(61000).
                setSelectData(MediaSelector.getSharedInstance().getSelectedMedia()).
                build();
        // The layout manager and the spacing decoration must both use the same column count, 4, or
        // the 3dp gaps will not line up with the columns.
        adapter = new ImageGridAdapter(requireContext(), config);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils2.dp2px(requireContext(), 3.0F), false));
        binding.recyclerView.setAdapter(adapter);
        // An earlier selection from MediaSelector is shown in the adapter and published on
        // "select_media" straight away. This lets the host's confirm button turn on before the
        // user touches anything.
        if (config.selectData!=null){
            Log.d("===","selectData======"+config.selectData);
            adapter.setSelectedMedia(config.selectData);
            LiveDataBus.getInstance().getLiveData("select_media").setValue(config.selectData);
        }
        // 设置适配器选择事件
        adapter.setSelectChangedListener(new ImageGridAdapter.OnSelectChangedListener<Media>() {
            // Every change publishes the whole current selection, not just the difference.
            @Override
            public void onSelectChanged(List<Media> selectedMedias) {

                Log.d(tag, "==============" + selectedMedias.toString());
                LiveDataBus.getInstance().getLiveData("select_media").setValue(selectedMedias);
            }

            // The choice is made by MIME type. A video goes straight to VideoPreviewActivity with
            // its path, and any other item opens the in-folder image preview at its position.
            @Override
            public void onItemClick(Media item, int position) {

                if (MediaTypeUtils.isVideo(item.getMimeType())) {
                    VideoPreviewActivity.startRepairPreview(requireActivity(),fromRepair,item.getPath(),item,false);

                } else {
                    openPreview(item, position);
                }

            }
        });
    }

    /**
     * Clearing the shared selection stops the next grid from starting with this grid's choices
     * through setSelectData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaSelector.getSharedInstance().setSelectedMedia(null);
    }
}
