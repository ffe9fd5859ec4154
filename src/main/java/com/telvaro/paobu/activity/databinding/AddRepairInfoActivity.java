/*
 * Collects a device repair request: the user scans a device ID, the activity fetches and shows
 * that device's purchase details, and the user attaches up to five images and one video before
 * submitting. Scan results and image preview results come back through two activity result
 * launchers, and media selections arrive as EventBus MediaGroup events. Upload and submit outcomes
 * arrive through LiveData observers on the view model and its repository. selectedImages and
 * selectedVideos are the shared lists behind the two grids, and the upload result is split back
 * into images and videos by position against selectedImages.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privelio.pictureselector.MediaSelector;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.query.MediaGroup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.RepairDeviceIdScanActivity;
import com.telvaro.paobu.bean.RepairBaseEntity;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairDeviceInfoBean;
import com.telvaro.paobu.bean.RepairFileResult;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.databinding.AddRepairInfoBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.RepairUploadViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.capture.MediaCaptureActivity;
import com.telvaro.paobu.social.capture.MediaDragCallback;
import com.telvaro.paobu.social.capture.MediaListAdapter;
import com.telvaro.paobu.social.capture.PictureExternalPreviewActivity;
import com.telvaro.paobu.social.capture.VideoPreviewActivity;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.ListUtils;

import app.ui.grid.GridSpacingDecoration;
import com.telvaro.paobu.listener.MediaItemActionListener;
import com.telvaro.paobu.listener.MediaItemListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRepairInfoActivity extends BaseViewModelActivity {
    private static final String TAG = "AddRepairInfoActivity";
    private AddRepairInfoBinding binding4;
    /**
     * Starts as an empty record with an empty DeviceBean set in init, so viewModel.deviceInfo
     * always holds a non-null value that onDeviceInfoLoaded and onFileUploaded can read.
     */
    private RepairDeviceInfo deviceInfo;
    private RepairUploadViewModel viewModel;
    MediaListAdapter imageAdapter;
    MediaListAdapter videoAdapter;

    private ItemTouchHelper itemTouchHelper;
    /**
     * Receives the scanner's result. Only a returned Intent is acted on; a cancelled scan with no
     * data does nothing.
     */
    private ActivityResultLauncher<Intent> deviceScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            if (data != null) {
                String deviceIdScanned = data.getStringExtra("key_device_id");
                showLoadingDialog("获取设备信息...");
                ApiCalls.getRepairDeviceInfo(deviceIdScanned, new ResultListener<RepairDeviceInfoBean>() {
                    @Override
                    public void onSuccess(int i, RepairDeviceInfoBean repairDeviceInfoBean) {
                        // showDeviceInfo dismisses the loading dialog shown just above and stores
                        // the productId that validateForm requires.
                        showDeviceInfo(repairDeviceInfoBean);
                    }

                    @Override
                    public void onResultFailed(int code, String msg, Object data) {
                        ResultListener.super.onResultFailed(code, msg, data);
                    }

                    @Override
                    public void onFail(int i, String s) {

                    }

                    @Override
                    public void onSuccessList(int what, List<RepairDeviceInfoBean> list) {
                        ResultListener.super.onSuccessList(what, list);
                    }

                    @Override
                    public void onResultError(int what, String msg, Object data) {
                        ResultListener.super.onResultError(what, msg, data);
                    }
                });
            }
        }
    });
    /**
     * Backing lists for the image and video grids; they are refilled in place with clear and
     * addAll and handed back to the adapter with setData rather than reassigned.
     */
    List<Media> selectedImages = new ArrayList<>();
    List<Media> selectedVideos = new ArrayList<>();
    /**
     * Receives the image preview's result. The result code is only logged, so any returned
     * "selectList" replaces the image list, including one where images were removed in the
     * preview.
     */
    private ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            Log.i(TAG, "=====" + result.getResultCode());
            Log.i(TAG, "=====" + (data != null ? data.toString() : ""));
            if (data != null) {
                List<Media> selectList = (List<Media>) data.getSerializableExtra("selectList");
                if (imageAdapter != null && selectList != null) {
                    selectedImages.clear();
                    selectedImages.addAll(selectList);
                    imageAdapter.setData(selectedImages);
                }
            }
        }
    });

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Relies on viewModel having already been created by initViews, since the next lines
        // dereference it.
        binding4 = (AddRepairInfoBinding) getDataBinding();
        deviceInfo = new RepairDeviceInfo();
        deviceInfo.device = new RepairDeviceInfo.DeviceBean();
        viewModel.deviceInfo.setValue(deviceInfo);
        viewModel.repairUpload.setValue(new RepairUploadBean());
        ImmersionBar.with(this)
                .titleBar(binding4.toolbar)
                .statusBarDarkFont(true)
                .init();
        initView();

        setupListeners();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes the view model and a ClickHandler into the layout as binding variables, which is
        // how the layout's buttons reach the ClickHandler methods below.
        return new DataBindingConfig(R.layout.databinding_activity_add_repair_info,
                18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    private void setupListeners() {
        videoAdapter.setAddPicClickListener(this::openVideoCapture);
        videoAdapter.setOnItemClickListener(new MediaItemListener() {
            @Override
            public void onClick(View img, int position) {
                //弹窗，播放视频
                Log.d(TAG, "onClick ==" + position);
                openPreview(position, false);
            }

            @Override
            public void onDelete(int position) {
                // The fast-click guard stops a double tap from removing two items with one
                // gesture.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // An already empty list is reset rather than indexed, so a delete on an empty grid
                // cannot call removeItem with a stale position.
                if (CollectionUtils.isEmpty(videoAdapter.getData())) {
                    Log.d(TAG, "empty");
                    selectedVideos.clear();
                    videoAdapter.setData(selectedVideos);
                } else {
                    Log.d(TAG, "remove");
                    videoAdapter.removeItem(position);
                    videoAdapter.notifyItemRemoved(position);
                    videoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPreview(int position) {
                Log.d(TAG, "onClick ==" + "222");
                // Reads the tapped item straight from the adapter, so position must be within the
                // adapter's current data.
                Media media = videoAdapter.getData().get(position);
                VideoPreviewActivity.startRepairPreview(AddRepairInfoActivity.this, true, media.getPath(), media, true);
            }
        });
        imageAdapter.setAddPicClickListener(this::openImagePicker);
        imageAdapter.setOnItemClickListener(new MediaItemListener() {
            @Override
            public void onClick(View img, int position) {
                Log.d(TAG, "onClick ==" + position);

                openPreview(position, true);
            }

            @Override
            public void onDelete(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (CollectionUtils.isEmpty(imageAdapter.getData())) {
                    Log.d(TAG, "empty");
                    selectedImages.clear();
                    imageAdapter.setData(selectedImages);
                } else {
                    Log.d(TAG, "remove");
                    imageAdapter.removeItem(position);
                    imageAdapter.notifyItemRemoved(position);
                    imageAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onPreview(int position) {
                Log.d(TAG, "onClick ==" + "222");
            }
        });
        imageAdapter.setOnItemLongClickListener(new MediaItemActionListener() {
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder, int position, View img) {
                // With the image limit of 5 and 5 images shown, positions 0 to 3 can start a drag
                // and position 4 cannot; with 4 or fewer, any item can.
                int tempSize = imageAdapter.getData().size();
                // when the list is full, the last slot cannot be dragged
                if (tempSize == imageAdapter.getMaxSelect()) {
                    if (viewHolder.getLayoutPosition() != tempSize - 1) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                } else {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        // Created after the long-click listener is set, which works because the listener reads the
        // itemTouchHelper field only when a long click actually happens.
        itemTouchHelper = new ItemTouchHelper(new MediaDragCallback(imageAdapter));
        itemTouchHelper.attachToRecyclerView(binding4.recyclerView);

        // These three results come from the repository and are tied to the binding's lifecycle
        // owner; the two events below come from the view model itself and are tied to the
        // activity.
        viewModel.repairRepository.getFileResult().observe(getDataBinding().getLifecycleOwner(), this::onFileUploaded);
        viewModel.repairRepository.getDeviceInfoResult().observe(getDataBinding().getLifecycleOwner(), this::onDeviceInfoLoaded);
        viewModel.repairRepository.getSubmitResult().observe(getDataBinding().getLifecycleOwner(), this::onNavigateToList);
        viewModel.uploadFailEvent.observe(this, this::onSubmitStarted);
        viewModel.uploadSuccessEvent.observe(this, this::onSubmitSuccess);
    }

    private void openVideoCapture() {
        LogUtils.debug(TAG, "onClick ==");
        if (ClickUtils.isFastClick()) {
            return;
        }
        MediaCaptureActivity.startOnlyVideo(this);
    }

    private void openImagePicker() {
        LogUtils.debug(TAG, "onClick ==");
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Seeds the shared selector with the current images so the picker opens with them already
        // chosen, capped at the grid's limit of 5.
        MediaSelector.getSharedInstance().setSelectedMedia(imageAdapter.getData());
        MediaCaptureActivity.startWithMaxSelectNum(this, imageAdapter.getMaxSelect());
    }

    private void onFileUploaded(ApiResult<RepairBaseEntity<RepairFileResult>> response) {
        RepairFileResult repairFileResult = response.getData().obj;
        LogUtils.info(TAG, new Gson().toJson(repairFileResult));
        List<RepairFileResult.FileData> fileList = repairFileResult.filePropList;
        RepairDeviceInfo deviceInfo = viewModel.deviceInfo.getValue();
        List<RepairFileResult.FileData> imageList = new ArrayList<>();
        List<RepairFileResult.FileData> videoList = new ArrayList<>();
        // uploaded files come back with the images first, then the videos
        for (int i = 0; i < fileList.size(); i++) {
            RepairFileResult.FileData fileData = fileList.get(i);
            if (i < selectedImages.size())
                imageList.add(fileData);
            else {
                videoList.add(fileData);
            }
        }
        deviceInfo.videoList = videoList;
        deviceInfo.imageList = imageList;
        viewModel.deviceInfo.setValue(deviceInfo);
        // Submitting the repair record only happens after the files are uploaded, because the
        // record carries the returned file data.
        viewModel.repairRepository.submitRepair(deviceInfo);
    }

    private void onDeviceInfoLoaded(ApiResult<RepairBaseEntity<RepairDeviceInfo>> deviceInfo) {
        dismissLoadingDialog();
        RepairDeviceInfo repairDeviceInfo = deviceInfo.getData().obj;
        // Missing device details only produce a toast; the fetched record is still stored below.
        if (repairDeviceInfo.device == null || TextUtils.isEmpty(repairDeviceInfo.device.bluetoothId)) {
            ToastUtils.showShortText("暂无该机型的具体信息");
        }
        RepairDeviceInfo repairDeviceInfo1 = viewModel.deviceInfo.getValue();
        // Copies the fields the user may already have typed from the current record onto the
        // fetched one, so loading device info does not wipe them.
        repairDeviceInfo.userName = repairDeviceInfo1.userName;
        repairDeviceInfo.mobile = repairDeviceInfo1.mobile;
        repairDeviceInfo.contactAddress = repairDeviceInfo1.contactAddress;
        repairDeviceInfo.desc = repairDeviceInfo1.desc;

        viewModel.deviceInfo.setValue(repairDeviceInfo);
        // Rebinding makes the layout read the replaced deviceInfo value.
        binding4.setViewModel(viewModel);
    }

    private void onNavigateToList(ApiResult<RepairBaseEntity<Object>> submitResult) {
        dismissLoadingDialog();
        finish();
        startActivity(new Intent(this, RepairListActivity.class));
    }

    /**
     * Despite its name, this handles the view model's upload failure event and only closes the
     * loading dialog, leaving the form open for another try.
     */
    private void onSubmitStarted(Void v) {
        dismissLoadingDialog();
    }

    private void onSubmitSuccess(Void v) {
        ToastUtils.postLongText("提交成功");
        dismissLoadingDialog();
        finish();
    }

    private void initView() {
        // Both grids use 3 columns with 5dp spacing, each with its own decoration instance; the
        // image grid allows 5 items and the video grid 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding4.recyclerView.setLayoutManager(layoutManager);
        final GridSpacingDecoration horizontalDecoration = new GridSpacingDecoration(3, ScreenUtils2.dp2px(this, 5.0F), false);
        binding4.recyclerView.addItemDecoration(horizontalDecoration);
        imageAdapter = new MediaListAdapter(this, binding4.recyclerView);
        imageAdapter.setMaxSelect(5);
        binding4.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setData(selectedImages);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        final GridSpacingDecoration horizontalDecoration2 = new GridSpacingDecoration(3, ScreenUtils2.dp2px(this, 5.0F), false);
        binding4.videoRecyclerView.setLayoutManager(layoutManager2);
        binding4.videoRecyclerView.addItemDecoration(horizontalDecoration2);
        videoAdapter = new MediaListAdapter(this, binding4.videoRecyclerView);
        videoAdapter.setMaxSelect(1);
        binding4.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setData(selectedVideos);
    }

    private void openPreview(int position, boolean isImg) {
        List<Media> images;
        if (isImg) {
            images = imageAdapter.getData();
        } else {
            images = videoAdapter.getData();
        }
        Log.d(TAG, "preview ==== " + images.toString());
        if (isImg) {
            // Launching through previewLauncher is what routes the preview's edited image list
            // back into its callback above.
            PictureExternalPreviewActivity.launchKeepDynamicFlag(
                    this, images,
                    position, false, true, true, previewLauncher
            );
        } else {
            // The video path previews a single item, the one at the tapped position.
            Media media = images.get(position);
            VideoPreviewActivity.startRepairPreviewDeletable(AddRepairInfoActivity.this, true, media.getPath(), media, false, true);
        }
    }

    @Subscribe
    @Override
    public void onRequestError(RequestError requestError) {
        dismissLoadingDialog();
    }

    @Subscribe
    public void onMediaSelected(MediaGroup mediaBus) {
        // A true selected flag replaces the image list and a false one replaces the video list; in
        // both cases the whole list is swapped, not appended to.
        if (mediaBus.selected) {
            selectedImages.clear();
            selectedImages.addAll(mediaBus.medias);
            imageAdapter.setData(selectedImages);
        } else {
            selectedVideos.clear();
            selectedVideos.addAll(mediaBus.medias);
            videoAdapter.setData(selectedVideos);
        }
    }

    private boolean validateForm() {
        // Checks run in order and stop at the first failure, so only one toast shows. Only the
        // missing-device case scrolls to the top, where the scan area is.
        RepairUploadBean repairUpload = viewModel.repairUpload.getValue();
        // A null upload bean counts the same as an unscanned device.
        if (repairUpload == null || TextUtils.isEmpty(repairUpload.productId)) {
            binding4.scrollView.smoothScrollTo(0, 0);
            ToastUtils.showShortText("请先扫码添加设备");
            return false;
        }
        if (TextUtils.isEmpty(repairUpload.contact)) {
            ToastUtils.showShortText("请填入联系人");
            return false;
        }
        if (TextUtils.isEmpty(repairUpload.contactTel)) {
            ToastUtils.showShortText("请填入联系电话");
            return false;
        }
        return true;
    }

    public void showDeviceInfo(RepairDeviceInfoBean data) {
        dismissLoadingDialog();
        // With no data, productId stays unset, so validateForm keeps blocking submission until a
        // scan succeeds.
        if (data == null) {
            ToastUtils.showShortText("暂无该机型的具体信息");
            return;
        }
        // buyTime is formatted as a year-month-day date such as 2023-04-09 style text.
        binding4.tvBuyTime.setText(DateUtils.formatTime("yyyy-MM-dd", data.buyTime));
        binding4.tvName.setText(data.productName);
        binding4.tvModel.setText(data.productModel);
        // repairUpload is given a value in init, so getValue is non-null here.
        viewModel.repairUpload.getValue().productId = data.productId;
    }

    public void submitRepair() {
        // The video is optional. Only the first video's real path is sent, and the video limit
        // of 1 means there is never a second one.
        if (!ListUtils.isEmpty(selectedVideos)) {
            viewModel.startUpload(selectedImages, selectedVideos.get(0).getRealPath());
        } else {
            viewModel.startUpload(selectedImages, null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the activity stops receiving MediaGroup and
        // RequestError events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        viewModel = new RepairUploadViewModel();
    }

    /**
     * Public methods taking a View so the layout can call them through the binding variable set in
     * getBindingConfig.
     */
    public class ClickHandler {
        public void onSubmitClick(View v) {
            if (validateForm()) {
                // The loading dialog opened here is closed by the success or failure observers
                // registered in setupListeners, or by onRequestError.
                showLoadingDialog("报修中...");
                submitRepair();
            }
        }

        /**
         * Opens the repair list on top of this form without finishing it, unlike a successful
         * submit.
         */
        public void onListClick(View v) {
            Intent repairListActivity = new Intent(AddRepairInfoActivity.this, RepairListActivity.class);
            startActivity(repairListActivity);
        }

        public void onScanClick(View v) {
            Intent intent = new Intent(AddRepairInfoActivity.this, RepairDeviceIdScanActivity.class);
            // Going through deviceScanLauncher is what delivers the scanned ID to the callback
            // that fetches device info.
            deviceScanLauncher.launch(intent);
        }

        public void onBackClick(View v) {
            AddRepairInfoActivity.this.finish();
        }
    }
}
