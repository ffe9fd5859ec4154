package com.telvaro.paobu.pay.netRequest;

import com.google.gson.JsonObject;
import com.telvaro.paobu.bean.RepairBaseEntity;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairFileResult;
import com.telvaro.paobu.bean.RepairListData;
import com.telvaro.paobu.bean.RepairOrderData;
import com.telvaro.paobu.pay.netRequest.util.RequestBodies;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the repair service. Each result comes back as an ApiResult whose status holds the
 * HTTP code and whether the request went through; a request that failed carries no data.
 */
public class RepairRepository {

    private static final RepairRepository instance = new RepairRepository();

    private static final String BASE_URL = "https://app.service.example/serviceApp/";

    public static RepairRepository getInstance() {
        return instance;
    }

    private RepairRepository() {
    }

    public void fetchDeviceInfo(String id, ApiResult.ResultCallback<RepairBaseEntity<RepairDeviceInfo>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getRepairDeviceById(id).enqueue(createCallback(resultCallback));
    }

    public void fetchRepairList(String openid, int pageNo, int pageSize, ApiResult.ResultCallback<RepairBaseEntity<RepairListData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getRepairList(openid, pageNo, pageSize).enqueue(createCallback(resultCallback));
    }

    public void fetchRepairOrder(String id, ApiResult.ResultCallback<RepairBaseEntity<RepairOrderData>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).getRepairOrder(id).enqueue(createCallback(resultCallback));
    }

    public void submitRepair(JsonObject params, ApiResult.ResultCallback<RepairBaseEntity<Object>> resultCallback) {
        ApiClientFactory.createApiService(BASE_URL).submitRepairOrder(params).enqueue(createCallback(resultCallback));
    }

    public void uploadFiles(List<File> files, ApiResult.ResultCallback<RepairBaseEntity<RepairFileResult>> resultCallback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(RequestBodies.createFilePart(file));
        }
        ApiClientFactory.createApiService(BASE_URL).uploadRepairFiles(parts).enqueue(createCallback(resultCallback));
    }

    private <T> Callback<T> createCallback(final ApiResult.ResultCallback<T> resultCallback) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                ResultStatus status = new ResultStatus(String.valueOf(response.code()), response.isSuccessful() && response.body() != null);
                resultCallback.onResult(new ApiResult<>(status.getSuccess() ? response.body() : null, status));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                resultCallback.onResult(new ApiResult<>(null, new ResultStatus("", false)));
            }
        };
    }
}
