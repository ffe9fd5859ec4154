/*
 * Shows one repair order: its bound fields, a list of process steps, and grids of attached
 * pictures and videos. init sets up the process list, reads the "id" extra, shows a loading dialog
 * and asks the view model to load the detail. Each value the view model's repairDetail LiveData
 * emits goes to bindDetail. bindDetail closes the dialog and builds the picture and video grids
 * only for lists that are not empty. Tapping a picture opens a swipeable preview of all pictures.
 * Tapping a video opens RepairVideoPlayActivity.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.bean.RepairOrderData;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.UploadMediaBean;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.RepairOrderDetailBinding;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.social.capture.PictureExternalPreviewActivity;
import com.telvaro.paobu.social.capture.RepairProcessAdapter;
import com.telvaro.paobu.social.capture.UploadMediaAdapter;

import app.ui.grid.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.listener.MediaItemListener;

public class RepairOrderDetailActivity extends BaseViewModelActivity {
    private static final String EXTRA_KEY_DATA = "key_data";
    /**
     * Constructed directly in initViews and also handed to the layout in getBindingConfig.
     */
    private RepairDetailViewModel viewModel;
    private RepairOrderDetailBinding binding32;
    /**
     * Created in initView. The picture and video adapters are created only in bindDetail, and only
     * when their list has entries, so otherwise they stay null.
     */
    RepairProcessAdapter infoAdapter;
    UploadMediaAdapter pictureAdapter;
    UploadMediaAdapter videoAdapter;

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_activity_repair_order_detail, 18, viewModel)
                .addBindingValue(2, new FinishClickHandler());
    }

    /**
     * 点击事件
     */
    public class FinishClickHandler {
        public void onClick(View view) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        viewModel = new RepairDetailViewModel();
    }

    private void observeData() {
        // LiveData sends its latest value to an observer once that observer becomes active. So a
        // detail that loadRepairDetail has already set still reaches bindDetail, even though this
        // observer registers after the load starts.
        viewModel.repairDetail.observe(this, bean -> onDetailLoaded(bean));
    }

    private void onDetailLoaded(RepairUploadBean repairUploadBean) {
        bindDetail(repairUploadBean);
    }


    /**
     * The Intent.putExtra overload used requires RepairItemData to be Serializable or Parcelable.
     * The same holds for RepairOrderData below.
     */
    public static void launchWithItem(Context context, RepairItemData itemData) {
        Intent intent = new Intent(context, RepairOrderDetailActivity.class);
        intent.putExtra(EXTRA_KEY_DATA, itemData);
        context.startActivity(intent);
    }

    public static void launchWithOrder(Context context, RepairOrderData orderData) {
        Intent intent = new Intent(context, RepairOrderDetailActivity.class);
        intent.putExtra(EXTRA_KEY_DATA, orderData);
        context.startActivity(intent);
    }

    /**
     * The id put here is the extra that initView reads and passes to loadRepairDetail.
     */
    public static void launchWithId(Context context, String id) {
        Intent intent = new Intent(context, RepairOrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @SuppressLint("SimpleDateFormat")
    private void previewPictures(List<String> paths, int position) {
        ArrayList<Media> selectedList = new ArrayList<>();
        for (String path : paths) {
            Media media = new Media(path, path);
            selectedList.add(media);
        }
        Intent startAlbumPreviewActivity = new Intent();
        startAlbumPreviewActivity.putExtra("previewSelectList", selectedList);
        startAlbumPreviewActivity.putExtra("position", position);
        startAlbumPreviewActivity.putExtra("PictureSelectorConfig", new PictureConfig.Builder()
                .setImageEngine(GlideEngine.createGlideEngine())
                .build());
        startAlbumPreviewActivity.setClass(this, PictureExternalPreviewActivity.class);
        startActivity(startAlbumPreviewActivity);
    }

    private void initView() {
        infoAdapter = new RepairProcessAdapter(this);
        binding32.processList.setLayoutManager(new LinearLayoutManager(this));
        binding32.processList.setAdapter(infoAdapter);
        // getStringExtra returns null when the activity was started through launchWithItem or
        // launchWithOrder, and that value is passed on to loadRepairDetail unchanged.
        String id = getIntent().getStringExtra("id");
        // Closed at the start of bindDetail.
        showLoadingDialog(getString(R.string.pull_to_refresh_refreshing_label));
        viewModel.loadRepairDetail(id);

    }

    /**
     * Builds each media section only when its list has entries, and hides the container otherwise.
     * Pictures use a three-column grid with 5dp spacing and a limit of 5. Videos use the same grid
     * with a limit of 1.
     */
    public void bindDetail(RepairUploadBean repairUploadBean) {
        dismissLoadingDialog();
        binding32.setRepairUpload(repairUploadBean);
        //显示图片
        List<UploadMediaBean> pictureList = repairUploadBean.pictureList;
        if (pictureList != null && pictureList.size() > 0) {
            binding32.imageContainer.setVisibility(View.VISIBLE);
            GridSpacingDecoration spacingDecoration;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding32.imageList.setLayoutManager(gridLayoutManager);
            spacingDecoration = new GridSpacingDecoration(3, ScreenUtils2.dp2px(this, 5), false);
            binding32.imageList.addItemDecoration(spacingDecoration);
            pictureAdapter = new UploadMediaAdapter(this, binding32.imageList, true);
            pictureAdapter.setMaxSelect(5);
            binding32.imageList.setAdapter(pictureAdapter);
            pictureAdapter.setData(repairUploadBean.pictureList);
            // Built in the same order as pictureList, so the position of a tapped grid item is
            // also the index of that picture in the preview list.
            List<String> paths=new ArrayList<>();
            for (UploadMediaBean item : repairUploadBean.pictureList) {
                paths.add(item.path);
            }
            pictureAdapter.setOnItemClickListener(new MediaItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    previewPictures(paths,position);
                }
            });
        } else {
            binding32.imageContainer.setVisibility(View.GONE);
        }
        //显示视频
        List<UploadMediaBean> videoList = repairUploadBean.videoList;

        if (videoList != null && videoList.size() > 0) {
            binding32.videoContainer.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(3, ScreenUtils2.dp2px(this, 5), false);
            binding32.videoList.setLayoutManager(gridLayoutManager);
            binding32.videoList.addItemDecoration(spacingDecoration);
            videoAdapter = new UploadMediaAdapter(this, binding32.videoList, false);
            videoAdapter.setMaxSelect(1);
            binding32.videoList.setAdapter(videoAdapter);

            videoAdapter.setOnItemClickListener(new MediaItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes videoList directly. This holds because the same list is
                    // given to the adapter through setData.
                    UploadMediaBean uploadMediaBean = repairUploadBean.videoList.get(position);
                    RepairVideoPlayActivity.launch(RepairOrderDetailActivity.this, uploadMediaBean.path);
                }
            });
            videoAdapter.setData(repairUploadBean.videoList);
        } else {
            binding32.videoContainer.setVisibility(View.GONE);
        }
    }


    @Override
    protected void init() {
        // The binding has to be assigned before initView touches the process list and the toolbar.
        binding32 = (RepairOrderDetailBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding32.toolbar).statusBarDarkFont(true).init();
        ImmersionBar.with(this).titleBar(binding32.toolbar).statusBarDarkFont(true).init();
        // initView starts the load before observeData subscribes, and the LiveData behavior noted
        // at observeData still delivers the result.
        initView();
        observeData();
    }
}
