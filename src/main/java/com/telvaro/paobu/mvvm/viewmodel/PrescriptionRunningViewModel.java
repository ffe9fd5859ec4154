/*
 * Builds and submits a running prescription from data held by the UserInfoManager singleton.
 * generatePrescription takes the pending request bean and the oxygen uptake, derives an uptake
 * percentage, and turns that into the upper and lower heart-rate bounds. It writes both bounds and
 * the uptake into the bean and posts it. A successful reply is stored back in the manager and its
 * id is published through prescriptionId. A missing bean or a failed call publishes a message
 * through errorMessage instead. The remaining fields hold display text for the running screen.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

public class PrescriptionRunningViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<Integer> status = new MutableLiveData<>(-1);
    public final MutableLiveData<String> oxygenUptakeText = new MutableLiveData<>("");
    public final MutableLiveData<String> maxHeartRateText = new MutableLiveData<>("");
    public final MutableLiveData<String> minHeartRateText = new MutableLiveData<>("");
    public final MutableLiveData<String> maxOxygenText = new MutableLiveData<>("");

    public MutableLiveData<String> prescriptionId = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void generatePrescription(){
        PrescriptionDetailBean bean = UserInfoManager.getInstance().getPrescriptionRequestBean();
        double vo2 = UserInfoManager.getInstance().getOxygenUptake();
        // The uptake and its percentage are read before the null check, so the manager is queried
        // even when no bean exists.
        float vo2Percent = UserInfoManager.getInstance().getOxygenUptakePercent(vo2);

        if (bean==null) {
            errorMessage.setValue("处方生成失败");
            return;
        }

        // Both bounds are derived from the same uptake percentage and widened to double to fit the
        // bean's fields. The fields are set directly on the object the manager returned.
        bean.maxHeartRate= (double) UserInfoManager.getInstance().getPrescriptionMaxHeartRate(vo2Percent);
        bean.minHeartRate= (double) UserInfoManager.getInstance().getPrescriptionMinHeartRate(vo2Percent);
        bean.maxiumOxygenValue = vo2;

        ApiCalls.generatePrescription(bean, new ApiCallback() {
            @Override
            public void onSuccess(int mark, Object object) {
                // This local shadows the outer request bean. The reply is handed to the manager
                // even when it is null, and only the id publication is guarded.
                PrescriptionInfoBean bean = (PrescriptionInfoBean) object;
                UserInfoManager.getInstance().setPrescriptionInfoBean(bean);

                if (bean!=null) {
                    // The numeric id is turned into a string by concatenation, so an id of 42 is
                    // published as "42".
                    prescriptionId.setValue(bean.id + "");
                }
            }

            @Override
            public void onFail(int mark, String err) {
                errorMessage.setValue(err);
            }
        });
    }

    public final MutableLiveData<String> inclineText = new MutableLiveData<>("0");
    public final MutableLiveData<String> speedText = new MutableLiveData<>("0.0");
    public final MutableLiveData<String> timeText = new MutableLiveData<>("00:00");
    /**
     * These three are the same LiveData objects as inclineText, speedText and timeText, not
     * copies. A value set through either name is seen by observers of both.
     */
    public final MutableLiveData<String> slope = inclineText;
    public final MutableLiveData<String> speed = speedText;
    public final MutableLiveData<String> timeStr = timeText;
    /**
     * Shows "--" until a heart-rate value is set.
     */
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
}
