/*
 * Uploads a repair report's pictures and an optional video, then submits the report. startUpload
 * moves the work to a worker thread, where compressAndUpload records each picture by its list
 * position, uploads them all and waits on a CountDownLatch for every reply. Entries without a
 * valid media URL are dropped, and the rest become repairUpload's pictureList. Back on the main
 * thread, the video is uploaded first when a path is given; otherwise the report is submitted at
 * once. repairUpload must already hold a RepairUploadBean, since its value is written into
 * directly.
 */
package com.telvaro.paobu.databinding.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.LogUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.bean.AddRepairInfoData;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.bean.UploadMediaBean;
import com.telvaro.paobu.bean.UploadRespBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RecordBindingBase;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.entity.MediaParams;
import com.telvaro.paobu.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class RepairUploadViewModel extends ViewModel {

    public final MutableLiveData<AddRepairInfoData> addRepairInfo = new MutableLiveData<>();
    public final MutableLiveData<RepairDeviceInfo> deviceInfo = new MutableLiveData<>();
    public final RecordBindingBase repairRepository = new RecordBindingBase();

    /**
     * Keyed by a picture's index in the selected list. Keys can have gaps where null entries were
     * skipped or failed uploads were removed.
     */
    public SparseArray<MediaParams> mediaParams = new SparseArray<>();
    public SingleMutableLiveData<Void> uploadFailEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> uploadSuccessEvent = new SingleMutableLiveData<>();

    /**
     * Set from the video upload reply and stays null when no video is uploaded.
     */
    public String videoMediaId = null;
    public final MutableLiveData<RepairUploadBean> repairUpload = new MutableLiveData<>();

    private void afterPicturesUploaded(String videoPath) {
        // With a video path, submission waits for the video upload's success callback; otherwise
        // the report goes out with pictures only.
        if (!TextUtils.isEmpty(videoPath)) {
            uploadVideo(videoPath);
        } else {
            LogUtils.error("lck", "asyncUploadPic------>: 上传完毕，准备发布：" + mediaParams.size());
            submitRepair();
        }
    }

    private void compressAndUpload(List<Media> mSelectList, String videoPath) {
        // With no picture list, this goes straight to the video upload. uploadVideo returns
        // without submitting when videoPath is empty.
        if (mSelectList == null) {
            uploadVideo(videoPath);
            return;
        }
        // Clearing first drops entries from any earlier call, so the keys and the latch count
        // reflect only this list.
        mediaParams.clear();
        for (int i = 0, len = mSelectList.size(); i < len; i++) {
            Media file = mSelectList.get(i);
            if (file == null) {
                continue;
            }
            MediaParams uuid = new MediaParams();
            LogUtils.error("lck", "getCompressPath---------- = " + file.getRealPath());
            uuid.setWidthAndHeight(file.getWidth(), file.getHeight());
            // The key is the picture's position in mSelectList, so it matches the index its upload
            // callback uses.
            mediaParams.put(i, uuid);
        }

        // The count equals the number of non-null pictures, and each upload callback counts down
        // once on success or failure. For example, three items with one null give a count of 2.
        CountDownLatch countDownLatch = new CountDownLatch(mediaParams.size());
        for (int i = 0; i < mSelectList.size(); i++) {
            Media file = mSelectList.get(i);
            if (file != null && mSelectList.get(i) != null) {
                uploadPicture(countDownLatch, mSelectList.get(i).getRealPath(), i);
            }
        }

        // Block the worker thread until every picture upload has succeeded or failed
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // After an interrupt the code goes on with the uploads that have finished and leaves
            // removeInvalidParams to filter the rest.
            LogUtils.error("lck", "errrorr = " + e.getMessage());
            e.printStackTrace();
        }

        LogUtils.error("lck", "before = " + mediaParams.toString());
        removeInvalidParams();
        LogUtils.error("lck", "after = " + mediaParams.toString());

        // If no picture survived, failure is reported through uploadFailEvent and the method
        // stops, so neither the video upload nor the submission happens.
        if (mediaParams.size() == 0) {
            uploadFailEvent.postClear();
            return;
        }

        List<UploadMediaBean> pictureList = new ArrayList<>();
        // The loop runs by position, so the name suffix is the position among surviving pictures:
        // keys 0 and 2 become pic0 and pic1.
        for (int i = 0; i < mediaParams.size(); i++) {
            int key = mediaParams.keyAt(i);
            MediaParams item = mediaParams.get(key);
            if (item != null && item.isValidMediaUrl()) {
                pictureList.add(new UploadMediaBean("jpg", item.getImageUrl(), "pic" + i, true));
            }
        }
        // Writes into the bean held by repairUpload without setValue, so observers are not
        // notified, and getValue() must not be null here.
        repairUpload.getValue().pictureList = pictureList;

        // Continues on the main thread, so the video upload and the submission start from there.
        ThreadManager.getInstance().postToMain(() -> afterPicturesUploaded(videoPath));
    }

    public void startUpload(List<Media> mSelectList, String videoPath) {
        Log.e("lck", "异步上传图片size： " + mSelectList.size());
        // Runs compressAndUpload off the main thread because it blocks on the latch until all
        // pictures report back.
        ThreadManager.getInstance().postToWork(() -> compressAndUpload(mSelectList, videoPath));
    }

    public void removeInvalidParams() {
        int size = mediaParams.size();
        // Walk backwards so deleting an entry does not shift the indices still to visit
        for (int i = size - 1; i >= 0; i--) {
            int key = mediaParams.keyAt(i);
            MediaParams value = mediaParams.get(key);
            if (value == null) {
                mediaParams.delete(key);
            } else if (!value.isValidMediaUrl()) {
                mediaParams.delete(key);
            }
        }
    }

    /**
     * Uploads one picture and stores the returned mediaId as the image URL of the entry at key
     * index. The latch counts down on success and failure alike, and a null latch is allowed.
     */
    public void uploadPicture(CountDownLatch countDownLatch, String imagePath, int index) {
        ApiCalls.uploadFile(imagePath, "document", new ResultListener<UploadRespBean>() {
            @Override
            public void onSuccess(int what, UploadRespBean data) {
                Log.e("lck", "上传图片,success:" + data.mediaId);
                // Expects compressAndUpload to have put an entry at index already. Because
                // countDown follows this write, the thread waiting in await sees the new URL.
                MediaParams mediaParamsObj = mediaParams.get(index);
                mediaParamsObj.setImageUrl(data.mediaId);
                mediaParams.put(index, mediaParamsObj);
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }

            @Override
            public void onFail(int what, String message) {
                // Counting down on failure too keeps await from waiting on a picture that will
                // never get a URL.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        });
    }

    /**
     * Serialises the whole RepairUploadBean, including any pictureList and videoList set earlier,
     * and sends it. The outcome is reported only through uploadSuccessEvent or uploadFailEvent.
     */
    public void submitRepair() {
        JSONObject param = JsonUtils.beanToJsonObject(repairUpload.getValue());
        ApiCalls.submitJson(param, new ResultListener<Object>() {
            @Override
            public void onFail(int what, String data) {
                uploadFailEvent.clearValue();
            }

            @Override
            public void onSuccess(int what, Object data) {
                uploadSuccessEvent.clearValue();
            }
        });
    }

    public void uploadVideo(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        ApiCalls.uploadFile(videoPath, "document", new ResultListener<UploadRespBean>() {
            @Override
            public void onFail(int what, String message) {
                uploadFailEvent.clearValue();
            }

            @Override
            public void onSuccess(int what, UploadRespBean data) {
                // The id is kept on the view model as well as in the bean's videoList.
                videoMediaId = data.mediaId;
                LogUtils.error("lck", "asyncUploadPic------>: vidoe,上传完毕，准备发布：");
                List<UploadMediaBean> videoMedia = new ArrayList<>();
                videoMedia.add(new UploadMediaBean("mp4", videoMediaId, "video", false));
                // Set directly on the held bean, which must not be null. The report is submitted
                // only after a successful video upload, so a failed video stops the whole report.
                repairUpload.getValue().videoList = videoMedia;
                submitRepair();
            }
        });
    }

}
