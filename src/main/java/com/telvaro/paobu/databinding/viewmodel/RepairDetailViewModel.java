/*
 * Fetches one repair record by media id. A successful reply becomes repairDetail's value. A
 * failure is reported only through loadFailEvent and leaves repairDetail unchanged.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RecordBindingBase;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class RepairDetailViewModel extends ViewModel {

    public final RecordBindingBase repairRepository = new RecordBindingBase();

    public MutableLiveData<RepairUploadBean> repairDetail = new MutableLiveData<>();
    public SingleMutableLiveData<Void> loadFailEvent = new SingleMutableLiveData<>();

    public void loadRepairDetail(String mediaId) {
        ApiCalls.getRepairDetail(mediaId, new ResultListener<RepairUploadBean>() {
            @Override
            public void onSuccess(int what, RepairUploadBean data) {
                // setValue needs the main thread, so ApiCalls must deliver onSuccess there. The
                // what code is ignored.
                repairDetail.setValue(data);
            }

            @Override
            public void onFail(int what, String message) {
                // The failure message is dropped, so observers learn only that the load failed.
                loadFailEvent.clearValue();
            }
        });
    }
}
