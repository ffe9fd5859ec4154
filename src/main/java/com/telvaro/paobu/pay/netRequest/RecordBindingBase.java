/*
 * Sends repair-order requests through the RepairRepository singleton and publishes each outcome
 * into its own MutableLiveData, which the getters expose to observers. Each public action does one
 * of four things: builds a JSON body, passes an id, passes paging values, or collects files. It
 * then hands these to the repository along with the matching LiveData's setValue as the callback.
 * It returns without waiting. The signed-in user's mobile number from SHUAApplication.userInfo
 * identifies the account for both submitting and listing repairs.
 */
package com.telvaro.paobu.pay.netRequest;

import com.privelio.pictureselector.query.Media;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RepairBaseEntity;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairFileResult;
import com.telvaro.paobu.bean.RepairListData;
import com.telvaro.paobu.bean.RepairOrderData;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordBindingBase {
    
    /**
     * There is one holder per request kind, so a new result replaces the previous one and
     * observers see only the latest for that kind.
     */
    private final MutableLiveData<ApiResult<RepairBaseEntity<RepairFileResult>>> fileResult = new MutableLiveData<>();//文件上传结果
    private final MutableLiveData<ApiResult<RepairBaseEntity<RepairDeviceInfo>>> deviceInfoResult = new MutableLiveData<>();//获取设备信息
    private final MutableLiveData<ApiResult<RepairBaseEntity<RepairListData>>> repairListResult = new MutableLiveData<>();//获取维修列表
    private final MutableLiveData<ApiResult<RepairBaseEntity<RepairOrderData>>> repairOrderResult = new MutableLiveData<>();//获取维修详情
    private final MutableLiveData<ApiResult<RepairBaseEntity<Object>>> submitResult = new MutableLiveData<>();//提交维修记录结果

    //1.  提交维修信息
    public void submitRepair(RepairDeviceInfo repairDeviceInfo) {
        JsonObject paramJson = new JsonObject();
        try {
            // The device sub-object is read without a null check; if it is null, the exception
            // lands in the catch below and the request is still sent with whatever fields were
            // added so far.
            paramJson.addProperty("bluetoothId",repairDeviceInfo.device.bluetoothId);
            paramJson.addProperty("buyDate",repairDeviceInfo.device.buyDate);
            paramJson.addProperty("collectManufacturerId",repairDeviceInfo.device.collectManufacturerId);
            paramJson.addProperty("collectProductType",repairDeviceInfo.device.collectProductType);
            paramJson.addProperty("collectProductTypeId",repairDeviceInfo.device.collectProductTypeId);
            paramJson.addProperty("equipmentSerialNumber",repairDeviceInfo.device.equipmentSerialNumber);
            paramJson.addProperty("productName",repairDeviceInfo.device.productName);
            // The user's mobile number is sent as "openid".
            paramJson.addProperty("openid", SHUAApplication.userInfo.getMobile());
            paramJson.addProperty("orderType",1);
            RepairDeviceInfo.CollectProductTypeBean productTypeBean = repairDeviceInfo.collectProductType;
            if (productTypeBean != null){
                // When a product type is present, its productName overwrites the one taken from
                // device above, because addProperty replaces an existing key.
                paramJson.addProperty("productClassification",productTypeBean.productClassification);
                paramJson.addProperty("productClassificationId",repairDeviceInfo.collectProductType.productClassificationId);
                paramJson.addProperty("productName",repairDeviceInfo.collectProductType.productName);
                paramJson.addProperty("productNameId",repairDeviceInfo.collectProductType.productNameId);
            }
            paramJson.addProperty("customerLocationAddress",repairDeviceInfo.contactAddress);
            paramJson.addProperty("customerContact",repairDeviceInfo.mobile);
            paramJson.addProperty("feedbackContent",repairDeviceInfo.desc);
            paramJson.addProperty("customerName",repairDeviceInfo.userName);
            // The "images" key is sent only for a non-empty list; a null or empty list leaves the
            // key out entirely, not sent as [].
            if (repairDeviceInfo.imageList != null && repairDeviceInfo.imageList.size() >0){
                JsonArray imageList = new JsonArray();
                for (RepairFileResult.FileData fileData: repairDeviceInfo.imageList) {
                    JsonObject imageJson = new JsonObject();
                    // Each uploaded file becomes an object of the form {"fileUrl": path} and is
                    // added in list order.
                    imageJson.addProperty("fileUrl",fileData.path);
                    imageList.add(imageJson);
                }
                paramJson.add("images",imageList);
            }
            // Videos follow the same rule as images: the key is omitted when the list is null or
            // empty.
            if (repairDeviceInfo.videoList != null && repairDeviceInfo.videoList.size() >0){
                JsonArray videoList = new JsonArray();
                for (RepairFileResult.FileData fileData: repairDeviceInfo.videoList) {
                    JsonObject videoJson = new JsonObject();
                    videoJson.addProperty("fileUrl",fileData.path);
                    videoList.add(videoJson);
                }
                paramJson.add("videos",videoList);
            }
        }catch (Exception e){
            // A failure while building the body is printed and swallowed, so submission below
            // always proceeds with the partial body.
            e.printStackTrace();
        }

        RepairRepository.getInstance().submitRepair(paramJson, submitResult::setValue);
    }
    //2.   获取设备信息
    public void loadDeviceInfo(String id) {
        RepairRepository.getInstance().fetchDeviceInfo(id, deviceInfoResult::setValue);
    }

    public void loadRepairList(int pageNo,int pageSize) {
        // The list is keyed by the user's mobile number, and pageNo and pageSize are passed
        // through unchanged.
        RepairRepository.getInstance().fetchRepairList(SHUAApplication.userInfo.getMobile(),pageNo,pageSize,repairListResult::setValue);
    }
    public void loadRepairOrder(String id) {
        RepairRepository.getInstance().fetchRepairOrder(id,repairOrderResult::setValue);
    }

    /**
     * Each getter returns the same instance every time, so observers can attach before the
     * matching load or submit is called.
     */
    public MutableLiveData<ApiResult<RepairBaseEntity<Object>>> getSubmitResult() {
        return submitResult;
    }
    public MutableLiveData<ApiResult<RepairBaseEntity<RepairDeviceInfo>>> getDeviceInfoResult() {
        return deviceInfoResult;
    }

    public MutableLiveData<ApiResult<RepairBaseEntity<RepairFileResult>>> getFileResult() {
        return fileResult;
    }
    public MutableLiveData<ApiResult<RepairBaseEntity<RepairListData>>> getRepairListResult() {
        return repairListResult;
    }
    public MutableLiveData<ApiResult<RepairBaseEntity<RepairOrderData>>> getRepairOrderResult() {
        return repairOrderResult;
    }

    //3.文件上传
    public void uploadMedia(List<Media> imgList, List<Media> videoList) {
        // Images are added first and videos after, in one combined list, keeping each list's
        // order; two empty lists produce an empty upload request.
        List<File>files = new ArrayList<>();
        for (Media media : imgList){
            // Each file is built from the media's real path, not from any content URI.
            File file = new File(media.getRealPath());
            files.add(file);
        }
        for (Media media : videoList){
            File file = new File(media.getRealPath());
            files.add(file);
        }
        RepairRepository.getInstance().uploadFiles(files,fileResult::setValue);

    }
}
